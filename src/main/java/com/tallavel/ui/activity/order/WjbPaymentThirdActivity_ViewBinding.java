/*
 * Fills a WjbPaymentThirdActivity's back-button and WebView fields from the root view, failing
 * with an exception if either id is missing or has the wrong type. No listeners are attached here,
 * because the activity sets its own click handler. unbind nulls both fields and the target, and
 * throws if it is called again.
 */
package com.tallavel.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallavel.R;

public class WjbPaymentThirdActivity_ViewBinding<T extends WjbPaymentThirdActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WjbPaymentThirdActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.wjbBackNew = Utils.findRequiredViewAsType(source, R.id.wjb_back_new, "field 'wjbBackNew'", LinearLayout.class);
    target.wjbPayThirdHtml = Utils.findRequiredViewAsType(source, R.id.wjb_pay_third_html, "field 'wjbPayThirdHtml'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wjbBackNew = null;
    target.wjbPayThirdHtml = null;

    this.target = null;
  }
}
