/*
 * Wraps a LogoutDependencies bundle in one public final field. The constructor does nothing beyond
 * storing it.
 */
package ru.evtatia.sdk.kassa.payments.logout;

/**
 * Logout handler of the payment screens, made from the logout dependencies.
 */
public final class LogoutHandler {
    public final LogoutDependencies logoutDependencies;

    public LogoutHandler(LogoutDependencies logoutDependencies) {
        this.logoutDependencies = logoutDependencies;
    }
}
