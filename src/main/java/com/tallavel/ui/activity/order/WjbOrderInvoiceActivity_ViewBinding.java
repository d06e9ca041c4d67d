/*
 * Binds views from an inflated layout into fields of the given activity and routes taps on
 * thirteen of those views to the activity's single onClick(View) method. The constructor looks up
 * every view under the source root. Most views only fill a target field; three fill a target field
 * and also get a listener; ten only get a listener. Each view with a listener is also kept in a
 * private field here so that unbind() can detach the listener later. The constructor must run
 * before unbind(), and unbind() may run only once, since a second call throws.
 */
package com.tallavel.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallavel.R;
import com.tallavel.library.widget.wjb_lrecycleview.recyclerview.LuRecyclerView;
import com.tallavel.library.widget.wjb_rclayout.RCImageView;
import com.tallavel.library.widget.wjb_widget.FixTextView;

public class WjbOrderInvoiceActivity_ViewBinding<T extends WjbOrderInvoiceActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind() resets it to null,
   * and unbind() uses that null to detect a repeated call.
   */
  protected T target;

  /**
   * This and the twelve View fields below hold every view that gets a click listener. They are
   * kept here because ten of them have no matching field on the activity, and unbind() needs all
   * thirteen to remove the listeners.
   */
  private View invoiceTypeLayout2View;

  private View invoiceListBgLayoutView;

  private View invoiceExplainView;

  private View backView;

  private View invoiceTypeLayout0View;

  private View invoiceTypeLayout1View;

  private View selectInvoiceView;

  private View invoiceListLayoutCloseView;

  private View invoiceBackgroundView;

  private View invoiceHelpDescriptionView;

  private View invoiceExplainCloseView;

  private View invoiceExplainBackgroundView;

  private View setDefaultView;

  /**
   * Must run on the main thread. Fields are assigned one after another, and any lookup that fails
   * throws IllegalStateException at that point. A layout missing any of these ids therefore fails
   * at bind time rather than later with a NullPointerException. Fields assigned before the failure
   * stay set.
   */
  @UiThread
  public WjbOrderInvoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Temporary slot, reused for each view that needs a listener; for three of those views it also
    // feeds a typed field on the target.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class, and it puts the quoted description in the message.
    target.wjbTitle = Utils.findRequiredViewAsType(source, R.id.wjb_title, "field 'wjbTitle'", TextView.class);
    target.wjbInvoiceTitleGroup = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_title_group, "field 'wjbInvoiceTitleGroup'", RadioGroup.class);
    // Id suffix 1 feeds companyInvoiceType and suffix 0 feeds personInvoiceType. Swapping these
    // two lines would swap which radio button the activity sees under each field.
    target.companyInvoiceType = Utils.findRequiredViewAsType(source, R.id.wjb_title_type_1, "field 'companyInvoiceType'", RadioButton.class);
    target.personInvoiceType = Utils.findRequiredViewAsType(source, R.id.wjb_title_type_0, "field 'personInvoiceType'", RadioButton.class);
    target.wjbInvoiceTypeImg0 = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_type_img_0, "field 'wjbInvoiceTypeImg0'", RCImageView.class);
    target.wjbInvoiceType0 = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_type_0, "field 'wjbInvoiceType0'", TextView.class);
    target.wjbInvoiceTypeImg1 = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_type_img_1, "field 'wjbInvoiceTypeImg1'", RCImageView.class);
    target.wjbInvoiceType1 = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_type_1, "field 'wjbInvoiceType1'", TextView.class);
    // The view is fetched untyped first so the same reference can be cast for the field and also
    // kept for the listener. The description names both the field and onClick, so a failure
    // message points at both uses.
    view = Utils.findRequiredView(source, R.id.wjb_invoice_type_layout_2, "field 'wjbInvoiceTypeLayout2' and method 'onClick'");
    // castView throws IllegalStateException if the view found under this id is not a LinearLayout.
    target.wjbInvoiceTypeLayout2 = Utils.castView(view, R.id.wjb_invoice_type_layout_2, "field 'wjbInvoiceTypeLayout2'", LinearLayout.class);
    invoiceTypeLayout2View = view;
    // Taps go through ButterKnife's DebouncingOnClickListener, which drops a repeat click arriving
    // before the previous one is released, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same target.onClick, so the activity must
        // tell the views apart by p0, for example by its id. target is final so the anonymous
        // class can capture it.
        target.onClick(p0);
      }
    });
    target.wjbInvoiceTypeImg2 = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_type_img_2, "field 'wjbInvoiceTypeImg2'", RCImageView.class);
    target.wjbInvoiceType2 = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_type_2, "field 'wjbInvoiceType2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wjb_invoice_list_bg_layout, "field 'wjbInvoiceListBgLayout' and method 'onClick'");
    target.wjbInvoiceListBgLayout = Utils.castView(view, R.id.wjb_invoice_list_bg_layout, "field 'wjbInvoiceListBgLayout'", RelativeLayout.class);
    invoiceListBgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjb_invoice_explain, "field 'wjbInvoiceExplain' and method 'onClick'");
    target.wjbInvoiceExplain = Utils.castView(view, R.id.wjb_invoice_explain, "field 'wjbInvoiceExplain'", RelativeLayout.class);
    invoiceExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wjbInvoiceNoLayout = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_no_layout, "field 'wjbInvoiceNoLayout'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted. The other
    // Line fields below are bound the same way.
    target.wjbInvoiceNoLine = Utils.findRequiredView(source, R.id.wjb_invoice_no_line, "field 'wjbInvoiceNoLine'");
    target.wjbInvoiceBankLayout = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_bank_layout, "field 'wjbInvoiceBankLayout'", LinearLayout.class);
    target.wjbInvoiceBankLine = Utils.findRequiredView(source, R.id.wjb_invoice_bank_line, "field 'wjbInvoiceBankLine'");
    target.wjbInvoiceBankNoLayout = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_bank_no_layout, "field 'wjbInvoiceBankNoLayout'", LinearLayout.class);
    target.wjbInvoiceBankNoLine = Utils.findRequiredView(source, R.id.wjb_invoice_bank_no_line, "field 'wjbInvoiceBankNoLine'");
    target.wjbInvoiceRegisteredAddressLayout = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_registered_address_layout, "field 'wjbInvoiceRegisteredAddressLayout'", LinearLayout.class);
    target.wjbInvoiceRegisteredAddressLine = Utils.findRequiredView(source, R.id.wjb_invoice_registered_address_line, "field 'wjbInvoiceRegisteredAddressLine'");
    target.wjbInvoiceRegisteredPhoneLayout = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_registered_phone_layout, "field 'wjbInvoiceRegisteredPhoneLayout'", LinearLayout.class);
    target.wjbInvoiceRegisteredPhoneLine = Utils.findRequiredView(source, R.id.wjb_invoice_registered_phone_line, "field 'wjbInvoiceRegisteredPhoneLine'");
    target.wjbEmailLayout = Utils.findRequiredViewAsType(source, R.id.wjb_email_layout, "field 'wjbEmailLayout'", LinearLayout.class);
    target.wjbEmailLine = Utils.findRequiredView(source, R.id.wjb_email_line, "field 'wjbEmailLine'");
    target.wjbInvoiceNameEdit = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_name_edit, "field 'wjbInvoiceNameEdit'", EditText.class);
    target.wjbInvoiceNoEdit = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_no_edit, "field 'wjbInvoiceNoEdit'", EditText.class);
    target.wjbInvoiceEmailEdit = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_email_edit, "field 'wjbInvoiceEmailEdit'", EditText.class);
    target.wjbInvoiceBankEdit = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_bank_edit, "field 'wjbInvoiceBankEdit'", EditText.class);
    target.wjbInvoiceBankNoEdit = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_bank_no_edit, "field 'wjbInvoiceBankNoEdit'", EditText.class);
    target.wjbInvoiceRegisteredAddressEdit = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_registered_address_edit, "field 'wjbInvoiceRegisteredAddressEdit'", EditText.class);
    target.wjbInvoiceRegisteredPhoneEdit = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_registered_phone_edit, "field 'wjbInvoiceRegisteredPhoneEdit'", EditText.class);
    target.wjbInvoiceAddressLayout = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_address_layout, "field 'wjbInvoiceAddressLayout'", RelativeLayout.class);
    target.wjbInvoiceHasAddressLayout = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_has_address_layout, "field 'wjbInvoiceHasAddressLayout'", RelativeLayout.class);
    target.wjbInvoiceDefaultImg = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_default_img, "field 'wjbInvoiceDefaultImg'", ImageView.class);
    target.wjbInvoiceAddressName = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_address_name, "field 'wjbInvoiceAddressName'", TextView.class);
    target.wjbInvoiceAddressPhone = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_address_phone, "field 'wjbInvoiceAddressPhone'", TextView.class);
    target.wjbInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_address, "field 'wjbInvoiceAddress'", FixTextView.class);
    target.wjbNoDefaultAddress = Utils.findRequiredViewAsType(source, R.id.wjb_no_default_address, "field 'wjbNoDefaultAddress'", TextView.class);
    target.wjbChecked = Utils.findRequiredViewAsType(source, R.id.wjb_checked, "field 'wjbChecked'", ImageView.class);
    // LuRecyclerView, RCImageView and FixTextView are project widget classes. The layout must
    // declare that class or a subclass under each id, or the cast inside the lookup throws.
    target.wjbInvoiceList = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_list, "field 'wjbInvoiceList'", LuRecyclerView.class);
    target.wjbInvoiceListEmpty = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_list_empty, "field 'wjbInvoiceListEmpty'", LinearLayout.class);
    target.wjbInvoiceAdd = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_add, "field 'wjbInvoiceAdd'", LinearLayout.class);
    target.wjbInvoiceConfirm = Utils.findRequiredViewAsType(source, R.id.wjb_invoice_confirm, "field 'wjbInvoiceConfirm'", LinearLayout.class);
    // From here on each view only gets a listener. The activity has no field for it, so the
    // private field here is the only reference this code keeps for detaching the listener later.
    view = Utils.findRequiredView(source, R.id.wjb_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjb_invoice_type_layout_0, "method 'onClick'");
    invoiceTypeLayout0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjb_invoice_type_layout_1, "method 'onClick'");
    invoiceTypeLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjb_select_invoice, "method 'onClick'");
    selectInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjb_invoice_list_layout_close, "method 'onClick'");
    invoiceListLayoutCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjb_invoice_background, "method 'onClick'");
    invoiceBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjb_invoice_help_description, "method 'onClick'");
    invoiceHelpDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjb_invoice_explain_close, "method 'onClick'");
    invoiceExplainCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjb_invoice_explain_background, "method 'onClick'");
    invoiceExplainBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjb_set_default, "method 'onClick'");
    setDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // On a second unbind() the target is already null, so the method throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields stops the activity from holding on to the view hierarchy after
    // unbinding. The set matches the fields assigned in the constructor, one for one.
    target.wjbTitle = null;
    target.wjbInvoiceTitleGroup = null;
    target.companyInvoiceType = null;
    target.personInvoiceType = null;
    target.wjbInvoiceTypeImg0 = null;
    target.wjbInvoiceType0 = null;
    target.wjbInvoiceTypeImg1 = null;
    target.wjbInvoiceType1 = null;
    target.wjbInvoiceTypeLayout2 = null;
    target.wjbInvoiceTypeImg2 = null;
    target.wjbInvoiceType2 = null;
    target.wjbInvoiceListBgLayout = null;
    target.wjbInvoiceExplain = null;
    target.wjbInvoiceNoLayout = null;
    target.wjbInvoiceNoLine = null;
    target.wjbInvoiceBankLayout = null;
    target.wjbInvoiceBankLine = null;
    target.wjbInvoiceBankNoLayout = null;
    target.wjbInvoiceBankNoLine = null;
    target.wjbInvoiceRegisteredAddressLayout = null;
    target.wjbInvoiceRegisteredAddressLine = null;
    target.wjbInvoiceRegisteredPhoneLayout = null;
    target.wjbInvoiceRegisteredPhoneLine = null;
    target.wjbEmailLayout = null;
    target.wjbEmailLine = null;
    target.wjbInvoiceNameEdit = null;
    target.wjbInvoiceNoEdit = null;
    target.wjbInvoiceEmailEdit = null;
    target.wjbInvoiceBankEdit = null;
    target.wjbInvoiceBankNoEdit = null;
    target.wjbInvoiceRegisteredAddressEdit = null;
    target.wjbInvoiceRegisteredPhoneEdit = null;
    target.wjbInvoiceAddressLayout = null;
    target.wjbInvoiceHasAddressLayout = null;
    target.wjbInvoiceDefaultImg = null;
    target.wjbInvoiceAddressName = null;
    target.wjbInvoiceAddressPhone = null;
    target.wjbInvoiceAddress = null;
    target.wjbNoDefaultAddress = null;
    target.wjbChecked = null;
    target.wjbInvoiceList = null;
    target.wjbInvoiceListEmpty = null;
    target.wjbInvoiceAdd = null;
    target.wjbInvoiceConfirm = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable. Nulling the field afterwards lets this object release the view as well.
    // Each of these fields is non-null here, because the constructor either assigned it or threw.
    invoiceTypeLayout2View.setOnClickListener(null);
    invoiceTypeLayout2View = null;
    invoiceListBgLayoutView.setOnClickListener(null);
    invoiceListBgLayoutView = null;
    invoiceExplainView.setOnClickListener(null);
    invoiceExplainView = null;
    backView.setOnClickListener(null);
    backView = null;
    invoiceTypeLayout0View.setOnClickListener(null);
    invoiceTypeLayout0View = null;
    invoiceTypeLayout1View.setOnClickListener(null);
    invoiceTypeLayout1View = null;
    selectInvoiceView.setOnClickListener(null);
    selectInvoiceView = null;
    invoiceListLayoutCloseView.setOnClickListener(null);
    invoiceListLayoutCloseView = null;
    invoiceBackgroundView.setOnClickListener(null);
    invoiceBackgroundView = null;
    invoiceHelpDescriptionView.setOnClickListener(null);
    invoiceHelpDescriptionView = null;
    invoiceExplainCloseView.setOnClickListener(null);
    invoiceExplainCloseView = null;
    invoiceExplainBackgroundView.setOnClickListener(null);
    invoiceExplainBackgroundView = null;
    setDefaultView.setOnClickListener(null);
    setDefaultView = null;

    // Marks this binding as spent, so the null check at the start of unbind() rejects any later
    // call.
    this.target = null;
  }
}
