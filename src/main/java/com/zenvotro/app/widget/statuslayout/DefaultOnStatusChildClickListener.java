package com.zenvotro.app.widget.statuslayout;

public class DefaultOnStatusChildClickListener {
}
