/*
 * Shows a city picker whose rows come from the server, grouped under section titles, with an index
 * bar to jump between sections and a search box that filters the loaded rows. initView sets up
 * both adapters and all listeners, then calls initData. When initData's request succeeds, its
 * callback builds the row list, fills the index bar and shows the content. Tapping a city row in
 * either list sends that area name to the server through updateUserPositioning; on code 200 it
 * posts ChangeCityEvent on EventBus and finishes. Search reads mAdapter's data, so it finds
 * nothing until initData has succeeded, and the status layout swaps between loading, content and
 * error views, where the error view retries.
 */
package com.zenvotro.app.ui.address;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.CitySelectAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.CitySelectBean;
import com.zenvotro.app.event.ChangeCityEvent;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.QuickIndexBar;
import com.zenvotro.app.widget.statuslayout.DefaultOnStatusChildClickListener;
import com.zenvotro.app.widget.statuslayout.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description :城市选择
 */
public class CitySelectActivity extends BaseActivity {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.edit_input)
    EditText editInput;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.searchRV)
    RecyclerView searchRV;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Wraps rlContent and switches it between the loading, success and error layouts; initData's
     * callback decides which one stays.
     */
    private StatusLayoutManager manager;
    private CitySelectAdapter mAdapter;
    /**
     * City name passed in by forward; initData puts it in the fixed row under the second fixed
     * title.
     */
    private String mCity;
    /**
     * Holds the filtered subset built in onTextChanged; its rows are the same bean objects held by
     * mAdapter.
     */
    private CitySelectAdapter searchAdapter;

    /**
     * Uses request code 100, but the chosen city is reported through ChangeCityEvent on EventBus
     * rather than through a result intent.
     */
    public static void forward(Activity activity, String city) {
        Intent intent = new Intent(activity, CitySelectActivity.class);
        intent.putExtra("city", city);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_city_select;
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter: both network calls go straight through DhHttpUtil.
        return null;
    }

    @Override
    protected void initView() {
        titleTv.setText("切换城市");
        // Read before initData runs, so the callback can place it in the fixed row.
        mCity = getIntent().getStringExtra("city");

        manager = new StatusLayoutManager.Builder(rlContent)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        // Retrying re-requests and shows the loading layout again until the new
                        // callback replaces it.
                        initData();
                        manager.showLoadingLayout();
                    }
                }).build();
        // Stays visible until initData's callback shows the success or error layout.
        manager.showLoadingLayout();

        mAdapter = new CitySelectAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        searchRV.setLayoutManager(new LinearLayoutManager(mContext));
        searchAdapter = new CitySelectAdapter();
        searchRV.setAdapter(searchAdapter);

        initData();

        // Compares the touched letter with each title row's sort value and scrolls that row to the
        // top. For example, if the "B" title sits at position 7, the list scrolls with
        // scrollToPositionWithOffset(7, 0).
        quickIndexBar.setOnTouchLetterListener(new QuickIndexBar.OnTouchLetterListener() {
            @Override
            public void onTouchLetter(String s) {
                List<CitySelectBean> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    // item type 1 is a section title
                    if (TextUtils.equals(s, data.get(i).getSort())
                            && data.get(i).getItemType() == 1) {
                        // The check guards the cast; the manager set above is a
                        // LinearLayoutManager.
                        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                            layoutManager.scrollToPositionWithOffset(i, 0);
                        }
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final CitySelectBean item = mAdapter.getItem(position);
                // item type 0 is a city entry
                if (item != null && item.getItemType() == 0) {
                    // The second argument is empty. Returning true from showLoadingDialog keeps a
                    // DialogUtils loading dialog up while the request runs.
                    DhHttpUtil.updateUserPositioning(item.getAreaname(), "", new HttpCallback() {
                        @Override
                        public void onSuccess(int requestCode, String message, String[] results) {
                            // The server message is toasted whatever the code; only code 200
                            // announces the new city and closes the screen.
                            ToastUtils.showShort(message);
                            if (requestCode == 200) {
                                // item is final so the callback can still read it after the click
                                // returns.
                                EventBus.getDefault().post(new ChangeCityEvent(item.getAreaname()));
                                finish();
                            }
                        }

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUtils.getLoadingDialog(mContext);
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }
                    }, TAG);
                }
            }
        });

        // Same flow as the main list, but the item comes from the filtered search rows.
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final CitySelectBean item = searchAdapter.getItem(position);
                if (item != null && item.getItemType() == 0) {
                    DhHttpUtil.updateUserPositioning(item.getAreaname(), "", new HttpCallback() {
                        @Override
                        public void onSuccess(int requestCode, String message, String[] results) {
                            ToastUtils.showShort(message);
                            if (requestCode == 200) {
                                EventBus.getDefault().post(new ChangeCityEvent(item.getAreaname()));
                                finish();
                            }
                        }

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUtils.getLoadingDialog(mContext);
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }
                    }, TAG);
                }
            }
        });

        editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s and trims it, so input of only spaces counts as
                // empty and restores the main list.
                String key = editInput.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    // Empty key: the main list and the index bar come back, the search rows are
                    // dropped, and the clear and cancel controls are hidden.
                    mRecyclerView.setVisibility(View.VISIBLE);
                    quickIndexBar.setVisibility(View.VISIBLE);
                    searchRV.setVisibility(View.GONE);
                    searchAdapter.setNewData(null);
                    ivClear.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                } else {
                    // INVISIBLE rather than GONE keeps the main list's layout space while the
                    // search list covers it.
                    mRecyclerView.setVisibility(View.INVISIBLE);
                    quickIndexBar.setVisibility(View.INVISIBLE);
                    searchRV.setVisibility(View.VISIBLE);
                    ivClear.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);

                    // This is a case-sensitive prefix match over the city rows (item type 0) of
                    // the main list, so titles are dropped. The two fixed city rows can match, so a
                    // city may appear twice.
                    List<CitySelectBean> data = mAdapter.getData();
                    List<CitySelectBean> datas = new ArrayList<>();
                    for (CitySelectBean bean : data) {
                        if (bean.getItemType() == 0 && bean.getAreaname() != null
                                && bean.getAreaname().startsWith(key)) {
                            datas.add(bean);
                        }
                    }
                    // The key is set before the new data, so rows bound from that data see the
                    // current key.
                    searchAdapter.setKey(key);
                    searchAdapter.setNewData(datas);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged with an empty key, and that branch
                // restores the main list.
                editInput.setText("");
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same effect as the clear icon.
                editInput.setText("");
            }
        });
    }

    /**
     * Fetches the city list; results[0] must be a JSON object with "posit_city" (a name) and
     * "city" (an array parsed into CitySelectBean).
     */
    private void initData() {
        DhHttpUtil.getListHomepageSwitchCities(new HttpCallback() {
            @Override
            public void onSuccess(int requestCode, String message, String[] results) {
                if (requestCode == 200 && results.length > 0) {
                    JSONObject object = JSON.parseObject(results[0]);
                    String posit_city = object.getString("posit_city");
                    String cities = object.getString("city");
                    List<CitySelectBean> citys = JSON.parseArray(cities, CitySelectBean.class);

                    // Row order: a title, the posit_city row (type 1, local), a second title, the
                    // mCity row, then the server cities under their own titles.
                    List<CitySelectBean> datas = new ArrayList<>();

                    CitySelectBean selectBean = new CitySelectBean();
                    selectBean.setItemType(1);
                    selectBean.setSort("当前城市");
                    selectBean.setAreaname(cities);
                    datas.add(selectBean);

                    CitySelectBean bean = new CitySelectBean();
                    bean.setItemType(0);
                    bean.setAreaname(posit_city);
                    bean.setType(1);
                    bean.setLocal(true);
                    datas.add(bean);

                    selectBean = new CitySelectBean();
                    selectBean.setItemType(1);
                    selectBean.setSort("定位城市");
                    datas.add(selectBean);

                    bean = new CitySelectBean();
                    bean.setItemType(0);
                    bean.setAreaname(mCity);
                    datas.add(bean);

                    // mTemp holds the previous sort key, and a title row is inserted whenever the
                    // key changes. For example, sorts A, A, B give title A, city, city, title B,
                    // city, with "A" and "B" added to the index. A key that returns after a
                    // different one gets a second title and a second index entry.
                    String mTemp = null;
                    List<String> mStringList = new ArrayList<>();
                    for (CitySelectBean cityBean : citys) {
                        String aChar = cityBean.getSort();
                        if (!TextUtils.equals(aChar, mTemp)) {
                            CitySelectBean title = new CitySelectBean();
                            title.setItemType(1);
                            title.setSort(cityBean.getSort());
                            datas.add(title);
                            cityBean.setItemType(0);
                            datas.add(cityBean);

                            mStringList.add(cityBean.getSort());
                            mTemp = aChar;
                        } else {
                            cityBean.setItemType(0);
                            datas.add(cityBean);
                        }
                    }
                    // Letters reach the index bar in order of first appearance in the server list.
                    quickIndexBar.setIndexArr(mStringList);

                    mAdapter.setNewData(datas);
                    manager.showSuccessLayout();
                } else {
                    ToastUtils.showShort(message);
                    manager.showErrorLayout();
                }
            }
        }, TAG);
    }
}
