/*
 * Reply to contract authorization, read as just the inherited result code and description.
 */
package ru.belvaren.dcblibrary.api.request_data;

import org.simpleframework.xml.Root;

@Root(
   name = "Response",
   strict = false
)
public class AuthorizeCustomerContractResponse extends BaseResponse {
}
