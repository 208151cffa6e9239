package ru.sollelor;

/**
 * Pairs a payment method with an active or inactive status.
 */
public interface PaymentDescriptor {
    PaymentMethod getPaymentMethod ();

    ItemStatus getStatus ();
}
