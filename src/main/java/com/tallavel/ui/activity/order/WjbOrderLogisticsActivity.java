/*
 * Declares ButterKnife @BindView fields for the order logistics layout: a back row, a logo, a menu
 * with five jump rows, a customer-service row, a LuRecyclerView and a scroll-to-top view. It
 * declares no listener, adapter or data loading of its own.
 */
package com.tallavel.ui.activity.order;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tallavel.R;
import com.tallavel.base.BaseActivity;
import com.tallavel.library.widget.wjb_lrecycleview.recyclerview.LuRecyclerView;

/**
 * Logistics of an order: the shipping steps in a list, with a quick-jump menu hidden at start.
 */
public class WjbOrderLogisticsActivity extends BaseActivity {
    @BindView(R.id.wjb_back)
    LinearLayout wjbBack;
    @BindView(R.id.wjb_business_logo)
    ImageView businessLogo;
    @BindView(R.id.wjb_menu)
    LinearLayout wjbMenu;
    @BindView(R.id.wjb_customer_service)
    LinearLayout wjbCustomerService;
    @BindView(R.id.wjb_menu_bg)
    LinearLayout wjbMenuBg;
    @BindView(R.id.wjb_jump_to_main)
    LinearLayout wjbJumpToMain;
    @BindView(R.id.wjb_jump_to_notice)
    LinearLayout wjbJumpToNotice;
    @BindView(R.id.wjb_jump_to_search)
    LinearLayout wjbJumpToSearch;
    @BindView(R.id.wjb_jump_to_collect)
    LinearLayout wjbJumpToCollect;
    @BindView(R.id.wjb_jump_to_mine)
    LinearLayout wjbJumpToMine;
    @BindView(R.id.wjb_recycler_view)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.wjb_to_top)
    RelativeLayout scrollToTop;

    @Override
    protected int initLayout() {
        return R.layout.wjb_order_logistics;
    }
}
