/*
 * Binds fifteen views of a WjbProductMainTypeDetailActivity layout to fields of that activity with
 * ButterKnife, and attaches no click listeners. The constructor finds and casts each view under
 * source in one call. unbind nulls the same fifteen fields and then the target, so a second unbind
 * throws.
 */
package com.tallavel.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallavel.R;
import com.tallavel.library.widget.tablayout.SlidingTabLayout;

/**
 * Holds only the target, because with no listeners there are no views to detach later.
 */
public class WjbProductMainTypeDetailActivity_ViewBinding<T extends WjbProductMainTypeDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Runs on the main thread. Each lookup throws if its id is missing under source or the view has
   * the wrong type, so a layout mismatch fails at construction rather than later as a null field.
   */
  @UiThread
  public WjbProductMainTypeDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.wjbTitle = Utils.findRequiredViewAsType(source, R.id.wjb_title, "field 'wjbTitle'", TextView.class);
    // The field wjbBackNew is bound to the view with id wjb_goods_list_arrow, not to an id
    // matching the field's name.
    target.wjbBackNew = Utils.findRequiredViewAsType(source, R.id.wjb_goods_list_arrow, "field 'wjbBackNew'", LinearLayout.class);
    // The view with this id must be a LinearLayout or a subclass of it, or the cast fails.
    target.wjbSlidingTablayout = Utils.findRequiredViewAsType(source, R.id.wjb_sliding_tab_layout, "field 'wjbSlidingTablayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.goodsListSwitch = Utils.findRequiredViewAsType(source, R.id.goods_list_click, "field 'goodsListSwitch'", LinearLayout.class);
    target.goodListIcon = Utils.findRequiredViewAsType(source, R.id.goods_to_list, "field 'goodListIcon'", ImageView.class);
    target.goodGridIcon = Utils.findRequiredViewAsType(source, R.id.goods_to_grid, "field 'goodGridIcon'", ImageView.class);
    target.wjbSubTypeLayout = Utils.findRequiredViewAsType(source, R.id.wjb_sub_type_layout, "field 'wjbSubTypeLayout'", LinearLayout.class);
    target.wjbShowImg = Utils.findRequiredViewAsType(source, R.id.wjb_show_img, "field 'wjbShowImg'", ImageView.class);
    target.wjbShowType = Utils.findRequiredViewAsType(source, R.id.wjb_show_type, "field 'wjbShowType'", LinearLayout.class);
    target.wjbSubTypeList = Utils.findRequiredViewAsType(source, R.id.wjb_sub_type_list, "field 'wjbSubTypeList'", RecyclerView.class);
    target.wjbSubTypeClickBack = Utils.findRequiredViewAsType(source, R.id.wjb_sub_type_click_back, "field 'wjbSubTypeClickBack'", LinearLayout.class);
    target.wjbSeriesDes = Utils.findRequiredViewAsType(source, R.id.wjb_series_des, "field 'wjbSeriesDes'", LinearLayout.class);
    target.wjbSeries = Utils.findRequiredViewAsType(source, R.id.wjb_series, "field 'wjbSeries'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so this check throws rather than repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references to these views.
    target.wjbTitle = null;
    target.wjbBackNew = null;
    target.wjbSlidingTablayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.goodsListSwitch = null;
    target.goodListIcon = null;
    target.goodGridIcon = null;
    target.wjbSubTypeLayout = null;
    target.wjbShowImg = null;
    target.wjbShowType = null;
    target.wjbSubTypeList = null;
    target.wjbSubTypeClickBack = null;
    target.wjbSeriesDes = null;
    target.wjbSeries = null;

    // Set last so that the check above catches any later call.
    this.target = null;
  }
}
