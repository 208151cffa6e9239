/*
 * Closed set of actions the option list's view model receives: a stateless dialog confirmation,
 * and an unbind request carrying the option id plus the unbinder and helper to act with.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.CardUnbinder;

/**
 * Actions the option list's view model handles.
 */
public abstract class PaymentOptionListAction {

    /**
     * Private, so only the nested classes can extend it, which keeps the set of actions closed for
     * exhaustive handling.
     */
    private PaymentOptionListAction() {
    }

    /**
     * The user confirmed the dialog shown over the list.
     */
    public static final class DialogConfirmed extends PaymentOptionListAction {
        /**
         * One shared instance, so observers can test for it by identity.
         */
        public static final DialogConfirmed INSTANCE = new DialogConfirmed();

        private DialogConfirmed() {
        }
    }

    /**
     * Unbind the option with the given id, with the unbinder and helper that do it.
     */
    public static final class UnbindOption extends PaymentOptionListAction {
        public final String optionId;
        public final CardUnbinder cardUnbinder;
        public final PaymentHelper paymentHelper;

        public UnbindOption(String optionId, CardUnbinder cardUnbinder, PaymentHelper paymentHelper) {
            this.optionId = optionId;
            this.cardUnbinder = cardUnbinder;
            this.paymentHelper = paymentHelper;
        }
    }
}
