package com.zenvotro.app.widget.dialog;

public class InputDialogFragment {
}
