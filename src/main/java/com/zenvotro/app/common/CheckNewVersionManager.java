/*
 * Runs a one-time check for a newer app version and offers to download it. The shared instance
 * holds a flag that is set before the request goes out, so later calls return at once. They keep
 * returning until setHasCheckNewVersion(false) clears the flag, even if the first request failed.
 * A 200 response with data and a nonzero is_update builds a VersionDialog from version_data.
 * Confirming that dialog starts the APK download and closes it. Any other response only shows the
 * server message as a toast.
 */
package com.zenvotro.app.common;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.bean.LatestVersionBean;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.MyLogUtils;
import com.zenvotro.app.utils.UpdateApkUtils;
import com.zenvotro.app.widget.VersionDialog;

/**
 * 检查版本更新
 */
public class CheckNewVersionManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns
     * this same object.
     */
    private static final CheckNewVersionManager manger = new CheckNewVersionManager();
    /**
     * Left null until the first check; the getter reads null as false.
     */
    private Boolean hasCheckNewVersion;
    protected String TAG = getClass().getSimpleName();

    private CheckNewVersionManager() {
    }

    public static CheckNewVersionManager getInstance() {
        return manger;
    }

    public Boolean getHasCheckNewVersion() {
        return hasCheckNewVersion == null ? Boolean.FALSE : hasCheckNewVersion;
    }

    public void setHasCheckNewVersion(Boolean hasCheckNewVersion) {
        this.hasCheckNewVersion = hasCheckNewVersion;
    }

    /**
     * The flag is set before the request is sent, not in the callback. A second call made while
     * the first is still in flight therefore also returns early.
     */
    public void checkNewVersion(final Activity context) {
        if (getHasCheckNewVersion()) {
            return;
        }

        setHasCheckNewVersion(true);

        DhHttpUtil.get_latest_version(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // The payload is read only from data[0]; any other elements are ignored.
                if (code == 200 && data.length > 0) {
                    JSONObject json = JSON.parseObject(data[0]);

                    if (json.getInteger("is_update") == 0) {
                        return;
                    }

                    int apk_version_code = AppUtils.getAppVersionCode();
                    String apk_version_name = AppUtils.getAppVersionName();
                    // version_data is a nested JSON string, so it is parsed a second time into the
                    // bean.
                    final LatestVersionBean versionData = JSON.parseObject(json.getString("version_data"), LatestVersionBean.class);

                    MyLogUtils.d("apk_version_code=" + apk_version_code + ",apk_version_name=" + apk_version_name);
                    MyLogUtils.d("服务器版本号：" + versionData.getUp_version_num());

                    final VersionDialog versionDialog = new VersionDialog(context,versionData);
                    versionDialog.show();
                    // The listener is attached after show(). It only needs to be in place before
                    // the user taps, not before the dialog appears.
                    versionDialog.setVersionListener(new VersionDialog.OnVersionListener() {
                        @Override
                        public void OnVersionListener(View view) {
                            ToastUtils.showLong("正在下载更新，请勿退出应用");
                            UpdateApkUtils.download(versionData.getUp_resource());
                            versionDialog.dismiss();
                        }
                    });
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(context);
            }
        }, TAG);
    }
}
