/*
 * Models the XML request that authorizes a customer contract, for writing with the Simple XML
 * framework. The outer Request element wraps a Header and an AuthorizeCustomerContractRequest
 * body. The body holds a project ID, an optional client address, and optional AuthorizeInfo and
 * CustomerContractInfo children that carry a PinCode and a ContractID. Callers build the nested
 * objects, attach them through the setters, then attach the body and Header before serializing.
 * Because strict is false, any element this type does not map is skipped when it is read back.
 */
package ru.belvaren.dcblibrary.api.request_data;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(
   name = "Request",
   strict = false
)
public final class AuthorizeCustomerContractRequest {
   /**
    * Required element: serialization throws if the body is still null, so set it before writing.
    */
   @Element(
      name = "AuthorizeCustomerContractRequest"
   )
   private AuthorizeCustomerContractRequest.AuthorizeCustomerContractRequestBody mAuthorizeCustomerContractRequest;
   /**
    * Also required, so a null Header makes serialization fail the same way.
    */
   @Element(
      name = "Header"
   )
   private Header mHeader;

   public final AuthorizeCustomerContractRequest.AuthorizeCustomerContractRequestBody getMAuthorizeCustomerContractRequest() {
      return this.mAuthorizeCustomerContractRequest;
   }

   public final Header getMHeader() {
      return this.mHeader;
   }

   public final void setMAuthorizeCustomerContractRequest(AuthorizeCustomerContractRequest.AuthorizeCustomerContractRequestBody authorizeCustomerContractRequest) {
      this.mAuthorizeCustomerContractRequest = authorizeCustomerContractRequest;
   }

   public final void setMHeader(Header header) {
      this.mHeader = header;
   }

   /**
    * Only ProjectID is required here; the other three elements are left out of the output while
    * their fields are null.
    */
   @Root(
      name = "AuthorizeCustomerContractRequest",
      strict = false
   )
   public static final class AuthorizeCustomerContractRequestBody {
      @Element(
         name = "AuthorizeInfo",
         required = false
      )
      private AuthorizeCustomerContractRequest.AuthorizeCustomerContractRequestBody.AuthorizeInfo mAuthorizeInfo;
      /**
       * Starts with a fixed default address, so ClientIP is written even if the caller never sets
       * it; setting null drops the element.
       */
      @Element(
         name = "ClientIP",
         required = false
      )
      private String mClientIP = "192.168.1.1";
      @Element(
         name = "CustomerContractInfo",
         required = false
      )
      private AuthorizeCustomerContractRequest.AuthorizeCustomerContractRequestBody.CustomerContractInfo mCustomerContractInfo;
      /**
       * The empty default still meets the requirement and is written as an empty ProjectID
       * element; only an explicit null makes writing fail.
       */
      @Element(
         name = "ProjectID"
      )
      private String mProjectID = "";

      public final AuthorizeCustomerContractRequest.AuthorizeCustomerContractRequestBody.AuthorizeInfo getMAuthorizeInfo() {
         return this.mAuthorizeInfo;
      }

      public final String getMClientIP() {
         return this.mClientIP;
      }

      public final AuthorizeCustomerContractRequest.AuthorizeCustomerContractRequestBody.CustomerContractInfo getMCustomerContractInfo() {
         return this.mCustomerContractInfo;
      }

      public final String getMProjectID() {
         return this.mProjectID;
      }

      public final void setMAuthorizeInfo(AuthorizeCustomerContractRequest.AuthorizeCustomerContractRequestBody.AuthorizeInfo authorizeInfo) {
         this.mAuthorizeInfo = authorizeInfo;
      }

      public final void setMClientIP(String clientIP) {
         this.mClientIP = clientIP;
      }

      public final void setMCustomerContractInfo(AuthorizeCustomerContractRequest.AuthorizeCustomerContractRequestBody.CustomerContractInfo customerContractInfo) {
         this.mCustomerContractInfo = customerContractInfo;
      }

      public final void setMProjectID(String projectID) {
         this.mProjectID = projectID;
      }

      /**
       * Once attached, this always writes PinCode, empty if never set.
       */
      @Root(
         name = "AuthorizeInfo",
         strict = false
      )
      public static final class AuthorizeInfo {
         @Element(
            name = "PinCode"
         )
         private String mPinCode = "";

         public final String getMPinCode() {
            return this.mPinCode;
         }

         public final void setMPinCode(String pinCode) {
            this.mPinCode = pinCode;
         }
      }

      /**
       * ContractID is required here, so a null passed to the setter breaks serialization, while
       * the default writes an empty element.
       */
      @Root(
         name = "CustomerContractInfo",
         strict = false
      )
      public static final class CustomerContractInfo {
         @Element(
            name = "ContractID"
         )
         private String mContractID = "";

         public final String getMContractID() {
            return this.mContractID;
         }

         public final void setMContractID(String contractID) {
            this.mContractID = contractID;
         }
      }
   }
}
