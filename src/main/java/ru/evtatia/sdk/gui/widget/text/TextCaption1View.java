package ru.evtatia.sdk.gui.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view of captions.
 */
public class TextCaption1View extends TextView {

    public TextCaption1View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
