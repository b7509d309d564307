/*
 * Shows a cancelable bottom sheet that opens a location, read from the fragment arguments, in one
 * of two external map apps. Each map button first checks that its package is installed. If it is,
 * the button sends an ACTION_VIEW intent with a geo URI restricted to that package; if not, it
 * shows a short toast. The dialog closes in both cases.
 */
package com.zenvotro.app.widget.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.utils.UtilHelpers;

//选择地图dialog
public class SelectMapDialogFragment extends AbsDialogFragment {


    /**
     * Stay at 0.0 when no arguments were set; Bundle.getDouble also returns 0.0 when a key is
     * missing.
     */
    private double latitude;
    private double longitude;

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_map;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView ttMapView = (TextView) findViewById(R.id.tv_tt_map);
        TextView gaoMapView = (TextView) findViewById(R.id.tv_gao_map);
        TextView cancelView = (TextView) findViewById(R.id.tv_cancel);

        // Expects the caller to have put "Latitude" and "Longitude" doubles into the arguments
        // before showing the dialog.
        Bundle bundle = getArguments();
        if (bundle != null){
            latitude = bundle.getDouble("Latitude");
            longitude = bundle.getDouble("Longitude");
        }

      ttMapView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              if (UtilHelpers.isInstallApk(mContext, "com.tencent.map")){
                  Intent ttintent = new Intent(Intent.ACTION_VIEW);
                  // Puts the same point in both the position and the query; for example, 30.5 and
                  // 114.3 give "geo:30.5,114.3?q=30.5,114.3".
                  ttintent.setData(Uri.parse("geo:"+latitude+","+longitude+"?q="+latitude+","+longitude));
                  // setPackage sends the intent only to that app instead of letting the system
                  // choose a handler.
                  ttintent.setPackage("com.tencent.map");
                  SelectMapDialogFragment.this.startActivity(ttintent);
              }else {
                  ToastUtils.showShort("请安装腾讯地图");
              }
              // Runs after either branch, so the dialog closes whether the app was opened or the
              // toast was shown.
              dismiss();
          }
      });
        gaoMapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UtilHelpers.isInstallApk(mContext, "com.autonavi.minimap")){
                    Intent gaointent = new Intent(Intent.ACTION_VIEW);
                    // Uses the same URI form as the other button, aimed at the second package.
                    gaointent.setData(Uri.parse("geo:"+latitude+","+longitude+"?q="+latitude+","+longitude));
                    gaointent.setPackage("com.autonavi.minimap");
                    SelectMapDialogFragment.this.startActivity(gaointent);
                }else {
                    ToastUtils.showShort("请安装高德地图");
                }
                dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
