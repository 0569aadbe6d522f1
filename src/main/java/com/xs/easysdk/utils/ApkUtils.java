/*
 * Reads string values the app declares as meta-data in its own manifest.
 */
package com.xs.easysdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ApkUtils {

	/**
	 * The value of the application's manifest meta-data under name, or null when it has none.
	 */
	public static String getMetaDataValue(Context context, String name) throws PackageManager.NameNotFoundException {
		// Throws NameNotFoundException if the app's own package can't be found; a value stored
		// under name that is not a string also gives null from Bundle.getString.
		Bundle metaData = context.getPackageManager()
				.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
		return metaData == null ? null : metaData.getString(name);
	}
}
