/*
 * Binds each staff record into one list row. It shows the last login time and IP, then the name,
 * account and role label, chosen by whether the identity is "Admin". Admin rows hide the settings
 * control; other rows show it, and both hide the delete control. The avatar loads through
 * GlideUtils with a placeholder for the role, or falls back to a background image when there is no
 * icon URL. Taps on delete and settings are passed on as child clicks.
 */
package com.zenvotro.app.ui.mine;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.StaffListBean;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class StaffManageAdapter extends BaseQuickAdapter<StaffListBean, BaseViewHolder> {
    /**
     * Kept only so GlideUtils has a context for loading avatars.
     */
    private Context mContext;

    public StaffManageAdapter(Context context, @Nullable List<StaffListBean> data) {
        super(R.layout.item_staff_manage, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffListBean item) {
        // last_time must be a decimal number string; null or non-digit text makes Long.parseLong
        // throw NumberFormatException and stops binding this row.
        helper.setText(R.id.time_tv, "上次登录：" + DateUtil.newInstance().getDateFormatLastTime(Long.parseLong(item.getLast_time())));
        helper.setText(R.id.ip_tv, "上次登录IP：" + item.getLast_ip());
        TextView identity_del = helper.getView(R.id.identity_del);
        ImageView identity_iv = helper.getView(R.id.identity_iv);
        RelativeLayout staff_setting = helper.getView(R.id.staff_setting);
        ImageView view = helper.getView(R.id.staff_setting_icon);
        // Only the exact, case-sensitive value "Admin" takes this branch; every other value is
        // shown as staff, and a null identity throws NullPointerException here.
        if (item.getIdentity().equals("Admin")) {
            helper.setText(R.id.name_tv, "姓名：" + item.getNickname());
            helper.setText(R.id.account_tv, "账号：" + item.getPhone());
            helper.setText(R.id.identity_tv, "管理员");
            staff_setting.setVisibility(View.GONE);
            identity_del.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getIcon())) {
                // Rows are recycled, so the image a previous item loaded is cleared first;
                // otherwise it would cover the placeholder background.
                identity_iv.setImageDrawable(null);
                identity_iv.setBackgroundResource(R.mipmap.identity);
            } else
                GlideUtils.loadIcon(mContext, item.getIcon(), identity_iv, R.mipmap.identity, R.mipmap.identity);
        } else {
            helper.setText(R.id.name_tv, "名称：" + item.getNickname());
            helper.setText(R.id.account_tv, "账号：" + item.getPhone());
            helper.setText(R.id.identity_tv, "职员");
            identity_del.setVisibility(View.GONE);
            staff_setting.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getIcon())) {
                identity_iv.setImageDrawable(null);
                identity_iv.setBackgroundResource(R.mipmap.staff_icon);
            } else
                GlideUtils.loadIcon(mContext, item.getIcon(), identity_iv, R.mipmap.staff_icon, R.mipmap.staff_icon);
        }
        // Registers both ids so an item-child click listener set on the adapter receives the taps;
        // identity_del is set GONE in both branches above, so only staff_setting can be tapped as
        // the row is bound.
        helper.addOnClickListener(R.id.identity_del);
        helper.addOnClickListener(R.id.staff_setting);
    }
}
