package com.normero.mvp.lib.base.eventbus;

/**
 * An event with its command code: 0 ok, 1 failure.
 */
public class BaseEventModel {
    private final int commond;

    public BaseEventModel(int commond) {
        this.commond = commond;
    }

    public int getCommond() {
        return commond;
    }
}
