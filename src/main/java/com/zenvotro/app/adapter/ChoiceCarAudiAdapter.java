/*
 * Binds each ChoiceCarAudiBean to a grid cell showing its icon and its series name. The icon is a
 * square with rounded corners. The square's side and the corner radius are computed once in the
 * constructor and reused for every cell.
 */
package com.zenvotro.app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ChoiceCarAudiBean;
import com.zenvotro.app.utils.DpUtil;
import com.zenvotro.app.utils.GlideUtils;

public class ChoiceCarAudiAdapter extends BaseQuickAdapter<ChoiceCarAudiBean, BaseViewHolder> {
    private int imgSize;
    private int radius;

    public ChoiceCarAudiAdapter() {
        super(R.layout.item_choice_car_audi_content);
        // Four squares share the screen width that is left after 120dp is taken off. For example,
        // if dp2Px(120) returns 360 on a 1080px-wide screen, each side is (1080 - 360) / 4 =
        // 180px.
        imgSize = (ScreenUtils.getScreenWidth() - DpUtil.dp2Px(120)) / 4;
        radius = DpUtil.dp2Px(3);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceCarAudiBean item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // The recycled view's existing params are changed in place, and width and height get the
        // same value, so every icon is a square.
        ViewGroup.LayoutParams layoutParams = iv_pic.getLayoutParams();
        layoutParams.width = imgSize;
        layoutParams.height = imgSize;
        GlideUtils.loadClassIcon(mContext, item.getQ_icon(), iv_pic, radius);
        helper.setText(R.id.tv_name, item.getQ_series_name());

    }
}
