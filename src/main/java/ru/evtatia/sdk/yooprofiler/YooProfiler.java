/*
 * Holds an Android Context in a public final field set once at construction.
 */
package ru.evtatia.sdk.yooprofiler;

import android.content.Context;

/**
 * Profiler of the device.
 */
public final class YooProfiler {
    public final Context context;

    public YooProfiler(Context context) {
        this.context = context;
    }
}
