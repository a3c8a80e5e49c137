package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for material 1.3.0-alpha's ProgressIndicator (not served): a frame holding an
 * indeterminate LinearProgressIndicator (final in the served material). The app only shows and
 * hides it.
 */
public class ProgressIndicator extends FrameLayout {
    private final LinearProgressIndicator indicator;

    public ProgressIndicator(Context context) {
        this(context, null);
    }

    public ProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicator = new LinearProgressIndicator(context);
        indicator.setIndeterminate(true);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
