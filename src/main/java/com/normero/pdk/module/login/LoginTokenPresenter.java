package com.normero.pdk.module.login;

import java.util.HashMap;

public class LoginTokenPresenter extends LoginTokenContract.Presenter {

    @Override
    public void getToken(String name, String idNum, String uid) {

        // The keys Name, IDCardNum and BizID are the request field names the server receives, so
        // they must not be renamed.
        HashMap map = new HashMap();
        map.put("Name", name);
        map.put("IDCardNum", idNum);
        map.put("BizID", uid);

        // Errors are only printed, so the view gets no callback when a request fails.
        mRxManage.add(mModel.getToken(map).subscribe(
                s -> mView.token(s)
                , e -> e.printStackTrace())
        );
    }

    @Override
    public void getResult(String uid) {

        HashMap map = new HashMap();
        map.put("BizID", uid);

        mRxManage.add(mModel.getResult(map).subscribe(
                s -> mView.resule(s)
                , e -> e.printStackTrace())
        );
    }

    @Override
    public void getRegisetr() {

        mRxManage.add(mModel.getRegisterInfo().subscribe(
                s -> mView.register(s)
                , e -> e.printStackTrace())
        );
    }

}
