// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
// one province of the region data file, as Gson reads it:
// {"name": "<province>", "city": [{"name": "<city>", "area": ["<district>", ...]}, ...]}.
package com.bigkoo.pickerview.view;

import java.util.List;

public class JsonBean {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    /** The text the picker shows for this province. */
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
