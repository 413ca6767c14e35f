package com.normero.pdk.module.model;

import java.io.Serializable;

/**
 * Reply of getDimensionUrl: the address of the rendered QR image.
 */
public class QrModel implements Serializable {

    public String url;

    public String getUrl() {
        return url;
    }
}
