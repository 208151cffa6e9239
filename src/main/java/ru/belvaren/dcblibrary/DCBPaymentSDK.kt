/*
 * Runs the payment flow as one activity that picks its starting mode from intent extras and stored
 * settings, then hands the work to a PaymentViewModel. onCreate picks one of three paths: loading
 * a stored invoice id, requesting or refunding the order in "order_key", or showing payment
 * methods for a DCBPrice. Each path builds the view model through a factory and registers this
 * activity as its view. The view model then calls back through PaymentCallbacks to swap, refresh
 * or close screens, while a collector of its screen state flow drives the progress bar and loading
 * text.
 */
package ru.belvaren.dcblibrary

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.sollelor.AnalyticsConfig
import ru.sollelor.BaseFragment
import ru.sollelor.CodeConfirmFragment
import ru.sollelor.DcbSettings
import ru.sollelor.LoadState
import ru.sollelor.MainBinding
import ru.sollelor.PaymentCallbacks
import ru.sollelor.PaymentResultFragment
import ru.sollelor.PaymentViewModel
import ru.sollelor.PaymentViewModelFactory
import ru.sollelor.ProgressStatus
import ru.sollelor.ResultObserverTask
import ru.sollelor.SdkViewModelFactory

class DCBPaymentSDK : AppCompatActivity(), PaymentCallbacks {
    private lateinit var viewBindingMain: MainBinding
    /**
     * Set once in onCreate; every later call goes through ?. so calls made before it exists do
     * nothing.
     */
    var viewModel: PaymentViewModel? = null
    /**
     * Shared by the dispatcher and goBack(), so a back request from code follows the same rules as
     * the system back button.
     */
    private val backCallback = BackPressCallback()
    inner class BackPressCallback : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            // With more than one back stack entry only the top one is popped. Otherwise a
            // PaymentResultFragment delivers its result, and any other fragment cancels and finishes.
            if (supportFragmentManager.backStackEntryCount > 1){
                supportFragmentManager.popBackStack()
            } else {
                try {
                    supportFragmentManager.fragments.forEach {
                        if (it is PaymentResultFragment) it.deliverResult() else {
                            // The result intent only names this activity and carries no extras, so
                            // the caller just sees RESULT_CANCELED.
                            val intent = Intent(this@DCBPaymentSDK, DCBPaymentSDK::class.java)
                            setResult(Activity.RESULT_CANCELED, intent)
                            finish()
                        }
                    }
                } catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Called before getInvoiceId() below reads from the settings store.
        DcbSettings.SettingsStore.initEncryptedPrefs(this)
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started.
        onBackPressedDispatcher.addCallback(this, backCallback)
        viewBindingMain = MainBinding.inflate(layoutInflater)
        setContentView(viewBindingMain.root)
        val invoice = intent.getBooleanExtra("is_invoice", false)
        val refund = intent.getBooleanExtra("is_refund", false)
        // The options extra is read on all three paths and handed to whichever factory is used.
        val options = DcbSettings.SettingsStore.getSerializableCompat(intent, "option_key", SDKApiOptions::class.java)

        // A stored invoice id wins over the is_invoice and is_refund flags and over a new payment.
        if (DcbSettings.SettingsStore.getInvoiceId() != null){
            Log.e("INVOICE", DcbSettings.SettingsStore.getInvoiceId()!!)
            // After recreation this field is null again, but ViewModelProvider returns the
            // instance kept for this activity and the factory is not used.
            if (viewModel == null){
                val factory = SdkViewModelFactory(application,options)
                viewModel = ViewModelProvider(this, factory)[PaymentViewModel::class.java]
            }
            viewModel?.setView(this)
            viewModel?.showLoading()
            viewModel?.setScreenState(ProgressStatus(LoadState.LOADING, R.string.dcb_wait_message_get_invoice))
            DcbSettings.SettingsStore.getInvoiceId()?.let { viewModel?.loadOrderAsync(it, false) }
        } else if (invoice || refund){
            val order = intent.getStringExtra("order_key")
            if (viewModel == null){
                val factory = SdkViewModelFactory(application, options)
                viewModel = ViewModelProvider(this, factory)[PaymentViewModel::class.java]
            }
            viewModel?.setView(this)
            viewModel?.showLoading()
            if (invoice){
                order?.let {
                    viewModel?.setScreenState(ProgressStatus(LoadState.LOADING, R.string.dcb_wait_message_get_invoice))
                    viewModel?.requestWithOrder(it)
                }
            } else {
                if (refund){
                    order?.let {
                        viewModel?.setScreenState(ProgressStatus(LoadState.LOADING, R.string.dcb_wait_message_refund))
                        viewModel?.refundOrder(it)
                    }
                }
            }
        } else {
            // With no stored invoice and neither flag, the price, auto pay flag and email extras
            // configure the view model, and the payment method screen is shown instead of a
            // loading state.
            val price = DcbSettings.SettingsStore.getSerializableCompat(intent, "price_key", DCBPrice::class.java)
            val autoPay = intent.getBooleanExtra("auto_pay_key", false)
            val email = intent.getStringExtra("email_key")
            if (viewModel == null){
                val factory = PaymentViewModelFactory(application, options, price, autoPay, email)
                viewModel = ViewModelProvider(this, factory)[PaymentViewModel::class.java]
            }
            viewModel?.setView(this)
            viewModel?.showPaymentMethods()
        }

        // Collected in lifecycleScope, so collection ends when the activity is destroyed; with a
        // null viewModel nothing is collected.
        lifecycleScope.launch {
            viewModel?.screenStateFlow?.collect(ProgressCollector(this@DCBPaymentSDK))
        }
        PaymentViewModel.resetRestoreCode()
        // Runs in its own coroutine next to the state collector and is cancelled with the
        // activity.
        lifecycleScope.launch { ResultObserverTask(this@DCBPaymentSDK)() }
    }
    /**
     * A message of 0 keeps the current loading text.
     */
    private class ProgressCollector(private val sdk: DCBPaymentSDK) : FlowCollector<ProgressStatus>{
        override suspend fun emit(value: ProgressStatus) {
            // Only LOADING shows the views; ERROR, COMPLETE and FINISHED all hide the bar and the
            // text.
            when(value.status){
                LoadState.LOADING -> {
                    sdk.viewBindingMain.txtLoading.visibility = View.VISIBLE
                    if (value.message != 0) sdk.viewBindingMain.txtLoading.text = sdk.getString(value.message)
                    sdk.viewBindingMain.progressBar.visibility = View.VISIBLE
                }
                LoadState.ERROR -> {
                    sdk.viewBindingMain.txtLoading.visibility = View.GONE
                    sdk.viewBindingMain.progressBar.visibility = View.GONE
                }
                LoadState.COMPLETE, LoadState.FINISHED -> {
                    sdk.viewBindingMain.progressBar.visibility = View.GONE
                    sdk.viewBindingMain.txtLoading.visibility = View.GONE
                }
            }
            Log.e("progressFlow", value.toString())
        }

    }

    override fun showScreen(fragment: BaseFragment) {
        // A request made while the flag is set is dropped here, not queued.
        if (viewModel?.isProcessingFlag() == true)return
        // replace() without addToBackStack adds no back stack entry, and commitAllowingStateLoss
        // still commits after the state is saved; the last two animations apply when popping.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom,
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom)
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    override fun clearBackStack() {
        if (viewModel?.isProcessingFlag() == true)return
        // A null name with the inclusive flag pops every entry, the first one included.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun goBack() {
        backCallback.handleOnBackPressed()
    }

    override fun refreshScreens() {
        // Any exception is printed and stops the loop, so fragments after the failing one are not
        // refreshed.
        try {
            supportFragmentManager.fragments.forEach { f ->
                if (f is BaseFragment)f.refresh()
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun showErrorResult() {
        try {
            // If no CodeConfirmFragment is attached, nothing visible happens.
            supportFragmentManager.fragments.forEach { f ->
                if (f is CodeConfirmFragment)f.showError()
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // request code of the SDK's own permission request
        if (requestCode == 10007){
            // An empty grantResults counts as a denial, and only the first result is checked.
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                viewModel?.checkSimCards(true, this)
            } else {
                viewModel?.checkSimCards(false, this)
            }
            // Screens are refreshed after the SIM check runs, whether permission was granted or
            // not.
            refreshScreens()
        } else
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun close() {
        // Gives the same cancel result as backing out of a screen other than a
        // PaymentResultFragment.
        setResult(Activity.RESULT_CANCELED, Intent(this, DCBPaymentSDK::class.java))
        finish()
    }

    override fun showNoConnection() {
        Toast.makeText(this, getString(R.string.dcb_error_no_inet), Toast.LENGTH_LONG).show()
    }

    override fun hideKeyboard() {
        // Does nothing when no view has focus.
        currentFocus?.let {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    // Locks the focused input while a request runs.
    override fun disableInputs() {
        // Only the focused view is disabled, and nothing here enables it again.
        currentFocus?.isEnabled = false
    }

    override fun onDestroy() {
        // The view model's job is cancelled before the activity is torn down.
        viewModel?.cancelJob()
        super.onDestroy()
    }

    override fun onPause() {
        // The analytics session is paused here and resumed in onResume with the same API key.
        YandexMetrica.getReporter(applicationContext, AnalyticsConfig.getApiKey()).pauseSession()
        // Blocks showScreen() and clearBackStack() until onResume.
        viewModel?.setProcessing(true)
        super.onPause()
    }

    override fun onResume() {
        YandexMetrica.getReporter(applicationContext, AnalyticsConfig.getApiKey()).resumeSession()
        // Cleared before restoreLastState(), so any screen that call shows through showScreen() is
        // not dropped.
        viewModel?.setProcessing(false)
        viewModel?.restoreLastState()
        super.onResume()
    }

}
