/*
 * Binds an already inflated price card rather than inflating one. bind casts the given root, looks
 * up the six children in a fixed order and wraps them, and the first missing child stops binding.
 * PaymentFragment calls bind on the view found by main_dcb_layout_price, then writes the product,
 * price, app name, order id and time into the text fields.
 */
package ru.sollelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belvaren.dcblibrary.R;

/**
 * Binding for dcb_include_layout_item_price, the already inflated price card, with six required
 * children.
 */
public final class PriceItemBinding implements ViewBinding {
    public final TextView appNameText;

    public final TextView orderIdText;

    public final TextView paymentNameText;

    public final TextView paymentPriceText;

    /**
     * bind requires this view as well, though PaymentFragment sets nothing on it.
     */
    public final ImageView priceDetailsImage;

    public final CardView rootCard;

    public final TextView timeText;

    @Override
    public final View getRoot() {
        // This returns the same view that was passed to bind, not a new one.
        return this.rootCard;
    }

    /**
     * The parameter order differs from the field declaration order: card, name, price, app name,
     * order id, time, details image.
     */
    public PriceItemBinding(CardView rootCard, TextView paymentNameText, TextView paymentPriceText, TextView appNameText, TextView orderIdText, TextView timeText, ImageView priceDetailsImage) {
        this.rootCard = rootCard;
        this.paymentNameText = paymentNameText;
        this.paymentPriceText = paymentPriceText;
        this.appNameText = appNameText;
        this.orderIdText = orderIdText;
        this.timeText = timeText;
        this.priceDetailsImage = priceDetailsImage;
    }

    /**
     * rootView must be a CardView containing all six IDs below.
     */
    public static PriceItemBinding bind(View rootView) {
        // Cast happens before any lookup, so a non-CardView root throws ClassCastException instead
        // of the missing-view error.
        CardView rootCard = (CardView)rootView;
        // Each lookup first stores its id, so the thrown message names the first view not found.
        int id = R.id.main_dcb_payment_name;
        // Lookups follow a fixed order, so when several ids are absent the error reports the
        // payment name first.
        TextView paymentNameText = ViewBindings.findChildViewById(rootView, id);
        if (paymentNameText != null) {
            id = R.id.main_dcb_payment_price;
            TextView paymentPriceText = ViewBindings.findChildViewById(rootView, id);
            if (paymentPriceText != null) {
                id = R.id.main_dcb_payment_price_appname;
                TextView appNameText = ViewBindings.findChildViewById(rootView, id);
                if (appNameText != null) {
                    id = R.id.main_dcb_payment_price_orderid;
                    TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
                    if (orderIdText != null) {
                        id = R.id.main_dcb_payment_price_time;
                        TextView timeText = ViewBindings.findChildViewById(rootView, id);
                        if (timeText != null) {
                            id = R.id.main_dcb_price_details;
                            ImageView priceDetailsImage = ViewBindings.findChildViewById(rootView, id);
                            // A binding is returned only when all six are found; otherwise the
                            // nested ifs fall through to the throw.
                            if (priceDetailsImage != null)
                                return new PriceItemBinding(rootCard, paymentNameText, paymentPriceText, appNameText, orderIdText, timeText, priceDetailsImage);
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        // PaymentFragment does not catch this, so a broken card layout stops view creation.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
