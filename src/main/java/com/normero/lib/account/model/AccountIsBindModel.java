package com.normero.lib.account.model;

import com.normero.mvp.lib.base.BaseResponseModel;

/**
 * Reply of the "is this third-party account bound" call (common/common/isBind/{type}). No caller
 * reads it yet.
 */
public class AccountIsBindModel extends BaseResponseModel {
}
