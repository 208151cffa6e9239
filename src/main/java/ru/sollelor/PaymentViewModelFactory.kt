/*
 * Lets ViewModelProvider create a PaymentViewModel from the application, payment options, price,
 * auto-pay flag and optional email passed in at construction.
 */
package ru.sollelor

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.belvaren.dcblibrary.DCBPrice
import ru.belvaren.dcblibrary.SDKApiOptions

internal class PaymentViewModelFactory(
    private val application: Application,
    private val optionsParam: SDKApiOptions,
    private val priceParam: DCBPrice,
    private val autoPay: Boolean,
    private val email: String?,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read. Each call builds a new PaymentViewModel and casts it to T
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PaymentViewModel(application, optionsParam, priceParam, autoPay, email) as T
}
