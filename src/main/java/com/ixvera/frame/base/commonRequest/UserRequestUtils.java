/*
 * Collects profile changes for the logged-in user and posts them through an MVP presenter, and
 * also loads a user's info by id. An instance starts with a parameter map holding the current
 * user's id. The add methods fill that map in a fluent chain, which must end with updateInfo to
 * send the whole map. A successful update shows a toast, posts a refresh event on EventBus and
 * then calls the listener.
 */
package com.ixvera.frame.base.commonRequest;

import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.R;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserRequestUtils {

    private static UserRequestUtils utils;
    private BaseMVPPresenter mPresenter;
    private UserInfo userInfo;
    Map<String, Object> params;

    /**
     * Each call builds a new instance, so parameters never carry over from an earlier chain.
     */
    public static UserRequestUtils getInstance(BaseMVPPresenter presenter) {
        utils = new UserRequestUtils(presenter);
        return utils;
    }

    public UserRequestUtils(BaseMVPPresenter presenter) {
        mPresenter = presenter;
        // The account is read here, so the id sent belongs to whoever was logged in when the chain
        // began, and a user info must be available.
        userInfo = AccountManger.getInstance().getUserInfo();
        params = new HashMap<>();
        params.put("id", userInfo.userID());
    }

    /**
     * 设置性别
     */
    public UserRequestUtils addSex(int sex) {
        // Keys sit in a HashMap, so repeating an add method keeps only its last value.
        params.put("gender", sex);
        return this;
    }

    /**
     * 设置昵称
     */
    public UserRequestUtils addNickname(String name) {
        params.put("nickname", name);
        return this;
    }

    /**
     * 设置生日
     */
    public UserRequestUtils addBirthDay(String birthDay) {
        params.put("birthday", birthDay);
        return this;
    }

    /**
     * 设置签名
     */
    public UserRequestUtils addSign(String sign) {
        params.put("userSign", sign);
        return this;
    }


    public UserRequestUtils addHeaderImage(String image) {
        params.put("avatar", image);
        return this;
    }

    public UserRequestUtils addBgImage(String image) {
        params.put("background_image", image);
        return this;
    }

    /**
     * 请求回调
     */
    public interface ResultListener {
        void onSuccess();

        void onError();
    }

    /**
     * 更新用户信息
     */
    public void updateInfo(final ResultListener listener) {
        mPresenter.addJsonPost2("5cb54af125f1c", params, new ICallback<String>() {

            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort(mPresenter.context.getResources().getString(R.string.update_success));
                // The refresh event is posted before the listener's onSuccess is called.
                saveUserInfo();
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // Failure shows no toast; only the listener hears of it, and with a null listener
                // nothing happens.
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    /**
     * 发送用户信息已更新的事件
     */
    private void saveUserInfo() {
        EventBus.getDefault().post(new EventMessage(EventConstant.EVENT_REFRESH_MINE));
    }

    /**
     * 获取用户信息
     *
     * @param userID
     * @param callback
     */
    public void getUserInfo(String userID, ICallback<UserInfo> callback) {
        if (mPresenter == null) {
            if (callback != null) {
                // With no presenter the callback fails at once with code "-1" rather than
                // throwing.
                callback.onFail("-1", "presenter is null");
            }
            return;
        }
        // A separate map, so fields added for updateInfo are not sent with this lookup.
        Map<String, Object> map = new HashMap<>();
        map.put("id", userID);
        mPresenter.addGet2("5c78c4772da97", map, callback);
    }
}
