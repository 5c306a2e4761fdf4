/*
 * Serializable name and code string pair, both null until assigned.
 */
package com.meldarix.crown.beans;

import java.io.Serializable;

public class ColourEmotionBean implements Serializable{
	public String name;
	public String code;
}
