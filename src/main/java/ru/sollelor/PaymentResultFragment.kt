/*
 * Shows the outcome of the view model's last response and hands that response back through the
 * view model. An image and a message are chosen from the response code in onViewCreated.
 * onViewCreated also reads, logs and clears the view model's restore flag. The response is emitted
 * when the close image is tapped and again when the fragment is destroyed. The binding is lateinit
 * and is assigned in onCreateView, which the fragment lifecycle calls before onViewCreated.
 */
package ru.sollelor

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.belvaren.dcblibrary.R

class PaymentResultFragment : BaseFragment() {
    private lateinit var binding: ResultFragmentBinding
    private val viewModel by activityViewModels<PaymentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.waitCloseImage.setOnClickListener { onButtonClick(it) }
        val restore = PaymentViewModel.restoreCode
        PaymentViewModel.logRestoreState()
        PaymentViewModel.clearRestoreFlag()
        binding.versionText.text = "1.2.99"
        // Only codes 0, 20, 30 and 40 get the success image. Any other code, or a null response,
        // gets the error image.
        if (viewModel.lastResponse?.code == 0 || viewModel.lastResponse?.code == 20 || viewModel.lastResponse?.code == 30 || viewModel.lastResponse?.code == 40) {
            binding.resultImage.setImageDrawable(
                if (context == null) null else ContextCompat.getDrawable(
                    context as Context,
                    R.drawable.dcb_success_image
                )
            )
        } else {
            binding.resultImage.setImageDrawable(
                if (context == null) null else ContextCompat.getDrawable(
                    context as Context,
                    R.drawable.dcb_error_image
                )
            )
        }
        // This set is wider than the image set. Codes 210 and 242 show the response description
        // next to the error image. Any other code shows the general error text followed by the
        // code, so code 5 reads as that text plus " 5".
        if (viewModel.lastResponse?.code == 210 || viewModel.lastResponse?.code == 0 || viewModel.lastResponse?.code == 242 || viewModel.lastResponse?.code == 20 || viewModel.lastResponse?.code == 30 || viewModel.lastResponse?.code == 40) {
            binding.resultMessage.text = viewModel.lastResponse?.description
        } else {
            binding.resultMessage.text =
                getString(R.string.dcb_payment_error_general) + " " + viewModel.lastResponse?.code
        }
    }

    override fun onDestroy() {
        Log.e("RESULT", "DESTROY")
        deliverResult()
        super.onDestroy()
    }

    /**
     * The emit runs in viewModelScope, not in a scope of this fragment. The view model is
     * activity-scoped, so the launch started from onDestroy is not cancelled with the fragment.
     * Each tap and each destroy launches its own emit.
     */
    fun deliverResult() {
        viewModel.viewModelScope.launch {
            viewModel.emitLastResponse()
        }
    }

    private fun onButtonClick(v: View) {
        deliverResult()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ResultFragmentBinding.inflate(inflater, container)
        return binding.root
    }
}
