/*
 * Exercises the paint calculator, its estimate screen, the sectioned price list and the email
 * order. The calculator refuses Calculate until each choice and number is given, then starts the
 * estimate screen with the inputs as extras. result() builds that screen directly from chosen
 * extras, so the litre count and the tin split can be checked over many needs. The estimate's
 * share icon saves a screenshot and wraps an ACTION_SEND in a chooser. Price list rows are built
 * from the adapter by rows(), and a product click in the Place Order tab group opens the email
 * order, whose send text lists only the checked prices.
 */
package com.meldarix.crown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.meldarix.crown.adapter.PriceListAdapter;
import com.meldarix.crown.beans.PaintCalculator;
import com.meldarix.crown.beans.PriceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * Paint calculator and its estimate, the product price list, and the email order reached from the
 * slider's Place Order.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceTest {

    private static void idle() {
        // Runs the main-looper work due within the next 500 ms of simulated time, delayed posts
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Idles the main looper until the condition holds (work on AsyncTask threads). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds, each a 20 ms real sleep for AsyncTask threads followed by an idle
        // that delivers what they posted; the final assert fails if the condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static ActivityPaintCalculatorResult result(String length, String spreadRate) {
        // With height, sides and coats fixed at 1, the area in square metres equals the length,
        // and the litres needed are the length divided by the spread rate, rounded up.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivityPaintCalculatorResult.class);
        i.putExtra("length", length);
        i.putExtra("heigth", "1");
        i.putExtra("sides", "1");
        i.putExtra("coats", "1");
        // Package costs as JSON keyed by tin size in litres: 20 at 5000, 4 at 1100 and 1 at 300.
        // Every total built with result() is priced from these.
        i.putExtra("packagecost", "{\"20\":5000,\"4\":1100,\"1\":300}");
        i.putExtra("paintname", "Vinyl Silk Emulsion");
        i.putExtra("spreadRateGloble", spreadRate);
        // Package "20" is the pack whose split into 20, 4 and 1 litre tins is checked.
        i.putExtra("str_package_data", "20");
        return Robolectric.buildActivity(ActivityPaintCalculatorResult.class, i).setup().get();
    }

    /** The tin count that a shown row lists ("2 X  @ Ksh. 5000.0"), 0 for a hidden row. */
    private static int tins(Activity a, int row, int value) {
        // A hidden row means no tins of that size.
        if (a.findViewById(row).getVisibility() != View.VISIBLE) {
            return 0;
        }
        // Splitting "2 X  @ Ksh. 5000.0" on " X" leaves "2" first, and trim drops any padding
        // before parsing.
        return Integer.parseInt(text(a, value).split(" X")[0].trim());
    }

    /** Job 1: each missing step is refused; Calculate opens the estimate of the chosen paint. */
    @Test
    public void calculatorRefusesMissingStepsAndEstimatesTheChosenPaint() throws Exception {
        ActivityPriceCalculator calc = Robolectric.buildActivity(ActivityPriceCalculator.class).setup().get();
        idle();
        View calculate = calc.findViewById(R.id.button_paint);
        // With nothing chosen, the first check, the paint sub-category, is the one reported.
        calculate.performClick();
        assertEquals("Please Select Paint Sub Category First!", ShadowToast.getTextOfLatestToast());

        calc.findViewById(R.id.paint_sub_category_txt).performClick();
        idle();
        ((Spinner) calc.findViewById(R.id.paint_sub_category)).setSelection(1);
        final Spinner paint = (Spinner) calc.findViewById(R.id.paint);
        // Choosing a sub-category loads its paints off the UI thread; the wait ends when the first
        // paint in the list is High Gloss Enamel.
        await(() -> paint.getAdapter() != null && !calc.PaintColourNameList.isEmpty()
                && "High Gloss Enamel".equals(calc.PaintColourNameList.get(0).PaintName));
        // a choice's paints are read off the UI thread, but the list shown changes only on it
        PaintCalculator shown = calc.PaintColourNameList.get(0);
        Spinner sub = (Spinner) calc.findViewById(R.id.paint_sub_category);
        // Calling the listener directly with position 1 starts a reload of the same sub-category.
        sub.getOnItemSelectedListener().onItemSelected(sub, null, 1, 1);
        // A real second passes while the main looper is not idled, so any delivery to the UI
        // thread stays queued.
        Thread.sleep(1000);
        // Finding the same first object shows that the shown list was not touched off the UI
        // thread.
        assertSame(shown, calc.PaintColourNameList.get(0));
        // Once the looper is idled, the reload's delivery replaces the entries with new objects.
        await(() -> calc.PaintColourNameList.get(0) != shown);
        calculate.performClick();
        // After the reload, Calculate reports the paint step as missing.
        assertEquals("Please Select Paint First!", ShadowToast.getTextOfLatestToast());

        calc.findViewById(R.id.paint_txt).performClick();
        idle();
        // Position 1 of the paints is Satin Oil Finish, as the estimate shows.
        paint.setSelection(1);
        idle();
        calculate.performClick();
        assertEquals("Please Select Paint Packege First!", ShadowToast.getTextOfLatestToast());

        // Clicking the package label is enough to set a package; the next refusal is for the
        // length.
        calc.findViewById(R.id.paint_package_txt).performClick();
        idle();
        calculate.performClick();
        assertEquals("Please enter Length data", ShadowToast.getTextOfLatestToast());
        ((EditText) calc.findViewById(R.id.length_meter)).setText("7");
        ((EditText) calc.findViewById(R.id.height_meter)).setText("6.5");
        // With length and height given, coats is the next field checked, then sides.
        calculate.performClick();
        assertEquals("Please enter Coats no", ShadowToast.getTextOfLatestToast());
        ((EditText) calc.findViewById(R.id.coats_no)).setText("2");
        calculate.performClick();
        assertEquals("Please enter sides no", ShadowToast.getTextOfLatestToast());
        ((EditText) calc.findViewById(R.id.sides_no)).setText("1");
        calculate.performClick();

        Intent estimate = next();
        assertEquals(ActivityPaintCalculatorResult.class.getName(), estimate.getComponent().getClassName());
        // The estimate is built from the started intent, which is what carries the calculator's
        // inputs over.
        ActivityPaintCalculatorResult result = Robolectric.buildActivity(ActivityPaintCalculatorResult.class, estimate)
                .setup().get();
        // 7 x 6.5 x 1 side x 2 coats / 13 = 7 litres: one 4 litre tin and three 1 litre tins
        assertEquals("Satin Oil Finish", text(result, R.id.paint_value));
        assertEquals("20 Litres", text(result, R.id.package_value));
        assertEquals("13", text(result, R.id.spred_rate_value));
        assertEquals("7", text(result, R.id.litre_value));
        assertEquals(View.GONE, result.findViewById(R.id.linear_20).getVisibility());
        assertEquals("1 X  @ Ksh. 1500.0", text(result, R.id.txt_value_4));
        assertEquals("3 X  @ Ksh. 420.0", text(result, R.id.txt_value_1));
        // 1 x 1500 plus 3 x 420 is 1500 + 1260 = 2,760.00; the 20 litre row is hidden because 7
        // litres is under 20.
        assertEquals("KSh. 2,760.00", text(result, R.id.estimat_value3));
    }

    /** The 20 litre pack: every need is met by full 20, then 4, then 1 litre tins, at their cost. */
    @Test
    public void twentyLitrePackSplitsEveryNeedIntoTinsThatHoldItAtTheirCost() {
        // The needs sit around the 4 and 20 litre boundaries, just below, on and just above each.
        int[] needs = {1, 3, 4, 5, 7, 8, 9, 16, 19, 20, 21, 23, 24, 25, 27, 28, 39, 40, 41, 43, 44, 45, 47, 48, 60, 64};
        for (int need : needs) {
            // A length of need x 3 at spread rate 3 needs exactly that many litres.
            ActivityPaintCalculatorResult r = result(String.valueOf(need * 3), "3");
            int twenty = tins(r, R.id.linear_20, R.id.txt_value_20);
            int four = tins(r, R.id.linear_4, R.id.txt_value_4);
            int one = tins(r, R.id.linear_1, R.id.txt_value_1);
            String at = need + " L";
            assertEquals(at, String.valueOf(need), text(r, R.id.litre_value));
            // Whole 20 litre tins come first, then whole 4 litre tins from the rest, then 1 litre
            // tins. Because 4 divides 20, need % 4 equals the 1 litre count. For 27: one 20, one 4
            // and three 1 litre tins, costing 5000 + 1100 + 900 = KSh. 7,000.00.
            assertEquals(at, need / 20, twenty);
            assertEquals(at, need % 20 / 4, four);
            assertEquals(at, need % 4, one);
            // Locale.US fixes the comma grouping and the decimal point of the expected total.
            assertEquals(at, String.format(Locale.US, "KSh. %,.2f", twenty * 5000.0 + four * 1100.0 + one * 300.0),
                    text(r, R.id.estimat_value3));
        }
        // a part litre is rounded up: 25 m2 at 3 m2 a litre needs 9 litres
        ActivityPaintCalculatorResult r = result("25", "3");
        assertEquals("9", text(r, R.id.litre_value));
        // 9 litres split into no 20, two 4 and one 1 litre tin: 2200 + 300 = 2500.
        assertEquals("KSh. 2,500.00", text(r, R.id.estimat_value3));
    }

    /** Job 2: the share icon saves a screenshot and offers it through the chooser. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareIconSavesTheEstimateAndOffersIt() throws Exception {
        ActivityPaintCalculatorResult r = result("21", "1");
        r.findViewById(R.id.btn_filter).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI's path is read as a local file path.
        byte[] jpeg = Files.readAllBytes(Paths.get(image.getPath()));
        Bitmap shot = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // A width equal to the decor view's shows that the whole window was captured. Native
        // graphics make the JPEG real, so it can be decoded.
        assertEquals(r.getWindow().getDecorView().getWidth(), shot.getWidth());

        // where external storage can't be written, the app's own copy is still offered
        File external = Environment.getExternalStorageDirectory();
        // Only the top level of the directory is emptied before the directory itself is removed.
        for (File f : external.listFiles()) {
            f.delete();
        }
        external.delete();
        r.findViewById(R.id.btn_filter).performClick();
        // The second share still reaches the chooser after the external storage directory is gone.
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
    }

    private static List<String> rows(ListView lv) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter. A row that has a section_header view is a
            // heading and is prefixed "# ".
            View row = lv.getAdapter().getView(i, null, lv);
            TextView header = (TextView) row.findViewById(R.id.section_header);
            names.add(header != null ? "# " + header.getText() : ((TextView) row.findViewById(R.id.text_ColorName)).getText().toString());
        }
        return names;
    }

    /** Job 3: price.json under a header per section, with images and prices; search filters by name. */
    @Test
    public void priceListShowsSectionsWithPricesAndSearchFilters() {
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), ActivityPriceList.class).putExtra("header", "header");
        ActivityPriceList list = Robolectric.buildActivity(ActivityPriceList.class, tile).setup().get();
        // The "header" extra makes the screen show its header bar.
        assertEquals(View.VISIBLE, list.findViewById(R.id.linear_header).getVisibility());
        ListView lv = (ListView) list.findViewById(R.id.lv_PriceList);
        List<String> all = List.of("# Emulsion Water Based", "Vinyl Silk Emulsion", "Vinyl Matt Emulsion",
                "# Gloss/Oil Based Paints", "High Gloss Enamel", "Satin Oil Finish",
                "# Textured Finishes Special Effects", "Sand Texture Finish");
        // Three sections, each heading followed by its products in the order given.
        assertEquals(all, rows(lv));

        // Row 4 is High Gloss Enamel, the first product of the second section.
        View row = lv.getAdapter().getView(4, null, lv);
        assertEquals("20 Litres = KSh 7200", ((TextView) row.findViewById(R.id.txtP1)).getText().toString());
        assertEquals("1 Litre = KSh 450", ((TextView) row.findViewById(R.id.txtP3)).getText().toString());
        assertEquals("0.25 Litre = KSh 130", ((TextView) row.findViewById(R.id.txtP5)).getText().toString());
        // A size with no price shows "- -" in place of the amount.
        assertEquals("5 Litres = - -", ((TextView) row.findViewById(R.id.txtP6)).getText().toString());
        assertEquals(R.drawable.paint_three,
                shadowOf(((ImageView) row.findViewById(R.id.viewLAB)).getDrawable()).getCreatedFromResId());

        EditText search = (EditText) list.findViewById(R.id.edt_search);
        // The upper-case query still finds both emulsions, so matching ignores case, and headings
        // drop out of the filtered rows.
        search.setText("EMULSION");
        assertEquals(List.of("Vinyl Silk Emulsion", "Vinyl Matt Emulsion"), rows(lv));
        search.setText("");
        // Clearing the query restores every row, headings included.
        assertEquals(all, rows(lv));

        // the older price adapter builds its rows too
        ArrayList<PriceBean> older = new ArrayList<>(List.of(new PriceBean()));
        // A default PriceBean and a null last argument are enough for PriceListAdapter to inflate
        // a row.
        assertNotNull(new PriceListAdapter(list, R.layout.item_price_row, older, null).getView(0, null, lv));
    }

    /** Job 4: Place Order opens the price list in a tab group; a product opens its email order. */
    @Test
    public void placeOrderProductOpensEmailOrderThatSendsTheCheckedPrices() {
        TabBarActivity tabBar = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        idle();
        // Drains every start made during setup, so the next read is the Place Order start.
        while (next() != null) {
        }
        tabBar.findViewById(R.id.linear_place_order).performClick();
        idle();
        Intent order = next();
        assertEquals(Option_Colour_Trends.class.getName(), order.getComponent().getClassName());
        // The group is built from the started intent, and its children are looked up by id.
        Option_Colour_Trends group = Robolectric.buildActivity(Option_Colour_Trends.class, order).setup().get();
        ActivityPriceList list = (ActivityPriceList) group.getLocalActivityManager().getActivity("PlaceOrder");
        ListView lv = (ListView) list.findViewById(R.id.lv_PriceList);
        // Position 1 is Vinyl Silk Emulsion, the first product after the first heading. The click
        // opens the email order as the group's "Email" child.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);

        ActivityEmail email = (ActivityEmail) group.getLocalActivityManager().getActivity("Email");
        assertEquals("Emulsion Water Based", text(email, R.id.color_section));
        assertEquals("Vinyl Silk Emulsion", text(email, R.id.color_Name));
        assertEquals("20 Litres KSh 5000", text(email, R.id.PriceTag1));
        assertEquals("4 Litres KSh 1100", text(email, R.id.PriceTag2));
        assertEquals("1 Litre KSh 300", text(email, R.id.PriceTag3));
        // The third price row is shown because this product has a third price.
        assertEquals(View.VISIBLE, email.findViewById(R.id.PriceTag3_linear).getVisibility());

        ((CheckBox) email.findViewById(R.id.cbPrice1)).setChecked(true);
        ((CheckBox) email.findViewById(R.id.cbPrice3)).setChecked(true);
        // Prices 1 and 3 are checked and price 2 is not.
        email.findViewById(R.id.BtnEmail).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text is the name, then one line per checked price giving its size and amount without
        // the currency, each line ended by the platform line separator.
        String nl = System.getProperty("line.separator");
        assertEquals("Vinyl Silk Emulsion" + nl + "20 Litres 5000" + nl + "1 Litre 300" + nl,
                send.getStringExtra(Intent.EXTRA_TEXT));

        // an order given fewer prices shows and offers only those
        Intent one = new Intent(RuntimeEnvironment.getApplication(), ActivityEmail.class)
                .putExtra("Name", "Sand Texture Finish").putExtra("Pricetag1", "20 Litres").putExtra("P1", "6400");
        // Only Pricetag1 and P1 are supplied, so only the first price row has content.
        ActivityEmail fewer = Robolectric.buildActivity(ActivityEmail.class, one).setup().get();
        assertEquals("20 Litres KSh 6400", text(fewer, R.id.PriceTag1));
        assertEquals(View.GONE, fewer.findViewById(R.id.PriceTag2_linear).getVisibility());
        assertEquals(View.GONE, fewer.findViewById(R.id.PriceTag3_linear).getVisibility());
        // packageList holds the sizes the order can offer, here just the one given.
        assertEquals(List.of("20 Litres"), fewer.packageList);
    }
}
