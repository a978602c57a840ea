/*
 * Loads the picture-book categories and paged, filtered book lists through the base presenter's
 * addPost, and passes each result to the attached view. The list callbacks echo the category id
 * and page they were asked for. With these, a view can tell which request a reply belongs to when
 * several are in flight, for example while switching categories or loading more pages. All view
 * methods have empty defaults.
 */
package com.tortator.yuya.ui.cartoonbooks.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookCateBean;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartoonBooksPresenter extends BasePresenter<CartoonBooksPresenter.CartoonBooksView> {
    public interface CartoonBooksView extends BaseView {
        default void onGetPicturebookCateSuccess(List<PicturebookCateBean> data) {
        }

        default void onGetPicturebookCateFail(String code, String msg) {
        }

        default void onGetPicturebookListSuccess(String cateId, int page, ListBean<PicturebookItemBean> data) {
        }

        default void onGetPicturebookListFail(String cateId, int page, String code, String msg) {
        }
    }

    public void getPicturebookCate() {
        // The category request sends no parameters, only an empty map.
        addPost("69e1fa575ed9c", new HashMap<>(), new ICallback<List<PicturebookCateBean>>() {
            @Override
            public void onSuccess(List<PicturebookCateBean> data) {
                if (mBaseView != null) {
                    mBaseView.onGetPicturebookCateSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetPicturebookCateFail(code, msg);
                }
            }
        });
    }

    public void getPicturebookList(String cateId, String keyword, int page, int listRows) {
        Map<String, Object> params = new HashMap<>();
        params.put("cate_id", cateId);
        params.put("page", page);
        params.put("list_rows", listRows);
        // The keyword is trimmed and omitted entirely when it is null or only whitespace: "  fox "
        // is sent as "fox", and "   " sends no keyword key at all.
        if (keyword != null && !keyword.trim().isEmpty()) {
            params.put("keyword", keyword.trim());
        }
        addPost("69e1eab622f98", params, new ICallback<ListBean<PicturebookItemBean>>() {
            @Override
            public void onSuccess(ListBean<PicturebookItemBean> data) {
                if (mBaseView != null) {
                    // cateId and page are captured from this call, not read from the response, so
                    // they always match the request that produced the data.
                    mBaseView.onGetPicturebookListSuccess(cateId, page, data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetPicturebookListFail(cateId, page, code, msg);
                }
            }
        });
    }
}
