/*
 * Shows one course's book information and its list of levels, fetched from the server each time
 * the page resumes, and sends the user into a level. onInitView must run first: it reads the
 * course id, finishes the page when that id is empty, and creates the favorite control and adapter
 * that the fetch callback fills. The VIP flag starts from the intent, is replaced by any non-empty
 * server value, and is passed to every level navigation. Studied levels open the result page, and
 * the others go through the task check in PassLevelsNavigateHelper.
 */
package com.tortator.yuya.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityPassLevelsDetailBinding;
import com.tortator.yuya.ui.home.CourseFavoriteControl;
import com.tortator.yuya.ui.home.PassLevelsNavigateHelper;
import com.tortator.yuya.ui.home.adapter.PassLevelsDetailAdapter;
import com.tortator.yuya.ui.home.bean.PassLevelsDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通关关卡详情页
 */
public class PassLevelsDetailActivity extends BaseMVPActivity<ActivityPassLevelsDetailBinding> {

    private static final String KEY_COURSE_ID = "course_id";
    private static final String KEY_COURSE_IS_VIP = "course_is_vip";

    private String courseId;
    /**
     * This is empty rather than null when no flag was supplied.
     */
    private String courseIsVip = "";
    private PassLevelsDetailAdapter mAdapter;
    private CourseFavoriteControl courseFavorite;

    /**
     * Holds a copy of the adapter data for the start button, and setupLevelList keeps the two in
     * step.
     */
    private List<PassLevelsDetailBean.LevelBean> levelBeanList = new ArrayList<>();

    public static void newInstance(Context context, String courseId) {
        newInstance(context, courseId, null);
    }

    public static void newInstance(Context context, String courseId, String courseIsVip) {
        Intent intent = new Intent(context, PassLevelsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COURSE_ID, courseId);
        // The VIP extra is only written when non-empty, and onInitView then defaults it to an
        // empty string.
        if (!TextUtils.isEmpty(courseIsVip)) {
            bundle.putString(KEY_COURSE_IS_VIP, courseIsVip);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_pass_levels_detail;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onInitView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseId = bundle.getString(KEY_COURSE_ID);
            courseIsVip = bundle.getString(KEY_COURSE_IS_VIP, "");
        }
        // Without a course id nothing can be fetched, so the page closes before any view setup.
        if (TextUtils.isEmpty(courseId)) {
            ToastUtils.showLong("课本ID不能为空");
            finish();
            return;
        }

        setupGradientBackground();
        setupNavigationBar();
        // This is created here because the fetch callback sets its selected state.
        courseFavorite = new CourseFavoriteControl(this, mBinding.courseFavorite, true, courseId);
        setupRecyclerView();
        setupBottomButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次进入页面都重新获取关卡详情，保证关卡状态、进度等数据及时刷新
        getPassLevelsDetail();
    }

    @Override
    protected void onEvent() {
        click(mBinding.btnStartLearning, v -> {
            startLearning();
        });
    }

    /**
     * 开始学习
     */
    private void startLearning() {
        if (levelBeanList == null || levelBeanList.isEmpty()) {
            ToastUtils.showLong("关卡数据为空，请稍后再试");
            return;
        }

        // 在关卡列表中找到第一个 is_study 不等于 1 的 aid
        String firstLevelId = null;
        // Picks the first level whose is_study is not 1. Example: with a1 studied and a2 not, a2
        // is chosen; if all levels are studied, or the match has an empty aid, the first level a1
        // is used.
        for (PassLevelsDetailBean.LevelBean levelBean : levelBeanList) {
            if (!"1".equals(levelBean.getIs_study())) {
                firstLevelId = levelBean.getAid();
                break;
            }
        }

        // 未找到时使用第一个关卡
        if (TextUtils.isEmpty(firstLevelId)) {
            firstLevelId = levelBeanList.get(0).getAid();
        }

        // The id is still empty at this point only when the first level itself has no aid.
        if (TextUtils.isEmpty(firstLevelId)) {
            ToastUtils.showLong("关卡ID为空");
            return;
        }

        String levelId = firstLevelId;
        // The level id, the course id and the current VIP flag are passed on, with null as the
        // second argument.
        PassLevelsNavigateHelper.checkTaskAndNavigate(this, mPresenter, levelId, null, courseId, courseIsVip);
    }

    /**
     * 设置渐变背景
     */
    private void setupGradientBackground() {
        mBinding.rootLayout.setBackgroundResource(R.drawable.bg_pass_levels_detail_gradient);
    }

    private void setupNavigationBar() {
    }

    /**
     * 设置书籍信息区域
     */
    private void setupBookInfo(PassLevelsDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }

        // 设置课本标题
        if (!TextUtils.isEmpty(detailBean.getTitle())) {
            mBinding.tvBookTitle.setText(detailBean.getTitle());
        }

        // 设置课本副标题：一级分类 | 二级分类
        String subtitle = !TextUtils.isEmpty(detailBean.getOne_cate()) ? detailBean.getOne_cate() : "";
        if (!TextUtils.isEmpty(detailBean.getTwo_cate())) {
            if (!TextUtils.isEmpty(subtitle)) {
                subtitle = subtitle + " | " + detailBean.getTwo_cate();
            } else {
                subtitle = detailBean.getTwo_cate();
            }
        }
        if (!TextUtils.isEmpty(subtitle)) {
            mBinding.tvBookSubtitle.setText(subtitle);
        }

        // 设置课本描述
        if (!TextUtils.isEmpty(detailBean.getIntroduction())) {
            mBinding.tvBookDescription.setText(detailBean.getIntroduction());
        }

        // A missing thumbnail falls back to the default wide image instead of keeping an old
        // cover.
        if (!TextUtils.isEmpty(detailBean.getThumb())) {
            ImageLoader.loadNetImageOptimized(this, detailBean.getThumb(),
                    R.mipmap.ic_default_wide, mBinding.ivBookCover, 0, 0);
        } else {
            mBinding.ivBookCover.setImageResource(R.mipmap.ic_default_wide);
        }

        // 设置关卡数量
        if (!TextUtils.isEmpty(detailBean.getLevel_num())) {
            mBinding.tvLevelCount.setText("共" + detailBean.getLevel_num() + "个关卡");
        }
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        mAdapter = new PassLevelsDetailAdapter(this);
        mBinding.rvLevels.setAdapter(mAdapter);

        // 设置item点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the adapter's own data, so the position matches what is shown.
            PassLevelsDetailBean.LevelBean levelBean = mAdapter.getData().get(position);
            if (levelBean == null) {
                ToastUtils.showLong("关卡数据为空");
                return;
            }

            String levelId = levelBean.getAid();
            String isStudy = levelBean.getIs_study();

            if (TextUtils.isEmpty(levelId)) {
                ToastUtils.showLong("关卡ID为空");
                return;
            }

            // 如果 is_study 等于 1，跳转到 PassLevelsResultActivity
            if ("1".equals(isStudy)) {
                PassLevelsResultActivity.newInstance(this, levelId, courseId, courseIsVip);
            } else {
                // 否则跳转到通关关卡内容学习页面
                PassLevelsNavigateHelper.checkTaskAndNavigate(this, mPresenter, levelId, null, courseId, courseIsVip);
            }
        });
    }

    /**
     * 设置RecyclerView数据
     */
    private void setupLevelList(List<PassLevelsDetailBean.LevelBean> levelList) {
        // The adapter receives the incoming list while levelBeanList holds its own copy of the
        // items. A null or empty list clears both, so startLearning then reports no data.
        if (levelList != null && !levelList.isEmpty()) {
            levelBeanList.clear();
            levelBeanList.addAll(levelList);
            mAdapter.setNewInstance(levelList);
        } else {
            mAdapter.setNewInstance(new ArrayList<>());
            levelBeanList.clear();
        }
    }

    /**
     * 设置底部按钮区域
     */
    private void setupBottomButton() {
        // 底部按钮已经在布局中设置好了
    }

    /**
     * 获取通关关卡详情
     */
    private void getPassLevelsDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("scenecourselist_id", courseId);
        // Fetch failures are silent, and only a null body shows a toast. A non-empty server VIP
        // value overrides the intent value before the list is rebuilt.
        mPresenter.addPost2("6911a5626c911", params, new ICallback<PassLevelsDetailBean>(false) {
            @Override
            public void onSuccess(PassLevelsDetailBean bean) {
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getIs_vip())) {
                        courseIsVip = bean.getIs_vip();
                    }
                    courseFavorite.setSelected(bean.getIs_collection());
                    setupBookInfo(bean);
                    setupLevelList(bean.getLevel_list());
                } else {
                    ToastUtils.showLong("获取数据失败");
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }
}
