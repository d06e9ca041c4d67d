/*
 * Binds five views of WjbHomeSearchActivity's layout, two text views, an image view and two
 * RecyclerViews, to fields of the activity. The constructor finds each one by id under the source
 * view, and unbind nulls the same fields and then the target reference. Call unbind at most once;
 * a second call throws because target is already null.
 */
package com.tallavel.ui.activity.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallavel.R;

public class WjbHomeSearchActivity_ViewBinding<T extends WjbHomeSearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WjbHomeSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from source or the view
    // has another type; the quoted field text appears in that error.
    target.wjbSearchText = Utils.findRequiredViewAsType(source, R.id.wjb_search_text, "field 'wjbSearchText'", TextView.class);
    target.wjbClean = Utils.findRequiredViewAsType(source, R.id.wjb_clean, "field 'wjbClean'", TextView.class);
    target.wjbCleanLocal = Utils.findRequiredViewAsType(source, R.id.wjb_clean_local, "field 'wjbCleanLocal'", ImageView.class);
    target.wjbSearchMany = Utils.findRequiredViewAsType(source, R.id.wjb_search_many, "field 'wjbSearchMany'", RecyclerView.class);
    target.wjbSearchLocal = Utils.findRequiredViewAsType(source, R.id.wjb_search_local, "field 'wjbSearchLocal'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since the first call nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wjbSearchText = null;
    target.wjbClean = null;
    target.wjbCleanLocal = null;
    target.wjbSearchMany = null;
    target.wjbSearchLocal = null;

    this.target = null;
  }
}
