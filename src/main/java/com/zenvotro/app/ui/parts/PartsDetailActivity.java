/*
 * Shows one part's details, passed in through the launching intent, and lets the user either add
 * the part to the pending-inquiry list or start an inquiry at once. initView registers with
 * EventBus, reads the intent extras into fields, fills the views, and then asks the presenter for
 * the count of uninquired orders; onDestroy unregisters. Both inquiry buttons send the same
 * request through PartsDetailPresenter and differ only in a boolean flag that comes back in
 * addWaitAskPriceResult. After a successful add, a RefreshAskPriceCountEvent is posted; this
 * activity receives it too and answers by fetching the badge count again.
 */
package com.zenvotro.app.ui.parts;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AddWaitAskPriceBean;
import com.zenvotro.app.bean.GetAskPriceOrderListCountBean;
import com.zenvotro.app.bean.GetWaitAskPriceListBean;
import com.zenvotro.app.bean.OtherBean;
import com.zenvotro.app.bean.PartDataRowBean;
import com.zenvotro.app.bean.VinGroupResultListBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.RefreshAskPriceCountEvent;
import com.zenvotro.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path so that other screens can open it by path string.
 */
@Route(path = "/parts/PartsDetailActivity")
public class PartsDetailActivity extends BaseActivity<PartsDetailPresenter> implements PartsDetailContract.View {
    private String type;
    private PartDataRowBean partDataRowBean;
    private OtherBean otherBean;
    /**
     * Both start as empty strings, but initReceive overwrites them with getStringExtra, which
     * returns null when the extra is absent.
     */
    private String carModeName = "";
    private String carNumber = "";
    @BindView(R.id.tv_wait_ask_price_list_count)
    TextView tv_wait_ask_price_list_count;
    @BindView(R.id.iv_big)
    ImageView mIvBig;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_parts_number)
    TextView tv_parts_number;
    @BindView(R.id.tv_car_mode_name)
    TextView tv_car_mode_name;
    @BindView(R.id.tv_car_number)
    TextView tv_car_number;
    @BindView(R.id.tv_oem)
    TextView mTvOem;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    /**
     * Holds the single entry handed to the commit screen. Each immediate inquiry clears the list
     * and refills it with the same reused bean object.
     */
    private ArrayList<GetWaitAskPriceListBean> getWaitAskPriceListBeans = new ArrayList<>();
    private GetWaitAskPriceListBean getWaitAskPriceListBean = new GetWaitAskPriceListBean();
    /**
     * Image URL from the RESPONSE4 extra. It is loaded into the big image view and is also sent as
     * the category id in both inquiry requests.
     */
    private String url;
    private String goodsId;
    private VinGroupResultListBean vinGroupResultListBean;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_parts_detail_layout;
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.tv_wait_ask_price_list)
    public void clickEnterWaitAskPriceList() {
        ARouter.getInstance().build("/parts/activity/WaitAskPriceListActivity").navigation();
    }

    @OnClick(R.id.tv_add_wait_ask_price)
    public void addWaitAskPrice() {
        // Both inquiry actions need the part row. If it is missing, or it has no part number, a
        // short toast is shown and no request is sent.
        if (partDataRowBean == null) {
            ToastUtils.showShort("配件参数不完整");
            return;
        }
        String partName = partDataRowBean.getDescription();
        List<String> partList = partDataRowBean.getPartnum();
        if (partList == null || partList.size() == 0) {
            ToastUtils.showShort("配件参数不完整");
            return;
        }
        // Only the first entry of the part-number list is sent as the part number.
        String partNo = partList.get(0);
        String price = partDataRowBean.getPrice();
        String pos = partDataRowBean.getRefernum();
        String categoryID = url;
        // A null or empty price is sent as "0", and the literal "1" fills the source-id parameter.
        // The flag false makes the result show only a toast.
        mPresenter.addWaitAskPrice(false, partName, TextUtils.isEmpty(price) ? "0" : price, categoryID, partNo, carNumber, carModeName, CommonConstant.getCityName(), "1", pos, vinGroupResultListBean.getImage());
    }

    @OnClick(R.id.tv_ask_price_now)
    public void askPriceNow() {
        if (partDataRowBean == null) {
            ToastUtils.showShort("配件参数不完整");
            return;
        }
        String partName = partDataRowBean.getDescription();
        List<String> partList = partDataRowBean.getPartnum();
        if (partList == null || partList.size() == 0) {
            ToastUtils.showShort("配件参数不完整");
            return;
        }
        String partNo = partList.get(0);
        String price = partDataRowBean.getPrice();
        String pos = partDataRowBean.getRefernum();
        String categoryID = url;
        // Same request as addWaitAskPrice except for the flag true, which makes the result open
        // the commit screen.
        mPresenter.addWaitAskPrice(true, partName, TextUtils.isEmpty(price) ? "0" : price, categoryID, partNo, carNumber, carModeName, CommonConstant.getCityName(), "1", pos, vinGroupResultListBean.getImage());
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // The extras must be read before showData, because showData renders from the fields that
        // initReceive fills.
        initReceive();
        showData();
        mPresenter.getAskPriceOrderListCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected PartsDetailPresenter initPresenter() {
        return new PartsDetailPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the request code used when opening the commit screen, so a RESULT_OK from that
        // screen closes this one too.
        if (resultCode == RESULT_OK && requestCode == 10000) {
            finish();
        }
    }

    private void initReceive() {
        // RESPONSE2 is the brand text, RESPONSE1 the part row, RESPONSE4 the image URL, RESPONSE5
        // and RESPONSE6 the model name and frame number, and RESPONSE7 the group whose image is
        // sent as the logo.
        type = getIntent().getStringExtra("RESPONSE2");
        partDataRowBean = (PartDataRowBean) getIntent().getSerializableExtra("RESPONSE1");
        otherBean = (OtherBean) getIntent().getSerializableExtra("RESPONSE3");
        url = getIntent().getStringExtra("RESPONSE4");
        carModeName = getIntent().getStringExtra("RESPONSE5");
        carNumber = getIntent().getStringExtra("RESPONSE6");
        vinGroupResultListBean = (VinGroupResultListBean) getIntent().getSerializableExtra("RESPONSE7");
    }

    private void showData() {
        mTvType.setText("适用品牌：" + type);
        GlideUtils.loadUrlWithDefault(mContext, url, mIvBig);
        if (partDataRowBean != null) {
            mTvLocation.setText("配件位置：" + partDataRowBean.getRefernum());
            String nubs = "";
            // The extended numbers are joined with no separator, so ["A1","B2"] is shown as
            // "A1B2".
            for (String a : partDataRowBean.getExtened()) {
                nubs += a;
            }
            tv_parts_number.setText("零件编号：" + nubs);
            tv_car_mode_name.setText("品牌车型：" + carModeName);
            tv_car_number.setText("车架号：" + carNumber);
            // The frame-number row is hidden when carNumber is null or empty, which covers a
            // missing RESPONSE6 extra.
            if (TextUtils.isEmpty(carNumber)) {
                tv_car_number.setVisibility(View.GONE);
            } else {
                tv_car_number.setVisibility(View.VISIBLE);
            }
            // The OEM row appears only when at least one part number exists, and it shows the
            // first one.
            if (partDataRowBean.getPartnum() != null && partDataRowBean.getPartnum().size() > 0) {
                mTvOem.setText("OEM号：" + partDataRowBean.getPartnum().get(0));
                mTvOem.setVisibility(View.VISIBLE);
            } else {
                mTvOem.setVisibility(View.GONE);
            }
            mTvName.setText(partDataRowBean.getDescription());
            mTvPrice.setText("4S店价格：￥" + partDataRowBean.getPrice());
        }
    }

    @Override
    public void addWaitAskPriceResult(boolean isAskPriceNow, AddWaitAskPriceBean bean) {
        // Posted before the branch so the badge refreshes after either kind of add;
        // goodsCountChangeEvent on this same activity receives it.
        EventBus.getDefault().post(new RefreshAskPriceCountEvent());
        if (isAskPriceNow) {
            List<String> partList = partDataRowBean.getPartnum();
            if (partList == null || partList.size() == 0) {
                ToastUtils.showShort("配件参数不完整");
                return;
            }
            // The list is cleared so that only this part is sent, even after earlier immediate
            // inquiries.
            getWaitAskPriceListBeans.clear();
            getWaitAskPriceListBean.setGoods_id(bean.getGoods_id());
            getWaitAskPriceListBean.setProject_name(partDataRowBean.getDescription());
            getWaitAskPriceListBean.setOther(partList.get(0));
            getWaitAskPriceListBean.setCarModelName(carModeName);
            getWaitAskPriceListBean.setVinCode(carNumber);
            getWaitAskPriceListBeans.add(getWaitAskPriceListBean);
            // Started for a result with code 10000 so that onActivityResult can close this screen
            // when the commit screen returns RESULT_OK.
            ARouter.getInstance().build("/parts/activity/CommitAskPriceActivity").withParcelableArrayList("RESPONSE1", getWaitAskPriceListBeans).navigation(this, 10000);
        } else {
            ToastUtils.showShort("加入成功");
        }
    }

    @Override
    public void getAskPriceOrderListCountResult(GetAskPriceOrderListCountBean bean) {
        // The badge shows the count only when it is above zero; a count of 0 or less hides it.
        int count = bean.getNoInquiry();
        if (count > 0) {
            tv_wait_ask_price_list_count.setVisibility(View.VISIBLE);
            tv_wait_ask_price_list_count.setText(count + "");
        } else {
            tv_wait_ask_price_list_count.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread, so the presenter call starts from the UI thread whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsCountChangeEvent(RefreshAskPriceCountEvent event) {
        mPresenter.getAskPriceOrderListCount();
    }
}
