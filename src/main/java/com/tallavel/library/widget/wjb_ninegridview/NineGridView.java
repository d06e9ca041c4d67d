package com.tallavel.library.widget.wjb_ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holder of up to nine picked photos; for now an empty FrameLayout. */
public class NineGridView extends FrameLayout {
    public NineGridView(Context context) {
        super(context);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
