// Stand-in for PictureSelector (com.luck.picture.lib), which no registry here serves:
// the picker screen: a grid of the device's images (or videos) from MediaStore; tapping marks a
// file, the done button returns the marked files as LocalMedia (compressed copies if asked).
package com.luck.picture.lib;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {

    private final List<String> paths = new ArrayList<>();
    private final List<String> chosen = new ArrayList<>();
    private int mimeType;
    private int maxSelectNum;
    private int mode;
    private boolean compress;
    private TextView doneView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mimeType = getIntent().getIntExtra(PictureSelectionModel.EXTRA_MIME_TYPE, PictureConfig.TYPE_IMAGE);
        maxSelectNum = getIntent().getIntExtra(PictureSelectionModel.EXTRA_MAX, 9);
        mode = getIntent().getIntExtra(PictureSelectionModel.EXTRA_MODE, PictureConfig.MULTIPLE);
        compress = getIntent().getBooleanExtra(PictureSelectionModel.EXTRA_COMPRESS, false);
        loadPaths();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setText(mimeType == PictureConfig.TYPE_VIDEO ? "选择视频" : "选择图片");
        title.setGravity(Gravity.CENTER);
        doneView = new TextView(this);
        doneView.setOnClickListener(v -> done());
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(doneView);
        root.addView(bar);
        if (paths.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有找到文件");
            empty.setGravity(Gravity.CENTER);
            root.addView(empty, new LinearLayout.LayoutParams(-1, -1));
        } else {
            // Only a flat grid of files, newest first. Unlike PictureSelector there is no camera
            // cell, no folder list and no preview screen.
            GridView grid = new GridView(this);
            grid.setNumColumns(4);
            grid.setAdapter(new MediaAdapter());
            grid.setOnItemClickListener((parent, view, position, id) -> toggle(position, (BaseAdapter) parent.getAdapter()));
            root.addView(grid, new LinearLayout.LayoutParams(-1, -1));
        }
        setContentView(root);
        updateDone();
    }

    private void loadPaths() {
        Uri uri = mimeType == PictureConfig.TYPE_VIDEO
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Reads MediaStore without asking for the storage permission; a refused query ends in the
        // catch below, which leaves the list empty. PictureSelector asks for the permission first.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    paths.add(path);
                }
            }
        } catch (RuntimeException e) {
            // no readable media store: the grid stays empty
        }
    }

    private void toggle(int position, BaseAdapter adapter) {
        String path = paths.get(position);
        if (mode == PictureConfig.SINGLE) {
            chosen.clear();
            chosen.add(path);
            done();
            return;
        }
        // A tap past maxSelectNum is ignored silently, where PictureSelector shows a toast naming
        // the limit.
        if (!chosen.remove(path) && chosen.size() < maxSelectNum) {
            chosen.add(path);
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        doneView.setText(chosen.isEmpty() ? "完成" : "完成(" + chosen.size() + "/" + maxSelectNum + ")");
    }

    private void done() {
        if (chosen.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String path : chosen) {
            LocalMedia media = new LocalMedia(path);
            if (compress && mimeType == PictureConfig.TYPE_IMAGE) {
                media.setCompressPath(compressCopy(path));
            }
            result.add(media);
        }
        setResult(RESULT_OK, PictureSelector.putIntentResult(result));
        finish();
    }

    /** A JPEG copy at most 1280 px on its long side in the cache folder; null if it can't be read. */
    private String compressCopy(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1280) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        File dir = new File(getCacheDir(), "picture_compress");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    private class MediaAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(PictureSelectorActivity.this);
            int size = parent.getWidth() / 4;
            view.setLayoutParams(new GridView.LayoutParams(-1, size > 0 ? size : 200));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String path = paths.get(position);
            view.setColorFilter(chosen.contains(path) ? Color.argb(0x80, 0x2E, 0xD5, 0xFF) : Color.TRANSPARENT);
            Glide.with(PictureSelectorActivity.this).load(new File(path)).into(view);
            return view;
        }
    }
}
