package com.zenvotro.app.ui.home.fragment;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the camera code scanner that the home tab's scan button opens (request 1010):
 * there is no camera here, so it closes at once without a result.
 */
public class DefinedActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
