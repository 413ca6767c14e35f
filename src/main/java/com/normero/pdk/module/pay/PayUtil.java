/*
 * Starts a payment from an Activity: pay fetches parameters from the server and passes them to the
 * Alipay or WeChat SDK, depending on the channel string. Alipay runs on a worker thread, and its
 * result map comes back as a Handler message. Status 9000 shows a success toast and, for data type
 * "3", also sets the recharge flag and posts a PayStatusEvent. dataType is written in pay and read
 * later by that handler.
 */
package com.normero.pdk.module.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtil {

    /**
     * Message code that routes the Alipay result to the handler; messages with any other code are
     * ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    public static final String TYPE_ALIPAY = "alipay";
    public static final String TYPE_WECHAT = "wechat";
    private String dataType = "";
    Activity mContext;

    public static PayUtil newInstance(Activity activity){
        return new PayUtil(activity);
    }

    PayUtil(Activity activity){
        this.mContext = activity;
    }


    /**
     * payV2 blocks, so it runs on a new thread, and the result map is handed to mHandler instead
     * of being used on this thread.
     */
    public void aliPay(final String orderInfo){

        Runnable payRunnable = new Runnable() {


            @Override
            public void run() {
                // 构造PayTask 对象;
                PayTask alipay = new PayTask(mContext);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };


        // 必须异步调用;
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that constructs
     * this PayUtil, and the toasts are shown there.
     */
    private Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    // Any status other than exactly "9000", including null, falls through to the
                    // cancel toast.
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if(!TextUtils.isEmpty(dataType) && dataType.equals("3")){//充值
                            // Runs only for data type "3": the flag is saved before the event is
                            // posted, so listeners that read ChargerSP already see true.
                            ChargerSP.putRecharge(mContext,true);
                            EventBus.getInstance().postEvent(new PayStatusEvent(0));
                        }
                        Toast.makeText(mContext,"充值成功",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext,"取消支付",Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        };

    };


    /**
     * 微信支付
     * @param model
     */
    void wechatPay(PayModel model){
        // The app id is a fixed string here, while the request's appId comes from the server
        // model.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // 支付参数由后台返回
        PayReq payRequest = new PayReq();

        payRequest.appId = model.appid;
        payRequest.partnerId = model.partnerid;
        payRequest.prepayId = model.prepayid;
        payRequest.nonceStr = model.noncestr;
        payRequest.timeStamp = model.timestamp;
        payRequest.packageValue = model.package_value;
        payRequest.sign = model.sign;


        api.sendReq(payRequest);
    }

    /**
     * Blocks overlapping pay calls; it is reset in both the success and the error callback.
     */
    boolean isRequest = false;

    /**
     * 发起调用后台支付接口
     * @param context
     * @param dataId
     * @param dataType
     * @param payType  alipay支付宝 wechat微信
     */
    public void pay(Context context,String dataId,String dataType,String payType){
        if(!isRequest) {
            isRequest = true;
            this.dataType = dataType;
            new Api<PayService>(PayService.class, new ApiConfig()).getApiService().payCharge(dataId, dataType, payType)
                    .compose(RxSchedulers.io_main())
                    .subscribe(model -> {
                        // Cleared before dispatching, so a later pay call is accepted even if the
                        // SDK step fails.
                        isRequest = false;
                        // For Alipay only model.sign is passed, as the whole order string; an
                        // unknown channel does nothing after the request.
                        if (payType.equals(TYPE_ALIPAY)) {
                            aliPay(model.sign);
                        } else if (payType.equals(TYPE_WECHAT)) {
                            wechatPay(model);
                        }
                    }, e -> {
                        isRequest = false;
                        // Shows the error's message when there is one, otherwise a generic failure
                        // text.
                        Toast.makeText(mContext, e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "支付失败", Toast.LENGTH_SHORT).show();
                    });
        }
    }
}
