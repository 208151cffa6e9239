/*
 * Creates an UnbindViewModel from one string argument.
 */
package ru.evtatia.sdk.kassa.payments.unbind;

public interface UnbindViewModelFactory {

    UnbindViewModel create(String str);
}
