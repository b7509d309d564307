/*
 * Shows one merchant's details, loaded once from the server by the merchant id that forward puts
 * in the launch intent. The reply fills the text views and the main-brand list. It also fills the
 * image banner and, when coordinates are present, a static map with a marker and the distance from
 * the user. The follow icon toggles the favorite on the server, keeps the follow field in step and
 * broadcasts the change on EventBus. The chat and navigation buttons reuse the loaded details, and
 * the lifecycle methods forward to the MapView and pause or restart the banner.
 */
package com.zenvotro.app.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.OnlineStoreMainBrandAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.CityStoreDetailedBean;
import com.zenvotro.app.bean.HomeBannerBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.OnlineCityFollowEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.WebActivity3;
import com.zenvotro.app.ui.ask.LookAccessoryPicturesActivity;
import com.zenvotro.app.ui.ask.SearchVinActivity;
import com.zenvotro.app.ui.home.BannerViewHolder;
import com.zenvotro.app.utils.UtilHelpers;
import com.zenvotro.app.widget.banner.BannerHolder;
import com.zenvotro.app.widget.banner.BannerHolderCreator;
import com.zenvotro.app.widget.banner.BannerView;
import com.zenvotro.app.widget.dialog.SelectMapDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OnlineCityStoreDetailedActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_followed)
    ImageView ivFollowed;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.home_banner)
    BannerView<HomeBannerBean> mHomeBanner;

    //商家昵称
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    //负责人
    @BindView(R.id.tv_person)
    TextView tvPerson;
    //手机
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    //商家地址
    @BindView(R.id.tv_address)
    TextView tvAddress;
    //营业时间
    @BindView(R.id.tv_time)
    TextView tvTime;
    //经营类目
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    //8S商家
    @BindView(R.id.tv_eight)
    TextView tvEight;
    //配件城市
    @BindView(R.id.tv_city)
    TextView tvCity;
    //开票
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    //发证日期
    @BindView(R.id.tv_date)
    TextView tvDate;
    //营业执照
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    //距离
    @BindView(R.id.tv_km)
    TextView tvKm;
    //配件城经营地址
    @BindView(R.id.tv_parts_address)
    TextView tvPartsAddress;
    //配件城地图
    @BindView(R.id.map)
    MapView map;
    /**
     * Obtained on first use by initMap, so the map settings and the marker are applied only once.
     */
    private AMap aMap;

    private OnlineStoreMainBrandAdapter mAdapter;

    /**
     * Current favorite state; decides whether a tap on the follow icon cancels or adds the
     * favorite.
     */
    private boolean follow;

    /**
     * Null until the detail request succeeds with status 200; navigation checks this, and chat
     * returns early until it is set.
     */
    private CityStoreDetailedBean initData;

    /**
     * Must be set before initMap runs, because setUpMap places the marker and the camera on it.
     */
    private LatLng storeLatLng;

    /**
     * True only when the banner holds more than one image, so a single image is never
     * auto-scrolled.
     */
    private boolean isPlay;

    /**
     * Passed to the banner as its delay time and page-change duration.
     */
    private static final int BANNER_DELAY_TIME = 11000;
    private static final int BANNER_DURATION = 500;
    private List<HomeBannerBean> mBannerList;
    /**
     * Ensures the reply handler starts the banner only once; after that onResume restarts it.
     */
    private boolean isFirst = true;
    private String merchantId;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_city_store_detailed;
    }

    /**
     * Other screens open the detail view through this, passing the merchant id under the
     * "merchantId" extra that initView reads back.
     */
    public static void forward(Context context, String merchantId) {
        Intent intent = new Intent(context, OnlineCityStoreDetailedActivity.class);
        intent.putExtra("merchantId", merchantId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        titleTv.setText("商家详情");
        merchantId = getIntent().getStringExtra("merchantId");
        // Must run before the request so that mBannerList exists when the reply adds images to it.
        initBanner();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new OnlineStoreMainBrandAdapter();
        mRecyclerView.setAdapter(mAdapter);

        CZHttpUtil.autoPartsCityDetail(merchantId, new HttpCallback() {

            @Override
            public void onSuccess(int state, String msg, String[] objects) {
                if (state == 200) {
                    // Only the first element of the reply array holds the detail object.
                    initData = JSON.parseObject(objects[0], CityStoreDetailedBean.class);
                    //商家昵称
                    tvNickname.setText(initData.getNickname());
                    //负责人
                    tvPerson.setText(initData.getName());
                    tvPhone.setText(initData.getPhone());
                    //商家地址
                    tvAddress.setText(initData.getAddress());
                    //营业时间
                    tvTime.setText(initData.getWorktime().getStartime() + " - " + initData.getWorktime().getEndtime());
                    //配件城
                    tvCity.setText(initData.getIntcenterName());
                    //发证日期
                    tvDate.setText(initData.getLicenseIssuanceDate());
                    //营业执照
                    tvComplete.setText(initData.getRemark());

                    //用户位置
                    CityStoreDetailedBean.UserPositionBean userPosition = initData.getUserPosition();
                    //配件城位置
                    CityStoreDetailedBean.AutopilotTenderPositionBean autopilotTenderPosition = initData.getAutopilotTenderPosition();
                    // Built from the parts-city position and used both for the distance and for
                    // the map marker.
                    storeLatLng = new LatLng(autopilotTenderPosition.getLatitude(), autopilotTenderPosition.getLongitude());

                    // A latitude of 0 is taken to mean the position is unknown, so the distance is
                    // shown only when both the user's latitude and the store's latitude are
                    // nonzero.
                    if (userPosition.getLatitude() != 0 && autopilotTenderPosition.getLatitude() != 0) {
                        //距离
                        float distance = AMapUtils.calculateLineDistance(new LatLng(userPosition.getLatitude(), userPosition.getLongitude()),
                                storeLatLng);
                        // calculateLineDistance returns metres, so for example 2500 m is passed on
                        // as 2.5 and shown in km.
                        tvKm.setText(String.format("距离您%skm", UtilHelpers.doubleToString(distance / 1000)));
                    } else {
                        tvKm.setVisibility(View.GONE);
                    }
                    // The map is set up only for a known store position; otherwise it is hidden.
                    if (autopilotTenderPosition.getLatitude() != 0) {
                        initMap();
                        //配件城经营地址
                        tvPartsAddress.setText(autopilotTenderPosition.getAdderss());
                    } else {
                        map.setVisibility(View.GONE);
                    }

                    // Seeds the local state that the follow button toggles from.
                    follow = initData.isFavorite();

                    //经营类目
                    if (initData.isState()) {
                        tvBusiness.setVisibility(View.VISIBLE);
                    }
                    //8S商家
                    tvEight.setText(initData.getOldShop());

                    //开票
                    if (initData.isInvoiceOpen()) {
                        tvInvoice.setText("可开发票");
                    } else {
                        tvInvoice.setText("不可开发票");
                    }
                    //收藏
                    if (initData.isFavorite()) {
                        ivFollowed.setBackgroundResource(R.mipmap.icon_store_followed);
                    } else {
                        ivFollowed.setBackgroundResource(R.mipmap.icon_store_not_followed);
                    }
                    //主营品牌
                    mAdapter.setNewData(initData.getCarBrand());
                    //轮播图
                    for (String b_img : initData.getAlbum()) {
                        // Each album URL is wrapped in a HomeBannerBean so that the banner and the
                        // full-screen viewer share one list.
                        HomeBannerBean bannerBean = new HomeBannerBean();
                        bannerBean.setB_img(b_img);
                        mBannerList.add(bannerBean);
                    }
                    if (mBannerList != null && mBannerList.size() != 0) {
                        // With a single image the page indicator is hidden.
                        if (initData.getAlbum().size() == 1 && mHomeBanner != null) {
                            mHomeBanner.setIndicatorVisible(false);
                        }
                        mHomeBanner.setPages(mBannerList, new BannerHolderCreator() {
                            @Override
                            public BannerHolder createViewHolder() {
                                return new BannerViewHolder();
                            }
                        });
                        // For example, three images set isPlay to true, while one image leaves it
                        // false.
                        isPlay = mBannerList.size() > 1;
                    }
                    if (mHomeBanner != null && isFirst && isPlay) {
                        isFirst = false;
                        mHomeBanner.start();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }


    private void initMap() {
        if (aMap == null) {
            aMap = map.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            // Gestures and zoom buttons are turned off, so the map acts as a fixed preview of the
            // store location.
            uiSettings.setAllGesturesEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            setUpMap();
        }
    }

    /**
     * Places a marker at storeLatLng and centres the camera on it at zoom level 15.
     */
    private void setUpMap() {
        //设置标识
        aMap.addMarker(new MarkerOptions().position(storeLatLng)
                .draggable(true).icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_dw2))));
        //手动定位到某地
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(storeLatLng, 15));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The MapView needs this creation call with the saved state, and later resume, pause and
        // destroy calls forwarded the same way.
        map.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_followed)
    public void onClick() {
        // Both branches change the icon and follow only after a 200 status, so a failed request
        // leaves the shown state as it was. The posted event carries the merchant id and the new
        // state for any subscribers.
        if (follow) {
            CZHttpUtil.cancelFavorite(merchantId, new HttpCallback() {

                @Override
                public void onSuccess(int state, String msg, String[] objects) {
                    if (state == 200) {
                        follow = false;
                        ToastUtils.showShort("收藏取消");
                        ivFollowed.setBackgroundResource(R.mipmap.icon_store_not_followed);
                        EventBus.getDefault().post(new OnlineCityFollowEvent(merchantId, follow));
                    }
                }
            }, TAG);
        } else {
            CZHttpUtil.favorite(merchantId, new HttpCallback() {
                @Override
                public void onSuccess(int state, String msg, String[] objects) {
                    if (state == 200) {
                        follow = true;
                        ToastUtils.showShort("收藏成功");
                        ivFollowed.setBackgroundResource(R.mipmap.icon_store_followed);
                        EventBus.getDefault().post(new OnlineCityFollowEvent(merchantId, follow));
                    }
                }
            }, TAG);
        }
    }

    /**
     * Configures the banner once; the list it pages through is filled later by the detail reply.
     */
    private void initBanner() {
        mBannerList = new ArrayList<>();
        mHomeBanner.setBannerPageClickListener(new BannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // Collects all image URLs so that the viewer can page through them, starting at
                // the tapped position.
                ArrayList<String> strings = new ArrayList<>();
                for (HomeBannerBean homeBannerBean : mBannerList) {
                    strings.add(homeBannerBean.getB_img());
                }
                LookAccessoryPicturesActivity.forward(mContext, position, strings);
            }
        });
        mHomeBanner.setDelayedTime(BANNER_DELAY_TIME);
        mHomeBanner.setIndicatorVisible(true);
        mHomeBanner.setIndicatorAlign(BannerView.IndicatorAlign.CENTER);
        mHomeBanner.setIndicatorRes(R.mipmap.icon_online_not_select, R.mipmap.icon_online_select);
        mHomeBanner.setDuration(BANNER_DURATION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (map != null) {
            map.onResume();
        }
        if (mHomeBanner != null) {
            // Restarts auto-scroll only after the first start in the reply handler, and only when
            // there is more than one image.
            if (!isFirst && isPlay)
                mHomeBanner.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (map != null) {
            map.onPause();
        }
        // The banner stops scrolling while the screen is not in the foreground and is restarted in
        // onResume.
        if (mHomeBanner != null)
            mHomeBanner.pause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
    }


    @OnClick(R.id.jump)
    public void jump() {
        startActivity(new Intent(mContext, SearchVinActivity.class));
    }

    @OnClick(R.id.tv_complete)
    public void empty() {

    }

    @OnClick(R.id.chat)
    public void chat() {
        // store details not loaded yet
        if (initData == null) {
            return;
        }
        // Builds the web chat URL with the current user as sender and this merchant as receiver.
        // The two nicknames are URI-encoded so that characters not allowed in a query survive. The
        // ids, phone and token are appended as they are.
        WebActivity3.startActivity(CommonConstant.CHAT_DEV_URL + "/h5_master_chat/" + "#/chatMsg?from_user_id=" + CommonConstant.user_id +
                "&from_user_nickname=" + Uri.encode(CommonConstant.getNickName()) +
                "&to_user_id=" + merchantId +
                "&to_user_nickname=" + Uri.encode(initData.getNickname()) +
                "&x_token=" + CommonConstant.getToken() +
                "&to_user_phone=" + initData.getPhone() +
                "&type_id=2&type_subid=21&order_type_id=1" +
                "&from_user_classify=" + "师傅" +
                "&to_user_classify=" + "商家");
    }

    @OnClick(R.id.tv_navigation)
    public void navigation() {
        // Does nothing until the details are loaded, since the coordinates come from them.
        if (initData != null) {
            //配件城位置
            CityStoreDetailedBean.AutopilotTenderPositionBean autopilotTenderPosition = initData.getAutopilotTenderPosition();
            //打开app选择器
            SelectMapDialogFragment selectMapDialogFragment = new SelectMapDialogFragment();
            selectMapDialogFragment.show(getSupportFragmentManager(), "SelectMapDialogFragment");
            // The coordinates reach the map picker dialog under the keys Latitude and Longitude.
            Bundle bundle = new Bundle();
            bundle.putDouble("Latitude", autopilotTenderPosition.getLatitude());
            bundle.putDouble("Longitude", autopilotTenderPosition.getLongitude());
            selectMapDialogFragment.setArguments(bundle);
        }
    }
}
