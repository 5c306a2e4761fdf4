/*
 * Lets the user pick one emotion from eight options and one colour from six, highlighting the
 * current choice in each group, and sends both to Activity_Emotion_Result. The activity itself
 * listens to all sixteen clickable views, and onClick dispatches on the view id. Emotion taps
 * store the name and call UpdateUI. Colour taps store the name and restyle the six colour views
 * inline. Submit starts the result screen with the "emotion" and "colour" extras. The two string
 * fields are the only state carried from taps to submit.
 */
package com.meldarix.crown;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Activity_Colour_Emotions extends AppCompatActivity implements View.OnClickListener{
	/**
	 * The first eight views are the emotion choices, the next six are the colour choices, and
	 * txt_submit sends the selection.
	 */
	TextView txt_relaxed, txt_romantic, txt_excited, txt_peaceful, txt_passion, txt_creative, txt_happy, txt_flirty, txt_red, txt_yellow, txt_blue, txt_orange, txt_green, txt_neutral, txt_submit;
	ImageView emotions_back_btn;

	/**
	 * Current selection strings, overwritten on each tap and read only when submit is pressed.
	 */
	String emotion, colour;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_colour_emotion);
		txt_relaxed = (TextView) findViewById(R.id.txt_relaxed);
		txt_romantic = (TextView) findViewById(R.id.txt_romantic);
		txt_excited = (TextView) findViewById(R.id.txt_excited);
		txt_peaceful = (TextView) findViewById(R.id.txt_peaceful);
		txt_passion = (TextView) findViewById(R.id.txt_passion);
		txt_creative = (TextView) findViewById(R.id.txt_creative);
		txt_happy = (TextView) findViewById(R.id.txt_happy);
		txt_flirty = (TextView) findViewById(R.id.txt_flirty);

		txt_red = (TextView) findViewById(R.id.txt_red);
		txt_yellow = (TextView) findViewById(R.id.txt_yellow);
		txt_blue = (TextView) findViewById(R.id.txt_blue);
		txt_orange = (TextView) findViewById(R.id.txt_orange);
		txt_green = (TextView) findViewById(R.id.txt_green);
		txt_neutral = (TextView) findViewById(R.id.txt_neutral);
		emotions_back_btn = (ImageView) findViewById(R.id.emotions_back_btn);
		txt_submit = (TextView) findViewById(R.id.txt_submit);


		// Every view routes to the single onClick below, so each new selectable view needs both a
		// listener here and a case there.
		txt_relaxed.setOnClickListener(this);
		txt_romantic.setOnClickListener(this);
		txt_excited.setOnClickListener(this);
		txt_peaceful.setOnClickListener(this);
		txt_passion.setOnClickListener(this);
		txt_creative.setOnClickListener(this);
		txt_happy.setOnClickListener(this);
		txt_flirty.setOnClickListener(this);
		txt_red.setOnClickListener(this);
		txt_yellow.setOnClickListener(this);
		txt_blue.setOnClickListener(this);
		txt_orange.setOnClickListener(this);
		txt_green.setOnClickListener(this);
		txt_neutral.setOnClickListener(this);
		txt_submit.setOnClickListener(this);
		emotions_back_btn.setOnClickListener(this);

		// Defaults sent if submit is pressed before any tap. onCreate applies no highlight for
		// them, so any starting highlight comes from the layout.
		emotion = "Relaxed";
		colour = "Red";


	}



	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// The back button just finishes, leaving the chosen values unsent.
			case R.id.emotions_back_btn:
				finish();
				break;
			// Each emotion case passes the tapped view first and the other seven after it. For
			// example, tapping Peaceful calls UpdateUI with txt_peaceful first and txt_relaxed in
			// the fourth slot, swapped relative to the Relaxed case.
			case R.id.txt_relaxed:
				emotion = "Relaxed";


				UpdateUI(txt_relaxed, txt_romantic, txt_excited, txt_peaceful, txt_passion, txt_creative, txt_happy, txt_flirty);
				break;
			case R.id.txt_romantic:
				emotion = "Romantic";
				UpdateUI(txt_romantic, txt_relaxed, txt_excited, txt_peaceful, txt_passion, txt_creative, txt_happy, txt_flirty);
				break;
			case R.id.txt_excited:
				emotion = "Excited";
				UpdateUI(txt_excited, txt_romantic, txt_relaxed, txt_peaceful, txt_passion, txt_creative, txt_happy, txt_flirty);
				break;
			case R.id.txt_peaceful:
				emotion = "Peaceful";
				UpdateUI(txt_peaceful, txt_romantic, txt_excited, txt_relaxed, txt_passion, txt_creative, txt_happy, txt_flirty);
				break;
			case R.id.txt_passion:
				emotion = "Passion";
				UpdateUI(txt_passion, txt_romantic, txt_excited, txt_peaceful, txt_relaxed, txt_creative, txt_happy, txt_flirty);
				break;
			case R.id.txt_creative:
				emotion = "Creative";
				UpdateUI(txt_creative, txt_romantic, txt_excited, txt_peaceful, txt_passion, txt_relaxed, txt_happy, txt_flirty);
				break;
			case R.id.txt_happy:
				emotion = "Happy";
				UpdateUI(txt_happy, txt_romantic, txt_excited, txt_peaceful, txt_passion, txt_creative, txt_relaxed, txt_flirty);
				break;
			case R.id.txt_flirty:
				emotion = "Flirty";
				UpdateUI(txt_flirty, txt_romantic, txt_excited, txt_peaceful, txt_passion, txt_creative, txt_happy, txt_relaxed);
				break;
			// Colour cases repeat one pattern inline. The tapped view gets its own coloured
			// background drawable and white text, and the other five lose their background and
			// turn pure_gray, so exactly one colour looks selected after each tap.
			case R.id.txt_red:
				colour = "Red";
				txt_red.setBackground(getResources().getDrawable(R.drawable.txt_red_bg));
				txt_red.setTextColor(getResources().getColor(R.color.color_white));

				txt_orange.setBackground(null);
				txt_orange.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_yellow.setBackground(null);
				txt_yellow.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_green.setBackground(null);
				txt_green.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_blue.setBackground(null);
				txt_blue.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_neutral.setBackground(null);
				txt_neutral.setTextColor(getResources().getColor(R.color.pure_gray));

				break;
			case R.id.txt_yellow:
				colour = "Yellow";
				txt_red.setBackground(null);
				txt_red.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_orange.setBackground(null);
				txt_orange.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_yellow.setBackground(getResources().getDrawable(R.drawable.txt_yellow_bg));
				txt_yellow.setTextColor(getResources().getColor(R.color.color_white));

				txt_green.setBackground(null);
				txt_green.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_blue.setBackground(null);
				txt_blue.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_neutral.setBackground(null);
				txt_neutral.setTextColor(getResources().getColor(R.color.pure_gray));

				break;
			case R.id.txt_blue:
				colour = "Blue";
				txt_red.setBackground(null);
				txt_red.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_orange.setBackground(null);
				txt_orange.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_yellow.setBackground(null);
				txt_yellow.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_green.setBackground(null);
				txt_green.setTextColor(getResources().getColor(R.color.pure_gray));

				// Blue reuses txt_blue_rounded_bg, the same drawable UpdateUI applies to the
				// selected emotion.
				txt_blue.setBackground(getResources().getDrawable(R.drawable.txt_blue_rounded_bg));
				txt_blue.setTextColor(getResources().getColor(R.color.color_white));

				txt_neutral.setBackground(null);
				txt_neutral.setTextColor(getResources().getColor(R.color.pure_gray));

				break;
			case R.id.txt_orange:
				colour = "Orange";
				txt_red.setBackground(null);
				txt_red.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_orange.setBackground(getResources().getDrawable(R.drawable.txt_orange_bg));
				txt_orange.setTextColor(getResources().getColor(R.color.color_white));

				txt_yellow.setBackground(null);
				txt_yellow.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_green.setBackground(null);
				txt_green.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_blue.setBackground(null);
				txt_blue.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_neutral.setBackground(null);
				txt_neutral.setTextColor(getResources().getColor(R.color.pure_gray));

				break;
			case R.id.txt_green:
				colour = "Green";
				txt_red.setBackground(null);
				txt_red.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_orange.setBackground(null);
				txt_orange.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_yellow.setBackground(null);
				txt_yellow.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_green.setBackground(getResources().getDrawable(R.drawable.txt_green_bg));
				txt_green.setTextColor(getResources().getColor(R.color.color_white));

				txt_blue.setBackground(null);
				txt_blue.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_neutral.setBackground(null);
				txt_neutral.setTextColor(getResources().getColor(R.color.pure_gray));

				break;
			case R.id.txt_neutral:
				// The stored value is "Neutrals", plural, and is sent to the result screen exactly
				// as written.
				colour = "Neutrals";
				txt_red.setBackground(null);
				txt_red.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_orange.setBackground(null);
				txt_orange.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_yellow.setBackground(null);
				txt_yellow.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_green.setBackground(null);
				txt_green.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_blue.setBackground(null);
				txt_blue.setTextColor(getResources().getColor(R.color.pure_gray));

				txt_neutral.setBackground(getResources().getDrawable(R.drawable.txt_bg_neutrals));
				txt_neutral.setTextColor(getResources().getColor(R.color.color_white));

				break;
			// Reads whatever the two fields hold at this moment. This activity is not finished, so
			// going back returns to it with the same selection still stored.
			case R.id.txt_submit:
				Intent i = new Intent(this, Activity_Emotion_Result.class);
				i.putExtra("emotion",emotion);
				i.putExtra("colour",colour);
				startActivity(i);
				break;
		}
	}
	/**
	 * Highlights txt_update with the rounded blue background and white text, and clears the
	 * background and sets pure_gray text on the seven others. The signature fixes the group at
	 * eight views, so adding an emotion means adding a parameter and updating every call.
	 */
	public void UpdateUI(TextView txt_update, TextView txt_other1, TextView txt_other2, TextView txt_other3, TextView txt_other4, TextView txt_other5, TextView txt_other6, TextView txt_other7){
		txt_update.setBackground(getResources().getDrawable(R.drawable.txt_blue_rounded_bg));
		txt_update.setTextColor(getResources().getColor(R.color.color_white));
		txt_other1.setBackground(null);
		txt_other1.setTextColor(getResources().getColor(R.color.pure_gray));
		txt_other2.setBackground(null);
		txt_other2.setTextColor(getResources().getColor(R.color.pure_gray));
		txt_other3.setBackground(null);
		txt_other3.setTextColor(getResources().getColor(R.color.pure_gray));
		txt_other4.setBackground(null);
		txt_other4.setTextColor(getResources().getColor(R.color.pure_gray));
		txt_other5.setBackground(null);
		txt_other5.setTextColor(getResources().getColor(R.color.pure_gray));
		txt_other6.setBackground(null);
		txt_other6.setTextColor(getResources().getColor(R.color.pure_gray));
		txt_other7.setBackground(null);
		txt_other7.setTextColor(getResources().getColor(R.color.pure_gray));
		txt_other1.setBackground(null);

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Calls GlobalClass.deleteCache with this activity after the framework's own teardown.
		GlobalClass.deleteCache(this);
	}
}
