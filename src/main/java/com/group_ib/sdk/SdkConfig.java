package com.group_ib.sdk;

public final class SdkConfig {
    // The key the host app gives the SDK; null until it does.
    public static String sdkKey;
}
