/*
 * Shows one countdown page per entry returned by the mall countdown request, in a swipeable pager
 * titled with the brand benefits heading. The pages are built only after the response arrives. If
 * the request succeeds with an empty list, no adapter is set and the pager stays blank. A non-200
 * response only shows its message.
 */
package com.zenvotro.app.ui.home.mall;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.MallCountDownBean;
import com.zenvotro.app.common.FragmentAdapter;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

public class MallIntroduceBrandActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_mall_introduce_brand;
    }

    @Override
    protected void initView() {
        titleTv.setText("代理品牌权益介绍");
        CZHttpUtil.getMallCountZero(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200) {
                    // Arrays.toString wraps the elements in brackets and separates them with ", ".
                    // Two object strings such as {"a":1} and {"a":2} therefore become [{"a":1},
                    // {"a":2}], a valid JSON array for parseArray.
                    List<MallCountDownBean> list = JSON.parseArray(Arrays.toString(data), MallCountDownBean.class);
                    if (list != null && list.size() > 0) {
                        List<RxFragment> frags = new ArrayList<>();
                        for (MallCountDownBean bean : list) {
                            // Each fragment receives the bean's countdown text, current time, end
                            // time, the constant 1 and the benefit title and content. getEquity()
                            // must be non-null for every entry.
                            frags.add(new MallCountdownFragment(bean.getText1(), bean.getCurrent_time(), bean.getTime(), 1, bean.getEquity().getTitle(), bean.getEquity().getContent()));
                        }
                        // Setting the offscreen limit to the page count keeps every countdown
                        // fragment alive while the user swipes.
                        viewPager.setOffscreenPageLimit(frags.size());
                        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), frags));
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }
}
