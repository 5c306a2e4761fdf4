package com.meldarix.crown.beans;

import java.io.Serializable;

public class FavoriteBeans implements Serializable {
	private static final long serialVersionUID = -151755901044900064L;
	private String lightness = "";
	/**
	 * Unlike the other strings here, axisA has no empty default and stays null until set.
	 */
	private String axisA;
	private String axisB = "";
	private String Colorname = "";
	private String ColorId = "";

	public FavoriteBeans() {

	}

	
	/**
	 * cR, cG and cB are stored as lightness, axisA and axisB, in that order; ColorId stays empty.
	 */
	public FavoriteBeans(String cR, String cG, String cB,String name) {
		this.lightness = cR;
		this.axisA = cG;
		this.axisB = cB;
		this.Colorname=name;
	}

	public void setL(String lightness) {
		this.lightness = lightness;
	}

	public String getL() {
		return lightness;
	}

	public void setA(String axisA) {
		this.axisA = axisA;
	}

	public String getA() {
		return axisA;
	}

	public void setB(String axisB) {
		this.axisB = axisB;
	}

	public String getB() {
		return axisB;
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
