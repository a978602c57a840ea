/*
 * Hosts a map-picking web page from the app assets inside an AgentWeb view and connects it to
 * native code in both directions. Creation first checks the fine-location permission, and the web
 * view is built either at once or in the permission callback, whatever the user chose. When a page
 * finishes loading, the activity calls the page functions setupMap and then performPerformSearch
 * with fixed coordinates, zoom and query. The page calls back through the AndroidInterface object:
 * a selected position is shown in a dialog that closes the activity, and search results are only
 * logged.
 */
package com.tortator.yuya.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tortator.yuya.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

public class WebViewTActivity extends AppCompatActivity {

    private static final String TAG = "WebViewTActivity";
    /**
     * Stays null until setupWebView runs, which happens only after the permission check or its
     * callback.
     */
    protected AgentWeb mAgentWeb;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_t);
        // Page setup waits for the permission check, because setupWebView is called only from
        // there.
        checkLocationPermission();
    }

    private void checkLocationPermission() {
        // If permission is already granted, the view is built now; otherwise the result arrives in
        // onRequestPermissionsResult, which builds it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_REQUEST_CODE);
        } else {
            setupWebView();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored, so the web view is built only for this
        // code.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // grantResults can be empty if the request was interrupted, so the length is checked
            // before reading the first entry.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupWebView();
            } else {
                // 权限获取失败，但仍初始化WebView
                setupWebView();
            }
        }
    }

    private void setupWebView() {
        FrameLayout fbWb = findViewById(R.id.fb_wb);
        // -1 is MATCH_PARENT for both width and height, so the web view fills the fb_wb container.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(fbWb, layoutParams)
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .get();
        // Page scripts need JavaScript both to run setupMap and performSearch and to call back
        // into AndroidInterface.
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);

        // Page JavaScript sees this object as the global AndroidInterface; only its
        // @JavascriptInterface methods can be called from the page.
        mAgentWeb.getWebCreator().getWebView().addJavascriptInterface(new WebAppInterface(this), "AndroidInterface");
        mAgentWeb.getUrlLoader().loadUrl("file:///android_asset/map_picker.html");

        // onPageFinished runs after every page load in this view, so the map setup and search are
        // sent again each time a page finishes.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // 地图API Key
                String amapKey = "YOUR_MAP_API_KEY";

                double initialLng = 113.65519;
                double initialLat = 34.75006;
                int zoomLevel = 17;

                // Locale.US keeps '.' as the decimal separator so the numbers parse in JavaScript,
                // and %f pads to six decimals, for example 113.65519 becomes 113.655190 and
                // 34.75006 becomes 34.750060, with longitude passed before latitude.
                String initData = String.format(Locale.US, "setupMap('%s', %f, %f, %d);",
                        amapKey, initialLng, initialLat, zoomLevel);

                // The null callback discards the script's return value; setupMap is sent before
                // performSearch.
                mAgentWeb.getWebCreator().getWebView().evaluateJavascript(initData, null);

                // 执行搜索
                String query = "写字楼";
                // The search uses the same centre coordinates as the initial map view.
                String searchScript = String.format(Locale.US, "performSearch(%f, %f, '%s');", initialLng, initialLat, query);
                mAgentWeb.getWebCreator().getWebView().evaluateJavascript(searchScript, null);
            }
        });
    }

    /**
     * Declared as an inner class so that it can call runOnUiThread and finish on the enclosing
     * activity.
     */
    public class WebAppInterface {
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }

        // JS调用此方法并传递JSON字符串
        @JavascriptInterface
        public void onPositionSelected(String jsonStr) {
            // Called from page JavaScript with an object holding lng, lat and address; if the
            // string is not valid JSON, the stack trace is printed and no dialog appears.
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // 确保在UI线程中显示Dialog
                runOnUiThread(() -> {
                    try {
                        // Uses the activity context passed to the constructor, and choosing the
                        // positive button closes the activity.
                        new AlertDialog.Builder(mContext)
                                .setTitle("位置已选择")
                                .setMessage(String.format("经度: %s\n纬度: %s\n地址: %s",
                                        jsonObject.getDouble("lng"),
                                        jsonObject.getDouble("lat"),
                                        jsonObject.getString("address")))
                                .setPositiveButton("确定", (dialog, which) -> {
                                    // 用户点击确定后关闭页面
                                    finish();
                                })
                                .show();
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // 处理搜索结果
        @JavascriptInterface
        public void onSearchResult(String jsonStr) {
            // The raw payload is logged before parsing, so it appears even when parsing fails.
            Log.d(TAG, "接收到检索结果: " + jsonStr);
            try {
                // Expects a JSON array whose elements are objects with name, address, lng and lat.
                JSONArray results = new JSONArray(jsonStr);
                for (int i = 0; i < results.length(); i++) {
                    // A missing key or a non-object element throws, which ends the loop; entries
                    // already logged stay logged and the failure is logged as an error.
                    JSONObject item = results.getJSONObject(i);
                    Log.d(TAG, "POI: " + item.getString("name") + ", 地址: " + item.getString("address") + ", 经纬度: " + item.getDouble("lng") + ", " + item.getDouble("lat"));
                }
            } catch (JSONException e) {
                Log.e(TAG, "解析检索结果失败", e);
            }
        }
    }
}
