/*
 * Inflates the code-entry layout, checks that seven child views exist, and keeps the root
 * ConstraintLayout plus five of those views as public final fields. The inflate method looks the
 * children up in a fixed order and stops at the first one that is missing, throwing a
 * NullPointerException that names it. The code_again button and the description_code text are
 * checked but not stored. Both getRoot and getRootLayout return the same root view.
 */
package ru.sollelor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belvaren.dcblibrary.R;

public final class CodeFragmentBinding implements ViewBinding {
    public final EditText codeEdit;

    public final TextView codeErrorText;

    public final Button otherPhoneButton;

    public final TextView screenTitle;

    public final ConstraintLayout rootLayout;

    public final ImageView closeButton;

    public final ConstraintLayout getRootLayout() { return rootLayout; }

    public CodeFragmentBinding(ConstraintLayout rootLayout, ImageView closeButton, EditText codeEdit, TextView codeErrorText, Button otherPhoneButton, TextView screenTitle) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.codeEdit = codeEdit;
        this.codeErrorText = codeErrorText;
        this.otherPhoneButton = otherPhoneButton;
        this.screenTitle = screenTitle;
    }

    public static CodeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToParent means the view is not added to parent; parent only
        // supplies layout parameters, so the caller must attach the returned root itself.
        View rootView = inflater.inflate(R.layout.dcb_fragment_code, parent, false);
        // The single id variable is reassigned before each lookup, so after a failure it holds the
        // id that was missing. For example, if code_again and code_close exist but code_edit does
        // not, id equals R.id.code_edit when control reaches the throw.
        int id = R.id.code_again;
        Button codeAgainButton = ViewBindings.findChildViewById(rootView, id);
        if (codeAgainButton != null) {
            id = R.id.code_close;
            ImageView codeCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (codeCloseButton != null) {
                id = R.id.code_edit;
                EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
                if (codeEdit != null) {
                    id = R.id.code_error;
                    TextView codeErrorText = ViewBindings.findChildViewById(rootView, id);
                    if (codeErrorText != null) {
                        id = R.id.code_other_phone;
                        Button otherPhoneButton = ViewBindings.findChildViewById(rootView, id);
                        if (otherPhoneButton != null) {
                            id = R.id.code_screen_title;
                            TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
                            if (screenTitle != null) {
                                id = R.id.description_code;
                                TextView description = ViewBindings.findChildViewById(rootView, id);
                                // The cast requires the layout's root element to be a
                                // ConstraintLayout; any other root type ends in a
                                // ClassCastException instead of the missing-view message.
                                if (description != null)
                                    return new CodeFragmentBinding((ConstraintLayout)rootView, codeCloseButton, codeEdit, codeErrorText, otherPhoneButton, screenTitle);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form of the missing id, so the
        // message names the exact view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() { return this.rootLayout; }

}
