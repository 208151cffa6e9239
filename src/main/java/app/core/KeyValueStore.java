package app.core;

import java.util.HashMap;

/**
 * The service's key/value store. The store itself is the lock for its entries.
 */
public final class KeyValueStore {
    public final HashMap<String, Object> entries = new HashMap<>();
}
