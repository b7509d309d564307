/*
 * Activity that shows a title passed in by the caller and offers a button that opens the
 * withdrawal screen. Callers start it through forward, which puts the text under the "title" extra
 * that initView reads.
 */
package com.zenvotro.app.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;

public class SuccessBackIndex extends BaseActivity {

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;
    String title;
    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_success_back_index;
    }

    @Override
    protected void initView() {
        // Reads the extra written by forward; if the activity is started without it, the text view
        // is set to null.
        title = getIntent().getStringExtra("title");
        textView.setText(title);
    }

    @OnClick(R.id.tv_back_home)
    public void onViewClicked() {
        // Opens WithdrawActivity without finishing this screen, so it stays on the back stack.
        startActivity(new Intent(this,WithdrawActivity.class));
    }

    public  static  void  forward(Context context,String str){
        Intent intent = new Intent(context,SuccessBackIndex.class);
        intent.putExtra("title",str);
        context.startActivity(intent);
    }
}
