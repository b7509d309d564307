/*
 * Supplies car brand rows to a list view, each with a logo, a name, a count shown as "checked/all"
 * and a letter header on the first row of each letter group. setCarList stores the list and maps
 * each upper-cased letter to the position of its first row, which getLetterPosition reads for
 * jumping to a letter. Headers and the map both assume that rows sharing a letter are adjacent.
 */
package com.zenvotro.app.ui.car;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.CarListBean;
import com.zenvotro.app.utils.GlideUtils;

import java.util.HashMap;
import java.util.List;

public class CarAdapter extends BaseAdapter {

    private List<CarListBean> carList;
    /**
     * Maps an upper-cased letter to its first row; for example, alphabets A, A, B give {A:0, B:2}.
     */
    private HashMap<String, Integer> letterIndexes = new HashMap<String, Integer>();
    private Context mContext;

    public CarAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setCarList(List<CarListBean> carList) {
        this.carList = carList;

        letterIndexes.clear();
        int size = carList.size();
        for (int index = 0; index < size; index++) {
            String currentLetter = carList.get(index).getAlphabet().toUpperCase();
            // Only the first index for a letter is kept, so later rows with the same letter do not
            // move the jump target.
            if (!letterIndexes.containsKey(currentLetter)) {
                letterIndexes.put(currentLetter, index);
            }
        }
    }

    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        // Returns -1 when no row has that letter.
        return integer == null ? -1 : integer;
    }

    @Override
    public int getCount() {
        // Until setCarList is called the list is null, and the view shows no rows.
        return null == carList ? 0 : carList.size();
    }

    @Override
    public Object getItem(int position) {
        return null == carList ? null : carList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class Viewholder {
        TextView item_tv;
        ImageView item_iv;
        TextView pinyin_tv;
        TextView car_check;
        TextView car_all;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewholder holder;
        // A recycled row already carries its holder in the tag, so the child views are looked up
        // only when a row is first inflated.
        if (convertView == null) {
            holder = new Viewholder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_car, parent, false);
            holder.item_tv = (TextView) convertView.findViewById(R.id.item_tv);
            holder.item_iv = (ImageView) convertView.findViewById(R.id.item_iv);
            holder.pinyin_tv = (TextView) convertView.findViewById(R.id.pinyin_tv);
            holder.car_check = (TextView) convertView.findViewById(R.id.car_check);
            holder.car_all = (TextView) convertView.findViewById(R.id.car_all);
            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
        }

        CarListBean carListBean = carList.get(position);

        holder.item_tv.setText(carListBean.getCar_brand());
        GlideUtils.loadCropCircleIcon(mContext, carListBean.getLogo(), holder.item_iv);

        String currentLetter = carListBean.getAlphabet();
        // The header shows on row 0 and wherever the alphabet differs from the previous row's; for
        // example, A, A, B shows headers on rows 0 and 2. It is set to GONE explicitly because a
        // recycled row may have had it visible.
        if (position == 0) {
            holder.pinyin_tv.setVisibility(View.VISIBLE);
            holder.pinyin_tv.setText(currentLetter.toUpperCase());
        } else {
            String previousLetter = carList.get(position - 1).getAlphabet();
            if (!TextUtils.equals(currentLetter, previousLetter)) {
                holder.pinyin_tv.setVisibility(View.VISIBLE);
                holder.pinyin_tv.setText(currentLetter.toUpperCase());
            } else {
                holder.pinyin_tv.setVisibility(View.GONE);
            }
        }
        holder.car_check.setText(carListBean.getCheck_() + "");
        // A check count of zero is drawn in one color and any other value in another.
        if (carListBean.getCheck_() == 0) {
            holder.car_check.setTextColor(mContext.getResources().getColor(R.color.color_FF0000));
        } else {
            holder.car_check.setTextColor(mContext.getResources().getColor(R.color.color_000C54));
        }
        holder.car_all.setText("/" + carListBean.getAll_());
        return convertView;
    }
}
