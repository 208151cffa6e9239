package app.core;

public final class RandomSource {
    // The values 1..n, in order: a fresh copy on every call.
    public static int[] values(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
