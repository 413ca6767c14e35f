package com.normero.lib.thirdutils.map.mvp;

import com.normero.mvp.lib.base.BaseView;

/**
 * View of the screens driven by a BaseMapPresenter.
 */
public interface BaseMapView extends BaseView {
}
