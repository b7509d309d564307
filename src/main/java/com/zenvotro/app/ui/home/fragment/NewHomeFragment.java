/*
 * Runs a home screen: it fills a banner carousel, a notice line, a grid of up to eight project
 * tiles and a city label from server calls, and sends taps on to other screens. Several entry taps
 * first call DhHttpUtil.clickInstallationOrder and branch on the returned jump_page, so stores
 * that are not yet certified, are under review or were rejected get a prompt instead of the target
 * screen; toInstall holds the branches these taps share. Results arrive through HomeContract.View
 * callbacks from HomePresenter, through HttpCallback instances, through EventBus subscribers
 * registered in initView and removed in onDestroy, and through the AMap location listener. Fields
 * such as xgjdPw, latest_news_url and mLocalCity, and the flags firstCreate, isShow and
 * firstShowPop, carry state between these asynchronous callbacks.
 */
package com.zenvotro.app.ui.home.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.bugly.beta.Beta;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.OrderSetHeadAdapter;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.Evaluate;
import com.zenvotro.app.bean.HomeAllPopupBean;
import com.zenvotro.app.bean.HomeBannerBean;
import com.zenvotro.app.bean.HomeMesBean;
import com.zenvotro.app.bean.HomePointInfoBean;
import com.zenvotro.app.bean.HomeStairOneBean;
import com.zenvotro.app.bean.MyMineBean;
import com.zenvotro.app.bean.NoticeBean;
import com.zenvotro.app.bean.QuestionnaireBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.ChangeCityEvent;
import com.zenvotro.app.event.CloseHomeTipEvent;
import com.zenvotro.app.event.HomeFragmentEvent;
import com.zenvotro.app.event.ProjectSecondFinishEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.BaseResult;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.WebActivity;
import com.zenvotro.app.ui.WebViewActivity;
import com.zenvotro.app.ui.address.CitySelectActivity;
import com.zenvotro.app.ui.commodity.ProductLibraryActivity;
import com.zenvotro.app.ui.home.BannerViewHolder;
import com.zenvotro.app.ui.home.HomeContract;
import com.zenvotro.app.ui.home.HomeCostActivity;
import com.zenvotro.app.ui.home.HomePresenter;
import com.zenvotro.app.ui.home.mall.MallHomeActivity;
import com.zenvotro.app.ui.home.mall.PurchaseOrderActivity;
import com.zenvotro.app.ui.mine.info.UserInfoActivity;
import com.zenvotro.app.ui.mine.info.UserStoreCertificateActivity;
import com.zenvotro.app.ui.mine.margin.ServiceDepositActivity;
import com.zenvotro.app.ui.mine.orderset.OrderSetActivity;
import com.zenvotro.app.ui.register.SetOrderTimeActivity;
import com.zenvotro.app.ui.newhome.SelectProjectActivity;
import com.zenvotro.app.ui.newhome.StoreCheckingActivity;
import com.zenvotro.app.ui.order.install.InstallOrderActivity;
import com.zenvotro.app.ui.parts_new.NewPartsOrderActivity;
import com.zenvotro.app.ui.register.SelectStoreTypeActivity;
import com.zenvotro.app.utils.Common;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.MyLogUtils;
import com.zenvotro.app.utils.NoticeUtil;
import com.zenvotro.app.utils.WxShareAndLoginUtils;
import com.zenvotro.app.widget.QuestionnaireDialog;
import com.zenvotro.app.widget.banner.BannerHolder;
import com.zenvotro.app.widget.banner.BannerHolderCreator;
import com.zenvotro.app.widget.banner.BannerView;
import com.zenvotro.app.widget.dialog.BindWxDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class NewHomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, AMapLocationListener {

    /**
     * Shows the title of the first home message from homeMsgResult; tapping it opens
     * latest_news_url through tv_ggtz.
     */
    @BindView(R.id.tv_ggtz)
    TextView tvGgtz;
    @BindView(R.id.home_banner)
    BannerView<HomeBannerBean> mHomeBanner;
    /**
     * Created in initBanner and refilled in place by setHomeBannerResult. The page click listener
     * indexes this list by page position, so it must hold the same items that were passed to
     * setPages.
     */
    private List<HomeBannerBean> mBannerList;
    /**
     * Passed to BannerView.setDelayedTime in initBanner, together with BANNER_DURATION for
     * setDuration.
     */
    private final static int BANNER_DELAY_TIME = 11000;
    private final static int BANNER_DURATION = 500;
    @BindView(R.id.cl_root)
    LinearLayout root;
    @BindView(R.id.tv_local)
    TextView tvLocal;
    /**
     * Created only after location permission is granted. A non-null value means a location request
     * is still running: it is cleared after the first good fix and in onDestroy, and
     * onLocationChanged ignores callbacks once it is null.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Visible only while the app's notification permission is off; onResume re-checks this each
     * time the screen comes forward.
     */
    @BindView(R.id.iv_notice)
    TextView ivNotice;
    @BindView(R.id.iv_scan_code)
    TextView ivScanCode;
    /**
     * Stays empty until homePointInfoResult stores the server value. While it is empty,
     * toMsgNotice and tv_ggtz only request it again, so the first tap can open nothing.
     */
    private String latest_news_url = "";
    @BindView(R.id.rv_home_parts_set)
    RecyclerView rvHomePartsSet;
    @BindView(R.id.tv_jump_order)
    TextView tvJumpOrder;
    @BindView(R.id.ll_show_jump_order)
    LinearLayout llShowJumpOrder;
    /**
     * Holds up to eight project beans from HomeProject. Tile clicks and toInstall read
     * getSingle_id from it by position.
     */
    private OrderSetHeadAdapter mAdapter;
    Unbinder unbinder;
    /**
     * Copied from MyMineBean on every successful myMine response. Only the value 1 lets the tv_set
     * tap continue; until the first response arrives it is 0, so an early tap shows the
     * no-permission toast.
     */
    private int xgjdPw;
    private MyMineBean myMineBean;
    /**
     * True only until the first onResume. That first resume skips the refresh calls because
     * initView has just issued the same requests.
     */
    private boolean firstCreate = true;
    @BindView(R.id.linear_wx)
    LinearLayout linear_wx;
    @BindView(R.id.viewPoint)
    View viewPoint;
    /**
     * Keeps the city-mismatch popup to at most one showing for this fragment instance.
     */
    private boolean firstShowPop = false;
    private PopupWindow popupWindow;
    @BindView(R.id.tv_ask_price)
    ImageView tvAskPrice;
    @BindView(R.id.iv_online_city)
    ImageView ivOnlineCity;
    /**
     * City from the first successful location fix. It stays null until then and is passed as-is to
     * CitySelectActivity.
     */
    private String mLocalCity;
    /**
     * City the server returns as posit_city. onLocationChanged compares it with mLocalCity.
     */
    private String mCity;
    /**
     * Ensures the store-type selection screen is launched at most once per instance, even though
     * initGetMyIncome runs again on later resumes.
     */
    private boolean isShow = true;

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_new_home;
    }

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the shared token-timeout flag every time this screen comes to the foreground.
        CommonConstant.IS_TOKEN_TIMEOUT = false;
        LogUtils.d("HomeFragment-----onResume firstCreate==" + firstCreate);
        // Notification permission may have changed in system settings, for example after the
        // notice() prompt, so the icon's visibility is synced here on every resume.
        if (NoticeUtil.isPermissionOpen(mContext)) {
            if (ivNotice.getVisibility() == View.VISIBLE) {
                ivNotice.setVisibility(View.GONE);
            }
        } else {
            if (ivNotice.getVisibility() == View.GONE) {
                ivNotice.setVisibility(View.VISIBLE);
            }
        }
        // The first resume after creation only clears the flag. Later resumes restart the banner
        // and re-poll the order notice, the profile and the bottom-menu state.
        if (firstCreate) {
            firstCreate = false;
        } else {
            if (mHomeBanner != null) mHomeBanner.start();
            mPresenter.orderNotice();
            initGetMyIncome();
            // Bottom_menu_bar drives two views. An unread_post value above 0 shows the red dot. A
            // product_switch value of 1 shows tvAskPrice and any other value hides it; fastjson's
            // getIntValue gives 0 for a missing key, so a response without the key hides the
            // button.
            DhHttpUtil.Bottom_menu_bar(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] body) {
                    if (code == 200 && body.length > 0) {
                        JSONObject homeInfoObj = JSON.parseObject(body[0]);
                        int unread_post = homeInfoObj.getIntValue("unread_post");
                        int product_switch = homeInfoObj.getIntValue("product_switch");
                        if (unread_post > 0) {
                            viewPoint.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE keeps the dot's layout space, so the surrounding views do
                            // not shift when the count drops to zero.
                            viewPoint.setVisibility(View.INVISIBLE);
                        }
                        if (product_switch == 1) {
                            if (tvAskPrice.getVisibility() == View.GONE) {
                                tvAskPrice.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (tvAskPrice.getVisibility() == View.VISIBLE) {
                                tvAskPrice.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }, TAG);
        }
    }

    /**
     * Runs when a show/hide transaction reveals the fragment without resuming it. It restarts the
     * banner and refreshes only the unread dot; tvAskPrice keeps whatever onResume last set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (mHomeBanner != null) mHomeBanner.start();
            DhHttpUtil.Bottom_menu_bar(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] body) {
                    if (code == 200 && body.length > 0) {
                        JSONObject homeInfoObj = JSON.parseObject(body[0]);
                        int unread_post = homeInfoObj.getIntValue("unread_post");
                        if (unread_post > 0) {
                            viewPoint.setVisibility(View.VISIBLE);
                        } else {
                            viewPoint.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }, TAG);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroy. The @Subscribe methods below
        // only receive events between those two calls.
        EventBus.getDefault().register(this);
        // initBanner must run before getHomeBannerList, because setHomeBannerResult writes into
        // the mBannerList that initBanner creates.
        initBanner();
        mPresenter.getHomeBannerList();
        // The advertisement dialog and the upgrade check are posted 4000 ms after view setup, so
        // they appear after the first screen content has started loading.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getHomeAdvertise();
                Beta.checkUpgrade(true, false);
            }
        }, 4000);
        initGetMyIncome();
        mPresenter.getHomeMsg();
        setSurvey();
        // Prompts once, at view creation, when notification permission is off; the small ivNotice
        // entry then remains as a way back to the prompt.
        if (!NoticeUtil.isPermissionOpen(mContext)) {
            DialogUtils.showChatNotify(mContext);
        }
        // Four columns; with the eight-tile cap applied in the HomeProject callback, the grid is
        // at most two rows.
        rvHomePartsSet.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAdapter = new OrderSetHeadAdapter();
        rvHomePartsSet.setAdapter(mAdapter);
        // Each tile click asks the server for the current status again, so routing always follows
        // the latest certification state, not the state at startup.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DhHttpUtil.clickInstallationOrder(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] body) {
                        if (code == 200 && body.length > 0) {
                            // Stores the response code, which is always 200 inside this branch,
                            // under certification_code.
                            SPUtils.getInstance().put("certification_code", code);
                            JSONObject dataObj = JSON.parseObject(body[0]);
                            int jump_page = dataObj.getIntValue("jump_page");
                            // For 0 and 13, the clicked tile opens project selection with its
                            // single_id. Every other value goes through toInstall with the
                            // clicked position, so a status 3 confirm uses the clicked tile's
                            // single_id.
                            if (jump_page != 0 && jump_page != 13) {
                                toInstall(jump_page, position);
                            } else {
                                SelectProjectActivity.forward(mContext, mAdapter.getData().get(position).getSingle_id(), 2);
                            }
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUtils.getLoadingDialog(mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                }, TAG);
            }
        });

        // Fills the grid from HomeProject, keeping the first eight entries in server order. For
        // example, 11 entries add indexes 0 to 7 and drop 8 to 10. addData appends, so the grid
        // relies on this running once per view.
        DhHttpUtil.HomeProject(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] body) {
                if (code == 200) {
                    HomeStairOneBean bean = JSON.parseObject(body[0], HomeStairOneBean.class);
                    List<HomeStairOneBean.DataBean> list = bean.getData();
                    for (int i = 0; i < list.size(); i++) {
                        if (i < 8)  {
                            mAdapter.addData(list.get(i));
                        }
                    }
                }
            }
        }, TAG);
        // Requests the point info whose callback, homePointInfoResult, fills latest_news_url.
        mPresenter.homePointInfo();
        // Starts the location-permission request; the AMap client is only built inside the grant
        // callback.
        initLocal();
        // Tapping the entry fetches Home_info again and acts on wx_icon at that moment, not on the
        // startup value.
        linear_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DhHttpUtil.Home_info(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] body) {
                        if (code == 200 && body.length > 0) {
                            JSONObject dataObj = JSON.parseObject(body[0]);
                            int wxIcon = dataObj.getIntValue("wx_icon");
                            // A wx_icon of 0 only hides the entry. Any other value also hides it,
                            // then 1 opens the bind dialog that leads to WxLogin, and 2 fetches
                            // weChatOrderPush to show its name and photo. Any other nonzero value
                            // does nothing more.
                            if (wxIcon == 0) {
                                linear_wx.setVisibility(View.GONE);
                            } else {
                                linear_wx.setVisibility(View.GONE);
                                if (wxIcon == 1) {
                                    // The dialog is a final local, so both of its listeners can
                                    // dismiss this same instance.
                                    BindWxDialog bindWxDialog = new BindWxDialog(getContext());
                                    bindWxDialog.setOnBindWxClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bindWxDialog.dismiss();
                                            WxShareAndLoginUtils.WxLogin(getContext());
                                        }
                                    });
                                    bindWxDialog.setOnDismissClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bindWxDialog.dismiss();
                                        }
                                    });
                                    bindWxDialog.show();
                                } else if (wxIcon == 2) {
                                    DhHttpUtil.weChatOrderPush(new HttpCallback() {
                                        @Override
                                        public void onSuccess(int code, String msg, String[] body) {
                                            if (code == 200 && body.length > 0) {
                                                JSONObject wxObj = JSON.parseObject(body[0]);
                                                String photo = wxObj.getString("photo");
                                                String name = wxObj.getString("name");
                                                DialogUtils.showHomeWxDialog(mContext, name, photo);
                                            } else {
                                                ToastUtils.showShort(msg);
                                            }
                                        }

                                        @Override
                                        public Dialog createLoadingDialog() {
                                            return DialogUtils.getLoadingDialog(mContext);
                                        }

                                        @Override
                                        public boolean showLoadingDialog() {
                                            return true;
                                        }
                                    }, TAG);
                                }
                            }
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUtils.getLoadingDialog(mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                }, TAG);

            }
        });
        // Startup check of wx_icon from Home_info; on a non-200 response the server message is
        // toasted.
        DhHttpUtil.Home_info(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] body) {
                if (code == 200 && body.length > 0) {
                    JSONObject dataObj = JSON.parseObject(body[0]);
                    int wxIcon = dataObj.getIntValue("wx_icon");
                    if (wxIcon == 0) {
                        linear_wx.setVisibility(View.GONE);
                    } else {
                        linear_wx.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
        // This callback handles its result in the four-argument onSuccess, which also receives the
        // BaseResult; the three-argument overload is left empty. Only results whose type is 4 are
        // parsed into popups.
        DhHttpUtil.HomeAllPopUpsNews(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] body) {

            }

            @Override
            public void onSuccess(int code, String msg, BaseResult baseResult, String[] body) {
                if (code == 200) {
                    if (baseResult.getType() == 4) {
                        // Arrays.toString joins the body strings into text like "[{...}, {...}]".
                        // When each element is a JSON object this parses as an array, so two body
                        // strings give two HomeAllPopupBean items.
                        List<HomeAllPopupBean> allPopupBeans = JSON.parseArray(Arrays.toString(body), HomeAllPopupBean.class);
                        if (allPopupBeans.size() > 0) {
                            DialogUtils.showHomePopupDialog(mContext, allPopupBeans, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onSuccess(String status) {
                                    // A status of "1" marks every shown popup as read by sending
                                    // readAllInterfaces once per bean with its mesg_id and type.
                                    // Their responses are ignored.
                                    if ("1".equals(status)) {
                                        for (HomeAllPopupBean bean : allPopupBeans) {
                                            DhHttpUtil.readAllInterfaces(bean.getMesg_id(), bean.getType(), new HttpCallback() {
                                                @Override
                                                public void onSuccess(int code, String msg, String[] body) {
                                                }
                                            }, TAG);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }, TAG);

        // Startup status check. jump_page 7 reveals the row that leads to store certification. 15
        // prompts a resubmission after a rejected review, and 3 prompts the user to open projects
        // after approval. 7 excludes the other two, so at most one of these paths runs.
        DhHttpUtil.clickInstallationOrder(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] body) {
                if (code == 200 && body.length > 0) {
                    JSONObject dataObj = JSON.parseObject(body[0]);
                    int jump_page = dataObj.getIntValue("jump_page");
                    if (jump_page == 7) {//登录进来之后立马请求，有此属性则显示布局
                        llShowJumpOrder.setVisibility(View.VISIBLE);
                    }
                    if (jump_page == 15) {
                        DialogUtils.showRegistration(mContext, "审核未通过", "您所提交的认证资料未通过审核，请立即处理并重新提交", "马上处理", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                // HOME_EVENT is reset to 0 before leaving for the certification
                                // screen. The same reset appears in each certification or project
                                // prompt below.
                                CommonConstant.HOME_EVENT = 0;
                                UserStoreCertificateActivity.forward(mContext, "审核不通过");
                            }
                        });
                    } else if (jump_page == 3) {//申请成功
                        DialogUtils.showRegistration(mContext, "审核通过", "您的门店已审核通过，现在开通项目即可优先派单", "马上开通", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                CommonConstant.HOME_EVENT = 0;
                                SelectProjectActivity.forwardRenZ(mContext, 0);
                            }
                        });
                    }
                }
            }
        }, TAG);
    }


    /**
     * Sends two independent requests. The first reads the survey result: a result of 0 shows the
     * survey script, and the chosen status is posted back through the getSurveyResult overload
     * that takes a status. The second shows the questionnaire dialog when the list is not empty.
     */
    private void setSurvey() {
        CZHttpUtil.getSurveyResult(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] body) {
                if (code == 200) {
                    // body[0] is read whenever code is 200, with no length check, unlike most
                    // callbacks in this class.
                    JSONObject obj = JSON.parseObject(body[0]);
                    int result = obj.getIntValue("result");
                    String script = obj.getString("script");
                    if (result == 0) {
                        DialogUtils.ShowSurvey(mContext, script, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onSuccess(String status) {
                                //post 提交
                                CZHttpUtil.getSurveyResult(status, new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] body) {
                                        ToastUtils.showShort(msg);
                                    }
                                }, TAG);
                            }
                        });
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);

        // 问卷调查
        CZHttpUtil.getQuestionnaire(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] body) {
                if (code == 200) {
                    // Uses the same Arrays.toString join as the popup list, turning the body
                    // strings into one JSON array text.
                    List<QuestionnaireBean> array = JSON.parseArray(Arrays.toString(body), QuestionnaireBean.class);
                    if (!array.isEmpty()) {
                        QuestionnaireDialog questionnaireDialog = new QuestionnaireDialog();
                        questionnaireDialog.show(getFragmentManager(), "QuestionnaireDialog");
                        // The dialog receives the list re-serialized as a JSON string, not the
                        // parsed objects.
                        questionnaireDialog.setData(JSON.toJSONString(array));
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);

    }

    /**
     * Refreshes the profile, which feeds xgjdPw for the tv_set tap. A null or empty getCkv_name
     * means no store type has been chosen yet, which opens SelectStoreTypeActivity with type 2 at
     * most once per instance.
     */
    private void initGetMyIncome() {
        DhHttpUtil.myMine(new HttpCallback() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(int code, String msg, String[] body) {
                if (code == 200 && body.length > 0) {
                    myMineBean = JSON.parseObject(body[0], MyMineBean.class);
                    xgjdPw = myMineBean.getXgjdPw();
                    // 判断门店类型
                    if (TextUtils.isEmpty(myMineBean.getCkv_name())){
                        if (isShow) {
                            isShow = false;
                            Intent intent = new Intent(mContext, SelectStoreTypeActivity.class);
                            intent.putExtra("type",2);
                            startActivity(intent);
                        }
                    }
                }
            }
        }, TAG);
    }

    /**
     * RxPermissions' request emits one Boolean, true only when both location permissions are
     * granted. Only then is the AMap client created, with this fragment as its listener.
     */
    private void initLocal() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            //声明AMapLocationClient类对象
                            mlocationClient = new AMapLocationClient(mContext);
                            //声明定位参数
                            mLocationOption = new AMapLocationClientOption();
                            //设置定位监听
                            mlocationClient.setLocationListener(NewHomeFragment.this);
                            //设置为高精度定位模式
                            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                            // Continuous mode repeats every 2000 ms. onLocationChanged tears the
                            // client down after the first error-free fix, so the interval mainly
                            // spaces out retries after errors.
                            mLocationOption.setInterval(2000);
                            mlocationClient.setLocationOption(mLocationOption);
                            // 按设定的间隔持续发起定位请求，拿到结果后在回调中停止
                            mlocationClient.startLocation();
                        }else {
                            ToastUtils.showShort("没有定位权限");
                        }
                    }
                });
    }


    /**
     * Gates the ask-price entry on jump_page. 7 asks for basic certification, 14 opens the
     * reviewing screen and 15 asks for resubmission. Any other value checks the district with
     * checkDistrict and opens MallHomeActivity only on a 200 response; otherwise the server
     * message is toasted.
     */
    @OnClick(R.id.tv_ask_price)
    public void toAskPrice() {
        DhHttpUtil.clickInstallationOrder(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] body) {
                if (code == 200 && body.length > 0) {
                    JSONObject dataObj = JSON.parseObject(body[0]);
                    int jump_page = dataObj.getIntValue("jump_page");
                    if (jump_page == 7) {
                        DialogUtils.showRegistration(mContext, "认证提示", "请先完成门店基本资料认证", "马上认证", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                CommonConstant.HOME_EVENT = 0;
                                UserStoreCertificateActivity.forward(mContext, 1);
                            }
                        });
                    } else if (jump_page == 14) {//审核中
                        startActivity(new Intent(mContext, StoreCheckingActivity.class));
                    } else if (jump_page == 15) {
                        DialogUtils.showRegistration(mContext, "审核未通过", "您所提交的认证资料未通过审核，请立即处理并重新提交", "马上处理", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                CommonConstant.HOME_EVENT = 0;
                                UserStoreCertificateActivity.forward(mContext, "审核不通过");
                            }
                        });
                    } else {
                        //需要判断地区是否可以使用
                        CZHttpUtil.checkDistrict(new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] body) {
                                if (code == 200) {
                                    startActivity(new Intent(mContext, MallHomeActivity.class));
                                } else {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }, TAG);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG);
    }

    /**
     * 0 and 13 open the installation order list directly. Every other status goes to toInstall
     * with position 0, so an approved store (3) is offered the first grid tile's project when the
     * grid has one.
     */
    @OnClick(2131297283)
    public void toInstallOrder() {
        //  先要判断有没有认证
        DhHttpUtil.clickInstallationOrder(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] body) {
                if (code == 200 && body.length > 0) {
                    JSONObject dataObj = JSON.parseObject(body[0]);
                    int jump_page = dataObj.getIntValue("jump_page");
                    if (jump_page == 0 || jump_page == 13) {//立即查看订单
                        InstallOrderActivity.forward(mContext);
                    } else {
                        toInstall(jump_page, 0);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG);
    }

    /**
     * Shared status routing for the tile click, toInstallOrder and tv_set. It handles 3, 4, 7, 12,
     * 14, 15 and 100; any other value does nothing. position only matters for 3.
     */
    private void toInstall(int jump_page, int position) {
        if (jump_page == 3) {
            DialogUtils.showRegistration(mContext, "审核通过", "您的门店已审核通过，现在开通项目即可优先派单", "马上处理", new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    CommonConstant.HOME_EVENT = 0;
                    // Uses the tile at position when mAdapter has one, otherwise opens selection
                    // without a project.
                    if (position < mAdapter.getData().size()) {
                        SelectProjectActivity.forwardRenZ(mContext, mAdapter.getData().get(position).getSingle_id());
                    } else {
                        SelectProjectActivity.forwardRenZ(mContext, 0);
                    }
                }
            });
        } else if (jump_page == 4) {
            // Status 4 has an empty title and always reopens project selection with 0, whatever
            // the position.
            DialogUtils.showRegistration(mContext, "", "是否继续开通项目 ", "马上处理", new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    CommonConstant.HOME_EVENT = 0;
                    SelectProjectActivity.forwardRenZ(mContext, 0);
                }
            });
        } else if (jump_page == 7) {
            DialogUtils.showRegistration(mContext, "认证提示", "请先完成门店基本资料认证", "马上认证", new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    CommonConstant.HOME_EVENT = 0;
                    UserStoreCertificateActivity.forward(mContext, 1);
                }
            });
        } else if (jump_page == 12) {
            // Status 12 collects a code and name from the quick-experience dialog and submits
            // them. Inside the HTTP callback, code is the response code, which hides the dialog's
            // code string. The message is always toasted, and only a 200 response continues to the
            // order list.
            DialogUtils.showQuickExperienceDialog(mContext, new DialogUtils.OnDialogAddressListener() {
                @Override
                public void onSuccess(String code, String name) {
                    DhHttpUtil.quickExperienceFillingInfo(code, name, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] body) {
                            ToastUtils.showShort(msg);
                            if (code == 200) {
                                InstallOrderActivity.forward(mContext);
                            }
                        }

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUtils.getLoadingDialog(mContext);
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }
                    }, TAG);
                }
            });
        } else if (jump_page == 14) {
            startActivity(new Intent(mContext, StoreCheckingActivity.class));
        } else if (jump_page == 15) {
            DialogUtils.showRegistration(mContext, "审核未通过", "您所提交的认证资料未通过审核，请立即处理并重新提交", "马上处理", new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    CommonConstant.HOME_EVENT = 0;
                    UserStoreCertificateActivity.forward(mContext, "审核不通过");
                }
            });
        } else if (jump_page == 100) {
            // Status 100 asks for a service deposit; confirming opens ServiceDepositActivity with
            // no further check.
            DialogUtils.showGeneralTooltip4(mContext, "为保障车主服务质量，平台收取保证金，随存随退", "去存入", new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    startActivity(new Intent(mContext, ServiceDepositActivity.class));
                }
            });
        }
    }

    /**
     * Always hides the jump-order row first; the null check covers delivery when the binding has
     * not set the field. Then events 1, 2, 4 and 5 open their screens, and any other value, such
     * as 3, only hides the row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEvent(HomeFragmentEvent event) {

        if (llShowJumpOrder != null) {
            llShowJumpOrder.setVisibility(View.GONE);
        }
        if (event.event == 1) {
            InstallOrderActivity.forward(mContext);
        } else if (event.event == 2) {
            // Navigation by ARouter path string, so the target is resolved at runtime rather than
            // by class reference.
            ARouter.getInstance().build("/assessment/AssessIndexActivity").navigation();
        } else if (event.event == 4) {
            UserInfoActivity.forward(mContext);
        } else if (event.event == 5) {
            OrderSetActivity.forward(mContext);
        }

    }

    /**
     * Only replaces the label text; mLocalCity keeps the located city, so toCity still passes the
     * location result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEvent(ChangeCityEvent event) {
        if (event.city != null) {
            tvLocal.setText(event.city);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProjectSecondFinishEvent(ProjectSecondFinishEvent event) {
    }

    /**
     * Unlike initEvent, this reads llShowJumpOrder without a null check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeTip(CloseHomeTipEvent event) {
        if (llShowJumpOrder.getVisibility() == View.VISIBLE) {
            llShowJumpOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Passes mLocalCity, which is null until the first successful location fix.
     */
    @OnClick(2131297137)
    public void toCity() {
        CitySelectActivity.forward(getActivity(), mLocalCity);
    }

    /**
     * Same certification gates as toAskPrice; any other status opens PurchaseOrderActivity with 1.
     */
    @OnClick(2131297284)
    public void toPartsAskPrice() {
        DhHttpUtil.clickInstallationOrder(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] body) {
                if (code == 200 && body.length > 0) {
                    JSONObject dataObj = JSON.parseObject(body[0]);
                    int jump_page = dataObj.getIntValue("jump_page");
                    if (jump_page == 7) {
                        DialogUtils.showRegistration(mContext, "认证提示", "请先完成门店基本资料认证", "马上认证", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                CommonConstant.HOME_EVENT = 0;
                                UserStoreCertificateActivity.forward(mContext, 1);
                            }
                        });
                    } else if (jump_page == 14) {//审核中
                        startActivity(new Intent(mContext, StoreCheckingActivity.class));
                    } else if (jump_page == 15) {
                        DialogUtils.showRegistration(mContext, "审核未通过", "您所提交的认证资料未通过审核，请立即处理并重新提交", "马上处理", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                CommonConstant.HOME_EVENT = 0;
                                UserStoreCertificateActivity.forward(mContext, "审核不通过");
                            }
                        });
                    } else {
                        PurchaseOrderActivity.forward(mContext, 1);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG);

    }


    /**
     * Same certification gates; any other status opens NewPartsOrderActivity.
     */
    @OnClick(2131297282)
    public void toCarTestOrder() {
        DhHttpUtil.clickInstallationOrder(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] body) {
                if (code == 200 && body.length > 0) {
                    JSONObject dataObj = JSON.parseObject(body[0]);
                    int jump_page = dataObj.getIntValue("jump_page");
                    if (jump_page == 7) {
                        DialogUtils.showRegistration(mContext, "认证提示", "请先完成门店基本资料认证", "马上认证", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                CommonConstant.HOME_EVENT = 0;
                                UserStoreCertificateActivity.forward(mContext, 1);
                            }
                        });
                    } else if (jump_page == 14) {//审核中
                        startActivity(new Intent(mContext, StoreCheckingActivity.class));
                    } else if (jump_page == 15) {
                        DialogUtils.showRegistration(mContext, "审核未通过", "您所提交的认证资料未通过审核，请立即处理并重新提交", "马上处理", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                CommonConstant.HOME_EVENT = 0;
                                UserStoreCertificateActivity.forward(mContext, "审核不通过");
                            }
                        });
                    } else {
                        NewPartsOrderActivity.forward(mContext);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG);
    }

    @OnClick(2131296944)
    public void toMsgNotice() {
        // With no URL yet, it only starts a fetch; a tap after homePointInfoResult has stored the
        // URL opens the page.
        if (TextUtils.isEmpty(latest_news_url)) {
            mPresenter.homePointInfo();
            return;
        }
        WebActivity.startActivity("重点提醒", latest_news_url);
    }

    /**
     * The click rule sends a non-empty URL containing "portal.example" to WebViewActivity and any
     * other non-empty URL to WebActivity with a blank title; an empty or null URL does nothing.
     */
    private void initBanner() {
        mBannerList = new ArrayList<>();

        mHomeBanner.setBannerPageClickListener(new BannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if (!TextUtils.isEmpty(mBannerList.get(position).getB_url()) && mBannerList.get(position).getB_url().contains("portal.example")) {
                    WebViewActivity.forward(mContext,
                            mBannerList.get(position).getB_url());
                } else {
                    if (!TextUtils.isEmpty(mBannerList.get(position).getB_url())) {
                        WebActivity.startActivity("    ",
                                mBannerList.get(position).getB_url());
                    }
                }
            }
        });
        mHomeBanner.setDelayedTime(BANNER_DELAY_TIME);
        mHomeBanner.setIndicatorVisible(true);
        mHomeBanner.setIndicatorAlign(BannerView.IndicatorAlign.CENTER);
        // The indicator stays visible here and is hidden later by setHomeBannerResult when only
        // one page arrives.
        mHomeBanner.setIndicatorRes(R.mipmap.ic_banner_normal, R.mipmap.ic_banner_selected);
        mHomeBanner.setDuration(BANNER_DURATION);
    }

    @Override
    public void setHomeBannerResult(List<HomeBannerBean> list) {
        // Clears and refills the existing list instead of replacing it, so the click listener from
        // initBanner reads the new items.
        mBannerList.clear();
        mBannerList.addAll(list);
        mHomeBanner.setPages(mBannerList, new BannerHolderCreator() {
            @Override
            public BannerHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        if (mHomeBanner != null) mHomeBanner.start();
        // One page hides the indicator; for example, a list of three keeps the dots set in
        // initBanner.
        if (list.size() == 1) {
            if (mHomeBanner != null) {
                mHomeBanner.setIndicatorVisible(false);
            }
        }


    }

    @Override
    public void homePointInfoResult(HomePointInfoBean bean) {
        // May store null or an empty value; the tap handlers treat both as not loaded.
        latest_news_url = bean.getLatest_news_url();
    }

    @Override
    public void getNoticeResult(NoticeBean bean) {
        // Only a positive count of in-progress orders shows the snackbar; zero or a null bean does
        // nothing.
        if (bean != null && bean.getNumber() > 0) {
            MyLogUtils.d("有订单通知信息");
            showSnackBar(bean.getNumber());
        }
    }

    /**
     * 获取首页公告
     *
     * @param homeMesBeans
     */
    @Override
    public void homeMsgResult(List<HomeMesBean> homeMesBeans) {
        // Only the first message's title is shown; a null or empty list leaves the previous text.
        if (homeMesBeans != null && homeMesBeans.size() != 0) {
            tvGgtz.setText(homeMesBeans.get(0).getTitle());
        }
    }

    @Override
    public void setHomeAdvertiseResult(List<HomeBannerBean> advertisement) {
        if (advertisement != null && advertisement.size() != 0) {
            // Only the first advertisement is shown. Tapping it follows the same URL rule as
            // banner pages.
            DialogUtils.showHomeAdvertise(mContext, advertisement.get(0).getB_img(), new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {

                    if (!TextUtils.isEmpty(advertisement.get(0).getB_url()) && advertisement.get(0).getB_url().contains("portal.example")) {
                        WebViewActivity.forward(mContext, advertisement.get(0).getB_url());
                    } else {
                        if (!TextUtils.isEmpty(advertisement.get(0).getB_url())) {
                            WebActivity.startActivity("    ", advertisement.get(0).getB_url());
                        }
                    }
                }
            });
        }
    }

    private void showSnackBar(int number) {
        // For number 3 the message reads with 3 in place, as one string for the snackbar.
        String s = "您当前有" + number + "笔进行中的订单";
        Snackbar snackbar = Snackbar.make(root, s, Snackbar.LENGTH_LONG);
        snackbar.setAction("查看", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action button only posts an Evaluate event; whichever subscriber handles it
                // decides what opens.
                EventBus.getDefault().post(new Evaluate());
            }
        });
        snackbar.setActionTextColor(Color.YELLOW);
        // Reaches into the snackbar's own text view by the support library id so an icon and
        // centering can be added.
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_notice);
        // setCompoundDrawables uses the drawable's bounds, so they must be set first or the icon
        // has zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setGravity(Gravity.CENTER);
        snackbar.show();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with the start calls in onResume, onHiddenChanged and setHomeBannerResult.
        if (mHomeBanner != null) mHomeBanner.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView.
        EventBus.getDefault().unregister(this);
        // The client is still alive here only if no error-free fix ever arrived; otherwise
        // onLocationChanged already destroyed it and set it to null.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.unRegisterLocationListener(this);
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Works only while the client is alive and the fix has error code 0. The reads of location
        // type, latitude, longitude and accuracy discard their values; only the city is kept.
        if (mlocationClient != null) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    aMapLocation.getLatitude();//获取纬度
                    aMapLocation.getLongitude();//获取经度
                    aMapLocation.getAccuracy();//获取精度信息
                    mLocalCity = aMapLocation.getCity();
                    Log.e("HHH", "onLocationChanged: " + mLocalCity);
                    // Compares the located city with the server's posit_city. An empty server
                    // value shows the located city. An equal value shows it as-is. A different
                    // value keeps the server city on the label and offers the located one in a
                    // popup, once per instance.
                    DhHttpUtil.Home_info(new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] body) {
                            if (code == 200 && body.length > 0) {
                                Log.d("定位城市",Arrays.toString(body));
                                JSONObject homeInfoObj = JSON.parseObject(body[0]);
                                mCity = homeInfoObj.getString("posit_city");
                                if (TextUtils.isEmpty(mCity)) {//定位传的接口为空
                                    tvLocal.setText(mLocalCity);
                                } else {
                                    if (TextUtils.equals(mLocalCity, mCity)) {
                                        tvLocal.setText(mCity);
                                    } else {
                                        tvLocal.setText(mCity);
                                        if (!firstShowPop) {
                                            showPopu(mLocalCity);
                                            firstShowPop = true;
                                        }
                                    }
                                }
                            }
                        }
                    }, TAG);

                    // Teardown happens right after the request is sent, not after its answer, so
                    // each instance processes one successful fix. Setting the field to null makes
                    // any later callback a no-op.
                    mlocationClient.stopLocation();
                    mlocationClient.unRegisterLocationListener(this);//取消监听
                    mlocationClient.onDestroy();
                    mlocationClient = null;
                } else {
                    // Error fixes are only logged; the client stays alive and keeps requesting at
                    // the set interval.
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    }

    private void showPopu(String mLocalCity) {
        // The popup is built on the first call only, and its text and switch handler capture that
        // call's city. onLocationChanged calls it at most once, so the captured city is the first
        // mismatching one.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.popu_home_local, null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(Common.screenWidth);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            // An empty ColorDrawable background is set together with setOutsideTouchable so a
            // touch outside the popup dismisses it on older Android releases.
            popupWindow.setBackgroundDrawable(new ColorDrawable());

            TextView tvTips = (TextView) view.findViewById(R.id.tv_tips);
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
            TextView tvChaneg = (TextView) view.findViewById(R.id.tv_change);
            tvTips.setText(Html.fromHtml("<font color=\"#ffffff\">定位显示您在</font><font color=\"#2ED5FF\">“" + mLocalCity + "”</font>"));
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            tvChaneg.setText("切换到" + mLocalCity);
            tvChaneg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Saves the located city as the user's position with an empty second argument;
                    // the label changes only on a 200 response, while the message is always
                    // toasted.
                    DhHttpUtil.updateUserPositioning(mLocalCity, "", new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] body) {
                            ToastUtils.showShort(msg);
                            if (code == 200) {
                                tvLocal.setText(mLocalCity);
                            }
                        }

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUtils.getLoadingDialog(mContext);
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }
                    }, TAG);
                }
            });
        }
        // Anchored below the city label and dismissed automatically after 4000 ms, whether or not
        // the user acted.
        popupWindow.showAsDropDown(tvLocal, 0, 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 4000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick methods to the view the base class inflated,
        // before the view is returned.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(2131296950)
    public void notice() {
        // Opens the system permission settings; onResume then re-syncs ivNotice when the user
        // returns.
        DialogUtils.showOpenNotice(mContext, new DialogUtils.OnClickDialogListener() {
            @Override
            public void onSuccess() {
                NoticeUtil.openPermissionSetting(mContext);
            }
        });
    }

    @OnClick(R.id.tv_jump_order)
    public void jumpOrder(View view) {
        // Goes straight to certification with 1, without asking the server for the current status.
        UserStoreCertificateActivity.forward(mContext, 1);
    }

    /**
     * Same certification gates as the other entry taps; any other status opens
     * OnlineCityCarActivity.
     */
    @OnClick(R.id.iv_online_city)
    public void setIvOnlineCity() {
        DhHttpUtil.clickInstallationOrder(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] body) {
                if (code == 200 && body.length > 0) {
                    JSONObject dataObj = JSON.parseObject(body[0]);
                    int jump_page = dataObj.getIntValue("jump_page");
                    if (jump_page == 7) {
                        DialogUtils.showRegistration(mContext, "认证提示", "请先完成门店基本资料认证", "马上认证", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                CommonConstant.HOME_EVENT = 0;
                                UserStoreCertificateActivity.forward(mContext, 1);
                            }
                        });
                    } else if (jump_page == 14) {//审核中
                        startActivity(new Intent(mContext, StoreCheckingActivity.class));
                    } else if (jump_page == 15) {
                        DialogUtils.showRegistration(mContext, "审核未通过", "您所提交的认证资料未通过审核，请立即处理并重新提交", "马上处理", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                CommonConstant.HOME_EVENT = 0;
                                UserStoreCertificateActivity.forward(mContext, "审核不通过");
                            }
                        });
                    } else {
                        startActivity(new Intent(mContext, OnlineCityCarActivity.class));
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG);
    }

    @OnClick(R.id.iv_scan_code)
    public void onClick() {
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        // A granted camera permission opens DefinedActivity for a result with request code 1010.
        // On denial, shouldShowRequestPermissionRationale returning false means the system will
        // not ask again, so a dialog pointing to settings is shown; true only toasts.
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    Intent intent = new Intent(mContext, DefinedActivity.class);
                    startActivityForResult(intent, 1010);
                } else {
                    boolean b = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA);
                    if (!b) {
                        //提示去开启权限
                        DialogUtils.showPermissions(mContext);
                    } else {
                        ToastUtils.showShort("没有照相权限,无法使用该功能");
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_guan_li, R.id.tv_jie_che, R.id.tv_set, R.id.tv_shou_huo})
    public void onClick(View view) {
        // Handles four ids. Product library opens directly, two entries only show a coming-soon
        // toast, and tv_set depends on the xgjdPw value loaded by initGetMyIncome.
        switch (view.getId()) {
            case R.id.tv_guan_li:
                startActivity(new Intent(mContext, ProductLibraryActivity.class));
                break;
            case R.id.tv_shou_huo:
                ToastUtils.showShort("功能升级中，敬请期待！");
                break;
            case R.id.tv_jie_che:
                ToastUtils.showShort("功能升级中，敬请期待！");
                break;
            case R.id.tv_set:
                if (xgjdPw == 1) {//是否开启权限
                    //需要判断有没有认证
                    DhHttpUtil.clickInstallationOrder(new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] body) {
                            if (code == 200 && body.length > 0) {
                                SPUtils.getInstance().put("certification_code", code);
                                JSONObject dataObj = JSON.parseObject(body[0]);
                                int jump_page = dataObj.getIntValue("jump_page");
                                // 0 and 13 open the order-time screen after clearing HOME_EVENT;
                                // every other status goes through toInstall with position 0.
                                if (jump_page == 0 || jump_page == 13) {
                                    CommonConstant.HOME_EVENT = 0;
                                    startActivity(new Intent(mContext, SetOrderTimeActivity.class));
                                } else {
                                    toInstall(jump_page, 0);
                                }
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUtils.getLoadingDialog(mContext);
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }
                    }, TAG);
                } else {
                    ToastUtils.showShort("没有权限");
                }
                break;
        }
    }

    @OnClick(R.id.tv_notification)
    public void tv_notification() {
        startActivity(new Intent(mContext, ProjectChangeNotificationActivity.class));
    }


    @OnClick(R.id.tv_home_price)
    public void tv_home_price() {
        startActivity(new Intent(mContext, HomeCostActivity.class));
    }

    @OnClick(R.id.tv_ggtz)
    public void tv_ggtz() {
        // Same fallback as toMsgNotice: with no URL, this tap only starts a fetch.
        if (TextUtils.isEmpty(latest_news_url)) {
            mPresenter.homePointInfo();
            return;
        }
        WebActivity.startActivity("重点提醒", latest_news_url);
    }
}
