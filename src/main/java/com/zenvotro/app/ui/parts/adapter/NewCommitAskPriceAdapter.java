/*
 * Renders the editable rows of a pending inquiry: part name, quantity, remark, reference price, OE
 * code, suggested count and up to three attached photos. The quantity buttons, the EPC icon, the
 * add-photo button and each photo with its delete icon are registered as child clicks, so the host
 * changes the list and rebinds. The text field is the only path that changes the item from inside
 * the adapter. It does so through a TextWatcher kept in the EditText's tag, which lets a later
 * bind swap the watcher out.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.AddPendingInquiryResultBean;
import com.zenvotro.app.utils.EditTextUtils;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class NewCommitAskPriceAdapter extends BaseQuickAdapter<AddPendingInquiryResultBean, BaseViewHolder> {

    public NewCommitAskPriceAdapter(@Nullable List<AddPendingInquiryResultBean> data) {
        super(R.layout.item_commit_ask, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddPendingInquiryResultBean item) {

        // Holders are kept out of the recycling pool, so each EditText stays tied to one row, and
        // typed text or a watcher never shows up in another row.
        helper.setIsRecyclable(false);

        String projectName = item.getProjectName();
        if (!TextUtils.isEmpty(projectName)) {
            helper.setText(R.id.tv_parts_name, projectName);
        } else {
            helper.setText(R.id.tv_parts_name, "");
        }

        // The quantity is only displayed here. The tv_jian and tv_jia clicks below leave any
        // change of the count to the host.
        helper.setText(R.id.tv_num, item.getNum() + "");

        if (TextUtils.isEmpty(item.getPartsRemark())) {
            helper.setGone(R.id.tv_remark, false);
        } else {
            helper.setGone(R.id.tv_remark, true);
            helper.setText(R.id.tv_remark, "( " + item.getPartsRemark() + " )");
        }

        // "-1", "-1.00" and "0.0" all mean there is no reference price, so the row is hidden
        // instead of showing a zero.
        if (item.getS4_price().equals("-1") || item.getS4_price().equals("-1.00") || item.getS4_price().equals("0.0")) {
            helper.setGone(R.id.tv_4s_price, false);
        } else {
            helper.setText(R.id.tv_4s_price, String.format("4S参考价：￥%s", item.getS4_price()));
            helper.setGone(R.id.tv_4s_price, true);
        }

        // An OE code of "-1" hides both the code text and the EPC icon. A non-empty code shows
        // both, and the icon is blue when a part group id is present and plain otherwise. An empty
        // code matches neither branch and leaves both views as they are.
        if (item.getOem().equals("-1")) {
            helper.setGone(R.id.tv_ome, false);
            helper.setGone(R.id.iv_epc, false);
        } else if (!TextUtils.isEmpty(item.getOem())) {
            helper.setText(R.id.tv_ome, String.format("OE码：%s", item.getOem()));
            helper.setGone(R.id.tv_ome, true);
            helper.setGone(R.id.iv_epc, true);

            if (TextUtils.isEmpty(item.getPartGroupId())) {
                helper.setImageResource(R.id.iv_epc, R.mipmap.icon_epc);
            } else {
                helper.setImageResource(R.id.iv_epc, R.mipmap.icon_epc_blue);
            }
        }

        // A suggested count of 0 removes the line. A count of 2 shows the line with 2 placed
        // between the label and the unit.
        if (item.getPartNum() == 0) {
            helper.setGone(R.id.tv_success_number, false);
        } else {
            helper.setGone(R.id.tv_success_number, true);
            helper.setText(R.id.tv_success_number, "建议装配数量:" + item.getPartNum() + "个");
        }

        // Photo slots follow the list size. Null or empty shows only the add button. One or two
        // images fill that many slots with their delete icons and keep the add button. Three fill
        // every slot and hide the add button, so it is offered only while fewer than three images
        // are attached.
        if (item.getImgId() == null) {
            helper.setGone(R.id.add_iv, true);
            helper.setGone(R.id.iv_one, false);
            helper.setGone(R.id.iv_del_one, false);
            helper.setGone(R.id.iv_two, false);
            helper.setGone(R.id.iv_del_two, false);
            helper.setGone(R.id.iv_three, false);
            helper.setGone(R.id.iv_del_three, false);
        } else if (item.getImgId().size() == 0) {
            helper.setGone(R.id.add_iv, true);
            helper.setGone(R.id.iv_one, false);
            helper.setGone(R.id.iv_del_one, false);
            helper.setGone(R.id.iv_two, false);
            helper.setGone(R.id.iv_del_two, false);
            helper.setGone(R.id.iv_three, false);
            helper.setGone(R.id.iv_del_three, false);
        } else if (item.getImgId().size() == 1) {
            ImageView iv_one = helper.getView(R.id.iv_one);
            iv_one.setVisibility(View.VISIBLE);
            helper.setGone(R.id.iv_del_one, true);
            helper.setGone(R.id.add_iv, true);
            helper.setGone(R.id.iv_two, false);
            helper.setGone(R.id.iv_del_two, false);
            helper.setGone(R.id.iv_three, false);
            helper.setGone(R.id.iv_del_three, false);
            GlideUtils.loadIcon(mContext, item.getImgId().get(0), iv_one);
        } else if (item.getImgId().size() == 2) {
            ImageView iv_one = helper.getView(R.id.iv_one);
            ImageView iv_two = helper.getView(R.id.iv_two);
            iv_one.setVisibility(View.VISIBLE);
            iv_two.setVisibility(View.VISIBLE);
            helper.setGone(R.id.iv_del_one, true);
            helper.setGone(R.id.iv_del_two, true);
            helper.setGone(R.id.add_iv, true);
            helper.setGone(R.id.iv_three, false);
            helper.setGone(R.id.iv_del_three, false);
            GlideUtils.loadIcon(mContext, item.getImgId().get(0), iv_one);
            GlideUtils.loadIcon(mContext, item.getImgId().get(1), iv_two);
        } else if (item.getImgId().size() == 3) {
            ImageView iv_one = helper.getView(R.id.iv_one);
            ImageView iv_two = helper.getView(R.id.iv_two);
            ImageView iv_three = helper.getView(R.id.iv_three);
            iv_one.setVisibility(View.VISIBLE);
            iv_two.setVisibility(View.VISIBLE);
            iv_three.setVisibility(View.VISIBLE);

            helper.setGone(R.id.iv_del_one, true);
            helper.setGone(R.id.iv_del_two, true);
            helper.setGone(R.id.iv_del_three, true);
            helper.setGone(R.id.add_iv, false);
            GlideUtils.loadIcon(mContext, item.getImgId().get(0), iv_one);
            GlideUtils.loadIcon(mContext, item.getImgId().get(1), iv_two);
            GlideUtils.loadIcon(mContext, item.getImgId().get(2), iv_three);
        }

        // All ten ids are delivered to the adapter's item-child click listener together with the
        // view and position. The adapter handles none of them itself.
        helper.addOnClickListener(R.id.iv_epc)
                .addOnClickListener(R.id.tv_jian)
                .addOnClickListener(R.id.tv_jia)
                .addOnClickListener(R.id.add_iv)
                .addOnClickListener(R.id.iv_one)
                .addOnClickListener(R.id.iv_del_one)
                .addOnClickListener(R.id.iv_two)
                .addOnClickListener(R.id.iv_del_two)
                .addOnClickListener(R.id.iv_three)
                .addOnClickListener(R.id.iv_del_three);

        EditText et_topic = helper.getView(R.id.et_topic);
        EditTextUtils.setStopEmoji(et_topic, 200);
        // The watcher of the row's earlier bind is taken off, so it no longer writes into that
        // bind's item.
        if (et_topic.getTag() instanceof TextWatcher) {
            et_topic.removeTextChangedListener((TextWatcher) et_topic.getTag());
        }
        // The watcher captures this bind's item and stores the trimmed text on every change, so
        // the item always holds the current topic with no save step. For example, "  bolt " is
        // stored as "bolt".
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setTopic(s.toString().trim());
            }
        };
        et_topic.addTextChangedListener(watcher);
        // Keeping the watcher in the tag is what lets the removal above find it the next time this
        // EditText is bound.
        et_topic.setTag(watcher);

        // The stored topic is written back only when it is non-empty. This happens after the new
        // watcher is attached, so setText fires afterTextChanged and stores the trimmed value on
        // the same item again.
        if (!TextUtils.isEmpty(item.getTopic())) {
            et_topic.setText(item.getTopic());
        }

    }
}
