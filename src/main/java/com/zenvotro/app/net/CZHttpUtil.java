/*
 * Collects the app's server calls as static methods, one per endpoint. Each method picks the HTTP
 * verb and a relative path, and copies its arguments into named request keys; a few put an id in
 * the path or send a JSON body instead. The request built by DHHttpClient.getInstance() is then
 * executed with the caller's HttpCallback. No method returns data, so answers and errors reach the
 * caller only through that callback, and the tag argument is handed on untouched. The class holds
 * no fields, so calls need no particular order. uploadRecordFile is the one exception: it sends a
 * file through the UpYun UploadEngine form upload and reports a full image address or a failure
 * text to an UploadListener.
 */
package com.zenvotro.app.net;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;
import com.upyun.library.common.UploadEngine;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.utils.UpYunUtils;
import com.zenvotro.app.bean.updateChinaPhotoBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.listener.UploadListener;
import com.zenvotro.app.net.dh.DHHttpClient;
import com.zenvotro.app.net.dh.HttpCallback;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 接口在此类中添加 方便管理
 */
public class CZHttpUtil {

    /**
     * 停止接单
     *
     * @param taekOrders
     * @param callback
     */
    public static void stopTakeOrder(int taekOrders, HttpCallback callback, String tag) {
        // Whatever int the caller passes in taekOrders is sent unchanged under the key
        // take_orders. This method does not choose or check the value, so the caller alone decides
        // which take-order state is requested.
        DHHttpClient.getInstance().post("appv3/Master/OrderSetting/setTakeOrders", tag)
                .params("take_orders", taekOrders)
                .execute(callback);
    }

    /**
     * 首页 红点
     *
     * @param callback
     * @param tag
     */
    public static void indexRed(HttpCallback callback, String tag) {
        // This GET adds no query fields, so every call sends the same request and only the
        // server's answer, delivered through callback, varies.
        DHHttpClient.getInstance().get("appv4/Master/users/index", tag)
                .execute(callback);
    }

    /**
     * 充值返回
     *
     * @param outTradeNo 支付宝-商户订单号，充值流水
     * @param callback
     * @param tag
     */
    public static void paymentReturn(String outTradeNo, HttpCallback callback, String tag) {
        // outTradeNo is forwarded verbatim under a key of the same name. It must therefore be the
        // exact trade number the payment step produced, since nothing here looks it up or
        // reformats it.
        DHHttpClient.getInstance().post("appv4/Recharge/paymentReturn", tag)
                .params("outTradeNo", outTradeNo)
                .execute(callback);
    }

    /**
     * 充值列表
     *
     * @param callback
     * @param tag
     */
    public static void paymentList(HttpCallback callback, String tag) {
        // paymentList and paymentCommon below both use POST with no fields and differ only in
        // path. Passing the wrong one raises no error in this class; the caller just gets a
        // different answer.
        DHHttpClient.getInstance().post("appv4/Recharge/paymentList", tag)
                .execute(callback);
    }

    /**
     * 充值配置
     *
     * @param callback
     * @param tag
     */
    public static void paymentCommon(HttpCallback callback, String tag) {
        // Like paymentList, this uses POST although it sends no fields. Changing the verb here
        // would change the request the server sees.
        DHHttpClient.getInstance().post("appv4/Recharge/paymentCommon", tag)
                .execute(callback);
    }

    /**
     * 图片、视频上传
     */
    public static void uploadRecordFile(final File file, final UploadListener callback, String url) {
        // params holds the form fields given to the UpYun form upload. Its keys use the hyphenated
        // names save-key and content-length, and UploadEngine receives them exactly as spelled
        // here.
        Map<String, Object> params = new HashMap<>();
        // bucket comes from the shared constant CommonConstant.SPACE, so every upload made through
        // this method targets the same storage space, whoever the caller is.
        params.put("bucket", CommonConstant.SPACE);
        // The caller's url argument becomes save-key, the storage path for the file. Inside
        // onComplete a local named url, read from the response, shadows this parameter and holds a
        // different value.
        params.put("save-key", url);
        // file.length() returns a long. For a file that does not exist it returns 0, so a size of
        // 0 is sent rather than an exception being raised at this point.
        params.put("content-length", file.length());

        // completeListener turns the upload engine's three-argument result into one call on the
        // UploadListener: onSuccess with a full address, or onFail with a fixed message.
        UpCompleteListener completeListener = new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, Response HttpResult, Exception error) {
                // Only a successful, non-null response is read and its "url" passed to onSuccess;
                // a failed one goes to onFail. When HttpResult and error are both null,
                // neither onSuccess nor onFail is called, and the caller gets no answer at all.
                try {
                    // The null check guards the body read below. A true isSuccess with a null
                    // HttpResult falls through to the else branch, where it fails only if error is
                    // set.
                    if (isSuccess && HttpResult != null) {
                        // string() reads the whole response body at once and can throw
                        // IOException, which the catch below turns into onFail. An OkHttp body can
                        // be read only once, so the text is kept in httpResultBody for parsing.
                        String httpResultBody = HttpResult.body().string();
                        // parseObject throws JSONException on malformed text, and the catch below
                        // handles that. For a body such as {"url":"/a/b.jpg"} it returns a
                        // JSONObject holding that one key.
                        JSONObject jsonObject = JSON.parseObject(httpResultBody);
                        // A null parse result is reported as a failure here, rather than reaching
                        // getString below and throwing a NullPointerException.
                        if (jsonObject == null) {
                            callback.onFail("上传失败");
                            return;
                        }
                        // getString returns null when the body has no url key. The concatenation
                        // below would then produce the image domain followed by the text null, and
                        // that value still goes to onSuccess.
                        String url = jsonObject.getString("url");
                        Log.e("HHH", "onComplete: " + Thread.currentThread().getName());
                        Log.e("HHH", "onComplete: "+ CommonConstant.IMAGE_DOMAIN + url);
                        // The address is IMAGE_DOMAIN joined directly to the returned path with no
                        // separator added. For {"url":"/a/b.jpg"} the listener gets IMAGE_DOMAIN +
                        // "/a/b.jpg", so any slash between them must come from one of the two
                        // parts.
                        callback.onSuccess(CommonConstant.IMAGE_DOMAIN + url);
                    } else if (error != null || HttpResult != null) {
                        callback.onFail("上传失败");
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    // Only IOException and JSONException are caught here, so read and parse
                    // failures end in the same onFail message. Any other runtime exception leaves
                    // onComplete without calling the listener.
                    callback.onFail("上传失败");
                }
            }
        };

        // The form upload is started with the operator from CommonConstant.OPERATER and the MD5
        // digest that UpYunUtils.md5 computes on each call. The result comes back only through
        // completeListener, never as a return value.
        UploadEngine.getInstance().formUpload(file, params, CommonConstant.OPERATER, UpYunUtils.md5(CommonConstant.PASSWORD), completeListener, null);
    }


    /**
     * 检查此订单是否有未读的报价单状态
     */
    public static void hasQuotationReadStatusByOrderId(String id, HttpCallback callback, String tag) {
        // id is sent under po_related_orders, so the server key and the Java name differ. Search
        // by the key when tracing a server-side change.
        DHHttpClient.getInstance().get("appv6/accessoriesOrder/hasQuotationReadStatusByOrderId", tag)
                .params("po_related_orders", id)
                .execute(callback);
    }


    /**
     * 配件调用新接口
     */
    //通过vin拿所有的组信息
    public static void newVinGroup(String vin, String brandId, String epcId, HttpCallback callback, String tag) {
        // brandId and epcId travel together with vin, and all three strings go out unchanged. No
        // one of them is chosen over the others, so a caller sends whichever values it holds.
        DHHttpClient.getInstance().post("appv9/Master/EepcApi/vinGroup", tag)
                .params("vin", vin)
                .params("brandId", brandId)
                .params("epcId", epcId)
                .execute(callback);
    }

    //拿到有那些品牌
    public static void newCanBrand(HttpCallback callback, String tag) {
        // Sends no fields; the brand list is the server's answer and arrives only through
        // callback.
        DHHttpClient.getInstance().post("appv9/Master/EepcApi/brandList", tag)
                .execute(callback);
    }

    //通过分组找到具体的配件
    public static void newAccessoriesSearch(HttpCallback callback, String tag) {
        // This overload sends no fields and posts to accessoriesSearchNew. The overload below,
        // which takes projectName and carId, posts to partsList, so choosing an overload by its
        // arguments also chooses the endpoint.
        DHHttpClient.getInstance().post("appv9/Master/EepcApi/accessoriesSearchNew", tag)
                .execute(callback);
    }

    //通过分组找到具体的配件
    public static void newAccessoriesSearch(String projectName, String carId, HttpCallback callback, String tag) {
        // projectName travels as keyword and carId as amVehicleId. amVehicleId is the same vehicle
        // key used by getEpcDetail, partsSearch and the other EepcApi calls.
        DHHttpClient.getInstance().post("appv9/Master/EepcApi/partsList", tag)
                .params("keyword", projectName)
                .params("amVehicleId", carId)
                .execute(callback);
    }

    //添加询价记录
    public static void newAddPendingInquiry(Map<String, String> params, HttpCallback callback, String tag) {
        // Every entry of the caller's map becomes a request field as given, so the caller owns the
        // key names and this method adds none of its own. An empty map sends a request with no
        // fields.
        DHHttpClient.getInstance().post("appv9/Master/EepcApi/AddPendingInquiry", tag)
                .params(params)
                .execute(callback);
    }

    /**
     * 获取配件的历史搜索
     */
    public static void getPartsHistorySearch(HttpCallback callback, String tag) {
        // This history read uses the appv2 QixiubaoApi path, while the two delete calls below use
        // appv9 ProcessApi paths.
        DHHttpClient.getInstance().post("appv2/Master/QixiubaoApi/historySearch", tag).execute(callback);
    }
    /**
     * 删除查件的历史搜索
     */
    public static void delPartsHistorySearch(HttpCallback callback, String tag) {
        // delPartsHistorySearch and delHistorySearch both post with no fields and differ only in
        // path: deleteHistorySearch here, deleteOutsideHistorySearch below.
        DHHttpClient.getInstance().post("appv9/Master/ProcessApi/deleteHistorySearch", tag).execute(callback);
    }
    /**
     * 删除自定义的历史搜索
     */
    public static void delHistorySearch(HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/ProcessApi/deleteOutsideHistorySearch", tag).execute(callback);

    }
    /**
     * 获取综合的历史搜索
     */
    public static void chinaHistorySearch(HttpCallback callback,String tag) {
        // Shares the ProcessApi prefix with the two delete calls above, unlike
        // getPartsHistorySearch, which reads from QixiubaoApi.
        DHHttpClient.getInstance().post("appv9/Master/ProcessApi/historySearch", tag).execute(callback);
    }

    /**
     * 个性化照片上传
     */
    public static void updateChinaPhoto(updateChinaPhotoBean upBean, HttpCallback callback, String tag) {
        // fastjson serializes the bean into a JSON string, and upJson sends that string as the
        // body. The bean's field names, not params keys, therefore decide what the server reads.
        DHHttpClient.getInstance().post("appv6/accessoriesOrder/uploadCustomizeCarImg",tag).upJson(JSON.toJSONString(upBean)).execute(callback);
    }

    /**
     *查看的个性化照片上传
     */
    public static void inquireCustomizeCarImg(String id, HttpCallback callback, String s) {
        // id is appended to the path, so id "7" gives
        // appv6/accessoriesOrder/inquireCustomizeCarImg/7 and a null id gives a path ending in
        // null. No query fields are added.
        DHHttpClient.getInstance().get("appv6/accessoriesOrder/inquireCustomizeCarImg/" + id,s)
                .execute(callback);

    }

    /**
     *修改个性化照片上传
     */
    public static void modifyCarImg(JSONObject carImageJo, HttpCallback callback, String s) {
        // This uses PATCH on the same path that updateChinaPhoto posts to, so the verb alone
        // separates modify from create. The body is carImageJo.toString(), so a null carImageJo
        // throws NullPointerException before any request is built.
        DHHttpClient.getInstance().patch("appv6/accessoriesOrder/uploadCustomizeCarImg",s).upJson(carImageJo.toString()).execute(callback);
    }

    /**
     * 修改在线状态
     */
    public static void userOnlineStatus(boolean status, HttpCallback callback, String s) {
        // The boolean is joined into the path: status true gives appv6/userOnlineStatus/true and
        // false gives appv6/userOnlineStatus/false. No fields are sent.
        DHHttpClient.getInstance().post("appv6/userOnlineStatus/" + status,s)
                .execute(callback);
    }

    /**
     * 停用账号
     */
    public static void deactivateStaffAccount(String id, HttpCallback callback, String tag) {
        // The id goes under userId, the same key getStaffPermissions and getStaffDetail use, so
        // one staff id value serves all three calls.
        DHHttpClient.getInstance().post("appv6/staffMember/deactivateStaffAccount",tag)
                .params("userId",id)
                .execute(callback);
    }

    /**
     * 获取职员权限
     */
    public static void getStaffPermissions(String id, HttpCallback callback, String tag) {
        // Because this is a GET, userId is sent as a query field, whereas deactivateStaffAccount
        // posts it as a form field.
        DHHttpClient.getInstance().get("appv6/staffMember/getStaffPermissions",tag)
                .params("userId",id)
                .execute(callback);
    }

    /**
     * 获取默认权限
     */
    public static void getDefaultPermissions(HttpCallback callback, String tag) {
        // Unlike getStaffPermissions this takes no userId, so the answer does not depend on any
        // staff member chosen by the caller.
        DHHttpClient.getInstance().get("appv6/staffMember/getDefaultPermissions",tag)
                .execute(callback);
    }

    /**
     * 添加职员
     */
    public static void addStaff(String s, HttpCallback callback, String tag) {
        // s is JSON text the caller has already built. upJson sends it as the whole body, and this
        // method neither checks nor changes it.
        DHHttpClient.getInstance().post("appv6/staffMember/addStaff",tag)
                .upJson(s)
                .execute(callback);
    }

    /**
     * 修改权限
     */
    public static void modifyStaffPermissions(String s, HttpCallback callback, String tag) {
        // Same pattern as addStaff: the caller-built JSON text is the entire body, so its field
        // names must match what the server reads.
        DHHttpClient.getInstance().post("appv6/staffMember/modifyStaffPermissions",tag)
                .upJson(s)
                .execute(callback);
    }

    /**
     * 获取职员详情
     */
    public static void getStaffDetail(String userId, HttpCallback callback, String tag) {
        // Sends userId only. Unlike getStaffFundingRecords there is no paging here.
        DHHttpClient.getInstance().get("appv6/staffMember/getStaffDetail",tag)
                .params("userId",userId)
                .execute(callback);
    }

    /**
     * 获取资金变动记录
     */
    public static void getStaffFundingRecords(String userId, String date, String type, int formIndex,int count,  HttpCallback callback, String tag) {
        // The Java parameter formIndex is sent as fromIndex. Paging is left to the caller through
        // fromIndex and count rather than a fixed page size, and date and type pass through as
        // strings in whatever format the caller gives.
        DHHttpClient.getInstance().get("appv6/staffMember/getStaffFundingRecords",tag)
                .params("userId",userId)
                .params("date",date)
                .params("type",type)
                .params("fromIndex",formIndex)
                .params("count",count)
                .execute(callback);
    }

    /**
     * 获取职员
     */
    public static void getStaff(HttpCallback callback, String tag) {
        // Reads from the staffAmountManage prefix, the same one the two transfer calls below use,
        // rather than from staffMember.
        DHHttpClient.getInstance().get("appv6/staffAmountManage/getStaff",tag)
                .execute(callback);
    }

    /**
     * 资金调动
     */
    public static void transferFundsStaffToMain(String userId, float amount, HttpCallback callback, String tag) {

        // The two transfer methods send identical fields, userId and amount, and differ only in
        // path. The direction of the move is set solely by which method is called.
        DHHttpClient.getInstance().post("appv6/staffAmountManage/transferFundsStaffToMain",tag)
                .params("userId",userId)
                .params("amount",amount)
                .execute(callback);
    }

    /**
     * 资金调动
     */
    public static void transferFundsMainToStaff(String userId, float amount, HttpCallback callback, String tag) {

        // Mirror of transferFundsStaffToMain with the opposite path; amount is a float in both.
        DHHttpClient.getInstance().post("appv6/staffAmountManage/transferFundsMainToStaff",tag)
                .params("userId",userId)
                .params("amount",amount)
                .execute(callback);
    }

    //点击具体的组进去拿参数
    public static void getEpcDetail(String amVehicleId, String oeId, String partGroupId, HttpCallback callback, String tag) {
        // The three ids go out as strings under their own names. getEpcDetail and partsImg share
        // the keys amVehicleId and partGroupId, so the same values can feed both calls.
        DHHttpClient.getInstance().post("appv9/Master/EepcApi/getEpcDetail", tag)
                .params("amVehicleId", amVehicleId)
                .params("oeId", oeId)
                .params("partGroupId", partGroupId)
                .execute(callback);
    }

    //品牌下的车系和车款
    public static void brandModelList(String keyword, String amSeriesId, HttpCallback callback, String tag) {
        // keyword and amSeriesId are both sent even when one of them is null or empty. The method
        // does not choose between a text search and a series filter.
        DHHttpClient.getInstance().post("appv9/Master/EepcApi/brandModelList", tag)
                .params("keyword", keyword)
                .params("amSeriesId", amSeriesId)
                .execute(callback);
    }

    //添加配件查询历史
    public static void addEpcHistory(int id, String icon, String amVehicleId, String amVehicleName, String amBrandName, String carNpic,
                                     HttpCallback callback, String tag) {
        // The int id is sent as q_qxb_id and icon as q_icon, while the vehicle and brand values
        // keep their own names; carNpic is passed through unchanged.
        DHHttpClient.getInstance().post("appv9/Master/EepcApi/addEpcHistory", tag)
                .params("q_qxb_id", id)
                .params("q_icon", icon)
                .params("amVehicleId", amVehicleId)
                .params("amVehicleName", amVehicleName)
                .params("amBrandName", amBrandName)
                .params("carNpic", carNpic)
                .execute(callback);
    }

    //配件搜索
    public static void partsSearch(String projectName, String amVehicleId, String vin, String partGroupId, HttpCallback callback, String tag) {
        // partsSearch combines the name search of newAccessoriesSearch with vin and partGroupId.
        // Here the name travels as project_name rather than keyword.
        DHHttpClient.getInstance().post("appv9/Master/EepcApi/partsSearch", tag)
                .params("project_name", projectName)
                .params("amVehicleId", amVehicleId)
                .params("vin", vin)
                .params("partGroupId", partGroupId)//级别
                .execute(callback);
    }

    /**
     * 线上订货城市列表页
     * @param callback
     * @param string
     */
    public static void getOnlineCity(HttpCallback callback, String string) {
        // A plain GET with no fields. The last argument, named string, is the tag.
        DHHttpClient.getInstance().get("appv6/autoPartsCity/city",string).execute(callback);
    }

    /**
     * 当前所在城市
     * @param cityId
     * @param callback
     */
    public static void autoPartsCityName(String cityId, HttpCallback callback,String tag) {
        // cityId is the only field and is a string, so the caller's formatting of the id is kept
        // exactly.
        DHHttpClient.getInstance().get("appv6/autoPartsCity/autoPartsCityName",tag)
                .params("cityId",cityId)
                .execute(callback);
    }

    /**
     * 汽配城商家列表
     * @param page
     * @param cityId
     * @param brandId
     * @param favorite
     * @param callback
     * @param string
     */
    public static void autoPartsCity(int page, String cityId, String brandId, String autoPartsCityId, boolean favorite, String key, HttpCallback callback, String string) {
        // The page size is fixed at 10, and the index goes as "page", unlike the fromIndex/count
        // pair used by the other list calls.
        DHHttpClient.getInstance().get("appv6/autoPartsCity/autoPartsCity",string)
                .params("page",page)
                .params("limit",10)
                .params("cityId",cityId)
                .params("brandId",brandId)
                .params("autoPartsCityId",autoPartsCityId)
                .params("favorite",favorite)
                .params("key",key)
                .execute(callback);
    }

    /**
     * 关注商家列表
     * @param page
     * @param cityId
     * @param brandId
     * @param autoPartsCityId
     * @param favorite
     * @param key
     * @param followers
     * @param callback
     * @param string
     */
    public static void autoPartsCity(int page, String cityId, String brandId, String autoPartsCityId, boolean favorite, String key, boolean followers, HttpCallback callback, String string) {
        // This is the same request as the overload above plus "followers", with the same keys, so
        // a change to one should be mirrored in the other.
        DHHttpClient.getInstance().get("appv6/autoPartsCity/autoPartsCity",string)
                .params("page",page)
                .params("limit",10)
                .params("cityId",cityId)
                .params("brandId",brandId)
                .params("autoPartsCityId",autoPartsCityId)
                .params("favorite",favorite)
                .params("key",key)
                .params("followers",followers)
                .execute(callback);
    }

    /**
     * 关注商家
     * @param merchantId
     * @param callback
     * @param tag
     */
    public static void favorite(String merchantId, HttpCallback callback, String tag) {
        // favorite and cancelFavorite send the same single merchantId field and differ only in
        // path, so the action depends entirely on which method is called.
        DHHttpClient.getInstance().post("appv6/autoPartsCity/favorite",tag)
                .params("merchantId",merchantId)
                .execute(callback);
    }

    /**
     * 取消关注商家
     * @param merchantId
     * @param callback
     * @param tag
     */
    public static void cancelFavorite(String merchantId, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv6/autoPartsCity/cancelFavorite",tag)
                .params("merchantId",merchantId)
                .execute(callback);
    }

    /**
     * 商家详情
     * @param merchantId
     * @param callback
     * @param tag
     */
    public static void autoPartsCityDetail(String merchantId, HttpCallback callback, String tag) {
        // Uses GET with merchantId as a query field, while following and unfollowing the same
        // merchant use POST.
        DHHttpClient.getInstance().get("appv6/autoPartsCity/autoPartsCityDetail",tag)
                .params("merchantId",merchantId)
                .execute(callback);
    }

    //配件的图片
    public static void partsImg(String amVehicleId, String partGroupId, String oePicNo,String vin, HttpCallback callback, String tag) {

            // Sends amVehicleId, partGroupId and oePicNo along with vin. All four are strings and
            // are passed on even if null.
            DHHttpClient.getInstance().post("appv9/Master/EepcApi/partsimgs", tag)
                    .params("amVehicleId", amVehicleId)
                    .params("partGroupId", partGroupId)
                    .params("oePicNo", oePicNo)
                    .params("vin", vin)
                    .execute(callback);
    }

    /**
     * Posts the caller's number under md_business_license_code. This method makes no check on the
     * number's form before sending, so the server's answer is the only verdict.
     */
    public static void verifyBusinessLicense(String number, HttpCallback callback,String tag) {
        DHHttpClient.getInstance().post("appv3/Master/Users/verifyBusinessLicense",tag)
                .params("md_business_license_code",number)
                .execute(callback);
    }

    /**
     * phoneNumber is sent as phone, while ordersId keeps its name. type is a string, so the caller
     * supplies its exact text form.
     */
    public static void orderSubscribeSendOwner(String ordersId, String type, String phoneNumber, HttpCallback callback,String tag) {
        DHHttpClient.getInstance().post("appv5/Master/OrderC/orderSubscribeSendOwner",tag)
                .params("ordersId",ordersId)
                .params("type",type)
                .params("phone",phoneNumber)
                .execute(callback);
    }

    /**
     * 获取所有职员
     * @param callback
     * @param tag
     */
    public static void getAllEmployees(HttpCallback callback, String tag) {
        // A GET with no fields on the staffMember prefix; compare getStaff, which reads from
        // staffAmountManage instead.
        DHHttpClient.getInstance().get("appv6/staffMember/getAllEmployees",tag)
                .execute(callback);
    }

    /**
     * 代付
     * @param ordersNo
     * @param type
     * @param callback
     * @param tag
     */
    public static void payOnBehalfOf(String ordersNo, String type, HttpCallback callback,String tag) {
        // ordersNo goes out as orderId and type as paymentType. The key names differ from the Java
        // names, so search by key when tracing a server change.
        DHHttpClient.getInstance().post("appv6/accessoriesOrder/payOnBehalfOf",tag)
                .params("orderId",ordersNo)
                .params("paymentType",type)
                .execute(callback);
    }

    /**
     * 获取订单支付金额
     * @param detailedId
     * @param callback
     * @param tag
     */
    public static void getOrderPaymentAmount(String detailedId, HttpCallback callback,String tag) {
        // detailedId is sent as orderId, the same key payOnBehalfOf uses, so both calls take the
        // same order value.
        DHHttpClient.getInstance().post("appv6/accessoriesOrder/getOrderPaymentAmount",tag)
        .params("orderId",detailedId)
                .execute(callback);
    }

    /**
     * 获取职员信息
     * @param callback
     * @param tag
     */
    public static void getJurisdiction(HttpCallback callback,String tag) {
        DHHttpClient.getInstance().get("appv6/staffMember/jurisdiction",tag)
                .execute(callback);
    }

    /**
     * 获取已移除职员
     * @param callback
     * @param tag
     */
    public static void getRemoveStaff(HttpCallback callback,String tag) {
        DHHttpClient.getInstance().get("appv6/staffMember/getRemoveStaff",tag)
                .execute(callback);
    }

    /**
     * 获取接单开关状态
     * @param callback
     * @param tag
     */
    public static void getOrderTime(HttpCallback callback, String tag) {
        // This call uses POST with no fields, as queryMasterTakeOrderLog below does.
        DHHttpClient.getInstance().post("appv3/Master/OrderSetting/queryMasterTakeOrderStatus",tag)
                .execute(callback);
    }
    /**
     * 接单开启日志
     * @param callback
     * @param tag
     */
    public static void queryMasterTakeOrderLog(HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv3/Master/OrderSetting/queryMasterTakeOrderLog",tag)
                .execute(callback);
    }

    /**
     * 接单开关
     * @param openTort
     * @param todayHours
     * @param todayContext
     * @param todayFalg
     * @param callback
     * @param tag
     */
    public static void alterMasterTakeOrderStatus(int openTort, String todayHours, String todayContext, String todayFalg, HttpCallback callback, String tag) {
        // All four keys are sent on every call and the method cannot leave one out. A caller that
        // changes only the hours still passes values for the status, the rest note and the
        // rest-day flag. openTort is an int, while todayFalg is a string.
        DHHttpClient.getInstance().post("appv3/Master/OrderSetting/alterMasterTakeOrderStatus",tag)
                .params("start_take_order",openTort)//0接单 1不接单 2休息
                .params("store_hours",todayHours)//几点到几点，手动输入，注意格式
                .params("store_restday_note",todayContext)//休息描述
                .params("store_restday",todayFalg)//0是工作日 1是休息日 2节假日
                .execute(callback);
    }

    /**
     * 获取商家详情
     * @param callback
     * @param tag
     */
    public static void getMerchantDetails(HttpCallback callback, String tag) {
        // Despite the method name, the path read is accessoriesAccount/accessoriesAmount. No
        // fields are sent.
        DHHttpClient.getInstance().get("appv6/accessoriesAccount/accessoriesAmount",tag)
                .execute(callback);
    }

    /**
     * 获取首页轮播图
     * @param callback
     * @param tag
     */
    public static void getHomeBannerList(String type,HttpCallback callback, String tag) {
        // type is the banner filter.
        DHHttpClient.getInstance().get("appv1/Master/Banner/get_lists",tag)
                .params("type",type)
                .execute(callback);
    }
    /**
     * 配件商余额账户明细
     */
    public static void businessLoadMoneyChange(int fromIndex,HttpCallback callback, String tag) {
        // fromIndex comes from the caller, while count is fixed at the string "10". Other list
        // calls in this class, such as getReceiptList, pass the int 10 instead.
        DHHttpClient.getInstance().get("appv6/accessoriesAccount/accessoriesAmountDetail",tag)
                .params("fromIndex",fromIndex)
                .params("count", "10")
                .execute(callback);
    }

    /**
     * 获取关注数
     * @param callback
     * @param tag
     */
    public static void getFollowNumber(HttpCallback callback, String tag) {
        // A GET with no fields on the autoPartsCity prefix shared with the merchant list and
        // follow calls.
        DHHttpClient.getInstance().get("appv6/autoPartsCity/followNumber",tag)
                .execute(callback);
    }

    /**
     * 获取店铺类型
     * @param callback
     * @param tag
     */
    public static void getStoreType(HttpCallback callback, String tag) {
        // Read with GET on appv6/shopClassify; getModifyStoreType below posts to the store
        // sub-path of the same prefix.
        DHHttpClient.getInstance().get("appv6/shopClassify",tag)
                .execute(callback);
    }

    /**
     * 获取修改后的店铺类型
     */
    public static void getModifyStoreType(int ckv_id, HttpCallback callback, String tag) {
        // ckv_id is sent as an int under its own name and is the only field. Despite the get
        // prefix in the method name, this is a POST.
        DHHttpClient.getInstance().post("appv6/shopClassify/store",tag)
                .params("ckv_id",ckv_id)
                .execute(callback);
    }
    /**
     * 获取优惠卷充值记录
     */
    public static void getAfterPayment(String batchId, HttpCallback callback, String tag) {
        // batchId is sent as batch_id on the Recharge path shared with paymentReturn, paymentList
        // and paymentCommon.
        DHHttpClient.getInstance().post("appv4/Recharge/afterPayment",tag)
                .params("batch_id",batchId)
                .execute(callback);
    }

    /**
     * 获取品牌访问记录
     * @param vin
     * @param amVehicleId
     * @param callback
     * @param tag
     */
    public static void addVinHistory(String vin, String amVehicleId, HttpCallback callback, String tag) {
        // vin and amVehicleId go out together; both are strings and neither is checked.
        DHHttpClient.getInstance().post("appv9/Master/EepcApi/addVinHistory",tag)
                .params("vin",vin)
                .params("amVehicleId",amVehicleId)
                .execute(callback);
    }

    /**
     * 获取商品素材质检等级
     * @param callback
     * @param tag
     */
    public static void qcTypeList(HttpCallback callback, String tag) {
        // A GET with no fields on the MasterProduct prefix, like specUnitList,
        // getBrandCategoryList and getBrandList below; the four differ only in path.
        DHHttpClient.getInstance().get("appv5/MasterProduct/qcTypeList",tag)
                .execute(callback);
    }

    /**
     * 获取商品素材单位
     * @param callback
     * @param tag
     */
    public static void specUnitList(HttpCallback callback, String tag) {
        DHHttpClient.getInstance().get("appv5/MasterProduct/specUnitList",tag)
                .execute(callback);
    }

    /**
     * 获取商品品类
     * @param callback
     * @param tag
     */
    public static void getBrandCategoryList(HttpCallback callback, String tag) {
        DHHttpClient.getInstance().get("appv5/MasterProduct/brandCategoryList",tag)
                .execute(callback);
    }

    /**
     * 获取商品品牌
     * @param callback
     * @param tag
     */
    public static void getBrandList(HttpCallback callback, String tag) {
        DHHttpClient.getInstance().get("appv5/MasterProduct/brandList",tag)
                .execute(callback);
    }

    /**
     * 根据商品类别获取商品分类
     * @param categoryId
     * @param callback
     * @param tag
     */
    public static void getFeatureList(int categoryId,int productId, HttpCallback callback, String tag) {
        // Both ints are sent, categoryId as category_id and productId as product_id.
        DHHttpClient.getInstance().post("appv5/MasterProduct/featureList",tag)
                .params("category_id",categoryId)
                .params("product_id",productId)
                .execute(callback);
    }

    /**
     * 获取师傅通知
     * @param callback
     * @param tag
     */
    public static void getMasterNotice(HttpCallback callback, String tag) {
        // The master id is not an argument; it is read from CommonConstant.getUserId() at call
        // time, so the request carries whatever that call returns at that moment.
        DHHttpClient.getInstance().post("appv2/Master/MasterNotice/getMasterNotice",tag)
                .params("masterId", CommonConstant.getUserId())
                .execute(callback);
    }

    /**
     * 发布商品
     * @param callback
     * @param tag
     */
    public static void getCreate(String title, String adesc, String urls, String sdesc, String unit_id, String number, String price, String quality_id, String quality_name, int brand_id, String brand_name, int fId, int isSale, String noSale, String tags, String hot, HttpCallback callback, String tag) {
        // Every argument is sent as a form field, empty ones included. brand_id, category_id and
        // master_sput are ints and the rest are strings; nothing is checked or trimmed before
        // sending.
        DHHttpClient.getInstance().post("appv5/MasterProduct/create",tag)
                .params("name",title)//标题
                .params("description",adesc)//描述
                .params("images",urls)//  图片 ulr
                .params("model_no",sdesc)//编号
                .params("spec_unit",unit_id)//单位id
                .params("spec_num",number)//数量
                .params("spec_price",price)//价格
                .params("qc_type_id",quality_id)//  质检分类id
                .params("qc_type_name",quality_name)//质检分类名称
                .params("brand_id",brand_id)//品牌id
                .params("brand_name",brand_name)//品牌名称
                .params("category_id",fId)//品类id
                .params("master_sput",isSale)//是否上架
                .params("master_sput_note",noSale)//未上架原因
                .params("optional",tags)//自定义标签：多个之间用|隔开，前端参数
                .params("feature_description",hot)//产品热点
                .execute(callback);
    }

    /**
     * 修改商品
     * @param productId
     * @param im_title
     * @param im_content
     * @param im_urls
     * @param im_sdesc
     * @param pid_sdesc
     * @param im_number
     * @param im_price
     * @param quality_id
     * @param quality_name
     * @param brand_id
     * @param brand_name
     * @param fId
     * @param isSale
     * @param noSale
     * @param tags
     * @param shotGood
     * @param callback
     * @param tag
     */
    public static void updateProduct(String productId, String im_title, String im_content, String im_urls, String im_sdesc, String pid_sdesc, String im_number, String im_price, String quality_id, String quality_name, int brand_id, String brand_name, int fId, int isSale, String noSale, String tags, String shotGood, HttpCallback callback, String tag) {
        // productId goes into the path unencoded, while every other value travels as a form field.
        // The keys differ from getCreate: tags go as "sorts" and hot points as "product_features"
        // here, but as "optional" and "feature_description" on create. A key change must therefore
        // be made in both methods.
        DHHttpClient.getInstance().post("appv5/MasterProduct/updateProduct/"+productId,tag)
                .params("name",im_title)//标题
                .params("description",im_content)//描述
                .params("images",im_urls)//  图片 ulr
                .params("model_no",im_sdesc)//编号
                .params("spec_unit",pid_sdesc)//单位id
                .params("spec_num",im_number)//数量
                .params("spec_price",im_price)//价格
                .params("qc_type_id",quality_id)//  质检分类id
                .params("qc_type_name",quality_name)//质检分类名称
                .params("brand_id",brand_id)//品牌id
                .params("brand_name",brand_name)//品牌名称
                .params("category_id",fId)//品类id
                .params("master_sput",isSale)//是否上架
                .params("master_sput_note",noSale)//未上架原因
                .params("sorts",tags)//产品标签：多个之间用|隔开，前端参数
                .params("product_features",shotGood)//产品热点
                .execute(callback);
    }
    /**
     * 商品素材类别
     * @param callback
     * @param tag
     */
    public static void getProductLibrary(HttpCallback callback, String tag) {
        // A GET on the bare MasterProduct prefix with no fields.
        DHHttpClient.getInstance().get("appv5/MasterProduct",tag)
                .execute(callback);
    }

    /**
     * 套餐详情
     * @param callback
     * @param tag
     */
    public static void getProject_details_msg(String singleId,HttpCallback callback, String tag) {
        // singleId is the only field and keeps its Java name as the key, on the appv1 Project
        // path.
        DHHttpClient.getInstance().post("appv1/Master/Project/project_details_msg",tag)
                .params("singleId",singleId)
        .execute(callback);
    }
    /**
     * 查看商品详情
     * @param productId
     * @param callback
     * @param tag
     */
    public static void getReadProduct(String productId, HttpCallback callback, String tag) {
        // productId is joined into the path, so "12" gives appv5/MasterProduct/readProduct/12.
        // updateProduct and updateProductFeature build their paths from the same id the same way.
        DHHttpClient.getInstance().get("appv5/MasterProduct/readProduct/"+productId,tag)
                .execute(callback);
    }

    /**
     * 修改商品特征
     * @param callback
     * @param tag
     */
    public static void updateProductFeature(String productId, int categoryId, String description, String optional, HttpCallback callback, String tag) {
        // productId only selects the path.
        DHHttpClient.getInstance().post("appv5/MasterProduct/updateProduct/feature/"+productId,tag)
                .params("category_id",categoryId)
                .params("description",description)
                .params("optional",optional)
                .execute(callback);
    }

    /**
     * 编辑商品标签
     * @param categoryId
     * @param optional
     * @param callback
     * @param tag
     */
    public static void featureCache(int categoryId, String optional, HttpCallback callback, String tag) {
        // featureCache sends the same category_id and optional pair as updateProductFeature, but
        // with no product id in the path and no description, so it is not tied to any one product.
        DHHttpClient.getInstance().post("appv5/MasterProduct/featureCache",tag)
                .params("category_id",categoryId)
                .params("optional",optional)
                .execute(callback);
    }

    /**
     * 复制商品
     * @param productId
     * @param callback
     * @param tag
     */
    public static void getCopyProduct(int productId, HttpCallback callback, String tag) {
        // The int id is joined to the path, so productId 5 gives appv5/MasterProduct/copy/5. No
        // fields are sent.
        DHHttpClient.getInstance().post("appv5/MasterProduct/copy/"+productId,tag)
                .execute(callback);
    }

    /**
     * 删除商品
     * @param productId
     * @param callback
     * @param tag
     */
    public static void deleteProduct(int productId, HttpCallback callback, String tag) {
        // Same shape as getCopyProduct but on the delete path. An int cannot be null, so the path
        // ends in the decimal form of the id.
        DHHttpClient.getInstance().post("appv5/MasterProduct/delete/"+productId,tag)
                .execute(callback);
    }

    /**
     * 确认是否遇车
     * @param image
     * @param callback
     * @param tag
     */
    public static void getMeetCar(String image, HttpCallback callback, String tag) {
        // image is sent as a single string field; no file is transferred by this call, only that
        // string.
        DHHttpClient.getInstance().post("appv4/Master/Users/meetCar",tag)
                .params("image",image)
                .execute(callback);
    }

    /**
     * 上架/下架商品
     */
    public static void setShelvesStatus(int productId, int status, HttpCallback callback, String tag) {
        // The product id sits in the path and status in master_sput, the same key getCreate and
        // updateProduct use for the listing flag.
        DHHttpClient.getInstance().post("appv5/MasterProduct/shelvesStatus/"+productId,tag)
                .params("master_sput",status)
                .execute(callback);
    }

    /**
     * 发货，开始施工
     * @param orderNo
     * @param callback
     * @param tag
     */
    public static void getStartConstruction(String orderNo, HttpCallback callback, String tag) {
        // orderNo is sent as order_no on the Logistics path, the prefix also used by the receipt
        // and return calls below.
        DHHttpClient.getInstance().post("appv9/Logistics/start",tag)
                .params("order_no",orderNo)
                .execute(callback);
    }

    /**
     * 获取已接单列表
     * @param fromIndex
     * @param callback
     * @param tag
     */
    public static void getReceiptList(int fromIndex, HttpCallback callback, String tag) {
        // Paging takes the caller's fromIndex with a fixed count of 10, the same pattern as
        // getSpecialList and getWithdrawalLog.
        DHHttpClient.getInstance().get("appv9/Logistics/list", tag)
                .params("fromIndex", fromIndex)
                .params("count", 10)
                .execute(callback);
    }
    /**
     * 获取已接单列表详情
     * @param id
     * @param callback
     * @param tag
     */
    public static void getReceiptDetail(String id, HttpCallback callback, String tag) {
        // id is joined into the path, so an empty id gives appv9/Logistics/detail/ with nothing
        // after the slash.
        DHHttpClient.getInstance().get("appv9/Logistics/detail/"+id, tag)
                .execute(callback);
    }

    /**
     * 确认收货
     */
    public static void getConfirmReceipt(String no, HttpCallback callback, String tag) {
        // The argument no is sent under the key parts, while setReturnGoods below sends its
        // argument named parts under the key logistics. The Java names therefore do not predict
        // the keys in these two calls.
        DHHttpClient.getInstance().post("appv9/Logistics/confirmReceipt", tag)
                .params("parts", no)
                .execute(callback);
    }

    /**
     * 获取特殊立项单列表
     * @param callback
     * @param tag
     */
    public static void getSpecialList(int state, int fromIndex, HttpCallback callback, String tag) {
        // The int state is sent as status, alongside fromIndex and the fixed count 10.
        DHHttpClient.getInstance().get("appv9/Order/list",tag)
                .params("status",state)
                .params("fromIndex", fromIndex)
                .params("count", 10)
                .execute(callback);
    }

    /**
     * 发起补差
     */
    public static void setPriceDifference(String orderNo, double price, String context, HttpCallback callback, String tag) {
        // price is a double sent as money, and context is sent as reason. getDeposit below sends
        // money as a string instead.
        DHHttpClient.getInstance().post("appv9/Order/priceDifference", tag)
                .params("order_no", orderNo)
                .params("money", price)
                .params("reason", context)
                .execute(callback);
    }

    /**
     * 获取补差单详情
     */
    public static void getPriceDifferenceDetail(String id, HttpCallback callback, String tag) {
        // id is joined into the path; priceDifferenceDetail and depositDetail below differ only in
        // that path segment.
        DHHttpClient.getInstance().get("appv9/Order/priceDifferenceDetail/"+id, tag)
                .execute(callback);
    }

    /**
     * 获取保证金单详情
     */
    public static void getDepositDetail(String id, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().get("appv9/Order/depositDetail/"+id, tag)
                .execute(callback);
    }

    /**
     * 发起保证金
     */
    public static void getDeposit(String orderId, String price, int type, String context, String time, HttpCallback callback, String tag) {
        // orderId is sent as order_no, the int type as reason, context as remarks and time as
        // return_time. The key reason therefore carries a number here but free text in
        // setPriceDifference.
        DHHttpClient.getInstance().post("appv9/Order/deposit", tag)
                .params("order_no", orderId)
                .params("money", price)
                .params("reason", type)
                .params("remarks", context)
                .params("return_time", time)
                .execute(callback);
    }

    /**
     * 添加定制特征
     */
    public static void addCustomizeFeature(String optional, HttpCallback callback, String tag) {
        // addCustomizeFeature and removeCustomizeFeature send the same optional field and differ
        // only in path.
        DHHttpClient.getInstance().post("appv5/MasterProduct/addCustomizeFeature", tag)
                .params("optional", optional)
                .execute(callback);
    }

    /**
     * 删除定制特征
     */
    public static void removeCustomizeFeature(String optional, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv5/MasterProduct/removeCustomizeFeature", tag)
                .params("optional", optional)
                .execute(callback);
    }

    /**
     * 获取等待订单详情
     * @param orderId
     * @param callback
     * @param tag
     */
    public static void getWaitOrderDetail(String orderId, HttpCallback callback, String tag) {
        // orderId is joined after appv9/Order/detail/, so a null orderId gives a path ending in
        // null.
        DHHttpClient.getInstance().get("appv9/Order/detail/"+orderId, tag)
                .execute(callback);
    }

    /**
     * 获取不同的项目
     * @param orderNo
     * @param callback
     * @param tag
     */
    public static void getSpecialProjects(String orderNo, HttpCallback callback, String tag) {
        // orderNo selects the project set through the path, so orderNo "2" gives
        // "appv9/Order/projects/2".
        DHHttpClient.getInstance().get("appv9/Order/projects/"+orderNo, tag)
                .execute(callback);
    }

    /**
     * 获取不同的商品
     * @param callback
     * @param tag
     */
    public static void getSpecialProducts( HttpCallback callback, String tag) {
        // Unlike getSpecialProjects, this list takes no order number, so its answer does not vary
        // with the order.
        DHHttpClient.getInstance().get("appv9/Order/products", tag)
                .execute(callback);
    }

    /**
     * 特殊立项单完成
     * @param orderNo
     * @param callback
     * @param tag
     */
    public static void getSpecialComplete(String orderNo, HttpCallback callback, String tag) {
        // Posts order_no only. The complete, product, project and oldandnewPics calls all identify
        // the order under that same key.
        DHHttpClient.getInstance().post("appv9/Order/complete", tag)
                .params("order_no",orderNo)
                .execute(callback);
    }

    /**
     * 特殊立项单添加商品
     * @param id
     * @param orderNo
     * @param callback
     * @param tag
     */
    public static void setSpecialProduct(String id, String orderNo, HttpCallback callback, String tag) {
        // id and orderNo are strings here, while getDeleteProduct and getDeleteProject take an int
        // id for the same key.
        DHHttpClient.getInstance().post("appv9/Order/product", tag)
                .params("id",id)
                .params("order_no",orderNo)
                .execute(callback);
    }

    /**
     * 特殊立项单添加项目
     * @param id
     * @param orderNo
     * @param callback
     * @param tag
     */
    public static void setSpecialProject(String id, String orderNo, HttpCallback callback, String tag) {
        // Same fields as setSpecialProduct; only the path separates adding a project from adding a
        // product.
        DHHttpClient.getInstance().post("appv9/Order/project", tag)
                .params("id",id)
                .params("order_no",orderNo)
                .execute(callback);
    }

    /**
     * 特殊立项单添加新旧商品照片
     * @param img
     * @param orderNo
     * @param callback
     * @param tag
     */
    public static void setSpecialOldNewPics(String img, String orderNo, HttpCallback callback, String tag) {
        // img is one string; this method does not split it or join several images into it.
        DHHttpClient.getInstance().post("appv9/Order/oldandnewPics", tag)
                .params("img",img)
                .params("order_no",orderNo)
                .execute(callback);
    }

    /**
     * 退货
     */
    public static void getReturnGoodsInfo(String type, String no, HttpCallback callback, String tag) {
        // A GET with type and no as query fields; both strings are passed unchanged.
        DHHttpClient.getInstance().get("appv9/Logistics/returnGoodsInfo", tag)
                .params("type",type)
                .params("no",no)
                .execute(callback);
    }

    /**
     * 退货请求
     */
    public static void setReturnGoods(String parts, HttpCallback callback, String tag) {
        // The argument parts is sent under the key logistics.
        DHHttpClient.getInstance().post("appv9/Logistics/returnGoods", tag)
                .params("logistics",parts)
                .execute(callback);
    }

    /**
     * 特殊立项单移除项目
     * @param id
     * @param orderNo
     * @param callback
     * @param tag
     */
    public static void getDeleteProject(int id, String orderNo, HttpCallback callback, String tag) {
        // The int id cannot be null, so of the two fields only orderNo can be missing.
        DHHttpClient.getInstance().post("appv9/Order/deleteProject", tag)
                .params("id",id)
                .params("order_no",orderNo)
                .execute(callback);
    }

    /**
     * 特殊立项单移除商品
     * @param id
     * @param orderNo
     * @param callback
     * @param tag
     */
    public static void getDeleteProduct(int id, String orderNo, HttpCallback callback, String tag) {
        // Same fields as getDeleteProject; only the path decides whether a product or a project is
        // removed.
        DHHttpClient.getInstance().post("appv9/Order/deleteProduct", tag)
                .params("id",id)
                .params("order_no",orderNo)
                .execute(callback);
    }

    /**
     * 验证开启或关闭
     * @param callback
     * @param tag
     */
    public static void getCheckOpenMaster(HttpCallback callback, String tag) {
        // A GET with no fields on the appv9 Users path, like getEnterType below.
        DHHttpClient.getInstance().get("appv9/Master/Users/checkOpenMaster", tag)
                .execute(callback);
    }

    /**
     * 获取进场方式
     * @param callback
     * @param tag
     */
    public static void getEnterType(HttpCallback callback, String tag) {
        DHHttpClient.getInstance().get("appv9/Master/Users/enterType", tag)
                .execute(callback);
    }

    /**
     * 获取项目商品
     * @param callback
     * @param tag
     */
    public static void getProject_MasterProduct(String id,HttpCallback callback, String tag) {
        // id is joined directly after appv9/MasterProduct/ and becomes the final path segment.
        DHHttpClient.getInstance().get("appv9/MasterProduct/"+id, tag)
                .execute(callback);
    }

    /**
     * 保存组合包
     */
    public static void setPackageBind(String projectId, String ids, HttpCallback callback, String tag) {
        // ids is one string sent as productIds. Whatever joined form the caller builds is left
        // unchanged here.
        DHHttpClient.getInstance().post("appv9/MasterProduct/bind",tag)
                .params("projectId",projectId)
                .params("productIds",ids)
                .execute(callback);
    }
    /**
     * 获取提现记录
     */
    public static void getWithdrawalLog(int fromIndex, HttpCallback callback, String tag) {
        // fromIndex comes from the caller and count is fixed at the int 10, as in
        // getIncomeBreakdown below.
        DHHttpClient.getInstance().get("appv9/Master/Users/withdrawalLog",tag)
                .params("fromIndex",fromIndex)
                .params("count", 10)
                .execute(callback);
    }
    /**
     * 获取提现记录详情
     */
    public static void getWithdrawalDetail(String id, HttpCallback callback, String tag) {
        // The id is joined into the withdrawalDetail path; no query fields are added.
        DHHttpClient.getInstance().get("appv9/Master/Users/withdrawalDetail/"+id,tag)
                .execute(callback);
    }
    /**
     * 获取收支明细
     * @param state 1总收入2总支出3可提现4保证金
     * @param fromIndex
     * @param callback
     * @param tag
     */
    public static void getIncomeBreakdown(int state, int fromIndex, HttpCallback callback, String tag) {
        // state is sent as given, so values outside those listed above are not rejected in this
        // method.
        DHHttpClient.getInstance().get("appv9/Master/Users/payList",tag)
                .params("state",state)
                .params("fromIndex",fromIndex)
                .params("count", 10)
                .execute(callback);
    }

    /**
     * 获取账号余额
     */
    public static void query_money(HttpCallback callback, String tag) {
        // An appv2 path, read with POST and no fields, while getOhyDetail below uses a GET on
        // appv9.
        DHHttpClient.getInstance().post("appv2/Master/Users/query_money",tag)
                .execute(callback);
    }

    /**
     * 获取欧拉元信息
     */
    public static void getOhyDetail(HttpCallback callback, String tag) {
        // A GET with no fields; the ohy-named calls that follow mix appv4 pay paths with appv9
        // Users paths.
        DHHttpClient.getInstance().get("appv9/Master/Users/ohyDetailNew",tag)
                .execute(callback);
    }
    /**
     * 充值微信
     */
    public static void getOhy_wechat(String m, HttpCallback callback, String tag) {
        // m is a string amount sent as money. getOhy_ali sends the same field to the other pay
        // path, so only the path differs between the two.
        DHHttpClient.getInstance().post("appv4/Master/pay/ohy_wechat",tag)
                .params("money",m)
                .execute(callback);
    }
    /**
     * 充值支付宝
     */
    public static void getOhy_ali(String m, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv4/Master/pay/ohy_ali",tag)
                .params("money",m)
                .execute(callback);
    }
    /**
     * 提现
     */
    public static void getOhyOut(HttpCallback callback, String tag) {
        // getOhyOut posts with no fields, whereas ohyOutNew below posts a reason to its own path;
        // the two are separate endpoints, not overloads.
        DHHttpClient.getInstance().post("appv9/Master/Users/ohyOut",tag)
                .execute(callback);
    }

    /**
     * 申请退回保证金（附退保原因）
     */
    public static void ohyOutNew(String reason, HttpCallback callback, String tag) {
        // reason is the only field and is sent as given, even when empty.
        DHHttpClient.getInstance().post("appv9/Master/Users/ohyOutNew",tag)
                .params("reason",reason)
                .execute(callback);
    }

    /**
     * 获取升级支付信息
     */
    public static void getUpgradePayInfo(HttpCallback callback, String tag) {
        // Info is read with GET; the two pay methods below post the money to appv4
        // laravel_certification paths.
        DHHttpClient.getInstance().get("appv9/Master/Users/laravelCertification/Info",tag)
                .execute(callback);
    }
    /**
     * 充值微信
     */
    public static void getUpgradePayWechat(String m, HttpCallback callback, String tag) {
        // Same pattern as getOhy_wechat, but on the laravel_certification_wechat path.
        DHHttpClient.getInstance().post("appv4/Master/pay/laravel_certification_wechat",tag)
                .params("money",m)
                .execute(callback);
    }
    /**
     * 充值支付宝
     */
    public static void getUpgradePayAli(String m, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv4/Master/pay/laravel_certification_ali",tag)
                .params("money",m)
                .execute(callback);
    }

    /**
     * 获取升级支付审核照片
     */
    public static void getUpgradePayImg(HttpCallback callback, String tag) {
        // This overload reads with GET, while the overload below, which takes a string, posts to
        // the same path; the verb is chosen by which overload is called.
        DHHttpClient.getInstance().get("appv9/Master/Users/laravelCertification/Pic",tag)
                .execute(callback);
    }
    /**
     * 上传升级支付审核照片
     */
    public static void getUpgradePayImg(String img1,HttpCallback callback, String tag) {
        // img1 is sent as pics. Since this is a single string field, several images can only
        // travel in one call if the caller joins them into this string.
        DHHttpClient.getInstance().post("appv9/Master/Users/laravelCertification/Pic",tag)
                .params("pics",img1)
                .execute(callback);
    }

    /**
     * 获取欧拉元支付明细
     */
    public static void getMakeDetail(int fromIndex, int type,HttpCallback callback, String tag) {
        // getMakeDetail and getOhyDetailNewList send the same fromIndex, count 10 and type fields
        // and differ only in path.
        DHHttpClient.getInstance().post("appv9/Master/MarginDeductionN/Make_detail",tag)
                .params("fromIndex",fromIndex)
                .params("count", 10)
                .params("type",type)
                .execute(callback);
    }

    /**
     * 获取欧拉元支出明细集合
     */
    public static void getOhyDetailNewList(int fromIndex, int type,HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/Users/ohyDetailNewList",tag)
                .params("fromIndex",fromIndex)
                .params("count", 10)
                .params("type",type)
                .execute(callback);
    }

    /**
     * 是否获取累计豪华
     */
    public static void isGetOrderRule(HttpCallback callback, String tag) {
        // Posts with no fields on the appv9 Users prefix.
        DHHttpClient.getInstance().post("appv9/Master/Users/isGetOrderRule",tag)
                .execute(callback);
    }

    /**
     * level and pid are both ints and sent as given; getMallClass below sends only pid, to a
     * different path.
     */
    public static void getMainClass(int level, int pid, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/mainClass",tag)
                .params("level",level)
                .params("pid",pid)
                .execute(callback);
    }
    public static void getMallClass(int pid, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/class",tag)
                .params("pid",pid)
                .execute(callback);
    }

    /**
     * classId goes out as product_id rather than a class key, and brandId as brand_id. count is
     * the string "10", and key is sent even when empty.
     */
    public static void getMallProduct(int classId,int pid, String key, int fromIndex, int brandId, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/list",tag)
                .params("product_id",classId)
                .params("pid",pid)
                .params("key",key)
                .params("fromIndex",fromIndex)
                .params("count","10")
                .params("brand_id",brandId)
                .execute(callback);
    }

    /**
     * The id travels as product_id; detail, reservatNotice and addItems all use this one key.
     */
    public static void getMallProductDetail(int id, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/detail",tag)
                .params("product_id",id)
                .execute(callback);
    }

    public static void getMallProductNotice(int id, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/reservatNotice",tag)
                .params("product_id",id)
                .execute(callback);
    }

    /**
     * addItems posts one product id per call and sends no quantity.
     */
    public static void getMallProductAddItems(int id, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/addItems",tag)
                .params("product_id",id)
                .execute(callback);
    }
    /**
     * Posts with no fields; getMallProductNumber below reads a count from itemsCount with GET
     * instead.
     */
    public static void getMallProductList( HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/getItems",tag)
                .execute(callback);
    }
    /**
     * The Java names do not match the keys: id goes as product_id, iid as num, eid as address_id,
     * iid2 as in_distribution and string as remark.
     */
    public static void getMallProductConfirmOrder( int id, int iid,
            int eid, int iid2, String string, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/confirmOrder",tag)
                .params("product_id",id)
                .params("num",iid)
                .params("address_id",eid)
                .params("in_distribution",iid2)
                .params("remark",string)
                .execute(callback);
    }

    /**
     * The string argument is sent as orders_no. This method and getMallProductConfirmOrderAli
     * differ only in path.
     */
    public static void getMallProductConfirmOrderWechat(String string, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv4/Master/pay/product_order_wechat",tag)
                .params("orders_no",string)
                .execute(callback);
    }
    public static void getMallProductConfirmOrderAli(String string, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv4/Master/pay/product_order_ali",tag)
                .params("orders_no",string)
                .execute(callback);
    }

    /**
     * A GET with no fields on the products prefix.
     */
    public static void getMallProductNumber( HttpCallback callback, String tag) {
        DHHttpClient.getInstance().get("appv9/Master/products/itemsCount",tag)
                .execute(callback);
    }
    /**
     * The number of rows per request is fixed at "10".
     */
    public static void getMallProductsOrderList(int state, int fromIndex, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/orderList",tag)
                .params("state",state)
                .params("fromIndex",fromIndex)
                .params("count", "10")
                .execute(callback);
    }

    /**
     * count is the string "10" and fromIndex comes from the caller.
     */
    public static void getFavoriteList(int fromIndex, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/favoriteList",tag)
                .params("fromIndex",fromIndex)
                .params("count","10")
                .execute(callback);
    }
    /**
     * getMallFavorite and getMallCancelFavorite send one product_id and differ only in path.
     */
    public static void getMallFavorite(int id, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/favorite",tag)
                .params("product_id",id)
                .execute(callback);
    }
    public static void getMallCancelFavorite(int id, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/cancelFavorite",tag)
                .params("product_id",id)
                .execute(callback);
    }
    /**
     * This overload posts to getResult with no fields, while the one below posts pop5 to
     * selectResult, so the two overloads reach different endpoints.
     */
    public static void getSurveyResult(HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Survey/getResult",tag)
                .execute(callback);
    }

    /**
     * pop5 is sent under select_type.
     */
    public static void getSurveyResult(String pop5, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Survey/selectResult",tag)
                .params("select_type",pop5)
                .execute(callback);
    }

    /**
     * A GET with no fields; brand ids from here match the brand_id key sent by getMallProduct only
     * by name, since nothing here links the two.
     */
    public static void getMallBrands(HttpCallback callback, String tag) {
        DHHttpClient.getInstance().get("appv9/Master/products/brands",tag)
                .execute(callback);
    }

    public static void getMallCountZero(HttpCallback callback, String tag) {
        DHHttpClient.getInstance().get("appv9/Master/products/countZero",tag)
                .execute(callback);
    }

    /**
     * One product_id is posted to applyForAgent.
     */
    public static void getApplyForAgent(int id, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/applyForAgent",tag)
                .params("product_id",id)
                .execute(callback);
    }

    public static void getCarProductWallet(HttpCallback callback, String tag) {
        DHHttpClient.getInstance().get("appv9/Master/products/carProductWallet",tag)
                .execute(callback);
    }

    public static void confirmPassword(String string, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().get("appv6/accessoriesAccount/confirmAccessoriesPassword",tag)
                .params("password",string)
                .execute(callback);
    }

    /**
     * A GET with no fields under the accessoriesAccount prefix.
     */
    public static void isSetPayPassWord(HttpCallback callback, String tag) {
        DHHttpClient.getInstance().get("appv6/accessoriesAccount/hasAmdPasswordIsEmpty",tag)
                .execute(callback);
    }

    /**
     * orders_no is the only field; carProductWalletPay and getAgentPayInfo below share that key.
     */
    public static void carProductWalletPay(String ordersNo, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/carProductWalletPay",tag)
                .params("orders_no",ordersNo)
                .execute(callback);
    }

    public static void getAgentPayInfo(String ordersNo, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/agentPayInfo",tag)
                .params("orders_no",ordersNo)
                .execute(callback);
    }

    public static void checkDistrict(HttpCallback callback, String tag) {
        DHHttpClient.getInstance().get("appv9/Master/products/checkDistrict",tag)
                .execute(callback);
    }

    /**
     * Posts with no fields; questionnaireSelectResult below sends the chosen options.
     */
    public static void getQuestionnaire(HttpCallback callback,String tag) {
        DHHttpClient.getInstance().post("appv9/Questionnaire/getListData",tag)
                .execute(callback);
    }

    /**
     * questionnaireId is an int, while option_ids is one string the caller builds and that is sent
     * unchanged.
     */
    public static void questionnaireSelectResult(int questionnaireId, String option_ids, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Questionnaire/selectResult",tag)
                .params("questionnaire_id",questionnaireId)
                .params("option_ids",option_ids)
                .execute(callback);
    }

    /**
     * orders_no is the only field, the same key the mall pay calls use.
     */
    public static void getMallOrderDetail(String orderNo, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/orderDetail",tag)
                .params("orders_no",orderNo)
                .execute(callback);
    }

    /**
     * type is an int, while unids, remark and pics are strings. All five go as given, with no
     * joining or checks here.
     */
    public static void getMallApplyForAfterSales(String orderNo, int type, String unids, String remark, String pics, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/applyForAfterSales",tag)
                .params("orders_no",orderNo)
                .params("type",type)
                .params("unids",unids)
                .params("remark",remark)
                .params("pics",pics)
                .execute(callback);
    }

    public static void getAnnouncementText(HttpCallback callback, String tag) {
        DHHttpClient.getInstance().get("appv9/Master/products/announcementText",tag)
                .execute(callback);
    }

    /**
     * count is the string "10", and key is sent even when empty.
     */
    public static void getMallInventory(int fromIndex, String key, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/inventory",tag)
                .params("fromIndex",fromIndex)
                .params("count","10")
                .params("key",key)
                .execute(callback);
    }

    /**
     * Six fields are sent: product_id, state, fromIndex, the fixed string count "10", month and
     * key. productId is a string here, while most other mall calls take an int product id.
     */
    public static void getMallInventoryList(String productId, int state, int fromIndex, String month, String key, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/inventoryList",tag)
                .params("product_id",productId)
                .params("state",state)
                .params("fromIndex",fromIndex)
                .params("count","10")
                .params("month",month)
                .params("key",key)
                .execute(callback);
    }

    /**
     * Sends only product_id, the same string id that getMallInventoryList uses.
     */
    public static void inventoryListHeader(String productId, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/inventoryListHeader",tag)
                .params("product_id",productId)
                .execute(callback);
    }

    /**
     * month is a string passed as given; no format is enforced in this method.
     */
    public static void getMallSaleAmount(String productId, String month, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/saleAmount",tag)
                .params("product_id",productId)
                .params("month",month)
                .execute(callback);
    }

    /**
     * unid and state are sent as given, with state as an int.
     */
    public static void setUUIDUpdate(String unid, int state, HttpCallback callback, String tag) {
        DHHttpClient.getInstance().post("appv9/Master/products/setUUIDUpdate",tag)
                .params("unid",unid)
                .params("state",state)
                .execute(callback);
    }
}
