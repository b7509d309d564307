/*
 * Drives four screens against the in-process backend that AppTestBase exposes as `backend`. Each
 * test logs in and opens an activity, then waits with waitFor for asynchronous loads before it
 * clicks views. It then checks toasts, view text or the rows stored in backend.store(). Most
 * tables are keyed by the logged-in Account, but "after_payment" is read and cleared with a null
 * account. The list and confirmLatestDialog helpers are imported from PurchaseTest.
 */
package com.zenvotro.app.ui.newhome;

import static com.zenvotro.app.ui.home.mall.PurchaseTest.confirmLatestDialog;
import static com.zenvotro.app.ui.home.mall.PurchaseTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.home.HomeCostActivity;
import com.zenvotro.app.ui.home.ProjectOpeningActivity;
import com.zenvotro.app.ui.mine.fragment.RepairFeeDetailedActivity;
import com.zenvotro.app.ui.home.fragment.ProjectChangeNotificationActivity;
import com.zenvotro.backend.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProjectTest extends AppTestBase {

    @Test
    public void openingAProjectIsKeptAndNothingSelectedIsRefused() {
        Account a = login();
        // Clearing the account's projects first means the later wait for size 1 can only pass
        // through the row that this test's click writes.
        backend.store().table(a, "projects").clear();
        Intent intent = new Intent(app(), SelectProjectActivity.class).putExtra("single_id", 1).putExtra("enter_type", 2);
        SelectProjectActivity screen = open(SelectProjectActivity.class, intent);
        ExpandableListView groups = screen.findViewById(R.id.mRecyclerView);
        // The adapter fills asynchronously, so the test waits for its one group before clicking
        // anything.
        waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 1);
        // No child is selected yet, so next must be refused with the toast checked below.
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());

        ExpandableListAdapter adapter = groups.getExpandableListAdapter();
        assertEquals(2, adapter.getChildrenCount(0));
        // Passing a null convertView makes the adapter inflate and bind a fresh row for group 0,
        // child 0. That row carries the click handlers the adapter attaches, even though it is not
        // in the list's own layout.
        View child = adapter.getChildView(0, 0, false, null, groups);
        assertEquals("前挡贴膜", ((TextView) child.findViewById(R.id.tv_name)).getText().toString());
        // Tapping the picture selects this child, so the second next click goes through and stores
        // it with single_id "101".
        child.findViewById(R.id.iv_pic).performClick();
        screen.findViewById(R.id.tv_next).performClick();
        waitFor(() -> backend.store().table(a, "projects").size() == 1);
        assertEquals("101", backend.store().table(a, "projects").get(0).getString("single_id"));
    }

    @Test
    public void projectDetailBindsAProduct() {
        Account a = login();
        backend.store().table(a, "project_products").clear();
        SelectProjectDetailsActivity detail = open(SelectProjectDetailsActivity.class,
                new Intent(app(), SelectProjectDetailsActivity.class).putExtra("id", "101").putExtra("add_product", 1));
        TextView title = detail.findViewById(R.id.tv_project_title);
        waitFor(() -> "前挡风玻璃贴膜".equals(title.getText().toString()));
        // Rows are read from the list that the imported list helper returns for mRecyclerView2.
        RecyclerView groups = list(detail, R.id.mRecyclerView2, 1);
        RecyclerView products = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mRecyclerView);
        // The nested product list sits inside a row and has not been laid out yet. Measuring it at
        // exactly 1080x400 and laying it out creates its view holders; without this step
        // findViewHolderForAdapterPosition(0) returns null.
        products.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        products.layout(0, 0, 1080, 400);
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> backend.store().table(a, "project_products").size() == 1);
        assertEquals("5001", backend.store().table(a, "project_products").get(0).getString("product_id"));
    }

    @Test
    public void signingUpToDepositLaterTakesOneOfThePlaces() {
        Account a = login();
        // after_payment is not keyed by account, so it is cleared to make get(0) below the row
        // written by this user's sign-up.
        backend.store().table(null, "after_payment").clear();
        ProjectOpeningActivity opening = open(ProjectOpeningActivity.class);
        TextView places = opening.findViewById(R.id.tv_keep_number);
        // Waits until the places count loads and reads 3 before signing up.
        waitFor(() -> "剩余名额3个".equals(places.getText().toString()));
        opening.findViewById(R.id.iv_keep_pay).performClick();
        // The click only opens a confirmation dialog; confirming it is what sends the sign-up and
        // starts the next screen.
        confirmLatestDialog();
        Intent next = waitForStart();
        assertEquals(RepairFeeDetailedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(a.id(), backend.store().table(null, "after_payment").get(0).getString("user_id"));
    }

    @Test
    public void costsAndChangeNoticesShowWhatTheBackendHolds() {
        login();
        HomeCostActivity cost = open(HomeCostActivity.class);
        TextView ins = cost.findViewById(R.id.ins_order);
        // The cost text fills asynchronously, so the test waits until it contains 30 rather than
        // reading it at once.
        waitFor(() -> ins.getText().toString().contains("30"));

        ProjectChangeNotificationActivity notices = open(ProjectChangeNotificationActivity.class);
        RecyclerView rv = list(notices, R.id.mRecyclerView, 1);
        String head = ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString();
        // The header text is passed as the message, so a failure shows what the row actually said.
        assertTrue(head, head.contains("共有2条更新记录"));
    }
}
