/*
 * Declares the app's HTTP API as a Retrofit interface. Each abstract method names one endpoint
 * path, relative to the base URL the Retrofit builder supplies, and returns an RxJava Observable
 * carrying the decoded reply. Every method except vinGroup2New returns a BaseResult that wraps a
 * bean, a list of beans, or no declared type. Most calls are form-encoded POSTs whose @Field
 * strings are the wire keys, so a parameter's Java name never reaches the server; a few are GETs
 * with @Query keys, one is multipart, and one takes its URL at call time. Many paths are declared
 * by several methods that differ in arguments or in the bean the same reply is read into, so
 * choosing a method also chooses how the reply is parsed. The interface holds no state beyond
 * three int constants.
 */
package com.zenvotro.app.net;

import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.base.RecommendCarBrandBean;
import com.zenvotro.app.bean.AddPartsShopCartBean;
import com.zenvotro.app.bean.AddWaitAskPriceBean;
import com.zenvotro.app.bean.AddressBean;
import com.zenvotro.app.bean.AddressInfoBean;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.bean.AliPayResultBean;
import com.zenvotro.app.bean.AlipayAcountBean;
import com.zenvotro.app.bean.AlipayBean;
import com.zenvotro.app.bean.AreaBean;
import com.zenvotro.app.bean.AssessingBean;
import com.zenvotro.app.bean.AttentionBean;
import com.zenvotro.app.bean.AuthInfoBean;
import com.zenvotro.app.bean.BankCardBean;
import com.zenvotro.app.bean.BankCardTypeBean;
import com.zenvotro.app.bean.BankCardYPLBean;
import com.zenvotro.app.bean.BondDetailBean;
import com.zenvotro.app.bean.BottomMenuPointBean;
import com.zenvotro.app.bean.BountyDetail1Bean;
import com.zenvotro.app.bean.BusinessRechargeBean;
import com.zenvotro.app.bean.CarBrandBean;
import com.zenvotro.app.bean.CarCheckPriceBean;
import com.zenvotro.app.bean.CarDetailBean;
import com.zenvotro.app.bean.CarListBean;
import com.zenvotro.app.bean.CarPriceBean;
import com.zenvotro.app.bean.CarProvinceBean;
import com.zenvotro.app.bean.ChoiceCarAudiBean;
import com.zenvotro.app.bean.ChoiceCarModelBean;
import com.zenvotro.app.bean.ChoiceCarYearBean;
import com.zenvotro.app.bean.ChooseAccessoriesAfterSaleBean;
import com.zenvotro.app.bean.ClassificationBean;
import com.zenvotro.app.bean.CnapsYplBean;
import com.zenvotro.app.bean.ConfirmOrderBean;
import com.zenvotro.app.bean.CouponDetailBean;
import com.zenvotro.app.bean.CreateOrderBean;
import com.zenvotro.app.bean.DefaultBankCardBean;
import com.zenvotro.app.bean.DriverInfoBean;
import com.zenvotro.app.bean.EditOrderDetailBean;
import com.zenvotro.app.bean.EnterMyStoreBean;
import com.zenvotro.app.bean.EverySingleDepositBean;
import com.zenvotro.app.bean.ExplainBean;
import com.zenvotro.app.bean.FindPartsBean;
import com.zenvotro.app.bean.FundingDetailsBean;
import com.zenvotro.app.bean.GetAfterSaleReasonBean;
import com.zenvotro.app.bean.GetAskPriceOrderDetailBean;
import com.zenvotro.app.bean.GetAskPriceOrderDetailBean2;
import com.zenvotro.app.bean.GetAskPriceOrderListBean;
import com.zenvotro.app.bean.GetAskPriceOrderListCountBean;
import com.zenvotro.app.bean.GetBaiduVinCodeBean;
import com.zenvotro.app.bean.GetBasicDataReviewStatusBean;
import com.zenvotro.app.bean.GetCheckOrderTypeBean;
import com.zenvotro.app.bean.GetConfirmOrderAccessoriesBean;
import com.zenvotro.app.bean.GetConfirmOrderProductBean;
import com.zenvotro.app.bean.GetIndividualCertificationMsgBean;
import com.zenvotro.app.bean.GetListInquiryDataBean;
import com.zenvotro.app.bean.GetListInquiryDataDetailBean;
import com.zenvotro.app.bean.GetMsgBean;
import com.zenvotro.app.bean.GetOrderCountBean;
import com.zenvotro.app.bean.GetOrderListBean;
import com.zenvotro.app.bean.GetPartsChildPicBean;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.bean.GetPartsOrderListBean;
import com.zenvotro.app.bean.GetPartsShopCartBean;
import com.zenvotro.app.bean.GetPartsShopCartCountBean;
import com.zenvotro.app.bean.GetPartsShopCartDetailBean;
import com.zenvotro.app.bean.GetPermissionInformationBean;
import com.zenvotro.app.bean.GetPostCompanyListBean;
import com.zenvotro.app.bean.GetQuotationAgencyBean;
import com.zenvotro.app.bean.GetShipAddressBean;
import com.zenvotro.app.bean.GetStoreCertificationInformationBean;
import com.zenvotro.app.bean.GetTimeMotTakeDateBean;
import com.zenvotro.app.bean.GetWaitAskPriceCountBean;
import com.zenvotro.app.bean.GetWaitAskPriceDetailBean;
import com.zenvotro.app.bean.GetWaitAskPriceListBean;
import com.zenvotro.app.bean.GoodsBean;
import com.zenvotro.app.bean.HomeBannerBean;
import com.zenvotro.app.bean.AnnouncementBean;
import com.zenvotro.app.bean.HomeDialogBean;
import com.zenvotro.app.bean.HomeMesBean;
import com.zenvotro.app.bean.HomeOtherBean;
import com.zenvotro.app.bean.HomePointInfoBean;
import com.zenvotro.app.bean.HomeStairOneBean;
import com.zenvotro.app.bean.IllegalOrderBean;
import com.zenvotro.app.bean.IllegalRecordBean;
import com.zenvotro.app.bean.ImageInstance;
import com.zenvotro.app.bean.ImageVideoBean;
import com.zenvotro.app.bean.InstallBean;
import com.zenvotro.app.bean.KucunBean;
import com.zenvotro.app.bean.LatestVersionBean;
import com.zenvotro.app.bean.MakeDetailBean;
import com.zenvotro.app.bean.MarginDetailBean;
import com.zenvotro.app.bean.MarginMethodBean;
import com.zenvotro.app.bean.MasterBasicsBean;
import com.zenvotro.app.bean.MerchantDetailsBean;
import com.zenvotro.app.bean.NoticeBean;
import com.zenvotro.app.bean.OneDepositBean;
import com.zenvotro.app.bean.OneTimeShopBean;
import com.zenvotro.app.bean.OpenProjectBean;
import com.zenvotro.app.bean.OrderBean;
import com.zenvotro.app.bean.OrderDetailBean;
import com.zenvotro.app.bean.OrderNowBean;
import com.zenvotro.app.bean.OrderRuleBean;
import com.zenvotro.app.bean.OrderSettingParametersBean;
import com.zenvotro.app.bean.OrdersDetailAfterSaledBean;
import com.zenvotro.app.bean.OrdersDetailCompletedBean;
import com.zenvotro.app.bean.OrdersDetailReservedBean;
import com.zenvotro.app.bean.OrdersOthersBean;
import com.zenvotro.app.bean.OrdersReservedBean;
import com.zenvotro.app.bean.PartsHistorySearchBean;
import com.zenvotro.app.bean.PartsSelectBean;
import com.zenvotro.app.bean.PhotoBean;
import com.zenvotro.app.bean.PocketMoneyBean;
import com.zenvotro.app.bean.PrecautionsBean;
import com.zenvotro.app.bean.PriceOrderBean;
import com.zenvotro.app.bean.ProjectFirstBean;
import com.zenvotro.app.bean.ProjectSecondBean;
import com.zenvotro.app.bean.ProjectSingleBean;
import com.zenvotro.app.bean.PurchaseBean;
import com.zenvotro.app.bean.RegisterBean;
import com.zenvotro.app.bean.ReplyBean;
import com.zenvotro.app.bean.SearchByNameOrOENumberBean;
import com.zenvotro.app.bean.ServiceFeeBean;
import com.zenvotro.app.bean.ShootBean;
import com.zenvotro.app.bean.ShoppingCartBean;
import com.zenvotro.app.bean.StaffListBean;
import com.zenvotro.app.bean.StoreInfoBean;
import com.zenvotro.app.bean.TakeOrderHomeBean;
import com.zenvotro.app.bean.TutorialBean;
import com.zenvotro.app.bean.UploadAssessPhotoBean;
import com.zenvotro.app.bean.UploadImageUrlBean;
import com.zenvotro.app.bean.UserBean;
import com.zenvotro.app.bean.ViewAccessoriesBean;
import com.zenvotro.app.bean.VinGroupBean;
import com.zenvotro.app.bean.VinGroupBean2;
import com.zenvotro.app.bean.WalletWaterBean;
import com.zenvotro.app.bean.WechatResultBean;
import com.zenvotro.app.bean.statusBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit's create() builds the implementation of this interface at runtime from the annotations.
 * A misspelled key or path is therefore caught by neither the compiler nor Retrofit. Java picks
 * among same-named overloads by argument count and static types, but the HTTP request each one
 * makes comes only from that method's own annotations.
 */
public interface ApiService {
    /**
     * Interface fields are implicitly public static final. The values 0, 1 and 2 are distinct, so
     * a caller can switch on them. None of the methods below sends them to the server.
     */
    int REQUEST_TYPE_INIT = 0;
    int REQUEST_TYPE_REFRESH = 1;
    int REQUEST_TYPE_LOAD_MORE = 2;

    /*-----------------------------注册登录-------------------------------*/
    @POST("Master/Login/log_out")
    Observable<BaseResult> loginOut();

    /**
     * The code id goes out under the key code_id here, while register and findPwd spell it codeId
     * and getPayPwd spells it codeid. A null argument leaves its key out of the form body entirely
     * rather than sending an empty value. All eight parameters are Strings, so two arguments
     * swapped by position still compile.
     */
    @FormUrlEncoded
    @POST("Master/Login/Master_login")
    Observable<BaseResult<UserBean>> login(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("code") String code,
            @Field("code_id") String codeId,
            @Field("RegistrationID") String registrationId,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("phoneId") String phoneId
    );

    /**
     * A POST with no parameters sends an empty body. The reply is read into the same UserBean that
     * login returns, so a change to that bean affects both calls.
     */
    @POST("Master/Users/Obtain_details")
    Observable<BaseResult<UserBean>> obtainDetails();

    /**
     * Ten fields. Unlike login, this adds inviterId and ckv_id and sends the code id as codeId.
     * The reply is parsed as RegisterBean, not UserBean. Because every parameter is a String,
     * arguments placed in the wrong position compile silently and reach the server under the wrong
     * keys.
     */
    @FormUrlEncoded
    @POST("Master/Login/MasterSignIn")
    Observable<BaseResult<RegisterBean>> register(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("code") String code,
            @Field("codeId") String codeId,
            @Field("inviterId") String inviterId,
            @Field("RegistrationID") String registrationId,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("phoneId") String phoneId,
            @Field("ckv_id") String ckvId
    );


    /*--------------------------微信支付宝支付------------------------------*/
    @FormUrlEncoded
    @POST("Master/pay/wechat_pay")
    Observable<BaseResult<WechatResultBean>> wechat_pay(
            @Field("body") String body);

    /**
     * Posts body and subject and reads the reply into AliPayResultBean, the same bean returned by
     * aliPayPartsGoods, aliPayPartsGoodsNew and zfbPay.
     */
    @FormUrlEncoded
    @POST("Master/pay/pay_margin")
    Observable<BaseResult<AliPayResultBean>> pay_margin(
            @Field("body") String body,
            @Field("subject") String subject);



    /*------------------------------Update------------------------------*/
    @GET("Master/VersionUpdate/get_latest_version")
    Observable<BaseResult<LatestVersionBean>> getLatestVersion(
            @Query("type") String type);


    /*------------------------------未读消息------------------------------*/
    @POST("Master/QixiubaoApi/getOrderRedPoints")
    Observable<BaseResult<GetOrderCountBean>> getOrderCount();

    /**
     * An empty POST to HomeAllPopUpsNews. The reply is parsed as a List of AnnouncementBean.
     */
    @POST("Master/Tool/HomeAllPopUpsNews")
    Observable<BaseResult<List<AnnouncementBean>>> userUnreadPost();

    /**
     * A GET, so type is appended to the URL as ?type=value, URL-encoded. A null type drops the
     * query parameter and the bare path is requested.
     */
    @GET("Master/Banner/get_lists")
    Observable<BaseResult<List<HomeBannerBean>>> getBannerLists(@Query("type") String type);


    /**
     * An empty POST to Orders/check_order whose reply is read into NoticeBean. It is a different
     * endpoint from Users/getCheckOrderType.
     */
    @POST("Master/Orders/check_order")
    Observable<BaseResult<NoticeBean>> check_order();

    /**
     * queryMasterOrders and queryMasterOrdersOthers post identical keys to the same path and
     * differ only in the bean each list element is read into. int arguments go out as decimal
     * text, so fromIndex 0 and count 10 are sent as fromIndex=0&count=10.
     */
    @FormUrlEncoded
    @POST("Master/Orders/query_master_orders")
    Observable<BaseResult<List<OrdersReservedBean>>> queryMasterOrders(
            @Field("fromIndex") int fromIndex,
            @Field("count") int count,
            @Field("state") String state);

    @FormUrlEncoded
    @POST("Master/Orders/query_master_orders")
    Observable<BaseResult<List<OrdersOthersBean>>> queryMasterOrdersOthers(
            @Field("fromIndex") int fromIndex,
            @Field("count") int count,
            @Field("state") String state);

    /**
     * Posts singleId plus paging to Get_project_details. getProjectList posts only singleId to
     * GetProjectDetails. Both read a List of ProjectSecondBean, so a change to that bean must fit
     * both replies.
     */
    @FormUrlEncoded
    @POST("Master/Project/Get_project_details")
    Observable<BaseResult<List<ProjectSecondBean>>> queryMasterProjectList(
            @Field("singleId") String singleId,
            @Field("fromIndex") int fromIndex,
            @Field("count") int count);

    /**
     * An empty POST whose reply is read into BottomMenuPointBean.
     */
    @POST("Master/Users/Bottom_menu_bar")
    Observable<BaseResult<BottomMenuPointBean>> bottomMenuBar();

    /**
     * Eight String fields, with latitude and longitude sent as text. storeCertification uses the
     * same keys from province through longitude, but leads with company where this call leads with
     * name. The reply declares no bean type.
     */
    @FormUrlEncoded
    @POST("Master/Users/individualCertification")
    Observable<BaseResult> individualCertification(
            @Field("name") String name,
            @Field("province") String province,
            @Field("city") String city,
            @Field("district") String district,
            @Field("street") String street,
            @Field("address") String address,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude);

    /**
     * getInstallExample, getAttentionList and getExampleImage each post one ordersId field to a
     * different Orders endpoint. getExampleImage reads its data as a plain List of String rather
     * than a bean.
     */
    @FormUrlEncoded
    @POST("Master/Orders/GetInstallationExample")
    Observable<BaseResult<InstallBean>> getInstallExample(@Field("ordersId") String ordersId);

    @FormUrlEncoded
    @POST("Master/Orders/GetInstallationNotes")
    Observable<BaseResult<AttentionBean>> getAttentionList(@Field("ordersId") String ordersId);

    @FormUrlEncoded
    @POST("Master/Orders/exampleImage")
    Observable<BaseResult<List<String>>> getExampleImage(@Field("ordersId") String ordersId);

    /**
     * This method and the three that follow all post ordersId to order_details. Each declares a
     * different bean for the reply, so the caller chooses how the same response is parsed by
     * choosing the method.
     */
    @FormUrlEncoded
    @POST("Master/Orders/order_details")
    Observable<BaseResult<OrderDetailBean>> orderDetail(@Field("ordersId") String ordersId);

    //待预约
    @FormUrlEncoded
    @POST("Master/Orders/order_details")
    Observable<BaseResult<OrdersDetailReservedBean>> orderDetailsReserved(@Field("ordersId") String ordersId);

    //已完成
    @FormUrlEncoded
    @POST("Master/Orders/order_details")
    Observable<BaseResult<OrdersDetailCompletedBean>> orderDetailsCompleted(@Field("ordersId") String ordersId);

    //售后
    @FormUrlEncoded
    @POST("Master/Orders/order_details")
    Observable<BaseResult<OrdersDetailAfterSaledBean>> orderDetailsAfterSaled(@Field("ordersId") String ordersId);

    /**
     * One singleId field and no paging, unlike queryMasterProjectList, which targets the similarly
     * named Get_project_details.
     */
    @FormUrlEncoded
    @POST("Master/Project/GetProjectDetails")
    Observable<BaseResult<List<ProjectSecondBean>>> getProjectList(@Field("singleId") String singleId);

    /**
     * stairOneH posts to HomeProject and reads a List of HomeStairOneBean. stairOneN posts to
     * stair_one_n and reads a single ProjectFirstBean. Both send empty bodies.
     */
    @POST("Master/Project/HomeProject")
    Observable<BaseResult<List<HomeStairOneBean>>> stairOneH();

    @POST("Master/Project/stair_one_n")
    Observable<BaseResult<ProjectFirstBean>> stairOneN();

    /**
     * The whole selection travels as one String under the key data. Retrofit only URL-encodes that
     * String, so any structure inside it must already be built by the caller.
     */
    @FormUrlEncoded
    @POST("Master/Project/update_master_ability_many")
    Observable<BaseResult> updateMasterAbilityMany(@Field("data") String data);

    /**
     * An empty POST whose reply is read into ExplainBean.
     */
    @POST("Master/Project/ProjectOpeningFeeTwentyPercent")
    Observable<BaseResult<ExplainBean>> getFeeTwentyPercentyDetail();

    /**
     * Uses the CheeguApi path getDrivingLicenseA and returns one DriverInfoBean.
     * getDriverLicenseList under CheXingYi returns a list of the same bean.
     */
    @FormUrlEncoded
    @POST("Master/CheeguApi/getDrivingLicenseA")
    Observable<BaseResult<DriverInfoBean>> getDrivingLicense(@Field("ordersId") String ordersId);

    /**
     * The order id goes out as orderId, singular, unlike the ordersId key used by order_details.
     * authCode is sent alongside it. The reply declares no bean.
     */
    @FormUrlEncoded
    @POST("Master/Orders/Complete_order")
    Observable<BaseResult> completeOrder(
            @Field("orderId") String orderId,
            @Field("authCode") String authCode);

    /**
     * img is a String field, so the picture travels as text inside the URL-encoded body rather
     * than as a multipart file. The order is keyed as orderId.
     */
    @FormUrlEncoded
    @POST("Master/Tool/UploadWorkPhoto")
    Observable<BaseResult> uploadImage(
            @Field("img") String img,
            @Field("orderId") String orderId);

    /**
     * classify and beReadId are posted together. The reply carries no declared bean.
     */
    @FormUrlEncoded
    @POST("Master/Read/read_text")
    Observable<BaseResult> read_text(@Field("classify") String classify, @Field("beReadId") String beReadId);

    /**
     * uploadWorkPhoto and uploadAfterPhoto send the same three keys and both return
     * UploadImageUrlBean; only the path differs. Their argument order is orderId, title, img,
     * whereas uploadImage takes img first.
     */
    @FormUrlEncoded
    @POST("Master/Orders/upload_work_photo")
    Observable<BaseResult<UploadImageUrlBean>> uploadWorkPhoto(
            @Field("orderId") String orderId,
            @Field("title") String title,
            @Field("img") String img);

    /**
     * Same keys and argument order as uploadWorkPhoto, posted to upload_after_photo.
     */
    @FormUrlEncoded
    @POST("Master/Orders/upload_after_photo")
    Observable<BaseResult<UploadImageUrlBean>> uploadAfterPhoto(
            @Field("orderId") String orderId,
            @Field("title") String title,
            @Field("img") String img
    );

    /**
     * Every selected car id is packed into the single carIdData String.
     */
    @FormUrlEncoded
    @POST("Master/FamiliarCar/tick_Familiar_Car")
    Observable<BaseResult> tickFamiliarCar(
            @Field("carIdData") String carIdData
    );

    /**
     * Both addStaff overloads post to Add_staff. This three-argument form sends no txPw or xgjdPw
     * keys at all. The five-argument form adds them as ints. Java chooses between the two by
     * argument count.
     */
    @FormUrlEncoded
    @POST("Master/OfficeClerk/Add_staff")
    Observable<BaseResult> addStaff(@Field("storeCode") String storeCode,
                                    @Field("nameUser") String nameUser,
                                    @Field("password") String password);
    @FormUrlEncoded
    @POST("Master/OfficeClerk/Add_staff")
    Observable<BaseResult> addStaff(@Field("storeCode") String storeCode,
                                    @Field("nameUser") String nameUser,
                                    @Field("password") String password,
                                    @Field("txPw") int txPw,
                                    @Field("xgjdPw") int xgjdPw);

    /**
     * Removes a staff member by userId. updateStaffPasswd uses the same key under the staffMember/
     * prefix.
     */
    @FormUrlEncoded
    @POST("Master/OfficeClerk/del_staff")
    Observable<BaseResult> delStaff(@Field("userId") String userId);

    /**
     * A GET under staffMember/, outside the Master/ prefix, with no parameters. The reply is read
     * into StaffListBean.
     */
    @GET("staffMember/getAllEmployees")
    Observable<BaseResult<StaffListBean>> getStaff();

    /**
     * staffId is the key both here and in modifyPermissions. modifyPermissions writes the same
     * txPw and xgjdPw ints that the five-argument addStaff can send.
     */
    @FormUrlEncoded
    @POST("Master/OfficeClerk/getPermissionInformation")
    Observable<BaseResult<GetPermissionInformationBean>> getPermissionInformation(@Field("staffId") String staffId);

    /**
     * Both flags are ints and go out as decimal text, for example txPw=1&xgjdPw=0 for arguments 1
     * and 0.
     */
    @FormUrlEncoded
    @POST("Master/OfficeClerk/modifyPermissions")
    Observable<BaseResult> modifyPermissions(@Field("staffId") String staffId,
                                             @Field("txPw") int txPw,
                                             @Field("xgjdPw") int xgjdPw);
    /**
     * The server sees only the path staffMember/resetStaffPasswd and the keys userId and password;
     * the Java method name is not transmitted.
     */
    @FormUrlEncoded
    @POST("staffMember/resetStaffPasswd")
    Observable<BaseResult> updateStaffPasswd(@Field("userId") String userId,
                                             @Field("password") String password);


    /**
     * Posts ordersId to ViewProjectedRevenue. The reply declares no bean.
     */
    @FormUrlEncoded
    @POST("Master/Read/ViewProjectedRevenue")
    Observable<BaseResult> requestProjectedRevenue(@Field("ordersId") String ordersId);

    /*-----------------反馈----------------------*/
    @FormUrlEncoded
    @POST("Master/Users/feedback")
    Observable<BaseResult> feedback(
            @Field("content") String content,
            @Field("classify") String classify,
            @Field("imageData") String imageData
    );

    /**
     * Paged by fromIndex and count and filtered by classify, which is also one of the keys
     * feedback posts.
     */
    @FormUrlEncoded
    @POST("Master/UsersFeedback/getFeedback")
    Observable<BaseResult<List<ReplyBean>>> getFeedback(
            @Field("classify") String classify,
            @Field("fromIndex") int fromIndex,
            @Field("count") int count
    );

    /**
     * One hostId field. The reply is read as a List of PrecautionsBean.
     */
    @FormUrlEncoded
    @POST("Master/Notes/get_project_notes")
    Observable<BaseResult<List<PrecautionsBean>>> getProjectNotes(
            @Field("hostId") String hostId
    );

    /**
     * image is a String, so the photo goes as text in the form body. The reply is read into
     * GetBaiduVinCodeBean.
     */
    @FormUrlEncoded
    @POST("Master/BaiDu/vinCode")
    Observable<BaseResult<GetBaiduVinCodeBean>> getBaiduVinCode(
            @Field("image") String image
    );

    /*-----------------提现---------------------*/
    @FormUrlEncoded
    @POST("Master/Users/add_bank_card")
    Observable<BaseResult<Object>> addBankCard(@Field("name") String name,
                                               @Field("cardNumber") String cardNumber,
                                               @Field("cardCompany") String cardCompany,
                                               @Field("cardCompany2") String cardCompany2,
                                               @Field("province") String province,
                                               @Field("city") String city,
                                               @Field("district") String district,
                                               @Field("peopleId") String peopleId);

    /**
     * Takes the same eight keys in the same order as addBankCard, but posts to bank_card and
     * returns a BaseResult with no type argument instead of BaseResult<Object>.
     */
    @FormUrlEncoded
    @POST("Master/Users/bank_card")
    Observable<BaseResult> bankCard(@Field("name") String name,
                                    @Field("cardNumber") String cardNumber,
                                    @Field("cardCompany") String cardCompany,
                                    @Field("cardCompany2") String cardCompany2,
                                    @Field("province") String province,
                                    @Field("city") String city,
                                    @Field("district") String district,
                                    @Field("peopleId") String peopleId);

    /**
     * classify and bankAccountId are the only keys this call sends.
     */
    @FormUrlEncoded
    @POST("Master/Users/add_money")
    Observable<BaseResult> addMoney(@Field("classify") String classify,
                                    @Field("bankAccountId") String bankAccountId);

    /**
     * An empty POST whose reply is read into PocketMoneyBean.
     */
    @POST("Master/Users/query_money")
    Observable<BaseResult<PocketMoneyBean>> queryMoney();

    /**
     * Master/Users/load_card_list here and user/load_card_list in newLoadCardList both return a
     * List of BankCardTypeBean.
     */
    @POST("Master/Users/load_card_list")
    Observable<BaseResult<List<BankCardTypeBean>>> loadCardList();

    /**
     * The card is identified by the camel-case key authId. The user/ calls such as getBankCardInfo
     * use the snake-case key auth_id instead.
     */
    @FormUrlEncoded
    @POST("Master/Users/del_bank_card")
    Observable<BaseResult<Object>> deleBankCard(@Field("authId") String authId);

    /**
     * A single String named body is the only field. newGetBankCard sends the same field to
     * user/get_bank_card.
     */
    @FormUrlEncoded
    @POST("Master/Users/get_bank_card")
    Observable<BaseResult<List<BankCardBean>>> getBankCard(@Field("body") String body);

    /**
     * Eleven fields: the eight of addBankCard plus cardPhone, yplcnapsid and auth_id, posted under
     * user/. The yplCnapsId parameter is sent under the all-lower-case key yplcnapsid.
     */
    @FormUrlEncoded
    @POST("user/add_bank_card")
    Observable<BaseResult<Object>> newAddBankCard(@Field("name") String name,
                                               @Field("cardNumber") String cardNumber,
                                               @Field("cardCompany") String cardCompany,
                                               @Field("cardCompany2") String cardCompany2,
                                               @Field("province") String province,
                                               @Field("city") String city,
                                               @Field("district") String district,
                                               @Field("peopleId") String peopleId,
                                               @Field("cardPhone") String cardPhone,
                                               @Field("yplcnapsid") String yplCnapsId,
                                               @Field("auth_id") String auth_id);

    @POST("user/load_card_list")
    Observable<BaseResult<List<BankCardTypeBean>>> newLoadCardList();

    /**
     * Same shape as getBankCard, but under user/.
     */
    @FormUrlEncoded
    @POST("user/get_bank_card")
    Observable<BaseResult<List<BankCardBean>>> newGetBankCard(@Field("body") String body);

    /**
     * Looks up a List of BankCardYPLBean for one auth_id.
     */
    @FormUrlEncoded
    @POST("user/getBankCardInfo")
    Observable<BaseResult<List<BankCardYPLBean>>> getBankCardInfo(@Field("auth_id") String authId);

    /**
     * Three snake-case keys. A null argument drops its key from the body.
     */
    @FormUrlEncoded
    @POST("user/getCnapsYpl")
    Observable<BaseResult<List<CnapsYplBean>>> getCnapsYpl(@Field("bank_name") String bankName,
                                                           @Field("province_name") String provinceName,
                                                           @Field("city_name") String cityName);

    /**
     * An empty POST. The reply type is a List of DefaultBankCardBean.
     */
    @POST("user/getDefaultBankCard")
    Observable<BaseResult<List<DefaultBankCardBean>>> getDefaultBankCard();

    /**
     * Declared with a raw BaseResult, so no bean type is given for its data.
     */
    @FormUrlEncoded
    @POST("user/isReplenishYplData")
    Observable<BaseResult> isReplenishYplData(@Field("auth_id") String authId);

    /**
     * Seven String keys. The date keys are spelled people_id_vaild_stardate and
     * people_id_vaild_endate and are sent exactly as written. Of the picture keys, only picList_1,
     * picList_2 and picList_5 are posted.
     */
    @FormUrlEncoded
    @POST("user/saveBankCardPic")
    Observable<BaseResult> saveBankCardPic(@Field("auth_id") String authId,
                                           @Field("people_id_vaild_stardate") String peopleIdValidStartDate,
                                           @Field("people_id_vaild_endate") String peopleIdValidEndDate,
                                           @Field("picList_1") String picList1,
                                           @Field("picList_2") String picList2,
                                           @Field("picList_5") String picList5,
                                           @Field("people_address") String peopleAddress);

    /**
     * Both paging values are ints sent as decimal text. The reply is read as a List of
     * WalletWaterBean.
     */
    @FormUrlEncoded
    @POST("Master/Users/load_money_change")
    Observable<BaseResult<List<WalletWaterBean>>> loadMoneyChange(@Field("fromIndex") int fromIndex, @Field("count") int count);

    /**
     * loadAliMsg and loadCardMsg post the same customU key to load_card_msg. One reads the reply
     * as AlipayBean and the other as BankCardBean.
     */
    @FormUrlEncoded
    @POST("Master/Users/load_card_msg")
    Observable<BaseResult<AlipayBean>> loadAliMsg(@Field("customU") String customU);

    @FormUrlEncoded
    @POST("Master/Users/load_card_msg")
    Observable<BaseResult<BankCardBean>> loadCardMsg(@Field("customU") String customU);

    /**
     * A GET with no parameters, read into MarginDetailBean.
     */
    @GET("Master/MarginDeductionN/Make_header")
    Observable<BaseResult<MarginDetailBean>> MarginDetail();

    /**
     * Same path as makeDetail. Here fromIndex and count are Strings and are sent exactly as given,
     * while makeDetail takes ints. Calling this with "0" and "10" produces the same body as
     * makeDetail(0, 10). Only the reply parsing differs: one BondDetailBean here versus a List of
     * MakeDetailBean there.
     */
    @FormUrlEncoded
    @POST("Master/MarginDeductionN/Make_detail")
    Observable<BaseResult<BondDetailBean>> requestBondBillDetail(@Field("fromIndex") String fromIndex,
                                                                 @Field("count") String count);

    /**
     * The int form of the Make_detail paging request, read as a List of MakeDetailBean.
     */
    @FormUrlEncoded
    @POST("Master/MarginDeductionN/Make_detail")
    Observable<BaseResult<List<MakeDetailBean>>> makeDetail(@Field("fromIndex") int fromIndex, @Field("count") int count);

    /**
     * openProject, OneDeposit and marginMethod are empty POSTs under MarginDeductionN, each read
     * into its own bean. openProject's reply is a list.
     */
    @POST("Master/MarginDeductionN/Open_project")
    Observable<BaseResult<List<OpenProjectBean>>> openProject();

    @POST("Master/MarginDeductionN/One_deposit")
    Observable<BaseResult<OneDepositBean>> OneDeposit();

    @POST("Master/MarginDeductionN/Margin_method")
    Observable<BaseResult<MarginMethodBean>> marginMethod();

    /**
     * Both marginSelection overloads post to Margin_selection. This form sends only the select
     * key.
     */
    @FormUrlEncoded
    @POST("Master/MarginDeductionN/Margin_selection")
    Observable<BaseResult> marginSelection(@Field("select") int select);

    /**
     * Adds type, enter_type and class to the select key. class is a Java keyword, so the parameter
     * is named classType, but the wire key stays class.
     */
    @FormUrlEncoded
    @POST("Master/MarginDeductionN/Margin_selection")
    Observable<BaseResult> marginSelection(@Field("select") int select,
                                           @Field("type") int type,
                                           @Field("enter_type") int enterType,
                                           @Field("class") String classType);

    /**
     * oneTimeShopDeposit and everySingleDeposit post the same type key to
     * MarginDeduction/Every_single_deposit and read the reply list into different beans. That
     * controller lacks the N suffix used by the other margin calls.
     */
    @FormUrlEncoded
    @POST("Master/MarginDeduction/Every_single_deposit")
    Observable<BaseResult<List<OneTimeShopBean>>> oneTimeShopDeposit(@Field("type") String type);

    @FormUrlEncoded
    @POST("Master/MarginDeduction/Every_single_deposit")
    Observable<BaseResult<List<EverySingleDepositBean>>> everySingleDeposit(@Field("type") String type);

    /**
     * Every chosen id travels in the one singleIdData String.
     */
    @FormUrlEncoded
    @POST("Master/MarginDeduction/Select_project")
    Observable<BaseResult> selectProject(@Field("singleIdData") String singleIdData);

    /**
     * homePointInfo and requesHomeOtherList are empty POSTs to Home_info and HomeInfoSubpage, read
     * into HomePointInfoBean and HomeOtherBean.
     */
    @POST("Master/Users/Home_info")
    Observable<BaseResult<HomePointInfoBean>> homePointInfo();

    @POST("Master/Users/HomeInfoSubpage")
    Observable<BaseResult<HomeOtherBean>> requesHomeOtherList();

    /**
     * briefLevel is an int and singleId a String; both go as text in the form body.
     */
    @FormUrlEncoded
    @POST("Master/MyStore/getProjectSingle")
    Observable<BaseResult<List<ProjectSingleBean>>> getProjectSingle(@Field("briefLevel") int briefLevel, @Field("singleId") String singleId);

    /**
     * The path ends in the segment V2. check is a String here, while checkMakeProject sends check
     * as an int. Both become text in the body, so "1" here and 1 there arrive identically.
     */
    @FormUrlEncoded
    @POST("Master/Project/Project_skill_map/V2")
    Observable<BaseResult<UploadImageUrlBean>> projectSkillMap(@Field("singleId") String singleId,
                                           @Field("check") String check,
                                           @Field("img") String img,
                                           @Field("photoId") String photoId);



    /**
     * An empty POST whose reply is read into MasterBasicsBean.
     */
    @POST("Master/Users/master_basics_get")
    Observable<BaseResult<MasterBasicsBean>> masterBasicsGet();

    /**
     * Twenty positional fields. deliveryShop, jdExclusiveWork, freeTest and airInflation are ints;
     * the rest are Strings. The parameter JdExclusiveWork is sent under the lower-case key
     * jdExclusiveWork. Swapping two adjacent String arguments compiles but sends each value under
     * the other's key.
     */
    @FormUrlEncoded
    @POST("Master/Users/master_complete_info")
    Observable<BaseResult> masterCompleteInfo(@Field("classify") String classify,
                                              @Field("province") String province,
                                              @Field("city") String city,
                                              @Field("district") String district,
                                              @Field("address") String address,
                                              @Field("company") String company,
                                              @Field("nickname") String nickname,
                                              @Field("remark") String remark,
                                              @Field("deliveryShop") int deliveryShop,
                                              @Field("alternatePhone") String alternatePhone,
                                              @Field("principal") String principal,
                                              @Field("locationNum") String locationNum,
                                              @Field("masterNum") String masterNum,
                                              @Field("seatingCapacity") String seatingCapacity,
                                              @Field("parkingSpot") String parkingSpot,
                                              @Field("area") String area,
                                              @Field("businessLicenseCode") String businessLicenseCode,
                                              @Field("jdExclusiveWork") int JdExclusiveWork,
                                              @Field("freeTest") int freeTest,
                                              @Field("airInflation") int airInflation

    );

    /**
     * MyCheckOrderType posts to OrderSetting/tickOrderSetting with the start-prefixed keys.
     * checkOrderType posts to Users/checkOrderType with different keys. Both take three ints and
     * read a String reply.
     */
    @FormUrlEncoded
    @POST("Master/OrderSetting/tickOrderSetting")
    Observable<BaseResult<String>> MyCheckOrderType(
            @Field("startCarSet") int startCarSet,
            @Field("startUsedCar") int startUsedCar,
            @Field("startConsulting") int startConsulting
    );

    @FormUrlEncoded
    @POST("Master/Users/checkOrderType")
    Observable<BaseResult<String>> checkOrderType(
            @Field("carSet") int carSet,
            @Field("usedCarInspection") int usedCarInspection,
            @Field("consultingAnswers") int consultingAnswers
    );

    /**
     * Reads the settings back as GetCheckOrderTypeBean from an empty POST.
     */
    @POST("Master/Users/getCheckOrderType")
    Observable<BaseResult<GetCheckOrderTypeBean>> getCheckOrderType();

    /**
     * OrderWay begins with a capital and takeOrder does not; both keys are sent exactly as cased.
     * takeOrderHomeGet reads from TakeOrderTime/GetOrderAvailableTime, a different controller from
     * this setter.
     */
    @FormUrlEncoded
    @POST("Master/Users/take_order_home_set")
    Observable<BaseResult> takeOrderHomeSet(@Field("OrderWay") String orderWay,
                                            @Field("takeOrder") String takeOrder);

    @POST("Master/TakeOrderTime/GetOrderAvailableTime")
    Observable<BaseResult<TakeOrderHomeBean>> takeOrderHomeGet();

    /**
     * templateId is an int sent as decimal text alongside phone.
     */
    @FormUrlEncoded
    @POST("Master/Sms/SmsSingleSender")
    Observable<BaseResult> sendsms(@Field("phone") String phone,
                                   @Field("templateId") int templateId);

    /**
     * Posts to forget_pass with the same four keys register uses for phone, password, code and
     * codeId.
     */
    @FormUrlEncoded
    @POST("Master/Users/forget_pass")
    Observable<BaseResult> findPwd(@Field("phone") String phone,
                                   @Field("password") String password,
                                   @Field("code") String code,
                                   @Field("codeId") String codeId);

    /**
     * Marks one post by postId. The reply declares no bean.
     */
    @FormUrlEncoded
    @POST("Master/Post/read_posts")
    Observable<BaseResult> readPosts(@Field("postId") String postId);

    /**
     * Both getHomeMsg overloads post to query_post_list with fromIndex and count as Strings. This
     * three-argument form reads GetMsgBean.
     */
    @FormUrlEncoded
    @POST("Master/Post/query_post_list")
    Observable<BaseResult<List<GetMsgBean>>> getHomeMsg(@Field("classifyId") String classifyId,
                                                        @Field("fromIndex") String fromIndex,
                                                        @Field("count") String count);

    /**
     * The six-argument form adds app_key, app_secret and state and reads the list as HomeMesBean.
     * Java chooses between the overloads by argument count.
     */
    @FormUrlEncoded
    @POST("Master/Post/query_post_list")
    Observable<BaseResult<List<HomeMesBean>>> getHomeMsg(@Field("classifyId") String classifyId,
                                                         @Field("fromIndex") String fromIndex,
                                                         @Field("count") String count,
                                                         @Field("app_key") String appKey,
                                                         @Field("app_secret") String appSecret,
                                                         @Field("state") String state);

    /**
     * One classify field. The reply is a List of AgreementBean.
     */
    @FormUrlEncoded
    @POST("Master/Protocol/get_Protocol")
    Observable<BaseResult<List<AgreementBean>>> getProtocol(@Field("classify") String classify);

    /**
     * startLimit and endLimit are ints. The four remaining filters are Strings, and any of them
     * passed as null is left out of the body.
     */
    @FormUrlEncoded
    @POST("Master/Roll/get_roll")
    Observable<BaseResult<List<CouponDetailBean>>> getRoll(@Field("startLimit") int startLimit,
                                                           @Field("endLimit") int endLimit,
                                                           @Field("classify") String classify,
                                                           @Field("aging") String aging,
                                                           @Field("startTime") String startTime,
                                                           @Field("endTime") String endTime);

    /**
     * masterTake writes getDate and remark, while getMasterTake reads a GetTimeMotTakeDateBean
     * selected by type.
     */
    @FormUrlEncoded
    @POST("Master/TakeOrderTime/master_take")
    Observable<BaseResult> masterTake(@Field("getDate") String getDate,
                                      @Field("remark") String remark);

    @FormUrlEncoded
    @POST("Master/TakeOrderTime/get_master_take")
    Observable<BaseResult<GetTimeMotTakeDateBean>> getMasterTake(@Field("type") String type);

    /**
     * setOrderDate and refuseOrdersSet send the same two keys, motTakeDate and motRemark. Only the
     * path decides which action the server performs.
     */
    @FormUrlEncoded
    @POST("Master/TakeOrderTime/TakeOrderAvailableTime")
    Observable<BaseResult> setOrderDate(@Field("motTakeDate") String motTakeDate,
                                        @Field("motRemark") String motRemark);

    @FormUrlEncoded
    @POST("Master/TakeOrderTime/refuse_orders_set")
    Observable<BaseResult> refuseOrdersSet(@Field("motTakeDate") String motTakeDate,
                                           @Field("motRemark") String motRemark);

    /**
     * Posts to ShippingAddress/operate_address with a remark key and no id or default key.
     * addShippAddress posts to QixiubaoApi with default and no remark.
     */
    @FormUrlEncoded
    @POST("Master/ShippingAddress/operate_address")
    Observable<BaseResult> operateAddress(@Field("name") String name,
                                          @Field("phone") String phone,
                                          @Field("province") String province,
                                          @Field("city") String city,
                                          @Field("district") String district,
                                          @Field("address") String address,
                                          @Field("remark") String remark);

    /**
     * Sends the same three keys as addAlipayAccount but to operate_account, and declares no reply
     * bean.
     */
    @FormUrlEncoded
    @POST("Master/ShroffAccountNumber/operate_account")
    Observable<BaseResult> operateAccount(@Field("name") String name,
                                          @Field("account") String account,
                                          @Field("classify") String classify);

    /**
     * Filters by classify and returns a List of AlipayAcountBean.
     */
    @FormUrlEncoded
    @POST("Master/ShroffAccountNumber/get_alipay_account")
    Observable<BaseResult<List<AlipayAcountBean>>> getAlipayAccount(@Field("classify") String classify);

    /**
     * addAlipayAccount, deleteAlipayAccount and updateAlipayAccount form an add, delete and update
     * set under ShroffAccountNumber. Delete and update name the entry with the id key, and all
     * three declare BaseResult<Object>.
     */
    @FormUrlEncoded
    @POST("Master/ShroffAccountNumber/add_account")
    Observable<BaseResult<Object>> addAlipayAccount(@Field("classify") String classify,
                                                    @Field("name") String name,
                                                    @Field("account") String account);

    @FormUrlEncoded
    @POST("Master/ShroffAccountNumber/delete_account")
    Observable<BaseResult<Object>> deleteAlipayAccount(@Field("id") String id);

    @FormUrlEncoded
    @POST("Master/ShroffAccountNumber/update_account")
    Observable<BaseResult<Object>> updateAlipayAccount(@Field("id") String id,
                                                       @Field("name") String name,
                                                       @Field("account") String account);

    /**
     * The path begins users/, plural and lower-case, distinct from user/ and Master/Users. The
     * code id key is codeid. The two password parameters go out as merchants_pwd and
     * re_merchants_pwd.
     */
    @FormUrlEncoded
    @POST("users/amc_money_pwd")
    Observable<BaseResult> getPayPwd(@Field("code") String code,
                                     @Field("codeid") String codeid,
                                     @Field("merchants_pwd") String merchants_pwdmerchants_pwd,
                                     @Field("re_merchants_pwd") String re_merchants_pwdmerchants_pwd);

    /**
     * An empty POST. The reply declares no bean.
     */
    @POST("Master/Finance/back_cash_deposit")
    Observable<BaseResult> backCashDeposit();

    /**
     * An empty POST whose reply is read into EnterMyStoreBean.
     */
    @POST("Master/MyStore/EnterMyStore")
    Observable<BaseResult<EnterMyStoreBean>> enterMyStore();

    /**
     * Ten fields: putaway is an int and every other value, prices included, is a String. editGoods
     * keeps eight of these keys, drops videoUrl and photoUrl, and adds id and skuId.
     * editGoodsPhoto takes id and skuId together with the media fields.
     */
    @FormUrlEncoded
    @POST("Master/MyStore/addGoods")
    Observable<BaseResult> addGoods(@Field("productTitle") String productTitle,
                                    @Field("projectParentId") String projectParentId,
                                    @Field("projectId") String projectId,
                                    @Field("projectLastId") String projectLastId,
                                    @Field("carType") String carType,
                                    @Field("productDetail") String productDetail,
                                    @Field("retailPrice") String retailPrice,
                                    @Field("videoUrl") String videoUrl,
                                    @Field("photoUrl") String photoUrl,
                                    @Field("putaway") int putaway);

    /**
     * The product is named by id and skuId. This call sends no media URLs.
     */
    @FormUrlEncoded
    @POST("Master/MyStore/editGoods")
    Observable<BaseResult> editGoods(@Field("id") String id,
                                     @Field("productTitle") String productTitle,
                                     @Field("projectParentId") String projectParentId,
                                     @Field("projectId") String projectId,
                                     @Field("projectLastId") String projectLastId,
                                     @Field("carType") String carType,
                                     @Field("productDetail") String productDetail,
                                     @Field("retailPrice") String retailPrice,
                                     @Field("skuId") String skuId,
                                     @Field("putaway") int putaway);

    /**
     * An empty POST returning a List of GoodsBean.
     */
    @POST("Master/MyStore/getGoods")
    Observable<BaseResult<List<GoodsBean>>> getGoods();

    @FormUrlEncoded
    @POST("Master/MyStore/getGoodsDetails")
    Observable<BaseResult<GoodsBean>> getGoodsDetails(@Field("id") String id);

    /**
     * picOrVideo and type are Strings, and mediaUrl carries the address of a single item.
     */
    @FormUrlEncoded
    @POST("Master/MyStore/editGoodsPhoto")
    Observable<BaseResult> editGoodsPhoto(@Field("id") String id,
                                          @Field("skuId") String skuId,
                                          @Field("mediaUrl") String mediaUrl,
                                          @Field("picOrVideo") String picOrVideo,
                                          @Field("type") String type);

    /**
     * The path is ReferencePrice, but the reply reuses GoodsBean, as do getGoods, getGoodsDetails
     * and getStoreOrderList. A change to GoodsBean affects all four replies.
     */
    @FormUrlEncoded
    @POST("Master/MyStore/ReferencePrice")
    Observable<BaseResult<GoodsBean>> getInstallFree(@Field("singleId") String singleId,
                                                     @Field("carType") String carType);

    /**
     * getBrandModels and familiarCarList both post one carBrand key and both read a List of
     * CarDetailBean, from MyStore and FamiliarCar respectively.
     */
    @FormUrlEncoded
    @POST("Master/MyStore/GetBrandModels")
    Observable<BaseResult<List<CarDetailBean>>> getBrandModels(@Field("carBrand") String carBrand);

    /**
     * status is a String while the paging values are ints. The reply rows are GoodsBean.
     */
    @FormUrlEncoded
    @POST("Master/MyStore/ObtainOrders")
    Observable<BaseResult<List<GoodsBean>>> getStoreOrderList(@Field("status") String status,
                                               @Field("fromIndex") int fromIndex,
                                               @Field("count") int count);

    /**
     * id and type select the order and the operation. The reply declares no bean.
     */
    @FormUrlEncoded
    @POST("Master/MyStore/OperationOrder")
    Observable<BaseResult> operateOrder(@Field("id") String id,
                                        @Field("type") String type);

    @POST("Master/MyStore/StoreInformation")
    Observable<BaseResult<StoreInfoBean>> getStoreInfos();

    /**
     * applyForStore sends storeHours alone. modifyStoreInfos sends storeHours together with
     * storeStatus to ModifyBusinessHours.
     */
    @FormUrlEncoded
    @POST("Master/MyStore/ApplyForStore")
    Observable<BaseResult> applyForStore(@Field("storeHours") String storeHours);

    @FormUrlEncoded
    @POST("Master/MyStore/ModifyBusinessHours")
    Observable<BaseResult> modifyStoreInfos(@Field("storeHours") String storeHours,
                                            @Field("storeStatus") String storeStatus);

    /**
     * An empty POST whose reply declares no bean.
     */
    @POST("Master/MyStore/OrderRedDot")
    Observable<BaseResult> getOrderRedDot();

    @FormUrlEncoded
    @POST("Master/FamiliarCar/Familiar_Car_list")
    Observable<BaseResult<List<CarDetailBean>>> familiarCarList(@Field("carBrand") String carBrand);

    /**
     * An empty POST returning a List of CarListBean.
     */
    @POST("Master/FamiliarCar/List_models")
    Observable<BaseResult<List<CarListBean>>> listModels();

    /**
     * getCart and confirmOrderGetProduct both read a List of ShoppingCartBean. getCart sends no
     * fields.
     */
    @POST("Master/QixiubaoApi/getCart")
    Observable<BaseResult<List<ShoppingCartBean>>> getCart();

    /**
     * The parameter is named id, but it is sent under the key goodsId.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/delCart")
    Observable<BaseResult> delCart(@Field("goodsId") String id);

    /**
     * changeShopCartGoodsCount posts the same two keys to this path. In this one id is sent as
     * goodsId.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/purchaseQuantity")
    Observable<BaseResult> updateCart(@Field("goodsId") String id,
                                      @Field("numberStr") String numberStr);

    /**
     * saId is a String here, although delShippAddress and updateShippAddress send address ids as
     * ints. goodsIdData carries every item in one String.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/addMyOrder")
    Observable<BaseResult<CreateOrderBean>> addMyOrder(
            @Field("saId") String saId,
            @Field("goodsIdData") String goodsIdData);

    /**
     * The combined poOrderIdPqIdStr value is one String that the caller assembles.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/orderNow")
    Observable<BaseResult<OrderNowBean>> orderNow(
            @Field("poOrderIdPqIdStr") String poOrderIdPqIdStr);

    /**
     * epcId is an int and access_time a long, both sent as decimal text.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/searchByNameOrOENumber")
    Observable<BaseResult<FindPartsBean>> findParts(
            @Field("vin") String vin,
            @Field("keyword") String keyword,
            @Field("epcId") int epcId,
            @Field("token") String token,
            @Field("param") String param,
            @Field("access_time") long access_time);

    /**
     * Posts exactly the same six keys and types as findParts to the same path. Only the declared
     * reply differs: a List of SearchByNameOrOENumberBean here versus one FindPartsBean there.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/searchByNameOrOENumber")
    Observable<BaseResult<List<SearchByNameOrOENumberBean>>> searcByNameOrOENumber(
            @Field("vin") String vin,
            @Field("keyword") String keyword,
            @Field("epcId") int epcId,
            @Field("token") String token,
            @Field("param") String param,
            @Field("access_time") long access_time);

    /**
     * brandId and epcId are both Strings here.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/getAllCata")
    Observable<BaseResult<ClassificationBean>> getAllCata(
            @Field("brandId") String brandId,
            @Field("epcId") String epcId);

    /**
     * The time key here is camel-case accessTime and takes a String, unlike the snake-case
     * access_time on the search calls.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/getCustomDetail")
    Observable<BaseResult<PartsSelectBean>> getCustomDetail(
            @Field("brandId") String brandId,
            @Field("epcId") String epcId,
            @Field("customId") String customId,
            @Field("vin") String vin,
            @Field("token") String token,
            @Field("param") String param,
            @Field("accessTime") String accessTime);


    /**
     * icon comes last here but third in addWaitAskPrice.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/addCart")
    Observable<BaseResult> addCart(
            @Field("projectName") String projectName,
            @Field("price") String price,
            @Field("projectNumber") String projectNumber,
            @Field("OME") String OME,
            @Field("icon") String icon);

    /**
     * epcId is an int and accessTime a long, sent as access_time.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/findApplicableModelsFindInModelGetParts")
    Observable<BaseResult<GetPartsChildPicBean>> getPartsChildPic(
            @Field("vin") String vin,
            @Field("epcId") int epcId,
            @Field("token") String token,
            @Field("param") String param,
            @Field("access_time") long accessTime,
            @Field("partnum") String partnum);

    /**
     * An empty POST. delPartsHistorySearch removes a single entry from this list by id.
     */
    @POST("Master/QixiubaoApi/historySearch")
    Observable<BaseResult<List<PartsHistorySearchBean>>> getPartsHistorySearch();

    @FormUrlEncoded
    @POST("Master/QixiubaoApi/deleteHistorySearch")
    Observable<BaseResult> delPartsHistorySearch(
            @Field("id") String id);

    /**
     * Adds to the cart by the poOrderId and pqId pair, the same pair getAskPriceOrderDetail2 uses.
     * The reply is read into AddPartsShopCartBean.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/addCartNew")
    Observable<BaseResult<AddPartsShopCartBean>> addPartsShopCart(
            @Field("poOrderId") String poOrderId,
            @Field("pqId") String pqId);

    /**
     * getPartsShopCart and getPartsShopCartCount post the same type key to getCartNew. One reads a
     * List of GetPartsShopCartBean and the other a single GetPartsShopCartCountBean.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/getCartNew")
    Observable<BaseResult<List<GetPartsShopCartBean>>> getPartsShopCart(
            @Field("type") String type);

    @FormUrlEncoded
    @POST("Master/QixiubaoApi/getCartNew")
    Observable<BaseResult<GetPartsShopCartCountBean>> getPartsShopCartCount(
            @Field("type") String type);

    /**
     * shopCartDetails and delCartNew both key the item by goodsId.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/shopCartDetails")
    Observable<BaseResult<GetPartsShopCartDetailBean>> getPartsShopCartDetail(
            @Field("goodsId") String goodsId);

    @FormUrlEncoded
    @POST("Master/QixiubaoApi/delCartNew")
    Observable<BaseResult> delPartsShopCart(
            @Field("goodsId") String goodsId);

    /**
     * goodsIdArr holds the chosen items in one String and invoicing is a String flag.
     * getConfirmOrderProduct sends the same goodsIdArr without invoicing.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/listConfirmedOrderAccessories")
    Observable<BaseResult<List<GetConfirmOrderAccessoriesBean>>> getConfirmOrderAccessories(
            @Field("goodsIdArr") String goodsIdArr,
            @Field("invoicing") String invoicing);

    @FormUrlEncoded
    @POST("Master/QixiubaoApi/confirmOrderProductInformation")
    Observable<BaseResult<List<GetConfirmOrderProductBean>>> getConfirmOrderProduct(
            @Field("goodsIdArr") String goodsIdArr);

    /**
     * This overload posts to submitOrders. The four-argument confirmOrder posts to a different
     * path, confirmOrder, and Java tells them apart by arity only.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/submitOrders")
    Observable<BaseResult<ConfirmOrderBean>> confirmOrder(
            @Field("goodsIdArr") String goodsIdArr,
            @Field("saId") String saId,
            @Field("userLogistics") String userLogistics);

    /**
     * getOrderRule is a POST to getOrderRule, while getOrderOldRule is a GET to
     * singleProjectOpenDetail. Both read OrderRuleBean.
     */
    @POST("Master/Users/getOrderRule")
    Observable<BaseResult<OrderRuleBean>> getOrderRule();

    @GET("Master/Users/singleProjectOpenDetail")
    Observable<BaseResult<OrderRuleBean>> getOrderOldRule();

    /**
     * An empty POST read into GetBasicDataReviewStatusBean.
     */
    @POST("Master/Users/getBasicDataReviewStatus")
    Observable<BaseResult<GetBasicDataReviewStatusBean>> getBasicDataReviewStatus();

    /**
     * An empty POST read into OrderSettingParametersBean.
     */
    @POST("Master/OrderSetting/orderSettingParameters")
    Observable<BaseResult<OrderSettingParametersBean>> orderSettingParameters();

    /**
     * This overload goes to a different path from the three-argument version.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/confirmOrder")
    Observable<BaseResult<ConfirmOrderBean>> confirmOrder(
            @Field("requestData") String requestData,
            @Field("saId") String saId,
            @Field("ru_id") String ruId,
            @Field("ru_price") String ruPrice);

    /**
     * confirmOrderReceive and confirmReceipt are identical requests: same path, same ordersId key,
     * same untyped reply. Either can be called.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/ConfirmReceipt")
    Observable<BaseResult> confirmOrderReceive(
            @Field("ordersId") String ordersId);

    @FormUrlEncoded
    @POST("Master/QixiubaoApi/ConfirmReceipt")
    Observable<BaseResult> confirmReceipt(
            @Field("ordersId") String ordersId);

    /**
     * Four methods share getShippAddress. The two no-argument ones, getShippAddress and
     * getShipAddress2, send an empty body and read a list of AddressInfoBean or
     * GetShipAddressBean. The two that send default read a single bean.
     */
    @POST("Master/QixiubaoApi/getShippAddress")
    Observable<BaseResult<List<AddressInfoBean>>> getShippAddress();


    /**
     * default is a Java keyword, so the parameter is named isDefault, while the wire key stays
     * default. The String is sent exactly as passed.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/getShippAddress")
    Observable<BaseResult<AddressInfoBean>> getShippAddress(
            @Field("default") String isDefault);

    /**
     * A boolean argument is sent as the text true or false. The String overload of getShippAddress
     * sends whatever text it is handed.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/getShippAddress")
    Observable<BaseResult<GetShipAddressBean>> getShipAddress(
            @Field("default") boolean isDefault);

    /**
     * Same request as the no-argument getShippAddress, parsed into GetShipAddressBean elements
     * instead.
     */
    @POST("Master/QixiubaoApi/getShippAddress")
    Observable<BaseResult<List<GetShipAddressBean>>> getShipAddress2();

    /**
     * Seven String keys, ending with default as the String isDefault. updateShippAddress sends the
     * same seven keys after an int id.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/AddShippAddress")
    Observable<BaseResult> addShippAddress(@Field("name") String name,
                                           @Field("phone") String phone,
                                           @Field("province") String province,
                                           @Field("city") String city,
                                           @Field("district") String district,
                                           @Field("address") String address,
                                           @Field("default") String isDefault);

    /**
     * id is an int, so an address id goes out as decimal text, for example id=42.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/updateShippAddress")
    Observable<BaseResult> updateShippAddress(@Field("id") int id,
                                              @Field("name") String name,
                                              @Field("phone") String phone,
                                              @Field("province") String province,
                                              @Field("city") String city,
                                              @Field("district") String district,
                                              @Field("address") String address,
                                              @Field("default") String isDefault);

    /**
     * saId is an int here, unlike the String saId in addMyOrder and confirmOrder.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/delShippAddress")
    Observable<BaseResult> delShippAddress(@Field("saId") int saId);

    /**
     * Offset key is snake-case from_index here, unlike fromIndex elsewhere.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/inquiryOrderList")
    Observable<BaseResult<List<GetAskPriceOrderListBean>>> getAskPriceOrderList(
            @Field("type") String type,
            @Field("from_index") int fromIndex,
            @Field("count") int count);

    /**
     * An empty POST whose reply is read into GetAskPriceOrderListCountBean.
     */
    @POST("Master/QixiubaoApi/inquiryRedDot")
    Observable<BaseResult<GetAskPriceOrderListCountBean>> getAskPriceOrderListCount();

    /**
     * Sends poOrderId alone and reads GetAskPriceOrderDetailBean.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/inquiryOrderDetails")
    Observable<BaseResult<GetAskPriceOrderDetailBean>> getAskPriceOrderDetail(
            @Field("poOrderId") String poOrderId);

    /**
     * Same path as getAskPriceOrderDetail, with pqId added and the reply read into
     * GetAskPriceOrderDetailBean2.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/inquiryOrderDetails")
    Observable<BaseResult<GetAskPriceOrderDetailBean2>> getAskPriceOrderDetail2(
            @Field("poOrderId") String poOrderId,
            @Field("pqId") String pqId);

    /**
     * delQuoteFailed is keyed by poOrderId. The reply declares no bean.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/delQuoteFailed")
    Observable<BaseResult> delAskPriceFailOrder(
            @Field("poOrderId") String poOrderId);

    /**
     * One poOrderId field, read into GetQuotationAgencyBean.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/quotationAgency")
    Observable<BaseResult<GetQuotationAgencyBean>> getQuotationAgency(
            @Field("poOrderId") String poOrderId);

    /**
     * getWaitAskPriceCount and getWaitAskPriceList post the same type key to getPendingInquiry.
     * One reply is read as a count bean and the other as a List of GetWaitAskPriceListBean.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/getPendingInquiry")
    Observable<BaseResult<GetWaitAskPriceCountBean>> getWaitAskPriceCount(
            @Field("type") String type);

    @FormUrlEncoded
    @POST("Master/QixiubaoApi/getPendingInquiry")
    Observable<BaseResult<List<GetWaitAskPriceListBean>>> getWaitAskPriceList(
            @Field("type") String type);

    /**
     * pendingInquiryDetails and delPendingInquiry both key one item by goodsId.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/pendingInquiryDetails")
    Observable<BaseResult<GetWaitAskPriceDetailBean>> getWaitAskPriceDetail(
            @Field("goodsId") String goodsId);

    @FormUrlEncoded
    @POST("Master/QixiubaoApi/delPendingInquiry")
    Observable<BaseResult> delWaitAskPrice(
            @Field("goodsId") String goodsId);

    /**
     * The keys CityName and BrandId start with capitals and must stay that way.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/AddPendingInquiry")
    Observable<BaseResult<AddWaitAskPriceBean>> addWaitAskPrice(
            @Field("projectName") String projectName,
            @Field("price") String price,
            @Field("icon") String icon,
            @Field("OME") String OME,
            @Field("vinCode") String vinCode,
            @Field("carModelName") String carModelName,
            @Field("CityName") String cityName,
            @Field("poLocation") String poLocation,
            @Field("projectNumber") String projectNumber,
            @Field("app_brands") String app_brands,
            @Field("carModel") String carModel,
            @Field("BrandId") String BrandId);

    /**
     * Paged only by fromIndex and count, both ints.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/getListInquiryData")
    Observable<BaseResult<List<GetListInquiryDataBean>>> getListInquiryData(
            @Field("fromIndex") int fromIndex,
            @Field("count") int count);

    /**
     * invoicingPrice is an int.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/InquiryDataDetails")
    Observable<BaseResult<GetListInquiryDataDetailBean>> getListInquiryDataDetail(
            @Field("poRelatedOrders") String poRelatedOrders,
            @Field("invoicingPrice") int invoicingPrice);

    /**
     * The paging values are ints and status is a String, each sent under its own name.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/GetMyOrder")
    Observable<BaseResult<List<PriceOrderBean>>> getMyOrder(
            @Field("fromIndex") int fromIndex,
            @Field("count") int count,
            @Field("status") String status);

    /**
     * inquiryAddOrder and purchase both read PurchaseBean. inquiryAddOrder sends a single orderId,
     * while purchase sends six String fields, including number as text.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/InquiryAddOrder")
    Observable<BaseResult<PurchaseBean>> inquiryAddOrder(
            @Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("Master/QixiubaoApi/AccessoriesPurchase")
    Observable<BaseResult<PurchaseBean>> purchase(
            @Field("partsName") String partsName,
            @Field("OME") String OME,
            @Field("icon") String icon,
            @Field("phone") String phone,
            @Field("carType") String carType,
            @Field("number") String number);

    /**
     * Filters by status and reads a List of CarPriceBean.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/AccessoriesPurchaseOrders")
    Observable<BaseResult<List<CarPriceBean>>> getPurchaseOrders(
            @Field("status") String status);

    /**
     * getPartsOrderList and getOrderList post identical fields to getOrderList and differ only in
     * the reply bean. In both, the parameter named status is sent under the key tab.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/getOrderList")
    Observable<BaseResult<List<GetPartsOrderListBean>>> getPartsOrderList(
            @Field("tab") String status,
            @Field("fromIndex") int fromIndex,
            @Field("count") int count);

    @FormUrlEncoded
    @POST("Master/QixiubaoApi/getOrderList")
    Observable<BaseResult<List<GetOrderListBean>>> getOrderList(
            @Field("tab") String status,
            @Field("fromIndex") int fromIndex,
            @Field("count") int count);

    /**
     * One poRelatedOrders field, read into GetPartsOrderDetailBean.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/orderDetails")
    Observable<BaseResult<GetPartsOrderDetailBean>> getPartsOrderDetail(
            @Field("poRelatedOrders") String poRelatedOrders);

    /**
     * Arguments are placed by position, not by name.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/applyAfterSales")
    Observable<BaseResult> applyAfterSales(
            @Field("poOrderId") String poOrderId,
            @Field("afterType") String afterType,
            @Field("afterRea") String afterRea,
            @Field("returnDes") String returnDes,
            @Field("refundMoney") String refundMoney,
            @Field("numberApp") String numberApp,
            @Field("photoData") String photoData);

    /**
     * Posts to ApplicationPlatformIntervention with poOrderId, platformRea and photoData as
     * Strings.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/ApplicationPlatformIntervention")
    Observable<BaseResult> getAfterSaleHelp(
            @Field("poOrderId") String poOrderId,
            @Field("platformRea") String platformRea,
            @Field("photoData") String photoData);

    /**
     * Posts to fillExpressInfo. returnCom and returnNum travel with the order's poOrderId.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/fillExpressInfo")
    Observable<BaseResult> changePostInfo(
            @Field("poOrderId") String poOrderId,
            @Field("returnCom") String returnCom,
            @Field("returnNum") String returnNum);

    /**
     * An empty POST to LogisticsCompany/listCompanies.
     */
    @POST("Master/LogisticsCompany/listCompanies")
    Observable<BaseResult<List<GetPostCompanyListBean>>> getPostCompanyList();


    /**
     * The Java name says delete, but the request goes to cancelOrder with poOrderId.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/cancelOrder")
    Observable<BaseResult> delPartsOrder(
            @Field("poOrderId") String poOrderId);

    /**
     * Posts poOrderId to AfterSaleCompleted. The reply declares no bean.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/AfterSaleCompleted")
    Observable<BaseResult> confirmOrderAfterSaleService(
            @Field("poOrderId") String poOrderId);

    /**
     * type selects the list that is read into GetAfterSaleReasonBean elements.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/refundAfterSalesReasons")
    Observable<BaseResult<List<GetAfterSaleReasonBean>>> getAfterSaleReason(
            @Field("type") String type);

    /**
     * numberStr is a String, so the caller formats the count; passing "3" sends numberStr=3.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/purchaseQuantity")
    Observable<BaseResult> changeShopCartGoodsCount(
            @Field("goodsId") String goodsId,
            @Field("numberStr") String numberStr);

    /**
     * poRelatedOrders and oidNumber are both Strings.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/chooseAccessoriesAfterSale")
    Observable<BaseResult<ChooseAccessoriesAfterSaleBean>> chooseAccessoriesAfterSale(
            @Field("poRelatedOrders") String poRelatedOrders,
            @Field("oidNumber") String oidNumber);

    /**
     * Four methods post to getBrandCarSeriesYear, with the key set and reply bean depending on the
     * method. This one-argument form sends only qLevel and reads RecommendCarBrandBean.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/getBrandCarSeriesYear")
    Observable<BaseResult<List<RecommendCarBrandBean>>> getBrandCarSeriesYear(
            @Field("qLevel") String qLevel);

    /**
     * Adds lastId and reads ChoiceCarAudiBean. Java picks this overload by its two arguments.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/getBrandCarSeriesYear")
    Observable<BaseResult<List<ChoiceCarAudiBean>>> getBrandCarSeriesYear(
            @Field("qLevel") String qLevel,
            @Field("lastId") String lastId);

    /**
     * Sends the same two keys as the two-argument getBrandCarSeriesYear, but reads the reply as
     * ChoiceCarYearBean.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/getBrandCarSeriesYear")
    Observable<BaseResult<List<ChoiceCarYearBean>>> getBrandCarYear(
            @Field("qLevel") String qLevel,
            @Field("lastId") String lastId);

    /**
     * Adds carYear to qLevel and lastId and reads ChoiceCarModelBean.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/getBrandCarSeriesYear")
    Observable<BaseResult<List<ChoiceCarModelBean>>> getBrandCarModelYear(
            @Field("qLevel") String qLevel,
            @Field("lastId") String lastId,
            @Field("carYear") String carYear);

    /**
     * An empty POST to vinGroup whose reply is returned as a raw OkHttp ResponseBody, not a
     * BaseResult. The subscriber must read and close that body itself.
     */
    @POST("Master/QixiubaoApi/vinGroup")
    Observable<ResponseBody> vinGroup2New();

    /**
     * The vinGroup methods share one path. This overload and vinGroup2 send the same fields and
     * differ only in the bean the response is read into.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/vinGroup")
    Observable<BaseResult<VinGroupBean>> vinGroup(
            @Field("vin") String vin,
            @Field("brandId") String brandId,
            @Field("epcId") String epcId);

    @FormUrlEncoded
    @POST("Master/QixiubaoApi/vinGroup")
    Observable<BaseResult<VinGroupBean2>> vinGroup2(
            @Field("vin") String vin,
            @Field("brandId") String brandId,
            @Field("epcId") String epcId);



    /**
     * epcId is sent as epc_id. access_time is a String here, while findParts sends a long.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/viewAccessories")
    Observable<BaseResult<List<ViewAccessoriesBean>>> viewAccessories(
            @Field("vin") String vin,
            @Field("epc_id") String epcId,
            @Field("token") String token,
            @Field("param") String param,
            @Field("access_time") String access_time,
            @Field("keyword") String keyword);

    /**
     * Five String fields, with goodsId as the item key and attachPicture as text.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/createRequireOrder")
    Observable<BaseResult> commitAskPrice(
            @Field("invoiceType") String invoiceType,
            @Field("partType") String partType,
            @Field("goodsId") String goodsId,
            @Field("purchaseDesc") String purchaseDesc,
            @Field("attachPicture") String attachPicture);

    /**
     * A GET with type in the query string, read into UploadImageUrlBean.
     */
    @GET("Master/Tool/get_Qr_code")
    Observable<BaseResult<UploadImageUrlBean>> getQrCode(@Query("type") String type);

    /**
     * One goodsId field, read as a List of ShoppingCartBean.
     */
    @FormUrlEncoded
    @POST("Master/QixiubaoApi/confirmOrderGetProduct")
    Observable<BaseResult<List<ShoppingCartBean>>> confirmOrderGetProduct(
            @Field("goodsId") String goodsId);

    /**
     * Seven String fields, id included. A null id drops that key from the body.
     */
    @FormUrlEncoded
    @POST("Master/ThirdPartyVideo/UploadVideoLink")
    Observable<BaseResult> uploadLink(@Field("classify") String classify,
                                      @Field("type") String type,
                                      @Field("beAssocId") String beAssocId,
                                      @Field("link") String link,
                                      @Field("password") String password,
                                      @Field("remark") String remark,
                                      @Field("id") String id);

    /**
     * An empty POST to GenerateLinkTutorial. The reply declares no bean.
     */
    @POST("Master/ThirdPartyVideo/GenerateLinkTutorial")
    Observable<BaseResult> openLinkTutorial();

    /**
     * Keys are fixed by position: the first argument goes out as out_trade_no, the second, named
     * money, as subject, and the third, named subject, as body.
     */
    @FormUrlEncoded
    @POST("Master/Pay/PurchaseAccessoriesAlipay")
    Observable<BaseResult<AliPayResultBean>> aliPayPartsGoods(
            @Field("out_trade_no") String tradeNo,
            @Field("subject") String money,
            @Field("body") String subject);


    /**
     * aliPayPartsGoodsNew and wxPayPartsGoodsNew both send one poOrderIdArr String. They read
     * AliPayResultBean and WechatResultBean respectively.
     */
    @FormUrlEncoded
    @POST("Master/Pay/AliPayBuyAccessories")
    Observable<BaseResult<AliPayResultBean>> aliPayPartsGoodsNew(
            @Field("poOrderIdArr") String tradeNo);




    /**
     * Same single poOrderIdArr key as aliPayPartsGoodsNew, posted to WeChatPayBuyAccessories.
     */
    @FormUrlEncoded
    @POST("Master/Pay/WeChatPayBuyAccessories")
    Observable<BaseResult<WechatResultBean>> wxPayPartsGoodsNew(
            @Field("poOrderIdArr") String tradeNo);

    /**
     * The second argument, named money, is sent under the key body.
     */
    @FormUrlEncoded
    @POST("Master/Pay/PurchaseAccessoriesWeChatPay")
    Observable<BaseResult<WechatResultBean>> wxPayPartsGoods(
            @Field("out_trade_no") String tradeNo,
            @Field("body") String money);

    /**
     * This is the camel-case carNumber, unlike createOrder's carnumber.
     */
    @FormUrlEncoded
    @POST("Master/CheXingYi/query")
    Observable<BaseResult<IllegalRecordBean>> check(
            @Field("carType") String carType,
            @Field("carNumber") String carNumber,
            @Field("carCode") String carCode,
            @Field("carDriveNumber") String carDriveNumber);

    /**
     * carNumber is sent as carnumber, with a lower-case n.
     */
    @FormUrlEncoded
    @POST("Master/CheXingYi/create")
    Observable<BaseResult<CreateOrderBean>> createOrder(
            @Field("carnumber") String carNumber,
            @Field("carCode") String carCode,
            @Field("phone") String phone,
            @Field("filePhone") String filePhone,
            @Field("cardNo") String cardNo,
            @Field("userPhotoId") String userPhotoId,
            @Field("carDrive") String carDrive,
            @Field("vioData") String vioData);

    /**
     * An empty POST to getCheXingYiConfig read into CarProvinceBean. getCarTypeList reads a List
     * of AddressBean and getDriverLicenseList a List of DriverInfoBean.
     */
    @POST("Master/CheXingYi/getCheXingYiConfig")
    Observable<BaseResult<CarProvinceBean>> getCarProvinceList();

    @POST("Master/CheXingYi/getCarTypeOut")
    Observable<BaseResult<List<AddressBean>>> getCarTypeList();

    @POST("Master/CheXingYi/getDriverLicense")
    Observable<BaseResult<List<DriverInfoBean>>> getDriverLicenseList();

    /**
     * Eight String fields, including type and id. A null id is left out of the body.
     */
    @FormUrlEncoded
    @POST("Master/CheXingYi/operatDriverLicense")
    Observable<BaseResult> editDriverLicense(@Field("name") String name,
                                             @Field("carDrive") String carDrive,
                                             @Field("licenseNumber") String licenseNumber,
                                             @Field("fileNumber") String fileNumber,
                                             @Field("iniLicenseTime") String iniLicenseTime,
                                             @Field("residualScore") String residualScore,
                                             @Field("type") String type,
                                             @Field("id") String id);

    /**
     * Removes a driver licence by id from CheXingYi.
     */
    @FormUrlEncoded
    @POST("Master/CheXingYi/deleteDriverLicense")
    Observable<BaseResult> delDriverInfo(@Field("id") String id);

    /**
     * The two getServiceFee overloads go to different controllers: this no-argument form to
     * CheXingYi/PreSubmitOrderMsg, the one-argument form to Project/project_details_msg. Both read
     * ServiceFeeBean.
     */
    @POST("Master/CheXingYi/PreSubmitOrderMsg")
    Observable<BaseResult<ServiceFeeBean>> getServiceFee();

    @FormUrlEncoded
    @POST("Master/Project/project_details_msg")
    Observable<BaseResult<ServiceFeeBean>> getServiceFee(@Field("singleId") String singleId);

    /**
     * type selects the list, read as IllegalOrderBean elements.
     */
    @FormUrlEncoded
    @POST("Master/CheXingYi/getUserQxyOrder")
    Observable<BaseResult<List<IllegalOrderBean>>> getIllegalOrderList(@Field("type") String type);

    /**
     * The parameter path is sent as the String key ocrPhoto.
     */
    @FormUrlEncoded
    @POST("Master/CheXingYi/ocrProfilePicture")
    Observable<BaseResult<PhotoBean>> uploadPhoto(@Field("ocrPhoto") String path);

    /**
     * wxPay and zfbPay send the same three keys, cxyOrderId from path, location from path2 and
     * reason. Only the path and the reply bean differ.
     */
    @FormUrlEncoded
    @POST("Master/Pay/IllegalPaymentWeChatPay")
    Observable<BaseResult<WechatResultBean>> wxPay(@Field("cxyOrderId") String path,
                                                   @Field("location") String path2,
                                                   @Field("reason") String reason);

    @FormUrlEncoded
    @POST("Master/pay/PaymentViolation")
    Observable<BaseResult<AliPayResultBean>> zfbPay(@Field("cxyOrderId") String path,
                                                    @Field("location") String path2,
                                                    @Field("reason") String reason);

    /**
     * check is an int here and goes out as decimal text.
     */
    @FormUrlEncoded
    @POST("Master/Users/checkMakeProject")
    Observable<BaseResult> checkMakeProject(@Field("singleId") String singleId,
                                            @Field("check") int check);

    /**
     * A GET under tutorial/ whose int id is placed in the query string.
     */
    @GET("tutorial/getTutorialById")
    Observable<BaseResult<TutorialBean>> getTutorialById(@Query("tutorialId") int tutorialId);

    /*--------------新悬赏----------------*/

    @FormUrlEncoded
    @POST("Master/Bounty/requestBounty")
    Observable<BaseResult> requestBounty(@Field("ordersId") String ordersId);

    /**
     * One ordersId field, read into BountyDetail1Bean.
     */
    @FormUrlEncoded
    @POST("Master/Bounty/getBountyDetail1")
    Observable<BaseResult<BountyDetail1Bean>> getBountyDetail1(@Field("ordersId") String ordersId);

    /**
     * This uploadVideo overload posts a form with ordersId and the video as a String. The
     * multipart overload is selected by its different parameter types.
     */
    @FormUrlEncoded
    @POST("Master/Bounty/UploadBountyVideo")
    Observable<BaseResult> uploadVideo(@Field("ordersId") String ordersId,
                                       @Field("video") String path);

    /**
     * delImage, delPhoto and deletePhoto all send photoId, but to Bounty/DeleteBountyPhoto,
     * Tool/DelWorkPhoto and Users/deletePhoto respectively.
     */
    @FormUrlEncoded
    @POST("Master/Bounty/DeleteBountyPhoto")
    Observable<BaseResult> delImage(@Field("photoId") String photoId);

    /**
     * This one-argument overload goes to PhotoVideoShootExample and reads ShootBean. The
     * two-argument requestBondBillDetail targets Make_detail.
     */
    @FormUrlEncoded
    @POST("Master/Bounty/PhotoVideoShootExample")
    Observable<BaseResult<ShootBean>> requestBondBillDetail(@Field("type") String type);

    /**
     * An empty POST to get_auth. The reply declares no bean.
     */
    @POST("Master/Users/get_auth")
    Observable<BaseResult> getAuth();

    /**
     * The parameter id is sent under the key auth_id.
     */
    @FormUrlEncoded
    @POST("user/getAuthInfo")
    Observable<BaseResult<List<AuthInfoBean>>> getAuthInfo(@Field("auth_id") String id);

    /**
     * Both values are ints, sent as cid and sellorbuy.
     */
    @FormUrlEncoded
    @POST("Master/CheeguApi/sellOrBuy")
    Observable<BaseResult> sellOrBuy(@Field("cid") int id,
                                     @Field("sellorbuy") int orBuy);

    /**
     * Seven String fields keyed by ordersId. regDate is sent as text exactly as given.
     */
    @FormUrlEncoded
    @POST("Master/CheeguApi/SaveDrivingLicense")
    Observable<BaseResult> saveDrivingLicense(@Field("ordersId") String ordersId,
                                              @Field("numberPlate") String numberPlate,
                                              @Field("everyone") String everyone,
                                              @Field("modelNumber") String modelNumber,
                                              @Field("vehicleIdeCode") String vehicleIdeCode,
                                              @Field("engineNumber") String engineNumber,
                                              @Field("regDate") String regDate);

    /**
     * checkGoodAtBrands and checkGoodAtFaultTypes each send all selections in one String, under
     * qIdData and ayIdData.
     */
    @FormUrlEncoded
    @POST("Master/Users/checkGoodAtBrands")
    Observable<BaseResult> checkGoodAtBrands(@Field("qIdData") String qIdData);

    @FormUrlEncoded
    @POST("Master/Classify/checkGoodAtFaultTypes")
    Observable<BaseResult> checkGoodAtFaultTypes(@Field("ayIdData") String ayIdData);

    /**
     * img is a String, so the photo travels as text.
     */
    @FormUrlEncoded
    @POST("Master/Bounty/UploadBountyPhoto")
    Observable<BaseResult> uploadBountyPhoto(@Field("ordersId") String ordersId,
                                             @Field("img") String path);

    /**
     * serialId is sent as serialid here. getSerial sends its masterId as masterid.
     */
    @FormUrlEncoded
    @POST("Master/CheeguApi/getModel")
    Observable<BaseResult<List<CarBrandBean>>> getModel(@Field("serialid") String serialId,
                                                        @Field("keyword") String keyword);

    /**
     * getSerial, getModel and getCarBrand all read a List of CarBrandBean and all take keyword.
     */
    @FormUrlEncoded
    @POST("Master/CheeguApi/getSerial")
    Observable<BaseResult<List<CarBrandBean>>> getSerial(@Field("masterid") String masterId,
                                                        @Field("keyword") String keyword);

    @POST("Master/CheeguApi/VideoTutorial")
    Observable<BaseResult<ImageVideoBean>> getVideoTutorial();

    /**
     * getOrder and getAssessingOrder post the same type key to getOrder. One reads a List of
     * OrderBean and the other a single AssessingBean.
     */
    @FormUrlEncoded
    @POST("Master/CheeguApi/getOrder")
    Observable<BaseResult<List<OrderBean>>> getOrder(@Field("type") String type);

    @FormUrlEncoded
    @POST("Master/CheeguApi/getOrder")
    Observable<BaseResult<AssessingBean>> getAssessingOrder(@Field("type") String type);

    /**
     * One ordersId field, read into EditOrderDetailBean.
     */
    @FormUrlEncoded
    @POST("Master/CheeguApi/OrderEditDetails")
    Observable<BaseResult<EditOrderDetailBean>> getOrderEditList(@Field("ordersId") String ordersId);

    /**
     * One ordersId field, read into KucunBean.
     */
    @FormUrlEncoded
    @POST("Master/CheeguApi/getDelivery")
    Observable<BaseResult<KucunBean>> getDelivery(@Field("ordersId") String ordersId);

    @FormUrlEncoded
    @POST("Master/CheeguApi/getMasterBrand")
    Observable<BaseResult<List<CarBrandBean>>> getCarBrand(@Field("keyword") String keyword);

    /**
     * StorageLocation begins with a capital. theDealPrice is a String, so the caller formats the
     * price.
     */
    @FormUrlEncoded
    @POST("Master/CheeguApi/PlaceDelivery")
    Observable<BaseResult> placeDelivery(@Field("ordersId") String ordersId,
                                         @Field("StorageLocation") String storageLocation,
                                         @Field("contactNumber") String contactNumber,
                                         @Field("theDealPrice") String theDealPrice);

    /**
     * The argument order is ordersId, img, title. commitAssessOrder follows with ordersId and
     * videoUrl.
     */
    @FormUrlEncoded
    @POST("Master/CheeguApi/UploadAssessPhoto")
    Observable<BaseResult> uploadAssessPhoto(@Field("ordersId") String ordersId,
                                         @Field("img") String img,
                                         @Field("title") String title);

    /**
     * One id field, read into ImageVideoBean.
     */
    @FormUrlEncoded
    @POST("Master/CheeguApi/SampleImageVideo")
    Observable<BaseResult<ImageVideoBean>> getSampleImageVideo(@Field("id") String id);

    /**
     * The parameter ordersId is sent under the key orderId.
     */
    @FormUrlEncoded
    @POST("Master/Tool/GetWorkPhotoVideo")
    Observable<BaseResult<List<ImageVideoBean>>> getImageVideoList(@Field("orderId") String ordersId,
                                                                   @Field("type") String type);

    @FormUrlEncoded
    @POST("Master/Tool/DelWorkPhoto")
    Observable<BaseResult> delPhoto(@Field("photoId") String photoId);

    /**
     * One title field, read into ImageInstance.
     */
    @FormUrlEncoded
    @POST("Master/Users/Image_instance")
    Observable<BaseResult<ImageInstance>> getImageInstance(@Field("title") String title);

    /**
     * uploadFile posts title and img; updatePhoto posts the same pair plus an id, to
     * Tool/update_photo.
     */
    @FormUrlEncoded
    @POST("Master/Users/upload_info_photo")
    Observable<BaseResult<UploadImageUrlBean>> uploadFile(@Field("title") String title,
                                                          @Field("img") String img);

    @FormUrlEncoded
    @POST("Master/Tool/update_photo")
    Observable<BaseResult<UploadImageUrlBean>> updatePhoto(@Field("id") String id,
                                                          @Field("title") String title,
                                                          @Field("img") String img);

    /**
     * The parameter id is sent as photoId.
     */
    @FormUrlEncoded
    @POST("Master/Users/deletePhoto")
    Observable<BaseResult> deletePhoto(@Field("photoId") String id);

    /**
     * A multipart POST. app_key, app_secret and type go into the URL query string rather than the
     * body. The file Part is passed with no name in the annotation, so the caller must build it
     * with its own form-data name, for example via MultipartBody.Part.createFormData.
     */
    @Multipart
    @POST("tool/upload_image")
    Observable<BaseResult> uploadVideo(@Query("app_key") String appKey,
                                             @Query("app_secret") String appSecret,
                                             @Query("type") String type,
                                             @Part MultipartBody.Part file);
    @FormUrlEncoded
    @POST
    Observable<BaseResult> upload_image(@Url String url,
                                        @Field("app_key") String appKey,
                                        @Field("app_secret") String appSecret,
                                        @Field("user_id") String userId,
                                        @Field("type") String type,
                                        @Field("img") String file);

    /**
     * The single is_img String is the whole body.
     */
    @FormUrlEncoded
    @POST("Master/Users/ReplacePicture")
    Observable<BaseResult> uploadBitmap(@Field("is_img") String file);



    /**
     * Ten String fields, including the one-letter key y and the lower-case masterid, serialid and
     * modelid.
     */
    @FormUrlEncoded
    @POST("Master/CheeguApi/calc_all")
    Observable<BaseResult<CarCheckPriceBean>> checkPrice(@Field("phone") String phone,
                                                         @Field("masterid") String masterId,
                                                         @Field("serialid") String serialId,
                                                         @Field("fullname") String fullname,
                                                         @Field("area") String area,
                                                         @Field("y") String y,
                                                         @Field("modelid") String modelId,
                                                         @Field("miles") String miles,
                                                         @Field("firstregtime") String firstregtime,
                                                         @Field("areaid") String areaId);

    /**
     * An empty POST to areaDB returning a List of AreaBean.
     */
    @POST("Master/CheeguApi/areaDB")
    Observable<BaseResult<List<AreaBean>>> getLocalCity();

    /**
     * Posts ordersId and videoUrl and reads UploadAssessPhotoBean.
     */
    @FormUrlEncoded
    @POST("Master/CheeguApi/createCegOrderPostPhoto")
    Observable<BaseResult<UploadAssessPhotoBean>> commitAssessOrder(@Field("ordersId") String ordersId,
                                                                    @Field("videoUrl") String videoUrl);

    /**
     * Both getRecharge overloads post amount as a float, which Float.toString renders; 10f is sent
     * as amount=10.0, and values of 10^7 or more use exponent form such as 1.0E7. This form takes
     * type as an int. getRecharge(10f, 1, no) picks it, while getRecharge(10f, "1", no) picks the
     * String form, and both send type=1.
     */
    @FormUrlEncoded
    @POST("accessoriesAccount/recharge")
    Observable<BaseResult<BusinessRechargeBean>> getRecharge(@Field("amount") float carPrefix,
                                                             @Field("type") int type,
                                                             @Field("outTradeNo") String outTradeNo);

    /**
     * The String-typed form sends type exactly as passed.
     */
    @FormUrlEncoded
    @POST("accessoriesAccount/recharge")
    Observable<BaseResult<BusinessRechargeBean>> getRecharge(@Field("amount") float carPrefix,
                                                             @Field("type") String type,
                                                             @Field("outTradeNo") String outTradeNo);

    /**
     * getAmountDetail is a GET with no parameters. businessLoadMoneyChange POSTs paging to the
     * same path and reads the same FundingDetailsBean list.
     */
    @GET("accessoriesAccount/accessoriesAmountDetail")
    Observable<BaseResult<List<FundingDetailsBean>>> getAmountDetail();

    /**
     * A GET read into MerchantDetailsBean.
     */
    @GET("accessoriesAccount/accessoriesAmount")
    Observable<BaseResult<MerchantDetailsBean>> getMerchantDetails();

    /**
     * A GET, so password is placed in the URL query string, URL-encoded. The reply is read into
     * statusBean.
     */
    @GET("accessoriesAccount/confirmAccessoriesPassword")
    Observable<BaseResult<statusBean>> confirmPassword(@Query("password") String password);

    /**
     * A GET with no parameters, read into statusBean.
     */
    @GET("accessoriesAccount/hasAmdPasswordIsEmpty")
    Observable<BaseResult<statusBean>> getPasswordIsEmpty();

    /**
     * The parameter workno is sent as bankAccountId, and the float tellphone as amount, in
     * Float.toString form.
     */
    @FormUrlEncoded
    @POST("accessoriesAccount/withdraw")
    Observable<BaseResult> getWithdraw(@Field("bankAccountId") String workno,
                                       @Field("amount") float tellphone);

    /**
     * Three String fields. The reply is read into BusinessRechargeBean, the same bean as the
     * recharge calls.
     */
    @FormUrlEncoded
    @POST("accessoriesOrder/payment")
    Observable<BaseResult<BusinessRechargeBean>> getBalancePay(@Field("orderId") String orderId,
                                                              @Field("outTradeNo") String outTradeNo,
                                                              @Field("type") String type);

    /**
     * The paging ints are sent to the path that getAmountDetail reads by GET.
     */
    @FormUrlEncoded
    @POST("accessoriesAccount/accessoriesAmountDetail")
    Observable<BaseResult<List<FundingDetailsBean>>> businessLoadMoneyChange(@Field("fromIndex") int fromIndex,
                                                                             @Field("count") int count);

    /**
     * The parameters msg, msg1 and msg2 are sent as planType, paymentType and outTradeNo.
     */
    @FormUrlEncoded
    @POST("discountRecharge/create")
    Observable<BaseResult<BusinessRechargeBean>> getDiscountRecharge(@Field("planType") String msg,
                                                                     @Field("paymentType") String msg1,
                                                                     @Field("outTradeNo") String msg2);

    /**
     * A GET with no parameters. The reply declares no bean.
     */
    @GET("discountRecharge/hasMasterAmdMoneyPlan")
    Observable<BaseResult> getHasMasterAmdMoneyPlan();

    /**
     * Thirty-nine positional fields: thirty-eight Strings and the int whether_dust_workshop. The
     * picture keys come in Old and New pairs for seven groups. A pair of String arguments swapped
     * by position compiles and posts each value under the other key.
     */
    @FormUrlEncoded
    @POST("Master/Users/storeCertification")
    Observable<BaseResult> storeCertification(@Field("company") String company,
                                              @Field("province") String province,
                                              @Field("city") String city,
                                              @Field("district") String district,
                                              @Field("street") String street,
                                              @Field("address") String address,
                                              @Field("latitude") String latitude,
                                              @Field("longitude") String longitude,
                                              @Field("alternatePhone") String alternatePhone,
                                              @Field("busLicenseName") String busLicenseName,
                                              @Field("mdBusinessLicenseCode") String mdBusinessLicenseCode,
                                              @Field("businessLicenseAddress") String businessLicenseAddress,
                                              @Field("mdDetailedHouseNum") String mdDetailedHouseNum,
                                              @Field("storeHours") String storeHours,
                                              @Field("mdLocationNum") String mdLocationNum,
                                              @Field("remark") String remark,
                                              @Field("busProvince") String busProvince,
                                              @Field("busProvinceId") String busProvinceId,
                                              @Field("busCity") String busCity,
                                              @Field("busCityId") String busCityId,
                                              @Field("busDistrict") String busDistrict,
                                              @Field("busDistrictId") String busDistrictId,
                                              @Field("busStreet") String busStreet,
                                              @Field("busStreetId") String busStreetId,
                                              @Field("busLicenseOldPic") String busLicenseOldPic,
                                              @Field("busLicenseNewPic") String busLicenseNewPic,
                                              @Field("companyOldPic") String companyOldPic,
                                              @Field("companyNewPic") String companyNewPic,
                                              @Field("frontDeskOldPic") String frontDeskOldPic,
                                              @Field("frontDeskNewPic") String frontDeskNewPic,
                                              @Field("restAreaOldPic") String restAreaOldPic,
                                              @Field("restAreaNewPic") String restAreaNewPic,
                                              @Field("constrWorkOldPic") String constrWorkOldPic,
                                              @Field("constrWorkNewPic") String constrWorkNewPic,
                                              @Field("masterConstrOldPic") String masterConstrOldPic,
                                              @Field("masterConstrNewPic") String masterConstrNewPic,
                                              @Field("moreOldPic") String moreOldPic,
                                              @Field("moreNewPic") String moreNewPic,
                                              @Field("whether_dust_workshop") int whether_dust_workshop);

    /**
     * getIndividualCertificationMsg and getStoreCertificationInformation are empty POSTs that read
     * back the certification data.
     */
    @POST("Master/Users/getIndividualCertificationMsg")
    Observable<BaseResult<GetIndividualCertificationMsgBean>> getIndividualCertificationMsg();

    @POST("Master/Users/getStoreCertificationInformation")
    Observable<BaseResult<GetStoreCertificationInformationBean>> getStoreCertificationInformation();

    //同步微信头像和昵称等信息
    @FormUrlEncoded
    @POST("Master/WeChatP/UploadAuthorizationInfo")
    Observable<BaseResult<UserBean.WxBean>> uploadWxInfo(@Field("openid") String openid,
                                                          @Field("unionid") String unionid,
                                                          @Field("nickname") String nickname,
                                                          @Field("headimgurl") String headimgurl,
                                                          @Field("province") String province,
                                                          @Field("city") String city,
                                                          @Field("country") String country);



    /**
     * The path Recharge/payment sits outside Master/. The reply is read into BusinessRechargeBean,
     * as with the other recharge and payment calls.
     */
    @FormUrlEncoded
    @POST("Recharge/payment")
    Observable<BaseResult<BusinessRechargeBean>> getProjectOpen(@Field("outTradeNo") String outTradeNo,
                                        @Field("paymentType") String paymentType,
                                        @Field("user_id") String user_id);

}
