/*
 * Models the XML request that asks whether billing is supported for a mobile number, written by
 * the Simple XML framework under a Request root. That root holds a Header and a
 * CheckCustomerBillingSupportRequest body. The body carries a required project ID and an optional
 * MobilePhoneCustomer wrapper, whose MSISDN element is required. The matching reply is read into
 * CheckCustomerBillingSupportResponse.
 */
package ru.belvaren.dcblibrary.api.request_data;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(
   name = "Request",
   strict = false
)
public final class CheckCustomerBillingSupportRequest {
   /**
    * Required along with the Header; a null value in either makes serialization fail.
    */
   @Element(
      name = "CheckCustomerBillingSupportRequest"
   )
   private CheckCustomerBillingSupportRequest.CheckCustomerBillingSupportRequestBody mCheckCustomerBillingSupportRequest;
   @Element(
      name = "Header"
   )
   private Header mHeader;

   public final CheckCustomerBillingSupportRequest.CheckCustomerBillingSupportRequestBody getMCheckCustomerBillingSupportRequest() {
      return this.mCheckCustomerBillingSupportRequest;
   }

   public final Header getMHeader() {
      return this.mHeader;
   }

   public final void setMCheckCustomerBillingSupportRequest(CheckCustomerBillingSupportRequest.CheckCustomerBillingSupportRequestBody checkCustomerBillingSupportRequest) {
      this.mCheckCustomerBillingSupportRequest = checkCustomerBillingSupportRequest;
   }

   public final void setMHeader(Header header) {
      this.mHeader = header;
   }

   @Root(
      name = "CheckCustomerBillingSupportRequest",
      strict = false
   )
   public static final class CheckCustomerBillingSupportRequestBody {
      /**
       * Optional: when null, the request is written without any MSISDN.
       */
      @Element(
         name = "MobilePhoneCustomer",
         required = false
      )
      private CheckCustomerBillingSupportRequest.CheckCustomerBillingSupportRequestBody.MobilePhoneCustomer mMobilePhoneCustomer;
      /**
       * Empty by default, which still writes an empty ProjectID element; only null fails.
       */
      @Element(
         name = "ProjectID"
      )
      private String mProjectID = "";

      public final CheckCustomerBillingSupportRequest.CheckCustomerBillingSupportRequestBody.MobilePhoneCustomer getMMobilePhoneCustomer() {
         return this.mMobilePhoneCustomer;
      }

      public final String getMProjectID() {
         return this.mProjectID;
      }

      public final void setMMobilePhoneCustomer(CheckCustomerBillingSupportRequest.CheckCustomerBillingSupportRequestBody.MobilePhoneCustomer mobilePhoneCustomer) {
         this.mMobilePhoneCustomer = mobilePhoneCustomer;
      }

      public final void setMProjectID(String projectID) {
         this.mProjectID = projectID;
      }

      @Root(
         name = "MobilePhoneCustomer",
         strict = false
      )
      public static final class MobilePhoneCustomer {
         /**
          * Required inside the wrapper, so an attached MobilePhoneCustomer always writes MSISDN,
          * empty if never set.
          */
         @Element(
            name = "MSISDN"
         )
         private String mMSISDN = "";

         public final String getMMSISDN() {
            return this.mMSISDN;
         }

         public final void setMMSISDN(String msisdn) {
            this.mMSISDN = msisdn;
         }
      }
   }
}
