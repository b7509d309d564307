/*
 * Lets the user pick which service items to accept orders for, with categories in a header list
 * and expandable groups of items below, and submits the choice with optional custom labour prices.
 * initView wires the views and calls initData, which loads the categories and preselects one;
 * loadChild then loads that category's groups into mList and mSearch. The search filter, click
 * handlers and price dialogs edit those beans and three maps keyed by item id: hashMap for
 * selection, hashPrice for prices and hashToast for price warnings. submit sends the first two
 * maps, and the server's reply code leads to closing the screen, a deposit prompt or payment, or
 * another screen.
 */
package com.zenvotro.app.ui.newhome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ProjectSelectContentAdapter;
import com.zenvotro.app.adapter.ProjectSelectHeadAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.HomeStairOneBean;
import com.zenvotro.app.bean.PayResult;
import com.zenvotro.app.bean.ProjectSecondBean;
import com.zenvotro.app.bean.ProjectSingleBean;
import com.zenvotro.app.bean.WechatResultBean;
import com.zenvotro.app.event.RegistenerResultEvent;
import com.zenvotro.app.event.RegisterPaySucEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.commodity.ProductLibraryActivity;
import com.zenvotro.app.ui.home.fragment.ProjectChangeNotificationActivity;
import com.zenvotro.app.ui.register.ProjectCostActivity;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.dialog.PayProjectDialog;
import com.zenvotro.app.widget.statuslayout.DefaultOnStatusChildClickListener;
import com.zenvotro.app.widget.statuslayout.StatusLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectProjectActivity extends BaseActivity {

    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.img_right)
    TextView imgRight;
    @BindView(R.id.mRvHeader)
    RecyclerView mRvHeader;
    @BindView(R.id.mRecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_set_price)
    TextView tvSetPrice;
    @BindView(R.id.linear_content)
    LinearLayout linearContent;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R.id.title_tv)
    TextView titleTv;

    // 分类列表适配器
    private ProjectSelectHeadAdapter headAdapter;

    // 项目列表适配器
    private ProjectSelectContentAdapter mAdapter;
    /**
     * Groups currently shown by the ExpandableListView. The adapter holds this same list, so it is
     * cleared and refilled in place and never replaced.
     */
    private List<ProjectSecondBean> mList;

    /**
     * Item total from HomeProject, used as the denominator of the header count.
     */
    private int total;
    /**
     * Working copy of the selected category's checked count while onClickChild adds or removes
     * one.
     */
    private int checked_num;
    /**
     * Unfiltered groups of the current category. The search filters from here, and group toggles
     * count checked items across all of it.
     */
    private List<ProjectSecondBean> mSearch = new ArrayList<>();
    /**
     * Pending selection by item id: "1" means checked, "2" means checked on the server but
     * unchecked here. Entries survive category switches and become the first string that submit
     * sends.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Price to submit per item id, already clamped by onSuccess or set by the bulk price dialog.
     */
    private HashMap<String, String> hashPrice = new HashMap<>();
    /**
     * Per item id, "0" when a price was clamped down, "1" when clamped up, otherwise the accepted
     * price. Only the next button reads it, to choose a warning.
     */
    private HashMap<String, String> hashToast = new HashMap<>();

    private StatusLayoutManager manager;

    /**
     * Entry type sent with submit and the payment requests. It starts from the intent and may be
     * replaced by the getEnterType reply.
     */
    private int enter_type;

    private boolean isRenZ;
    private boolean isSet;

    /**
     * Set once a price warning has been shown, which delays submit by one second.
     */
    private boolean isShow = false;

    /**
     * Deposit amount and class from the last 302 submit reply, read later by the pay dialog's
     * requests.
     */
    private String class_money;
    private String zClass;

    /**
     * Message code for AuthTask results that are posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Starts the screen with a category to preselect (0 selects the first) and an entry type. The
     * entry type may be replaced by the server value once getEnterType answers.
     */
    public static void forward(Context context, int single_id, int enter_type) {
        Intent intent = new Intent(context, SelectProjectActivity.class);
        intent.putExtra("single_id", single_id); // single_id
        intent.putExtra("enter_type", enter_type);
        context.startActivity(intent);
    }

    /**
     * Opens for a result under the given request code, with entry type 2 and isSet. With entry
     * type 2, a successful submit shows the server message and finishes.
     */
    public static void forwardSet(Activity activity, int code, int single_id) {
        Intent intent = new Intent(activity, SelectProjectActivity.class);
        intent.putExtra("single_id", single_id); // single_id
        intent.putExtra("enter_type", 2);
        intent.putExtra("isSet", true);
        activity.startActivityForResult(intent, code);
    }

    /**
     * Opens with entry type 1 and isRenZ, so a successful submit also queries isGetOrderRule and
     * may continue to ProjectCostActivity.
     */
    public static void forwardRenZ(Context context, int single_id) {
        Intent intent = new Intent(context, SelectProjectActivity.class);
        intent.putExtra("enter_type", 1);
        intent.putExtra("single_id", single_id); // single_id
        intent.putExtra("isRenZ", true);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_select_project;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter; every request goes straight through CZHttpUtil and DhHttpUtil callbacks.
        return null;
    }

    @Override
    protected void initView() {
        titleTv.setText("接单设置");
        // Must be read before initData runs further down, because initData uses it to pick the
        // preselected category.
        single_id = getIntent().getIntExtra("single_id", 0);
        enter_type = getIntent().getIntExtra("enter_type", 1);
        isRenZ = getIntent().getBooleanExtra("isRenZ", false);
        isSet = getIntent().getBooleanExtra("isSet", false);
        // The next button stays disabled until selectColor runs after the first selection or price
        // change.
        tvNext.setEnabled(false);
        // Paired with the unregister in onDestroy. It lets payment and registration events close
        // this screen.
        EventBus.getDefault().register(this);
        // Asynchronous. Until this answers, enter_type holds the intent value, so the title checks
        // below and any early submit use that value. A 200 reply overwrites it with the server's
        // enter_type.
        CZHttpUtil.getEnterType(new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] args) {
                if (code == 200) {
                    JSONObject jsonObject = JSON.parseObject(args[0]);
                    enter_type = jsonObject.getIntValue("enter_type");
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, TAG);
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared search: reloads the selected category from the server. This resets mList
                // and mSearch and reapplies pending edits from the maps.
                if (s.length() <= 0) {
                    for (HomeStairOneBean.DataBean datum : headAdapter.getData()) {
                        if (datum.isSelect()) {
                            loadChild(datum.getSingle_id(), false, datum.getIs_maintain());
                            break;
                        }
                    }

                    // Runs before loadChild's reply arrives; the reply triggers its own refresh.
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Filtering always starts from mSearch, so the text can narrow or widen
                    // without a reload. A group is kept whole when any child's details name
                    // contains the text. For example, a match on one of three children still shows
                    // all three.
                    List<ProjectSecondBean> list = new ArrayList<>();
                    for (ProjectSecondBean bean1 : mSearch) {
                        for (ProjectSingleBean bean2 : bean1.getChild()) {
                            if (bean2.getDetails_name().contains(s)) {
                                list.add(bean1);
                                break;
                            }
                        }
                    }
                    mList.clear();
                    mList.addAll(list);
                    // Filtered groups are expanded so the matched children are visible at once.
                    for (int j = 0; j < list.size(); j++) {
                        mRecyclerView.expandGroup(j);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showProjectRequestDialog(mContext);
            }
        });

        if (enter_type == 2) {
            titleTv.setText("接单设置");
        }

        if (isRenZ) {
            titleTv.setText("接单设置");
        }

        if (isSet) {
            titleTv.setText("接单设置");
        }

        // Tapping the error layout shows loading and reruns initData, which fetches the categories
        // again.
        manager = new StatusLayoutManager.Builder(linearContent).setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
            @Override
            public void onErrorChildClick(View view) {
                manager.showLoadingLayout();
                initData();
            }
        }).build();

        mList = new ArrayList<>();
        mAdapter = new ProjectSelectContentAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
        // Returning true consumes taps on group headers, so groups expand or collapse only through
        // onClickGroupShow and tv_show_all.
        mRecyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        mAdapter.setOnItemClickListener(new ProjectSelectContentAdapter.OnItemClickListener() {
            @Override
            public void onClickGroup(int groupPosition) {
                int num = 0;
                ProjectSecondBean groupItem = mList.get(groupPosition);
                List<ProjectSingleBean> itemList = groupItem.getChild();
                List<HomeStairOneBean.DataBean> data = headAdapter.getData();
                // pos stays 0 when no category is marked, so the count then goes to the first
                // category.
                int pos = 0;
                for (int j = 0; j < data.size(); j++) {
                    if (data.get(j).isSelect()) {
                        pos = j;
                        break;
                    }
                }
                if (groupItem.getState() == 1) {
                    groupItem.setState(3);
                    for (ProjectSingleBean bean : itemList) {
                        bean.setState(3);
                        if (bean.getRawState() == 1) {
                            hashMap.put(bean.getSingle_id(), "2");
                        } else {
                            if (hashMap.containsKey(bean.getSingle_id())) {
                                hashMap.remove(bean.getSingle_id());
                            }
                        }
                    }
                } else {
                    groupItem.setState(1);
                    for (ProjectSingleBean bean : itemList) {
                        // Items with cant_click 1 keep their state, so a group can be set to 1
                        // while some of its children are not checked.
                        if (bean.getCant_click() != 1) {
                            bean.setState(1);
                            hashMap.put(bean.getSingle_id(), "1");
                        }
                    }
                }
                // The count covers every group of the category in mSearch, even while a search
                // filters mList. It is stored on the selected category, which is the first
                // category if none is marked.
                for (ProjectSecondBean bean1 : mSearch) {
                    for (ProjectSingleBean bean2 : bean1.getChild()) {
                        if (bean2.getState() == 1) {
                            num++;
                        }
                    }
                }
                data.get(pos).setChecked_num(num);
                headAdapter.notifyDataSetChanged();
                mAdapter.notifyDataSetChanged();
                // Recompute the header total, then enable the next button.
                getSelectNumber();
                selectColor();
            }

            @Override
            public void onClickGroupShow(int groupPosition) {
                ProjectSecondBean groupItem = mList.get(groupPosition);
                groupItem.setExpand(!groupItem.getExpand());
                mAdapter.notifyDataSetChanged();
                if (groupItem.getExpand()) {
                    mRecyclerView.expandGroup(groupPosition);
                } else {
                    mRecyclerView.collapseGroup(groupPosition);
                }
            }

            @Override
            public void onClickChild(int groupPosition, int childPosition) {
                ProjectSingleBean childItem = mAdapter.getChild(groupPosition, childPosition);
                List<HomeStairOneBean.DataBean> data = headAdapter.getData();
                int pos = 0;
                for (int j = 0; j < data.size(); j++) {
                    if (data.get(j).isSelect()) {
                        pos = j;
                        checked_num = data.get(j).getChecked_num();
                        break;
                    }
                }
                // Items with cant_click 1 only show a toast; no state, map or count changes.
                if (childItem.getCant_click() == 1) {
                    ToastUtils.showShort("暂不开放接单，敬请谅解！");
                } else {
                    // A child in state 3 counts as unchecked here, so tapping it checks it and
                    // adds one.
                    if (childItem.getState() == 1) {
                        if (childItem.getRawState() == 1) {
                            hashMap.put(childItem.getSingle_id(), "2");
                        } else {
                            if (hashMap.containsKey(childItem.getSingle_id())) {
                                hashMap.remove(childItem.getSingle_id());
                            }
                        }
                        childItem.setState(0);
                        checked_num--;
                    } else {
                        checked_num++;
                        childItem.setState(1);
                        hashMap.put(childItem.getSingle_id(), "1");
                    }
                    // Group states are recomputed over mList only, so during a search, hidden
                    // groups keep their old state. Example: 2 of 3 children checked gives state 3,
                    // and 3 of 3 gives state 1.
                    for (ProjectSecondBean bean : mList) {
                        int num = 0;
                        for (ProjectSingleBean bean1 : bean.getChild()) {
                            if (bean1.getState() == 1) {
                                num++;
                            }
                        }
                        if (num == bean.getChild().size()) {
                            bean.setState(1);
                        } else {
                            bean.setState(3);
                        }
                    }
                    data.get(pos).setChecked_num(checked_num);
                    headAdapter.notifyDataSetChanged();
                    mAdapter.notifyDataSetChanged();
                    getSelectNumber();
                    selectColor();
                }
            }

            @Override
            public void onSuccess(int groupPosition, int childPosition, String singleId, String price) {
                ProjectSingleBean childItem = mAdapter.getChild(groupPosition, childPosition);
                if (TextUtils.isEmpty(price)) {
                    hashPrice.remove(singleId);
                    hashToast.remove(singleId);
                } else {
                    double v = Double.parseDouble(price);
                    if (v > (childItem.getService_charge() + 2000)) {
                        hashPrice.put(singleId, String.valueOf(childItem.getService_charge()));
                        hashToast.put(singleId, "0");
                    } else if (v < childItem.getService_charge()) {
                        hashPrice.put(singleId, String.valueOf(childItem.getService_charge()));
                        hashToast.put(singleId, "1");
                    } else {
                        hashPrice.put(singleId, price);
                        hashToast.put(singleId, price);
                    }
                }
                // The bean keeps the typed text even when hashPrice holds the clamped value.
                // loadChild later overwrites it from hashPrice.
                childItem.setCustom_working_cost(price);
                childItem.setPrice_mchanged(1);

                selectColor();
            }

            @Override
            public void onClickDetailed(int groupPosition, int childPosition) {
                ProjectSingleBean childItem = mAdapter.getChild(groupPosition, childPosition);
                // Opens the detail screen for this item, passing its add_product value along.
                SelectProjectDetailsActivity.forward(mContext, childItem.getSingle_id(), childItem.getAdd_product());
            }

            @Override
            public void onClickOpen() {
                // Leaves this screen for ProjectCostActivity with the current entry type.
                ProjectCostActivity.forward(mContext, enter_type, true);
                finish();
            }

            @Override
            public void onClickAdd() {
                startActivity(new Intent(mContext, ProductLibraryActivity.class));
            }
        });

        headAdapter = new ProjectSelectHeadAdapter();
        mRvHeader.setLayoutManager(new LinearLayoutManager(mContext));
        mRvHeader.setAdapter(headAdapter);
        headAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeStairOneBean.DataBean dataBean = headAdapter.getItem(position);
                List<HomeStairOneBean.DataBean> data = headAdapter.getData();
                for (HomeStairOneBean.DataBean datum : data) {
                    datum.setSelect(false);
                }
                if (dataBean != null) {
                    dataBean.setSelect(true);
                    headAdapter.notifyDataSetChanged();
                    loadChild(dataBean.getSingle_id(), false, dataBean.getIs_maintain());
                    if (dataBean.getIs_maintain() != 1) {
                        tvSetPrice.setVisibility(View.INVISIBLE);
                    } else {
                        tvSetPrice.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The loading layout stays until initData or the first loadChild replaces it with the
        // success or error layout.
        manager.showLoadingLayout();
        initData();

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one hashMap entry is required. loadChild adds every checked item as
                // "1", so a category with server-checked items already passes this check.
                if (hashMap.size() >= 1) {
                    // Only the first warning found is shown, and HashMap iteration order decides
                    // which one that is.
                    Set<String> strings = hashToast.keySet();
                    for (String string : strings) {
                        String s = hashToast.get(string);
                        if (s.equals("1")) {
                            ToastUtils.showShort("您的价格低于平台价格，请重新确认。");
                            isShow = true;
                            break;
                        } else if (s.equals("0")) {
                            ToastUtils.showShort("您的价格设置较高，为了平台价格稳定性请重新输入！");
                            isShow = true;
                            break;
                        }
                    }
                    if (isShow) {
                        // The delay lets the warning toast be seen before submit's loading dialog
                        // appears. The clamped prices in hashPrice are what get sent.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                submit();
                            }
                        }, 1000);
                    } else {
                        submit();
                    }
                } else {
                    ToastUtils.showShort("请至少选择一项");
                }
            }
        });
    }

    /**
     * Serialises hashMap and hashPrice as id:value pairs joined by "@" and sends both with
     * enter_type. Example: hashMap {12→1, 15→2} gives "12:1@15:2", with pair order following
     * HashMap iteration. An empty map gives an empty string.
     */
    private void submit() {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        Set<Map.Entry<String, String>> entries = hashMap.entrySet();
        Set<Map.Entry<String, String>> entries2 = hashPrice.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            sb.append(entry.getKey());
            sb.append(":");
            sb.append(entry.getValue());
            sb.append("@");
        }
        for (Map.Entry<String, String> entry : entries2) {
            sb2.append(entry.getKey());
            sb2.append(":");
            sb2.append(entry.getValue());
            sb2.append("@");
        }

        String finalSingle_id = sb.toString();
        // Drops the separator appended after the last pair.
        if (finalSingle_id.endsWith("@")) {
            finalSingle_id = sb.subSequence(0, sb.length() - 1).toString();
        }
        String finalSingle_price = sb2.toString();
        if (finalSingle_price.endsWith("@")) {
            finalSingle_price = sb2.subSequence(0, sb2.length() - 1).toString();
        }

        DhHttpUtil.checkMakeProject(finalSingle_id.toString(), finalSingle_price.toString(), enter_type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] args) {
                if (code == 200) {
                    // On 200 with entry type 2, the screen closes at once. With isRenZ,
                    // isGetOrderRule is also asked, and only flag 1 continues to
                    // ProjectCostActivity.
                    if (enter_type == 2) {
                        ToastUtils.showShort(message);
                        finish();
                    }
                    if (isRenZ) {
                        CZHttpUtil.isGetOrderRule(new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String message, String[] args) {
                                if (code == 200) {
                                    int flag = JSON.parseObject(args[0]).getIntValue("flag");
                                    if (flag == 1) {
                                        ProjectCostActivity.forward(mContext, enter_type, false);
                                        finish();
                                    } else {
                                        ToastUtils.showShort(message);
                                    }
                                } else {
                                    ToastUtils.showShort(message);
                                }
                            }
                        }, TAG);
                    }
                } else if (code == 302) {
                    // On 302 a deposit is asked for. content and botton fill the prompt.
                    // class_money and class are kept in fields because the pay dialog's requests
                    // read them later.
                    JSONObject jsonObject = JSON.parseObject(args[0]);
                    String content = jsonObject.getString("content");
                    String botton = jsonObject.getString("botton");
                    class_money = jsonObject.getString("class_money");
                    zClass = jsonObject.getString("class");

                    DialogUtils.showSelectProjectDialog(mContext, content, botton, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onSuccess(String value) {
                            // The pay dialog is built once and reused, and its amount is set again
                            // on every show.
                            if (dialog == null) {
                                initPayDialog();
                            }
                            dialog.setMoney(String.valueOf(class_money));
                            dialog.show(getSupportFragmentManager(), "payDialog");
                        }
                    });
                } else if (code == 303) {
                    // On 303 the same prompt is shown, but confirming calls Margin_selection with
                    // the class instead of paying. These locals leave the class_money and zClass
                    // fields unchanged.
                    JSONObject jsonObject = JSON.parseObject(args[0]);
                    String content = jsonObject.getString("content");
                    String class_money = jsonObject.getString("class_money");
                    String zClass = jsonObject.getString("class");
                    String botton = jsonObject.getString("botton");

                    DialogUtils.showSelectProjectDialog(mContext, content, botton, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onSuccess(String value) {
                            DhHttpUtil.Margin_selection(1, 1, 2, zClass, new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String message, String[] args) {
                                    // Only a 200 reply is acted on; any other code leaves the
                                    // screen as it is.
                                    if (code == 200) {
                                        ToastUtils.showShort("提交成功");
                                        finish();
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
                    });
                } else if (code == 360 || code == 370) {
                    // Codes 360 and 370 go to ProjectCostActivity with entry type 2 and close this
                    // screen.
                    ProjectCostActivity.forward(mContext, 2, true);
                    finish();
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

    /**
     * Created by initPayDialog on the first 302 confirmation and reused afterwards.
     */
    private PayProjectDialog dialog;

    /**
     * payType 0 requests an order string from pay_margin and hands it to the Alipay SDK's
     * AuthTask. payType 1 requests payment fields from wechat_pay and sends a WeChat PayReq. Both
     * send the class and amount saved from the 302 reply, so they depend on that branch having run
     * first.
     */
    private void initPayDialog() {
        dialog = new PayProjectDialog();
        dialog.setOnSelectPayListener(new PayProjectDialog.OnSelectPayListener() {
            @Override
            public void onSelectPay(int payType) {
                if (payType == 0) {
                    DhHttpUtil.pay_margin(1, 0, 2, enter_type, zClass, class_money, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String message, String[] args) {
                            // The length check guards the args[0] read.
                            if (code == 200 && args.length > 0) {
                                String return_msg = JSON.parseObject(args[0]).getString("return_msg");
                                // authV2 runs on a new thread. Its result map is posted to
                                // mHandler, so the toast and finish happen on the main thread.
                                Runnable payRunnable = new Runnable() {         //异步调用
                                    @Override
                                    public void run() {
                                        AuthTask authTask = new AuthTask(SelectProjectActivity.this);
                                        Map<String, String> result = authTask.authV2(return_msg, true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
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
                } else if (payType == 1) {
                    DhHttpUtil.wechat_pay(1, 0, 2, enter_type, zClass, class_money, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String message, String[] args) {
                            if (code == 200 && args.length > 0) {
                                // Each field of the parsed reply is copied onto the PayReq, while
                                // packageValue is a fixed literal rather than a reply field.
                                WechatResultBean wechatResultBean = JSON.parseObject(args[0], WechatResultBean.class);

                                IWXAPI api = WXAPIFactory.createWXAPI(SelectProjectActivity.this, "WECHAT_APP_ID");
                                PayReq request = new PayReq();
                                request.appId = wechatResultBean.getAppid();
                                request.partnerId = wechatResultBean.getMch_id();
                                request.prepayId = wechatResultBean.getPrepay_id();
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = wechatResultBean.getNonce_str();
                                request.timeStamp = wechatResultBean.getTimestamp();
                                request.sign = wechatResultBean.getSign();
                                // sendReq only hands the request over. This method reads no
                                // result, and the screen closes only if onRegisterPaySucEvent or
                                // initEvent fires.
                                api.sendReq(request);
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
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that authV2 returned on the pay thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        finish();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
            }
        }
    };

    /**
     * Fetches one category's groups and replaces both mList and mSearch with them. With isInit
     * true (the first load from initData), it settles the status layout and shows no loading
     * dialog. With false, it shows the loading dialog and leaves the layout alone. Pending edits
     * in hashMap and hashPrice are reapplied to the new beans.
     */
    private void loadChild(int single_id, boolean isInit, int isMaintain) {
        DhHttpUtil.GetProjectDetails(String.valueOf(single_id), isMaintain, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] args) {
                if (code == 200) {
                    // Arrays.toString joins the strings as "[a, b]", which parses as a JSON array
                    // when each element is a group object. Example: two group strings give a
                    // two-element list.
                    String data = Arrays.toString(args);
                    List<ProjectSecondBean> arr = JSON.parseArray(data, ProjectSecondBean.class);
                    mList.clear();
                    mList.addAll(arr);
                    mSearch.clear();
                    mSearch.addAll(arr);
                    for (ProjectSecondBean bean : mList) {
                        for (ProjectSingleBean bean1 : bean.getChild()) {
                            // Server-checked items get rawState 1 and show as state 3 if hashMap
                            // marks them "2". Server-unchecked items that hashMap marks "1" are
                            // shown checked again.
                            if (bean1.getState() == 1) {
                                bean1.setRawState(1);
                                if (TextUtils.equals(hashMap.get(bean1.getSingle_id()), "2")) {
                                    bean1.setState(3);
                                }
                            } else {
                                if (TextUtils.equals(hashMap.get(bean1.getSingle_id()), "1")) {
                                    bean1.setState(1);
                                }
                            }
                        }
                        int num = 0;
                        // Every checked child, including those checked only on the server, is
                        // written to hashMap as "1", so submit sends them again.
                        for (ProjectSingleBean bean1 : bean.getChild()) {
                            if (bean1.getState() == 1) {
                                num++;
                                bean1.setRawState(1);
                                hashMap.put(bean1.getSingle_id(), "1");
                            }
                            // A price chosen earlier in hashPrice replaces the server's custom
                            // cost on the new bean.
                            Set<String> strings = hashPrice.keySet();
                            for (String object1 : strings) {
                                if (object1.equals(bean1.getSingle_id())) {
                                    bean1.setCustom_working_cost(hashPrice.get(bean1.getSingle_id()));
                                }
                            }
                        }
                        // A group becomes 1 only when all its children are 1. An empty child list
                        // counts as full (0 == 0). Otherwise a parsed 1 becomes 3, and any other
                        // parsed state is kept.
                        if (num == bean.getChild().size()) {
                            bean.setState(1);
                        } else if (bean.getState() == 1) {
                            bean.setState(3);
                        }
                    }


                    mAdapter.notifyDataSetChanged();
                    // A new list starts collapsed, so the toggle flag and its label are reset to
                    // match.
                    isShowAll = false;
                    setAllPic();
                    if (isInit) {
                        manager.showSuccessLayout();
                    }
                } else {
                    if (isInit) {
                        manager.showErrorLayout();
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                if (isInit) {
                    manager.showErrorLayout();
                }
            }

            @Override
            public boolean showLoadingDialog() {
                // Initial loads rely on the status layout instead of a dialog.
                return !isInit;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }
        }, TAG);
    }

    /**
     * Category to preselect, from the intent; 0 selects the first category. In initData's else
     * branch, a local of the same name shadows it.
     */
    private int single_id;

    /**
     * Loads the categories and the overall counts, picks the category to show and loads its groups
     * through loadChild with isInit true, which settles the status layout. A non-200 reply or an
     * error shows the error layout, and tapping that layout reruns this method.
     */
    private void initData() {
        DhHttpUtil.HomeProject(new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] args) {
                if (code == 200) {
                    HomeStairOneBean bean = JSON.parseObject(args[0], HomeStairOneBean.class);
                    total = bean.getTotal();
                    int checked_total = bean.getChecked_total();
                    // The header starts from the server totals. getSelectNumber later replaces it
                    // with the sum of the per-category counts.
                    tvSelect.setText(String.format("已选%s/%s项", checked_total, total));
                    List<HomeStairOneBean.DataBean> data = bean.getData();

                    // When single_id matches a category, that category is preselected and scrolled
                    // to. If none matches, no category is marked, no child list is loaded and the
                    // success layout is shown.
                    if (single_id != 0) {
                        boolean found = false;
                        for (int i = 0; i < data.size(); i++) {
                            if (single_id == data.get(i).getSingle_id()) {
                                found = true;
                                data.get(i).setSelect(true);
                                loadChild(single_id, true, data.get(i).getIs_maintain());

                                if (data.get(i).getIs_maintain() != 1) {
                                    tvSetPrice.setVisibility(View.INVISIBLE);
                                } else {
                                    tvSetPrice.setVisibility(View.VISIBLE);
                                }
                                mRvHeader.smoothScrollToPosition(i);
                                break;
                            }
                        }
                        if (!found) {
                            manager.showSuccessLayout();
                        }
                    } else {
                        // Without a requested category, the first one is selected. An empty list
                        // only shows the success layout.
                        if (data.size() > 0) {
                            HomeStairOneBean.DataBean dataBean = data.get(0);
                            if (dataBean.getIs_maintain() != 1) {
                                tvSetPrice.setVisibility(View.INVISIBLE);
                            } else {
                                tvSetPrice.setVisibility(View.VISIBLE);
                            }
                            dataBean.setSelect(true);
                            int single_id = dataBean.getSingle_id();
                            loadChild(single_id, true, dataBean.getIs_maintain());
                        } else {
                            manager.showSuccessLayout();
                        }
                    }
                    // setNewData runs after the select flags are set, so the adapter draws the
                    // preselection.
                    headAdapter.setNewData(data);
                } else {
                    manager.showErrorLayout();
                }
            }

            @Override
            public void onError() {
                super.onError();
                manager.showErrorLayout();
            }
        }, TAG);
    }

    /**
     * Sums checked_num over all categories for the header count. Example: counts 2, 0 and 3 with a
     * total of 20 give 5 of 20. Categories never opened contribute whatever checked_num their bean
     * already holds.
     */
    private void getSelectNumber() {
        int i = 0;
        for (HomeStairOneBean.DataBean datum : headAdapter.getData()) {
            i += datum.getChecked_num();
        }
        tvSelect.setText(String.format("已选%s/%s项", i, total));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterPaySucEvent(RegisterPaySucEvent event) {
        // Closes the screen when a payment success event arrives on the main thread.
        ToastUtils.showShort("支付成功");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEvent(RegistenerResultEvent event) {
        // Any registration result event closes this screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView; without it, EventBus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_set_price)
    public void onClick() {
        Set<String> strings = hashPrice.keySet();
        for (ProjectSecondBean secondBean : mList) {
            for (ProjectSingleBean bean : secondBean.getChild()) {
                for (String object : strings) {
                    if (object.equals(bean.getSingle_id())) {
                        if ((bean.getHas_custom_working_cost() == 1) && (bean.getState() == 1)) {
                            bean.setCustom_working_cost(hashPrice.get(object));
                        }
                    }
                }
            }
        }
        // Only mList is scanned, so groups hidden by an active search are left out.
        List<ProjectSingleBean> result = new ArrayList<>();
        Set<String> strings1 = hashMap.keySet();
        for (ProjectSecondBean bean : mList) {
            for (ProjectSingleBean bean1 : bean.getChild()) {
                for (String s : strings1) {
                    if (s.equals(bean1.getSingle_id())) {
                        if ((bean1.getHas_custom_working_cost() == 1) && (bean1.getState() == 1)) {
                            result.add(bean1);
                        }
                    }
                }
            }
        }
        // With nothing eligible, a toast is shown and no dialog opens.
        if (result.size() == 0) {
            ToastUtils.showShort("暂无需要修改工时费价格项目");
            return;
        }
        DialogUtils.showModifyThePrice(mContext, "已选项目（" + result.size() + "）", result, new DialogUtils.OnDialogModifyThePriceListener() {
            @Override
            public void onSuccess(String price, List<ProjectSingleBean> data) {
                for (ProjectSingleBean bean : data) {
                    hashPrice.put(bean.getSingle_id(), price);
                }
                for (ProjectSecondBean secondBean : mList) {
                    for (ProjectSingleBean bean : secondBean.getChild()) {
                        for (ProjectSingleBean datum : data) {
                            if (bean.getSingle_id().equals(datum.getSingle_id())) {
                                bean.setCustom_working_cost(price);
                            }
                        }
                    }
                }
                // Only the adapter is refreshed; the next button's state is not changed here.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.ll_project_update)
    public void ll_project_update() {
        // Opens the project change notification screen.
        startActivity(new Intent(mContext, ProjectChangeNotificationActivity.class));
    }

    private void selectColor() {
        // Switches the next button to its active background and enables it. Nothing in this class
        // disables it again.
        tvNext.setBackgroundResource(R.drawable.shape_blue_20);
        tvNext.setEnabled(true);
    }

    /**
     * True when the last toggle expanded every group; loadChild resets it to false.
     */
    private boolean isShowAll = false;

    @OnClick(R.id.tv_show_all)
    public void tv_show_all() {
        if (isShowAll) {
            for (int i = 0; i < mList.size(); i++) {
                mRecyclerView.collapseGroup(i);
            }
            isShowAll = false;
        } else {
            for (int i = 0; i < mList.size(); i++) {
                mRecyclerView.expandGroup(i);
            }
            isShowAll = true;
        }
        setAllPic();
    }

    private void setAllPic() {
        if (isShowAll) {
            tvShowAll.setText("收起全部项目");
            // setBounds is needed because setCompoundDrawables draws with the drawable's existing
            // bounds, unlike setCompoundDrawablesWithIntrinsicBounds.
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_back_3);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvShowAll.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvShowAll.setText("展开全部项目");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_back_2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvShowAll.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
