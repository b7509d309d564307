/*
 * Picks a province, city and district through up to three chained list dialogs built from
 * province.json in assets. Each choice opens the next dialog from the chosen entry's nested array,
 * and the last choice posts a CityPickerEvent with the names on the default EventBus. Nothing is
 * shown when the file can't be read or parsed or holds no provinces, and a city with no areas
 * posts an empty district without a third dialog.
 */
package com.zenvotro.app.widget;

import android.app.AlertDialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.event.CityPickerEvent;
import com.zenvotro.app.utils.GetJsonDataUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：省市区选择。数据取自 assets/province.json（[{"name":省,"city":[{"name":市,"area":[区...]}]}]），
 * 依次选省、市、区后发出 CityPickerEvent。
 */
public class CityPickerView {

    public static void showPickerView(Context context) {
        JSONArray provinces;
        try {
            // Any exception while reading or parsing is treated like an empty file, so the method
            // just returns.
            provinces = JSON.parseArray(GetJsonDataUtil.getJson(context, "province.json"));
        } catch (Exception e) {
            provinces = null;
        }
        if (provinces == null || provinces.isEmpty()) {
            return;
        }
        // Effectively-final copy, so the dialog lambdas can capture the parsed array.
        final JSONArray list = provinces;
        choose(context, "选择省份", names(list), p -> {
            JSONObject province = list.getJSONObject(p);
            JSONArray cities = province.getJSONArray("city");
            // names() turns a missing (null) city array into an empty item list.
            choose(context, "选择城市", names(cities), c -> {
                JSONObject city = cities.getJSONObject(c);
                JSONArray areas = city.getJSONArray("area");
                // Area entries are plain strings, not objects, so they are copied directly instead
                // of going through names().
                String[] areaNames = areas == null ? new String[0] : areas.toArray(new String[0]);
                if (areaNames.length == 0) {
                    post(province, city, "");
                } else {
                    choose(context, "选择区县", areaNames, a -> post(province, city, areaNames[a]));
                }
            });
        });
    }

    private static void post(JSONObject province, JSONObject city, String district) {
        EventBus.getDefault().post(new CityPickerEvent(province.getString("name"), city.getString("name"), district));
    }

    private static String[] names(JSONArray array) {
        // A null array gives a zero-length result, so the loop never runs.
        String[] names = new String[array == null ? 0 : array.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = array.getJSONObject(i).getString("name");
        }
        return names;
    }

    private interface OnChosen {
        void chosen(int which);
    }

    private static void choose(Context context, String title, String[] items, OnChosen onChosen) {
        // The callback's index matches the same index in the JSON array, because names() keeps the
        // array's order.
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(items, (dialog, which) -> onChosen.chosen(which))
                .show();
    }
}
