/*
 * Binds twelve views from an inflated layout into fields of the given activity and clears those
 * fields again in unbind(); no click listeners are attached. The constructor must run first.
 * unbind() may run only once, and a second call throws IllegalStateException.
 */
package com.tallavel.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallavel.R;
import com.tallavel.library.widget.wjb_lrecycleview.recyclerview.LuRecyclerView;

public class WjbOrderLogisticsActivity_ViewBinding<T extends WjbOrderLogisticsActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the main thread. Fills each target field from the view with the matching id under
   * source. A missing id, or a view that is not of the requested class, makes
   * findRequiredViewAsType throw with the field named in the message.
   */
  @UiThread
  public WjbOrderLogisticsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The back view is bound only as a LinearLayout field. Any tap handling for it has to be set
    // up by the activity itself.
    target.wjbBack = Utils.findRequiredViewAsType(source, R.id.wjb_back, "field 'wjbBack'", LinearLayout.class);
    target.businessLogo = Utils.findRequiredViewAsType(source, R.id.wjb_business_logo, "field 'businessLogo'", ImageView.class);
    target.wjbMenu = Utils.findRequiredViewAsType(source, R.id.wjb_menu, "field 'wjbMenu'", LinearLayout.class);
    target.wjbCustomerService = Utils.findRequiredViewAsType(source, R.id.wjb_customer_service, "field 'wjbCustomerService'", LinearLayout.class);
    target.wjbMenuBg = Utils.findRequiredViewAsType(source, R.id.wjb_menu_bg, "field 'wjbMenuBg'", LinearLayout.class);
    target.wjbJumpToMain = Utils.findRequiredViewAsType(source, R.id.wjb_jump_to_main, "field 'wjbJumpToMain'", LinearLayout.class);
    target.wjbJumpToNotice = Utils.findRequiredViewAsType(source, R.id.wjb_jump_to_notice, "field 'wjbJumpToNotice'", LinearLayout.class);
    target.wjbJumpToSearch = Utils.findRequiredViewAsType(source, R.id.wjb_jump_to_search, "field 'wjbJumpToSearch'", LinearLayout.class);
    target.wjbJumpToCollect = Utils.findRequiredViewAsType(source, R.id.wjb_jump_to_collect, "field 'wjbJumpToCollect'", LinearLayout.class);
    target.wjbJumpToMine = Utils.findRequiredViewAsType(source, R.id.wjb_jump_to_mine, "field 'wjbJumpToMine'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wjb_recycler_view, "field 'mRecyclerView'", LuRecyclerView.class);
    target.scrollToTop = Utils.findRequiredViewAsType(source, R.id.wjb_to_top, "field 'scrollToTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: null here means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wjbBack = null;
    target.businessLogo = null;
    target.wjbMenu = null;
    target.wjbCustomerService = null;
    target.wjbMenuBg = null;
    target.wjbJumpToMain = null;
    target.wjbJumpToNotice = null;
    target.wjbJumpToSearch = null;
    target.wjbJumpToCollect = null;
    target.wjbJumpToMine = null;
    target.mRecyclerView = null;
    target.scrollToTop = null;

    // Leaves target null so that the check above rejects a repeated unbind().
    this.target = null;
  }
}
