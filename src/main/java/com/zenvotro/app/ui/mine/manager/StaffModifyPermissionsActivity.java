/*
 * Lets a manager switch a staff member's permissions on or off and save them. initView reads the
 * title and userId that forward put into the Intent and loads that user's permissions into the
 * adapter. Taps flip an item's status unless the item is locked. Saving sends every item's key and
 * status with the userId, and on success it posts UpdateStaffEvent and closes the page. The
 * adapter's list is the only copy of the permission states: the fetch fills it, taps change it and
 * save reads it.
 */
package com.zenvotro.app.ui.mine.manager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.PermissionsBean;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.event.UpdateStaffEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 职员权限修改
 */
public class StaffModifyPermissionsActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Holds the PermissionsBean list that the fetch, the toggles and the save all work on.
     */
    private AddStaffAdapter mAdapter;

    /**
     * Read from the Intent in initView. It is used both for the fetch and in the saved request
     * body.
     */
    private String userId;

    /**
     * Both extras are read back in initView, which sets the page title and decides which user's
     * permissions are loaded.
     */
    public static void forward(Context context, String title, String userId) {
        Intent intent = new Intent(context, StaffModifyPermissionsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_staff_modify_permissions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        userId = getIntent().getStringExtra("userId");
        titleTv.setText(title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddStaffAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<PermissionsBean> data = mAdapter.getData();
                PermissionsBean item = mAdapter.getItem(position);
                // Locked items ignore taps, so their status keeps the value the server sent.
                if (item != null && item.isLockedState()) {
                    return;
                }
                // The status is flipped in place in the adapter's own list, and every row is then
                // redrawn. Nothing is sent to the server until save is tapped.
                data.get(position).setDefaultStatus(!data.get(position).isDefaultStatus());
                mAdapter.notifyDataSetChanged();
            }
        });

        CZHttpUtil.getStaffPermissions(userId, new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 200) {
                    // info holds one JSON string per entry. Arrays.toString joins them as "[a,
                    // b]", which fastjson parses as a JSON array of beans.
                    List<PermissionsBean> temp = JSON.parseArray(Arrays.toString(info), PermissionsBean.class);
                    mAdapter.setNewData(temp);
                }
            }
        }, TAG);
    }

    @OnClick(R.id.tv_save)
    public void onClick() {
        // The request body has the shape {"userId": ..., "permissions": {key: true or false,
        // ...}}.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObjectPermissions = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            // The permissions object is attached before it is filled. org.json keeps the
            // reference, so entries added in the loop still appear in the output.
            jsonObject.put("permissions", jsonObjectPermissions);
            List<PermissionsBean> data = mAdapter.getData();
            for (PermissionsBean datum : data) {
                // Every item is sent, including locked ones. If two items share a key, the later
                // one overwrites the earlier.
                jsonObjectPermissions.put(datum.getKey(), datum.isDefaultStatus());
            }
        } catch (JSONException e) {
            // If an exception occurs, the request is still sent with whatever the object held at
            // that point.
            e.printStackTrace();
        }

        CZHttpUtil.modifyStaffPermissions(jsonObject.toString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 200) {
                    ToastUtils.showShort("修改成功");
                    // Subscribers to UpdateStaffEvent can refresh their data. The page closes only
                    // on success; any other code shows the server message and keeps the page open.
                    EventBus.getDefault().post(new UpdateStaffEvent());
                    finish();
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }
}
