/*
 * Fragment base that wires a presenter, a data binding, EventBus delivery and throttled clicks
 * into the fragment lifecycle. onCreate builds the presenter through setPresenter, hands it the
 * host activity and this view, and registers for events. onCreateView inflates onLayoutId, and
 * onViewCreated then calls onInitView and onEvent, so both can use mBinding. Click subscriptions
 * end with the view, while release in onDestroy clears other disposables, drops the presenter and
 * unregisters from EventBus.
 */
package com.ixvera.network.base.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ixvera.basic.event.EventMessage;
import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment 版的 BaseBindingActivity：presenter、DataBinding、EventBus 与点击防抖。
 * setPresenter 可以返回 null（纯展示页面）。
 */
public abstract class BaseBindingFragment<P extends BasePresenter, B extends ViewDataBinding> extends Fragment implements BaseView {
    protected P mPresenter;
    protected B mBinding;
    /**
     * Created lazily by addDisposable and set back to null by clearDisposable, so it is null until
     * first use and after each clear.
     */
    public CompositeDisposable mCompositeDisposable;
    /**
     * Holds only click subscriptions and is emptied in onDestroyView; clear rather than dispose
     * keeps it usable when the view is created again.
     */
    private final CompositeDisposable mClickDisposable = new CompositeDisposable();

    protected abstract int onLayoutId();

    protected abstract void onInitView();

    protected abstract void onEvent();

    protected abstract P setPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = setPresenter();
        if (mPresenter != null) {
            // The cast requires the host to be an AppCompatActivity; any other host throws
            // ClassCastException here.
            mPresenter.setContext((AppCompatActivity) getActivity());
            // Observes the fragment's lifecycle rather than the view's, so the presenter follows
            // the fragment from onCreate to onDestroy.
            getLifecycle().addObserver(mPresenter);
            mPresenter.setBaseView(this);
        }
        // EventBus rejects registering a class with no @Subscribe method; message below supplies
        // one.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, onLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView();
        onEvent();
    }

    /**
     * 用于消息接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(EventMessage<Object> objectEvent) {
        eventMessage(objectEvent);
    }

    protected void eventMessage(EventMessage<Object> objectEvent) {
    }

    public void click(View view, Consumer<Object> next) {
        // throttleFirst passes the first click in each 800 ms window; taps at 0, 300 and 900 ms
        // deliver only those at 0 and 900.
        Disposable disposable = RxView.clicks(view).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(next);
        mClickDisposable.add(disposable);
    }

    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    protected void openActivity(Class<?> pClass) {
        // Skips the start when the fragment has no activity or the activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(), pClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        mClickDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    @Override
    public void release() {
        clearDisposable();
        mPresenter = null;
        EventBus.getDefault().unregister(this);
    }
}
