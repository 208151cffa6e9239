package examples

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters
import ru.evtatia.sdk.kassa.payments.di.PaymentComponent
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListViewModel
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthFragment

/** Builds the payment-screens graph, makes the option list's view model, injects a screen and prints what it got. */
@RunWith(RobolectricTestRunner::class)
class PaymentGraphExample {
    @Test
    fun buildAndInject() {
        val component = PaymentComponent.builder()
            .setContext(ApplicationProvider.getApplicationContext<Context>())
            .setPaymentParameters(PaymentParameters())
            .setTestParameters(TestParameters())
            .setUiParameters(UiParameters())
            .build()
        println("graph built: ${component.javaClass.simpleName}")

        val viewModel = ViewModelProvider(ViewModelStore(), component.viewModelFactory())
            .get("PaymentOptionList", PaymentOptionListViewModel::class.java)
        println("view model for \"PaymentOptionList\": ${viewModel.javaClass.simpleName}")
        println("  options provider has options: ${viewModel.paymentOptionsProvider.hasPaymentOptions()}")
        println("  config in force: base url ${viewModel.configSource.config.baseUrl}, host ${viewModel.configSource.config.host}")

        val fragment = UserAuthFragment()
        component.injectUserAuthFragment(fragment)
        println("UserAuthFragment injected:")
        println("  viewModelFactory = ${fragment.viewModelFactory.javaClass.name}")
        println("  reporter = ${fragment.reporter.javaClass.simpleName}, the component's: ${fragment.reporter === component.sdkReporterProvider.get()}")
        println("  paymentParameters is the component's: ${fragment.paymentParameters === component.paymentParameters}")
        println("  testParameters is the component's: ${fragment.testParameters === component.testParameters}")
        println("  httpUrls: host() = ${fragment.httpUrls.host()}")
    }
}
