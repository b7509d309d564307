/*
 * Binds each received-goods row of a nested list: name, quality and quantity text, two checkboxes
 * for the intact and integrity flags, and a picture. A row whose receipt status is 0 has its
 * picture and both checkboxes disabled. Clicks on the picture or either checkbox go to one
 * OnPartsItemChildClickListener with the clicked view, the parent row position fixed at
 * construction, and this row's current adapter position, so the receiver can locate both the
 * parent and the child item.
 */
package com.zenvotro.app.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.parts_new.listener.OnPartsItemChildClickListener;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class ReceiptChileAdapter extends BaseQuickAdapter<SpecialReceiptBean.GoodsBean, BaseViewHolder> {
    /**
     * Optional; each click handler checks it for null, so clicks before it is set do nothing.
     */
    private OnPartsItemChildClickListener onPartsItemChildClickListener;
    /**
     * Position of the parent row that owns this child list; it is passed unchanged with every
     * click.
     */
    private int pPosition;

    public ReceiptChileAdapter(@Nullable List<SpecialReceiptBean.GoodsBean> data,int pPosition) {
        super(R.layout.item_receipt_chile, data);
        this.pPosition = pPosition;
    }

    public void setOnPartsItemChildClickListener(OnPartsItemChildClickListener onPartsItemChildClickListener) {
        this.onPartsItemChildClickListener = onPartsItemChildClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialReceiptBean.GoodsBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_type,"配件品质："+item.getType());
        helper.setText(R.id.tv_num,"收货数量："+item.getNum());
        CheckBox box=helper.getView(R.id.cb_icon);
        CheckBox boxz=helper.getView(R.id.cb_face);
        // Each checkbox is checked only when its flag equals exactly 1; any other value leaves it
        // unchecked.
        box.setChecked(item.getIntact()==1);
        boxz.setChecked(item.getIntegrity()==1);
        ImageView view=helper.getView(R.id.iv_img);
        GlideUtils.loadIcon5(mContext,item.getPicture(),view,R.mipmap.icon_scbzt);
        // Status 0 locks the row; any other status enables the three controls again, which a
        // reused holder needs after showing a locked row.
        if (item.getReceipt_status()==0){
            view.setEnabled(false);
            box.setEnabled(false);
            boxz.setEnabled(false);
        }else{
            view.setEnabled(true);
            box.setEnabled(true);
            boxz.setEnabled(true);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPartsItemChildClickListener != null) {
                    // getAdapterPosition is read at click time rather than captured at bind, so
                    // the reported index follows inserts or removals made since binding.
                    onPartsItemChildClickListener.onChildClick(view, pPosition,helper.getAdapterPosition());
                }
            }
        });
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPartsItemChildClickListener != null) {
                    onPartsItemChildClickListener.onChildClick(box, pPosition,helper.getAdapterPosition());
                }
            }
        });
        boxz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPartsItemChildClickListener != null) {
                    onPartsItemChildClickListener.onChildClick(boxz, pPosition,helper.getAdapterPosition());
                }
            }
        });
    }
}
