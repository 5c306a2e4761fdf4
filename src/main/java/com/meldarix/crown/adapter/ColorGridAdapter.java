/*
 * Grid adapter listing colours as rounded swatches with a name, a hex code and a favourite heart.
 * getView parses each bean's "R,G,B" string, paints the swatch and marks the heart from the names
 * stored in CrownDatabase. Tapping an unmarked heart stores the colour as a FavoriteBeans.
 * ColorName is the visible list and arraylist keeps the full set, so filter rebuilds the visible
 * list from the copy and alldata replaces both.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.meldarix.crown.CrownDatabase;
import com.meldarix.crown.GlobalClass;
import com.meldarix.crown.R;
import com.meldarix.crown.beans.ColorBeans;
import com.meldarix.crown.beans.FavoriteBeans;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ColorGridAdapter extends ArrayAdapter<ColorBeans> {

    /**
     * The same list object handed to the superclass and by the caller; filter and alldata change
     * it in place.
     */
    ArrayList<ColorBeans> ColorName;
    String blueText;
    String greenText;
    String redText;
    /**
     * Copy holding every colour; it is the source that filter searches.
     */
    private ArrayList<ColorBeans> arraylist;
    int month;
    int Resource;
    int[] imageId;
    String colorCode;
    static class Holder {
        TextView tvColor;
        TextView tvName;
        TextView tvColorCode;
        ImageView iv_like;
        ImageView iv_liked;
    }

    Context context;
    private static LayoutInflater inflater = null;
    CrownDatabase crownDatabase;
    /**
     * Reassigned in each getView with all favourite names from the database; the click handler
     * checks whichever list was loaded last.
     */
    List<String> CbColorName;

    public ColorGridAdapter(Context c, int resource, ArrayList<ColorBeans> objects) {
        super(c, resource, objects);
        this.ColorName = objects;
        this.Resource = resource;
        this.arraylist = new ArrayList<ColorBeans>();
        context = c;
        crownDatabase = new CrownDatabase(context);
        CbColorName = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        arraylist.addAll(objects);
    }

    @Override
    public int getCount() {


        return ColorName.size();
    }

    @Override
    public ColorBeans getItem(int position) {

        return ColorName.get(position);
    }

    @Override
    public long getItemId(int position) {


        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Builds a new holder and inflates a new view on every call; convertView is not reused.
        final Holder holder = new Holder();


        View rowView;
        rowView = inflater.inflate(Resource, null);
        holder.tvColor = (TextView) rowView.findViewById(R.id.row_txt_colorName);
        holder.tvName = (TextView) rowView.findViewById(R.id.txt_color_name);
        holder.tvColorCode = (TextView) rowView.findViewById(R.id.txt_Colorcode);
        holder.iv_like = (ImageView) rowView.findViewById(R.id.img_like);

        // colour code is stored as "R,G,B"
        colorCode = ColorName.get(position).getColorCode();
        // For "12,200,7": red is "12", blue is "7" after the last comma, and green is the part
        // between, substring(3, 8 - 1 - 1) = "200". Spaces are trimmed below; a code without a
        // comma throws.
        redText = colorCode.substring(0, colorCode.indexOf(","));
        blueText = colorCode.substring(colorCode.lastIndexOf(",") + 1);
        greenText = colorCode.substring((redText.length() + 1), (colorCode.length() - blueText.length() - 1));

        int Red = Integer.valueOf(redText.trim());
        int Green = Integer.valueOf(greenText.trim());
        int Blue = Integer.valueOf(blueText.trim());

        int colorOpp = 16777215 - Color.rgb(Red, Green, Blue) | 0xFF000000;
        Typeface tf = GlobalClass.getTypeface(context, "fabrikatregular.ttf");
        holder.tvName.setTypeface(tf);
        holder.tvColorCode.setTypeface(tf);

        GradientDrawable gd = new GradientDrawable();

        gd.setColor(Color.rgb(Red, Green, Blue));
        // Radius is in pixels.
        gd.setCornerRadius(20);

        holder.tvColor.setBackgroundDrawable(gd);
        holder.tvName.setText(ColorName.get(position).getColorname().trim());
        // Formats the low 24 bits as six upper-case hex digits, e.g. 12,200,7 gives "#0CC807".
        holder.tvColorCode.setText(String.format("#%06X", (0xFFFFFF & Color.rgb(Red, Green, Blue))));

        final int Red1 = Red;
        final int Green1 = Green;
        final int Blue1 = Blue;

        CbColorName = crownDatabase.getAllColorName();
        // Names are matched exactly and case-sensitively, unlike in filter.
        if (CbColorName.contains(ColorName.get(position).getColorname())) {
            holder.iv_like.setImageDrawable(context.getResources().getDrawable(R.drawable.heart));
        }else{
            holder.iv_like.setImageDrawable(context.getResources().getDrawable(R.drawable.gray_hearct));
        }

        holder.iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cR=String.valueOf(Red1);
                String cG=String.valueOf(Green1);
                String cB=String.valueOf(Blue1);

                // A name already in the list only gets a toast; a new one is written through
                // FavColor. Either way the heart turns filled, and the refresh makes getView
                // reload the names from the database.
                if (CbColorName.contains(ColorName.get(position).getColorname())) {

                    Toast.makeText(context,"This Color Is Already In List",Toast.LENGTH_SHORT).show();
                }else {

                    FavColor(cR,cG,cB,ColorName.get(position).getColorname());
                }
                holder.iv_like.setImageDrawable(context.getResources().getDrawable(R.drawable.heart));
                notifyDataSetChanged();
            }
        });

        return rowView;
    }

    /**
     * Wraps the three channel strings and the name in a FavoriteBeans and hands it to
     * CrownDatabase.Color_Data.
     */
    private void FavColor(String crVal, String cgVal, String cbVal, String colorname) {

        FavoriteBeans fb=new FavoriteBeans(crVal,cgVal,cbVal,colorname);
        crownDatabase.Color_Data(fb);
    }

    /**
     * Case-insensitive substring match in the default locale, e.g. "bl" keeps "Blue" and "Royal
     * Blue"; an empty query restores every colour.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        ColorName.clear();
        if (charText.length() == 0) {
            ColorName.addAll(arraylist);
        } else {
            for (ColorBeans wp : arraylist) {
                if (wp.getColorname().toLowerCase(Locale.getDefault()).contains(charText)) {
                    ColorName.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces both the visible list and the full copy with dm2, so later filters search the new
     * data.
     */
    public void alldata(ArrayList<ColorBeans> dm2) {

        Log.i("CUstom  Adapter", "Alldata");

        ColorName.clear();
        arraylist.clear();
        ColorName.addAll(dm2);
        arraylist.addAll(dm2);
        notifyDataSetChanged();
    }

}
