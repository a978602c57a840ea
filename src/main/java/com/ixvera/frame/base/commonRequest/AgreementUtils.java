/*
 * Opens agreement and article pages in WebViewActivity and fetches protocol settings.
 * getAgreeConfig and getAgreeConfig2 turn integer codes into the server's config names and groups,
 * which are then sent as request parameters. On success the page helpers start WebViewActivity
 * with a title and a url extra; on failure they toast the server message. getConfig2 instead hands
 * its result to the caller's callback.
 */
package com.ixvera.frame.base.commonRequest;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.basic.bean.ConfigGroupBean;
import com.ixvera.basic.bean.SystemArticleBean;
import com.ixvera.frame.base.WebViewActivity;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.http.request.ProRequest;
import com.blankj.utilcode.util.ToastUtils;

public class AgreementUtils {
    /**
     * 获取各种协议
     * @param name 页面标题
     * @param configName 协议类型
     */
    public static void getConfig(Activity mActivity, String name, int configName) {
        // The group is always "protocol"; a code outside 15 to 21 sends an empty configName.
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("config/config/queryByConfigGroupAndConfigName"))
                .addParam("configName", getAgreeConfig(configName))
                .addParam("configGroup", "protocol")
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String url) {
                        // The success string goes into the url extra unchanged.
                        Intent intent = new Intent(mActivity, WebViewActivity.class);
                        intent.putExtra("title", name);
                        intent.putExtra("url", url);
                        mActivity.startActivity(intent);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 获取文章内容
     * @param mActivity
     * @param columnID
     */
    public static void getSystemArticle(Activity mActivity, int columnID, String title) {
        // Column 2 opens a fixed address without any request; every other column id is looked up
        // on the server.
        if (columnID == 2) {
            Intent intent = new Intent(mActivity, WebViewActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", "https://app.example/index/index/privacy_policy");
            mActivity.startActivity(intent);
        } else {
            ProRequest.get(mActivity)
                    .setUrl(BaseRequestApi.getUrl("641568f1b6f87"))
                    .addParam("column_id", columnID)
                    .build()
                    .getAsync(new ICallback<SystemArticleBean>() {
                        @Override
                        public void onSuccess(SystemArticleBean data) {
                            // A null body or empty content shows a failure toast and opens
                            // nothing.
                            if (data == null || TextUtils.isEmpty(data.getContent())) {
                                ToastUtils.showShort("获取协议内容失败");
                            } else{
                                Intent intent = new Intent(mActivity, WebViewActivity.class);
                                intent.putExtra("title", title);
                                // The article content, not a separate address, is placed under the
                                // url key.
                                intent.putExtra("url", data.getContent());
                                mActivity.startActivity(intent);
                            }
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
        }
    }

    /**
     * Both name and group come from codes here, and a group code other than 1 or 2 sends an empty
     * configGroup; success and failure both go to the caller, with no toast and no page.
     */
    public static void getConfig2(Activity mActivity, int configName,int configGroup, ICallback<ConfigGroupBean> callback) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("config/config/queryByConfigGroupAndConfigName"))
                .addParam("configName", getAgreeConfig(configName))
                .addParam("configGroup", getAgreeConfig2(configGroup))
                .build()
                .getAsync(callback);
    }

    /**
     * 根据跳入标识获取返回相应的数据
     * @param source
     * @return
     */
    public static String getAgreeConfig(int source) {
        // Maps a page code to its config name, e.g. 16 gives "privacyPolicy"; a code with no case
        // returns the empty string.
        String type = "";
        switch (source) {
            case 15:
                type = "userAgreement";
                break;
            case 16:
                type = "privacyPolicy";
                break;
            case 17:
                type = "realAuthentication";
                break;
            case 18:
                type = "customer_service";
                break;
            case 19:
                type = "cheerAgree";
                break;
            case 20:
                type = "publishAgree";
                break;
           case 21:
                type = "payAgreement";
                break;
        }
        return type;
    }
    /**
     * Maps a group code the same way: 1 gives "app", 2 gives "integral", any other code the empty
     * string.
     */
    public static String getAgreeConfig2(int source) {
        String type = "";
        switch (source) {
            case 1:
                type = "app";
                break;
            case 2:
                type = "integral";
                break;
        }
        return type;
    }
}
