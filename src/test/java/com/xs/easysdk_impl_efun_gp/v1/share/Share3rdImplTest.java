/*
 * Runs the share and statistic modules under Robolectric, the way the game host would drive them.
 * Each test sends a function name and JSON text through callFunction. It then checks two things:
 * the text that TestHost.sdkLog() returns, and the listener answers collected in order in heard.
 * Share tests go through the one function name "sharesdk_show_share_efun", with the first JSON
 * array element choosing the kind of share.
 */
package com.xs.easysdk_impl_efun_gp.v1.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.xs.easysdk.core.v1.modules.share.Share3rdListener;
import com.xs.easysdk_impl_efun_gp.v1.TestHost;
import com.xs.easysdk_impl_efun_gp.v1.statistic.Statistic3rdImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The share module's jobs, and the statistic module's. */
@RunWith(RobolectricTestRunner.class)
public class Share3rdImplTest {
	/**
	 * Holds one entry per listener answer, in arrival order: "success", or "fail " followed by the
	 * message. Tests compare its toString, so an empty failure message reads "fail ".
	 */
	private final List<String> heard = new ArrayList<>();
	private Cocos2dxActivity activity;
	private Share3rdImpl share;

	@Before
	public void startAsTheHostDoes() {
		activity = TestHost.activity();
		share = new Share3rdImpl();
		share.setShare3rdListener(new Share3rdListener() {
			public void onShareSuccess() {
				heard.add("success");
			}

			public void onShareFail(String msg) {
				heard.add("fail " + msg);
			}
		});
		// The module is given the activity before any share call in every test.
		share.onMainActivityCreate(activity, null);
	}

	private String share(String json) {
		return share.callFunction("sharesdk_show_share_efun", json);
	}

	@Test
	public void kakaoShare() {
		// Element "1" picks Kakao, and the call returns "true". The expected log line fixes the
		// argument order: "hello" becomes content, "_" is skipped, element 3 becomes imageUrl and
		// element 4 becomes imagePath.
		assertEquals("true", share("[\"1\",\"hello\",\"_\",\"http://img/1.png\",\"/sdcard/1.png\"]"));
		assertTrue(TestHost.sdkLog().contains(
				"efunShare platform=kakao content=hello imageUrl=http://img/1.png imagePath=/sdcard/1.png"));
	}

	@Test
	public void facebookPictureShareOfTheFile() throws Exception {
		// A real 4×4 PNG is written, so the path in element 2 decodes to exactly one bitmap, which
		// the log must show as "bitmaps=1".
		File file = File.createTempFile("shot", ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		share("[\"2\",\"" + file.getPath() + "\"]");
		assertTrue(TestHost.sdkLog().contains("platform=facebook") && TestHost.sdkLog().contains("bitmaps=1"));
		assertEquals("[success]", heard.toString());
	}

	@Test
	public void facebookLinkShareFailsWithoutUrl() {
		share("[\"3\",\"T\",\"http://game/\",\"M\",\"P\"]");
		share("[\"3\",\"T\",\"\",\"M\",\"P\"]");
		assertTrue(TestHost.sdkLog().contains("url=http://game/ picture=P title=T message=M"));
		// The full url is answered with success; the empty url is answered with a failure whose
		// message is empty.
		assertEquals("[success, fail ]", heard.toString());
	}

	@Test
	public void badJsonSharesNothingAndUnknownNamesAreRefused() {
		// Text that is not JSON still returns "true" but must reach the log not at all. An unknown
		// function name returns "false".
		assertEquals("true", share("not json"));
		assertEquals("false", share.callFunction("share", "[\"3\",\"T\",\"U\",\"M\",\"P\"]"));
		assertEquals("", TestHost.sdkLog());
	}

	@Test
	public void getInfoReadsTheManifest() {
		assertEquals("{\"S_ID\":\"placeholder_app_id\"}", share.getInfo());
	}

	@Test
	public void efunTraceMapsEachEvent() {
		Statistic3rdImpl statistic = new Statistic3rdImpl();
		statistic.onMainActivityCreate(activity, null);
		// Each row holds the event sent, the parent/child event expected in the log, and the role
		// level expected. CreateRole logs level 1 although "7" is sent, and LoginDay takes its
		// child event from args ("day3").
		String[][] cases = {
				{"CreateRole", "newRole/createdRole", "1"},
				{"LoginRole", "role/loginRole", "7"},
				{"Upgrade", "role/upgradeRole", "7"},
				{"FinishGuide", "newRole/finishguide", "7"},
				{"LoginDay", "role/day3", "7"}};
		for (String[] c : cases) {
			statistic.callFunction("efunTrace", "{\"event\":\"" + c[0] + "\",\"level\":\"7\",\"roleId\":\"r1\","
					+ "\"userId\":\"u1\",\"svCode\":\"s1\",\"roleName\":\"hero\",\"args\":\"day3\"}");
			assertTrue(c[0], TestHost.sdkLog().contains("efunTrackEvent event=" + c[1]
					+ " userId=u1 serverCode=s1 roleId=r1 roleName=hero roleLevel=" + c[2]));
		}
		// This Upgrade event lacks the role fields. The count below expects it to log no
		// efunTrackEvent line.
		statistic.callFunction("efunTrace", "{\"event\":\"Upgrade\",\"level\":\"7\"}");
		// Splitting on the token yields one piece more than it occurs: 5 logged events give 6
		// pieces, so 6 − 1 = 5 = cases.length.
		assertEquals(cases.length, TestHost.sdkLog().split("efunTrackEvent").length - 1);
	}
}
