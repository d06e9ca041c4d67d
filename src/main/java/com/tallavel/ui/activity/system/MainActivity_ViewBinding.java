/*
 * Binds eleven views of MainActivity's layout to fields of the activity and releases them again.
 * The constructor finds each view by id under the source view and assigns it to the matching field
 * of target. unbind nulls those same fields and then the target reference, so the views can be
 * collected once the activity is done with them. Call the constructor once and unbind at most once
 * after it; a second unbind throws.
 */
package com.tallavel.ui.activity.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallavel.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from source or the view
    // has another type; the quoted field text is what that error message shows.
    target.mainImageCenter = Utils.findRequiredViewAsType(source, R.id.main_image_center, "field 'mainImageCenter'", ImageView.class);
    target.wjbBankStoreTitle = Utils.findRequiredViewAsType(source, R.id.wjb_bank_store_title, "field 'wjbBankStoreTitle'", TextView.class);
    target.wjbUpdateBg = Utils.findRequiredViewAsType(source, R.id.wjb_update_bg, "field 'wjbUpdateBg'", LinearLayout.class);
    target.wjbUpdateVersionCode = Utils.findRequiredViewAsType(source, R.id.wjb_update_version_code, "field 'wjbUpdateVersionCode'", TextView.class);
    target.wjbUpdateContent = Utils.findRequiredViewAsType(source, R.id.wjb_update_content, "field 'wjbUpdateContent'", TextView.class);
    target.wjbUpdateApk = Utils.findRequiredViewAsType(source, R.id.wjb_update_apk, "field 'wjbUpdateApk'", TextView.class);
    target.wjbUpdateClose = Utils.findRequiredViewAsType(source, R.id.wjb_update_close, "field 'wjbUpdateClose'", ImageView.class);
    target.wjbGroupOrderLayout = Utils.findRequiredViewAsType(source, R.id.wjb_group_order_layout, "field 'wjbGroupOrderLayout'", RelativeLayout.class);
    target.wjbJumpToActivity = Utils.findRequiredViewAsType(source, R.id.wjb_jump_to_activity, "field 'wjbJumpToActivity'", ImageView.class);
    target.wjbCloseActivity = Utils.findRequiredViewAsType(source, R.id.wjb_close_activity, "field 'wjbCloseActivity'", LinearLayout.class);
    target.wjbParent = Utils.findRequiredViewAsType(source, R.id.wjb_parent, "field 'wjbParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainImageCenter = null;
    target.wjbBankStoreTitle = null;
    target.wjbUpdateBg = null;
    target.wjbUpdateVersionCode = null;
    target.wjbUpdateContent = null;
    target.wjbUpdateApk = null;
    target.wjbUpdateClose = null;
    target.wjbGroupOrderLayout = null;
    target.wjbJumpToActivity = null;
    target.wjbCloseActivity = null;
    target.wjbParent = null;

    // Dropping the reference last makes any later unbind call hit the check above.
    this.target = null;
  }
}
