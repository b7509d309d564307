/*
 * Plays one video: forward stores the path under the path extra, and initView reads the same key,
 * hands it to the VideoView and starts playback at once. The key must stay identical in both
 * methods.
 */
package com.zenvotro.app.ui.parts_new.refund;

import android.content.Context;
import android.content.Intent;
import android.widget.VideoView;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;

/**
 * Plays the refund video at the given local path or URL.
 */
public class VideoPlayerActivity extends BaseActivity {

    public static void forward(Context context, String path) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initView() {
        VideoView videoView = findViewById(R.id.videoView);
        // The path is used as given, whether it is a file path or a URL.
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        videoView.start();
    }
}
