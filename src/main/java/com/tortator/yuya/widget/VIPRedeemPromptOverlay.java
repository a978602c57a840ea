/*
 * Inflates a full-size overlay into a parent ViewGroup where the user can type a redeem code, tap
 * an activate-VIP button, or use a customer-service QR image handled by CustomerServiceQrHelper.
 * attach builds it hidden and starts the QR load. showBelow and showAnchorTop set the top margin
 * of the dimming layer from an anchor view, waiting for the parent's first layout if needed, then
 * fade the overlay in; hide fades it out. A submitted code is posted to the server; on success the
 * user info is fetched again and the Listener is told only if the user is then VIP. The parent's
 * context must itself be an Activity.
 */
package com.tortator.yuya.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.http.request.ProRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.util.FeatureAccessManager;

import java.util.HashMap;
import java.util.Map;

public class VIPRedeemPromptOverlay {

    /**
     * Both callbacks receive the overlay that fired them, so the host can call hide or other
     * methods on it directly.
     */
    public interface Listener {

        void onActivateVip(VIPRedeemPromptOverlay overlay);

        void onRedeemSuccess(VIPRedeemPromptOverlay overlay);
    }

    /**
     * Called with false, with no request made, when no user is logged in.
     */
    public interface RefreshCallback {

        void onResult(boolean isVip);
    }

    private final ViewGroup parent;
    private final View root;
    private final View dimmingView;
    private final EditText etRedeemCode;
    private final ImageView ivCustomerQr;
    private final CustomerServiceQrHelper customerServiceQrHelper;
    private Listener listener;
    /**
     * Set to true as soon as a show starts, but reset to false only when the hide runnable runs,
     * which is after the fade when hide is animated.
     */
    private boolean visible;

    private VIPRedeemPromptOverlay(View root, ViewGroup parent) {
        this.root = root;
        this.parent = parent;
        dimmingView = root.findViewById(R.id.vipRedeemDimming);
        etRedeemCode = root.findViewById(R.id.etRedeemCode);
        ivCustomerQr = root.findViewById(R.id.ivCustomerQr);
        // Checked before the QR helper is built because the helper takes the Activity; when called
        // from attach, the root is already added to the parent when this throws.
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("VIPRedeemPromptOverlay parent must belong to an Activity");
        }
        customerServiceQrHelper = new CustomerServiceQrHelper(
                activity,
                ivCustomerQr
        );
        View btnActivateVip = root.findViewById(R.id.btnActivateVip);

        // Starting fully transparent lets finishShow's fade from 0 to 1 play on the first show.
        root.setAlpha(0f);
        root.setVisibility(View.GONE);

        btnActivateVip.setOnClickListener(v -> {
            hideKeyboard();
            if (listener != null) {
                listener.onActivateVip(this);
            }
        });
        // Only the keyboard's Done action submits and is consumed; other actions return false and
        // get the default handling.
        etRedeemCode.setOnEditorActionListener(
                (v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        submitRedeemCode();
                        return true;
                    }
                    return false;
                }
        );
        TextView tvCopy = root.findViewById(R.id.tvCopy);
        // Tapping the QR enlarges it, long-pressing opens the add-friend link, and the copy label,
        // when the layout has one, saves the image to the album.
        ivCustomerQr.setOnClickListener(v -> customerServiceQrHelper.showBigImage());
        ivCustomerQr.setOnLongClickListener(v -> customerServiceQrHelper.openAddFriendLink());
        if (tvCopy != null) {
            tvCopy.setOnClickListener(v -> customerServiceQrHelper.saveToAlbum());
        }
    }

    public static VIPRedeemPromptOverlay attach(ViewGroup parent) {
        // Inflated without attaching so the explicit MATCH_PARENT params below decide its size and
        // it covers the whole parent.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_vip_redeem_prompt, parent, false);
        parent.addView(
                root,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );
        VIPRedeemPromptOverlay overlay = new VIPRedeemPromptOverlay(root, parent);
        overlay.customerServiceQrHelper.load();
        return overlay;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isVisible() {
        return visible;
    }

    public void showBelow(View anchor, int offsetPx) {
        // Dimming top is the anchor's bottom edge in parent coordinates plus the offset: anchor at
        // y 300 in the window, parent at y 100, anchor height 80, offset 10 gives 290; negative
        // results are clamped to 0 in setDimmingTop.
        applyDimmingTop(() -> {
            int[] anchorLocation = new int[2];
            anchor.getLocationInWindow(anchorLocation);
            int[] parentLocation = new int[2];
            parent.getLocationInWindow(parentLocation);
            int dimmingTop = anchorLocation[1]
                    - parentLocation[1]
                    + anchor.getHeight()
                    + offsetPx;
            setDimmingTop(dimmingTop);
        });
        // Runs at once even when the margin is deferred, so on a first show the fade can start
        // before the dimming top is placed.
        finishShow();
    }

    public void showAnchorTop(View anchor, int offsetPx) {
        // Uses the anchor's top edge instead of its bottom: anchor at y 300, parent at y 100,
        // offset -20 gives 180.
        applyDimmingTop(() -> {
            int[] anchorLocation = new int[2];
            anchor.getLocationInWindow(anchorLocation);
            int[] parentLocation = new int[2];
            parent.getLocationInWindow(parentLocation);
            int dimmingTop = anchorLocation[1]
                    - parentLocation[1]
                    + offsetPx;
            setDimmingTop(Math.max(0, dimmingTop));
        });
        finishShow();
    }

    public void hide(boolean animated) {
        // A repeated hide while already hidden does nothing, including leaving the keyboard alone.
        if (!visible) {
            return;
        }
        hideKeyboard();
        Runnable hide = () -> {
            root.setVisibility(View.GONE);
            visible = false;
            root.setAlpha(0f);
        };
        if (animated) {
            // Same 250 ms as the fade-in; the overlay stays marked visible until the end action
            // runs.
            root.animate()
                    .alpha(0f)
                    .setDuration(250L)
                    .withEndAction(hide)
                    .start();
        } else {
            hide.run();
        }
    }

    public void submitRedeemCode() {
        // Checks run in order: Activity alive, user logged in (toast asking to log in first),
        // non-empty trimmed code (toast asking for a code); any failure returns before a request
        // is made.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!AccountManger.getInstance().isLogin()) {
            ToastUtils.showShort("请先登录");
            return;
        }
        // Null text counts as an empty code and hits the prompt below.
        String code = etRedeemCode.getText() == null
                ? ""
                : etRedeemCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入兑换码");
            return;
        }
        hideKeyboard();
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        ProRequest.get(activity)
                .setUrl(BaseRequestApi.getUrl("69534673d7781"))
                .addParams(params)
                .build()
                .postAsync(
                        new ICallback<Object>(true) {

                    @Override
                    public void onSuccess(Object data) {
                        // Clears the field and shows a success toast, then fetches the user info
                        // again; onRedeemSuccess fires only if that check reports VIP and a
                        // listener is set.
                        etRedeemCode.setText("");
                        ToastUtils.showShort("兑换成功");
                        refreshCurrentUserVipStatus(
                                activity,
                                isVip -> {
                                    if (isVip && listener != null) {
                                        listener.onRedeemSuccess(VIPRedeemPromptOverlay.this);
                                    }
                                }
                        );
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                })
                ;
    }

    /**
     * Reports the VIP state through the callback; the callback may be null, in which case only the
     * stored user info is updated.
     */
    public static void refreshCurrentUserVipStatus(
            Activity activity,
            RefreshCallback callback
    ) {
        if (!AccountManger.getInstance().isLogin()) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // Posts with empty params; a non-null UserInfo result replaces the stored user info before
        // the VIP check reads it.
        ProRequest.get(activity)
                .setUrl(BaseRequestApi.getUrl("5c78c4772da97"))
                .addParams(new HashMap<>())
                .build()
                .postAsync(
                        new ICallback<UserInfo>(false) {

                    @Override
                    public void onSuccess(UserInfo data) {
                        if (data != null) {
                            AccountManger.getInstance().setUserInfo(data);
                        }
                        if (callback != null) {
                            callback.onResult(FeatureAccessManager.isCurrentUserVip());
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // On failure the answer comes from whatever user info was already stored,
                        // so a failed fetch does not by itself report false.
                        if (callback != null) {
                            callback.onResult(FeatureAccessManager.isCurrentUserVip());
                        }
                    }
                })
                ;
    }

    /**
     * Disabled views drop to 40% opacity; a null array returns early and null entries are skipped.
     */
    public static void setControlsEnabled(boolean enabled, View... views) {
        float alpha = enabled ? 1f : 0.4f;
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setEnabled(enabled);
                view.setAlpha(alpha);
            }
        }
    }

    private void applyDimmingTop(Runnable applyTop) {
        // Zero width or height means the parent has not been laid out, so the margin step waits
        // for the next global layout.
        if (parent.getWidth() <= 0 || parent.getHeight() <= 0) {
            parent.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            // Removed first so the step runs once, not on every later layout pass.
                            parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            applyTop.run();
                        }
                    }
            );
        } else {
            applyTop.run();
        }
    }

    private void setDimmingTop(int topMargin) {
        // Expects FrameLayout params; when the view has none yet, full-size params are made so
        // only the top margin differs.
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) dimmingView.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
        // Clamping here also covers showBelow, which passes its result unclamped.
        params.topMargin = Math.max(0, topMargin);
        dimmingView.setLayoutParams(params);
    }

    private void finishShow() {
        // Raises the overlay above any siblings added to the parent after attach.
        parent.bringChildToFront(root);
        root.setVisibility(View.VISIBLE);
        visible = true;
        root.animate()
                .alpha(1f)
                .setDuration(250L)
                .start();
        // Each show starts scrolled back to the top, whatever position the last show left.
        View scrollView = root.findViewById(R.id.vipRedeemScroll);
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    private void hideKeyboard() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The keyboard is closed through the focused view's window token, so nothing happens when
        // no view has focus.
        View focusedView = activity.getCurrentFocus();
        if (focusedView == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    private Activity getActivity() {
        // A context that wraps an Activity without being one also gives null here.
        return parent.getContext() instanceof Activity
                ? (Activity) parent.getContext()
                : null;
    }
}
