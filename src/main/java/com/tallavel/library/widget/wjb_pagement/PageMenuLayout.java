package com.tallavel.library.widget.wjb_pagement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Paged entrance menu; for now an empty FrameLayout. */
public class PageMenuLayout extends FrameLayout {
    public PageMenuLayout(Context context) {
        super(context);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
