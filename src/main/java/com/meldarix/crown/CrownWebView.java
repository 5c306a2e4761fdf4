/*
 * Shows one web page in a WebView, taking the URL from the Session extra and the header from the
 * Title extra that CrownTheoryList sends. Back finishes the screen, and destroying it clears the
 * cache.
 */
package com.meldarix.crown;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.meldarix.crown.Widget.MyTextView;

public class CrownWebView extends AppCompatActivity {
    private WebView wvSection;
    private MyTextView title;
    private ImageView img_back_theory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crownwebview);
        img_back_theory = (ImageView) findViewById(R.id.btn_back);
        wvSection = (WebView) findViewById(R.id.wv_section);
        title = (MyTextView) findViewById(R.id.pricelist_title);
        img_back_theory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent session = getIntent();
        // Loading depends only on the Title extra, and Session is read inside this branch, so
        // callers must send both. Without Title the WebView stays blank.
        if (session.hasExtra("Title")) {
            title.setText(session.getStringExtra("Title"));
            wvSection.loadUrl(session.getStringExtra("Session"));
            // Hides only the horizontal scrollbar; vertical scrolling keeps its default.
            wvSection.setHorizontalScrollBarEnabled(false);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(this);
    }
}
