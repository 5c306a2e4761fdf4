/*
 * Serializable holder that pairs a colour name with a colour code, plus a favourite flag and a
 * separate name-check string. Every string starts empty, so a getter returns null only if a setter
 * or the constructor was given null.
 */
package com.meldarix.crown.beans;

import java.io.Serializable;

public class ColorBeans implements Serializable{

	private static final long serialVersionUID = 1L;
	private String Colorname = "";
	private String ColorCode = "";
	/**
	 * Kept apart from Colorname: setColornameCheck writes only this field, even though its
	 * parameter is called Colorname.
	 */
	private String ColornameCheck = "";
	private boolean isFavourite = false;

	public ColorBeans() {
	}

	/**
	 * Leaves ColornameCheck empty and isFavourite false.
	 */
	public ColorBeans(String Colorname, String ColorCode) {
		this.Colorname = Colorname;
		this.ColorCode = ColorCode;
	}

	public void setColorname(String Colorname) {
		this.Colorname = Colorname;
	}

	public void setFavourite(boolean isFavourite) {
		this.isFavourite = isFavourite;
	}

	public boolean getFavourite() {
		return isFavourite;

	}

	public String getColorname() {
		return Colorname;
	}

	public void setColornameCheck(String Colorname) {
		this.ColornameCheck = Colorname;
	}

	public String getColornameCheck() {
		return ColornameCheck;

	}

	/**
	 * This writes ColorCode, the same field the two-argument constructor sets.
	 */
	public void setColorCode(String ColorCode) {
		this.ColorCode = ColorCode;
	}

	public String getColorCode() {
		return ColorCode;
	}

}
