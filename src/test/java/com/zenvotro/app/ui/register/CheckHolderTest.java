/*
 * Checks the photo-example screen after login: the bad-example layout fills asynchronously, so the
 * test waits for its single tag before reading the caption.
 */
package com.zenvotro.app.ui.register;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;

/** The photo examples: good ones, and bad ones with what is wrong with them. */
public class CheckHolderTest extends AppTestBase {

    @Test
    public void showsGoodAndBadExamples() {
        login();
        CheckHolderActivity a = open(CheckHolderActivity.class);
        TagFlowLayout bad = a.findViewById(R.id.id_flowlayout_error);
        waitFor(() -> bad.getChildCount() == 1);
        assertEquals("照片模糊", ((TextView) bad.getChildAt(0).findViewById(R.id.tv)).getText().toString());
        // The good-example layout is counted only after the wait, and holds one tag.
        assertEquals(1, ((TagFlowLayout) a.findViewById(R.id.id_flowlayout_right)).getChildCount());
    }
}
