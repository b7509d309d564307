// Stand-in for the AMap location SDK (com.amap.api.location), which no registry here serves:
// where "the device" is: the system property zenvotro.location,
// "lat,lng,city[,province[,district[,street]]]", e.g. "31.23,121.47,上海市,上海市,黄浦区,南京东路".
package com.amap.api.location;

public final class LocationSetting {

    public static final String PROPERTY = "zenvotro.location";

    public final double latitude;
    public final double longitude;
    public final String city;
    public final String province;
    public final String district;
    public final String street;

    private LocationSetting(String[] parts) {
        latitude = Double.parseDouble(parts[0].trim());
        longitude = Double.parseDouble(parts[1].trim());
        city = part(parts, 2);
        province = parts.length > 3 ? part(parts, 3) : city;
        district = part(parts, 4);
        street = part(parts, 5);
    }

    private static String part(String[] parts, int i) {
        return parts.length > i ? parts[i].trim() : "";
    }

    /** The setting, or null when it is missing or unreadable. */
    public static LocationSetting read() {
        String value = System.getProperty(PROPERTY);
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        try {
            return parts.length >= 2 ? new LocationSetting(parts) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
