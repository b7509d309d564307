/*
 * Drives the logged-in main screen through the test base's login, open and click helpers. Clicking
 * a tab changes which tab view is selected, what getCurrentTab reports and which fragment is left
 * unhidden. A session ends in two ways: by confirming the logout dialog on the mine tab, or by the
 * backend store no longer knowing the token. Each way is checked by waiting for LoginActivity to
 * be started and by the stored token becoming an empty string.
 */
package com.zenvotro.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.ui.login.LoginActivity;
import com.zenvotro.app.widget.LoginOutDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The tab host after login: its tabs, and logging out from the mine tab. */
public class MainActivityTest extends AppTestBase {

    /**
     * Returns the first fragment in the manager's list that is not hidden, or null if all are
     * hidden or none are added. Tabs hide fragments rather than remove them, so this finds the
     * visible tab.
     */
    private Fragment shown(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void tabsSwitchTheShownFragment() {
        login();
        MainActivity a = open(MainActivity.class);
        Fragment home = shown(a);
        assertTrue(a.findViewById(R.id.tab_home).isSelected());
        click(a.findViewById(R.id.tab_order));
        // Tabs count from 0: order is 1 and mine is 3, and the tab at index 2 is never clicked
        // here.
        assertEquals(1, a.getCurrentTab());
        assertTrue(a.findViewById(R.id.tab_order).isSelected());
        assertFalse(a.findViewById(R.id.tab_home).isSelected());
        assertTrue(home.isHidden());
        click(a.findViewById(R.id.tab_mine));
        assertEquals(3, a.getCurrentTab());
        click(a.findViewById(R.id.tab_home));
        // The very same instance comes back, so switching tabs keeps the home fragment instead of
        // building a new one.
        assertEquals(home, shown(a));
    }

    @Test
    public void logoutFromTheMineTabEndsTheSessionAndOpensLogin() {
        login();
        String token = CommonConstant.getToken();
        MainActivity a = open(MainActivity.class);
        click(a.findViewById(R.id.tab_mine));
        // Drains the intents started so far, so that the later wait sees only what the logout
        // starts.
        while (nextStarted() != null) {
            // screens the home tab opened at start
        }
        click(a.findViewById(R.id.ll_logout));
        // the home tab's replies may still open their own dialogs after this one
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoginOutDialog).findFirst().get();
        click(dialog.findViewById(R.id.confirm_tv));
        // A one-element array lets the lambda keep the intent it polled, because a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        // Each poll takes one started intent. Intents with no component or another class are
        // consumed and skipped until LoginActivity appears.
        waitFor(() -> (started[0] = nextStarted()) != null && started[0].getComponent() != null
                && LoginActivity.class.getName().equals(started[0].getComponent().getClassName()));
        assertEquals("", CommonConstant.getToken());
        // The session is gone on the server side too: the store no longer finds an account for the
        // old token.
        assertNull(backend.store().byToken(token));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsEndsTheSessionAndOpensLogin() {
        login();
        // The token is revoked only in the store, and the client still holds it when the main
        // screen opens and makes its requests.
        backend.store().logout(CommonConstant.getToken());
        open(MainActivity.class);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null && started[0].getComponent() != null
                && LoginActivity.class.getName().equals(started[0].getComponent().getClassName()));
        assertEquals("", CommonConstant.getToken());
    }
}
