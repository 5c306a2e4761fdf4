/*
 * Shows one paint color with up to three package prices received as intent extras, lets the user
 * tick prices and pick a package, and emails the ticked lines. onCreate calls init to bind views
 * and click listeners, then fills the color labels and, for each non-empty P1 to P3 extra, shows
 * that price row and adds its label to packageList. Tapping the category text builds the spinner
 * from packageList, while the email button assembles a message from the color name and ticked rows
 * and opens a mail chooser. onDestroy hands the context to GlobalClass.deleteCache.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.meldarix.crown.adapter.SpineerPriceListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityEmail extends Activity implements View.OnClickListener {
    ImageView ib_back;
    TextView color_section, color_Name, tvEmail;
    LinearLayout PriceTag1_linear, PriceTag2_linear, PriceTag3_linear;
    TextView PriceTag1, PriceTag2, PriceTag3;
    CheckBox cbPrice1, cbPrice2, cbPrice3;
    /**
     * Raw price strings from extras P1, P2 and P3; only a non-null, non-empty value makes the
     * matching row visible and adds its label to packageList.
     */
    private String price_20, price_4, price_1;
    SpineerPriceListAdapter spineerPriceListAdapter;
    RadioButton radioButton;
    RadioGroup radioGroup;
    EditText email_id, phone_no, totle_liters;
    TextView paint_category_txt;
    Spinner paint_packege;
    /**
     * Labels of the shown rows in order 1 to 3, skipping absent ones; with only P1 and P3 set it
     * holds the Pricetag1 label, then the Pricetag3 label.
     */
    List<String> packageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_email);
        packageList = new ArrayList<>();
        radioGroup = (RadioGroup) findViewById(R.id.radioSex);

        // init must run before the extras are read, because the branch below writes into the views
        // it looks up.
        init();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            color_section.setText((String) extras.get("Section"));
            color_Name.setText((String) extras.get("Name"));

            price_20 = extras.getString("P1");
            price_4 = extras.getString("P2");
            price_1 = extras.getString("P3");

            // Row text joins label and price around " KSh ", so label "Tin" with price "1500"
            // shows as "Tin KSh 1500".
            if (price_20 != null && price_20.length() > 0) {
                // String.valueOf turns a missing label into the text "null" instead of failing.
                packageList.add(String.valueOf(extras.get("Pricetag1")));
                PriceTag1_linear.setVisibility(View.VISIBLE);
                Log.e("Log 20", " " + extras.get("Pricetag1") + ": " + extras.get("P1"));
                PriceTag1.setText((String) extras.get("Pricetag1") + " KSh " + (String) extras.get("P1"));

            }
            if (price_4 != null && price_4.length() > 0) {
                packageList.add(String.valueOf(extras.get("Pricetag2")));
                PriceTag2_linear.setVisibility(View.VISIBLE);
                Log.e("Log 4", " " + extras.get("Pricetag2") + ": " + extras.get("P2"));
                PriceTag2.setText((String) extras.get("Pricetag2") + " KSh " + (String) extras.get("P2"));
            }
            if (price_1 != null && price_1.length() > 0) {
                packageList.add(String.valueOf(extras.get("Pricetag3")));
                PriceTag3_linear.setVisibility(View.VISIBLE);
                Log.e("Log 1", " " + extras.get("Pricetag3") + ": " + extras.get("P3"));
                PriceTag3.setText((String) extras.get("Pricetag3") + " KSh " + (String) extras.get("P3"));
            }
        } else {
            Toast toast = Toast.makeText(this, "Data is not Available", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }


        // The adapter is built at tap time, not in onCreate, so it reads packageList after the
        // extras have filled it; performClick then opens the dropdown right after the text is
        // swapped for the spinner.
        paint_category_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paint_category_txt.setVisibility(View.GONE);
                paint_packege.setVisibility(View.VISIBLE);
                spineerPriceListAdapter = new SpineerPriceListAdapter(ActivityEmail.this, packageList);
                paint_packege.setAdapter(spineerPriceListAdapter);
                paint_packege.performClick();

            }
        });

        // The checked id is read once at creation, so later changes to the radio group are not
        // seen here; the id is -1 when nothing is checked.
        int selectedId = radioGroup.getCheckedRadioButtonId();
        radioButton = (RadioButton) findViewById(selectedId);


    }


    private void init() {
        ActivityPriceList.onActivity();
        ib_back = (ImageView) findViewById(R.id.ib_back);
        color_section = (TextView) findViewById(R.id.color_section);
        color_Name = (TextView) findViewById(R.id.color_Name);

        PriceTag1_linear = (LinearLayout) findViewById(R.id.PriceTag1_linear);
        PriceTag2_linear = (LinearLayout) findViewById(R.id.PriceTag2_linear);
        PriceTag3_linear = (LinearLayout) findViewById(R.id.PriceTag3_linear);
        PriceTag1 = (TextView) findViewById(R.id.PriceTag1);
        PriceTag2 = (TextView) findViewById(R.id.PriceTag2);
        PriceTag3 = (TextView) findViewById(R.id.PriceTag3);

        cbPrice1 = (CheckBox) findViewById(R.id.cbPrice1);
        cbPrice2 = (CheckBox) findViewById(R.id.cbPrice2);
        cbPrice3 = (CheckBox) findViewById(R.id.cbPrice3);
        tvEmail = (TextView) findViewById(R.id.BtnEmail);
        PriceTag1_linear = (LinearLayout) findViewById(R.id.PriceTag1_linear);
        PriceTag2_linear = (LinearLayout) findViewById(R.id.PriceTag2_linear);
        PriceTag3_linear = (LinearLayout) findViewById(R.id.PriceTag3_linear);

        email_id = (EditText) findViewById(R.id.email_id);
        phone_no = (EditText) findViewById(R.id.phone_no);
        totle_liters = (EditText) findViewById(R.id.totle_liters);
        paint_category_txt = (TextView) findViewById(R.id.paint_category_txt);
        paint_packege = (Spinner) findViewById(R.id.paint_packege);
        ib_back.setOnClickListener(this);
        tvEmail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back image and email text get this listener in init; any other view falls to
        // default and does nothing.
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.BtnEmail:
                // The message has the color name first, then each ticked row in order 1 to 3,
                // every line ending with the system line separator.
                StringBuffer stringConfirmation = new StringBuffer();
                stringConfirmation.append(color_Name.getText().toString() + System.getProperty("line.separator"));
                if (cbPrice1.isChecked()) {
                    stringConfirmation.append(PriceTag1.getText().toString() + System.getProperty("line.separator"));
                }
                if (cbPrice2.isChecked()) {
                    stringConfirmation.append(PriceTag2.getText().toString() + System.getProperty("line.separator"));
                }
                if (cbPrice3.isChecked()) {
                    stringConfirmation.append(PriceTag3.getText().toString() + System.getProperty("line.separator"));
                }

                String message = String.valueOf(stringConfirmation);
                // The message/rfc822 type set below narrows the chooser to apps that handle mail,
                // and the recipient and subject are fixed.
                Intent emailpass = new Intent(Intent.ACTION_SEND);
                emailpass.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@store.example"});
                emailpass.putExtra(Intent.EXTRA_SUBJECT, "Paint Shop");
                // The mail body lists prices without the currency label
                message = message.replaceAll(" KSh ", " ");
                emailpass.putExtra(Intent.EXTRA_TEXT, message);
                emailpass.setType("message/rfc822");
                // createChooser makes the user pick a mail app each time instead of using a saved
                // default.
                startActivity(Intent.createChooser(emailpass, "Email:"));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including when the activity is recreated after a configuration
        // change.
        GlobalClass.deleteCache(this);
    }
}
