/*
 * Shows a list of CarBrandBean rows in a dialog and reports which row was tapped. The list given
 * to the constructor is wrapped in a CarTypeAdapter during onCreate, after the views are looked
 * up. Tapping a row's text dismisses the dialog and then passes that row's position to the
 * CommonCallBack, if one was set. Both footer buttons only dismiss, without calling back.
 */
package com.zenvotro.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.CarBrandBean;
import com.zenvotro.app.common.CommonCallBack;
import com.zenvotro.app.utils.Common;

import java.util.List;

public class CarTypeDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private RecyclerView recyclerView;
    private LinearLayout root;
    private List<CarBrandBean> mList;
    private LinearLayoutManager manager;
    private TextView mTvCancle,mTvSure;
    private CarTypeAdapter adapter;
    private CommonCallBack commonCallBack;

    /**
     * May be set any time after construction, since the callback is read only at click time; a
     * null callback just means row taps dismiss silently.
     */
    public void setCommonCallBack(CommonCallBack commonCallBack) {
        this.commonCallBack = commonCallBack;
    }

    public CarTypeDialog(@NonNull Activity mContext, List<CarBrandBean> mList) {
        super(mContext, R.style.Dialog_Fullscreen); //全屏
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list_layout);
        initView();
        showList();
    }

    /**
     * Looks up views from dialog_list_layout, so it must run after setContentView in onCreate.
     */
    private void initView(){
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        root = (LinearLayout) findViewById(R.id.ll_root);
        mTvCancle = (TextView)findViewById(R.id.tv_cancel);
        mTvSure = (TextView)findViewById(R.id.tv_add);
        manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        mTvSure.setOnClickListener(this);
        mTvCancle.setOnClickListener(this);
    }

    /**
     * Sizes root to three quarters of Common.screenWidth and to Common.screenHeight minus 200, in
     * pixels; e.g. a 1080 by 1920 screen gives 810 by 1720, with width multiplied before the
     * integer division.
     */
    private void setLayoutParams(){
        int width = Common.screenWidth;
        int height = Common.screenHeight;
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.width = width *3/4;
        params.height = height -200 ;
        root.setLayoutParams(params);
    }

    private void showList(){
        adapter = new CarTypeAdapter(mList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is the adapter position, which indexes mList as given; the second
                // callback argument is always null here, and dismissal happens before the callback
                // runs.
                if (view.getId()==R.id.tv){
                    dismiss();
                    if (commonCallBack!=null) commonCallBack.back(position,null);
                    return;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_add:
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
