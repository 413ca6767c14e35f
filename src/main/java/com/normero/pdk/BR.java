package com.normero.pdk;

/**
 * Ids of the data binding variables. No layout declares a variable, so only _all exists; it must
 * be 0, the id DataBinderMapperImpl maps to "_all".
 */
public class BR {
    public static final int _all = 0;
}
