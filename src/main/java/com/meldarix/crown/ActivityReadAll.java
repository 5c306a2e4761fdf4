/*
 * Shows the list of ColourEmotionBean items passed in the "ColourEmotionList" extra as swipeable
 * cards in a ViewPager. The pages are laid out so the neighbouring cards peek in at the sides.
 * CustomPageAdapterAll receives the list together with a fixed array of drawables. If the extra is
 * missing or empty, no adapter is set and the pager stays blank.
 */
package com.meldarix.crown;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.meldarix.crown.adapter.CustomPageAdapterAll;
import com.meldarix.crown.beans.ColourEmotionBean;

import java.util.ArrayList;
import java.util.List;

public class ActivityReadAll extends AppCompatActivity {

    private ViewPager mViewPager;
    CustomPageAdapterAll mCustomPagerAdapterall;
    List<ColourEmotionBean> AllTips;
    ImageView img_back_shui;
    /**
     * Holds 15 drawable ids, with repeats, given to the adapter alongside the tips list.
     */
    int[] images = {R.drawable.tip_seven, R.drawable.tip_five, R.drawable.tip_six
    ,R.drawable.tip_seven, R.drawable.tip_five, R.drawable.tip_six
    ,R.drawable.tip_seven, R.drawable.tip_six, R.drawable.tip_five
    	,R.drawable.tip_seven, R.drawable.tip_six, R.drawable.tip_seven,
    	(R.drawable.tip_six),(R.drawable.tip_seven) ,(R.drawable.tip_five)};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_all);

        mViewPager = (ViewPager) findViewById(R.id.view_all);
        img_back_shui = (ImageView) findViewById(R.id.img_back_shui);
        mViewPager.setPageMargin(20);
        // The 80 px side padding, combined with clipToPadding(false), lets parts of the adjacent
        // pages show, and the page margin adds 20 px between pages.
        mViewPager.setPadding(80, 0, 80, 0);
        mViewPager.setHorizontalFadingEdgeEnabled(true);
        mViewPager.setFadingEdgeLength(0);
        mViewPager.setClipToPadding(false);
        mViewPager.setCurrentItem(0);

        AllTips = new ArrayList<>();
        // Shift pages at the first and last position so the neighbouring card stays visible
        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                if (mViewPager.getCurrentItem() == 0) {
                    page.setTranslationX(-60);
                } else if (mViewPager.getCurrentItem() == mCustomPagerAdapterall.getCount() - 1) {
                    page.setTranslationX(60);
                } else {
                    page.setTranslationX(0);
                }
            }
        });


        img_back_shui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ActivityReadAll.this.finish();
            }
        });
        // This is an unchecked cast of the serialized extra, and it gives null when the extra is
        // absent.
        AllTips = (List<ColourEmotionBean>) getIntent().getSerializableExtra("ColourEmotionList");

        if (AllTips != null && AllTips.size() > 0) {

            mCustomPagerAdapterall = new CustomPageAdapterAll(ActivityReadAll.this, AllTips, images);
            mViewPager.setAdapter(mCustomPagerAdapterall);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(ActivityReadAll.this);
    }
}
