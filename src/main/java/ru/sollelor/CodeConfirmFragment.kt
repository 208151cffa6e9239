/*
 * Collects a six-digit confirmation code and hands it to a PaymentViewModel that is shared with
 * the host activity through the three activity providers. On each edit, CodeTextWatcher strips
 * non-digits. When exactly six digits remain and canSubmit is set, it clears canSubmit and calls
 * submitCode, which disables the field while verifyPin runs. Deleting text sets canSubmit again,
 * so a new code can be sent. The close and other-phone buttons pass control back to the view
 * model, and showError and resetInputAsync clear the field for another attempt.
 */
package ru.sollelor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import ru.belvaren.dcblibrary.R
import ru.sollelor.DcbSettings.SettingsStore

class CodeConfirmFragment : BaseFragment() {

    /**
     * Store, extras and factory all come from the host activity, so this fragment gets the
     * activity's PaymentViewModel instance instead of its own; the first access needs the fragment
     * to be attached.
     */
    private val viewModel by createViewModelLazy(
            PaymentViewModel::class,
            ActivityViewModelStoreProvider(this),
            ActivityCreationExtrasProvider(this),
            ActivityViewModelFactoryProvider(this))
    private var binding: CodeFragmentBinding? = null
    /**
     * Set false when a six-digit code is submitted and true again only when characters are
     * deleted, so further edits that still leave six digits do not submit a second time.
     */
    private var canSubmit = true

    /**
     * Clears first and then applies the error look; clearInput hides codeErrorText, so calling it
     * after this would hide the error again.
     */
    fun showError() {
        clearInput()
        binding?.let {
            it.codeEdit.hint = "     "
            it.codeEdit.setBackgroundResource(R.drawable.error_edit)
            it.codeEdit.requestFocus()
            it.codeErrorText.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is created with the view and let go in onDestroyView, so a recreated view
        // is inflated again and gets one code watcher of its own.
        binding = CodeFragmentBinding.inflate(inflater, container)
        return binding?.rootLayout
    }

    /**
     * Runs clearInput on the UI thread through the activity; if the fragment has no activity,
     * activity is null and nothing happens.
     */
    override fun resetInputAsync() {
        activity?.runOnUiThread { this.clearInput() }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // Nulling the binding makes the posted focus runnable, the contract coroutine and any
        // async reset fall through their safe calls once the view is gone.
        binding = null
        super.onDestroyView()
    }

    /**
     * If verifyPin returns false, the field is cleared and enabled again at once; if it returns
     * true, the field stays disabled until clearInput or showError enables it.
     */
    fun submitCode(code: String) {
        binding?.codeEdit?.isEnabled = false
        if (!viewModel.verifyPin(code)) {
            clearInput()
        }
    }


    /**
     * setText("") on non-empty text reaches beforeTextChanged with count greater than after, which
     * sets canSubmit to true again; afterTextChanged then sees no digits and only restores the
     * normal look.
     */
    fun clearInput() {
        binding?.codeErrorText?.visibility = View.INVISIBLE
        binding?.codeEdit?.isEnabled = true
        binding?.codeEdit?.setText("")
        binding?.codeEdit?.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the watcher is attached further down, so this first reset does not pass
        // through CodeTextWatcher.
        clearInput()
        binding?.codeErrorText?.visibility = View.INVISIBLE
        // Focus and keyboard wait until the field is attached and laid out; the runnable reads
        // binding again, so it does nothing if the view was destroyed in between.
        binding?.codeEdit?.post {
            binding?.codeEdit?.requestFocus()
            showKeyboard(binding?.codeEdit)
        }
        binding?.codeEdit?.setBackgroundResource(R.drawable.normal_edit)
        // binding was set in onCreateView just before this callback, so the non-null assertion
        // holds here.
        binding?.codeEdit?.addTextChangedListener(CodeTextWatcher(binding!!.codeEdit))
        binding?.closeButton?.setOnClickListener {
            hideKeyboard(binding?.codeEdit)
            viewModel.closeView()
        }
        binding?.otherPhoneButton?.setOnClickListener { viewModel.resetPayment() }
        viewModel.setScreenState(ProgressStatus(LoadState.FINISHED))
        // Input stays disabled until loadContract returns a non-null result in the coroutine,
        // or until the contract's answer, which may come first, refreshes the screen.
        binding?.codeEdit?.isEnabled = false
        // viewModelScope outlives this view, so the safe call on binding makes a late result a
        // no-op when the view has already been destroyed.
        viewModel.viewModelScope.launch {
            binding?.codeEdit?.apply {
                if (viewModel.loadContract() != null) isEnabled = true
            }
        }
        // With a stored temporary msisdn, the title appends its masked form; without one, the
        // simple text is shown with no number.
        if (SettingsStore.getTempMsisdn() == null) {
            binding?.screenTitle?.text = getString(R.string.code_screen_text_simple)
        } else {
            binding?.screenTitle?.text = getString(R.string.code_screen_text) +
                    PaymentViewModel.maskPhoneNumber(SettingsStore.getTempMsisdn())
        }
    }

    /**
     * Holds the EditText only through a WeakReference and reads shared fragment state (canSubmit,
     * binding) on every change.
     */
    inner class CodeTextWatcher(text: EditText) : TextWatcher {
        private val editTextRef = WeakReference(text)

        override fun afterTextChanged(s: Editable) {
            var text = s.toString()
            // For example, "12-34 56" becomes "123456", which has six digits and is submitted;
            // "1234567" has seven and is not submitted.
            text = text.replace("[^\\d]".toRegex(), "")
            if (text.length == 6) {
                if (canSubmit) {
                    canSubmit = false
                    submitCode(text)
                }

            }

            // Every edit, whether submitted or not, removes the error background and text that
            // showError set.
            binding?.codeEdit?.setBackgroundResource(R.drawable.normal_edit)
            binding?.codeErrorText?.visibility = View.INVISIBLE
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            val text = editTextRef.get()
            val selectionEnd = text!!.selectionStart
            // Deleting characters allows the code to be submitted again
            if (count > after) {
                canSubmit = true
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}


    }
}
