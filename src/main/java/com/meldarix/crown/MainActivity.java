/*
 * Splash screen that waits two seconds and then routes the user onward. On Android M and later it
 * first makes sure location, storage and camera permissions are granted. The stored user id from
 * AppUtils picks the destination: a non-empty id opens TabBarActivity, otherwise Activity_login
 * opens, and the splash finishes either way. If the permission request leaves any of the three
 * missing, the splash finishes without routing.
 */
package com.meldarix.crown;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;
import com.meldarix.crown.AppData.AppUtils;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class MainActivity extends Activity {
	/**
	 * Created with the activity on the main thread; the delayed task below runs there once after
	 * DELAY ms and then removes itself.
	 */
	Handler hand = new Handler();
	public static final String PERMISSOIN = "1";
	ImageView iv;
	int Counter = 0;
	CrownDatabase CrownData;
	Context context = this;
	Dialog dialog;
	private static final int DELAY = 2000;
	AppUtils appUtils;

	public static final int PERMISSOIN_CODE = 20;

	String user_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fabric.with(this, new Crashlytics());
		setContentView(R.layout.activity_main);

		System.gc();

		CrownData = new CrownDatabase(MainActivity.this);

		iv = (ImageView) findViewById(R.id.imageView1);

		appUtils = new AppUtils(MainActivity.this);

		// Read once here; requestIntent routes on this cached value even though it logs a fresh
		// lookup.
		user_id = appUtils.getUserProfile().user_id;

		hand.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

					givePerMisson();
				} else {
					requestIntent();
				}
				hand.removeCallbacks(this);
			}
		}, DELAY);

	}

	/**
	 * Static, so it is shared by every instance; givePermisson adds only permissions found not
	 * granted.
	 */
	public static final List<String> permissionsList = new ArrayList<String>();

	@TargetApi(Build.VERSION_CODES.M)
	public static void givePermisson(Context context, String permisson,
			String permissonType) {

		int per = context.checkSelfPermission(permisson);
		if (per != PackageManager.PERMISSION_GRANTED) {
			permissionsList.add(permisson);
		}
	}

	/**
	 * Asks PackageManager whether this package holds the permission. Any exception is logged and
	 * counts as not granted.
	 */
	public static boolean checkPermission(Context context, String Permission) {
		try {
			PackageManager pm = context.getPackageManager();
			if (pm.checkPermission(Permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
				return true;
			}
		} catch (Exception e) {
			Log.e("PermissionError", e.toString());
		}
		return false;
	}

	/**
	 * If all three permissions are already granted, routing happens at once. Otherwise the missing
	 * ones go out in one request with code 20, and the answer arrives in
	 * onRequestPermissionsResult.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private void givePerMisson() {

		// Location, storage and camera
		if (checkPermission(MainActivity.this,
				android.Manifest.permission.ACCESS_COARSE_LOCATION)
				&& checkPermission(MainActivity.this,
						android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
				&& checkPermission(MainActivity.this,
						android.Manifest.permission.CAMERA)) {
			requestIntent();
		} else {
			givePermisson(MainActivity.this,
					android.Manifest.permission.ACCESS_COARSE_LOCATION, PERMISSOIN);
			givePermisson(MainActivity.this,
					android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSOIN);
			givePermisson(MainActivity.this, android.Manifest.permission.CAMERA,
					PERMISSOIN);

			if (!permissionsList.isEmpty()) {
				requestPermissions(
						permissionsList.toArray(new String[permissionsList
								.size()]), PERMISSOIN_CODE);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
		case PERMISSOIN_CODE: {
			// Re-checks all three permissions rather than reading grantResults. If any one is
			// still missing, for example the camera, the screen finishes without routing.
			if (checkPermission(MainActivity.this,
					android.Manifest.permission.ACCESS_COARSE_LOCATION)
					&& checkPermission(MainActivity.this,
							android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
					&& checkPermission(MainActivity.this,
							android.Manifest.permission.CAMERA)) {

				requestIntent();
			} else {
				finish();
			}
			break;
		}
		default:
			break;
		}
	}

	private void requestIntent() {

		Log.e("LOG", "USER ID=> " + appUtils.getUserProfile().user_id);
		// An empty id counts as logged out, just as null does.
		if (user_id != null && user_id.length() > 0) {
			Intent i = new Intent(MainActivity.this, TabBarActivity.class);
			startActivity(i);
			finish();
		} else {
			Intent i = new Intent(MainActivity.this, Activity_login.class);
			startActivity(i);
			finish();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Back during the splash: the delayed routing must not run on this closed screen
		hand.removeCallbacksAndMessages(null);
		GlobalClass.deleteCache(MainActivity.this);
	}
}
