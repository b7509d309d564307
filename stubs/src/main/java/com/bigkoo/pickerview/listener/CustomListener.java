// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
// called with the custom layout of a picker once it is inflated, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
