/*
 * Holds a single mutable static `int`, shared across the process and starting at zero.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

/**
 * Position of RotatingIndexProvider in its values, shared by all callers.
 */
public final class IndexCounter {
    public static int index;
}
