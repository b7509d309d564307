/*
 * Carousel of pages made by a caller-given holder creator, shown in an internal ViewPager with a
 * row of indicator dots at the bottom. setPages copies the data, installs a fresh adapter and
 * builds one dot per item, and every page change, swiped or automatic, repaints the dots. start()
 * posts mLoop on a main-thread handler that advances one page every mDelayedTime ms and reposts
 * itself while mRunning is set. pause() and detaching from the window stop the loop.
 */
package com.zenvotro.app.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：轮播图：ViewPager + 指示点，start后每 delayedTime 毫秒翻一页
 */
public class BannerView<T> extends FrameLayout {

    public enum IndicatorAlign {
        LEFT, CENTER, RIGHT
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    /**
     * Bound to the main looper, so mLoop changes views on the UI thread whichever thread calls
     * start().
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds its own copy of the caller's list, so later changes to that list reach the pager only
     * through another setPages call.
     */
    private final List<T> mDatas = new ArrayList<>();
    private BannerHolderCreator mCreator;
    private BannerPageClickListener mClickListener;
    /**
     * Milliseconds between automatic flips; setDelayedTime affects the next repost, not a run
     * already queued.
     */
    private int mDelayedTime = 3000;
    /**
     * Drawable ids for the dots; 0 means unset, and updateIndicator then leaves those dots
     * untouched.
     */
    private int mNormalRes;
    private int mSelectedRes;
    /**
     * Checked by mLoop before it flips and reposts; pause() clears it and also removes queued
     * runs.
     */
    private boolean mRunning;

    private final Runnable mLoop = new Runnable() {
        @Override
        public void run() {
            // With zero or one page the loop ends without reposting, so start() must be called
            // again after setPages adds more pages.
            if (mRunning && mDatas.size() > 1) {
                // Wraps from the last page to the first: with 4 pages, index 3 goes to (3 + 1) % 4
                // = 0.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size());
                mHandler.postDelayed(this, mDelayedTime);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        // The pager is added first, so the dot row added after it draws on top.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView(mIndicator, lp);
        // Keeps the dots in step for swipes and automatic flips alike.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    /** A ViewPager has no height of its own: wrap_content gives the banner a 5:2 strip, not the whole screen. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only a non-exact height (wrap_content or unspecified) is replaced.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // A width of 1080 px gives 1080 * 2 / 5 = 432 px.
            int height = MeasureSpec.getSize(widthMeasureSpec) * 2 / 5;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setPages(List<T> datas, BannerHolderCreator creator) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mCreator = creator;
        // A new adapter makes the ViewPager rebuild every page from the new data.
        mViewPager.setAdapter(new Adapter());
        mIndicator.removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            // Dots stay blank until indicator resources are set; setIndicatorRes paints them even
            // after setPages.
            ImageView dot = new ImageView(getContext());
            dot.setPadding(6, 6, 6, 6);
            mIndicator.addView(dot);
        }
        // Marks the first dot right away, since no page-change callback reports the starting page.
        updateIndicator(0);
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            // For position 2 of 4 dots, dot 2 gets mSelectedRes and the rest get mNormalRes.
            int res = i == position ? mSelectedRes : mNormalRes;
            if (res != 0) {
                ((ImageView) mIndicator.getChildAt(i)).setImageResource(res);
            }
        }
    }

    public void start() {
        // Clearing queued runs first means repeated start calls never stack several loops that
        // would flip pages faster.
        pause();
        mRunning = true;
        // The first flip comes one full delay after start, not immediately.
        mHandler.postDelayed(mLoop, mDelayedTime);
    }

    public void pause() {
        mRunning = false;
        mHandler.removeCallbacks(mLoop);
    }

    public void setDelayedTime(int delayedTime) {
        mDelayedTime = delayedTime;
    }

    /**
     * 翻页动画时长，ViewPager 自带滑动动画，这里不另设
     */
    public void setDuration(int duration) {
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorRes(int normalRes, int selectedRes) {
        mNormalRes = normalRes;
        mSelectedRes = selectedRes;
        updateIndicator(mViewPager.getCurrentItem());
    }

    public void setIndicatorAlign(IndicatorAlign align) {
        // Reuses the FrameLayout params set in the constructor and changes only the horizontal
        // part, so the dots stay at the bottom; START and END follow the layout direction.
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        int horizontal = align == IndicatorAlign.LEFT ? Gravity.START : align == IndicatorAlign.RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        lp.gravity = Gravity.BOTTOM | horizontal;
        mIndicator.setLayoutParams(lp);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mClickListener = listener;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the handler from posting for a detached view; nothing here restarts it, so a
        // reattached banner stays paused until start() is called.
        pause();
    }

    /**
     * Builds a fresh holder and view for every page it instantiates; page views are not reused.
     */
    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // mCreator must already be set, which setPages does before installing the adapter; the
            // creator's holder is used as BannerHolder<T>, hence the suppressed warning.
            BannerHolder<T> holder = mCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, mDatas.get(position));
            // The captured position is the page's index in mDatas, which is what the click
            // listener receives.
            view.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onPageClick(v, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view this adapter added for the page; its holder is dropped with it.
            container.removeView((View) object);
        }
    }
}
