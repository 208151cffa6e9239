/*
 * A choice among three payment methods: PHONE, CARD or OTHER.
 */
package ru.sollelor;

public enum PaymentMethod {
    PHONE,
    CARD,
    OTHER
}
