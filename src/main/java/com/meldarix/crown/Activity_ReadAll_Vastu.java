/*
 * Shows vastu tips passed in by the caller as pages of a ViewPager. onCreate sets the fixed
 * heading texts and styles the pager. It then takes the list from the "ColourVastuList" intent
 * extra and builds a VastuAllAdapter over it and the images array, while the back image finishes
 * the activity.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.ColourVastu.VastuTipsBean;
import com.meldarix.crown.adapter.VastuAllAdapter;

import java.util.ArrayList;
import java.util.List;

public class Activity_ReadAll_Vastu extends Activity {

    ImageView img_back;

    ViewPager view_all_pager;

    TextView txt_head,label_tips;

    /**
     * Fifteen drawable ids, three images repeated in a fixed order, passed to the adapter beside
     * the tips list.
     */
    int[] images = {R.drawable.tip_seven, R.drawable.tip_five, R.drawable.tip_six, R.drawable.tip_seven,
            R.drawable.tip_five, R.drawable.tip_six, R.drawable.tip_seven, R.drawable.tip_six,
            R.drawable.tip_five, R.drawable.tip_seven, R.drawable.tip_six, R.drawable.tip_seven,
            R.drawable.tip_six, R.drawable.tip_seven, R.drawable.tip_five};

    List<VastuTipsBean> vastuTipsList;

    VastuAllAdapter vastuAllAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_all);

        txt_head = (TextView) findViewById(R.id.txt_head);
        label_tips = (TextView) findViewById(R.id.label_tips);
        view_all_pager = (ViewPager) findViewById(R.id.view_all);
        img_back = (ImageView) findViewById(R.id.img_back_shui);

        view_all_pager.setPageMargin(20);
        view_all_pager.setPadding(80, 0, 80, 0);
        view_all_pager.setHorizontalFadingEdgeEnabled(true);
        view_all_pager.setFadingEdgeLength(0);
        view_all_pager.setClipToPadding(false);
        view_all_pager.setCurrentItem(0);

        vastuTipsList = new ArrayList<>();

        // TEXTVIEW TITLE
        txt_head.setText("VASTU TIPS");

        // TEXTVIEW LABEL
        label_tips.setText("Vastu Tips:");

        // Replaces the empty list made above, so the tips shown come only from this serialized
        // extra, cast unchecked to List<VastuTipsBean>.
        vastuTipsList = (List<VastuTipsBean>) getIntent().getSerializableExtra("ColourVastuList");

        vastuAllAdapter = new VastuAllAdapter(this, vastuTipsList, images);
        view_all_pager.setAdapter(vastuAllAdapter);

        // Installed after the adapter is assigned, so getCount() has an adapter to read. All pages
        // shift -60 px while the first tip is current, +60 px on the last and 0 in between.
        view_all_pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                if (view_all_pager.getCurrentItem() == 0) {
                    view.setTranslationX(-60);
                } else if (view_all_pager.getCurrentItem() == vastuAllAdapter.getCount() - 1) {
                    view.setTranslationX(60);
                } else {
                    view.setTranslationX(0);
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Passes this context to GlobalClass.deleteCache each time the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(this);
    }
}
