/*
 * Serializable holder of three name and code pairs held in public fields, each null until
 * assigned.
 */
package com.meldarix.crown.beans;

import java.io.Serializable;

public class ExteriorInspirationBean implements Serializable {
	public String colourName1;	
	public String colourCode1;
	public String colourName2;
	public String colourCode2;
	public String colourName3;
	public String colourCode3;
}
