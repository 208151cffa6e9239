/*
 * Binding for one payment-method row. inflate builds the row, checks its four required children
 * one after another and wraps them with the root for the adapter. The first missing child ends the
 * chain with a NullPointerException that names the resource, so a layout change that removes or
 * renames one of these ids fails as soon as a row is created.
 */
package ru.sollelor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belvaren.dcblibrary.R;

/**
 * Binding for dcb_main_screen_item_method, one payment method row; its root is the row layout.
 */
public final class PaymentItemBinding implements ViewBinding {
    public final LinearLayout dcbItemRootLayout;

    public final ImageView dcbItemImagePayment;

    public final TextView dcbItemNamePayment;

    public final TextView dcbItemNameDescription;

    public final ImageView dcbItemMinus;

    /**
     * The constructor only stores the views and checks nothing, so direct callers must pass views
     * from the same row.
     */
    public PaymentItemBinding(LinearLayout dcbItemRootLayout, ImageView dcbItemImagePayment, TextView dcbItemNamePayment, TextView dcbItemNameDescription, ImageView dcbItemMinus) {
        this.dcbItemRootLayout = dcbItemRootLayout;
        this.dcbItemImagePayment = dcbItemImagePayment;
        this.dcbItemNamePayment = dcbItemNamePayment;
        this.dcbItemNameDescription = dcbItemNameDescription;
        this.dcbItemMinus = dcbItemMinus;
    }

    /**
     * Inflates without attaching; the RecyclerView adds the row itself.
     */
    public static PaymentItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.dcb_main_screen_item_method, parent, false);
        // id is updated before each lookup, so after the chain it holds the id that failed; on
        // success it is never read.
        int id = R.id.dcb_item_image_payment;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.dcb_item_name_payment;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                id = R.id.dcb_item_name_description;
                TextView description = ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = R.id.dcb_item_minus;
                    ImageView minus = ViewBindings.findChildViewById(rootView, id);
                    if (minus != null)
                        return new PaymentItemBinding((LinearLayout)rootView, image, name, description, minus);
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName turns the int id into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // The root is the inflated view cast to LinearLayout in inflate; a layout with another
        // root type would throw ClassCastException there.
        return this.dcbItemRootLayout;
    }
}
