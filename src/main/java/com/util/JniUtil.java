/*
 * Bridges a JniCall listener and native game code. init stores the listener, creates the shared
 * instance that getOpen returns and reports the package name and channel to native code, so it
 * must run before any other method. Instance methods log and forward to that listener, and onPause
 * and onResume send state codes 10 and 20.
 */
package com.util;

import android.content.Context;

import com.callevex.sdk.Configure;

public class JniUtil {

    static final int STATE_PAUSE = 10;//离开游戏
    static final int STATE_RESUME = 20;//进入游戏

    static JniCall call;

    public static void init(JniCall listener) {
        util = new JniUtil();
        call = listener;
        String pkg = call.getAct().getPackageName();
        String chanel = Configure.getChannel(call.getAct());
        callGameInit(pkg, chanel);
    }

    static JniUtil util;

    public static void callJni(String data) {
        System.out.println(">>>>>>>>>>>data:" + data);
    }


    public static void onPause() {
        callActState(STATE_PAUSE);
    }

    public static void onResume() {
        callActState(STATE_RESUME);
    }

    /**
     * 以下是java调用jni的代码
     */
    public static native void callCJson(int key, int value);

    private static native void callC(int action);

    static public native void callGameStart();

    static public native void callActState(int state);

    private static native void callGameInit(String pkg, String chanel);

    /**
     * Uses the static listener, so a second init call redirects every later forward.
     */
    public void jniCall(int action) {
        System.out.println(">>>>>>jniCall>>>>action:" + action);
        call.jniCall(action);
    }

    public void jniCallRank(int actionCode, int score, int score1, int score2) {
        System.out.println(">>>>>>jniCallRank>>>>score:" + score + "  score1:" + score1 + "  score2:" + score2);
        call.jniCallRank(actionCode, score, score1, score2);
    }

    public void callPay(int actionCode) {
        System.out.println(">>>>>>callPay>>>>actionCode:" + actionCode);
        call.jniPay(actionCode);
    }

    /**
     * Returns null until init has run.
     */
    public static Object getOpen() {
        MyLog.d("Cocos2dJNI", "----------JniUtil");
        return util;
    }

    /**
     * 判断应用是否安装
     *
     */
    public static boolean isInstalled(Context ctx, String packageName) {

        boolean isexists = false;
        try {
            // PackageManager throws when the named package is not installed, so reaching the next
            // line means it is present; any exception yields false.
            ctx.getPackageManager().getInstallerPackageName(packageName);
            isexists = true;
        } catch (Exception e) {
        }
        return isexists;
    }
}
