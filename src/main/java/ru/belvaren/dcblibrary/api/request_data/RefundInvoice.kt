/*
 * Maps a refund-invoice request to XML for Simple XML: a Request root holding a Header and a
 * RefundInvoiceRequest with an InvoiceInfo, a ClientIP and a numeric ProjectID. The class is open,
 * so it can be subclassed.
 */
package ru.belvaren.dcblibrary.api.request_data

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
open class RefundInvoice {
    @field:Element(name = "Header")
    var mHeader: Header? = null

    @field:Element(name = "RefundInvoiceRequest")
    var mRefundInvoiceRequest: RefundInvoiceRequest? = null

    @Root(name = "RefundInvoiceRequest", strict = false)
    class RefundInvoiceRequest {
        @field:Element(name = "InvoiceInfo")
        var mInvoiceInfo: InvoiceInfo? = null
        @Root(name = "InvoiceInfo", strict = false)
        class InvoiceInfo {
            @field:Element(name = "InvoiceID", required = false)
            var mInvoiceID: String = ""
        }

        /**
         * Not required, so a null value is left out of the written XML.
         */
        @field:Element(name = "ClientIP", required = false)
        var mClientIP: String? = null

        @field:Element(name = "ProjectID", required = false)
        var mProjectID: Int? = null

    }

}
