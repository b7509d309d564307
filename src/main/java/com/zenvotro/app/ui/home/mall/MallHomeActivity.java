/*
 * Runs the purchase mall home screen: a swipeable countdown banner, a three-level category filter
 * and a brand filter in drop-down panels, keyword search, and a paged product list. Category and
 * brand taps only change pending state (pid, product_id, the adapters' select flags); the confirm
 * buttons copy that state into confirmPid, confirmProduct_id and brand_id, which are what every
 * product request sends. Each network callback converts the String[] payload to a JSON array and
 * fills one adapter, so initData must create all adapters before the first requests start. Opening
 * one filter panel closes the other, and collapsing the app bar hides both. EventBus registration
 * in initView is undone in onDestroy.
 */
package com.zenvotro.app.ui.home.mall;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.MallBrandAdapter;
import com.zenvotro.app.adapter.MallHomeClassAdapter;
import com.zenvotro.app.adapter.MallProductAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.MallBrandBean;
import com.zenvotro.app.bean.MallCountDownBean;
import com.zenvotro.app.bean.MallHomeClassBean;
import com.zenvotro.app.bean.MallProductBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.FragmentAdapter;
import com.zenvotro.app.event.MallFinishEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.WebActivity3;
import com.zenvotro.app.ui.home.fragment.AppBarStateChangeListener;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.AutoHeightViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallHomeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp)
    AutoHeightViewPager vp;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.cc_brand)
    ConstraintLayout ccBrand;
    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_hoards_number)
    TextView tvHoardsNumber;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_delete)
    ImageView tvDelete;
    /**
     * Number of countdown pages; set once the countdown list arrives and read by the page listener
     * to build the "current/total" label.
     */
    private int pageSize;
    /**
     * Pending category id used to fetch the second- and third-level lists; 0 means no parent
     * chosen. It reaches the product query only when confirm copies it into confirmPid.
     */
    private int pid = 0;
    private int product_id = 0;
    /**
     * Category and product-class ids actually sent with product requests, changed only by the
     * confirm and reset buttons.
     */
    private int confirmPid = 0;
    private int confirmProduct_id = 0;
    /**
     * Remembers the chosen first-level id so that picking "全部" on the second level can fall back
     * to it.
     */
    private int oneClassId = 0;
    /**
     * Brand filter sent with every product request; 0 means no brand, set only by brand confirm or
     * brand reset.
     */
    private int brand_id = 0;
    /**
     * Search text applied to product requests; typing alone does not change it, only the search
     * action, search button or clear button.
     */
    private String keySearch = "";
    private MallHomeClassAdapter oneClassAdapter;
    private MallHomeClassAdapter twoClassAdapter;
    private MallHomeClassAdapter threeClassAdapter;
    private MallBrandAdapter brandAdapter;
    private MallProductAdapter mAdapter;
    /**
     * Names of the chosen category levels for the tvType label; "全部" stands for no choice at that
     * level.
     */
    private String oneName = "全部";
    private String twoName = "全部";
    private String threeName = "全部";
    private String brandName = "";


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_mall_home;
    }

    /**
     * Registers for EventBus before loading data, so a MallFinishEvent posted while this screen is
     * open closes it.
     */
    @Override
    protected void initView() {
        titleTv.setText("区域代理申购");
        EventBus.getDefault().register(this);
        initData();
        getLastTime();
        // The keyboard search key and the search button do the same two steps: read the trimmed
        // text into keySearch, then reload from the first page. The listener returns true for
        // every editor action, so no action is passed on to default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchData();
                getProduct();
            }
            return true;
        });
    }

    /**
     * 获取倒计时
     */
    private void getLastTime() {
        // Loads the countdown entries and builds one MallCountdownFragment per entry; if the list
        // is empty or missing, the pager keeps no adapter and flTitle stays as laid out.
        CZHttpUtil.getMallCountZero(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] t) {
                if (code == 200) {
                    // Arrays.toString joins the strings as "[a, b]", so two JSON objects in t
                    // become one JSON array text that fastjson can parse into beans.
                    List<MallCountDownBean> mallCountDownBeans = JSON.parseArray(Arrays.toString(t), MallCountDownBean.class);
                    if (mallCountDownBeans != null && mallCountDownBeans.size() > 0) {
                        List<RxFragment> mFragments = new ArrayList<>();
                        for (MallCountDownBean mallCountDownBean : mallCountDownBeans) {
                            MallCountdownFragment mallFragment = new MallCountdownFragment(mallCountDownBean.getText1(),
                                    mallCountDownBean.getCurrent_time(), mallCountDownBean.getTime());
                            mFragments.add(mallFragment);
                        }
                        pageSize = mFragments.size();
                        tvPage.setText("1/" + pageSize);
                        flTitle.setVisibility(View.VISIBLE);
                        // Keeps every countdown page alive off screen, so a page keeps its
                        // fragment and timer while the user swipes to another.
                        vp.setOffscreenPageLimit(mFragments.size());
                        vp.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragments));
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);

        // The listener is added right away rather than in the callback, so it is in place before
        // any page can be selected.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Integer addition runs before string joining here: on position 0 with 3 pages, 0
                // + 1 gives 1 and the label reads "1/3".
                tvPage.setText(position + 1 + "/" + pageSize);
                // Asks the auto-height pager to measure again, because pages can differ in height.
                vp.requestLayout();
            }
        });
    }

    /**
     * 根据条件请求商品列表
     */
    private void getProduct() {
        // Always loads the first page (offset 0) with the confirmed filters and replaces the whole
        // list through setNewData.
        CZHttpUtil.getMallProduct(confirmProduct_id, confirmPid, keySearch, 0, brand_id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] t) {
                if (code == 200) {
                    List<MallProductBean> mallProductBeans = JSON.parseArray(Arrays.toString(t), MallProductBean.class);
                    mAdapter.setNewData(mallProductBeans);
                    // A result of fewer than 10 rows is taken as the last page, so the adapter
                    // stops asking for more; for example 7 rows turns load-more off at once.
                    if (mallProductBeans.size() < 10) {
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(true);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            // Returning true makes the callback show the loading dialog from createLoadingDialog
            // while the request runs.
            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG);
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        // Same query as getProduct, but the fourth argument is the adapter's item count less one
        // instead of 0, so the request moves past rows already listed.
        CZHttpUtil.getMallProduct(confirmProduct_id, confirmPid, keySearch, mAdapter.getItemCount() - 1, brand_id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] t) {
                // Clears the adapter's loading state before the rows are handled, so a later
                // scroll can start the next load.
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    List<MallProductBean> mallProductBeans = JSON.parseArray(Arrays.toString(t), MallProductBean.class);
                    mAdapter.addData(mallProductBeans);
                    if (mallProductBeans.size() < 10) {
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(true);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Marks the load as failed so the footer offers a retry instead of staying in its
                // loading state.
                mAdapter.loadMoreFail();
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
     * 搜索关键字监听
     */
    private void initSearchKey() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only shows or hides the clear icon; it does not change keySearch or reload the
                // list.
                if (s.length() > 0) {
                    tvDelete.setVisibility(View.VISIBLE);
                } else {
                    tvDelete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sets up the lists and their click handlers, then starts the first requests for categories,
     * products and brands; the adapters are created first because every callback writes into them.
     */
    private void initData() {
        initSearchKey();
        initAppBar();
        // The three category lists scroll horizontally; brands are shown in a two-column grid.
        RecyclerView rv_one_class = findViewById(R.id.rv_one_class);
        RecyclerView rv_two_class = findViewById(R.id.rv_two_class);
        RecyclerView rv_three_class = findViewById(R.id.rv_three_class);
        oneClassAdapter = new MallHomeClassAdapter();
        twoClassAdapter = new MallHomeClassAdapter();
        threeClassAdapter = new MallHomeClassAdapter();
        brandAdapter = new MallBrandAdapter();
        rv_one_class.setAdapter(oneClassAdapter);
        rv_two_class.setAdapter(twoClassAdapter);
        rv_three_class.setAdapter(threeClassAdapter);
        rvBrand.setAdapter(brandAdapter);
        rv_one_class.setLayoutManager(new LinearLayoutManager(MallHomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rv_two_class.setLayoutManager(new LinearLayoutManager(MallHomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rv_three_class.setLayoutManager(new LinearLayoutManager(MallHomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rvBrand.setLayoutManager(new GridLayoutManager(MallHomeActivity.this, 2));
        mAdapter = new MallProductAdapter();
        // The empty view is shown by the adapter whenever the product list holds no rows.
        View view = View.inflate(mContext, R.layout.view_no_install_order, null);
        TextView tvNoData = view.findViewById(R.id.tv_no_data);
        tvNoData.setText("暂无商品数据");
        mAdapter.setEmptyView(view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // The load-more listener is bound to mRecyclerView, so loadMoreData runs when the user
        // scrolls to the list's end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Both category levels start with pid 0, the same parent used for the third level just
        // below.
        mainClass(1);
        mainClass(2);
        mallClass();
        getProduct();
        getMallBrand();
        // First-level tap: moves the single select flag to the tapped item, then reloads levels
        // two and three under it and resets the lower names and product_id, since older lower
        // picks no longer belong to it.
        oneClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MallHomeClassBean mallHomeTwoClass = oneClassAdapter.getItem(position);
                if (mallHomeTwoClass == null) {
                    return;
                }
                List<MallHomeClassBean> data = oneClassAdapter.getData();
                // At most one item is selected at a time, so the loop stops at the first flagged
                // item it clears.
                for (MallHomeClassBean oneClass : data) {
                    if (oneClass.isSelect()) {
                        oneClass.setSelect(false);
                        break;
                    }
                }
                mallHomeTwoClass.setSelect(true);
                oneClassAdapter.notifyDataSetChanged();
                // Tapping the inserted "全部" item (id 0) sets pid and oneClassId back to 0.
                pid = mallHomeTwoClass.getId();
                oneClassId = mallHomeTwoClass.getId();
                mainClass(2);
                mallClass();
                product_id = 0;
                oneName = mallHomeTwoClass.getName();
                twoName = "全部";
                threeName = "全部";
            }
        });

        // Second-level tap: reloads only level three, because the first level stays the same.
        twoClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MallHomeClassBean mallHomeTwoClass = twoClassAdapter.getItem(position);
                if (mallHomeTwoClass == null) {
                    return;
                }
                List<MallHomeClassBean> data = twoClassAdapter.getData();
                for (MallHomeClassBean oneClass : data) {
                    if (oneClass.isSelect()) {
                        oneClass.setSelect(false);
                        break;
                    }
                }
                mallHomeTwoClass.setSelect(true);
                twoClassAdapter.notifyDataSetChanged();
                // "全部" has id 0, so it is matched by name and replaced by the stored first-level
                // id; third-level classes then load for the whole first-level category.
                if (mallHomeTwoClass.getName().equals("全部")) {
                    pid = oneClassId;
                } else {
                    pid = mallHomeTwoClass.getId();
                }
                mallClass();
                product_id = 0;
                twoName = mallHomeTwoClass.getName();
                threeName = "全部";
            }
        });

        // Third-level tap only sets product_id; no list is reloaded, and the product query waits
        // for confirm.
        threeClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MallHomeClassBean mallHomeTwoClass = threeClassAdapter.getItem(position);
                if (mallHomeTwoClass == null) {
                    return;
                }
                List<MallHomeClassBean> data = threeClassAdapter.getData();
                for (MallHomeClassBean oneClass : data) {
                    if (oneClass.isSelect()) {
                        oneClass.setSelect(false);
                        break;
                    }
                }
                mallHomeTwoClass.setSelect(true);
                threeClassAdapter.notifyDataSetChanged();
                // Choosing "全部" here gives product_id 0, which the code treats as no class filter.
                product_id = mallHomeTwoClass.getId();
                threeName = mallHomeTwoClass.getName();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MallProductBean mallProductBean = mAdapter.getItem(position);
                if (mallProductBean == null) return;
                ProductDetailsActivity.forward(mContext, mallProductBean.getId());
            }
        });

        // Brand tap: selecting a new brand clears the previous one, and tapping the selected brand
        // clears it, so at most one brand is marked; brand_id changes only on brand confirm.
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MallBrandBean brandBean = brandAdapter.getItem(position);
                if (brandBean == null) return;
                List<MallBrandBean> data = brandAdapter.getData();
                if (!brandBean.isSelect()) {
                    for (MallBrandBean mallBrandBean : data) {
                        if (mallBrandBean.isSelect()) {
                            mallBrandBean.setSelect(false);
                            break;
                        }
                    }
                    brandBean.setSelect(true);
                } else {
                    brandBean.setSelect(false);
                }
                brandAdapter.notifyDataSetChanged();
            }
        });
    }

    //初始化Toolbar和appbarlayout的切换
    private void initAppBar() {
        // When the app bar is fully collapsed the toolbar appears and the filter panels and ll
        // hide; in the in-between state they come back. Nothing changes on full expansion.
        AppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                //切换时会调用多次，根据toolbar的显示状态来优化
                if (state == State.COLLAPSED) {
                    // The toolbar's own visibility tells whether this switch has already run, so
                    // repeated callbacks in the same state do nothing.
                    if (toolbar.getVisibility() == View.INVISIBLE) {
                        toolbar.setVisibility(View.VISIBLE);
                        if (llClass.getVisibility() == View.VISIBLE) {
                            llClass.setVisibility(View.INVISIBLE);
                        }
                        if (ccBrand.getVisibility() == View.VISIBLE) {
                            ccBrand.setVisibility(View.INVISIBLE);
                        }
                        ll.setVisibility(View.INVISIBLE);
                    }
                } else if (state != State.EXPANDED) {
                    // Panels are restored only from INVISIBLE, so a panel closed to GONE by its
                    // button stays closed after the bar opens again.
                    if (toolbar.getVisibility() == View.VISIBLE) {
                        toolbar.setVisibility(View.INVISIBLE);
                        if (llClass.getVisibility() == View.INVISIBLE) {
                            llClass.setVisibility(View.VISIBLE);
                        }
                        if (ccBrand.getVisibility() == View.INVISIBLE) {
                            ccBrand.setVisibility(View.VISIBLE);
                        }
                        ll.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 获取一级，二级分类
     */
    private void mainClass(int level) {
        // Level 1 loads top categories and level 2 loads children of pid; any other level is
        // fetched but shown nowhere.
        CZHttpUtil.getMainClass(level, pid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] t) {
                if (code == 200) {
                    List<MallHomeClassBean> mallHomeClassBeans = JSON.parseArray(Arrays.toString(t), MallHomeClassBean.class);
                    // A "全部" entry with id 0 is put first and selected, so a fresh list always
                    // starts with "all" chosen; the confirm button checks this first item.
                    MallHomeClassBean mallAll = new MallHomeClassBean();
                    mallAll.setId(0);
                    mallAll.setParent_id(0);
                    mallAll.setSelect(true);
                    mallAll.setName("全部");
                    mallHomeClassBeans.add(0, mallAll);

                    if (level == 1) {
                        oneClassAdapter.setNewData(mallHomeClassBeans);
                    }
                    if (level == 2) {
                        twoClassAdapter.setNewData(mallHomeClassBeans);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    /**
     * 获取三级分类
     */
    private void mallClass() {
        // Loads the third-level classes under pid and, as in mainClass, puts a selected "全部" entry
        // with id 0 first.
        CZHttpUtil.getMallClass(pid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] t) {
                if (code == 200) {
                    List<MallHomeClassBean> mallHomeClassBeans = JSON.parseArray(Arrays.toString(t), MallHomeClassBean.class);
                    MallHomeClassBean mallAll = new MallHomeClassBean();
                    mallAll.setId(0);
                    mallAll.setParent_id(0);
                    mallAll.setName("全部");
                    mallAll.setSelect(true);
                    mallHomeClassBeans.add(0, mallAll);
                    threeClassAdapter.setNewData(mallHomeClassBeans);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    /**
     * 动态设置标题名称
     */
    private void setTitleName() {
        // Each "全部" name is rewritten to an empty string in the field itself, so only real choices
        // appear in the label.
        if (oneName.equals("全部")) {
            oneName = "";
        }
        if (twoName.equals("全部")) {
            twoName = "";
        }
        if (threeName.equals("全部")) {
            threeName = "";
        }

        // With no category chosen, the label shows the brand name, or "全部" when there is no brand
        // either.
        if (TextUtils.isEmpty(oneName) && TextUtils.isEmpty(twoName) && TextUtils.isEmpty(threeName)) {
            if (TextUtils.isEmpty(brandName)) {
                tvType.setText("全部");
            } else {
                tvType.setText(brandName);
            }

        } else {
            // Parts are joined with single spaces, empty ones included: category "A" alone with no
            // brand gives "A" followed by three spaces.
            tvType.setText(oneName + " " + twoName + " " + threeName + " " + brandName);
        }
    }

    /**
     * 清除输入框
     */
    @OnClick(R.id.tv_delete)
    public void tv_delete() {
        // Clearing the box also clears the applied keyword and reloads the first page, so the list
        // never keeps a keyword that is no longer shown.
        etSearch.setText("");
        keySearch = "";
        getProduct();
    }

    /**
     * 搜索按钮点击
     */
    @OnClick(R.id.tv_onclick_search)
    public void tv_onclick_search() {
        searchData();
        getProduct();
    }

    private void searchData() {
        // Surrounding spaces are trimmed, so input of only spaces gives an empty keyword.
        keySearch = etSearch.getText().toString().trim();
    }

    /**
     * 获取收藏商品数量
     */
    private void getProductNumber() {
        CZHttpUtil.getMallProductNumber(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] t) {
                if (code == 200) {
                    // The count is read from the first string of the payload as a JSON object
                    // field "hoards_count"; a value of "0" hides the badge.
                    JSONObject jsonObject = JSON.parseObject(t[0]);
                    String hoards_count = jsonObject.getString("hoards_count");
                    if (hoards_count.equals("0")) {
                        tvHoardsNumber.setText("0");
                        tvHoardsNumber.setVisibility(View.INVISIBLE);
                    } else {
                        tvHoardsNumber.setText(hoards_count);
                        tvHoardsNumber.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the favorites badge updates after returning from the favorites
        // screen.
        getProductNumber();
    }

    //收藏按钮点击事件
    @OnClick(R.id.tv_keep)
    public void tv_keep() {
        startActivity(new Intent(mContext, FavoriteProductActivity.class));
    }

    @OnClick(R.id.tv_contact)
    public void tv_contact() {
        String nickName;
        // Falls back to "新用户" when the stored nickname is empty.
        if (!TextUtils.isEmpty(CommonConstant.getNickName())) {
            nickName = CommonConstant.getNickName();
        } else {
            nickName = "新用户";
        }
        // Opens the chat page in a web screen with the user's id, encoded nickname and token in
        // the query string; Uri.encode keeps characters in the nickname from breaking the query.
        WebActivity3.startActivity(CommonConstant.CHAT_DEV_URL
                + "/h5_master_chat/#/chatMsg?from_user_id=" + CommonConstant.getUserId()
                + "&from_user_nickname=" + Uri.encode(nickName) + "&to_user_id=b81fc2e45c5fe1746538d298f24d5c51&to_user_nickname=" + "采购订单客服"
                + "&x_token=" + CommonConstant.getToken() + "&to_user_phone=4000000000&type_id=1&type_subid=13&order_type_id=3" +
                "&from_user_classify=" + "师傅" + "&to_user_classify=" + "职员");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the event bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 下拉筛选框
     */
    @OnClick(R.id.tv_product)
    public void onClick() {
        initProductWindow();
    }

    @OnClick(R.id.tv_brand)
    public void tv_brand(){
        initBrandWindow();
    }

    /**
     * 品牌选择布局
     */
    private void initBrandWindow() {
        // The panel opens only from GONE; from VISIBLE or INVISIBLE (left by the app bar switch)
        // the button closes it to GONE and shows the down arrow again.
        if (ccBrand.getVisibility() == View.GONE) {
            ccBrand.setVisibility(View.VISIBLE);
            tvBrand.setTextColor(Color.parseColor("#00C7FF"));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_blue_on);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvBrand.setCompoundDrawables(null, null, drawable, null);
        } else {
            ccBrand.setVisibility(View.GONE);
            tvBrand.setTextColor(Color.BLACK);
            setBrandBackDown();
        }

        // Opening or closing the brand panel also closes the category panel, so both panels are
        // never open together.
        if (llClass.getVisibility() == View.VISIBLE) {
            llClass.setVisibility(View.GONE);
            tvProduct.setTextColor(Color.BLACK);
            setProductBackDown();
        }

    }

    public void initProductWindow() {

        // Same toggle as initBrandWindow but for the category panel: blue text and the up icon
        // when open, black text and the down arrow when closed.
        if (llClass.getVisibility() == View.GONE) {
            llClass.setVisibility(View.VISIBLE);
            tvProduct.setTextColor(Color.parseColor("#00C7FF"));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_blue_on);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvProduct.setCompoundDrawables(null, null, drawable, null);
        } else {
            llClass.setVisibility(View.GONE);
            tvProduct.setTextColor(Color.BLACK);
            setProductBackDown();
        }
        // Closes the brand panel so only one panel can be open at a time.
        if (ccBrand.getVisibility() == View.VISIBLE) {
            ccBrand.setVisibility(View.GONE);
            tvBrand.setTextColor(Color.BLACK);
            setBrandBackDown();
        }

    }

    /**
     * The two helpers below put the black down arrow back on their tab text once its panel closes.
     */
    private void setProductBackDown() {
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_black_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvProduct.setCompoundDrawables(null, null, drawable, null);
    }

    private void setBrandBackDown() {
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_black_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvBrand.setCompoundDrawables(null, null, drawable, null);
    }

    @OnClick({R.id.tv_reset, R.id.tv_confirm, R.id.tv_brand_reset, R.id.tv_brand_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // Category reset clears both pending and confirmed ids and the names, then reloads all
            // three levels (each comes back with "全部" selected) and the first product page. The
            // brand filter is left as it is.
            case R.id.tv_reset:
                pid = 0;
                product_id = 0;
                oneClassId = 0;
                confirmProduct_id = 0;
                confirmPid = 0;
                oneName = "全部";
                twoName = "全部";
                threeName = "全部";
                setTitleName();

                // These reloads run with pid already 0, so level two and three come back for no
                // parent.
                mainClass(1);
                mainClass(2);
                mallClass();
                getProduct();
                break;
            case R.id.tv_confirm:
                // Confirm applies the pending category ids, reloads the products and closes the
                // panel.
                confirmPid = pid;
                confirmProduct_id = product_id;
                getProduct();
                llClass.setVisibility(View.GONE);
                tvProduct.setTextColor(Color.BLACK);
                setProductBackDown();

                // An empty list or a selected first item (the inserted "全部") counts as no choice;
                // only when all three levels agree are the names set back to "全部".
                boolean oneCheck = oneClassAdapter.getData().isEmpty() || oneClassAdapter.getData().get(0).isSelect();
                boolean twoCheck = twoClassAdapter.getData().isEmpty() || twoClassAdapter.getData().get(0).isSelect();
                boolean threeCheck = threeClassAdapter.getData().isEmpty() || threeClassAdapter.getData().get(0).isSelect();
                if (oneCheck && twoCheck && threeCheck) {
                    oneName = "全部";
                    twoName = "全部";
                    threeName = "全部";
                }
                setTitleName();
                break;
            case R.id.tv_brand_reset:
                // Brand reset clears the applied brand and reloads the brand list, so the shown
                // marks come from freshly loaded beans instead of the old selection.
                brand_id = 0;
                brandName = "";
                setTitleName();
                //获取品牌列表
                getMallBrand();
                getProduct();
                break;
            case R.id.tv_brand_confirm:
                // The first selected brand becomes the filter; if none is selected the brand
                // filter is cleared, so confirming with nothing marked works as a reset.
                boolean isBrandClick = false;
                List<MallBrandBean> data = brandAdapter.getData();
                for (MallBrandBean mallBrandBean : data) {
                    if (mallBrandBean.isSelect()) {
                        brand_id = mallBrandBean.getId();
                        brandName = mallBrandBean.getName();
                        isBrandClick = true;
                        break;
                    }
                }
                if (!isBrandClick) {
                    brand_id = 0;
                    brandName = "";
                }
                getProduct();
                setTitleName();
                ccBrand.setVisibility(View.GONE);
                tvBrand.setTextColor(Color.BLACK);
                setBrandBackDown();
                break;
        }
    }

    /**
     * 获取品牌
     */
    private void getMallBrand() {
        // Replaces the brand grid with the loaded list; a non-200 code only shows the server
        // message.
        CZHttpUtil.getMallBrands(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] t) {
                if (code == 200) {
                    List<MallBrandBean> mallBrandBeans = JSON.parseArray(Arrays.toString(t), MallBrandBean.class);
                    brandAdapter.setNewData(mallBrandBeans);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(MallFinishEvent event) {
        finish();
    }

    @OnClick(R.id.tv_my_order)
    public void tv_my_order() {
        // Opens the purchase order list, passing 0 as its argument.
        PurchaseOrderActivity.forward(mContext, 0);
    }

}
