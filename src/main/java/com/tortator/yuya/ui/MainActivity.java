/*
 * Hosts the bottom-tab shell: it builds four tab fragments, pairs them with the MainTabSpec titles
 * and two icon arrays, and hands both to the tab view in the binding. Tab 0 is selected first. A
 * tab index carried by the intent may then override it, both on creation and when a later intent
 * reaches the running instance. Login events lead to dialog methods that each run clearSaveInfo
 * first and share one loginDialog field, so only one such dialog is open at a time.
 */
package com.tortator.yuya.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.tabandviewpage.model.CustomTabAndViewpageBean;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.UserRequestUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.login.LoginActivity;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.util.VersionUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityMainBinding;
import com.tortator.yuya.ui.cartoonbooks.fragment.CartoonBooksFragment;
import com.tortator.yuya.ui.discover.DiscoverFragment;
import com.tortator.yuya.ui.home.ai.HomeAiSearchFragment;
import com.tortator.yuya.ui.home.fragment.NewHomeFragment;
import com.tortator.yuya.ui.message.fragment.MessageFragment;
import com.tortator.yuya.ui.mine.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can open the activity by route instead
 * of by class.
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends BaseMVPActivity<ActivityMainBinding> {
    /**
     * Stays null until onInitView runs, which is why dispatchTouchEvent and onEvent check it
     * first.
     */
    HomeAiSearchFragment aiHomeFragment;
    NewHomeFragment homeFragment;
    CartoonBooksFragment cartoonBooksFragment;
    DiscoverFragment discoverFragment;

    MessageFragment messageFragment;
    MineFragment mineFragment;
    /**
     * The order here is the tab order: 0 AI home, 1 home, 2 picture books, 3 mine. The index
     * constants and the literal positions in onEvent rely on it.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] mTitles;
    private int[] mIconSelectIds;
    private int[] mIconUnselectIds;
    /**
     * Shared by showUserSigDialog, showLogin and showOfflineDialog. While it is non-null one of
     * those dialogs is showing, so the others skip creating a second one.
     */
    private CommonDialog loginDialog;
    int publishType = 0;
    /**
     * Bundle key for the requested tab index. applyTargetTabFromIntent reads it with -1 as the
     * value when absent.
     */
    private static final String EXTRA_TARGET_TAB = "extra_target_tab";
    private static final int TAB_INDEX_AI_HOME = 0;
    /**
     * Must equal cartoonBooksFragment's position in fragmentList, which is 2.
     */
    private static final int TAB_INDEX_PICTUREBOOK = 2;

    /**
     * Requests tab 0. With CLEAR_TOP and SINGLE_TOP, if a MainActivity is already in the task, the
     * activities above it are closed and that instance receives onNewIntent instead of a new one
     * being created.
     */
    public static void newIntentToAiHome(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TARGET_TAB, TAB_INDEX_AI_HOME);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Same as newIntentToAiHome, but requests tab 2.
     */
    public static void newIntentToPictureBooks(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TARGET_TAB, TAB_INDEX_PICTUREBOOK);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The AI home fragment gets each touch before normal dispatch, so it also sees touches
        // outside its own views. The event is still passed on unchanged.
        if (aiHomeFragment != null) {
            aiHomeFragment.dismissKeyboardForOutsideTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * Refreshes the cached user in AccountManger from the server. It does nothing when not logged
     * in, and a failed request leaves the cached user as it was.
     */
    private void getUserInfo() {
        if (AccountManger.getInstance().isLogin()) {
            UserRequestUtils.getInstance(mPresenter).getUserInfo(AccountManger.getInstance().getUserId(), new ICallback<UserInfo>(false) {
                @Override
                public void onSuccess(UserInfo data) {
                    AccountManger.getInstance().setUserInfo(data);
                }

                @Override
                public void onFail(String errCode, String message) {

                }
            });
        }
    }

    @Override
    protected void onInitView() {
        aiHomeFragment = new HomeAiSearchFragment();
        homeFragment = new NewHomeFragment();
        cartoonBooksFragment = new CartoonBooksFragment();
        discoverFragment = new DiscoverFragment();
        messageFragment = new MessageFragment();
        mineFragment = new MineFragment();
        // Only these four fragments go into fragmentList, and their order defines the tab indices.
        fragmentList.add(aiHomeFragment);
        fragmentList.add(homeFragment);
        fragmentList.add(cartoonBooksFragment);
        fragmentList.add(mineFragment);
        // initTabLayout selects tab 0 first. applyTargetTabFromIntent then overrides that only
        // when the intent carries a valid index, so this order matters.
        initTabLayout();
        applyTargetTabFromIntent(getIntent());
        VersionUtils.getVersion2(mPresenter);
        initBack();
    }

    /**
     * Time of the last back press that showed the hint. Starting at 0 makes the first press always
     * show it.
     */
    private long exitTime = 0;
    private void initBack(){
        // The callback is tied to this activity's lifecycle, so it handles back presses only while
        // the activity is started.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // 在这里处理返回键
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    toast("再按一次退出");
                    exitTime = System.currentTimeMillis();
                } else {
                    ActivityUtils.finishAllActivities();
                }
            }
        });

    }

    @Override
    protected void onEvent() {
        // On a bottom tab click, asks the fragment at that position to reset or reload, skipping
        // any fragment not yet attached. It returns true for every position.
        mBinding.ctv.setBottomTabOnClickListener(position -> {
            if (position == TAB_INDEX_AI_HOME) {
                if (aiHomeFragment != null && aiHomeFragment.isAdded()) {
                    aiHomeFragment.resetToDefaultMode();
                }
            }
            // Position 1 holds homeFragment and position 3 holds mineFragment in fragmentList.
            if (position == 1) {
                if (homeFragment != null && homeFragment.isAdded()) {
                    homeFragment.reloadAll();
                }
            }
            if (position == TAB_INDEX_PICTUREBOOK) {
                if (cartoonBooksFragment != null && cartoonBooksFragment.isAdded()) {
                    cartoonBooksFragment.refresh();
                }
            }
            if (position == 3) {
                if (mineFragment != null && mineFragment.isAdded()) {
                    mineFragment.refresh();
                }
            }
            return true;
        });

        mBinding.ctv.setBottomLiveListener(() -> {

        });
    }

    private void initTabLayout() {
        // Cloned so that mTitles never writes through to the shared static TITLES array.
        mTitles = MainTabSpec.TITLES.clone();
        mIconSelectIds = new int[]{
                R.mipmap.ic_main_home,
                R.mipmap.ic_main_fanyi,
                R.mipmap.ic_main_huiben,
                R.mipmap.ic_main_mine};
        mIconUnselectIds = new int[]{
                R.mipmap.ic_main_home_no,
                R.mipmap.ic_main_fanyi_no,
                R.mipmap.ic_main_huiben_no,
                R.mipmap.ic_main_mine_no};
        List<CustomTabAndViewpageBean> list = new ArrayList<>();
        // The loop is bounded by the selected-icon array, so the unselected icons and titles need
        // at least as many entries. Four entries match the four fragments.
        for (int i = 0; i < mIconSelectIds.length; i++) {
            CustomTabAndViewpageBean bean = new CustomTabAndViewpageBean();
            // ImageID takes the unselected icon and ImageSelectorID the selected one.
            bean.setImageID(mIconUnselectIds[i]);
            bean.setImageSelectorID(mIconSelectIds[i]);
            bean.setContent(mTitles[i]);
            list.add(bean);
        }
        mBinding.ctv.init(getSupportFragmentManager(), fragmentList, list);
        mBinding.ctv.setCurrentItem(TAB_INDEX_AI_HOME);
    }

    private void applyTargetTabFromIntent(Intent intent) {
        // Leaves the current tab unchanged when there is no intent or the tab view is not bound.
        if (intent == null || mBinding == null || mBinding.ctv == null) {
            return;
        }
        // -1 means no tab was requested. Any index outside 0 to 3 is ignored. Example: an intent
        // from newIntentToPictureBooks carries 2 and selects the picture book tab.
        int targetIndex = intent.getIntExtra(EXTRA_TARGET_TAB, -1);
        if (targetIndex < 0 || targetIndex >= fragmentList.size()) {
            return;
        }
        mBinding.ctv.setCurrentItem(targetIndex);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this intent instead of the one that first created the
        // activity.
        setIntent(intent);
        applyTargetTabFromIntent(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void eventMessage(EventMessage<Object> message) {
        // Each type is tested by its own if statement, so all checks run in sequence for every
        // message.
        if (message.getType() == EventConstant.EVENT_LOGIN) {
            showLogin();
        }
        if (message.getType() == EventConstant.EVENT_LOGIN_OUT) {
            showLogin();
        }
        // Type 30003 has no named constant here and is routed to showUserSigDialog.
        if (message.getType() == 30003) {
            showUserSigDialog();
        }
        if (message.getType() == EventConstant.EVENT_REGISTER) {
            ActivityUtils.finishOtherActivities(MainActivity.class);
        }
        if (message.getType() == EventConstant.EVENT_CHANG_PASSWORD) {
            showLogin();
        }
        if (message.getType() == EventConstant.EVENT_BACK_HOME) {
            // Besides closing other activities, this returns to tab 0 and reloads the home and
            // mine fragments if they are attached.
            ActivityUtils.finishOtherActivities(MainActivity.class);
            // 重置到首页tab
            mBinding.ctv.setCurrentItem(TAB_INDEX_AI_HOME);
            if (homeFragment != null && homeFragment.isAdded()) {
                homeFragment.reloadAll();
            }
            if (mineFragment != null && mineFragment.isAdded()) {
                mineFragment.refresh();
            }
        }
        if (message.getType() == EventConstant.EVENT_LOGIN_SUCCESS) {
            // After a successful login, refreshes the cached user info.
            getUserInfo();
        }
    }

    public void showUserSigDialog() {
        // State is cleared before the dialog check, so the user is logged out and returned to tab
        // 0 even when a dialog is already showing.
        clearSaveInfo();
        // Creates a dialog only when none is showing. The dismiss listener clears the field so a
        // later call can show a new one.
        if (loginDialog == null) {
            loginDialog = AppDialogUtils.showTwoBTDialog(getResources().getString(R.string.alarm),
                    getResources().getString(R.string.login_expired_alarm),
                    getResources().getString(R.string.cancel),
                    getResources().getString(R.string.login2_login), new CommonDialog.OnClickListener() {
                        @Override
                        public void leftOnClick() {
                        }

                        @Override
                        public void rightOnClick() {
                            // The right button opens the login screen. The left button's handler
                            // is empty.
                            openActivity(LoginActivity.class);
                        }
                    });
            loginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    loginDialog = null;
                }
            });
        }
    }

    public void showLogin() {
        clearSaveInfo();
        if (loginDialog == null) {
            loginDialog = AppDialogUtils.showTwoBTDialog(getResources().getString(R.string.alarm),
                    getResources().getString(R.string.longin_no),
                    getResources().getString(R.string.cancel),
                    getResources().getString(R.string.login2_login), new CommonDialog.OnClickListener() {
                        @Override
                        public void leftOnClick() {
                        }

                        @Override
                        public void rightOnClick() {
                            // Unlike showUserSigDialog, the right button here opens
                            // SplashActivity.
                            openActivity(SplashActivity.class);
                        }
                    });
            // Clearing the field on dismiss allows the next login or offline dialog to be created.
            loginDialog.setOnDismissListener(dialog -> loginDialog = null);
        }
    }

    /**
     * Single-button variant with the same logout and tab reset. Both of its click handlers are
     * empty.
     */
    public void showOfflineDialog() {
        clearSaveInfo();
        if (loginDialog == null) {
            loginDialog = AppDialogUtils.showOneBTDialog(getResources().getString(R.string.alarm),
                    getResources().getString(R.string.login_online),
                    getResources().getString(R.string.sure), new CommonDialog.OnClickListener() {
                        @Override
                        public void leftOnClick() {
                        }

                        @Override
                        public void rightOnClick() {
                        }
                    });
            loginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    loginDialog = null;
                }
            });
        }
    }

    /**
     * Logs out, selects tab 0 and finishes every activity except this one. It touches the tab
     * view, so mBinding must already be bound.
     */
    private void clearSaveInfo() {
        AccountManger.getInstance().logout();
        mBinding.ctv.setCurrentItem(TAB_INDEX_AI_HOME);
        ActivityUtils.finishOtherActivities(MainActivity.class);
    }

    /**
     * 切换到首页Fragment
     */
    public void switchToHomeFragment() {
        // 切换到第一个tab
        mBinding.ctv.setCurrentItem(TAB_INDEX_AI_HOME);
    }
}
