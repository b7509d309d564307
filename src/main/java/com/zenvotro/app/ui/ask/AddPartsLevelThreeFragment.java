/*
 * Shows a bottom sheet dialog that lists the projects of a PartsSearchBean, which arrives as a
 * JSON string under the argument "data". onActivityCreated parses that string and fills a
 * RecyclerView through AddPartsLevelThreeAdapter. An item click copies five of the project's
 * fields into a new AccessoriesSearchBean.ChildBean. That bean goes to the callback given to
 * setCallBack, when one is set, and then the dialog dismisses itself. setCallBack has to be called
 * before the click for the result to reach a receiver.
 */
package com.zenvotro.app.ui.ask;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.AddPartsLevelThreeAdapter;
import com.zenvotro.app.bean.AccessoriesSearchBean;
import com.zenvotro.app.bean.PartsSearchBean;
import com.zenvotro.app.widget.dialog.AbsDialogFragment;

/**
 * Third-level parts picker: lists the projects of the PartsSearchBean passed as JSON under "data";
 * the picked one goes back to the screen as a selected part and the sheet closes.
 */
public class AddPartsLevelThreeFragment extends AbsDialogFragment {

    /**
     * Receiver of the picked part; it may stay null, and then a click only closes the dialog.
     */
    private AddPartsSortActivity.CallBack callBack;

    public void setCallBack(AddPartsSortActivity.CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_parts_level_three;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Full width, height wrapping the content, gravity at the bottom, and the bottomToTopAnim
     * window animation: together these make the dialog a sheet along the screen's bottom edge.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists, so findViewById can locate the list; the arguments must
        // carry "data" as JSON that parses to a PartsSearchBean.
        PartsSearchBean bean = JSON.parseObject(getArguments().getString("data"), PartsSearchBean.class);
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        final AddPartsLevelThreeAdapter adapter = new AddPartsLevelThreeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // setNewData replaces the adapter's list with the parsed projects.
        adapter.setNewData(bean.getProjects());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The item is read from the captured adapter rather than the callback's parameter
                // a; both refer to the same adapter here.
                PartsSearchBean.ProjectsBean item = adapter.getItem(position);
                // Converts the project into the ChildBean type that getAccessoriesResult takes;
                // only name, describe, part id, group id and order number are copied.
                AccessoriesSearchBean.ChildBean childBean = new AccessoriesSearchBean.ChildBean();
                childBean.setName(item.getName());
                childBean.setDescribe(item.getDescribe());
                childBean.setPart_id(item.getPart_id());
                childBean.setPartGroupId(item.getPartGroupId());
                childBean.setOrderNo(item.getOrderNo());
                if (callBack != null) {
                    callBack.getAccessoriesResult(childBean);
                }
                // Dismisses whether or not a callback is set, so each tap picks one item and
                // closes the sheet.
                dismiss();
            }
        });
    }
}
