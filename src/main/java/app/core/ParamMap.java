/*
 * Holds collected parameters as a string-keyed map and derives change sets and exports from it.
 * diffFrom and copyMarkedEntries pick out the entries to send, with RawValue entries always
 * included, and both return null rather than an empty map when nothing qualifies. toJsonWithFlags
 * filters entries by per-key export flags and can hash their values. logDump writes the whole map
 * to the SDK log.
 */
package app.core;

import android.util.Base64;

import com.group_ib.sdk.ExportRules;

import java.security.Key;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import org.json.JSONObject;

public final class ParamMap extends HashMap<String, Object> {

    /**
     * Wraps a string whose toString returns it unchanged, so logging and hashing see the bare
     * text.
     */
    public static final class RawValue {
        public String text;

        public RawValue(String text) {
            this.text = text;
        }

        @Override
        public final String toString() {
            return this.text;
        }

        // Never equal, so a raw value always counts as changed
        @Override
        public final boolean equals(Object otherObject) {
            return false;
        }
    }

    /**
     * Returns every RawValue entry of this map, plus each entry of params whose value differs from
     * this map's value under the same key. Keys found only in this map are not reported. For
     * example, this map {a:1} with params {a:1, b:2} gives {b:2}.
     */
    public final ParamMap diffFrom(ParamMap params) {
        ParamMap paramMap = null;
        for (Map.Entry<String, Object> entry : entrySet()) {
            if (entry.getValue() instanceof RawValue) {
                if (paramMap == null) {
                    paramMap = new ParamMap();
                }
                paramMap.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            // get returns null both for a missing key and for a null value, so a null in params
            // for a key absent here is not reported as a change.
            Object obj = get(entry.getKey());
            boolean nullMismatch = (obj == null && value != null) || (obj != null && value == null);
            // A null in params against a non-null value here records the key with null, while null
            // on both sides counts as unchanged.
            if (nullMismatch || (value != null && !value.equals(obj))) {
                if (paramMap == null) {
                    paramMap = new ParamMap();
                }
                paramMap.put(entry.getKey(), value);
            }
        }
        return paramMap;
    }

    /**
     * Makes the same selection as the first pass of diffFrom: only RawValue entries, or null when
     * there are none.
     */
    public final ParamMap copyMarkedEntries() {
        ParamMap paramMap = null;
        for (Map.Entry<String, Object> entry : entrySet()) {
            if (entry.getValue() instanceof RawValue) {
                if (paramMap == null) {
                    paramMap = new ParamMap();
                }
                paramMap.put(entry.getKey(), entry.getValue());
            }
        }
        return paramMap;
    }

    /**
     * Keeps entries whose value is non-null and whose ExportRules flags share a bit with flags. A
     * flags value of -1 keeps values as they are, and 2 replaces each with the Base64 SHA-1 of its
     * string. Returns null when the map is empty, nothing matches, or any step throws.
     */
    public final JSONObject toJsonWithFlags(int flags) {
        JSONObject json = null;
        try {
            if (!isEmpty()) {
                if (flags == 4) {
                    return null;
                } else {
                    for (Map.Entry<String, Object> entry : entrySet()) {
                        // The key's export flags are ANDed with flags, so a key flagged 3 is kept
                        // for flags 1 or 2 but not for 4.
                        if ((ExportRules.exportFlags(entry.getKey()) & flags) != 0) {
                            Object value = entry.getValue();
                            if (value != null) {
                                if (flags == 2) {
                                    // With flags 2, each kept value is replaced by the Base64
                                    // SHA-1 of its string form, so a number 42 is hashed as the
                                    // text "42".
                                    byte[] bytes = value.toString().getBytes();
                                    value = Base64.encodeToString(MessageDigest.getInstance("SHA1").digest(bytes), Base64.NO_WRAP);
                                } else if (flags == 4) {
                                    byte[] bytes = value.toString().getBytes();
                                    byte[] encrypted;
                                    try {
                                        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                                        cipher.init(Cipher.ENCRYPT_MODE, (Key) null);
                                        encrypted = cipher.doFinal(bytes);
                                    } catch (Exception e) {
                                        SdkLog.error("rsaEncrypt", "failed to encrypt with given RSA public key", e);
                                        encrypted = null;
                                    }
                                    value = Base64.encodeToString(encrypted, Base64.NO_WRAP);
                                }
                                if (json == null) {
                                    json = new JSONObject();
                                }
                                json.put(entry.getKey(), value);
                            }
                        }
                    }
                }
            }
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds the queue name, then one tab-indented "key: value" line per non-null entry in the
     * map's iteration order. It writes the result only when SdkLog level 5 is enabled and does no
     * work otherwise.
     */
    public final void logDump(String logTag, String queueName) {
        if (SdkLog.isEnabled(5)) {
            StringBuilder sb = new StringBuilder();
            sb.append(queueName);
            sb.append('\n');
            for (Map.Entry<String, Object> entry : entrySet()) {
                if (entry.getValue() != null) {
                    sb.append('\t');
                    sb.append(entry.getKey());
                    sb.append(": ");
                    sb.append(entry.getValue().toString());
                    sb.append('\n');
                }
            }
            SdkLog.write(logTag, sb.toString());
        }
    }
}
