package com.zenvotro.app.ui.assessment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;

import org.junit.Test;

/** Assessment orders against the backend stand-in. */
public class AssessmentTest extends AppTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void editListShowsTheOrdersToFillIn() {
        login();
        AssessingActivity a = open(AssessingActivity.class, new Intent(app(), AssessingActivity.class).putExtra("RESPONSE1", 0));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertEquals(View.GONE, a.findViewById(R.id.tv_no_data).getVisibility());
    }
}
