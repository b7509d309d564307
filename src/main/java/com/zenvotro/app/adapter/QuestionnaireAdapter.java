/*
 * Binds questionnaire options into item_questionnaire rows, each showing the option text and a
 * checked or unchecked icon taken from the option's selection flag.
 */
package com.zenvotro.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.QuestionnaireBean;

public class QuestionnaireAdapter extends BaseQuickAdapter<QuestionnaireBean.GetOptionsBean, BaseViewHolder> {
    public QuestionnaireAdapter() {
        super(R.layout.item_questionnaire);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionnaireBean.GetOptionsBean item) {
        ImageView imageView = helper.getView(R.id.iv);
        // The icon is set in both branches, so a recycled row reflects only the current option.
        if (item.isSelect()) {
            imageView.setImageResource(R.mipmap.icon_ask_check_y);
        } else {
            imageView.setImageResource(R.mipmap.icon_ask_check_n);
        }

        helper.setText(R.id.tv_content, item.getOption());
    }
}
