/*
 * Receives WeChat's payment result, shows a short toast for the outcome, and then closes. The SDK
 * handle is built and given the launch intent in onResume rather than onCreate. Only
 * COMMAND_PAY_BY_WX replies are acted on. Unless SP_RECHARGE_FLAG is set, the order list opens
 * before the screen closes with a slide animation. On Android O and later, a translucent or
 * floating theme makes the screen skip orientation calls.
 */
package com.tallavel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.tallavel.R;
import com.tallavel.library.utils.UiUtils;
import com.tallavel.ui.activity.order.WjbOrderActivity;
import com.tallavel.utils.LogUtil;
import com.tallavel.utils.SharedPrefUtil;
import com.tallavel.utils.WjbWxUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI iwxapi;

    private SendAuth.Resp resp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The orientation handling runs before super.onCreate, and only on Android O and later
        // with a translucent or floating theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UiUtils.isTranslucentOrFloating(this)) {
            UiUtils.fixOrientation(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs in onResume, the reply is handled again each time the screen returns
        // to the front. onNewIntent does not call setIntent, so getIntent still returns the launch
        // intent.
        iwxapi = WjbWxUtils.getWXAPI(this);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Codes other than these three show no toast but still go through the flag check and
            // finish.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                    LogUtil.d("" + baseResp.errCode, "onResp: resp.errCode = 0   支付成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    LogUtil.d("" + baseResp.errCode, "onResp: resp.errCode = -2  用户取消");
                    Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    Toast.makeText(this, "支付错误", Toast.LENGTH_SHORT).show();
                    LogUtil.d("" + baseResp.errCode, "onResp: resp.errCode = -1  支付错误");
                    break;
            }
            // The flag defaults to false when unset, so the order list opens unless a recharge has
            // set it to true.
            boolean flag = SharedPrefUtil.getValue(this, "SP_RECHARGE_FLAG", false);
            if (!flag) {
                startActivity(new Intent(this, WjbOrderActivity.class));
                SharedPrefUtil.putValue(this, "SP_RECHARGE_FLAG", false);
            }
            finish();
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide animations replace the default exit transition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Orientation requests are dropped under the same version and theme test used in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UiUtils.isTranslucentOrFloating(this)) {
            return;
        }else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
}
