package ru.evtatia.sdk.gui.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view of body text.
 */
public class TextBodyView extends TextView {

    public TextBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
