/*
 * Shows one mall product's details, fetched by its id, and lets the user favorite it, apply to
 * become an agent, order it, or open a customer-service chat. initView reads the id, sets up the
 * banner and the intro-image list, registers for events and starts the first detail request. That
 * response fills every field and caches the bean in beans, and state and hoard drive the bottom
 * button and the favorite icon. Later resumes refresh the favorites count and, once the first load
 * has succeeded, re-read only the price and state. A MallFinishEvent posted while the screen is
 * alive closes it.
 */
package com.zenvotro.app.ui.home.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.StringImageAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.HomeBannerBean;
import com.zenvotro.app.bean.MallProductDetailsBean;
import com.zenvotro.app.bean.MallProductListBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.MallFinishEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.WebActivity3;
import com.zenvotro.app.ui.ask.LookAccessoryPicturesActivity;
import com.zenvotro.app.ui.ask.LookPicturesVideoActivity;
import com.zenvotro.app.ui.home.BannerViewHolder2;
import com.zenvotro.app.ui.order.install.VideoTutorialActivity;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.banner.BannerHolder;
import com.zenvotro.app.widget.banner.BannerHolderCreator;
import com.zenvotro.app.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The bound view fields stay package-visible, not private, because the binding class assigns them
 * directly.
 */
public class ProductDetailsActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.home_banner)
    BannerView<HomeBannerBean> mHomeBanner;
    @BindView(R.id.iv_followed)
    ImageView ivFollowed;
    @BindView(R.id.tv_retail_price)
    TextView tvRetailPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_model_name)
    TextView tvModelName;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_product_number)
    TextView tvProductNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_returns)
    TextView tvReturns;
    @BindView(R.id.tv_warranty)
    TextView tvWarranty;
    @BindView(R.id.tv_brand_data)
    TextView tvBrandData;
    /**
     * The product id from the launching intent; it is 0 when the extra is absent and is sent as-is
     * with every detail and favorite request.
     */
    private int product_id;
    /**
     * Banner pages built from the product's image and video entries; the click listener indexes
     * this same list by page position.
     */
    private List<HomeBannerBean> mBannerList;
    private static final int BANNER_DURATION = 500;
    /**
     * 20 * 1000 gives 20000, passed to the banner as the delay between automatic page turns.
     */
    private static final int BANNER_DELAY_TIME = 20 * 1000;
    /**
     * Stays true until the first successful load starts the banner, so onResume only restarts
     * autoplay after that first start.
     */
    private boolean isFirst = true;
    /**
     * Set once the first detail request succeeds; until then onResume skips the price refresh,
     * because getInitData is already loading everything.
     */
    private boolean isFirstGetData = false;
    // 判断商品收藏状态 0 未收藏 1 收藏
    private int hoard;
    private MallProductDetailsBean beans;
    /**
     * True only when the banner has more than one page; with 0 or 1 pages autoplay is never
     * started.
     */
    private boolean isPlay;
    private StringImageAdapter mAdapter;


    // 商品状态 1 可申请代理;2 可立即下单;3 区域已满额
    private int state;
    // Background the layout gives the bottom button.
    private Drawable nextBackground;

    /**
     * Launches this screen for a product; initView reads the id back under the same "product_id"
     * key.
     */
    public static void forward(Context context, int product_id) {
        Intent intent = new Intent(context, ProductDetailsActivity.class);
        intent.putExtra("product_id", product_id);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void initView() {
        titleTv.setText("产品详情");
        // Kept before any response can swap in the gray shape, so getNewPrice can restore the
        // layout's own background when state is no longer 3.
        nextBackground = tvNext.getBackground();
        product_id = getIntent().getIntExtra("product_id", 0);
        initBanner();
        getInitData();
        // Registered here and unregistered in onDestroy, so getOver can receive a MallFinishEvent
        // during the whole life of the screen.
        EventBus.getDefault().register(this);
        mAdapter = new StringImageAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Tapping an intro image opens the full-screen viewer at that position with the adapter's
        // whole list, so the user can swipe through the others.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = mAdapter.getItem(position);
                if (null == url) {
                    return;
                }
                LookAccessoryPicturesActivity.forward(mContext, position, mAdapter.getData());
            }
        });
    }

    private void initBanner() {
        mBannerList = new ArrayList<>();
        mHomeBanner.setBannerPageClickListener(new BannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View imageview, int position) {
                // A page whose b_id is 2 came from an entry of type 2 in getInitData and is played
                // as a video; any other page opens the viewer with the full banner list as JSON
                // plus the tapped position.
                HomeBannerBean info = mBannerList.get(position);
                if (info.getB_id() == 2) {
                    VideoTutorialActivity.forward(mContext, "产品详情视频", info.getB_url());
                } else {
                    LookPicturesVideoActivity.forward(mContext, position, JSON.toJSONString(mBannerList));
                }
            }
        });
        // Banner settings are applied here, before any pages exist; getInitData supplies the pages
        // later.
        mHomeBanner.setDelayedTime(BANNER_DELAY_TIME);
        mHomeBanner.setIndicatorVisible(true);
        mHomeBanner.setIndicatorAlign(BannerView.IndicatorAlign.CENTER);
        mHomeBanner.setIndicatorRes(R.mipmap.icon_online_not_select, R.mipmap.icon_online_select);
        mHomeBanner.setDuration(BANNER_DURATION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The favorites count is re-fetched on every resume, so it reflects products favorited or
        // removed on other screens.
        getProductNumber();
        if (isFirstGetData) {
            getNewPrice();
        }
        //开启轮播图自动轮播
        if (mHomeBanner != null && !isFirst && isPlay) {
            mHomeBanner.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //关闭轮播图自动轮播
        if (mHomeBanner != null) {
            mHomeBanner.pause();
        }
    }

    /**
     * 回到详情后再去获取最新价格
     */
    private void getNewPrice() {
        // On a 200 response only the price, state and bottom button are refreshed; other fields
        // and the banner keep their first-load values, and failures are ignored silently.
        CZHttpUtil.getMallProductDetail(product_id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] result) {
                if (code == 200) {
                    beans = JSON.parseObject(result[0], MallProductDetailsBean.class);
                    tvPrice.setText("¥" + beans.getPrice());
                    //判断商铺能是否能够加盟品牌
                    state = beans.getState();
                    // The background is reset first, so a product that was full (state 3) and now
                    // is open gets its normal button back instead of keeping the gray one.
                    tvNext.setBackgroundDrawable(nextBackground);
                    if (state == 1) {
                        tvNext.setText("申请代理");
                    }
                    if (state == 2) {
                        tvNext.setText("立即下单");
                    }
                    if (state == 3) {
                        tvNext.setBackgroundResource(R.drawable.shape_gray_20);
                        tvNext.setText("区域已满额");
                    }
                }
            }
        }, TAG);
    }

    /**
     * Runs once from initView; on a 200 response it fills every view and the banner, otherwise it
     * shows the server's message as a toast.
     */
    private void getInitData() {
        CZHttpUtil.getMallProductDetail(product_id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] result) {
                if (code == 200) {
                    beans = JSON.parseObject(result[0], MallProductDetailsBean.class);
                    // Marks that later resumes may run the lighter getNewPrice refresh.
                    isFirstGetData = true;
                    tvName.setText(beans.getName());
                    tvRetailPrice.setText("零售指导价：¥" + beans.getRetail_price());
                    tvPrice.setText("¥" + beans.getPrice());
                    tvModelName.setText(beans.getModel_name());
                    tvBrandName.setText(beans.getBrand_name());
                    mAdapter.setNewData(beans.getIntroduce_paths());
                    tvReturns.setText(beans.getReturns());
                    tvWarranty.setText(beans.getWarranty());
                    tvBrandData.setText(beans.getBrand_data());
                    // The returns, warranty and brand texts are set unconditionally but made
                    // visible only when non-empty.
                    if (!TextUtils.isEmpty(beans.getReturns())) {
                        tvReturns.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(beans.getWarranty())) {
                        tvWarranty.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(beans.getBrand_data())) {
                        tvBrandData.setVisibility(View.VISIBLE);
                    }
                    //判断商铺能是否能够加盟品牌
                    state = beans.getState();
                    // state 1 labels the button for an agent application, 2 for ordering, 3 grays
                    // it out as full; onClick branches on the same values.
                    if (state == 1) {
                        tvNext.setText("申请代理");
                    }
                    if (state == 2) {
                        tvNext.setText("立即下单");
                    }
                    if (state == 3) {
                        tvNext.setBackgroundResource(R.drawable.shape_gray_20);
                        tvNext.setText("区域已满额");
                    }
                    hoard = beans.getHoard();
                    if (hoard == 1) {
                        ivFollowed.setBackgroundResource(R.mipmap.icon_store_followed);
                    } else {
                        ivFollowed.setBackgroundResource(R.mipmap.icon_store_not_followed);
                    }

                    // Each image or video entry becomes a banner page, with its type copied into
                    // b_id; for example, two pictures and one video of type 2 give three pages,
                    // the third playing as a video.
                    for (MallProductDetailsBean.ImgVideoDataBean bean : beans.getImg_video_data()) {
                        HomeBannerBean imageInfo = new HomeBannerBean();
                        imageInfo.setB_url(bean.getUrl());
                        imageInfo.setB_id(bean.getType());
                        mBannerList.add(imageInfo);
                    }
                    if (mBannerList != null && mBannerList.size() != 0) {
                        // With exactly one entry the page indicator is hidden, since there is
                        // nothing to page through.
                        if (beans.getImg_video_data().size() == 1) {
                            if (mHomeBanner != null) {
                                mHomeBanner.setIndicatorVisible(false);
                            }
                        }
                        mHomeBanner.setPages(mBannerList, new BannerHolderCreator() {
                            @Override
                            public BannerHolder createViewHolder() {
                                return new BannerViewHolder2();
                            }
                        });
                        // For example, 3 pages give isPlay true and 1 page gives false.
                        isPlay = !(mBannerList.size() <= 1);
                    }
                    // The first start is done here because onResume ran before the data arrived
                    // and had no pages to play.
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

    private void getProductNumber() {
        CZHttpUtil.getMallProductNumber(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] result) {
                if (code == 200) {
                    JSONObject jsonObject = JSON.parseObject(result[0]);
                    String hoards_count = jsonObject.getString("hoards_count");
                    // A count of "0" hides the badge with INVISIBLE, which keeps its space in the
                    // layout; any other count is shown as returned.
                    if (hoards_count.equals("0")) {
                        tvProductNumber.setText("0");
                        tvProductNumber.setVisibility(View.INVISIBLE);
                    } else {
                        tvProductNumber.setText(hoards_count);
                        tvProductNumber.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, TAG);
    }

    /**
     * Bound to the bottom button; an unknown state, including 0 before the first load, does
     * nothing.
     */
    @OnClick(R.id.tv_next)
    public void onClick(View view) {
        if (state == 1) {
            // For state 1 the agency dialog shows the product's equity title and content, and
            // confirming it sends the application.
            DialogUtils.show_agency_brand(mContext, beans.getEquity().getTitle(), beans.getEquity().getContent(), new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    proxyApplication();
                }
            });
        }
        if (state == 2) {
            productData();
        }
        if (state == 3) {
            DialogUtils.show_no_agency(mContext, new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    chat();
                }
            });
        }
    }

    /**
     * A 200 reply shows a success dialog whose confirm switches the screen to state 2 and goes
     * straight to the order; code 11000 means the area is full, so it offers the chat instead; any
     * other code only toasts the message.
     */
    private void proxyApplication() {
        CZHttpUtil.getApplyForAgent(beans.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] result) {
                if (code == 200) {
                    DialogUtils.show_yes_agency(mContext, new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            state = 2;
                            tvNext.setText("立即下单");
                            productData();
                        }
                    });
                } else if (code == 11000) {
                    DialogUtils.show_no_agency(mContext, new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            chat();
                        }
                    });
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    /**
     * Builds a one-item cart for the confirm-order screen: quantity 1, already selected, priced
     * from getReal_price rather than the displayed getPrice.
     */
    private void productData() {
        MallProductListBean bean = new MallProductListBean();
        bean.setName(beans.getName());
        bean.setSelect(true);
        bean.setQuantity(1);
        bean.setBrand_name(beans.getBrand_name());
        bean.setModel_name(beans.getModel_name());
        bean.setProduct_id(beans.getId());
        bean.setProduct_state(0);
        bean.setPrice(beans.getReal_price());
        bean.setRetail_price(beans.getRetail_price());
        bean.setFirst_brand_pay(beans.getFirst_brand_pay());
        // The first image or video URL is used as the picture; with no entries the item is sent
        // without one.
        if (beans.getImg_video_data()!=null&& beans.getImg_video_data().size()!=0){
            String url =  beans.getImg_video_data().get(0).getUrl();
            bean.setPic(url);
        }
        List<MallProductListBean> mData = new ArrayList<>();
        mData.add(bean);
        // The list travels to the next screen as a JSON string, not as objects.
        ConfirmOrderActivity.forward(mContext, JSON.toJSONString(mData));
    }

    @OnClick(R.id.tv_list)
    public void tv_list() {
        startActivity(new Intent(mContext, FavoriteProductActivity.class));
    }

    @OnClick(R.id.iv_followed)
    public void iv_followed() {
        // hoard selects the request: 0 sends a favorite request and 1 sends a cancel; the icon and
        // hoard change only on a 200 reply, while the server's message is toasted either way.
        if (hoard == 0) {
            CZHttpUtil.getMallFavorite(product_id, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] result) {
                    if (code == 200) {
                        hoard = 1;
                        ivFollowed.setBackgroundResource(R.mipmap.icon_store_followed);
                    }
                    ToastUtils.showShort(msg);
                }
            }, TAG);
        }
        if (hoard == 1) {
            CZHttpUtil.getMallCancelFavorite(product_id, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] result) {
                    if (code == 200) {
                        hoard = 0;
                        ivFollowed.setBackgroundResource(R.mipmap.icon_store_not_followed);
                    }
                    ToastUtils.showShort(msg);
                }
            }, TAG);
        }
    }

    /**
     * The contact button opens the same chat page that the area-full dialogs open.
     */
    @OnClick(R.id.tv_contact)
    public void tv_contact() {
        chat();
    }

    // 打开商城客服聊天页
    private void chat() {
        // An empty nickname falls back to "新用户". The nickname is URL-encoded; the user id and
        // token go straight into the query string.
        String name = !TextUtils.isEmpty(CommonConstant.getNickName()) ? CommonConstant.getNickName() : "新用户";
        // The chat page is built as a URL under CHAT_DEV_URL carrying the user's id, nickname and
        // token, and opened in WebActivity3.
        String urlStr = CommonConstant.CHAT_DEV_URL + "/h5_master_chat/#/chatMsg?from_user_id=" + CommonConstant.getUserId() + "&from_user_nickname=" + Uri.encode(name)
                + "&to_user_id=b81fc2e45c5fe1746538d298f24d5c51&to_user_nickname=采购订单客服&x_token=" + CommonConstant.getToken()
                + "&to_user_phone=4000000000&type_id=1&type_subid=13&order_type_id=3&from_user_classify=师傅&to_user_classify=职员";
        WebActivity3.startActivity(urlStr);
    }

    /**
     * Delivered on the main thread, so finishing the activity here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOver(MallFinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after the activity has been destroyed stops events from reaching this
        // instance.
        EventBus.getDefault().unregister(this);
    }
}
