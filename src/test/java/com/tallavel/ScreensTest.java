/*
 * Checks the nine screens that use view binding, and the series filter of the product type screen.
 * Each click test builds a resumed screen, presses views through click, and asserts the selected
 * state, visibility or started intent that follows. overlay and closes bundle the common
 * open-close and back-button checks. click idles the main looper after each press, so work posted
 * by a listener is done before anything is asserted.
 */
package com.tallavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tallavel.ui.activity.order.WjbActivityWebViewActivity;
import com.tallavel.ui.activity.order.WjbOrderInvoiceActivity;
import com.tallavel.ui.activity.order.WjbOrderLogisticsActivity;
import com.tallavel.ui.activity.order.WjbPaymentActivity;
import com.tallavel.ui.activity.product.WjbCommentActivity;
import com.tallavel.ui.activity.product.WjbCommentReleaseActivity;
import com.tallavel.ui.activity.product.WjbLifePaymentActivity;
import com.tallavel.ui.activity.product.WjbProductMainTypeDetailActivity;
import com.tallavel.ui.activity.system.MainActivity;
import com.tallavel.ui.activity.system.WjbHomeSearchActivity;
import com.tallavel.ui.activity.user.WjbLoginActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The nine screens with ButterKnife bindings, and the series filter of the product type screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T open(Class<T> screen, String productType) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("productType", productType)).setup().get();
    }

    private static void click(Activity a, int id) {
        // performClick returns false when no click listener is set, so this also asserts that the
        // id is wired.
        assertTrue(a.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void selected(Activity a, boolean selected, int... ids) {
        for (int id : ids) {
            assertEquals(selected, a.findViewById(id).isSelected());
        }
    }

    /** open shows the overlay, each closer hides it again. */
    private static void overlay(Activity a, int overlay, int open, int... closers) {
        // Each closer gets its own open-and-close round, so three closers open the overlay three
        // times.
        for (int closer : closers) {
            click(a, open);
            assertTrue(shown(a, overlay));
            click(a, closer);
            assertFalse(shown(a, overlay));
        }
    }

    private static void closes(Activity a, int back) {
        click(a, back);
        assertTrue(a.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bindingFillsFieldsAndDestroyClearsThem() throws Exception {
        Class<?>[] screens = {MainActivity.class, WjbHomeSearchActivity.class, WjbOrderInvoiceActivity.class,
                WjbOrderLogisticsActivity.class, WjbPaymentActivity.class, WjbCommentActivity.class,
                WjbCommentReleaseActivity.class, WjbLifePaymentActivity.class, WjbProductMainTypeDetailActivity.class};
        for (Class<?> screen : screens) {
            ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) screen).setup();
            // Each screen is checked twice: after setup every View field must be non-null, and
            // after destroy every one must be null. Fields of other types are skipped.
            for (boolean destroyed : new boolean[]{false, true}) {
                if (destroyed) {
                    controller.destroy();
                }
                for (Field field : screen.getDeclaredFields()) {
                    field.setAccessible(true);
                    if (View.class.isAssignableFrom(field.getType())) {
                        // The failure message names the field as Screen.field.
                        assertEquals(screen.getSimpleName() + "." + field.getName(), destroyed, field.get(controller.get()) == null);
                    }
                }
            }
        }
    }

    @Test
    public void invoiceClicks() {
        Activity a = open(WjbOrderInvoiceActivity.class, null);
        int[][] types = {{R.id.wjb_invoice_type_layout_0, R.id.wjb_invoice_type_img_0, R.id.wjb_invoice_type_0},
                {R.id.wjb_invoice_type_layout_1, R.id.wjb_invoice_type_img_1, R.id.wjb_invoice_type_1},
                {R.id.wjb_invoice_type_layout_2, R.id.wjb_invoice_type_img_2, R.id.wjb_invoice_type_2}};
        // The order 1, 2, 0 checks that each choice clears the last: after choosing 2, only row
        // 2's layout, image and label are selected.
        for (int chosen : new int[]{1, 2, 0}) {
            click(a, types[chosen][0]);
            for (int i = 0; i < 3; i++) {
                selected(a, i == chosen, types[i]);
            }
        }
        // The list background is both the overlay and one of its closers, so tapping outside the
        // list dismisses it.
        overlay(a, R.id.wjb_invoice_list_bg_layout, R.id.wjb_select_invoice,
                R.id.wjb_invoice_list_layout_close, R.id.wjb_invoice_list_bg_layout, R.id.wjb_invoice_background);
        overlay(a, R.id.wjb_invoice_explain, R.id.wjb_invoice_help_description,
                R.id.wjb_invoice_explain_close, R.id.wjb_invoice_explain_background, R.id.wjb_invoice_explain);
        // Each press on the default toggle flips the check mark.
        click(a, R.id.wjb_set_default);
        selected(a, true, R.id.wjb_checked);
        click(a, R.id.wjb_set_default);
        selected(a, false, R.id.wjb_checked);
        closes(a, R.id.wjb_back);
    }

    @Test
    public void paymentClicks() {
        Activity a = open(WjbPaymentActivity.class, null);
        // The two channels exclude each other: choosing one selects its check and shows its detail
        // while clearing the other's, and the full-payment option is then picked inside the active
        // channel.
        for (boolean icbc : new boolean[]{true, false}) {
            click(a, icbc ? R.id.wjb_icbc_channel : R.id.wjb_abc_layout);
            selected(a, icbc, R.id.wjb_payment_free_check);
            selected(a, !icbc, R.id.wjb_payment_quick_check_abc);
            assertEquals(icbc, shown(a, R.id.wjb_free_icbc_detail));
            assertEquals(!icbc, shown(a, R.id.wjb_free_abc_detail));
            int full = icbc ? R.id.pay_in_full : R.id.pay_in_full_abc;
            click(a, full);
            selected(a, true, full);
        }
        overlay(a, R.id.wjb_bank_list_layout, R.id.wjb_bank_list_wen, R.id.wjb_bank_list_layout);
        overlay(a, R.id.wjb_bank_list_layout, R.id.wjb_bank_list_wen_abc, R.id.wjb_bank_list_layout);
        closes(a, R.id.wjb_back_new);
    }

    @Test
    public void commentClicks() {
        closes(open(WjbCommentActivity.class, null), R.id.wjb_back);
        Activity a = open(WjbCommentReleaseActivity.class, null);
        int[] stars = {R.id.wjb_comment_start_1, R.id.wjb_comment_start_2, R.id.wjb_comment_start_3,
                R.id.wjb_comment_start_4, R.id.wjb_comment_start_5};
        // Tapping star n selects stars 1 to n and clears the rest: after tapping 4, stars 1 to 4
        // are selected and 5 is not. The order 3, 5, 1, 4, 2 covers both raising and lowering the
        // rating.
        for (int score : new int[]{3, 5, 1, 4, 2}) {
            click(a, stars[score - 1]);
            for (int i = 0; i < 5; i++) {
                selected(a, i < score, stars[i]);
            }
        }
        closes(a, R.id.wjb_back);
    }

    @Test
    public void lifePaymentClicks() {
        Activity a = open(WjbLifePaymentActivity.class, null);
        // With no saved login the not-logged-in panel shows, and both it and its phone-login link
        // open the login screen.
        assertTrue(shown(a, R.id.liner_view_not_login));
        for (int id : new int[]{R.id.tv_login_now_tel, R.id.liner_view_not_login}) {
            click(a, id);
            assertEquals(WjbLoginActivity.class.getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        click(a, R.id.liner_charge_xie_yi);
        // The getter defaults are the opposites of the expected extras, so a missing share or zoom
        // extra fails the check.
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WjbActivityWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertNotNull(web.getStringExtra("title"));
        assertEquals(WjbConstants.RECHARGE_AGREEMENT_URL, web.getStringExtra("url"));
        assertEquals("white", web.getStringExtra("tag"));
        assertFalse(web.getBooleanExtra("share", true));
        assertTrue(web.getBooleanExtra("zoom", false));
        // The coupon list closes on itself or the use button; the phone input panel closes on its
        // top bar or reclate_think.
        overlay(a, R.id.wjb_coupon_list_layout, R.id.wjb_coupon_layout, R.id.wjb_coupon_list_layout, R.id.wjb_use);
        overlay(a, R.id.relate_view_tel_input, R.id.relate_view_tel_top, R.id.relate_view_tel_top, R.id.reclate_think);
        closes(a, R.id.wjb_back_new);
    }

    @Test
    public void seriesFilterOfPhonesAndTablets() {
        // A null type falls back to phones; only "ipad" switches to the tablet title and series
        // list.
        for (String type : new String[]{null, "phone", "ipad"}) {
            Activity a = open(WjbProductMainTypeDetailActivity.class, type);
            boolean ipad = "ipad".equals(type);
            List<String> expected = ipad ? LocalProductJsonData.ipadDesList : LocalProductJsonData.phoneDesList;
            assertEquals(ipad ? "平板" : "手机", ((TextView) a.findViewById(R.id.wjb_title)).getText().toString());
            RecyclerView series = a.findViewById(R.id.wjb_series);
            // The series list sits directly in its description container, and the child count must
            // equal the list size, so every item is laid out at once.
            assertEquals(a.findViewById(R.id.wjb_series_des), series.getParent());
            assertEquals(expected.size(), series.getChildCount());
            // The first pass checks the initial state, with item 0 selected. The second taps item
            // 2 and checks that selection moves to it alone while the texts stay the same.
            for (int tapped : new int[]{0, 2}) {
                if (tapped > 0) {
                    series.getChildAt(tapped).performClick();
                }
                for (int i = 0; i < expected.size(); i++) {
                    assertEquals(expected.get(i), ((TextView) series.getChildAt(i)).getText().toString());
                    assertEquals(i == tapped, series.getChildAt(i).isSelected());
                }
            }
        }
    }
}
