/*
 * Shows either the interior or the exterior colour-scheme screen, chosen by the "type" intent
 * extra. onCreate binds the views, sets fonts and styles both tip pagers. For "interior" in any
 * case it fills colourList from the interior trending arrays and shows the interior tips pager;
 * any other non-empty type does the same with the exterior arrays and pager. colourList goes to
 * Activity_Emotion_Result when the trending image is tapped, and the inspiration image opens the
 * interior or exterior inspiration screen by the same type test.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.adapter.TheoryTipsAdapter;
import com.meldarix.crown.beans.ColourEmotionBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Activity_Theory_Details extends Activity {

    ImageView img_back_interior_theory, img_interior_inspiration, img_trending;

    ViewPager view_pager_theory_tips, view_pager_exterior_tips;

    ColourEmotionBean trenadingData;

    List<ColourEmotionBean> colourList;

    TheoryTipsAdapter theoryTipsAdapter;

    TextView txt_theory_tips, txt_theory_details, txt_screen_title_one, txt_screen_title_two, txt_head;

    String type;

    int[] images = {R.drawable.tip_one, R.drawable.tip_two, R.drawable.tip_three};

    /**
     * heading and content are parallel, three entries each, and entry n of one goes with entry n
     * of the other when passed to TheoryTipsAdapter for the interior type.
     */
    String[] heading = {"Importance of Colour Tones", "Choose the Right Colour for the Right Room",
            "Colour Texture is Important"};

    String[] content = {"Colour tones signify varied energies for themselves, as in yellow and red symbolise warmth, whereas green and blue stand for vibrancy.",
            "Consider the purpose of the area that is to be painted, like the kids' room needs to have bright and happy colours.",
            "Look for the right texture of colours and consider expert consultation to get the best results that fit your budget."};

    /**
     * Exterior counterparts of heading and content, used when type is not interior; also three
     * parallel entries.
     */
    String Exterior_heading[] = {"Plan around the elements that are hardest to change",
            "Think about the visual effect you want",
            "Choose three or more different paint shades"};

    String Exterior_content[] = {"Unless you're doing a complete renovation, surfaces such as roof shingles or tiles, stonework, pathways and driveways will remain in place. Take these into consideration as you select exterior colors.",
            "Mull over your home’s relationship to the street and the landscape. Does it sit back from the road or amid a cluster of large, towering trees? You might choose a slightly lighter or brighter color so that it stands out. Conversely, a darker hue can make it appear to recede.",
            "Essentially, an exterior scheme has three major parts: field color, which dominates; accent color, which brings doors, shutters and other smaller areas to life; and trim color, used for window and door casings, roof edging, railings and other trim-work."};

    /**
     * The trending code and name arrays are parallel and read by the index of the code array, so
     * each name array must be at least as long as its code array; all four hold nine entries.
     */
    String interior_trending_colourcode[] = {"174,178,181", "205,192,164", "207,199,180", "236,190,139", "178,167,145",
            "206,205,201", "214,162,129", "172,158,199", "154,182,167"};

    String interior_trending_colourname[] = {"Gray Mystic", "Mistletoe", "Foggy Day", "spicedOrange", "Shipsgate",
            "Pebble", "Southwest Stone", "Lavender Print", "Medford Green"};

    String exterior_trending_colourcode[] = {"221,221,226", "226,209,94", "237,234,235", "60,69,81", "78,95,100",
            "240,202,156", "142,98,32", "96,107,118", "203,169,78"};

    String exterior_trending_colourname[] = {"Iris Tip", "Yellow Jasmine", "White Lilac", "Ebony Blue", "Slate Grey",
            "Maple Syrup", "Rawhide", "Stone Fence", "Woven Slats"};

    /**
     * Line limit passed to ResizableCustomView.doResizeTextView together with the "View More"
     * label for the details text.
     */
    private static final int MAX_LINES = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests a garbage collection before the layout is inflated; the VM is free to ignore
        // the request.
        System.gc();
        setContentView(R.layout.activity_interior_theory);

        img_back_interior_theory = (ImageView) findViewById(R.id.img_back_interior_theory);

        view_pager_theory_tips = (ViewPager) findViewById(R.id.view_pager_theory_tips);

        view_pager_exterior_tips = (ViewPager) findViewById(R.id.view_pager_exterior_tips);

        img_interior_inspiration = (ImageView) findViewById(R.id.img_interior_inspiration);

        txt_theory_tips = (TextView) findViewById(R.id.txt_theory_tips);

        txt_theory_details = (TextView) findViewById(R.id.txt_theory_details);

        txt_screen_title_two = (TextView) findViewById(R.id.txt_screen_title_two);

        img_trending = (ImageView) findViewById(R.id.img_trending);

        txt_head = (TextView) findViewById(R.id.txt_head);

        txt_screen_title_one = (TextView) findViewById(R.id.txt_screen_title_one);
        // Two fonts come from GlobalClass.getTypeface: the regular face goes on the second title
        // line and the light face on the first.
        Typeface tf_reg = GlobalClass.getTypeface(Activity_Theory_Details.this, "fabrikatregular.ttf");
        txt_screen_title_two.setTypeface(tf_reg);

        Typeface tf = GlobalClass.getTypeface(Activity_Theory_Details.this, "RobotoLight.ttf");
        txt_screen_title_one.setTypeface(tf);

        // Both pagers get the same styling: 80 px side padding with clipping off so neighbouring
        // cards peek in, and 20 px between pages.
        view_pager_theory_tips.setPageMargin(20);
        view_pager_theory_tips.setPadding(80, 0, 80, 0);
        view_pager_theory_tips.setHorizontalFadingEdgeEnabled(true);
        view_pager_theory_tips.setFadingEdgeLength(0);
        view_pager_theory_tips.setClipToPadding(false);

        view_pager_exterior_tips.setPageMargin(20);
        view_pager_exterior_tips.setPadding(80, 0, 80, 0);
        view_pager_exterior_tips.setHorizontalFadingEdgeEnabled(true);
        view_pager_exterior_tips.setFadingEdgeLength(0);
        view_pager_exterior_tips.setClipToPadding(false);

        colourList = new ArrayList<>();
        trenadingData = new ColourEmotionBean();

        // type stays null when the extra is absent; the branch below then does nothing, so neither
        // pager gets an adapter and colourList stays empty.
        Intent i = getIntent();
        if (i.hasExtra("type")) {
            type = i.getExtras().getString("type");
        }
        // The shift follows the pager's current item, so all pages move -60 px at index 0, +60 px
        // at the last index and 0 otherwise. The count comes from theoryTipsAdapter, which either
        // branch below assigns later in onCreate.
        view_pager_theory_tips.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                if (view_pager_theory_tips.getCurrentItem() == 0) {
                    view.setTranslationX(-60);
                } else if (view_pager_theory_tips.getCurrentItem() == theoryTipsAdapter.getCount() - 1) {
                    view.setTranslationX(60);
                } else {
                    view.setTranslationX(0);
                }
            }
        });

        // Reads the same theoryTipsAdapter field, which in the exterior branch holds the exterior
        // adapter, so getCount() matches this pager.
        view_pager_exterior_tips.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                if (view_pager_exterior_tips.getCurrentItem() == 0) {
                    view.setTranslationX(-60);
                } else if (view_pager_exterior_tips.getCurrentItem() == theoryTipsAdapter.getCount() - 1) {
                    view.setTranslationX(60);
                } else {
                    view.setTranslationX(0);
                }
            }
        });

        // Sends whatever colourList holds at tap time: nine entries once either branch below has
        // run.
        img_trending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Activity_Theory_Details.this, Activity_Emotion_Result.class);
                i.putExtra("ColourList", (Serializable) colourList);
                startActivity(i);
            }
        });

        txt_theory_details.setMovementMethod(new ScrollingMovementMethod());

        // Any non-empty type other than interior, compared ignoring case, falls into the exterior
        // branch.
        if (type != null && type.length() > 0) {
            if (type.equalsIgnoreCase("interior")) {
                img_interior_inspiration.setImageDrawable(getResources().getDrawable(R.drawable.interior_inspiration));
                txt_theory_tips.setText("Interior Tips:");
                for (int j = 0; j < interior_trending_colourcode.length; j++) {
                    // A new bean is made on each pass, so every list entry is its own object; the
                    // bean created before the loop is replaced.
                    trenadingData = new ColourEmotionBean();
                    trenadingData.code = interior_trending_colourcode[j];
                    trenadingData.name = interior_trending_colourname[j];
                    colourList.add(trenadingData);
                }

                txt_head.setText("COLOUR INTERIOR SCHEMES");
                txt_screen_title_two.setText(" INTERIOR");
                txt_theory_details.setText(getResources().getString(R.string.interior_details));
                // Called after setText, so the details string is already in the view when the
                // resize helper runs.
                ResizableCustomView.doResizeTextView(txt_theory_details, MAX_LINES, "View More", true);
                theoryTipsAdapter = new TheoryTipsAdapter(this, heading, content);
                view_pager_theory_tips.setAdapter(theoryTipsAdapter);
                view_pager_exterior_tips.setVisibility(View.GONE);
                view_pager_theory_tips.setVisibility(View.VISIBLE);
                // With three tips, index 1 is the middle card, neither first nor last, so the
                // transformer starts every page at a 0 shift.
                view_pager_theory_tips.setCurrentItem(1);
            } else {
                txt_theory_tips.setText("Exterior Tips:");
                img_interior_inspiration.setImageDrawable(getResources().getDrawable(R.drawable.exterior_inspirationsbtn));
                for (int j = 0; j < exterior_trending_colourcode.length; j++) {
                    trenadingData = new ColourEmotionBean();
                    trenadingData.code = exterior_trending_colourcode[j];
                    trenadingData.name = exterior_trending_colourname[j];
                    colourList.add(trenadingData);
                }

                txt_head.setText("COLOUR EXTERIOR SCHEMES");
                txt_screen_title_two.setText(" EXTERIOR");
                txt_theory_details.setText(getResources().getString(R.string.exterior_details));
                ResizableCustomView.doResizeTextView(txt_theory_details, MAX_LINES, "View More", true);
                // Same adapter field as the interior branch, so both page transformers read this
                // adapter's count.
                theoryTipsAdapter = new TheoryTipsAdapter(this, Exterior_heading, Exterior_content);
                view_pager_exterior_tips.setAdapter(theoryTipsAdapter);
                view_pager_exterior_tips.setVisibility(View.VISIBLE);
                view_pager_theory_tips.setVisibility(View.GONE);
                view_pager_exterior_tips.setCurrentItem(1);
            }
        }

        img_back_interior_theory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The literal is compared first, so a null type does not throw and opens the exterior
        // inspiration screen.
        img_interior_inspiration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("interior".equalsIgnoreCase(type)) {
                    Intent i = new Intent(Activity_Theory_Details.this, Activity_Interior_Inspiration.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(Activity_Theory_Details.this, Activity_Exterior_Inspiration.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Passes this context to GlobalClass.deleteCache whenever the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(this);
    }
}
