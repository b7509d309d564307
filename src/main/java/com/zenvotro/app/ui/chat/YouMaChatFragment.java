/*
 * Shows a web chat page in an AgentWeb view inside fl_web. The page is the push chat address while
 * the shared Config.pushChat flag is set and the regular chat address otherwise, and the flag is
 * cleared once a load starts. The fragment whose initView ran last is kept in a static field, so
 * other code can refresh the page or call its JavaScript.
 */
package com.zenvotro.app.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.ui.AndroidInterface;
import com.zenvotro.app.utils.Config;

public class YouMaChatFragment extends BaseFragment {

    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    private AgentWeb mAgentWeb;
    /**
     * Set in initView and never cleared, so getInstance returns null until a view is first built.
     */
    private static YouMaChatFragment instance;

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_you_ma_chat;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        instance = this;
        KeyBoardListener.assistActivity(getActivity());
        // The disk cache is cleared before the view is created, so the page is loaded fresh each
        // time the view is built.
        AgentWebConfig.clearDiskCache(mContext);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(flWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getChatUrl());
        LogUtils.e(getChatUrl());
        // Page scripts can reach AndroidInterface under the name "android".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(getActivity(), mContext));
        // The flag is cleared after the URL is read, so later loads fall back to wechatAddress.
        Config.pushChat = false;
    }

    public void close() {
        // Returns quietly if initView has not yet built the web view.
        if (mAgentWeb == null) return;
        mAgentWeb.getJsAccessEntrace().quickCallJs("appSetReturnChatListPage");
    }

    public void Refresh() {
        mAgentWeb.getWebCreator().getWebView().loadUrl(getChatUrl());
        Config.pushChat = false;
    }

    public String getChatUrl() {
        if (Config.pushChat) {
            return Config.pushChatAddress;
        } else {
            return Config.wechatAddress;
        }
    }

    public static synchronized YouMaChatFragment getInstance() {
        return instance;
    }
}
