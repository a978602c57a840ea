/*
 * Shows a purchased course package as a horizontal row of levels above three course sections, each
 * with a list that can be collapsed. onInitView reads the package id from the launch intent, then
 * requests the package name and the level list. A successful level load selects the first level
 * and requests that level's course info, and tapping another level repeats that request.
 * bindCourseInfo fills each section through bindSection, which keeps every item of the section in
 * a full list field. refreshSectionList then hands the adapter either that whole list or only its
 * first item, depending on the section's expanded flag.
 */
package com.tortator.yuya.ui.classpackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityClassPackagePurchasedDetailBinding;
import com.tortator.yuya.ui.classpackage.adapter.ClassPackageCourseAdapter;
import com.tortator.yuya.ui.classpackage.adapter.ClassPackageLevelAdapter;
import com.tortator.yuya.ui.classpackage.bean.ClassPackageCourseInfoBean;
import com.tortator.yuya.ui.classpackage.bean.ClassPackageDetailBean;
import com.tortator.yuya.ui.classpackage.bean.ClassPackageLevelBean;
import com.tortator.yuya.ui.classpackage.helper.ClassPackageNavigateHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassPackagePurchasedDetailActivity extends BaseMVPActivity<ActivityClassPackagePurchasedDetailBinding> {
    /**
     * Intent extra key for the package id; getClassPackageName and getCourseInfo also use the same
     * string as the request parameter name for that id.
     */
    private static final String KEY_PACKAGE_ID = "coursepackagelist_id";

    private String packageId;

    private ClassPackageLevelAdapter levelAdapter;

    private ClassPackageCourseAdapter sentenceAdapter;

    private ClassPackageCourseAdapter sceneAdapter;

    private ClassPackageCourseAdapter wordAdapter;

    /**
     * Complete item lists per section, kept apart from the adapters' data so a collapsed section
     * showing one item can be expanded again without a new request.
     */
    private final List<ClassPackageCourseInfoBean.CourseItemBean> fullSentenceList = new ArrayList<>();

    private final List<ClassPackageCourseInfoBean.CourseItemBean> fullSceneList = new ArrayList<>();

    private final List<ClassPackageCourseInfoBean.CourseItemBean> fullWordList = new ArrayList<>();

    /**
     * Id of the selected level; getCourseInfo returns early while it is empty, which stays true
     * until getLevelList or a level tap sets it.
     */
    private String currentLevelId;

    /**
     * Index in levelAdapter's data of the item marked selected; it starts at 0, so a tap on the
     * first level is ignored as a repeat of the current selection.
     */
    private int selectedLevelPos;

    /**
     * Expanded flags per section; bindCourseInfo resets all three to false, so every reload of
     * course info shows the sections collapsed.
     */
    private boolean sentenceExpanded;

    private boolean sceneExpanded;

    private boolean wordExpanded;

    /**
     * True until the first onResume, so that resume skips a reload; the initial course info is
     * requested by getLevelList once the levels arrive.
     */
    private boolean isFirstResume = true;

    /**
     * Starts this screen with the package id in the extras; a null or empty id makes onInitView
     * close it again.
     */
    public static void newInstance(Context context, String id) {
        Intent intent = new Intent(context, ClassPackagePurchasedDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PACKAGE_ID, id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_class_package_purchased_detail;
    }

    @Override
    protected void onInitView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            packageId = bundle.getString(KEY_PACKAGE_ID);
        }
        // Every request needs the package id, so without one a long toast is shown and the
        // activity finishes before any list is set up or any request sent.
        if (TextUtils.isEmpty(packageId)) {
            ToastUtils.showLong("课程包ID不能为空");
            finish();
            return;
        }
        initLevelList();
        initCourseLists();
        getClassPackageName();
        getLevelList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes, such as coming back from a course opened here, request course info again
        // for the current level so the progress shown is reloaded.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        getCourseInfo();
    }

    @Override
    protected void onEvent() {
        click(mBinding.ivBack, v -> finish());
        // Each toggle flips its own flag and redraws only that section from its full list, with
        // the arrow rotation animated.
        click(mBinding.llSentenceExpand, v -> {
            sentenceExpanded = !sentenceExpanded;
            refreshSectionList(sentenceAdapter, fullSentenceList, sentenceExpanded, mBinding.llSentenceExpand, mBinding.tvSentenceExpand, mBinding.ivSentenceExpand, true);
        });
        click(mBinding.llSceneExpand, v -> {
            sceneExpanded = !sceneExpanded;
            refreshSectionList(sceneAdapter, fullSceneList, sceneExpanded, mBinding.llSceneExpand, mBinding.tvSceneExpand, mBinding.ivSceneExpand, true);
        });
        click(mBinding.llWordExpand, v -> {
            wordExpanded = !wordExpanded;
            refreshSectionList(wordAdapter, fullWordList, wordExpanded, mBinding.llWordExpand, mBinding.tvWordExpand, mBinding.ivWordExpand, true);
        });
    }

    private void initLevelList() {
        levelAdapter = new ClassPackageLevelAdapter();
        mBinding.rvLevel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvLevel.setAdapter(levelAdapter);
        levelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the already selected level does nothing, which avoids a duplicate course
            // info request.
            if (selectedLevelPos == position) {
                return;
            }
            List<ClassPackageLevelBean> data = levelAdapter.getData();
            // The old index is bounds-checked because the level data may have been replaced since
            // it was stored; both changed rows are then redrawn by position before the new level's
            // aid is requested.
            if (selectedLevelPos >= 0 && selectedLevelPos < data.size()) {
                data.get(selectedLevelPos).setSelected(false);
                levelAdapter.notifyItemChanged(selectedLevelPos);
            }
            data.get(position).setSelected(true);
            levelAdapter.notifyItemChanged(position);
            selectedLevelPos = position;
            currentLevelId = data.get(position).getAid();
            getCourseInfo();
        });
    }

    private void initCourseLists() {
        sentenceAdapter = new ClassPackageCourseAdapter();
        sceneAdapter = new ClassPackageCourseAdapter();
        wordAdapter = new ClassPackageCourseAdapter();

        mBinding.rvSentence.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvScene.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvWord.setLayoutManager(new LinearLayoutManager(this));

        mBinding.rvSentence.setAdapter(sentenceAdapter);
        mBinding.rvScene.setAdapter(sceneAdapter);
        mBinding.rvWord.setAdapter(wordAdapter);

        // Each section's start button opens the tapped course through the helper, passing the
        // presenter and a fixed type string that differs per section.
        sentenceAdapter.setOnStartClickListener(bean -> ClassPackageNavigateHelper.openCourse(this, mPresenter, "2", bean));
        sceneAdapter.setOnStartClickListener(bean -> ClassPackageNavigateHelper.openCourse(this, mPresenter, "3", bean));
        wordAdapter.setOnStartClickListener(bean -> ClassPackageNavigateHelper.openCourse(this, mPresenter, "1", bean));
    }

    private void getClassPackageName() {
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_PACKAGE_ID, packageId);
        mPresenter.addPost2("6a54c4aaa4e37", map, new ICallback<ClassPackageDetailBean>(false) {
            @Override
            public void onSuccess(ClassPackageDetailBean bean) {
                // The title changes only for a non-empty name; a failed request or empty name
                // leaves the layout's title in place.
                if (bean != null && !TextUtils.isEmpty(bean.getName())) {
                    mBinding.tvTitle.setText(bean.getName());
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void getLevelList() {
        mPresenter.addPost2("6a54c51ca8b7a", new HashMap<>(), new ICallback<List<ClassPackageLevelBean>>() {
            @Override
            public void onSuccess(List<ClassPackageLevelBean> data) {
                // With no levels the row is cleared and no course info is requested, so the
                // sections keep whatever they last showed.
                if (data == null || data.isEmpty()) {
                    levelAdapter.setNewInstance(new ArrayList<>());
                    return;
                }
                // Only the first level is marked selected, overriding any selected state in the
                // response, and selectedLevelPos and currentLevelId are set to match before the
                // request.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelected(i == 0);
                }
                selectedLevelPos = 0;
                currentLevelId = data.get(0).getAid();
                levelAdapter.setNewInstance(data);
                getCourseInfo();
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void getCourseInfo() {
        // Guards both ids, so calls from onResume before the levels load are ignored.
        if (TextUtils.isEmpty(packageId) || TextUtils.isEmpty(currentLevelId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_PACKAGE_ID, packageId);
        map.put("coursepackagelevel_id", currentLevelId);
        mPresenter.addPost2("6a54c566a4862", map, new ICallback<ClassPackageCourseInfoBean>() {
            @Override
            public void onSuccess(ClassPackageCourseInfoBean data) {
                bindCourseInfo(data);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void bindCourseInfo(ClassPackageCourseInfoBean data) {
        // Flags reset before binding so bindSection receives false and each section starts
        // collapsed.
        sentenceExpanded = false;
        sceneExpanded = false;
        wordExpanded = false;
        // Null data hides all three sections and their expand bars and empties the full lists; the
        // adapters themselves keep their previous items while hidden.
        if (data == null) {
            mBinding.llSentenceSection.setVisibility(View.GONE);
            mBinding.llSceneSection.setVisibility(View.GONE);
            mBinding.llWordSection.setVisibility(View.GONE);
            mBinding.llSentenceExpand.setVisibility(View.GONE);
            mBinding.llSceneExpand.setVisibility(View.GONE);
            mBinding.llWordExpand.setVisibility(View.GONE);
            fullSentenceList.clear();
            fullSceneList.clear();
            fullWordList.clear();
            return;
        }
        bindSection(mBinding.llSentenceSection, mBinding.tvSentenceVocab, mBinding.tvSentenceLesson, mBinding.tvSentenceLevelNum, mBinding.progressSentenceSection,
                sentenceAdapter, fullSentenceList, sentenceExpanded, mBinding.llSentenceExpand, mBinding.tvSentenceExpand, mBinding.ivSentenceExpand,
                data.getSentence_data());
        bindSection(mBinding.llSceneSection, mBinding.tvSceneVocab, mBinding.tvSceneLesson, mBinding.tvSceneLevelNum, mBinding.progressSceneSection,
                sceneAdapter, fullSceneList, sceneExpanded, mBinding.llSceneExpand, mBinding.tvSceneExpand, mBinding.ivSceneExpand,
                data.getScene_data());
        bindSection(mBinding.llWordSection, mBinding.tvWordVocab, mBinding.tvWordLesson, mBinding.tvWordLevelNum, mBinding.progressWordSection,
                wordAdapter, fullWordList, wordExpanded, mBinding.llWordExpand, mBinding.tvWordExpand, mBinding.ivWordExpand,
                data.getWord_data());
    }

    private void bindSection(
            View sectionView,
            TextView tvVocab,
            TextView tvLesson,
            TextView tvLevelNum,
            ProgressBar progressView,
            ClassPackageCourseAdapter adapter,
            List<ClassPackageCourseInfoBean.CourseItemBean> targetList,
            boolean expanded,
            View expandView,
            TextView tvExpand,
            ImageView ivExpand,
            ClassPackageCourseInfoBean.CourseSectionBean sectionBean
    ) {
        // Cleared first so a section with no data ends with an empty full list, matching its
        // hidden state.
        targetList.clear();
        if (sectionBean == null || sectionBean.getData() == null || sectionBean.getData().isEmpty()) {
            sectionView.setVisibility(View.GONE);
            expandView.setVisibility(View.GONE);
            adapter.setNewInstance(new ArrayList<>());
            return;
        }
        sectionView.setVisibility(View.VISIBLE);
        targetList.addAll(sectionBean.getData());
        // A missing total falls back to "0", and a missing lesson count falls back to the item
        // count; for example 4 items with an empty level_num show 4 before the lesson suffix. The
        // level-count text always uses the item count.
        String totalNum = TextUtils.isEmpty(sectionBean.getTotal_num()) ? "0" : sectionBean.getTotal_num();
        String levelNum = TextUtils.isEmpty(sectionBean.getLevel_num()) ? String.valueOf(targetList.size()) : sectionBean.getLevel_num();
        tvVocab.setText(totalNum);
        tvLesson.setText(levelNum + "课时");
        tvLevelNum.setText("共" + targetList.size() + "个关卡");
        progressView.setProgress(calcAverageProgress(targetList));
        // Not animated here, so the arrow snaps to its collapsed angle when new data is bound.
        refreshSectionList(adapter, targetList, expanded, expandView, tvExpand, ivExpand, false);
    }

    private void refreshSectionList(
            ClassPackageCourseAdapter adapter,
            List<ClassPackageCourseInfoBean.CourseItemBean> fullList,
            boolean expanded,
            View expandView,
            TextView tvExpand,
            ImageView ivExpand,
            boolean animate
    ) {
        // The expand bar appears only for more than one item; for example with 3 items, collapsed
        // gives the adapter a list holding just item 0 and expanded gives all 3, while a single
        // item is always shown in full with no bar.
        boolean showExpand = fullList.size() > 1;
        expandView.setVisibility(showExpand ? View.VISIBLE : View.GONE);
        if (showExpand) {
            tvExpand.setText(expanded ? "收起" : "展开");
            float rotation = expanded ? 180f : 0f;
            if (animate) {
                ivExpand.animate().rotation(rotation).setDuration(200).start();
            } else {
                // Cancelling a running rotation keeps it from continuing after the rotation is set
                // directly.
                ivExpand.animate().cancel();
                ivExpand.setRotation(rotation);
            }
        }
        if (!showExpand || expanded) {
            // The adapter gets its own ArrayList copy rather than the full list itself or a
            // subList view of it.
            adapter.setNewInstance(new ArrayList<>(fullList));
            return;
        }
        adapter.setNewInstance(new ArrayList<>(fullList.subList(0, 1)));
    }

    /**
     * Each item's progress is parsed by the adapter's parseProgress (a null item passes null),
     * summed as ints, divided as a float and rounded; for example 30, 45 and 100 give 175 / 3 =
     * 58.33, shown as 58. An empty or null list returns 0 instead of dividing by zero.
     */
    private static int calcAverageProgress(List<ClassPackageCourseInfoBean.CourseItemBean> list) {
        if (list == null || list.isEmpty()) {
            return 0;
        }
        int sum = 0;
        for (ClassPackageCourseInfoBean.CourseItemBean item : list) {
            sum += ClassPackageCourseAdapter.parseProgress(item == null ? null : item.getProgress());
        }
        return Math.round(sum * 1f / list.size());
    }
}
