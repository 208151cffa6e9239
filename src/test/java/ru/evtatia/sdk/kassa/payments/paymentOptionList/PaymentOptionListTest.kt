/*
 * Covers small parts of the payment option list. The mapper sends each option class to a payment
 * method type. A shared rotating index cycles through its values. The dialog listener forwards
 * only a positive click to the fragment's view model. The default loadPaymentOptions supplies a
 * null second argument to the provider.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters
import ru.evtatia.sdk.kassa.payments.di.PaymentComponent
import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption
import ru.evtatia.sdk.kassa.payments.model.GooglePay
import ru.evtatia.sdk.kassa.payments.model.PaymentIdCscConfirmation
import ru.evtatia.sdk.kassa.payments.model.PaymentOption
import ru.evtatia.sdk.kassa.payments.model.SberBank
import ru.evtatia.sdk.kassa.payments.model.WalletPaymentOption
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class PaymentOptionListTest {

    @Test
    fun mapperGivesEachOptionItsMethodTypeAndRefusesAnUnknownOne() {
        // A CSC confirmation for a saved payment id counts as a bank card, like a new card option.
        mapOf(
            BankCardPaymentOption() to PaymentMethodType.BANK_CARD,
            WalletPaymentOption() to PaymentMethodType.YOO_MONEY,
            SberBank() to PaymentMethodType.SBERBANK,
            GooglePay() to PaymentMethodType.GOOGLE_PAY,
            PaymentIdCscConfirmation() to PaymentMethodType.BANK_CARD,
        ).forEach { (option, type) -> assertEquals(type, PaymentMethodTypeMapper.toPaymentMethodType(option)) }
        // A bare PaymentOption fits no branch of the mapper's when, which makes Kotlin throw
        // NoWhenBranchMatchedException.
        assertThrows(NoWhenBranchMatchedException::class.java) {
            PaymentMethodTypeMapper.toPaymentMethodType(PaymentOption())
        }
    }

    @Test
    fun rotatingIndexHandsOutTheValuesInTurnAndStartsOver() {
        // IndexCounter is global state, so the test resets it first: from 0 the provider yields 1,
        // 2, 3, 4, then wraps to 1.
        IndexCounter.index = 0
        assertEquals(listOf(1, 2, 3, 4, 1), List(5) { RotatingIndexProvider.nextIndex() })
    }

    @Test
    fun onlyThePositiveClickReachesTheViewModel() {
        val component = PaymentComponent.builder().setContext(ApplicationProvider.getApplicationContext<Context>())
            .setPaymentParameters(PaymentParameters()).setTestParameters(TestParameters())
            .setUiParameters(UiParameters()).build()
        val fragment = PaymentOptionListFragment().also(component::injectPaymentOptionListFragment)
        // The fragment is added with commitNow, so it is attached before the listener runs and
        // getViewModel has a live fragment to use.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(fragment, "list").commitNow()
        val listener = PaymentOptionListDialogListener(fragment)
        listener.onDismiss()
        listener.onNegativeClick()
        // Neither dismissing nor the negative button sets an action, so the action stays null.
        assertNull(PaymentOptionListFragment.getViewModel(fragment).action.value)
        listener.onPositiveClick()
        assertSame(PaymentOptionListAction.DialogConfirmed.INSTANCE, PaymentOptionListFragment.getViewModel(fragment).action.value)
    }

    @Test
    fun defaultsLoadWithoutTheString() {
        val calls = mutableListOf<Pair<Amount?, String?>>()
        val provider = object : PaymentOptionsProvider {
            override fun findPaymentOption(id: String?, size: Int): PaymentOption? = null
            override suspend fun loadPaymentOptions(amount: Amount?, str: String?): PaymentOptionListAction {
                calls += amount to str
                return PaymentOptionListAction.DialogConfirmed.INSTANCE
            }
            override fun hasPaymentOptions() = false
        }
        val amount = Amount()
        // The provider completes without suspending, so the call returns its action.
        val continuation = Continuation<PaymentOptionListAction>(EmptyCoroutineContext) {}
        val action = PaymentOptionsProvider.PaymentOptionsProviderDefaults.loadPaymentOptions(provider, amount, continuation)
        assertSame(PaymentOptionListAction.DialogConfirmed.INSTANCE, action)
        // The one recorded call shows the amount passed through unchanged and null given as the
        // second argument.
        assertEquals(listOf(amount to null), calls)
    }
}
