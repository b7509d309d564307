/*
 * A TextView that sets its text to a given string with every non-overlapping occurrence of a
 * substring coloured light blue.
 */
package com.zenvotro.app.ui.ask;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpecifiedTextsColor(String sourceText, String specifiedText) {

        List<Integer> indexList = new ArrayList<>();

        String curText = sourceText;
        int specifiedTextLength = specifiedText.length();
        int startIndex = 0;
        int index;
        // collect the start position of every occurrence in sourceText
        if (specifiedTextLength > 0) {
            do {
                // Searches the remaining tail, then adds startIndex to map the hit back to
                // sourceText. Example: "abcab" with "ab" finds 0, then 1 in "cab", giving 3, so
                // the spans cover 0–2 and 3–5.
                index = curText.indexOf(specifiedText);
                if (index != -1) {
                    index += startIndex;
                    indexList.add(index);
                    // Resuming after the whole match skips overlaps: "aaa" with "aa" colours only
                    // index 0.
                    startIndex = index + specifiedTextLength;
                    curText = sourceText.substring(startIndex);
                }
            } while (index != -1);
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(sourceText);
        for (Integer sIndex : indexList) {
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#2ED5FF")),
                    sIndex,
                    sIndex + specifiedTextLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);

    }


}
