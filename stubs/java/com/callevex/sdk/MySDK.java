package com.callevex.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.callevex.channel.AdChannel;

/**
 * Stand-in for the ad SDK (the SDK is not rebuilt here): ads are toasts that name the ad channel,
 * prompts are plain dialogs, links are started intents. No network.
 */
public class MySDK {

    private static final MySDK sdk = new MySDK();

    private AlertDialog wechat;

    public static MySDK getSDK() {
        return sdk;
    }

    public int get(Activity act, String key) {
        return Configure.prefs(act).getInt(key, 0);
    }

    private void showAd(Activity act, String ad) {
        Toast.makeText(act, ad + " ad: " + AdChannel.fromName(Configure.getChannel(act)), Toast.LENGTH_SHORT).show();
    }

    public void showPopGamePause(Activity act) {
        showAd(act, "pause");
    }

    public void showPopGameResult(Activity act) {
        Configure.prefs(act).edit().putInt("ad_gameresult_ad", get(act, "ad_gameresult_ad") + 1).apply();
        showAd(act, "result");
    }

    public void exitAd(Activity act, boolean back) {
        showAd(act, "exit");
        if (!back) {
            act.finish();
        }
    }

    public void toShare(Activity act) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "market://details?id=" + act.getPackageName());
        act.startActivity(Intent.createChooser(send, "Share"));
    }

    public void toMore(Activity act) {
        view(act, "market://search?q=" + act.getPackageName());
    }

    public void showRate(Activity act) {
        view(act, "market://details?id=" + act.getPackageName());
    }

    private void view(Activity act, String uri) {
        act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    public void toRate(Activity act) {
        toRate(act, true);
    }

    public void toRate(Activity act, boolean flag) {
        prompt(act, "Rate this game?", "Rate", () -> showRate(act), "Later", () -> { });
    }

    private AlertDialog prompt(Activity act, String message, String yes, Runnable onYes, String no, Runnable onNo) {
        return new AlertDialog.Builder(act).setMessage(message)
                .setPositiveButton(yes, (dialog, which) -> onYes.run())
                .setNegativeButton(no, (dialog, which) -> onNo.run())
                .show();
    }

    public void toWeChat_once(Activity act, WeChatListener listener) {
        if (get(act, "wechat_once") == 0) {
            Configure.prefs(act).edit().putInt("wechat_once", 1).apply();
            toWeChat_exit(act, listener);
        }
    }

    public void toWeChat_exit(Activity act, WeChatListener listener) {
        wechat = prompt(act, "Follow us on WeChat?", "WeChat", listener::to_wechat, "Close", listener::to_close);
    }

    public void closeWechat(Activity act) {
        wechat.dismiss();
    }

    public void copy(String text, Activity act) {
        ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    public void toUpgrade(Activity act, UpgradeListener listener) {
        prompt(act, "A new version is out.", "Upgrade", listener::to_upgrade, "Keep this one", listener::to_old);
    }
}
