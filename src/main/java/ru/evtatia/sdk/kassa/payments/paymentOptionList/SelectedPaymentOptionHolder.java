package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import ru.evtatia.sdk.kassa.payments.model.SelectedPaymentOption;

/**
 * Holds one selected option. setSelectedOption replaces whatever getSelectedOption returned
 * before.
 */
public interface SelectedPaymentOptionHolder {

    /**
     * Returns currently selected payment option.
     *
     * @return currently selected payment option.
     */
    SelectedPaymentOption getSelectedOption();

    /**
     * Sets currently selected payment option.
     *
     * @param selectedPaymentOption currently selected payment option.
     */
    void setSelectedOption(SelectedPaymentOption selectedPaymentOption);
}
