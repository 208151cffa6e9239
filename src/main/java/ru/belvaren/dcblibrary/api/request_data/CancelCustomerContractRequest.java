/*
 * Models the XML request that cancels a customer contract, written by the Simple XML framework
 * under a Request root. That root holds a Header and a CancelCustomerContractRequest body. The
 * body needs both a project ID and a CustomerContractInfo child. The client address is optional,
 * and so is the contract ID inside the child.
 */
package ru.belvaren.dcblibrary.api.request_data;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(
   name = "Request",
   strict = false
)
public final class CancelCustomerContractRequest {
   /**
    * Required, so leaving the body or the Header null makes serialization fail.
    */
   @Element(
      name = "CancelCustomerContractRequest"
   )
   private CancelCustomerContractRequest.CancelCustomerContractRequestBody mCancelCustomerContractRequest;
   @Element(
      name = "Header"
   )
   private Header mHeader;

   public final CancelCustomerContractRequest.CancelCustomerContractRequestBody getMCancelCustomerContractRequest() {
      return this.mCancelCustomerContractRequest;
   }

   public final Header getMHeader() {
      return this.mHeader;
   }

   public final void setMCancelCustomerContractRequest(CancelCustomerContractRequest.CancelCustomerContractRequestBody cancelCustomerContractRequest) {
      this.mCancelCustomerContractRequest = cancelCustomerContractRequest;
   }

   public final void setMHeader(Header header) {
      this.mHeader = header;
   }

   @Root(
      name = "CancelCustomerContractRequest",
      strict = false
   )
   public static final class CancelCustomerContractRequestBody {
      /**
       * Preset to a fixed address, so ClientIP appears in the output unless it is explicitly set
       * to null.
       */
      @Element(
         name = "ClientIP",
         required = false
      )
      private String mClientIP = "192.168.1.1";
      /**
       * Required and has no default: the caller must create and attach a CustomerContractInfo
       * before writing, or serialization fails.
       */
      @Element(
         name = "CustomerContractInfo"
      )
      private CancelCustomerContractRequest.CancelCustomerContractRequestBody.CustomerContractInfo mCustomerContractInfo;
      /**
       * The empty default still satisfies the requirement and is written as an empty element.
       */
      @Element(
         name = "ProjectID"
      )
      private String mProjectID = "";

      public final String getMClientIP() {
         return this.mClientIP;
      }

      public final CancelCustomerContractRequest.CancelCustomerContractRequestBody.CustomerContractInfo getMCustomerContractInfo() {
         return this.mCustomerContractInfo;
      }

      public final String getMProjectID() {
         return this.mProjectID;
      }

      public final void setMClientIP(String clientIP) {
         this.mClientIP = clientIP;
      }

      public final void setMCustomerContractInfo(CancelCustomerContractRequest.CancelCustomerContractRequestBody.CustomerContractInfo customerContractInfo) {
         this.mCustomerContractInfo = customerContractInfo;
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
          * Optional and null by default, so an unset ContractID yields an empty
          * CustomerContractInfo element rather than an error.
          */
         @Element(
            name = "ContractID",
            required = false
         )
         private String ContractID;

         public final String getContractID() {
            return this.ContractID;
         }

         public final void setContractID(String contractID) {
            this.ContractID = contractID;
         }
      }
   }
}
