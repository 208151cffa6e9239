/*
 * Maps a Response reply that carries invoice data at the top level, without GetInvoiceResponse's
 * wrapper element, onto objects through Simple XML. As in that class, the root is non-strict and
 * every element optional, so missing text stays "" and missing objects or Boolean flags stay null.
 * Its InvoiceInfo and CustomerPrice repeat the shape of the ones nested in GetInvoiceResponse but
 * are distinct types that also implement Serializable, so an invoice read here can go through Java
 * serialization, which the other class's copies cannot.
 */
package ru.belvaren.dcblibrary.api.request_data;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public class InvoiceResponse extends BaseResponse {
    /**
     * Null when the reply has no InvoiceInfo element, so callers must check it before reading any
     * invoice field.
     */
    @Element(name = "InvoiceInfo", required = false)
    private InvoiceInfo mInvoiceInfo;
    /**
     * Boxed Boolean: null when the element is absent, distinct from false, and throws
     * NullPointerException if auto-unboxed.
     */
    @Element(name = "IsContentRequired", required = false)
    private Boolean mIsContentRequired;
    @Element(name = "PaymentTransactionsInfo", required = false)
    private PaymentTransactionsInfo mPaymentTransactionsInfo;
    /**
     * Defaults to "", so a reply without ProjectID never leaves this getter returning null.
     */
    @Element(name = "ProjectID", required = false)
    private String mProjectID = "";

    public final InvoiceInfo getMInvoiceInfo() {
        return mInvoiceInfo;
    }

    public final Boolean getMIsContentRequired() {
        return mIsContentRequired;
    }

    public final PaymentTransactionsInfo getMPaymentTransactionsInfo() {
        return mPaymentTransactionsInfo;
    }

    public final String getMProjectID() {
        return mProjectID;
    }

    public final void setMInvoiceInfo(InvoiceInfo invoiceInfo) {
        this.mInvoiceInfo = invoiceInfo;
    }

    public final void setMIsContentRequired(Boolean isContentRequired) {
        this.mIsContentRequired = isContentRequired;
    }

    public final void setMPaymentTransactionsInfo(PaymentTransactionsInfo paymentTransactionsInfo) {
        this.mPaymentTransactionsInfo = paymentTransactionsInfo;
    }

    public final void setMProjectID(String projectID) {
        this.mProjectID = projectID;
    }

    @Root(name = "InvoiceInfo", strict = false)
    public static class InvoiceInfo implements Serializable {
        /**
         * CustomerPrice must itself be Serializable because this field is part of InvoiceInfo's
         * serialized state; otherwise writing an invoice with a non-null price would throw
         * NotSerializableException.
         */
        @Element(name = "CustomerPrice", required = false)
        private CustomerPrice mCustomerPrice;
        /**
         * Null when IsAuthorized is absent; toString then prints "mIsAuthorized=null".
         */
        @Element(name = "IsAuthorized", required = false)
        private Boolean mIsAuthorized;
        @Element(name = "InvoiceID", required = false)
        private String mInvoiceID = "";
        @Element(name = "MerchantOrderID", required = false)
        private String mMerchantOrderID = "";
        @Element(name = "CreatedTimeUtc", required = false)
        private String mCreatedTimeUtc = "";
        @Element(name = "ExpirationTimeUtc", required = false)
        private String mExpirationTimeUtc = "";
        @Element(name = "InvoiceStatus", required = false)
        private String mInvoiceStatus = "";
        @Element(name = "PaymentStatus", required = false)
        private String mPaymentStatus = "";
        @Element(name = "AuthorizationType", required = false)
        private String mAuthorizationType = "";

        @Override
        public String toString() {
            // Same layout as the InvoiceInfo in GetInvoiceResponse: identifiers first, then the
            // price, times and statuses, and the authorization flag last; a null price prints as
            // "null".
            return "mInvoiceID=" + mInvoiceID + ", mMerchantOrderID=" + mMerchantOrderID + ", mCustomerPrice=" + mCustomerPrice + ", mCreatedTimeUtc=" + mCreatedTimeUtc + ", mExpirationTimeUtc=" + mExpirationTimeUtc + ", mInvoiceStatus=" + mInvoiceStatus + ", mPaymentStatus=" + mPaymentStatus + ", mAuthorizationType=" + mAuthorizationType + ", mIsAuthorized=" + mIsAuthorized + ')';
        }

        public final String getMAuthorizationType() {
            return mAuthorizationType;
        }

        public final String getMCreatedTimeUtc() {
            return mCreatedTimeUtc;
        }

        public final CustomerPrice getMCustomerPrice() {
            return mCustomerPrice;
        }

        public final String getMExpirationTimeUtc() {
            return mExpirationTimeUtc;
        }

        public final String getMInvoiceID() {
            return mInvoiceID;
        }

        public final String getMInvoiceStatus() {
            return mInvoiceStatus;
        }

        public final Boolean getMIsAuthorized() {
            return mIsAuthorized;
        }

        public final String getMMerchantOrderID() {
            return mMerchantOrderID;
        }

        public final String getMPaymentStatus() {
            return mPaymentStatus;
        }

        public final void setMAuthorizationType(String authorizationType) {
            this.mAuthorizationType = authorizationType;
        }

        public final void setMCreatedTimeUtc(String createdTimeUtc) {
            this.mCreatedTimeUtc = createdTimeUtc;
        }

        public final void setMCustomerPrice(CustomerPrice customerPrice) {
            this.mCustomerPrice = customerPrice;
        }

        public final void setMExpirationTimeUtc(String expirationTimeUtc) {
            this.mExpirationTimeUtc = expirationTimeUtc;
        }

        public final void setMInvoiceID(String invoiceID) {
            this.mInvoiceID = invoiceID;
        }

        public final void setMInvoiceStatus(String invoiceStatus) {
            this.mInvoiceStatus = invoiceStatus;
        }

        public final void setMIsAuthorized(Boolean isAuthorized) {
            this.mIsAuthorized = isAuthorized;
        }

        public final void setMMerchantOrderID(String merchantOrderID) {
            this.mMerchantOrderID = merchantOrderID;
        }

        public final void setMPaymentStatus(String paymentStatus) {
            this.mPaymentStatus = paymentStatus;
        }

        /**
         * All three values are kept as strings exactly as read from the lower-case elements, and
         * an absent element gives "", so callers parse amount themselves.
         */
        @Root(name = "CustomerPrice", strict = false)
        public static class CustomerPrice implements Serializable{
            @Element(name = "amount", required = false)
            private String amount = "";
            @Element(name = "currency", required = false)
            private String currency = "";
            @Element(name = "includingVAT", required = false)
            private String includingVAT = "";

            public final String getAmount() {
                return this.amount;
            }

            public final String getCurrency() {
                return this.currency;
            }

            public final String getIncludingVAT() {
                return this.includingVAT;
            }

            public final void setAmount(String amount) {
                this.amount = amount;
            }

            public final void setCurrency(String currency) {
                this.currency = currency;
            }

            public final void setIncludingVAT(String includingVAT) {
                this.includingVAT = includingVAT;
            }
        }

    }
}
