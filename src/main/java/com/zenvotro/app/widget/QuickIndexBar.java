package com.zenvotro.app.widget;

public class QuickIndexBar {
}
