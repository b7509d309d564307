/*
 * Read-only screen that shows the platform-intervention record for one order, identified by the
 * poOrderId extra. initView wires the photo grid, the video play button and a status layout around
 * the scroll view, then calls loadData. loadData shows the loading state and requests the record;
 * on success the first data element is parsed into a bean and passed to setupUi. setupUi fills the
 * text fields, rebuilds the shared demos list behind the photo adapter and shows or hides the
 * photo and video sections. The retry handler on the error view calls loadData again, so the whole
 * request cycle can repeat.
 */
package com.zenvotro.app.ui.parts_new.refund;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.PartsRefundPhotoAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.PhotoBean;
import com.zenvotro.app.bean.RequestPlatformInfoBean;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.LookPhotoActivity;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.NullUtils;
import com.zenvotro.app.widget.statuslayout.DefaultOnStatusChildClickListener;
import com.zenvotro.app.widget.statuslayout.StatusLayoutManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RequestPlatformInfoActivity extends BaseActivity {

  /**
   * The only input this screen needs is the order id; everything else comes from the server.
   */
  public static void forward(Context context, String poOrderId) {
    Intent intent = new Intent(context, RequestPlatformInfoActivity.class);
    intent.putExtra("poOrderId", poOrderId);
    context.startActivity(intent);
  }

  @BindView(R.id.title_tv) TextView titleTv;
  @BindView(R.id.tvTips) TextView tvTips;
  @BindView(R.id.inputName) TextView inputName;
  @BindView(R.id.inputPhone) TextView inputPhone;
  @BindView(R.id.inputRemark) TextView inputRemark;
  @BindView(R.id.flowLayout) TagFlowLayout flowLayout;
  @BindView(R.id.videoCover) ImageView videoCover;
  @BindView(R.id.ivPlay) ImageView ivPlay;
  @BindView(R.id.flSelectVideo) FrameLayout flSelectVideo;
  @BindView(R.id.nest) NestedScrollView nest;
  @BindView(R.id.tvVideo) TextView tvVideo;
  @BindView(R.id.linearPhoto) LinearLayout linearPhoto;
  private String poOrderId;
  private PartsRefundPhotoAdapter mAdapter;
  /**
   * Backing list shared with mAdapter; setupUi clears and refills it in place, so the adapter must
   * be notified after it changes.
   */
  private List<PhotoBean> demos;
  /**
   * Starts empty and is set only when the response carries a usable video, which is what the play
   * button opens.
   */
  private String videoUrl = "";
  private StatusLayoutManager manager;

  @Override protected int getActivityLayoutID() {
    return R.layout.activity_request_platform_info;
  }

  @Override protected void initView() {
    titleTv.setText("平台介入中");
    poOrderId = getIntent().getStringExtra("poOrderId");
    demos = new ArrayList<>();
    mAdapter = new PartsRefundPhotoAdapter(demos);
    flowLayout.setAdapter(mAdapter);
    flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
      @Override public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Entries of type 2 act as an "add" tile and open the single-picture selector instead of
        // the viewer.
        if (demos.get(position).getType() == 2) {
          PictureSelectorConfig.initSingleConfig4(mContext);
        } else {
          if (demos != null && demos.size() > position) {
            ArrayList<String> arrayList = new ArrayList<>();
            for (PhotoBean photoBean : demos) {
              // Only type 0 entries are image URLs; setupUi adds nothing else, so the clicked
              // position also indexes into this filtered list.
              if (photoBean.getType() == 0) {
                arrayList.add(photoBean.getImg());
              }
            }
            LookPhotoActivity.forward(mContext, position, arrayList);
          }
        }
        return true;
      }
    });
    ivPlay.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        VideoPlayerActivity.forward(mContext, videoUrl);
      }
    });
    // Wraps the scroll view so that the loading, error and content states replace its content;
    // tapping the error view retries the same request.
    manager = new StatusLayoutManager.Builder(nest).setOnStatusChildClickListener(
        new DefaultOnStatusChildClickListener() {

          @Override public void onErrorChildClick(View view) {
            loadData();
          }
        }).build();

    loadData();
  }


  private void loadData() {
    manager.showLoadingLayout();
    DhHttpUtil.requestPlatform(poOrderId, new HttpCallback() {
      @Override public void onSuccess(int code, String result, String[] datas) {
        // An empty data array counts as failure even with code 200, because datas[0] is read next.
        if (code == 200 && datas.length > 0) {
          manager.showSuccessLayout();
          RequestPlatformInfoBean infoBean = JSON.parseObject(datas[0], RequestPlatformInfoBean.class);
          setupUi(infoBean);
        }else {
          manager.showErrorLayout();
        }
      }


      @Override public void onError() {
        super.onError();
        manager.showErrorLayout();
      }
    }, TAG);


  }

  private void setupUi(RequestPlatformInfoBean infoBean) {
    tvTips.setText("平台回复："+infoBean.getPlatReplySup());
    inputName.setText(infoBean.getName());
    inputPhone.setText(infoBean.getPhone());
    inputRemark.setText(infoBean.getPlatformRea());

    List<String> refundImg = infoBean.getRefundImg();
    // Cleared on every load, so a retry does not duplicate photos.
    demos.clear();
    if (!NullUtils.listIsNull(refundImg)) {
      linearPhoto.setVisibility(View.VISIBLE);
      for (String s : refundImg) {
        PhotoBean bean = new PhotoBean();
        bean.setImg(s);
        bean.setType(0);
        demos.add(bean);
      }
      // Only needed on the filled branch; when there are no images the whole section is hidden.
      mAdapter.notifyDataChanged();
    }else {
      linearPhoto.setVisibility(View.GONE);
    }
    String refundVideo = infoBean.getRefundVideo();
    // The literal text "null" is treated like an empty value, so a serialized null also hides the
    // video section.
    if (TextUtils.isEmpty(refundVideo)||TextUtils.equals(refundVideo,"null")){
      flSelectVideo.setVisibility(View.GONE);
      tvVideo.setVisibility(View.GONE);
    }else {
      videoUrl = refundVideo;
      flSelectVideo.setVisibility(View.VISIBLE);
      tvVideo.setVisibility(View.VISIBLE);
      GlideUtils.loadVideoIcon(mContext,refundVideo,videoCover);
    }
  }
}
