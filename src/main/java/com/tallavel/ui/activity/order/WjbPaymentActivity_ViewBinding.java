/*
 * Binds the views of a payment screen's layout to the fields of a WjbPaymentActivity, and later
 * releases them. The constructor looks up each view by id under the given root, casts it to the
 * declared widget type and stores it in the activity's field. Eight of the views are clickable;
 * for each one it also keeps its own reference and attaches a debouncing listener that forwards
 * every click to the activity's single onClick. unbind undoes this once: it nulls the activity's
 * fields, detaches the listeners through the kept references, then drops the target. A second call
 * throws.
 */
package com.tallavel.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallavel.R;

public class WjbPaymentActivity_ViewBinding<T extends WjbPaymentActivity> implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and that null is what unbind checks to
   * detect an earlier call.
   */
  protected T target;

  /**
   * Each of these view fields holds one of the clickable views, so unbind can reach it again to
   * remove its listener; only these eight views get listeners.
   */
  private View view2131624645;

  private View view2131625330;

  private View view2131625333;

  private View view2131625348;

  private View view2131625349;

  private View view2131625392;

  private View view2131625393;

  private View view2131625402;

  /**
   * Runs on the UI thread. A missing view or one of the wrong type makes the ButterKnife lookup
   * throw, with the quoted field description in the message, so the layout must contain every id
   * listed here.
   */
  @UiThread
  public WjbPaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The clickable views are looked up and cast in two steps because the raw View is needed
    // twice: once for the typed field and once for the listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.wjb_back_new, "field 'wjbBackNew' and method 'onClick'");
    target.wjbBackNew = Utils.castView(view, R.id.wjb_back_new, "field 'wjbBackNew'", LinearLayout.class);
    view2131624645 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same target.onClick, so the activity must tell them apart
        // by the clicked view's id.
        target.onClick(p0);
      }
    });
    // Views without a click handler use the one-step lookup that finds the view and casts it
    // together.
    target.wjbPaymentTimer = Utils.findRequiredViewAsType(source, R.id.wjb_payment_timer, "field 'wjbPaymentTimer'", TextView.class);
    target.payAmount = Utils.findRequiredViewAsType(source, R.id.wjb_payment_amount, "field 'payAmount'", TextView.class);
    target.wjbPaymentOrder = Utils.findRequiredViewAsType(source, R.id.wjb_payment_order, "field 'wjbPaymentOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wjb_icbc_channel, "field 'wjbIcbcChannel' and method 'onClick'");
    target.wjbIcbcChannel = Utils.castView(view, R.id.wjb_icbc_channel, "field 'wjbIcbcChannel'", LinearLayout.class);
    view2131625393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This clickable view is cast to TextView, while the similar view bound further down for
    // wjbBackListWenAbc is cast to LinearLayout; each cast has to match the widget the layout
    // actually declares.
    view = Utils.findRequiredView(source, R.id.wjb_bank_list_wen, "field 'questionMark' and method 'onClick'");
    target.questionMark = Utils.castView(view, R.id.wjb_bank_list_wen, "field 'questionMark'", TextView.class);
    view2131625348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wjbPaymentFreeCheck = Utils.findRequiredViewAsType(source, R.id.wjb_payment_free_check, "field 'wjbPaymentFreeCheck'", ImageView.class);
    target.wjbFreeIcbcDetail = Utils.findRequiredViewAsType(source, R.id.wjb_free_icbc_detail, "field 'wjbFreeIcbcDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_in_full, "field 'payInFull' and method 'onClick'");
    target.payInFull = Utils.castView(view, R.id.pay_in_full, "field 'payInFull'", LinearLayout.class);
    view2131625392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payInFullText = Utils.findRequiredViewAsType(source, R.id.pay_in_full_text, "field 'payInFullText'", TextView.class);
    target.wjbPeriodSelectView = Utils.findRequiredViewAsType(source, R.id.wjb_period_select_view, "field 'wjbPeriodSelectView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wjb_abc_layout, "field 'wjbAbcLayout' and method 'onClick'");
    target.wjbAbcLayout = Utils.castView(view, R.id.wjb_abc_layout, "field 'wjbAbcLayout'", LinearLayout.class);
    view2131625402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wjbAbcTitle = Utils.findRequiredViewAsType(source, R.id.wjb_abc_title, "field 'wjbAbcTitle'", TextView.class);
    // The binding goes by id, so this field is filled from wjb_payment_quick_check_abc even though
    // its name says FreeCheck.
    target.wjbPaymentFreeCheckAbc = Utils.findRequiredViewAsType(source, R.id.wjb_payment_quick_check_abc, "field 'wjbPaymentFreeCheckAbc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wjb_bank_list_wen_abc, "field 'wjbBackListWenAbc' and method 'onClick'");
    target.wjbBackListWenAbc = Utils.castView(view, R.id.wjb_bank_list_wen_abc, "field 'wjbBackListWenAbc'", LinearLayout.class);
    view2131625349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wjbFreeAbcDetail = Utils.findRequiredViewAsType(source, R.id.wjb_free_abc_detail, "field 'wjbFreeAbcDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_in_full_abc, "field 'wjbInFullAbc' and method 'onClick'");
    target.wjbInFullAbc = Utils.castView(view, R.id.pay_in_full_abc, "field 'wjbInFullAbc'", LinearLayout.class);
    view2131625333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wjbInFullTextAbc = Utils.findRequiredViewAsType(source, R.id.pay_in_full_text_abc, "field 'wjbInFullTextAbc'", TextView.class);
    target.wjbPeriodSelectViewAbc = Utils.findRequiredViewAsType(source, R.id.wjb_period_select_view_abc, "field 'wjbPeriodSelectViewAbc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wjb_bank_list_layout, "field 'bankListLayout' and method 'onClick'");
    target.bankListLayout = Utils.castView(view, R.id.wjb_bank_list_layout, "field 'bankListLayout'", LinearLayout.class);
    view2131625330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wjbFreeAgreement = Utils.findRequiredViewAsType(source, R.id.wjb_free_agreement, "field 'wjbFreeAgreement'", RelativeLayout.class);
    target.wjbChecked = Utils.findRequiredViewAsType(source, R.id.wjb_checked, "field 'wjbChecked'", ImageView.class);
    target.wjbCheck = Utils.findRequiredViewAsType(source, R.id.wjb_check, "field 'wjbCheck'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners set here stay in
   * place.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields are null, so any activity code that runs after unbind
    // must not use them.
    target.wjbBackNew = null;
    target.wjbPaymentTimer = null;
    target.payAmount = null;
    target.wjbPaymentOrder = null;
    target.wjbIcbcChannel = null;
    target.questionMark = null;
    target.wjbPaymentFreeCheck = null;
    target.wjbFreeIcbcDetail = null;
    target.payInFull = null;
    target.payInFullText = null;
    target.wjbPeriodSelectView = null;
    target.wjbAbcLayout = null;
    target.wjbAbcTitle = null;
    target.wjbPaymentFreeCheckAbc = null;
    target.wjbBackListWenAbc = null;
    target.wjbFreeAbcDetail = null;
    target.wjbInFullAbc = null;
    target.wjbInFullTextAbc = null;
    target.wjbPeriodSelectViewAbc = null;
    target.bankListLayout = null;
    target.wjbFreeAgreement = null;
    target.wjbChecked = null;
    target.wjbCheck = null;

    // The listener must be removed before the reference is dropped, because the kept field is this
    // class's only handle on the view; each removed listener also held the activity through
    // target.
    view2131624645.setOnClickListener(null);
    view2131624645 = null;
    view2131625393.setOnClickListener(null);
    view2131625393 = null;
    view2131625348.setOnClickListener(null);
    view2131625348 = null;
    view2131625392.setOnClickListener(null);
    view2131625392 = null;
    view2131625402.setOnClickListener(null);
    view2131625402 = null;
    view2131625349.setOnClickListener(null);
    view2131625349 = null;
    view2131625333.setOnClickListener(null);
    view2131625333 = null;
    view2131625330.setOnClickListener(null);
    view2131625330 = null;

    // Cleared last so that the null check at the top only trips once every earlier step has run.
    this.target = null;
  }
}
