/*
 * Fetches one page of the user's picture-book records through the base presenter's addPost. The
 * record list is filtered by the isFinish flag. The isFinish value and page number are passed back
 * with each success or failure. This lets the view put results into the matching list when both
 * record types load at once.
 */
package com.tortator.yuya.ui.cartoonbooks.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookItemBean;

import java.util.HashMap;
import java.util.Map;

public class CartoonBooksRecordPresenter extends BasePresenter<CartoonBooksRecordPresenter.CartoonBooksRecordView> {
    public interface CartoonBooksRecordView extends BaseView {
        default void onGetUserPicturebookSuccess(int isFinish, int page, ListBean<PicturebookItemBean> data) {
        }

        default void onGetUserPicturebookFail(int isFinish, int page, String code, String msg) {
        }
    }

    public void getUserPicturebookRecord(int isFinish, int page, int listRows) {
        Map<String, Object> params = new HashMap<>();
        params.put("is_finish", isFinish);
        params.put("page", page);
        params.put("list_rows", listRows);
        // Both callbacks reuse the captured isFinish and page, and do nothing when no view is
        // attached.
        addPost("69e1f8fd3c617", params, new ICallback<ListBean<PicturebookItemBean>>() {
            @Override
            public void onSuccess(ListBean<PicturebookItemBean> data) {
                if (mBaseView != null) {
                    mBaseView.onGetUserPicturebookSuccess(isFinish, page, data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetUserPicturebookFail(isFinish, page, code, msg);
                }
            }
        });
    }
}
