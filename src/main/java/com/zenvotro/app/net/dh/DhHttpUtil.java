/*
 * Wraps the app's server calls as static methods. Most of them get the DHHttpClient singleton,
 * open a POST, GET or PATCH on a relative endpoint path with the caller's tag, and attach form
 * fields, a query string or a JSON body made by fastjson. The request is then executed with the
 * caller's HttpCallback. The class holds no fields, so calls share no state here, and paging
 * methods send the caller's index with a fixed page size of 10, 15 or 20. upload_image instead
 * goes through getmBuilder with the full CommonConstant.UPLOAD_IMAGE_URL, an x-token header and
 * app credentials, and reports to an AbsCallback<String>. The two refund-file methods send a file
 * to UpYun storage instead of using DHHttpClient, and report either a URL string or a fixed
 * failure text to an UploadListener.
 */
package com.zenvotro.app.net.dh;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;
import com.upyun.library.common.SerialUploader;
import com.upyun.library.common.UploadEngine;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;
import com.zenvotro.app.bean.createRequireOrderBean;
import com.zenvotro.app.bean.request.ConfirmOrderRequest;
import com.zenvotro.app.bean.request.PurchaseQuantityRequest;
import com.zenvotro.app.bean.request.RefundRequest;
import com.zenvotro.app.bean.request.RequestPlatform;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.listener.UploadListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Response;

/**
 * 信息请求类
 */

public class DhHttpUtil {

    //个人资料
    public static void myMine(HttpCallback callback, String tag) {
        // This POST has no fields of its own, so it carries only what DHHttpClient.post puts on
        // it. tag is handed over unchanged together with the path, as in every HttpCallback method
        // of this class.
        DHHttpClient.getInstance().post("appv9/Master/Users/myMine", tag).execute(callback);
    }

    //退出登录
    public static void logout(HttpCallback callback, String tag) {
        // Logout is a plain field-less POST on the appv1 path. This class keeps no state, so any
        // local cleanup after sign-out is outside this method.
        DHHttpClient.getInstance().post("appv1/Master/Login/log_out", tag).execute(callback);
    }

    //获取上线版本
    public static void get_latest_version(HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/VersionUpdate/checkNewVersion", tag)
                .params("upClassify", "master_app_az", new boolean[0]))
                .params("upVersionNum", 631, new boolean[0]))
                .execute(callback);
    }

    //获取小红点
    public static void getOrderRedPoints(HttpCallback callback, String tag) {
        // The red-point counts reach the caller only through callback, and this method keeps no
        // copy of them between calls.
        DHHttpClient.getInstance().post("appv2/Master/QixiubaoApi/getOrderRedPoints", tag).execute(callback);
    }

    //获取支持切换城市
    public static void getListHomepageSwitchCities(HttpCallback callback, String tag) {
        // Fetches the cities offered for switching and takes no location input.
        // updateUserPositioning, just below, is the call that sends a chosen city and coordinates.
        DHHttpClient.getInstance().post("appv3/Master/AddressLocation/getListHomepageSwitchCities", tag).execute(callback);
    }

    //修改当前位置
    public static void updateUserPositioning(String positCity, String positCoordinates, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/AddressLocation/updateUserPositioning", tag)
                .params("positCity", positCity, new boolean[0]))
                .params("positCoordinates", positCoordinates, new boolean[0]))
                .execute(callback);
    }

    //提交点击安装订单数据
    public static void clickInstallationOrder(HttpCallback callback, String tag) {
        // Reports the installation-order action with no payload. clickCarInspectionOrder uses the
        // same empty-body shape on the same CertificationInformation controller, so a change to
        // one usually concerns both.
        DHHttpClient.getInstance().post("appv3/Master/CertificationInformation/clickInstallationOrder", tag).execute(callback);
    }

    //获取首页项目类型
    public static void HomeProject(HttpCallback callback, String tag) {
        // Loads the home-screen project types. GetProjectDetails is the separate call that takes a
        // singleId and an isMaintain flag for a single item.
        DHHttpClient.getInstance().post("appv2/Master/Project/HomeProject", tag).execute(callback);
    }

    //获取项目详情
    public static void GetProjectDetails(String singleId, int isMaintain, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv2/Master/Project/GetProjectDetails", tag)
                .params("singleId", singleId, new boolean[0]))
                .params("isMaintain", isMaintain, new boolean[0]))
                .execute(callback);
    }

    //提交项目
    public static void checkMakeProject(String singleIdCheckData, String singlePriceCheckData, int enterType, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/Users/checkMakeProject", tag)
                .params("singleIdCheckData", singleIdCheckData, new boolean[0]))
                .params("singlePriceCheckData", singlePriceCheckData, new boolean[0]))
                .params("enter_type", enterType, new boolean[0]))
                .execute(callback);
    }

    //点击提交的车检订单
    public static void clickCarInspectionOrder(HttpCallback callback, String tag) {
        // Same empty-body POST as clickInstallationOrder, aimed at the car-inspection action. Any
        // change to the shared request setup in DHHttpClient affects both alike.
        DHHttpClient.getInstance().post("appv3/Master/CertificationInformation/clickCarInspectionOrder", tag).execute(callback);
    }

    //快速体验完善信息
    public static void quickExperienceFillingInfo(String company, String address, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/Users/quickExperienceFillingInfo", tag)
                .params("company", company, new boolean[0]))
                .params("address", address, new boolean[0]))
                .execute(callback);
    }

    //提现审核
    public static void WithdrawalVerification(HttpCallback callback, String tag) {
        // The withdrawal review request adds no fields. callback receives the response with no
        // processing in this class.
        DHHttpClient.getInstance().post("appv3/Master/CertificationInformation/WithdrawalVerification", tag).execute(callback);
    }

    //上传资料图片
    public static void upload_info_photo(String title, String img, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv1/Master/Users/upload_info_photo", tag)
                .params("title", title, new boolean[0]))
                .params("img", img, new boolean[0]))
                .execute(callback);
    }

    //删除图片
    public static void deletePhoto(String photoId, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/Users/deletePhoto", tag)
                .params("photoId", photoId, new boolean[0]))
                .execute(callback);
    }

    //提交完善提现信息
    public static void onlyImproveWithdrawalInfo(String name, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/Users/onlyImproveWithdrawalInfo", tag)
                .params("name", name, new boolean[0]))
                .execute(callback);
    }

    //首页数据
    public static void Home_info(HttpCallback callback, String tag) {
        // Home_info is on the appv3 Users controller, while HomeProject above is on appv2 Project.
        // The version segment is part of each path literal, so moving an endpoint to another
        // version means editing that string.
        DHHttpClient.getInstance().post("appv3/Master/Users/Home_info", tag).execute(callback);
    }

    //获取作业图片
    public static void GetWorkPhotoVideo(String orderId, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv2/Master/Tool/GetWorkPhotoVideo", tag)
                .params("orderId", orderId, new boolean[0]))
                .params("type", "photo", new boolean[0]))
                .execute(callback);
    }

    //获取订单
    public static void query_master_orders(int fromIndex, String state, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/Orders/query_master_orders", tag)
                .params("fromIndex", fromIndex, new boolean[0]))
                .params("count", 10, new boolean[0]))
                .params("state", state, new boolean[0]))
                .execute(callback);
    }

    //订单详情
    public static void installOrderDetails(String ordersId, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/Orders/order_details", tag)
                .params("ordersId", ordersId, new boolean[0]))
                .execute(callback);
    }

    //验车示例图片接口
    public static void exampleImage(String ordersId, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv2/Master/Orders/exampleImage", tag)
                .params("ordersId", ordersId, new boolean[0]))
                .execute(callback);
    }

    //上传作业图片接口
    public static void UploadWorkPhoto(String orderId, String img, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv2/Master/Tool/UploadWorkPhoto", tag)
                .params("orderId", orderId, new boolean[0]))
                .params("img", img, new boolean[0]))
                .execute(callback);
    }

    //完成订单
    public static void Complete_order(String orderId, String authCode, String phone, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/Orders/Complete_order", tag)
                .params("orderId", orderId, new boolean[0]))
                .params("authCode", authCode, new boolean[0]))
                .params("phone", phone, new boolean[0]))
                .execute(callback);
    }

    //搜索订单
    public static void searchOrder(int index, String key, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/Orders/query_master_orders", tag)
                .params("fromIndex", index, new boolean[0]))
                .params("count", 10, new boolean[0]))
                .params("key", key, new boolean[0]))
                .execute(callback);
    }

    //定时刷新报价
    public static void refreshQuotationRegularly(String poRelatedOrders,HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/InformationPush/refreshQuotationRegularly", tag)
                .params("poRelatedOrders", poRelatedOrders, new boolean[0]))
                .execute(callback);
    }

    //报价已读
    public static void readQuotation(String poOrderId, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/InformationPush/readQuotation", tag)
                .params("poOrderId", poOrderId, new boolean[0]))
                .execute(callback);
    }

    //微信订单推送
    public static void weChatOrderPush(HttpCallback callback, String tag) {
        // Field-less POST to the WeChatP controller. No WeChat SDK is touched here; the call only
        // asks the server.
        DHHttpClient.getInstance().post("appv3/Master/WeChatP/weChatOrderPush", tag).execute(callback);
    }

    //公告弹窗
    public static void HomeAllPopUpsNews(HttpCallback callback, String tag) {
        // Fetches the home pop-up notices. Marking one read is the separate readAllInterfaces
        // call, which sends a readId and a classify number.
        DHHttpClient.getInstance().post("appv3/Master/Tool/HomeAllPopUpsNews", tag).execute(callback);
    }

    //公告已读
    public static void readAllInterfaces(String readId, int classify, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/Tool/readAllInterfaces", tag)
                .params("readId", readId, new boolean[0]))
                .params("classify", classify, new boolean[0]))
                .execute(callback);
    }

    //返回支持报价的品牌库
    public static void getSupportInquiryBrand(HttpCallback callback, String tag) {
        // Returns the brand list usable for quotes. No filter argument is sent, so the whole
        // result comes back through callback.
        DHHttpClient.getInstance().post("appv3/Master/PartsProcurement/getSupportInquiryBrand", tag).execute(callback);
    }

    //添加待询价
    public static void AddPendingInquiry(Map<String, String> params, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/QixiubaoApi/AddPendingInquiry", tag)
                .params(params))
                .execute(callback);
    }

    //车系分组
    public static void vinGroup(String vin, String brandId, String epcId, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv2/Master/QixiubaoApi/vinGroup", tag)
                .params("vin", vin, new boolean[0]))
                .params("brandId", brandId, new boolean[0]))
                .params("epcId", epcId, new boolean[0]))
                .execute(callback);
    }

    //配件搜索
    public static void accessoriesSearch(HttpCallback callback, String tag) {
        // The method is named accessoriesSearch, but the path ends in accessoriesSearchNew, and no
        // search text is sent. When renaming either, keep the path literal as the server expects
        // it.
        DHHttpClient.getInstance().post("appv3/Master/PartsProcurement/accessoriesSearchNew", tag).execute(callback);
    }

    //获取收货地址
    public static void getShippAddress(boolean useDefault, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv2/Master/QixiubaoApi/getShippAddress", tag)
                .params("default", useDefault, new boolean[0]))
                .execute(callback);
    }

    //上传图片
    public static void upload_image(String type, File img, AbsCallback<String> callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance().getmBuilder()
                .post(CommonConstant.UPLOAD_IMAGE_URL, tag, String.class)
                .headers("x-token", TextUtils.isEmpty(CommonConstant.getToken()) ? "" : CommonConstant.x_token))
                .params("app_key", CommonConstant.app_key, new boolean[0]))
                .params("app_secret", CommonConstant.app_secret, new boolean[0]))
                .params("type", type, new boolean[0]))
                .params("img", img))
                .execute(callback);
    }

    //生成订单
    public static void createRequireOrder(String invoiceType, String partType, String saId, List<Map<String, String>> goodData, String historySearchId, List<String> vinData, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/QixiubaoApi/createRequireOrder", tag)
                .params("goodsData", JSON.toJSONString(goodData), new boolean[0]))
                .params("invoiceType", invoiceType, new boolean[0]))
                .params("partType", partType, new boolean[0]))
                .params("saId", saId, new boolean[0]))
                .params("historySearchId", historySearchId, new boolean[0]))
                .params("carImg", JSON.toJSONString(vinData), new boolean[0]))
                .execute(callback);

    }

    //生成订单
    public static void createRequireOrder(createRequireOrderBean orderBean, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/QixiubaoApi/createRequireOrder", tag)
                .upJson(JSON.toJSONString(orderBean)))
                .execute(callback);

    }

    //报价品质库
    public static void qualityReqDes(HttpCallback callback, String tag) {
        // Quality-tier library for quotes: a field-less POST whose response is passed to callback
        // as it arrives.
        DHHttpClient.getInstance().post("appv3/Master/QixiubaoApi/qualityReqDes", tag).execute(callback);
    }

    //获取定制详情
    public static void getCustomDetail(Map<String, String> params, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv2/Master/QixiubaoApi/getCustomDetail", tag)
                .params(params))
                .execute(callback);
    }

    //解码错误
    public static void decodeError(String poOrderId, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/PartsProcurement/decodeError", tag)
                .params("poOrderId", poOrderId, new boolean[0]))
                .execute(callback);
    }

    //底部菜单栏
    public static void Bottom_menu_bar(HttpCallback callback, String tag) {
        // The bottom menu bar data comes from the appv1 Users controller. Like the other
        // parameterless calls, it adds nothing to the request.
        DHHttpClient.getInstance().post("appv1/Master/Users/Bottom_menu_bar", tag).execute(callback);
    }

    //首页滚动
    public static void roll_list(int type, HttpCallback callback, String tag) {
        ((GetRequest) DHHttpClient.getInstance()
                .get("appv4/Master/share/roll_list", tag)
                .params("status", type, new boolean[0]))
                .execute(callback);
    }

    //取消注册
    public static void cancel_register(String appl_memo, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/users/cancel_register", tag)
                .params("appl_memo", appl_memo, new boolean[0]))
                .execute(callback);
    }

    //流水返现上传记录
    public static void getUploadWater(int fromIndex, HttpCallback callback, String tag) {
        // This chain calls params without the trailing boolean[] and without casts. With Java
        // varargs that passes an empty array, the same as the new boolean[0] form used elsewhere.
        // fromIndex goes into the GET query unchanged, and count is fixed at 10.
        DHHttpClient.getInstance()
                .get("appv9/Master/Users/uploadWaterList", tag)
                .params("fromIndex", fromIndex)
                .params("count", 10)
                .execute(callback);
    }

    //上传流水照片
    public static void uploadWaterAdd(String money, String pics, HttpCallback callback, String tag) {
        // Adds a cash-flow record as a form POST. money is sent as the caller's string, with no
        // parsing or range check here. pics is a single string, so any joining of several picture
        // addresses has to happen before this call.
        DHHttpClient.getInstance()
                .post("appv9/Master/Users/uploadWaterAdd", tag)
                .params("money", money)
                .params("pics", pics)
                .execute(callback);
    }

    //重新提交流水照片
    public static void getUploadWaterUpdate(int id, String money, String pics, HttpCallback callback, String tag) {
        // Resubmission sends the same money and pics fields as uploadWaterAdd, preceded by an int
        // id field. The same rules for the two strings hold here.
        DHHttpClient.getInstance()
                .post("appv9/Master/Users/uploadWaterUpdate", tag)
                .params("id", id)
                .params("money", money)
                .params("pics", pics)
                .execute(callback);
    }

    //注销状态
    public static void cancel_status(HttpCallback callback, String tag) {
        // GET with no query parameters. cancel_register sends its appl_memo text by POST, while
        // this method and certification_code below are parameterless GETs on the same users
        // controller.
        DHHttpClient.getInstance()
                .get("appv4/Master/users/cancel_status", tag)
                .execute(callback);
    }

    //注销验证码
    public static void certification_code(HttpCallback callback, String tag) {
        // Field-less GET on the same controller as cancel_status. No phone number is passed, so
        // this method does not choose where a code is sent.
        DHHttpClient.getInstance()
                .get("appv4/Master/users/certification_code", tag)
                .execute(callback);
    }

    //保证金方式
    public static void Margin_method(HttpCallback callback, String tag) {
        // Field-less POST on the appv9 MarginDeductionN controller. Margin_selection, pay_margin
        // and wechat_pay all describe a choice with the same type, select, enter_type and class
        // fields.
        DHHttpClient.getInstance()
                .post("appv9/Master/MarginDeductionN/Margin_method", tag)
                .execute(callback);
    }

    //支付保证金
    public static void pay_margin(int type, int master_money, int select, int enter_type, String classId, String class_money, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/pay/pay_margin", tag)
                .params("type", type, new boolean[0]))
                .params("master_money", master_money, new boolean[0]))
                .params("select", select, new boolean[0]))
                .params("enter_type", enter_type, new boolean[0]))
                .params("class", classId, new boolean[0]))
                .params("class_money", class_money, new boolean[0]))
                .execute(callback);
    }

    //微信支付保证金
    public static void wechat_pay(int type, int master_money, int select, int enter_type, String classId, String class_money, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/pay/wechat_pay", tag)
                .params("type", type, new boolean[0]))
                .params("master_money", master_money, new boolean[0]))
                .params("select", select, new boolean[0]))
                .params("enter_type", enter_type, new boolean[0]))
                .params("class", classId, new boolean[0]))
                .params("class_money", class_money, new boolean[0]))
                .execute(callback);
    }

    /**
     * Sends a margin choice without amounts: the same type, select, enter_type and class fields as
     * pay_margin, minus master_money and class_money. classId goes out under the key class,
     * because class is a Java keyword and cannot be a parameter name. Unlike the pay calls on
     * appv4, this one targets appv9.
     */
    public static void Margin_selection(int type, int select, int enter_type, String classId, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv9/Master/MarginDeductionN/Margin_selection", tag)
                .params("type", type, new boolean[0]))
                .params("select", select, new boolean[0]))
                .params("enter_type", enter_type, new boolean[0]))
                .params("class", classId, new boolean[0]))
                .execute(callback);
    }

    //按状态获取报价订单
    public static void getOfferList(int status, int page, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/status", tag)
                .params("status", status, new boolean[0]))
                .params("page", page, new boolean[0]))
                .params("limit", 20, new boolean[0]))
                .execute(callback);
    }

    //报价详情
    public static void to_quote_details(String orderId, int orderType, String poRelatedOrders, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/to_quote_details", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .params("md_related_order_typeid", orderType, new boolean[0]))
                .params("po_related_orders", poRelatedOrders, new boolean[0]))
                .execute(callback);
    }

    //物流公司列表
    public static void logistics_company(String orderId, int orderType, String poRelatedOrders, String search, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/logistics_company", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .params("md_related_order_typeid", orderType, new boolean[0]))
                .params("po_related_orders", poRelatedOrders, new boolean[0]))
                .params("logistics_name", search, new boolean[0]))
                .execute(callback);
    }

    //获取报价明细
    public static void quote_change_detail(String orderId, int orderType, String poRelatedOrders, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/quote_change_detail", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .params("md_related_order_typeid", orderType, new boolean[0]))
                .params("po_related_orders", poRelatedOrders, new boolean[0]))
                .execute(callback);
    }

    //品牌库
    public static void canBrand(HttpCallback callback, String tag) {
        // Brand library for the brand search, fetched with no fields. getModelYear and
        // getCarSystem take an id on their own separate calls.
        DHHttpClient.getInstance()
                .post("appv4/Master/BinBrandSearch/canBrand", tag)
                .execute(callback);
    }

    //获取年份
    public static void getModelYear(int id, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/Car/getModelYear", tag)
                .params("qQxbId", id, new boolean[0]))
                .execute(callback);
    }

    //输入订单编码
    public static void quote_order_code(String orderId, String codeNumber, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/quote_order_code", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .params("code_number", codeNumber, new boolean[0]))
                .execute(callback);
    }

    //提交报价
    public static void submit_quote(String orderId, String main, String vice, int orderType, String poRelatedOrders, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/submit_quote", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .params("main", main, new boolean[0]))
                .params("vice", vice, new boolean[0]))
                .params("md_related_order_typeid", orderType, new boolean[0]))
                .params("po_related_orders", poRelatedOrders, new boolean[0]))
                .execute(callback);
    }

    //报价订单详情
    public static void quote_order_detail(String orderId, int orderType, String poRelatedOrders, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/quote_order_detail", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .params("md_related_order_typeid", orderType, new boolean[0]))
                .params("po_related_orders", poRelatedOrders, new boolean[0]))
                .execute(callback);
    }

    //进行中报价详情
    public static void ongoing_quote_detail(String orderId, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/ongoing_quote_detail", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .execute(callback);
    }

    //物流信息
    public static void logistics_msg(String orderId, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/logistics_msg", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .execute(callback);
    }

    //报价物流公司确认
    public static void logistics_confirm(String orderId, String id, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/logistics_confirm", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .params("freight_id", id, new boolean[0]))
                .execute(callback);
    }

    //已完成报价详情
    public static void complete_quote_details(String orderId, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/complete_quote_details", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .execute(callback);
    }

    //配件列表
    public static void accessories_list(String orderId, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/accessories_list", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .execute(callback);
    }

    //必填字段
    public static void fill_order_list(String orderId, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/fill_order_list", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .execute(callback);
    }

    //新增配件
    public static void new_accessories(String orderId, String poData, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/new_accessories", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .params("po_data", poData, new boolean[0]))
                .execute(callback);
    }

    //选择配件
    public static void chooseAccessories(HttpCallback callback, String tag) {
        // Field-less POST on the MasterOfferC controller. realTimeQuote, on the same controller,
        // is the call that carries an order id and a goods JSON string built by the caller.
        DHHttpClient.getInstance()
                .post("appv4/Master/MasterOfferC/chooseAccessories", tag)
                .execute(callback);
    }

    //实时报价
    public static void realTimeQuote(String orderId, String goodsJson, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MasterOfferC/realTimeQuote", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .params("goods_json", goodsJson, new boolean[0]))
                .execute(callback);
    }

    //取消详情
    public static void cancel_details(String orderId, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/cancel_details", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .execute(callback);
    }

    //可退货数量
    public static void ongoing_cancel_logistics(String orderId, int type, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/ongoing_cancel_logistics", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .params("type", type, new boolean[0]))
                .execute(callback);
    }

    //退货物流商品列表
    public static void logistics_goods_list(String orderId, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/logistics_goods_list", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .execute(callback);
    }

    //上传报价图片
    public static void uploda_offer_img(String img, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/uploda_offer_img", tag)
                .params("is_img", img, new boolean[0]))
                .execute(callback);
    }

    //退货物流
    public static void cancel_logistics(String orderId, String data, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/cancel_logistics", tag)
                .params("md_related_orders", orderId, new boolean[0]))
                .params("logistics_data", data, new boolean[0]))
                .execute(callback);
    }

    //搜索报价
    public static void searchOffer(int page, String key, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/MaintenanceOffer/search", tag)
                .params("page", page, new boolean[0]))
                .params("limit", 15, new boolean[0]))
                .params("key", key, new boolean[0]))
                .execute(callback);
    }

    //获取用户协议和隐私政策
    public static void getProtocol(HttpCallback callback, String tag) {
        // The protocol path is appv5/users/protocol and has no Master segment, unlike most paths
        // here. The call needs no arguments.
        DHHttpClient.getInstance()
                .post("appv5/users/protocol", tag)
                .execute(callback);
    }

    //获取验证码
    public static void getSmsCode(String phone, String templateId, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv1/Master/Sms/SmsSingleSender", tag)
                .params("phone", phone, new boolean[0]))
                .params("templateId", templateId, new boolean[0]))
                .execute(callback);
    }

    //获取标准价目
    public static void getStandardTariff(HttpCallback callback, String tag) {
        // Standard tariff list as a field-less POST. The orderNow overloads below take their order
        // data either as a map sent as a JSON body or as a single string form field.
        DHHttpClient.getInstance()
                .post("appv3/Master/Users/standardTariff", tag)
                .execute(callback);
    }

    //标准耗材下单
    public static void orderNow(Map<String, Object> params, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv6/accessoriesOrder/orderNow", tag)
                .removeHeader("Content-Type"))
                .headers("Content-Type", "application/json"))
                .upJson(JSON.toJSONString(params)))
                .execute(callback);
    }

    //标准耗材下单
    public static void orderNow(String data, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/QixiubaoApi/orderNow", tag)
                .params("poOrderIdPqIdStr", data, new boolean[0]))
                .execute(callback);
    }

    //询价详情
    public static void getListInquiryDataDetail(String orderId, int invoicingPrice, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/QixiubaoApi/InquiryDataDetails", tag)
                .params("poRelatedOrders", orderId, new boolean[0]))
                .params("invoicingPrice", invoicingPrice, new boolean[0]))
                .execute(callback);
    }

    //提交订单
    public static void accessoriesOrder(Map<String, Object> params, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv6/accessoriesOrder/accessoriesOrder", tag)
                .upJson(JSON.toJSONString(params)))
                .execute(callback);
    }

    //已确认订单配件
    public static void listConfirmedOrderAccessories(String goodsIdArr, String invoicing, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv4/Master/QixiubaoApi/listConfirmedOrderAccessories", tag)
                .params("goodsIdArr", goodsIdArr, new boolean[0]))
                .params("invoicing", invoicing, new boolean[0]))
                .execute(callback);
    }

    //确认配件数量
    public static void purchaseQuantity(PurchaseQuantityRequest params, HttpCallback callback, String tag) {
        ((PatchRequest) DHHttpClient.getInstance()
                .patch("appv6/accessoriesOrder/purchaseQuantity", tag)
                .upJson(JSON.toJSONString(params)))
                .execute(callback);
    }

    //确认下单
    public static void confirmOrder(ConfirmOrderRequest params, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv6/accessoriesOrder/confirmOrder", tag)
                .upJson(JSON.toJSONString(params)))
                .execute(callback);
    }

    //用户可用优惠券
    public static void getUserBeUsableRoll(HttpCallback callback, String tag) {
        // Available coupons are read with a GET that has no query. The list reaches the caller
        // only via callback.
        DHHttpClient.getInstance()
                .get("appv6/userRoll/getUserBeUsableRoll", tag)
                .execute(callback);
    }

    //获取未付款订单
    public static void getToBePaid(int fromIndex, HttpCallback callback, String tag) {
        ((GetRequest) ((GetRequest) DHHttpClient.getInstance()
                .get("appv6/accessoriesOrder/userAccessoriesOrder/getToBePaid", tag)
                .params("fromIndex", fromIndex, new boolean[0]))
                .params("count", 10, new boolean[0]))
                .execute(callback);
    }

    //获取大订单详情
    public static void getPartyOrderDetail(String number, String id, int type, HttpCallback callback, String tag) {
        Map<String, Object> params = new HashMap<>();
        params.put("relatedOrders", number);
        params.put("uniqueOrderId", id);
        params.put("type", type);
        ((GetRequest) ((GetRequest) ((GetRequest) DHHttpClient.getInstance()
                .get("appv6/accessoriesOrder/userAccessoriesOrder/getPartyOrderDetail", tag)
                .params("relatedOrders", number, new boolean[0]))
                .params("uniqueOrderId", id, new boolean[0]))
                .params("type", type, new boolean[0]))
                .execute(callback);
    }

    //品牌车系
    public static void getCarSystem(String id, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv9/Master/EepcApi/brandCarSeries", tag)
                .params("amBrandId", id, new boolean[0]))
                .execute(callback);
    }

    //充值状态
    public static void getWalletIsSuccess(String id, HttpCallback callback, String tag) {
        ((GetRequest) DHHttpClient.getInstance()
                .get("appv6/accessoriesAccount/hasRechargeStatus", tag)
                .params("outTradeNo", id, new boolean[0]))
                .execute(callback);
    }

    //未读消息
    public static void getIsNotReadChat(HttpCallback callback, String tag) {
        // The unread-chat check is a field-less POST under appv5/user, which is a different root
        // from the appv5/users used by getProtocol.
        DHHttpClient.getInstance()
                .post("appv5/user/isNotReadChat", tag)
                .execute(callback);
    }

    //优惠充值
    public static void getDiscountRecharge(HttpCallback callback, String tag) {
        // GET with no query on appv6/discountRecharge. getWalletIsSuccess is the separate GET that
        // checks a recharge by its outTradeNo.
        DHHttpClient.getInstance()
                .get("appv6/discountRecharge", tag)
                .execute(callback);
    }

    //待收货订单
    public static void getToBeReceived(int fromIndex, HttpCallback callback, String tag) {
        ((GetRequest) ((GetRequest) DHHttpClient.getInstance()
                .get("appv6/accessoriesOrder/userAccessoriesOrder/getToBeReceived", tag)
                .params("fromIndex", fromIndex, new boolean[0]))
                .params("count", 10, new boolean[0]))
                .execute(callback);
    }

    //确认收货
    public static void confirmReceipt(String number, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv6/accessoriesOrder/userAccessoriesOrder/confirmReceipt", tag)
                .params("relatedOrders", number, new boolean[0]))
                .execute(callback);
    }

    //申请退货
    public static void requestRefund(RefundRequest params, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv6/accessoriesOrder/userAccessoriesOrder/refund/request", tag)
                .upJson(JSON.toJSONString(params)))
                .execute(callback);
    }

    //已完成订单
    public static void getCompletesOrder(int fromIndex, HttpCallback callback, String tag) {
        ((GetRequest) ((GetRequest) DHHttpClient.getInstance()
                .get("appv6/accessoriesOrder/userAccessoriesOrder/getCompletesOrder", tag)
                .params("fromIndex", fromIndex, new boolean[0]))
                .params("count", 10, new boolean[0]))
                .execute(callback);
    }

    //退货列表
    public static void getRefundOrder(int fromIndex, HttpCallback callback, String tag) {
        ((GetRequest) ((GetRequest) DHHttpClient.getInstance()
                .get("appv6/accessoriesOrder/userAccessoriesOrder/getRefundOrder", tag)
                .params("fromIndex", fromIndex, new boolean[0]))
                .params("count", 10, new boolean[0]))
                .execute(callback);
    }

    //退货详情
    public static void refundDetail(String id, HttpCallback callback, String tag) {
        ((GetRequest) DHHttpClient.getInstance()
                .get("appv6/accessoriesOrder/userAccessoriesOrder/refund/detail", tag)
                .params("poOrderId", id, new boolean[0]))
                .execute(callback);
    }

    //提交物流
    public static void submitLogistics(String code, String company, String number, HttpCallback callback, String tag) {
        ((PostRequest) ((PostRequest) ((PostRequest) DHHttpClient.getInstance()
                .post("appv6/accessoriesOrder/userAccessoriesOrder/refund/submitLogistics", tag)
                .params("poOrderId", code, new boolean[0]))
                .params("returnCom", company, new boolean[0]))
                .params("returnNum", number, new boolean[0]))
                .execute(callback);
    }

    //申请平台介入
    public static void requestPlatform(RequestPlatform params, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv6/accessoriesOrder/userAccessoriesOrder/refund/requestPlatform", tag)
                .upJson(JSON.toJSONString(params)))
                .execute(callback);
    }

    //申请平台介入
    public static void requestPlatform(String poOrderId, HttpCallback callback, String tag) {
        ((GetRequest) DHHttpClient.getInstance()
                .get("appv6/accessoriesOrder/userAccessoriesOrder/refund/requestPlatform", tag)
                .params("poOrderId", poOrderId, new boolean[0]))
                .execute(callback);
    }

    //退货申请
    public static void refundRequest(String poOrderId, HttpCallback callback, String tag) {
        ((GetRequest) DHHttpClient.getInstance()
                .get("appv6/accessoriesOrder/userAccessoriesOrder/refund/request", tag)
                .params("poOrderId", poOrderId, new boolean[0]))
                .execute(callback);
    }

    //上传申请售后文件
    public static void uploadRefundFile(File file, UploadListener callback, String fileName) {
        // This map holds the form-upload fields for UpYun: bucket, save-key and content-length.
        // They are filled from constants and the file before the upload starts.
        Map<String, Object> params = new HashMap<>();
        // The bucket is CommonConstant.SPACE, the same space name that uploadRefundFileBy writes
        // into the URL it reports.
        params.put("bucket", CommonConstant.SPACE);
        // save-key is the caller's fileName as given, so the caller decides the stored path.
        // Passing the same name twice targets the same key.
        params.put("save-key", fileName);
        // File.length() returns 0L for a file that does not exist, so in that case the declared
        // length is 0 and no error is raised at this point.
        params.put("content-length", file.length());
        // The listener turns the storage response into an UploadListener result. It is built
        // before the call because formUpload below takes it as an argument.
        UpCompleteListener completeListener = new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, Response response, Exception e) {
                // The try covers reading the body, parsing it and calling callback.onSuccess, so
                // an exception in any of these steps ends in the catch below.
                try {
                    if (isSuccess && response != null) {
                        // The body is read once with string() and parsed as JSON, and only its url
                        // field is kept. An OkHttp body can be consumed a single time, so a second
                        // string() call on it would fail.
                        String responseBodyJson = JSON.parseObject(response.body().string()).getString("url");
                        // The thread name is logged because onComplete runs on whatever thread the
                        // upload engine uses. callback is then invoked directly on that same
                        // thread, with no hand-off.
                        Log.e("HHH", "onComplete: " + Thread.currentThread().getName());
                        Log.e("HHH", "onComplete: " + CommonConstant.IMAGE_DOMAIN + responseBodyJson);
                        // The reported address is IMAGE_DOMAIN followed by the returned url text.
                        // For example, a url field of /x/y.pdf makes the listener receive
                        // IMAGE_DOMAIN + "/x/y.pdf".
                        callback.onSuccess(CommonConstant.IMAGE_DOMAIN + responseBodyJson);
                    } else {
                        // Reached when the upload did not succeed or no response object came
                        // back.
                        callback.onFail("上传失败");
                    }

                } catch (Exception ex) {
                    // An exception from reading or parsing the body is reported with the same
                    // text as a transport error.
                    ex.printStackTrace();
                    // If callback.onSuccess itself throws, control also ends up here. A listener
                    // can therefore receive onSuccess and then onFail for one upload.
                    callback.onFail("上传失败");
                }
            }
        };
        // Starts the form upload, with the operator name and the md5 of CommonConstant.PASSWORD as
        // credentials. The final null gives no progress listener, so this variant reports only
        // completion.
        UploadEngine.getInstance().formUpload(file, params, CommonConstant.OPERATER, UpYunUtils.md5(CommonConstant.PASSWORD), completeListener, null);
    }

    //上传申请售后文件
    public static void uploadRefundFileBy(File file, UploadListener callback, String fileName) {
        // The serial uploader gets the bucket, the operator and the hashed password in its
        // constructor, instead of a params map as in uploadRefundFile.
        SerialUploader uploader = new SerialUploader(CommonConstant.SPACE, CommonConstant.OPERATER, UpYunUtils.md5(CommonConstant.PASSWORD));
        // MD5 checking is turned off for this uploader. Nothing else in this method checks the
        // stored content.
        uploader.setCheckMD5(false);
        //监听上传进度
        uploader.setOnProgressListener(new UpProgressListener() {
            // The progress listener only writes to the log. callback never hears about progress,
            // only about success or failure.
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {
                // Multiplying before dividing in long arithmetic keeps the percentage. For
                // example, 512 of 2048 bytes gives 51200 / 2048 = 25. Dividing first would
                // truncate every partial write to 0.
                long progress = bytesWrite * 100L / contentLength;
                // Progress appears only in the log under the HHH tag, as whole percent values.
                Log.e("HHH", "onRequestProgress" + progress);
            }
        });

        // The full path is tested, so a dot counts only if it comes after the last separator. For
        // example, /sdcard/my.dir/photo gives no suffix, because its only dot lies in a directory
        // name.
        String path = file.getAbsolutePath();
        // The suffix runs from the last dot in the file name and keeps the dot, so
        // "/sdcard/a/photo.jpg" gives ".jpg". A file name without a dot gives an empty suffix.
        String s = path.lastIndexOf(".") > path.lastIndexOf(File.separator) ? path.substring(path.lastIndexOf(".")) : "";
        // The key is /after_sale/accessories/, then a day folder formatted yyyyMMdd in the default
        // locale, a slash, the current epoch milliseconds and the suffix. keysName is never
        // reassigned because the listener below reads it, and Java allows that only for an
        // effectively final local.
        String keysName = "/after_sale/accessories/" + new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()) + "/" + System.currentTimeMillis() + s;
        // Starts the upload under keysName, with null as the third argument so no extra parameters
        // are sent. The outcome arrives in the listener defined inline.
        uploader.upload(file, keysName, null, new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, Response result, Exception error) {
                // All three arguments are logged first, including error. error is not passed on,
                // so failures reach callback only as fixed text.
                Log.e("HHH", "isSuccess:" + isSuccess + " response:" + result + " error:" + error);
                // This variant decides on isSuccess. uploadRefundFile also requires that a
                // response object arrived.
                if (isSuccess) {
                    // The try guards callback.onSuccess, so an exception thrown there leads to
                    // onFail as well.
                    try {
                        // The address is built locally from IMAGE_DOMAIN, the bucket name and
                        // keysName rather than read from result. Because keysName begins with a
                        // slash, the URL reads IMAGE_DOMAIN, then SPACE, then
                        // /after_sale/accessories/ and the rest of the key.
                        String url = CommonConstant.IMAGE_DOMAIN + CommonConstant.SPACE + keysName;
                        Log.e("HHH", "onComplete: " + url);
                        callback.onSuccess(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFail("上传失败");
                    }
                } else {
                    // A failed upload, whatever error holds, is reported with the same fixed text
                    // as the catch branch above.
                    callback.onFail("上传失败");
                }
            }
        });
    }

    //获取大订单物流
    public static void getPartyOrderLogistics(String id, HttpCallback callback, String tag) {
        ((GetRequest) DHHttpClient.getInstance()
                .get("appv6/accessoriesOrder/userAccessoriesOrder/getPartyOrderLogistics", tag)
                .params("relatedOrders", id, new boolean[0]))
                .execute(callback);
    }

    //重新发起申请
    public static void repeatRequest(String code, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv6/accessoriesOrder/userAccessoriesOrder/refund/repeatRequest", tag)
                .params("poOrderId", code, new boolean[0]))
                .execute(callback);
    }

    //定时刷新订单
    public static void refreshRegularly(String po, HttpCallback callback, String tag) {
        ((PostRequest) DHHttpClient.getInstance()
                .post("appv3/Master/QixiubaoApi/InquiryDataDetails", tag)
                .params("poRelatedOrders", po, new boolean[0]))
                .execute(callback);
    }


}
