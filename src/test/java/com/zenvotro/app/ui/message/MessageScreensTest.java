/*
 * Checks two message screens after login. The news screen shows its fixed title and finishes when
 * back is clicked. The course screen only has to show a non-empty title.
 */
package com.zenvotro.app.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;

import org.junit.Test;

public class MessageScreensTest extends AppTestBase {

    @Test
    public void newsAndCourseShowTheirTitlesAndGoBack() {
        login();
        NewMessageActivity news = open(NewMessageActivity.class);
        assertEquals("最新资讯", ((TextView) news.findViewById(R.id.title_tv)).getText().toString());
        news.findViewById(R.id.back).performClick();
        assertTrue(news.isFinishing());

        UseCourseActivity course = open(UseCourseActivity.class);
        assertTrue(((TextView) course.findViewById(R.id.title_tv)).getText().length() > 0);
    }
}
