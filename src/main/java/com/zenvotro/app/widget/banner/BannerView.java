package com.zenvotro.app.widget.banner;

public class BannerView {
}
