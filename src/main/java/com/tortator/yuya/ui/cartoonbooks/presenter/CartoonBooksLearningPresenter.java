/*
 * Sends the picture-book detail, voice-evaluation upload and collection requests through the base
 * presenter's addPost. The detail and collection results go to the attached view's callbacks,
 * which are skipped when no view is attached. The upload, and any request made through addPost2,
 * hand their results straight to a callback the caller supplies. The view's methods all have empty
 * defaults, so a screen overrides only the results it handles.
 */
package com.tortator.yuya.ui.cartoonbooks.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.callback.ICallback;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookCollectionBean;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookInfoBean;
import com.tortator.yuya.ui.home.bean.VoicePingceBean;

import java.util.HashMap;
import java.util.Map;

public class CartoonBooksLearningPresenter extends BasePresenter<CartoonBooksLearningPresenter.CartoonBooksLearningView> {
    public interface CartoonBooksLearningView extends BaseView {
        default void onGetPicturebookInfoSuccess(PicturebookInfoBean data) {
        }

        default void onGetPicturebookInfoFail(String code, String msg) {
        }

        default void onPicturebookCollectionSuccess(PicturebookCollectionBean data) {
        }

        default void onPicturebookCollectionFail(String code, String msg) {
        }
    }

    public void getPicturebookInfo(String picturebookId) {
        Map<String, Object> params = new HashMap<>();
        params.put("picturebook_id", picturebookId);
        addPost("69e1f04570687", params, new ICallback<PicturebookInfoBean>() {
            @Override
            public void onSuccess(PicturebookInfoBean data) {
                // The null check drops a reply that comes back after the view is gone.
                if (mBaseView != null) {
                    mBaseView.onGetPicturebookInfoSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetPicturebookInfoFail(code, msg);
                }
            }
        });
    }

    /**
     * The caller builds the parameters and handles the reply itself, so nothing is routed through
     * the view.
     */
    public void uploadPicturebookStreamingVoicePingce(Map<String, Object> params, ICallback<VoicePingceBean> callback) {
        addPost("69e1f4ab6d120", params, callback);
    }

    /**
     * Lets code outside this presenter send any request key through the same addPost path, with
     * its own typed callback.
     */
    public <T> void addPost2(String method, Map<String, Object> params, ICallback<T> callback) {
        addPost(method, params, callback);
    }

    public void picturebookCollection(String pictureBookId) {
        Map<String, Object> params = new HashMap<>();
        try {
            // The id is sent as a number when it parses, and as the original string otherwise:
            // "42" becomes 42, while "abc" stays "abc".
            params.put("picturebook_id", Integer.parseInt(pictureBookId));
        } catch (NumberFormatException e) {
            params.put("picturebook_id", pictureBookId);
        }
        addPost("69e82a3ad5956", params, new ICallback<PicturebookCollectionBean>(false) {
            @Override
            public void onSuccess(PicturebookCollectionBean data) {
                if (mBaseView != null) {
                    mBaseView.onPicturebookCollectionSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onPicturebookCollectionFail(code, msg);
                }
            }
        });
    }
}
