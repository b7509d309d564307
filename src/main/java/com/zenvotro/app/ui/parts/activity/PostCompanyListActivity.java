/*
 * Fetches the courier companies through its presenter and shows them in one list, beside a second
 * list of their initials used for jumping. getPostCompanyListResult fills the company adapter and
 * rebuilds the initials list that the initials adapter reads. Tapping a child view in a company
 * row sends that company's name back to the caller and closes; tapping an initial scrolls the
 * company list to the position the company adapter reports for it.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetPostCompanyListBean;
import com.zenvotro.app.ui.parts.adapter.InitialsAdapter;
import com.zenvotro.app.ui.parts.adapter.PostCompanyAdapter;
import com.zenvotro.app.ui.parts.presenter.PostCompanyListContract;
import com.zenvotro.app.ui.parts.presenter.PostCompanyListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the courier companies grouped by initial, with an index of the initials beside it. A
 * picked company goes back to the caller as the "postCompany" extra.
 */
@Route(path = "/parts/activity/PostCompanyListActivity")
public class PostCompanyListActivity extends BaseActivity<PostCompanyListPresenter> implements PostCompanyListContract.View {
    @BindView(R.id.rv_post_company)
    RecyclerView rv_post_company;
    @BindView(R.id.rv_initials)
    RecyclerView rv_initials;

    private PostCompanyAdapter postCompanyAdapter;
    private InitialsAdapter initialsAdapter;
    /**
     * InitialsAdapter is given this list object, so it is changed in place with clear and add and
     * then notified; assigning a new list here would not reach the adapter.
     */
    private List<String> initials = new ArrayList<>();

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_post_company_list;
    }

    @Override
    protected PostCompanyListPresenter initPresenter() {
        return new PostCompanyListPresenter();
    }

    @Override
    protected void initView() {
        // Final so the initials click handler can call scrollToPositionWithOffset on the same
        // manager the company list uses.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_post_company.setLayoutManager(layoutManager);
        postCompanyAdapter = new PostCompanyAdapter(new ArrayList<GetPostCompanyListBean>());
        rv_post_company.setAdapter(postCompanyAdapter);
        // A child click, not a row click: only views the adapter registers as clickable children
        // trigger the return.
        postCompanyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The caller gets just lc_name, under the "postCompany" extra, together with
                // RESULT_OK.
                intent.putExtra("postCompany", postCompanyAdapter.getData().get(position).getLc_name());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        rv_initials.setLayoutManager(new LinearLayoutManager(this));
        initialsAdapter = new InitialsAdapter(initials);
        rv_initials.setAdapter(initialsAdapter);
        initialsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A result of -1 is treated as not found and nothing scrolls; otherwise an offset
                // of 0 puts the matching row at the top.
                int index = postCompanyAdapter.getInitialsPosition(initials.get(position));
                if (index != -1) {
                    layoutManager.scrollToPositionWithOffset(index, 0);
                }
            }
        });

        // Requested only after both adapters are attached, so the result callback always finds
        // them in place.
        mPresenter.getPostCompanyList();
    }

    public void clickFinish() {
        finish();
    }

    @Override
    public void getPostCompanyListResult(List<GetPostCompanyListBean> data) {
        // Every result replaces all rows, and the initials are rebuilt from scratch to match.
        postCompanyAdapter.replaceData(data);
        initials.clear();
        for (GetPostCompanyListBean bean : data) {
            // Keeps initials in the order they first appear, without repeats: companies with
            // initials A, A, B, A give [A, B].
            if (!initials.contains(bean.getLc_initials())) {
                initials.add(bean.getLc_initials());
            }
        }
        initialsAdapter.notifyDataSetChanged();
    }
}
