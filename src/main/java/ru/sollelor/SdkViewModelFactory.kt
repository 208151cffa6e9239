/*
 * Lets ViewModelProvider create a PaymentViewModel from only the application and SDK options, with
 * no price, auto-pay flag or email.
 */
package ru.sollelor

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.belvaren.dcblibrary.SDKApiOptions

/** Фабрика для создания ViewModel.*/
class SdkViewModelFactory(
    private val application: Application,
    private val optionsParam: SDKApiOptions
) : ViewModelProvider.Factory {
    /**
     * Every requested class gets a new PaymentViewModel, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PaymentViewModel(application, optionsParam) as T
}
