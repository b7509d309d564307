/*
 * Lets the user assemble a list of parts for one vehicle and then file each part as a pending
 * price inquiry. On start it fetches a category tree from the server, using one of two endpoints
 * picked by the carBodyList extra. It shows up to five collapsible categories as two-column grids,
 * flattens every category's items into mList for the type-to-filter search, and offers a photo
 * upload that adds an image-backed entry. Every add path funnels into newSelPartsAdapter, which is
 * the single selected list; after each change the count header is rebuilt and handlerSure enables
 * or disables the confirm button. On confirm, upload posts the parts one by one and forwards the
 * collected results as JSON. EventBus ties this screen to other instances: finish posts the
 * selection and addParts receives it.
 */
package com.zenvotro.app.ui.ask;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SearchPartsAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AccessoriesSearchBean;
import com.zenvotro.app.bean.AddPendingInquiryResultBean;
import com.zenvotro.app.bean.AddWaitAskPriceBean;
import com.zenvotro.app.bean.AskResultRequestBean;
import com.zenvotro.app.bean.PartsSearchBean;
import com.zenvotro.app.bean.SearchPartsSortAdapterItem;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.event.AddPartsEvent;
import com.zenvotro.app.event.AddPartsSortFinishEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.parts.adapter.AccessoriesListAdapter;
import com.zenvotro.app.ui.parts.adapter.NewSelPartsAdapter;
import com.zenvotro.app.ui.parts.presenter.NewPartsSortContract;
import com.zenvotro.app.ui.parts.presenter.NewPartsSortPresenter;
import com.zenvotro.app.utils.ClickUtil;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.ImageUtils;
import com.zenvotro.app.utils.SoftInputUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddPartsSortActivity extends BaseActivity<NewPartsSortPresenter> implements NewPartsSortContract.View {
    /**
     * Base64 of the picked photo, filled by onActivityResult; an empty value means no usable
     * photo, and sureAddPic refuses to upload then.
     */
    private String photoBase64 = "";
    /**
     * Stamp taken in nextSkip; addWaitAskPriceResult drops any result whose stamp differs, so
     * replies to an older confirm round are ignored.
     */
    private long requestTime = 0;
    /**
     * Set to the number of selected parts in nextSkip and lowered by one for each result that
     * matches requestTime.
     */
    private int requestCount = 0;
    /**
     * Results list for the search overlay. It is created further down initView, after the text
     * watcher that uses it has been attached.
     */
    private SearchPartsAdapter searchPartsAdapter;
    /**
     * Flat list of all second-level items from every category, rebuilt by
     * searcByNameOrOENumberSuc; the text watcher filters this list.
     */
    private List<AccessoriesSearchBean.ChildBean> mList = new ArrayList<>();
    /**
     * Current search results; the first entry is normally a free-text entry built from the typed
     * key.
     */
    private List<AccessoriesSearchBean.ChildBean> mSearch = new ArrayList<>();
    /**
     * Set when request 100 returns result 200; while it is true, finish reopens the commit page
     * instead of closing this screen.
     */
    private boolean isBackFromAsk;
    /**
     * JSON snapshot of the selection taken just before forwarding; onActivityResult restores the
     * selection from it.
     */
    private String cacheSelect;
    /**
     * JSON of the inquiry results gathered by upload, handed to the commit page and reused when
     * finish reopens it.
     */
    private String cacheBean;
    /**
     * Holds the parts the user has chosen. The count header, the confirm button state, the upload
     * input and the JSON posted on finish are all derived from its data.
     */
    private NewSelPartsAdapter newSelPartsAdapter;
    /**
     * Count label inside the selection list's header view; each add or remove path writes the same
     * markup into it.
     */
    private TextView tv_sel_parts_count;
    /**
     * Plain launch: only the vehicle data is passed, so carBodyList and useless read as false and
     * no parts are preselected.
     */
    public static void forward(Context context, AskResultRequestBean data) {
        Intent intent = new Intent(context, AddPartsSortActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Launch that also chooses the category source; true makes initView call the vehicle-specific
     * search and routes category taps to the body-parts page.
     */
    public static void forward(Context context, AskResultRequestBean data, Boolean carBodyList) {
        Intent intent = new Intent(context, AddPartsSortActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("carBodyList", carBodyList);
        context.startActivity(intent);
    }

    /**
     * Full launch used by the switch button: it passes the flag that marks a second instance plus
     * the current selection as a JSON array, which initView preloads.
     */
    public static void forward(Context context, AskResultRequestBean data, Boolean carBodyList, Boolean useless, String addParts) {
        Intent intent = new Intent(context, AddPartsSortActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("carBodyList", carBodyList);
        intent.putExtra("useless", useless);
        intent.putExtra("addParts", addParts);
        context.startActivity(intent);
    }

    /**
     * Views from activity_add_parts_sort, bound by ButterKnife.bind in onCreate; cvSelPic is the
     * photo picker card, hidden again once an upload succeeds.
     */
    @BindView(R.id.cv_sel_pic)
    CardView cvSelPic;
    @BindView(R.id.iv_add_pic)
    ImageView ivAddPic;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    /**
     * Confirm button; handlerSure keeps it enabled only while at least one part is selected.
     */
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * The next twenty-five fields are five fixed category slots, each a header row, a title, an
     * arrow icon, a grid list and a divider. Categories after the fifth have no slot.
     */
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.iv_item1)
    ImageView ivItem1;
    @BindView(R.id.rv_item1)
    RecyclerView rvItem1;
    @BindView(R.id.v_item1)
    View vItem1;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.iv_item_2)
    ImageView ivItem2;
    @BindView(R.id.rv_item2)
    RecyclerView rvItem2;
    @BindView(R.id.v_item2)
    View vItem2;
    @BindView(R.id.ll_item3)
    LinearLayout llItem3;
    @BindView(R.id.tv_item3)
    TextView tvItem3;
    @BindView(R.id.iv_item_3)
    ImageView ivItem3;
    @BindView(R.id.rv_item3)
    RecyclerView rvItem3;
    @BindView(R.id.v_item3)
    View vItem3;
    @BindView(R.id.ll_item4)
    LinearLayout llItem4;
    @BindView(R.id.tv_item4)
    TextView tvItem4;
    @BindView(R.id.iv_item_4)
    ImageView ivItem4;
    @BindView(R.id.rv_item4)
    RecyclerView rvItem4;
    @BindView(R.id.v_item4)
    View vItem4;
    @BindView(R.id.ll_item5)
    LinearLayout llItem5;
    @BindView(R.id.tv_item5)
    TextView tvItem5;
    @BindView(R.id.iv_item_5)
    ImageView ivItem5;
    @BindView(R.id.rv_item5)
    RecyclerView rvItem5;
    @BindView(R.id.v_item5)
    View vItem5;
    /**
     * Vehicle header: brand icon, year or displacement name, model name and VIN, filled from
     * initData in initView.
     */
    @BindView(R.id.iv_brand)
    ImageView ivBrand;
    @BindView(R.id.tv_car_mode_name)
    TextView tvCarModeName;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    /**
     * Opens or closes the alternate selection mode; initView hides it when the VIN has fewer than
     * four characters.
     */
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    /**
     * Tapping it opens the search overlay without typing; see setTvSearch.
     */
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Search results overlay, shown while the search box holds text or after tapping tvSearch.
     */
    @BindView(R.id.rightRecyclerView)
    RecyclerView rightRecyclerView;
    @BindView(R.id.tv_sure_add_pic)
    TextView tvSureAddPic;
    /**
     * Shows newSelPartsAdapter with its count header and an empty view.
     */
    @BindView(R.id.rv_sel_list)
    RecyclerView rvSelList;
    @BindView(R.id.ll_input_parts)
    LinearLayout ll_input_parts;
    @BindView(R.id.fl_parts_info)
    FrameLayout fl_parts_info;
    /**
     * Scroll container; showAddPic scrolls it to the bottom so the photo card comes into view.
     */
    @BindView(R.id.nsv_parts)
    NestedScrollView nsvParts;
    @BindView(R.id.ll_sel_pic_title)
    LinearLayout llSelPicTitle;



    /**
     * Vehicle request passed in under the key data; initView stops the screen when it is missing,
     * and every network call and header field reads it.
     */
    private AskResultRequestBean initData;
    private long mDy;
    /**
     * True when the categories come from the vehicle-specific endpoint; it also decides whether a
     * category tap calls partsImg or partsSearch.
     */
    private boolean carBodyList;
    /**
     * Category title and item name recorded just before the partsImg call. The reply reads these
     * fields, so they hold whatever the latest tap wrote.
     */
    private String firstLevelName;
    private String secondLevelName;
    /**
     * JSON of initData taken when forwarding to the commit page; finish reuses it while
     * isBackFromAsk is set.
     */
    private String cacheInitData;
    /**
     * True in an instance started from the switch button; its switch then only calls finish, which
     * posts the selection back.
     */
    private boolean useless;
    /**
     * Server results from upload, in the order the parts were sent; nextSkip clears the list
     * before each round.
     */
    private ArrayList<AddPendingInquiryResultBean> getWaitAskPriceListBeans=new ArrayList<AddPendingInquiryResultBean>();

    @Override
    protected void initView() {
        // Title first; the rest of initView reads the intent and then builds the three lists.
        titleTv.setText("添加配件");
        // Registered before the intent checks so addParts and close events reach this instance;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initData = (AskResultRequestBean) getIntent().getSerializableExtra("data");
        carBodyList = getIntent().getBooleanExtra("carBodyList", false);
        useless = getIntent().getBooleanExtra("useless", false);
        // Optional JSON array of preselected parts. It is parsed now but applied only after
        // newSelPartsAdapter exists.
        String addParts = getIntent().getStringExtra("addParts");
        List<AccessoriesSearchBean.ChildBean> list = JSON.parseArray(addParts, AccessoriesSearchBean.ChildBean.class);
        // Without vehicle data nothing below can run, so the screen shows a toast, closes and
        // skips all view setup.
        if (initData == null) {
            ToastUtils.showShort("参数错误");
            finish();
            return;
        }
        // A VIN shorter than four characters counts as no VIN and hides the switch. Otherwise the
        // label follows carBodyList: a true value shows the regular-selection label and a false
        // one shows the EPC label.
        if (initData.getVinCode().length() < 4) {
            tvSwitch.setVisibility(View.GONE);
        } else {
            tvSwitch.setVisibility(View.VISIBLE);
            if (carBodyList) {
                tvSwitch.setText("常规选件");
            } else {
                tvSwitch.setText("EPC选件");
            }
        }

        // Same four-character threshold for the header. Without a VIN the VIN line is hidden, and
        // the year or displacement line is hidden when that name is empty. With a VIN all three
        // lines are shown.
        if (initData.getVinCode().length() < 4) {
            //车型
            tvCar.setText(initData.getCarModelName());
            //年款排量
            if (TextUtils.isEmpty(initData.getAmVehicleName())) {
                tvCarModeName.setVisibility(View.GONE);
            } else {
                tvCarModeName.setText(initData.getAmVehicleName());
            }
            tvCarNumber.setVisibility(View.GONE);
        } else {
            //车型
            tvCar.setText(initData.getCarModelName());
            //年款排量
            tvCarModeName.setText(initData.getAmVehicleName());
            //车架号车牌号
            tvCarNumber.setText(initData.getVinCode());
        }
        // Clears a shared cache field in CommonConstant; onDestroy clears it again.
        CommonConstant.cacheCommitAskData = "";
        GlideUtils.loadUrlWithDefault(mContext, initData.getIcon(), ivBrand);
        // The search key only triggers a hint toast when the box is empty. Every branch returns
        // false, so the keyboard keeps its default handling. Filtering itself happens in the text
        // watcher, not here.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String s = etSearch.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(s)) {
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

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit. Clearing the box, whether by backspace, the clear icon or a
                // picked result, hides the overlay and the clear icon.
                String key = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    rightRecyclerView.setVisibility(View.GONE);
                    iv_clear.setVisibility(View.INVISIBLE);
                } else {
                    // Results are built fresh: first a free-text entry using the key with part id
                    // -1 and group id "-1", so a part not in the catalogue can still be added,
                    // then the matching catalogue items.
                    List<AccessoriesSearchBean.ChildBean> sortList = new ArrayList<>();
                    AccessoriesSearchBean.ChildBean customBean = new AccessoriesSearchBean.ChildBean();
                    customBean.setPart_id(-1);
                    customBean.setPartGroupId("-1");
                    customBean.setName(key);
                    sortList.add(customBean);

                    // Keeps mList order and adds every item whose name contains the key; an exact
                    // match also satisfies contains, so both branches add. For key "lamp" over
                    // names lamp, head lamp and mirror, the list becomes free-text lamp, lamp,
                    // head lamp.
                    for (AccessoriesSearchBean.ChildBean childBean : mList) {
                        if (childBean.getName().equals(key)) {
                            sortList.add(childBean);
                        } else if (childBean.getName().contains(key)
                                && !childBean.getName().equals(key)) {
                            sortList.add(childBean);
                        }
                    }
                    // mSearch is refilled in place rather than replaced, and the key is given to
                    // the adapter before the new data.
                    mSearch.clear();
                    mSearch.addAll(sortList);
                    searchPartsAdapter.setKey(key);
                    searchPartsAdapter.setNewData(mSearch);
                    rightRecyclerView.setVisibility(View.VISIBLE);
                    iv_clear.setVisibility(View.VISIBLE);

                    //去掉自定义的选件
                    List<AccessoriesSearchBean.ChildBean> data = searchPartsAdapter.getData();
                    if(data.size()==0)return;
                    // Starts at index 1 to compare only catalogue items against the free-text
                    // entry, and returns after the first removal so index 0 is removed once.
                    for (int i = 1; i < data.size(); i++) {
                        if(data.get(0).getName().equals(data.get(i).getName())){
                            data.remove(0);
                            searchPartsAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Selection list setup: a header that shows the count, an empty view, and
        // setHeaderAndEmpty so the header stays visible while nothing is selected.
        rvSelList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        newSelPartsAdapter = new NewSelPartsAdapter();
        newSelPartsAdapter.bindToRecyclerView(rvSelList);

        View headView = View.inflate(this, R.layout.head_new_sel_parts, null);
        tv_sel_parts_count = headView.findViewById(R.id.tv_sel_parts_count);
        // Count markup, repeated after every change to the selection: the number sits in its own
        // font tag with a different color. It shows 0 here because the adapter is new; with three
        // parts it reads as the label followed by 3 in parentheses.
        String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
        tv_sel_parts_count.setText(Html.fromHtml(s));
        newSelPartsAdapter.setHeaderView(headView);
        newSelPartsAdapter.setEmptyView(R.layout.view_no_add);
        newSelPartsAdapter.setHeaderAndEmpty(true);
        // The delete icon on a row removes that part, then the count and the confirm button are
        // refreshed so they never disagree with the list.
        newSelPartsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        newSelPartsAdapter.remove(position);
                        String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                        tv_sel_parts_count.setText(Html.fromHtml(s));
                        handlerSure();
                        break;
                }
            }
        });

        // Preselected parts from the addParts extra are added only now, when the header exists to
        // show their count.
        if(list!=null&&list.size()!=0){
            newSelPartsAdapter.addData(list);
            String str = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
            tv_sel_parts_count.setText(Html.fromHtml(str));
            handlerSure();
        }

        // Search overlay adapter; taps on results go through the same duplicate check and lookup
        // as category taps.
        searchPartsAdapter = new SearchPartsAdapter();
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rightRecyclerView.setAdapter(searchPartsAdapter);
        searchPartsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item, for example a tap outside the data range, is ignored.
                final AccessoriesSearchBean.ChildBean data = searchPartsAdapter.getItem(position);
                if (data == null) return;

                final List<AccessoriesSearchBean.ChildBean> datas = newSelPartsAdapter.getData();

                // Two duplicate checks. The first uses the list's contains. The second compares
                // part ids: ids 0 and -1 are shared by free-text and photo entries, so those also
                // need the same name, while any other equal id is a duplicate on its own. Selected
                // id -1 lamp plus tapped id -1 mirror is allowed; two entries with id 57 are not.
                if (datas.contains(data)) {
                    ToastUtils.showShort("配件已添加");
                } else {


                    boolean isAdd = false;
                    for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                        if (grounpBean.getPart_id() == data.getPart_id()) {
                            if(data.getPart_id() ==0||data.getPart_id() ==-1){
                                if(TextUtils.equals(grounpBean.getName(),data.getName())){
                                    isAdd = true;
                                    ToastUtils.showShort("配件已添加");
                                    break;
                                }
                            }else{
                                isAdd = true;
                                ToastUtils.showShort("配件已添加");
                                break;
                            }
                        }
                    }

                    if (!isAdd) {
                        // ClickUtil.canClick is consulted only after the duplicate check, so a
                        // duplicate still gets its toast; when it returns false the tap does
                        // nothing.
                        if (!ClickUtil.canClick()) {
                            return;
                        }
                        // Clearing the box fires the watcher, which hides the overlay before any
                        // network reply arrives.
                        etSearch.setText("");
                        // With a vehicle id the server is asked whether this item has a third
                        // level. Without one the item is added as it is.
                        if (!TextUtils.isEmpty(initData.getAmVehicleId())) {
                            CZHttpUtil.partsSearch(data.getName(), initData.getAmVehicleId(), initData.getVinCode(),
                                    data.getPartGroupId(), new HttpCallback() {
                                        @Override
                                        public void onSuccess(int code, String msg, final String[] response) {
                                            // Code 200 means third-level choices exist: the reply
                                            // is parsed and shown in AddPartsLevelThreeFragment,
                                            // and the part is added only when the user picks one
                                            // there.
                                            if (code == 200) {//有第三级的
                                                final PartsSearchBean partsSearchBean = JSON.parseObject(response[0], PartsSearchBean.class);
                                                AddPartsLevelThreeFragment addPartsLevelThreeFragment = new AddPartsLevelThreeFragment();
                                                addPartsLevelThreeFragment.show(getSupportFragmentManager(), "AddPartsLevelThreeFragment");
                                                Bundle bundle = new Bundle();
                                                // The fragment receives the parsed reply
                                                // re-serialized as JSON under the key data; the
                                                // arguments are attached in the same callback that
                                                // shows it.
                                                bundle.putString("data", JSON.toJSONString(partsSearchBean));
                                                addPartsLevelThreeFragment.setArguments(bundle);
                                                addPartsLevelThreeFragment.setCallBack(new CallBack() {
                                                    @Override
                                                    public void getAccessoriesResult(AccessoriesSearchBean.ChildBean newData) {

                                                        // A part picked in the fragment is checked by name
                                                        // only against the list captured at tap time, which
                                                        // is the adapter's own data list.
                                                        boolean isAdd = false;
                                                        for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                                                            if (grounpBean.getName().equals(newData.getName())) {
                                                                isAdd = true;
                                                                ToastUtils.showShort("配件已添加");
                                                                break;

                                                            }
                                                        }
                                                        if (!isAdd) {
                                                            newSelPartsAdapter.addData(newData);
                                                            String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                            tv_sel_parts_count.setText(Html.fromHtml(s));
                                                            handlerSure();
                                                        }
                                                    }
                                                });
                                            } else {//没有第三级的

                                                // Any other code, failure included, adds the tapped
                                                // second-level item itself.
                                                newSelPartsAdapter.addData(data);
                                                String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                tv_sel_parts_count.setText(Html.fromHtml(s));
                                                handlerSure();
                                            }
                                        }
                                    }, TAG);

                        } else {

                            newSelPartsAdapter.addData(data);
                            String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                            tv_sel_parts_count.setText(Html.fromHtml(s));
                            handlerSure();
                        }
                    }
                }
            }
        });
        // Header row for the search overlay.
        searchPartsAdapter.setHeaderView(LayoutInflater.from(mContext).inflate(R.layout.head_search_parts, null));
        // Clearing the text lets the watcher hide the overlay and the icon.
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
            }
        });
        // Category source for the vehicle-specific mode, called with an empty keyword and the
        // vehicle id.
        if (carBodyList) {//车身清单里面获取
            CZHttpUtil.newAccessoriesSearch("", initData.getAmVehicleId(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, final String[] response) {
                    //有数据
                    if (code == 200) {
                        //全车选件
                        final List<AccessoriesSearchBean> list = JSON.parseArray(Arrays.toString(response), AccessoriesSearchBean.class);
                        searcByNameOrOENumberSuc(list);
                    } else if (code == 201) {//无数据
                        ConfirmModelActivity.forward(mContext, initData, false);
                        finish();
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }

                // Both requests show a loading dialog while they run.
                @Override
                public Dialog createLoadingDialog() {
                    return DialogUtils.getLoadingDialog(mContext);
                }

                @Override
                public boolean showLoadingDialog() {
                    return true;
                }
            }, TAG);

        } else {
            // General category source, which takes no vehicle arguments; any code other than 200
            // only shows the server message.
            CZHttpUtil.newAccessoriesSearch(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, final String[] response) {
                    //有数据
                    if (code == 200) {
                        //全车选件
                        final List<AccessoriesSearchBean> list = JSON.parseArray(Arrays.toString(response), AccessoriesSearchBean.class);
                        searcByNameOrOENumberSuc(list);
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

        // Sets the first button state; with nothing preselected the button starts disabled and
        // gray.
        handlerSure();


    }

    /**
     * Enables the confirm button when at least one part is selected and disables it otherwise,
     * swapping the blue and gray backgrounds to match. It must be called after every change to
     * newSelPartsAdapter, because nothing else updates the button.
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

    @Override
    protected NewPartsSortPresenter initPresenter() {
        return new NewPartsSortPresenter();
    }

    /**
     * Handles two requests. 10001 is the code selPic passes to the picture picker. 100 is the code
     * whose result 200 or 201 restores the selection saved as cacheSelect.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            if (Activity.RESULT_OK == resultCode) {
                // The picker returns a single item; its file path is turned into a file Uri so
                // MediaStore can decode it into a bitmap.
                LocalMedia selectItem = PictureSelector.obtainSingleResult(data);
                if (selectItem != null) {
                    String imgPath = selectItem.getPath();
                    Uri uri = Uri.fromFile(new File(imgPath));
                    // photoBase64 is cleared before decoding, so a failed read leaves it empty and
                    // sureAddPic refuses to upload. The preview changes only when a bitmap was
                    // obtained. An IOException is printed and the user told.
                    photoBase64 = "";
                    Bitmap photo;
                    try {
                        photo = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                        photoBase64 = ImageUtils.bitmapToBase64NONseal(photo);
                        if (photo != null) {
                            GlideUtils.loadImage(this, uri, ivAddPic);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("图片读取失败");
                    }
                }
            }
        } else if (requestCode == 100) {
            // Result 200 restores the selection and sets isBackFromAsk, so the next finish reopens
            // the commit page. Result 201 restores the same selection but clears the flag, so
            // finish closes normally.
            if (resultCode == 200) {//返回选件
                isBackFromAsk = true;
                newSelPartsAdapter.setNewData(JSON.parseArray(cacheSelect, AccessoriesSearchBean.ChildBean.class));
            } else if (resultCode == 201) {//重新查询
                isBackFromAsk = false;
                newSelPartsAdapter.setNewData(JSON.parseArray(cacheSelect, AccessoriesSearchBean.ChildBean.class));
            }
        }

    }

    /**
     * 车型配件数据
     *
     * @param list
     */
    private void searcByNameOrOENumberSuc(List<AccessoriesSearchBean> list) {
        // Fills the five category slots and the search source from the server list; a null list
        // only shows a toast and leaves both as they were.
        if (list == null) {
            ToastUtils.showShort("查询数据为空");
            return;
        }
        // All five slots are hidden first, so a reply with fewer categories leaves no stale
        // sections from an earlier one.
        llItem1.setVisibility(View.GONE);
        rvItem1.setVisibility(View.GONE);
        vItem1.setVisibility(View.GONE);

        llItem2.setVisibility(View.GONE);
        rvItem2.setVisibility(View.GONE);
        vItem2.setVisibility(View.GONE);

        llItem3.setVisibility(View.GONE);
        rvItem3.setVisibility(View.GONE);
        vItem3.setVisibility(View.GONE);

        llItem4.setVisibility(View.GONE);
        rvItem4.setVisibility(View.GONE);
        vItem4.setVisibility(View.GONE);

        llItem5.setVisibility(View.GONE);
        rvItem5.setVisibility(View.GONE);
        vItem5.setVisibility(View.GONE);

        // mList gets new beans with only name, group id and part id copied from every category's
        // children. Categories without children add nothing, and the search entries are separate
        // objects from the grid items.
        mList.clear();
        for (AccessoriesSearchBean childBean : list) {
            if (childBean.getChild() == null) continue;
            List<AccessoriesSearchBean.ChildBean> child = childBean.getChild();
            if (child != null) {
                for (AccessoriesSearchBean.ChildBean item : child) {
                    AccessoriesSearchBean.ChildBean bean = new AccessoriesSearchBean.ChildBean();
                    bean.setName(item.getName());
                    bean.setPartGroupId(item.getPartGroupId());
                    bean.setPart_id(item.getPart_id());
                    mList.add(bean);
                }
            }
        }


        // The index picks the slot: categories 0 to 4 fill slots one to five, and any later index
        // matches no case and is skipped.
        for (int i = 0; i < list.size(); i++) {
            switch (i) {
                case 0:
                    // The header and divider become visible but the grid stays hidden until
                    // showItem1 expands it.
                    llItem1.setVisibility(View.VISIBLE);
                    vItem1.setVisibility(View.VISIBLE);
                    AccessoriesSearchBean accessoriesSearchBean1 = list.get(i);
                    final String pClassify1 = accessoriesSearchBean1.getPart_cat_name();
                    if (TextUtils.isEmpty(pClassify1)) {
                        tvItem1.setText("");
                    } else {
                        tvItem1.setText(pClassify1);
                    }
                    final List<AccessoriesSearchBean.ChildBean> child1 = accessoriesSearchBean1.getChild();
                    if (child1 != null) {
                        //2列adapter数据源
                        List<SearchPartsSortAdapterItem> list1 = new ArrayList<>();
                        for (int loop = 0; loop < child1.size(); loop++) {
                            if (loop % 2 == 0) {
                                SearchPartsSortAdapterItem item = new SearchPartsSortAdapterItem();
                                item.setLeftItem(child1.get(loop));
                                item.setShowType(0);
                                list1.add(item);
                            } else {
                                SearchPartsSortAdapterItem item = list1.get(loop / 2);
                                item.setRightItem(child1.get(loop));
                            }
                        }

                        rvItem1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        final AccessoriesListAdapter accessoriesSelAdapter = new AccessoriesListAdapter(list1);
                        rvItem1.setAdapter(accessoriesSelAdapter);
                        // The callback runs when a grid cell is tapped and uses the same duplicate
                        // rule as the search overlay.
                        accessoriesSelAdapter.setSelCallback(new SelCallback() {
                            @Override
                            public void onSelChange(final AccessoriesSearchBean.ChildBean data) {
                                final List<AccessoriesSearchBean.ChildBean> datas = newSelPartsAdapter.getData();

                                if (datas.contains(data)) {
                                    ToastUtils.showShort("配件已添加");
                                } else {

                                    boolean isAdd = false;
                                    for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                                        if (grounpBean.getPart_id() == data.getPart_id()) {
                                            if(data.getPart_id() ==0||data.getPart_id() ==-1){
                                                if(TextUtils.equals(grounpBean.getName(),data.getName())){
                                                    isAdd = true;
                                                    ToastUtils.showShort("配件已添加");
                                                    break;
                                                }
                                            }else{
                                                isAdd = true;
                                                ToastUtils.showShort("配件已添加");
                                                break;
                                            }
                                        }
                                    }

                                    if (!isAdd) {
                                        if (!ClickUtil.canClick()) {
                                            return;
                                        }
                                        // In the vehicle-specific mode the tap first asks partsImg
                                        // whether the group has parts.
                                        if (carBodyList) {
                                            firstLevelName = pClassify1;
                                            secondLevelName = data.getName();
                                            CZHttpUtil.partsImg(initData.getAmVehicleId(), data.getPartGroupId(), "",
                                                    initData.getVinCode(), new HttpCallback() {
                                                        @Override
                                                        public void onSuccess(int code, String msg, String[] response) {
                                                            // Code 200 opens the body-parts page with the
                                                            // current selection as JSON, the useless flag, the
                                                            // group id and the two level names; the part is not
                                                            // added here.
                                                            if (code == 200) {//有对应配件

                                                                AddPartsCarBodyActivity.forward(mContext, initData,
                                                                        JSON.toJSONString(newSelPartsAdapter.getData()), useless, data.getPartGroupId(),
                                                                        firstLevelName, secondLevelName);
                                                            } else {//没有对应配件的
                                                                // Any other code adds the tapped item if no selected
                                                                // part already has the same name.
                                                                boolean isAdd = false;
                                                                for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                                                                    if (grounpBean.getName().equals(data.getName())) {
                                                                        isAdd = true;
                                                                        ToastUtils.showShort("配件已添加");
                                                                        break;
                                                                    }
                                                                }

                                                                if (!isAdd) {
                                                                    newSelPartsAdapter.addData(data);
                                                                    String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                                    tv_sel_parts_count.setText(Html.fromHtml(s));
                                                                    handlerSure();
                                                                }
                                                            }
                                                        }
                                                    }, TAG);

                                        } else {
                                            // Outside that mode it follows the search overlay
                                            // path: a third-level lookup when the vehicle has an
                                            // id, a direct add when it does not.
                                            if (!TextUtils.isEmpty(initData.getAmVehicleId())) {
                                                CZHttpUtil.partsSearch(data.getName(), initData.getAmVehicleId(), initData.getVinCode(),
                                                        data.getPartGroupId(), new HttpCallback() {
                                                            @Override
                                                            public void onSuccess(int code, String msg, final String[] response) {
                                                                // Code 200 shows AddPartsLevelThreeFragment, and its
                                                                // pick is added only if no selected part has the
                                                                // same name.
                                                                if (code == 200) {//有第三级的
                                                                    final PartsSearchBean partsSearchBean = JSON.parseObject(response[0], PartsSearchBean.class);
                                                                    AddPartsLevelThreeFragment addPartsLevelThreeFragment = new AddPartsLevelThreeFragment();
                                                                    addPartsLevelThreeFragment.show(getSupportFragmentManager(), "AddPartsLevelThreeFragment");
                                                                    Bundle bundle = new Bundle();
                                                                    bundle.putString("data", JSON.toJSONString(partsSearchBean));
                                                                    addPartsLevelThreeFragment.setArguments(bundle);
                                                                    addPartsLevelThreeFragment.setCallBack(new CallBack() {
                                                                        @Override
                                                                        public void getAccessoriesResult(AccessoriesSearchBean.ChildBean newData) {
                                                                            boolean isAdd = false;
                                                                            for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                                                                                if (grounpBean.getName().equals(newData.getName())) {
                                                                                    isAdd = true;
                                                                                    ToastUtils.showShort("配件已添加");
                                                                                    break;
                                                                                }
                                                                            }

                                                                            if (!isAdd) {
                                                                                newSelPartsAdapter.addData(newData);
                                                                                String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                                                tv_sel_parts_count.setText(Html.fromHtml(s));
                                                                                handlerSure();
                                                                            }

                                                                        }
                                                                    });
                                                                } else {//没有第三级的

                                                                    // Without a third level the tapped item itself is
                                                                    // added and the header and button are refreshed.
                                                                    newSelPartsAdapter.addData(data);
                                                                    String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                                    tv_sel_parts_count.setText(Html.fromHtml(s));
                                                                    handlerSure();
                                                                }
                                                            }
                                                        }, TAG);

                                            } else {

                                                newSelPartsAdapter.addData(data);
                                                String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                tv_sel_parts_count.setText(Html.fromHtml(s));
                                                handlerSure();
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                    break;
                case 1:
                    // Second slot; it repeats the first slot's steps with tvItem2, rvItem2 and
                    // pClassify2 as the first-level name.
                    llItem2.setVisibility(View.VISIBLE);
                    vItem2.setVisibility(View.VISIBLE);
                    AccessoriesSearchBean accessoriesSearchBean2 = list.get(i);
                    final String pClassify2 = accessoriesSearchBean2.getPart_cat_name();
                    if (TextUtils.isEmpty(pClassify2)) {
                        tvItem2.setText("");
                    } else {
                        tvItem2.setText(pClassify2);
                    }
                    List<AccessoriesSearchBean.ChildBean> child2 = accessoriesSearchBean2.getChild();
                    if (child2 != null) {
                        //2列adapter数据源
                        List<SearchPartsSortAdapterItem> list1 = new ArrayList<>();
                        for (int loop = 0; loop < child2.size(); loop++) {
                            if (loop % 2 == 0) {
                                SearchPartsSortAdapterItem item = new SearchPartsSortAdapterItem();
                                item.setLeftItem(child2.get(loop));
                                item.setShowType(0);
                                list1.add(item);
                            } else {
                                SearchPartsSortAdapterItem item = list1.get(loop / 2);
                                item.setRightItem(child2.get(loop));
                            }
                        }

                        rvItem2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        final AccessoriesListAdapter accessoriesSelAdapter = new AccessoriesListAdapter(list1);
                        rvItem2.setAdapter(accessoriesSelAdapter);
                        accessoriesSelAdapter.setSelCallback(new SelCallback() {
                            @Override
                            public void onSelChange(final AccessoriesSearchBean.ChildBean data) {
                                // The duplicate check reads the live selection at tap time, so
                                // parts added in other slots count too.
                                final List<AccessoriesSearchBean.ChildBean> datas = newSelPartsAdapter.getData();

                                if (datas.contains(data)) {
                                    ToastUtils.showShort("配件已添加");
                                } else {

                                    boolean isAdd = false;
                                    for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                                        if (grounpBean.getPart_id() == data.getPart_id()) {
                                            if(data.getPart_id() ==0||data.getPart_id() ==-1){
                                                if(TextUtils.equals(grounpBean.getName(),data.getName())){
                                                    isAdd = true;
                                                    ToastUtils.showShort("配件已添加");
                                                    break;
                                                }
                                            }else{
                                                isAdd = true;
                                                ToastUtils.showShort("配件已添加");
                                                break;
                                            }
                                        }
                                    }

                                    if (!isAdd) {
                                        if (!ClickUtil.canClick()) {
                                            return;
                                        }
                                        // The vehicle-specific branch records pClassify2 as the
                                        // first-level name before calling partsImg.
                                        if (carBodyList) {
                                            firstLevelName = pClassify2;
                                            secondLevelName = data.getName();
                                            CZHttpUtil.partsImg(initData.getAmVehicleId(), data.getPartGroupId(), "",
                                                    initData.getVinCode(), new HttpCallback() {
                                                        @Override
                                                        public void onSuccess(int code, String msg, String[] response) {
                                                            if (code == 200) {//有对应配件

                                                                AddPartsCarBodyActivity.forward(mContext, initData,
                                                                        JSON.toJSONString(newSelPartsAdapter.getData()), useless, data.getPartGroupId(),
                                                                        firstLevelName, secondLevelName);
                                                            } else {//没有对应配件的
                                                                boolean isAdd = false;
                                                                for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                                                                    if (grounpBean.getName().equals(data.getName())) {
                                                                        isAdd = true;
                                                                        ToastUtils.showShort("配件已添加");
                                                                        break;
                                                                    }
                                                                }

                                                                if (!isAdd) {
                                                                    newSelPartsAdapter.addData(data);
                                                                    String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                                    tv_sel_parts_count.setText(Html.fromHtml(s));
                                                                    handlerSure();
                                                                }
                                                            }
                                                        }
                                                    }, TAG);

                                        } else {
                                            // Third-level lookup or direct add, exactly as for the
                                            // first slot.
                                            if (!TextUtils.isEmpty(initData.getAmVehicleId())) {
                                                CZHttpUtil.partsSearch(data.getName(), initData.getAmVehicleId(), initData.getVinCode(),
                                                        data.getPartGroupId(), new HttpCallback() {
                                                            @Override
                                                            public void onSuccess(int code, String msg, final String[] response) {
                                                                if (code == 200) {//有第三级的
                                                                    final PartsSearchBean partsSearchBean = JSON.parseObject(response[0], PartsSearchBean.class);
                                                                    AddPartsLevelThreeFragment addPartsLevelThreeFragment = new AddPartsLevelThreeFragment();
                                                                    addPartsLevelThreeFragment.show(getSupportFragmentManager(), "AddPartsLevelThreeFragment");
                                                                    Bundle bundle = new Bundle();
                                                                    bundle.putString("data", JSON.toJSONString(partsSearchBean));
                                                                    addPartsLevelThreeFragment.setArguments(bundle);
                                                                    addPartsLevelThreeFragment.setCallBack(new CallBack() {
                                                                        @Override
                                                                        public void getAccessoriesResult(AccessoriesSearchBean.ChildBean newData) {

                                                                            boolean isAdd = false;
                                                                            for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                                                                                if (grounpBean.getName().equals(newData.getName())) {
                                                                                    isAdd = true;
                                                                                    ToastUtils.showShort("配件已添加");
                                                                                    break;

                                                                                }
                                                                            }
                                                                            if (!isAdd) {
                                                                                newSelPartsAdapter.addData(newData);
                                                                                String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                                                tv_sel_parts_count.setText(Html.fromHtml(s));
                                                                                handlerSure();
                                                                            }
                                                                        }
                                                                    });
                                                                } else {//没有第三级的

                                                                    newSelPartsAdapter.addData(data);
                                                                    String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                                    tv_sel_parts_count.setText(Html.fromHtml(s));
                                                                    handlerSure();
                                                                }
                                                            }
                                                        }, TAG);

                                            } else {

                                                newSelPartsAdapter.addData(data);
                                                String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                tv_sel_parts_count.setText(Html.fromHtml(s));
                                                handlerSure();
                                            }
                                        }
                                    }
                                }

                            }
                        });
                    }
                    break;
                case 2:
                    // Third slot, same steps with the third category's views and name.
                    llItem3.setVisibility(View.VISIBLE);
                    vItem3.setVisibility(View.VISIBLE);
                    AccessoriesSearchBean accessoriesSearchBean3 = list.get(i);
                    final String pClassify3 = accessoriesSearchBean3.getPart_cat_name();
                    if (TextUtils.isEmpty(pClassify3)) {
                        tvItem3.setText("");
                    } else {
                        tvItem3.setText(pClassify3);
                    }
                    List<AccessoriesSearchBean.ChildBean> child3 = accessoriesSearchBean3.getChild();

                    if (child3 != null) {
                        //2列adapter数据源
                        List<SearchPartsSortAdapterItem> list1 = new ArrayList<>();
                        // Row count is the child count divided by two, rounded up; seven children
                        // make four rows.
                        for (int loop = 0; loop < child3.size(); loop++) {
                            if (loop % 2 == 0) {
                                SearchPartsSortAdapterItem item = new SearchPartsSortAdapterItem();
                                item.setLeftItem(child3.get(loop));
                                item.setShowType(0);
                                list1.add(item);
                            } else {
                                SearchPartsSortAdapterItem item = list1.get(loop / 2);
                                item.setRightItem(child3.get(loop));
                            }
                        }

                        rvItem3.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        final AccessoriesListAdapter accessoriesSelAdapter = new AccessoriesListAdapter(list1);
                        rvItem3.setAdapter(accessoriesSelAdapter);
                        accessoriesSelAdapter.setSelCallback(new SelCallback() {
                            @Override
                            public void onSelChange(final AccessoriesSearchBean.ChildBean data) {
                                // Same duplicate rule: ids 0 and -1 compare by name, any other
                                // equal id is a duplicate.
                                final List<AccessoriesSearchBean.ChildBean> datas = newSelPartsAdapter.getData();

                                if (datas.contains(data)) {
                                    ToastUtils.showShort("配件已添加");
                                } else {

                                    boolean isAdd = false;
                                    for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                                        if (grounpBean.getPart_id() == data.getPart_id()) {
                                            if(data.getPart_id() ==0||data.getPart_id() ==-1){
                                                if(TextUtils.equals(grounpBean.getName(),data.getName())){
                                                    isAdd = true;
                                                    ToastUtils.showShort("配件已添加");
                                                    break;
                                                }
                                            }else{
                                                isAdd = true;
                                                ToastUtils.showShort("配件已添加");
                                                break;
                                            }
                                        }
                                    }

                                    if (!isAdd) {
                                        if (!ClickUtil.canClick()) {
                                            return;
                                        }
                                        // Vehicle-specific branch for the third category, with
                                        // pClassify3 as the first-level name.
                                        if (carBodyList) {
                                            firstLevelName = pClassify3;
                                            secondLevelName = data.getName();
                                            CZHttpUtil.partsImg(initData.getAmVehicleId(), data.getPartGroupId(), "",
                                                    initData.getVinCode(), new HttpCallback() {
                                                        @Override
                                                        public void onSuccess(int code, String msg, String[] response) {
                                                            if (code == 200) {//有对应配件

                                                                AddPartsCarBodyActivity.forward(mContext, initData,
                                                                        JSON.toJSONString(newSelPartsAdapter.getData()), useless, data.getPartGroupId(),
                                                                        firstLevelName, secondLevelName);
                                                            } else {//没有对应配件的
                                                                boolean isAdd = false;
                                                                for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                                                                    if (grounpBean.getName().equals(data.getName())) {
                                                                        isAdd = true;
                                                                        ToastUtils.showShort("配件已添加");
                                                                        break;
                                                                    }
                                                                }

                                                                if (!isAdd) {
                                                                    newSelPartsAdapter.addData(data);
                                                                    String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                                    tv_sel_parts_count.setText(Html.fromHtml(s));
                                                                    handlerSure();
                                                                }
                                                            }
                                                        }
                                                    }, TAG);

                                        } else {
                                            // Other mode: third-level lookup when a vehicle id
                                            // exists, otherwise a direct add.
                                            if (!TextUtils.isEmpty(initData.getAmVehicleId())) {
                                                CZHttpUtil.partsSearch(data.getName(), initData.getAmVehicleId(), initData.getVinCode(),
                                                        data.getPartGroupId(), new HttpCallback() {
                                                            @Override
                                                            public void onSuccess(int code, String msg, final String[] response) {
                                                                if (code == 200) {//有第三级的
                                                                    final PartsSearchBean partsSearchBean = JSON.parseObject(response[0], PartsSearchBean.class);
                                                                    AddPartsLevelThreeFragment addPartsLevelThreeFragment = new AddPartsLevelThreeFragment();
                                                                    addPartsLevelThreeFragment.show(getSupportFragmentManager(), "AddPartsLevelThreeFragment");
                                                                    Bundle bundle = new Bundle();
                                                                    bundle.putString("data", JSON.toJSONString(partsSearchBean));
                                                                    addPartsLevelThreeFragment.setArguments(bundle);
                                                                    addPartsLevelThreeFragment.setCallBack(new CallBack() {
                                                                        @Override
                                                                        public void getAccessoriesResult(AccessoriesSearchBean.ChildBean newData) {

                                                                            boolean isAdd = false;
                                                                            for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                                                                                if (grounpBean.getName().equals(newData.getName())) {
                                                                                    isAdd = true;
                                                                                    ToastUtils.showShort("配件已添加");
                                                                                    break;

                                                                                }
                                                                            }
                                                                            if (!isAdd) {
                                                                                newSelPartsAdapter.addData(newData);
                                                                                String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                                                tv_sel_parts_count.setText(Html.fromHtml(s));
                                                                                handlerSure();
                                                                            }
                                                                        }
                                                                    });
                                                                } else {//没有第三级的

                                                                    newSelPartsAdapter.addData(data);
                                                                    String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                                    tv_sel_parts_count.setText(Html.fromHtml(s));
                                                                    handlerSure();
                                                                }
                                                            }
                                                        }, TAG);

                                            } else {

                                                newSelPartsAdapter.addData(data);
                                                String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                tv_sel_parts_count.setText(Html.fromHtml(s));
                                                handlerSure();
                                            }
                                        }
                                    }
                                }

                            }
                        });
                    }
                    break;
                case 3:
                    // Fourth slot, same steps with the fourth category's views and name.
                    llItem4.setVisibility(View.VISIBLE);
                    vItem4.setVisibility(View.VISIBLE);
                    AccessoriesSearchBean accessoriesSearchBean4 = list.get(i);
                    final String pClassify4 = accessoriesSearchBean4.getPart_cat_name();
                    if (TextUtils.isEmpty(pClassify4)) {
                        tvItem4.setText("");
                    } else {
                        tvItem4.setText(pClassify4);
                    }
                    List<AccessoriesSearchBean.ChildBean> child4 = accessoriesSearchBean4.getChild();

                    if (child4 != null) {
                        //2列adapter数据源
                        List<SearchPartsSortAdapterItem> list1 = new ArrayList<>();
                        // Same two-column pairing of the fourth category's children.
                        for (int loop = 0; loop < child4.size(); loop++) {
                            if (loop % 2 == 0) {
                                SearchPartsSortAdapterItem item = new SearchPartsSortAdapterItem();
                                item.setLeftItem(child4.get(loop));
                                item.setShowType(0);
                                list1.add(item);
                            } else {
                                SearchPartsSortAdapterItem item = list1.get(loop / 2);
                                item.setRightItem(child4.get(loop));
                            }
                        }

                        rvItem4.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        final AccessoriesListAdapter accessoriesSelAdapter = new AccessoriesListAdapter(list1);
                        rvItem4.setAdapter(accessoriesSelAdapter);
                        accessoriesSelAdapter.setSelCallback(new SelCallback() {
                            @Override
                            public void onSelChange(final AccessoriesSearchBean.ChildBean data) {
                                // Duplicate check against the live selection.
                                final List<AccessoriesSearchBean.ChildBean> datas = newSelPartsAdapter.getData();

                                if (datas.contains(data)) {
                                    ToastUtils.showShort("配件已添加");
                                } else {

                                    boolean isAdd = false;
                                    for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                                        if (grounpBean.getPart_id() == data.getPart_id()) {
                                            if(data.getPart_id() ==0||data.getPart_id() ==-1){
                                                if(TextUtils.equals(grounpBean.getName(),data.getName())){
                                                    isAdd = true;
                                                    ToastUtils.showShort("配件已添加");
                                                    break;
                                                }
                                            }else{
                                                isAdd = true;
                                                ToastUtils.showShort("配件已添加");
                                                break;
                                            }
                                        }
                                    }

                                    if (!isAdd) {
                                        if (!ClickUtil.canClick()) {
                                            return;
                                        }
                                        // Vehicle-specific branch, with pClassify4 as the
                                        // first-level name.
                                        if (carBodyList) {
                                            firstLevelName = pClassify4;
                                            secondLevelName = data.getName();
                                            CZHttpUtil.partsImg(initData.getAmVehicleId(), data.getPartGroupId(), "",
                                                    initData.getVinCode(), new HttpCallback() {
                                                        @Override
                                                        public void onSuccess(int code, String msg, String[] response) {
                                                            if (code == 200) {//有对应配件

                                                                AddPartsCarBodyActivity.forward(mContext, initData,
                                                                        JSON.toJSONString(newSelPartsAdapter.getData()), useless, data.getPartGroupId(),
                                                                        firstLevelName, secondLevelName);
                                                            } else {//没有对应配件的
                                                                boolean isAdd = false;
                                                                for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                                                                    if (grounpBean.getName().equals(data.getName())) {
                                                                        isAdd = true;
                                                                        ToastUtils.showShort("配件已添加");
                                                                        break;
                                                                    }
                                                                }

                                                                if (!isAdd) {
                                                                    newSelPartsAdapter.addData(data);
                                                                    String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                                    tv_sel_parts_count.setText(Html.fromHtml(s));
                                                                    handlerSure();
                                                                }
                                                            }
                                                        }
                                                    }, TAG);

                                        } else {
                                            // Third-level lookup or direct add, as above.
                                            if (!TextUtils.isEmpty(initData.getAmVehicleId())) {
                                                CZHttpUtil.partsSearch(data.getName(), initData.getAmVehicleId(), initData.getVinCode(),
                                                        data.getPartGroupId(), new HttpCallback() {
                                                            @Override
                                                            public void onSuccess(int code, String msg, final String[] response) {
                                                                if (code == 200) {//有第三级的
                                                                    final PartsSearchBean partsSearchBean = JSON.parseObject(response[0], PartsSearchBean.class);
                                                                    AddPartsLevelThreeFragment addPartsLevelThreeFragment = new AddPartsLevelThreeFragment();
                                                                    addPartsLevelThreeFragment.show(getSupportFragmentManager(), "AddPartsLevelThreeFragment");
                                                                    Bundle bundle = new Bundle();
                                                                    bundle.putString("data", JSON.toJSONString(partsSearchBean));
                                                                    addPartsLevelThreeFragment.setArguments(bundle);
                                                                    addPartsLevelThreeFragment.setCallBack(new CallBack() {
                                                                        @Override
                                                                        public void getAccessoriesResult(AccessoriesSearchBean.ChildBean newData) {

                                                                            boolean isAdd = false;
                                                                            for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                                                                                if (grounpBean.getName().equals(newData.getName())) {
                                                                                    isAdd = true;
                                                                                    ToastUtils.showShort("配件已添加");
                                                                                    break;

                                                                                }
                                                                            }
                                                                            if (!isAdd) {
                                                                                newSelPartsAdapter.addData(newData);
                                                                                String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                                                tv_sel_parts_count.setText(Html.fromHtml(s));
                                                                                handlerSure();
                                                                            }
                                                                        }
                                                                    });
                                                                } else {//没有第三级的

                                                                    newSelPartsAdapter.addData(data);
                                                                    String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                                    tv_sel_parts_count.setText(Html.fromHtml(s));
                                                                    handlerSure();
                                                                }
                                                            }
                                                        }, TAG);

                                            } else {

                                                newSelPartsAdapter.addData(data);
                                                String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                tv_sel_parts_count.setText(Html.fromHtml(s));
                                                handlerSure();
                                            }
                                        }
                                    }
                                }

                            }
                        });
                    }
                    break;
                case 4:
                    // Fifth and last slot; categories after this one have no views and are not
                    // shown.
                    llItem5.setVisibility(View.VISIBLE);
                    vItem5.setVisibility(View.VISIBLE);
                    AccessoriesSearchBean accessoriesSearchBean5 = list.get(i);
                    final String pClassify5 = accessoriesSearchBean5.getPart_cat_name();
                    if (TextUtils.isEmpty(pClassify5)) {
                        tvItem5.setText("");
                    } else {
                        tvItem5.setText(pClassify5);
                    }
                    List<AccessoriesSearchBean.ChildBean> child5 = accessoriesSearchBean5.getChild();

                    if (child5 != null) {
                        //2列adapter数据源
                        List<SearchPartsSortAdapterItem> list1 = new ArrayList<>();
                        // Same two-column pairing of the fifth category's children.
                        for (int loop = 0; loop < child5.size(); loop++) {
                            if (loop % 2 == 0) {
                                SearchPartsSortAdapterItem item = new SearchPartsSortAdapterItem();
                                item.setLeftItem(child5.get(loop));
                                item.setShowType(0);
                                list1.add(item);
                            } else {
                                SearchPartsSortAdapterItem item = list1.get(loop / 2);
                                item.setRightItem(child5.get(loop));
                            }
                        }

                        rvItem5.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        final AccessoriesListAdapter accessoriesSelAdapter = new AccessoriesListAdapter(list1);
                        rvItem5.setAdapter(accessoriesSelAdapter);
                        accessoriesSelAdapter.setSelCallback(new SelCallback() {
                            @Override
                            public void onSelChange(final AccessoriesSearchBean.ChildBean data) {
                                // Duplicate check against the live selection.
                                final List<AccessoriesSearchBean.ChildBean> datas = newSelPartsAdapter.getData();

                                if (datas.contains(data)) {
                                    ToastUtils.showShort("配件已添加");
                                } else {

                                    boolean isAdd = false;
                                    for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                                        if (grounpBean.getPart_id() == data.getPart_id()) {
                                            if(data.getPart_id() ==0||data.getPart_id() ==-1){
                                                if(TextUtils.equals(grounpBean.getName(),data.getName())){
                                                    isAdd = true;
                                                    ToastUtils.showShort("配件已添加");
                                                    break;
                                                }
                                            }else{
                                                isAdd = true;
                                                ToastUtils.showShort("配件已添加");
                                                break;
                                            }
                                        }
                                    }

                                    if (!isAdd) {
                                        if (!ClickUtil.canClick()) {
                                            return;
                                        }
                                        // Vehicle-specific branch, with pClassify5 as the
                                        // first-level name.
                                        if (carBodyList) {
                                            firstLevelName = pClassify5;
                                            secondLevelName = data.getName();
                                            CZHttpUtil.partsImg(initData.getAmVehicleId(), data.getPartGroupId(), "",
                                                    initData.getVinCode(), new HttpCallback() {
                                                        @Override
                                                        public void onSuccess(int code, String msg, String[] response) {
                                                            if (code == 200) {//有对应配件

                                                                AddPartsCarBodyActivity.forward(mContext, initData,
                                                                        JSON.toJSONString(newSelPartsAdapter.getData()), useless, data.getPartGroupId(),
                                                                        firstLevelName, secondLevelName);
                                                            } else {//没有对应配件的
                                                                boolean isAdd = false;
                                                                for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                                                                    if (grounpBean.getName().equals(data.getName())) {
                                                                        isAdd = true;
                                                                        ToastUtils.showShort("配件已添加");
                                                                        break;
                                                                    }
                                                                }

                                                                if (!isAdd) {
                                                                    newSelPartsAdapter.addData(data);
                                                                    String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                                    tv_sel_parts_count.setText(Html.fromHtml(s));
                                                                    handlerSure();
                                                                }
                                                            }
                                                        }
                                                    }, TAG);

                                        } else {
                                            // Third-level lookup or direct add, as in the other
                                            // slots.
                                            if (!TextUtils.isEmpty(initData.getAmVehicleId())) {
                                                CZHttpUtil.partsSearch(data.getName(), initData.getAmVehicleId(), initData.getVinCode(),
                                                        data.getPartGroupId(), new HttpCallback() {
                                                            @Override
                                                            public void onSuccess(int code, String msg, final String[] response) {
                                                                if (code == 200) {//有第三级的
                                                                    final PartsSearchBean partsSearchBean = JSON.parseObject(response[0], PartsSearchBean.class);
                                                                    AddPartsLevelThreeFragment addPartsLevelThreeFragment = new AddPartsLevelThreeFragment();
                                                                    addPartsLevelThreeFragment.show(getSupportFragmentManager(), "AddPartsLevelThreeFragment");
                                                                    Bundle bundle = new Bundle();
                                                                    bundle.putString("data", JSON.toJSONString(partsSearchBean));
                                                                    addPartsLevelThreeFragment.setArguments(bundle);
                                                                    addPartsLevelThreeFragment.setCallBack(new CallBack() {
                                                                        @Override
                                                                        public void getAccessoriesResult(AccessoriesSearchBean.ChildBean newData) {

                                                                            boolean isAdd = false;
                                                                            for (AccessoriesSearchBean.ChildBean grounpBean : datas) {
                                                                                if (grounpBean.getName().equals(newData.getName())) {
                                                                                    isAdd = true;
                                                                                    ToastUtils.showShort("配件已添加");
                                                                                    break;

                                                                                }
                                                                            }
                                                                            if (!isAdd) {
                                                                                newSelPartsAdapter.addData(newData);
                                                                                String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                                                tv_sel_parts_count.setText(Html.fromHtml(s));
                                                                                handlerSure();
                                                                            }
                                                                        }
                                                                    });
                                                                } else {//没有第三级的

                                                                    newSelPartsAdapter.addData(data);
                                                                    String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                                    tv_sel_parts_count.setText(Html.fromHtml(s));
                                                                    handlerSure();
                                                                }
                                                            }
                                                        }, TAG);

                                            } else {

                                                newSelPartsAdapter.addData(data);
                                                String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
                                                tv_sel_parts_count.setText(Html.fromHtml(s));
                                                handlerSure();
                                            }
                                        }
                                    }
                                }

                            }
                        });
                    }
                    break;

            }
        }
    }

    @Override
    public void uploadImageSuc(String photoUrl) {
        AccessoriesSearchBean.ChildBean childBean = new AccessoriesSearchBean.ChildBean();
        childBean.setUrl(photoUrl);
        childBean.setName("清单导入");
        childBean.setPart_id(-1);
        newSelPartsAdapter.addData(childBean);

        String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
        tv_sel_parts_count.setText(Html.fromHtml(s));
        handlerSure();
        // The whole photo area is hidden again after a successful upload; showAddPic opens it
        // again.
        cvSelPic.setVisibility(View.GONE);
        tvSureAddPic.setVisibility(View.GONE);
        llSelPicTitle.setVisibility(View.GONE);
    }

    @Override
    public void addWaitAskPriceResult(long currentTime, AddWaitAskPriceBean dataBean, String key, String bean) {
        if (currentTime != requestTime) return;
        requestCount--;
    }

    @Override
    public void addWaitAskPriceResultFail() {
        ToastUtils.showShort("发起询价失败，请稍后再试");
    }

    @OnClick(R.id.ll_sel_pic_title)
    public void showAddPic() {
        llSelPicTitle.setVisibility(View.VISIBLE);
        etSearch.setText("");
        cvSelPic.setVisibility(View.VISIBLE);
        nsvParts.fullScroll(View.FOCUS_DOWN);
        tvSureAddPic.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ll_item1)
    public void showItem1() {
        if (rvItem1.getVisibility() == View.VISIBLE) {
            rvItem1.setVisibility(View.GONE);
            ivItem1.setImageResource(R.mipmap.ic_shrink);
        } else {
            rvItem1.setVisibility(View.VISIBLE);
            ivItem1.setImageResource(R.mipmap.ic_expand);
        }
    }

    @OnClick(R.id.ll_item2)
    public void showItem2() {
        if (rvItem2.getVisibility() == View.VISIBLE) {
            rvItem2.setVisibility(View.GONE);
            ivItem2.setImageResource(R.mipmap.ic_shrink);
        } else {
            rvItem2.setVisibility(View.VISIBLE);
            ivItem2.setImageResource(R.mipmap.ic_expand);
        }
    }

    @OnClick(R.id.ll_item3)
    public void showItem3() {
        if (rvItem3.getVisibility() == View.VISIBLE) {
            rvItem3.setVisibility(View.GONE);
            ivItem3.setImageResource(R.mipmap.ic_shrink);
        } else {
            rvItem3.setVisibility(View.VISIBLE);
            ivItem3.setImageResource(R.mipmap.ic_expand);
        }
    }

    @OnClick(R.id.ll_item4)
    public void showItem4() {
        if (rvItem4.getVisibility() == View.VISIBLE) {
            rvItem4.setVisibility(View.GONE);
            ivItem4.setImageResource(R.mipmap.ic_shrink);
        } else {
            rvItem4.setVisibility(View.VISIBLE);
            ivItem4.setImageResource(R.mipmap.ic_expand);
        }
    }

    @OnClick(R.id.ll_item5)
    public void showItem5() {
        if (rvItem5.getVisibility() == View.VISIBLE) {
            rvItem5.setVisibility(View.GONE);
            ivItem5.setImageResource(R.mipmap.ic_shrink);
        } else {
            rvItem5.setVisibility(View.VISIBLE);
            ivItem5.setImageResource(R.mipmap.ic_expand);
        }

    }


    @OnClick(R.id.iv_add_pic)
    public void selPic() {
        PictureSelectorConfig.initSingleConfig6(this, 10001);
    }

    @OnClick(R.id.tv_sure_add_pic)
    public void sureAddPic() {
        if (TextUtils.isEmpty(photoBase64)) {
            ToastUtils.showShort("请先上传图片");
            return;
        }
        // The user field is the user id, an at sign and a random number from 0 to 99: user id u1
        // with a draw of 0.427 gives u1@42.
        mPresenter.uploadImage(CommonConstant.UPLOAD_IMAGE_URL, CommonConstant.app_key, CommonConstant.app_secret,
                CommonConstant.user_id + "@" + (int) (Math.random() * 100), "e", photoBase64);
    }

    @OnClick(R.id.tv_sure)
    public void nextSkip() {
        if (newSelPartsAdapter.getData().size() == 0) {
            ToastUtils.showShort("请选择询价配件");
            return;
        }

        // Resets the round: the expected count, a new stamp and an empty result list, before any
        // request goes out.
        requestCount = newSelPartsAdapter.getData().size();
        requestTime = System.currentTimeMillis();
        getWaitAskPriceListBeans.clear();
        List<AccessoriesSearchBean.ChildBean> data = newSelPartsAdapter.getData();
        showLoading();
        // upload gets a copy, so removing sent parts from it never changes the adapter's list.
        upload(new ArrayList<>(data));
    }

    /**
     * Sends the parts one at a time, always the first one left, and calls itself again only after
     * a reply. Three parts mean three requests in a row and then the forward. The first failure
     * stops the chain, and the results gathered so far stay until the next round.
     */
    private void upload(List<AccessoriesSearchBean.ChildBean> data) {

        if(data.size()>0){
            AccessoriesSearchBean.ChildBean childBean = data.get(0);

            // Builds the request from the vehicle data and this part's name, remark, group id and
            // order number.
            Map<String,String> vo =new HashMap<String,String>();
            vo.put("projectName",childBean.getName());
            vo.put("vinCode",initData.getVinCode());
            vo.put("carModelName",initData.getCarModelName());
            vo.put("brandId",initData.getBrandId());
            vo.put("amVehicleId",initData.getAmVehicleId()+"");
            vo.put("app_brands",initData.getIcon());
            vo.put("partsRemark",childBean.getDescribe());
            String partGroupId = childBean.getPartGroupId();
            // The free-text entries from the search carry group id "-1"; it is sent as an empty
            // group id.
            if ("-1".equals(partGroupId)) {
                partGroupId = "";
            }
            vo.put("partGroupId",partGroupId);
            vo.put("orderNo",childBean.getOrderNo());

            CZHttpUtil.newAddPendingInquiry(vo,new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, final String[] response) {
                    //有数据
                    if (code == 200&&response.length>0) {
                        if(data.size()>0){
                            data.remove(0);
                        }
                        AddPendingInquiryResultBean resultBean = JSON.parseObject(response[0], AddPendingInquiryResultBean.class);
                        // The result's accessory picture is copied into its image field before it
                        // is stored.
                        resultBean.setImg(resultBean.getAccessories_picture());
                        getWaitAskPriceListBeans.add(resultBean);
                        upload(data);
                    }else{
                        hideLoading();
                        ToastUtils.showShort(msg);
                    }
                }
                @Override
                public void onError() {
                    // On a transport error the base handling runs and the loading state is hidden,
                    // ending the round.
                    super.onError();
                    hideLoading();
                }
            },TAG);



        }else{
            // All parts were sent: the vehicle, the results and the selection are saved as JSON,
            // and the commit page is opened with the first two.
            hideLoading();
            cacheInitData = JSON.toJSONString(initData);
            cacheBean = JSON.toJSONString(getWaitAskPriceListBeans);
            // cacheSelect is what onActivityResult restores when request 100 returns.
            cacheSelect = JSON.toJSONString(newSelPartsAdapter.getData());
            NewCommitAskPriceActivity.forward(mContext, cacheInitData, cacheBean);
        }

    }

    @Override
    public void finish() {
        if (isBackFromAsk) {
            NewCommitAskPriceActivity.forward(mContext, cacheInitData, cacheBean);
        } else {
            super.finish();
            List<AccessoriesSearchBean.ChildBean> data = newSelPartsAdapter.getData();
            EventBus.getDefault().post(new AddPartsEvent(JSON.toJSONString(data)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_switch)
    public void onClick() {
        List<AccessoriesSearchBean.ChildBean> data = newSelPartsAdapter.getData();
        if (useless) {
            finish();
        } else {
            AddPartsSortActivity.forward(mContext, initData, true, true, JSON.toJSONString(data));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addParts(AddPartsEvent data) {
        final List<AccessoriesSearchBean.ChildBean> datas = JSON.parseArray(data.getData(), AccessoriesSearchBean.ChildBean.class);
        newSelPartsAdapter.setNewData(datas);
        String s = "<font color=\"#000000\">已选配件(</font><font color=\"#2ED5FF\">" + newSelPartsAdapter.getData().size() + "</font><font color=\"#000000\">)";
        tv_sel_parts_count.setText(Html.fromHtml(s));
        handlerSure();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(AddPartsSortFinishEvent data) {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void setTvSearch() {
        if(rightRecyclerView.getVisibility()==View.VISIBLE)return;
        iv_clear.setVisibility(View.VISIBLE);
        mSearch.clear();
        etSearch.requestFocus();
        SoftInputUtil.showSoftInput(etSearch);
        rightRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonConstant.cacheCommitAskData = "";
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_add_parts_sort;
    }

    /**
     * Callback each category grid gives its AccessoriesListAdapter; it receives the tapped item
     * and runs the duplicate check and add flow.
     */
    public interface SelCallback {
        void onSelChange(AccessoriesSearchBean.ChildBean data);
    }

    /**
     * Callback given to AddPartsLevelThreeFragment; it receives the third-level part the user
     * picked, which is added only if no selected part has the same name.
     */
    public interface CallBack {
        void getAccessoriesResult(AccessoriesSearchBean.ChildBean data);
    }
}
