package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class RotatingIndexProvider {

    // Hands out the values one after another, starting over after the last one.
    public static int nextIndex() {
        int[] indicesOffset = app.core.RandomSource.values(4);
        int i = IndexCounter.index;
        IndexCounter.index = i + 1;
        int offset = indicesOffset[i];
        // Resets the shared counter to 0 when it reaches the array length, so the next call reads
        // the first value again.
        if (IndexCounter.index == app.core.RandomSource.values(4).length) {
            IndexCounter.index = 0;
        }
        return offset;
    }

}
