package ru.evtatia.sdk.gui.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Flat button of a destructive action.
 */
public class FlatAlertButtonView extends Button {

    public FlatAlertButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
