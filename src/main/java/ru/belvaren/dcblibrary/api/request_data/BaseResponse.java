/*
 * Holds the result code and description that the response classes here inherit as two required XML
 * elements.
 */
package ru.belvaren.dcblibrary.api.request_data;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(
   name = "Response",
   strict = false
)
public class BaseResponse implements Serializable {
   /**
    * A response without ResultCode fails to parse, so the 0 default shows only on objects built in
    * code.
    */
   @Element(
      name = "ResultCode"
   )
   private Integer mResultCode = 0;
   @Element(
      name = "ResultDescription"
   )
   private String mResultDescription = "";

   @Override
   public String toString() {
      // Subclasses inherit this, so a new instance of any of them prints
      // BaseResponse(mResultCode=0, mResultDescription=).
      return new StringBuilder("BaseResponse(mResultCode=").append(this.mResultCode).append(", mResultDescription=").append(this.mResultDescription).append(')').toString();
   }

   public final Integer getMResultCode() {
      return this.mResultCode;
   }

   public final String getMResultDescription() {
      return this.mResultDescription;
   }

   public final void setMResultCode(Integer resultCode) {
      this.mResultCode = resultCode;
   }

   public final void setMResultDescription(String resultDescription) {
      this.mResultDescription = resultDescription;
   }
}
