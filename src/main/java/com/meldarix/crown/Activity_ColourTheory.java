/*
 * Offers an interior and an exterior image. Each opens Activity_Theory_Details with a "type" extra
 * of "interior" or "exterior". The back image closes the screen, and the cache is cleared on
 * destroy.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Activity_ColourTheory extends Activity {
	
	ImageView img_back_theory;
	ImageView rel_exterior,rel_interior;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_colourtheory);
		
		img_back_theory = (ImageView) findViewById(R.id.img_back_theory);
		rel_interior = (ImageView) findViewById(R.id.rel_interior);
		rel_exterior = (ImageView) findViewById(R.id.rel_exterior);
		
		rel_interior.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent(Activity_ColourTheory.this, Activity_Theory_Details.class);
				// Both images start the same activity and differ only in this string, so it must
				// match the value that Activity_Theory_Details checks.
				i.putExtra("type", "interior");
				startActivity(i);
				}
			});
		
		rel_exterior.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent(Activity_ColourTheory.this, Activity_Theory_Details.class);
				i.putExtra("type", "exterior");
				startActivity(i);
				}
			});
		
		img_back_theory.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
		}
	});

}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The app cache is cleared whenever this screen is destroyed.
		GlobalClass.deleteCache(Activity_ColourTheory.this);
	}

}
