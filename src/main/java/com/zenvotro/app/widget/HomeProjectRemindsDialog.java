/*
 * Shows a series of price-adjustment reminders one at a time and records the user's yes/no answer
 * for each with a network call. The caller passes a JSON array to setData before the dialog is
 * shown; onActivityCreated then parses it, binds the views and shows the first entry. replaceData
 * copies the entry at pos into the views and into id and jump, which SelectProject reads when a
 * button is tapped. A successful reply moves pos forward until the last entry is answered and the
 * dialog closes, and onDestroy cancels any request still running under this dialog's tag.
 */
package com.zenvotro.app.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.HomeProjectReminds;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DHHttpClient;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.newhome.SelectProjectActivity;
import com.zenvotro.app.utils.DensityUtil;
import com.zenvotro.app.widget.dialog.AbsDialogFragment;

import java.util.List;

public class HomeProjectRemindsDialog extends AbsDialogFragment {

    /**
     * Raw JSON text from setData, parsed only in init, so setData must be called before the dialog
     * is created.
     */
    private String initString;
    private List<HomeProjectReminds> homeProjectReminds;
    private int size;
    /**
     * Index of the reminder on screen; it advances only after the server accepts an answer.
     */
    private int pos = 0;
    /**
     * Copied from the current reminder by replaceData and sent or checked by SelectProject for
     * that same reminder.
     */
    private int id;
    private int jump;
    private TextView tv_title;
    private TextView tv_regular_price_old;
    private TextView tv_regular_price;
    private TextView tv_high_price_old;
    private TextView tv_high_price;
    private TextView tv_project_name;

    public void setData(String string) {
        this.initString = string;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_project_reminds;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // Adds 20dp of space above and below the centred, content-sized window.
        window.getDecorView().setPadding(0, DensityUtil.dip2px(mContext,20f),0,DensityUtil.dip2px(mContext,20f));
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Together with canCancel returning false, this means back presses and outside taps do not
        // close the dialog, so only answering every reminder does.
        setCancelable(false);
        init();
    }

    private void init() {
        // The array must have at least one element, because replaceData reads index pos (0)
        // straight away.
        homeProjectReminds = JSON.parseArray(initString, HomeProjectReminds.class);
        size = homeProjectReminds.size();
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_regular_price_old = (TextView) findViewById(R.id.tv_regular_price_old);
        tv_regular_price = (TextView) findViewById(R.id.tv_regular_price);
        tv_high_price_old = (TextView) findViewById(R.id.tv_high_price_old);
        tv_high_price = (TextView) findViewById(R.id.tv_high_price);
        tv_project_name = (TextView) findViewById(R.id.tv_project_name);
        // The "no" button sends 0 and the "yes" button sends 1 for the reminder on screen.
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectProject(0);
            }
        });
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectProject(1);
            }
        });
        replaceData();
    }

    private void SelectProject(int select) {
        // Captures which reminder this request answers, so a reply can tell whether pos has moved
        // on since it was sent.
        final int current = pos;
        CZHttpUtil.homeProjectRemindsUpdate(id, select, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] payload) {
                // Drops stale replies: with two quick taps both requests capture 0, the first
                // success moves pos to 1, and the second finds 0 != 1 and does nothing, so one
                // reminder never advances pos twice.
                if (current != pos) {
                    return;
                }
                if (code == 200) {
                    pos++;
                    ToastUtils.showShort("提交成功");
                    // Opens SelectProjectActivity only when the reminder asks for it (jump 1) and
                    // the user answered yes.
                    if (jump == 1 && select == 1) {
                        SelectProjectActivity.forwardRenZ(mContext,0);
                    }
                    // Example: with 3 reminders, the third accepted answer makes pos 3, which
                    // equals size, so the dialog closes instead of reading past the end.
                    if (pos == size) {
                        dismiss();
                    } else {
                        replaceData();
                    }
                } else {
                    // On a non-200 code pos is unchanged, so the same reminder stays up and can be
                    // answered again.
                    ToastUtils.showShort(msg);
                }
            }
        }, "HomeProjectRemindsDialog");
    }

    private void replaceData() {
        HomeProjectReminds reminds = homeProjectReminds.get(pos);
        tv_title.setText(reminds.getTitle());
        tv_project_name.setText("施工项目名称：" + reminds.getProject_name());
        tv_regular_price_old.setText("原常规车：¥" + reminds.getRegular_price_old());
        tv_regular_price.setText("调整后：¥" + reminds.getRegular_price());
        tv_high_price_old.setText("原高端车：¥" + reminds.getHigh_price_old());
        tv_high_price.setText("调整后：¥" + reminds.getHigh_price());
        id = reminds.getId();
        jump = reminds.getJump();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same tag passed to homeProjectRemindsUpdate, so a reply cannot arrive after the
        // dialog is gone.
        DHHttpClient.getInstance().cancel("HomeProjectRemindsDialog");
    }
}
