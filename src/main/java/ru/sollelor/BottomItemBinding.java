/*
 * View binding for the bottom item layout: inflate creates the view and wraps it, and getRoot
 * returns that same view.
 */
package ru.sollelor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ru.belvaren.dcblibrary.R;

/**
 * Binding for dcb_main_screen_bottom_item, the footer row of the method list.
 */
public final class BottomItemBinding implements ViewBinding {
    private final View root;

    public BottomItemBinding(View root) {
        this.root = root;
    }

    public static BottomItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the returned root to a container itself.
        return new BottomItemBinding(inflater.inflate(R.layout.dcb_main_screen_bottom_item, parent, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
