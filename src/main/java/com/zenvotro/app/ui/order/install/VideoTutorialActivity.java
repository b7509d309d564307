/*
 * forward packs a title and a video address into the launch intent. initView reads them back,
 * shows the title and hands a non-empty address to the VideoView. When tapped, the play icon hides
 * itself and starts playback.
 */
package com.zenvotro.app.ui.order.install;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;

/**
 * Plays one tutorial video under the given title. The video starts when the play icon is tapped.
 */
public class VideoTutorialActivity extends BaseActivity {

    private VideoView videoView;
    private ImageView ivPlay;

    /**
     * The extra keys title and url must match the ones initView reads.
     */
    public static void forward(Context context, String title, String url) {
        Intent intent = new Intent(context, VideoTutorialActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_video_tutorial;
    }

    @Override
    protected void initView() {
        TextView titleTv = findViewById(R.id.title_tv);
        videoView = findViewById(R.id.video_view);
        ivPlay = findViewById(R.id.iv_play);
        titleTv.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        // An empty or missing url leaves the VideoView without a source; tapping play still hides
        // the icon and calls start.
        if (!TextUtils.isEmpty(url)) {
            videoView.setVideoPath(url);
        }
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivPlay.setVisibility(View.GONE);
                videoView.start();
            }
        });
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }
}
