/*
 * Checks the PaymentComponent dependency graph. The builder refuses to build unless the context
 * and all three parameter objects are set. The view model factory maps string keys to each
 * screen's view model class. Each inject method fills a screen's fields with the same instances
 * the component's providers return. The builder helper sets all four inputs, so a test unsets only
 * what it examines.
 */
package ru.evtatia.sdk.kassa.payments.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters
import ru.evtatia.sdk.kassa.payments.contract.ContractActivity
import ru.evtatia.sdk.kassa.payments.contract.ContractViewModel
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthFragment
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthViewModel
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListFragment
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListViewModel
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeFragment
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeViewModel
import ru.evtatia.sdk.kassa.payments.ui.CheckoutActivity
import ru.evtatia.sdk.kassa.payments.ui.ConfirmationActivity
import ru.evtatia.sdk.kassa.payments.ui.MainDialogFragment
import ru.evtatia.sdk.kassa.payments.unbind.UnbindCardViewModel
import ru.evtatia.sdk.kassa.payments.unbind.UnbindFragment
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthFragment
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthViewModel

@RunWith(RobolectricTestRunner::class)
class PaymentComponentTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Returns a fresh, fully set builder on each call, so one test's changes never reach another
     * builder.
     */
    private fun builder() = PaymentComponent.builder().setContext(context).setPaymentParameters(PaymentParameters())
        .setTestParameters(TestParameters()).setUiParameters(UiParameters())

    @Test
    fun buildNeedsTheContextAndTheThreeParameterObjects() {
        assertNotNull(builder().build())
        // Each pair holds the class expected in the message and a lambda that nulls the matching
        // builder field. Clearing paymentParameters, for example, must give
        // "ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters must be set".
        listOf<Pair<Class<*>, (PaymentComponent.Builder) -> Unit>>(
            Context::class.java to { it.context = null },
            PaymentParameters::class.java to { it.paymentParameters = null },
            TestParameters::class.java to { it.testParameters = null },
            UiParameters::class.java to { it.uiParameters = null },
        ).forEach { (type, unset) ->
            val builder = builder().also(unset)
            val e = assertThrows(IllegalStateException::class.java) { builder.build() }
            assertEquals("${type.canonicalName} must be set", e.message)
        }
    }

    @Test
    fun viewModelFactoryMakesEachScreensViewModelFromTheGraph() {
        val component = builder().build()
        // A new ViewModelStore keeps this provider's view models apart from any other store.
        val provider = ViewModelProvider(ViewModelStore(), component.viewModelFactory())
        mapOf(
            "PaymentOptionList" to PaymentOptionListViewModel::class.java,
            "MoneyAuth" to UserAuthViewModel::class.java,
            "CONTRACT" to ContractViewModel::class.java,
            "PAYMENT_AUTH" to PaymentAuthViewModel::class.java,
            "UNBIND_CARD" to UnbindCardViewModel::class.java,
            "TOKENIZE" to TokenizeViewModel::class.java,
        ).forEach { (key, type) -> assertTrue(key, type.isInstance(provider.get(key, ViewModel::class.java))) }
        // The view models share the component's memoized objects.
        val optionList = provider.get("PaymentOptionList", PaymentOptionListViewModel::class.java)
        assertSame(component.paymentOptionsProvider.get(), optionList.paymentOptionsProvider)
        assertSame(component.sdkReporterProvider.get(), optionList.reporter)
        val contract = provider.get("CONTRACT", ContractViewModel::class.java)
        assertSame(component.secureStorageProvider.get(), contract.secureStorage)
        // The contract view model and its interactor both hold the component's secure storage, so
        // the two share one object.
        assertSame(component.secureStorageProvider.get(), contract.contractInteractor.secureStorage)
    }

    @Test
    fun eachInjectFillsItsScreen() {
        val c = builder().build()
        // Fetched once and compared by identity below; equal results only hold because repeated
        // get calls return the same instance.
        val router = c.routerProvider.get()
        val formatter = c.errorFormatterProvider.get()
        val reporter = c.sdkReporterProvider.get()
        // The inject method fills the new fragment, then run checks its fields in the fragment's
        // own scope. this.router tells the field apart from the local router.
        PaymentOptionListFragment().also(c::injectPaymentOptionListFragment).run {
            assertSame(c.uiParameters, uiParameters)
            // This fragment receives a wrapper whose wrapped formatter is the component's, while
            // the other screens receive the formatter itself.
            assertSame(formatter, errorFormatter.wrapped)
            assertNotNull(viewModelFactory)
            assertSame(router, this.router)
        }
        TokenizeFragment().also(c::injectTokenizeFragment).run {
            assertNotNull(viewModelFactory)
            assertSame(router, this.router)
            assertSame(formatter, errorFormatter)
        }
        CheckoutActivity().also(c::injectCheckoutActivity).run {
            assertSame(formatter, errorFormatter)
            assertSame(reporter, this.reporter)
            // The metrics events object is the one injected as the activity's
            // userAuthParamProvider.
            assertSame(c.metricsEventsProvider.get(), userAuthParamProvider)
            assertSame(c.secureStorageProvider.get(), tokensStorage)
        }
        ConfirmationActivity().also(c::injectConfirmationActivity).run { assertSame(c.testParameters, testParameters) }
        MainDialogFragment().also(c::injectMainDialogFragment).run {
            assertSame(c.sessionReporterProvider.get(), sessionReporter)
            assertSame(c.paymentParameters, paymentParameters)
            assertSame(router, this.router)
            assertSame(c.paymentHelperProvider.get(), loadedPaymentOptionListRepository)
        }
        UnbindFragment().also(c::injectUnbindFragment).run {
            assertNotNull(viewModelFactory)
            assertSame(router, this.router)
            assertSame(reporter, metrics)
        }
        UserAuthFragment().also(c::injectUserAuthFragment).run {
            assertNotNull(viewModelFactory)
            assertSame(reporter, this.reporter)
            assertSame(c.paymentParameters, paymentParameters)
            assertSame(c.testParameters, testParameters)
            // The HTTP URLs given to the screen use the configured base URL as their host.
            assertEquals(c.configSourceProvider.get().config.baseUrl, httpUrls.host())
        }
        PaymentAuthFragment().also(c::injectPaymentAuthFragment).run {
            assertNotNull(viewModelFactory)
            assertSame(router, this.router)
            assertSame(formatter, errorFormatter)
        }
        ContractActivity().also(c::injectContractActivity).run {
            assertSame(formatter, errorFormatter)
            assertNotNull(viewModelFactory)
            assertSame(router, this.router)
            // Besides the shared router, formatter and reporter, the contract activity receives
            // the component's interactor and its testParameters.
            assertSame(c.googlePayInteractorProvider.get(), googlePayInteractor)
            assertSame(c.testParameters, testParameters)
            assertSame(reporter, this.reporter)
        }
    }
}
