/*
 * Bundles eleven dependencies for the logout handler into one object, so LogoutHandler's
 * constructor takes a single argument. Every field is public and final and is assigned once in the
 * constructor, with nothing checked for null. The bundle only holds references. It builds nothing
 * itself, so any sharing between its fields depends on what the caller passes.
 */
package ru.evtatia.sdk.kassa.payments.logout;

import android.content.Context;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInteractor;
import ru.evtatia.sdk.kassa.payments.secure.SecureCallback;
import ru.evtatia.sdk.kassa.payments.secure.SecureCipher;
import ru.evtatia.sdk.kassa.payments.secure.SecureKeyProvider;
import ru.evtatia.sdk.kassa.payments.secure.SecureSession;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;
import ru.evtatia.sdk.kassa.payments.tmx.TmxCollector;

/**
 * What the logout handler is made from: interactors, storage, keys, cipher and session.
 */
public final class LogoutDependencies {
    public final Context context;
    public final PaymentInteractor paymentInteractor;
    /**
     * A SecureStorage built through SecureStorageFactory gets its own cipher and session. Those
     * need not be the instances stored in secureCipher and secureSession below.
     */
    public final SecureStorage secureStorage;
    public final PaymentAuthInteractor paymentAuthInteractor;
    public final TmxCollector tmxCollector;
    public final PaymentParameters paymentParameters;
    public final SecureKeyProvider secureKeyProvider;
    public final SecureCipher secureCipher;
    public final SecureCallback secureCallback;
    public final SecureSession secureSession;
    public final PaymentHelper paymentHelper;

    /**
     * No two parameters share a type, so passing arguments in the wrong order fails to compile
     * rather than storing a dependency in the wrong field.
     */
    public LogoutDependencies(Context context, PaymentInteractor paymentInteractor, SecureStorage secureStorage, PaymentAuthInteractor paymentAuthInteractor, TmxCollector tmxCollector, PaymentParameters paymentParameters, SecureKeyProvider secureKeyProvider, SecureCipher secureCipher, SecureCallback secureCallback, SecureSession secureSession, PaymentHelper paymentHelper) {
        this.context = context;
        this.paymentInteractor = paymentInteractor;
        this.secureStorage = secureStorage;
        this.paymentAuthInteractor = paymentAuthInteractor;
        this.tmxCollector = tmxCollector;
        this.paymentParameters = paymentParameters;
        this.secureKeyProvider = secureKeyProvider;
        this.secureCipher = secureCipher;
        this.secureCallback = secureCallback;
        this.secureSession = secureSession;
        this.paymentHelper = paymentHelper;
    }
}
