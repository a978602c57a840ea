/*
 * Nickname editor: the field is prefilled from the "name" extra, and an input filter rejects the
 * listed symbols. Save checks the length and posts EVENT_REFRESH_NAME, which PersonalActivity
 * handles, then closes.
 */
package com.ixvera.frame.user;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.user.databinding.ActivityPersonalNameBinding;
import com.ixvera.network.mvp.activity.BaseMVPActivity;

import org.greenrobot.eventbus.EventBus;

public class PersonalNameActivity extends BaseMVPActivity<ActivityPersonalNameBinding> {
  public static void toIntent(Context context, String nickName) {
    Intent intent = new Intent(context, PersonalNameActivity.class);
    // The key "name" must match the read in onInitView.
    intent.putExtra("name", nickName);
    context.startActivity(intent);
  }

  @Override
  protected int onLayoutId() {
    return R.layout.activity_personal_name;
  }

  @Override
  protected void onInitView() {
    String nickName = getIntent().getStringExtra("name");
    mBinding.etResetNickName.getEditText().setText(nickName);

    // 过滤特殊符号 @、《》、/、\、<>、|、:、"、?、*
    InputFilter specialCharFilter = new InputFilter() {
      private final String[] INVALID_CHARS = {"@", "《", "》", "/", "\\", "<", ">", "|", ":", "\"", "?", "*"};

      @Override
      public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning "" drops the whole inserted text if it holds any listed symbol, e.g. pasting
        // "ab@c" inserts nothing; null accepts the input unchanged.
        String input = source.toString();
        for (String invalidChar : INVALID_CHARS) {
          if (input.contains(invalidChar)) {
            return "";
          }
        }
        return null;
      }
    };

    // 合并原有的 filters 和特殊符号过滤器
    InputFilter[] existingFilters = mBinding.etResetNickName.getEditText().getFilters();
    InputFilter[] combinedFilters = new InputFilter[existingFilters.length + 1];
    System.arraycopy(existingFilters, 0, combinedFilters, 0, existingFilters.length);
    combinedFilters[existingFilters.length] = specialCharFilter;
    mBinding.etResetNickName.getEditText().setFilters(combinedFilters);
  }

  @Override
  protected void onEvent() {
    click(mBinding.save, view -> {
      String name = mBinding.etResetNickName.getEditTextString();
      if (TextUtils.isEmpty(name)) {
        // An empty name shows the field's hint as the toast message.
        toast(mBinding.etResetNickName.getEditText().getHint().toString().trim());
        return;
      }
      // One-character names such as "a" are rejected; two or more pass.
      if (name.length() < 2) {
        toast(getResources().getString(R.string.nickname_error));
        return;
      }
      EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_REFRESH_NAME, name));
      finish();
    });
  }

  @Override
  protected Boolean isBarStatusFull() {
    return true;
  }
}
