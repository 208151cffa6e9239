/*
 * Parses an encoded X.509 certificate into its serial number, subject, issuer and a Base64 SHA-1
 * fingerprint, and marks it debuggable when the subject mentions debug. A copy constructor
 * duplicates those values. toJson serializes them under short keys and blanks the subject when it
 * equals the issuer.
 */
package app.core;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class CertificateInfo {
    public final String serialNumber;
    public final String subject;
    public final String issuer;
    public final String fingerprint;
    public final boolean debuggable;
    /**
     * Both constructors leave this null, and the copy constructor does not carry it over from the
     * source object.
     */
    public HashSet seen = null;

    public CertificateInfo(byte[] certBytes, String fingerprint) throws NoSuchAlgorithmException, CertificateException {
        CertificateFactory factory = CertificateFactory.getInstance("X509");
        // A null fingerprint falls back to the SHA-1 of the whole encoded certificate, computed
        // before the bytes are parsed.
        this.fingerprint = fingerprint != null ? fingerprint : sha1Base64(certBytes);
        X509Certificate cert = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(certBytes));
        this.issuer = cert.getIssuerDN().getName();
        this.subject = cert.getSubjectDN().getName();
        this.serialNumber = cert.getSerialNumber().toString();
        // The match is a case-insensitive substring test, so a subject such as CN=Android Debug
        // gives true.
        this.debuggable = this.subject.toLowerCase().contains("debug");
    }

    public CertificateInfo(CertificateInfo other) {
        this.issuer = other.issuer;
        this.subject = other.subject;
        this.serialNumber = other.serialNumber;
        this.fingerprint = other.fingerprint;
        this.debuggable = other.debuggable;
    }

    public final JSONObject toJson() throws JSONException {
        // A self-signed certificate reports an empty subject
        String displaySubject = (this.subject == null || !this.subject.equals(this.issuer)) ? this.subject : "";
        return new JSONObject()
                .put("sn", this.serialNumber)
                .put("subject", displaySubject)
                .put("issuer", this.issuer)
                .put("fingerprint", this.fingerprint);
    }

    /**
     * SHA-1 yields 20 bytes, which NO_WRAP encodes as a single 28-character string with no
     * trailing newline.
     */
    public static String sha1Base64(byte[] data) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA1");
        return Base64.encodeToString(digest.digest(data), Base64.NO_WRAP);
    }
}
