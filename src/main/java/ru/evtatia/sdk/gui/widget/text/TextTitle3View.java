package ru.evtatia.sdk.gui.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view of titles.
 */
public class TextTitle3View extends TextView {

    public TextTitle3View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
