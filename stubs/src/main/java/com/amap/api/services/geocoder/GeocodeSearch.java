// Stand-in for the AMap search SDK (com.amap.api.services), which no registry here serves:
// point-to-address search. With no map service here it answers from the device place setting
// (com.amap.api.location.LocationSetting): code 1000 and that place's address, or code 1802
// (failed) when the setting is missing. Answers come on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.LocationSetting;

public class GeocodeSearch {

    public static final int SUCCESS = 1000;
    public static final int FAILED = 1802;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final LocationSetting place = LocationSetting.read();
        main.post(() -> {
            if (listener == null) {
                return;
            }
            if (place == null) {
                listener.onRegeocodeSearched(null, FAILED);
                return;
            }
            RegeocodeAddress address = new RegeocodeAddress(place.province, place.city, place.district,
                    new StreetNumber(place.street, ""));
            listener.onRegeocodeSearched(new RegeocodeResult(address), SUCCESS);
        });
    }
}
