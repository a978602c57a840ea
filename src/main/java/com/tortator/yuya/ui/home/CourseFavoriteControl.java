/*
 * Drives a course favorite button: it shows the saved state, loads it from the server list on
 * request, and flips it on click. scene chooses between two pairs of endpoints and the request
 * parameter name. busy and stateVersion keep a write and a read from racing. While a toggle is in
 * flight no refresh starts, and any refresh started earlier has its answer ignored.
 */
package com.tortator.yuya.ui.home;

import android.app.Activity;
import android.widget.ImageView;

import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.http.request.ProRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.google.gson.JsonElement;

import java.util.HashMap;

public final class CourseFavoriteControl {
    private final Activity activity;
    private final ImageView button;
    private final boolean scene;
    private final String id;
    private boolean busy;
    private int stateVersion;

    /**
     * Starts in the unselected look without a server call; the owner calls setSelected or
     * refreshState to show the real state.
     */
    public CourseFavoriteControl(Activity activity, ImageView button, boolean scene, String id) {
        this.activity = activity;
        this.button = button;
        this.scene = scene;
        this.id = id;
        setSelected("0");
        button.setOnClickListener(view -> toggle());
    }

    /**
     * Only "1" counts as selected; any other non-null string, such as "0" or "", shows the
     * unselected icon. Null asks the server instead.
     */
    public void setSelected(String isCollection) {
        if (isCollection == null) {
            refreshState();
            return;
        }
        boolean selected = "1".equals(isCollection);
        button.setImageResource(selected ? R.drawable.ic_course_favorite_red : R.drawable.ic_course_favorite_no);
        button.setSelected(selected);
        button.setContentDescription(selected ? "取消收藏课本" : "收藏课本");
    }

    public void refreshState() {
        // Returns silently for an invalid id, a logged-out user, or while a toggle is pending.
        if (!LearningFlowPolicy.validId(id) || !AccountManger.getInstance().isLogin() || busy) return;
        final int version = ++stateVersion;
        ProRequest.get(activity)
                .setUrl(BaseRequestApi.getUrl(scene ? "25901989ba37b" : "b6eaa88881934"))
                .addParams(new HashMap<>())
                .build()
                .postAsync(new ICallback<JsonElement>(false) {
                    @Override
                    public void onSuccess(JsonElement data) {
                        // A newer refresh or a toggle bumps stateVersion, so a stale reply is
                        // discarded; the activity checks keep a finished screen from being
                        // touched.
                        if (activity.isFinishing() || activity.isDestroyed() || version != stateVersion) return;
                        setSelected(CourseCollectionState.contains(data, id) ? "1" : "0");
                    }

                    @Override
                    public void onFail(String code, String msg) { }
                });
    }

    private void toggle() {
        if (busy || !LearningFlowPolicy.validId(id)) return;
        if (!AccountManger.getInstance().isLogin()) { ToastUtils.showShort("请先登录"); return; }
        busy = true;
        // Invalidates any refresh already in flight so its older answer cannot overwrite the
        // toggled state.
        stateVersion++;
        button.setEnabled(false);
        HashMap<String, Object> params = new HashMap<>();
        params.put(scene ? "scenecourselist_id" : "sentencecourselist_id", id);
        ProRequest.get(activity)
                .setUrl(BaseRequestApi.getUrl(scene ? "c396bea76ad91" : "30e5e6c940ba2"))
                .addParams(params)
                .build()
                .postAsync(new ICallback<JsonElement>() {
                    @Override public void onSuccess(JsonElement data) {
                        busy = false;
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        button.setEnabled(true);
                        if (data != null && !data.isJsonNull()) {
                            // The reply is either an object carrying "is_collection" or that value
                            // itself; for example {"is_collection":"1"} turns the icon red.
                            JsonElement value = data.isJsonObject() ? data.getAsJsonObject().get("is_collection") : data;
                            if (value != null && !value.isJsonNull()) setSelected(value.getAsString());
                        }
                    }
                    @Override public void onFail(String code, String msg) {
                        busy = false;
                        if (!activity.isDestroyed()) button.setEnabled(true);
                    }
                });
    }
}
