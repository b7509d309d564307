package com.zenvotro.app.ui.mine.orderset;

/**
 * 接单时间设置：我的页、首页与接单设置打开的是注册流程里的同一个页面（ui/register/SetOrderTimeActivity）
 */
public class SetOrderTimeActivity extends com.zenvotro.app.ui.register.SetOrderTimeActivity {
}
