/*
 * Shows one colour trend selected by the "position" extra: the header and content texts come
 * straight from the starting intent, and a grid is filled from one of seven pairs of parallel
 * arrays (colour codes and names). Both the grid adapter and the item click handler pick the pair
 * by the same string key, so a tapped cell always resolves to the same index in the arrays the
 * grid was built from. A tap opens Color_Details_Activity with that cell's code and name. The
 * click listener reads position, which onCreate assigns from the extras later in the same call,
 * before any tap can arrive.
 */
package com.meldarix.crown;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.adapter.GridViewTreands_Adapter;

public class Activity_Colour_Trend_Details extends AppCompatActivity {

    TextView header,content;
    /**
     * position holds the trend key as a string ("0" to "6"); str_header and str_content are shown
     * unchanged in the two text views.
     */
    private  String position ,str_header,str_content;
    ImageView img_back_colour_trend_list;
    GridView grid_trends_colours;
    GridViewTreands_Adapter treandsAdapter;

    /**
     * Each code array pairs by index with the names array that follows it, and each code is three
     * comma-separated numbers kept as one string. The two arrays of a pair must stay the same
     * length and order, because the grid and the click handler both index them with the same cell
     * position.
     */
    public String[] black_is_back_colour = {"55,70,65","56,60,63","22,27,23"};

    public String[] black_is_back_names = {"Flint Black","Black Night(AC16 164A)-AMB", "Black"};

    public String[] abudance_of_barries = {"102,61,79", "149,50,53", "102,106,149", "172,74,65", "112, 47, 59"};

    public String[] abudance_of_barries_names = {"Red Purple", "Carriage Red", "Billberry", "Cactus Berry", "Mulerry"};

    public String[] calm_collected = {"153,220,213", "139,195,182", "167,214,208", "138,197,201", "139,201,190", "121,192,194", "93,183,183", "139,205,193", "135,205,192"};

    public String[] calm_collected_names = {"Spring Splash", "Shallow Pool(1144T)-AMB", "Nile Mist", "Set Sail(1152T)-AMB", "Falling Water", "Bermuda Blue", "Woven Blue", "Lagoon", "Pool Side"};

    public String[] gray_shades = {"166,177,183", "176,179,184", "191,195,196", "188,182,182", "191,195,194", "232,228,225"};

    public String[] gray_shades_names = {"Quaker Gray", "Gray Cotton", "Graycloth", "Gray Dawning", "Stilleto Gray", "Gray Dew"};

    public String[] yellow_to_gold = {"240,205,15", "250,216,73", "250,197,60", "247,211,91", "224,143,0", "244,164,18"};

    public String[] yellow_to_gold_names = {"Yellow Canary", "Sun Miracle", "Buttercup Bouquet", "Just Yellow", "Tivoli Gold", "All Gold"};

    public String[] warm_beiges = {"239,227,205", "228,201,172", "233,220,186", "221,201,177", "200,179,158", "204,183,166"};

    public String[] warm_beiges_names = {"Golden Cream", "Wheat Dust(5021P)-AMB", "Warm Toast(5015P)-AMB", "Basket Beige(4061P)-AMB", "Bramble Beige", "Country Beige"};

    public String[] bright_and_bold_blues = {"60,73,126", "92,84,131", "48,80,129", "28,83,140", "25,65,122", "55,63,127"};

    public String[] bright_and_bold_blues_names = {"Dynasty(AC24 243A)-AMB", "Sultan Blue(AC23 234A)-AMB", "Crown Jewel", "Porcelain Blue", "Peacock Blue", "Spanish Violet"};


    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colour_trend_details);

        header= (TextView)findViewById(R.id.header);
        content= (TextView)findViewById(R.id.content);
        img_back_colour_trend_list=(ImageView)findViewById(R.id.img_back_colour_trend);
        grid_trends_colours=(GridView)findViewById(R.id.grid_trends_colours);

        img_back_colour_trend_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        // pos is the tapped cell's index in the adapter, which was built from the same array pair
        // that the matching branch below reads. For example, with position "2", tapping the second
        // cell (pos 1) sends "149,50,53" as clrColorCode and "Carriage Red" as ClrName.
        grid_trends_colours.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {

                   Intent intent = new Intent(Activity_Colour_Trend_Details.this, Color_Details_Activity.class);

                   // The key-to-array mapping here must match the one used to build the adapter
                   // further down. Otherwise the code and name sent would belong to a different
                   // trend, or pos could fall outside a shorter array such as
                   // black_is_back_colour, which has three entries.
                   if(position.equals("3"))
                   {
                       intent.putExtra("clrColorCode", String.valueOf(black_is_back_colour[pos]));
                       Log.e("Log clrCode *** ::", "clrCode****:: " + black_is_back_colour[pos]);
                       intent.putExtra("ClrName",black_is_back_names[pos]);
                   }
                   else if(position.equals("2"))
                   {
                       intent.putExtra("clrColorCode", String.valueOf(abudance_of_barries[pos]));
                       intent.putExtra("ClrName",abudance_of_barries_names[pos]);

                   }
                   else if(position.equals("4"))
                   {
                       intent.putExtra("clrColorCode", String.valueOf(calm_collected[pos]));
                       intent.putExtra("ClrName",calm_collected_names[pos]);
                   }
                   else if(position.equals("5"))
                   {
                       intent.putExtra("clrColorCode", String.valueOf(gray_shades[pos]));
                       intent.putExtra("ClrName",gray_shades_names[pos]);
                   }
                   else if(position.equals("0"))
                   {
                       intent.putExtra("clrColorCode", String.valueOf(yellow_to_gold[pos]));
                       intent.putExtra("ClrName",yellow_to_gold_names[pos]);
                   }
                   else if(position.equals("6"))
                   {
                       intent.putExtra("clrColorCode", String.valueOf(warm_beiges[pos]));
                       intent.putExtra("ClrName",warm_beiges_names[pos]);
                   }
                   else if(position.equals("1"))
                   {
                       intent.putExtra("clrColorCode", String.valueOf(bright_and_bold_blues[pos]));
                       intent.putExtra("ClrName",bright_and_bold_blues_names[pos]);
                   }
                   // If position matches none of the seven keys, the detail screen is still
                   // started, but without clrColorCode or ClrName extras.
                   Activity_Colour_Trend_Details.this.startActivity(intent);

            }


        });

        // Each extra is read only when present, so a missing key leaves its field null rather than
        // failing here.
        Intent i =getIntent();

        if(i != null){

            if(i.hasExtra("header")){
                str_header=i.getExtras().getString("header");
            }
            if(i.hasExtra("content")){
                str_content=i.getExtras().getString("content");
            }
            if(i.hasExtra("position")){
                position=i.getExtras().getString("position");
            }
        }

        Log.e("LOG","Position 222222"+ position);
        Log.e("LOG","Coming from str_header"+ str_header);
        Log.e("LOG","Coming from str_content"+ str_content);

            // With no position, or an empty one, no adapter is set and the grid stays empty, while
            // the header and content are still applied below. The keys line up with the index
            // order of the images array in Activity_Colour_Trend_List: "0" yellow, "1" blues, "2"
            // berries, "3" black, "4" blue-greens, "5" greys, "6" beige.
            if (position != null && position.length() > 0) {


                if (position.equals("3")) {

                    treandsAdapter = new GridViewTreands_Adapter(Activity_Colour_Trend_Details.this, black_is_back_names, black_is_back_colour);
                    grid_trends_colours.setAdapter(treandsAdapter);

                } else if (position.equals("2")) {

                    treandsAdapter = new GridViewTreands_Adapter(Activity_Colour_Trend_Details.this, abudance_of_barries_names, abudance_of_barries);
                    grid_trends_colours.setAdapter(treandsAdapter);
                } else if (position.equals("4")) {

                    treandsAdapter = new GridViewTreands_Adapter(Activity_Colour_Trend_Details.this, calm_collected_names, calm_collected);
                    grid_trends_colours.setAdapter(treandsAdapter);

                } else if (position.equals("5")) {

                    treandsAdapter = new GridViewTreands_Adapter(Activity_Colour_Trend_Details.this, gray_shades_names, gray_shades);
                    grid_trends_colours.setAdapter(treandsAdapter);

                } else if (position.equals("0")) {

                    treandsAdapter = new GridViewTreands_Adapter(Activity_Colour_Trend_Details.this, yellow_to_gold_names, yellow_to_gold);
                    grid_trends_colours.setAdapter(treandsAdapter);

                } else if (position.equals("6")) {

                    treandsAdapter = new GridViewTreands_Adapter(Activity_Colour_Trend_Details.this, warm_beiges_names, warm_beiges);
                    grid_trends_colours.setAdapter(treandsAdapter);

                } else if (position.equals("1")) {

                    treandsAdapter = new GridViewTreands_Adapter(Activity_Colour_Trend_Details.this, bright_and_bold_blues_names, bright_and_bold_blues);
                    grid_trends_colours.setAdapter(treandsAdapter);

                }

            }


            header.setText(str_header);
            content.setText(str_content);

            // Lets the content view scroll its own text when it is longer than the view's height.
            content.setMovementMethod(new ScrollingMovementMethod());
        }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(this);
    }
}
