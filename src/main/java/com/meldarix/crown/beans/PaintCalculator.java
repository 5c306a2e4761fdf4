/*
 * Serializable holder of package, cost, paint name and rate strings in public fields, all null
 * until assigned.
 */
package com.meldarix.crown.beans;

import java.io.Serializable;

public class PaintCalculator implements Serializable{
	public String Packageone;
	public String CostOne;
	public String PackageFour;
	public String CostFour;
	public String Packages;
	public String Costs;
	public String PaintName;
	public String SprateRate;
}
