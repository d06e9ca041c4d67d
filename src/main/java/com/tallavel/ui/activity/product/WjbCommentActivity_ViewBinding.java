/*
 * Binds a comment screen's title, tab strip and pager views onto the target activity's fields and
 * routes back-button clicks to its onClick; unbind reverses this and may run only once.
 */
package com.tallavel.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallavel.R;
import com.tallavel.library.widget.tablayout.SlidingTabLayout;

public class WjbCommentActivity_ViewBinding<T extends WjbCommentActivity>  implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener set on it.
   */
  private View backView;

  @UiThread
  public WjbCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.wjbTitle = Utils.findRequiredViewAsType(source, R.id.wjb_title, "field 'wjbTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

    backView = Utils.findRequiredView(source, R.id.wjb_back, "method 'onClick'");

    // Debouncing listener forwards to target.onClick while ignoring rapid repeat clicks.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wjbTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
