package ru.evtatia.sdk.gui.dialog

/**
 * Alert dialog of the payment screens.
 */
class YmAlertDialog {

    /**
     * Receives the dialog's clicks. Dismiss and the negative click do nothing unless overridden.
     */
    interface DialogListener {

        fun onDismiss() {
        }

        fun onNegativeClick() {
        }

        fun onPositiveClick()
    }
}
