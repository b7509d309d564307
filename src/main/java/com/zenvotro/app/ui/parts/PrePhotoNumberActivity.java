/*
 * Asks the user for an 11-character phone number and submits a price inquiry with it. The part
 * name, OE number and image come from the intent, and the car description comes from
 * Config.carDescripe. BuyPartPresenter sends the request. A non-null result in getPriceResult
 * opens the publish-success screen and closes this one.
 */
package com.zenvotro.app.ui.parts;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.PurchaseBean;
import com.zenvotro.app.utils.Config;
import com.zenvotro.app.utils.MyLogUtils;

@Route(path = "/parts/PrePhotoNumberActivity")
public class PrePhotoNumberActivity extends BaseActivity<BuyPartPresenter> implements BuyPartContract.View {
    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.et_input)
    EditText mEtInput;


    /**
     * Intent extras RESPONSE, RESPONSE2 and RESPONSE3, read once in initView and passed unchanged
     * to addPrice.
     */
    private String partName;
    private String ome;
    private String icon;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_pre_photo_layout;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_save)
    public void save() {
        addPrice();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("填写预留电话");
        partName = getIntent().getStringExtra("RESPONSE");
        ome = getIntent().getStringExtra("RESPONSE2");
        icon = getIntent().getStringExtra("RESPONSE3");
    }

    @Override
    protected BuyPartPresenter initPresenter() {
        return new BuyPartPresenter();
    }

    @Override
    public void getPriceResult(PurchaseBean purchaseBean) {
        // A null result does nothing, so the user stays on this screen.
        if (purchaseBean != null) {
            MyLogUtils.d("询价id = " + purchaseBean.getPo_order_id());
            ARouter.getInstance().build("/parts/PublishSuccessActivity").navigation();
            // Finishing here means Back on the success screen does not return to this form.
            finish();
        }
    }

    private void addPrice() {
        // Input made only of spaces trims to "" and is treated as empty.
        if (TextUtils.isEmpty(mEtInput.getText().toString().trim())) {
            ToastUtils.showShort("请输入电话号码");
            return;
        }
        // Only length is checked, after trimming. A 10-character entry such as "1234567890" is
        // rejected; any 11 characters pass, digits or not.
        if (mEtInput.getText().toString().trim().length() != 11) {
            ToastUtils.showShort("手机号码长度不对");
            return;
        }
        // The trimmed number is sent, so surrounding spaces never reach the server.
        mPresenter.addPrice(partName, ome, icon, mEtInput.getText().toString().trim(), Config.carDescripe, "1");
    }
}
