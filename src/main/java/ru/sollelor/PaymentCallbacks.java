package ru.sollelor;

/**
 * Calls the payment UI makes to switch screens, show a fragment, cancel or close.
 */
public interface PaymentCallbacks {
    void onCancel();

    void close ();

    void showPhoneScreen ();

    void showCardScreen ();

    void showLoading ();

    void showResult ();

    void showFragment(BaseFragment fragment);

}
