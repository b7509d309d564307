/*
 * Lists part search results one name per row, passing the name and the current search key to
 * MyTextView.setSpecifiedTextsColor. The key is read at bind time, so after setKey only rows bound
 * afterwards use the new key.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.AccessoriesSearchBean;
import com.zenvotro.app.ui.ask.MyTextView;

public class SearchPartsAdapter extends BaseQuickAdapter<AccessoriesSearchBean.ChildBean, BaseViewHolder> {

    private String key;

    public SearchPartsAdapter() {
        super(R.layout.item_search_parts);
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessoriesSearchBean.ChildBean item) {
        MyTextView textView = helper.getView(R.id.tv);
        textView.setSpecifiedTextsColor(item.getName(), key);
    }
}
