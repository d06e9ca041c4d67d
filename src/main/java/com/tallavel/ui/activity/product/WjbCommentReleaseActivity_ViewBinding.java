/*
 * Binds a WjbCommentReleaseActivity to its inflated layout through ButterKnife's runtime helpers.
 * The constructor looks up each required view by resource id, stores it in the activity's fields,
 * and attaches debouncing click listeners that all forward to the activity's single onClick
 * method. The five comment-star views and the back view are also kept here so unbind can detach
 * their listeners. unbind must follow construction and may run only once, because it drops the
 * target reference.
 */
package com.tallavel.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallavel.R;
import com.tallavel.library.widget.wjb_ninegridview.NineGridView;
import com.tallavel.library.widget.wjb_rclayout.RCImageView;
import com.tallavel.library.widget.wjb_widget.FixTextView;

public class WjbCommentReleaseActivity_ViewBinding<T extends WjbCommentReleaseActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind. A null value is how unbind detects a
     * repeated call.
     */
    protected T target;

    /**
     * Kept apart from the activity's own fields because unbind nulls those fields before it
     * removes listeners.
     */
    private View wjbCommentStart1View;

    private View wjbCommentStart2View;

    private View wjbCommentStart3View;

    private View wjbCommentStart4View;

    private View wjbCommentStart5View;

    private View wjbBackView;

    @UiThread
    public WjbCommentReleaseActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.wjbTitle = Utils.findRequiredViewAsType(source, R.id.wjb_title, "field 'wjbTitle'", TextView.class);
        target.wjbRight = Utils.findRequiredViewAsType(source, R.id.wjb_right, "field 'wjbRight'", LinearLayout.class);
        target.wjbRightText = Utils.findRequiredViewAsType(source, R.id.wjb_right_text, "field 'wjbRightText'", TextView.class);
        target.nineGridView = Utils.findRequiredViewAsType(source, R.id.wjb_nine, "field 'nineGridView'", NineGridView.class);
        // One lookup serves both the field and the listener, so its description names both for the
        // failure message. castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.wjb_comment_start_1, "field 'wjbCommentStart1' and method 'onClick'");
        target.wjbCommentStart1 = Utils.castView(view, R.id.wjb_comment_start_1, "field 'wjbCommentStart1'", ImageView.class);
        wjbCommentStart1View = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, which suppresses rapid double taps. All six listeners call the same onClick, so
        // the activity must tell them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wjb_comment_start_2, "field 'wjbCommentStart2' and method 'onClick'");
        target.wjbCommentStart2 = Utils.castView(view, R.id.wjb_comment_start_2, "field 'wjbCommentStart2'", ImageView.class);
        wjbCommentStart2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wjb_comment_start_3, "field 'wjbCommentStart3' and method 'onClick'");
        target.wjbCommentStart3 = Utils.castView(view, R.id.wjb_comment_start_3, "field 'wjbCommentStart3'", ImageView.class);
        wjbCommentStart3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wjb_comment_start_4, "field 'wjbCommentStart4' and method 'onClick'");
        target.wjbCommentStart4 = Utils.castView(view, R.id.wjb_comment_start_4, "field 'wjbCommentStart4'", ImageView.class);
        wjbCommentStart4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wjb_comment_start_5, "field 'wjbCommentStart5' and method 'onClick'");
        target.wjbCommentStart5 = Utils.castView(view, R.id.wjb_comment_start_5, "field 'wjbCommentStart5'", ImageView.class);
        wjbCommentStart5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.wjbProductImg = Utils.findRequiredViewAsType(source, R.id.wjb_product_img, "field 'wjbProductImg'", RCImageView.class);
        target.wjbProductName = Utils.findRequiredViewAsType(source, R.id.wjb_product_name, "field 'wjbProductName'", FixTextView.class);
        target.wjbCommentContent = Utils.findRequiredViewAsType(source, R.id.wjb_comment_content, "field 'wjbCommentContent'", EditText.class);
        // The back view gets a listener but no activity field, so this private reference is the
        // only handle unbind has to it.
        view = Utils.findRequiredView(source, R.id.wjb_back, "method 'onClick'");
        wjbBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first call ends by setting target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the activity's view references lets the view hierarchy be released even while
        // the activity object is still held.
        target.wjbTitle = null;
        target.wjbRight = null;
        target.wjbRightText = null;
        target.nineGridView = null;
        target.wjbCommentStart1 = null;
        target.wjbCommentStart2 = null;
        target.wjbCommentStart3 = null;
        target.wjbCommentStart4 = null;
        target.wjbCommentStart5 = null;
        target.wjbProductImg = null;
        target.wjbProductName = null;
        target.wjbCommentContent = null;

        // Each anonymous listener captures the activity, so removing the listeners breaks the link
        // from the views back to the activity.
        wjbCommentStart1View.setOnClickListener(null);
        wjbCommentStart1View = null;
        wjbCommentStart2View.setOnClickListener(null);
        wjbCommentStart2View = null;
        wjbCommentStart3View.setOnClickListener(null);
        wjbCommentStart3View = null;
        wjbCommentStart4View.setOnClickListener(null);
        wjbCommentStart4View = null;
        wjbCommentStart5View.setOnClickListener(null);
        wjbCommentStart5View = null;
        wjbBackView.setOnClickListener(null);
        wjbBackView = null;

        // Cleared last, so the guard above rejects any later call.
        this.target = null;
    }
}
