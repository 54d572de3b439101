package com.callevex.sdk;

/**
 * Stand-in for the ad SDK's upgrade prompt listener (the SDK is not rebuilt here).
 */
public interface UpgradeListener {

    void to_upgrade();

    void to_old();
}
