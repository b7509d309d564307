/*
 * Lets the user build a list of parts for a price inquiry on one vehicle, picked from three
 * sources: the parts listed for the current part-group diagram image, a local name filter over a
 * parts catalogue downloaded at startup, and a server-side parts search that can open a
 * level-three picker dialog. Every pick goes into newSelPartsAdapter, whose size drives the header
 * count text and, through handlerSure, the enabled state of the confirm button. On confirm, a copy
 * of the selection is sent to the server one part per request in a recursive chain, and the
 * collected results are then handed to NewCommitAskPriceActivity. The image pager, the left and
 * right arrows and an EventBus event from the photo viewer all share the positions index, and each
 * page change reloads that image's parts list. A normal finish posts the current selection as JSON
 * in an AddPartsEvent.
 */
package com.zenvotro.app.ui.ask;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.AddPartsCarBodyAdapter;
import com.zenvotro.app.adapter.LookPhotoAdapter;
import com.zenvotro.app.adapter.SearchPartsAdapter;
import com.zenvotro.app.adapter.SlidePictureAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AccessoriesSearchBean;
import com.zenvotro.app.bean.AddPartsCarBodyBean;
import com.zenvotro.app.bean.AddPendingInquiryResultBean;
import com.zenvotro.app.bean.AddWaitAskPriceBean;
import com.zenvotro.app.bean.AskResultRequestBean;
import com.zenvotro.app.bean.PartsSearchBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.AddPartsEvent;
import com.zenvotro.app.event.AddPartsSortFinishEvent;
import com.zenvotro.app.net.AddPartsLookEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.parts.adapter.NewSelPartsAdapter;
import com.zenvotro.app.ui.parts.presenter.NewPartsSortContract;
import com.zenvotro.app.ui.parts.presenter.NewPartsSortPresenter;
import com.zenvotro.app.utils.ClickUtil;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.SoftInputUtil;
import com.zenvotro.app.widget.PhotoViewViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View of NewPartsSortContract; of the contract callbacks here, only
 * addWaitAskPriceResultFail does anything.
 */
public class AddPartsCarBodyActivity extends BaseActivity<NewPartsSortPresenter> implements NewPartsSortContract.View {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.iv_brand)
    ImageView ivBrand;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_car_mode_name)
    TextView tvCarModeName;
    @BindView(R.id.tv_pic_title)
    TextView tvPicTitle;
    @BindView(R.id.viewPager)
    PhotoViewViewPager viewPager;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.rv_sel_list)
    RecyclerView rvSelList;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Pager adapter holding the diagram image URLs; it starts empty and is filled by getInitData.
     */
    private SlidePictureAdapter adapter;
    private String firstLevelName;
    private String secondLevelName;
    private String partGroupId;
    /**
     * Replaced on every successful partsImg response and null until the first one arrives, which
     * setIvRight checks; the page listener and the photo-viewer callback read it directly.
     */
    private List<AddPartsCarBodyBean.ImgsBean> imgs;
    /**
     * Vehicle context taken from the "data" extra; every request here uses its vehicle id and VIN,
     * and initView closes the screen when it is missing.
     */
    private AskResultRequestBean initData;
    private AddPartsCarBodyAdapter mAdapter;
    private NewSelPartsAdapter newSelPartsAdapter;
    private SearchPartsAdapter searchPartsAdapter;
    @BindView(R.id.rightRecyclerView)
    RecyclerView rightRecyclerView;
    /**
     * Flattened catalogue from newAccessoriesSearch, holding fresh ChildBeans with only name,
     * group id and part id; the search text watcher filters this list.
     */
    private final List<AccessoriesSearchBean.ChildBean> mList = new ArrayList<>();
    /**
     * Current filter result shown in rightRecyclerView, rebuilt on every text change and cleared
     * when the search panel is opened.
     */
    private final List<AccessoriesSearchBean.ChildBean> mSearch = new ArrayList<>();
    /**
     * Server results of each successful newAddPendingInquiry call, in selection order; cleared at
     * the start of each confirm.
     */
    private final ArrayList<AddPendingInquiryResultBean> getWaitAskPriceListBeans = new ArrayList<>();
    /**
     * Set only by the switch button, so that finish skips posting AddPartsEvent when the selection
     * travels to AddPartsSortActivity through its intent instead.
     */
    private boolean isBack = false;
    /**
     * Zero-based index of the shown diagram image, kept in step with the pager by the page
     * listener, the arrows and the photo-viewer event.
     */
    private int positions = 0;
    private TextView tv_sel_parts_count;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_add_parts_car_body;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void uploadImageSuc(String url) {

    }

    @Override
    public void addWaitAskPriceResult(long id, AddWaitAskPriceBean addWaitAskPriceBean, String amVehicleNo, String amVehicleNoSm) {

    }

    /**
     * Presenter failure callback; it only shows a toast and leaves the screen and selection
     * unchanged.
     */
    @Override
    public void addWaitAskPriceResultFail() {
        ToastUtils.showShort("发起询价失败，请稍后再试");
    }

    /**
     * The selection is serialized after super.finish, so any caller subscribed to AddPartsEvent
     * receives the list as it stood when the screen closed.
     */
    @Override
    public void finish() {
        super.finish();
        if (!isBack) {
            List<AccessoriesSearchBean.ChildBean> data = newSelPartsAdapter.getData();
            EventBus.getDefault().post(new AddPartsEvent(JSON.toJSONString(data)));
        }
    }

    @OnClick(R.id.tv_sure)
    public void nextSkip() {
        // An empty selection stops here with a toast, before loading is shown or results are
        // cleared.
        if (newSelPartsAdapter.getData().size() == 0) {
            ToastUtils.showShort("请选择询价配件");
            return;
        }
        getWaitAskPriceListBeans.clear();
        List<AccessoriesSearchBean.ChildBean> data = newSelPartsAdapter.getData();
        showLoading();
        // A copy is passed because upload removes each entry once it is sent; passing the
        // adapter's own list would empty the visible selection.
        upload(new ArrayList<>(data));
    }

    // Submits the selected parts one at a time, then opens the commit page
    private void upload(List<AccessoriesSearchBean.ChildBean> data) {
        // Each success removes the head and calls upload again with the shorter list, so requests
        // run strictly one after another; three parts give three requests, then the forward with
        // three results. The loading shown by nextSkip stays up through the chain.
        if (data.size() > 0) {
            AccessoriesSearchBean.ChildBean childBean = data.get(0);
            Map<String, String> params = new HashMap<>();
            params.put("projectName", childBean.getName());
            params.put("vinCode", initData.getVinCode());
            params.put("carModelName", initData.getCarModelName());
            params.put("brandId", initData.getBrandId());
            params.put("amVehicleId", initData.getAmVehicleId() + "");
            params.put("app_brands", initData.getIcon());
            params.put("partsRemark", childBean.getDescribe());//添加配件 描述
            // Custom parts typed into the search get group id "-1"; for those the server receives
            // an empty partGroupId instead.
            if (childBean.getPartGroupId()!= null && "-1".equals(childBean.getPartGroupId())) {
                params.put("partGroupId", "");
            } else {
                params.put("partGroupId", childBean.getPartGroupId());
            }

            // Only parts picked from the diagram list are given an order number and description in
            // initView, so other picks send whatever the bean holds.
            params.put("orderNo", childBean.getOrderNo());

            CZHttpUtil.newAddPendingInquiry(params, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] results) {
                    // The head is removed only on code 200 with at least one result; any other
                    // reply hides loading and stops the chain, leaving earlier results in
                    // getWaitAskPriceListBeans until the next confirm clears them.
                    if (code == 200 && results.length > 0) {
                        if (data.size() > 0) {
                            data.remove(0);
                        }
                        AddPendingInquiryResultBean resultBean = JSON.parseObject(results[0], AddPendingInquiryResultBean.class);
                        // The img field is filled from accessories_picture, so both fields hold
                        // the picture in the JSON passed on to the commit screen.
                        resultBean.setImg(resultBean.getAccessories_picture());
                        getWaitAskPriceListBeans.add(resultBean);
                        upload(data);
                    } else {
                        hideLoading();
                        ToastUtils.showShort(msg);
                    }
                }

                // A network error also ends the chain: loading is hidden and the remaining parts
                // stay unsent.
                @Override
                public void onError() {
                    super.onError();
                    hideLoading();
                }
            }, TAG);
        } else {
            // With every part sent, the vehicle data and the collected results travel to the
            // commit screen as two JSON strings.
            hideLoading();
            String s = JSON.toJSONString(initData);
            String s1 = JSON.toJSONString(getWaitAskPriceListBeans);
            NewCommitAskPriceActivity.forward(mContext, s, s1);
        }

    }

    @Override
    protected NewPartsSortPresenter initPresenter() {
        return new NewPartsSortPresenter();
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        titleTv.setText("添加配件");
        initData = (AskResultRequestBean) getIntent().getSerializableExtra("data");
        String addParts = getIntent().getStringExtra("addParts");
        boolean useless = getIntent().getBooleanExtra("useless", false);
        partGroupId = getIntent().getStringExtra("partGroupId");
        firstLevelName = getIntent().getStringExtra("firstLevelName");
        secondLevelName = getIntent().getStringExtra("secondLevelName");
        // Built before any image loads with positions at 0, so it names image 1; getInitData
        // rewrites it once images arrive.
        tvPicTitle.setText(firstLevelName + "-" + secondLevelName + "-" + secondLevelName + (positions + 1) + "图");
        // The switch button stays visible only when the "useless" extra is true.
        if (!useless) {
            tvSwitch.setVisibility(View.GONE);
        }
        // addParts is a JSON array of previously selected parts; a null or empty array adds
        // nothing further down.
        List<AccessoriesSearchBean.ChildBean> childBeans = JSON.parseArray(addParts, AccessoriesSearchBean.ChildBean.class);
        if (initData == null) {
            ToastUtils.showShort("参数错误");
            finish();
            return;
        }
        // A VIN shorter than 4 characters is treated as no VIN: its view is hidden, and the
        // vehicle name view is hidden too when that name is empty.
        if (initData.getVinCode().length() < 4) {
            tvCar.setText(initData.getCarModelName());
            if (TextUtils.isEmpty(initData.getAmVehicleName())) {
                tvCarModeName.setVisibility(View.GONE);
            } else {
                tvCarModeName.setText(initData.getAmVehicleName());
            }
            tvCarNumber.setVisibility(View.GONE);
        } else {
            tvCar.setText(initData.getCarModelName());
            tvCarModeName.setText(initData.getAmVehicleName());
            tvCarNumber.setText(initData.getVinCode());
        }
        // Tapping a photo opens the full-screen viewer with every image URL at the current index;
        // the viewer reports its index back through AddPartsLookEvent, handled in update.
        adapter = new SlidePictureAdapter(new ArrayList(), this, new LookPhotoAdapter.OnCallBackActivity() {
            @Override
            public void onActivityBackPressed() {
                ArrayList<String> strings = new ArrayList<>();
                for (AddPartsCarBodyBean.ImgsBean imgsBean : imgs) {
                    strings.add(imgsBean.getUrl());
                }
                AddPartsLookPhotoActivity.forward(mContext, positions, strings);
            }
        });
        viewPager.setAdapter(adapter);
        // On a page change the index, the "n/total" counter and the parts list scroll are reset,
        // and the parts for that image's OE picture number are fetched again.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                positions = position;
                tvNumber.setText(positions + 1 + "/" + imgs.size());
                mRecyclerView.scrollToPosition(0);
                getInitData(partGroupId, imgs.get(positions).getOePicNo());
            }
        });
        // The shared cached commit data is cleared on entry and again in onDestroy.
        CommonConstant.cacheCommitAskData = "";
        GlideUtils.loadUrlWithDefault(mContext, initData.getIcon(), ivBrand);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                // The search action only warns about an empty query and returns false in every
                // case; the filtering itself is done by the text watcher.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        ToastUtils.showShort("输入配件名称或OE号搜索");
                        return false;
                    }
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Exact and substring name matches are collected from mList in catalogue order; if no
            // exact match exists, the typed key is appended as a custom part with id -1 and group
            // "-1". With catalogue names "front lamp" and "lamp", the key "lamp" yields both and
            // no custom entry, while "amp" yields both plus a custom "amp".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = etSearch.getText().toString().trim();
                // An empty key hides the result list and the clear icon and brings back the
                // right-hand panel.
                if (TextUtils.isEmpty(key)) {
                    rightRecyclerView.setVisibility(View.GONE);
                    iv_clear.setVisibility(View.INVISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                } else {
                    List<AccessoriesSearchBean.ChildBean> beans = new ArrayList<>();
                    boolean isOne = true;
                    for (AccessoriesSearchBean.ChildBean child : mList) {
                        if (child.getName().equals(key)) {
                            isOne = false;
                            beans.add(child);
                        } else if (child.getName().contains(key) && !child.getName().equals(key)) {
                            beans.add(child);
                        }
                    }
                    if (isOne) {
                        AccessoriesSearchBean.ChildBean childBean = new AccessoriesSearchBean.ChildBean();
                        childBean.setPart_id(-1);
                        childBean.setPartGroupId("-1");
                        childBean.setName(key);
                        beans.add(childBean);
                    }
                    mSearch.clear();
                    mSearch.addAll(beans);
                    searchPartsAdapter.setKey(key);
                    searchPartsAdapter.setNewData(mSearch);
                    rightRecyclerView.setVisibility(View.VISIBLE);
                    iv_clear.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Selected-parts list; its header carries the count, and setHeaderAndEmpty keeps the
        // header visible above the empty view.
        rvSelList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        newSelPartsAdapter = new NewSelPartsAdapter();
        newSelPartsAdapter.bindToRecyclerView(rvSelList);
        View headerView = View.inflate(this, R.layout.head_new_sel_parts, null);
        tv_sel_parts_count = headerView.findViewById(R.id.tv_sel_parts_count);
        // The count is rendered from HTML font tags, with the number colored apart from the label;
        // the same markup is rebuilt after every add and remove.
        String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";

        tv_sel_parts_count.setText(Html.fromHtml(s));
        newSelPartsAdapter.setHeaderView(headerView);
        newSelPartsAdapter.setEmptyView(R.layout.view_no_add);
        newSelPartsAdapter.setHeaderAndEmpty(true);
        newSelPartsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon acts here: the row is removed, then the count and the
                // confirm button are refreshed.
                if (view.getId() == R.id.iv_del) {
                    newSelPartsAdapter.remove(position);
                    String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                    tv_sel_parts_count.setText(Html.fromHtml(s));
                    handlerSure();
                }
            }
        });

        // Restores the selection passed in through addParts and enables the confirm button to
        // match.
        if (childBeans != null && childBeans.size() != 0) {
            newSelPartsAdapter.addData(childBeans);
            String s2 = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
            tv_sel_parts_count.setText(Html.fromHtml(s2));
            handlerSure();
        }
        searchPartsAdapter = new SearchPartsAdapter();
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rightRecyclerView.setAdapter(searchPartsAdapter);
        // A search result can be rejected as a duplicate, sent to the server search, or added
        // directly when the vehicle has no id.
        searchPartsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final AccessoriesSearchBean.ChildBean item = searchPartsAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                final List<AccessoriesSearchBean.ChildBean> data = newSelPartsAdapter.getData();
                if (!data.contains(item)) {
                    // Parts without a real id (0 or -1) are compared by name
                    boolean isAdd = false;
                    for (AccessoriesSearchBean.ChildBean child : data) {
                        // Matching ids mark a duplicate only for real ids; two custom entries both
                        // with id -1 but named "A" and "B" are kept as different parts.
                        if (child.getPart_id() == item.getPart_id()) {
                            if (item.getPart_id() == 0 || item.getPart_id() == -1) {
                                if (TextUtils.equals(child.getName(), item.getName())) {
                                    ToastUtils.showShort("配件已添加");
                                    isAdd = true;
                                    break;
                                }
                            } else {
                                isAdd = true;
                                ToastUtils.showShort("配件已添加");
                                break;
                            }
                        }
                    }
                    if (!isAdd) {
                        // ClickUtil.canClick throttles repeated taps; a throttled tap adds
                        // nothing.
                        if (!ClickUtil.canClick()) {
                            return;
                        }
                        // Clearing the text makes the watcher hide the result list and restore the
                        // right panel.
                        etSearch.setText("");
                        if (!TextUtils.isEmpty(initData.getAmVehicleId())) {
                            // A reply of 200 opens the level-three picker; any other code adds the
                            // tapped item as is. No onError is overridden here, so a network
                            // failure adds nothing.
                            CZHttpUtil.partsSearch(item.getName(), initData.getAmVehicleId(), initData.getVinCode(), item.getPartGroupId(), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] results) {
                                    if (code == 200) {
                                        final PartsSearchBean partsSearchBean = JSON.parseObject(results[0], PartsSearchBean.class);
                                        final AddPartsLevelThreeFragment fragment = new AddPartsLevelThreeFragment();
                                        fragment.show(getSupportFragmentManager(), "AddPartsLevelThreeFragment");
                                        Bundle bundle = new Bundle();
                                        bundle.putString("data", JSON.toJSONString(partsSearchBean));
                                        fragment.setArguments(bundle);
                                        // The picker's choice is checked by name against data, the
                                        // adapter's own list, so it also sees parts added after
                                        // this search began.
                                        fragment.setCallBack(new AddPartsSortActivity.CallBack() {
                                            @Override
                                            public void getAccessoriesResult(AccessoriesSearchBean.ChildBean bean) {
                                                for (AccessoriesSearchBean.ChildBean childBean : data) {
                                                    if (childBean.getName().equals(bean.getName())) {
                                                        ToastUtils.showShort("配件已添加");
                                                        return;
                                                    }
                                                }
                                                newSelPartsAdapter.addData(bean);
                                                String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                tv_sel_parts_count.setText(Html.fromHtml(s));
                                                handlerSure();
                                            }
                                        });
                                    } else {
                                        newSelPartsAdapter.addData(item);
                                        String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                        tv_sel_parts_count.setText(Html.fromHtml(s));
                                        handlerSure();
                                    }
                                }
                            }, TAG);
                        } else {
                            // Without a vehicle id the server search is skipped and the tapped
                            // item is added directly.
                            newSelPartsAdapter.addData(item);
                            String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                            tv_sel_parts_count.setText(Html.fromHtml(s));
                            handlerSure();
                        }
                    }
                } else {
                    ToastUtils.showShort("配件已添加");
                }
            }
        });
        searchPartsAdapter.setHeaderView(LayoutInflater.from(mContext).inflate(R.layout.head_search_parts, null));
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddPartsCarBodyAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // A diagram-list pick is rejected if its name is already selected; otherwise it becomes a
        // ChildBean with id -1, the intent's group id, and the description and order number that
        // upload later sends as partsRemark and orderNo.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddPartsCarBodyBean.ContentBean item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                List<AccessoriesSearchBean.ChildBean> data = newSelPartsAdapter.getData();
                for (AccessoriesSearchBean.ChildBean child : data) {
                    if (child.getName().equals(item.getName())) {
                        ToastUtils.showShort("配件已添加");
                        return;
                    }
                }
                AccessoriesSearchBean.ChildBean childBean = new AccessoriesSearchBean.ChildBean();
                childBean.setName(item.getName());
                childBean.setPartGroupId(partGroupId);
                childBean.setPart_id(-1);
                childBean.setDescribe(item.getDescribe());
                childBean.setOrderNo(item.getOrderNo());
                newSelPartsAdapter.addData(childBean);
                String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                tv_sel_parts_count.setText(Html.fromHtml(s));
                handlerSure();
            }
        });
        // The first parts load uses an empty OE number; the catalogue fetch that follows shows a
        // loading dialog.
        getInitData(partGroupId, "");
        handlerSure();
        CZHttpUtil.newAccessoriesSearch("", initData.getAmVehicleId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] results) {
                if (code == 200) {
                    // Arrays.toString joins the result strings into JSON array text, turning two
                    // objects into "[{...}, {...}]" before parsing.
                    List<AccessoriesSearchBean> accessoriesSearchBeans = JSON.parseArray(Arrays.toString(results), AccessoriesSearchBean.class);
                    searcByNameOrOENumberSuc(accessoriesSearchBeans);
                } else {
                    ToastUtils.showShort(msg);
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

    /**
     * The confirm button is enabled with a blue background while at least one part is selected,
     * and disabled with a gray one otherwise.
     */
    private void handlerSure() {
        if (newSelPartsAdapter.getData().size() > 0) {
            tv_sure.setEnabled(true);
            tv_sure.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_10));
        } else {
            tv_sure.setEnabled(false);
            tv_sure.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gray_10));
        }
    }


    /**
     * mList is cleared only when the response list is non-null, so a null response keeps the
     * previous catalogue and shows a toast.
     */
    private void searcByNameOrOENumberSuc(List<AccessoriesSearchBean> accessoriesSearchBeans) {
        if (accessoriesSearchBeans != null) {
            mList.clear();
            for (AccessoriesSearchBean bean : accessoriesSearchBeans) {
                if (bean.getChild() != null) {
                    List<AccessoriesSearchBean.ChildBean> child = bean.getChild();
                    if (child != null) {
                        for (AccessoriesSearchBean.ChildBean c : child) {
                            AccessoriesSearchBean.ChildBean childBean = new AccessoriesSearchBean.ChildBean();
                            childBean.setName(c.getName());
                            childBean.setPartGroupId(c.getPartGroupId());
                            childBean.setPart_id(c.getPart_id());
                            mList.add(childBean);
                        }
                    }
                }
            }
        } else {
            ToastUtils.showShort("查询数据为空");
        }
    }

    /**
     * Sets isBack so finish posts no AddPartsEvent, posts AddPartsSortFinishEvent, then opens
     * AddPartsSortActivity with the selection as JSON before closing.
     */
    @OnClick(R.id.tv_switch)
    public void onClick() {
        isBack = true;
        EventBus.getDefault().post(new AddPartsSortFinishEvent());
        List<AccessoriesSearchBean.ChildBean> data = newSelPartsAdapter.getData();
        AddPartsSortActivity.forward(mContext, initData, false, false, JSON.toJSONString(data));
        finish();
    }

    /**
     * The index is held within 0 to imgs.size() - 1; setCurrentItem fires onPageSelected, which
     * reloads the parts for the new image.
     */
    @OnClick(R.id.iv_left)
    public void setIvLeft() {
        if (positions == 0) {
            return;
        }
        positions--;
        viewPager.setCurrentItem(positions);
    }

    @OnClick(R.id.iv_right)
    public void setIvRight() {
        // Does nothing until the first image list arrives, or when already on the last image.
        if (imgs == null || positions == imgs.size() - 1) {
            return;
        }
        positions++;
        viewPager.setCurrentItem(positions);
    }

    /**
     * Fetches the diagram images and their part list for a part group and OE picture number; the
     * image URLs are appended to the pager adapter, while the part list replaces mAdapter's data
     * even when no images come back.
     */
    private void getInitData(String partGroupId, String enNo) {
        CZHttpUtil.partsImg(initData.getAmVehicleId(),partGroupId, enNo, initData.getVinCode(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] results) {
                if (code == 200) {
                    AddPartsCarBodyBean bean = JSON.parseObject(results[0], AddPartsCarBodyBean.class);
                    List<AddPartsCarBodyBean.ContentBean> content = bean.getContent();
                    imgs = bean.getImgs();
                    if (imgs != null && imgs.size() !=0){
                        List<String> strings = new ArrayList<>();
                        for (AddPartsCarBodyBean.ImgsBean imgsBean : imgs) {
                            strings.add(imgsBean.getUrl());
                        }
                        adapter.addData(strings);
                        adapter.notifyDataSetChanged();
                        // With positions 0 and 5 images the counter reads "1/5", and the title
                        // names image 1.
                        tvNumber.setText(positions + 1 + "/" + imgs.size());
                        tvPicTitle.setText(firstLevelName + "-" + secondLevelName + "-" + secondLevelName + (positions + 1) + "图");
                    }
                    mAdapter.setNewData(content);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    @OnClick(R.id.tv_search)
    public void setTvSearch() {
        if (rightRecyclerView.getVisibility() == View.VISIBLE){
            return;
        }
        iv_clear.setVisibility(View.VISIBLE);
        mSearch.clear();
        etSearch.requestFocus();
        SoftInputUtil.showSoftInput(etSearch);
        rightRecyclerView.setVisibility(View.VISIBLE);
        llRight.setVisibility(View.GONE);
    }

    /**
     * Sets the index from the photo viewer; if the page differs, the pager listener reloads that
     * image's parts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(AddPartsLookEvent position) {
        positions = position.getP();
        viewPager.setCurrentItem(positions);
    }

    /**
     * Unregistering here pairs with the register call at the start of initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonConstant.cacheCommitAskData = "";
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each extra is read in initView under the same key; addpartstwo is stored as "useless" and
     * controls the switch button, and addParts is a JSON array of parts already selected.
     */
    public static void forward(Context context, AskResultRequestBean initData, String addParts, Boolean addpartstwo, String partGroupId, String firstlevel, String secondevel) {
        Intent intent = new Intent(context, AddPartsCarBodyActivity.class);
        intent.putExtra("data", initData);
        intent.putExtra("addParts", addParts);
        intent.putExtra("useless", addpartstwo);
        intent.putExtra("partGroupId", partGroupId);
        intent.putExtra("firstLevelName", firstlevel);
        intent.putExtra("secondLevelName", secondevel);
        context.startActivity(intent);
    }
}
