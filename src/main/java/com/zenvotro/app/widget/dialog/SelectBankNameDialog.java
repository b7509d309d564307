/*
 * Shows a bottom-sheet wheel of bank types and, on confirm, hands the entry under the wheel's
 * selection to OnSelectBankListener. The caller sets the list with setData before the dialog is
 * shown. onActivityCreated wraps that same list in the inner Adapter, which feeds bank names to
 * the WheelView. The confirm button maps the wheel's current index back into the list.
 */
package com.zenvotro.app.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lljjcoder.citypickerview.widget.wheel.WheelView;
import com.lljjcoder.citypickerview.widget.wheel.adapters.AbstractWheelTextAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.BankCardTypeBean;

import java.util.List;

public class SelectBankNameDialog extends AbsDialogFragment{

    private TextView tvCancel;
    private TextView tvSure;
    private WheelView wheelView;
    /**
     * Shared by the wheel adapter and the confirm handler, so an index reported by the wheel
     * indexes this list directly.
     */
    private List<BankCardTypeBean> data;
    private OnSelectBankListener onSelectBankListener;

    public void setData(List<BankCardTypeBean> data) {
        this.data = data;
    }

    public void setOnSelectBankListener(OnSelectBankListener onSelectBankListener) {
        this.onSelectBankListener = onSelectBankListener;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_bank_name;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Reads data at this point, so setData has to come before the dialog's views are created;
        // later calls to setData do not reach this adapter.
        Adapter adapter = new Adapter(mContext,data) ;
        wheelView.setViewAdapter(adapter);
        wheelView.setVisibleItems(7);
        // The wheel is cyclic with seven visible rows, so scrolling past the last bank wraps
        // around to the first.
        wheelView.setCyclic(true);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is an index into data, the same list the adapter displays.
                int currentItem = wheelView.getCurrentItem();

                if (onSelectBankListener != null){
                    onSelectBankListener.onSelectBank(data.get(currentItem));
                }
                dismiss();
            }
        });
    }

    private void initView() {
        tvCancel=(TextView)findViewById(R.id.tv_cancel);
        tvSure = (TextView)findViewById(R.id.tv_sure);
        wheelView = (WheelView)findViewById(R.id.wheelView);
    }

    /**
     * Wheel text adapter whose label for an index is that entry's bank name. The item count is the
     * list size, so the wheel only offers indices that exist in data.
     */
    private class Adapter extends AbstractWheelTextAdapter{
        private List<BankCardTypeBean>data;
        protected Adapter(Context context,List<BankCardTypeBean>data) {
            super(context);
            this.data = data;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return data.get(index).getBankname();
        }

        @Override
        public int getItemsCount() {
            return data.size();
        }
    }

    public interface OnSelectBankListener{
        void onSelectBank(BankCardTypeBean bankCardType);
    }
}
