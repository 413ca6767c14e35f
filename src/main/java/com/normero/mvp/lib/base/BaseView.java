/*
 * Contract for views that show or hide a wait indicator layout.
 */
package com.normero.mvp.lib.base;

import android.support.annotation.LayoutRes;

public interface BaseView {
    void showWaitProgress();
    void hideWaitProgress();
    @LayoutRes
    int getDefaultWaitProgress();
}
