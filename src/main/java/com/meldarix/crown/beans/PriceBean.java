package com.meldarix.crown.beans;

/**
 * One product row of the older price list: its name, description, three prices and two
 * categories, all as text.
 */
public class PriceBean {
	private String name, desc;
	private String p1, p2, p3;
	private String cat1, cat2;

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	public String getP1() {
		return p1;
	}

	public String getP2() {
		return p2;
	}

	public String getP3() {
		return p3;
	}

	public String getCat1() {
		return cat1;
	}

	public String getCat2() {
		return cat2;
	}
}
