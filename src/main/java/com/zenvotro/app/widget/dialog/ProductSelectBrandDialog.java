/*
 * Two-level bottom picker: a three-column grid of categories loaded from the server, and a grid of
 * the brands that belong to the tapped category. Tapping a category clears all category flags,
 * marks the tapped one and replaces the brand grid with its brands. Tapping a brand does the same
 * within the brand grid, and it shows a free-text field only for the brand named "其他". The next
 * button rebuilds the result from the adapters' select flags and requires both a category and a
 * brand. It folds in the typed text and hands a ProductBrandOrCategoryBean to the listener before
 * closing.
 */
package com.zenvotro.app.widget.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ProductSelectBrandAdapter;
import com.zenvotro.app.adapter.SelectProductCategoryAdapter;
import com.zenvotro.app.bean.ProductBrandOrCategoryBean;
import com.zenvotro.app.bean.SelectProductCategoryBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;

import java.util.Arrays;
import java.util.List;

/**
 * 选择品类品牌
 */

public class ProductSelectBrandDialog extends AbsDialogFragment {
    private OnSelectListener onSelectListener;
    /**
     * Taps set these flags, but the next button resets both and recomputes them from the adapters'
     * data, so validation rests on the flags stored in the beans, not on tap history.
     */
    private boolean isSelect = false;
    private boolean isSelect2 = false;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // The views and adapters are final locals captured by the anonymous listeners below, so
        // they are reachable only through those listeners.
        final RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        RecyclerView rlBrand = findViewById(R.id.rl_brand);
        TextView tvNext = findViewById(R.id.tv_next);
        final EditText etContent = findViewById(R.id.et_content);
        // Each grid needs its own layout manager, since a LayoutManager can be attached to only
        // one RecyclerView; both use three columns.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 3);
        mRecyclerView.setLayoutManager(manager);
        rlBrand.setLayoutManager(manager1);
        final SelectProductCategoryAdapter mCategoryAdapter = new SelectProductCategoryAdapter();
        final ProductSelectBrandAdapter mBrandAdapter = new ProductSelectBrandAdapter();
        mRecyclerView.setAdapter(mCategoryAdapter);
        rlBrand.setAdapter(mBrandAdapter);
        mBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectProductCategoryBean.BrandsBean item = mBrandAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                // Clears every brand flag before marking the tapped one, so at most one brand is
                // selected.
                for (SelectProductCategoryBean.BrandsBean bean : mBrandAdapter.getData()) {
                    bean.setSelect(false);
                }
                isSelect2 = true;
                item.setSelect(true);
                // The name must match exactly. INVISIBLE hides the field but keeps its space and
                // any text typed earlier.
                if (item.getName().equals("其他")){
                    etContent.setVisibility(View.VISIBLE);
                }else {
                    etContent.setVisibility(View.INVISIBLE);
                }
                mBrandAdapter.notifyDataSetChanged();
            }
        });

        mCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectProductCategoryBean item = mCategoryAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                for (SelectProductCategoryBean bean : mCategoryAdapter.getData()) {
                    bean.setSelect(false);
                }
                isSelect = true;
                item.setSelect(true);

                // Replacing the brand data neither clears isSelect2 nor hides the text field; the
                // next button rechecks the selection against whatever brand list is showing.
                mBrandAdapter.setNewData(item.getBrands());
                mCategoryAdapter.notifyDataSetChanged();
            }
        });

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSelect = false;
                isSelect2 = false;
                ProductBrandOrCategoryBean bean = new ProductBrandOrCategoryBean();

                List<SelectProductCategoryBean> cData = mCategoryAdapter.getData();
                List<SelectProductCategoryBean.BrandsBean> bData = mBrandAdapter.getData();

                // If more than one flag were set, the last flagged entry in list order would win;
                // the tap handlers keep it to one.
                for (SelectProductCategoryBean data : cData) {
                    if (data.isSelect()) {
                        bean.setCategoryID(data.getId());
                        bean.setCategoryName(data.getName());
                        isSelect = true;
                    }
                }

                for (SelectProductCategoryBean.BrandsBean data : bData) {
                    if (data.isSelect()) {
                        bean.setBrandId(data.getId());
                        bean.setBrandName(data.getName());
                        isSelect2 = true;
                    }
                }
                // The category is checked before the brand, so with neither chosen only the
                // category prompt appears.
                if (!isSelect){
                    ToastUtils.showShort("请选择品类");
                    return;
                }
                if (!isSelect2){
                    ToastUtils.showShort("请选择品牌");
                    return;
                }

                String content = etContent.getText().toString().trim();
                // The trimmed text is always stored as the custom name, even while the field is
                // hidden. It replaces the brand name only when the brand is "其他" and the text is
                // non-empty; "  abc " with that brand gives brand name "abc".
                bean.setCustomizeName(content);
                if ("其他".equals(bean.getBrandName()) && !TextUtils.isEmpty(content)){
                    bean.setBrandName(content);
                }
                // The result is reported before dismiss, and the dialog still closes when no
                // listener is set.
                if (onSelectListener != null) {
                    onSelectListener.onSelectBrand(bean);
                }

                dismiss();

            }
        });

        // The request starts during view setup, so categories appear only after the response
        // arrives. Until then both grids are empty and the next button shows the category prompt.
        // Only code 200 fills the grid; any other code shows msg as a toast.
        CZHttpUtil.getBrandCategoryList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] t) {
                if (code == 200) {
                    // Arrays.toString joins the returned strings in "[a, b]" form, which parses as
                    // a JSON array when each element is a JSON object. For example, {"{\"id\":1}",
                    // "{\"id\":2}"} becomes [{"id":1}, {"id":2}].
                    List<SelectProductCategoryBean> list = JSON.parseArray(Arrays.toString(t), SelectProductCategoryBean.class);
                    mCategoryAdapter.setNewData(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, "ProductSelectBrand");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_select_brand;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    public interface OnSelectListener {
        void onSelectBrand(ProductBrandOrCategoryBean bean);
    }
}
