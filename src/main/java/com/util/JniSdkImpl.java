/*
 * Handles the action codes defined in JniCall for one Activity by calling MySDK features. jniCall
 * posts each code to the UI thread, where localJniCall picks the matching SDK call. A game-result
 * code also runs showRate, which may open the rating prompt. jniCallRank only shows a warning when
 * the Play Store package is missing.
 */
package com.util;

import android.app.Activity;
import android.widget.Toast;

import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;
import com.callevex.sdk.UpgradeListener;
import com.callevex.sdk.WeChatListener;

public class JniSdkImpl extends JniCall {
    private Activity activity;

    public JniSdkImpl(Activity act) {
        activity = act;
    }


    @Override
    public Activity getAct() {
        return activity;
    }

    @Override
    public void jniCall(final int action) {

        // Posting to the UI thread lets callers on other threads trigger dialogs and toasts; the
        // code is handled later, not before jniCall returns.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                localJniCall(action);
            }
        });
    }


    /**
     * 判断rate
     */
    public void showRate(Activity act){

        // The prompt opens only on every interval-th count. With interval 3, an ad_count of 6
        // gives 6 % 3 == 0 and opens it, while 7 does not. An interval or count of 0 or 1 never
        // triggers it, which also avoids a modulo by zero.
        if (Configure.getAdCount(act).isOpen()){
            int interval = Configure.getAdCount(act).interval;
            int ad_count =  MySDK.getSDK().get(act, "ad_gameresult_ad");
            if (interval > 1 && ad_count > 1 && ad_count%interval == 0) {
                MySDK.getSDK().toRate(act);
            }
        }
    }

    /**
     * Codes not matched below, such as ACTION_SHARE_FAIL or ACTION_AD_PAUSE_CLOSE, are ignored.
     */
    public void localJniCall(int action) {

        MyLog.d("Cocos2dJNI", ">>>>>jniCall action:" + action);
        if (ACTION_SHARE == action) {
            MySDK.getSDK().toShare(activity);
        } else if (ACTION_SHARE_SUCCESS == action) {
            // The share is done: the panel is not opened again.
        } else if (ACTION_MORE == action) {
            MySDK.getSDK().toMore(activity);
        } else if (ACTION_RATE == action) {
            MySDK.getSDK().toRate(activity,false);
        } else if (ACTION_RATE_SYS == action) {
            MySDK.getSDK().showRate(activity);
        } else if (ACTION_TO_WECHAT_AUTO == action) {
            MySDK.getSDK().toWeChat_once(activity, new WeChatListener() {
                @Override
                public void to_close() {
                }

                @Override
                public void to_wechat() {
                    String gzh = "examplegamestudio";
                    MySDK.getSDK().copy(gzh, activity);
                    Toast.makeText(activity, "公证号\"examplegamestudio\",已复制到剪贴板!", Toast.LENGTH_LONG).show();
                }
            });
        } else if (ACTION_TO_WECHAT == action) {
            // This unbraced if guards the whole toWeChat_exit call, so nothing happens when
            // Configure.isOpenExitAd is false.
            if(Configure.isOpenExitAd(activity))
            MySDK.getSDK().toWeChat_exit(activity, new WeChatListener() {
                @Override
                public void to_close() {
                    MySDK.getSDK().closeWechat(activity);
                }

                @Override
                public void to_wechat() {
                    String gzh = "examplegamestudio";
                    MySDK.getSDK().copy(gzh, activity);
                    Toast.makeText(activity, "公证号\"examplegamestudio\",已复制到剪贴板!", Toast.LENGTH_LONG).show();
                }
            });
        } else if (ACTION_TO_APP == action) {
            MySDK.getSDK().toUpgrade(activity, new UpgradeListener() {
                @Override
                public void to_old() {
                    // Choosing to stay on the old version hands control back to the game through
                    // the native callGameStart.
                    JniUtil.callGameStart();
                }

                @Override
                public void to_upgrade() {
                }
            });
        } else if (ACTION_EXIT == action) {
            MySDK.getSDK().exitAd(activity, false);
        } else if (ACTION_EXIT_BACK == action) {
            MySDK.getSDK().exitAd(activity, true);
        } else if (ACTION_AD_PAUSE == action) {
            MySDK.getSDK().showPopGamePause(activity);
        } else if (ACTION_AD_RESULT == action) {
            MySDK.getSDK().showPopGameResult(activity);
            // Runs after the result popup is requested, using the count that MySDK returns for the
            // key "ad_gameresult_ad".
            showRate(activity);
        }
    }

    @Override
    public void jniCallRank(final int actionCode, int score, int score1, int score2) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only ACTION_RANKS is checked, and only the missing-package toast is shown; other
                // codes and all three scores are ignored.
                if (actionCode == JniCall.ACTION_RANKS && !JniUtil.isInstalled(activity, "com.android.vending")) {
                    Toast.makeText(activity, "未安装google服务,不支持排行!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

}
