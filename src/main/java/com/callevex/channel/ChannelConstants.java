/*
 * Holds a set of POINT_CHANNEL_ enum constants and a pool of public static String keys that name
 * ad channels and their settings, which AdChannel reads when matching channel names.
 */
package com.callevex.channel;

public enum ChannelConstants {

    POINT_CHANNEL_XAPS,
    POINT_CHANNEL_TM,
    POINT_CHANNEL_ADER,
    POINT_CHANNEL_DATOUNIAO,
    POINT_CHANNEL_DIANLE,
    POINT_CHANNEL_DOU,
    POINT_CHANNEL_APPJOY,
    POINT_CHANNEL_DIANJIN,
    POINT_CHANNEL_MUMAYI,
    POINT_CHANNEL_TAPJOY,
    POINT_CHANNEL_MYOFFER,
    POINT_CHANNEL_ADUU,

    ;

    /**
     * These fields are public and not final, so any code can reassign them. They are not
     * compile-time constants, cannot serve as switch case labels, and readers see whatever value
     * is current when they read.
     */
    public static String YUMI = "yumi";

    public static String ADCHINA_FULL = "adchina_full";
    public static String ADCHINA_SPOT = "adchina_spot";

    /**
     * Built at class initialisation by removing underscores, giving "waps"; AdChannel.XAPS copies
     * this value.
     */
    public static String WAPS = "wa_ps".replaceAll("_", "");
    public static String DIANLE = "dianle";
    public static String DOU = "dou";
    public static String TM = "tm";
    public static String MY = "my";
    public static String MY_FULL = "my_full";
    public static String JY = "jy";
    public static String DYD = "dyd";
    public static String JUXIAO = "juxiao";
    public static String BT = "bt";

    public static String ZM = "zm";
    public static String COCOA = "cocoa";
    public static String CB = "cb";
    public static String SID = "sid";
    public static String SEC = "sec";
    public static String BD_APPID = "bd_appid";
    public static String BD_SPOT = "bd_spot";
    public static String BD_BANNER = "bd_banner";
    public static String DJ_BANNER = "dj_banner";
    public static String DJ_SPOT = "dj_spot";
    public static String OTO_KEY = "oto_key";
    public static String OTO = "oto";
    public static String OTO_FULL = "oto_full";

    public static String CB_ID = "cb_id";// CB
    public static String CB_SIGNATURE = "cb_signature";// CB

    public static String SMART = "smart";
    /**
     * Holds the same value, "smart", as SMART, so either key names the same string.
     */
    public static String SMART_KEY = "smart";
    public static String SMART_AID = "smart_aid";
    public static String GOOGLE = "google";
    public static String GOOGLE_SINGLE = "google_single";
    public static String INMOB = "inmob";// inmob
    public static String GM = "gm";// gm
    public static String DJ360 = "dj360";
    public static String YSOU = "ysou";// ysou
    public static String BAIDU = "baidu";// baidu
    public static String APPX = "appx";// appx
    public static String GDT = "gdt";// gdt
    /**
     * GDT_SPOT, GDT_NATIVE and GDT_APPID are not consulted by AdChannel.fromName; only GDT is
     * matched there.
     */
    public static String GDT_SPOT = "gdt_spot";// gdt
    public static String GDT_NATIVE = "gdt_native";// gdt
    public static String GDT_APPID = "gdt_appid";// gdt
    public static String FEIWO = "feiwo";
}
