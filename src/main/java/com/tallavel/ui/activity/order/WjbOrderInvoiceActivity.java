/*
 * Drives the invoice page purely through view state. initView marks invoice type 0 selected, and
 * one click handler switches the type, shows or hides the saved-title overlay and the explanation
 * overlay, toggles the default mark and closes the page. No values are read from the edit fields
 * or sent anywhere in this class.
 */
package com.tallavel.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallavel.R;
import com.tallavel.base.BaseActivity;
import com.tallavel.library.widget.wjb_lrecycleview.recyclerview.LuRecyclerView;
import com.tallavel.library.widget.wjb_rclayout.RCImageView;
import com.tallavel.library.widget.wjb_widget.FixTextView;

/**
 * Invoice of an order: the invoice type, the title and tax details, where it is sent, and two
 * overlays hidden at start: the list of saved invoice titles and the invoice explanation.
 */
public class WjbOrderInvoiceActivity extends BaseActivity {
    @BindView(R.id.wjb_title)
    TextView wjbTitle;
    @BindView(R.id.wjb_invoice_title_group)
    RadioGroup wjbInvoiceTitleGroup;
    /**
     * The id ending in 1 is bound to the company title option and the one ending in 0 to the
     * person option.
     */
    @BindView(R.id.wjb_title_type_1)
    RadioButton companyInvoiceType;
    @BindView(R.id.wjb_title_type_0)
    RadioButton personInvoiceType;
    /**
     * These are the image and text pairs inside the type layouts; selectInvoiceType never sets
     * them directly.
     */
    @BindView(R.id.wjb_invoice_type_img_0)
    RCImageView wjbInvoiceTypeImg0;
    @BindView(R.id.wjb_invoice_type_0)
    TextView wjbInvoiceType0;
    @BindView(R.id.wjb_invoice_type_img_1)
    RCImageView wjbInvoiceTypeImg1;
    @BindView(R.id.wjb_invoice_type_1)
    TextView wjbInvoiceType1;
    /**
     * Only layout 2 of the type row is bound; selectInvoiceType finds layouts 0 and 1 by id.
     */
    @BindView(R.id.wjb_invoice_type_layout_2)
    LinearLayout wjbInvoiceTypeLayout2;
    @BindView(R.id.wjb_invoice_type_img_2)
    RCImageView wjbInvoiceTypeImg2;
    @BindView(R.id.wjb_invoice_type_2)
    TextView wjbInvoiceType2;
    /**
     * Overlay holding the saved titles; clicking it, its close button or wjb_invoice_background
     * hides it.
     */
    @BindView(R.id.wjb_invoice_list_bg_layout)
    RelativeLayout wjbInvoiceListBgLayout;
    /**
     * Explanation overlay; clicking it, its close button or its background hides it again.
     */
    @BindView(R.id.wjb_invoice_explain)
    RelativeLayout wjbInvoiceExplain;
    /**
     * Each tax-detail row below comes with its own divider view, bound in pairs.
     */
    @BindView(R.id.wjb_invoice_no_layout)
    LinearLayout wjbInvoiceNoLayout;
    @BindView(R.id.wjb_invoice_no_line)
    View wjbInvoiceNoLine;
    @BindView(R.id.wjb_invoice_bank_layout)
    LinearLayout wjbInvoiceBankLayout;
    @BindView(R.id.wjb_invoice_bank_line)
    View wjbInvoiceBankLine;
    @BindView(R.id.wjb_invoice_bank_no_layout)
    LinearLayout wjbInvoiceBankNoLayout;
    @BindView(R.id.wjb_invoice_bank_no_line)
    View wjbInvoiceBankNoLine;
    @BindView(R.id.wjb_invoice_registered_address_layout)
    LinearLayout wjbInvoiceRegisteredAddressLayout;
    @BindView(R.id.wjb_invoice_registered_address_line)
    View wjbInvoiceRegisteredAddressLine;
    @BindView(R.id.wjb_invoice_registered_phone_layout)
    LinearLayout wjbInvoiceRegisteredPhoneLayout;
    @BindView(R.id.wjb_invoice_registered_phone_line)
    View wjbInvoiceRegisteredPhoneLine;
    @BindView(R.id.wjb_email_layout)
    LinearLayout wjbEmailLayout;
    @BindView(R.id.wjb_email_line)
    View wjbEmailLine;
    /**
     * Text inputs for the invoice details; no code in this class reads them.
     */
    @BindView(R.id.wjb_invoice_name_edit)
    EditText wjbInvoiceNameEdit;
    @BindView(R.id.wjb_invoice_no_edit)
    EditText wjbInvoiceNoEdit;
    @BindView(R.id.wjb_invoice_email_edit)
    EditText wjbInvoiceEmailEdit;
    @BindView(R.id.wjb_invoice_bank_edit)
    EditText wjbInvoiceBankEdit;
    @BindView(R.id.wjb_invoice_bank_no_edit)
    EditText wjbInvoiceBankNoEdit;
    @BindView(R.id.wjb_invoice_registered_address_edit)
    EditText wjbInvoiceRegisteredAddressEdit;
    @BindView(R.id.wjb_invoice_registered_phone_edit)
    EditText wjbInvoiceRegisteredPhoneEdit;
    @BindView(R.id.wjb_invoice_address_layout)
    RelativeLayout wjbInvoiceAddressLayout;
    @BindView(R.id.wjb_invoice_has_address_layout)
    RelativeLayout wjbInvoiceHasAddressLayout;
    @BindView(R.id.wjb_invoice_default_img)
    ImageView wjbInvoiceDefaultImg;
    @BindView(R.id.wjb_invoice_address_name)
    TextView wjbInvoiceAddressName;
    @BindView(R.id.wjb_invoice_address_phone)
    TextView wjbInvoiceAddressPhone;
    @BindView(R.id.wjb_invoice_address)
    FixTextView wjbInvoiceAddress;
    @BindView(R.id.wjb_no_default_address)
    TextView wjbNoDefaultAddress;
    /**
     * Its selected state is the default mark that wjb_set_default flips.
     */
    @BindView(R.id.wjb_checked)
    ImageView wjbChecked;
    @BindView(R.id.wjb_invoice_list)
    LuRecyclerView wjbInvoiceList;
    @BindView(R.id.wjb_invoice_list_empty)
    LinearLayout wjbInvoiceListEmpty;
    @BindView(R.id.wjb_invoice_add)
    LinearLayout wjbInvoiceAdd;
    @BindView(R.id.wjb_invoice_confirm)
    LinearLayout wjbInvoiceConfirm;

    @Override
    protected int initLayout() {
        return R.layout.wjb_order_invoice;
    }

    /**
     * Runs after ButterKnife has bound the views in BaseActivity.onCreate, so
     * wjbInvoiceTypeLayout2 is available here.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //默认电子普通发票
        selectInvoiceType(0);
    }

    /**
     * Marks the layout of the chosen invoice type selected and the other two not; a layout passes
     * its selected state on to its image and text.
     */
    private void selectInvoiceType(int type) {
        // The array order is the type number, so index i holds the layout of type i.
        View[] typeLayouts = {findViewById(R.id.wjb_invoice_type_layout_0),
                findViewById(R.id.wjb_invoice_type_layout_1), wjbInvoiceTypeLayout2};
        for (int i = 0; i < typeLayouts.length; i++) {
            // Type 1 selects layout 1 and clears layouts 0 and 2; a type outside 0 to 2 clears all
            // three.
            typeLayouts[i].setSelected(i == type);
        }
    }

    /**
     * Every listed id must exist in the layout; each click comes to this one handler, and the
     * switch below picks the action.
     */
    @OnClick({R.id.wjb_back, R.id.wjb_invoice_type_layout_0, R.id.wjb_invoice_type_layout_1,
            R.id.wjb_invoice_type_layout_2, R.id.wjb_select_invoice, R.id.wjb_invoice_list_layout_close,
            R.id.wjb_invoice_list_bg_layout, R.id.wjb_invoice_background, R.id.wjb_invoice_help_description,
            R.id.wjb_invoice_explain_close, R.id.wjb_invoice_explain_background, R.id.wjb_invoice_explain,
            R.id.wjb_set_default})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wjb_back:
                finish();
                break;
            // Type taps only change the selected state; the choice is not stored in a field.
            case R.id.wjb_invoice_type_layout_0:
                selectInvoiceType(0);
                break;
            case R.id.wjb_invoice_type_layout_1:
                selectInvoiceType(1);
                break;
            case R.id.wjb_invoice_type_layout_2:
                selectInvoiceType(2);
                break;
            case R.id.wjb_select_invoice:
                wjbInvoiceListBgLayout.setVisibility(View.VISIBLE);
                break;
            // Three ids share this branch, and the overlay's own id is among them, so a tap
            // anywhere on it that no child consumes closes it.
            case R.id.wjb_invoice_list_layout_close:
            case R.id.wjb_invoice_list_bg_layout:
            case R.id.wjb_invoice_background:
                wjbInvoiceListBgLayout.setVisibility(View.GONE);
                break;
            case R.id.wjb_invoice_help_description:
                wjbInvoiceExplain.setVisibility(View.VISIBLE);
                break;
            case R.id.wjb_invoice_explain_close:
            // As with the list overlay, a tap on the explanation itself also closes it.
            case R.id.wjb_invoice_explain_background:
            case R.id.wjb_invoice_explain:
                wjbInvoiceExplain.setVisibility(View.GONE);
                break;
            case R.id.wjb_set_default:
                // Flips the mark on each tap: unselected becomes selected and back again.
                wjbChecked.setSelected(!wjbChecked.isSelected());
                break;
            default:
                break;
        }
    }
}
