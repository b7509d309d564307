/*
 * Searches car parts by name for one vehicle. The user picks parts from the results, and each
 * selected sub-part is then added to a waiting-for-price list before the inquiry commit screen
 * opens. The Intent extras supply vin, epcId, access time, token and param, and every presenter
 * call uses them. A search calls findParts, and findPartsSuc replaces the result list after saving
 * the current selections. Taps on rows toggle selection directly, or open PartsSortChildActivity
 * for rows with several children. refreshSelList mirrors the selections into the upper list.
 * Ask-price sends one addWaitAskPrice call per selected child, tagged with requestTime.
 * addWaitAskPriceResult counts the replies down and navigates when the count reaches zero.
 */
package com.zenvotro.app.ui.parts.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AddWaitAskPriceBean;
import com.zenvotro.app.bean.FindPartsBean;
import com.zenvotro.app.bean.GetWaitAskPriceListBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.ui.parts.adapter.PartsSearchAdapter;
import com.zenvotro.app.ui.parts.adapter.SelPartsAdapter;
import com.zenvotro.app.ui.parts.presenter.PartsSortPresenter;
import com.zenvotro.app.ui.parts.presenter.PartsSortView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/parts/activity/PartsSortActivity")
public class PartsSortActivity extends BaseActivity<PartsSortPresenter> implements PartsSortView.View {

    private String vin;
    private int epcId;
    /**
     * Read from the extras and passed unchanged to findParts and to the child screen.
     */
    private long accessTime;
    private String token;
    private String param;

    @BindView(R.id.et_parts_name)
    EditText etPartsName;
    @BindView(R.id.rv_sel_list)
    RecyclerView rvSelList;
    @BindView(R.id.rv_parts)
    RecyclerView rvParts;
    @BindView(R.id.tv_ask_price_now)
    TextView tvAskPriceNow;

    private SelPartsAdapter selPartsAdapter;
    private PartsSearchAdapter partsSearchAdapter;
    private FindPartsBean findPartsBean;

    /**
     * Key of the latest ask-price batch. Replies that carry a different key belong to an older
     * batch and are ignored.
     */
    private long requestTime = 0;
    /**
     * Number of addWaitAskPrice replies still expected for the current batch.
     */
    private int requestCount = 0;

    /**
     * Rows gathered from the replies and handed to the commit screen once every reply is in.
     */
    private ArrayList<GetWaitAskPriceListBean> getWaitAskPriceListBeans = new ArrayList<>();

    /**
     * Filled in findPartsSuc just before new results replace the search list; refreshSelList puts
     * these entries back at the front.
     */
    private ArrayList<FindPartsBean.ResultBean.ListBean> selListBeans = new ArrayList<>();//用于记录之前已选中的配件

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_parts_sort;
    }

    @Override
    protected PartsSortPresenter initPresenter() {
        return new PartsSortPresenter();
    }

    @Override
    protected void initView() {
        recevie();

        // Only the search action of the keyboard starts a query; any other editor action falls
        // through unchanged.
        etPartsName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String partsName = etPartsName.getText().toString().trim();

                    // A blank or whitespace-only name shows a toast and sends no request.
                    if (TextUtils.isEmpty(partsName)) {
                        ToastUtils.showShort("请输入配件名称");
                        return false;
                    }

                    mPresenter.findParts(vin, partsName, epcId, token, param, accessTime);
                }
                // The listener returns false in every case, so the editor action is never marked
                // as consumed.
                return false;
            }
        });

        rvSelList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts empty and is filled only by refreshSelList.
        selPartsAdapter = new SelPartsAdapter(new ArrayList<FindPartsBean.ResultBean.ListBean>());
        rvSelList.setAdapter(selPartsAdapter);

        rvParts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        partsSearchAdapter = new PartsSearchAdapter(new ArrayList<FindPartsBean.ResultBean.ListBean>());
        rvParts.setAdapter(partsSearchAdapter);
        partsSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a click position past the end of the current data.
                if (partsSearchAdapter.getData().size() > position) {
                    FindPartsBean.ResultBean.ListBean listBean = partsSearchAdapter.getData().get(position);

                    List<FindPartsBean.ResultBean.ListBean.ChildBean> child = listBean.getChild();
                    // Rows with a null or empty child list do nothing when tapped.
                    if (child != null && child.size() > 0) {
                        // With exactly one child, the row and its child are toggled in place. For
                        // example, an unselected row whose only child is unselected becomes
                        // selected together with that child, and the selected list is rebuilt.
                        if (child.size() == 1) {
                            child.get(0).setSel(!child.get(0).isSel());
                            listBean.setSel(!listBean.isSel());
                            partsSearchAdapter.notifyItemChanged(position);
                            refreshSelList();
                        } else {
                            // Rows with two or more children open the child screen with request
                            // code 1001. Position and bean are passed so the result can be written
                            // back to the same row.
                            ARouter.getInstance()
                                    .build("/parts/activity/PartsSortChildActivity")
                                    .withInt("position", position)
                                    .withSerializable("listBean", listBean)
                                    .withString("vin", vin)
                                    .withInt("epcId", epcId)
                                    .withLong("access_time", accessTime)
                                    .navigation(PartsSortActivity.this, 1001);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored, so backing out of the child screen changes
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                // The returned bean's flags are copied onto the adapter's bean at the same
                // position instead of replacing it.
                FindPartsBean.ResultBean.ListBean listBean = (FindPartsBean.ResultBean.ListBean) data.getSerializableExtra("listBean");
                List<FindPartsBean.ResultBean.ListBean.ChildBean> child = listBean.getChild();

                if (child != null) {

                    // The default of -1 fails the range check below, so a result without a
                    // position is ignored.
                    int position = data.getIntExtra("position", -1);
                    if (position >= 0 && partsSearchAdapter.getData().size() > position) {
                        FindPartsBean.ResultBean.ListBean oldListBean = partsSearchAdapter.getData().get(position);
                        oldListBean.setSel(listBean.isSel());

                        // Children are matched by index, so the returned child list must keep the
                        // order it was sent with.
                        for (int i = 0; i < child.size(); i++) {
                            FindPartsBean.ResultBean.ListBean.ChildBean oldChildBean = oldListBean.getChild().get(i);
                            oldChildBean.setSel(child.get(i).isSel());

                            partsSearchAdapter.notifyItemChanged(position);
                        }

                        refreshSelList();
                    }
                }
            } else if (requestCode == 10000) {
                finish();
            }
        }
    }

    @OnClick(R.id.tv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.tv_ask_price_now)
    public void clickAskPrice() {
        // An empty selected list only shows a toast.
        if (selPartsAdapter.getData().size() == 0) {
            ToastUtils.showShort("请选择询价配件");
        } else {
            // The count is reset and a new key is taken before any request goes out. From then on,
            // replies to an earlier batch fail the key check.
            requestCount = 0;
            requestTime = System.currentTimeMillis();
            getWaitAskPriceListBeans.clear();

            // First pass counts every selected child, so the count is complete before any reply
            // can lower it. For example, two parts with 1 and 2 selected children give
            // requestCount 3 and three requests.
            for (FindPartsBean.ResultBean.ListBean listBean : selPartsAdapter.getData()) {
                List<FindPartsBean.ResultBean.ListBean.ChildBean> child = listBean.getChild();
                if (child != null) {
                    for (FindPartsBean.ResultBean.ListBean.ChildBean childBean : child) {
                        if (childBean.isSel()) {
                            requestCount++;
                        }
                    }
                }
            }

            // Second pass sends one request per selected child, in the same order as the count.
            for (FindPartsBean.ResultBean.ListBean listBean : selPartsAdapter.getData()) {
                List<FindPartsBean.ResultBean.ListBean.ChildBean> child = listBean.getChild();
                if (child != null) {
                    for (FindPartsBean.ResultBean.ListBean.ChildBean childBean : child) {
                        if (childBean.isSel()) {
                            // findPartsBean is the latest search's; parts kept from an earlier
                            // search stay selected even when it has no result.
                            mPresenter.addWaitAskPrice(
                                    requestTime,
                                    childBean.getCaption(),
                                    "0",
                                    childBean.getPic(),
                                    childBean.getPartnum(),
                                    vin,
                                    getBrandName(),//品牌名称
                                    CommonConstant.getCityName(),
                                    "1",
                                    "",
                                    ""
                            );
                        }
                    }
                }
            }
        }
    }

    @Override
    public void findPartsSuc(FindPartsBean findPartsBean) {
        // Copies the current selected rows before replaceData swaps out the search list, so
        // refreshSelList can keep them.
        List<FindPartsBean.ResultBean.ListBean> keptListBeans = new ArrayList<>(selPartsAdapter.getData());
        selListBeans.clear();
        selListBeans.addAll(keptListBeans);

        // Kept so that getBrandName reads the brand of the latest search.
        this.findPartsBean = findPartsBean;

        FindPartsBean.ResultBean result = findPartsBean.getResult();

        if (result != null) {
            List<FindPartsBean.ResultBean.ListBean> list = result.getList();

            // A null result or a null list leaves the previous results on screen.
            if (list != null) {
                partsSearchAdapter.replaceData(list);
            }
        }
    }

    @Override
    public void addWaitAskPriceResult(long key, AddWaitAskPriceBean addWaitAskPriceBean, String name, String oe) {
        // Each reply from the current batch lowers the count by one and adds one row for the
        // commit screen.
        if (key == requestTime) {
            requestCount--;

            GetWaitAskPriceListBean getWaitAskPriceListBean = new GetWaitAskPriceListBean();
            getWaitAskPriceListBean.setGoods_id(addWaitAskPriceBean.getGoods_id());
            getWaitAskPriceListBean.setProject_name(name);
            getWaitAskPriceListBean.setOther(oe);
            getWaitAskPriceListBean.setCarModelName(getBrandName());
            getWaitAskPriceListBean.setVinCode(vin);

            getWaitAskPriceListBeans.add(getWaitAskPriceListBean);

            if (requestCount == 0) {//最后一个咨询的订单已经添加至服务器，那么就可跳转到提交询价信息页面
                // Opened with request code 10000, which onActivityResult uses to close this screen
                // on OK.
                ARouter.getInstance()
                        .build("/parts/activity/CommitAskPriceActivity")
                        .withParcelableArrayList("RESPONSE1", getWaitAskPriceListBeans)
                        .navigation(PartsSortActivity.this, 10000);
            }
        }
    }

    @Override
    public void addWaitAskPriceResultFail() {
        // Failure shows only a toast and leaves requestCount unchanged, so the commit screen opens
        // only when every reply in the batch reports success.
        ToastUtils.showShort("发起询价失败，请稍后再试");
    }

    private String getBrandName() {
        // Returns an empty string until a search has produced a result.
        if (findPartsBean == null || findPartsBean.getResult() == null) {
            return "";
        }
        return findPartsBean.getResult().getBrand_name();
    }

    /**
     * Missing numeric extras default to 0; missing strings stay null.
     */
    private void recevie() {
        vin = getIntent().getStringExtra("vin");
        epcId = getIntent().getIntExtra("epcId", 0);
        accessTime = getIntent().getLongExtra("access_time", 0);
        token = getIntent().getStringExtra("token");
        param = getIntent().getStringExtra("param");
    }

    /**
     * Rebuilds the selected list as the parts kept from earlier searches followed by the rows now
     * selected in the search list. For example, kept [A] plus selected row B gives [A, B], and the
     * button reads 立即询价（2).
     */
    private void refreshSelList() {
        //取出选中的配件
        List<FindPartsBean.ResultBean.ListBean> listBeans = partsSearchAdapter.getData();
        List<FindPartsBean.ResultBean.ListBean> selListBeansNow = new ArrayList<>();
        for (FindPartsBean.ResultBean.ListBean listBean : listBeans) {
            if (listBean.isSel()) {
                //添加到结果集中
                selListBeansNow.add(listBean);
            }
        }

        // Replacing first and then appending puts the kept parts ahead of the new selections.
        selPartsAdapter.replaceData(selListBeans);
        selPartsAdapter.addData(selListBeansNow);

        int selCount = selPartsAdapter.getData().size();
        // With nothing selected, the button shows its plain label without a count.
        if (selCount > 0) {
            tvAskPriceNow.setText("立即询价（" + selCount + ")");
        } else {
            tvAskPriceNow.setText("立即询价");
        }
    }
}
