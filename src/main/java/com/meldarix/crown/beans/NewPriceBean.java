/*
 * Row model for a price list, holding a name, a section label, an int image value and six tag and
 * price string pairs. The constructor fills all six pairs and always starts the row as an ordinary
 * entry. setSectionHeader is a one-way switch that marks the row as a header, because no method
 * sets the flag back to false. Every other field has a plain getter and setter.
 */
package com.meldarix.crown.beans;

public class NewPriceBean {

	private String name,section;
	/**
	 * Tags and prices pair up by their number, so priceTag3 describes price3.
	 */
	private String priceTag1, priceTag2, priceTag3, priceTag4, priceTag5, priceTag6;
	private String price1, price2, price3, price4, price5, price6;
	private int image;
	private boolean isSectionHeader;

	/**
	 * Arguments come interleaved, tag first and then its price. For example, ("Gloss", "Interior",
	 * "1L", "12", "4L", "40", ...) stores "1L" in priceTag1, "12" in price1, "4L" in priceTag2 and
	 * "40" in price2. Pass null or empty strings for unused slots, since all six pairs are
	 * required.
	 */
	public NewPriceBean(String name, String section,
			String priceTag1, String price1,
			String priceTag2, String price2,
			String priceTag3, String price3,
			String priceTag4, String price4,
			String priceTag5, String price5, 
			String priceTag6, String price6,
			int image)
	{
		this.name = name;
		this.section = section;
		this.priceTag1 = priceTag1;
		this.price1 = price1;

		this.priceTag2 = priceTag2;
		this.price2 = price2;

		this.priceTag3 = priceTag3;
		this.price3 = price3;

		this.priceTag4 = priceTag4;
		this.price4 = price4;

		this.priceTag5 = priceTag5;
		this.price5 = price5;

		this.priceTag6 = priceTag6;
		this.price6 = price6;
		
		this.image = image;
		// Every new row starts as a normal entry; callers turn it into a header afterwards with
		// setSectionHeader.
		isSectionHeader = false;
	}

	public boolean isSectionHeader() {
		return isSectionHeader;
	}

	/**
	 * Takes no argument and only ever sets true, so a row marked as a header stays one for the
	 * life of the object.
	 */
	public void setSectionHeader() {
		this.isSectionHeader = true;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getPriceTag1() {
		return priceTag1;
	}

	public void setPriceTag1(String priceTag1) {
		this.priceTag1 = priceTag1;
	}

	public String getPrice1() {
		return price1;
	}

	public void setPrice1(String price1) {
		this.price1 = price1;
	}

	public String getPriceTag2() {
		return priceTag2;
	}

	public void setPriceTag2(String priceTag2) {
		this.priceTag2 = priceTag2;
	}

	public String getPrice2() {
		return price2;
	}

	public void setPrice2(String price2) {
		this.price2 = price2;
	}

	public String getPriceTag3() {
		return priceTag3;
	}

	public void setPriceTag3(String priceTag3) {
		this.priceTag3 = priceTag3;
	}

	public String getPrice3() {
		return price3;
	}

	public void setPrice3(String price3) {
		this.price3 = price3;
	}

	public String getPriceTag4() {
		return priceTag4;
	}

	public void setPriceTag4(String priceTag4) {
		this.priceTag4 = priceTag4;
	}

	public String getPrice4() {
		return price4;
	}

	public void setPrice4(String price4) {
		this.price4 = price4;
	}

	public String getPriceTag5() {
		return priceTag5;
	}

	public void setPriceTag5(String priceTag5) {
		this.priceTag5 = priceTag5;
	}

	public String getPrice5() {
		return price5;
	}

	public void setPrice5(String price5) {
		this.price5 = price5;
	}

	public String getPriceTag6() {
		return priceTag6;
	}

	public void setPriceTag6(String priceTag6) {
		this.priceTag6 = priceTag6;
	}

	public String getPrice6() {
		return price6;
	}

	/**
	 * Changes only the price, not priceTag6, so update both when replacing a whole pair.
	 */
	public void setPrice6(String price6) {
		this.price6 = price6;
	}

	public int getImage() {
		return image;
	}

	public void setImage(int image) {
		this.image = image;
	}

}
