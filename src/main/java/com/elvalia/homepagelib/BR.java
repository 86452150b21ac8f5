/*
 * Fixed ids that the data-binding mapper and the bindings use to name variables such as config and
 * item.
 */
package com.elvalia.homepagelib;

/**
 * Ids of the data-binding variables of the home page layouts, as the data-binding compiler
 * numbers them (0 means all).
 */
public class BR {
    public static final int _all = 0;
    public static final int config = 1;
    public static final int detail = 2;
    public static final int item = 3;
    public static final int model = 4;
}
