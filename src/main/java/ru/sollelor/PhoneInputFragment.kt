/*
 * Collects a ten-digit phone number, formats it while it is typed, and asks the view model for an
 * auth code with "7" put in front. The inner watcher shares canSubmit with the fragment, so a
 * complete number is submitted once until the user deletes something. onViewCreated clears the
 * field, attaches a new watcher and reports the screen as FINISHED. Closing runs resetInput and
 * submitPhone with the field's text, then navigates back. onDestroyView drops the binding so the
 * helpers become no-ops.
 */
package ru.sollelor

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import java.lang.ref.WeakReference

class PhoneInputFragment : BaseFragment() {
    /**
     * Cleared when a number is submitted and set again as soon as any deletion begins. Retyping
     * the tenth digit after a deletion therefore submits again.
     */
    private var canSubmit = true
    private var binding: PhoneFragmentBinding? = null
    private val viewModel by activityViewModels<PaymentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created with the view and let go in onDestroyView, so a recreated view
        // is inflated again and gets one phone watcher of its own.
        binding = PhoneFragmentBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetInput()
        binding?.phoneEdit?.addTextChangedListener(binding?.phoneEdit?.let { it1 ->
            PhoneTextWatcher(
                it1
            )
        })
        binding?.phoneEdit?.inputType = InputType.TYPE_CLASS_PHONE
        binding?.phoneCloseImage?.setOnClickListener { onCloseClick(it) }
        viewModel.setScreenState(ProgressStatus(status = LoadState.FINISHED))
    }

    // Formats the typed digits as (XXX) XXX-XX-XX and submits the number once ten digits are entered.
    inner class PhoneTextWatcher(
        editText: EditText
    ) : TextWatcher {
        /**
         * The watcher keeps only a weak reference to the field, and each callback asserts with !!
         * that the field is still there.
         */
        private val editTextRef = WeakReference(editText)
        /**
         * The distance from the caret to the end of the text, measured before the change. It is
         * restored after reformatting, so a caret at the end stays at the end.
         */
        private var cursorFromEnd = 0
        private var isFormatting = false
        /**
         * True when an edit removes more characters than it inserts. Such edits skip reformatting,
         * so the separators can be deleted.
         */
        private var isDeleting = false

        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            val editText = editTextRef.get()
            cursorFromEnd = charSequence.length - editText!!.selectionStart
            isDeleting = count > after
            if (isDeleting) {
                canSubmit = true
            }
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            // Every non-digit is stripped first, so the inserted brackets, spaces and dashes never
            // count toward the ten digits.
            val input = editable.toString().replace("[^\\d]".toRegex(), "")
            // The setText below calls afterTextChanged again. This flag makes that nested call do
            // nothing and clears the flag.
            if (isFormatting) {
                isFormatting = false
            } else {
                val phone = input
                val phoneEditText = editTextRef.get()
                // The check for submission runs before formatting and needs exactly ten digits.
                // For example, 9123456789 is sent as 79123456789.
                if (phone.length == 10 && canSubmit) {
                    canSubmit = false
                    submitPhone("7$phone")
                }
                if (phone.length < 3 || isDeleting) return
                isFormatting = true
                var formatted: String? = null
                // Worked examples: 9123456789 becomes (912) 345-67-89, six digits 912345 become
                // (912) 345- with a trailing dash, and four digits 9123 become (912) 3.
                if (phone.length >= 8) {
                    formatted = "(" + phone.substring(0, 3) + ") " +
                            phone.substring(3, 6) + "-" +
                            phone.substring(6, 8) + "-" +
                            phone.substring(8)
                } else if (phone.length >= 6) {
                    formatted = "(" + phone.substring(0, 3) + ") " +
                            phone.substring(3, 6) + "-" +
                            phone.substring(6)
                } else if (phone.length >= 3) {
                    formatted = "(" + phone.substring(0, 3) + ") " +
                            phone.substring(3)
                }
                phoneEditText!!.setText(formatted)
                // The caret is set to the new length minus cursorFromEnd, which keeps its distance
                // from the end the same after formatting.
                phoneEditText.setSelection(phoneEditText.text.length - cursorFromEnd)
            }
        }
    }

    private fun onCloseClick(v: View) {
        resetInput()
        submitPhone(binding?.phoneEdit?.text?.toString())
        viewModel.goBack()
    }

    /**
     * The field is always disabled first. A null or empty number leaves it disabled. A non-empty
     * number clears the field and enables it again before the request is sent.
     */
    fun submitPhone(phone: String?) {
        binding?.phoneEdit?.isEnabled = false
        if (!phone.isNullOrEmpty()) {
            resetInput()
            viewModel.requestAuthCode(phone)
        }
    }

    override fun focusInput() {
        resetInput()
        binding?.phoneEdit?.requestFocus()
    }

    fun resetInput() {
        binding?.phoneEdit?.isEnabled = true
        // Setting empty text goes through the watcher, which finds fewer than three digits and
        // leaves the text as it is.
        binding?.phoneEdit?.setText("")
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
