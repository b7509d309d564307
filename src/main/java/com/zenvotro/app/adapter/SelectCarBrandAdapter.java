/*
 * Backs a brand picker list. setCarList stores the brand rows and records, for each upper-cased
 * initial, the index of its first row, so getLetterPosition can move the list to a letter group.
 * getView binds each row's name, shows a letter header only where the initial differs from the
 * previous row's, and picks the tick icon from the check flag. Headers match the recorded indexes
 * only when the list arrives grouped by initial.
 */
package com.zenvotro.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetIndividualCertificationMsgBean;

import java.util.HashMap;
import java.util.List;

public class SelectCarBrandAdapter extends BaseAdapter {

    private  Context mContext;
    private List<GetIndividualCertificationMsgBean.CarListBean> carList;

    /**
     * Maps an upper-cased initial to the index of its first row; cleared and rebuilt on every
     * setCarList call.
     */
    private HashMap<String, Integer> letterIndexes = new HashMap<String, Integer>();

    public SelectCarBrandAdapter(Context context) {
        mContext = context;
    }

    /**
     * Expects a non-null list whose items all have non-null initials, since both are dereferenced
     * in the loop below.
     */
    public void setCarList(List<GetIndividualCertificationMsgBean.CarListBean> carList) {
        this.carList = carList;
        letterIndexes.clear();
        int size = carList.size();
        for (int i = 0; i < size; i++) {
            String letter = carList.get(i).getQ_initials().toUpperCase();
            // Only the first row for each letter is kept: for initials a, a, B the map becomes
            // A→0, B→2.
            if (!letterIndexes.containsKey(letter)) {
                letterIndexes.put(letter, i);
            }
        }
    }

    /**
     * 根據所選字母，返回列表中該字母首次出現的位置，沒有時返回 -1
     */
    public int getLetterPosition(String letter) {
        // Keys are stored upper-case, so looking up "a" finds no entry and yields -1.
        Integer position = letterIndexes.get(letter);
        return position == null ? -1 : position;
    }


    @Override
    public int getCount() {
        if (carList == null) {
            return 0;
        }
        return carList.size();
    }

    @Override
    public Object getItem(int position) {
        if (carList == null) {
            return null;
        }

        return carList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Viewholder viewholder = null;
        // A recycled row already carries its holder in its tag, so the view lookups run only when
        // a row is first inflated.
        if (convertView == null) {
            viewholder = new Viewholder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_car_brand, parent, false);

            viewholder.tvName = convertView.findViewById(R.id.tv_name);
            viewholder.pinyin_tv = convertView.findViewById(R.id.pinyin_tv);
            viewholder.ivSelect = convertView.findViewById(R.id.iv_select);

            convertView.setTag(viewholder);
        } else {
            viewholder = (Viewholder) convertView.getTag();
        }

        GetIndividualCertificationMsgBean.CarListBean carListBean = carList.get(position);
        viewholder.tvName.setText(carListBean.getQ_brand_name());

        String letter = carListBean.getQ_initials();
        if (position == 0) {
            viewholder.pinyin_tv.setVisibility(View.VISIBLE);
            viewholder.pinyin_tv.setText(letter.toUpperCase());
        } else {
            // The compare is case-sensitive while the header text is upper-cased, so initials a
            // then A give two rows each headed A.
            if (!TextUtils.equals(letter, carList.get(position - 1).getQ_initials())) {
                viewholder.pinyin_tv.setVisibility(View.VISIBLE);
                viewholder.pinyin_tv.setText(letter.toUpperCase());
            } else {
                viewholder.pinyin_tv.setVisibility(View.GONE);
            }
        }
        // A check value of 0 shows the unselected icon; any other value shows the selected one.
        if (carListBean.getCheck() == 0) {
            viewholder.ivSelect.setImageResource(R.mipmap.choose_off);
        } else {
            viewholder.ivSelect.setImageResource(R.mipmap.icon_receive_order_type_select);
        }
        return convertView;
    }

    class Viewholder {

        TextView tvName;
        TextView pinyin_tv;
        ImageView ivSelect;
    }
}
