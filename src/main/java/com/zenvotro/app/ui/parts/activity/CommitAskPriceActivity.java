/*
 * Collects a parts price-inquiry request and submits it through the presenter: the goods passed in
 * through the intent, an invoice type, part categories, a remark and photos. initView reads the
 * intent list first, then builds the goods list. That list's footer holds the invoice radio
 * buttons, the category checkboxes, the remark field and a four-column photo grid. The listeners
 * keep invoiceType and partType current, and picked photos arrive through onActivityResult.
 * clickCommitAskPrice joins everything into strings when submit is tapped, and
 * commitAskPriceResult broadcasts refresh events and returns to the main screen.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetWaitAskPriceListBean;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.event.CommitAskPriceEvent;
import com.zenvotro.app.event.RefreshAskPriceCountEvent;
import com.zenvotro.app.ui.parts.adapter.CommitAskPriceAdapter;
import com.zenvotro.app.ui.parts.adapter.CommitAskPriceImgAdapter;
import com.zenvotro.app.ui.parts.presenter.CommitAskPriceContract;
import com.zenvotro.app.ui.parts.presenter.CommitAskPricePresenter;
import com.zenvotro.app.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/parts/activity/CommitAskPriceActivity")
public class CommitAskPriceActivity extends BaseActivity<CommitAskPricePresenter> implements CommitAskPriceContract.View {

    /**
     * Bound through ButterKnife's BindView. The footer widgets below are found by hand in initView
     * because they live in the inflated footer layout, not in the activity layout.
     */
    @BindView(R.id.rv_commit_ask_price)
    RecyclerView rv_commit_ask_price;
    private CommitAskPriceAdapter commitAskPriceAdapter;
    private CommitAskPriceImgAdapter commitAskPriceImgAdapter;
    private View footerView;
    private RadioButton rb_none;
    private RadioButton rb_common_invoice;
    private RadioButton rb_e_invoice;
    private CheckBox cb_no_original;
    private CheckBox cb_original;
    private CheckBox cb_old_car;
    private CheckBox cb_brand;
    private CheckBox cb_other;
    private EditText et_remark;
    private RecyclerView rv_commit_ask_price_img;

    /**
     * Goods to ask about. initReceive replaces this empty list with the intent's list, so the
     * adapter must be created after that call or it would show the wrong list.
     */
    private ArrayList<GetWaitAskPriceListBean> getWaitAskPriceListBeans = new ArrayList<>();
    /**
     * Starts at "1" to match rb_none. initView checks rb_none before any listener is attached, so
     * that listener does not run for the initial state.
     */
    private String invoiceType = "1";
    /**
     * Stays "0" until a category checkbox first changes. From then on changePartType rebuilds it
     * as comma-joined checkbox labels, and it becomes empty if every box is cleared.
     */
    private String partType = "0";

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_commit_ask_price;
    }

    @Override
    protected CommitAskPricePresenter initPresenter() {
        return new CommitAskPricePresenter();
    }

    @Override
    protected void initView() {
        // Must run first, because it swaps in the goods list that the adapter below is built on.
        initReceive();
        rv_commit_ask_price.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        commitAskPriceAdapter = new CommitAskPriceAdapter(getWaitAskPriceListBeans);
        rv_commit_ask_price.setAdapter(commitAskPriceAdapter);
        // The footer scrolls after the last goods row and carries every form input on this screen.
        footerView = View.inflate(this, R.layout.foot_commit_ask_price, null);
        commitAskPriceAdapter.setFooterView(footerView);

        rb_none = footerView.findViewById(R.id.rb_none);
        rb_common_invoice = footerView.findViewById(R.id.rb_common_invoice);
        rb_e_invoice = footerView.findViewById(R.id.rb_e_invoice);
        cb_no_original = footerView.findViewById(R.id.cb_no_original);
        cb_original = footerView.findViewById(R.id.cb_original);
        cb_old_car = footerView.findViewById(R.id.cb_old_car);
        cb_brand = footerView.findViewById(R.id.cb_brand);
        cb_other = footerView.findViewById(R.id.cb_other);
        et_remark = footerView.findViewById(R.id.et_remark);
        rv_commit_ask_price_img = footerView.findViewById(R.id.rv_commit_ask_price_img);

        rb_none.setChecked(true);

        // Each invoice radio button writes its code only when it becomes checked and turns its
        // label white. The unchecked branch only turns the label back to gray, so invoiceType
        // always holds the last button checked.
        rb_none.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    invoiceType = "1";
                    rb_none.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    rb_none.setTextColor(Color.parseColor("#666666"));
                }
            }
        });
        rb_common_invoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    invoiceType = "2";
                    rb_common_invoice.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    rb_common_invoice.setTextColor(Color.parseColor("#666666"));
                }
            }
        });
        rb_e_invoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    invoiceType = "3";
                    rb_e_invoice.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    rb_e_invoice.setTextColor(Color.parseColor("#666666"));
                }
            }
        });

        // All five category checkboxes share one pattern. Each recolors its own label, then
        // recomputes partType from the current state of every box, so the result does not depend
        // on click order.
        cb_no_original.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_no_original.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    cb_no_original.setTextColor(Color.parseColor("#666666"));
                }
                changePartType();
            }
        });
        cb_original.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_original.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    cb_original.setTextColor(Color.parseColor("#666666"));
                }
                changePartType();
            }
        });
        cb_old_car.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_old_car.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    cb_old_car.setTextColor(Color.parseColor("#666666"));
                }
                changePartType();
            }
        });
        cb_brand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_brand.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    cb_brand.setTextColor(Color.parseColor("#666666"));
                }
                changePartType();
            }
        });
        cb_other.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_other.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    cb_other.setTextColor(Color.parseColor("#666666"));
                }
                changePartType();
            }
        });


        // Photos show four per row, and the footer holding the add button stays after the last
        // photo.
        rv_commit_ask_price_img.setLayoutManager(new GridLayoutManager(this, 4));
        commitAskPriceImgAdapter = new CommitAskPriceImgAdapter(new ArrayList<LocalMedia>());
        rv_commit_ask_price_img.setAdapter(commitAskPriceImgAdapter);
        commitAskPriceImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon inside a photo cell reacts. remove(position) drops that
                // photo from the adapter data that clickCommitAskPrice reads later.
                if (view.getId() == R.id.iv_del_commit_ask_price_img) {
                    commitAskPriceImgAdapter.remove(position);
                }
            }
        });
        View view_commit_ask_price_img = View.inflate(this, R.layout.foot_commit_ask_price_img, null);
        commitAskPriceImgAdapter.setFooterView(view_commit_ask_price_img);
        ImageView iv_add_img = view_commit_ask_price_img.findViewById(R.id.iv_add_img);
        iv_add_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker set up by PictureSelectorConfig. Its result comes back in
                // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PictureSelectorConfig.initSingleConfig2(CommitAskPriceActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New picks are appended after photos already chosen rather than replacing them. An empty
        // result leaves the grid unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()) {
                commitAskPriceImgAdapter.addData(selectList);
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.tv_commit_ask_price)
    public void clickCommitAskPrice() {
//        调用接口，传入数据
//        invoiceType  开票类型
//        partType 配件类别
//        goodsIds 商品ID以@分割
//        remark  备注
//        imageStr 实拍图片 多张以@分割
        String goodsIds = "";
        String imageStr = "";
        // Joins goods ids with "@": ids 12 and 34 give "12@34". An empty goods list leaves
        // goodsIds as an empty string.
        for (int i = 0; i < getWaitAskPriceListBeans.size(); i++) {
            if (i == 0) {
                goodsIds = getWaitAskPriceListBeans.get(i).getGoods_id();
            } else {
                goodsIds = goodsIds + "@" + getWaitAskPriceListBeans.get(i).getGoods_id();
            }
        }
        List<LocalMedia> imgList = commitAskPriceImgAdapter.getData();
        // Each photo path is wrapped in a file Uri, decoded into a Bitmap through the content
        // resolver and Base64-encoded by ImageUtils. The encodings are joined with "@" like the
        // ids, and with no photos imageStr stays empty.
        for (int i = 0; i < imgList.size(); i++) {
            String path = imgList.get(i).getPath();
            Uri uri = Uri.fromFile(new File(path));
            String str = "";
            Bitmap bm = null;
            try {
                bm = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                str = ImageUtils.bitmapToBase64NONseal(bm);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShort("图片读取失败，请重新选择");
                return;
            }
            if (i == 0) {
                imageStr = str;
            } else {
                imageStr = imageStr + "@" + str;
            }
        }
        // The remark is trimmed. The other four values come straight from the fields built up
        // above, with invoiceType and partType in whatever state the listeners left them.
        mPresenter.commitAskPrice(invoiceType, partType, goodsIds, et_remark.getText().toString().trim(), imageStr);
    }

    /**
     * Posts the count-refresh event and the submit event for any subscribers, shows a success
     * toast, opens the main screen by its route and closes this one.
     */
    @Override
    public void commitAskPriceResult() {
        EventBus.getDefault().post(new RefreshAskPriceCountEvent());
        EventBus.getDefault().post(new CommitAskPriceEvent());

        ToastUtils.showShort("发布成功");
        ARouter.getInstance().build("/Main/MainActivity").navigation();
        finish();
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }

    private void initReceive() {
        // Reads the goods passed under the "RESPONSE1" key and replaces the initial empty list
        // with them.
        getWaitAskPriceListBeans = getIntent().getParcelableArrayListExtra("RESPONSE1");
    }

    /**
     * Rebuilds partType from scratch in a fixed order: cb_original, cb_no_original, cb_old_car,
     * cb_brand, cb_other. Each check of an empty partType decides whether a comma is needed, so
     * the first label has none. For example, with cb_original labelled A and cb_brand labelled B
     * both checked, the result is "A,B" whichever was ticked first.
     */
    private void changePartType() {
        partType = "";
        if (cb_original.isChecked()) {
            if (TextUtils.isEmpty(partType)) {
                partType = cb_original.getText().toString();
            } else {
                partType = partType + "," + cb_original.getText().toString();
            }
        }
        if (cb_no_original.isChecked()) {
            if (TextUtils.isEmpty(partType)) {
                partType = cb_no_original.getText().toString();
            } else {
                partType = partType + "," + cb_no_original.getText().toString();
            }
        }
        if (cb_old_car.isChecked()) {
            if (TextUtils.isEmpty(partType)) {
                partType = cb_old_car.getText().toString();
            } else {
                partType = partType + "," + cb_old_car.getText().toString();
            }
        }
        if (cb_brand.isChecked()) {
            if (TextUtils.isEmpty(partType)) {
                partType = cb_brand.getText().toString();
            } else {
                partType = partType + "," + cb_brand.getText().toString();
            }
        }
        if (cb_other.isChecked()) {
            if (TextUtils.isEmpty(partType)) {
                partType = cb_other.getText().toString();
            } else {
                partType = partType + "," + cb_other.getText().toString();
            }
        }
    }
}
