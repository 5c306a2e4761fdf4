/*
 * Serializable title and content pair, both plain strings.
 */
package com.meldarix.crown.KYC;

import java.io.Serializable;

public class KYC_Bean implements Serializable {
    public String title;
    public String content;
}
