/*
 * Models the XML request that cancels an invoice, written by the Simple XML framework under a
 * Request root. That root holds a required Header and a required CancelInvoiceRequest body. The
 * root and the body are both declared strict, so if this type is read back, any element they do
 * not map makes parsing fail. The nested InvoiceInfo stays lenient.
 */
package ru.belvaren.dcblibrary.api.request_data;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(
   name = "Request",
   strict = true
)
public final class CancelInvoiceRequest {
   @Element(
      name = "CancelInvoiceRequest"
   )
   private CancelInvoiceRequest.CancelInvoiceRequestBody mCancelInvoiceRequest;
   @Element(
      name = "Header"
   )
   private Header mHeader;

   public final CancelInvoiceRequest.CancelInvoiceRequestBody getMCancelInvoiceRequest() {
      return this.mCancelInvoiceRequest;
   }

   public final Header getMHeader() {
      return this.mHeader;
   }

   public final void setMCancelInvoiceRequest(CancelInvoiceRequest.CancelInvoiceRequestBody cancelInvoiceRequest) {
      this.mCancelInvoiceRequest = cancelInvoiceRequest;
   }

   public final void setMHeader(Header header) {
      this.mHeader = header;
   }

   @Override
   public String toString() {
      // Prints only the body, not the Header; the body keeps Object's default toString, so the
      // text is a class name and hash code, or "null" when no body is set.
      return String.valueOf(this.mCancelInvoiceRequest);
   }

   @Root(
      name = "CancelInvoiceRequest",
      strict = true
   )
   public static final class CancelInvoiceRequestBody {
      /**
       * Defaults to a fixed address string, so ClientIP is written unless the caller replaces it
       * or sets null to drop it.
       */
      @Element(
         name = "ClientIP",
         required = false
      )
      private String mClientIP = "203.0.113.1";
      /**
       * Optional: when null, no InvoiceInfo element is written and the request carries no invoice
       * ID.
       */
      @Element(
         name = "InvoiceInfo",
         required = false
      )
      private CancelInvoiceRequest.CancelInvoiceRequestBody.InvoiceInfo mInvoiceInfo;
      @Element(
         name = "ProjectID"
      )
      private String mProjectID = "";

      public final String getMClientIP() {
         return this.mClientIP;
      }

      public final CancelInvoiceRequest.CancelInvoiceRequestBody.InvoiceInfo getMInvoiceInfo() {
         return this.mInvoiceInfo;
      }

      public final String getMProjectID() {
         return this.mProjectID;
      }

      public final void setMClientIP(String clientIP) {
         this.mClientIP = clientIP;
      }

      public final void setMInvoiceInfo(CancelInvoiceRequest.CancelInvoiceRequestBody.InvoiceInfo invoiceInfo) {
         this.mInvoiceInfo = invoiceInfo;
      }

      public final void setMProjectID(String projectID) {
         this.mProjectID = projectID;
      }

      @Root(
         name = "InvoiceInfo",
         strict = false
      )
      public static final class InvoiceInfo {
         /**
          * Optional but defaulting to empty, so an attached InvoiceInfo writes an empty InvoiceID
          * unless one is set; only null removes the element.
          */
         @Element(
            name = "InvoiceID",
            required = false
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
