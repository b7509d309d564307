/*
 * Shows the parts rows of one part group for a vehicle, lets the user narrow them by exact number
 * or name, and sends a chosen part to the pending inquiry list, either alone or followed by
 * opening the inquiry submit screen. forward packs six extras; initView registers for EventBus,
 * sets up the list and pull-to-refresh, reads the extras, then asks the presenter for the list and
 * the pending count. The presenter answers through the View callbacks: getPartDataResult keeps the
 * part data, shows its first image and builds the adapter. Row button clicks lead to
 * addWaitAskPrice, and its result posts RefreshAskPriceCountEvent, which this activity also
 * receives to reload the count badge.
 */
package com.zenvotro.app.ui.parts;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AddWaitAskPriceBean;
import com.zenvotro.app.bean.ChildrenItemBean;
import com.zenvotro.app.bean.GetAskPriceOrderListCountBean;
import com.zenvotro.app.bean.GetWaitAskPriceListBean;
import com.zenvotro.app.bean.ImageInfoBean;
import com.zenvotro.app.bean.OtherBean;
import com.zenvotro.app.bean.PartDataBean;
import com.zenvotro.app.bean.PartDataRowBean;
import com.zenvotro.app.bean.PartsSelectBean;
import com.zenvotro.app.bean.VinGroupResultListBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.RefreshAskPriceCountEvent;
import com.zenvotro.app.utils.Config;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.MyLogUtils;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initReceive reads only the extras that forward puts under the keys RESPONSE1 to RESPONSE6, and
 * request needs the first two of them.
 */
@Route(path = "/parts/PartsSelectActivity")
public class PartsSelectActivity extends BaseActivity<PartsSelectPresenter> implements PartsSelectContract.View {

    @BindView(R.id.tv_wait_ask_price_list_count)
    TextView tv_wait_ask_price_list_count;
    @BindView(R.id.iv_big)
    ImageView mIvBig;
    @BindView(R.id.crl_parts_sel)
    CommonRefreshLayout crl_parts_sel;
    @BindView(R.id.rv_parts_sel)
    RecyclerView rv_parts_sel;
    @BindView(R.id.et_number)
    EditText et_number;
    /**
     * Set by initReceive from the RESPONSE1 extra; request sends its id to getList.
     */
    private ChildrenItemBean childrenItemBean;
    private VinGroupResultListBean vinGroupResultListBean;
    private OtherBean otherBean;
    /**
     * partsSelectBean and otherBean only hold the latest non-null results from getListResult and
     * getOtherResult.
     */
    private PartsSelectBean partsSelectBean;
    /**
     * Latest non-null part data; clickShowPic and addWaitAskPrice read its first image, and
     * addCart reads its rows by position.
     */
    private PartDataBean partDataBean;
    /**
     * Sent to getList as a decimal string, so 42 becomes "42"; it is 0 when the extra is absent.
     */
    private long access_time;
    private LinearLayoutManager manager;
    private PartsSelectAdapter adapter;
    private String carNumber = "";
    private String carModeName = "";
    /**
     * Sent with each pending inquiry as a string, for example 7 becomes "7"; it defaults to 0 when
     * the extra is missing.
     */
    private int brandId;

    /**
     * Both beans go in as extras and are read back with getSerializableExtra, so both must be
     * Serializable.
     */
    public static void forward(Context context, ChildrenItemBean childrenItemBean,
                               VinGroupResultListBean vinGroupResultListBean,
                               long access_time, String carNumber,
                               String carModeName, int brandId) {
        Intent intent = new Intent(context, PartsSelectActivity.class);
        intent.putExtra("RESPONSE1", childrenItemBean);
        intent.putExtra("RESPONSE2", vinGroupResultListBean);
        intent.putExtra("RESPONSE3", access_time);
        intent.putExtra("RESPONSE4", carNumber);
        intent.putExtra("RESPONSE5", carModeName);
        intent.putExtra("RESPONSE6", brandId);
        context.startActivity(intent);
    }

    @Override
    protected PartsSelectPresenter initPresenter() {
        return new PartsSelectPresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_parts_select_layout;
    }

    @Override
    protected void initView() {
        // Registers before the first request so that count events posted from its results reach
        // refreshAskPriceCountEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        init();
        // initReceive must run before request, because request dereferences vinGroupResultListBean
        // and childrenItemBean.
        initReceive();
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    private void init() {
        manager = new LinearLayoutManager(mContext);
        rv_parts_sel.setLayoutManager(manager);

        // Pull-to-refresh reruns the whole request, and getListResult stops the refresh animation.
        crl_parts_sel.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                request();
            }
        });
    }

    private void initReceive() {
        childrenItemBean = (ChildrenItemBean) getIntent().getSerializableExtra("RESPONSE1");
        vinGroupResultListBean = (VinGroupResultListBean) getIntent().getSerializableExtra("RESPONSE2");
        access_time = getIntent().getLongExtra("RESPONSE3", 0);
        carNumber = getIntent().getStringExtra("RESPONSE4");
        carModeName = getIntent().getStringExtra("RESPONSE5");
        brandId = getIntent().getIntExtra("RESPONSE6", 0);
    }

    private void request() {
        String token = vinGroupResultListBean.getToken();
        String param = vinGroupResultListBean.getParam();
        String id = childrenItemBean.getId();
        // Brand, EPC id and VIN come from the global Config, not from the brandId extra; only the
        // group id, token, param and access time come from this screen.
        mPresenter.getList(Config.brandId, Config.epcId2, id, Config.vin, token, param, access_time + "");
        // The badge count is fetched again on every request, so a pull-to-refresh also updates it.
        mPresenter.getAskPriceOrderListCount();
    }

    @Override
    public void getAskPriceOrderListCountResult(GetAskPriceOrderListCountBean getAskPriceOrderListCountBean) {
        int noInquiry = getAskPriceOrderListCountBean.getNoInquiry();
        // The badge is shown only for a positive count: 3 is shown as "3", while 0 hides the
        // badge.
        if (noInquiry > 0){
            tv_wait_ask_price_list_count.setVisibility(View.VISIBLE);
            tv_wait_ask_price_list_count.setText("" + noInquiry);
        }else {
            tv_wait_ask_price_list_count.setVisibility(View.GONE);
        }
    }

    @Override
    public void getListResult(PartsSelectBean bean) {
        // Stops the refresh animation before the null check, so it also stops when the result is
        // null.
        crl_parts_sel.finishRefresh();
        if (null != bean) {
            partsSelectBean = bean;
        }
    }

    @Override
    public void getOtherResult(OtherBean bean) {
        if (null != bean) {
            otherBean = bean;
        }
    }

    @OnClick(R.id.iv_big)
    public void clickShowPic() {
        // Does nothing until part data with at least one image has arrived; only the first image's
        // URL is passed to the picture screen.
        if (partDataBean != null) {
            List<ImageInfoBean> image_info = partDataBean.getImage_info();
            if (image_info != null && image_info.size() > 0) {
                ImageInfoBean imageInfoBean = image_info.get(0);
                if (imageInfoBean != null) {
                    ARouter.getInstance().build("/parts/activity/ShowPicActivity").withString("pic", imageInfoBean.getPic_url()).navigation();
                }
            }
        }
    }

    @Override
    public void getPartDataResult(PartDataBean bean) {
        if (null != bean) {
            partDataBean = bean;
            List<ImageInfoBean> image_info = bean.getImage_info();
            if (image_info != null && image_info.size() > 0) {
                ImageInfoBean imageInfoBean = image_info.get(0);
                if (imageInfoBean != null) {
                    GlideUtils.loadUrlWithDefault(mContext, imageInfoBean.getPic_url(), mIvBig);
                }
            }
            // The list is rebuilt only when rows are present, so an empty or missing rows result
            // leaves the list already shown.
            List<PartDataRowBean> rowsBean = bean.getRows();
            if (rowsBean != null && rowsBean.size() > 0) {
                showList(rowsBean);
            }
        }
    }

    private void showList(List<PartDataRowBean> rowsBeans) {
        // Keeps only rows whose first part number is non-empty. Rows with partnum ["A1"], [] and
        // [""] give a list holding only the first row.
        List<PartDataRowBean> rowsBeans1 = new ArrayList<>();
        for (PartDataRowBean item : rowsBeans){
            List<String> partnum = item.getPartnum();
            if (partnum != null && partnum.size() > 0 && !TextUtils.isEmpty(partnum.get(0))){
                rowsBeans1.add(item);
            }
        }
        // Each call makes a new adapter, so the child click listener is attached again every time.
        adapter = new PartsSelectAdapter(rowsBeans1);
        rv_parts_sel.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both buttons go through addWaitAskPrice; the commit flag tells whether the
                // inquiry submit screen opens afterwards.
                switch (view.getId()) {
                    case R.id.tv_add_wait_ask_price:
                        MyLogUtils.d("加入待询价列表");
                        addWaitAskPrice(false, position);
                        break;
                    case R.id.tv_ask_price_now:
                        MyLogUtils.d("加入待询价列表");
                        addWaitAskPrice(true, position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick(R.id.tv_wait_ask_price_list)
    public void clickEnterWaitAskPriceList(){
        ARouter.getInstance().build("/parts/activity/WaitAskPriceListActivity").navigation();
    }

    @OnClick(R.id.tv_search)
    public void clickSearchParts(){
        // Matching is exact: the trimmed input must equal the reference number or the description
        // with every "<br>" removed, so "Oil<br>Filter" matches the input "OilFilter". Empty
        // input, or no adapter yet, leaves the list as it is.
        String s = et_number.getText().toString().trim();

        if (!TextUtils.isEmpty(s) && adapter != null){
            List<PartDataRowBean> rowsBeans = adapter.getData();
            List<PartDataRowBean> rowsBeans1 = new ArrayList<>();
            for (PartDataRowBean rowsBean : rowsBeans){
                String description = "";
                if (!TextUtils.isEmpty(rowsBean.getDescription())){
                    if (rowsBean.getDescription().contains("<br>")){
                        description = rowsBean.getDescription().replaceAll("<br>","");
                    }else {
                        description = rowsBean.getDescription();
                    }
                }
                if (s.equals(rowsBean.getRefernum())|| s.equals(description)){
                    rowsBeans1.add(rowsBean);
                }
            }
            // replaceData puts only the matches in the adapter, so a later search filters that
            // smaller list.
            adapter.replaceData(rowsBeans1);
        }
    }

    private void addCart(int position) {
        // Reads the row by position from the full rows of partDataBean along with its first image,
        // and sends a quantity of "1".
        String other = partDataBean.getRows().get(position).getDescription();
        String oe = partDataBean.getRows().get(position).getPartnum().get(0);
        String price = partDataBean.getRows().get(position).getPrice();
        String img = partDataBean.getImage_info().get(0).getPic_url();
        mPresenter.addCart(other, price, "1", oe, img);
    }

    /**
     * position indexes adapter.getData(), the filtered or searched list. Without a first image the
     * picture is sent as "". An empty price is sent as "0" and quantity is always "1".
     */
    private void addWaitAskPrice(boolean commit, int position) {
        String projectName = adapter.getData().get(position).getDescription();
        String partnum = adapter.getData().get(position).getPartnum().get(0);
        String price = adapter.getData().get(position).getPrice();
        String referNum = adapter.getData().get(position).getRefernum();
        List<ImageInfoBean> image_info = partDataBean.getImage_info();
        String picUrl = (image_info != null && image_info.size() > 0 && image_info.get(0) != null) ? image_info.get(0).getPic_url() : "";
        // The vehicle group's image goes in a separate field from the part picture.
        String yiji = vinGroupResultListBean.getImage();
        // The row itself is also passed, and the presenter hands it back to
        // getAddWaitAskPriceResult.
        mPresenter.addWaitAskPrice(commit, projectName, TextUtils.isEmpty(price) ? "0" : price, picUrl, partnum, carNumber, carModeName, CommonConstant.getCityName(), "1", referNum, yiji,adapter.getData().get(position), brandId + "");
    }

    @Override
    public void getAddResult(String code) {
        // Code "200" opens the shopping cart; any other code is shown as the toast text.
        if (code.equals("200")) {
            ARouter.getInstance().build("/parts/ShoppingCartActivity").navigation();
        } else {
            ToastUtils.showShort(code);
        }
    }

    /**
     * This list and the bean below are reused for every immediate inquiry: the list is cleared and
     * refilled with the same bean instance.
     */
    private ArrayList<GetWaitAskPriceListBean> getWaitAskPriceListBeans = new ArrayList<>();
    private GetWaitAskPriceListBean getWaitAskPriceListBean = new GetWaitAskPriceListBean();

    @Override
    public void getAddWaitAskPriceResult(boolean commit, AddWaitAskPriceBean addWaitAskPriceBean, PartDataRowBean partDataRowBean) {
        // Posted before the commit branch, so every result refreshes the count badge, including
        // through this activity's own subscriber.
        EventBus.getDefault().post(new RefreshAskPriceCountEvent());
        if (commit){//加入后立即询价
            List<String> partnum = partDataRowBean.getPartnum();
            // A row without part numbers shows a toast and stops there, so the submit screen does
            // not open.
            if (partnum == null || partnum.size() == 0){
                ToastUtils.showShort("配件参数不完整");
                return;
            }
            getWaitAskPriceListBeans.clear();

            getWaitAskPriceListBean.setGoods_id(addWaitAskPriceBean.getGoods_id());
            getWaitAskPriceListBean.setProject_name(partDataRowBean.getDescription());
            getWaitAskPriceListBean.setOther(partnum.get(0));
            getWaitAskPriceListBean.setCarModelName(carModeName);
            getWaitAskPriceListBean.setVinCode(carNumber);

            getWaitAskPriceListBeans.add(getWaitAskPriceListBean);
            // Passes a one-element list that holds the part just added.
            ARouter.getInstance().build("/parts/activity/CommitAskPriceActivity").withParcelableArrayList("RESPONSE1", getWaitAskPriceListBeans).navigation();
        }else {
            ToastUtils.showShort("加入成功");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAskPriceCountEvent(RefreshAskPriceCountEvent event){
        mPresenter.getAskPriceOrderListCount();
    }
}
