/*
 * Shows one page of parts as a four-column grid and opens PartsSelectActivity for the tapped part.
 * AppearenceActivity creates the fragment and calls the setters before the view exists. initView
 * then builds the grid and its adapter from mList, so those values must be set first. The vehicle
 * fields are not used for display; they are only passed on with each tap.
 */
package com.zenvotro.app.ui.parts;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.ChildrenItemBean;
import com.zenvotro.app.bean.VinGroupResultListBean;

import java.util.List;

public class AppearenceFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Declared as LinearLayoutManager but holds a GridLayoutManager, which extends it.
     */
    private LinearLayoutManager manager;
    private AppearenceAdapter adapter;
    private List<ChildrenItemBean> mList;
    private VinGroupResultListBean vinGroupResultListBean;
    private long access_time;
    private String carNumber;
    private String carModeName;
    private int brandId;

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_recyclerview_layout;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        init();
        // Runs on each view creation and builds a new adapter from the current mList each time.
        showList();

    }

    private void init() {
        manager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(manager);
    }

    /**
     * Keeps the caller's reference rather than a copy. The adapter receives the same list, so
     * click positions index into it directly.
     */
    public void setList(List<ChildrenItemBean> list) {
        mList = list;
    }

    public void setVinGroupResultListBean(VinGroupResultListBean vinGroupResultListBean) {
        this.vinGroupResultListBean = vinGroupResultListBean;
    }

    public void setAccess_time(long access_time) {
        this.access_time = access_time;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setCarModeName(String carModeName) {
        this.carModeName = carModeName;
    }

    private void showList() {
        adapter = new AppearenceAdapter(mList);
        recyclerView.setAdapter(adapter);
        // Fires for ll_root, which AppearenceAdapter.convert registers on every cell.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position comes from the adapter over mList itself, so mList.get(position) is the
                // tapped part; the other arguments are the values AppearenceActivity set.
                PartsSelectActivity.forward(mContext,mList.get(position),vinGroupResultListBean,
                        access_time,carNumber,carModeName,brandId);
            }
        });
    }
}
