/*
 * Keeps the signed-in user's details in the "Crown" shared-preferences file and offers small
 * helpers. The constructor opens the file and its editor. createLoginSession writes the login flag
 * and four profile strings, getUserProfile reads those four back into a Profile_dData, and
 * logoutUser wipes the file. loadJSONFromAsset reads a bundled asset into a string.
 */
package com.meldarix.crown.AppData;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.meldarix.crown.GlobalClass;

import java.io.IOException;
import java.io.InputStream;

public class AppUtils {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Static, so every AppUtils construction reloads it and replaces the value seen by all
     * callers.
     */
    static public Typeface fabrica_regular;
    // Shared pref mode
    int PRIVATE_MODE = 0;
    // Shared preferences file name
    private static final String PREF_NAME = "Crown";
    private static final String IS_LOGIN = "IsLoggedIn";
    public static final String KEY_USER_ID = "Userid";
    public static final String KEY_AUTH_TOKEN = "auth_token";
    public static final String KEY_USER_NAME = "username";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_PWD = "password";
    public static final String KEY_PROFILE_IMAGE = "profile_image";
    Context _context;

    public AppUtils(Context context) {
        this._context = context;
        fabrica_regular = GlobalClass.getTypeface(context, "fabrikatregular.ttf");
        if (pref == null) {
            pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
            editor = pref.edit();
        }
    }



    /**
     * Writes the flag and four strings through the shared editor; commit() persists them
     * synchronously before returning.
     */
    public void createLoginSession(String user_id, String email, String profile_image,String username) {
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true);
        // Storing user details in pref
        editor.putString(KEY_USER_ID, user_id);
        editor.putString(KEY_EMAIL, email);
        editor.putString(KEY_PROFILE_IMAGE, profile_image);
        editor.putString(KEY_USER_NAME, username);
        editor.commit();
    }

    /**
     * Clears every key in the file, not only those set at login, so getUserProfile afterwards
     * returns null for all four fields.
     */
    public void logoutUser() {
        editor.clear();
        editor.commit();
    }

    /**
     * Keys never written come back null, and the other Profile_dData fields stay null.
     */
    public Profile_dData getUserProfile() {
        Profile_dData dData = new Profile_dData();
        dData.avatar = pref.getString(KEY_PROFILE_IMAGE, null);
        dData.email = pref.getString(KEY_EMAIL, null);
        dData.user_id = pref.getString(KEY_USER_ID, null);
        dData.username = pref.getString(KEY_USER_NAME, null);
        return dData;
    }


    /**
     * Returns true only for a non-empty string equal to "null" ignoring case, e.g. "NULL"; null or
     * "" gives false.
     */
    public boolean checkForNull(String text) {
        if (text != null && text.length() > 0 && text.equalsIgnoreCase("null"))
            return true;
        else
            return false;
    }

    /**
     * Sizes the buffer with available() and decodes it as UTF-8; an IOException is printed and the
     * method returns null.
     */
    public String loadJSONFromAsset(String jsonName) {
        String json = null;
        try {
            InputStream is = _context.getAssets().open(jsonName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


}
