/*
 * Collects Android UI helpers that share one Context. They turn beans into display rows and
 * request strings, set star and photo image views, open the gallery, camera and video recorder for
 * a result, and show picker dialogs. The methods do not call one another except for the camera
 * helpers, which use the private URI and file builders. The only shared state is mContext, which
 * is used for resources, image loading and starting activities. The gallery, photo and default
 * video launches use request codes 0, 1 and 2, so the calling Activity's result handler can tell
 * them apart. The picker methods build an OptionsPickerView, feed it the option lists and report
 * the choice through a TextView and a ClickInterface callback.
 */
package com.zenvotro.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.FileProvider;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.JsonBean;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.AreaBean;
import com.zenvotro.app.bean.AreaCBean;
import com.zenvotro.app.bean.BountyDetail1Bean;
import com.zenvotro.app.bean.EditOrderBean;
import com.zenvotro.app.bean.GoodsBean;
import com.zenvotro.app.bean.ImageVideoBean;
import com.zenvotro.app.bean.PhotoBean;
import com.zenvotro.app.bean.ProfitDetailBean;
import com.zenvotro.app.bean.RevenueItemBean;
import com.zenvotro.app.bean.ShoppingCartBean;
import com.zenvotro.app.bean.UploadImageBean;
import com.zenvotro.app.common.ClickInterface;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public class UiUtils {
    /**
     * Context used for resource lookups, image loading and activity launches; getBase64,
     * selectPhotos and takePhoto cast it to Activity, so those calls throw ClassCastException
     * unless the instance was built with an Activity.
     */
    private Context mContext;
    public UiUtils(Context context) {
        mContext = context;
    }

    /**
     * 获取营收明细数据源---营收
     */
    public ArrayList<RevenueItemBean> getRevenueItemList(ProfitDetailBean bean) {
        // Builds five rows in a fixed order: installation fees, insurance, project deposit, cash
        // red packet, goods total. Each row takes the bean's text getter as content and the
        // matching numeric getter as count. The add order below is the order the rows are listed
        // in.
        ArrayList<RevenueItemBean> list = new ArrayList<>();
        RevenueItemBean insureBean = new RevenueItemBean();
        insureBean.setTitle("安装费合计：");
        insureBean.setContent(bean.getMounting_txt());
        insureBean.setCount(bean.getMounting());

        RevenueItemBean securityBean = new RevenueItemBean();
        securityBean.setTitle("保险金合计：");
        securityBean.setContent(bean.getCash_deposit_txt());
        securityBean.setCount(bean.getCash_deposit());

        RevenueItemBean baoZhengJinBean = new RevenueItemBean();
        baoZhengJinBean.setTitle("项目保证金：");
        baoZhengJinBean.setContent(bean.getProject_deposit_txt());
        baoZhengJinBean.setCount(bean.getProject_deposit());

        RevenueItemBean honbaoBean = new RevenueItemBean();
        honbaoBean.setTitle("现金红包：");
        honbaoBean.setContent(bean.getRed_packet_txt());
        honbaoBean.setCount(bean.getRed_packet());

        RevenueItemBean spBean = new RevenueItemBean();
        spBean.setTitle("商品合计：");
        spBean.setContent( bean.getTotal_product_txt());
        spBean.setCount(bean.getTotal_product());

        list.add(insureBean);
        list.add(securityBean);
        list.add(baoZhengJinBean);
        list.add(honbaoBean);
        list.add(spBean);
        return list;
    }

    /**
     * Maps a 0 to 10 score onto five star views, rounding odd scores up to a whole star: the
     * visible count is (score + 1) / 2, so 7 shows four stars and 10 shows five. A score outside 0
     * to 10 matches no case and leaves the views as they were.
     */
    public void showStar(int integer, ImageView iv1,ImageView iv2,ImageView iv3,ImageView iv4,ImageView iv5) {
        switch (integer) {
            case 0:
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                break;
            case 3:
            case 4:
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                break;
            case 5:
            case 6:
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                break;
            case 7:
            case 8:
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.GONE);
                break;
            case 9:
            case 10:
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Loads the first one, two or three URLs into the image views in order; views without a
     * matching URL are not touched, and a null or empty list returns early.
     */
    public void showOrderDetailCommentImage(List<String> urls,ImageView imageView1,ImageView imageView2,ImageView imageView3) {
        if (urls == null || urls.size() == 0) return;
        switch (urls.size()) {
            case 0:
                break;
            case 1:
                GlideUtils.loadImageView(mContext,urls.get(0),imageView1);
                break;
            case 2:
                GlideUtils.loadImageView(mContext,urls.get(0),imageView1);
                GlideUtils.loadImageView(mContext,urls.get(1),imageView2);
                break;
            case 3:
                GlideUtils.loadImageView(mContext,urls.get(0),imageView1);
                GlideUtils.loadImageView(mContext,urls.get(1),imageView2);
                GlideUtils.loadImageView(mContext,urls.get(2),imageView3);
                break;
        }
    }

    /**
     * Copies each photo's id and image into a new UploadImageBean, keeping list order; a null or
     * empty input gives an empty list rather than null.
     */
    public List<UploadImageBean> getUploadImageBean(List<BountyDetail1Bean.PhotoBean> photos) {
        List<UploadImageBean> beans=new ArrayList<>();
        if (photos!=null&&photos.size()>0){
            int size = photos.size();
            for (int i=0;i<size;i++){
                BountyDetail1Bean.PhotoBean photoBean = photos.get(i);
                UploadImageBean uploadImageBean=new UploadImageBean();
                uploadImageBean.setId(photoBean.getPhoto_id());
                uploadImageBean.setImg(photoBean.getImg());
                beans.add(uploadImageBean);
            }
        }
        return beans;
    }

    /**
     * Converts each selected item's URI to a bitmap through bitmapUtils and then to a Base64
     * string. Null items, items without a URI and URIs that yield no bitmap are skipped, so the
     * result can be shorter than the input and its indexes need not line up with it.
     */
    public ArrayList<String> getBase64(ArrayList<ImageVideoBean> selectList, BitmapUtils bitmapUtils) {
        ArrayList<String> list=new ArrayList<>();
        if (selectList!=null&&selectList.size()>0){
            int size = selectList.size();
            for (int i=0;i<size;i++){
                ImageVideoBean bean = selectList.get(i);
                if (bean!=null){
                    if (bean.getUri()!=null){
                        // This cast requires mContext to be an Activity.
                        Bitmap bitmap = bitmapUtils.getBitmapFormUri((Activity) mContext, bean.getUri());
                        if (bitmap!=null){
                            list.add(ImageUtils.bitmapToBase64NONseal(bitmap));
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * 获取要删除的图片集合
     */
    public ArrayList<ImageVideoBean> getDelList(ArrayList<Integer> delImageList,ArrayList<ImageVideoBean> allList) {
        // delImageList holds positions into allList, and each position picks that element in the
        // given order. Duplicate positions give duplicate entries, and a position outside allList
        // throws IndexOutOfBoundsException. allList may be null only when there are no positions.
        ArrayList<ImageVideoBean> delImage=new ArrayList<>();
        if (delImageList!=null&&delImageList.size()>0){
            int size = delImageList.size();
            for (int i=0;i<size;i++){
                delImage.add(allList.get(delImageList.get(i)));
            }
        }
        return delImage;
    }

    /**
     * Opens the system image picker; the result comes back to the Activity with request code 0.
     */
    public void selectPhotos() {
        Intent intent=new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        ((Activity)mContext).startActivityForResult(intent,0);
    }

    /**
     * Launches the camera to write its photo into filePath; the result comes back with request
     * code 1.
     */
    public void takePhoto(String filePath) {
        MyLogUtils.d("调用系统相机拍照");
        File file=new File(filePath);
        // The empty target file is created first. An IOException is only printed, and the camera
        // is still launched.
        if (!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes its output to this URI rather than returning a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile((Activity)mContext, file));
        // Lets the camera app write to a FileProvider content URI, which it could not otherwise
        // open for writing.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity)mContext).startActivityForResult(intent,1);
    }

    /**
     * Delegates with request code 2.
     */
    public void takeVideo(Activity activity, String localPath, String fileName,int time) {
        takeVideo(activity,localPath,fileName,time,2);
    }

    /**
     * Records a video into localPath/fileName and returns with the caller's request code. If the
     * file object cannot be prepared, a toast is shown and nothing is launched.
     */
    public void takeVideo(Activity activity, String localPath, String fileName,int time,int code) {
        MyLogUtils.d("调用系统相机拍视频");
        Intent intent=new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        File mediaFile=createMediaFile(localPath,fileName);
        if (mediaFile==null){
            ToastUtils.showShort("视频文件创建失败");
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT,getUriForFile(activity,mediaFile));
        // Per MediaStore, quality 1 asks for high quality and 0 for low.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY,1);
        // The duration limit is in seconds, so a time of 15 stops recording after 15 seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT,time);
        activity.startActivityForResult(intent,code);
    }

    //根据文件获取uri
    private Uri getUriForFile(Activity activity, File file) {
        Uri fileUri=null;
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            fileUri= FileProvider.getUriForFile(activity,"com.zenvotro.app.provider",file);
        }else {
            fileUri=Uri.fromFile(file);
        }
        return fileUri;
    }

    //创建video文件
    private File createMediaFile(String localPath, String fileName) {
        // Returns a File for localPath/fileName without creating the file itself. It returns null
        // when external storage is not mounted, or when the folder is missing and cannot be
        // created.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File fileFolder=new File(localPath);
            if (!fileFolder.exists()){//如果目录不存在，则创建一个目录
                boolean isCreateDir = fileFolder.mkdirs();
                if (!isCreateDir){
                    LogUtils.e("视频文件夹创建失败");
                    return null;
                }
            }
            // A File's string form is its path, so this joins the folder path, the separator and
            // the name.
            return new File(fileFolder + File.separator + fileName);
        }else {
            return null;
        }
    }

    /**
     * Only type 0 has an effect: it marks the first title selected and turns its text white.
     * tvUseTitle is not changed by this method.
     */
    public void setSelected(int type,TextView tvHotTitle,TextView tvUseTitle) {
        switch (type) {
            case 0:
                tvHotTitle.setSelected(true);
                tvHotTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * 判断是否打开了通知权限
     */
    public boolean isOpened() {
        // Reads whether the user allows this app's notifications in system settings.
        boolean isOpened = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
        MyLogUtils.d("通知权限："+isOpened);
        return isOpened;
    }

    /**
     * 跳转到开启权限界面
     */
    public void toOpenPermision() {
        // Opens this app's details page in system settings, identified by a package URI built from
        // the context's package name, where the user can change the setting.
        Intent intent=new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        mContext.startActivity(intent);
    }

    /**
     * Requires exactly 11 characters that match the prefix pattern: three prefix characters
     * followed by eight digits. For example, 13812345678 passes as 138 followed by 12345678.
     */
    public boolean isPhoneNumber(String mobileNumber) {

        if (!TextUtils.isEmpty(mobileNumber)) {
            if (mobileNumber.length() == 11) {
                // Leading groups accepted include 13 plus any digit, 145 and 147, 15 plus any
                // digit except 4, and 180 or 185 to 189.
                Pattern p = Pattern
                        .compile("^((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(18[0,5-9]))\\d{8}$"); // 验证手机号
                Matcher m = p.matcher(mobileNumber);
                return m.matches();
            }
        }

        // Null, empty and wrong-length input all end here.
        return false;
    }

    /**
     * Parses a JSON array of objects and turns each element into a JsonBean with Gson, in array
     * order.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object, so toString
                // throws and parsing stops at that element through the catch below.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MyLogUtils.d("解析地区json文件失败："+e.getMessage());
        }
        return detail;
    }

    /**
     * 省市区三级筛选器
     */
    public void showPickerView(int type, TextView tvCity, ArrayList<JsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items, ClickInterface clickInterface) {
        // type sets how many columns are used: 3 for province, city and district, 2 for province
        // and city, and 1 for province only. The lists are nested by index: options2Items.get(i)
        // holds the cities of options1Items.get(i), and options3Items.get(i).get(j) holds the
        // districts of that city.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = null;
                // The selected indexes come from the picker, so they point into the lists passed
                // to setPicker below.
                if (options1Items != null&&options1Items.size()>0) {
                    if (options1Items.size()>0) {
                        province = options1Items.get(options1).getPickerViewText();
                    }else {
                        province = "";
                    }
                }
                String city = null;
                if (options2Items != null&&options2Items.size()>0) {
                    // City falls back to an empty string when the selected province has no cities.
                    if (options2Items.size()>0&&options2Items.get(options1).size()>0) {
                        city = options2Items.get(options1).get(option2);
                    }else {
                        city = "";
                    }
                }
                String area = null;
                if (options3Items != null&&options3Items.size()>0) {
                    if (options2Items !=null&&options2Items.size()>0) {
                        // The district lookup also needs a non-empty city list.
                        if (options2Items.size()>0&&options3Items.get(options1).size()>0&&options3Items.get(options1).get(option2).size()>0) {
                            area = options3Items.get(options1).get(option2).get(options3);
                        }else {
                            area = "";
                        }
                    }
                }
                // Joins the chosen levels with single spaces, so type 2 with province A and city B
                // gives A B. The same string goes to tvCity and to the callback.
                StringBuilder builder=new StringBuilder();
                switch (type) {
                    case 3:
                        builder.append(province).append(" ").append(city).append(" ").append(area);
                        break;
                    case 2:
                        builder.append(province).append(" ").append(city);
                        break;
                    case 1:
                        builder.append(province);
                        break;
                }
                tvCity.setText(builder.toString());
                if (clickInterface!=null){
                    clickInterface.click(builder.toString());
                }
            }
        })

                .setTitleText("选择地点")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setSubmitText(mContext.getResources().getString(R.string.btn_finish))
                .setCancelText(mContext.getResources().getString(R.string.btn_cancle))
                .build();
        // A type other than 1, 2 or 3 sets no options before the picker is shown.
        switch (type) {
            case 3:
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                break;
            case 2:
                pvOptions.setPicker(options1Items, options2Items);
                break;
            case 1:
                pvOptions.setPicker(options1Items);
                break;
        }
        pvOptions.show();
    }

    /**
     * 显示城市选择弹框
     */
    public void showAddressPicker(TextView mTvCity,List<String> options1Items,List<List<String>> options2Items,List<AreaBean> addressLiss,ClickInterface clickInterface) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            // Two-column province and city picker. The options lists hold the names, and
            // addressLiss must be parallel to them: addressLiss.get(i) is the province shown as
            // options1Items.get(i), and its getC() children are in the same order as
            // options2Items.get(i).
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String province = null;
                if (options1Items != null&&options1Items.size()>0) {
                    if (options1Items.size()>0) {
                        province = options1Items.get(options1);
                    }else {
                        province = "";
                    }
                }
                String city = null;
                // Stays 0 when no city list was given, and that 0 is what the callback then
                // receives.
                long cityId=0;
                if (options2Items != null&&options2Items.size()>0) {
                    if (options2Items.size()>0&&options2Items.get(options1).size()>0) {
                        city = options2Items.get(options1).get(option2);
                    }else {
                        city = "";
                    }
                    // The city id is read from addressLiss with the same two indexes as the names.
                    // If the lists differ in order or length, the id is wrong or an
                    // IndexOutOfBoundsException is thrown.
                    List<AreaCBean> children = addressLiss.get(options1).getC();
                    cityId = children.get(option2).getI();
                }
                StringBuilder builder=new StringBuilder();
                builder.append(province).append("@").append(city);
                // The view shows province and city with no separator, while the callback gets the
                // numeric city id rather than text.
                mTvCity.setText(province + city);
                if (clickInterface!=null){
                    clickInterface.click(cityId);
                }
            }
        }).setTitleText("选择地点")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setSubmitText(mContext.getResources().getString(R.string.btn_finish))
                .setCancelText(mContext.getResources().getString(R.string.btn_cancle))
                .build();
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }


    /**
     * 单列选择弹框
     */
    public void showCarTypePicker(List<String> zhieName,String title, ClickInterface clickInterface) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            // Single-column picker over zhieName. The callback receives the chosen index, not the
            // text, so callers look the value up in their own list.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (clickInterface!=null){
                    clickInterface.click(options1);
                }
            }
        }).setTitleText(title)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setSubmitText(mContext.getResources().getString(R.string.btn_finish))
                .setCancelText(mContext.getResources().getString(R.string.btn_cancle))
                .build();
        pvOptions.setPicker(zhieName);
        pvOptions.show();
    }

    /**
     * Returns true at the first checked item. A null or empty cart, or a cart with nothing
     * checked, gives false.
     */
    public boolean hasCheck(List<ShoppingCartBean> shoppingCartList) {
        if (shoppingCartList!=null&&shoppingCartList.size()!=0) {
            int size = shoppingCartList.size();
            for (int i=0;i<size;i++){
                boolean check = shoppingCartList.get(i).getIsCheck();
                if (check){
                    return true;
                }
            }
        }else {
            return false;
        }
        return false;
    }

    /**
     * 获取选中的数据集合
     */
    public List<ShoppingCartBean> getCheckedList(List<ShoppingCartBean> shoppingCartList) {
        List<ShoppingCartBean> selectedList=null;
        // Null or empty input returns null, but a non-empty cart with nothing checked returns an
        // empty list, so callers must handle both.
        if (shoppingCartList==null||shoppingCartList.size()==0)return null;
        selectedList=new ArrayList<>();
        int size = shoppingCartList.size();
        for (int i=0;i<size;i++){
            ShoppingCartBean bean = shoppingCartList.get(i);
            // Null entries are skipped, and checked items keep their cart order.
            if (bean!=null){
                if (bean.getIsCheck()){
                    selectedList.add(bean);
                }
            }
        }
        return selectedList;
    }

    /**
     * 获取提交的数据
     */
    public String getParams(List<ShoppingCartBean> goodsInfosBeans) {
        // Joins goods ids with @ in list order, so ids 5, 8 and 13 give 5@8@13. Null or empty
        // input gives an empty string.
        StringBuilder builder=new StringBuilder();
        if (goodsInfosBeans!=null&&goodsInfosBeans.size()>0){
            int size = goodsInfosBeans.size();
            for (int i=0;i<size;i++){
                    // A non-empty builder means an id is already written, so the separator goes
                    // before the next one.
                    if (builder.length()>0) {
                        builder.append("@");
                        builder.append(goodsInfosBeans.get(i).getGoods_id());
                    }else {
                        builder.append(goodsInfosBeans.get(i).getGoods_id());
                    }
            }
        }
        MyLogUtils.d("请求商品信息："+builder.toString());
        return builder.toString();
    }

    /**
     * 判断字符串是否是整数
     */
    public boolean isInt(String value) {
        // parseInt takes an optional sign and decimal digits, so -12 and +5 return true. Input
        // such as 1.5, 12 with a leading space, null, or a value beyond int range like 3000000000
        // throws, and the method returns false.
        try {
            Integer.parseInt(value);
            return true;
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * 获取需要上传的图片数量
     */
    public int getImageCount(List<EditOrderBean> lists) {
        int imageCount=0;
        if (lists!=null&&lists.size()>0){
            int size = lists.size();
            for (int i=0;i<size;i++){
                EditOrderBean bean = lists.get(i);
                // Counts entries whose islocal value is non-empty and not an integer, so a file
                // path counts while 17 or an empty value does not. Entries must be non-null.
                if (!TextUtils.isEmpty(bean.getIslocal())&&!isInt(bean.getIslocal())){
                    imageCount++;
                }
            }
        }
        return imageCount;
    }

    public String getTypeParams(List<String> typeList) {
        StringBuilder builder=new StringBuilder();
        // typeList must be non-null. Items are joined with @ and no trailing separator, so a, b, c
        // gives a@b@c, and an empty list gives an empty string.
        int size = typeList.size();
        for (int i=0;i<size;i++){
            if (i!=size-1){
                builder.append(typeList.get(i));
                builder.append("@");
            }else {
                builder.append(typeList.get(i));
            }
        }
        return builder.toString();
    }

    /**
     * Loads photo URLs in list order into iv1 to iv6, one view per photo. More than six photos
     * load the first six, and views past the photo count are left untouched. A null bean or empty
     * photo list does nothing.
     */
    public void showPhoto(GoodsBean goodsBean, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, ImageView iv6) {
        if (goodsBean!=null){
            List<PhotoBean> photoBeans = goodsBean.getPhoto_d();
            if (photoBeans!=null&&photoBeans.size()>0){
                int size = photoBeans.size();
                if (size>6){
                    GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(0).getMedia_url(),iv1);
                    GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(1).getMedia_url(),iv2);
                    GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(2).getMedia_url(),iv3);
                    GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(3).getMedia_url(),iv4);
                    GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(4).getMedia_url(),iv5);
                    GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(5).getMedia_url(),iv6);
                }else {
                    switch (size) {
                        case 1:
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(0).getMedia_url(),iv1);
                            break;
                        case 2:
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(0).getMedia_url(),iv1);
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(1).getMedia_url(),iv2);
                            break;
                        case 3:
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(0).getMedia_url(),iv1);
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(1).getMedia_url(),iv2);
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(2).getMedia_url(),iv3);
                            break;
                        case 4:
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(0).getMedia_url(),iv1);
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(1).getMedia_url(),iv2);
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(2).getMedia_url(),iv3);
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(3).getMedia_url(),iv4);
                            break;
                        case 5:
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(0).getMedia_url(),iv1);
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(1).getMedia_url(),iv2);
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(2).getMedia_url(),iv3);
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(3).getMedia_url(),iv4);
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(4).getMedia_url(),iv5);
                            break;
                        case 6:
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(0).getMedia_url(),iv1);
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(1).getMedia_url(),iv2);
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(2).getMedia_url(),iv3);
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(3).getMedia_url(),iv4);
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(4).getMedia_url(),iv5);
                            GlideUtils.loadUrlWithDefault(mContext,photoBeans.get(5).getMedia_url(),iv6);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Sets visibility for six views from the photo count n. iv0 is hidden in every case, and iv1
     * onward show n - 1 views, capped at five. For example, 4 photos show iv1 to iv3, one photo or
     * none hides all six, and more than six photos show iv1 to iv5. goodsBean must be non-null.
     */
    public void showCloseView(GoodsBean goodsBean, ImageView iv0, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5) {
        if (goodsBean.getPhoto_d()!=null&&goodsBean.getPhoto_d().size()>0){
            int size = goodsBean.getPhoto_d().size();
            if (size>6){
                iv0.setVisibility(View.GONE);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
            }else {
                switch (size) {
                    case 1:
                        iv0.setVisibility(View.GONE);
                        iv1.setVisibility(View.GONE);
                        iv2.setVisibility(View.GONE);
                        iv3.setVisibility(View.GONE);
                        iv4.setVisibility(View.GONE);
                        iv5.setVisibility(View.GONE);
                        break;
                    case 2:
                        iv0.setVisibility(View.GONE);
                        iv1.setVisibility(View.VISIBLE);
                        iv2.setVisibility(View.GONE);
                        iv3.setVisibility(View.GONE);
                        iv4.setVisibility(View.GONE);
                        iv5.setVisibility(View.GONE);
                        break;
                    case 3:
                        iv0.setVisibility(View.GONE);
                        iv1.setVisibility(View.VISIBLE);
                        iv2.setVisibility(View.VISIBLE);
                        iv3.setVisibility(View.GONE);
                        iv4.setVisibility(View.GONE);
                        iv5.setVisibility(View.GONE);
                        break;
                    case 4:
                        iv0.setVisibility(View.GONE);
                        iv1.setVisibility(View.VISIBLE);
                        iv2.setVisibility(View.VISIBLE);
                        iv3.setVisibility(View.VISIBLE);
                        iv4.setVisibility(View.GONE);
                        iv5.setVisibility(View.GONE);
                        break;
                    case 5:
                        iv0.setVisibility(View.GONE);
                        iv1.setVisibility(View.VISIBLE);
                        iv2.setVisibility(View.VISIBLE);
                        iv3.setVisibility(View.VISIBLE);
                        iv4.setVisibility(View.VISIBLE);
                        iv5.setVisibility(View.GONE);
                        break;
                    case 6:
                        iv0.setVisibility(View.GONE);
                        iv1.setVisibility(View.VISIBLE);
                        iv2.setVisibility(View.VISIBLE);
                        iv3.setVisibility(View.VISIBLE);
                        iv4.setVisibility(View.VISIBLE);
                        iv5.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }else {
            iv0.setVisibility(View.GONE);
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);
            iv4.setVisibility(View.GONE);
            iv5.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the two backgrounds so the current state gets the blue fill and the other gets the
     * black border.
     */
    public void showOnlineState(boolean onLine, TextView tvSaleOn, TextView tvSaleOff) {
        if (onLine){
            tvSaleOn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue_bg));
            tvSaleOff.setBackground(mContext.getResources().getDrawable(R.drawable.shape_black_border_bg));
        }else {
            tvSaleOn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_black_border_bg));
            tvSaleOff.setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue_bg));
        }
    }

    /**
     * Fails only when both are missing: url is empty and goodsBean has no existing photos. Either
     * one is enough to pass. On failure a toast is shown and true is returned.
     */
    public boolean isPhotoUrlEmpty(String url,GoodsBean goodsBean) {
        if ((TextUtils.isEmpty(url)||"".equals(url)||url==null)&&(goodsBean==null||goodsBean.getPhoto_d()==null||goodsBean.getPhoto_d().size()==0)){
            ToastUtils.showShort("请上传图片");
            return true;
        }else {
            return false;
        }
    }

    /**
     * Same rule as the photo check, with the video toast. The existing-media test also reads
     * getPhoto_d.
     */
    public boolean isVideoEmpty(String url, GoodsBean goodsBean) {
        if ((TextUtils.isEmpty(url)||"".equals(url)||url==null)&&(goodsBean==null||goodsBean.getPhoto_d()==null||goodsBean.getPhoto_d().size()==0)){
            ToastUtils.showShort("请上传视频");
            return true;
        }else {
            return false;
        }
    }

    /**
     * A null bean counts as empty, as in the two checks below; each of the three reads a different
     * level's name.
     */
    public boolean isProject1Empty(GoodsBean goodsBean) {
        if (goodsBean==null||TextUtils.isEmpty(goodsBean.getMc_project_parent_id_name())){
            return true;
        }else {
            return false;
        }
    }

    public boolean isProject2Empty(GoodsBean goodsBean) {
        if (goodsBean==null||TextUtils.isEmpty(goodsBean.getMc_project_id_name())){
            return true;
        }else {
            return false;
        }
    }

    public boolean isProject3Empty(GoodsBean goodsBean) {
        if (goodsBean==null||TextUtils.isEmpty(goodsBean.getMc_project_last_id_name())){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Removes every non-digit and keeps the digits in order, so a1b2c3 gives 123, and text without
     * digits gives an empty string rather than null. Null or empty input returns null. The result
     * stays a string, so long digit runs cannot overflow.
     */
    public String getIntFromString(String s) {
        if (!TextUtils.isEmpty(s)){
            String regEx="[^0-9]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(s);
            return m.replaceAll("").trim();
        }else {
            return null;
        }
    }

    /**
     * Static, so no instance is needed. Only the hint is resized: the span covers the whole hint
     * text, and with dip set to true the size is in dp, so 12 draws the hint at 12dp while typed
     * text keeps the EditText's own size.
     */
    public static void setHintTextSize(EditText editText, String hintText, int textSize) {
        SpannableString ss=new SpannableString(hintText);//定义hint的值
        AbsoluteSizeSpan ass=new AbsoluteSizeSpan(textSize,true);//设置字体大小 true表示单位是dp
        ss.setSpan(ass,0,ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The styled hint is wrapped as a SpannedString before it is set.
        editText.setHint(new SpannedString(ss));
    }
}
