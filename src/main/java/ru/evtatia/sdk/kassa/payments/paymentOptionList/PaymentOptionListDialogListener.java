/*
 * Connects the alert dialog to the payment option list screen: dismiss and negative clicks fall
 * through to the interface's default implementations, while a positive click sends DialogConfirmed
 * to the fragment's view model.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import ru.evtatia.sdk.gui.dialog.YmAlertDialog;

public final class PaymentOptionListDialogListener implements YmAlertDialog.DialogListener {

    public final PaymentOptionListFragment fragment;

    public PaymentOptionListDialogListener(PaymentOptionListFragment paymentOptionListFragment) {
        this.fragment = paymentOptionListFragment;
    }

    @Override
    public void onDismiss() {
        YmAlertDialog.DialogListener.DefaultImpls.onDismiss(this);
    }

    @Override
    public void onNegativeClick() {
        YmAlertDialog.DialogListener.DefaultImpls.onNegativeClick(this);
    }

    @Override
    public void onPositiveClick() {
        // The view model is looked up through the fragment at click time rather than held here, so
        // the listener keeps only the fragment reference.
        PaymentOptionListFragment.getViewModel(fragment).handleAction(PaymentOptionListAction.DialogConfirmed.INSTANCE);
    }
}
