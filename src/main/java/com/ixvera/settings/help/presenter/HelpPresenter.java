/*
 * Fetches help-center data for a HelpView: the category list, a paged and optionally filtered
 * article list, one article's detail, and a rating of an article. Each public method builds a
 * parameter map, issues one request through addGet or addPost, and routes the result to the
 * matching success or fail callback on mBaseView. List and detail responses are patched so id and
 * createTime are filled from aid and create_time when the server leaves them empty. Detail and
 * rating calls with a blank article id fail at once without sending a request.
 */
package com.ixvera.settings.help.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.settings.bean.HelpBean;
import com.ixvera.settings.bean.HelpCategoryBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 帮助中心Presenter
 */
public class HelpPresenter extends BasePresenter<HelpPresenter.HelpView> {

    /**
     * Every callback has an empty default body, so a view implements only the callbacks for the
     * requests it actually makes.
     */
    public interface HelpView extends BaseView {
        /**
         * 获取分类成功
         */
        default void onCategorySuccess(List<HelpCategoryBean> dataList) {}
        
        /**
         * 获取分类失败
         */
        default void onCategoryFail(String code, String msg) {}
        
        /**
         * 获取帮助列表成功
         * @param dataList 帮助列表数据
         * @param pageNum 当前页码
         */
        default void onHelpListSuccess(List<HelpBean> dataList, int pageNum) {}
        
        /**
         * 获取帮助列表失败
         */
        default void onHelpListFail(String code, String msg) {}
        
        /**
         * 获取文章详情成功
         */
        default void onArticleDetailSuccess(HelpBean detail) {}
        
        /**
         * 获取文章详情失败
         */
        default void onArticleDetailFail(String code, String msg) {}
        
        /**
         * 评价文章成功
         */
        default void onEvaluateArticleSuccess() {}
        
        /**
         * 评价文章失败
         */
        default void onEvaluateArticleFail(String code, String msg) {}
    }

    /**
     * 获取帮助分类
     */
    public void getCategoryData() {
        // No parameters are sent, and whatever list arrives, null included, is passed on
        // unchanged.
        addPost("691689e574394", new HashMap<>(), new ICallback<List<HelpCategoryBean>>() {
            @Override
            public void onSuccess(List<HelpCategoryBean> dataList) {
                // The view is checked when the response arrives rather than when the request
                // starts; with no view attached the result is dropped.
                if (HelpPresenter.this.mBaseView != null) {
                    HelpPresenter.this.mBaseView.onCategorySuccess(dataList);
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                if (HelpPresenter.this.mBaseView != null) {
                    HelpPresenter.this.mBaseView.onCategoryFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 获取帮助文章列表
     * @param categoryId 分类ID（可为null）
     * @param keyword 搜索关键词（可为null）
     * @param pageNum 页码
     */
    public void getHelpList(String categoryId, String keyword, int pageNum) {
        Map<String, Object> map = new HashMap<>();
        // 默认分类ID为3
        Integer finalCategoryId = 3;
        // Category id resolution: null, blank or non-numeric input keeps the default 3, otherwise
        // the trimmed number is used, so " 12 " sends 12 and "abc" sends 3.
        if (categoryId != null && !categoryId.trim().isEmpty()) {
            try {
                finalCategoryId = Integer.parseInt(categoryId.trim());
            } catch (NumberFormatException e) {
                // 如果转换失败，使用默认值3
                finalCategoryId = 3;
            }
        }
        map.put("category_id", finalCategoryId);
        // A blank keyword is left out of the map rather than sent empty, and a present one is sent
        // trimmed.
        if (keyword != null && !keyword.trim().isEmpty()) {
            map.put("keyword", keyword.trim());
        }
        // pageNum is sent as given and echoed back in onHelpListSuccess so the view knows which
        // page the returned list belongs to.
        map.put("pageNum", pageNum);
        
        addGet("6421a00e4fa4e", map, new ICallback<List<HelpBean>>() {
            @Override
            public void onSuccess(List<HelpBean> dataList) {
                if (HelpPresenter.this.mBaseView != null) {
                    // 更新数据，确保id字段正确（如果id为空但aid有值，使用aid）
                    if (dataList != null) {
                        for (HelpBean item : dataList) {
                            // The fallbacks only fill empty fields: an item with aid "15" and no
                            // id gets id "15", while an existing id is never overwritten;
                            // create_time fills createTime the same way.
                            if (item.getAid() != null && !item.getAid().isEmpty() 
                                    && (item.getId() == null || item.getId().isEmpty())) {
                                item.setId(item.getAid());
                            }
                            // 确保createTime字段正确映射
                            if (item.getCreate_time() != null && !item.getCreate_time().isEmpty() 
                                    && (item.getCreateTime() == null || item.getCreateTime().isEmpty())) {
                                item.setCreateTime(item.getCreate_time());
                            }
                        }
                    }
                    // Also reached when dataList is null, since only the loop is guarded, so the
                    // view must accept a null list.
                    HelpPresenter.this.mBaseView.onHelpListSuccess(dataList, pageNum);
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                if (HelpPresenter.this.mBaseView != null) {
                    HelpPresenter.this.mBaseView.onHelpListFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 获取文章详情
     * @param articleId 文章ID
     */
    public void getArticleDetail(String articleId) {
        // A null or blank id is rejected locally with an empty error code, so no request is sent.
        if (articleId == null || articleId.trim().isEmpty()) {
            if (mBaseView != null) {
                mBaseView.onArticleDetailFail("", "文章ID为空");
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // 尝试转换为 int 类型
        try {
            // Numeric ids go out as an Integer and others as the trimmed string: "42" sends 42,
            // while "a-7" sends "a-7".
            map.put("article_id", Integer.parseInt(articleId.trim()));
        } catch (NumberFormatException e) {
            // 如果转换失败，使用字符串
            map.put("article_id", articleId.trim());
        }
        addGet("64219c5dc8d0d", map, new ICallback<HelpBean>() {
            @Override
            public void onSuccess(HelpBean detail) {
                if (HelpPresenter.this.mBaseView != null) {
                    if (detail != null) {
                        // 确保id字段正确
                        if (detail.getAid() != null && !detail.getAid().isEmpty() 
                                && (detail.getId() == null || detail.getId().isEmpty())) {
                            detail.setId(detail.getAid());
                        }
                        // 确保createTime字段正确映射
                        if (detail.getCreate_time() != null && !detail.getCreate_time().isEmpty() 
                                && (detail.getCreateTime() == null || detail.getCreateTime().isEmpty())) {
                            detail.setCreateTime(detail.getCreate_time());
                        }
                        HelpPresenter.this.mBaseView.onArticleDetailSuccess(detail);
                    } else {
                        // A successful response with no body is reported as a failure with an
                        // empty code, so onArticleDetailSuccess never receives null.
                        HelpPresenter.this.mBaseView.onArticleDetailFail("", "文章数据为空");
                    }
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                if (HelpPresenter.this.mBaseView != null) {
                    HelpPresenter.this.mBaseView.onArticleDetailFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 评价文章
     * @param articleId 文章ID
     * @param isAdopt 是否采用
     */
    public void evaluateArticle(String articleId, int isAdopt) {
        if (articleId == null || articleId.trim().isEmpty()) {
            if (mBaseView != null) {
                mBaseView.onEvaluateArticleFail("", "文章ID为空");
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // isAdopt is sent exactly as given; no range check is done here.
        map.put("is_adopt", isAdopt);
        // 尝试转换为 int 类型
        try {
            map.put("article_id", Integer.parseInt(articleId.trim()));
        } catch (NumberFormatException e) {
            // 如果转换失败，使用字符串
            map.put("article_id", articleId.trim());
        }
        // The response body is ignored; any success only triggers onEvaluateArticleSuccess.
        addPost("6920409cb64c3", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object detail) {
                if (HelpPresenter.this.mBaseView != null) {
                    HelpPresenter.this.mBaseView.onEvaluateArticleSuccess();
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                if (HelpPresenter.this.mBaseView != null) {
                    HelpPresenter.this.mBaseView.onEvaluateArticleFail(errorCode, errorMsg);
                }
            }
        });
    }
}
