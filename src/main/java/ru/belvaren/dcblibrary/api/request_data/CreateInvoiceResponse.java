/*
 * Maps the XML reply to an invoice creation call onto a tree of objects through Simple XML
 * annotations. Under the "Response" root sits an optional body with five optional parts:
 * authorisation URL, billing channel, contract ID, invoice details with a nested price, and phone
 * subscriber details. All mappings are non-strict and optional, so extra elements are skipped.
 * Missing ones leave nested objects and the Boolean flag null, and leave text fields as empty
 * strings. Printing the root chains through the body's toString into each part, though only the
 * invoice details and the subscriber override toString themselves.
 */
package ru.belvaren.dcblibrary.api.request_data;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="Response", strict=false)
public final class CreateInvoiceResponse extends BaseResponse {

    /**
     * Null when the reply lacks a CreateInvoiceResponse element, so callers must check it before
     * reaching any part.
     */
    @Element(name="CreateInvoiceResponse", required=false)
    private CreateInvoiceResponseBody mCreateInvoiceResponse;

    /**
     * Each of the five parts is an optional child element and stays null when missing, since none
     * of these fields has an initial value.
     */
    @Root(name="CreateInvoiceResponse", strict=false)
    public static final class CreateInvoiceResponseBody {
        @Element(name="AuthorizationInfo", required=false)
        private AuthorizationInfo mAuthorizationInfo;

        @Element(name="BillingInfo", required=false)
        private BillingInfo mBillingInfo;

        @Element(name="CustomerContractInfo", required=false)
        private CustomerContractInfo mCustomerContractInfo;

        @Element(name="InvoiceInfo", required=false)
        private InvoiceInfo mInvoiceInfo;

        @Element(name="MobilePhoneCustomer", required=false)
        private MobilePhoneCustomer mMobilePhoneCustomer;

        /**
         * Holds the authorisation URL as plain text. It is "" rather than null when the reply
         * leaves it out, so test for emptiness.
         */
        @Root(name="AuthorizationInfo", strict=false)
        public static final class AuthorizationInfo {
            @Element(name="AuthorizationUrl", required=false)
            private String mAuthorizationUrl = "";

            public final String getMAuthorizationUrl() {
                return this.mAuthorizationUrl;
            }

            public final void setMAuthorizationUrl(String authorizationUrl) {
                this.mAuthorizationUrl = authorizationUrl;
            }
        }

        /**
         * Billing channel as raw text, "" when the element is absent.
         */
        @Root(name="BillingInfo", strict=false)
        public static final class BillingInfo {
            @Element(name="BillingChannel", required=false)
            private String mBillingChannel = "";

            public final String getMBillingChannel() {
                return this.mBillingChannel;
            }

            public final void setMBillingChannel(String billingChannel) {
                this.mBillingChannel = billingChannel;
            }
        }

        /**
         * Only the contract ID is read here; any other children of CustomerContractInfo in the
         * reply are skipped because the class is non-strict.
         */
        @Root(name="CustomerContractInfo", strict=false)
        public static final class CustomerContractInfo {
            @Element(name="ContractID", required=false)
            private String mContractID = "";

            public final String getMContractID() {
                return this.mContractID;
            }

            public final void setMContractID(String contractID) {
                this.mContractID = contractID;
            }
        }

        /**
         * The price is a nested object and IsAuthorized a Boolean wrapper, so both are null when
         * absent, while the seven text fields below default to "".
         */
        @Root(name="InvoiceInfo", strict=false)
        public static final class InvoiceInfo {

            /**
             * Read from child elements named amount, currency and includingVAT inside
             * CustomerPrice. All three stay strings, so amounts are not parsed into numbers here.
             */
            @Root(name="CustomerPrice", strict=false)
            public static final class CustomerPrice {
                @Element(name="amount", required=false)
                private String amount = "";
                @Element(name="currency", required=false)
                private String currency = "";
                @Element(name="includingVAT", required=false)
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

            @Element(name="CustomerPrice", required=false)
            private CustomerPrice mCustomerPrice;
            /**
             * Null when the reply omits IsAuthorized, so unboxing it to boolean without a null
             * check throws NullPointerException.
             */
            @Element(name="IsAuthorized", required=false)
            private Boolean mIsAuthorized;
            @Element(name="InvoiceID", required=false)
            private String mInvoiceID = "";
            @Element(name="MerchantOrderID", required=false)
            private String mMerchantOrderID = "";
            /**
             * Both time fields keep the reply's text unparsed; no time zone handling or date
             * parsing happens in this class.
             */
            @Element(name="CreatedTimeUtc", required=false)
            private String mCreatedTimeUtc = "";
            @Element(name="ExpirationTimeUtc", required=false)
            private String mExpirationTimeUtc = "";
            /**
             * Invoice and payment status are kept as raw strings; no set of allowed values is
             * checked here.
             */
            @Element(name="InvoiceStatus", required=false)
            private String mInvoiceStatus = "";
            @Element(name="PaymentStatus", required=false)
            private String mPaymentStatus = "";
            @Element(name="AuthorizationType", required=false)
            private String mAuthorizationType = "";

            @Override
            public String toString() {
                // Starts with the invoice ID rather than following declaration order.
                // CustomerPrice has no toString override, so the price prints in Object's default
                // class-name-and-hash form, or as "null" when absent.
                StringBuilder sb = new StringBuilder("mInvoiceID=");
                sb.append(this.mInvoiceID);
                sb.append(", mMerchantOrderID=").append(this.mMerchantOrderID);
                sb.append(", mCustomerPrice=").append( this.mCustomerPrice);
                sb.append(", mCreatedTimeUtc=").append(this.mCreatedTimeUtc);
                sb.append(", mExpirationTimeUtc=").append( this.mExpirationTimeUtc);
                sb.append(", mInvoiceStatus=").append(this.mInvoiceStatus);
                sb.append(", mPaymentStatus=").append(this.mPaymentStatus);
                sb.append(", mAuthorizationType=").append( this.mAuthorizationType);
                sb.append(", mIsAuthorized=").append( this.mIsAuthorized);
                sb.append( ')');
                return sb.toString();
            }

            public final String getMAuthorizationType() {
                return this.mAuthorizationType;
            }

            public final String getMCreatedTimeUtc() {
                return this.mCreatedTimeUtc;
            }

            /**
             * May return null; check it before reading amount or currency.
             */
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

            /**
             * Returns the wrapper, which may be null when the reply had no IsAuthorized element.
             */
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
        }

        /**
         * Six subscriber fields, each defaulting to "" when the element is missing, so getters do
         * not return null for a parsed instance.
         */
        @Root(name="MobilePhoneCustomer", strict=false)
        public static final class MobilePhoneCustomer {
            @Element(name="MSISDN", required=false)
            private String mMSISDN = "";
            @Element(name="Country", required=false)
            private String mCountry = "";
            @Element(name="NetworkID", required=false)
            private String mNetworkID = "";
            @Element(name="NetworkName", required=false)
            private String mNetworkName = "";
            @Element(name="OperatorID", required=false)
            private String mOperatorID = "";
            @Element(name="OperatorName", required=false)
            private String mOperatorName = "";

            @Override
            public String toString() {
                // Has no class-name prefix, so an instance with nothing read prints "mMSISDN=,
                // mCountry=, mNetworkID=, mNetworkName=, mOperatorID=, mOperatorName=)".
                StringBuilder sb = new StringBuilder("mMSISDN=");
                sb.append( this.mMSISDN);
                sb.append(", mCountry=").append( this.mCountry);
                sb.append(", mNetworkID=").append(this.mNetworkID);
                sb.append(", mNetworkName=").append(this.mNetworkName);
                sb.append(", mOperatorID=").append(this.mOperatorID);
                sb.append(", mOperatorName=").append( this.mOperatorName);
                sb.append( ')');
                return sb.toString();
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

            public final void setMMSISDN(String msisdn) {
                this.mMSISDN = msisdn;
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

        @Override
        public String toString() {
            // Appends the five parts in a fixed order, with null parts printed as "null".
            // AuthorizationInfo, BillingInfo and CustomerContractInfo print in Object's default
            // form because they do not override toString.
            StringBuilder sb = new StringBuilder("mMobilePhoneCustomer=");
            sb.append( this.mMobilePhoneCustomer );
            sb.append(", mInvoiceInfo=").append( this.mInvoiceInfo);
            sb.append(", mAuthorizationInfo=").append( this.mAuthorizationInfo );
            sb.append(", mBillingInfo=").append( this.mBillingInfo ).append(", mCustomerContractInfo=").append( this.mCustomerContractInfo );
            sb.append( ')' );
            return sb.toString();
        }

        /**
         * Each getter returns null for a part the reply did not include.
         */
        public final AuthorizationInfo getMAuthorizationInfo() {
            return this.mAuthorizationInfo;
        }

        public final BillingInfo getMBillingInfo() {
            return this.mBillingInfo;
        }

        public final CustomerContractInfo getMCustomerContractInfo() {
            return this.mCustomerContractInfo;
        }

        public final InvoiceInfo getMInvoiceInfo() {
            return this.mInvoiceInfo;
        }

        public final MobilePhoneCustomer getMMobilePhoneCustomer() {
            return this.mMobilePhoneCustomer;
        }

        public final void setMAuthorizationInfo(AuthorizationInfo authorizationInfo) {
            this.mAuthorizationInfo = authorizationInfo;
        }

        public final void setMBillingInfo(BillingInfo billingInfo) {
            this.mBillingInfo = billingInfo;
        }

        public final void setMCustomerContractInfo(CustomerContractInfo customerContractInfo) {
            this.mCustomerContractInfo = customerContractInfo;
        }

        public final void setMInvoiceInfo(InvoiceInfo invoiceInfo) {
            this.mInvoiceInfo = invoiceInfo;
        }

        public final void setMMobilePhoneCustomer(MobilePhoneCustomer mobilePhoneCustomer) {
            this.mMobilePhoneCustomer = mobilePhoneCustomer;
        }
    }

    /**
     * Null when the reply had no body element.
     */
    public final CreateInvoiceResponseBody getMCreateInvoiceResponse() {
        return this.mCreateInvoiceResponse;
    }

    public final void setMCreateInvoiceResponse(CreateInvoiceResponseBody createInvoiceResponseBody) {
        this.mCreateInvoiceResponse = createInvoiceResponseBody;
    }

    @Override
    public String toString() {
        // String.valueOf gives "null" for a missing body instead of throwing; nothing from
        // BaseResponse is printed.
        return String.valueOf(this.mCreateInvoiceResponse);
    }
}
