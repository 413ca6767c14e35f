package com.normero.pdk.module.home.main;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Review (registration) states of a runner.
 */
@IntDef({HomeStateTypes.NONE, HomeStateTypes.FAIL, HomeStateTypes.CHECKING, HomeStateTypes.PASS})
@Retention(RetentionPolicy.SOURCE)
public @interface HomeStateTypes {

    //未提交认证
    int NONE = 0;
    //认证失败
    int FAIL = 1;
    //审核中
    int CHECKING = 2;
    //认证通过
    int PASS = 3;

    class HomeStateTypeUtil {
        /**
         * Returns the state itself when it is one of the states above, otherwise NONE.
         */
        @HomeStateTypes
        public static int getValue(int value) {
            switch (value) {
                case FAIL:
                case CHECKING:
                case PASS:
                    return value;
                default:
                    return NONE;
            }
        }
    }
}
