/*
 * Shows a photo decoded from the "path" extra and lets the user type a vehicle frame number into a
 * PinView. forward starts the screen with request code 1, and the confirm button returns the
 * number in the "vin" extra with result code 200.
 */
package com.zenvotro.app.ui.ask;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.widget.PinView;

public class InputVinActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.pinView)
    PinView pinView;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private String vin;

    public static void forward(Activity context, String path) {
        Intent intent = new Intent(context, InputVinActivity.class);
        intent.putExtra("path", path);
        context.startActivityForResult(intent, 1);
    }


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_input_vin;
    }


    @Override
    protected void initView() {
        titleTv.setText("输入车架号");
        String path = getIntent().getStringExtra("path");
        // decodeFile returns null when the file cannot be decoded, and the ImageView then shows no
        // image.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        iv.setImageBitmap(bitmap);
        tvSure.setEnabled(false);
        pinView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString().trim();
                // The button is enabled while the trimmed text has 17 or more characters.
                // Shortening the text disables it again and clears vin.
                if (string.length() >= 17) {
                    tvSure.setEnabled(true);
                    tvSure.setBackgroundColor(Color.parseColor("#2ED5FF"));
                    vin = string;
                } else {
                    tvSure.setEnabled(false);
                    vin = null;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // vin holds the trimmed text from the last change, and the button can be tapped
                // only while that text has at least 17 characters.
                intent.putExtra("vin", vin);
                // 200 is a custom result code, distinct from Activity.RESULT_OK (-1).
                setResult(200, intent);
                finish();
            }
        });

    }


}
