/*
 * Activity shown as a share panel. launch packs a title, link, content and optional image path
 * into the intent. onCreate reads them back, prepares a thumbnail and wires the buttons, which
 * share a web page to the WEIXIN or WEIXIN_CIRCLE platform through the Umeng share API. Outcomes
 * come back through umShareListener, and onActivityResult passes activity results to UMShareAPI.
 * onStart, and onPause after a recreation, call recoverStatus, which relaunches this page when
 * AssistActivity is on top of the task.
 */
package com.normero.pdk.module.share;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.pdk.R;
import com.tencent.connect.common.AssistActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

/**
 * 分享的dialog
 *
 */
public class ShareDialog extends Activity {
    /**
     * Set in onCreate when saved state exists; only then does onPause also run recoverStatus.
     */
    private boolean isFromActivityReCreate = false;
    private String shareTitle = "";
    private String shareUrl = "";
    /**
     * These defaults stay empty unless the intent has extras; then they take the extras' values,
     * which are null for any key that was not put.
     */
    private String shareContent = "";
    private String sharePath = "";
    /**
     * Thumbnail for the shared page. It stays null without extras; otherwise onCreate sets it to
     * the image at the path or to the logo.
     */
    private UMImage urlImage = null;

    private String from = "";

    public static void launch(String shareTitle, String shareUrl, String shareContent, String sharePath, Context context)
    {
        //拼接intent参数，准备给活动传递数据
        Intent intent = new Intent(context, ShareDialog.class);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareUrl",shareUrl);
        intent.putExtra("shareContent",shareContent);

        // The path is added only when it is non-empty and not the text "null" in any letter case.
        // For example, "NULL" leaves the extra out, and onCreate then uses the logo.
        if (!TextUtils.isEmpty(sharePath) && !sharePath.toLowerCase().equals("null")) {
            intent.putExtra("sharePath",sharePath);
        }

        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state marks a recreation, which is recorded for onPause.
        if (savedInstanceState != null) {
            isFromActivityReCreate = true;
        }
        setContentView(R.layout.dialog_share_common);



        // Without extras every share field keeps its empty default, so shareMedia shows only its
        // failure toast.
        if (getIntent()!=null && getIntent().getExtras()!=null) {
            shareTitle = getIntent().getExtras().getString("shareTitle");
            shareUrl = getIntent().getExtras().getString("shareUrl");
            shareContent = getIntent().getExtras().getString("shareContent");
            sharePath = getIntent().getExtras().getString("sharePath");
            from = getIntent().getExtras().getString("from");

            // The image path is tried first. If the UMImage constructor throws, the logo drawable
            // is used instead, and an empty or missing path goes straight to the logo.
            if (!TextUtils.isEmpty(sharePath)) {
                try {
                    urlImage = new UMImage(this, sharePath);
                } catch (Exception e) {
                    urlImage = new UMImage(this, R.drawable.logo);
                }
            } else {
                urlImage = new UMImage(this, R.drawable.logo);
            }
        }

        // Tapping the outer layout closes the panel, as the cancel button does.
        findViewById(R.id.share_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        findViewById(R.id.wechat_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMedia(SHARE_MEDIA.WEIXIN);
            }
        });

        findViewById(R.id.friend_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMedia(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void shareMedia(SHARE_MEDIA shareMedia) {
        // Content and link must both be non-empty; the title is not checked. If either is missing,
        // only a failure toast shows and the panel stays open.
        if (!TextUtils.isEmpty(shareContent) && !TextUtils.isEmpty(shareUrl)) {
            // The link goes as a web page with the title, the content as its description and the
            // image as its thumbnail.
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(shareTitle);
            web.setThumb(urlImage);
            web.setDescription(shareContent);
            // The content goes both as the page description and as the share text; umShareListener
            // reports the result.
            new ShareAction(this).setPlatform(shareMedia)
                    .setCallback(umShareListener)
                    .withMedia(web)

                    .withText(shareContent)
                    .share();
        } else {
            showToast("数据异常，分享失败!");
        }
    }


    /**
     * 判断字符串是否为空
     *
     * @param str
     * @return is null or empty
     */
    public boolean isEmpty(String str) {
        // isBlank already returns true for null and empty input, so this is true for null, "", or
        // text made only of spaces, tabs, CR and LF. For example, " \t" gives true and " a" gives
        // false.
        return str == null || "".equals(str) || isBlank(str);
    }

    /**
     * 判断是否只含空格、制表符或换行符
     *
     * @param str
     * @return boolean
     */
    private boolean isBlank(String str) {
        int strLen;
        // strLen is assigned inside the condition so the length is read once; null or zero length
        // counts as blank.
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            char c = str.charAt(i);
            // Only these four characters count as blank, so any other whitespace makes the string
            // non-blank.
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }


    /**
     * 将返回结果交给友盟分享处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to UMShareAPI without calling the superclass method.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //分享回调
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");
            // Closes the panel one second after success so the toast is seen first; the Handler
            // posts to the looper of the thread running this callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Errors and cancels only show a toast and leave the panel open, so another target can
            // be chosen.
            showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("取消分享");
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

    };


    private void showToast(String msg) {
        Toast.makeText(ShareDialog.this, msg, Toast.LENGTH_SHORT).show();
    }





    @Override
    protected void onPause() {
        super.onPause();
        // After a recreation, pausing also checks whether AssistActivity is now on top and brings
        // this page back if so.
        if (isFromActivityReCreate) {
            recoverStatus();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Every start runs the same top-of-task check.
        recoverStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Recover recreate activity
     */
    private void recoverStatus() {
        if (isNeedRestart()) {
            Intent intent = getIntent();
            // With no intent there is nothing to relaunch with, so the panel closes instead.
            if (intent == null) {
                finish();
                return;
            }
            // Reuses the current intent, so the share extras come back. CLEAR_TOP finishes the
            // activities above an existing instance of this page in the task, and NO_ANIMATION
            // suppresses the transition.
            intent.setClass(this, this.getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }
    }

    // 当前任务栈顶是本应用中的AssistActivity时需要重新把本页面带回前台
    private boolean isNeedRestart() {
        boolean isRestart = false;
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for the single most recent task; an empty list leaves the result false.
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
        if (!runningTasks.isEmpty()) {
            ComponentName topActivity = runningTasks.get(0).topActivity;
            // Only a top activity from this app's own package counts, and its class name must
            // equal AssistActivity's exactly.
            if (topActivity.getPackageName().equals(this.getPackageName())) {
                String topName = topActivity.getClassName();
                isRestart = topName.equals(AssistActivity.class.getName());
            }
        }
        return isRestart;
    }
}
