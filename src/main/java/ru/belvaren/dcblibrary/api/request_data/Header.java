/*
 * Carries the header sent with API requests: an Authentication block of login, current UTC time
 * string and signature, plus an optional attempt counter. Simple XML reads and writes it through
 * the annotated fields; these classes only hold the strings and compute none of them.
 */
package ru.belvaren.dcblibrary.api.request_data;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Header", strict = false)
public final class Header {
    /**
     * Unlike the response fields, this element is required, because required defaults to true;
     * Simple XML rejects a Header without it, and the same applies to the three strings inside
     * Authentication.
     */
    @Element(name = "Authentication")
    private Authentication mAuthentication;
    /**
     * Starts at 0, so a Header built without calling the setter carries an attempt count of 0
     * instead of null.
     */
    @Element(name = "RequestAttempt", required = false)
    private Integer mRequestAttempt = 0;

    public final Authentication getMAuthentication() {
        return this.mAuthentication;
    }

    public final Integer getMRequestAttempt() {
        return this.mRequestAttempt;
    }

    public final void setMAuthentication(Authentication authentication) {
        this.mAuthentication = authentication;
    }

    public final void setMRequestAttempt(Integer requestAttempt) {
        this.mRequestAttempt = requestAttempt;
    }

    public static final class Authentication {
        @Element(name = "Login")
        private String mLogin;
        @Element(name = "NowUtc")
        private String mNowUtc;
        @Element(name = "Signature")
        private String mSignature;

        public final String getMLogin() {
            return this.mLogin;
        }

        public final String getMNowUtc() {
            return this.mNowUtc;
        }

        public final String getMSignature() {
            return this.mSignature;
        }

        public final void setMLogin(String login) {
            this.mLogin = login;
        }

        public final void setMNowUtc(String nowUtc) {
            this.mNowUtc = nowUtc;
        }

        public final void setMSignature(String signature) {
            this.mSignature = signature;
        }
    }
}
