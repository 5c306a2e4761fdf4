/*
 * Reads both fields on each Login tap. While either field is blank after trimming, it shows a
 * toast and does nothing else; otherwise it stores the session through AppUtils. Login and Skip
 * both end in openTabBar, so either path reaches the tab bar and closes this screen behind it.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.meldarix.crown.AppData.AppUtils;

/**
 * Login: a name and an email start the session, with the email as user_id. Skip goes on as a
 * guest, with no session stored.
 */
public class Activity_login extends Activity {

	EditText edt_name, edt_email;
	Button btn_login;
	TextView txt_skip;
	AppUtils appUtils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		appUtils = new AppUtils(this);

		edt_name = (EditText) findViewById(R.id.edt_login_name);
		edt_email = (EditText) findViewById(R.id.edt_login_email);
		btn_login = (Button) findViewById(R.id.btn_login);
		txt_skip = (TextView) findViewById(R.id.txt_skip);

		btn_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String name = edt_name.getText().toString().trim();
				String email = edt_email.getText().toString().trim();
				// Trimming first means a field of only spaces counts as empty, and the return
				// keeps such input from reaching createLoginSession.
				if (name.length() == 0 || email.length() == 0) {
					Toast.makeText(Activity_login.this,
							"Please enter your name and email.", Toast.LENGTH_SHORT).show();
					return;
				}
				// The email goes in as both of the first two arguments, with an empty string as
				// the third; how they are stored is up to AppUtils.
				appUtils.createLoginSession(email, email, "", name);
				openTabBar();
			}
		});

		txt_skip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openTabBar();
			}
		});
	}

	private void openTabBar() {
		startActivity(new Intent(Activity_login.this, TabBarActivity.class));
		// finish() drops this screen from the back stack, so Back from the tab bar does not reopen
		// the login form.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The app's cache directory is cleared whenever this screen is destroyed, including right
		// after openTabBar's finish().
		GlobalClass.deleteCache(Activity_login.this);
	}
}
