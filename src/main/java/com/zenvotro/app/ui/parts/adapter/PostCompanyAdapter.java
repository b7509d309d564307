/*
 * Shows a list of post companies grouped by initial letter, with a letter header only on the first
 * row of each group. replaceData rebuilds the map from each initial to the index of its first row,
 * and convert reads that map to decide whether a row shows its header. The two lookup methods map
 * an initial to a list position or to an index among the map's keys, for jumping to a group. The
 * map is filled only in replaceData, so data given to the constructor gets no headers until
 * replaceData runs.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetPostCompanyListBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PostCompanyAdapter extends BaseQuickAdapter<GetPostCompanyListBean,BaseViewHolder> {

    // initial letter -> position of the first item with that initial
    private Map<String,Integer> map=new HashMap<>();

    public PostCompanyAdapter(@Nullable List<GetPostCompanyListBean> data) {
        super(R.layout.item_post_company, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPostCompanyListBean item) {
        String lc_initials = item.getLc_initials();
        Integer key=map.get(lc_initials);
        if(key!=null){
            if(helper.getAdapterPosition()==key){
                helper.setGone(R.id.fl_initials,true);
                helper.setText(R.id.tv_initials,lc_initials);
            }else{
                helper.setGone(R.id.fl_initials,false);
            }
        }
        helper.setText(R.id.tv_post_company,item.getLc_name());
        helper.addOnClickListener(R.id.fl_post_company);
    }

    @Override
    public void replaceData(@NonNull Collection<? extends GetPostCompanyListBean> newData) {
        super.replaceData(newData);
        // Cleared only after super.replaceData, so the indices below are taken from the new list.
        map.clear();
        for (int i = 0; i < getData().size(); i++) {
            String lc_initials = getData().get(i).getLc_initials();
            Integer key=map.get(lc_initials);
            // Only the first occurrence is stored, so later rows with the same initial keep the
            // earlier index.
            if (key==null) {
                map.put(lc_initials,i);
            }
        }
    }

    /**
     * Scans the list in order and returns the first index whose initial equals the argument, or -1
     * when none matches.
     */
    public int getInitialsPosition(String initials){
        List<GetPostCompanyListBean> data=getData();
        for (int i = 0; i < data.size(); i++) {
            if(data.get(i).getLc_initials().equals(initials)){
                return i;
            }
        }
        return -1;
    }
    /**
     * Returns the position of the initial in the map's key iteration order, or -1 when absent.
     * That order comes from HashMap, not from the order of the list.
     */
    public int getInitialsCount(String initials){
        Set<String> keys=map.keySet();
        List<String> keySet=new ArrayList<>();
        keySet.addAll(keys);
        for (int i = 0; i <keySet.size() ; i++) {
            String key=keySet.get(i);
            if(key.equals(initials)){
                return i;
            }
        }
        return -1;
    }
}
