/*
 * Maps an XML Request document, read and written with the Simple XML framework, onto a tree of
 * plain objects: a Header plus a notification body. The body holds optional invoice, customer and
 * payment-transaction sections and two required values. The framework fills each private field by
 * reflection from the element or attribute named in its annotation. The getters and setters carry
 * no logic; they only give other code access to the parsed values. Nested types mirror nested XML
 * elements, and the four price classes at the end map elements whose data sits entirely in
 * attributes.
 */
package ru.belvaren.dcblibrary.api.request_data;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * With strict = false the reader skips elements and attributes under Request that no field maps,
 * so extra data in the document does not fail parsing. It does not relax the required elements
 * below.
 */
@Root(name="Request", strict = false)
public final class PaymentTransactionNotification {

    /**
     * Both children of the root default to required: reading a Request without Header or without
     * the notification element throws. Writing an instance with either field still null throws as
     * well.
     */
    @Element(name = "Header")
    private Header mHeader;
    /**
     * The XML element here has the same name as this outer class, but the field holds the inner
     * body type, not another PaymentTransactionNotification.
     */
    @Element(name = "PaymentTransactionNotification")
    private PaymentTransactionNotificationBody mPaymentTransactionNotification;

    /**
     * The XML mapping comes only from the field annotations, so these accessors can be renamed
     * without changing the documents read or written. Changing a name inside an annotation does
     * change them.
     */
    public Header getMHeader() {
        return mHeader;
    }

    public PaymentTransactionNotificationBody getMPaymentTransactionNotification() {
        return mPaymentTransactionNotification;
    }

    public void setMHeader(Header mHeader) {
        this.mHeader = mHeader;
    }

    public void setMPaymentTransactionNotification(PaymentTransactionNotificationBody mPaymentTransactionNotification) {
        this.mPaymentTransactionNotification = mPaymentTransactionNotification;
    }

    /**
     * Body of the notification. Unknown child elements are ignored because strict is false.
     * IsContentRequired and ProjectID are mandatory, while the other three sections may be absent.
     */
    @Root(name="PaymentTransactionNotification", strict = false)
    public static final class PaymentTransactionNotificationBody {

        /**
         * Optional sections stay null when their element is missing, so callers must null-check
         * InvoiceInfo, MobilePhoneCustomer and PaymentTransaction before reading values nested in
         * them.
         */
        @Element(name = "InvoiceInfo", required = false)
        private InvoiceInfo mInvoiceInfo;
        /**
         * Required and without an initial value: a missing element makes the read fail, and
         * writing while this is still null fails too.
         */
        @Element(name = "IsContentRequired")
        private Boolean mIsContentRequired;
        @Element(name = "MobilePhoneCustomer", required = false)
        private MobilePhoneCustomer mMobilePhoneCustomer;
        @Element(name = "PaymentTransaction", required = false)
        private PaymentTransaction mPaymentTransaction;
        /**
         * The empty-string initializer only matters for an instance built in code and written
         * without a setter call. On reading, the element is required, so a missing ProjectID fails
         * the parse instead of leaving the empty string.
         */
        @Element(name = "ProjectID")
        private String mProjectID = "";

        public InvoiceInfo getMInvoiceInfo() {
            return mInvoiceInfo;
        }

        public Boolean getMIsContentRequired() {
            return mIsContentRequired;
        }

        public MobilePhoneCustomer getMMobilePhoneCustomer() {
            return mMobilePhoneCustomer;
        }

        public PaymentTransaction getMPaymentTransaction() {
            return mPaymentTransaction;
        }

        public String getMProjectID() {
            return mProjectID;
        }

        public void setMInvoiceInfo(InvoiceInfo mInvoiceInfo) {
            this.mInvoiceInfo = mInvoiceInfo;
        }

        public void setMIsContentRequired(Boolean mIsContentRequired) {
            this.mIsContentRequired = mIsContentRequired;
        }

        public void setMMobilePhoneCustomer(MobilePhoneCustomer mMobilePhoneCustomer) {
            this.mMobilePhoneCustomer = mMobilePhoneCustomer;
        }

        public void setMPaymentTransaction(PaymentTransaction mPaymentTransaction) {
            this.mPaymentTransaction = mPaymentTransaction;
        }

        public void setMProjectID(String mProjectID) {
            this.mProjectID = mProjectID;
        }

        /**
         * Customer block: when MobilePhoneCustomer is present, all five children are required, so
         * one missing child fails the whole Request, not just this section.
         */
        @Root(name="MobilePhoneCustomer", strict = false)
        public static final class MobilePhoneCustomer {
            /**
             * Empty-string defaults keep these fields from being null on an instance built in
             * code, so it can be written even if some setters are never called.
             */
            @Element(name = "MSISDN")
            private String mMSISDN = "";
            @Element(name = "Country")
            private String mCountry = "";
            @Element(name = "NetworkName")
            private String mNetworkName = "";
            @Element(name = "OperatorID")
            private String mOperatorID = "";
            @Element(name = "OperatorName")
            private String mOperatorName = "";

            public String getMCountry() {
                return mCountry;
            }

            public String getMMSISDN() {
                return mMSISDN;
            }

            public String getMNetworkName() {
                return mNetworkName;
            }

            public String getMOperatorID() {
                return mOperatorID;
            }

            public String getMOperatorName() {
                return mOperatorName;
            }

            public void setMCountry(String mCountry) {
                this.mCountry = mCountry;
            }

            public void setMMSISDN(String mMSISDN) {
                this.mMSISDN = mMSISDN;
            }

            public void setMNetworkName(String mNetworkName) {
                this.mNetworkName = mNetworkName;
            }

            public void setMOperatorID(String mOperatorID) {
                this.mOperatorID = mOperatorID;
            }

            public void setMOperatorName(String mOperatorName) {
                this.mOperatorName = mOperatorName;
            }
        }

        /**
         * Invoice block where every child is optional. A missing child leaves its initializer in
         * place, so the string getters return an empty string and getMIsAuthorized returns false
         * rather than null. The exception is getMCustomerPrice, which stays null.
         */
        @Root(name = "InvoiceInfo", strict = false)
        public static final class InvoiceInfo {
            /**
             * Uses the top-level CustomerPrice type, which is strict and requires the amount and
             * currency attributes. So a CustomerPrice that is present but lacks one of them, or
             * carries an unmapped attribute, fails the read even though this element itself is
             * optional.
             */
            @Element(name = "CustomerPrice", required = false)
            private CustomerPrice mCustomerPrice;
            @Element(name = "InvoiceID", required = false)
            private String mInvoiceID = "";
            @Element(name = "MerchantOrderID", required = false)
            private String mMerchantOrderID = "";
            @Element(name = "CreatedTimeUtc", required = false)
            private String mCreatedTimeUtc = "";
            @Element(name = "ExpirationTimeUtc", required = false)
            private String mExpirationTimeUtc = "";
            /**
             * InvoiceStatus and PaymentStatus are kept as raw text with no check or conversion, so
             * comparisons against them must match the exact characters in the document.
             */
            @Element(name = "InvoiceStatus", required = false)
            private String mInvoiceStatus = "";
            @Element(name = "PaymentStatus", required = false)
            private String mPaymentStatus = "";
            @Element(name = "AuthorizationType", required = false)
            private String mAuthorizationType = "";
            /**
             * Defaults to false, so an absent IsAuthorized reads the same as an explicit false. A
             * setter call with null can still make the getter return null.
             */
            @Element(name = "IsAuthorized", required = false)
            private Boolean mIsAuthorized = false;

            public String getMAuthorizationType() {
                return mAuthorizationType;
            }

            public String getMCreatedTimeUtc() {
                return mCreatedTimeUtc;
            }

            public CustomerPrice getMCustomerPrice() {
                return mCustomerPrice;
            }

            public String getMExpirationTimeUtc() {
                return mExpirationTimeUtc;
            }

            public String getMInvoiceID() {
                return mInvoiceID;
            }

            public String getMInvoiceStatus() {
                return mInvoiceStatus;
            }

            public Boolean getMIsAuthorized() {
                return mIsAuthorized;
            }

            public String getMMerchantOrderID() {
                return mMerchantOrderID;
            }

            public String getMPaymentStatus() {
                return mPaymentStatus;
            }

            public void setMAuthorizationType(String mAuthorizationType) {
                this.mAuthorizationType = mAuthorizationType;
            }

            public void setMCreatedTimeUtc(String mCreatedTimeUtc) {
                this.mCreatedTimeUtc = mCreatedTimeUtc;
            }

            public void setMCustomerPrice(CustomerPrice mCustomerPrice) {
                this.mCustomerPrice = mCustomerPrice;
            }

            public void setMExpirationTimeUtc(String mExpirationTimeUtc) {
                this.mExpirationTimeUtc = mExpirationTimeUtc;
            }

            public void setMInvoiceID(String mInvoiceID) {
                this.mInvoiceID = mInvoiceID;
            }

            public void setMInvoiceStatus(String mInvoiceStatus) {
                this.mInvoiceStatus = mInvoiceStatus;
            }

            public void setMIsAuthorized(Boolean mIsAuthorized) {
                this.mIsAuthorized = mIsAuthorized;
            }

            public void setMMerchantOrderID(String mMerchantOrderID) {
                this.mMerchantOrderID = mMerchantOrderID;
            }

            public void setMPaymentStatus(String mPaymentStatus) {
                this.mPaymentStatus = mPaymentStatus;
            }
        }

        /**
         * Transaction block, optional as a whole. Once present, its six scalar children from
         * TransactionID through PaymentTimeUtc are all required, so for example a missing
         * PaymentTimeUtc fails the entire Request. The amount and billing children stay optional.
         */
        @Root(name = "PaymentTransaction", strict = false)
        public static final class PaymentTransaction {
            /**
             * BillingInfo, the three customer price elements and PartnerProfit stay null when
             * absent. Each has its own class, though the four amount classes share the same
             * attribute layout.
             */
            @Element(name = "BillingInfo", required = false)
            private BillingInfo mBillingInfo;
            @Element(name = "CustomerPrice", required = false)
            private CustomerPrice mCustomerPrice;
            @Element(name = "CustomerPriceTotalPaid", required = false)
            private CustomerPriceTotalPaid mCustomerPriceTotalPaid;
            @Element(name = "CustomerPriceTotalToPay", required = false)
            private CustomerPriceTotalToPay mCustomerPriceTotalToPay;
            @Element(name = "PartnerProfit", required = false)
            private PartnerProfit mPartnerProfit;
            @Element(name = "TransactionID")
            private String mTransactionID = "";
            @Element(name = "PaymentSequenceNumber")
            private String mPaymentSequenceNumber = "";
            /**
             * Status and result code are plain strings here, with no numeric parsing, so any text
             * in those elements is accepted as is.
             */
            @Element(name = "PaymentStatus")
            private String mPaymentStatus = "";
            @Element(name = "PaymentResultCode")
            private String mPaymentResultCode = "";
            @Element(name = "PaymentResultDescription")
            private String mPaymentResultDescription = "";
            /**
             * Payment time is kept as the text from the document. No date parsing happens at read
             * time, so its format is not checked here.
             */
            @Element(name = "PaymentTimeUtc")
            private String mPaymentTimeUtc = "";

            public BillingInfo getMBillingInfo() {
                return mBillingInfo;
            }

            public CustomerPrice getMCustomerPrice() {
                return mCustomerPrice;
            }

            public CustomerPriceTotalPaid getMCustomerPriceTotalPaid() {
                return mCustomerPriceTotalPaid;
            }

            public CustomerPriceTotalToPay getMCustomerPriceTotalToPay() {
                return mCustomerPriceTotalToPay;
            }

            public PartnerProfit getMPartnerProfit() {
                return mPartnerProfit;
            }

            public String getMPaymentResultCode() {
                return mPaymentResultCode;
            }

            public String getMPaymentResultDescription() {
                return mPaymentResultDescription;
            }

            public String getMPaymentSequenceNumber() {
                return mPaymentSequenceNumber;
            }

            public String getMPaymentStatus() {
                return mPaymentStatus;
            }

            public String getMPaymentTimeUtc() {
                return mPaymentTimeUtc;
            }

            public String getMTransactionID() {
                return mTransactionID;
            }

            public void setMBillingInfo(BillingInfo mBillingInfo) {
                this.mBillingInfo = mBillingInfo;
            }

            public void setMCustomerPrice(CustomerPrice mCustomerPrice) {
                this.mCustomerPrice = mCustomerPrice;
            }

            public void setMCustomerPriceTotalPaid(CustomerPriceTotalPaid mCustomerPriceTotalPaid) {
                this.mCustomerPriceTotalPaid = mCustomerPriceTotalPaid;
            }

            public void setMCustomerPriceTotalToPay(CustomerPriceTotalToPay mCustomerPriceTotalToPay) {
                this.mCustomerPriceTotalToPay = mCustomerPriceTotalToPay;
            }

            public void setMPartnerProfit(PartnerProfit mPartnerProfit) {
                this.mPartnerProfit = mPartnerProfit;
            }

            public void setMPaymentResultCode(String mPaymentResultCode) {
                this.mPaymentResultCode = mPaymentResultCode;
            }

            public void setMPaymentResultDescription(String mPaymentResultDescription) {
                this.mPaymentResultDescription = mPaymentResultDescription;
            }

            public void setMPaymentSequenceNumber(String mPaymentSequenceNumber) {
                this.mPaymentSequenceNumber = mPaymentSequenceNumber;
            }

            public void setMPaymentStatus(String mPaymentStatus) {
                this.mPaymentStatus = mPaymentStatus;
            }

            public void setMPaymentTimeUtc(String mPaymentTimeUtc) {
                this.mPaymentTimeUtc = mPaymentTimeUtc;
            }

            public void setMTransactionID(String mTransactionID) {
                this.mTransactionID = mTransactionID;
            }

            /**
             * Billing block inside the transaction: the element is optional, but when present its
             * BillingChannel child must be there or the read fails.
             */
            @Root(name = "BillingInfo", strict = false)
            public static final class BillingInfo {
                @Element(name = "BillingChannel")
                private String mBillingChannel = "";

                public String getMBillingChannel() {
                    return mBillingChannel;
                }

                public void setMBillingChannel(String mBillingChannel) {
                    this.mBillingChannel = mBillingChannel;
                }
            }
        }
    }

    /**
     * Price element whose values are all attributes. The root sets no strict = false, so it
     * defaults to strict, and an unmapped attribute or any child element inside it fails the read.
     */
    @Root(name = "CustomerPrice")
    public static final class CustomerPrice {
        /**
         * amount and currency are required. amount stays a string, so its exact text, such as
         * 10.50, is kept without numeric parsing or rounding.
         */
        @Attribute(name = "amount")
        private String amount = "";
        @Attribute(name = "currency")
        private String currency = "";
        /**
         * Optional: when the attribute is missing, getIncludingVAT returns the empty string from
         * the initializer rather than null.
         */
        @Attribute(name = "includingVAT", required = false)
        private String includingVAT = "";

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getIncludingVAT() {
            return includingVAT;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setIncludingVAT(String includingVAT) {
            this.includingVAT = includingVAT;
        }
    }

    /**
     * Same required attributes and strict reading as CustomerPrice, but kept as a separate class,
     * so a change made to one of the four price classes does not carry over to the others.
     */
    @Root(name = "PartnerProfit")
    public static final class PartnerProfit {
        @Attribute(name = "amount")
        private String amount = "";
        @Attribute(name = "currency")
        private String currency = "";
        @Attribute(name = "includingVAT", required = false)
        private String includingVAT = "";

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getIncludingVAT() {
            return includingVAT;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setIncludingVAT(String includingVAT) {
            this.includingVAT = includingVAT;
        }
    }

    /**
     * Maps the CustomerPriceTotalPaid element with the same required amount and currency
     * attributes, optional includingVAT and strict reading as CustomerPrice.
     */
    @Root(name = "CustomerPriceTotalPaid")
    public static final class CustomerPriceTotalPaid {
        @Attribute(name = "amount")
        private String amount = "";
        @Attribute(name = "currency")
        private String currency = "";
        @Attribute(name = "includingVAT", required = false)
        private String includingVAT = "";

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getIncludingVAT() {
            return includingVAT;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setIncludingVAT(String includingVAT) {
            this.includingVAT = includingVAT;
        }
    }

    /**
     * Maps CustomerPriceTotalToPay the same way. Because of the initializers, an instance built in
     * code and written without setter calls carries empty strings for all three attributes rather
     * than nulls.
     */
    @Root(name = "CustomerPriceTotalToPay")
    public static final class CustomerPriceTotalToPay {
        @Attribute(name = "amount")
        private String amount = "";
        @Attribute(name = "currency")
        private String currency = "";
        @Attribute(name = "includingVAT", required = false)
        private String includingVAT = "";

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getIncludingVAT() {
            return includingVAT;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setIncludingVAT(String includingVAT) {
            this.includingVAT = includingVAT;
        }
    }
}
