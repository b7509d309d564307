/*
 * A dialog that walks a tree of AddressBean items one level at a time. Each tap adds the row
 * position to picked. The dialog then either lists that item's children or, for an item with no
 * children, closes and passes the whole path of positions to the callback. level() derives the
 * current list by following picked from the root data, so picked is the only navigation state.
 * setSelect and setNewData take effect at the next show(), which rebuilds the list from that
 * state.
 */
package com.zenvotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区（街道）选择：逐级点选，选到没有下级的一项时把各级下标交给回调（3 级或 4 级）
 */
public class AreaPickerView extends Dialog {

    /**
     * Gets one position per level, top level first.
     */
    public interface AreaPickerViewCallback {
        void callback(int... ints);
    }

    private List<AddressBean> data;
    private AreaPickerViewCallback callback;
    /**
     * Positions chosen so far, top level first; it grows by one on each tap and is cleared only by
     * setSelect or by show.
     */
    private final List<Integer> picked = new ArrayList<>();
    private ListView listView;
    private TextView titleView;

    public AreaPickerView(Context context, int themeResId, List<AddressBean> data) {
        super(context, themeResId);
        this.data = data;
    }

    /**
     * picked is kept, so a path set earlier is followed through the new tree on the next show.
     */
    public void setNewData(List<AddressBean> data) {
        this.data = data;
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback callback) {
        this.callback = callback;
    }

    /** Opens at the level after the given path (the last pick is made again). */
    public void setSelect(int... ints) {
        picked.clear();
        if (ints != null) {
            // The last index is dropped so the dialog opens on the list that contains it:
            // setSelect(2, 5, 1) leaves picked as [2, 5] and lists the children of item 5 under
            // item 2.
            for (int i = 0; i < ints.length - 1; i++) picked.add(ints[i]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_picker);
        titleView = findViewById(R.id.tv_title);
        listView = findViewById(R.id.lv_area);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The level has to be read before position is added, because level() follows picked.
            List<AddressBean> level = level();
            picked.add(position);
            List<AddressBean> children = level.get(position).getChildren();
            // A null or empty child list marks a leaf and ends the selection.
            if (children == null || children.isEmpty()) {
                int[] ints = new int[picked.size()];
                for (int i = 0; i < ints.length; i++) ints[i] = picked.get(i);
                // picked still ends at the leaf, so level() is empty on the next show, and show()
                // then restarts at the top level.
                dismiss();
                if (callback != null) callback.callback(ints);
            } else {
                fill();
            }
        });
    }

    @Override
    public void show() {
        // super.show() runs onCreate the first time, so the views exist before fill() uses them.
        super.show();
        // An empty level comes from empty data, a path ending at a leaf or a path past the end of
        // the data; any of these restarts at the top.
        if (level().isEmpty()) picked.clear();
        fill();
    }

    /** The list that the next pick is made from. */
    private List<AddressBean> level() {
        List<AddressBean> level = data == null ? new ArrayList<>() : data;
        for (int i : picked) {
            // A position past the end of the list, or an item without a child list, ends the walk
            // with an empty list and no exception.
            if (i >= level.size() || level.get(i).getChildren() == null) return new ArrayList<>();
            level = level.get(i).getChildren();
        }
        return level;
    }

    private void fill() {
        List<String> labels = new ArrayList<>();
        for (AddressBean b : level()) labels.add(b.getLabel());
        // The title asks for a province only on the top level.
        titleView.setText(picked.isEmpty() ? "请选择省份" : "请选择");
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
    }
}
