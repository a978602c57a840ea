/*
 * Fetches one page of the user's picture-book shelf through the base presenter's addPost and hands
 * the page number back with the result or the failure. A view can then tell a first load from a
 * later page. Replies that arrive when no view is attached are dropped.
 */
package com.tortator.yuya.ui.cartoonbooks.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookItemBean;

import java.util.HashMap;
import java.util.Map;

public class CartoonBooksShelfPresenter extends BasePresenter<CartoonBooksShelfPresenter.CartoonBooksShelfView> {
    public interface CartoonBooksShelfView extends BaseView {
        default void onGetUserPicturebookShelfSuccess(int page, ListBean<PicturebookItemBean> data) {
        }

        default void onGetUserPicturebookShelfFail(int page, String code, String msg) {
        }
    }

    public void getUserPicturebookShelf(int page, int listRows) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("list_rows", listRows);
        addPost("69e82aa92de53", params, new ICallback<ListBean<PicturebookItemBean>>() {
            @Override
            public void onSuccess(ListBean<PicturebookItemBean> data) {
                // page comes from this request rather than the response, so it always matches the
                // data that was asked for.
                if (mBaseView != null) {
                    mBaseView.onGetUserPicturebookShelfSuccess(page, data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetUserPicturebookShelfFail(page, code, msg);
                }
            }
        });
    }
}
