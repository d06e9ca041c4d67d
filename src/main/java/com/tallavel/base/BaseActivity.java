/*
 * Base of every screen. onCreate registers the activity with ActivityManager, runs
 * onBeforeSetContentView, and when initLayout is non-zero inflates that layout into a
 * SwipeBackLayout, sets it as content and binds views, then calls initView and initData in that
 * order. All subclasses share a lazily built loading dialog and a permission flow:
 * requestPermission, onRequestPermissionsResult, onHasPermissions, and a settings prompt on
 * denial. onDestroy unbinds, closes both dialogs and unregisters the activity.
 */
package com.tallavel.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.tallavel.R;

import com.tallavel.library.widget.swipeLayout.SwipeBackLayout;
import com.tallavel.ui.dialog.AlertDialog;
import com.tallavel.utils.ActivityManager;
import com.tallavel.utils.PermissionUtil;
import com.tallavel.utils.SharedPrefUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有页面的基类：布局外包一层侧滑返回，绑定控件，再依次 initView、initData
 */
public abstract class BaseActivity extends Activity {
    /** 权限被拒绝后打开应用设置页的请求码 */
    public static final int REQUEST_CODE_SETTINGS = 108;

    /**
     * Null for a layout of 0, so onDestroy checks it before unbinding.
     */
    private Unbinder unbinder;
    private SwipeBackLayout swipeBackLayout;
    private ProgressDialog loadingDialog;
    private AlertDialog permissionDialog;

    /** 页面布局，0表示没有布局 */
    protected abstract int initLayout();

    protected void onBeforeSetContentView() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        onBeforeSetContentView();
        // initLayout is called twice here, so it must return the same value each time.
        if (initLayout() != 0) {
            swipeBackLayout = new SwipeBackLayout(this);
            // Inflated against the swipe layout for its layout params but not attached, then added
            // as its only child, which is the child SwipeBackLayout drags.
            swipeBackLayout.addView(getLayoutInflater().inflate(initLayout(), swipeBackLayout, false));
            setContentView(swipeBackLayout);
            // Binding must follow setContentView, since ButterKnife finds the annotated views in
            // the content.
            unbinder = ButterKnife.bind(this);
        }
        // Runs with or without a layout, so in a layout-less page initView must not expect bound
        // views.
        initView(savedInstanceState);
        initData();
    }

    public Activity getActivity() {
        return this;
    }

    /** 标题栏（wjb_title_bar）：显示标题，返回键关闭页面 */
    protected void setTitleBar(String title) {
        ((TextView) findViewById(R.id.wjb_title)).setText(title);
        findViewById(R.id.wjb_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** 是否已登录（保存了token） */
    public boolean checkLogin() {
        // Any non-empty value stored under TOKEN_DATA counts as logged in.
        return !SharedPrefUtil.getValue(this, "TOKEN_DATA", "").isEmpty();
    }

    /** 侧滑返回的边，NONE为关闭侧滑返回 */
    public void setDragEdge(SwipeBackLayout.DragEdge dragEdge) {
        if (swipeBackLayout != null) {
            swipeBackLayout.setDragEdge(dragEdge);
        }
    }

    public void showDialogLoading(int resId) {
        // Built once and reused; each call only swaps the message. It is not cancelable, so it
        // stays up until hideDialogLoading or onDestroy.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(getString(resId));
        loadingDialog.show();
    }

    public void hideDialogLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 请求权限：全部已获得时直接回调 onHasPermissions
     */
    public void requestPermission(int requestCode, String[] permissions) {
        // When everything is granted, onHasPermissions runs at once and synchronously; otherwise
        // the system prompt opens and the answer comes back through onRequestPermissionsResult.
        if (PermissionUtil.checkPermissions(this, permissions)) {
            onHasPermissions(requestCode);
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    /** 请求的权限已全部获得 */
    public void onHasPermissions(int requestCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-checks the current grant state through PermissionUtil instead of reading
        // grantResults; an empty permissions array, as after an interrupted request, also leads to
        // the settings prompt.
        if (permissions.length > 0 && PermissionUtil.checkPermissions(this, permissions)) {
            onHasPermissions(requestCode);
        } else {
            showPermissionDialog();
        }
    }

    /** 有权限被拒绝：提示去应用设置页打开，返回时由 onActivityResult 处理请求码108 */
    private void showPermissionDialog() {
        // A new dialog replaces the field on each denial, so onDestroy dismisses only the latest
        // one.
        permissionDialog = AlertDialog.newInstance(this, 2)
                .setTitleText("权限申请")
                .setContentText("应用需要的权限被拒绝，请在设置中打开", Gravity.CENTER, 0)
                .setButtonPositiveText("去设置")
                .setButtonNegativeText("取消")
                .setOnChoiceDialogListener(new AlertDialog.OnChoiceDialogListener() {
                    @Override
                    public void onPositiveButton(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null));
                        // The return from settings reaches onActivityResult with
                        // REQUEST_CODE_SETTINGS.
                        startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                    }

                    @Override
                    public void onNegativeButton(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                });
        permissionDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        hideDialogLoading();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        ActivityManager.getInstance().removeActivity(this);
    }
}
