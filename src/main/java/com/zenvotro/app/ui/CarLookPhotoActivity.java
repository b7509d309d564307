package com.zenvotro.app.ui;

import android.content.Context;

import java.util.List;

/**
 * Shows the photos of a car or an order, as LookPhotoActivity does.
 */
public class CarLookPhotoActivity extends LookPhotoActivity {

    public static void forward(Context context, int position, List<String> urls) {
        context.startActivity(intent(context, CarLookPhotoActivity.class, position, urls));
    }
}
