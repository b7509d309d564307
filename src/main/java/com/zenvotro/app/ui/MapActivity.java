/*
 * Lets the user pick an address on an AMap map and returns it to the calling activity through the
 * result intent. Location callbacks centre a marker on the first good fix and record the city.
 * Each finished camera move runs a search for points of interest within 5 km, unless the move was
 * started by code. Typed text fetches input tips, and picking a tip runs a keyword search that
 * moves the camera to its first hit. Saving reverse-geocodes the selected list entry and finishes
 * with the assembled address.
 */
package com.zenvotro.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.MapAdapter;
import com.zenvotro.app.adapter.MapTipAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.PoiBean;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity implements AMap.OnMapLoadedListener
, LocationSource, AMapLocationListener, AMap.OnCameraChangeListener,
        PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener,
        GeocodeSearch.OnGeocodeSearchListener {

    private TextView title_tv, save_tv;

    private RecyclerView mRecyclerView;

    private MapAdapter mAdapter;

    private RecyclerView rvSearch;

    private MapTipAdapter tipAdapter;

    private EditText etSearch;

    private MapView mMapView;

    private AMap mAMap;

    /**
     * Map-supplied sink for location fixes, set in activate and cleared in deactivate;
     * onLocationChanged forwards fixes only while it is non-null.
     */
    private OnLocationChangedListener mListener;

    private AMapLocation location;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private Marker mGPSMarker;
    private MarkerOptions markOptions;
    /**
     * When false, the next onCameraChangeFinish skips the nearby search once and resets it to
     * true, so camera moves made by code keep the list they were made for.
     */
    private boolean isChange = true;
    /**
     * Latest POI query; onPoiSearched compares each response against it and ignores responses to
     * older queries.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Set when a tip is picked, so the next keyword result moves the camera to its first hit;
     * onPoiSearched clears it.
     */
    private boolean isSearch = false;
    /**
     * Used to restrict input tips; null until the first location fix or reverse-geocode result
     * sets it.
     */
    private String city;
    /**
     * Index of the selected entry in mAdapter; reset to 0 whenever a new result list is loaded.
     */
    private int positions = 0;

    private GeocodeSearch geocoderSearch;
    private String aoiName;
    /**
     * Coordinates sent back as "lon"/"lat"; updated by every finished camera move and overwritten
     * from the selected entry when saving.
     */
    private Double actualLon;
    private Double actualLat;

    /**
     * The picked address comes back under requestCode with result code 200, set in
     * onRegeocodeSearched.
     */
    public static void forward(Activity activity, int requestCode) {
        Intent intent=new Intent(activity, MapActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_map;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are wired here instead of in initView because MapView.onCreate needs the
        // saved-state bundle.
        initMap(savedInstanceState);
    }

    @Override
    protected void initView() {

    }

    private void initMap(Bundle savedInstanceState){
        mMapView = findViewById(R.id.map);
        save_tv = findViewById(R.id.save_tv);
        title_tv = findViewById(R.id.title_tv);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mAdapter = new MapAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // MapView must receive onCreate with the bundle before getMap is used below; the other
        // lifecycle calls are forwarded further down.
        mMapView.onCreate(savedInstanceState);

        title_tv.setText("选择地址");

        rvSearch = findViewById(R.id.rv_search);
        rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        tipAdapter = new MapTipAdapter();
        rvSearch.setAdapter(tipAdapter);
        tipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Tip dataBean = tipAdapter.getItem(position);
                if (dataBean == null) return;
                isSearch = true;
                // Runs a keyword search on the tip's name and switches back from the tip list to
                // the map and POI list.
                doSearchKeyQuery(dataBean.getName());
                mRecyclerView.setVisibility(View.VISIBLE);
                mMapView.setVisibility(View.VISIBLE);
                rvSearch.setVisibility(View.GONE);
            }
        });
        etSearch = findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty trimmed text hides the map and POI list and asks for tips; empty text
                // clears the tips and restores the map view.
                if (!TextUtils.isEmpty(s.toString().trim().trim())) {
                    mRecyclerView.setVisibility(View.GONE);
                    mMapView.setVisibility(View.GONE);
                    rvSearch.setVisibility(View.VISIBLE);
                    // city may still be null here if no fix or reverse geocode has completed yet.
                    InputtipsQuery inputQuery = new InputtipsQuery(etSearch.getText().toString().trim(), city);
                    Inputtips inputTips = new Inputtips(MapActivity.this, inputQuery);
                    inputTips.setInputtipsListener(MapActivity.this);
                    inputTips.requestInputtipsAsyn();
                }else {
                    tipAdapter.setNewData(new ArrayList<Tip>());
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mMapView.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.GONE);
                }
            }
        });

        geocoderSearch = new GeocodeSearch(this);

        mAMap = mMapView.getMap();
        // Listeners are registered before setMyLocationEnabled, which makes the map call activate
        // and start location.
        mAMap.clear();
        mAMap.setOnMapLoadedListener(this);
        mAMap.setLocationSource(this);// 设置定位监听
        mAMap.setOnCameraChangeListener(this);//视图变更
        geocoderSearch.setOnGeocodeSearchListener(this);
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        UiSettings settings = mAMap.getUiSettings();
        settings.setMyLocationButtonEnabled(true); // 是否显示定位按钮
        mAMap.setMyLocationEnabled(true);// 是否可触发定位并显示定位层

        save_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list getItem(positions) would have nothing to return, so saving
                // stops here.
                if (mAdapter.getData().size() == 0){
                    ToastUtils.showShort("无法保存空地址");
                    return;
                }
                PoiBean bean = mAdapter.getItem(positions);
                actualLon = bean.getLongitude();
                actualLat = bean.getLatitude();

                // The save completes asynchronously in onRegeocodeSearched, which finishes the
                // activity.
                getAddress(new LatLng(bean.getLatitude(),bean.getLongitude()));
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PoiBean dataBean = mAdapter.getItem(position);
                List<PoiBean> poiBeans = mAdapter.getData();
                if (dataBean == null ) return;

                // Clears the previous selection first; tapping the already selected row leaves it
                // selected.
                if (positions != position) poiBeans.get(positions).setSelect(false);
                dataBean.setSelect(true);
                positions = position;
                // Stops the camera move below from replacing the list with a new nearby search.
                isChange = false;
                LatLng latLng = new LatLng(dataBean.getLatitude(), dataBean.getLongitude());
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onMapLoaded() {

    }

    // 定位回调 -------------------------------------------->  start
    @Override
    public void onLocationChanged(AMapLocation location) {
        // A fix is used only while the map is listening and its error code is 0; on success
        // location stops, so failing fixes keep retrying at the 20 s interval set in activate.
        this.location = location;
        if (mListener != null && this.location != null) {
            if (this.location != null && location.getErrorCode() == 0) {
                mListener.onLocationChanged(this.location);

                setMarket(new LatLng(this.location.getLatitude(), this.location.getLongitude()));

                city = this.location.getCity();
                mLocationClient.stopLocation();
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Builds a high-accuracy client that returns address fields, scans WiFi, rejects mock
        // locations and polls every 20000 ms; onLocationChanged stops it after the first good fix.
        mListener = listener;
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位精度
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否单次定位
        mLocationOption.setOnceLocation(false);
        //设置是否主动刷新WiFi
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(20000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Called by the map when location is turned off; the client is stopped and destroyed but
        // the field is kept.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }
    // 定位回调 --------------------------------------------> end

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // AMap's MapView needs each activity lifecycle call forwarded to keep its state and
        // rendering correct.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mLocationClient is null if activate never ran, hence the check.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mMapView.onDestroy();
    }

    /**
     * Replaces the existing marker so at most one is drawn, then places the new one at the screen
     * pixel halfway across the display width and halfway down the map view.
     */
    private void setMarket(LatLng latLng) {
        //删除已经绘制的marker
        if (null != mGPSMarker) {
            mGPSMarker.remove();
        }

        //获取手机的宽度
        int phoneWidth = getWindowManager().getDefaultDisplay().getWidth();
        //手机一半的屏幕
        int halfPhoneWidth = phoneWidth / 2;
        markOptions = new MarkerOptions();
        //允许拖拽
        markOptions.draggable(true);
        //设置图标
        markOptions.icon(com.amap.api.maps2d.model.BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_dw2)));
        mGPSMarker = mAMap.addMarker(markOptions);
        mGPSMarker.setPosition(latLng);
        int[] location1 = new int[2];
        mMapView.getLocationOnScreen(location1);
        // For example on a 1080 px wide display with a 1200 px tall map view, the marker sits at
        // pixel (540, 600).
        mGPSMarker.setPositionByPixels(halfPhoneWidth, mMapView.getHeight() / 2);
        mMapView.invalidate();// 刷新地图
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng latLng = cameraPosition.target;
        // A user drag leaves isChange true, so the new camera centre is searched; a move made by
        // code consumes the false flag instead.
        if (isChange){
            doSearchQuery(convertToLatLonPoint(latLng));
        }else {
            isChange = true;
        }

        actualLon = latLng.longitude;
        actualLat = latLng.latitude;
    }

    /**
     * 坐标转地址
     */
    public void getAddress(final LatLng latLonPoint) {
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(convertToLatLonPoint(latLonPoint), 500f, "autonavi");
        // Queries within 500 m of the point in AMap coordinates; the answer arrives in
        // onRegeocodeSearched.
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 is the service's success code; any other code, or a result without a formatted
        // address, falls through to the failure toast.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                Log.e("HHH", "逆地理编码回调  得到的地址：" + result.getRegeocodeAddress().getFormatAddress());

                city = result.getRegeocodeAddress().getCity();
                String province = result.getRegeocodeAddress().getProvince();
                String district = result.getRegeocodeAddress().getDistrict();//县区
                // Falls back to the township when no district is returned.
                if (TextUtils.isEmpty(district)) {
                    district = result.getRegeocodeAddress().getTownship();
                }

                /**获取详细地址 需要组合拼接*/

                //门牌号拼接AOI的名字
                StreetNumber streetNumber = result.getRegeocodeAddress().getStreetNumber();
                String street = streetNumber.getStreet();
                String sn = streetNumber.getNumber();
                //1、获取AOI
                List<AoiItem> aois = result.getRegeocodeAddress().getAois();
                // Only the first AOI name is kept; an empty list sets it to "" so a value from an
                // earlier save is not reused.
                for (AoiItem aoi : aois){
                    aoiName = aoi.getAoiName();
                    break;
                }
                // The detail address joins the street number and AOI name, for example "12" and
                // "Park Tower" give "12Park Tower".
                if (aois.size() == 0){
                    aoiName = "";
                }
                //名字：门牌号+AOI
                String detailAddress = sn+aoiName;
                //为空时取第一个POI的名字
                if (TextUtils.isEmpty(detailAddress)) {
                    // If both parts are empty, the first nearby POI title is used instead.
                    List<PoiItem> pois = result.getRegeocodeAddress().getPois();
                    if (pois != null && !pois.isEmpty()) {
                        detailAddress = pois.get(0).getTitle();
                    }
                }

                Log.e("HHHx", "省:"+province+"////市:"+city+"//////区："+district+"街道：///"+street+"///详细地址:"+detailAddress);

                //返回上个页面的具体数据
                Intent intent = new Intent();
                // lon/lat come from the selected list entry set at save time, not from the
                // geocoded address.
                intent.putExtra("lon", actualLon);
                intent.putExtra("lat", actualLat);
                intent.putExtra("city", city);
                intent.putExtra("province", province);
                intent.putExtra("district", district);
                intent.putExtra("street", street);
                intent.putExtra("aoi", detailAddress);

                // Result code 200 rather than RESULT_OK, so callers must check for 200.
                setResult(200, intent);
                finish();
                return;
            }
        }
        ToastUtils.showShort("获取地址失败");
    }

    /**
     * 经纬度转经纬度点
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        // 这个方法是为了将高德的LatLng转换为自带的LatLonPoint
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * 点周边POI
     */
    protected void doSearchQuery(LatLonPoint latLonPoint) {
        // An empty keyword and type list gives every POI category; only the first page of 25 is
        // fetched.
        query = new PoiSearch.Query("", "", "");
        query.setPageSize(25);
        query.setPageNum(0);
        if (latLonPoint != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // Bound is a 5000 m circle around the point; the third argument asks for results
            // sorted by distance.
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 5 * 1000, true));
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * 输入关键字搜索
     */
    protected void doSearchKeyQuery(String key) {
        // Keyword search with no bound, so results are not limited to the area around the map.
        query = new PoiSearch.Query(key, "", "");
        query.setPageSize(25);
        query.setPageNum(0);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // Responses to a query other than the latest are dropped and leave the list
                // unchanged.
                if (poiResult.getQuery().equals(query)) {
                    //搜索结果
                    ArrayList<PoiItem> pois = poiResult.getPois();
                    ArrayList<PoiBean> beans = new ArrayList<>();
                    if (pois != null && pois.size() > 0) {
                        PoiItem item = pois.get(0);
                        // Only a tip-driven search moves the camera; isChange is cleared first so
                        // that move does not trigger a nearby search over these results.
                        if (isSearch){
                            isChange = false;
                            isSearch = false;
                            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                    new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()),
                                    17));
                        }

                        // The first result starts out selected, matching positions reset to 0
                        // below.
                        boolean isFrist = true;
                        for (PoiItem poi : pois) {
                            PoiBean bean = new PoiBean();
                            if (isFrist) bean.setSelect(true);
                            bean.setAdName(poi.getAdName());
                            bean.setCityName(poi.getCityName());
                            bean.setTitle(poi.getTitle());
                            bean.setSnippet(poi.getSnippet());
                            bean.setLatitude(poi.getLatLonPoint().getLatitude());
                            bean.setLongitude(poi.getLatLonPoint().getLongitude());
                            beans.add(bean);
                            isFrist = false;
                        }
                        positions = 0;
                        mAdapter.setNewData(beans);
                        mRecyclerView.scrollToPosition(0);
                    } else {
                        // A failed, empty or null result clears the list, which makes Save show
                        // the empty-address toast.
                        mAdapter.setNewData(new ArrayList<PoiBean>());
                    }
                }
            } else {
                mAdapter.setNewData(new ArrayList<PoiBean>());
            }
        } else {
            mAdapter.setNewData(new ArrayList<PoiBean>());
        }
    }

    /**
     * POI详情
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // On a non-success code the previous tips stay on screen.
        if (rCode == 1000) {

            tipAdapter.setKey(etSearch.getText().toString().trim());
            tipAdapter.setNewData(tipList);

        }
    }
}
