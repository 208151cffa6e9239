/*
 * Models the XML request that creates a customer contract, written by the Simple XML framework
 * under a Request root. That root holds a Header and a CreateCustomerContractRequest body. The
 * body has a required project ID and three optional parts: a client address, a
 * CustomerContractInfo wrapper with a merchant contract ID, and a MobilePhoneCustomer wrapper with
 * an MSISDN. Any optional part left null is dropped from the output, so callers attach only the
 * wrappers they fill in.
 */
package ru.belvaren.dcblibrary.api.request_data;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(
   name = "Request",
   strict = false
)
public final class CreateCustomerContractRequest {
   /**
    * Required; serialization fails if this body or the Header is still null.
    */
   @Element(
      name = "CreateCustomerContractRequest"
   )
   private CreateCustomerContractRequest.CreateCustomerContractRequestBody mCreateCustomerContractRequest;
   @Element(
      name = "Header"
   )
   private Header mHeader;

   public final CreateCustomerContractRequest.CreateCustomerContractRequestBody getMCreateCustomerContractRequest() {
      return this.mCreateCustomerContractRequest;
   }

   public final Header getMHeader() {
      return this.mHeader;
   }

   public final void setMCreateCustomerContractRequest(CreateCustomerContractRequest.CreateCustomerContractRequestBody createCustomerContractRequest) {
      this.mCreateCustomerContractRequest = createCustomerContractRequest;
   }

   public final void setMHeader(Header header) {
      this.mHeader = header;
   }

   @Root(
      name = "CreateCustomerContractRequest",
      strict = false
   )
   public static final class CreateCustomerContractRequestBody {
      /**
       * Null by default, so ClientIP is left out unless the caller sets it.
       */
      @Element(
         name = "ClientIP",
         required = false
      )
      private String mClientIP;
      /**
       * Optional; when null, no merchant contract ID is sent.
       */
      @Element(
         name = "CustomerContractInfo",
         required = false
      )
      private CreateCustomerContractRequest.CreateCustomerContractRequestBody.CustomerContractInfo mCustomerContractInfo;
      @Element(
         name = "MobilePhoneCustomer",
         required = false
      )
      private CreateCustomerContractRequest.CreateCustomerContractRequestBody.MobilePhoneCustomer mMobilePhoneCustomer;
      /**
       * Required with an empty default, so an unset project ID is written as an empty element; a
       * null set here makes writing fail.
       */
      @Element(
         name = "ProjectID"
      )
      private String mProjectID = "";

      public final String getMClientIP() {
         return this.mClientIP;
      }

      public final CreateCustomerContractRequest.CreateCustomerContractRequestBody.CustomerContractInfo getMCustomerContractInfo() {
         return this.mCustomerContractInfo;
      }

      public final CreateCustomerContractRequest.CreateCustomerContractRequestBody.MobilePhoneCustomer getMMobilePhoneCustomer() {
         return this.mMobilePhoneCustomer;
      }

      public final String getMProjectID() {
         return this.mProjectID;
      }

      public final void setMClientIP(String clientIP) {
         this.mClientIP = clientIP;
      }

      public final void setMCustomerContractInfo(CreateCustomerContractRequest.CreateCustomerContractRequestBody.CustomerContractInfo customerContractInfo) {
         this.mCustomerContractInfo = customerContractInfo;
      }

      public final void setMMobilePhoneCustomer(CreateCustomerContractRequest.CreateCustomerContractRequestBody.MobilePhoneCustomer mobilePhoneCustomer) {
         this.mMobilePhoneCustomer = mobilePhoneCustomer;
      }

      public final void setMProjectID(String projectID) {
         this.mProjectID = projectID;
      }

      @Root(
         name = "CustomerContractInfo",
         strict = false
      )
      public static final class CustomerContractInfo {
         /**
          * Optional and null by default, so an attached but unfilled CustomerContractInfo
          * serializes as an empty element.
          */
         @Element(
            name = "MerchantContractID",
            required = false
         )
         private String mMerchantContractID;

         public final String getMMerchantContractID() {
            return this.mMerchantContractID;
         }

         public final void setMMerchantContractID(String merchantContractID) {
            this.mMerchantContractID = merchantContractID;
         }
      }

      @Root(
         name = "MobilePhoneCustomer",
         strict = false
      )
      public static final class MobilePhoneCustomer {
         /**
          * Required in the wrapper: an attached MobilePhoneCustomer always writes MSISDN, empty
          * unless set, and a null value breaks serialization.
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
