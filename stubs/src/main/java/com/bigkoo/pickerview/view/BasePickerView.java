// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
// a bottom dialog holding wheel columns (NumberPicker) under a title bar with cancel/confirm, or
// under the caller's own layout (setLayoutRes), whose buttons call returnData() and dismiss().
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {

    protected final Context context;
    protected final LinearLayout wheels;
    protected final List<NumberPicker> columns = new ArrayList<>();
    private final Dialog dialog;
    private final LinearLayout root;
    protected View decorView;
    private final float textSizeSp;

    /** Settings the builders collect. */
    public static class Options {
        public int layoutRes;
        public CustomListener customListener;
        public String title;
        public String submitText = "确定";
        public String cancelText = "取消";
        public int textColorCenter = Color.BLACK;
        public int dividerColor = Color.LTGRAY;
        public int contentTextSize = 18;
        public boolean centerLabel = true;
    }

    protected BasePickerView(Context context, Options options) {
        this.context = context;
        textSizeSp = options.contentTextSize;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (options.layoutRes != 0) {
            // The caller's layout sits above wheel columns this stub adds on its own, whereas the
            // library expects that layout to contain the wheel container itself.
            decorView = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
            root.addView(decorView);
            if (options.customListener != null) {
                options.customListener.customLayout(decorView);
            }
        } else {
            decorView = titleBar(options);
            root.addView(decorView);
        }
        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // This stub always shows the picker as a bottom-gravity dialog; the library by default
        // overlays it on the activity's own view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View titleBar(Options options) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(context);
        cancel.setText(options.cancelText);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setText(options.title == null ? "" : options.title);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText(options.submitText);
        submit.setTextColor(options.textColorCenter);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        return bar;
    }

    /** Adds a wheel column showing values; returns it. */
    protected NumberPicker addColumn() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker only has setTextSize from API 29, so contentTextSize is ignored on older
        // devices here, while the library applies it on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    context.getResources().getDisplayMetrics()));
        }
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        columns.add(picker);
        return picker;
    }

    protected static void setValues(NumberPicker picker, String[] values) {
        int keep = picker.getValue();
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, values.length - 1));
        picker.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        picker.setValue(Math.min(keep, picker.getMaxValue()));
        picker.setWrapSelectorWheel(false);
    }

    /** Hands the current wheel values to the select listener. */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
