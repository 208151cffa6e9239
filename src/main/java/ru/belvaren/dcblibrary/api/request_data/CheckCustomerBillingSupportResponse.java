/*
 * Reads the reply to a billing-support check: the inherited ResultCode and ResultDescription plus
 * an optional CheckCustomerBillingSupportResponse element. The inner
 * CheckCustomerBillingSupportResponse_2 class holds that element, which reports a support flag and
 * the customer's MSISDN, country, network ID and operator ID. Every level is lenient, so unknown
 * elements in the reply are ignored, but a missing required element still fails the parse. Callers
 * check the result code first, then walk down the nested objects, where the wrapper, the flag and
 * the phone details may each be null.
 */
package ru.belvaren.dcblibrary.api.request_data;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(
   name = "Response",
   strict = false
)
public final class CheckCustomerBillingSupportResponse extends BaseResponse {
   /**
    * Optional, so a reply without this element parses with this field left null.
    */
   @Element(
      name = "CheckCustomerBillingSupportResponse",
      required = false
   )
   private CheckCustomerBillingSupportResponse.CheckCustomerBillingSupportResponse_2 mCheckCustomerBillingSupportResponse;

   public final CheckCustomerBillingSupportResponse.CheckCustomerBillingSupportResponse_2 getMCheckCustomerBillingSupportResponse() {
      return this.mCheckCustomerBillingSupportResponse;
   }

   public final void setMCheckCustomerBillingSupportResponse(CheckCustomerBillingSupportResponse.CheckCustomerBillingSupportResponse_2 checkCustomerBillingSupportResponse) {
      this.mCheckCustomerBillingSupportResponse = checkCustomerBillingSupportResponse;
   }

   @Root(
      name = "CheckCustomerBillingSupportResponse",
      strict = false
   )
   public static final class CheckCustomerBillingSupportResponse_2 {
      /**
       * Boxed and optional: it stays null when the reply omits IsCustomerBillingSupported, so
       * unboxing it straight into a boolean would throw NullPointerException.
       */
      @Element(
         name = "IsCustomerBillingSupported",
         required = false
      )
      private Boolean mIsCustomerBillingSupported;
      /**
       * Null when absent; when present, all four of its child elements must appear or the whole
       * reply fails to parse.
       */
      @Element(
         name = "MobilePhoneCustomer",
         required = false
      )
      private CheckCustomerBillingSupportResponse.CheckCustomerBillingSupportResponse_2.MobilePhoneCustomer mMobilePhoneCustomer;

      public final Boolean getMIsCustomerBillingSupported() {
         return this.mIsCustomerBillingSupported;
      }

      public final CheckCustomerBillingSupportResponse.CheckCustomerBillingSupportResponse_2.MobilePhoneCustomer getMMobilePhoneCustomer() {
         return this.mMobilePhoneCustomer;
      }

      public final void setMIsCustomerBillingSupported(Boolean isCustomerBillingSupported) {
         this.mIsCustomerBillingSupported = isCustomerBillingSupported;
      }

      public final void setMMobilePhoneCustomer(CheckCustomerBillingSupportResponse.CheckCustomerBillingSupportResponse_2.MobilePhoneCustomer mobilePhoneCustomer) {
         this.mMobilePhoneCustomer = mobilePhoneCustomer;
      }

      @Root(
         name = "MobilePhoneCustomer",
         strict = false
      )
      public static final class MobilePhoneCustomer {
         /**
          * These empty defaults show only on objects built in code; a parsed instance takes each
          * of the four values from the reply.
          */
         @Element(
            name = "Country"
         )
         private String mCountry = "";
         @Element(
            name = "MSISDN"
         )
         private String mMSISDN = "";
         @Element(
            name = "NetworkID"
         )
         private String mNetworkID = "";
         @Element(
            name = "OperatorID"
         )
         private String mOperatorID = "";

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

         public final void setMMSISDN(String msisdn) {
            this.mMSISDN = msisdn;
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
