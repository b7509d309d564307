package com.zenvotro.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.AddPartsContentBean;
import com.zenvotro.app.bean.ChooseAccessoriesBean;

/**
 * Renders a mixed list where type-1 entries are section titles and any other type shows an
 * accessory with a quantity stepper. Taps on the minus and plus icons are not handled here; they
 * are reported to the hosting screen as child clicks, which must then change the count and refresh
 * the row.
 */
public class AddPartsContentAdapter extends BaseMultiItemQuickAdapter<AddPartsContentBean, BaseViewHolder> {
    public AddPartsContentAdapter() {
        // Starts with no data; rows are supplied to the adapter later.
        super(null);
        addItemType(1, R.layout.item_add_parts_title);
        addItemType(2, R.layout.item_add_parts_content);

    }

    @Override
    protected void convert(BaseViewHolder helper, AddPartsContentBean item) {
        switch (item.getItemTYpe()) {
            case 1:
                //标题布局
                helper.setText(R.id.tv_title,item.getTitle().getName());
                break;
            default:
                //内容布局
                ImageView imageSub = (ImageView) helper.getView(R.id.iv_sub);
                TextView textNumber = (TextView) helper.getView(R.id.tv_number);
                ImageView imageAdd = (ImageView) helper.getView(R.id.iv_add);

                ChooseAccessoriesBean.ChildBeanX bBean = item.getContent();
                helper.setText(R.id.tv_name,bBean.getName());
                // A zero or negative count hides the minus icon and the count with INVISIBLE
                // rather than GONE, so the row keeps its width and the plus icon stays put; the
                // count text is still written below even while hidden.
                if (bBean.getNumber() <= 0){
                    imageSub.setVisibility(View.INVISIBLE);
                    textNumber.setVisibility(View.INVISIBLE);
                }else {
                    imageSub.setVisibility(View.VISIBLE);
                    textNumber.setVisibility(View.VISIBLE);
                    imageAdd.setVisibility(View.VISIBLE);
                }
                textNumber.setText(String.valueOf(bBean.getNumber()));
                helper.addOnClickListener(R.id.iv_sub)
                      .addOnClickListener(R.id.iv_add);
                break;
        }
    }
}
