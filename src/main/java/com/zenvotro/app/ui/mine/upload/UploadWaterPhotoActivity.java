/*
 * Builds a transaction-flow upload: a money amount plus up to six photos, either new or prefilled
 * from a record passed as JSON in the "initData" extra. Photos live in the demos list. Type 1
 * entries hold an uploaded image path, and a single type 2 entry acts as the add button, kept only
 * while fewer than six photos exist; handleImage restores that rule after every add or delete.
 * Picked images are uploaded one at a time through DhHttpUtil.uploadRefundFile, and the returned
 * paths are appended. On submit, the amount and the photo paths as a JSON array go to
 * uploadWaterAdd when id is 0, or to getUploadWaterUpdate otherwise.
 */
package com.zenvotro.app.ui.mine.upload;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.assessment.SubmitSuccessActivity;
import com.zenvotro.app.adapter.UploadWaterPhotoAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.PhotoBean;
import com.zenvotro.app.bean.UploadRecordBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.event.UploadRecordEvent;
import com.zenvotro.app.listener.UploadListener;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.CashierInputFilter;
import com.zenvotro.app.utils.DialogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class UploadWaterPhotoActivity extends BaseActivity {

    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private UploadWaterPhotoAdapter mAdapter;
    private List<PhotoBean> demos;
    /**
     * Upper bound on photos; it limits both when the add button appears and how many images the
     * picker may return.
     */
    private final int maxImage = 6;

    /**
     * 0 marks a new record. A nonzero value comes from the passed record and switches submit to
     * the update call.
     */
    private int id = 0;

    /**
     * Passing null or an empty string opens the screen for a new record, showing only the add
     * button.
     */
    public static void forward(Context context, String s) {
        Intent intent = new Intent(context, UploadWaterPhotoActivity.class);
        intent.putExtra("initData", s);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        titleTv.setText("交易流水上传");
        EventBus.getDefault().register(this);

        // The amount field takes at most nine characters, with CashierInputFilter applied
        // alongside the length limit.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(9);
        InputFilter[] inputFilters = {new CashierInputFilter(), lengthFilter};
        etMoney.setFilters(inputFilters);

        String jsonStr = getIntent().getStringExtra("initData");

        demos = new ArrayList<>();

        if (TextUtils.isEmpty(jsonStr)) {
            PhotoBean demo = new PhotoBean();
            demo.setType(2);
            demos.add(demo);
        } else {
            UploadRecordBean.ListBean listBean = JSON.parseObject(jsonStr, UploadRecordBean.ListBean.class);
            id = listBean.getId();
            etMoney.setText(listBean.getMoney());
            List<UploadRecordBean.ListBean.PicsBean> pics = listBean.getPics();
            // Each stored picture becomes a type 1 entry, and the add button is appended only if
            // fewer than six were restored; for example, four pictures give five entries.
            for (UploadRecordBean.ListBean.PicsBean bean : pics) {
                PhotoBean demo = new PhotoBean();
                demo.setType(1);
                demo.setImg(bean.getUrl());
                demos.add(demo);
            }
            if (demos.size() < maxImage) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setType(2);
                demos.add(photoBean);
            }
        }


        mAdapter = new UploadWaterPhotoAdapter(demos);
        flowLayout.setAdapter(mAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (demos.get(position).getType() == 2) {
                    // The picker limit is what remains after counting the real photos; for
                    // example, four photos allow two more.
                    PictureSelectorConfig.initMultiConfig(mContext, maxImage - getSelectImage().size());
                }
                return true;
            }
        });
        mAdapter.setListener(new UploadWaterPhotoAdapter.OnDelListener() {
            @Override
            public void onDel(PhotoBean data) {
                // Removing a photo can drop the count below six, so handleImage brings back the
                // add button before the view refreshes.
                demos.remove(data);
                handleImage();
                mAdapter.notifyDataChanged();
            }
        });

    }


    private void uploadImage(String url) {
        showLoading();
        // Each file is uploaded separately. On success the server path becomes a type 1 entry, and
        // handleImage moves the add button to the end again.
        DhHttpUtil.uploadRefundFile(new File(url), new UploadListener() {
            @Override
            public void onSuccess(String path) {
                PhotoBean demo = new PhotoBean();
                demo.setType(1);
                demo.setImg(path);
                demos.add(demo);
                handleImage();
                mAdapter.notifyDataChanged();
                hideLoading();
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }
        }, CommonConstant.IMAGE_PATH);
    }

    // 处理添加图片按钮
    private void handleImage() {
        // Only the first type 2 entry is removed, and the loop breaks at once so it does not keep
        // iterating over the changed list; the add button is then re-added after the newest photo.
        for (PhotoBean demo : demos) {
            if (demo.getType() == 2) {
                demos.remove(demo);
                break;
            }
        }
        // With six photos the add button stays removed; for example, five photos plus one upload
        // reach six and hide it.
        if (demos.size() < maxImage) {
            PhotoBean demo = new PhotoBean();
            demo.setType(2);
            demos.add(demo);
        }
    }

    // 获取已选的图片
    private List<String> getSelectImage() {
        List<String> list = new ArrayList<>();
        for (PhotoBean demo : demos) {
            // Only type 2 is skipped, so the result is the list of image paths or URLs that get
            // counted and submitted.
            if (demo.getType() != 2) {
                list.add(demo.getImg());
            }
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every selected file starts its own upload, so several uploads and loading calls can be
        // running at once.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()) {
                for (LocalMedia localMedia : selectList) {
                    uploadImage(localMedia.getFinalPath());
                }
            }
        }
    }

    /**
     * An UploadRecordEvent on the default bus finishes this screen, the same way it finishes the
     * record list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(UploadRecordEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_upload_water_photo;
    }

    @OnClick({R.id.tv_record, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_record:
                startActivity(new Intent(mContext, UploadRecordActivity.class));
                break;
            case R.id.tv_next:
                String trim = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShort("请输入流水金额");
                    return;
                }
                List<String> paths = getSelectImage();
                if (paths.size() == 0) {
                    ToastUtils.showShort("请上传图片");
                    return;
                }
                // The server receives the photos as a JSON array of objects, one per selected
                // path, each with a single "url" key.
                JSONArray jsonArray = new JSONArray();
                for (String path : paths) {
                    JSONObject object = new JSONObject();
                    object.put("url", path);
                    jsonArray.add(object);
                }

                // The default of 0 means no record was passed in, so a new entry is added;
                // otherwise the existing id is updated with the same amount and pictures.
                if (id == 0) {
                    DhHttpUtil.uploadWaterAdd(trim, jsonArray.toJSONString(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] t) {
                            // On code 200 the success screen opens and this one closes. Any other
                            // code only shows the message, so the form keeps its data.
                            if (code == 200) {
                                startActivity(new Intent(mContext, SubmitSuccessActivity.class));
                                finish();
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUtils.getLoadingDialog(mContext);
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }
                    }, TAG);
                } else {
                    DhHttpUtil.getUploadWaterUpdate(id, trim, jsonArray.toJSONString(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] t) {
                            if (code == 200) {
                                startActivity(new Intent(mContext, SubmitSuccessActivity.class));
                                finish();
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUtils.getLoadingDialog(mContext);
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }
                    }, TAG);
                }

                break;
        }
    }
}
