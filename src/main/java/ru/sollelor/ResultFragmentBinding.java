/*
 * Inflates the result layout and binds four required children, the result image, the result
 * message, the version text and the wait_close image, together with the ConstraintLayout root. The
 * inflate method checks them in that order and throws a NullPointerException naming the first one
 * that is missing.
 */
package ru.sollelor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belvaren.dcblibrary.R;

public final class ResultFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView resultImage;

    public final TextView resultMessage;

    public final TextView versionText;

    public final ImageView waitCloseImage;

    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    public ResultFragmentBinding(ConstraintLayout rootLayout, ImageView resultImage, TextView resultMessage, TextView versionText, ImageView waitCloseImage) {
        this.rootLayout = rootLayout;
        this.resultImage = resultImage;
        this.resultMessage = resultMessage;
        this.versionText = versionText;
        this.waitCloseImage = waitCloseImage;
    }

    public static ResultFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated without attaching it to parent, so the caller must add the
        // returned root.
        View rootView = inflater.inflate(R.layout.dcb_fragment_result, parent, false);
        int id = R.id.dcb_result_image;
        ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
        if (resultImage != null) {
            id = R.id.dcb_result_message;
            TextView resultMessage = ViewBindings.findChildViewById(rootView, id);
            if (resultMessage != null) {
                id = R.id.dcb_version;
                TextView versionText = ViewBindings.findChildViewById(rootView, id);
                if (versionText != null) {
                    // wait_close is also the id bound by EmptyFragmentBinding. Each lookup
                    // searches only the root inflated here, so the two layouts do not clash.
                    id = R.id.wait_close;
                    ImageView waitCloseImage = ViewBindings.findChildViewById(rootView, id);
                    if (waitCloseImage != null)
                        return new ResultFragmentBinding((ConstraintLayout)rootView, resultImage, resultMessage, versionText, waitCloseImage);
                }
            }
        }
        // The id is the last one tried, for example R.id.dcb_version if the image and message were
        // found but the version text was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }


}
