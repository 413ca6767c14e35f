/*
 * A LinearLayoutManager built only from a context, so it keeps the default vertical, non-reversed
 * layout.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class BaseLinearLayoutManager extends LinearLayoutManager {
    public BaseLinearLayoutManager(Context context) {
        super(context);
    }
}
