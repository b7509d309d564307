/*
 * Fills each item_bond_new_project row from an OpenProjectBean, showing its brief name next to a
 * fixed status text.
 */
package com.zenvotro.app.ui.mine;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OpenProjectBean;

import java.util.List;

public class NewBondProjectAdapter extends BaseQuickAdapter<OpenProjectBean, BaseViewHolder> {


    public NewBondProjectAdapter(Context context, @Nullable List<OpenProjectBean> data) {
        super(R.layout.item_bond_new_project, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenProjectBean item) {
        helper.setText(R.id.bond_type_tv, item.getBrief_name());
        // Every row shows the same status text whatever the item holds.
        helper.setText(R.id.bond_status_tv, "开通");
    }
}
