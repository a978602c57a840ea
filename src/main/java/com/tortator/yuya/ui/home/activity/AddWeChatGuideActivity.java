/*
 * Shows a post-registration guide with a customer-service QR code before the user enters the main
 * app. The QR image and the add button both send the user to the helper's add-friend link. A
 * separate request may replace the title text with content fetched from the server. Leaving by the
 * enter button or by back starts MainActivity in a fresh task instead of returning to the screen
 * that opened this one.
 */
package com.tortator.yuya.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.http.request.ProRequest;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.MainActivity;
import com.tortator.yuya.widget.CustomerServiceContentConfig;
import com.tortator.yuya.widget.CustomerServiceQrHelper;

/**
 * Post-registration WeChat guide before entering the main app.
 */
public class AddWeChatGuideActivity extends AppCompatActivity {

    /**
     * Owns the QR image view for this screen; load() fills it and openAddFriendLink() handles both
     * taps.
     */
    private CustomerServiceQrHelper customerServiceQrHelper;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddWeChatGuideActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_add_wechat_guide);

        ImageView qr = findViewById(R.id.ivCustomerQr);
        customerServiceQrHelper = new CustomerServiceQrHelper(this, qr);
        qr.setOnClickListener(v -> customerServiceQrHelper.openAddFriendLink());
        // Returning true marks the long press as handled, so no further long-click handling runs
        // on the QR image.
        qr.setOnLongClickListener(v -> true);
        findViewById(R.id.tvAddCustomer).setOnClickListener(
                v -> customerServiceQrHelper.openAddFriendLink());
        findViewById(R.id.tvEnterHome).setOnClickListener(v -> enterHome());
        customerServiceQrHelper.load();
        loadCustomerServiceContent();
    }

    private void loadCustomerServiceContent() {
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("6915d8bb5e1ea"))
                .build()
                .postAsync(new ICallback<Object>(false) {
                    @Override
                    public void onSuccess(Object data) {
                        // The reply may arrive after the screen has closed; touching views then is
                        // skipped.
                        if (data == null || isFinishing() || isDestroyed()) {
                            return;
                        }
                        String content = CustomerServiceContentConfig.responseValue(data);
                        // An empty value leaves the title from the layout in place.
                        if (TextUtils.isEmpty(content)) {
                            return;
                        }
                        TextView tvTitle = findViewById(R.id.tvTitle);
                        tvTitle.setText(content);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    private void enterHome() {
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task removes this guide and every screen under it, so back from
        // MainActivity cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back never simply closes this screen; it always leads into the
        // app.
        enterHome();
    }
}
