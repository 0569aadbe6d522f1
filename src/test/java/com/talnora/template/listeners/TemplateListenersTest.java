/*
 * Robolectric tests that press each of the template app's buttons and check what the SDK logged. A
 * plain View carries the listener and is clicked. Listeners that open a choice dialog are then
 * answered by picking an item through the shadow of the latest AlertDialog. Assertions read
 * TestHost.sdkLog, which joins every line logged under the SDK's tag during this test.
 */
package com.talnora.template.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Toast;

import com.talnora.sdk.entrance.entity.EfunWebPageEntity.EfunWebPageType;
import com.talnora.template.listeners.adswall.EfunAdsWallListener;
import com.talnora.template.listeners.login.EfunBindPhoneListener;
import com.talnora.template.listeners.login.UserCenterListener;
import com.talnora.template.listeners.track.TrackingListener;
import com.talnora.template.listeners.web.EfunWebPageListener;
import com.xs.easysdk_impl_efun_gp.v1.TestHost;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TemplateListenersTest {
	private Cocos2dxActivity activity;

	@Before
	public void start() {
		// Each test gets its own activity; Robolectric also resets the captured log between tests,
		// so sdkLog holds only this test's lines.
		activity = TestHost.activity();
	}

	/**
	 * The View is never attached to a window; performClick calls the listener directly.
	 */
	private void click(View.OnClickListener listener) {
		View button = new View(activity);
		button.setOnClickListener(listener);
		button.performClick();
	}

	private void clickAndChoose(View.OnClickListener listener, int item) {
		click(listener);
		// Must follow a listener that shows a list dialog; item is the zero-based position in that
		// dialog's list.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	@Test
	public void adsWallOpensAndToastsWhenClosed() {
		// Picks item 0 and then item 1, each with a fresh listener; both choices must open the ads
		// wall page.
		for (int item = 0; item < 2; item++) {
			clickAndChoose(new EfunAdsWallListener(activity, true), item);
		}
		// Splitting on the phrase yields one piece more than it has occurrences, hence the -1: two
		// openings give three pieces.
		assertEquals(2, TestHost.sdkLog().split("efunOpenWebPage page=ADS_WALL").length - 1);
		// Only the latest toast is checked, so this does not show that both openings toasted.
		assertEquals("webViewClosed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bindPhone() {
		click(new EfunBindPhoneListener(activity));
		assertTrue(TestHost.sdkLog().contains("efunBind bindType=BIND_PHONE userId=1 roleId=111 serverCode=1001"));
	}

	@Test
	public void userCenterOpensAndLogsOut() {
		click(new UserCenterListener(activity));
		assertTrue(TestHost.sdkLog().contains("efunUserCenter userId=122143324 roleId=111"));
		assertEquals("user loginout success", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void trackingSendsTheChosenEvent() {
		String[] events = {"newRole/createdRole", "newRole/finishguide", "role/upgradeRole", "role/loginRole",
				"role/logoutRole"};
		for (int item = 0; item < events.length; item++) {
			clickAndChoose(new TrackingListener(activity), item);
			// The log is never cleared between passes and each pass adds one line, so line item
			// belongs to the item-th choice.
			String[] lines = TestHost.sdkLog().split("\n");
			assertTrue(lines[item], lines[item].startsWith("efunTrackEvent event=" + events[item] + " userId=123"));
		}
	}

	@Test
	public void webPageOpensItsOwnPage() {
		// Built from a URL it opens the default page with that URL and no user data. Built from a
		// type it opens that page with no URL. The user fields are filled for the official site
		// and activities pages but not for the pop-up window, as the expected log shows.
		click(new EfunWebPageListener(activity, "http://game/news"));
		click(new EfunWebPageListener(activity, EfunWebPageType.POP_WINDOW));
		click(new EfunWebPageListener(activity, EfunWebPageType.OFFICIAL_WEBSITE));
		click(new EfunWebPageListener(activity, EfunWebPageType.ACTIVITIES));
		assertEquals("efunOpenWebPage page=DEFAULT url=http://game/news userId=null roleId=null serverCode=null\n"
				+ "efunOpenWebPage page=POP_WINDOW url=null userId=null roleId=null serverCode=null\n"
				+ "efunOpenWebPage page=OFFICIAL_WEBSITE url=null userId=1 roleId=123 serverCode=1002\n"
				+ "efunOpenWebPage page=ACTIVITIES url=null userId=1 roleId=123 serverCode=1002\n", TestHost.sdkLog());
	}
}
