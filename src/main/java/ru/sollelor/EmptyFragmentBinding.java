/*
 * Inflates the empty layout and binds its only required child, the wait_close image, together with
 * the ConstraintLayout root. If the image is absent, inflate throws a NullPointerException naming
 * its id.
 */
package ru.sollelor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belvaren.dcblibrary.R;

public final class EmptyFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView waitCloseImage;

    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    public EmptyFragmentBinding(ConstraintLayout rootLayout, ImageView waitCloseImage) {
        this.rootLayout = rootLayout;
        this.waitCloseImage = waitCloseImage;
    }

    public static EmptyFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated without being attached to parent; the caller adds the returned root
        // where it is needed.
        View rootView = inflater.inflate(R.layout.dcb_fragment_empty, parent, false);
        int id = R.id.wait_close;
        ImageView waitCloseImage = ViewBindings.findChildViewById(rootView, id);
        if (waitCloseImage != null)
            return new EmptyFragmentBinding((ConstraintLayout)rootView, waitCloseImage);
        // Only one id is looked up, so a failure here always reports wait_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
