/*
 * Checks that a project layout inflates under Robolectric through the generated R ids. @Config
 * swaps in the plain Application, so none of the app's own Application subclass runs.
 */
package com.zenvotro.app;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The generated R and the aapt resource apk reach Robolectric: a project layout inflates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void loginLayoutInflatesThroughGeneratedR() {
        Application app = RuntimeEnvironment.getApplication();
        // The theme is set before inflating so that theme attributes the layout refers to can
        // resolve.
        app.setTheme(R.style.AppTheme);
        // A null parent inflates the layout as its own root, without layout params from a
        // container.
        View root = LayoutInflater.from(app).inflate(R.layout.activity_login, null);
        // Non-null views for both ids show that the R ids match the resource that was inflated.
        assertNotNull(root.findViewById(R.id.phone_et));
        assertNotNull(root.findViewById(R.id.login_bt));
    }
}
