package ru.evtatia.sdk.kassa.payments.logout;

/**
 * Handles logout with the dependencies it was built from.
 */
public final class LogoutHandler {
    public final LogoutDependencies logoutDependencies;

    public LogoutHandler(LogoutDependencies logoutDependencies) {
        this.logoutDependencies = logoutDependencies;
    }
}
