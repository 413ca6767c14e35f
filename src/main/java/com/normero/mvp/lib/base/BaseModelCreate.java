package com.normero.mvp.lib.base;

/**
 * Marker of the model side of a contract.
 */
public interface BaseModelCreate {
}
