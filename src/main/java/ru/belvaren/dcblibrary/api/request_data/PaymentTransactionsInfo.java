/*
 * Maps a PaymentTransactionsInfo XML element, read with the Simple XML framework, onto a small
 * object tree: an optional PaymentTransaction holding billing details, four price blocks and
 * result fields. Every element and attribute here is optional, so a sparse document still parses.
 * Absent values stay null or keep their initializers. Every type implements Serializable, so a
 * parsed tree can also go through Java serialization as a whole.
 */
package ru.belvaren.dcblibrary.api.request_data;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false ignores unmapped children of the root. When PaymentTransaction is absent,
 * getMPaymentTransaction returns null.
 */
@Root(name = "PaymentTransactionsInfo", strict = false)
public final class PaymentTransactionsInfo implements Serializable {

    @Element(name = "PaymentTransaction", required = false)
    private PaymentTransaction mPaymentTransaction;

    public PaymentTransaction getMPaymentTransaction() {
        return mPaymentTransaction;
    }

    public void setMPaymentTransaction(PaymentTransaction mPaymentTransaction) {
        this.mPaymentTransaction = mPaymentTransaction;
    }

    public static final class PaymentTransaction implements Serializable {

        @Element(name = "BillingInfo", required = false)
        private BillingInfo mBillingInfo;
        @Element(name = "CustomerPrice", required = false)
        private BasePrice mCustomerInfo;
        @Element(name = "CustomerPriceTotalPaid", required = false)
        private BasePrice mCustomerPriceTotalPaid;
        @Element(name = "CustomerPriceTotalToPay", required = false)
        private BasePrice mCustomerPriceTotalToPay;
        @Element(name = "PartnerProfit", required = false)
        private BasePrice mPartnerProfit;
        @Element(name = "PaymentPartNumber", required = false)
        private String mPaymentPartNumber;
        /**
         * Parsed as an Integer, unlike the string result code in the notification payload.
         * Non-numeric text in PaymentResultCode makes the whole read fail, and an absent element
         * leaves null, so unboxing to int without a null check throws.
         */
        @Element(name = "PaymentResultCode", required = false)
        private Integer mPaymentResultCode;
        @Element(name = "PaymentResultDescription", required = false)
        private String mPaymentResultDescription;
        @Element(name = "PaymentSequenceNumber", required = false)
        private String mPaymentSequenceNumber;
        @Element(name = "PaymentStatus", required = false)
        private String mPaymentStatus;
        @Element(name = "PaymentTimeUtc", required = false)
        private String mPaymentTimeUtc;
        /**
         * The only direct scalar of this class with an initializer, so its getter returns an empty
         * string instead of null when the element is absent. The other scalars return null in that
         * case.
         */
        @Element(name = "TransactionID", required = false)
        private String mTransactionID = "";

        public BillingInfo getMBillingInfo() {
            return mBillingInfo;
        }

        public BasePrice getMCustomerInfo() {
            return mCustomerInfo;
        }

        public BasePrice getMCustomerPriceTotalPaid() {
            return mCustomerPriceTotalPaid;
        }

        public BasePrice getMCustomerPriceTotalToPay() {
            return mCustomerPriceTotalToPay;
        }

        public BasePrice getMPartnerProfit() {
            return mPartnerProfit;
        }

        public String getMPaymentPartNumber() {
            return mPaymentPartNumber;
        }

        public Integer getMPaymentResultCode() {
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

        public void setMCustomerInfo(BasePrice mCustomerInfo) {
            this.mCustomerInfo = mCustomerInfo;
        }

        public void setMCustomerPriceTotalPaid(BasePrice mCustomerPriceTotalPaid) {
            this.mCustomerPriceTotalPaid = mCustomerPriceTotalPaid;
        }

        public void setMCustomerPriceTotalToPay(BasePrice mCustomerPriceTotalToPay) {
            this.mCustomerPriceTotalToPay = mCustomerPriceTotalToPay;
        }

        public void setMPartnerProfit(BasePrice mPartnerProfit) {
            this.mPartnerProfit = mPartnerProfit;
        }

        public void setMPaymentPartNumber(String mPaymentPartNumber) {
            this.mPaymentPartNumber = mPaymentPartNumber;
        }

        public void setMPaymentResultCode(Integer mPaymentResultCode) {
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
         * All three attributes are optional here, unlike the top-level price classes of the
         * notification, so a price element with no attributes still parses and each getter returns
         * an empty string. No strict = false is set, so an unmapped attribute or a child element
         * inside it makes the read fail.
         */
        @Root(name = "CustomerPrice")
        public static final class BasePrice implements Serializable {
            @Attribute(name = "amount", required = false)
            private String amount = "";
            @Attribute(name = "currency", required = false)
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
         * Billing block with an optional BillingChannel and an optional BillingDetails child. When
         * BillingDetails is absent, its getter returns null.
         */
        @Root(name = "BillingInfo", strict = false)
        public static final class BillingInfo implements Serializable {
            @Element(name = "BillingDetails", required = false)
            private BillingDetails mBillingDetails;
            @Element(name = "BillingChannel", required = false)
            private String mBillingChannel = "";

            public String getMBillingChannel() {
                return mBillingChannel;
            }

            public BillingDetails getMBillingDetails() {
                return mBillingDetails;
            }

            public void setMBillingChannel(String mBillingChannel) {
                this.mBillingChannel = mBillingChannel;
            }

            public void setMBillingDetails(BillingDetails mBillingDetails) {
                this.mBillingDetails = mBillingDetails;
            }

            /**
             * Holds only ServiceNumber, which falls back to the empty string when missing. strict
             * = false lets other child elements pass unread.
             */
            @Root(name = "BillingDetails", strict = false)
            public static final class BillingDetails implements Serializable {
                @Element(name = "ServiceNumber", required = false)
                private String mServiceNumber = "";

                public String getMServiceNumber() {
                    return mServiceNumber;
                }

                public void setMServiceNumber(String mServiceNumber) {
                    this.mServiceNumber = mServiceNumber;
                }
            }
        }
    }
}
