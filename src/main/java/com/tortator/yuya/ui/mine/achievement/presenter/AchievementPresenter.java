/*
 * Fetches achievement data with three POST requests and hands each result to the attached
 * AchievementView. Each public method builds a parameter map and calls addPost with an endpoint
 * key. An anonymous ICallback then forwards onSuccess or onFail to the matching view callback,
 * after checking that mBaseView is not null. The methods share no state besides the inherited
 * mBaseView and need no call order. getAchievementDetail is the only one that sends a parameter.
 */
package com.tortator.yuya.ui.mine.achievement.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.callback.ICallback;
import com.tortator.yuya.ui.mine.bean.AchievementBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成就相关Presenter
 */
public class AchievementPresenter extends BasePresenter<AchievementPresenter.AchievementView> {
    
    /**
     * All six callbacks have empty default bodies, so a view overrides only the success and
     * failure pair for the requests it makes. Results with no override are dropped without effect.
     */
    public interface AchievementView extends BaseView {
        /**
         * 获取所有成就成功
         */
        default void onGetAllAchievementSuccess(List<AchievementBean> achievements) {
        }
        
        /**
         * 获取所有成就失败
         */
        default void onGetAllAchievementFail(String code, String msg) {
        }
        
        /**
         * 获取用户成就成功
         */
        default void onGetUserAchievementSuccess(List<AchievementBean> achievements) {
        }
        
        /**
         * 获取用户成就失败
         */
        default void onGetUserAchievementFail(String code, String msg) {
        }
        
        /**
         * 获取成就详情成功
         */
        default void onGetAchievementDetailSuccess(AchievementBean achievement) {
        }
        
        /**
         * 获取成就详情失败
         */
        default void onGetAchievementDetailFail(String code, String msg) {
        }
    }
    
    /**
     * 获取所有成就列表
     */
    public void getAllAchievement() {
        Map<String, Object> map = new HashMap<>();

        // The map stays empty, so the full list is requested with no parameters; the ICallback
        // type argument fixes the list of AchievementBean that onSuccess receives.
        addPost("691c484e12817", map, new ICallback<List<AchievementBean>>() {
            @Override
            public void onSuccess(List<AchievementBean> data) {
                // The callback can run while mBaseView is null; the check then drops the result
                // instead of throwing a NullPointerException, as in every callback of this class.
                if (mBaseView != null) {
                    mBaseView.onGetAllAchievementSuccess(data);
                }
            }
            
            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetAllAchievementFail(code, msg);
                }
            }
        });
    }
    
    /**
     * 获取用户成就数据
     */
    public void getUserAchievement() {
        Map<String, Object> map = new HashMap<>();

        // Unlike the other two requests, this one constructs its ICallback with false; apart from
        // that and the endpoint key it matches getAllAchievement.
        addPost("691d25eddadc4", map, new ICallback<List<AchievementBean>>(false) {
            @Override
            public void onSuccess(List<AchievementBean> data) {
                if (mBaseView != null) {
                    mBaseView.onGetUserAchievementSuccess(data);
                }
            }
            
            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetUserAchievementFail(code, msg);
                }
            }
        });
    }
    
    /**
     * 获取成就详情
     * @param achievementId 成就ID
     */
    public void getAchievementDetail(String achievementId) {
        Map<String, Object> map = new HashMap<>();
        // The id is sent under the key aid, and a null achievementId is still put because HashMap
        // accepts null values.
        map.put("aid", achievementId);

        addPost("691d2a3371e0f", map, new ICallback<AchievementBean>() {
            @Override
            public void onSuccess(AchievementBean data) {
                if (mBaseView != null) {
                    mBaseView.onGetAchievementDetailSuccess(data);
                }
            }
            
            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetAchievementDetailFail(code, msg);
                }
            }
        });
    }
}
