package com.callevex.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * Stand-in for the ad SDK's settings (the SDK is not rebuilt here). The channel is the manifest's
 * "channel" meta-data; the rest is read from one SharedPreferences file, so that a test can change it.
 */
public class Configure {

    public static final String PREFS = "callevex_sdk";

    public static class AdCount {
        public int interval;
        private final boolean open;

        AdCount(boolean open, int interval) {
            this.open = open;
            this.interval = interval;
        }

        public boolean isOpen() {
            return open;
        }
    }

    static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getChannel(Context ctx) {
        try {
            return ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("channel");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isOpenExitAd(Context ctx) {
        return prefs(ctx).getBoolean("exit_ad", true);
    }

    public static AdCount getAdCount(Context ctx) {
        return new AdCount(prefs(ctx).getBoolean("ad_count_open", true), prefs(ctx).getInt("ad_count_interval", 3));
    }
}
