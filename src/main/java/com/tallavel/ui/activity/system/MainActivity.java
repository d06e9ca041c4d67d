/*
 * Supplies the activity_main layout and binds its center image, the store title, the views of the
 * update prompt and the views of the group-order prompt by id. This class adds no listener and no
 * data of its own.
 */
package com.tallavel.ui.activity.system;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tallavel.R;
import com.tallavel.base.BaseActivity;

/**
 * Home screen of the store, opened after the splash. The update prompt and the group-order
 * activity prompt are overlays, hidden at start.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.main_image_center)
    ImageView mainImageCenter;
    @BindView(R.id.wjb_bank_store_title)
    TextView wjbBankStoreTitle;
    @BindView(R.id.wjb_update_bg)
    LinearLayout wjbUpdateBg;
    @BindView(R.id.wjb_update_version_code)
    TextView wjbUpdateVersionCode;
    @BindView(R.id.wjb_update_content)
    TextView wjbUpdateContent;
    @BindView(R.id.wjb_update_apk)
    TextView wjbUpdateApk;
    @BindView(R.id.wjb_update_close)
    ImageView wjbUpdateClose;
    @BindView(R.id.wjb_group_order_layout)
    RelativeLayout wjbGroupOrderLayout;
    @BindView(R.id.wjb_jump_to_activity)
    ImageView wjbJumpToActivity;
    @BindView(R.id.wjb_close_activity)
    LinearLayout wjbCloseActivity;
    @BindView(R.id.wjb_parent)
    RelativeLayout wjbParent;

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }
}
