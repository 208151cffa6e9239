/*
 * Reply to contract cancellation, carrying only the inherited result code and description.
 */
package ru.belvaren.dcblibrary.api.request_data;

import org.simpleframework.xml.Root;

@Root(
   name = "Response",
   strict = false
)
public class CancelCustomerContractResponse extends BaseResponse {
}
