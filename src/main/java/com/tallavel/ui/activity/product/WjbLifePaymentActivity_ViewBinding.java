/*
 * Binds the views of a WjbLifePaymentActivity layout to that activity's fields, and routes their
 * clicks to its onClicks method, using ButterKnife. The constructor finds each view under the
 * given source view by resource id, casts it to the field's type and stores it on the target. Nine
 * of those views also get a debouncing click listener, and each of the nine is kept in a field of
 * this binding. unbind reverses this: it nulls the 21 target fields, detaches the nine listeners
 * and drops the target, so it can run only once per binding.
 */
package com.tallavel.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallavel.R;
import com.tallavel.library.widget.wjb_bannerview.BannerView;
import com.tallavel.library.widget.wjb_lrecycleview.recyclerview.LuRecyclerView;
import com.tallavel.library.widget.wjb_pagement.PageMenuLayout;
import com.tallavel.ui.widget.IndicatorView;

public class WjbLifePaymentActivity_ViewBinding<T extends WjbLifePaymentActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  protected T target;

  /**
   * Each of these fields holds one view that was given a click listener, so that unbind can remove
   * that listener later; only unbind reads them.
   */
  private View view2131297017;

  private View view2131296600;

  private View view2131296728;

  private View view2131296604;

  private View view2131296910;

  private View view2131297165;

  private View view2131296716;

  private View view2131297715;

  private View view2131297163;

  /**
   * Runs on the main thread. Views are searched for among the descendants of source, and the
   * results are written into target.
   */
  @UiThread
  public WjbLifePaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the found view is cast,
    // stored and given a listener without a second lookup.
    View view;
    // findRequiredView throws if the id is not found under source, and its message includes the
    // description string. A layout without this id therefore fails here rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.wjb_back_new, "field 'wjbBackNew' and method 'onClicks'");
    // castView throws, quoting the description, if the found view is not a LinearLayout.
    target.wjbBackNew = Utils.castView(view, R.id.wjb_back_new, "field 'wjbBackNew'", LinearLayout.class);
    view2131297017 = view;
    // DebouncingOnClickListener passes the first click to doClick and drops clicks that arrive
    // before it re-enables, so a rapid repeat tap does not reach onClicks twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding forwards to the same onClicks with the clicked view, so
        // onClicks has to tell the views apart from that argument.
        target.onClicks(p0);
      }
    });
    // Views that need only a field are found and cast in one call, with the same missing-id and
    // wrong-type failures, and get no listener.
    target.wjbTopTitle = Utils.findRequiredViewAsType(source, R.id.wjb_top_title, "field 'wjbTopTitle'", LinearLayout.class);
    target.wjbTopBannerView = Utils.findRequiredViewAsType(source, R.id.wjb_top_banner_view, "field 'wjbTopBannerView'", BannerView.class);
    target.wjbPageMenu = Utils.findRequiredViewAsType(source, R.id.wjb_page_menu, "field 'wjbPageMenu'", PageMenuLayout.class);
    target.wjbActivityLifePaymentEntranceIndicator = Utils.findRequiredViewAsType(source, R.id.wjb_activity_life_payment_entrance_indicator, "field 'wjbActivityLifePaymentEntranceIndicator'", IndicatorView.class);
    target.tvTelNumberAddrssTop = Utils.findRequiredViewAsType(source, R.id.tv_tel_number_addrss_top, "field 'tvTelNumberAddrssTop'", TextView.class);
    target.wjbRecyclerTelTop = Utils.findRequiredViewAsType(source, R.id.wjb_recycler_tel_top, "field 'wjbRecyclerTelTop'", LuRecyclerView.class);
    target.tvSubRechargeTop = Utils.findRequiredViewAsType(source, R.id.tv_sub_recharge_top, "field 'tvSubRechargeTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.liner_charge_xie_yi, "field 'liner_charge_xie_yi' and method 'onClicks'");
    target.liner_charge_xie_yi = Utils.castView(view, R.id.liner_charge_xie_yi, "field 'liner_charge_xie_yi'", LinearLayout.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relate_view_tel_top, "field 'relateViewTelTop' and method 'onClicks'");
    target.relateViewTelTop = Utils.castView(view, R.id.relate_view_tel_top, "field 'relateViewTelTop'", RelativeLayout.class);
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.wjbTitle = Utils.findRequiredViewAsType(source, R.id.wjb_title, "field 'wjbTitle'", TextView.class);
    target.linerTitleRechargeRecord = Utils.findRequiredViewAsType(source, R.id.liner_title_recharge_record, "field 'linerTitleRechargeRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_now_tel, "field 'tvLoginNowTel' and method 'onClicks'");
    target.tvLoginNowTel = Utils.castView(view, R.id.tv_login_now_tel, "field 'tvLoginNowTel'", TextView.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_view_not_login, "field 'liner_view_not_login' and method 'onClicks'");
    target.liner_view_not_login = Utils.castView(view, R.id.liner_view_not_login, "field 'liner_view_not_login'", LinearLayout.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.relateViewTelInput = Utils.findRequiredViewAsType(source, R.id.relate_view_tel_input, "field 'relateViewTelInput'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.wjb_coupon_list_layout, "field 'wjbCouponListLayout' and method 'onClicks'");
    target.wjbCouponListLayout = Utils.castView(view, R.id.wjb_coupon_list_layout, "field 'wjbCouponListLayout'", LinearLayout.class);
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.wjbOrderCouponsListView = Utils.findRequiredViewAsType(source, R.id.wjb_order_coupons_list_view, "field 'wjbOrderCouponsListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wjb_use, "field 'wjbUse' and method 'onClicks'");
    target.wjbUse = Utils.castView(view, R.id.wjb_use, "field 'wjbUse'", TextView.class);
    view2131297715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.wjbBottomLayout = Utils.findRequiredViewAsType(source, R.id.wjb_bottom_layout, "field 'wjbBottomLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.wjb_coupon_layout, "field 'wjbCouponLayout' and method 'onClicks'");
    target.wjbCouponLayout = Utils.castView(view, R.id.wjb_coupon_layout, "field 'wjbCouponLayout'", LinearLayout.class);
    view2131297163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.wjbCouponsDes = Utils.findRequiredViewAsType(source, R.id.wjb_coupons_des, "field 'wjbCouponsDes'", TextView.class);
    // This view gets a click listener but no field on target. view2131296716 is its only reference
    // here, which is why the description names only the method.
    view = Utils.findRequiredView(source, R.id.reclate_think, "method 'onClicks'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of failing later on a null
    // view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity no longer holds these views; reading the fields
    // afterwards gives null.
    target.wjbBackNew = null;
    target.wjbTopTitle = null;
    target.wjbTopBannerView = null;
    target.wjbPageMenu = null;
    target.wjbActivityLifePaymentEntranceIndicator = null;
    target.tvTelNumberAddrssTop = null;
    target.wjbRecyclerTelTop = null;
    target.tvSubRechargeTop = null;
    target.liner_charge_xie_yi = null;
    target.relateViewTelTop = null;
    target.wjbTitle = null;
    target.linerTitleRechargeRecord = null;
    target.tvLoginNowTel = null;
    target.liner_view_not_login = null;
    target.relateViewTelInput = null;
    target.wjbCouponListLayout = null;
    target.wjbOrderCouponsListView = null;
    target.wjbUse = null;
    target.wjbBottomLayout = null;
    target.wjbCouponLayout = null;
    target.wjbCouponsDes = null;

    // Each listener is removed before its field is cleared, because the field is this binding's
    // only handle on the view. Removing them also stops the anonymous listeners, which capture
    // target, from keeping the activity reachable through the views.
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    view2131297715.setOnClickListener(null);
    view2131297715 = null;
    view2131297163.setOnClickListener(null);
    view2131297163 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;

    // Cleared last, so any later unbind call throws at the check above.
    this.target = null;
  }
}
