/*
 * Shows a list of theory topics built from the parallel title and pic arrays through
 * TheoryAdapter. Tapping a row opens CrownTheoryList with that row's title in the "Title" extra.
 * The back image closes the screen.
 */
package com.meldarix.crown;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.meldarix.crown.adapter.TheoryAdapter;

public class ActivityTheoryNew extends AppCompatActivity {
    private ListView lstPic;
    private ImageView img_back_theory;


    /**
     * title and pic are matched by index, so a new topic needs an entry in both; the list
     * currently holds one row.
     */
    String title[] = new String[]{"Painting-101"};
    Integer pic[]={R.drawable.painting101};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory_new);

        img_back_theory= (ImageView) findViewById(R.id.img_back_theory);
        lstPic= (ListView) findViewById(R.id.lst_pic);

        TheoryAdapter lst=new TheoryAdapter(this,title,pic);
        lstPic.setAdapter(lst);
        lstPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                Intent i1=new Intent(getApplicationContext(),CrownTheoryList.class);
                // The tapped position indexes title directly, so row order must follow the array.
                i1.putExtra("Title",title[i]);
                startActivity(i1);
            }
        });
        img_back_theory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(ActivityTheoryNew.this);
    }
}
