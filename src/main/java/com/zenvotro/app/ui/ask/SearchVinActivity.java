/*
 * Runs a screen where a store user enters or scans a 17-character vehicle identification number
 * (VIN) to find a vehicle model, and can pick entries from a search history list. Every action
 * first needs isCertification, which only showDialog sets, after the server reports a store state
 * other than its three blocking pages; until then each action calls showDialog again. joump sends
 * the VIN to newVinGroup, records the chosen model with addVinHistory and then opens
 * ConfirmModelActivity or AddPartsSortActivity. Camera and gallery images are Base64-encoded and
 * passed to the presenter for text recognition. A 17-character result feeds joump; otherwise both
 * camera images are uploaded and their URLs are handed to manual car selection.
 */
package com.zenvotro.app.ui.ask;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AskResultRequestBean;
import com.zenvotro.app.bean.GetBaiduVinCodeBean;
import com.zenvotro.app.bean.PartsHistorySearchBean;
import com.zenvotro.app.bean.SearchVinBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.listener.UploadListener;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.mine.info.AllCapTransformationMethod;
import com.zenvotro.app.ui.mine.info.UserStoreCertificateActivity;
import com.zenvotro.app.ui.newhome.StoreCheckingActivity;
import com.zenvotro.app.ui.parts.adapter.PartsHistorySearchAdapter;
import com.zenvotro.app.ui.parts.presenter.PartsCheckContract;
import com.zenvotro.app.ui.parts.presenter.PartsCheckPresenter;
import com.zenvotro.app.utils.BitmapUtils;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.EditTextUtils;
import com.zenvotro.app.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Acts as the view side of PartsCheckContract: PartsCheckPresenter delivers the history list, the
 * image recognition result or failure, and the history-deletion result through the overridden
 * callbacks below.
 */
public class SearchVinActivity extends BaseActivity<PartsCheckPresenter> implements PartsCheckContract.View {

    private static final int REQUEST_PERMISSION_SETTING = 101;

    @BindView(R.id.et_vin)
    EditText et_vin;
    @BindView(R.id.iv_select_brand)
    ImageView ivSelectBrand;
    @BindView(R.id.tv_delete)
    ImageView tvDelete;

    @BindView(R.id.ll_scan)
    LinearLayout llScan;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.rv_parts_history_search)
    RecyclerView rv_parts_history_search;

    @BindView(R.id.iv_vin_tip)
    ImageView ivVinTip;

    @BindView(R.id.iv_close_tip)
    ImageView ivCloseTip;

    private PartsHistorySearchAdapter partsHistorySearchAdapter;

    /**
     * img_path and img_path_all are the two file paths returned by the camera screen. Typed and
     * history searches reset img_path to "", so joump's failure dialog can tell a scanned VIN from
     * a typed one.
     */
    private String img_path, img_path_all;

    /**
     * Read only by setFootView. While it is false, a history list of more than two entries is cut
     * down to its first two.
     */
    private boolean isShowAll = false;
    /**
     * Stays false until showDialog gets a jump_page other than 7, 14 or 15. The search, scan,
     * brand and history handlers all check it before doing anything.
     */
    private boolean isCertification = false;

    private int ym_preferred = 1;
    /**
     * Holds the full history list that the open and close toggles switch between, while the
     * adapter may show only a two-item sublist of it.
     */
    private List<PartsHistorySearchBean> allList = new ArrayList<>();
    /**
     * The s_id of the tapped history entry, which joump passes into AskResultRequestBean. Fresh
     * searches reset it to "" so a new lookup is not tied to an old record.
     */
    private String historyRecordCode = "";
    /**
     * count, carNpic and notFull are shared by the two uploadImage calls of one failed scan. count
     * reaches 2 once both uploads succeed, carNpic collects "url," per upload, and notFull chooses
     * the dialog text.
     */
    private int count;
    private final StringBuilder carNpic = new StringBuilder();
    private boolean notFull = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handlers below to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected PartsCheckPresenter initPresenter() {
        return new PartsCheckPresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_new_parts_check;
    }

    @Override
    protected void initView() {
        // Starts the certification check as soon as the screen is built, so isCertification is
        // usually settled before the user acts.
        showDialog();
        // The transformation only changes how the text is displayed, not the text itself, which is
        // why joump still calls toUpperCase on it.
        et_vin.setTransformationMethod(new AllCapTransformationMethod(true));
        et_vin.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //判断是否是搜索键
                    // Only an empty or blank entry is stopped here; a short VIN is rejected later
                    // inside joump with its own dialog.
                    if (TextUtils.isEmpty(et_vin.getText().toString().trim())) {
                        ToastUtils.showShort("请输入17位车辆识别代号");
                        return true;
                    }
                    if (isCertification) {
                        historyRecordCode = "";
                        img_path = "";
                        joump();
                    } else {
                        showDialog();
                    }
                }
                // Returning true for every action consumes it, including actions other than
                // search.
                return true;
            }
        });
        EditTextUtils.setStopEmoji(et_vin, 17);//限制表情和空格
        et_vin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any text swaps the scan entry and tip for the search and clear buttons. Clearing
                // restores the scan entry, but leaves the tip hidden.
                if (charSequence.length() > 0) {
                    llScan.setVisibility(View.INVISIBLE);
                    ivVinTip.setVisibility(View.INVISIBLE);
                    tvSearch.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.VISIBLE);
                } else {
                    llScan.setVisibility(View.VISIBLE);
                    tvSearch.setVisibility(View.INVISIBLE);
                    tvDelete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        // Scrolling is left to the enclosing layout. The empty view appears whenever the adapter
        // data is empty, for example after the history is cleared.
        rv_parts_history_search.setNestedScrollingEnabled(false);
        rv_parts_history_search.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));//纵向列表
        partsHistorySearchAdapter = new PartsHistorySearchAdapter(new ArrayList<>());
        rv_parts_history_search.setAdapter(partsHistorySearchAdapter);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_car_history_empty, rv_parts_history_search, false);
        partsHistorySearchAdapter.setEmptyView(emptyView);
        partsHistorySearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // An entry with s_key holds a VIN and is searched again through joump. An entry
                // without it holds an earlier model choice and opens the model screens directly,
                // with no VIN lookup.
                PartsHistorySearchBean partsHistorySearchBean = partsHistorySearchAdapter.getData().get(position);
                if (partsHistorySearchBean != null) {
                    if (isCertification) {
                        String vin = partsHistorySearchBean.getS_key();
                        historyRecordCode = partsHistorySearchBean.getS_id();
                        if (!TextUtils.isEmpty(vin)) {
                            et_vin.setText(vin);
                            img_path = "";
                            joump();
                        } else {
                            String carImg = partsHistorySearchBean.getLogo();
                            String partBrand = partsHistorySearchBean.getCar_model();
                            String partBrandId = partsHistorySearchBean.getBrand_id();
                            String adminId = partsHistorySearchBean.getSeries_id();
                            boolean isPartsList = partsHistorySearchBean.isPartsList();
                            String modelCode = partsHistorySearchBean.getAmVehicleId();
                            boolean isChoice = partsHistorySearchBean.isChoice();
                            String modelName = partsHistorySearchBean.getAmVehicleName();

                            String recordCode = partsHistorySearchBean.getS_id();
                            // The history entry's car_model becomes the brand label, and its
                            // series_id fills the slot that joump leaves as "".
                            AskResultRequestBean askResultRequestBean = new AskResultRequestBean("-1", partBrand, partBrandId, carImg, modelCode, "" + recordCode, adminId, modelName);
                            if (isChoice) {//多选
                                AddPartsSortActivity.forward(mContext, askResultRequestBean, Boolean.valueOf(isPartsList));
                            } else {//单选
                                ConfirmModelActivity.forward(mContext, askResultRequestBean, isPartsList);
                            }
                        }
                    } else {
                        showDialog();
                    }

                }
            }
        });

        partsHistorySearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clear deletes the history on the server and empties the adapter only when the
                // reply code is 200; any other code shows the message instead. allList is not
                // changed here.
                if (view.getId() == R.id.tv_clear) {
                    CZHttpUtil.delHistorySearch(new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (code == 200) {
                                partsHistorySearchAdapter.replaceData(new ArrayList<>());//清空历史搜索
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }, TAG);
                } else if (view.getId() == R.id.open) {
                    // Example with four entries: the collapsed view shows indices 0 and 1, with
                    // index 1 as type 1. Tapping open on index 1 sets it to type 0 and index 3 to
                    // type 2, then shows all four.
                    if (allList.size() != 0) {
                        allList.get(position).setType(0);
                        allList.get(allList.size() - 1).setType(2);
                        partsHistorySearchAdapter.replaceData(allList);
                    }

                } else if (view.getId() == R.id.close) {
                    // Reverses open: index 1 goes back to type 1, the tapped last row to type 0,
                    // and only the first two rows are shown. get(1) needs at least two entries,
                    // which holds because the toggles only appear on lists longer than two.
                    if (allList.size() != 0) {
                        allList.get(1).setType(1);
                        allList.get(position).setType(0);
                        partsHistorySearchAdapter.replaceData(allList.subList(0, 2));
                    }
                }
            }
        });
        // The result comes back through getPartsHistorySearchData.
        mPresenter.getPartsHistorySearch();
    }

    private void joump() {//按车架号查询车型
        // Uppercased here because the entry field only capitalises the display.
        String vin = et_vin.getText().toString().trim().toUpperCase();
        // Only shorter input is rejected. Confirming the dialog opens manual car selection instead
        // of a lookup.
        if (vin.length() < 17) {
            DialogUtils.showFailureVin2(mContext, "您输入的车架号未满17位", new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    SelectCarActivity.forward(mContext, "-1", "");
                }
            });
        } else {
            showLoading();
            CZHttpUtil.newVinGroup(vin, null, null, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // Success needs code 200 and at least one info element, whose first element is
                    // the SearchVinBean JSON. Any other reply falls into the recognition-failure
                    // dialogs below.
                    if (code == 200 && info.length > 0) {
                        hideLoading();
                        SearchVinBean res = JSON.parseObject(info[0], SearchVinBean.class);
                        List<SearchVinBean.ResultBean> result = res.getResult();
                        int brand_id = res.getBrand_id();
                        String icon = res.getIcon();
                        int q_ym_channel = res.getQ_ym_channel();

                        // Exactly one candidate model is used directly. Any other count, including
                        // zero, goes to the picker dialog.
                        if (result.size() == 1) {
                            SearchVinBean.ResultBean resultBean = result.get(0);
                            String amBrandName = resultBean.getAmBrandName();
                            String amSeriesName = resultBean.getAmSeriesName();
                            String amVehicleId = resultBean.getAmVehicleId();
                            String amVehicleName = resultBean.getAmVehicleName();
                            // The brand label joins brand and series, for example "A" and "B" give
                            // "A | B". historyRecordCode links the lookup to a tapped history
                            // entry, or is "" for a fresh search.
                            AskResultRequestBean bean = new AskResultRequestBean(vin, amBrandName + " | " + amSeriesName, String.valueOf(brand_id), icon, amVehicleId, historyRecordCode, "", amVehicleName);

                            // A q_ym_channel of 2 leads to ConfirmModelActivity, any other value
                            // to AddPartsSortActivity. In both cases navigation runs inside
                            // addVinHistory's onSuccess, whatever code that call returns.
                            if (q_ym_channel == 2) {
                                CZHttpUtil.addVinHistory(vin, amVehicleId, new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {
                                            ConfirmModelActivity.forward(mContext, bean, false);
                                    }
                                }, TAG);
                            } else {
                                CZHttpUtil.addVinHistory(vin, amVehicleId, new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {
                                        AddPartsSortActivity.forward(mContext, bean, Boolean.valueOf(false));
                                    }
                                }, TAG);
                            }
                        } else {
                            // The chosen row is handled exactly like the single-result case above.
                            DialogUtils.showVinCarList(mContext, result, new DialogUtils.OnClickVinDialogListener() {
                                @Override
                                public void onSuccess(SearchVinBean.ResultBean resultBean) {
                                    String amBrandName = resultBean.getAmBrandName();
                                    String amSeriesName = resultBean.getAmSeriesName();
                                    String amVehicleId = resultBean.getAmVehicleId();
                                    String amVehicleName = resultBean.getAmVehicleName();
                                    AskResultRequestBean beans = new AskResultRequestBean(vin, amBrandName + " | " + amSeriesName, String.valueOf(brand_id), icon, amVehicleId, historyRecordCode, "", amVehicleName);
                                    if (q_ym_channel == 2) {
                                        CZHttpUtil.addVinHistory(vin, amVehicleId, new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] info) {
                                                    ConfirmModelActivity.forward(mContext, beans, false);
                                            }
                                        }, TAG);
                                    } else {
                                        CZHttpUtil.addVinHistory(vin, amVehicleId, new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] info) {
                                                AddPartsSortActivity.forward(mContext, beans, Boolean.valueOf(false));
                                            }
                                        }, TAG);
                                    }

                                }
                            });
                        }

                    } else {
                        hideLoading();
                        // An empty img_path means the VIN was typed or came from history, so the
                        // dialog has no image. Otherwise the scanned photo is shown with the
                        // message.
                        if (TextUtils.isEmpty(img_path)) {
                            DialogUtils.showFailureVin2(mContext, "您输入的车架号暂时无法识别", new DialogUtils.OnClickDialogListener() {
                                @Override
                                public void onSuccess() {
                                    SelectCarActivity.forward(mContext, "-1", "");
                                }
                            });
                        } else {
                            DialogUtils.showFailureVin(mContext, img_path, "您输入的车架号暂时无法识别", new DialogUtils.OnClickDialogListener() {
                                @Override
                                public void onSuccess() {
                                    SelectCarActivity.forward(mContext, "-1", "");
                                }
                            });
                        }

                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    hideLoading();
                }
            }, TAG);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("HHH", "onActivityResult: " + requestCode + "===" + resultCode);
        // 10001 is a gallery pick. If decoding throws, the user is told and nothing is sent to
        // recognition.
        if (requestCode == 10001) {//相册选择的
            if (RESULT_OK == resultCode) {
                // img_path is not set on this gallery path, so any upload fallback later uses
                // whatever img_path already holds.
                LocalMedia localMedia = PictureSelector.obtainSingleResult(data);
                if (localMedia != null) {
                    String photo = localMedia.getPath();
                    Uri originalUri = Uri.fromFile(new File(photo));
                    Bitmap bitmap = null;
                    String image = "";
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), originalUri);
                        int byteCount = bitmap.getByteCount();
                        LogUtils.eTag("图片side", byteCount + "");
                        image = ImageUtils.bitmapToBase64(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("图片读取失败");
                        return;
                    }
                    mPresenter.getBaiduVinCode(image);
                }
            }
        } else if (requestCode == 100 && data != null) {
            img_path = data.getStringExtra("IntentKeyFilePath");
            img_path_all = data.getStringExtra("CompletePicture");
            Bitmap temp = BitmapUtils.getBitemapFromFile(new File(img_path));
            // If the file cannot be decoded, it is only logged and no recognition is requested.
            if (temp != null) {
                LogUtils.eTag("图片side", temp.getByteCount() + "");
                String image = ImageUtils.bitmapToBase64(temp);
                Log.e(TAG, "onActivityResult: " + image);
                mPresenter.getBaiduVinCode(image);
            } else {
                Log.e(TAG, "onActivityResult: 图片空了");
            }
        } else if (requestCode == 1 && resultCode == 200) {
            et_vin.setText(data.getStringExtra("vin"));
        }
    }


    /**
     * Asks for the CAMERA permission on each tap. When it is refused and
     * shouldShowRequestPermissionRationale returns false, the permission dialog is shown;
     * otherwise only a toast is.
     */
    @OnClick(R.id.tv_delace)
    public void clickCheck() {
        if (isCertification) {
            new RxPermissions(this)
                    .request(Manifest.permission.CAMERA)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                CameraUtil.getInstance().startCamera(mContext, 100);
                            } else {
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.CAMERA)) {
                                    DialogUtils.showPermissions(mContext);

                                } else {
                                    ToastUtils.showShort("没有照相权限,无法使用该功能");
                                }
                            }
                        }
                    });
        } else {
            showDialog();
        }
    }


    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void getPartsHistorySearchData(List<PartsHistorySearchBean> list) {
        // For lists longer than two, index 1 gets type 1, the row carrying the open toggle in the
        // collapsed view. The loop only affects that one index.
        if (list.size() > 2) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 1) {
                    list.get(i).setType(1);
                }
            }
        }
        // Appended rather than replaced, so allList holds every list delivered to this screen.
        allList.addAll(list);
        setFootView(list);
    }

    @Override
    public void getBaiduVinCodeSuc(GetBaiduVinCodeBean mBaiduVinCodeBean) {
        List<GetBaiduVinCodeBean.WordsResultBean> words_result = mBaiduVinCodeBean.getWords_result();
        // Resets the shared upload counter and URL buffer before any uploads can start, so the
        // count of two applies to this scan alone.
        count = 0;
        carNpic.delete(0, carNpic.length());
        if (words_result != null && words_result.size() > 0) {
            String vinCode = words_result.get(0).getWords();
            // Exactly 17 characters runs joump with historyRecordCode cleared. img_path is kept,
            // so a lookup failure shows the scanned image.
            if (!TextUtils.isEmpty(vinCode) && vinCode.length() == 17) {
                et_vin.setText(vinCode);
                historyRecordCode = "";
                joump();
            } else {
                // A partial VIN is still shown in the field. notFull makes the upload dialog say
                // the scan had fewer than 17 characters.
                et_vin.setText(vinCode);
                notFull = true;
                uploadImage(img_path);
                uploadImage(img_path_all);
            }
        } else {
            // Nothing recognised: the uploads run with notFull false, so the dialog reports the
            // VIN as unreadable instead.
            notFull = false;
            uploadImage(img_path);
            uploadImage(img_path_all);
        }
    }

    @Override
    public void getBaiduVinCodeFail() {
        // The upload fallback runs only when img_path is set; otherwise the user just sees a
        // failure toast.
        if (img_path != null) {
            count = 0;
            carNpic.delete(0, carNpic.length());
            notFull = false;
            uploadImage(img_path);
            uploadImage(img_path_all);
        } else {
            ToastUtils.showShort("识别失败");
        }
    }

    @Override
    public void delPartsHistorySearchResult() {
        // Refetches the history after the presenter reports a deletion.
        mPresenter.getPartsHistorySearch();
    }


    private void setFootView(List<PartsHistorySearchBean> list) {
        // Example: five entries with isShowAll false show only indices 0 and 1. Two or fewer
        // entries are always shown in full.
        if (list.size() > 2) {//超过2条显示展开
            if (isShowAll) {
                partsHistorySearchAdapter.replaceData(list);
            } else {
                partsHistorySearchAdapter.replaceData(list.subList(0, 2));
            }
        } else {
            partsHistorySearchAdapter.replaceData(list);
        }
    }

    @OnClick(R.id.iv_select_brand)
    public void onClick() {
        if (isCertification) {
            // Uses the two-argument forward, unlike the dialog paths, which also pass a picture
            // string.
            SelectCarActivity.forward(mContext, "-1");
        } else {
            showDialog();
        }

    }

    @OnClick(R.id.iv_close_tip)
    public void setIvCloseTip() {
        ivVinTip.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.tv_search)
    public void setTvSearch() {
        // Follows the same path as the keyboard search action in initView.
        if (TextUtils.isEmpty(et_vin.getText().toString().trim())) {
            ToastUtils.showShort("请输入17位车辆识别代号");
            return;
        }
        if (isCertification) {
            historyRecordCode = "";
            img_path = "";
            joump();
        } else {
            showDialog();
        }
    }

    @OnClick(R.id.tv_delete)
    public void setTvDelete() {
        // Emptying the field makes the text watcher bring back the scan entry.
        et_vin.setText("");
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }

    private void showDialog() {
        // The result decides isCertification. A non-200 or empty reply shows the message and
        // leaves it unchanged, so the next action asks again.
        DhHttpUtil.clickInstallationOrder(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 200 && info.length > 0) {
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    int jump_page = jsonObject.getIntValue("jump_page");
                    if (jump_page == 7) {//门店资料未认证
                        DialogUtils.showRegistration(mContext, "认证提示", "请先完成门店基本资料认证", "马上认证", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                // HOME_EVENT is reset before leaving for the certificate screen;
                                // the rejected-review branch does the same.
                                CommonConstant.HOME_EVENT = 0;
                                UserStoreCertificateActivity.forward(mContext, 1);
                            }
                        });
                    } else if (jump_page == 14) {//认证提交审核中
                        startActivity(new Intent(mContext, StoreCheckingActivity.class));
                    } else if (jump_page == 15) {//认证审核失败
                        DialogUtils.showRegistration(mContext, "审核未通过", "您所提交的认证资料未通过审核，请立即处理并重新提交", "马上处理", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                CommonConstant.HOME_EVENT = 0;
                                UserStoreCertificateActivity.forward(mContext, "审核不通过");
                            }
                        });
                    } else {
                        isCertification = true;
                    }

                } else {
                    ToastUtils.showShort(msg);
                }


            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }
        }, TAG);
    }

    /**
     * Called twice in a row for the two scan images, and each call shows the loading indicator on
     * its own. Each success adds its URL to carNpic in the order the callbacks arrive.
     */
    private void uploadImage(String filePath) {
        showLoading();
        File file = new File(filePath);
        DhHttpUtil.uploadRefundFile(file, new UploadListener() {
            @Override
            public void onSuccess(String url) {
                hideLoading();
                count++;
                carNpic.append(url).append(",");
                // Exactly two successes open the dialog. If either upload fails, count stays below
                // two and no dialog appears.
                if (count == 2) {
                    if (notFull) {
                        DialogUtils.showFailureVin(mContext, img_path, "您扫描的车架号未满17位", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                // Drops the trailing comma, so "u1,u2," becomes "u1,u2" for manual
                                // car selection.
                                SelectCarActivity.forward(mContext, "-1", carNpic.substring(0, carNpic.length() - 1));
                            }
                        });
                    } else {
                        DialogUtils.showFailureVin(mContext, img_path, "您扫描的车架号暂时无法识别", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                SelectCarActivity.forward(mContext, "-1", carNpic.substring(0, carNpic.length() - 1));
                            }
                        });
                    }

                }
            }

            @Override
            public void onFail(String msg) {
                // A failed upload hides loading and shows the server message. count is not
                // advanced.
                hideLoading();
                ToastUtils.showShort(msg);
            }
        }, CommonConstant.IMAGE_PATH);
    }

}
