package com.zenvotro.app.ui.ask;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Stand-in for the camera SDK screen: opens CameraActivity for a result under requestCode.
 * The screens read the taken picture's path from the result ("IntentKeyFilePath" or "path").
 */
public class CameraUtil {
    private static final CameraUtil INSTANCE = new CameraUtil();

    public static CameraUtil getInstance() {
        return INSTANCE;
    }

    public void startCamera(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), requestCode);
    }

    /**
     * The camera screen: the device camera writes the picture to a file in the cache, whose path
     * goes back as "IntentKeyFilePath" and, the device camera cropping nothing, as "CompletePicture".
     */
    public static class CameraActivity extends Activity {
        private File file;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            file = new File(getCacheDir(), "camera.jpg");
            if (savedInstanceState == null) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.zenvotro.app.provider", file))
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 1);
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            setResult(resultCode, resultCode == RESULT_OK
                    ? new Intent().putExtra("IntentKeyFilePath", file.getPath()).putExtra("CompletePicture", file.getPath()) : null);
            finish();
        }
    }
}
