/*
 * TextWatcher whose three callbacks do nothing, so a subclass overrides only the ones it needs;
 * because the class is abstract, it must be subclassed, often anonymously.
 */
package com.zenvotro.app.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 描述：只需重写关心方法的 TextWatcher
 */
public abstract class MyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
