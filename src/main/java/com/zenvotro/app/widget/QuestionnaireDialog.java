/*
 * Walks the user through a list of questions parsed from the JSON string given to setData, one
 * question at a time, in a fixed-width dialog that the back key cannot close. init parses the
 * list, wires the option list and the next button, and calls replaceData to show the question at
 * index pos. pos, id and type describe the current question and are shared by the click handlers.
 * Tapping next collects the selected option ids and submits them, and each reply with code 200
 * advances pos until every question is answered and the dialog closes. Requests carry the tag
 * "QuestionnaireDialog" so that onDestroy can cancel them.
 */
package com.zenvotro.app.widget;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.QuestionnaireAdapter;
import com.zenvotro.app.bean.QuestionnaireBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DHHttpClient;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DensityUtil;
import com.zenvotro.app.widget.dialog.AbsDialogFragment;

import java.util.List;

import org.json.JSONArray;

public class QuestionnaireDialog extends AbsDialogFragment {

    private int id;
    /**
     * Must be set before onActivityCreated runs, because init parses it there.
     */
    private String initString;
    private List<QuestionnaireBean> questionnaireBeans;
    private QuestionnaireAdapter mAdapter;
    /**
     * Index of the question on screen. It only grows, by one for each successful submission.
     */
    private int pos = 0;
    private int size;
    /**
     * Selection mode of the current question, copied from its bean in replaceData: 1 allows one
     * option, 2 allows several, and for any other value taps change nothing.
     */
    private int type = 0;
    private TextView tv_content;
    private TextView tv_depict;
    private TextView tv_title;

    public void setData(String initString) {
        this.initString = initString;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtil.dip2px(mContext, 300);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.getDecorView().setPadding(0, DensityUtil.dip2px(mContext, 20), 0, DensityUtil.dip2px(mContext, 20));
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog cannot be cancelled, so it closes only after the last answer has been
        // accepted.
        setCancelable(false);
        init();
    }

    private void init() {
        questionnaireBeans = JSON.parseArray(initString, QuestionnaireBean.class);
        size = questionnaireBeans.size();

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_depict = (TextView) findViewById(R.id.tv_depict);

        mAdapter = new QuestionnaireAdapter();
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        replaceData();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QuestionnaireBean.GetOptionsBean item = mAdapter.getItem(position);
                if (item == null)
                    return;
                List<QuestionnaireBean.GetOptionsBean> data = mAdapter.getData();

                /*1是单选 2是多选*/
                if (type == 1) {
                    // For a single-choice question every option is cleared first, so only the
                    // tapped one stays selected.
                    for (QuestionnaireBean.GetOptionsBean optionsBean : data) {
                        optionsBean.setSelect(false);
                    }
                    item.setSelect(true);
                }
                if (type == 2) {
                    // A multi-choice question toggles only the tapped option.
                    item.setSelect(!item.isSelect());
                }

                // The whole list is redrawn because a single-choice tap can change several rows.
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<QuestionnaireBean.GetOptionsBean> data = mAdapter.getData();
                JSONArray jsonArray = new JSONArray();
                for (QuestionnaireBean.GetOptionsBean optionsBean : data) {
                    if (optionsBean.isSelect()) {
                        jsonArray.put(optionsBean.getId());
                    }
                }
                // When nothing is selected no request is sent, and a toast asks for a choice.
                if (jsonArray.length() <= 0) {
                    ToastUtils.showShort("请选择");
                    return;
                }
                next(id,jsonArray.toString());
            }
        });
    }


    private void next(int id,String data) {
        CZHttpUtil.questionnaireSelectResult(id,data,new HttpCallback(){
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200) {
                    pos += 1;
                    ToastUtils.showShort("提交成功");
                    // Example: with three questions, the third successful submission makes pos 3,
                    // equal to size, so the dialog closes instead of reading index 3.
                    if (pos == size) {
                        dismiss();
                    }else {
                        replaceData();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        },"QuestionnaireDialog");

    }

    private void replaceData() {
        // Reads index pos, so the parsed list must hold at least one question when init first
        // calls this.
        QuestionnaireBean questionnaireBean = questionnaireBeans.get(pos);
        type = questionnaireBean.getType();
        id = questionnaireBean.getId();

        tv_title.setText(questionnaireBean.getTitle());
        tv_content.setText(questionnaireBean.getContent());
        tv_depict.setText(questionnaireBean.getDepict());

        // Replaces the adapter's options with this question's options. On submit, the selection
        // flags are read back from these same beans.
        mAdapter.setNewData(questionnaireBean.getGet_options());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DHHttpClient.getInstance().cancel("QuestionnaireDialog");
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_questionnaire;
    }
}
