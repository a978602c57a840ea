/*
 * Introduction editor: the text is prefilled from the "sig" extra, and the toolbar's right button
 * posts event type 30014 with the text for PersonalActivity, then closes.
 */
package com.ixvera.frame.user;

import android.content.Context;
import android.content.Intent;

import com.ixvera.base.IxveRaTools;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.user.databinding.ActivityPersonalProfileBinding;
import com.ixvera.network.mvp.activity.BaseMVPActivity;

import org.greenrobot.eventbus.EventBus;

public class PersonalProfileActivity extends BaseMVPActivity<ActivityPersonalProfileBinding> {
  public static void toIntent(Context context, String sig) {
    Intent intent = new Intent(context, PersonalProfileActivity.class);
    intent.putExtra("sig", sig);
    context.startActivity(intent);
  }

  @Override
  protected int onLayoutId() {
    return R.layout.activity_personal_profile;
  }

  @Override
  protected void onInitView() {
    String sig = getIntent().getStringExtra("sig");
    mBinding.etIntroduction.getEditText().setText(sig);
  }

  @Override
  protected void onEvent() {
    mBinding.tbvBarTab.setOnRightClick(() -> {
      // Blank text is rejected with the field's hint as a toast, and no event is posted.
      if (IxveRaTools.isStringEmpty(mBinding.etIntroduction.getEditTextString())) {
        toast(mBinding.etIntroduction.getEditText().getHint().toString().trim());
        return;
      }
      EventBus.getDefault().post(new EventMessage<>(30014, mBinding.etIntroduction.getEditTextString()));
      finish();
    });
  }

}
