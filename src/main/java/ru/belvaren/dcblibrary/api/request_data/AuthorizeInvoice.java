/*
 * Models the XML request that authorizes an invoice, written by the Simple XML framework under a
 * Request root. The AuthorizeInvoiceRequest body holds a required project ID plus an optional
 * client address, PIN wrapper and invoice wrapper, each left out of the output while null. Build
 * the nested AuthorizeInfo and InvoiceInfo objects first and attach them to the body. Then attach
 * the body and a Header to the outer object before serializing.
 */
package ru.belvaren.dcblibrary.api.request_data;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Carries the required Header and the invoice authorization request. Leaving the Header null makes
 * serialization fail.
 */
@Root(
   name = "Request",
   strict = false
)
public final class AuthorizeInvoice {
   /**
    * Required like the Header: a null body makes serialization fail.
    */
   @Element(
      name = "AuthorizeInvoiceRequest"
   )
   private AuthorizeInvoice.AuthorizeInvoiceRequest mAuthorizeInvoiceRequest;
   @Element(
      name = "Header"
   )
   private Header mHeader;

   public final AuthorizeInvoice.AuthorizeInvoiceRequest getMAuthorizeInvoiceRequest() {
      return this.mAuthorizeInvoiceRequest;
   }

   public final Header getMHeader() {
      return this.mHeader;
   }

   public final void setMAuthorizeInvoiceRequest(AuthorizeInvoice.AuthorizeInvoiceRequest authorizeInvoiceRequest) {
      this.mAuthorizeInvoiceRequest = authorizeInvoiceRequest;
   }

   public final void setMHeader(Header header) {
      this.mHeader = header;
   }

   @Root(
      name = "AuthorizeInvoiceRequest",
      strict = false
   )
   public static final class AuthorizeInvoiceRequest {
      /**
       * When read back, a missing AuthorizeInfo element leaves this null, so check it before
       * calling getMPinCode.
       */
      @Element(
         name = "AuthorizeInfo",
         required = false
      )
      private AuthorizeInvoice.AuthorizeInvoiceRequest.AuthorizeInfo mAuthorizeInfo;
      /**
       * Has no default value, so ClientIP is left out of the output unless the caller sets it.
       */
      @Element(
         name = "ClientIP",
         required = false
      )
      private String mClientIP;
      @Element(
         name = "InvoiceInfo",
         required = false
      )
      private AuthorizeInvoice.AuthorizeInvoiceRequest.InvoiceInfo mInvoiceInfo;
      /**
       * Required; the empty default still writes an empty ProjectID element, and only null makes
       * writing fail.
       */
      @Element(
         name = "ProjectID"
      )
      private String mProjectID = "";

      public final AuthorizeInvoice.AuthorizeInvoiceRequest.AuthorizeInfo getMAuthorizeInfo() {
         return this.mAuthorizeInfo;
      }

      public final String getMClientIP() {
         return this.mClientIP;
      }

      public final AuthorizeInvoice.AuthorizeInvoiceRequest.InvoiceInfo getMInvoiceInfo() {
         return this.mInvoiceInfo;
      }

      public final String getMProjectID() {
         return this.mProjectID;
      }

      public final void setMAuthorizeInfo(AuthorizeInvoice.AuthorizeInvoiceRequest.AuthorizeInfo authorizeInfo) {
         this.mAuthorizeInfo = authorizeInfo;
      }

      public final void setMClientIP(String clientIP) {
         this.mClientIP = clientIP;
      }

      public final void setMInvoiceInfo(AuthorizeInvoice.AuthorizeInvoiceRequest.InvoiceInfo invoiceInfo) {
         this.mInvoiceInfo = invoiceInfo;
      }

      public final void setMProjectID(String projectID) {
         this.mProjectID = projectID;
      }

      @Root(
         name = "AuthorizeInfo",
         strict = false
      )
      public static final class AuthorizeInfo {
         /**
          * Required inside AuthorizeInfo, so an attached AuthorizeInfo always writes PinCode,
          * empty when never set.
          */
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

      @Root(
         name = "InvoiceInfo",
         strict = false
      )
      public static final class InvoiceInfo {
         /**
          * The same rule holds for InvoiceID: it is required and defaults to empty, so only a null
          * value breaks serialization.
          */
         @Element(
            name = "InvoiceID"
         )
         private String mInvoiceID = "";

         public final String getMInvoiceID() {
            return this.mInvoiceID;
         }

         public final void setMInvoiceID(String invoiceID) {
            this.mInvoiceID = invoiceID;
         }
      }
   }
}
