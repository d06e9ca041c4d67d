package com.tallavel.library.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** Scrollable tab strip above a ViewPager; for now a plain HorizontalScrollView. */
public class SlidingTabLayout extends HorizontalScrollView {
    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
