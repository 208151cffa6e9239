/*
 * Reads a Response element strictly; unmapped elements or attributes fail deserialization.
 */
package ru.belvaren.dcblibrary.api.request_data;

import org.simpleframework.xml.Root;

@Root(name = "Response", strict = true)
public final class RefundInvoiceResponse extends BaseResponse {

}
