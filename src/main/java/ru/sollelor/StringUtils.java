package ru.sollelor;

public final class StringUtils {
    /**
     * Starts a builder with the prefix; a null prefix appends the text "null".
     */
    public static StringBuilder create(String prefix) {
        return new StringBuilder().append(prefix);
    }
}
