/*
 * Shows a paint estimate for a wall area passed in by the launching intent, and lets the user
 * share a screenshot of it. onCreate reads the dimensions, coats, spread rate, chosen tin size and
 * a per-tin price list from the extras, parses the prices, and binds and styles the views.
 * onResume then runs calculate, which rounds the needed litres up and splits them into 20, 4 and 1
 * litre tins priced in Ksh. The screenshot button writes the window to JPEG files and hands the
 * app-directory copy to openShareImageDialog, which sends it through a share chooser. The
 * tin-count strings, remainder doubles and row flags are fields that calculate both writes and
 * reads within one run.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.Random;

public class ActivityPaintCalculatorResult extends Activity {

    TextView text1, text2, text3, dimension_value, dimension_title, paint_caculator_title, paint_title, paint_value, coats_title, coats_value, package_title, package_value;
    TextView spred_rate_title, spred_rate_value, litre_title, litre_value, txt_title_20, txt_value_20, txt_title_4, txt_value_4, txt_title_1, txt_title3, txt_value_1, estimat_value3;
    ImageView back;
    String[] CostAvailable;
    private Dialog dialog;


    /**
     * Raw extras kept as strings; calculate parses them on every run, so they must hold plain
     * numbers, with str_package_data a whole number and spreadRateGloble an integer.
     */
    private String str_length, str_heigth, str_sides, str_coats, str_category, spreadRateGloble, str_package_data;
    /**
     * Prices per 20, 4 and 1 litre tin, parsed in onCreate. A size missing from the price list
     * leaves its field null, which prints as "null" in a row and throws on unboxing when a total
     * uses it.
     */
    private Double pkg_cost_twenty, pkg_cost_four, pkg_cost_one;
    private String cost_twenty, cost_one, cost_four;
    double total_estimation;
    private double calculated_dimention;
    private double calculated_coats;
    /**
     * Scratch values of calculate: total_litres is the rounded-up need, and litres_after_pack and
     * litres_after_four are what is left after the larger tins. liter_in_point is reused for each
     * division and ends as the one-litre count where that path sets it; getRemaining reads it
     * later.
     */
    private double total_litres, liter_in_point, litres_after_pack, litres_after_four;
    private int tot_liters;
    private RelativeLayout main_layout;
    LinearLayout linear_20, linear_4, linear_1;
    /**
     * Set when a tin row is shown and cleared by the matching cost branch, so each flag is false
     * again when calculate returns and the next onResume starts clean.
     */
    private boolean blan_one, blan_four, blan_twenty;
    /**
     * Tin counts kept as text, taken as the integer part of a division's decimal string, e.g. "2"
     * from "2.35".
     */
    private String total_litres_print, pack_tin_count, four_tin_count, total_litres_print_one;
    private String str_package;
    private ImageView btn_filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paint_calculator_result);

        Typeface tf_reg = GlobalClass.getTypeface(this, "RobotoRegular.ttf");
        Typeface tf_mid = GlobalClass.getTypeface(this, "RobotoMedium.ttf");
        Typeface tf_light = GlobalClass.getTypeface(this, "RobotoLight.ttf");

        dialog = new Dialog(this);
        // Every key read below must be present: get returns null for a missing key and toString
        // then throws, so onCreate fails.
        Bundle bundle = getIntent().getExtras();
        str_length = bundle.get("length").toString();
        str_heigth = bundle.get("heigth").toString();
        str_sides = bundle.get("sides").toString();
        str_coats = bundle.get("coats").toString();
        str_package = bundle.get("packagecost").toString();
        str_category = bundle.get("paintname").toString();
        spreadRateGloble = bundle.get("spreadRateGloble").toString();
        str_package_data = bundle.get("str_package_data").toString();

        btn_filter = (ImageView) findViewById(R.id.btn_filter);
        main_layout = (RelativeLayout) findViewById(R.id.main_layout);
        back = (ImageView) findViewById(R.id.btn_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        paint_caculator_title = (TextView) findViewById(R.id.paint_caculator_title);
        paint_caculator_title.setTypeface(tf_reg);

        text1 = (TextView) findViewById(R.id.text1);
        text1.setTypeface(tf_reg);

        text2 = (TextView) findViewById(R.id.text2);
        text2.setTypeface(tf_mid);

        dimension_title = (TextView) findViewById(R.id.dimension_title);
        dimension_title.setTypeface(tf_light);

        dimension_value = (TextView) findViewById(R.id.dimension_value);
        dimension_value.setTypeface(tf_reg);
        // Shows the raw strings joined with asterisks, e.g. "5 * 3 * 4", not their product.
        dimension_value.setText(str_length + " * " + str_heigth + " * " + str_sides);

        // The price list arrives as JSON-like text. Splitting on commas and stripping braces and
        // quotes turns an entry such as "4":"450" into 4:450, whose part after the colon parses to
        // 450.0.
        CostAvailable = str_package.split(",");
        for (int i = 0; i < CostAvailable.length; i++) {
            CostAvailable[i] = CostAvailable[i].replace("{", "");
            CostAvailable[i] = CostAvailable[i].replace("}", "");
            CostAvailable[i] = CostAvailable[i].replace("\"", "");

            // Entries are matched by their leading characters; an entry starting with none of 20,
            // 4 or 1 is skipped, and a matched entry without a colon makes pair[1] throw.
            if (CostAvailable[i].startsWith("20")) {
                cost_twenty = CostAvailable[i];
                String[] pair = cost_twenty.split(":");
                String cost = pair[1];
                pkg_cost_twenty = Double.parseDouble(cost);

            } else if (CostAvailable[i].startsWith("4")) {
                cost_four = CostAvailable[i];
                String[] pair = cost_four.split(":");
                String cost = pair[1];
                pkg_cost_four = Double.parseDouble(cost);

            } else if (CostAvailable[i].startsWith("1")) {
                cost_one = CostAvailable[i];
                String[] pair = cost_one.split(":");
                String cost = pair[1];
                pkg_cost_one = Double.parseDouble(cost);
            }

        }

        linear_20 = (LinearLayout) findViewById(R.id.linear_20);
        linear_4 = (LinearLayout) findViewById(R.id.linear_4);
        linear_1 = (LinearLayout) findViewById(R.id.linear_1);


        package_title = (TextView) findViewById(R.id.package_title);
        package_title.setTypeface(tf_light);

        package_value = (TextView) findViewById(R.id.package_value);
        package_value.setTypeface(tf_reg);

        coats_title = (TextView) findViewById(R.id.coats_title);
        coats_title.setTypeface(tf_light);

        coats_value = (TextView) findViewById(R.id.coats_value);
        coats_value.setTypeface(tf_reg);
        coats_value.setText(str_coats);

        text3 = (TextView) findViewById(R.id.text3);
        text3.setTypeface(tf_mid);

        paint_title = (TextView) findViewById(R.id.paint_title);
        paint_title.setTypeface(tf_light);

        paint_value = (TextView) findViewById(R.id.paint_value);
        paint_value.setTypeface(tf_reg);
        paint_value.setText(str_category);

        spred_rate_title = (TextView) findViewById(R.id.spred_rate_title);
        spred_rate_title.setTypeface(tf_light);

        spred_rate_value = (TextView) findViewById(R.id.spred_rate_value);
        spred_rate_value.setTypeface(tf_reg);

        litre_title = (TextView) findViewById(R.id.litre_title);
        litre_title.setTypeface(tf_light);

        litre_value = (TextView) findViewById(R.id.litre_value);
        litre_value.setTypeface(tf_reg);


        txt_title_20 = (TextView) findViewById(R.id.txt_title_20);
        txt_title_20.setTypeface(tf_light);

        txt_value_20 = (TextView) findViewById(R.id.txt_value_20);
        txt_value_20.setTypeface(tf_reg);

        txt_title_4 = (TextView) findViewById(R.id.txt_title_4);
        txt_title_4.setTypeface(tf_light);

        txt_value_4 = (TextView) findViewById(R.id.txt_value_4);
        txt_value_4.setTypeface(tf_reg);

        txt_title_1 = (TextView) findViewById(R.id.txt_title_1);
        txt_title_1.setTypeface(tf_light);

        txt_value_1 = (TextView) findViewById(R.id.txt_value_1);
        txt_value_1.setTypeface(tf_reg);

        txt_title3 = (TextView) findViewById(R.id.txt_title3);
        txt_title3.setTypeface(tf_mid);

        estimat_value3 = (TextView) findViewById(R.id.estimat_value3);
        estimat_value3.setTypeface(tf_mid);

        // Tapping this image captures and shares the current screen through takeScreenshot.
        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takeScreenshot();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after onCreate has bound the views and parsed the prices that
        // calculate needs; because the row flags are left false, repeated runs give the same
        // result.
        calculate();
    }

    public Bitmap takeScreenshot1() {
        // Captures only main_layout, not the whole window, and leaves its drawing cache switched
        // on; the returned bitmap is that view's cache.
        View rootView = getWindow().getDecorView().findViewById(R.id.main_layout);
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    public void saveBitmap(Bitmap bitmap) {

        // Names are random numbers below 10000, so a later save can reuse an earlier name; an
        // existing file of that name is deleted before it is rewritten.
        String root = Environment.getExternalStorageDirectory().toString();
        File newDir = new File(root + "/Folder");
        newDir.mkdirs();

        Random gen = new Random();
        int n = 10000;
        n = gen.nextInt(n);
        String fotoname = "Photo-" + n + ".jpeg";

        File file = new File(newDir, fotoname);
        if (file.exists()) {
            file.delete();
        }

        try {
            // The shared copy goes to the app's files directory, where openShareImageDialog
            // resolves the name.
            OutputStream out = openFileOutput(fotoname, MODE_WORLD_READABLE);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            // The external copy is written only after the app-directory copy succeeds, since both
            // share one try; either failure is only logged.
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Toast.makeText(getApplicationContext(), "Saved in folder: 'Folder'", Toast.LENGTH_SHORT).show();

        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        }

        // The share runs even when a write above failed, with the same bare name.
        openShareImageDialog(fotoname);
    }

    private void takeScreenshot() {
        Date now = new Date();
        // The timestamp names the external file only; the app-directory copy below is named by
        // milliseconds.
        CharSequence date = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);
        try {

            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + date + ".jpeg";
            // The decor view's root covers the whole window, so this capture includes everything
            // drawn, unlike takeScreenshot1, which takes main_layout alone.
            View rootView = getWindow().getDecorView().getRootView();
            rootView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);
            // Two JPEGs are written: one at quality 100 in external storage and one at 90 in the
            // app's files directory. Only the second name goes to openShareImageDialog, which
            // resolves names in that directory, so a failed external write does not stop the share.
            try {
                FileOutputStream outputStream = new FileOutputStream(imageFile);
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Milliseconds give each share a new bare name, which is the form openShareImageDialog
            // resolves.
            String fileName = System.currentTimeMillis() + ".jpeg";
            OutputStream out = openFileOutput(fileName, MODE_WORLD_READABLE);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out); // saving the Bitmap
            out.flush();
            out.close();

            openShareImageDialog(fileName);
        } catch (Throwable e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "The screenshot could not be shared", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * filePath is a bare file name under the app's files directory, resolved by getFileStreamPath,
     * which rejects names containing a path separator. The file's own Uri is sent through a
     * chooser.
     */
    public void openShareImageDialog(String filePath) {
        Log.e("Log Hellooo", "Share");
        File file = this.getFileStreamPath(filePath);

        // Only a non-empty name is shared; the File from getFileStreamPath is used only inside
        // this check.
        if (!filePath.equals("")) {
            // The world-readable file is shared by its own Uri (MediaStore takes no file path).
            Uri contentUriFile = Uri.fromFile(file);
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.putExtra(android.content.Intent.EXTRA_STREAM, contentUriFile);
            startActivity(Intent.createChooser(intent, "Share Image"));
        }
    }

    /**
     * Opens a file in an image viewer through ACTION_VIEW with a file Uri; with no app to handle
     * it, startActivity throws ActivityNotFoundException.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }

    /**
     * Turns the inputs into a litre need and a tin breakdown for the chosen tin size of 20, 4 or
     * 1; any other size leaves every row and the total untouched. A number string that fails to
     * parse throws NumberFormatException in the first lines.
     */
    public void calculate() {
        Double length = Double.parseDouble(str_length);
        Double heigth = Double.parseDouble(str_heigth);
        Double sides = Double.parseDouble(str_sides);
        Double coats = Double.parseDouble(str_coats);
        int pack = Integer.parseInt(str_package_data);

        if (pack == 20) {

            package_value.setText("" + pack + " Litres");

            int spred_rate = Integer.parseInt(spreadRateGloble);
            spred_rate_value.setText(String.valueOf(spred_rate));

            // Litres are area times coats over the spread rate: 5 * 3 * 4 = 60, times 2 coats =
            // 120, over a spread rate of 10 = 12.0 litres.
            calculated_dimention = heigth * length * sides;
            calculated_coats = calculated_dimention * coats;
            total_litres = calculated_coats / spred_rate;


            // Rounds up by text, using the digits after the point: "46.3" has decimal "3", so the
            // total becomes 46 + 1 = 47, while "12.0" has decimal "0" and stays 12. A spread rate
            // of 0 gives "Infinity", which has no second part, so reading [1] throws.
            String[] check_decimal_value = String.valueOf(total_litres).split("\\.");
            String round = check_decimal_value[0];
            String decimal = check_decimal_value[1];

            if (Double.parseDouble(decimal) > 0) {
                total_litres = Double.parseDouble(String.valueOf(Double.parseDouble(round) + 1));
                total_litres_print = (String.valueOf(total_litres).split("\\.")[0]);
                total_litres = Double.parseDouble(total_litres_print);
            }

            tot_liters = (int) total_litres;
            litre_value.setText(tot_liters + "");

            // Splits the rounded litres into 20-litre tins and a remainder. 47 litres gives 47 /
            // 20 = 2.35, so pack_tin_count is "2" and litres_after_pack is 47 - 2 * 20 = 7.
            liter_in_point = total_litres / pack;
            pack_tin_count = String.valueOf(liter_in_point).split("\\.")[0];

            DecimalFormat newFormat = new DecimalFormat("#.##");
            Double tin_fraction = liter_in_point - Double.parseDouble(pack_tin_count);
            // The remainder comes from whole tins, so it stays a whole number: 12 litres gives 0
            // twenty-litre tins and 12 litres left.
            litres_after_pack = total_litres - Double.parseDouble(pack_tin_count) * pack;

            // At 4 or more litres left, 4-litre tins are used: 12 left gives 12 / 4 = 3.0,
            // four_tin_count "3" and litres_after_four 0, so no one-litre count is set.
            if (litres_after_pack >= 4) {


                int pkgfour = 4;

                // The 4-litre count comes from the remainder: 7 / 4 = 1.75 gives four_tin_count
                // "1". litres_after_four is what the 4-litre tins leave, 7 - 1 * 4 = 3 one-litre tins.
                liter_in_point = litres_after_pack / pkgfour;
                Log.e("Log", "liter_in_point 2 :: " + liter_in_point);
                four_tin_count = String.valueOf(liter_in_point).split("\\.")[0];


                litres_after_four = litres_after_pack - Double.parseDouble(four_tin_count) * pkgfour;


                // Since total_litres is whole, litres_after_four is 0 to 3; its string form, such
                // as "3.0", yields the count "3".
                if (litres_after_four >= 1) {
                    liter_in_point = Math.round(litres_after_four);
                    total_litres_print_one = String.valueOf(liter_in_point).split("\\.")[0];
                }

            } else {

                // Under 4 litres left, every remaining litre goes into 1-litre tins: 22 litres
                // gives 1 tin of 20 and 2 one-litre tins, priced by the 20-and-1 branch below.
                liter_in_point = Math.round(litres_after_pack);
                total_litres_print_one = String.valueOf(liter_in_point).split("\\.")[0];
            }


            // This method only makes rows visible; each shown row sets its flag so the chain below
            // knows which tins to price.
            if (total_litres >= 20) {
                blan_twenty = true;
                linear_20.setVisibility(View.VISIBLE);
                txt_title_20.setText("20 Litres:");
                txt_value_20.setText(pack_tin_count + " X  @ Ksh. " + pkg_cost_twenty);

            }
            if (litres_after_pack >= 4) {
                blan_four = true;
                linear_4.setVisibility(View.VISIBLE);
                txt_title_4.setText("4 Litres:");
                txt_value_4.setText(four_tin_count + " X  @ Ksh. " + pkg_cost_four);

            }
            // The 1-litre row appears either here, when 4-litre tins leave litres over, or in the
            // next check, when fewer than 4 litres remain after the 20-litre tins.
            if (litres_after_four > 0) {
                Log.e("Log total_litres_3 ", "HELLO 1");
                blan_one = true;
                linear_1.setVisibility(View.VISIBLE);
                txt_title_1.setText("1 Litre:");
                txt_value_1.setText(total_litres_print_one + " X  @ Ksh. " + pkg_cost_one);
            }
            if (litres_after_pack > 0 && litres_after_pack < 4) {
                blan_one = true;
                linear_1.setVisibility(View.VISIBLE);
                txt_title_1.setText("1 Litre:");
                txt_value_1.setText(total_litres_print_one + " X  @ Ksh. " + pkg_cost_one);
            }

            // The chain covers every non-empty mix of flags, starting with the full set, and each
            // branch clears the flags it used. For 47 litres all three are set, so the total is 2
            // * 20-litre price + 1 * 4-litre price + 3 * 1-litre price, with liter_in_point
            // holding 3 from the rounding above.
            if (blan_twenty == true && blan_four == true && blan_one == true) {
                blan_twenty = false;
                blan_four = false;
                blan_one = false;

                total_estimation = (Double.parseDouble(pack_tin_count.trim()) * pkg_cost_twenty) + (Double.parseDouble(four_tin_count.trim()) * pkg_cost_four) + (liter_in_point * pkg_cost_one);
                // "#,###,###.00" groups thousands and keeps two decimals, so in an English locale
                // 3250.5 prints as "3,250.50".
                DecimalFormat formatter = new DecimalFormat("#,###,###.00");
                String estimated_cost = formatter.format(total_estimation);
                estimat_value3.setText("KSh. " + estimated_cost);

            } else if (blan_twenty == true && blan_four == false && blan_one == false) {
                blan_twenty = false;

                total_estimation = Double.parseDouble(pack_tin_count.trim()) * pkg_cost_twenty;
                DecimalFormat formatter = new DecimalFormat("#,###,###.00");
                String estimated_cost = formatter.format(total_estimation);
                estimat_value3.setText("KSh. " + estimated_cost);
            } else if ((blan_twenty == true) && (blan_four == true)) {
                blan_twenty = false;
                blan_four = false;

                total_estimation = (Double.parseDouble(pack_tin_count) * pkg_cost_twenty) + (Double.parseDouble(four_tin_count) * pkg_cost_four);
                DecimalFormat formatter = new DecimalFormat("#,###,###.00");
                String estimated_cost = formatter.format(total_estimation);
                estimat_value3.setText("KSh. " + estimated_cost);
            } else if ((blan_twenty == true) && (blan_one == true)) {
                blan_twenty = false;
                blan_one = false;
                total_estimation = (Double.parseDouble(pack_tin_count) * pkg_cost_twenty) + (liter_in_point * pkg_cost_one);
                DecimalFormat formatter = new DecimalFormat("#,###,###.00");
                String estimated_cost = formatter.format(total_estimation);
                estimat_value3.setText("KSh. " + estimated_cost);
            } else if ((blan_four == true) && (blan_one == true)) {
                blan_four = false;
                blan_one = false;
                total_estimation = (Double.parseDouble(four_tin_count) * pkg_cost_four) + (liter_in_point * pkg_cost_one);
                DecimalFormat formatter = new DecimalFormat("#,###,###.00");
                String estimated_cost = formatter.format(total_estimation);
                estimat_value3.setText("KSh. " + estimated_cost);
            } else if (blan_four == true) {
                blan_four = false;
                total_estimation = Double.parseDouble(four_tin_count) * pkg_cost_four;
                DecimalFormat formatter = new DecimalFormat("#,###,###.00");
                String estimated_cost = formatter.format(total_estimation);
                estimat_value3.setText("KSh. " + estimated_cost);
            } else if (blan_one == true) {
                blan_one = false;
                total_estimation = (liter_in_point * pkg_cost_one);
                DecimalFormat formatter = new DecimalFormat("#,###,###.00");
                String estimated_cost = formatter.format(total_estimation);
                estimat_value3.setText("KSh. " + estimated_cost);
            }

        } else if (pack == 4) {

            package_value.setText("" + pack + " Litres");
            int spred_rate = Integer.parseInt(spreadRateGloble);
            spred_rate_value.setText(String.valueOf(spred_rate));

            calculated_dimention = heigth * length * sides;
            calculated_coats = calculated_dimention * coats;
            total_litres = calculated_coats / spred_rate;
            String[] check_decimal_value = String.valueOf(total_litres).split("\\.");

            String round = check_decimal_value[0];
            String decimal = check_decimal_value[1];

            if (Double.parseDouble(decimal) > 0) {
                total_litres = Double.parseDouble(String.valueOf(Double.parseDouble(round) + 1));
                total_litres_print = (String.valueOf(total_litres).split("\\.")[0]);
                total_litres = Double.parseDouble(total_litres_print);
            }
            tot_liters = (int) total_litres;
            litre_value.setText(tot_liters + "");

            // Here the remainder comes from the fraction of the division: 47 / 4 = 11.75 gives 11
            // tins and 0.75 * 4 = 3.0 litres left, while 12 / 4 = 3.0 leaves 0 and shows no
            // 1-litre row.
            liter_in_point = total_litres / pack;
            pack_tin_count = String.valueOf(liter_in_point).split("\\.")[0];

            Double tin_fraction = liter_in_point - Double.parseDouble(pack_tin_count);
            litres_after_pack = tin_fraction * pack;

            if (litres_after_pack >= 1) {
                // The count text is the integer part of the rounded value, e.g. "3" from 3.0.
                liter_in_point = Math.round(litres_after_pack);
                total_litres_print_one = String.valueOf(liter_in_point).split("\\.")[0];
            }
            if (total_litres >= 4) {
                blan_four = true;
                linear_4.setVisibility(View.VISIBLE);
                txt_title_4.setText("4 Litres:");
                // This path writes rows as " X count @ Ksh. price", unlike the count-first form of
                // the 20-litre path.
                txt_value_4.setText(" X " + pack_tin_count + " @ Ksh. " + pkg_cost_four);
            }
            if (litres_after_pack > 0) {
                blan_one = true;
                linear_1.setVisibility(View.VISIBLE);
                txt_title_1.setText("1 Litre:");
                txt_value_1.setText(" X " + total_litres_print_one + " @ Ksh. " + pkg_cost_one);
            }
            // For 47 litres both rows show and the total is 11 * 4-litre price + 3 * 1-litre
            // price.
            if (blan_four == true && blan_one == true) {
                blan_four = false;
                blan_one = false;
                total_estimation = (Double.parseDouble(pack_tin_count) * pkg_cost_four) + (liter_in_point * pkg_cost_one);
                DecimalFormat formatter = new DecimalFormat("#,###,###.00");
                String estimated_cost = formatter.format(total_estimation);
                estimat_value3.setText("KSh. " + estimated_cost);
            } else if ((blan_four == true)) {
                blan_four = false;

                total_estimation = (Double.parseDouble(pack_tin_count) * pkg_cost_four);
                DecimalFormat formatter = new DecimalFormat("#,###,###.00");
                String estimated_cost = formatter.format(total_estimation);
                estimat_value3.setText("KSh. " + estimated_cost);
            } else if (blan_one == true) {
                blan_one = false;
                total_estimation = (liter_in_point * pkg_cost_one);
                DecimalFormat formatter = new DecimalFormat("#,###,###.00");
                String estimated_cost = formatter.format(total_estimation);
                estimat_value3.setText("KSh. " + estimated_cost);
            }

        } else if (pack == 1) {
            package_value.setText("" + pack + " Litres");
            int spred_rate = Integer.parseInt(spreadRateGloble);
            spred_rate_value.setText(String.valueOf(spred_rate));

            calculated_dimention = heigth * length * sides;
            calculated_coats = calculated_dimention * coats;
            total_litres = calculated_coats / spred_rate;

            String[] check_decimal_value = String.valueOf(total_litres).split("\\.");

            String round = check_decimal_value[0];
            String decimal = check_decimal_value[1];

            if (Double.parseDouble(decimal) > 0) {
                total_litres = Double.parseDouble(String.valueOf(Double.parseDouble(round) + 1));
                total_litres_print = (String.valueOf(total_litres).split("\\.")[0]);
                total_litres = Double.parseDouble(total_litres_print);
            }

            tot_liters = (int) total_litres;
            litre_value.setText(tot_liters + "");

            // With 1-litre tins the count is the rounded-up total itself: 7 litres gives "7" and a
            // total of 7 * 1-litre price, and the row shows whenever the total is above 0.
            liter_in_point = total_litres / pack;
            total_litres_print_one = String.valueOf(liter_in_point).split("\\.")[0];

            if (total_litres > 0) {
                Log.e("Log total_litres ", "HELLO 1");
                blan_one = true;
                linear_1.setVisibility(View.VISIBLE);
                txt_title_1.setText("1 Litre:");
                txt_value_1.setText(" X " + total_litres_print_one + " @ Ksh. " + pkg_cost_one);
            }
            if (blan_one == true) {
                blan_one = false;
                total_estimation = (liter_in_point * pkg_cost_one);
                DecimalFormat formatter = new DecimalFormat("#,###,###.00");
                String estimated_cost = formatter.format(total_estimation);
                estimat_value3.setText("KSh. " + estimated_cost);
            }
        }
    }

    /**
     * Returns liter_in_point minus the parsed value, rounded to the nearest whole number: with
     * liter_in_point 2.35 and value "2", the difference 0.35 rounds to 0.0. The result depends on
     * what calculate last left in liter_in_point.
     */
    public Double getRemaining(String value) {

        Double parsedValue = Double.parseDouble(value);
        Log.d("TEST str Double decimal", String.valueOf(parsedValue));

        Double final_value = liter_in_point - parsedValue;

        return (double) Math.round(final_value.doubleValue());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // GlobalClass.deleteCache is called with this activity after the base class has finished
        // destroying it.
        GlobalClass.deleteCache(this);
    }
}
