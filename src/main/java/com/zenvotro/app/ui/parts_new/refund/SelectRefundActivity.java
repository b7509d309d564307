/*
 * Lets the user pick an after-sales service type for one ordered part: refund, return, or
 * exchange. The caller passes the goods as a JSON string plus a store name and starts this screen
 * for result code 100. initView parses the goods back, fills the summary and connects each option
 * row to its apply screen, using the goods' poOrderId. onActivityResult closes this screen with
 * result 200 when a child screen reports 200 under request code 100, so that result reaches the
 * original caller.
 */
package com.zenvotro.app.ui.parts_new.refund;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.PartsOrderWaitDetailBean;

public class SelectRefundActivity extends BaseActivity {

  /**
   * The bean is serialized to JSON because the intent carries it as a string; initView parses it
   * back into the same type.
   */
  public static void forward(Activity context, PartsOrderWaitDetailBean.SupplierBean.GoodsBean goodsBean, String name) {
    Intent intent = new Intent(context, SelectRefundActivity.class);
    intent.putExtra("json", JSON.toJSONString(goodsBean));
    intent.putExtra("storeName", name);
    context.startActivityForResult(intent, 100);
  }

  /**
   * Same as the three-argument form, plus a flag; when it is true the refund row is hidden.
   */
  public static void forward(Activity context, PartsOrderWaitDetailBean.SupplierBean.GoodsBean goodsBean, String name,boolean hideRefund) {
    Intent intent = new Intent(context, SelectRefundActivity.class);
    intent.putExtra("json", JSON.toJSONString(goodsBean));
    intent.putExtra("storeName", name);
    intent.putExtra("hideRefund",hideRefund);
    context.startActivityForResult(intent, 100);
  }

  @BindView(R.id.title_tv) TextView titleTv;
  @BindView(R.id.tvStore) TextView tvStore;
  @BindView(R.id.tvPartName) TextView tvPartName;
  @BindView(R.id.tvNum) TextView tvNum;
  @BindView(R.id.tvPrice) TextView tvPrice;
  @BindView(R.id.tvType) TextView tvType;
  @BindView(R.id.tvOem) TextView tvOem;
  @BindView(R.id.tvBzq) TextView tvBzq;
  @BindView(R.id.linearTK) LinearLayout linearTK;
  @BindView(R.id.linearTH) LinearLayout linearTH;
  @BindView(R.id.linearHh) LinearLayout linearHh;
  @BindView(R.id.viewTitleLine) View viewTitleLine;

  @Override protected int getActivityLayoutID() {
    return R.layout.activity_parts_select_refund;
  }

  @Override protected void initView() {
    titleTv.setText("选择服务类型");
    // This relies on the "json" extra that both forward methods set; the screen has no fallback if
    // the extra is missing.
    PartsOrderWaitDetailBean.SupplierBean.GoodsBean goodsBean = JSON.parseObject(getIntent().getStringExtra("json"),
        PartsOrderWaitDetailBean.SupplierBean.GoodsBean.class);
    tvStore.setText(getIntent().getStringExtra("storeName"));
    tvPartName.setText(goodsBean.getName());
    tvNum.setText("X" + goodsBean.getNum());
    tvPrice.setText("￥" + goodsBean.getPrice());

    tvType.setText("品质要求：" + goodsBean.getQualityReq());
    tvOem.setText("配件编号" + goodsBean.getOe());
    // A guarantee of "0" or an empty one hides the field; any other value is shown as sent.
    if (TextUtils.isEmpty(goodsBean.getGuarantee()) || TextUtils.equals(goodsBean.getGuarantee(), "0")) {
      tvBzq.setVisibility(View.GONE);
    } else {
      tvBzq.setText(goodsBean.getGuarantee());
    }
    viewTitleLine.setVisibility(View.GONE);
    // The flag defaults to false, so callers using the three-argument forward always see the
    // refund option.
    if(getIntent().getBooleanExtra("hideRefund",false)){
      linearTK.setVisibility(View.GONE);
    }
    linearTK.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The refund screen gets a fixed status string besides the order id.
        ApplyRefundGoodsActivity.forward(mContext, goodsBean.getPoOrderId(), "已完成");
      }
    });
    linearTH.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ApplyRefundActivity.forward(mContext,goodsBean.getPoOrderId());
      }
    });
    linearHh.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ApplyRefundChangeActivity.forward(mContext, goodsBean.getPoOrderId());
      }
    });
  }

  /**
   * Passes a child's success up the chain. For example, if a child returns 200 under request code
   * 100, this screen sets 200 and finishes. Any other code leaves this screen open.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode==100&&resultCode==200){
      setResult(200);
      finish();
    }
  }
}
