package com.zenvotro.app.ui.address;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.register.RegisterTest;
import com.zenvotro.backend.Account;

import org.junit.Test;

/** Switching city: the located and current city on top, the cities grouped by letter, the search. */
public class CitySelectTest extends AppTestBase {

    private static String city(RecyclerView list, int i) {
        View row = RegisterTest.row(list, i);
        TextView tv = row.findViewById(R.id.tv_city);
        return (tv != null ? tv : (TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void citiesAreGroupedAndSearched() {
        Account account = login();
        CitySelectActivity a = open(CitySelectActivity.class,
                new Intent(app(), CitySelectActivity.class).putExtra("city", "宁波市"));
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // the cities have the room beside the letter bar
        waitFor(() -> list.getChildCount() > 0);
        // posit_city of the account, then the city passed in, then H (2), N, W
        assertEquals("杭州市", city(list, 1));
        assertEquals("宁波市", city(list, 3));
        assertEquals("H", city(list, 4));
        assertEquals("湖州市", city(list, 6));
        assertEquals("W", city(list, 9));

        ((EditText) a.findViewById(R.id.edit_input)).setText("湖");
        RecyclerView found = a.findViewById(R.id.searchRV);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("湖州市", city(found, 0));
        a.findViewById(R.id.tv_cancel).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, found.getVisibility());

        // picking a city sets it as the account's position and closes the screen
        RegisterTest.row(list, 8).performClick();
        waitFor(a::isFinishing);
        assertEquals("宁波市", account.getString("posit_city"));
    }
}
