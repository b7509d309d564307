/*
 * Shows a rules or agreement text and reports that the user has read it. Opened with tag 0, it
 * fetches the agreement for its classify key through RulePresenter; otherwise it shows a title and
 * HTML content passed in the intent. The read button sends the read report, and the reply closes
 * the screen.
 */
package com.zenvotro.app.ui.assessment;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AgreementBean;

import java.util.List;

@Route(path = "/assessment/RuleActivity")
public class RuleActivity extends BaseActivity<RulePresenter> implements RuleContract.View {

    private String classify = "master_Home_assessment";

    private List<AgreementBean> list;

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.btn_read_ok)
    Button button;
    /**
     * Read from the RESPONSE extra, default -1; only 0 triggers the fetch, and any other value
     * uses the passed-in title and content.
     */
    private int tag;
    private String title;
    private String content;
    private String pl_id;


    @OnClick(R.id.back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.btn_read_ok)
    public void read() {
        // The id from the intent wins; otherwise the first fetched agreement's id is used. With
        // neither, as when tag is not 0 and no RESPONSE4 was given, the tap sends nothing.
        if (!TextUtils.isEmpty(pl_id)) {
            mPresenter.read(classify, pl_id);
        } else if (list != null && list.size() > 0) {
            mPresenter.read(classify, list.get(0).getPl_id() + "");
        }

    }


    @Override
    protected void initView() {

        tag = getIntent().getIntExtra("RESPONSE", -1);
        title = getIntent().getStringExtra("RESPONSE2");
        content = getIntent().getStringExtra("RESPONSE3");
        pl_id = getIntent().getStringExtra("RESPONSE4");
        if (tag == 0) {
            mPresenter.get_Protocol(classify);
        } else {
            mTvTitle.setText(title);
            if (!TextUtils.isEmpty(content)) {
                mTvContent.setText(Html.fromHtml(content));
                mTvContent.setMovementMethod(LinkMovementMethod.getInstance());//点击链接
            }
        }

        button.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    protected RulePresenter initPresenter() {
        return new RulePresenter();
    }

    @Override
    public void get_ProtocolResult(List<AgreementBean> list) {

        // A null or empty list leaves the screen blank and list unset, so read() then has no
        // fallback id.
        if (list != null && list.size() > 0) {
            this.list = list;
            mTvTitle.setText(list.get(0).getPl_title());
            mTvContent.setText(Html.fromHtml(list.get(0).getPl_text()));
            mTvContent.setMovementMethod(LinkMovementMethod.getInstance());//点击链接
        }
    }

    @Override
    public void getReadResult(int code, String msg) {
        // A non-200 code is toasted, but the screen closes either way; only the non-zero tag path
        // first opens the assessment home screen.
        if (200 != code) {
            ToastUtils.showShort(msg);
        }

        //请求章程条约
        if (tag == 0) {
            finish();

        } else {
            //返回预估评分
            ARouter.getInstance().build("/assessment/AssessHomeActivity").navigation();
            finish();
        }

    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_rule_layout;
    }
}
