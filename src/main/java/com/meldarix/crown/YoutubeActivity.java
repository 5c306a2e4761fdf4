package com.meldarix.crown;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Plays one YouTube video, whose id comes in the "video_id" extra, on the video's embed page.
 */
public class YoutubeActivity extends Activity {
	WebView wv_video;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_youtube);
		wv_video = (WebView) findViewById(R.id.wv_video);
		// The embed player needs JavaScript.
		wv_video.getSettings().setJavaScriptEnabled(true);
		wv_video.loadUrl("https://www.youtube.com/embed/"
				+ getIntent().getStringExtra("video_id"));
	}
}
