package com.tallavel.library.widget.wjb_widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Text view for long product names and addresses; for now a plain TextView. */
public class FixTextView extends TextView {
    public FixTextView(Context context) {
        super(context);
    }

    public FixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
