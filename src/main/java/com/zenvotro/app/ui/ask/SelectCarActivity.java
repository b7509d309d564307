/*
 * Shows a brand list loaded from the server and, after a brand is picked, that brand's series
 * list; choosing a series opens SelectCarSystemActivity with the whole series list as JSON. A
 * letter index bar scrolls the brand list to the group whose title matches the touched letter.
 * Tapping a brand stores its icon and id in fields that the later series click reads, so a brand
 * tap must precede any series tap. The activity stays on the default EventBus from initView to
 * onDestroy and finishes when a SelectCarSeriesEvent arrives, which the model screen posts once a
 * model is chosen.
 */
package com.zenvotro.app.ui.ask;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SelectCarAdapter;
import com.zenvotro.app.adapter.SelectProjectAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.SelectCarBean;
import com.zenvotro.app.event.SelectCarSeriesEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.QuickIndexBar;
import com.zenvotro.app.widget.QuickIndexHotBar;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:选择车辆
 */
public class SelectCarActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.quickIndexBar)
    QuickIndexHotBar quickIndexBar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private SelectCarAdapter mAdapter;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.rv_project)
    RecyclerView rvProject;
    private SelectProjectAdapter mCarAdapter;
    /**
     * icon, q_qxb_id and brand_name_list hold the last tapped brand's data and are passed on when
     * a series is chosen.
     */
    private String icon;
    private int q_qxb_id;
    /**
     * Taken from the launching intent; it is null when the single-name forward overload was used.
     */
    private String carNpic;
    private List<SelectCarBean.ProjectBean.BrandNameListBean> brand_name_list;

    public static void forward(Context context, String vin, String carNpic) {
        Intent intent = new Intent(context, SelectCarActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("carNpic", carNpic);
        context.startActivity(intent);
    }

    /**
     * Puts the name under the vin key and sets no carNpic, so carNpic reads as null in initView.
     */
    public static void forward(Context context, String car_name) {
        Intent intent = new Intent(context, SelectCarActivity.class);
        intent.putExtra("vin", car_name);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_select_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Registration here pairs with the unregister in onDestroy; the back subscriber depends on
        // it to receive the close event.
        EventBus.getDefault().register(this);
        titleTv.setText("全部车型");
        carNpic = getIntent().getStringExtra("carNpic");
        mAdapter = new SelectCarAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Keeps up to 20 off-screen brand rows before they are recycled.
        mRecyclerView.setItemViewCacheSize(20);

        mCarAdapter = new SelectProjectAdapter();
        rvProject.setLayoutManager(new LinearLayoutManager(mContext));
        rvProject.setAdapter(mCarAdapter);

        mAdapter.setonCarItemChildClickListener(new SelectCarAdapter.SelectCarListen() {
            @Override
            public void onCarItemChildClickListener(SelectCarBean bean, int position) {
                // Switches the screen from the indexed brand list to the series panel for the
                // tapped brand.
                quickIndexBar.setVisibility(View.GONE);
                llCar.setVisibility(View.VISIBLE);
                brand_name_list = bean.getProject().get(position).getBrand_name_list();
                mCarAdapter.setNewData(brand_name_list);
                tvCar.setText(bean.getProject().get(position).getQ_brand_name());
                icon = bean.getProject().get(position).getQ_icon();
                q_qxb_id = bean.getProject().get(position).getQ_qxb_id();
                // A value of 2 shows a notice dialog whose callback is empty, so the series panel
                // stays as it is whatever the user does in the dialog.
                if (bean.getProject().get(position).getIs_strong() == 2) {
                    DialogUtils.showNonAdvantage(mContext, new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {

                        }
                    });
                }
            }
        });
        mCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectCarBean.ProjectBean.BrandNameListBean brandNameListBean = mCarAdapter.getItem(position);
                if (brandNameListBean != null) {
                    // Clears every flag and then sets the tapped one, so exactly one series is
                    // marked selected in the JSON handed on.
                    for (SelectCarBean.ProjectBean.BrandNameListBean brandNameListBean1 : brand_name_list) {
                        brandNameListBean1.setSelect(false);
                    }
                    brand_name_list.get(position).setSelect(true);
                    // Appending "" turns the int brand id into text; for example, 57 becomes "57".
                    SelectCarSystemActivity.forward(mContext, JSON.toJSONString(brand_name_list), icon, q_qxb_id + "", brandNameListBean.getBrand_name(), carNpic);
                }
            }
        });

        CZHttpUtil.newCanBrand(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] bean) {
                if (code == 200) {
                    // Arrays.toString joins the returned strings as "[a, b]"; if each element is a
                    // JSON object string, {"{x}", "{y}"} becomes "[{x}, {y}]", a JSON array that
                    // parseArray turns into brand groups. Any code other than 200 leaves the list
                    // unchanged.
                    List<SelectCarBean> list = JSON.parseArray(Arrays.toString(bean), SelectCarBean.class);
                    mAdapter.setNewData(list);
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }
        }, TAG);
        quickIndexBar.setOnTouchLetterListener(new QuickIndexBar.OnTouchLetterListener() {
            @Override
            public void onTouchLetter(String letter) {
                List<SelectCarBean> list = mAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    // Scans the groups in order and scrolls to the first whose title equals the
                    // letter, with offset 0 placing it at the top; if nothing matches, the list
                    // does not move.
                    if (TextUtils.equals(letter, list.get(i).getTitle())) {
                        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            //参数二为了说明 该item 要出现在原本位置的offset 像素处
                            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Close event posted after a model is chosen; it is delivered on the main thread, so finish
     * runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void back(SelectCarSeriesEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
