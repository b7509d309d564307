/*
 * Shows a product library screen. The server returns a list of categories, and each category holds
 * three product lists: on sale, not listed and risk off-shelf. The categories fill the header
 * list, and the selected category's selected list fills the main list. Shared state is the parsed
 * category list plus two indexes: mPosition for the category and cPosition for the tab (0, 1 or
 * 2). Each redraw rebuilds the row beans from those lists. Row actions call the server, then
 * either edit the local lists and redraw, or reload everything through getProduct or getData. The
 * search box filters the current tab by name, and an EventBus update event triggers a full reload.
 */
package com.zenvotro.app.ui.commodity;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ProductAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ProductLibraryBean;
import com.zenvotro.app.bean.ProductLibraryChileBean;
import com.zenvotro.app.bean.ProductLibraryHeadAdapter;
import com.zenvotro.app.event.UpdateProductEvent;
import com.zenvotro.app.listener.MyTextWatcher;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.ClickUtil;
import com.zenvotro.app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功    能：商品库
 */
public class ProductLibraryActivity extends BaseActivity {


    /**
     * Main list, rebuilt by SelectProduct or searchKey from the selected category and tab.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Header list showing one entry per category, all backed by the same productLibraryBeans list.
     */
    @BindView(R.id.rl_header)
    RecyclerView rlHeader;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_sale_on)
    TextView tvSaleOn;
    @BindView(R.id.tv_not_listed)
    TextView tvNotListed;
    @BindView(R.id.tv_off_shelf)
    TextView tvOffShelf;
    /**
     * Header adapter, whose data is the productLibraryBeans list itself, so select flags set on
     * those beans show in the header.
     */
    private ProductLibraryHeadAdapter mHeadAdapter;

    /**
     * Parsed categories from the last successful load, null until the first response arrives.
     * Delete handlers edit its nested lists in place so the screen can redraw without a reload.
     */
    private List<ProductLibraryBean> productLibraryBeans;
    private ProductAdapter mAdapter;
    /**
     * Index into productLibraryBeans of the selected category. It is kept across reloads, so each
     * reload assumes the new list still has an entry at this index.
     */
    private int mPosition = 0;
    /**
     * Selected tab: 0 on sale, 1 not listed, 2 risk off-shelf. Only selectButton assigns it.
     * SelectProduct and searchKey take the tab as a parameter, which shadows this field.
     */
    private int cPosition = 0;

    /**
     * Wires both lists and the search, header and row listeners, then starts the first load. Every
     * listener reads productLibraryBeans, mPosition and cPosition, so they act on whatever the
     * last load produced.
     */
    @Override
    protected void initView() {
        // Registration lets updateProduct run; onDestroy removes it.
        EventBus.getDefault().register(this);
        titleTv.setText("商品库");
        rlHeader.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mHeadAdapter = new ProductLibraryHeadAdapter();
        mAdapter = new ProductAdapter();
        // The main list shows this layout whenever the rebuilt row list is empty, for example when
        // a tab has no products or a search matches nothing.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty_product, null));
        rlHeader.setAdapter(mHeadAdapter);
        mRecyclerView.setAdapter(mAdapter);
    // Runs asynchronously, so the listeners below can fire before productLibraryBeans is set.
    getProduct();
        //搜索框监听
        etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Typing before the first load finishes does nothing, since there is no data to
                // filter.
                if (productLibraryBeans == null){
                    return;
                }
                // Non-empty text filters the current category and tab. Clearing the box restores
                // the full list and all three counts, undoing the single count that searchKey
                // overwrote.
                if (editable.length() != 0){
                    searchKey(editable.toString(),mPosition,cPosition);
                }else {
                    SelectProduct(mPosition,cPosition);
                    setButtonNumber(mPosition);
                }
            }
        });

        //Header绑定监听
        mHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Moves the selection flag to the tapped category and shows the same tab for it.
            // Example: with tab 1 active, tapping header entry 3 sets mPosition to 3 and lists
            // category 3's not-listed products.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductLibraryBean item = mHeadAdapter.getItem(position);
                if (item == null){
                    return;
                }
                // Clears every flag first so that exactly one header entry is marked before the
                // redraw.
                for (ProductLibraryBean productLibraryBean : mHeadAdapter.getData()) {
                    productLibraryBean.setSelect(false);
                }
                item.setSelect(true);
                mHeadAdapter.notifyDataSetChanged();
                // Stored before the redraw because SelectProduct, setButtonNumber and later
                // actions all read mPosition.
                mPosition = position;
                SelectProduct(position,cPosition);
                setButtonNumber(position);
                // Re-applies the tab colours for the unchanged cPosition. The tab itself does not
                // change here.
                selectButton(cPosition);
            }
        });

        // Dispatches on the id of the tapped child view. Each branch works on the row bean, whose
        // product id is the key for every server call and every local list lookup.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProductLibraryChileBean item = mAdapter.getItem(position);

                if (item==null){
                    return;
                }
                // Edit opens the product form in mode 1 with the id. Adding a product uses mode 0
                // in onClick.
                if (view.getId() == R.id.tv_edit) {
                    // 编辑
                    AddNewProductActivity.forward(mContext,1, String.valueOf(item.getProduct_id()));
                } else if (view.getId() == R.id.tv_del) {
                    // 删除
                    DialogUtils.showGeneralTooltip4(mContext, "确定要删除该商品吗", new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            // After the server confirms, the product is removed locally instead of
                            // reloading. The not-listed tab is then redrawn and the counts are
                            // refreshed.
                            CZHttpUtil.deleteProduct(item.getProduct_id(), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] data) {
                                    if (code == 200){
                                        // The row is looked up in this category's not-listed list
                                        // by product id, so the adapter position is not used as
                                        // an index.
                                        List<ProductLibraryBean.CategoryListBean.ShelvesBean> shelves = productLibraryBeans.get(mPosition).getCategory_list().getShelves();
                                        // When the category's not-listed list is already empty,
                                        // nothing is redrawn and no success toast is shown, even
                                        // though the server call succeeded.
                                        if (shelves.size() != 0){
                                            for (int i = 0; i < shelves.size(); i++) {
                                                if (shelves.get(i).getProduct_id() == item.getProduct_id()) {
                                                    shelves.remove(i);
                                                    break;
                                                }
                                            }
                                            // Redraws with tab 1 passed directly. cPosition is not
                                            // changed, which matches because this button appears
                                            // on tab 1 rows.
                                            SelectProduct(mPosition,1);
                                            // This is a second removal. It drops the first
                                            // remaining entry with the same id found while
                                            // scanning all categories in order, so a product
                                            // listed under another category too loses one more
                                            // copy.
                                            delShelves(item.getProduct_id());
                                            // Counts are read after both removals, so the labels
                                            // match the lists as edited.
                                            setButtonNumber(mPosition);
                                            ToastUtils.showShort("删除成功");
                                        }
                                    }else {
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
                            },TAG);

                        }
                    });
                } else if (view.getId() == R.id.tv_shelves_copy) {
                    //未上架 copy
                    if (!ClickUtil.canClick())return;
                    // A successful copy reloads and switches to the not-listed tab, then shows the
                    // two-second copy notice.
                    CZHttpUtil.getCopyProduct(item.getProduct_id(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] data) {
                            if (code == 200){
                                // getData replaces productLibraryBeans entirely, so the copy
                                // appears with whatever data the server now returns.
                                getData(1);
                                showDialogCopy();
                            }else {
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
                    },TAG);
                } else if (view.getId() == R.id.tv_del_off_the_shelf) {
                    //风险下架删除
                    DialogUtils.showGeneralTooltip4(mContext, "确定要删除该商品吗", new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            CZHttpUtil.deleteProduct(item.getProduct_id(), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] data) {
                                    if (code == 200){
                                        // Same lookup as the not-listed delete: the row is found
                                        // by product id in this category's risk off-shelf list.
                                        List<ProductLibraryBean.CategoryListBean.OffTheShelfBean> off_the_shelf = productLibraryBeans.get(mPosition).getCategory_list().getOff_the_shelf();
                                        // The same empty-list rule applies here: with an empty
                                        // risk off-shelf list, nothing is redrawn and no toast is
                                        // shown.
                                        if (off_the_shelf.size() != 0){
                                            for (int i = 0; i < off_the_shelf.size(); i++) {
                                                if (off_the_shelf.get(i).getProduct_id() == item.getProduct_id()) {
                                                    off_the_shelf.remove(i);
                                                    break;
                                                }
                                            }
                                            SelectProduct(mPosition,2);
                                            // Like delShelves, this removes the first remaining
                                            // match across all categories after the local removal
                                            // above.
                                            delOffTheShelf(item.getProduct_id());
                                            setButtonNumber(mPosition);
                                            ToastUtils.showShort("删除成功");
                                        }
                                    }else {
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
                            },TAG);

                        }
                    });
                } else if (view.getId() == R.id.tv_on_sale_copy) {
                    // The copy request is skipped when ClickUtil.canClick() returns false, the
                    // same guard as the not-listed copy.
                    if (!ClickUtil.canClick())return;
                    //销售中 copy
                    CZHttpUtil.getCopyProduct(item.getProduct_id(), new HttpCallback() {
                        // On success this behaves like the not-listed copy: reload onto tab 1 and
                        // show the notice.
                        @Override
                        public void onSuccess(int code, String msg, String[] data) {
                            if (code == 200){
                                getData(1);
                                showDialogCopy();
                            }else {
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
                    },TAG);

                } else if (view.getId() == R.id.tv_on_sale) {
                    //销售中 上架、出售
                    CZHttpUtil.setShelvesStatus(item.getProduct_id(),1, new HttpCallback() {


                        // Status 1 is sent for this button. The tab to show afterwards depends on
                        // the row's inspector_sput value.
                        @Override
                        public void onSuccess(int code, String msg, String[] data) {
                            if (code == 200){
                                // When inspector_sput is 1, the reload lands on the on-sale tab
                                // with a listed toast. Any other value lands on the not-listed tab
                                // with an under-review toast.
                                if (item.getInspector_sput() == 1){
                                    getData(0);
                                    ToastUtils.showShort("上架成功");
                                }else {
                                    getData(1);
                                    ToastUtils.showShort("商品审核中");
                                }
                            }else {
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
                    },TAG);

                } else if (view.getId() == R.id.tv_off_shelf) {
                    //销售中--下架
                    CZHttpUtil.setShelvesStatus(item.getProduct_id(),0, new HttpCallback() {


                        // Status 0 is sent, and a successful response reloads onto the not-listed
                        // tab.
                        @Override
                        public void onSuccess(int code, String msg, String[] data) {
                            if (code == 200){
                                getData(1);
                                ToastUtils.showShort("下架架成功");

                            }else {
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
                    },TAG);

                } else if (view.getId() == R.id.tv_del_on) {
                    //销售中---删除
                    DialogUtils.showGeneralTooltip4(mContext, "确定要删除该商品吗", new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            CZHttpUtil.deleteProduct(item.getProduct_id(), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] data) {
                                    // The on-sale delete follows the same pattern: local removal,
                                    // redraw of tab 0, a cross-category removal through delPutOne,
                                    // then the counts.
                                    if (code == 200){
                                        // Same lookup: the row is found by product id in this
                                        // category's on-sale list.
                                        List<ProductLibraryBean.CategoryListBean.PutOnSaleBean> put_on_sale = productLibraryBeans.get(mPosition).getCategory_list().getPut_on_sale();
                                        if (put_on_sale.size() != 0){
                                            for (int i = 0; i < put_on_sale.size(); i++) {
                                                if (put_on_sale.get(i).getProduct_id() == item.getProduct_id()) {
                                                    put_on_sale.remove(i);
                                                    break;
                                                }
                                            }
                                            SelectProduct(mPosition,0);
                                            delPutOne(item.getProduct_id());
                                            setButtonNumber(mPosition);
                                            ToastUtils.showShort("删除成功");
                                        }
                                    }else {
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
                            },TAG);

                        }
                    });

                }
            }
        });

    }


    /**
     * Opens the product form in mode 0 with no product id, which is the add path.
     */
    @OnClick(R.id.tv_add)
    public void onClick() {
        AddNewProductActivity.forward(mContext,0);
    }


    /**
     * Builds fresh row beans from one category's list for the given tab and replaces the adapter
     * data. Each row's item type equals the tab number, so rows from different tabs carry
     * different types. Any tab value other than 0, 1 or 2 yields an empty list, which shows the
     * empty view.
     */
    private void SelectProduct(int position, int cPosition) {
        ProductLibraryBean.CategoryListBean category_list = productLibraryBeans.get(position).getCategory_list();
        List<ProductLibraryChileBean> mL = new ArrayList<>();
        //风险下架
        if (cPosition == 2){
            // Only risk off-shelf and not-listed rows copy name, images, id, price and the two
            // sput values. The on-sale branch also copies belong_project.
            List<ProductLibraryBean.CategoryListBean.OffTheShelfBean> off_the_shelf = category_list.getOff_the_shelf();
            for (ProductLibraryBean.CategoryListBean.OffTheShelfBean offTheBean : off_the_shelf) {
                ProductLibraryChileBean bean = new ProductLibraryChileBean();
                bean.setBrand_name(offTheBean.getName());
                bean.setImages(offTheBean.getImages());
                bean.setProduct_id(offTheBean.getProduct_id());
                bean.setItemType(2);
                bean.setSpec_price(offTheBean.getSpec_price());
                bean.setInspector_sput(offTheBean.getInspector_sput());
                bean.setMaster_sput(offTheBean.getMaster_sput());
                mL.add(bean);
            }
        }else if (cPosition == 0){
            //销售中
            List<ProductLibraryBean.CategoryListBean.PutOnSaleBean> put_on_sale = category_list.getPut_on_sale();
            for (ProductLibraryBean.CategoryListBean.PutOnSaleBean putOnSaleBean : put_on_sale) {
                ProductLibraryChileBean bean = new ProductLibraryChileBean();
                bean.setBrand_name(putOnSaleBean.getName());
                bean.setImages(putOnSaleBean.getImages());
                bean.setProduct_id(putOnSaleBean.getProduct_id());
                bean.setItemType(0);
                bean.setSpec_price(putOnSaleBean.getSpec_price());
                bean.setInspector_sput(putOnSaleBean.getInspector_sput());
                bean.setMaster_sput(putOnSaleBean.getMaster_sput());
                bean.setBelong_project(putOnSaleBean.getBelong_project());
                mL.add(bean);
            }
        }else if (cPosition == 1){
            //未上架
            List<ProductLibraryBean.CategoryListBean.ShelvesBean> shelves = category_list.getShelves();
            for (ProductLibraryBean.CategoryListBean.ShelvesBean shee : shelves) {
                ProductLibraryChileBean bean = new ProductLibraryChileBean();
                bean.setBrand_name(shee.getName());
                bean.setImages(shee.getImages());
                bean.setProduct_id(shee.getProduct_id());
                bean.setItemType(1);
                bean.setSpec_price(shee.getSpec_price());
                bean.setInspector_sput(shee.getInspector_sput());
                bean.setMaster_sput(shee.getMaster_sput());
                mL.add(bean);
            }
        }
        // Replaces the adapter data rather than appending, so the previous tab's rows never mix
        // in.
        mAdapter.setNewData(mL);
    }

    /**
     * Recolours the three tab labels and records the choice in cPosition. Values outside 0 to 2
     * change nothing.
     */
    private void selectButton(int selectButton) {
        switch (selectButton){
            case 0:
                //销售中
                tvSaleOn.setTextColor(Color.parseColor("#2ED5FF"));
                tvNotListed.setTextColor(Color.parseColor("#000000"));
                tvOffShelf.setTextColor(Color.parseColor("#000000"));
                cPosition = 0;
                break;
            case 1:
                //未上架
                tvSaleOn.setTextColor(Color.parseColor("#000000"));
                tvNotListed.setTextColor(Color.parseColor("#2ED5FF"));
                tvOffShelf.setTextColor(Color.parseColor("#000000"));
                cPosition = 1;
                break;
            case 2:
                //风险下架
                tvSaleOn.setTextColor(Color.parseColor("#000000"));
                tvNotListed.setTextColor(Color.parseColor("#000000"));
                tvOffShelf.setTextColor(Color.parseColor("#2ED5FF"));
                cPosition = 2;
                break;
            default:
                break;
        }
    }

    /**
     * Writes full, unfiltered counts for the given category into all three tab labels. Example:
     * with 3 on sale, 0 not listed and 1 risk off-shelf, the labels read 售卖中(3), 未上架(0) and
     * 风险下架(1).
     */
    private void setButtonNumber(int position) {
        //销售
        tvSaleOn.setText(String.format("售卖中(%s)",productLibraryBeans.get(position).getCategory_list().getPut_on_sale().size()));
        //未上架
        tvNotListed.setText(String.format("未上架(%s)",productLibraryBeans.get(position).getCategory_list().getShelves().size()));
        //风险下架
        tvOffShelf.setText(String.format("风险下架(%s)",productLibraryBeans.get(position).getCategory_list().getOff_the_shelf().size()));
    }

    /**
     * A tab tap redraws the current category with the new tab and restores all counts. Any text in
     * the search box is not applied here, so the full list for that tab is shown.
     */
    @OnClick({R.id.tv_sale_on, R.id.tv_not_listed, R.id.tv_off_shelf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sale_on:
                selectButton(0);
                SelectProduct(mPosition,0);
                setButtonNumber(mPosition);
                break;
            case R.id.tv_not_listed:
                selectButton(1);
                SelectProduct(mPosition,1);
                setButtonNumber(mPosition);
                break;
            case R.id.tv_off_shelf:
                selectButton(2);
                SelectProduct(mPosition,2);
                setButtonNumber(mPosition);
                break;
        }
    }

    /**
     * Scans categories in order and removes only the first not-listed entry whose id matches, then
     * returns. An id found nowhere leaves the data unchanged.
     */
    private void delShelves(int product_id){
        for (ProductLibraryBean productLibraryBean : productLibraryBeans) {
            List<ProductLibraryBean.CategoryListBean.ShelvesBean> shelves = productLibraryBean.getCategory_list().getShelves();
            for (int i = 0; i < shelves.size(); i++) {
                ProductLibraryBean.CategoryListBean.ShelvesBean shelvesBean = shelves.get(i);
                if (shelvesBean.getProduct_id() == product_id){
                    shelves.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * Same single-removal scan as delShelves, over the on-sale lists.
     */
    private void delPutOne(int product_id){
        for (ProductLibraryBean productLibraryBean : productLibraryBeans) {
            List<ProductLibraryBean.CategoryListBean.PutOnSaleBean> shelves = productLibraryBean.getCategory_list().getPut_on_sale();
            for (int i = 0; i < shelves.size(); i++) {
                ProductLibraryBean.CategoryListBean.PutOnSaleBean shelvesBean = shelves.get(i);
                if (shelvesBean.getProduct_id() == product_id){
                    shelves.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * Same single-removal scan, over the risk off-shelf lists.
     */
    private void delOffTheShelf(int product_id){
        for (ProductLibraryBean productLibraryBean : productLibraryBeans) {
            List<ProductLibraryBean.CategoryListBean.OffTheShelfBean> shelves = productLibraryBean.getCategory_list().getOff_the_shelf();
            for (int i = 0; i < shelves.size(); i++) {
                ProductLibraryBean.CategoryListBean.OffTheShelfBean shelvesBean = shelves.get(i);
                if (shelvesBean.getProduct_id() == product_id){
                    shelves.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * For each category, inserts a copy of the first not-listed entry with old_id, using new_id,
     * at that entry's index. The original shifts down one place, and the copy takes its spot.
     */
    private void copyShelves(int old_id,int new_id){
        for (ProductLibraryBean productLibraryBean : productLibraryBeans) {
            List<ProductLibraryBean.CategoryListBean.ShelvesBean> shelves = productLibraryBean.getCategory_list().getShelves();
            for (int i = 0; i < shelves.size(); i++) {
                if (shelves.get(i).getProduct_id() == old_id){
                    ProductLibraryBean.CategoryListBean.ShelvesBean oldShelves = shelves.get(i);
                    ProductLibraryBean.CategoryListBean.ShelvesBean newShelves = new ProductLibraryBean.CategoryListBean.ShelvesBean();
                    newShelves.setBrand_name(oldShelves.getBrand_name());
                    newShelves.setImages(oldShelves.getImages());
                    newShelves.setInspector_sput(oldShelves.getInspector_sput());
                    newShelves.setModel_no(oldShelves.getModel_no());
                    newShelves.setIs_recommend(oldShelves.getIs_recommend());
                    newShelves.setProduct_id(new_id);
                    newShelves.setSpec_price(oldShelves.getSpec_price());
                    newShelves.setName(oldShelves.getName());
                    newShelves.setInspector_sput(oldShelves.getInspector_sput());
                    newShelves.setMaster_sput(oldShelves.getMaster_sput());
                    shelves.add(i,newShelves);
                    // This break only leaves the inner loop, so every category holding old_id gets
                    // one copy. Stopping the inner scan also keeps it from reaching the original
                    // again after the insert shifted it.
                    break;
                }
            }
        }
    }

    /**
     * Same per-category insert as copyShelves, over the on-sale lists. It copies only the fields
     * set below.
     */
    private void copyOnSale(int old_id,int new_id){
        for (ProductLibraryBean productLibraryBean : productLibraryBeans) {
            List<ProductLibraryBean.CategoryListBean.PutOnSaleBean> shelves = productLibraryBean.getCategory_list().getPut_on_sale();
            for (int i = 0; i < shelves.size(); i++) {
                if (shelves.get(i).getProduct_id() == old_id){
                    ProductLibraryBean.CategoryListBean.PutOnSaleBean oldShelves = shelves.get(i);
                    ProductLibraryBean.CategoryListBean.PutOnSaleBean newShelves = new ProductLibraryBean.CategoryListBean.PutOnSaleBean();
                    newShelves.setBrand_name(oldShelves.getBrand_name());
                    newShelves.setImages(oldShelves.getImages());
                    newShelves.setInspector_sput(oldShelves.getInspector_sput());
                    newShelves.setModel_no(oldShelves.getModel_no());
                    newShelves.setIs_recommend(oldShelves.getIs_recommend());
                    newShelves.setProduct_id(new_id);
                    newShelves.setSpec_price(oldShelves.getSpec_price());
                    newShelves.setName(oldShelves.getName());
                    shelves.add(i,newShelves);
                    break;
                }
            }
        }
    }


    /**
     * Delivered on the main thread, so the reload and its view updates run where the views expect
     * them. It keeps the current category and tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProduct(UpdateProductEvent event) {
        getProduct();
    }


    /**
     * Filters the chosen tab's list by a case-sensitive substring test on the product name. Only
     * that tab's label is overwritten with the match count, and the other two keep their full
     * counts. Example: with the key 茶 and names 红茶, 绿茶 and 咖啡, two rows are shown and the label
     * becomes 售卖中(2).
     */
    private void searchKey(String key,int position,int cPosition) {
        ProductLibraryBean.CategoryListBean category_list = productLibraryBeans.get(position).getCategory_list();
        List<ProductLibraryChileBean> mL = new ArrayList<>();
        //风险下架
        if (cPosition == 2){
            List<ProductLibraryBean.CategoryListBean.OffTheShelfBean> off_the_shelf = category_list.getOff_the_shelf();
            for (ProductLibraryBean.CategoryListBean.OffTheShelfBean offTheBean : off_the_shelf) {
                if (offTheBean.getName().contains(key)){
                    ProductLibraryChileBean bean = new ProductLibraryChileBean();
                    bean.setBrand_name(offTheBean.getName());
                    bean.setImages(offTheBean.getImages());
                    bean.setProduct_id(offTheBean.getProduct_id());
                    bean.setItemType(2);
                    bean.setSpec_price(offTheBean.getSpec_price());
                    bean.setInspector_sput(offTheBean.getInspector_sput());
                    bean.setMaster_sput(offTheBean.getMaster_sput());
                    mL.add(bean);
                }
            }
            tvOffShelf.setText(String.format("风险下架(%s)",mL.size()));
        }else if (cPosition == 0){
            //销售中
            List<ProductLibraryBean.CategoryListBean.PutOnSaleBean> put_on_sale = category_list.getPut_on_sale();
            for (ProductLibraryBean.CategoryListBean.PutOnSaleBean putOnSaleBean : put_on_sale) {
                if (putOnSaleBean.getName().contains(key)){
                    ProductLibraryChileBean bean = new ProductLibraryChileBean();
                    bean.setBrand_name(putOnSaleBean.getName());
                    bean.setImages(putOnSaleBean.getImages());
                    bean.setProduct_id(putOnSaleBean.getProduct_id());
                    bean.setItemType(0);
                    bean.setSpec_price(putOnSaleBean.getSpec_price());
                    bean.setInspector_sput(putOnSaleBean.getInspector_sput());
                    bean.setMaster_sput(putOnSaleBean.getMaster_sput());
                    bean.setBelong_project(putOnSaleBean.getBelong_project());
                    mL.add(bean);
                }
            }
            tvSaleOn.setText(String.format("售卖中(%s)",mL.size()));

        }else if (cPosition == 1){
            //未上架
            List<ProductLibraryBean.CategoryListBean.ShelvesBean> shelves = category_list.getShelves();
            for (ProductLibraryBean.CategoryListBean.ShelvesBean shee : shelves) {
                if (shee.getName().contains(key)){
                    ProductLibraryChileBean bean = new ProductLibraryChileBean();
                    bean.setBrand_name(shee.getName());
                    bean.setImages(shee.getImages());
                    bean.setProduct_id(shee.getProduct_id());
                    bean.setItemType(1);
                    bean.setSpec_price(shee.getSpec_price());
                    bean.setInspector_sput(shee.getInspector_sput());
                    bean.setMaster_sput(shee.getMaster_sput());
                    mL.add(bean);
                }
            }
            tvNotListed.setText(String.format("未上架(%s)",mL.size()));
        }
        // Like SelectProduct, this replaces the adapter data, so an empty match list shows the
        // empty view.
        mAdapter.setNewData(mL);
    }

    /**
     * Full reload that keeps the current category and tab. A non-200 code only shows the server
     * message and leaves the existing data and screen untouched.
     */
    private void getProduct() {
        CZHttpUtil.getProductLibrary(new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] data) {
               if (code != 200){
                   ToastUtils.showShort(msg);
                   return;
               }
               // Arrays.toString joins the strings as "[a, b]". When each element is a JSON object
               // string, this forms a JSON array that fastjson can parse into beans.
               productLibraryBeans = JSON.parseArray(Arrays.toString(data), ProductLibraryBean.class);
                // Marks the category at the kept index so the header highlights it. This relies on
                // the reloaded list having at least mPosition + 1 entries.
                productLibraryBeans.get(mPosition).setSelect(true);
               mHeadAdapter.setNewData(productLibraryBeans);
               // The list is drawn before selectButton runs, and both use the unchanged cPosition,
               // so the rows and the tab colours agree.
               SelectProduct(mPosition,cPosition);
                selectButton(cPosition);
                setButtonNumber(mPosition);
                // With a single category, the header gets a grey background and the ll_type row is
                // hidden. With more than one, both are restored.
                if (productLibraryBeans.size() == 1){
                    rlHeader.setBackgroundColor(Color.parseColor("#F1F1F1"));
                    llType.setVisibility(View.GONE);
                }else {
                    rlHeader.setBackgroundColor(Color.WHITE);
                    llType.setVisibility(View.VISIBLE);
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
     * Reloads and switches to tab i, setting cPosition through selectButton. The response code is
     * not checked, unlike getProduct, and the single-category layout branch is not applied here.
     */
    private void getData(int i) {
        CZHttpUtil.getProductLibrary(new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] data) {
                productLibraryBeans = JSON.parseArray(Arrays.toString(data), ProductLibraryBean.class);
                productLibraryBeans.get(mPosition).setSelect(true);
                mHeadAdapter.setNewData(productLibraryBeans);
                // The redraw uses the requested tab, so after a copy or a status change the user
                // lands on the tab where the product is expected.
                SelectProduct(mPosition,i);
                selectButton(i);
                setButtonNumber(mPosition);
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
     * Shows the copy notice without buttons and closes it on its own.
     */
    private void showDialogCopy() {
        final Dialog dialog = new Dialog(mContext, R.style.dialog4);
        dialog.setContentView(R.layout.view_copy_tips);
        dialog.show();

        // The task fires once, 2 * 1000 = 2000 ms after scheduling. It dismisses the dialog only
        // if the dialog is still showing, so an earlier close is left alone.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        },2 * 1000);

    }

    /**
     * Unregisters from EventBus to pair with the register call in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Supplies the layout that the ButterKnife-bound views above are found in.
     */
    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_product_library;
    }




}
