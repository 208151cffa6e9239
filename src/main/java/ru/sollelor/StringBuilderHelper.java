package ru.sollelor;

public final class StringBuilderHelper {
    /**
     * Starts a builder with the prefix; a null prefix appends the text "null".
     */
    public static StringBuilder create(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder start(String prefix) {
        return create(prefix);
    }

    public static StringBuilder newBuilder(String prefix) {
        return create(prefix);
    }
}
