/*
 * Full-screen photo pager. forward and intent package a start position and a copy of the URL list
 * as extras; CarLookPhotoActivity reuses intent with its own class. initView builds a ViewPager
 * whose pages are ImageViews loaded through GlideUtils, plus a counter label kept in step with the
 * selected page.
 */
package com.zenvotro.app.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the given photos (URLs or local paths) one a page, opening at position, with an
 * "n/total" counter.
 */
public class LookPhotoActivity extends BaseActivity {

    public static void forward(Context context, int position, List<String> urls) {
        context.startActivity(intent(context, LookPhotoActivity.class, position, urls));
    }

    protected static Intent intent(Context context, Class<?> cls, int position, List<String> urls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("position", position);
        // Null urls become an empty list; otherwise the list is copied into an ArrayList, which
        // putStringArrayListExtra requires.
        intent.putStringArrayListExtra("urls", urls == null ? new ArrayList<String>() : new ArrayList<>(urls));
        return intent;
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_look_photo;
    }

    @Override
    protected void initView() {
        final List<String> urls = getIntent().getStringArrayListExtra("urls");
        final TextView tvIndex = findViewById(R.id.tv_index);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a new ImageView, which is both added to the container and
                // returned as the page key; isViewFromObject matches on that identity, and
                // destroyItem removes it.
                ImageView imageView = new ImageView(container.getContext());
                GlideUtils.loadImageView(container.getContext(), urls.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: page index 2 of 5 shows "3/5".
                tvIndex.setText((position + 1) + "/" + urls.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // Set here as well because setCurrentItem does not fire onPageSelected when the target is
        // already page 0.
        tvIndex.setText((position + 1) + "/" + urls.size());
        viewPager.setCurrentItem(position);
    }
}
