/*
 * Inflates the phone-entry layout, verifies that six child views exist, and keeps only the close
 * image and the phone edit field together with the ConstraintLayout root. The inflate method
 * checks the children in a fixed order and stops at the first one that is missing. The id of that
 * view goes into the thrown NullPointerException.
 */
package ru.sollelor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belvaren.dcblibrary.R;

public final class PhoneFragmentBinding implements ViewBinding {
    public final ImageView phoneCloseImage;

    public final EditText phoneEdit;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    public PhoneFragmentBinding(ConstraintLayout rootLayout, ImageView phoneCloseImage, EditText phoneEdit) {
        this.rootLayout = rootLayout;
        this.phoneCloseImage = phoneCloseImage;
        this.phoneEdit = phoneEdit;
    }

    public static PhoneFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching to parent, so the caller must add the returned root.
        View rootView = inflater.inflate(R.layout.dcb_fragment_phone, parent, false);
        // The checks run in order: description_phone, layout_edit, phone_close, phone_edit,
        // phone_screen_title, then textView. If layout_edit is absent, phone_close is never looked
        // up and the message names layout_edit.
        int id = R.id.description_phone;
        TextView descriptionPhone = ViewBindings.findChildViewById(rootView, id);
        if (descriptionPhone != null) {
            id = R.id.layout_edit;
            LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
            if (layoutEdit != null) {
                id = R.id.phone_close;
                ImageView phoneCloseImage = ViewBindings.findChildViewById(rootView, id);
                if (phoneCloseImage != null) {
                    id = R.id.phone_edit;
                    EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
                    if (phoneEdit != null) {
                        id = R.id.phone_screen_title;
                        TextView phoneScreenTitle = ViewBindings.findChildViewById(rootView, id);
                        if (phoneScreenTitle != null) {
                            id = R.id.textView;
                            TextView textView = ViewBindings.findChildViewById(rootView, id);
                            // The description, input layout, title and textView views only have to
                            // exist; they are not passed to the constructor.
                            if (textView != null)
                                return new PhoneFragmentBinding((ConstraintLayout)rootView, phoneCloseImage, phoneEdit);
                        }
                    }
                }
            }
        }
        // The id holds whichever lookup failed first, and getResourceName turns it into its full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
