/*
 * Keeps a hover title in step with a brand list and lets a side bar jump into it. Both rely on
 * letterAt, which returns the upper-cased char_new of the CarBrandBean at a position, or null for
 * anything else. Scrolling shows the first visible row's letter, and touching a bar letter selects
 * the first row with that letter.
 */
package com.zenvotro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvotro.app.bean.CarBrandBean;

/**
 * 描述：按首字母排序的品牌列表：悬停标题显示首个可见行的字母，侧边字母条跳到该字母的第一行
 */
public class SortTypeListView extends ListView {

    private TextView tv_hoverTitle;

    public SortTypeListView(Context context) {
        this(context, null);
    }

    public SortTypeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Installed in the constructor so the title follows scrolling from the start; a later
        // setOnScrollListener call replaces it.
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                String letter = letterAt(firstVisibleItem);
                // Rows without a letter leave the previous title in place.
                if (tv_hoverTitle != null && letter != null) {
                    tv_hoverTitle.setText(letter);
                }
            }
        });
    }

    private String letterAt(int position) {
        ListAdapter adapter = getAdapter();
        // Returns null with no adapter or a position out of range, such as onScroll on an empty
        // list.
        if (adapter == null || position < 0 || position >= adapter.getCount()) return null;
        Object item = adapter.getItem(position);
        if (!(item instanceof CarBrandBean) || ((CarBrandBean) item).getChar_new() == null) return null;
        // Upper-casing lets a stored "a" match the bar's "A"; it uses the default locale.
        return ((CarBrandBean) item).getChar_new().toUpperCase();
    }

    public void setTv_hoverTitle(TextView tv_hoverTitle) {
        this.tv_hoverTitle = tv_hoverTitle;
    }

    public void setSide_letterbar(SideLetterBar side_letterbar) {
        // Replaces any listener on the bar; the bar still shows its overlay, since
        // SideLetterBar.onLetter calls the listener and then shows it.
        side_letterbar.setOnTouchLetterListener(new QuickIndexBar.OnTouchLetterListener() {
            @Override
            public void onTouchLetter(String letter) {
                ListAdapter adapter = getAdapter();
                // Scans from the top so the letter's first row wins; a row whose letterAt is null
                // never matches, and with no match the list stays where it is.
                for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                    if (letter.equals(letterAt(i))) {
                        setSelection(i);
                        return;
                    }
                }
            }
        });
    }
}
