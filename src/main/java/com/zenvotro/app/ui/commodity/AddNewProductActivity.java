/*
 * Add-or-edit form for a product: name, category/brand, model, quantity and unit, price, photos,
 * attribute features and an on-shelf flag. The intent's type picks the mode, and in edit mode the
 * product is fetched by id and the form is filled from it. Photos live in demos, and handleImage
 * keeps a single "add" tile at the end of that list. Brand, unit and attributes come from dialogs,
 * SelectFeatureActivity and an EventBus event. tv_next sends either a create or an update request,
 * then posts UpdateProductEvent and closes the page.
 */
package com.zenvotro.app.ui.commodity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ProductPhotoAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.PhotoBean;
import com.zenvotro.app.bean.ProductBrandOrCategoryBean;
import com.zenvotro.app.bean.ProductQualityBean;
import com.zenvotro.app.bean.ProductUnitBean;
import com.zenvotro.app.bean.SaveProductBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.event.SelectFeatureEvent;
import com.zenvotro.app.event.UpdateProductEvent;
import com.zenvotro.app.listener.UploadListener;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.CarLookPhotoActivity;
import com.zenvotro.app.utils.CashierInputFilter;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.dialog.ProductSelectBrandDialog;
import com.zenvotro.app.widget.dialog.SelectProductUnitDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加新商品页面
 */
public class AddNewProductActivity extends BaseActivity {

    @BindView(R.id.et_commodity)
    EditText etCommodity;
    @BindView(R.id.tv_select_brand)
    TextView tvSelectBrand;
    @BindView(R.id.et_specification)
    EditText etSpecification;
    @BindView(R.id.et_buy_number)
    EditText etBuyNumber;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_tip_number)
    TextView tvTipNumber;
    @BindView(R.id.tv_attributes)
    TextView tvAttributes;
    @BindView(R.id.cb_shelf)
    CheckBox cbShelf;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.ll_attributes)
    LinearLayout llAttributes;
    /**
     * Tiles for the photo grid: type 1 holds an image URL and type 2 is the add-photo placeholder.
     * After any handleImage call the placeholder, if present, is last, so the index of an image
     * here matches its index in getSelectImage().
     */
    private final List<PhotoBean> demos = new ArrayList<>();
    /**
     * Holds the chosen brand and category ids and names, taken from the brand dialog or the loaded
     * product. tv_attributes and tv_next read it.
     */
    private final ProductBrandOrCategoryBean beans = new ProductBrandOrCategoryBean();
    /**
     * Picker limit and the "/4" counter; handleImage uses the literal 4 for the same cap.
     */
    private final int maxImage = 4;
    private ProductPhotoAdapter mAdapter;
    /**
     * 0 means add; any other value is treated as edit.
     */
    private int type;
    /**
     * Product id from the intent; it is null when the page is opened through the two-argument
     * forward.
     */
    private String id;
    /**
     * Feature selection from the last SelectFeatureEvent. A create request sends it, and choosing
     * a new brand resets it to null.
     */
    private String optional = null;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_add_new_product;
    }

    /**
     * type 0 为新增  1为编辑
     */
    public static void forward(Context context, int type) {
        Intent intent = new Intent(context, AddNewProductActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * type 0 为新增  1为编辑
     */
    public static void forward(Context context, int type, String id) {
        Intent intent = new Intent(context, AddNewProductActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
        // The price is limited by CashierInputFilter and capped at 8 characters in total.
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(8);
        InputFilter[] filters = new InputFilter[]{new CashierInputFilter(), filter};
        etPrice.setFilters(filters);
        // Paired with unregister in onDestroy; getOptional only receives events while the page is
        // registered.
        EventBus.getDefault().register(this);
        // The grid starts with just the placeholder tile.
        PhotoBean bean = new PhotoBean();
        bean.setType(2);
        demos.add(bean);
        mAdapter = new ProductPhotoAdapter(demos);
        flowLayout.setAdapter(mAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                PhotoBean bean = demos.get(position);
                if (bean.getType() == 2) {
                    // The picker may only add the remaining slots; for example, with 1 image
                    // already chosen it allows 3 more.
                    PictureSelectorConfig.initMultiConfig(mContext, maxImage - getSelectImage().size());
                } else if (bean.getType() == 1) {
                    List<String> list = getSelectImage();
                    ArrayList<String> arrayList = new ArrayList<>(list);
                    // Since the placeholder sits at the end, position is also the image's index in
                    // the list passed to the viewer.
                    CarLookPhotoActivity.forward(mContext, position, arrayList);
                }
                return true;
            }
        });
        mAdapter.setOnclickListener(new ProductPhotoAdapter.OnDelListener() {
            @Override
            public void onDel(PhotoBean bean) {
                demos.remove(bean);
                // Re-adds the placeholder if the removal leaves room. For example, 4 images with
                // no tile becomes 3 images plus a tile.
                handleImage();
                if (getSelectImage().size() == 0) {
                    tvTipNumber.setText("0/4");
                    tvTipNumber.setTextColor(Color.parseColor("#AAAAAA"));
                } else {
                    setTextColor();
                }
                mAdapter.notifyDataChanged();
            }
        });


        if (type == 0) {
            titleTv.setText("添加新商品");
            tvNext.setText("确认添加");
        } else {
            titleTv.setText("编辑商品");
            tvNext.setText("确认修改");

        }
        if (type == 0) {
            CZHttpUtil.qcTypeList(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] data) {
                    if (code == 200) {
                        // The parsed quality list is not used after its first entry is marked. In
                        // add mode this callback only ticks the on-shelf box by default.
                        List<ProductQualityBean> list = JSON.parseArray(Arrays.toString(data), ProductQualityBean.class);
                        if (list != null && list.size() != 0) {
                            list.get(0).setSelect(true);
                        }
                        cbShelf.setChecked(true);
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            }, TAG);
        } else {
            CZHttpUtil.getReadProduct(id, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] data) {
                    // Any non-200 code, or a missing first element, aborts filling with the server
                    // message.
                    if (code != 200 || data == null || data.length == 0) {
                        ToastUtils.showShort(msg);
                        return;
                    }
                    SaveProductBean bean = JSON.parseObject(data[0], SaveProductBean.class);
                    if (bean == null) {
                        ToastUtils.showShort(msg);
                        return;
                    }
                    etCommodity.setText(bean.getName());
                    beans.setBrandId(bean.getBrand_id());
                    beans.setCategoryID(bean.getCategory_id());
                    beans.setBrandName(bean.getBrand_name());
                    // The label shows "category/brand"; only the brand name and the ids go into
                    // beans, which is enough for tv_attributes to pass its brand check.
                    tvSelectBrand.setText(bean.getCategory_name() + "/" + bean.getBrand_name());
                    etSpecification.setText(bean.getModel_no());
                    etBuyNumber.setText(String.valueOf(bean.getSpec_num()));
                    tvSelectUnit.setText(String.valueOf(bean.getSpec_unit()));
                    etPrice.setText(String.valueOf(bean.getSpec_price()));
                    // A non-empty inspector note is shown as a reason row, which stays hidden
                    // otherwise.
                    if (!TextUtils.isEmpty(bean.getInspector_sput_note())) {
                        llReason.setVisibility(View.VISIBLE);
                        tvReason.setText("原因：" + bean.getInspector_sput_note());
                    }
                    if (TextUtils.isEmpty(bean.getProduct_features())) {
                        // The literal "no attributes" label is mapped back to null by tv_next.
                        tvAttributes.setText("无属性");
                    } else {
                        tvAttributes.setText(bean.getProduct_features());
                    }
                    cbShelf.setChecked(bean.getMaster_sput() == 1);
                    if (!TextUtils.isEmpty(bean.getImages())) {
                        // Images come back as one comma-separated string. Each part becomes an
                        // image tile placed after the initial placeholder, and handleImage then
                        // moves the placeholder to the end.
                        String[] names = bean.getImages().split(",");
                        for (String name : names) {
                            PhotoBean photoBean = new PhotoBean();
                            photoBean.setType(1);
                            photoBean.setImg(name);
                            demos.add(photoBean);
                        }
                        handleImage();
                        setTextColor();
                        mAdapter.notifyDataChanged();
                    }
                    view1.setVisibility(View.VISIBLE);
                    llAttributes.setVisibility(View.VISIBLE);
                    // The quality list is fetched only after the product loads, so its entries can
                    // be matched against the product's qc_type_id.
                    CZHttpUtil.qcTypeList(new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] data) {
                            if (code == 200) {
                                List<ProductQualityBean> list = JSON.parseArray(Arrays.toString(data), ProductQualityBean.class);
                                for (ProductQualityBean bean1 : list) {
                                    if (bean1.getValue().equals(bean.getQc_type_id())) {
                                        bean1.setSelect(true);
                                    }
                                }
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }, TAG);
                }
            }, TAG);


        }

    }

    /**
     * Returns the URLs of every non-placeholder tile, in grid order; it is empty when only the
     * placeholder remains.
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
        // Any RESULT_OK is treated as a picker result. Each chosen file is uploaded separately,
        // and the grid grows as each upload succeeds.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list.isEmpty()) return;
            for (LocalMedia bean : list) {
                uploadImage(bean.getFinalPath());
            }
        }
    }

    private void uploadImage(String path) {
        // Loading is shown for each file and hidden on both success and failure of that upload.
        showLoading();
        DhHttpUtil.uploadRefundFile(new File(path), new UploadListener() {
            @Override
            public void onSuccess(String url) {
                // The server-returned URL, not the local path, is stored, so tv_next sends remote
                // addresses.
                PhotoBean bean = new PhotoBean();
                bean.setType(1);
                bean.setImg(url);
                demos.add(bean);
                handleImage();
                setTextColor();
                mAdapter.notifyDataChanged();
                hideLoading();
            }

            @Override
            public void onFail(String message) {
                hideLoading();
                ToastUtils.showShort(message);
            }
        }, CommonConstant.IMAGE_PATH);
    }


    /**
     * Removes at most one placeholder, and break ends the loop right after the removal. A new
     * placeholder is appended only while fewer than 4 tiles remain. For example, 3 images, a
     * placeholder and a newly added image make 5 tiles; after this call 4 images remain and no
     * tile is added.
     */
    private void handleImage() {
        for (PhotoBean bean : demos) {
            if (bean.getType() == 2) {
                demos.remove(bean);
                break;
            }
        }
        if (demos.size() < 4) {
            PhotoBean bean = new PhotoBean();
            bean.setType(2);
            demos.add(bean);
        }
    }

    @OnClick(R.id.tv_select_unit)
    public void tv_select_unit() {
        // The unit list is fetched again on every tap. Only each unit's value string is shown, and
        // the chosen one is written straight into tvSelectUnit.
        CZHttpUtil.specUnitList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200) {
                    List<ProductUnitBean> list = JSON.parseArray(Arrays.toString(data), ProductUnitBean.class);
                    List<String> list1 = new ArrayList<>();
                    for (ProductUnitBean bean : list) {
                        list1.add(bean.getValue());
                    }
                    SelectProductUnitDialog dialog = new SelectProductUnitDialog();
                    dialog.setData(list1);
                    dialog.show(getSupportFragmentManager(), "SelectProductUnit");
                    dialog.setOnSelectListener(new SelectProductUnitDialog.OnSelectListener() {
                        @Override
                        public void onSelectBank(String unit) {
                            tvSelectUnit.setText(unit);
                        }
                    });
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);

    }

    @OnClick(R.id.tv_select_brand)
    public void tv_select_brand() {
        ProductSelectBrandDialog dialog = new ProductSelectBrandDialog();
        dialog.show(getSupportFragmentManager(), "ProductSelectBrand");
        dialog.setOnSelectListener(new ProductSelectBrandDialog.OnSelectListener() {
            @Override
            public void onSelectBrand(ProductBrandOrCategoryBean bean) {
                tvSelectBrand.setText(bean.getCategoryName() + "/" + bean.getBrandName());
                beans.setBrandId(bean.getBrandId());
                beans.setCategoryID(bean.getCategoryID());
                beans.setCustomizeName(bean.getCustomizeName());
                beans.setBrandName(bean.getBrandName());
                // Features depend on the category, so any earlier selection and its label are
                // cleared when the brand changes, and the attribute row is revealed.
                optional = null;
                tvAttributes.setText("");
                view1.setVisibility(View.VISIBLE);
                llAttributes.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.tv_attributes)
    public void tv_attributes() {
        // Attributes can only be picked once a brand name is set, whether from the dialog or from
        // the loaded product.
        if (TextUtils.isEmpty(beans.getBrandName())) {
            ToastUtils.showShort("请选择品类/品牌");
            return;
        }
        if (type == 0) {
            SelectFeatureActivity.forward(mContext, beans.getCategoryID(), 0);
        } else {
            // In edit mode the string id is parsed to an int here, so it must be numeric.
            SelectFeatureActivity.forward(mContext, beans.getCategoryID(), Integer.parseInt(id));
        }

    }

    @OnClick(R.id.tv_next)
    public void tv_next() {
        String name = etCommodity.getText().toString().trim();
        String modelNo = etSpecification.getText().toString().trim();
        String specNum = etBuyNumber.getText().toString().trim();
        String specUnit = tvSelectUnit.getText().toString().trim();
        String specPrice = etPrice.getText().toString().trim();
        String tvAttributesStr = tvAttributes.getText().toString();
        // Maps the "no attributes" label back to null; any other label text is sent as the
        // attributes value on update.
        String attributes = tvAttributesStr.equals("无属性") ? null : tvAttributesStr;
        int master_sput = cbShelf.isChecked() ? 1 : 0;
        List<String> urlList = getSelectImage();
        String url;
        // URLs are joined with commas and the trailing comma is cut off. For example, ["a","b"]
        // builds "a,b," and becomes "a,b"; no images gives "".
        if (urlList.size() == 0) {
            url = "";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (String re : urlList) {
                stringBuilder.append(re).append(",");
            }
            url = stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        if (type == 0) {
            // Create sends optional from the feature event, while update below sends the attribute
            // label text instead.
            CZHttpUtil.getCreate(name, "", url, modelNo, specUnit
                    , specNum, specPrice, "0", "", beans.getBrandId(), beans.getBrandName(), beans.getCategoryID(), master_sput, "", optional, "", new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] data) {
                            if (code == 200) {
                                // Lets other screens listening for UpdateProductEvent refresh
                                // before this page closes.
                                EventBus.getDefault().post(new UpdateProductEvent());
                                ToastUtils.showShort("添加成功");
                                finish();
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }, TAG);
        } else {
            CZHttpUtil.updateProduct(id, name, "", url, modelNo, specUnit, specNum, specPrice
                    , "0", "", beans.getBrandId(), beans.getBrandName(), beans.getCategoryID(), master_sput, "", "100", attributes, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] data) {
                            if (code == 200) {
                                EventBus.getDefault().post(new UpdateProductEvent());
                                ToastUtils.showShort("修改成功");
                                finish();
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }, TAG);
        }
    }

    /**
     * Runs on the main thread, so the label can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOptional(SelectFeatureEvent event) {
        LogUtils.e(event.getOptional());
        optional = event.getOptional();
        tvAttributes.setText(event.getName());
        // In edit mode the features are saved right away against the product id. In add mode they
        // are sent to featureCache for the category, since no product id exists yet.
        if (type != 0) {
            CZHttpUtil.updateProductFeature(id, beans.getCategoryID(), "", event.getOptional(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] data) {
                    if (code != 200) {
                        ToastUtils.showShort(msg);
                    }
                }
            }, TAG);
        } else {
            if (TextUtils.isEmpty(String.valueOf(beans.getCategoryID()))) return;
            CZHttpUtil.featureCache(beans.getCategoryID(), event.getOptional(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] data) {
                    if (code != 200) {
                        ToastUtils.showShort(msg);
                    }
                }
            }, TAG);
        }

    }

    /**
     * The count is drawn in dark grey and "/4" in light grey through Html.fromHtml. For example, 2
     * images shows a dark "2" followed by a grey "/4".
     */
    private void setTextColor() {
        String str = "<font color=\"#222222\">" + getSelectImage().size() + "</font>" +
                "<font color=\"#AAAAAA\">/4</font>";
        tvTipNumber.setText(Html.fromHtml(str));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens a photo dialog with two fixed image addresses.
     */
    @OnClick(R.id.tv_slt)
    public void tv_slt() {
        List<String> list = new ArrayList<>();
        list.add("http://img.shop.example//after_sale/accessories/20210916/kzkpaqjho5inxrq1fcz36pq8npd5pnp5_09_07_57.png");
        list.add("http://img.shop.example//after_sale/accessories/20210916/lr3z7uhohnd5fvgf6kjupp5qz9wg1deh_09_10_20.png");
        DialogUtils.showPhotoDialog(mContext, list);
    }
}
