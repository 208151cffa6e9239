/*
 * Maps a get-invoice request to XML for Simple XML: a Request root holding a Header and a
 * GetInvoiceRequest, which carries a ProjectID and an InvoiceInfo with the InvoiceID.
 */
package ru.belvaren.dcblibrary.api.request_data

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict set to false, unknown elements are ignored on reading.
 */
@Root(name = "Request", strict = false)
class GetInvoice {
    @field:Element(name = "GetInvoiceRequest")
    var mGetInvoiceRequest: GetInvoiceRequest? = null

    @field:Element(name = "Header")
    var mHeader: Header? = null

    @Root(name = "GetInvoiceRequest", strict = false)
    class GetInvoiceRequest {
        @field:Element(name = "InvoiceInfo")
        var mInvoiceInfo: InvoiceInfo? = null

        @Root(name = "InvoiceInfo", strict = false)
        class InvoiceInfo {
            @field:Element(name = "InvoiceID", required = false)
            var mInvoiceID: String = ""
        }

        @field:Element(name = "ProjectID", required = false)
        var mProjectID: String = ""

    }

}
