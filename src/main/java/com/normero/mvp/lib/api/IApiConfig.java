package com.normero.mvp.lib.api;

import java.util.Map;

/**
 * Per-call server configuration: where the server is and which headers go with each call.
 */
public interface IApiConfig {
    /**
     * Ends with "/", since service paths are relative.
     */
    String getBaseUrl();

    Map<String, String> getHeaders();
}
