/*
 * Declares the callbacks that JniUtil forwards action codes to: subclasses must supply the
 * Activity and handle jniCall, while jniCallRank and jniPay do nothing unless overridden.
 */
package com.util;

import android.app.Activity;

abstract public class JniCall {


    abstract public Activity getAct();


    abstract public void jniCall(int action);

    public void jniCallRank(int actionCode, int score, int score1, int score2) {
    }

    public void jniPay(int actionCode) {
    }

    /**
     * Codes are grouped by range: 11xx share, 12xx rating, 13xx exit, 2xxx ads and links, 3xxx
     * leaderboard. They are not final, so reassigning one changes every comparison made against
     * it.
     */
    public static int ACTION_SHARE = 1100;//进入分享面板
    public static int ACTION_SHARE_SUCCESS = 1101;//分享成功
    public static int ACTION_SHARE_FAIL = 1102;//分享失败
    public static int ACTION_RATE = 1201;//app评分
    public static int ACTION_RATE_SYS = 1202;//进入系统app评价界面
    public static int ACTION_EXIT = 1301;//退出游戏
    public static int ACTION_EXIT_BACK = 1302;//退出游戏--返回游戏
    public static int ACTION_AD_PAUSE = 2000;
    public static int ACTION_AD_PAUSE_CLOSE = 2006;
    public static int ACTION_AD_RESULT = 2001;
    public static int ACTION_MORE = 2002;
    public static int ACTION_TO_APP = 2003;
    public static int ACTION_TO_WECHAT = 2004;//微信
    public static int ACTION_TO_WECHAT_AUTO = 2005;//微信
    public static int ACTION_RANKS = 3000;//排行榜
    public static int ACTION_RANKS_LOGIN = 3001;//排行榜-登录
    public static int ACTION_RANKS_SUBMIT = 3002;//排行榜-提交

}
