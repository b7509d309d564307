package com.zenvotro.app.widget.dialog;

/**
 * Bottom text input, read from the "hint" (initial text) and "hi" (hint) arguments; the
 * listener gets the trimmed, non-empty text.
 */
public class InputDialogFragment extends NumberInputDialogFragment {

    public interface OnInputSureListener extends NumberInputDialogFragment.OnInputSureListener {
    }
}
