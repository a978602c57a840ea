/*
 * Finds the device's position once per request and hands it to a caller-supplied callback on the
 * main thread, followed by a geocoded address when one is found. getUniversalLocationAsync first
 * checks permission and the system location switch. It then schedules a quick-return runnable and
 * a timeout runnable on the main looper and starts a worker thread that tries last-known system
 * fixes and, failing those, public IP lookup services. An AtomicBoolean shared by the worker and
 * both runnables lets only the first of them report. A successful fix is also written to
 * SharedPreferences, so the runnables and later requests can fall back to it.
 */
package com.ixvera.base.location;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 通用定位获取工具类
 * <p>
 * 使用方法：
 * 直接调用 UniversalLocationUtils.getUniversalLocationAsync(context, callback)
 * 即可在子线程中获取定位，并在回调中接收结果
 * 默认超时时间为60秒
 */
public class UniversalLocationUtils {

    private static final String TAG = "UniversalLocationUtils";
    /**
     * Default overall timeout in seconds; it is multiplied by 1000 when posted, so 60 becomes
     * 60000 ms.
     */
    private static final long LOCATION_TIMEOUT = 60;
    /**
     * Delay in seconds before a cached location may be returned early, posted as 5 × 1000 = 5000
     * ms after the request starts.
     */
    private static final long QUICK_RETURN_TIMEOUT = 5;

    // 定位服务优先级
    private static final String[] LOCATION_PROVIDERS = {
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER
    };

    /**
     * IP定位服务列表（按优先级排序）
     */
    private static final String[] IP_LOCATION_APIS = {
            "http://ip-api.com/json",
            "https://ipinfo.io/json",
            "https://ipwho.is",
            "https://ipapi.com/ip_api.php"
    };

    /**
     * Name of the private SharedPreferences file. The five keys below are all written together by
     * saveLocationToCache, and only the latitude key is checked for presence when reading.
     */
    private static final String PREF_NAME = "location_prefs";
    private static final String KEY_LAST_LATITUDE = "last_latitude";
    private static final String KEY_LAST_LONGITUDE = "last_longitude";
    private static final String KEY_LAST_ACCURACY = "last_accuracy";
    private static final String KEY_LAST_TIME = "last_time";
    private static final String KEY_LAST_PROVIDER = "last_provider";

    /**
     * 定位配置类
     */
    public static class LocationConfig {
        /**
         * When true, the timeout, quick-return and exception paths may answer with the cached
         * location instead of a failure.
         */
        private boolean returnLastLocation = true;
        /**
         * Seconds, not milliseconds; the request converts it with timeout * 1000 when scheduling
         * the timeout runnable.
         */
        private long timeout = LOCATION_TIMEOUT;
        /**
         * Gates the whole network block in getSystemLocation: the cell, Wi-Fi and system network
         * provider steps are all skipped when false.
         */
        private boolean useNetworkLocation = true;
        private boolean useIPLocation = true;
        /**
         * Has an effect only when the lowercased manufacturer string matches one of the brands
         * handled in getSystemLocation.
         */
        private boolean useManufacturerLocation = false;
        /**
         * Read only inside the network block, so it does nothing unless useNetworkLocation is also
         * true.
         */
        private boolean useCellLocation = false;
        /**
         * When a cell fix is accepted, lets a valid GPS fix replace it if the two are farther
         * apart than maxCellLocationAccuracy.
         */
        private boolean useGPSCorrection = true;
        /**
         * Used twice, in meters: as the largest accepted cell accuracy, and as the largest allowed
         * cell-to-GPS distance before the GPS fix wins.
         */
        private int maxCellLocationAccuracy = 30000; // 30公里

        public LocationConfig setReturnLastLocation(boolean returnLastLocation) {
            this.returnLastLocation = returnLastLocation;
            return this;
        }

        public LocationConfig setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public LocationConfig setUseNetworkLocation(boolean useNetworkLocation) {
            this.useNetworkLocation = useNetworkLocation;
            return this;
        }

        public LocationConfig setUseIPLocation(boolean useIPLocation) {
            this.useIPLocation = useIPLocation;
            return this;
        }

        public LocationConfig setUseManufacturerLocation(boolean useManufacturerLocation) {
            this.useManufacturerLocation = useManufacturerLocation;
            return this;
        }

        public LocationConfig setUseCellLocation(boolean useCellLocation) {
            this.useCellLocation = useCellLocation;
            return this;
        }

        public LocationConfig setUseGPSCorrection(boolean useGPSCorrection) {
            this.useGPSCorrection = useGPSCorrection;
            return this;
        }

        public LocationConfig setMaxCellLocationAccuracy(int accuracyMeters) {
            this.maxCellLocationAccuracy = accuracyMeters;
            return this;
        }
    }

    /**
     * 定位回调接口
     */
    public interface LocationCallback {
        /**
         * 定位成功回调
         *
         * @param location 定位结果
         */
        default void onLocationResult(Location location) {
        }

        /**
         * 定位成功回调（带地址信息）
         *
         * @param location        定位结果
         * @param addressInfoBean 地址信息
         */
        default void onLocationResultWithAddress(Location location, LocationAddressBean addressInfoBean) {
        }

        /**
         * 定位失败回调
         *
         * @param error 错误信息
         */
        default void onLocationFailed(String error) {
        }
    }

    /**
     * 异步获取定位，在子线程执行，并通过回调接口返回结果
     * 获取定位后根据经纬度获取具体地址信息一并返回
     *
     * @param context  上下文
     * @param callback 定位回调接口
     */
    public static void getUniversalLocationAsync(Context context, LocationCallback callback) {
        // Uses a LocationConfig with all defaults: 60 s timeout, cache fallback on, network and IP
        // lookups on, cell and manufacturer lookups off.
        getUniversalLocationAsync(context, new LocationConfig(), callback);
    }

    /**
     * 异步获取定位，在子线程执行，并通过回调接口返回结果（自定义配置）
     * 获取定位后根据经纬度获取具体地址信息一并返回
     *
     * @param context  上下文
     * @param config   定位配置
     * @param callback 定位回调接口
     */
    public static void getUniversalLocationAsync(Context context, LocationConfig config, LocationCallback callback) {
        // Whichever path delivers first sets this flag. A fresh result from the worker thread
        // also removes the pending runnables before it posts.
        final AtomicBoolean callbackInvoked = new AtomicBoolean(false);
        // Every callback call in this class, including the early permission failures below, is
        // posted to the main looper, so callers receive results on the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final long startTime = System.currentTimeMillis();

        // 检查基础权限
        if (!checkBasicPermissions(context)) {
            // Reports failure and returns before any runnable or worker thread is created.
            mainHandler.post(() -> callback.onLocationFailed("缺少基础定位权限"));
            return;
        }

        // 检查定位服务是否开启
        if (!isLocationEnabled(context)) {
            mainHandler.post(() -> callback.onLocationFailed("系统定位服务未开启"));
            return;
        }

        // 设置超时处理
        final Runnable timeoutRunnable = () -> {
            // getAndSet both tests and claims the flag. If the worker or the quick-return runnable
            // already delivered, this runnable does nothing.
            if (callbackInvoked.getAndSet(true)) {
                return;
            }
            if (config.returnLastLocation) {
                Location lastLocation = getCachedLocation(context);
                if (lastLocation != null) {
                    mainHandler.post(() -> {
                        callback.onLocationResult(lastLocation);

                        // 获取地址信息并回调
                        postAddressAsync(context, mainHandler, callback, lastLocation);
                    });
                } else {
                    mainHandler.post(() -> callback.onLocationFailed("定位超时"));
                }
            } else {
                mainHandler.post(() -> callback.onLocationFailed("定位超时"));
            }
        };
        // Scheduled before the worker starts. If neither the system nor the IP lookup finds
        // anything and no exception occurs, the worker ends without reporting, and the runnables
        // alone decide the outcome.
        mainHandler.postDelayed(timeoutRunnable, config.timeout * 1000);

        // 设置快速返回处理
        final Runnable quickReturnRunnable = () -> {
            // Unlike the timeout, this runnable claims the flag only once a cached location
            // exists. With no cache it leaves the request open for the worker or the timeout.
            if (config.returnLastLocation && !callbackInvoked.get()) {
                Location lastLocation = getCachedLocation(context);
                if (lastLocation != null) {
                    // Re-checks atomically because the get() above and this claim are separate
                    // steps, and the worker may have claimed the flag in between.
                    if (callbackInvoked.getAndSet(true)) {
                        return;
                    }
                    mainHandler.post(() -> {
                        callback.onLocationResult(lastLocation);

                        // 获取地址信息并回调
                        postAddressAsync(context, mainHandler, callback, lastLocation);
                    });
                }
            }
        };
        // With the default 60 s timeout this fires at 5 s. If timeout is set to 5 s or less, the
        // timeout runnable runs first (it was posted first) and claims the flag, so this one then
        // does nothing.
        mainHandler.postDelayed(quickReturnRunnable, QUICK_RETURN_TIMEOUT * 1000);

        // 在子线程中执行定位操作
        new Thread(() -> {
            try {
                // 1. 尝试系统定位
                Location systemLocation = getSystemLocation(context, config);
                if (systemLocation != null) {
                    mainHandler.removeCallbacks(timeoutRunnable);
                    mainHandler.removeCallbacks(quickReturnRunnable);
                    // The fix is cached even when a runnable has already answered, so a late
                    // result still serves later requests through getCachedLocation.
                    saveLocationToCache(context, systemLocation);
                    if (callbackInvoked.getAndSet(true)) {
                        return;
                    }
                    mainHandler.post(() -> {
                        callback.onLocationResult(systemLocation);

                        // 获取地址信息并回调
                        postAddressAsync(context, mainHandler, callback, systemLocation);
                    });
                    return;
                }

                // 2. 尝试IP定位
                if (config.useIPLocation) {
                    // Reached only when the system lookup returned null. The network requests
                    // behind this call run on the worker thread, off the main looper.
                    Location ipLocation = getIPLocation(context);
                    if (ipLocation != null) {
                        mainHandler.removeCallbacks(timeoutRunnable);
                        mainHandler.removeCallbacks(quickReturnRunnable);
                        saveLocationToCache(context, ipLocation);
                        if (callbackInvoked.getAndSet(true)) {
                            return;
                        }
                        mainHandler.post(() -> {
                            callback.onLocationResult(ipLocation);

                            // 获取地址信息并回调
                            postAddressAsync(context, mainHandler, callback, ipLocation);
                        });
                        return;
                    }
                }

            } catch (Exception e) {
                android.util.Log.e(TAG, "定位异常", e);
                // An exception also cancels both runnables. Unless a result was already delivered,
                // this block decides the outcome: the cached location if it is allowed and present,
                // otherwise a failure carrying the exception message.
                mainHandler.removeCallbacks(timeoutRunnable);
                mainHandler.removeCallbacks(quickReturnRunnable);
                if (callbackInvoked.getAndSet(true)) {
                    return;
                }

                // 定位异常时，尝试返回缓存位置（如果允许）
                if (config.returnLastLocation) {
                    Location lastLocation = getCachedLocation(context);
                    if (lastLocation != null) {
                        mainHandler.post(() -> {
                            callback.onLocationResult(lastLocation);

                            // 获取地址信息并回调
                            postAddressAsync(context, mainHandler, callback, lastLocation);
                        });
                    } else {
                        mainHandler.post(() -> callback.onLocationFailed("定位异常: " + e.getMessage()));
                    }
                } else {
                    mainHandler.post(() -> callback.onLocationFailed("定位异常: " + e.getMessage()));
                }
            }
        }).start();
    }

    /**
     * 验证位置是否有效
     */
    private static boolean isValidLocation(Location location) {
        if (location == null) return false;

        // 检查是否为0,0坐标
        if (location.getLatitude() == 0 && location.getLongitude() == 0) {
            // Only an exact 0,0 pair is rejected here; a 0 in just one coordinate passes this
            // check.
            return false;
        }

        // 检查坐标范围
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        if (lat < -90 || lat > 90 || lon < -180 || lon > 180) {
            return false;
        }

        // 检查时间是否过旧（超过5分钟）
        long maxAge = 5 * 60 * 1000; // 5分钟
        // Rejects fixes older than 300000 ms. For example, a fix taken 6 minutes ago gives 360000
        // > 300000 and is dropped, while a 4-minute-old one (240000) is kept.
        if (System.currentTimeMillis() - location.getTime() > maxAge) {
            return false;
        }

        return true;
    }

    /**
     * 获取系统定位（整合GPS和网络定位）
     */
    private static Location getSystemLocation(Context context, LocationConfig config) {
        // An unexpected exception in the steps below is logged by the outer catch. The whole
        // result then becomes null, discarding any fix already found.
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Starts empty. Each later source either assigns to it directly or merges into it
            // through chooseBetterLocation.
            Location bestLocation = null;

            // 1. 尝试GPS定位
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                try {
                    // Only the provider's cached last-known fix is read; no location updates are
                    // requested.
                    Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (isValidLocation(gpsLocation)) {
                        bestLocation = gpsLocation;
                    }
                } catch (SecurityException e) {
                    android.util.Log.w(TAG, "GPS定位权限被拒绝", e);
                }
            }

            // 2. 尝试网络定位（包含基站和WIFI）
            if (config.useNetworkLocation) {
                // 2.1 基站定位
                if (config.useCellLocation) {
                    Location cellLocation = getCellLocation(context);
                    if (isValidLocation(cellLocation)) {
                        // 检查基站定位精度是否合理
                        float accuracy = cellLocation.getAccuracy();
                        // An accepted cell fix is assigned outright, replacing any GPS fix chosen
                        // in step 1 rather than being compared with it. With the default limit of
                        // 30000, a cell fix of accuracy 1500 passes; a valid GPS fix 45000 m away
                        // then replaces it, while one 2000 m away leaves the cell fix in place.
                        if (accuracy <= config.maxCellLocationAccuracy) {
                            // 如果允许GPS校正且GPS可用，检查偏差
                            if (config.useGPSCorrection && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                try {
                                    Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                    if (isValidLocation(gpsLocation)) {
                                        float distanceFromGPS = gpsLocation.distanceTo(cellLocation);
                                        // 如果基站定位与GPS偏差过大，优先使用GPS
                                        if (distanceFromGPS > config.maxCellLocationAccuracy) {
                                            android.util.Log.w(TAG, "基站定位偏差过大(" + distanceFromGPS + "m)，使用GPS位置");
                                            bestLocation = gpsLocation;
                                        } else {
                                            bestLocation = cellLocation;
                                        }
                                    } else {
                                        bestLocation = cellLocation;
                                    }
                                } catch (SecurityException e) {
                                    android.util.Log.w(TAG, "GPS校正失败", e);
                                    bestLocation = cellLocation;
                                }
                            } else {
                                bestLocation = cellLocation;
                            }
                        } else {
                            android.util.Log.w(TAG, "基站定位精度不足(" + accuracy + "m)");
                        }
                    }
                }

                // 2.2 WIFI定位（通过WifiManager获取）
                Location wifiLocation = getWifiLocation(context);
                if (isValidLocation(wifiLocation)) {
                    // From here on, each source is merged with chooseBetterLocation, so on a tie
                    // in time window and accuracy the earlier-held fix stays.
                    bestLocation = chooseBetterLocation(bestLocation, wifiLocation);
                }

                // 2.3 系统网络定位
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    try {
                        Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (isValidLocation(networkLocation)) {
                            bestLocation = chooseBetterLocation(bestLocation, networkLocation);
                        }
                    } catch (SecurityException e) {
                        android.util.Log.w(TAG, "网络定位权限被拒绝", e);
                    }
                }
            }

            // 3. 尝试厂商特定定位
            if (config.useManufacturerLocation) {
                // Matching is by substring on the lowercased manufacturer name, and at most one
                // brand branch runs.
                String manufacturer = Build.MANUFACTURER.toLowerCase();

                if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
                    try {
                        Location huaweiLocation = getHuaweiLocation(context);
                        if (isValidLocation(huaweiLocation)) {
                            bestLocation = chooseBetterLocation(bestLocation, huaweiLocation);
                        }
                    } catch (Exception e) {
                        android.util.Log.w(TAG, "华为定位异常", e);
                    }
                } else if (manufacturer.contains("xiaomi") || manufacturer.contains("redmi")) {
                    try {
                        Location xiaomiLocation = getXiaomiLocation(context);
                        if (isValidLocation(xiaomiLocation)) {
                            bestLocation = chooseBetterLocation(bestLocation, xiaomiLocation);
                        }
                    } catch (Exception e) {
                        android.util.Log.w(TAG, "小米定位异常", e);
                    }
                }
            }

            return bestLocation;

        } catch (Exception e) {
            android.util.Log.e(TAG, "系统定位异常", e);
        }

        return null;
    }

    /**
     * 获取基站定位（仅遍历基站信号强度，未实现基站定位，始终返回null）
     */
    private static Location getCellLocation(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) return null;

            // 检查权限
            if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Requires coarse location permission, which is a separate check from the
                // fine-location one made before the request starts.
                return null;
            }

            // 获取基站信息
            List<CellInfo> cellInfos = telephonyManager.getAllCellInfo();
            if (cellInfos != null && !cellInfos.isEmpty()) {
                // Starts below any level getLevel can report (0 to 4), so the first cell always
                // replaces it; after the loop it holds the strongest level seen.
                int bestCell = -1;
                for (CellInfo cellInfo : cellInfos) {
                    // Holds the bar level from getLevel; cell types other than the four checked
                    // below keep 0.
                    int cellDbm = 0;
                    if (cellInfo instanceof CellInfoGsm) {
                        cellDbm = ((CellInfoGsm) cellInfo).getCellSignalStrength().getLevel();
                    } else if (cellInfo instanceof CellInfoCdma) {
                        cellDbm = ((CellInfoCdma) cellInfo).getCellSignalStrength().getLevel();
                    } else if (cellInfo instanceof CellInfoLte) {
                        cellDbm = ((CellInfoLte) cellInfo).getCellSignalStrength().getLevel();
                    } else if (cellInfo instanceof CellInfoWcdma) {
                        cellDbm = ((CellInfoWcdma) cellInfo).getCellSignalStrength().getLevel();
                    }
                    if (cellDbm > bestCell) {
                        bestCell = cellDbm;
                    }
                }

                return null;
            }
        } catch (Exception e) {
            android.util.Log.e(TAG, "基站定位异常", e);
        }
        return null;
    }

    /**
     * WIFI定位（未实现，始终返回null）
     */
    private static Location getWifiLocation(Context context) {
        try {
            // WifiManager is taken from the application context, and nothing is read unless Wi-Fi
            // is enabled and connection info is available.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo == null) return null;

                String bssid = wifiInfo.getBSSID();
                if (bssid != null && !bssid.equals("00:00:00:00:00:00")) {
                    // 根据BSSID定位尚未实现
                }
            }
        } catch (Exception e) {
            android.util.Log.e(TAG, "WIFI定位异常", e);
        }
        return null;
    }

    /**
     * IP定位（多API尝试）
     */
    private static Location getIPLocation(Context context) {
        try {
            // 遍历所有IP定位服务
            for (String apiUrl : IP_LOCATION_APIS) {
                try {
                    // Services are tried in array order, and the first non-null location wins;
                    // later services are not contacted.
                    Location location = getIPLocationFromAPI(apiUrl);
                    if (location != null) {
                        return location;
                    }
                } catch (Exception e) {
                    android.util.Log.w(TAG, "IP定位服务 " + apiUrl + " 失败: " + e.getMessage());
                }
            }

            // Reached only when every service returned null.
            android.util.Log.e(TAG, "所有IP定位服务均失败");

        } catch (Exception e) {
            android.util.Log.e(TAG, "IP定位异常", e);
        }

        return null;
    }

    /**
     * 从指定API获取IP定位
     */
    private static Location getIPLocationFromAPI(String apiUrl) {
        java.net.HttpURLConnection conn = null;
        try {
            java.net.URL url = new java.net.URL(apiUrl);
            conn = (java.net.HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Each attempt may wait 15 s to connect and 15 s per read, so trying several services
            // can outlast the default 60 s request timeout. A result that arrives after that is
            // cached but not delivered.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);

            // Any status other than 200 falls through to the null return, which lets getIPLocation
            // move on to the next service.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                StringBuilder response = new StringBuilder();
                try (java.io.BufferedReader in = new java.io.BufferedReader(
                        new java.io.InputStreamReader(conn.getInputStream()))) {
                    String inputLine;

                    while ((inputLine = in.readLine()) != null) {
                        response.append(inputLine);
                    }
                }

                // 使用GSON解析JSON响应
                IpLocationResponse ipResponse = GsonUtils.fromJson(response.toString(), IpLocationResponse.class);
                // Fields absent from the JSON keep Java defaults: 0.0 for lat and lon, null for
                // loc. The lat/lon branch needs both to be non-zero, so a response with exactly 0
                // in either falls through to the loc branch.
                if (ipResponse != null) {
                    // 处理不同API的响应格式
                    if (ipResponse.getLat() != 0 && ipResponse.getLon() != 0) {
                        // 标准格式（lat/lon）
                        Location location = new Location("ip");
                        location.setLatitude(ipResponse.getLat());
                        location.setLongitude(ipResponse.getLon());
                        // Every IP result gets a fixed 1000 m accuracy and the current time, so it
                        // counts as fresh when cached and compared later.
                        location.setAccuracy(1000); // 1公里精度
                        location.setTime(System.currentTimeMillis());
                        return location;
                    } else if (!TextUtils.isEmpty(ipResponse.getLoc())) {
                        // 兼容ipinfo.io格式 "lat,lon"
                        String[] coords = ipResponse.getLoc().split(",");
                        // Example: loc "39.9,116.4" splits into two parts and yields latitude 39.9
                        // and longitude 116.4. Any other number of comma-separated parts returns
                        // null. A non-numeric part throws NumberFormatException, which the catch
                        // below turns into null.
                        if (coords.length == 2) {
                            Location location = new Location("ip");
                            location.setLatitude(Double.parseDouble(coords[0]));
                            location.setLongitude(Double.parseDouble(coords[1]));
                            location.setAccuracy(1000);
                            location.setTime(System.currentTimeMillis());
                            return location;
                        }
                    }
                }
            }
        } catch (Exception e) {
            android.util.Log.e(TAG, "IP定位服务 " + apiUrl + " 异常", e);
        } finally {
            if (conn != null) {
                // The connection is released on every path, including exceptions and non-200
                // responses.
                conn.disconnect();
            }
        }

        return null;
    }

    // 华为定位（未实现）
    private static Location getHuaweiLocation(Context context) {
        return null;
    }

    // 小米定位（未实现）
    private static Location getXiaomiLocation(Context context) {
        return null;
    }

    /**
     * 获取缓存的最后位置
     */
    private static Location getCachedLocation(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        // Only the latitude key is checked; the other four keys are read with defaults.
        if (!prefs.contains(KEY_LAST_LATITUDE)) {
            return null;
        }

        // Values were stored with putFloat, so they come back as float and are widened to double.
        double latitude = prefs.getFloat(KEY_LAST_LATITUDE, 0);
        double longitude = prefs.getFloat(KEY_LAST_LONGITUDE, 0);
        float accuracy = prefs.getFloat(KEY_LAST_ACCURACY, 0);
        long time = prefs.getLong(KEY_LAST_TIME, 0);
        String provider = prefs.getString(KEY_LAST_PROVIDER, "");

        // 检查缓存是否过期（超过30分钟）
        long maxAge = 30 * 60 * 1000;
        // Age is measured from the fix's own timestamp, not from when it was saved. Entries older
        // than 1800000 ms are ignored but not removed; for example, a fix from 20 minutes ago
        // (1200000 ms) is returned, while one from 31 minutes ago is not.
        if (System.currentTimeMillis() - time > maxAge) {
            return null;
        }

        // The original fix time is restored, so a cached location handed to the caller carries its
        // real age.
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(time);

        return location;
    }

    /**
     * 保存位置到缓存
     */
    private static void saveLocationToCache(Context context, Location location) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Coordinates are narrowed to float to fit putFloat, and each save overwrites all five
        // keys.
        editor.putFloat(KEY_LAST_LATITUDE, (float) location.getLatitude());
        editor.putFloat(KEY_LAST_LONGITUDE, (float) location.getLongitude());
        editor.putFloat(KEY_LAST_ACCURACY, location.getAccuracy());
        editor.putLong(KEY_LAST_TIME, location.getTime());
        editor.putString(KEY_LAST_PROVIDER, location.getProvider());
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    // 检查基础定位权限
    private static boolean checkBasicPermissions(Context context) {
        // Only fine location is required; without it the request fails before any lookup starts.
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    // 检查系统定位服务是否开启
    private static boolean isLocationEnabled(Context context) {
        try {
            // Any mode other than LOCATION_MODE_OFF counts as enabled. If the setting is absent,
            // the OFF default makes this return false.
            int locationMode = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Exception e) {
            // 读取失败时通过Provider状态检查
            LocationManager locationManager = (LocationManager)
                    context.getSystemService(Context.LOCATION_SERVICE);
            // Fallback used only when reading the setting throws: location counts as enabled if
            // either the GPS or the network provider is on.
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
    }

    // 检查是否处于省电模式
    private static boolean isPowerSaveMode(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.isPowerSaveMode();
    }

    // 获取制造商信息
    private static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 选择更好的定位结果
     */
    private static Location chooseBetterLocation(Location location1, Location location2) {
        // A null on either side returns the other, so two nulls return null.
        if (location1 == null) {
            return location2;
        } else if (location2 == null) {
            return location1;
        }

        // 计算时间差（5分钟内视为同一时间段）
        long timeDelta = location2.getTime() - location1.getTime();
        // Example: location1 at time T with accuracy 50, location2 at T+2 min with accuracy 20.
        // The timeDelta of 120000 is inside ±300000, so accuracy decides, and 20 - 50 = -30 < 0
        // picks location2. Had location2 been 6 minutes newer, it would win on time alone.
        long minTimeDelta = 1000 * 60 * 5;

        if (timeDelta > minTimeDelta) {
            // location2更新
            return location2;
        } else if (timeDelta < -minTimeDelta) {
            // location1更新
            return location1;
        }

        // 比较精度
        float accuracyDelta = location2.getAccuracy() - location1.getAccuracy();
        if (accuracyDelta < 0) {
            return location2;
        }

        // Equal accuracy keeps location1, so a tie favours the fix already held.
        return location1;
    }


    /**
     * 根据经纬度获取具体地址信息
     *
     * @param context  上下文
     * @param location 定位结果
     * @return 地址信息
     */
    public static LocationAddressBean getAddressFromLocation(Context context, Location location) {
        if (location == null) {
            return null;
        }

        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Asks for at most one result and uses only the first. Only IOException is handled; it
            // is logged and leads to the null return, as does an empty result.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                LogUtils.d(TAG + addresses.get(0).toString());
                Address address = addresses.get(0);
                LocationAddressBean addressInfo = new LocationAddressBean();
                addressInfo.setCountry(address.getCountryName()); // 国家
                addressInfo.setProvince(address.getAdminArea());  // 省/州
                addressInfo.setCity(address.getLocality());        // 城市
                addressInfo.setDistrict(address.getSubLocality());    // 区县
                // 详细地址
                String featureName = address.getFeatureName();
                // The feature name is preferred. Otherwise thoroughfare and sub-thoroughfare are
                // joined with no separator, each null part becoming empty; e.g. "Main St" and "12"
                // give "Main St12".
                if (!TextUtils.isEmpty(featureName)) {
                    addressInfo.setStreet(featureName);
                } else {
                    addressInfo.setStreet((address.getThoroughfare() == null ? "" : address.getThoroughfare())
                            + (address.getSubThoroughfare() == null ? "" : address.getSubThoroughfare()));
                }
                // Coordinates come from the input location, not from the geocoder result.
                addressInfo.setLatitude(String.valueOf(location.getLatitude()));
                addressInfo.setLongitude(String.valueOf(location.getLongitude()));
                addressInfo.setTimeZone(address.getCountryCode());
                return addressInfo;
            }
        } catch (IOException e) {
            android.util.Log.e(TAG, "获取地址信息失败", e);
        }

        return null;
    }

    /**
     * Called from inside the main-thread runnable right after onLocationResult, so the address
     * callback always comes after the location callback. Geocoding runs on a new thread, and
     * onLocationResultWithAddress is posted only when an address was found; otherwise no second
     * callback follows.
     */
    private static void postAddressAsync(Context context, Handler mainHandler, LocationCallback callback, Location location) {
        new Thread(() -> {
            LocationAddressBean locationAddressBean = getAddressFromLocation(context, location);
            if (locationAddressBean != null) {
                mainHandler.post(() -> callback.onLocationResultWithAddress(location, locationAddressBean));
            }
        }).start();
    }

    /**
     * IP定位响应实体类，用于GSON解析
     */
    private static class IpLocationResponse {
        /**
         * Accepts either "lat" or "latitude" as the JSON key, so services using either naming fill
         * the same field; lon works the same way with "longitude".
         */
        @SerializedName(value = "lat", alternate = {"latitude"})
        private double lat;

        @SerializedName(value = "lon", alternate = {"longitude"})
        private double lon;

        /**
         * Filled from a "loc" key holding a single "lat,lon" string, which is parsed only when lat
         * or lon is zero.
         */
        private String loc;

        private String country;

        /**
         * Maps either "regionName" or "region" from the response.
         */
        @SerializedName(value = "regionName", alternate = {"region"})
        private String regionName;

        private String city;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public String getLoc() {
            return loc;
        }

        public IpLocationResponse setLoc(String loc) {
            this.loc = loc;
            return this;
        }

        public IpLocationResponse setLon(double lon) {
            this.lon = lon;
            return this;
        }

        public IpLocationResponse setLat(double lat) {
            this.lat = lat;
            return this;
        }
    }
}
