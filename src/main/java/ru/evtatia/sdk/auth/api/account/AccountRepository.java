package ru.evtatia.sdk.auth.api.account;

import android.content.Context;

import ru.evtatia.sdk.kassa.payments.http.HostProvider;

/**
 * Repository of the user account.
 */
public final class AccountRepository {
    public final Context context;
    public final HostProvider hostProvider;

    public AccountRepository(Context context, HostProvider hostProvider) {
        this.context = context;
        this.hostProvider = hostProvider;
    }
}
