package com.ixvera.network.base.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.language.LanguageTools;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.network.R;
import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base activity that ties a presenter to a data-binding layout. It sets the status-bar style,
 * registers with EventBus and AppManager, and offers helpers for throttled clicks, toasts and
 * starting screens. In onCreate, ARouter injects fields first. Then the presenter is made, given
 * context and view and added as a lifecycle observer. After that the layout is bound, the
 * immersion bar is set and the subclass hooks onInitView and onEvent run. onDestroy calls release,
 * which clears disposables, drops the presenter and unregisters EventBus, and then the activity
 * leaves AppManager.
 */
public abstract class BaseBindingActivity<P extends BasePresenter, B extends ViewDataBinding> extends AppCompatActivity implements BaseView {
  private final String TAG = getClass().getSimpleName();
  protected P mPresenter;
  protected B mBinding;
  public CompositeDisposable mCompositeDisposable;
  public TextView tvRightTitle;

  /**
   * The layout resource id that DataBindingUtil.setContentView inflates into mBinding.
   */
  protected abstract int onLayoutId();

  protected abstract void onInitView();

  protected abstract void onEvent();

  /**
   * The result must not be null, because onCreate calls methods on it straight away.
   */
  public abstract P setPresenter();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.i("task", "TaskId：" + this.getTaskId());
    ARouter.getInstance().inject(this);
    // The presenter exists before the layout is bound, so onInitView and onEvent can already use
    // it.
    mPresenter = setPresenter();
    mPresenter.setContext(this);
    // As a lifecycle observer, the presenter gets the activity's lifecycle events, including the
    // destroy event that clears its view.
    getLifecycle().addObserver(mPresenter);
    mPresenter.setBaseView(this);
    mBinding = DataBindingUtil.setContentView(this, onLayoutId());
    // This must follow setContentView, because titleBarMarginTop needs the bound root view.
    initImmersionBar(mBinding.getRoot());
    onInitView();
    onEvent();
    EventBus.getDefault().register(this);
    AppManager.getAppManager().addActivity(this);
  }

  protected int setStatusBarColor() {
    return R.color.color_FFFFFF;
  }

  protected Boolean isBarStatusFull() {
    return false;
  }

  protected void initImmersionBar(View view) {
    // Returning 0 from setStatusBarColor or true from isBarStatusFull gives a transparent bar over
    // the layout. Otherwise the bar is drawn in that colour and the root is pushed down below it.
    if (setStatusBarColor() == 0 || isBarStatusFull()) {
      // 透明状态栏
      ImmersionBar
          .with(this)
          .transparentStatusBar()
          .statusBarDarkFont(isDarkFont())
          .init();
    } else {
      ImmersionBar
          .with(this)
          .statusBarColor(setStatusBarColor())
          .statusBarDarkFont(isDarkFont())
          .titleBarMarginTop(view)     //解决状态栏和布局重叠问题
          .init();
    }
  }

  protected boolean isDarkFont() {
    return true;
  }

  /**
   * 用于消息接收
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void message(EventMessage<Object> objectEvent) {
    // Runs on the main thread and hands every EventMessage to eventMessage, which does nothing
    // unless a subclass overrides it.
    eventMessage(objectEvent);
  }

  protected void eventMessage(EventMessage<Object> objectEvent) {
  }

  public void clearDisposable() {
    if (mCompositeDisposable != null) {
      mCompositeDisposable.clear();
      // Set to null so a later addDisposable creates a fresh container instead of reusing a
      // cleared one.
      mCompositeDisposable = null;
    }
  }

  @Override
  protected void onDestroy() {
    release();
    super.onDestroy();
    AppManager.getAppManager().removeActivity(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wraps the base context in the stored app language before any resources load, so this
    // activity's strings come out in that language.
    String lang = LanguageTools.getInstance().getAppLanguage(newBase);
    super.attachBaseContext(LanguageTools.getInstance().attachBaseContext(newBase, lang));
  }

  public void click(View view, Consumer<Object> next) {
    // throttleFirst lets the first click through, then ignores clicks for 800ms; for clicks at 0,
    // 300 and 900ms, only the ones at 0 and 900 reach next.
    Disposable disposable = RxView.clicks(view).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(next);
    // Kept in the shared container so release disposes the click subscription when the activity is
    // destroyed.
    addDisposable(disposable);
  }

  public void addDisposable(Disposable disposable) {
    if (mCompositeDisposable == null) {
      mCompositeDisposable = new CompositeDisposable();
    }
    mCompositeDisposable.add(disposable);
  }

  public void showToast(String msg) {
    ToastUtils.showShort(msg);
  }

  protected void openActivity(Class<?> pClass) {
    if (!isFinishing()) {
      openActivity(pClass, null);
    }
  }

  public void toast(String string) {
    ToastUtils.showShort(string);
  }

  public void toast(int id) {
    ToastUtils.showShort(id);
  }

  protected void openActivity(Class<?> pClass, Bundle pBundle) {
    if (!isFinishing()) {
      Intent intent = new Intent(this, pClass);
      // SINGLE_TOP reuses the target if it is already at the top of the task, delivering the
      // intent to onNewIntent instead of opening a second copy.
      intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      if (pBundle != null) {
        intent.putExtras(pBundle);
      }
      startActivity(intent);
    }
  }

  protected void openActivityForResult(Class<?> pClass, int requestCode) {
    if (!isFinishing()) {
      openActivityForResult(pClass, null, requestCode);
    }
  }

  protected void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
    if (!isFinishing()) {
      Intent intent = new Intent(this, pClass);
      intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      if (pBundle != null) {
        intent.putExtras(pBundle);
      }
      startActivityForResult(intent, requestCode);
    }
  }

  protected void openActivity(String action) {
    if (!isFinishing()) {
      openActivity(action, null);
    }
  }

  protected void openActivity(String action, Bundle pBundle) {
    if (!isFinishing()) {
      // An implicit intent, resolved by the action string rather than by a class.
      Intent intent = new Intent(action);
      intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      if (pBundle != null) {
        intent.putExtras(pBundle);
      }
      startActivity(intent);
    }
  }

  /**
   * ARouter 跳转
   */
  public void routeActivity(String routeName) {
    // Navigates by a route path registered with ARouter, with no class reference to the target.
    ARouter.getInstance()
        .build(routeName)
        .navigation();
  }

  /**
   * ARouter 携带参数跳转
   */
  public void routeActivity(String routeName, Bundle bundle) {
    ARouter.getInstance()
        .build(routeName)
        .with(bundle)
        .navigation();
  }

  @Override
  public void release() {
    // Disposing click subscriptions here stops throttled handlers from firing on a destroyed
    // activity.
    clearDisposable();
    if (mPresenter != null) {
      mPresenter = null;
    }
    // Pairs with the register call in onCreate, so EventBus drops this activity after destroy.
    EventBus.getDefault().unregister(this);
  }
}
