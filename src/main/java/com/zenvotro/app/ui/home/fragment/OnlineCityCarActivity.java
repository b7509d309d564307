/*
 * Shows a two-column grid of auto-parts stores that can be narrowed by a row of market chips, a
 * row of brand chips and a search keyword. initView wires every listener and starts separate
 * requests for the city label, the follow and fan counts, the market chips, the brand chips and
 * the first batch of stores. Filter ids, the keyword and the display names live in shared fields.
 * Each filter change reloads from position 0 through navigation and rebuilds the summary label
 * through SelectName. The screen is registered on EventBus in initView and unregistered in
 * onDestroy; while registered, brand picks and follow changes made elsewhere arrive through
 * getBrand and follow.
 */
package com.zenvotro.app.ui.home.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.OnlineCitySearchAdapter;
import com.zenvotro.app.adapter.OnlineCityStoreAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.OnlineCitySearchBean;
import com.zenvotro.app.bean.OnlineCityStoreBean;
import com.zenvotro.app.bean.SelectCarBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.OnlineCityBrandEvent;
import com.zenvotro.app.event.OnlineCityFollowEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.ask.SearchVinActivity;
import com.zenvotro.app.ui.mine.info.UserStoreCertificateActivity;
import com.zenvotro.app.ui.newhome.StoreCheckingActivity;
import com.zenvotro.app.ui.parts.fragment.NewPartsAskPriceFragment;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.SoftInputUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineCityCarActivity extends BaseActivity {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_follow_number)
    TextView tvFollowNumber;
    @BindView(R.id.tv_fans_number)
    TextView tvFansNumber;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.rv_auto_parts_city)
    RecyclerView rvAutoPartsCity;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_pp)
    TextView tvPp;
    @BindView(R.id.tv_delete)
    ImageView tvDelete;

    /**
     * Request position for the store list. refreshData resets it to 0 and loadMoreData recomputes
     * it from the adapter, while navigation always asks for 0 and leaves it unchanged.
     */
    private int page;
    private OnlineCityStoreAdapter storeAdapter;
    private OnlineCitySearchAdapter brandAdapter;
    private OnlineCitySearchAdapter autoPartsCityAdapter;

    /**
     * Backing list handed to brandAdapter. The brand callback appends to it rather than replacing
     * it, so each successful response adds five chips.
     */
    private List<OnlineCitySearchBean> brandList = new ArrayList<>();

    /**
     * Set after a non-empty keyword search. The text watcher checks it so that emptying the box
     * reloads the unfiltered list once after a search, not on every empty edit.
     */
    private boolean isSearch = false;
    /**
     * Display names of the current filters. They are used only to build the tvType summary, and
     * SelectName blanks the placeholder names in place.
     */
    private String city = "";
    private String autoParts = "";
    private String brand = "";
    /**
     * Ids sent with every store query. The fields start at "0", and the placeholder chips in both
     * rows also carry "0".
     */
    private String cityId = "0";
    private String brandId = "0";
    private String autoPartsCityId = "0";
    /**
     * Keyword reused by loadMoreData. navigation takes its keyword as a parameter instead, so
     * callers set this field themselves to keep later pages in step.
     */
    private String key = "";

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_online_city_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick methods to the layout returned by
        // getActivityLayoutID.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        titleTv.setText("汽配城");
        // Matched by the unregister in onDestroy. getBrand and follow receive events only between
        // the two calls.
        EventBus.getDefault().register(this);

        // Handles only the keyboard's search action. An empty trimmed query shows a toast and
        // returns true. A real query stores the keyword, shows it in the label, reloads from 0,
        // sets isSearch and hides the keyboard, then returns false.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtils.showShort("请输入搜索内容");
                        return true;
                    } else {
                        // Stored so that later loadMoreData pages send the same keyword that
                        // navigation receives here.
                        key = etSearch.getText().toString().trim();
                        tvType.setText(key);
                        navigation(trim);
                        isSearch = true;
                        //隐藏软键盘
                        SoftInputUtil.hideSoftInput(etSearch);
                    }
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box has text. INVISIBLE keeps its space in
                // the layout, where GONE would not.
                if (s.length() > 0) {
                    tvDelete.setVisibility(View.VISIBLE);
                } else {
                    tvDelete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the box is emptied after a search, for example by setTvDelete calling
                // setText(""), the list reloads with an empty keyword and the label is rebuilt
                // from the filters. Resetting isSearch makes later empty edits do nothing.
                if (s.length() == 0 && isSearch) {
                    navigation("");
                    SelectName();
                    isSearch = false;
                    key = "";
                }
            }
        });

        // Only the first returned entry's name goes into tvCity. A null or empty list leaves the
        // label unchanged.
        CZHttpUtil.getOnlineCity(new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {
                    // Arrays.toString wraps the element strings in brackets, joined by ", ".
                    // Elements that are JSON objects therefore form a JSON array: {"{\"id\":1}",
                    // "{\"id\":2}"} becomes [{"id":1}, {"id":2}], and an empty array gives [].
                    String s = Arrays.toString(data);
                    List<OnlineCitySearchBean> child = JSON.parseArray(s, OnlineCitySearchBean.class);
                    if (child != null) {
                        if (child.size() != 0) {
                            tvCity.setText(child.get(0).getName());
                        }
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, TAG);

        CZHttpUtil.getFollowNumber(new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {
                    // The first element is read as one object with followPeople and followers
                    // strings. A value of exactly "0" hides its view with GONE instead of showing
                    // zero. A non-200 code is ignored here without a toast.
                    JSONObject jsonObject = JSON.parseObject(data[0]);
                    String followPeople = jsonObject.getString("followPeople");
                    String followers = jsonObject.getString("followers");
                    if (followPeople.equals("0")) {
                        tvFollowNumber.setVisibility(View.GONE);
                    } else {
                        tvFollowNumber.setText(followPeople);
                    }
                    if (followers.equals("0")) {
                        tvFansNumber.setVisibility(View.GONE);
                    } else {
                        tvFansNumber.setText(followers);
                    }
                }
            }
        }, TAG);

        rvAutoPartsCity.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        autoPartsCityAdapter = new OnlineCitySearchAdapter();
        rvAutoPartsCity.setAdapter(autoPartsCityAdapter);

        // An empty response is set as it is. Otherwise a placeholder chip named "汽配城" with id "0",
        // already selected, is inserted at index 0, so the row starts with that chip highlighted.
        CZHttpUtil.autoPartsCityName("0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {
                    String s = Arrays.toString(data);
                    List<OnlineCitySearchBean> child = JSON.parseArray(s, OnlineCitySearchBean.class);
                    if (child.size() == 0) {
                        autoPartsCityAdapter.setNewData(child);
                    } else {
                        OnlineCitySearchBean autoPartsCityBean = new OnlineCitySearchBean();
                        autoPartsCityBean.setSelect(true);
                        autoPartsCityBean.setName("汽配城");
                        autoPartsCityBean.setId("0");
                        child.add(0, autoPartsCityBean);
                        autoPartsCityAdapter.setNewData(child);
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, TAG);

        // Single-select: every chip's flag is cleared, the tapped chip is marked, and the row is
        // redrawn before its name and id are stored. The list then reloads with an empty keyword
        // and key is cleared, so a filter change drops the current search.
        autoPartsCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OnlineCitySearchBean item = autoPartsCityAdapter.getItem(position);
                if (item != null) {

                    for (OnlineCitySearchBean data : autoPartsCityAdapter.getData()) {
                        data.setSelect(false);
                    }
                    item.setSelect(true);
                    autoPartsCityAdapter.notifyDataSetChanged();
                    autoParts = item.getName();
                    autoPartsCityId = item.getId();
                    navigation("");
                    key = "";
                    SelectName();
                }
            }
        });

        // Stores are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        storeAdapter = new OnlineCityStoreAdapter(R.layout.item_online_city_store);
        // With change animations off, notifyItemChanged after a follow toggle redraws the card
        // without the default cross-fade.
        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        mRecyclerView.setAdapter(storeAdapter);
        // Shown by the adapter whenever the store list is empty.
        View emptyView = View.inflate(mContext, R.layout.item_around_data_empty, null);
        storeAdapter.setEmptyView(emptyView);
        // Called when mRecyclerView scrolls to the load-more footer. loadMoreData then appends the
        // next batch.
        storeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);
        // First batch, loaded with a blocking loading dialog.
        refreshData();

        storeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OnlineCityStoreBean item = storeAdapter.getItem(position);
                if (item != null) {
                    // The follow icon toggles through the server. The local flag and the row
                    // change only after a 200 response, so a failed call leaves the icon as it
                    // was. The captured position is the one that gets redrawn.
                    if (view.getId() == R.id.iv_followed) {
                        if (item.isFavorite()) {
                            CZHttpUtil.cancelFavorite(item.getMerchantId(), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String message, String[] data) {
                                    if (code == 200) {
                                        item.setFavorite(false);
                                        storeAdapter.notifyItemChanged(position);
                                        ToastUtils.showLong("收藏取消");
                                    } else {
                                        ToastUtils.showShort(message);
                                    }
                                }
                            }, TAG);
                        } else {
                            CZHttpUtil.favorite(item.getMerchantId(), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String message, String[] data) {
                                    if (code == 200) {
                                        ToastUtils.showLong("收藏成功");
                                        item.setFavorite(true);
                                        storeAdapter.notifyItemChanged(position);
                                    } else {
                                        ToastUtils.showShort(message);
                                    }
                                }
                            }, TAG);
                        }
                    } else if (view.getId() == R.id.tv_state) {
                        // Tapping the status label opens the guarantee dialog and does not change
                        // any state.
                        DialogUtils.showGuarantee(mContext);
                    }
                }
            }
        });

        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OnlineCityStoreBean item = storeAdapter.getItem(position);
                if (item != null) {
                    // Opens the store's detail screen, keyed by merchantId.
                    OnlineCityStoreDetailedActivity.forward(mContext, item.getMerchantId());
                }
            }
        });

        rvBrand.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        brandAdapter = new OnlineCitySearchAdapter();
        rvBrand.setAdapter(brandAdapter);
        // The row is built in this order: a selected "品牌" chip, a "全部" chip, the first two
        // projects of the first returned group, then "更多". All of these carry id "0" except the
        // two project chips. The loop reads child.get(0) and projects 0 and 1, so the response
        // needs at least one group with at least two projects.
        CZHttpUtil.newCanBrand(new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {
                    String s = Arrays.toString(data);
                    List<SelectCarBean> child = JSON.parseArray(s, SelectCarBean.class);
                    OnlineCitySearchBean searchBean = new OnlineCitySearchBean();
                    searchBean.setId("0");
                    searchBean.setName("品牌");
                    searchBean.setSelect(true);
                    brandList.add(searchBean);
                    OnlineCitySearchBean brand = new OnlineCitySearchBean();
                    brand.setId("0");
                    brand.setName("全部");
                    brandList.add(brand);
                    for (int i = 0; i < 2; i++) {
                        OnlineCitySearchBean brandBean = new OnlineCitySearchBean();
                        String q_brand_name = child.get(0).getProject().get(i).getQ_brand_name();
                        int q_qxb_id = child.get(0).getProject().get(i).getQ_qxb_id();
                        brandBean.setName(q_brand_name);
                        // The int id becomes the chip's string id, for example 12 becomes "12".
                        brandBean.setId(q_qxb_id + "");
                        brandList.add(brandBean);
                    }
                    OnlineCitySearchBean moreBrand = new OnlineCitySearchBean();
                    moreBrand.setId("0");
                    moreBrand.setName("更多");
                    brandList.add(moreBrand);
                    brandAdapter.setNewData(brandList);
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, TAG);

        // The chip named "更多" opens HotBrandDialog and changes no selection. Every other chip,
        // including "品牌" and "全部", is single-selected like the market row: its id is stored, the
        // keyword is cleared and the list reloads from 0.
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OnlineCitySearchBean item = brandAdapter.getItem(position);
                if (item != null) {
                    if (item.getName().equals("更多")) {
                        HotBrandDialog dialog = new HotBrandDialog();
                        dialog.show(getSupportFragmentManager(), "HotBrandDialog");
                    } else {
                        for (OnlineCitySearchBean data : brandAdapter.getData()) {
                            data.setSelect(false);
                        }
                        item.setSelect(true);
                        brandAdapter.notifyDataSetChanged();
                        brand = item.getName();
                        brandId = item.getId();
                        navigation("");
                        key = "";
                        SelectName();
                    }
                }
            }
        });
        // When collapsed, the toolbar shows and both chip rows and tvPp are hidden. In any
        // in-between state, the rows come back, tvPp goes GONE and the toolbar hides. Expanded
        // changes nothing. The visibility checks make each switch happen once per transition
        // instead of on every offset callback.
        AppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    if (toolbar.getVisibility() == View.INVISIBLE) {
                        toolbar.setVisibility(View.VISIBLE);
                    }
                    if (rvBrand.getVisibility() == View.VISIBLE) {
                        rvBrand.setVisibility(View.INVISIBLE);
                        rvAutoPartsCity.setVisibility(View.INVISIBLE);
                        tvPp.setVisibility(View.INVISIBLE);
                    }
                } else {
                    //中间状态
                    if (rvBrand.getVisibility() == View.INVISIBLE) {
                        rvBrand.setVisibility(View.VISIBLE);
                        rvAutoPartsCity.setVisibility(View.VISIBLE);
                        tvPp.setVisibility(View.GONE);
                    }
                    if (toolbar.getVisibility() == View.VISIBLE) {
                        toolbar.setVisibility(View.INVISIBLE);
                    }

                }
            }
        });

        // Tapping the summary label scrolls the grid back to its first store.
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * Blanks the placeholder names in the fields themselves, then writes the summary. With all
     * three empty the label reads "全部". Otherwise the parts are joined by single spaces, and empty
     * parts keep their spaces: city "", autoParts "A" and brand "B" give " A B".
     */
    private void SelectName() {
        if (city.equals("地区")) {
            city = "";
        }
        if (autoParts.equals("汽配城")) {
            autoParts = "";
        }
        if (brand.equals("品牌")) {
            brand = "";
        }
        if (TextUtils.isEmpty(city) && TextUtils.isEmpty(autoParts) && TextUtils.isEmpty(brand)) {
            tvType.setText("全部");
        } else {
            tvType.setText(city + " " + autoParts + " " + brand);
        }
    }

    /**
     * Resets page to 0 and requests with literal ids "0" and an empty keyword, not with the
     * current filter fields. The callback hooks show a loading dialog during the request.
     */
    private void refreshData() {
        page = 0;
        CZHttpUtil.autoPartsCity(page, "0", "0", "0", false, "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {
                    String s = Arrays.toString(data);
                    List<OnlineCityStoreBean> child = JSON.parseArray(s, OnlineCityStoreBean.class);
                    storeAdapter.setNewData(child);
                    // A batch smaller than 10 is treated as the last one. loadMoreEnd stops the
                    // footer from asking for more.
                    if (child.size() < 10) {
                        storeAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort(message);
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
    }

    private void loadMoreData() {
        // The position sent is the adapter's item count minus one. For example, a count of 11
        // sends 10.
        page = storeAdapter.getItemCount() - 1;
        CZHttpUtil.autoPartsCity(page, cityId, brandId, autoPartsCityId, false, key, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                // The footer leaves its loading state before the code is checked, so this also
                // happens on a non-200 code. onError switches the footer to its failure state
                // instead.
                storeAdapter.loadMoreComplete();
                if (code == 200) {
                    String s = Arrays.toString(data);
                    List<OnlineCityStoreBean> child = JSON.parseArray(s, OnlineCityStoreBean.class);
                    // Appends after the existing stores, unlike navigation and refreshData, which
                    // replace the list.
                    storeAdapter.addData(child);
                    if (child.size() < 10) {
                        storeAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError() {
                super.onError();
                storeAdapter.loadMoreFail();
            }
        }, TAG);
    }

    /**
     * Replaces the list with results from position 0, using the current filter ids and the keyword
     * passed in. It does not change page or key. It also ends any pending load-more state first,
     * because the list's contents are about to be swapped.
     */
    private void navigation(String key) {
        CZHttpUtil.autoPartsCity(0, cityId, brandId, autoPartsCityId, false, key, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                storeAdapter.loadMoreComplete();
                if (code == 200) {
                    String s = Arrays.toString(data);
                    List<OnlineCityStoreBean> child = JSON.parseArray(s, OnlineCityStoreBean.class);
                    storeAdapter.setNewData(child);
                    if (child.size() < 10) {
                        storeAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError() {
                super.onError();
                storeAdapter.loadMoreFail();
            }
        }, TAG);
    }

    /**
     * Runs on the main thread, so it can update views. It applies a brand chosen outside the chip
     * row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBrand(OnlineCityBrandEvent onlineCityBrandEvent) {
        // Set before navigation runs, because navigation reads brandId from the field.
        brandId = onlineCityBrandEvent.getId();
        key = "";
        navigation("");
        boolean select = true;
        List<OnlineCitySearchBean> data = brandAdapter.getData();
        // Selection is matched by name. If no chip has that name, the chip at index 1 is replaced
        // by a new selected chip, so the row keeps its length: [品牌, 全部, X, Y, 更多] picking Z
        // becomes [品牌, Z, X, Y, 更多]. The brand row must already hold at least two chips for this.
        for (OnlineCitySearchBean datum : data) {
            datum.setSelect(false);
            String name = datum.getName();
            if (name.equals(onlineCityBrandEvent.getName())) {
                datum.setSelect(true);
                select = false;
            }
        }
        if (select) {
            OnlineCitySearchBean itemBrand = new OnlineCitySearchBean();
            itemBrand.setSelect(true);
            itemBrand.setName(onlineCityBrandEvent.getName());
            itemBrand.setId(onlineCityBrandEvent.getId());
            data.set(1, itemBrand);
        }
        // The display name is taken from the event before SelectName rebuilds the label. The
        // adapter is redrawn last, after the flags and any replacement are final.
        brand = onlineCityBrandEvent.getName();
        SelectName();
        brandAdapter.notifyDataSetChanged();
    }

    /**
     * Applies a follow change made on another screen. The first store whose merchantId equals the
     * event id gets the new flag, and the loop stops there. With no match, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void follow(OnlineCityFollowEvent followEvent) {
        List<OnlineCityStoreBean> data = storeAdapter.getData();
        for (OnlineCityStoreBean datum : data) {
            if (datum.getMerchantId().equals(followEvent.getId())) {
                datum.setFavorite(followEvent.isFollow());
                storeAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @OnClick(R.id.tv_followed)
    public void onClick() {
        // Opens the list of followed stores.
        startActivity(new Intent(mContext, OnlineCityFavoritesActivity.class));
    }

    @OnClick(R.id.tv_delete)
    public void setTvDelete() {
        // Clearing the box fires the text watcher. If a search was active, that reloads the list
        // without a keyword.
        etSearch.setText("");
    }

    @OnClick(R.id.tv_fans_number)
    public void setTvFansNumber() {
        // Opens the fans screen; this handler is bound to the fan count label.
        startActivity(new Intent(mContext, OnlineFansActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so no later event reaches this destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_order)
    public void tv_order() {
        // Asks the server which screen to open before the order flow, and parses only a 200 code
        // with at least one element. jump_page 7 shows a dialog leading to store certification
        // with argument 1. Value 14 opens StoreCheckingActivity. Value 15 shows a dialog leading
        // to certification with a rejection label. Any other value, including 0 from getIntValue
        // when the key is missing, opens NewPartsAskPriceFragment.
        DhHttpUtil.clickInstallationOrder(new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200 && data.length > 0) {
                    JSONObject object = JSON.parseObject(data[0]);
                    int page = object.getIntValue("jump_page");
                    if (page == 7) {
                        DialogUtils.showRegistration(mContext, "认证提示", "请先完成门店基本资料认证", "马上认证", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                // CommonConstant.HOME_EVENT is a static value held outside this
                                // class, reset to 0 before forwarding.
                                CommonConstant.HOME_EVENT = 0;
                                UserStoreCertificateActivity.forward(mContext, 1);
                            }
                        });
                    } else if (page == 14) {
                        startActivity(new Intent(mContext, StoreCheckingActivity.class));
                    } else if (page == 15) {
                        DialogUtils.showRegistration(mContext, "审核未通过", "您所提交的认证资料未通过审核，请立即处理并重新提交", "马上处理", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                CommonConstant.HOME_EVENT = 0;
                                UserStoreCertificateActivity.forward(mContext, "审核不通过");
                            }
                        });
                    } else {
                        // EmptyFragmentActivity hosts the given fragment class as its own screen.
                        EmptyFragmentActivity.forward(mContext, NewPartsAskPriceFragment.class);
                    }
                } else {
                    ToastUtils.showShort(message);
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
    }

    @OnClick(R.id.tv_ask_price)
    public void tv_ask_price() {
        // Makes the same server check with the same branches as tv_order. Only the fallback
        // differs: any value other than 7, 14 or 15 opens SearchVinActivity.
        DhHttpUtil.clickInstallationOrder(new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200 && data.length > 0) {
                    JSONObject object = JSON.parseObject(data[0]);
                    int page = object.getIntValue("jump_page");
                    if (page == 7) {
                        DialogUtils.showRegistration(mContext, "认证提示", "请先完成门店基本资料认证", "马上认证", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                CommonConstant.HOME_EVENT = 0;
                                UserStoreCertificateActivity.forward(mContext, 1);
                            }
                        });
                    } else if (page == 14) {
                        startActivity(new Intent(mContext, StoreCheckingActivity.class));
                    } else if (page == 15) {
                        DialogUtils.showRegistration(mContext, "审核未通过", "您所提交的认证资料未通过审核，请立即处理并重新提交", "马上处理", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                CommonConstant.HOME_EVENT = 0;
                                UserStoreCertificateActivity.forward(mContext, "审核不通过");
                            }
                        });
                    } else {
                        startActivity(new Intent(mContext, SearchVinActivity.class));
                    }
                } else {
                    ToastUtils.showShort(message);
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
    }

}
