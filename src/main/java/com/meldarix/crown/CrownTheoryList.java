/*
 * Lists six fixed training-session titles and opens the matching web page in CrownWebView when a
 * row is tapped. An optional Title extra replaces the header text. A nested ArrayAdapter subclass
 * inflates one text row per title, the item listener maps the row position to its URL and a
 * "Session n" label, and destroying the screen clears the cache.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldarix.crown.Widget.MyTextView;

public class CrownTheoryList extends AppCompatActivity {
    private MyTextView txtTitle;
    private ImageView img_back_theory;
    private ListView lstPicLink;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory_listing);

        txtTitle = (MyTextView) findViewById(R.id.txt_head);
        img_back_theory = (ImageView) findViewById(R.id.img_back_theory);
        lstPicLink = (ListView) findViewById(R.id.lst_pic_link);
        Intent i = getIntent();
        // When the extra is absent, the header keeps the text from the layout.
        if (i.hasExtra("Title")) {
            this.txtTitle.setText(i.getStringExtra("Title"));
        }

        // sessionTitles and sessionUrls are parallel arrays. The row position indexes both, so they
        // must keep the same length and order.
        String[] sessionTitles = {"Session 1: Why do we paint?", "Session 2: Paint Ingredients, Classification and Quality", "Session 3: Surface Preparation", "Session 4: Paint Systems",
                "Session 5: Specialized Textured Finishes", "Session 6: Paint Defects"};
        final String[] sessionUrls = {"https://www.brand.example/why-do-we-paint/", "https://www.brand.example/paint-ingredients-classification-and-quality/", "https://www.brand.example/surface-preparation/", "https://www.brand.example/paint-systems/",
                "https://www.brand.example/specialized-textured-finishes/", "https://www.brand.example/paint-defects/"};
        // BaseAdapter here is the nested class declared below, not the android.widget type, which
        // this file does not import.
        BaseAdapter arrayAdapter = new BaseAdapter(this, sessionTitles);
        lstPicLink.setAdapter(arrayAdapter);

        lstPicLink.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent web = new Intent(CrownTheoryList.this, CrownWebView.class);
                // For example, tapping position 0 sends sessionUrls[0] and the title "Session 1".
                // CrownWebView loads the page only when Title is present, so both extras are sent.
                web.putExtra("Session", sessionUrls[position]);
                web.putExtra("Title", "Session " + (position + 1));
                startActivity(web);
            }
        });

        img_back_theory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Keeps its own copies of the activity and the array, so getView can inflate rows and look up
     * titles by position; the item count comes from the array passed to super.
     */
    class BaseAdapter extends ArrayAdapter<String> {

        private final Activity context;
        private final String[] text;

        public BaseAdapter(@NonNull Activity context, String[] text) {
            super(context, R.layout.theory_list_text, text);
            this.context = context;
            this.text = text;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // A new row is inflated on every call; the recycled view argument is not reused.
            View rowView = inflater.inflate(R.layout.theory_list_text, null, true);
            TextView titleText = (TextView) rowView.findViewById(R.id.txt_pic);

            // position indexes the same array that was passed to super, so it stays within the
            // array's length.
            titleText.setText(text[position]);
            return rowView;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(this);
    }
}
