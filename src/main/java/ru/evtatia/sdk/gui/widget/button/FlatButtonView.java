package ru.evtatia.sdk.gui.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Flat button.
 */
public class FlatButtonView extends Button {

    public FlatButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
