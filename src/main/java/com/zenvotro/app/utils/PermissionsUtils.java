/*
 * Requests one runtime permission at a time with RxPermissions. It shows a description dialog the
 * first time each permission is requested and a settings dialog when it is refused. A
 * SharedPreferences file keyed by permission name records whether the first request has happened:
 * lacksPermissionNew reads that flag, shows PermissionsDescriptionDialog and sets it to false.
 * requestPermissions and requestPermissionsOnce both start with that check. After RxPermissions
 * answers, they hide the description dialog, report a grant to the listener or open goSetting on
 * refusal; they differ only when the check returns false.
 */
package com.zenvotro.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zenvotro.app.MyApplication;
import com.zenvotro.app.R;

public class PermissionsUtils {
    /**
     * Name of the preferences file holding one boolean per permission; changing it makes every
     * permission count as first-time again.
     */
    public static String SP_NAME = "'SP_PERMISSION";
    //定义一个回调接口
    public interface PermissionsListener {
        /**
         * The code shown only ever calls this with true; a refusal leads to the settings dialog
         * instead.
         */
        void onPermissions(boolean isPermissions);
    }

    private static void save(String permission, boolean isFirst) {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(permission, isFirst);   //putBoolean方法的参数是键和值（“标示”，变量）
        // apply updates the in-memory value at once and writes to disk in the background, so the
        // next take already sees false.
        editor.apply();  //apply方法提交保存在editor中的数据
    }
    private static boolean take(String permission) {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // A permission with no stored key counts as first-time.
        return sp.getBoolean(permission, true);
    }


    /**
     * 首次申请时显示权限说明
     *
     * @return 首次申请返回true，之后返回是否已授予permission权限
     */
    private static boolean lacksPermissionNew(Context context, String permission) {
        // Trace for CAMERA: the first call shows the dialog, stores false and returns true. Later
        // calls return true if the permission is granted and false if it is denied.
        Boolean isFirstPermissions = take(permission);
        if (isFirstPermissions){
            switch (permission){
                case "android.permission.CALL_PHONE":
                    PermissionsDescriptionDialog.getInstance().setTitle("拨打/管理电话权限申请说明")
                            .setContent("便于您使用该功能联系买家、骑手或者客服、业务经理与联系等场景下使用").show(context);
                    break;
                case "android.permission.CAMERA":
                    PermissionsDescriptionDialog.getInstance().setTitle("相机权限申请说明")
                            .setContent("便于您使用拍照功能上传您的照片/图片/视频及用于更换头像、意见反馈、保存相册、发布商品/分享等功能。").show(context);

                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    PermissionsDescriptionDialog.getInstance().setTitle("存储权限使用说明")
                            .setContent("便于您使用该功能上传您的照片/图片/视频及用于更换头像、意见反馈、保存相册、发布商品/分享、下载与客服沟通等场景中读取和写入相册和文件内容。").show(context);
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                    PermissionsDescriptionDialog.getInstance().setTitle("地理位置权限使用说明")
                            .setContent("便于应用程序可以提供基于位置的服务、定位导航、附近搜索等功能。").show(context);
                    break;
            }
            // Stored even for permissions with no case above, which get no dialog but still lose
            // their first-time state.
            save(permission, false);
            return true;
        }
        // True when the permission is granted, false when it is denied.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED ? false : true;
    }



    //跳转系统设置页面
    private static void goSetting(String permission, Context context) {
        // The left button only closes the dialog. The right one opens the system settings details
        // page for package com.zenvotro.app. A permission not listed below keeps the layout's
        // default texts.
        Dialog dialog = new Dialog(context, R.style.dialog);
        // The layout must contain tv_title, tv_msg, tv_left and tv_right, or the lookups below
        // return null.
        dialog.setContentView(R.layout.dialog_message);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_msg = dialog.findViewById(R.id.tv_msg);
        TextView tv_left = dialog.findViewById(R.id.tv_left);
        TextView tv_right = dialog.findViewById(R.id.tv_right);
        tv_left.setOnClickListener(v -> dialog.dismiss());
        tv_right.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", "com.zenvotro.app", null);
            intent.setData(uri);
            context.startActivity(intent);
        });
        switch (permission) {
            case "android.permission.ACCESS_FINE_LOCATION":
                tv_title.setText("地理位置权限申请说明");
                tv_msg.setText("便于应用程序可以提供基于位置的服务、定位导航、附近搜索等功能,拒绝或取消不影响您使用其他服务");
                break;
            case "android.permission.READ_EXTERNAL_STORAGE":
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                tv_title.setText("相机/存储空间/照片权限申请说明");
                tv_msg.setText("正在申请读取您的存储权限同时保障服务流畅,拒绝或取消不影响您使用其他服务");
                break;
            case "android.permission.CALL_PHONE":
                tv_title.setText("拨打/管理电话权限申请说明");
                tv_msg.setText("正在申请拨号权限同时保障服务流畅,拒绝或取消不影响您使用其他服务");
                break;
            case "android.permission.CAMERA":
                tv_title.setText("相机权限申请说明");
                tv_msg.setText("正在申请读取您的相机权限同时保障服务流畅,拒绝或取消不影响您使用其他服务");
                break;
        }
        dialog.show();
    }

    /**
     * The context must be an Activity for the RxPermissions cast. Once the first-time request is
     * past, a denied permission goes straight to the settings dialog without asking the system
     * again.
     */
    public static void requestPermissions(Context context, String permission, PermissionsListener permissionsListener) {
        if (lacksPermissionNew(context, permission)) {
            RxPermissions rxPermissions = new RxPermissions((Activity) context);
            // RxPermissions emits one boolean for the single requested permission.
            rxPermissions.request(permission).subscribe(isPermission -> {
                // A fresh instance is enough here, because hide acts on the static dialog.
                PermissionsDescriptionDialog.getInstance().hide();
                if (isPermission) {
                    permissionsListener.onPermissions(true);
                } else {
                    goSetting(permission, context);
                }
            });
        } else {
            goSetting(permission, context);
        }

    }

    /**
     * Same flow as requestPermissions, except that a permission denied after its first request
     * gets no dialog, and the listener is not called.
     */
    public static void requestPermissionsOnce(Context context, String permission, PermissionsListener permissionsListener) {
        if (lacksPermissionNew(context, permission)) {
            RxPermissions rxPermissions = new RxPermissions((Activity) context);
            rxPermissions.request(permission).subscribe(isPermission -> {
                PermissionsDescriptionDialog.getInstance().hide();
                if (isPermission) {
                    permissionsListener.onPermissions(true);
                } else {
                    goSetting(permission, context);
                }
            });
        }
    }
}
