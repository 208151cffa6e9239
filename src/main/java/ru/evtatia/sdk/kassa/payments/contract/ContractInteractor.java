/*
 * Holds the five collaborators the contract screen's logic uses. They are fixed at construction
 * and exposed as public final fields, so other classes read them directly. The constructor stores
 * each argument as given, without null checks.
 */
package ru.evtatia.sdk.kassa.payments.contract;

import ru.evtatia.sdk.auth.api.account.AccountRepository;
import ru.evtatia.sdk.kassa.payments.payment.PaymentEvents;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Interactor of the contract screen.
 */
public final class ContractInteractor {
    public final PaymentHelper paymentHelper;
    public final PaymentRepository paymentRepository;
    public final AccountRepository accountRepository;
    public final SecureStorage secureStorage;
    public final PaymentEvents paymentEvents;

    /**
     * ContractModule.provideContractInteractor calls this with its arguments in the same order:
     * helper, repository, account repository, storage, events.
     */
    public ContractInteractor(PaymentHelper paymentHelper, PaymentRepository paymentRepository, AccountRepository accountRepository, SecureStorage secureStorage, PaymentEvents paymentEvents) {
        this.paymentHelper = paymentHelper;
        this.paymentRepository = paymentRepository;
        this.accountRepository = accountRepository;
        this.secureStorage = secureStorage;
        this.paymentEvents = paymentEvents;
    }
}
