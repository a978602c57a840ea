/*
 * Lets the user choose a daily sentence count from a server-supplied list of options and save that
 * choice. Loading is chained: the option list is fetched first, then the user's current setting,
 * whose dayGoalDayNum is matched against each option's day_num to pick selectedIndex before the
 * picker is filled. configList and selectedIndex are shared by the picker listener, the loaders
 * and the save path. Saving checks the selection, posts the chosen option's aid, then broadcasts a
 * home refresh event and closes the page.
 */
package com.tortator.yuya.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityPassLevelsSettingBinding;
import com.tortator.yuya.ui.home.bean.EmigratedStatsNewBean;
import com.tortator.yuya.ui.home.bean.PassLevelsConfigBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 过级攻略 - 学习配置设置页面
 *
 * <p>功能说明：
 *
 * <ul>
 *   <li>显示每天学习句子数的选择器
 *   <li>获取系统配置并回显当前配置
 *   <li>支持保存学习配置
 * </ul>
 */
public class PassLevelsSettingActivity extends BaseMVPActivity<ActivityPassLevelsSettingBinding> {

  /** 系统配置列表 */
  private List<PassLevelsConfigBean> configList = new ArrayList<>();

  /** 当前选中的配置索引 */
  private int selectedIndex = 0;

  private boolean isLinking = false;

  /**
   * The bundle added to the intent carries no values.
   */
  public static void newInstance(Context context) {
    Intent intent = new Intent(context, PassLevelsSettingActivity.class);
    Bundle be = new Bundle();
    intent.putExtras(be);
    context.startActivity(intent);
  }

  /**
   * setupPickers runs here while configList is still empty, so it returns at once; the picker is
   * only filled after both requests have answered.
   */
  @Override
  protected void onInitView() {
    // 设置渐变色背景
    setupGradientBackground();
    // 设置头部视图
    setupHeaderView();
    // 设置选择器
    setupPickers();
    // 设置完成按钮
    setupCompleteButton();
    // 获取系统配置
    getPassLevelsConfig();
  }

  @Override
  protected void onEvent() {
    // 绑定完成按钮点击事件
    click(mBinding.btnComplete, view -> savePassLevelsConfig());
  }

  @Override
  protected Boolean isBarStatusFull() {
    return true;
  }

  /** 设置头部视图 */
  private void setupHeaderView() {
  }

  /** 设置渐变色背景 */
  private void setupGradientBackground() {
    mBinding.rootLayout.setBackgroundResource(R.drawable.bg_pass_levels_setting_gradient);
  }

  /** 设置选择器 */
  private void setupPickers() {
    // Nothing is set on the picker while the list is empty, as on the first call from onInitView
    // or when the option list never loaded.
    if (configList.isEmpty()) {
      return;
    }

    // 学习句子数选择器：使用 day_num 字段
    List<String> dayNumList = new ArrayList<>();
    // Labels are added in configList order, so a picker index maps straight onto a configList
    // index; for example, day_num "10" becomes the label 每天学习句子数10.
    for (PassLevelsConfigBean item : configList) {
      dayNumList.add("每天学习句子数"+item.getDay_num());
    }
    mBinding.pickerDays.setData(dayNumList);
    mBinding.pickerDays.setSelectedIndex(selectedIndex);
    // Keeps selectedIndex in step with the user's scrolling, because the save path reads the
    // option at this index.
    mBinding.pickerDays.setOnValueChangedListener(
            (pickerId, index) -> selectedIndex = index);
  }

  // ==================== 网络请求 ====================

  /** 获取系统学习配置列表 */
  private void getPassLevelsConfig() {
    HashMap<String, Object> params = new HashMap<>();

    mPresenter.addPost2(
        "698064a309b5f",
        params,
        new ICallback<List<PassLevelsConfigBean>>() {
          @Override
          public void onSuccess(List<PassLevelsConfigBean> data) {
            // A null or empty reply leaves configList as it was and starts no second request, so
            // the picker stays unfilled.
            if (data != null && !data.isEmpty()) {
              // Clearing before adding keeps a repeated load from duplicating options.
              configList.clear();
              configList.addAll(data);
              // 获取配置成功后，再获取用户当前配置并回显
              getUserCurrentConfig();
            }
          }

          @Override
          public void onFail(String code, String msg) {

          }
        });
  }

  /**
   * 获取用户当前配置并回显（EmigratedStatsNewBean）
   */
  private void getUserCurrentConfig() {
    HashMap<String, Object> params = new HashMap<>();

    mPresenter.addPost2(
        "69807bb12a6c3",
        params,
        new ICallback<EmigratedStatsNewBean>() {
          @Override
          public void onSuccess(EmigratedStatsNewBean data) {
            if (data != null && !configList.isEmpty()) {
              // 使用 dayGoalDayNum 字段，通过匹配 day_num 回显到选择器
              String userDayGoalDayNum = data.getDayGoalDayNum();
              // A -1 from the lookup fails the range check, so the selection falls back to the
              // first option.
              int matchedIndex = findMatchingConfigIndexByDayGoal(userDayGoalDayNum);
              if (matchedIndex >= 0 && matchedIndex < configList.size()) {
                selectedIndex = matchedIndex;
              } else {
                // 找不到匹配的配置，使用默认值（第一个配置）
                selectedIndex = 0;
              }
            } else {
              // 用户没有配置，使用默认值
              selectedIndex = 0;
            }

            // Called on every success path, so the picker shows the first option when the user has
            // no matching setting.
            setupPickers();
          }

          @Override
          public void onFail(String code, String msg) {
            // 失败时使用默认值
            selectedIndex = 0;
            // This request only starts after configList was filled, so on failure the picker still
            // shows every option, with the first one selected.
            setupPickers();
          }
        });
  }

  /** 根据日期目标数量匹配配置索引（通过 day_num 字段匹配 dayGoalDayNum 字段） */
  private int findMatchingConfigIndexByDayGoal(String dayGoalDayNum) {
    // A null or empty goal returns -1, and the caller then uses index 0.
    if (TextUtils.isEmpty(dayGoalDayNum)) {
      return -1;
    }

    for (int i = 0; i < configList.size(); i++) {
      PassLevelsConfigBean item = configList.get(i);
      // 直接通过 day_num 字段匹配
      if (dayGoalDayNum.equals(item.getDay_num())) {
        return i;
      }
    }

    return -1;
  }

  /** 保存学习配置 */
  private void savePassLevelsConfig() {
    // Catches taps made before the options have loaded, while configList is still empty.
    if (configList.isEmpty() || selectedIndex < 0 || selectedIndex >= configList.size()) {
      ToastUtils.showLong("配置数据异常");
      return;
    }

    // Only the selected option's aid is sent; the server identifies the choice by it.
    String aid = configList.get(selectedIndex).getAid();
    if (TextUtils.isEmpty(aid)) {
      ToastUtils.showLong("配置ID为空");
      return;
    }

    setPassLevelsConfig(aid);
  }

  /** 提交当前选中配置的 aid 字段 */
  private void setPassLevelsConfig(String aid) {
    Map<String, Object> params = new HashMap<>();
    params.put("aid", aid);

    mPresenter.addPost2(
        "69806c31d31c4",
        params,
        new ICallback<Object>() {
          @Override
          public void onSuccess(Object data) {
            ToastUtils.showLong("设置成功");
            // 设置成功后发送消息
            EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_REFRESH_HOME));
            finish();
          }

          @Override
          public void onFail(String code, String msg) {

          }
        });
  }

  @Override
  protected int onLayoutId() {
    return R.layout.activity_pass_levels_setting;
  }

  private void setupCompleteButton() {
    // 完成按钮
  }
}
