/*
 * Loads the cocos2dcpp native library once, when the class loads, then on create hands JniUtil a
 * JniSdkImpl bound to this activity and relays each resume and pause to JniUtil.
 */
package com.zl.game.popcandy;

import android.app.Activity;
import android.os.Bundle;

import com.util.JniSdkImpl;
import com.util.JniUtil;

public class AppActivity extends Activity {

    static {
        System.loadLibrary("cocos2dcpp");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JniUtil.init(new JniSdkImpl(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        JniUtil.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JniUtil.onPause();
    }
}
