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

    /**
     * The server refused a call that went with these headers as not logged in (HTTP 401), with
     * this message. Called on the call's thread; nothing is done by default.
     */
    default void onNotLoggedIn(Map<String, String> headers, String message) {
    }
}
