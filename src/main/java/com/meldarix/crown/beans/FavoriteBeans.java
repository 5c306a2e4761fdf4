/*
 * Serializable record of one colour, stored as separate red, green and blue strings plus a name
 * and an identifier, all read and written through short accessors such as getR and setG.
 */
package com.meldarix.crown.beans;

import java.io.Serializable;

public class FavoriteBeans implements Serializable {
	/**
	 * Fixed explicitly, so instances serialized earlier still deserialize only while this value
	 * stays unchanged.
	 */
	private static final long serialVersionUID = -151755901044900064L;
	/**
	 * Colour components are plain strings with no numeric or range check, so setR("300") or
	 * setR("abc") is stored as given.
	 */
	private String red = "";
	/**
	 * Unlike the other strings here, green has no empty default and stays null until set.
	 */
	private String green;
	private String blue = "";
	private String Colorname = "";
	private String ColorId = "";

	public FavoriteBeans() {

	}

	
	/**
	 * ColorId stays empty.
	 */
	public FavoriteBeans(String cR, String cG, String cB,String name) {
		this.red = cR;
		this.green = cG;
		this.blue = cB;
		this.Colorname=name;
	}

	/**
	 * Paired with getR; the accessor names use single letters while the fields use full colour
	 * names.
	 */
	public void setR(String red) {
		this.red = red;
	}

	public String getR() {
		return red;
	}

	public void setG(String green) {
		this.green = green;
	}

	public String getG() {
		return green;
	}

	public void setB(String blue) {
		this.blue = blue;
	}

	public String getB() {
		return blue;
	}

	public void setColorname(String Colorname) {
		this.Colorname = Colorname;
	}

	public String getColorname() {
		return Colorname;
	}
	
	public void setColorId(String ColorId) {
		this.ColorId = ColorId;
	}
	
	public String getColorId() {
		return ColorId;
	}

}
