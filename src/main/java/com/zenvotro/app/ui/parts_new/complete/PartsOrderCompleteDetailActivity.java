/*
 * Shows the detail of one completed parts order. forward puts relatedOrders, uniqueOrderId and
 * type into an Intent, and initView reads them back. initView then builds the status layout around
 * the scroll view and the grouped goods adapter, wires the click handlers and calls loadData.
 * loadData requests the order detail, parses the first returned string into detailBean, and fills
 * the adapter and the delivery, address and order-info views from it. detailBean stays null until
 * a load succeeds, and each later success replaces it.
 */
package com.zenvotro.app.ui.parts_new.complete;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.PartsOrderWaitDetailBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.CarLookPhotoActivity;
import com.zenvotro.app.ui.WebActivity3;
import com.zenvotro.app.ui.ask.EPCActivity;
import com.zenvotro.app.ui.ask.LookAccessoryPicturesActivity;
import com.zenvotro.app.ui.parts_new.listener.OnPartsItemChildClickListener;
import com.zenvotro.app.ui.parts_new.refund.RefundProgressActivity;
import com.zenvotro.app.ui.parts_new.refund.SelectRefundActivity;
import com.zenvotro.app.ui.parts_new.wait.PartsOrderAdapter;
import com.zenvotro.app.utils.NullUtils;
import com.zenvotro.app.widget.statuslayout.DefaultOnStatusChildClickListener;
import com.zenvotro.app.widget.statuslayout.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 已完成
 */
public class PartsOrderCompleteDetailActivity extends BaseActivity {

	@BindView(R.id.back)
	RelativeLayout back;
	@BindView(R.id.title_tv)
	TextView titleTv;
	@BindView(R.id.tv_courierImg)
	TextView tvCourierImg;
	@BindView(R.id.tv_look_order_img)
	TextView tvLookOrderImg;
	/**
	 * flNoWl, flWl, flDefaultAddress and flZT are the four delivery frames; loadData picks which
	 * of them are visible from the delivery method and the logistics name.
	 */
	@BindView(R.id.flNoWl)
	FrameLayout flNoWl;
	@BindView(R.id.tvLogistics)
	TextView tvLogistics;
	@BindView(R.id.tvShipmentNum)
	TextView tvShipmentNum;
	@BindView(R.id.tvCopyWuDh)
	TextView tvCopyWuDh;
	@BindView(R.id.flWl)
	FrameLayout flWl;
	@BindView(R.id.tvName)
	TextView tvName;
	@BindView(R.id.tvPhone)
	TextView tvPhone;
	@BindView(R.id.tvAddress)
	TextView tvAddress;
	@BindView(R.id.fl_default_address)
	FrameLayout flDefaultAddress;
	@BindView(R.id.tvZtName)
	TextView tvZtName;
	@BindView(R.id.tvZtPhone)
	TextView tvZtPhone;
	@BindView(R.id.tvZtAddress)
	TextView tvZtAddress;
	@BindView(R.id.flZT)
	FrameLayout flZT;
	@BindView(R.id.mRecyclerView)
	RecyclerView mRecyclerView;
	@BindView(R.id.tvUniqueOrderId)
	TextView tvUniqueOrderId;
	@BindView(R.id.tvCopy)
	TextView tvCopy;
	@BindView(R.id.tvInvoiceType)
	TextView tvInvoiceType;
	@BindView(R.id.tvCreateTime)
	TextView tvCreateTime;
	@BindView(R.id.tvPayTime)
	TextView tvPayTime;
	@BindView(R.id.tvDeliTime)
	TextView tvDeliTime;
	@BindView(R.id.tvCompleteTime)
	TextView tvCompleteTime;
	@BindView(R.id.nest)
	NestedScrollView nest;
	@BindView(R.id.linearCall)
	LinearLayout linearCall;
	@BindView(R.id.linearLXMJ)
	LinearLayout linearLXMJ;
	@BindView(R.id.linearDeliTime)
	LinearLayout linearDeliTime;

	/**
	 * Wraps nest. loadData shows its loading layout first, then the success or error layout.
	 * Tapping a child of the error layout calls loadData again.
	 */
	private StatusLayoutManager manager;

	/**
	 * Built with mode 3. Its groups are the supplier entries of detailBean and its children are
	 * each supplier's goods, so groupPosition and childPosition index
	 * detailBean.getSupplier().get(g).getGoods().get(c).
	 */
	private PartsOrderAdapter mAdapter;

	/**
	 * relatedOrders, uniqueOrderId and type are passed unchanged to getPartyOrderDetail on every
	 * load and retry.
	 */
	private String relatedOrders;
	private String uniqueOrderId;
	/**
	 * Defaults to 0 when the Intent has no "type" extra.
	 */
	private int type;

	private PartsOrderWaitDetailBean detailBean;

	/**
	 * The extra keys must match the keys initView reads; a mismatch leaves the fields null, or 0
	 * for type.
	 */
	public static void forward(Context context, String relatedOrders, String uniqueOrderId, int type) {
		Intent intent = new Intent(context, PartsOrderCompleteDetailActivity.class);
		intent.putExtra("relatedOrders", relatedOrders);
		intent.putExtra("uniqueOrderId", uniqueOrderId);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	@Override
	protected void initView() {
		relatedOrders = getIntent().getStringExtra("relatedOrders");
		uniqueOrderId = getIntent().getStringExtra("uniqueOrderId");
		type = getIntent().getIntExtra("type", 0);

		titleTv.setText("已完成");
		// The delivery-time row is forced visible here; loadData then fills it with the ship time
		// or a placeholder.
		linearDeliTime.setVisibility(View.VISIBLE);
		// The manager must exist before loadData runs, because loadData calls showLoadingLayout
		// straight away.
		manager = new StatusLayoutManager.Builder(nest)
				.setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
					@Override
					public void onErrorChildClick(View view) {
						loadData();
					}
				}).build();
		mAdapter = new PartsOrderAdapter(3);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setOnPartsItemChildClickListener(new OnPartsItemChildClickListener() {
			@Override
			public void onChildClick(View view, int groupPosition, int childPosition) {
				// A goods item whose status equals one of the three listed status strings opens
				// SelectRefundActivity with the item, its supplier's shop name and true. Any other
				// status opens RefundProgressActivity with the item's poOrderId, read through the
				// adapter's data.
				if (view.getId() == R.id.tvApplyRefund) {
					String status = detailBean.getSupplier().get(groupPosition).getGoods().get(childPosition).getStatus();
					if (TextUtils.equals(status, "待发货") || TextUtils.equals("待收货", status) || TextUtils.equals("已完成", status)) {
						SelectRefundActivity.forward(mContext,
								detailBean.getSupplier().get(groupPosition).getGoods().get(childPosition),
								detailBean.getSupplier().get(groupPosition).getShopName(), true);

					} else {
						RefundProgressActivity.forward(mContext,
								mAdapter.getData().get(groupPosition).getGoods().get(childPosition).getPoOrderId());
					}
				} else if (view.getId() == R.id.iv_epc) {
					// Opens the EPC screen with the item's brand name, the whole goods item
					// serialized to JSON by fastjson, and the mode value 3.
					if (detailBean == null) return;
					// Reads goods from the supplier at the tapped groupPosition.
					EPCActivity.forward(mContext,
							detailBean.getSupplier().get(groupPosition).getGoods().get(childPosition).getBrandName(),
							JSON.toJSONString(detailBean.getSupplier().get(groupPosition).getGoods().get(childPosition)), 3
					);
				}
			}
		});

		// Listeners are attached before the first request starts, and loadData runs last so the
		// adapter and manager it uses are already built.
		initListener();
		loadData();
	}

	private void initListener() {
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvCopy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Copies whatever text tvUniqueOrderId currently shows. Before the first
				// successful load that is the layout's initial text.
				ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData mClipData = ClipData.newPlainText("Label", tvUniqueOrderId.getText().toString());
				cm.setPrimaryClip(mClipData);
				ToastUtils.showShort("复制成功");
			}
		});
		tvCopyWuDh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// Copies the shipment number shown in the logistics frame. loadData fills it only
				// when a logistics name is present.
				ClipData mClipData = ClipData.newPlainText("Label", tvShipmentNum.getText().toString());
				cm.setPrimaryClip(mClipData);
				ToastUtils.showShort("复制成功");
			}
		});
		//拨打电话
		linearCall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_DIAL opens the dialer with the order phone filled in and does not place
				// the call itself.
				if (detailBean == null) return;
				PartsOrderWaitDetailBean.OrderInfoBean orderInfo = detailBean.getOrderInfo();
				if (orderInfo != null) {
					String phone = orderInfo.getPhone();
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_DIAL);
					intent.setData(Uri.parse("tel:" + phone));
					mContext.startActivity(intent);
				}
			}
		});
		linearLXMJ.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Needs loaded detail, at least one supplier and order info. Only the first
				// supplier is used even when the order has several. Only the two nicknames go
				// through Uri.encode; the other values are joined into the query string as they
				// are.
				if (detailBean == null) return;
				List<PartsOrderWaitDetailBean.SupplierBean> supplier = detailBean.getSupplier();
				PartsOrderWaitDetailBean.OrderInfoBean orderInfo = detailBean.getOrderInfo();
				if (!NullUtils.listIsNull(supplier) && orderInfo != null) {
					PartsOrderWaitDetailBean.SupplierBean supplierBean = supplier.get(0);
					WebActivity3.startActivity(CommonConstant.CHAT_DEV_URL + "/h5_master_chat/#/chatMsg?" +
							"from_user_id=" + CommonConstant.user_id +
							"&from_user_nickname=" + Uri.encode(CommonConstant.getNickName()) +
							"&to_user_id=" + supplierBean.getUserId() +
							"&to_user_nickname=" + Uri.encode(supplierBean.getShopName()) +
							"&x_token=" + CommonConstant.getToken() +
							"&to_user_phone=" + orderInfo.getPhone() +
							"&type_id=2" +
							"&type_subid=21" +
							"&order_type_id=1" +
							"&order_id=" + supplierBean.getRelatedOrders() +
							"&from_user_classify=师傅" +
							"&to_user_classify=商家"
					);
				}
			}
		});

		tvCourierImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The courier image string is passed as a single list entry, with the viewer
				// opening at index 0. A null detail, null delivery info or empty string shows a
				// toast instead.
				PartsOrderWaitDetailBean.DeliveryInfoBean deliveryInfo = detailBean == null ? null : detailBean.getDeliveryInfo();
				String courierImgs = deliveryInfo == null ? null : deliveryInfo.getCourierImgs();
				if (TextUtils.isEmpty(courierImgs)) {
					ToastUtils.showShort("暂无图片");
					return;
				}
				ArrayList<String> list = new ArrayList<>();
				list.add(courierImgs);
				LookAccessoryPicturesActivity.forward(mContext, 0, list);
			}
		});
	}

	private void loadData() {
		// The loading layout stays up until the callback switches to the success or error layout.
		manager.showLoadingLayout();
		DhHttpUtil.getPartyOrderDetail(relatedOrders, uniqueOrderId, type, new HttpCallback() {
			@Override
			public void onSuccess(int code, String msg, String[] data) {
				// Success needs code 200 and at least one data string; only data[0] is parsed. Any
				// other code, or an empty array, shows the error layout.
				if (code == 200 && data.length > 0) {
					manager.showSuccessLayout();
					detailBean = JSON.parseObject(data[0], PartsOrderWaitDetailBean.class);
					int poDeliMethod = detailBean.getPoDeliMethod();
					mAdapter.setPoDeliMethod(poDeliMethod);
					mAdapter.setNewData(detailBean.getSupplier());

					PartsOrderWaitDetailBean.DeliveryInfoBean deliveryInfo = detailBean.getDeliveryInfo();
					// When deliveryInfo is null, none of the four delivery frames change
					// visibility and they keep their layout defaults.
					if (deliveryInfo != null) {
						//门店自提
						if (poDeliMethod == 3) {
							// Delivery method 3 shows only the pickup frame and hides the three
							// logistics and address frames.
							flZT.setVisibility(View.VISIBLE);
							flNoWl.setVisibility(View.GONE);
							flWl.setVisibility(View.GONE);
							flDefaultAddress.setVisibility(View.GONE);

							tvZtName.setText("门店联系人：" + deliveryInfo.getName());
							tvZtPhone.setText("联系人电话：" + deliveryInfo.getPhone());
							tvZtAddress.setText("门店自提地址：" + deliveryInfo.getAddress());
						} else {
							//物流配送
							String logistics = deliveryInfo.getLogistics();
							// For any other method the address frame is always shown. An empty
							// logistics name shows the no-logistics frame; otherwise the logistics
							// frame shows the carrier name and shipment number.
							if (TextUtils.isEmpty(logistics)) {
								flNoWl.setVisibility(View.VISIBLE);
								flDefaultAddress.setVisibility(View.VISIBLE);
								flWl.setVisibility(View.GONE);
							} else {
								flNoWl.setVisibility(View.GONE);
								flDefaultAddress.setVisibility(View.VISIBLE);
								flWl.setVisibility(View.VISIBLE);
								tvLogistics.setText(logistics);
								tvShipmentNum.setText(deliveryInfo.getShipmentNum());
							}
							flZT.setVisibility(View.GONE);
						}
					}

					PartsOrderWaitDetailBean.ExpressDeliveryBean expressDelivery = detailBean.getExpressDelivery();
					if (expressDelivery != null) {
						tvName.setText(expressDelivery.getName());
						tvPhone.setText(expressDelivery.getPhone());
						// The four parts are joined with single spaces, e.g. province "A", city
						// "B", area "C" and address "D" give "A B C D".
						String address = expressDelivery.getProvince() + " " + expressDelivery.getCity() + " " +
								expressDelivery.getArea() + " " + expressDelivery.getAddress();
						tvAddress.setText(address);
					}

					PartsOrderWaitDetailBean.OrderInfoBean orderInfo = detailBean.getOrderInfo();
					if (orderInfo != null) {
						tvUniqueOrderId.setText(orderInfo.getRelatedOrders());
						tvInvoiceType.setText(orderInfo.getInvoiceType());
						tvCreateTime.setText(orderInfo.getCreatedTime());
						tvPayTime.setText(orderInfo.getPaymentTime());
						// A null or empty ship time shows placeholder text instead.
						tvDeliTime.setText(TextUtils.isEmpty(orderInfo.getShipTime()) ? "待配件商发货后显示" : orderInfo.getShipTime());
						tvCompleteTime.setText(orderInfo.getCompleteTime());
					}

				} else {
					// Retrying from this layout goes through the manager's error-child listener,
					// which calls loadData again.
					manager.showErrorLayout();
				}

			}

			@Override
			public void onError() {
				super.onError();
				manager.showErrorLayout();
			}
		}, TAG);
	}

	@Override
	protected int getActivityLayoutID() {
		return R.layout.activity_parts_order_complete_detail;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When a screen started with request code 100 returns result code 200, this detail screen
		// closes as well.
		if (requestCode == 100 && resultCode == 200) {
			finish();
		}
	}


	@OnClick(R.id.tv_look_order_img)
	public void onClick() {
		// Bound to tv_look_order_img through @OnClick and wired by the view binding. The order
		// image list opens at index 0; a null detail, null order info, or null or empty list shows
		// a toast instead.
		PartsOrderWaitDetailBean.OrderInfoBean orderInfo = detailBean == null ? null : detailBean.getOrderInfo();
		if (orderInfo != null && orderInfo.getOrderImgs() != null && orderInfo.getOrderImgs().size() != 0) {
			CarLookPhotoActivity.forward(mContext, 0, orderInfo.getOrderImgs());
		} else {
			ToastUtils.showShort("暂无图片");
		}

	}
}
