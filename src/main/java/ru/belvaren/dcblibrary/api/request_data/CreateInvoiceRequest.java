/*
 * Describes the outgoing invoice creation call as an annotated object tree that Simple XML writes
 * as a "Request" document with a Header and a CreateInvoiceRequest body. The caller fills the
 * nested parts (application, contract, invoice with its price, phone customer, product) and sets
 * them on the body. It then sets the body and a Header on the root before serialising. Optional
 * parts left null are omitted from the output, whereas a null in a required element or attribute
 * makes the write fail. Most classes map strictly, so reading such a document back fails on
 * elements they do not map.
 */
package ru.belvaren.dcblibrary.api.request_data;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Both children of the root are required, so a Header and a body must be set before the object is
 * written; a null in either makes serialisation fail.
 */
@Root(name="Request", strict=true)
public final class CreateInvoiceRequest {

    @Element(name="CreateInvoiceRequest")
    private CreateInvoiceRequestBody mCreateInvoiceRequest;
    @Element(name="Header")
    private Header mHeader;

    /**
     * Strict mapping means reading a CreateInvoiceRequest element back fails on any child that no
     * field here maps. The five nested parts are optional and are dropped from the output while
     * null.
     */
    @Root(name="CreateInvoiceRequest", strict=true)
    public static final class CreateInvoiceRequestBody {

        @Element(name="ApplicationInfo", required=false)
        private ApplicationInfo mApplicationInfo;
        @Element(name="CustomerContractInfo", required=false)
        private CustomerContractInfo mCustomerContractInfo;
        @Element(name="InvoiceInfo", required=false)
        private InvoiceInfo mInvoiceInfo;
        @Element(name="MobilePhoneCustomer", required=false)
        private MobilePhoneCustomer mMobilePhoneCustomer;
        @Element(name="ProductInfo", required=false)
        private ProductInfo mProductInfo;
        /**
         * The only required child of the body. The "" default means an empty ProjectID element is
         * written when the setter is never called, and only a null makes the write fail.
         */
        @Element(name="ProjectID")
        private String mProjectID = "";
        /**
         * Optional yet pre-filled, so a ClientIP element is written even when the caller never
         * sets one; setting null drops it from the output.
         */
        @Element(name="ClientIP", required=false)
        private String mClientIP = "198.1.1.1";

        @Root(name="ApplicationInfo")
        public static final class ApplicationInfo {
            @Element(name="AppName", required=false)
            private String mAppName;
            /**
             * Uses the Boolean wrapper so that null leaves IsSubscription out; true or false is
             * written as text.
             */
            @Element(name="IsSubscription", required=false)
            private Boolean mIsSubscription;

            public final String getMAppName() {
                return this.mAppName;
            }

            public final Boolean getMIsSubscription() {
                return this.mIsSubscription;
            }

            public final void setMAppName(String appName) {
                this.mAppName = appName;
            }

            public final void setMIsSubscription(Boolean isSubscription) {
                this.mIsSubscription = isSubscription;
            }
        }

        @Root(name="AuthorizationInfo")
        public static final class AuthorizationInfo {
            @Element(name="PinCode", required=false)
            private String mPinCode = "";

            public final String getMPinCode() {
                return this.mPinCode;
            }

            public final void setMPinCode(String pinCode) {
                this.mPinCode = pinCode;
            }
        }

        @Root(name="CustomerContractInfo", strict=true)
        public static final class CustomerContractInfo {
            /**
             * CreateIfNotExists is omitted while null, whereas MerchantContractID starts as "" and
             * so is written as an empty element unless it is set to null.
             */
            @Element(name="CreateIfNotExists", required=false)
            private Boolean mCreateIfNotExists;
            @Element(name="MerchantContractID", required=false)
            private String mMerchantContractID = "";

            public final Boolean getMCreateIfNotExists() {
                return this.mCreateIfNotExists;
            }

            public final String getMMerchantContractID() {
                return this.mMerchantContractID;
            }

            public final void setMCreateIfNotExists(Boolean createIfNotExists) {
                this.mCreateIfNotExists = createIfNotExists;
            }

            public final void setMMerchantContractID(String merchantContractID) {
                this.mMerchantContractID = merchantContractID;
            }
        }

        /**
         * With no price set, the InvoiceInfo element carries only MerchantOrderID, which is
         * written empty when unset.
         */
        @Root(name="InvoiceInfo", strict=false)
        public static final class InvoiceInfo {
            @Element(name="CustomerPrice", required=false)
            private CustomerPrice mCustomerPrice;
            @Element(name="MerchantOrderID", required=false)
            private String mMerchantOrderID = "";

            public final CustomerPrice getMCustomerPrice() {
                return this.mCustomerPrice;
            }

            public final String getMMerchantOrderID() {
                return this.mMerchantOrderID;
            }

            public final void setMCustomerPrice(CustomerPrice customerPrice) {
                this.mCustomerPrice = customerPrice;
            }

            public final void setMMerchantOrderID(String merchantOrderID) {
                this.mMerchantOrderID = merchantOrderID;
            }

            /**
             * Price values go out as attributes of a single CustomerPrice element, not as child
             * elements; for example amount "10" and currency "RUB" become amount="10"
             * currency="RUB" on that element. They are strings, so no number formatting or
             * rounding happens here.
             */
            @Root(name="CustomerPrice")
            public static final class CustomerPrice {
                /**
                 * amount and currency are required attributes, so a null in either makes the write
                 * fail; includingVAT is optional and is dropped while null.
                 */
                @Attribute(name="amount")
                private String amount = "";
                @Attribute(name="currency")
                private String currency = "";
                @Attribute(name="includingVAT", required=false)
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
         * MSISDN and Email are both required. Their "" defaults mean empty elements are written
         * when unset, so only an explicit null makes the write fail.
         */
        @Root(name="MobilePhoneCustomer")
        public static final class MobilePhoneCustomer {
            @Element(name="MSISDN")
            private String mMSISDN = "";
            @Element(name="Email")
            private String mEmail = "";

            public final String getMEmail() {
                return this.mEmail;
            }

            public final String getMMSISDN() {
                return this.mMSISDN;
            }

            public final void setMEmail(String email) {
                this.mEmail = email;
            }

            public final void setMMSISDN(String msisdn) {
                this.mMSISDN = msisdn;
            }
        }

        @Root(name="ProductInfo")
        public static final class ProductInfo {
            @Element(name="ProductName", required=false)
            private String mProductName = "";

            public final String getMProductName() {
                return this.mProductName;
            }

            public final void setMProductName(String productName) {
                this.mProductName = productName;
            }
        }

        /**
         * Getters hand back the objects the caller set, or null for any part never set.
         */
        public final ApplicationInfo getMApplicationInfo() {
            return this.mApplicationInfo;
        }

        public final String getMClientIP() {
            return this.mClientIP;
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

        public final ProductInfo getMProductInfo() {
            return this.mProductInfo;
        }

        public final String getMProjectID() {
            return this.mProjectID;
        }

        public final void setMApplicationInfo(ApplicationInfo applicationInfo) {
            this.mApplicationInfo = applicationInfo;
        }

        public final void setMClientIP(String clientIP) {
            this.mClientIP = clientIP;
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

        public final void setMProductInfo(ProductInfo productInfo) {
            this.mProductInfo = productInfo;
        }

        public final void setMProjectID(String projectID) {
            this.mProjectID = projectID;
        }
    }


    /**
     * Returns null until a body has been set; the root cannot be written in that state because the
     * element is required.
     */
    public final CreateInvoiceRequestBody getMCreateInvoiceRequest() {
        return this.mCreateInvoiceRequest;
    }

    public final Header getMHeader() {
        return this.mHeader;
    }

    public final void setMCreateInvoiceRequest(CreateInvoiceRequestBody createInvoiceRequestBody) {
        this.mCreateInvoiceRequest = createInvoiceRequestBody;
    }

    public final void setMHeader(Header header) {
        this.mHeader = header;
    }
}
