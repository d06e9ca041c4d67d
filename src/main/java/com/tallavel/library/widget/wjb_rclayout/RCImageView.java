package com.tallavel.library.widget.wjb_rclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Rounded-corner image slot; for now drawn as a plain ImageView. */
public class RCImageView extends ImageView {
    public RCImageView(Context context) {
        super(context);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
