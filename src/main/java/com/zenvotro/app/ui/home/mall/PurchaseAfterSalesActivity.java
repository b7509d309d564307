/*
 * Collects an after-sales request for one purchase order. The form needs a request type, at least
 * one product identification code and optionally up to six photos. The order number comes from the
 * launching intent. It drives the detail request that fills the header and the list of selectable
 * codes. Picked photos are uploaded one by one, and each returned value is appended to the shared
 * demos list. That list holds a single add-photo placeholder, kept last and dropped once six
 * photos exist. Submitting joins the selected codes and the photo values with commas and closes
 * the screen on a 200 reply.
 */
package com.zenvotro.app.ui.home.mall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SelectString2Adapter;
import com.zenvotro.app.adapter.UploadWaterPhotoAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.PhotoBean;
import com.zenvotro.app.bean.PurchaseAfterSalesBean;
import com.zenvotro.app.bean.SelectStringBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.listener.MyTextWatcher;
import com.zenvotro.app.listener.UploadListener;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.WebActivity3;
import com.zenvotro.app.utils.GlideUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 申请售后
 */
public class PurchaseAfterSalesActivity extends BaseActivity {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_text_number)
    TextView tv_text_number;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_brand)
    TextView tv_brand;

    /**
     * The photo limit is written as the literal 6 in the click handler and in handleImage, not
     * through this field.
     */
    private final int maxImage = 6;
    /**
     * 0 means no radio button is chosen yet, and submit refuses it. The radio buttons set 1 or 2.
     */
    private int type = 0;
    private SelectString2Adapter selectAdapter;
    private UploadWaterPhotoAdapter mAdapter;
    /**
     * Backs the photo flow layout. It holds uploaded photos (type 1) and the add-photo placeholder
     * (type 2) in display order.
     */
    private List<PhotoBean> demos;
    private String order_no;


    /**
     * Launches this screen; order_no is the only extra it reads.
     */
    public static void forward(Context mContext, String order_no) {
        Intent intent = new Intent(mContext, PurchaseAfterSalesActivity.class);
        intent.putExtra("order_no", order_no);
        mContext.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_purchase_aftersales;
    }

    @Override
    protected void initView() {
        titleTv.setText("申请售后");

        // Must be read before getData, which sends order_no with the detail request.
        order_no = getIntent().getStringExtra("order_no");
        getData();
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) {
                    type = 1;
                }
                if (checkedId == R.id.rb2) {
                    type = 2;
                }
            }
        });

        et_remark.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts trimmed text with newlines removed, so "ab\n c " shows 3/200 ("ab c").
                int size = et_remark.getText().toString().trim().replace("\n", "").length();
                tv_text_number.setText(size + "/200");
            }
        });

        demos = new ArrayList<>();
        PhotoBean demo2 = new PhotoBean();
        // type 2 marks the "add photo" placeholder, type 1 an uploaded image
        demo2.setType(2);
        demos.add(demo2);
        selectAdapter = new SelectString2Adapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(selectAdapter);

        // Rows toggle independently, so any number of codes can be selected; submit later keeps
        // the selected ones in list order.
        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectStringBean bean =selectAdapter.getItem(position);
                if (bean == null)
                    return;
                bean.setSelect(!bean.isSelect());
                selectAdapter.notifyDataSetChanged();
            }
        });

        mAdapter = new UploadWaterPhotoAdapter(demos);
        flowLayout.setAdapter(mAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the placeholder opens the picker. It allows 6 minus the uploaded count, so
                // 4 uploaded photos leave room for 2 more.
                if (demos.get(position).getType() == 2) {
                    PictureSelectorConfig.initMultiConfig(mContext, 6 - getSelectImage().size());
                }
                return true;
            }
        });

        // After a removal, handleImage re-adds the placeholder if it was absent. For example,
        // deleting one of six photos brings the add tile back.
        mAdapter.setListener(new UploadWaterPhotoAdapter.OnDelListener() {
            @Override
            public void onDel(PhotoBean demo) {
                demos.remove(demo);
                handleImage();
                mAdapter.notifyDataChanged();
            }
        });
    }

    private void getData() {
        CZHttpUtil.getMallOrderDetail(order_no, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // Expects data[0] to hold the order detail JSON.
                PurchaseAfterSalesBean bean = JSON.parseObject(data[0], PurchaseAfterSalesBean.class);
                tv_product_name.setText("产品名称：" + bean.getProductName());
                tv_brand.setText("品牌：" + bean.getBrandName());
                GlideUtils.loadIcon2(mContext, bean.getPic(), iv_pic);

                // Adds one unselected row per identification code.
                List<String> list = bean.getUnids();
                for (String unid : list) {
                    SelectStringBean sbean = new SelectStringBean();
                    sbean.setName(unid);
                    selectAdapter.addData(sbean);
                }
            }
        }, TAG);
    }

    /**
     * Sends one file and shows the loading state until that upload ends. The value returned on
     * success is stored as the photo's img and later sent with the request.
     */
    private void uploadImage(String path) {
        showLoading();
        final File imageFile = new File(path);
        DhHttpUtil.uploadRefundFile(imageFile, new UploadListener() {
            @Override
            public void onSuccess(String data) {
                PhotoBean pb = new PhotoBean();
                pb.setType(1);
                pb.setImg(data);
                // The new photo lands after the placeholder, so handleImage runs next to move the
                // placeholder back to the end.
                demos.add(pb);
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

    /**
     * Removes the first placeholder; breaking right after the removal keeps the loop from
     * advancing over the modified list. A new placeholder is appended only while fewer than 6
     * entries remain. With 5 photos plus the add tile, a sixth upload leaves 6 photos and no tile.
     */
    private void handleImage() {
        for (PhotoBean bean : demos) {
            if (bean.getType() == 2) {
                demos.remove(bean);
                break;
            }
        }
        if (demos.size() < 6) {
            PhotoBean demo2 = new PhotoBean();
            demo2.setType(2);
            demos.add(demo2);
        }
    }

    /**
     * Returns the img values of all non-placeholder entries in display order.
     */
    private List<String> getSelectImage() {
        List<String> list = new ArrayList<>();
        for (PhotoBean bean : demos) {
            if (bean.getType() != 2) {
                list.add(bean.getImg());
            }
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every OK result is read as picker output, and each chosen file is uploaded through its
        // own request.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
            if (!resultList.isEmpty()) {
                for (LocalMedia media : resultList) {
                    uploadImage(media.getFinalPath());
                }
            }
        }
    }

    @OnClick(R.id.tv_contact)
    public void tv_contact() {
        chat();
    }

    private void chat() {
        // Falls back to a default nickname when none is stored, then URL-encodes it so it can sit
        // inside the query string.
        String nickName = Uri.encode(TextUtils.isEmpty(CommonConstant.getNickName()) ? "新用户" : CommonConstant.getNickName());
        // The chat page receives the user id, nickname and session token as query parameters.
        String qrUrl = CommonConstant.CHAT_DEV_URL + "/h5_master_chat/#/chatMsg?from_user_id=" + CommonConstant.getUserId() + "&from_user_nickname=" + nickName + "&to_user_id=b81fc2e45c5fe1746538d298f24d5c51&to_user_nickname=采购订单客服&x_token=" + CommonConstant.getToken() + "&to_user_phone=4000000000&type_id=1&type_subid=13&order_type_id=3&from_user_classify=师傅&to_user_classify=职员";

        WebActivity3.startActivity(qrUrl);
    }

    @OnClick(R.id.tv_next)
    public void tv_next() {
        // Checks run in order: request type first, then identification codes, each stopping with
        // its own toast.
        if (type == 0) {
            ToastUtils.showShort("请选择售后类型");
            return;
        }
        StringBuilder sb = new StringBuilder();
        boolean isSet = false;
        for (SelectStringBean bean : selectAdapter.getData()) {
            if (bean.isSelect()) {
                sb.append(bean.getName());
                sb.append(",");
                isSet = true;
            }
        }
        if (!isSet) {
            ToastUtils.showShort("请选择商品识别码");
            return;
        }
        StringBuilder sb2 = new StringBuilder();
        List<String> imgList = getSelectImage();
        for (String str : imgList) {
            sb2.append(str);
            sb2.append(",");
        }
        String pics = "";
        // The empty case is guarded because substring(0, -1) on an empty builder would throw; with
        // no photos, pics is sent as "".
        if (imgList.size() > 0) {
            pics = sb2.substring(0, sb2.length() - 1);
        }
        // isSet guarantees at least one code, so sb is never empty here. Stripping the last
        // character turns "A,B," into "A,B".
        String unids = sb.substring(0, sb.length() - 1);
        CZHttpUtil.getMallApplyForAfterSales(order_no, type, unids, et_remark.getText().toString(), pics, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200) {
                    finish();
                }
                // The server message is shown whether or not the submission succeeded; only a 200
                // reply closes the screen.
                ToastUtils.showShort(msg);
            }
        }, TAG);
    }
}
