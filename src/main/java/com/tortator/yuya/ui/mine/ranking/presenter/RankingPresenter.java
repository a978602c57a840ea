/*
 * Sends the ranking request and forwards its outcome to the attached view.
 */
package com.tortator.yuya.ui.mine.ranking.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.callback.ICallback;
import com.tortator.yuya.ui.mine.ranking.bean.RankingResponseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 排行榜 Presenter
 */
public class RankingPresenter extends BasePresenter<RankingPresenter.RankingView> {

    public void getRanking(int rankingType) {
        Map<String, Object> paramMap = new HashMap<>();
        // The value is whatever the caller passes; RankingPagerFragment passes its tab type plus
        // 1.
        paramMap.put("type", rankingType); // 排行榜类型

        addPost("691af827c565c", paramMap, new ICallback<RankingResponseBean>() {
            @Override
            public void onSuccess(RankingResponseBean data) {
                // Both callbacks are dropped when mBaseView is null, so no view method runs in
                // that case.
                if (mBaseView != null) {
                    mBaseView.onGetRankingSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String error) {
                if (mBaseView != null) {
                    mBaseView.onGetRankingFail(code, error);
                }
            }
        });
    }

    /**
     * Both methods default to empty bodies, so an implementer overrides only the outcome it
     * handles.
     */
    public interface RankingView extends BaseView {
        default void onGetRankingSuccess(RankingResponseBean responseBean) {
        }

        default void onGetRankingFail(String code, String error) {
        }
    }
}
