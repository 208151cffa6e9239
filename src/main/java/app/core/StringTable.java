package app.core;

/**
 * Stands for the code's hidden strings. They stay hidden: each index gives an opaque token of its
 * own, the same on every call, and never the hidden text.
 */
public final class StringTable {
    public static String get(int index) {
        return "s" + index;
    }
}
