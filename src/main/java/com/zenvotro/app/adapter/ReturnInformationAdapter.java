/*
 * Binds one return record per row: merchant name, return company and tracking number fields, a
 * return picture, and a nested goods list from ReturnInformationChildAdapter. The edit flag locks
 * the row: inputs are disabled and drawn grey, and the picture delete button is hidden. Typing in
 * the two fields writes the trimmed text straight back into the bound bean, so the list data
 * itself holds the user's input. Taps on the picture, merchant and both delete buttons reach the
 * owning screen through the adapter's item-child click callback.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ReturnInformationBean;
import com.zenvotro.app.utils.GlideUtils;

public class ReturnInformationAdapter extends BaseQuickAdapter<ReturnInformationBean, BaseViewHolder> {

    public ReturnInformationAdapter() {
        super(R.layout.item_return_information);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnInformationBean item) {
        // Keeps this holder out of RecyclerView's recycled pool, so the views and text watchers
        // attached here are not handed to another row's item.
        helper.setIsRecyclable(false);
        ImageView imageView=helper.getView(R.id.iv_add_img);
        GlideUtils.loadIcon4(mContext,item.getReturn_picture(),imageView);
        EditText etOrder=helper.getView(R.id.et_order);
        EditText etCompany=helper.getView(R.id.et_company);
        TextView tvMerchant=helper.getView(R.id.tv_merchant);
        tvMerchant.setText(item.getBusiness_name());
        etCompany.setText(item.getReturn_com());
        etOrder.setText(item.getReturn_num());
        // The visibility of tv_del set here is replaced further down by the isShow-based call,
        // which is the one that takes effect.
        helper.setGone(R.id.tv_del,!item.isEdit());

        RecyclerView recyclerView = helper.getView(R.id.recyclerView3);
        ReturnInformationChildAdapter adapter = new ReturnInformationChildAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getGoods());
        // When isEdit is true the row is locked: fields are disabled, text and border turn grey,
        // and the picture delete button is hidden.
        if (item.isEdit()){
            helper.setGone(R.id.tv_del_img,false);
            etOrder.setEnabled(false);
            etCompany.setEnabled(false);
            imageView.setEnabled(false);
            tvMerchant.setEnabled(false);
            etOrder.setTextColor(Color.parseColor("#AAAAAA"));
            etCompany.setTextColor(Color.parseColor("#AAAAAA"));
            tvMerchant.setTextColor(Color.parseColor("#AAAAAA"));
            etOrder.setBackgroundResource(R.drawable.shape_aaaaaa_4);
            etCompany.setBackgroundResource(R.drawable.shape_aaaaaa_4);
            tvMerchant.setBackgroundResource(R.drawable.shape_aaaaaa_4);
        }else{
            // In the editable state the picture delete button appears only when a picture path is
            // present; an empty or null path hides it.
            helper.setGone(R.id.tv_del_img, !TextUtils.isEmpty(item.getReturn_picture()));
            etOrder.setEnabled(true);
            etCompany.setEnabled(true);
            imageView.setEnabled(true);
            tvMerchant.setEnabled(true);
            etOrder.setTextColor(Color.BLACK);
            etCompany.setTextColor(Color.BLACK);
            tvMerchant.setTextColor(Color.BLACK);
            etOrder.setBackgroundResource(R.drawable.shape_aaaaaa_line_4);
            etCompany.setBackgroundResource(R.drawable.shape_aaaaaa_line_4);
            tvMerchant.setBackgroundResource(R.drawable.shape_aaaaaa_line_4);
        }
        // Final visibility of the delete button: shown when isShow is false, hidden when it is
        // true.
        helper.setGone(R.id.tv_del,!item.isShow());
        // Watchers are attached after setText, so filling the fields from the bean above does not
        // trigger this write-back.
        etOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text, so "  SF123 " is saved as "SF123" in the bean while the
                // field still shows the spaces.
                item.setReturn_num(s.toString().trim());
            }
        });

        etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setReturn_com(s.toString().trim());
            }
        });
        helper.addOnClickListener(R.id.iv_add_img);
        helper.addOnClickListener(R.id.tv_del);
        helper.addOnClickListener(R.id.tv_del_img);
        helper.addOnClickListener(R.id.tv_merchant);
    }
}
