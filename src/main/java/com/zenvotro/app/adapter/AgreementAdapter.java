package com.zenvotro.app.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.AgreementBean;

import java.util.List;

/**
 * Lists agreement titles, one per row, and registers the title view for child clicks so the host
 * learns which agreement was tapped. The list given to the constructor becomes the adapter's data.
 */
public class AgreementAdapter extends BaseQuickAdapter<AgreementBean, BaseViewHolder> {

    public AgreementAdapter(@Nullable List<AgreementBean> data) {
        super(R.layout.item_agreement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgreementBean item) {
        helper.setText(R.id.user_agreement, item.getPl_title());
        helper.addOnClickListener(R.id.user_agreement);
    }
}
