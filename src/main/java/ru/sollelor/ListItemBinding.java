/*
 * Binds a card view that has already been inflated, instead of inflating one, and exposes its
 * RecyclerView. Before building the binding it confirms that both dcb_list and main_dcb_text_title
 * exist.
 */
package ru.sollelor;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belvaren.dcblibrary.R;

public final class ListItemBinding implements ViewBinding {
    public final RecyclerView dcbList;

    public final CardView rootCard;

    @Override
    public final View getRoot() {
        return this.rootCard;
    }

    public ListItemBinding(CardView rootCard, RecyclerView dcbList) {
        this.rootCard = rootCard;
        this.dcbList = dcbList;
    }

    public static ListItemBinding bind(View rootView) {
        int id = R.id.dcb_list;
        RecyclerView dcbList = ViewBindings.findChildViewById(rootView, id);
        if (dcbList != null) {
            // The cast runs only after dcb_list is found, so a root that is not a CardView throws
            // a ClassCastException at this point.
            CardView rootCard = (CardView)rootView;
            id = R.id.main_dcb_text_title;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null)
                return new ListItemBinding(rootCard, dcbList);
        }
        // The id holds dcb_list or main_dcb_text_title, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
