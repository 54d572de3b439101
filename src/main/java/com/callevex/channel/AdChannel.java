/*
 * Maps ad-network names to enum constants. fromName compares its argument, ignoring case, against
 * a fixed chain of names, most of them read from ChannelConstants, and returns the first match or
 * myad. Some names are copied into String fields here when the enum class is initialised, while
 * other checks read ChannelConstants fields on each call.
 */
package com.callevex.channel;

/**
 * 广告渠道枚举
 *
 */
public enum AdChannel {

    admob_single,
    admob,
    inmob, // inmob
    xaps, // xaps
    ysou, // ysou
    dj360, // DJ360
    juxiao, // juxiao
    gdt, // gdt
    bt, // bt
    myad, // myad
    gm,
    ader, // ader
    bd, // baidu

    smart, // smart
    yumi, // yumi
    appx, // appx
    zm, // zm
    jy, // jy
    dyd, // dyd
    cb, // cb
    cocoa, // cocoa
    google,

    p_dian, // p_dian
    p_dyd, // p_dyd
    p_mypush,

    feiwo, // feiwo

    ;

    /**
     * These copies are taken once, at class initialisation. ChannelConstants fields are not final,
     * so a later reassignment there is not seen here, whereas the direct ChannelConstants reads in
     * fromName (ZM, JY, DYD and so on) see the current value.
     */
    static final String SMART = ChannelConstants.SMART;
    static final String YSOU = ChannelConstants.YSOU;
    static final String GDT = ChannelConstants.GDT;
    static final String GM = ChannelConstants.GM;
    public static final String DJ360 = ChannelConstants.DJ360;
    public static final String JUXIAO = ChannelConstants.JUXIAO;
    public static final String BT = ChannelConstants.BT;
    /**
     * Underscores are stripped at initialisation, so "b_aidu" becomes "baidu"; APPX is built the
     * same way, turning "ap_px" into "appx".
     */
    static final String BAIDU = "b_aidu".replaceAll("_", "");

    static final String FEIWO = ChannelConstants.FEIWO;

    static final String APPX = "ap_px".replaceAll("_", "");

    public static final String YUMI = ChannelConstants.YUMI;

    /**
     * Holds ChannelConstants.WAPS, which is "waps", so fromName returns xaps for that name.
     */
    static final String XAPS = ChannelConstants.WAPS;


    /**
     * The checks run in order and the first match wins. A null name never matches
     * equalsIgnoreCase, so it falls through every branch.
     */
    public static AdChannel fromName(String name) {
        if ("myad".equalsIgnoreCase(name) || ChannelConstants.MY.equalsIgnoreCase(name)) {
            return myad;
        } else if (BAIDU.equalsIgnoreCase(name)) {
            return bd;
        } else if (FEIWO.equalsIgnoreCase(name)) {
            return feiwo;
        } else if (APPX.equalsIgnoreCase(name)) {
            return appx;
        } else if ("admob".equalsIgnoreCase(name)) {
            return admob;
        } else if ("admob_single".equalsIgnoreCase(name)) {
            return admob_single;
        } else if (XAPS.equalsIgnoreCase(name)) {
            return xaps;
        } else if (SMART.equalsIgnoreCase(name)) {
            return smart;
        } else if (YSOU.equalsIgnoreCase(name)) {
            return ysou;
        } else if (GDT.equalsIgnoreCase(name)) {
            return gdt;
        } else if (GM.equalsIgnoreCase(name)) {
            return gm;
        } else if (ChannelConstants.ZM.equalsIgnoreCase(name)) {
            return zm;
        } else if (ChannelConstants.JY.equalsIgnoreCase(name)) {
            return jy;
        } else if (ChannelConstants.DYD.equalsIgnoreCase(name)) {
            return dyd;
        } else if (ChannelConstants.CB.equalsIgnoreCase(name)) {
            return cb;
        } else if (ChannelConstants.GOOGLE.equalsIgnoreCase(name)) {
            return google;
        } else if (ChannelConstants.COCOA.equalsIgnoreCase(name)) {
            return cocoa;
        }else if (DJ360.equalsIgnoreCase(name)) {
            return dj360;
        }else if (JUXIAO.equalsIgnoreCase(name)) {
            return juxiao;
        }else if (BT.equalsIgnoreCase(name)) {
            return bt;
        }else if (YUMI.equalsIgnoreCase(name)) {
            return yumi;
        }

        // Null and every name not checked above end here; for example "inmob" is not in the chain
        // and yields myad.
        return myad;
    }
}
