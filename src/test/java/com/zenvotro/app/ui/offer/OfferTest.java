/*
 * Checks OfferActivity's four tab fragments, each listing offers in one state. It also covers
 * finishing an in-progress offer with its pick-up code, search, and the in-progress detail. Tabs
 * are read from the fragment manager by index, with index 1 the in-progress list. Results are
 * checked through adapter data, row views, toasts and the account's offers table.
 */
package com.zenvotro.app.ui.offer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OfferInProgress;
import com.zenvotro.app.ui.offer.ing.InProgressOfferDetailActivity;
import com.zenvotro.app.ui.offer.ing.QuoteOrderCodeSuccessActivity;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Offers: lists by state, finishing one with its pick-up code, and search. */
public class OfferTest extends AppTestBase {

    private Account account;

    @Before
    public void logIn() {
        account = login();
    }

    /**
     * Reads the BaseQuickAdapter behind a tab's mRecyclerView; the fragment's view must exist
     * first.
     */
    private static BaseQuickAdapter adapter(Fragment f) {
        return (BaseQuickAdapter) ((RecyclerView) f.getView().findViewById(R.id.mRecyclerView)).getAdapter();
    }

    /**
     * Binds rows by measuring with 0 specs and laying out at 1000x5000, so getChildAt(i) is the
     * i-th row of the unscrolled list.
     */
    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getChildAt(i);
    }

    @Test
    public void offersAreListedByStateAndFinishedWithTheirCode() {
        OfferActivity a = Robolectric.buildActivity(OfferActivity.class).setup().get();
        java.util.List<Fragment> tabs = a.getSupportFragmentManager().getFragments();
        // Each tab loads on its own, so the wait holds until all four tabs show one offer each.
        waitFor(() -> adapter(tabs.get(0)).getData().size() == 1 && adapter(tabs.get(1)).getData().size() == 1
                && adapter(tabs.get(2)).getData().size() == 1 && adapter(tabs.get(3)).getData().size() == 1);
        RecyclerView going = tabs.get(1).getView().findViewById(R.id.mRecyclerView);
        assertEquals("后视镜", ((TextView) row(going, 0).findViewById(R.id.tv_project)).getText().toString());

        // The finish click sends the code held by this bean, so setting it here replaces typing it
        // in.
        OfferInProgress offer = (OfferInProgress) adapter(tabs.get(1)).getData().get(0);
        offer.setCode("123456");
        row(going, 0).findViewById(R.id.tv_end).performClick();
        // A six-digit wrong code passes the local length check, and the backend refuses it with
        // this toast.
        waitFor(() -> "取件码错误".equals(ShadowToast.getTextOfLatestToast()));

        // With the right code the offer's status becomes 3 and the success screen starts.
        offer.setCode("886612");
        row(going, 0).findViewById(R.id.tv_end).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(QuoteOrderCodeSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, Store.find(backend.store().table(account, "offers"), "md_related_orders", "M4002").getIntValue("status"));
        QuoteOrderCodeSuccessActivity done = Robolectric.buildActivity(QuoteOrderCodeSuccessActivity.class, next).setup().get();
        // The success screen shows the amount carried in its intent, 420.00.
        assertEquals("￥420.00已到账", ((TextView) done.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void aShortCodeIsRefusedBeforeSending() {
        OfferActivity a = Robolectric.buildActivity(OfferActivity.class).setup().get();
        Fragment going = a.getSupportFragmentManager().getFragments().get(1);
        waitFor(() -> adapter(going).getData().size() == 1);
        ((OfferInProgress) adapter(going).getData().get(0)).setCode("886");
        row(going.getView().findViewById(R.id.mRecyclerView), 0).findViewById(R.id.tv_end).performClick();
        // Asserted at once without waitFor, which shows the refusal happens synchronously on the
        // click.
        assertEquals("完工核销码有误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFindsOffersOfEveryState() {
        SearchOfferActivity a = Robolectric.buildActivity(SearchOfferActivity.class).setup().get();
        EditText input = a.findViewById(R.id.input);
        input.setText("本田");
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        assertEquals("雨刮电机", ((TextView) row(list, 0).findViewById(R.id.tv_project)).getText().toString());
    }

    @Test
    public void offerInProgressDetailShowsTheCustomer() {
        // Type "1" is passed with the offer number, and the screen loads offer M4002's customer
        // and car.
        InProgressOfferDetailActivity a = Robolectric.buildActivity(InProgressOfferDetailActivity.class,
                new Intent().putExtra("md_related_orders", "M4002").putExtra("type", "1")).setup().get();
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_order_number)).getText().toString().equals("M4002"));
        assertEquals("张女士", ((TextView) a.findViewById(R.id.po_contact_name)).getText().toString());
        assertEquals("丰田 卡罗拉 2020款", ((TextView) a.findViewById(R.id.po_model)).getText().toString());
    }
}
