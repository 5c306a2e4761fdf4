/*
 * Drives the colour-match flow under Robolectric with native graphics, so the bitmaps made here
 * hold real pixels. Each menu tile starts the match screen with an "action" extra, and the match
 * screen then starts the camera, a gallery pick or the inspiration screen. Each test answers those
 * outgoing requests itself, through the shadow activity and the shadow content resolver, with a
 * picture of known colours. It then taps the picture and reads the name the screen shows. tile()
 * supplies the intent the match screen is built from, photo() and the thumbnail supply the pixels
 * whose colours decide the expected names, and touch() turns a fraction of the view into a tap.
 */
package com.meldarix.crown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldarix.crown.beans.ColorBeans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Colour match: the tiles, a photo from the camera or the gallery, and the inspiration pictures.
 * The test answers the camera's and the gallery's requests with a picture it makes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchTest {

    /** A photo: left half Sashay Red 180,69,63, right half Aegean Sea 83,163,162. */
    private static byte[] photo() {
        // The bitmap is first filled with the right-half colour, then columns 0 to 19 of the 40
        // are overwritten, so x below 20 is the left colour and x from 20 up is the right one.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(83, 163, 162));
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 30; y++) {
                b.setPixel(x, y, Color.rgb(180, 69, 63));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so decoding gives back exactly these two colours; a lossy format could
        // shift them away from the expected matches.
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static Intent tile(int id) {
        // A fresh menu activity is built on each call, and the started intent is read from the
        // application shadow, which records starts made by any activity.
        ActivityController<MatchColourActivityNew> menu = Robolectric.buildActivity(MatchColourActivityNew.class).setup();
        menu.get().findViewById(id).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Touches the match screen's picture at the given fraction of its width and height. */
    private static String touch(Activity a, float fx, float fy) {
        View img = a.findViewById(R.id.image_selected);
        // Fractions keep the taps inside the intended half whatever size the layout gives the
        // view: 0.25 of the width lands in the left half and 0.75 in the right.
        float x = img.getWidth() * fx, y = img.getHeight() * fy;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap; with identical coordinates on
        // both events no movement is seen.
        img.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        img.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // The name is read straight after dispatch, so the screen must update it while it handles
        // the touch.
        return ((TextView) a.findViewById(R.id.txt_color_displayname)).getText().toString();
    }

    @Test
    public void tilesOpenTheMatchScreenWithTheirAction() {
        int[] tiles = {R.id.rel_camera, R.id.rel_gallery, R.id.rel_inspiration};
        // The loop index is both the position in the tiles array and the expected "action" extra:
        // camera 0, gallery 1, inspiration 2.
        for (int action = 0; action < 3; action++) {
            Intent i = tile(tiles[action]);
            assertEquals(MatchColor_Activity.class.getName(), i.getComponent().getClassName());
            assertEquals(action, i.getIntExtra("action", -1));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cameraPhotoIsMatchedSavedAndDetailed() {
        // The match screen is built with the camera tile's intent, so on setup it asks for a photo
        // at once.
        MatchColor_Activity a = Robolectric.buildActivity(MatchColor_Activity.class, tile(R.id.rel_camera)).setup().get();
        ShadowActivity sa = shadowOf(a);
        // the camera app writes its photo to EXTRA_OUTPUT and answers request 222
        ShadowActivity.IntentForResult req = sa.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, req.intent.getAction());
        assertEquals(222, req.requestCode);
        Uri out = req.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo bytes are served for the very URI the screen put in EXTRA_OUTPUT, so the
        // screen's read of that URI yields the two-colour picture.
        shadowOf(a.getContentResolver()).registerInputStream(out, new ByteArrayInputStream(photo()));
        // A null result intent is passed because a camera given EXTRA_OUTPUT writes to that URI;
        // the screen has to read the picture from there, not from the result data.
        sa.receiveResult(req.intent, Activity.RESULT_OK, null);
        // Idling the main looper lets any work the result posted finish before the picture is
        // touched.
        shadowOf(Looper.getMainLooper()).idle();
        // the heart before any touch has no match to save: it stays grey
        ImageView heart = a.findViewById(R.id.img_heartlike);
        heart.performClick();
        assertEquals(R.drawable.gray_hearct, shadowOf(heart.getDrawable()).getCreatedFromResId());

        // Each tap replaces the previous match, so the last tap, on the left half, decides what
        // the heart saves.
        assertEquals("Aegean Sea (1153D)", touch(a, 0.75f, 0.5f));
        assertEquals("Sashay Red (AC26 262A)", touch(a, 0.25f, 0.5f));
        TextView swatch = a.findViewById(R.id.txt_color_display);
        // The swatch shows the colour under the tap, 180,69,63 from the left half.
        assertEquals(Color.rgb(180, 69, 63), ((ColorDrawable) swatch.getBackground()).getColor());

        a.findViewById(R.id.img_heartlike).performClick();
        // The second click on the same match is refused with a toast, so the database holds the
        // name only once.
        a.findViewById(R.id.img_heartlike).performClick();
        assertEquals(List.of("Sashay Red (AC26 262A)"), new CrownDatabase(a).getAllColorName());
        assertEquals("This Color Is Already In List", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.lin_color_detail).performClick();
        Intent details = sa.getNextStartedActivity();
        assertEquals(Color_Details_Activity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the touched colour as "r,g,b" text together with its name.
        assertEquals("180,69,63", details.getStringExtra("clrCode"));
        assertEquals("Sashay Red (AC26 262A)", details.getStringExtra("ClrName"));
        ArrayList<ColorBeans> related = (ArrayList<ColorBeans>) details.getSerializableExtra("related_color_list");
        // Thirty related colours are passed, and the first of them is the match itself.
        assertEquals(30, related.size());
        assertEquals("Sashay Red (AC26 262A)", related.get(0).getColorname());
    }

    @Test
    public void galleryPictureIsMatchedAndFloatingButtonsOfferTheSources() {
        MatchColor_Activity a = Robolectric.buildActivity(MatchColor_Activity.class, tile(R.id.rel_gallery)).setup().get();
        ShadowActivity sa = shadowOf(a);
        // With the gallery tile, the screen's first request is a pick. Unlike the camera's, its
        // result carries the chosen URI as data.
        ShadowActivity.IntentForResult req = sa.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, req.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(a.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo()));
        sa.receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        // 0.9 by 0.1 is near the top-right corner, still inside the right half.
        assertEquals("Aegean Sea (1153D)", touch(a, 0.9f, 0.1f));

        // the floating camera returns only a thumbnail under "data"; its right half is near-black
        a.findViewById(R.id.material_design_floating_action_menu_camera).performClick();
        req = sa.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, req.intent.getAction());
        // An 8 by 6 thumbnail: columns 0 to 3 are yellow 245,226,90 and columns 4 to 7 are
        // 20,20,30, so 0.25 and 0.75 of the width land on different colours.
        Bitmap thumb = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        thumb.eraseColor(Color.rgb(245, 226, 90));
        for (int x = 4; x < 8; x++) {
            for (int y = 0; y < 6; y++) {
                thumb.setPixel(x, y, Color.rgb(20, 20, 30));
            }
        }
        // The bitmap comes back under "data" with no EXTRA_OUTPUT file, and the taps that follow
        // are matched against it rather than the gallery picture.
        sa.receiveResult(req.intent, Activity.RESULT_OK, new Intent().putExtra("data", thumb));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sun Miracle (1013D)", touch(a, 0.25f, 0.5f));
        assertEquals("Black Night (AC16 164A)", touch(a, 0.75f, 0.5f));
        a.findViewById(R.id.lin_color_detail).performClick();
        ArrayList<?> related = (ArrayList<?>) sa.getNextStartedActivity().getSerializableExtra("related_color_list");
        // The related list follows the latest match, Black Night, not the earlier gallery one.
        assertEquals("Black Night (AC16 164A)", ((ColorBeans) related.get(0)).getColorname());

        // The remaining floating buttons start a gallery pick and the inspiration screen.
        a.findViewById(R.id.material_design_floating_action_menu_galary).performClick();
        assertEquals(Intent.ACTION_PICK, sa.getNextStartedActivityForResult().intent.getAction());
        a.findViewById(R.id.material_design_floating_action_menu_inspiration).performClick();
        assertEquals(Option_Inspirition.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inspirationPictureIsShownAndMatched() {
        ActivityController<MatchColor_Activity> match =
                Robolectric.buildActivity(MatchColor_Activity.class, tile(R.id.rel_inspiration)).setup();
        // With the inspiration tile, the match screen starts Option_Inspirition as a plain start
        // rather than for a result.
        Intent open = shadowOf(match.get()).getNextStartedActivity();
        assertEquals(Option_Inspirition.class.getName(), open.getComponent().getClassName());
        Option_Inspirition group = Robolectric.buildActivity(Option_Inspirition.class, open).setup().get();
        // The pictures live in a child of the activity group, found by its id "Ins".
        Activity ins = group.getLocalActivityManager().getActivity("Ins");

        // first visit: the hint, dismissed by its button
        View hint = ins.findViewById(com.github.amlcurran.showcaseview.R.id.showcase_button);
        assertEquals("I Understand", ((TextView) hint).getText().toString());
        hint.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = ins.findViewById(R.id.myviewpager);
        // Seventeen pages, each with its own child in the indicator row.
        assertEquals(17, pager.getAdapter().getCount());
        assertEquals(17, ((LinearLayout) ins.findViewById(R.id.rlImageIndicator)).getChildCount());
        // Jumping with no smooth scroll lets a single idle settle the layout on position 5, the
        // sixth picture.
        pager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        // A ViewPager's children are not kept in page order, so the page on screen is the child
        // whose left edge equals the pager's scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        // the picture's finish() is its group's last child's: the inspiration screen closes
        assertTrue(group.isFinishing());

        // back on the match screen: picture c6, Golden Charmer 235,167,79
        match.pause().resume();
        // The match screen is paused and resumed above, as on return from another activity, and
        // only then tapped at the centre of its picture.
        assertEquals("Golden Charmer (7063D)", touch(match.get(), 0.5f, 0.5f));
    }
}
