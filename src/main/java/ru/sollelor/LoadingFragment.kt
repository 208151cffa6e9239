/*
 * Wait-screen fragment that inflates the empty layout and shares the activity's PaymentViewModel,
 * so closing here acts on the same payment flow as the other screens.
 */
package ru.sollelor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels

/**
 * The wait screen while an invoice is fetched, polled or refunded; the activity shows the progress
 * over it. Its close image cancels the payment screen.
 */
class LoadingFragment : BaseFragment() {
    /**
     * activityViewModels returns the activity-scoped instance, not one owned by this fragment.
     */
    private val viewModel by activityViewModels<PaymentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = EmptyFragmentBinding.inflate(inflater, container)
        binding.waitCloseImage.setOnClickListener { viewModel.closeView() }
        return binding.root
    }
}
