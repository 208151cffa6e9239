package com.group_ib.sdk;

import java.util.HashMap;

/**
 * Export rules of the collected parameters.
 */
public final class ExportRules {
    private static final HashMap<String, Integer> FLAGS = new HashMap<>();

    static {
        FLAGS.put("SELinuxState", 3);
        FLAGS.put("UptimeMillis", 1);
        FLAGS.put("RealtimeElapsedNanos", 1);
        FLAGS.put("TimestampMillis", 1);
    }

    /**
     * The export flags of a parameter key: 1 sent as it is, 2 as its SHA-1, 4 RSA-encrypted. A key
     * not listed is never exported.
     */
    public static int exportFlags(String key) {
        Integer flags = FLAGS.get(key);
        return flags != null ? flags : 0;
    }
}
