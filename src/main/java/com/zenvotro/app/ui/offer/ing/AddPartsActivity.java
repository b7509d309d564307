/*
 * Lets the user pick parts for an order and send them as a real-time quote request. On start it
 * reads md_related_orders and a JSON vehicle summary from the intent, fetches the catalog, and
 * flattens it into category headers (type 1) and part rows (type 2) for the content list, with a
 * category side menu that follows scrolling. Plus and minus taps, manual entries and the cart
 * dialog all end in handlerSelect, which rebuilds selects and the counter; the cart's answer first
 * goes through syncData so catalog counts match the edited cart. submit turns selects plus
 * inputList into the request body and opens the success screen on code 200.
 */
package com.zenvotro.app.ui.offer.ing;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.AddPartsContentAdapter;
import com.zenvotro.app.adapter.AddPartsMenuAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AddPartsContentBean;
import com.zenvotro.app.bean.ChooseAccessoriesBean;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.NullUtils;
import com.zenvotro.app.widget.dialog.InputDialogFragment;
import com.zenvotro.app.widget.dialog.OfferAddPartsDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddPartsActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.tv_car_mode_name)
    TextView tvCarModeName;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_vin_code)
    TextView tvVinCode;
    @BindView(R.id.linear_input)
    LinearLayout linearInput;
    @BindView(R.id.linear_card)
    LinearLayout linearCard;
    @BindView(R.id.linear_select)
    LinearLayout linearSelect;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.iv_card)
    ImageView ivCard;

    /**
     * Side menu of categories; each item's select flag decides which one is highlighted.
     */
    private AddPartsMenuAdapter menuAdapter;
    /**
     * Flat catalog list of type-1 headers and type-2 part rows; syncData and handlerSelect read
     * and write the part counts in place on these rows.
     */
    private AddPartsContentAdapter contentAdapter;
    /**
     * Read from the intent and passed unchanged to realTimeQuote in submit.
     */
    private String md_related_orders;
    /**
     * Rebuilt by handlerSelect to hold only catalog rows whose number is above 0. The cart and
     * submit paths add inputList to it just before use: the cart in place (its dialog's answer
     * rebuilds selects), submit in a separate list.
     */
    private List<AddPartsContentBean> selects = new ArrayList<>();
    /**
     * Manually typed parts, each a type-2 row with input set and number 1; they are never added to
     * the content adapter, so handlerSelect counts them by list size and the cart and submit paths
     * add them separately.
     */
    private List<AddPartsContentBean> inputList = new ArrayList<>();

    /**
     * md_related_orders is sent by submit; common must be a JSON object string, read in initView
     * for po_brand_mod, po_model, po_frame_num and app_brands.
     */
    public static void forward(Context context, String md_related_orders, String common) {
        Intent intent = new Intent(context, AddPartsActivity.class);
        intent.putExtra("md_related_orders", md_related_orders);
        intent.putExtra("common", common);
        context.startActivity(intent);
    }

    /**
     * The adapters are created before any listener that uses them; both lists stay empty until
     * chooseAccessories answers with code 200.
     */
    @Override
    protected void initView() {
        titleTv.setText("在线加购");
        md_related_orders = getIntent().getStringExtra("md_related_orders");
        menuAdapter = new AddPartsMenuAdapter();
        contentAdapter = new AddPartsContentAdapter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(menuAdapter);

        mRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView1.setAdapter(contentAdapter);

        String common = getIntent().getStringExtra("common");
        JSONObject jsonObject = JSON.parseObject(common);
        tvCarModeName.setText(jsonObject.getString("po_brand_mod") + " " + jsonObject.getString("po_model"));
        tvVinCode.setText(jsonObject.getString("po_frame_num"));
        GlideUtils.loadClassIcon(mContext, jsonObject.getString("app_brands"), ivPic);

        //手动输入配件
        linearInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sure listener is attached after show; each confirmed name adds one manual
                // part.
                InputDialogFragment dialogFragment = new InputDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("hi", "请输入您需要的配件");
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getSupportFragmentManager(), "inputDialogFragment");
                dialogFragment.setOnInputSureListener(new InputDialogFragment.OnInputSureListener() {
                    @Override
                    public void onSure(String name) {
                        // Manual parts start at number 1 and live only in inputList, not in the
                        // content adapter.
                        AddPartsContentBean bean = new AddPartsContentBean();
                        bean.setItemTYpe(2);
                        ChooseAccessoriesBean.ChildBeanX childBeanX = new ChooseAccessoriesBean.ChildBeanX();
                        childBeanX.setNumber(1);
                        childBeanX.setName(name);
                        bean.setInput(true);
                        bean.setContent(childBeanX);
                        inputList.add(bean);

                        // Refresh the counter: two catalog parts at 3 and 1 plus one manual entry
                        // shows 5 (3 + 1 + 1).
                        handlerSelect();
                    }
                });
            }
        });

        //购物车
        linearCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfferAddPartsDialog dialog = new OfferAddPartsDialog();
                Bundle bundle = new Bundle();
                // selects holds only catalog rows after handlerSelect, so the manual entries are
                // appended before the list is serialized into the dialog's data argument.
                selects.addAll(inputList);
                bundle.putString("data", JSON.toJSONString(selects));
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "OfferAddPartsDialog");
                dialog.setOnSelectXHListener(new OfferAddPartsDialog.OnSelectXHListener() {
                    @Override
                    public void onSelect(List<AddPartsContentBean> data, boolean submitNow) {
                        // The dialog's list becomes the new selection, and the manual entries are
                        // split back out by isInput so inputList reflects removals made in the
                        // cart.
                        selects.clear();
                        selects.addAll(data);

                        inputList.clear();
                        for (AddPartsContentBean bean : selects) {
                            if (bean.isInput()) {
                                inputList.add(bean);
                            }
                        }

                        // Order matters: syncData copies the dialog's counts onto the catalog
                        // rows, then handlerSelect rebuilds selects from those rows; the other way
                        // round, handlerSelect would rebuild selects from the old counts and the
                        // cart's edits would be lost.
                        syncData();
                        handlerSelect();


                        // submitNow lets the cart dialog send the quote right after the state
                        // above is updated.
                        if (submitNow) submit();
                    }
                });
            }
        });

        // Tapping a category makes it the only selected item and scrolls the content list so the
        // header with the same id sits at the top.
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (ChooseAccessoriesBean bean : menuAdapter.getData()) {
                    bean.setSelect(false);
                }
                ChooseAccessoriesBean bean = menuAdapter.getItem(position);
                if (bean != null) {
                    bean.setSelect(true);
                    menuAdapter.notifyDataSetChanged();

                    List<AddPartsContentBean> data = contentAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        // The item type is checked first because only header rows have a title
                        // set.
                        if (data.get(i).getItemTYpe() == 1 && data.get(i).getTitle().getId() == bean.getId()) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView1.getLayoutManager();
                            if (layoutManager != null) {
                                layoutManager.scrollToPositionWithOffset(i, 0);
                            }
                            // Stop at the first header with this id.
                            break;
                        }
                    }
                }
            }
        });

        // Keeps the menu in step with scrolling: the first visible row's title gives a category
        // id, and the matching menu item becomes the only selected one and is scrolled into view.
        mRecyclerView1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager == null) {
                    return;
                }
                int position2 = manager.findFirstVisibleItemPosition();
                List<AddPartsContentBean> data = contentAdapter.getData();
                // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when nothing
                // is laid out, so both ends of the range are checked.
                if (data.size() > position2 && position2 >= 0) {
                    ChooseAccessoriesBean title = data.get(position2).getTitle();
                    // Part rows have no title, so the menu only changes when a header row is the
                    // first visible row.
                    if (title != null) {
                        int id = title.getId();
                        List<ChooseAccessoriesBean> list = menuAdapter.getData();
                        for (int i = 0; i < list.size(); i++) {
                            ChooseAccessoriesBean item = menuAdapter.getItem(i);
                            if (item != null && id == item.getId()) {
                                for (ChooseAccessoriesBean bean : menuAdapter.getData()) {
                                    bean.setSelect(false);
                                }
                                item.setSelect(true);

                                mRecyclerView.smoothScrollToPosition(i);
                                menuAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });

        // Plus and minus act only on part rows; the count is clamped to 0..99, so minus at 0 stays
        // 0 and plus at 99 stays 99.
        contentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddPartsContentBean bean = contentAdapter.getItem(position);
                if (bean != null && bean.getItemTYpe() == 2) {
                    ChooseAccessoriesBean.ChildBeanX content = bean.getContent();
                    if (view.getId() == R.id.iv_sub) {
                        int number = content.getNumber() - 1;
                        if (number < 0) number = 0;
                        content.setNumber(number);
                    } else if (view.getId() == R.id.iv_add) {
                        // The first add on a part with sub-items also opens a dialog listing them;
                        // the count is raised below whatever that dialog does.
                        if (content.getNumber() == 0 && !NullUtils.listIsNull(content.getChild())) {
                            DialogUtils.showAddParts(mContext, content.getName(), content.getChild(), new DialogUtils.OnDialogListener() {
                                @Override
                                public void onSuccess(String string) {

                                }
                            });
                        }
                        int number = content.getNumber() + 1;
                        if (number > 99) number = 99;
                        content.setNumber(number);
                    }
                    // Redraw, then recount so the bottom counter and selects follow the new
                    // number.
                    contentAdapter.notifyDataSetChanged();
                    handlerSelect();
                }
            }
        });

        // On code 200 the data strings are joined by Arrays.toString into one JSON array and
        // parsed; each category becomes a header followed by one part row per child, which is the
        // layout the menu click and scroll listener search.
        DhHttpUtil.chooseAccessories(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200) {
                    List<ChooseAccessoriesBean> list = JSON.parseArray(Arrays.toString(data), ChooseAccessoriesBean.class);
                    List<AddPartsContentBean> beans = new ArrayList<>();
                    for (ChooseAccessoriesBean item : list) {
                        AddPartsContentBean bean = new AddPartsContentBean();
                        bean.setItemTYpe(1);
                        bean.setTitle(item);
                        beans.add(bean);
                        for (ChooseAccessoriesBean.ChildBeanX child : item.getChild()) {
                            AddPartsContentBean bean1 = new AddPartsContentBean();
                            bean1.setItemTYpe(2);
                            bean1.setContent(child);
                            beans.add(bean1);
                        }
                    }
                    // Preselect the first category so the menu shows a highlight before any
                    // scroll; an empty catalog leaves both lists empty.
                    if (list.size() > 0) {
                        list.get(0).setSelect(true);
                    }

                    menuAdapter.setNewData(list);
                    contentAdapter.setNewData(beans);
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

        // The selected-count area sends the quote directly, same as the cart dialog's submitNow
        // path.
        linearSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Combines selects with the manual entries and stops with a toast if nothing is chosen. Only
     * rows with a count above 0 are sent. Each sub-item goes out with a_number as the string "1",
     * whatever the part count is.
     */
    private void submit() {
        List<Map<String, Object>> subList = new ArrayList<>();
        List<AddPartsContentBean> parts = new ArrayList<>(selects);
        parts.addAll(inputList);
        if (parts.size() == 0) {
            ToastUtils.showShort("请选择要加购的配件");
            return;
        }

        for (AddPartsContentBean bean : parts) {
            ChooseAccessoriesBean.ChildBeanX childBeanX = bean.getContent();
            if (childBeanX != null && childBeanX.getNumber() > 0) {
                // Each kept row becomes a map of id, name, number and subcls_ids (from qxb_id),
                // plus an acc list from its sub-items; a part with no sub-items sends an empty acc
                // list.
                Map<String, Object> map = new HashMap<>();
                map.put("id", childBeanX.getId());
                map.put("name", childBeanX.getName());
                map.put("number", childBeanX.getNumber());
                map.put("subcls_ids", childBeanX.getQxb_id());

                List<Map<String, Object>> acc = new ArrayList<>();
                List<ChooseAccessoriesBean.ChildBeanX.ChildBean> child = childBeanX.getChild();
                if (child != null) {
                    for (ChooseAccessoriesBean.ChildBeanX.ChildBean childBean : childBeanX.getChild()) {
                        Map<String, Object> accMap = new HashMap<>();
                        accMap.put("a_id", childBean.getId());
                        accMap.put("a_name", childBean.getName());
                        accMap.put("a_number", "1");
                        accMap.put("a_subcls_ids", childBean.getQxb_id());
                        acc.add(accMap);
                    }
                }
                map.put("acc", acc);

                subList.add(map);
            }
        }

        // The body is the JSON array of those maps; the server message is toasted on every reply,
        // and only code 200 opens the success screen and finishes this one.
        DhHttpUtil.realTimeQuote(md_related_orders, JSON.toJSONString(subList), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                ToastUtils.showShort(msg);
                if (code == 200) {
                    AddPartsSuccessActivity.forward(mContext);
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

    /**
     * Makes catalog counts mirror selects: every part row is reset to 0, then each entry in
     * selects copies its number onto the first catalog row with the same qxb_id. Example: selects
     * holding qxb_id 7 at number 2 leaves that row at 2 and every other row at 0.
     */
    private void syncData() {
        List<AddPartsContentBean> data = contentAdapter.getData();
        for (AddPartsContentBean bean : data) {
            ChooseAccessoriesBean.ChildBeanX childBeanX = bean.getContent();
            if (childBeanX != null) {
                childBeanX.setNumber(0);
            }
        }

        for (AddPartsContentBean bean : selects) {
            for (AddPartsContentBean beX : data) {

                ChooseAccessoriesBean.ChildBeanX content = bean.getContent();
                ChooseAccessoriesBean.ChildBeanX content1 = beX.getContent();

                if (content != null && content1 != null && content.getQxb_id() == content1.getQxb_id()) {
                    content1.setNumber(content.getNumber());
                    break;
                }
            }
        }
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds selects from catalog rows whose number is above 0 and shows the total, which is
     * inputList size plus the sum of catalog numbers; headers have no content and are skipped. A
     * total above 0 switches the label and cart icon to the blue style, 0 to gray.
     */
    private void handlerSelect() {
        selects.clear();
        List<AddPartsContentBean> data = contentAdapter.getData();
        int count = inputList.size();
        for (AddPartsContentBean bean : data) {
            ChooseAccessoriesBean.ChildBeanX childBeanX = bean.getContent();
            if (childBeanX != null) {
                count += childBeanX.getNumber();
                if (childBeanX.getNumber() > 0) {
                    selects.add(bean);
                }
            }
        }
        if (count > 0) {
            tvSelect.setText("已选" + count + "个");
            tvSelect.setTextColor(Color.parseColor("#2ED5FF"));
            ivCard.setImageResource(R.mipmap.icon_add_parts_card_blue);
        } else {
            tvSelect.setText("已选0个");
            tvSelect.setTextColor(Color.parseColor("#cecece"));
            ivCard.setImageResource(R.mipmap.icon_add_parts_card_gray);
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_add_parts;
    }
}
