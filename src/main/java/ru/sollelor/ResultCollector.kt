/*
 * Returns each SDK response to the launching caller as the activity's result, then closes the
 * activity.
 */
package ru.sollelor

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import ru.belvaren.dcblibrary.DCBPaymentSDK
import ru.belvaren.dcblibrary.DCBResponse

class ResultCollector(private val sdk: DCBPaymentSDK) : FlowCollector<DCBResponse> {
    override suspend fun emit(value: DCBResponse) {
        val returnIntent = Intent(this.sdk, DCBPaymentSDK::class.java)
        // The caller reads the response back under the key dcb_resp_data.
        returnIntent.putExtra("dcb_resp_data", value)
        sdk.setResult(Activity.RESULT_OK, returnIntent)

        // The result must be set before finishing, or it is not delivered.
        sdk.finish()
    }
}
