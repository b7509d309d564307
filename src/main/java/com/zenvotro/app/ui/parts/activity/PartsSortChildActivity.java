/*
 * Shows the sub-parts of one search row, lets the user toggle each of them, and returns the row to
 * the caller. recevie reads the row, its position and the vehicle values from the Intent. initView
 * lists the row's children and asks the presenter for a picture for each child that has none. Each
 * child's index is passed along, so getPartsChildPicSuc can set the first image URL on the right
 * row. Toggling a child recomputes the row's flag. Confirming returns the position and the row
 * with RESULT_OK, while back returns no result.
 */
package com.zenvotro.app.ui.parts.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.FindPartsBean;
import com.zenvotro.app.bean.GetPartsChildPicBean;
import com.zenvotro.app.ui.parts.adapter.PartsSortChildAdapter;
import com.zenvotro.app.ui.parts.presenter.PartsSortChildPresenter;
import com.zenvotro.app.ui.parts.presenter.PartsSortChildView;

@Route(path = "/parts/activity/PartsSortChildActivity")
public class PartsSortChildActivity extends BaseActivity<PartsSortChildPresenter>implements PartsSortChildView.View {

    @BindView(R.id.rv_parts_child)
    RecyclerView rvPartsChild;

    private PartsSortChildAdapter partsSortChildAdapter;

    /**
     * Index of the row in the caller's search list, sent back unchanged so the caller can find the
     * row again.
     */
    private int position;
    private FindPartsBean.ResultBean.ListBean listBean;

    private String vin;
    private int epcId;
    private long accessTime;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_parts_sort_child;
    }

    @Override
    protected PartsSortChildPresenter initPresenter() {
        return new PartsSortChildPresenter();
    }

    @Override
    protected void initView() {
        recevie();

        rvPartsChild.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // listBean comes from the Intent, so recevie must run before this line.
        partsSortChildAdapter = new PartsSortChildAdapter(listBean.getChild());
        rvPartsChild.setAdapter(partsSortChildAdapter);
        partsSortChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (partsSortChildAdapter.getData().size() > position) {
                    FindPartsBean.ResultBean.ListBean.ChildBean childBean = partsSortChildAdapter.getData().get(position);
                    childBean.setSel(!childBean.isSel());

                    partsSortChildAdapter.notifyItemChanged(position);

                    // The row is marked selected if any child is selected. For example, children
                    // [off, on, off] set it true at the second child, and the return ends the loop
                    // there.
                    listBean.setSel(false);
                    for (FindPartsBean.ResultBean.ListBean.ChildBean tempBean : partsSortChildAdapter.getData()) {
                        if (tempBean.isSel()) {
                            listBean.setSel(true);
                            return;
                        }
                    }
                }
            }
        });

        // Only children with an empty picture are requested. Their index i comes back as the
        // position in getPartsChildPicSuc.
        for (int i = 0; i < partsSortChildAdapter.getData().size(); i++) {
            if (TextUtils.isEmpty(partsSortChildAdapter.getData().get(i).getPic())) {
                mPresenter.getPartsChildPic(
                        i,
                        vin,
                        epcId,
                        partsSortChildAdapter.getData().get(i).getToken(),
                        partsSortChildAdapter.getData().get(i).getParam(),
                        accessTime,
                        partsSortChildAdapter.getData().get(i).getPartnum()
                );
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.tv_sure)
    public void clickSure() {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        // Writes the adapter's current children into the row before it is put into the result
        // Intent.
        listBean.setChild(partsSortChildAdapter.getData());
        intent.putExtra("listBean", listBean);
        // RESULT_OK is the only result the caller acts on; clickFinish sets none.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void recevie() {
        position = getIntent().getIntExtra("position", -1);
        listBean = (FindPartsBean.ResultBean.ListBean) getIntent().getSerializableExtra("listBean");

        vin = getIntent().getStringExtra("vin");
        epcId = getIntent().getIntExtra("epcId", 0);
        accessTime = getIntent().getLongExtra("access_time", 0);
    }

    @Override
    public void getPartsChildPicSuc(int position, GetPartsChildPicBean getPartsChildPicBean) {
        // Positions past the end and empty image lists are ignored. Only the first image's URL is
        // used.
        if (partsSortChildAdapter.getData().size() > position && !getPartsChildPicBean.getImage_info().isEmpty()) {
            FindPartsBean.ResultBean.ListBean.ChildBean childBean = partsSortChildAdapter.getData().get(position);
            childBean.setPic(getPartsChildPicBean.getImage_info().get(0).getPic_url());
            partsSortChildAdapter.notifyItemChanged(position);
        }
    }
}
