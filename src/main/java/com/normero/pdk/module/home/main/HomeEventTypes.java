package com.normero.pdk.module.home.main;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Commands posted to HomeFragment through onPostRefershData.
 */
@IntDef({HomeEventTypes.REFRESH_DATA, HomeEventTypes.DELIVERY_FINISH})
@Retention(RetentionPolicy.SOURCE)
public @interface HomeEventTypes {

    //刷新库存(或注册第三步)
    int REFRESH_DATA = 1;
    //订单配送结束(完成或取消)，重新加载任务
    int DELIVERY_FINISH = 3;

    class HomeEventypeUtil {
        /**
         * Returns the command itself when it is one of the types above, otherwise 0 (no command).
         */
        @HomeEventTypes
        public static int getValue(int value) {
            switch (value) {
                case REFRESH_DATA:
                case DELIVERY_FINISH:
                    return value;
                default:
                    return 0;
            }
        }
    }
}
