/*
 * Builds and immediately shows the app's prompt dialogs. Nearly every factory passes a title, a
 * message, an optional content view, button labels and callbacks to alert, which returns a
 * non-cancelable AlertDialog already on screen. The listener interfaces carry the choice back, as
 * a bare confirm, a confirm/cancel pair, or typed text read from EditText fields when confirm is
 * pressed. Three methods differ: getLoadingDialog does not call show, showVinCarList builds its
 * own list dialog, and showSetPayPassword also reacts to typing.
 */
package com.zenvotro.app.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zenvotro.app.bean.HomeAllPopupBean;
import com.zenvotro.app.bean.ProjectSingleBean;
import com.zenvotro.app.bean.SearchVinBean;
import com.zenvotro.app.widget.ProgressDialog;

import java.util.List;

/**
 * 描述：各类提示对话框
 */
public class DialogUtils {

    /**
     * Confirm-only callback; dialogs that use it never report the negative button.
     */
    public interface OnClickDialogListener {
        void onSuccess();
    }

    /**
     * onCancel fires only from the negative button. alert makes the dialogs non-cancelable, so
     * back and outside taps never reach it.
     */
    public interface OnDialogActionListener {
        void onSuccess();

        void onCancel();
    }

    /**
     * Receives the trimmed EditText text as it is when confirm is pressed, which may be empty.
     */
    public interface OnDialogListener {
        void onSuccess(String value);
    }

    /**
     * Receives the two trimmed fields of showQuickExperienceDialog in their on-screen order.
     */
    public interface OnDialogAddressListener {
        void onSuccess(String first, String second);
    }

    /**
     * Gets the edited price together with the same list that was passed into showModifyThePrice.
     */
    public interface OnDialogModifyThePriceListener {
        void onSuccess(String price, List<ProjectSingleBean> data);
    }

    /**
     * Receives the element of showVinCarList's list that matches the tapped row.
     */
    public interface OnClickVinDialogListener {
        void onSuccess(SearchVinBean.ResultBean resultBean);
    }

    /**
     * onSuccess answers the 忘记密码 button; onTvChanged receives the six digits once entry is
     * complete.
     */
    public interface onDialogPayPasswordListener {
        void onSuccess();

        void onTvChanged(String s);
    }

    /**
     * 只关心输入变化的TextWatcher
     */
    public abstract static class MyTextChangedListener implements TextWatcher {
        /**
         * Empty before and after hooks let subclasses override only onTextChanged, which stays
         * abstract.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * 加载中对话框
     */
    public static Dialog getLoadingDialog(Context context) {
        // This method does not show the dialog; the caller decides when to show and dismiss it.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMsg("正在加载中");
        return dialog;
    }

    public static Dialog showPrivacyAgreement(Context context, OnDialogActionListener listener) {
        // The listener is dereferenced only inside the lambdas, so a null listener fails when a
        // button is pressed, not when the dialog is built.
        return alert(context, "用户协议和隐私政策", "请您务必审慎阅读、充分理解《用户协议》和《隐私权政策》各条款。点击「同意」开始接受我们的服务。", null, "同意", "不同意", () -> listener.onSuccess(), () -> listener.onCancel());
    }

    public static Dialog showPrivacyAgreement2(Context context, OnDialogActionListener listener) {
        // Wiring is identical to showPrivacyAgreement; only the title, message and button labels
        // differ.
        return alert(context, "温馨提示", "您需要同意《用户协议》和《隐私权政策》才能继续使用，可点击「查看协议」阅读全文。", null, "查看协议", "退出应用", () -> listener.onSuccess(), () -> listener.onCancel());
    }

    public static Dialog showHelpMePay(Context context, String text, OnClickDialogListener listener) {
        // The negative button gets a null runnable, so it only dismisses and no callback runs.
        return alert(context, "帮我付", text, null, "去支付", "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog showRegistration(Context context, String title, String content, String confirm, OnClickDialogListener listener) {
        return alert(context, title, content, null, confirm, "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog showGeneralTooltip(Context context, String content, OnClickDialogListener listener) {
        // showGeneralTooltip, showGeneralTooltip3 and the three-argument showGeneralTooltip4 build
        // identical dialogs; the four-argument overload only adds a custom title.
        return alert(context, "提示", content, null, "确定", "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog showGeneralTooltip3(Context context, String content, OnClickDialogListener listener) {
        return alert(context, "提示", content, null, "确定", "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog showGeneralTooltip4(Context context, String content, OnClickDialogListener listener) {
        return alert(context, "提示", content, null, "确定", "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog showGeneralTooltip4(Context context, String title, String content, OnClickDialogListener listener) {
        return alert(context, title, content, null, "确定", "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog showGeneralTooltip5(Context context, String content, OnClickDialogListener listener) {
        return alert(context, "提示", content, null, "确认收货", "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog showConfirmReceipt(Context context, OnClickDialogListener listener) {
        return alert(context, "确认收货", "请收到配件，验货无误后再确认收货", null, "确认收货", "取消", () -> listener.onSuccess(), null);
    }

    /** Shows the photo the VIN was scanned from above the message. */
    public static Dialog showFailureVin(Context context, String imgPath, String content, OnClickDialogListener listener) {
        android.widget.ImageView photo = new android.widget.ImageView(context);
        // decodeFile reads the whole image at full size on the calling thread. It returns null for
        // a missing or undecodable path, which leaves the ImageView empty above the message.
        photo.setImageBitmap(android.graphics.BitmapFactory.decodeFile(imgPath));
        return alert(context, "提示", content, photo, "确定", "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog showFailureVin2(Context context, String content, OnClickDialogListener listener) {
        return alert(context, "提示", content, null, "确定", "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog showNonAdvantage(Context context, OnClickDialogListener listener) {
        return alert(context, "提示", "暂无优势品牌，是否继续？", null, "确定", "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog showOpenNotice(Context context, OnClickDialogListener listener) {
        return alert(context, "开启通知", "开启消息通知，及时接收订单消息", null, "去开启", "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog showOrderExpired(Context context, OnClickDialogListener listener) {
        // The cancel label is null, so alert adds no negative button and 确定 is the only way out.
        return alert(context, "提示", "订单已过期", null, "确定", null, () -> listener.onSuccess(), null);
    }

    public static Dialog showSetPassWord(Context context, OnClickDialogListener listener) {
        return alert(context, "提示", "您还未设置支付密码，请先设置", null, "去设置", "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog showStaffSuccess(Context context, String title, String account, String password, OnClickDialogListener listener) {
        // Both values go into the message on separate lines.
        return alert(context, title, "账号：" + account + "\n密码：" + password, null, "确定", null, () -> listener.onSuccess(), null);
    }

    public static Dialog show_no_agency(Context context, OnClickDialogListener listener) {
        return alert(context, "提示", "您还不是该品牌的代理商", null, "确定", "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog show_yes_agency(Context context, OnClickDialogListener listener) {
        return alert(context, "提示", "您已是该品牌的代理商", null, "确定", "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog show_agency_brand(Context context, String title, String content, OnClickDialogListener listener) {
        return alert(context, title, content, null, "确定", "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog showSpecialProtocol2(Context context, String content, OnClickDialogListener listener) {
        return alert(context, "合作协议", content, null, "同意", "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog showHomeAdvertise(Context context, String image, OnClickDialogListener listener) {
        android.widget.ImageView picture = new android.widget.ImageView(context);
        // The picture is handed to GlideUtils.loadIcon2 before alert runs. With a null message,
        // the dialog body is only this ImageView.
        GlideUtils.loadIcon2(context, image, picture);
        return alert(context, "广告", null, picture, "查看", "关闭", () -> listener.onSuccess(), null);
    }

    public static Dialog show_agent_pay_info(Context context, Object text, Object time, Object currentTime, Object amount, OnClickDialogListener listener) {
        // The message joins text and amount with a newline through string concatenation, so a null
        // argument prints as "null"; time and currentTime do not appear.
        return alert(context, "代付信息", text + "\n" + amount, null, "确定", "取消", () -> listener.onSuccess(), null);
    }

    public static Dialog showAlertDialog(Context context, String content, OnDialogActionListener listener) {
        // This and the following two-way variants send the negative button to onCancel; only their
        // texts differ.
        return alert(context, "提示", content, null, "确定", "取消", () -> listener.onSuccess(), () -> listener.onCancel());
    }

    public static Dialog showProjectCostDialog(Context context, String content, OnDialogActionListener listener) {
        return alert(context, "提示", content, null, "确定", "取消", () -> listener.onSuccess(), () -> listener.onCancel());
    }

    public static Dialog showReceiveTypeDialog(Context context, String title, String content, OnDialogActionListener listener) {
        return alert(context, title, content, null, "确定", "取消", () -> listener.onSuccess(), () -> listener.onCancel());
    }

    public static Dialog showTxSureDialog(Context context, OnDialogActionListener listener) {
        return alert(context, "提示", "确认提现？", null, "确定", "取消", () -> listener.onSuccess(), () -> listener.onCancel());
    }

    public static Dialog ShowSelectPicture(Context context, OnDialogActionListener listener) {
        // 相册 is on the positive button, so onSuccess is the album choice and onCancel is the 拍照
        // choice.
        return alert(context, "选择图片", "拍照或从相册选择", null, "相册", "拍照", () -> listener.onSuccess(), () -> listener.onCancel());
    }

    public static Dialog showRenzDialog(Context context, String content, OnDialogActionListener listener) {
        return alert(context, "提示", content, null, "去认证", "取消", () -> listener.onSuccess(), () -> listener.onCancel());
    }

    public static Dialog showDeleteAccountDialog(Context context, String title, OnDialogActionListener listener) {
        return alert(context, "提示", title, null, "确定", "取消", () -> listener.onSuccess(), () -> listener.onCancel());
    }

    public static Dialog showAddBankErrorDialog(Context context, String content) {
        // Message-only dialogs here pass no negative label and no callbacks, so 确定 just dismisses.
        return alert(context, "提示", content, null, "确定", null, null, null);
    }

    public static Dialog showChatNotify(Context context) {
        return alert(context, "提示", "开启通知，及时收到聊天消息", null, "确定", null, null, null);
    }

    public static Dialog showGuarantee(Context context) {
        return alert(context, "保障说明", "平台保障交易安全", null, "确定", null, null, null);
    }

    public static Dialog showHomeWxDialog(Context context, String title, String content) {
        return alert(context, title, content, null, "确定", null, null, null);
    }

    public static Dialog showPhoto(Context context) {
        return alert(context, "示例照片", "请按示例拍摄照片", null, "确定", null, null, null);
    }

    public static Dialog showProjectRequestDialog(Context context) {
        return alert(context, "项目要求", "请按项目要求服务", null, "确定", null, null, null);
    }

    public static Dialog showRequestDialog(Context context) {
        return alert(context, "要求", "请按要求缴纳保证金", null, "确定", null, null, null);
    }

    public static Dialog showRequestDialog2(Context context, String content) {
        return alert(context, "要求", content, null, "确定", null, null, null);
    }

    public static Dialog showSpecialProtocol(Context context, String content) {
        return alert(context, "合作协议", content, null, "确定", null, null, null);
    }

    public static Dialog showUpgradePay(Context context, String title, CharSequence content) {
        return alert(context, title, content, null, "确定", null, null, null);
    }

    public static Dialog showPermissions(Context context) {
        return alert(context, "权限申请", "请在设置中开启相机和存储权限", null, "确定", null, null, null);
    }

    public static Dialog showPhotoDialog(Context context, List<?> photos) {
        // Only the item count is shown; a null list throws NullPointerException here.
        return alert(context, "图片", photos.size() + "张", null, "确定", null, null, null);
    }

    public static Dialog showPZDialog(Context context, List<?> items) {
        // join accepts a null list and yields an empty message.
        return alert(context, "品质说明", join(items), null, "确定", null, null, null);
    }

    public static Dialog showGPS(Context context, OnDialogListener listener) {
        EditText input = new EditText(context);
        input.setHint("请输入所在地址");
        // The field is read when 确定 is pressed, not when the dialog is built, and trim turns blank
        // input into "".
        return alert(context, "定位", null, input, "确定", "取消", () -> listener.onSuccess(input.getText().toString().trim()), null);
    }

    public static Dialog showWalletTipsDialog(Context context, OnDialogListener listener) {
        EditText input = new EditText(context);
        input.setHint("请输入");
        return alert(context, "提示", null, input, "确定", "取消", () -> listener.onSuccess(input.getText().toString().trim()), null);
    }

    public static Dialog showSign(Context context, OnDialogListener listener) {
        EditText input = new EditText(context);
        input.setHint("请输入签收人");
        return alert(context, "签收", null, input, "确定", "取消", () -> listener.onSuccess(input.getText().toString().trim()), null);
    }

    public static Dialog ShowAddFeature(Context context, OnDialogListener listener) {
        EditText input = new EditText(context);
        input.setHint("请输入特性名称");
        return alert(context, "添加特性", null, input, "确定", "取消", () -> listener.onSuccess(input.getText().toString().trim()), null);
    }

    public static Dialog ShowSurvey(Context context, Object script, OnDialogListener listener) {
        EditText input = new EditText(context);
        // String.valueOf turns a null script into the hint "null".
        input.setHint(String.valueOf(script));
        return alert(context, "问卷", null, input, "确定", "取消", () -> listener.onSuccess(input.getText().toString().trim()), null);
    }

    /** The home pop-ups, title and content each; 确定 answers "1" (read). */
    public static Dialog showHomePopupDialog(Context context, List<HomeAllPopupBean> items, OnDialogListener listener) {
        StringBuilder sb = new StringBuilder();
        for (HomeAllPopupBean item : items) {
            // Each item adds its title and content as separate lines, so two items give four
            // lines; trim below drops the final newline.
            sb.append(item.getTitle()).append('\n').append(item.getContent()).append('\n');
        }
        // The listener always gets "1", whatever was shown.
        return alert(context, "公告", sb.toString().trim(), null, "确定", "取消", () -> listener.onSuccess("1"), null);
    }

    public static Dialog showAddParts(Context context, String title, List<?> items, OnDialogListener listener) {
        EditText input = new EditText(context);
        // The joined item list appears as the hint, one item per line.
        input.setHint(join(items));
        return alert(context, title, null, input, "确定", "取消", () -> listener.onSuccess(input.getText().toString().trim()), null);
    }

    public static Dialog showSelectProjectDialog(Context context, String title, String content, OnDialogListener listener) {
        EditText input = new EditText(context);
        input.setHint(content);
        return alert(context, title, null, input, "确定", "取消", () -> listener.onSuccess(input.getText().toString().trim()), null);
    }

    public static Dialog showQuickExperienceDialog(Context context, OnDialogAddressListener listener) {
        // A vertical LinearLayout stacks the two fields so both fit into the single view slot that
        // alert accepts.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText first = new EditText(context);
        first.setHint("工作范围");
        EditText second = new EditText(context);
        second.setHint("师傅人数");
        layout.addView(first);
        layout.addView(second);
        return alert(context, "快速体验", null, layout, "确定", "取消",
                () -> listener.onSuccess(first.getText().toString().trim(), second.getText().toString().trim()), null);
    }

    public static Dialog showModifyThePrice(Context context, String price, List<ProjectSingleBean> data, OnDialogModifyThePriceListener listener) {
        EditText input = new EditText(context);
        // The field is prefilled with the current price; data is passed through to the listener
        // untouched.
        input.setText(price);
        return alert(context, "修改价格", null, input, "确定", "取消", () -> listener.onSuccess(input.getText().toString().trim(), data), null);
    }

    public static Dialog showVinCarList(Context context, List<SearchVinBean.ResultBean> list, OnClickVinDialogListener listener) {
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++) {
            // Each label comes from the element's string form, in list order, so the tapped index
            // maps back to the same element.
            items[i] = String.valueOf(list.get(i));
        }
        // Built without alert, so this dialog can be dismissed by back or an outside touch, and
        // then no callback runs. Tapping a row passes list.get(which), read at tap time.
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("请选择车型")
                .setItems(items, (d, which) -> listener.onSuccess(list.get(which)))
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * 输入支付密码
     */
    public static Dialog showSetPayPassword(Context context, String money, boolean canUse, onDialogPayPasswordListener listener) {
        EditText input = new EditText(context);
        input.setHint("请输入支付密码");
        // Numeric password input; together with LengthFilter(6), the text cannot grow past six
        // characters.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // The error line appears only when canUse is true; the positive button 忘记密码 calls
        // onSuccess.
        Dialog dialog = alert(context, "支付 " + money, canUse ? "支付密码错误" : null, input, "忘记密码", "取消", () -> listener.onSuccess(), null);
        // The watcher is added after alert returns because it needs the dialog reference; the
        // dialog is already showing by then.
        input.addTextChangedListener(new MyTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reaching six characters, typed or pasted, dismisses the dialog and then hands
                // the digits to onTvChanged.
                if (s.length() == 6) {
                    dialog.dismiss();
                    listener.onTvChanged(s.toString());
                }
            }
        });
        return dialog;
    }

    private static String join(List<?> items) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                // Every item, including the last, is followed by a newline, and a null item prints
                // as "null".
                sb.append(item).append('\n');
            }
        }
        return sb.toString();
    }

    private static Dialog alert(Context context, CharSequence title, CharSequence msg, View view, String ok, String cancel, Runnable onOk, Runnable onCancel) {
        // setCancelable(false) blocks the back key and outside taps, so the buttons are the only
        // exit.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setCancelable(false);
        // A null msg or view is skipped, so a dialog can show text, a custom view, or both.
        if (msg != null) {
            builder.setMessage(msg);
        }
        if (view != null) {
            builder.setView(view);
        }
        // The positive button is always added; a null onOk leaves it as a plain dismiss.
        builder.setPositiveButton(ok, (d, w) -> {
            if (onOk != null) {
                onOk.run();
            }
        });
        // A null cancel label omits the negative button entirely. A label with a null onCancel
        // gives a button that only dismisses.
        if (cancel != null) {
            builder.setNegativeButton(cancel, (d, w) -> {
                if (onCancel != null) {
                    onCancel.run();
                }
            });
        }
        AlertDialog dialog = builder.create();
        // The dialog is shown before returning, so callers get it already visible. The context
        // must be able to host a window, such as an Activity, and this call must run on the UI
        // thread.
        dialog.show();
        return dialog;
    }
}
