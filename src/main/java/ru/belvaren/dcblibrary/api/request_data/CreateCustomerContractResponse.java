/*
 * Maps the XML reply to a customer contract creation call onto objects through Simple XML
 * annotations. The "Response" root carries an optional merchant ID and an optional body, and the
 * body holds a contract record and a phone subscriber record as nested objects. Every mapping here
 * is non-strict and optional, so unknown elements are skipped. Absent ones leave the nested
 * objects and the merchant ID null, and leave the text fields of the two records as empty strings.
 * Callers walk the parsed tree through the getters, and toString on the root prints only the body.
 */
package ru.belvaren.dcblibrary.api.request_data;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="Response", strict=false)
public final class CreateCustomerContractResponse extends BaseResponse {

    /**
     * Stays null when the reply has no CreateCustomerContractResponse element, so callers must
     * check it before reaching the contract or subscriber record.
     */
    @Element(name="CreateCustomerContractResponse", required=false)
    private CreateCustomerContractResponseBody mCreateCustomerContractResponse;

    /**
     * Unlike the text fields of the nested records, this has no initial value, so a reply without
     * MerchantID leaves it null.
     */
    @Element(name="MerchantID", required=false)
    private String mMerchantID;

    @Root(name="CreateCustomerContractResponse", strict=false)
    public static class CreateCustomerContractResponseBody {
        @Element(name="CustomerContractInfo", required=false)
        private CustomerContractInfo mCustomerContractInfo;
        @Element(name="MobilePhoneCustomer", required=false)
        private MobilePhoneCustomer mMobilePhoneCustomer;

        @Override
        public String toString() {
            // Chains the nested records' own toString output. A missing record appears as "null",
            // which StringBuilder.append writes for a null reference, so printing does not throw
            // on a partial reply.
            StringBuilder sb = new StringBuilder("mMobilePhoneCustomer=");
            sb.append( this.mMobilePhoneCustomer );
            sb.append(", mCustomerContractInfo=").append( this.mCustomerContractInfo );
            sb.append( ')' );
            return sb.toString();
        }

        public final CustomerContractInfo getMCustomerContractInfo() {
            return this.mCustomerContractInfo;
        }

        public final MobilePhoneCustomer getMMobilePhoneCustomer() {
            return this.mMobilePhoneCustomer;
        }

        public final void setMCustomerContractInfo(CustomerContractInfo customerContractInfo ) {
            this.mCustomerContractInfo = customerContractInfo;
        }

        public final void setMMobilePhoneCustomer(MobilePhoneCustomer mobilePhoneCustomer) {
            this.mMobilePhoneCustomer = mobilePhoneCustomer;
        }

        /**
         * Each of the six text fields starts as an empty string, so a getter returns "" rather
         * than null when the reply omits that element.
         */
        @Root(name="MobilePhoneCustomer", strict=false)
        public static class MobilePhoneCustomer {
            /**
             * Simple XML only assigns fields for elements it finds, so this initial "" is what
             * remains for an absent MSISDN; the same holds for the five fields below.
             */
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
                // Prefixes the class name and an opening bracket, so an instance with nothing read
                // prints as "MobilePhoneCustomer(mMSISDN=, mCountry=, mNetworkID=, mNetworkName=,
                // mOperatorID=, mOperatorName=)".
                StringBuilder sb = new StringBuilder("MobilePhoneCustomer(mMSISDN=");
                sb.append(this.mMSISDN);
                sb.append(", mCountry=").append( this.mCountry);
                sb.append(", mNetworkID=").append( this.mNetworkID);
                sb.append(", mNetworkName=").append( this.mNetworkName);
                sb.append(", mOperatorID=").append( this.mOperatorID);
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

            /**
             * The setters store their argument as is. Passing null replaces the empty-string
             * default, and the matching getter then returns null.
             */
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

        /**
         * Contract record with four text fields. The expiration time is kept as the raw string
         * from the reply and is not parsed into a date here.
         */
        @Root(name="CustomerContractInfo", strict=false)
        public static class CustomerContractInfo {
            @Element(name="ContractID", required=false)
            private String mContractID = "";
            @Element(name="AuthorizationType", required=false)
            private String mAuthorizationType = "";
            @Element(name="ExpirationTimeUtc", required=false)
            private String mExpirationTimeUtc = "";
            @Element(name="MerchantContractID", required=false)
            private String mMerchantContractID = "";

            @Override
            public String toString() {
                // Prints the four fields in a fixed order after "mContractID=", with no class
                // name; an absent element shows as nothing after its '='.
                StringBuilder sb = new StringBuilder("mContractID=");
                sb.append( this.mContractID);
                sb.append(", mAuthorizationType=").append( this.mAuthorizationType);
                sb.append(", mExpirationTimeUtc=").append( this.mExpirationTimeUtc);
                sb.append(", mMerchantContractID=").append( this.mMerchantContractID);
                sb.append( ')');
                return sb.toString();
            }

            public final String getMAuthorizationType() {
                return this.mAuthorizationType;
            }

            public final String getMContractID() {
                return this.mContractID;
            }

            public final String getMExpirationTimeUtc() {
                return this.mExpirationTimeUtc;
            }

            public final String getMMerchantContractID() {
                return this.mMerchantContractID;
            }

            public final void setMAuthorizationType(String authorizationType) {
                this.mAuthorizationType = authorizationType;
            }

            public final void setMContractID(String contractID) {
                this.mContractID = contractID;
            }

            public final void setMExpirationTimeUtc(String expirationTimeUtc) {
                this.mExpirationTimeUtc = expirationTimeUtc;
            }

            public final void setMMerchantContractID(String merchantContractID) {
                this.mMerchantContractID = merchantContractID;
            }
        }
    }



    /**
     * Returns null when the reply had no body element, and the body's own getters can again return
     * null for a missing record.
     */
    public final CreateCustomerContractResponseBody getMCreateCustomerContractResponse() {
        return this.mCreateCustomerContractResponse;
    }

    public final String getMMerchantID() {
        return this.mMerchantID;
    }

    public final void setMCreateCustomerContractResponse(CreateCustomerContractResponseBody createCustomerContractResponseBody) {
        this.mCreateCustomerContractResponse = createCustomerContractResponseBody;
    }

    public final void setMMerchantID(String merchantID) {
        this.mMerchantID = merchantID;
    }

    @Override
    public String toString() {
        // String.valueOf turns a missing body into "null" instead of throwing; the merchant ID and
        // any state from BaseResponse are not part of the text.
        return String.valueOf(this.mCreateCustomerContractResponse);
    }
}
