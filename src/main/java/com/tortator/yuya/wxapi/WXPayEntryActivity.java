/*
 * Receives WeChat payment results: onCreate builds the SDK API and passes the launching intent to
 * handleIntent, which calls onResp with the outcome. Code 0 posts a PaySuccessEvent(0) on the
 * default EventBus, -2 shows a payment-cancelled toast, and any other code shows a payment-failed
 * toast.
 */
package com.tortator.yuya.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.ixvera.frame.base.event.PaySuccessEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private static final String TAG = "WXPayEntryActivity";
	
    private IWXAPI wxAPI;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxAPI.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stored so a later getIntent returns this intent instead of the one that started the
		// activity.
		setIntent(intent);
        wxAPI.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e(TAG,"code=" + resp.errCode);

		if(resp.errCode == 0){
			EventBus.getDefault().post(new PaySuccessEvent(0));
		} else if(resp.errCode == -2){
			Toast.makeText(getApplicationContext(),"取消支付",Toast.LENGTH_SHORT).show();
			Log.e(TAG,"取消支付");
		} else{
			Toast.makeText(getApplicationContext(),"支付失败",Toast.LENGTH_SHORT).show();
			Log.e(TAG,"支付失败");
		}
		// The activity closes after every response, whatever the code.
		finish();
	}

}
