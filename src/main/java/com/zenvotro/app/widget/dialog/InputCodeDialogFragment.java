package com.zenvotro.app.widget.dialog;

/**
 * Bottom input for an offer's pick-up code; the "hint" argument is the code shown at first.
 */
public class InputCodeDialogFragment extends NumberInputDialogFragment {

    public interface OnInputSureListener extends NumberInputDialogFragment.OnInputSureListener {
    }
}
