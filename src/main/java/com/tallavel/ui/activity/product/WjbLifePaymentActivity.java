/*
 * Drives the phone recharge screen mostly by switching view visibility from one click handler, and
 * re-checks the login state each time the screen comes to the front. Tapping the not-logged-in bar
 * opens the login screen. When the user comes back, onResume runs again and hides the bar if
 * checkLogin now reports a login. The agreement row opens the in-app web view screen with a fixed
 * set of extras. The number-input panel and the coupon list are shown and hidden in place, and no
 * choice made in them is stored here.
 */
package com.tallavel.ui.activity.product;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallavel.R;
import com.tallavel.WjbConstants;
import com.tallavel.base.BaseActivity;
import com.tallavel.library.widget.wjb_bannerview.BannerView;
import com.tallavel.library.widget.wjb_lrecycleview.recyclerview.LuRecyclerView;
import com.tallavel.library.widget.wjb_pagement.PageMenuLayout;
import com.tallavel.ui.activity.order.WjbActivityWebViewActivity;
import com.tallavel.ui.activity.user.WjbLoginActivity;
import com.tallavel.ui.widget.IndicatorView;

/**
 * Phone recharge: the number to recharge, the amounts, a coupon and the recharge agreement. The
 * not-logged-in bar shows only while no one is logged in; the number input and the coupon list
 * are hidden at start.
 */
public class WjbLifePaymentActivity extends BaseActivity {
    @BindView(R.id.wjb_back_new)
    LinearLayout wjbBackNew;
    @BindView(R.id.wjb_top_title)
    LinearLayout wjbTopTitle;
    @BindView(R.id.wjb_top_banner_view)
    BannerView wjbTopBannerView;
    @BindView(R.id.wjb_page_menu)
    PageMenuLayout wjbPageMenu;
    @BindView(R.id.wjb_activity_life_payment_entrance_indicator)
    IndicatorView wjbActivityLifePaymentEntranceIndicator;
    @BindView(R.id.tv_tel_number_addrss_top)
    TextView tvTelNumberAddrssTop;
    @BindView(R.id.wjb_recycler_tel_top)
    LuRecyclerView wjbRecyclerTelTop;
    @BindView(R.id.tv_sub_recharge_top)
    TextView tvSubRechargeTop;
    @BindView(R.id.liner_charge_xie_yi)
    LinearLayout liner_charge_xie_yi;
    @BindView(R.id.relate_view_tel_top)
    RelativeLayout relateViewTelTop;
    @BindView(R.id.wjb_title)
    TextView wjbTitle;
    @BindView(R.id.liner_title_recharge_record)
    LinearLayout linerTitleRechargeRecord;
    @BindView(R.id.tv_login_now_tel)
    TextView tvLoginNowTel;
    @BindView(R.id.liner_view_not_login)
    LinearLayout liner_view_not_login;
    @BindView(R.id.relate_view_tel_input)
    RelativeLayout relateViewTelInput;
    @BindView(R.id.wjb_coupon_list_layout)
    LinearLayout wjbCouponListLayout;
    @BindView(R.id.wjb_order_coupons_list_view)
    RecyclerView wjbOrderCouponsListView;
    @BindView(R.id.wjb_use)
    TextView wjbUse;
    @BindView(R.id.wjb_bottom_layout)
    RelativeLayout wjbBottomLayout;
    @BindView(R.id.wjb_coupon_layout)
    LinearLayout wjbCouponLayout;
    @BindView(R.id.wjb_coupons_des)
    TextView wjbCouponsDes;

    @Override
    protected int initLayout() {
        return R.layout.wjb_life_payment;
    }

    @Override
    protected void onResume() {
        // super.onResume() must come first, or Android throws SuperNotCalledException. onResume
        // also runs after onCreate on first start, so the bar's visibility always comes from
        // checkLogin and never from the layout default.
        super.onResume();
        //登录页返回后重新判断
        liner_view_not_login.setVisibility(checkLogin() ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.wjb_back_new, R.id.liner_charge_xie_yi, R.id.relate_view_tel_top, R.id.tv_login_now_tel,
            R.id.liner_view_not_login, R.id.wjb_coupon_list_layout, R.id.wjb_use, R.id.wjb_coupon_layout,
            R.id.reclate_think})
    public void onClicks(View view) {
        switch (view.getId()) {
            // Only ids listed in @OnClick reach this switch, and unlisted ones are ignored. The
            // reclate_think id has no @BindView field; ButterKnife finds that view only to attach
            // this listener.
            case R.id.wjb_back_new:
                finish();
                break;
            case R.id.tv_login_now_tel:
            case R.id.liner_view_not_login:
                // Both the login link and the whole bar start the same login screen. No result is
                // awaited here; the refresh after login relies on onResume.
                startActivity(new Intent(getActivity(), WjbLoginActivity.class));
                break;
            case R.id.liner_charge_xie_yi:
                //充值协议
                Intent intent = new Intent(getActivity(), WjbActivityWebViewActivity.class);
                // Five extras go with the intent: title, url and tag as Strings, share and zoom as
                // booleans. Because putExtra stores share and zoom as booleans, they must be read
                // back with getBooleanExtra.
                intent.putExtra("title", "充值服务协议");
                intent.putExtra("url", WjbConstants.RECHARGE_AGREEMENT_URL);
                intent.putExtra("tag", "white");
                intent.putExtra("share", false);
                intent.putExtra("zoom", true);
                startActivity(intent);
                break;
            case R.id.relate_view_tel_top:
                // Toggles the input panel: VISIBLE becomes GONE, and any other state, INVISIBLE
                // included, becomes VISIBLE.
                relateViewTelInput.setVisibility(relateViewTelInput.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.reclate_think:
                // This path only ever hides the input panel, never shows it.
                relateViewTelInput.setVisibility(View.GONE);
                break;
            case R.id.wjb_coupon_layout:
                // Opening the coupon list is one-way here. Only a tap on the list's own background
                // or on the use button closes it again.
                wjbCouponListLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.wjb_coupon_list_layout:
            case R.id.wjb_use:
                wjbCouponListLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
