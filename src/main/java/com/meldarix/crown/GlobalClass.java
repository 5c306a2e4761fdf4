package com.meldarix.crown;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.util.HashMap;

/**
 * App-wide helpers: fonts from the assets root, loaded once each, and the cache clean-up that
 * screens run when they are destroyed.
 */
public class GlobalClass {

	/**
	 * The palette: names and "r,g,b" codes of the 940 colours, in step with SpectrumActivity.RGB_LAB1.
	 * They are MatchColor_Activity's tables, not copies.
	 */
	public static String[] ColorName1 = MatchColor_Activity.ColorName;
	public static String[] ColorRGB1 = MatchColor_Activity.ColorRGB;
	/**
	 * The same palette as read by the colour families (with SpectrumActivity.AMBIANCE_COLOUR_CODE).
	 */
	public static String[] AmbianceColorName = MatchColor_Activity.ColorName;
	public static String[] allRGBCOLOUR = MatchColor_Activity.ColorRGB;

	private static final HashMap<String, Typeface> typefaces = new HashMap<String, Typeface>();

	public static Typeface getTypeface(Context context, String fontName) {
		synchronized (typefaces) {
			Typeface typeface = typefaces.get(fontName);
			if (typeface == null) {
				typeface = Typeface.createFromAsset(context.getAssets(), fontName);
				typefaces.put(fontName, typeface);
			}
			return typeface;
		}
	}

	public static void deleteCache(Context context) {
		deleteDir(context.getCacheDir());
	}

	private static boolean deleteDir(File dir) {
		if (dir == null) {
			return false;
		}
		String[] children = dir.list();
		if (children != null) {
			for (String child : children) {
				deleteDir(new File(dir, child));
			}
		}
		return dir.delete();
	}
}
