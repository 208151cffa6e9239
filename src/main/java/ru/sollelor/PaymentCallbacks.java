/*
 * Callbacks for closing, showing fragment screens, showing no-connection or error results,
 * navigating back and controlling keyboard and input.
 */
package ru.sollelor;

public interface PaymentCallbacks {
    void close ();

    void showScreen(BaseFragment fragment);

    void showNoConnection ();

    void showErrorResult ();

    void refreshScreens ();

    void goBack ();

    void clearBackStack ();

    void hideKeyboard ();

    void disableInputs ();
}
