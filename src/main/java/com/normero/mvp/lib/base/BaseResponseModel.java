package com.normero.mvp.lib.base;

import java.io.Serializable;

/**
 * Reply of the calls that carry no payload; http_code is "200" on success.
 */
public class BaseResponseModel implements Serializable {
    public String http_code;
}
