package com.callevex.sdk;

/**
 * Stand-in for the ad SDK's WeChat prompt listener (the SDK is not rebuilt here).
 */
public interface WeChatListener {

    void to_wechat();

    void to_close();
}
