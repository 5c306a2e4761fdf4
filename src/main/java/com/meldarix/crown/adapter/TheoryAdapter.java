package com.meldarix.crown.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.R;

/**
 * Rows pair text[i] with the image resource pic[i]. The row count comes from text, so pic needs at
 * least as many entries.
 */
public class TheoryAdapter extends ArrayAdapter<String> {

    // Set the initial variable types
    private final Activity context;
    private final String[] text;
    private final Integer[] pic;

    public TheoryAdapter(@NonNull Activity context, String[] text, Integer[] pic) {
        super(context, R.layout.theory_list, text);
        this.context = context;
        this.text = text;
        this.pic = pic;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflate the view for each row
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView=inflater.inflate(R.layout.theory_list, null,true);

        // Assign each UI object to a variable from the layout file
        TextView titleText = (TextView) rowView.findViewById(R.id.txt_title);
        ImageView img = (ImageView) rowView.findViewById(R.id.img_back);

        // Then add data
        titleText.setText(text[position]);
        img.setImageResource(pic[position]);

        // Return the view for the current row
        return rowView;
    }
}
