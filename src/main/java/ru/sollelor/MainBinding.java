/*
 * Binding for the activity layout. inflate builds the view tree, checks that both required
 * children exist and then wraps them. A missing child stops with a NullPointerException that names
 * the absent resource, so a layout edit that drops or renames an id fails at inflation rather than
 * later.
 */
package ru.sollelor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belvaren.dcblibrary.R;

/**
 * Binding for dcb_main_activity: the activity's progress bar and loading text. The fragment
 * container is reached through its id, R.id.container.
 */
public final class MainBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    public final ProgressBar progressBar;

    public final TextView txtLoading;

    public MainBinding(FrameLayout rootLayout, ProgressBar progressBar, TextView txtLoading) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.txtLoading = txtLoading;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must add the root
        // itself.
        View rootView = inflater.inflate(R.layout.dcb_main_activity, null, false);
        // id always holds the id being looked up, so on failure the message names the first view
        // not found.
        int id = R.id.main_progress;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.text_progress;
            TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
            if (txtLoading != null)
                return new MainBinding((FrameLayout)rootView, progressBar, txtLoading);
        }
        // This is reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
