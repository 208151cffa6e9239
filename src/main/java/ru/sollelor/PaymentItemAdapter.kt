/*
 * Shows payment methods (phone, bank card, other) in a RecyclerView, styling each row by its type
 * and its active or inactive status. Rows come from the dataSet passed to the constructor, and
 * getItemCount and binding both read that list. Clicks pass through ItemClickHandler. A tap calls
 * the click callback. A long press on an ACTIVE row starts an endless shake and reveals the minus
 * button, and tapping minus calls the long-click callback with the row's position and descriptor.
 * bind first resets state left by a recycled row, then applies the styling for the descriptor's
 * type.
 */
package ru.sollelor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import ru.belvaren.dcblibrary.R

class PaymentItemAdapter(
        private val context: Context,
        private val click: ItemClickHandler,
        private val dataSet: List<PaymentDescriptor>) : ListAdapter<PaymentDescriptor, ViewHolder>(diffCallback) {
    /**
     * View type for positions past the end of dataSet; data rows use type 0.
     */
    private val bottomViewType = 1


    /**
     * Overrides ListAdapter's own count, so the number of rows is the size of the constructor's
     * dataSet.
     */
    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * For example, with three descriptors, positions 0 to 2 return 0 and position 3 or higher
     * returns bottomViewType.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < dataSet.size) {
            return 0
        }
        return bottomViewType
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Only data rows are bound; the bottom holder carries no data.
        if (getItemViewType(position) == 0) {
            (viewHolder as PaymentViewHolder).bind(position, dataSet[position], click)
        }

    }


    /**
     * viewType 0 inflates a payment row; any other value inflates the bottom item.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == 0) {
            val binding = PaymentItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
            return PaymentViewHolder(binding)
        } else {
            val binding = BottomItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
            return BottomViewHolder(binding)
        }

    }

    fun getContext(): Context {
        return context
    }

    /**
     * Wraps the two row callbacks; longClickListener is fired from the minus button, not from the
     * long press itself.
     */
    class ItemClickHandler(
            private val clickListener: (PaymentDescriptor) -> Unit,
            private val longClickListener: (Int, PaymentDescriptor) -> Unit) {

        fun invokeLongClick(position: Int, data: PaymentDescriptor) {
            longClickListener.invoke(position, data)
        }

        fun invokeClick(data: PaymentDescriptor) {
            clickListener.invoke(data)
        }
    }

    /**
     * Caches the row's views; onItemLongClick reads rootLayout and minusButton through this holder
     * to start the shake and show the button.
     */
    inner class PaymentViewHolder(bindingItem: PaymentItemBinding) : ViewHolder(bindingItem.root) {
        val rootLayout = bindingItem.dcbItemRootLayout
        val paymentImage = bindingItem.dcbItemImagePayment
        val paymentName = bindingItem.dcbItemNamePayment
        val descriptionText = bindingItem.dcbItemNameDescription
        val minusButton = bindingItem.dcbItemMinus

        fun bind(position: Int, data: PaymentDescriptor, click: ItemClickHandler) {
            // Both listeners capture the position and descriptor given to this bind call.
            rootLayout.setOnLongClickListener { view -> onItemLongClick(data, this@PaymentItemAdapter, this, click, position, view) }
            rootLayout.setOnClickListener { view -> onItemClick(click, data, view) }
            // A recycled holder drops the shake, the minus button and the grey text of its last row.
            rootLayout.clearAnimation()
            minusButton.visibility = View.GONE
            paymentName.setTextColor(getContext().getColor(R.color.color_font_main_text))
            descriptionText.setTextColor(getContext().getColor(R.color.color_description_main_text))
            when (data.type) {
                PaymentMethod.PHONE -> {
                    paymentName.text = getContext().getString(R.string.dcb_main_screen_item_phone)
                    // A PHONE descriptor must be a PaymentPhoneItem, or this cast throws
                    // ClassCastException.
                    val item = data as PaymentPhoneItem
                    descriptionText.setText(item.number)
                    // An empty or null number is replaced by the default phone description text.
                    if (item.number?.equals("") == true || item.number == null) {
                        descriptionText.setText(getContext().getString(R.string.dcb_main_screen_item_phone_description))
                    }
                    // Inactive phone rows keep the main text colours and their number text, unlike
                    // inactive CARD and OTHER rows, which grey both texts and show the inactive
                    // label.
                    if (data.status == ItemStatus.INACTIVE) {
                        rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_dcb_item_inactive))
                        paymentImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.spb_icon_inactive))
                    } else {
                        rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white))
                        paymentImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.dcb_icon_dcb_pay))
                    }
                }
                PaymentMethod.CARD -> {
                    if (data.status == ItemStatus.INACTIVE) {
                        rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_dcb_item_inactive))
                        paymentImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.dcb_bankcard_icon_inactive))
                        // Inactive cards show the inactive label instead of a card number, so no
                        // cardNumber is read for them.
                        descriptionText.setText(getContext().getString(R.string.dcb_main_screen_item_inactive))
                        descriptionText.setTextColor(getContext().getColor(R.color.color_disable_button))
                        paymentName.setTextColor(getContext().getColor(R.color.color_disable_button))
                    } else {
                        rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white))
                        paymentImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.dcb_bankcard_icon))
                        // The cast happens only for active cards, so an inactive CARD need
                        // not be a PaymentCardItem.
                        val item = data as PaymentCardItem
                        descriptionText.setText(item.cardNumber)
                    }
                    paymentName.text = getContext().getString(R.string.dcb_main_screen_item_bank)
                }
                PaymentMethod.OTHER -> {
                    if (data.status == ItemStatus.INACTIVE) {
                        rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_dcb_item_inactive))
                        paymentImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.spb_icon_inactive))
                        descriptionText.setText(getContext().getString(R.string.dcb_main_screen_item_inactive))
                        descriptionText.setTextColor(getContext().getColor(R.color.color_disable_button))
                        paymentName.setTextColor(getContext().getColor(R.color.color_disable_button))
                    } else {
                        rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white))
                        paymentImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.spb_icon))
                        // Active OTHER rows show no description text.
                        descriptionText.setText("")
                    }
                    paymentName.text = getContext().getString(R.string.dcb_main_screen_item_other)
                }
                else -> {}
            }
        }
    }

    /**
     * Has no views of its own to fill; onBindViewHolder never binds it.
     */
    inner class BottomViewHolder(bindingBottom: BottomItemBinding)
        : ViewHolder(bindingBottom.root)

    companion object {
        /**
         * One DiffCallback instance is shared by every adapter instance.
         */
        private val diffCallback = DiffCallback()

        /**
         * Returning false for any status other than ACTIVE leaves the long press unconsumed, so no
         * shake or minus button appears; returning true consumes it.
         */
        private fun onItemLongClick(
                data: PaymentDescriptor,
                adapter: PaymentItemAdapter,
                holder: PaymentViewHolder,
                clickHandler: ItemClickHandler,
                position: Int,
                view: View): Boolean {
            if (data.status != ItemStatus.ACTIVE) {
                return false
            } else {
                // Shake the item and show the remove button
                val animation = AnimationUtils.loadAnimation(adapter.getContext(), R.anim.shake_animation)
                // Reversing with infinite repeats makes the shake swing back and forth until
                // clearAnimation is called, which bind does when the holder is rebound.
                animation.repeatMode = Animation.REVERSE
                animation.repeatCount = Animation.INFINITE
                holder.rootLayout.startAnimation(animation)
                holder.minusButton.visibility = View.VISIBLE
                // Each long press replaces the minus listener; it sends the position captured when
                // the row was bound.
                holder.minusButton.setOnClickListener { v -> onMinusClick(clickHandler, position, data, v) }
                return true
            }
        }

        private fun onItemClick(clickHandler: ItemClickHandler, data: PaymentDescriptor, view: View) {
            clickHandler.invokeClick(data)
        }

        private fun onMinusClick(clickHandler: ItemClickHandler, position: Int, data: PaymentDescriptor, view: View) {
            // The minus tap is what reaches the handler's long-click callback.
            clickHandler.invokeLongClick(position, data)
        }
    }


    /**
     * Both checks use equals, so a descriptor with any changed field counts as a removed item plus
     * a new one rather than an updated item.
     */
    private class DiffCallback : DiffUtil.ItemCallback<PaymentDescriptor>() {
        override fun areItemsTheSame(oldItem: PaymentDescriptor, newItem: PaymentDescriptor): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PaymentDescriptor, newItem: PaymentDescriptor): Boolean {
            return oldItem.equals(newItem)
        }
    }
}
