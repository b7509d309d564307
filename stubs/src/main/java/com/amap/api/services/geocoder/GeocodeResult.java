// Stand-in for the AMap search SDK (com.amap.api.services), which no registry here serves:
// the answer to an address-to-point search (this stand-in runs none).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
