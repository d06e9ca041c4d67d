/*
 * Runs the payment screen from a single click handler that maps each bound view id to one action:
 * close the screen, switch between the two payment channels, mark a pay-in-full row, or show or
 * hide the shared bank-list overlay. No field records the chosen channel. It exists only as the
 * selected state of the two check images and the visibility of the two detail panes. To read it,
 * check wjbPaymentFreeCheck.isSelected(). The two installment RecyclerViews are bound, but this
 * class gives them no adapter or layout manager.
 */
package com.tallavel.ui.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallavel.R;
import com.tallavel.base.BaseActivity;

/**
 * Checkout of an order: pick the ICBC or the ABC channel, then pay in full or by installments. The
 * list of supported banks is an overlay, hidden at start.
 */
public class WjbPaymentActivity extends BaseActivity {
    @BindView(R.id.wjb_back_new)
    LinearLayout wjbBackNew;
    @BindView(R.id.wjb_payment_timer)
    TextView wjbPaymentTimer;
    @BindView(R.id.wjb_payment_amount)
    TextView payAmount;
    @BindView(R.id.wjb_payment_order)
    TextView wjbPaymentOrder;
    @BindView(R.id.wjb_icbc_channel)
    LinearLayout wjbIcbcChannel;
    @BindView(R.id.wjb_bank_list_wen)
    TextView questionMark;
    @BindView(R.id.wjb_payment_free_check)
    ImageView wjbPaymentFreeCheck;
    @BindView(R.id.wjb_free_icbc_detail)
    LinearLayout wjbFreeIcbcDetail;
    @BindView(R.id.pay_in_full)
    LinearLayout payInFull;
    @BindView(R.id.pay_in_full_text)
    TextView payInFullText;
    @BindView(R.id.wjb_period_select_view)
    RecyclerView wjbPeriodSelectView;
    @BindView(R.id.wjb_abc_layout)
    LinearLayout wjbAbcLayout;
    @BindView(R.id.wjb_abc_title)
    TextView wjbAbcTitle;
    @BindView(R.id.wjb_payment_quick_check_abc)
    ImageView wjbPaymentFreeCheckAbc;
    @BindView(R.id.wjb_bank_list_wen_abc)
    LinearLayout wjbBackListWenAbc;
    @BindView(R.id.wjb_free_abc_detail)
    LinearLayout wjbFreeAbcDetail;
    @BindView(R.id.pay_in_full_abc)
    LinearLayout wjbInFullAbc;
    @BindView(R.id.pay_in_full_text_abc)
    TextView wjbInFullTextAbc;
    @BindView(R.id.wjb_period_select_view_abc)
    RecyclerView wjbPeriodSelectViewAbc;
    @BindView(R.id.wjb_bank_list_layout)
    LinearLayout bankListLayout;
    @BindView(R.id.wjb_free_agreement)
    RelativeLayout wjbFreeAgreement;
    @BindView(R.id.wjb_checked)
    ImageView wjbChecked;
    @BindView(R.id.wjb_check)
    TextView wjbCheck;

    @Override
    protected int initLayout() {
        return R.layout.wjb_payment;
    }

    /**
     * The chosen channel gets its check mark and shows its details; the other one loses both.
     */
    private void selectChannel(boolean icbc) {
        // All four views are set on every call, so the two channels can never both look chosen.
        // For example, selectChannel(false) clears the first check and sets its detail pane to
        // GONE, then selects the second check and shows its pane. GONE, unlike INVISIBLE, also
        // frees the hidden pane's layout space.
        wjbPaymentFreeCheck.setSelected(icbc);
        wjbFreeIcbcDetail.setVisibility(icbc ? View.VISIBLE : View.GONE);
        wjbPaymentFreeCheckAbc.setSelected(!icbc);
        wjbFreeAbcDetail.setVisibility(icbc ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the ids in this list reach the switch. Each listed id has its own case, so the default
     * branch is reached only if an id is added here without a case.
     */
    @OnClick({R.id.wjb_back_new, R.id.wjb_icbc_channel, R.id.wjb_bank_list_wen, R.id.pay_in_full,
            R.id.wjb_abc_layout, R.id.wjb_bank_list_wen_abc, R.id.pay_in_full_abc, R.id.wjb_bank_list_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wjb_back_new:
                finish();
                break;
            case R.id.wjb_icbc_channel:
                selectChannel(true);
                break;
            case R.id.wjb_abc_layout:
                selectChannel(false);
                break;
            case R.id.pay_in_full:
                // setSelected(true) does not toggle. A second tap leaves the row selected, and
                // nothing in this handler ever clears either pay-in-full row.
                payInFull.setSelected(true);
                break;
            case R.id.pay_in_full_abc:
                wjbInFullAbc.setSelected(true);
                break;
            // The question-mark views of both channels open the same overlay, so it holds one bank
            // list for both channels.
            case R.id.wjb_bank_list_wen:
            case R.id.wjb_bank_list_wen_abc:
                bankListLayout.setVisibility(View.VISIBLE);
                break;
            // The overlay itself is in the click list, so a tap on it hides it again.
            case R.id.wjb_bank_list_layout:
                bankListLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
