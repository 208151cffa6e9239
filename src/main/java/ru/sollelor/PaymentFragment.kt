/*
 * Fragment that shares the activity's PaymentViewModel. It inflates the main screen, fills the
 * price card from viewModel.price, then builds the method list once the phone number has been
 * fetched in a coroutine. Row clicks go back to the view model, and at the end it asks for the
 * phone-state permission.
 */
package ru.sollelor

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import ru.belvaren.dcblibrary.R
import ru.sollelor.DcbSettings.SettingsStore

/**
 * The first screen of a purchase: the price card and the list of payment methods. The phone row
 * starts the phone payment through processAction; its minus button cancels the stored contract.
 */
class PaymentFragment : BaseFragment() {
    private val viewModel by activityViewModels<PaymentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dcb_main_screen_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.main_dcb_close).setOnClickListener { viewModel.closeView() }

        // bind throws if the included card lacks any of its six views.
        val card = PriceItemBinding.bind(view.findViewById(R.id.main_dcb_layout_price))
        val price = viewModel.price
        card.paymentNameText.text = price.productName
        // Price and currency are joined with a space; for example, 15 and RUB show as "15 RUB".
        card.paymentPriceText.text = "${price.price} ${price.currency}"
        card.appNameText.text = price.appName
        card.orderIdText.text = price.orderId
        // The time is read once, when the view is created, and is not refreshed.
        card.timeText.text = SettingsStore.getLogTimestamp()

        val list = ListItemBinding.bind(view.findViewById(R.id.main_dcb_layout_list))
        list.dcbList.layoutManager = LinearLayoutManager(requireContext())
        // The first handler passes the clicked item's type. The second ignores both of its
        // arguments and cancels the contract whichever row it came from.
        val click = PaymentItemAdapter.ItemClickHandler(
            { viewModel.processAction(it.type) },
            { _, _ -> viewModel.cancelContract() })
        // The phone row shows the number of the stored contract, masked, once it is loaded.
        viewLifecycleOwner.lifecycleScope.launch {
            // The adapter is set only after fetchPhoneNumber returns, so the list stays empty
            // until then. The coroutine follows the view lifecycle and is cancelled if the view is
            // destroyed first.
            val items = listOf(PaymentPhoneItem(number = viewModel.fetchPhoneNumber()), PaymentCardItem(), PaymentOtherItem())
            list.dcbList.adapter = PaymentItemAdapter(requireContext(), click, items)
        }

        // The SDK's own request (code 10007): its result lets the activity read the SIM cards.
        ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_PHONE_STATE), 10007)
    }
}
