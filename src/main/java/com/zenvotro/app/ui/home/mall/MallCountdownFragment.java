/*
 * Counts down to a target time, showing days, hours, minutes and seconds beside an HTML text.
 * initView loads the values from DateUtil.timeSubtraction(time, current_time) into the four
 * counters. It then starts a main-thread Handler that ticks once a second. Each tick decrements
 * the counters by one second with borrow, then displays them. The chain stops once all four are
 * zero, and onDestroy removes any pending tick.
 */
package com.zenvotro.app.ui.home.mall;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.utils.DateUtil;

@SuppressLint("ValidFragment")
public class MallCountdownFragment extends BaseFragment {
    @BindView(R.id.imageView19)
    ImageView imageView19;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_second)
    TextView tvSecond;


    private final String text1;
    private final long current_time;
    private final long time;

    private long mday;
    private long mhour;
    private long mmin;
    private long msecond;

    /**
     * The framework needs a no-argument constructor to re-create a fragment. This one fills the
     * final fields with an empty text and zero times, so a re-created instance does not keep the
     * original countdown.
     */
    public MallCountdownFragment() {
        this("", 0, 0);
    }

    public MallCountdownFragment(String text1, long current_time, long time) {
        this.text1 = text1;
        this.current_time = current_time;
        this.time = time;
    }

    public MallCountdownFragment(String text1, long current_time, long time, int type, String title, String content) {
        this(text1, current_time, time);
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_mall_countdown;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Glide.with(mContext).load(R.mipmap.icon_mall_tips).into(imageView19);

        setTimes(DateUtil.timeSubtraction(time, current_time));
        tvText1.setText(Html.fromHtml(text1));

        // Clearing pending ticks first stops a second run of initView from starting a second
        // chain, which would count down two seconds per second.
        mHandler.removeCallbacksAndMessages(null);
        // ComputeTime runs before the first display, so the first value shown is one second below
        // the loaded one: loading 0 d 0:00:05 shows 5 s as 4.
        mHandler.sendEmptyMessage(0);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ComputeTime();

            tvDay.setText(String.valueOf(mday));
            tvHour.setText(String.valueOf(mhour));
            tvMin.setText(String.valueOf(mmin));
            tvSecond.setText(String.valueOf(msecond));

            // With booleans, & gives the same result as &&; the chain ends only when every counter
            // reads zero.
            if (mday == 0 & mhour == 0 & mmin == 0 & msecond == 0) {
                mHandler.removeCallbacksAndMessages(null);
            } else {
                mHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * Subtracts one second, borrowing from the larger units. For example, 1 d 0:00:00 becomes 0 d
     * 23:59:59 and 0 d 2:00:00 becomes 0 d 1:59:59. Negative days, or zero days with nothing left,
     * clamp all four counters to zero and return.
     */
    private void ComputeTime() {
        if (mday < 0 || (mday == 0 && mhour <= 0 && mmin <= 0 && msecond <= 0)) {
            mday = 0;
            mhour = 0;
            mmin = 0;
            msecond = 0;
            return;
        }
        msecond--;
        if (msecond < 0) {
            mmin--;
            msecond = 59;
            if (mmin < 0) {
                mmin = 59;
                mhour--;
                if (mhour < 0) {
                    mhour = 23;
                    mday--;
                }
            }
        }
    }

    /**
     * Expects at least four entries in the order day, hour, minute, second; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setTimes(long[] times) {
        this.mday = times[0];
        this.mhour = times[1];
        this.mmin = times[2];
        this.msecond = times[3];
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed before the reference is dropped, so no tick reaches the views
        // after the fragment is gone.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }
}
