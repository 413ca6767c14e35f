/*
 * Turns view actions into model calls and keeps each subscription in mRxManage.
 */
package com.normero.pdk.module.home.withdraw;

import java.util.HashMap;

public class WithDrawPresenter extends WithDrawContract.Presenter {

    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id).subscribe((t) -> {
            mView.showMsg("suc");
        }, (e) -> {
             e.printStackTrace();
        }));
    }

    @Override
    public void withdraw(String money) {
        HashMap map = new HashMap();
        map.put("money", money);
        // The wait progress is hidden on both success and error; the map carries the amount under
        // the key "money".
        mView.showWaitProgress();
        mRxManage.add(mModel.withdraw(map).subscribe((t) -> {
            mView.withDrawStatus(true);
            mView.hideWaitProgress();
        }, (e) -> {
            mView.hideWaitProgress();
            mView.withDrawStatus(false);
        }));

    }
}
