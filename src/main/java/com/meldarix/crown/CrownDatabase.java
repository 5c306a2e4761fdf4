/*
 * SQLite store for favourite colours, with one row per saved colour holding R, G, B and a name as
 * text, plus an autoincrement _id. The helper creates the table at version 3, and any version
 * change drops and recreates it, which loses saved favourites. Color_Data inserts a row.
 * getFavoriteColors reads full rows newest first, getAllColorName reads only the names, and
 * deleteFavColor removes one row by id. Every method gets its own database handle from the helper.
 */
package com.meldarix.crown;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.meldarix.crown.beans.FavoriteBeans;

import java.util.ArrayList;
import java.util.List;

public class CrownDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "CrownDatabase";

    // Favorite colors table name
    private static final String TABLE_COLOR = "FAVORITE_COLOR";

    /**
     * Raising this runs onUpgrade on existing installs, which deletes every saved row.
     */
    private static final int DATABASE_VERSION = 3;

    //Key
    public static final String KEY_R = "R";
    public static final String KEY_G = "G";
    public static final String KEY_B = "B";
    public static final String KEY_COLOR_NAME = "Color_Name";
    //Table Creation MainTable
    private static final String CREATE_FAVORITE_COLOR = "create table " + TABLE_COLOR + "(_id integer primary key autoincrement, "
            + KEY_R + " text not null" + "," + KEY_G + " text not null" + "," + KEY_B + " text not null" + "," + KEY_COLOR_NAME + " text not null" + "); ";


    //Variable
    SQLiteDatabase db;
    String columns[] = {"_id", KEY_R, KEY_G, KEY_B, KEY_COLOR_NAME};


    //Constructor
    public CrownDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_FAVORITE_COLOR);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // The table is dropped before being recreated, so no old rows or old schema survive an
        // upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COLOR);
        onCreate(db);
    }


    //ADD "R", "G", and "B" in sqlite database
    public void Color_Data(FavoriteBeans fb) {

        // Kept in the db field, unlike the read methods, which use local handles.
        db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(KEY_R, fb.getR());
        cv.put(KEY_G, fb.getG());
        cv.put(KEY_B, fb.getB());
        cv.put(KEY_COLOR_NAME, fb.getColorname());
        // All four columns are NOT NULL, so a null value from any getter makes the insert fail.
        // The returned row id is not checked.
        db.insert(TABLE_COLOR, null,
                cv);
        db.close();
    }




    //Add  Get Data List
    public List<FavoriteBeans> getFavoriteColors() {
        List<FavoriteBeans> favorites = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Select All Query

        String selectQuery = "SELECT * FROM " + TABLE_COLOR + " ORDER BY _id DESC ";

        // SELECT * returns columns in table order, so indexes 0 to 4 below are _id, R, G, B and
        // Color_Name. Ordering by _id DESC puts the most recently inserted colour first.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                FavoriteBeans fb = new FavoriteBeans();
                fb.setColorId(cursor.getString(0));
                Log.d("TEST setColorId ***", cursor.getString(0));
                fb.setR(cursor.getString(1));
                fb.setG(cursor.getString(2));
                fb.setB(cursor.getString(3));
                fb.setColorname(cursor.getString(4));

                favorites.add(fb);
            } while (cursor.moveToNext());
        }

        //Close database
        cursor.close();

        db.close();


        // return color list
        return favorites;
    }

    //Add Get All Color list
    public List<String> getAllColorName() {
        List<String> labels = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_COLOR;

        // There is no ORDER BY here, so the SQL does not fix the order of the names.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Index 4 is Color_Name under the table's column order.
                labels.add(cursor.getString(4));
            } while (cursor.moveToNext());
        }

        //Close database
        cursor.close();

        db.close();


        // returning labels
        return labels;
    }

    //Delete data from sqlite database
    public void deleteFavColor(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound to the placeholder. An id that matches no row deletes nothing.
        db.delete(TABLE_COLOR, "_id = ?",
                new String[]{String.valueOf(id)});
    }

}
