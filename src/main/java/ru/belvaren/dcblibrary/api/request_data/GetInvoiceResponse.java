/*
 * Maps the XML reply of an invoice lookup onto plain Java objects through Simple XML annotations.
 * A Response root wraps one GetInvoiceResponse body, which holds customer, invoice, phone-network,
 * payment-transaction and project data. Every root is non-strict and every element optional, so
 * unknown tags are skipped and absent ones leave a field at its initializer: an empty string for
 * text, null for nested objects and Boolean flags. The persister fills the private annotated
 * fields directly; callers then read them through the getters, and must check each nested object
 * for null before descending into it.
 */
package ru.belvaren.dcblibrary.api.request_data;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name Response is shared with InvoiceResponse, so the XML alone does not pick the class;
 * the caller chooses which one a reply is read into.
 */
@Root(name = "Response", strict = false)
public class GetInvoiceResponse extends BaseResponse {
    /**
     * Stays null when the reply has no GetInvoiceResponse element, so every path into the nested
     * data must null-check this first.
     */
    @Element(name = "GetInvoiceResponse", required = false)
    private GetInvoiceResponseBody mGetInvoiceResponse;

    public final GetInvoiceResponseBody getMGetInvoiceResponse() {
        return mGetInvoiceResponse;
    }

    public final void setMGetInvoiceResponse(GetInvoiceResponseBody getInvoiceResponseBody) {
        this.mGetInvoiceResponse = getInvoiceResponseBody;
    }

    @Override
    public String toString() {
        // String.valueOf turns a missing body into the text "null" instead of throwing;
        // GetInvoiceResponseBody does not override toString, so a present body prints as its class
        // name and hash code.
        return String.valueOf(mGetInvoiceResponse);
    }

    @Root(name = "GetInvoiceResponse", strict = false)
    public static final class GetInvoiceResponseBody {
        @Element(name = "CustomerInfo", required = false)
        private CustomerInfo mCustomerInfo;
        @Element(name = "InvoiceInfo", required = false)
        private InvoiceInfo mInvoiceInfo;
        /**
         * A boxed Boolean, so an absent flag stays null and can be told apart from false;
         * auto-unboxing the getter's result into a boolean would throw NullPointerException in
         * that case.
         */
        @Element(name = "IsContentRequired", required = false)
        private Boolean mIsContentRequired;
        @Element(name = "MobilePhoneCustomer", required = false)
        private MobilePhoneCustomer mMobilePhoneCustomer;
        @Element(name = "PaymentTransactionsInfo", required = false)
        private PaymentTransactionsInfo mPaymentTransactionsInfo;
        /**
         * Starts as an empty string, so a reply without ProjectID reads as "" rather than null,
         * unlike the object and Boolean fields above.
         */
        @Element(name = "ProjectID", required = false)
        private String mProjectID = "";

        public final CustomerInfo getMCustomerInfo() {
            return this.mCustomerInfo;
        }

        public final InvoiceInfo getMInvoiceInfo() {
            return this.mInvoiceInfo;
        }

        public final Boolean getMIsContentRequired() {
            return this.mIsContentRequired;
        }

        public final MobilePhoneCustomer getMMobilePhoneCustomer() {
            return this.mMobilePhoneCustomer;
        }

        public final PaymentTransactionsInfo getMPaymentTransactionsInfo() {
            return this.mPaymentTransactionsInfo;
        }

        public final String getMProjectID() {
            return this.mProjectID;
        }

        public final void setMCustomerInfo(CustomerInfo customerInfo) {
            this.mCustomerInfo = customerInfo;
        }

        public final void setMInvoiceInfo(InvoiceInfo invoiceInfo) {
            this.mInvoiceInfo = invoiceInfo;
        }

        public final void setMIsContentRequired(Boolean isContentRequired) {
            this.mIsContentRequired = isContentRequired;
        }

        public final void setMMobilePhoneCustomer(MobilePhoneCustomer customer) {
            this.mMobilePhoneCustomer = customer;
        }

        public final void setMPaymentTransactionsInfo(PaymentTransactionsInfo paymentTransactionsInfo) {
            this.mPaymentTransactionsInfo = paymentTransactionsInfo;
        }

        public final void setMProjectID(String projectID) {
            this.mProjectID = projectID;
        }

        /**
         * Uses the same MSISDN, Country, NetworkID and OperatorID element names as CustomerInfo
         * plus two name elements, but it is a separate type, so an instance of one cannot be
         * stored in a field of the other.
         */
        @Root(name = "MobilePhoneCustomer", strict = false)
        public static class MobilePhoneCustomer {
            @Element(name = "MSISDN", required = false)
            private String mMSISDN = "";
            @Element(name = "Country", required = false)
            private String mCountry = "";
            @Element(name = "NetworkID", required = false)
            private String mNetworkID = "";
            @Element(name = "NetworkName", required = false)
            private String mNetworkName = "";
            @Element(name = "OperatorID", required = false)
            private String mOperatorID = "";
            @Element(name = "OperatorName", required = false)
            private String mOperatorName = "";

            @Override
            public String toString() {
                // Lists all six fields in declaration order; an absent element leaves its field
                // empty, so it prints with nothing after the equals sign, e.g. "mCountry=, ".
                return "MobilePhoneCustomer(mMSISDN=" + this.mMSISDN
                        + ", mCountry=" + this.mCountry
                        + ", mNetworkID=" + this.mNetworkID
                        + ", mNetworkName=" + this.mNetworkName
                        + ", mOperatorID=" + this.mOperatorID
                        + ", mOperatorName=" + this.mOperatorName
                        + ')';
            }

            public final String getMCountry() {
                return this.mCountry;
            }

            public final String getMMSISDN() {
                return this.mMSISDN;
            }

            public final String getMNetworkID() {
                return this.mNetworkID;
            }

            public final String getMNetworkName() {
                return this.mNetworkName;
            }

            public final String getMOperatorID() {
                return this.mOperatorID;
            }

            public final String getMOperatorName() {
                return this.mOperatorName;
            }

            public final void setMCountry(String country) {
                this.mCountry = country;
            }

            public final void setMMSISDN(String mSISDN) {
                this.mMSISDN = mSISDN;
            }

            public final void setMNetworkID(String networkID) {
                this.mNetworkID = networkID;
            }

            public final void setMNetworkName(String networkName) {
                this.mNetworkName = networkName;
            }

            public final void setMOperatorID(String operatorID) {
                this.mOperatorID = operatorID;
            }

            public final void setMOperatorName(String operatorName) {
                this.mOperatorName = operatorName;
            }
        }

        /**
         * Timestamps and status values are kept as the raw strings from the XML with no parsing or
         * validation, so any date handling or status comparison is left to the caller.
         */
        @Root(name = "InvoiceInfo", strict = false)
        public static class InvoiceInfo {
            /**
             * Null when the reply has no CustomerPrice element, so reading the amount needs a null
             * check on this first.
             */
            @Element(name = "CustomerPrice", required = false)
            private CustomerPrice mCustomerPrice;
            /**
             * Boxed Boolean: null when IsAuthorized is absent, which toString prints as "null" and
             * which throws if unboxed.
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
                // Prints the identifiers first and mIsAuthorized last; the nested price goes
                // through string concatenation, so a null price prints as "null" and a present one
                // uses CustomerPrice's inherited Object.toString.
                return "mInvoiceID=" + this.mInvoiceID
                        + ", mMerchantOrderID=" + this.mMerchantOrderID
                        + ", mCustomerPrice=" + this.mCustomerPrice
                        + ", mCreatedTimeUtc=" + this.mCreatedTimeUtc
                        + ", mExpirationTimeUtc=" + this.mExpirationTimeUtc
                        + ", mInvoiceStatus=" + this.mInvoiceStatus
                        + ", mPaymentStatus=" + this.mPaymentStatus
                        + ", mAuthorizationType=" + this.mAuthorizationType
                        + ", mIsAuthorized=" + this.mIsAuthorized
                        + ')';
            }

            public final String getMAuthorizationType() {
                return this.mAuthorizationType;
            }

            public final String getMCreatedTimeUtc() {
                return this.mCreatedTimeUtc;
            }

            public final CustomerPrice getMCustomerPrice() {
                return this.mCustomerPrice;
            }

            public final String getMExpirationTimeUtc() {
                return this.mExpirationTimeUtc;
            }

            public final String getMInvoiceID() {
                return this.mInvoiceID;
            }

            public final String getMInvoiceStatus() {
                return this.mInvoiceStatus;
            }

            public final Boolean getMIsAuthorized() {
                return this.mIsAuthorized;
            }

            public final String getMMerchantOrderID() {
                return this.mMerchantOrderID;
            }

            public final String getMPaymentStatus() {
                return this.mPaymentStatus;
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
             * Its element names are lower-case (amount, currency, includingVAT), unlike the
             * capitalised names around it; XML names are case-sensitive, so changing the case here
             * would stop these elements from mapping.
             */
            @Root(name = "CustomerPrice", strict = false)
            public static final class CustomerPrice {
                /**
                 * The amount is kept as text and is never converted to a number, so any arithmetic
                 * needs the caller to parse it, and an absent element gives "".
                 */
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

        /**
         * Holds four of the six phone-network elements that MobilePhoneCustomer maps, with the
         * same element names; absent ones read as "".
         */
        @Root(name = "CustomerInfo", strict = false)
        public static class CustomerInfo {
            @Element(name = "MSISDN", required = false)
            private String mMSISDN = "";
            @Element(name = "Country", required = false)
            private String mCountry = "";
            @Element(name = "NetworkID", required = false)
            private String mNetworkID = "";
            @Element(name = "OperatorID", required = false)
            private String mOperatorID = "";

            @Override
            public String toString() {
                // Prints the four fields in declaration order inside CustomerInfo(...), with an
                // empty value after the equals sign for each absent element.
                return "CustomerInfo(mMSISDN=" + this.mMSISDN + ", mCountry=" + this.mCountry + ", mNetworkID=" + this.mNetworkID + ", mOperatorID=" + this.mOperatorID + ')';
            }

            public final String getMCountry() {
                return this.mCountry;
            }

            public final String getMMSISDN() {
                return this.mMSISDN;
            }

            public final String getMNetworkID() {
                return this.mNetworkID;
            }

            public final String getMOperatorID() {
                return this.mOperatorID;
            }

            public final void setMCountry(String country) {
                this.mCountry = country;
            }

            public final void setMMSISDN(String mSISDN) {
                this.mMSISDN = mSISDN;
            }

            public final void setMNetworkID(String networkID) {
                this.mNetworkID = networkID;
            }

            public final void setMOperatorID(String operatorID) {
                this.mOperatorID = operatorID;
            }
        }
    }
}
