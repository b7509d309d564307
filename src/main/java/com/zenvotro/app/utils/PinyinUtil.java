/*
 * Transliterates Chinese characters to Latin letters without tone marks using ICU, then removes
 * spaces and upper-cases the result; null input gives an empty string.
 */
package com.zenvotro.app.utils;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * 描述：汉字转拼音（ICU 的 Han-Latin 转写，去掉声调）
 */
public class PinyinUtil {

    private static Transliterator sTransliterator;

    public static String getChineseSpell(String text) {
        if (text == null) {
            return "";
        }
        if (sTransliterator == null) {
            // The transliterator is built on the first call and reused after that.
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        // Syllables come back separated by spaces, so "zhang san" becomes "ZHANGSAN"; Locale.ROOT
        // avoids locale-specific case rules such as the Turkish dotless i.
        return sTransliterator.transliterate(text).replace(" ", "").toUpperCase(Locale.ROOT);
    }
}
