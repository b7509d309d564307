// Stand-in for the AMap search SDK (com.amap.api.services), which no registry here serves:
// point-of-interest search. There is no place database here: a search around a point answers
// the one place it knows (zenvotro.location, see LocationSetting) at that point, anything else
// no points; code 1000, on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.LocationSetting;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    private SearchBound bound;

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * This stub ignores the keyword, category, city, radius, page size and page number. With a
     * bound and a place setting, it answers one point at the bound's centre, and otherwise none,
     * unlike AMap's search of its place database.
     */
    public void searchPOIAsyn() {
        main.post(() -> {
            if (listener != null) {
                ArrayList<PoiItem> pois = new ArrayList<>();
                LocationSetting place = LocationSetting.read();
                if (bound != null && place != null) {
                    String title = place.street.isEmpty() ? place.district : place.street;
                    pois.add(new PoiItem(title, place.street, place.city, place.district, bound.center));
                }
                listener.onPoiSearched(new PoiResult(query, pois), 1000);
            }
        });
    }
}
