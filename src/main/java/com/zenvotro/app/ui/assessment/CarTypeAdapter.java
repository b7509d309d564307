/*
 * Feeds car brand rows to a list, showing each brand's name and round logo. Above the first row of
 * each letter group it shows a header with that letter. setCarList also builds a map from
 * upper-cased letter to the first row holding it, and getLetterPosition answers from that map when
 * jumping to a group. Rows should arrive already grouped by letter, since a header depends only on
 * the row directly above.
 */
package com.zenvotro.app.ui.assessment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.CarBrandBean;
import com.zenvotro.app.utils.GlideUtils;

import java.util.HashMap;
import java.util.List;

public class CarTypeAdapter extends BaseAdapter {

    private Context mContext;
    private List<CarBrandBean> carList;
    /**
     * Key is the upper-cased letter; value is the first position that carries it.
     */
    private HashMap<String, Integer> letterIndexes = new HashMap<>();

    public CarTypeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setCarList(List<CarBrandBean> carList) {
        this.carList = carList;
        // positions from a previous list no longer apply
        letterIndexes.clear();
        // For example, letters "a", "a", "b" map to {"A"=0, "B"=2}, keeping only the first
        // position of each letter; every item needs a non-null letter.
        int size = carList.size();
        for (int i = 0; i < size; i++) {
            String letter = carList.get(i).getChar_new().toUpperCase();
            if (!letterIndexes.containsKey(letter)) {
                letterIndexes.put(letter, i);
            }
        }
    }

    /**
     * Returns -1 for a letter with no entry; keys are upper case, so a lower-case query also
     * returns -1.
     */
    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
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
        Viewholder viewholder;
        // A recycled row brings its holder in its tag, so the child views are looked up only once
        // per row view.
        if (convertView == null) {
            viewholder = new Viewholder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_car_type_layout, parent, false);
            viewholder.item_tv = (TextView) convertView.findViewById(R.id.item_tv);
            viewholder.item_iv = (ImageView) convertView.findViewById(R.id.item_iv);
            viewholder.pinyin_tv = (TextView) convertView.findViewById(R.id.pinyin_tv);
            convertView.setTag(viewholder);
        } else {
            viewholder = (Viewholder) convertView.getTag();
        }

        CarBrandBean carBrandBean = carList.get(position);
        viewholder.item_tv.setText(carBrandBean.getName());
        GlideUtils.loadCropCircleIcon(mContext, carBrandBean.getLogo(), viewholder.item_iv);

        String pinyin = carBrandBean.getChar_new();

        if (position == 0) {
            viewholder.pinyin_tv.setVisibility(View.VISIBLE);
            viewholder.pinyin_tv.setText(pinyin.toUpperCase());
        } else {
            String preCarId = carList.get(position - 1).getChar_new();
            // This comparison uses the raw letters and is case-sensitive, unlike the upper-cased
            // keys of the map.
            if (!TextUtils.equals(pinyin, preCarId)) {
                viewholder.pinyin_tv.setVisibility(View.VISIBLE);
                viewholder.pinyin_tv.setText(pinyin.toUpperCase());
            } else {
                // The header is hidden explicitly because a recycled row may still be showing one
                // from its earlier position.
                viewholder.pinyin_tv.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    class Viewholder {
        TextView item_tv;
        ImageView item_iv;
        TextView pinyin_tv;
    }
}
