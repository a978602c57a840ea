/*
 * Shows the pronunciation report for one level and lets the user retake it, retry single sentences
 * or move to the next level. The level ID, optional course ID, VIP flag and optional level list
 * come from the launching intent. onResume fetches the report each time the screen is shown, then
 * fills the score card, the counts and the sentence list. When no level list arrived,
 * getPassLevelsDetail loads the course's levels so nextLevel can find the current position and the
 * following ID. Retake, sentence retry and next level all go through
 * PassLevelsNavigateHelper.checkTaskAndNavigate with the stored level, course and VIP values.
 */
package com.tortator.yuya.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityPassLevelsResultBinding;
import com.tortator.yuya.ui.home.PassLevelsNavigateHelper;
import com.tortator.yuya.ui.home.adapter.PassLevelsWeaknessAdapter;
import com.tortator.yuya.ui.home.bean.PassLevelsReportBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pass Levels Result Activity
 */
public class PassLevelsResultActivity extends BaseMVPActivity<ActivityPassLevelsResultBinding> {

    /**
     * Bundle keys shared by newInstance and onInitView; both sides must use the same key or the
     * value reads back as null.
     */
    private static final String KEY_LEVEL_ID = "level_id";
    private static final String KEY_COURSE_ID = "course_id";
    private static final String KEY_COURSE_IS_VIP = "course_is_vip";


    private PassLevelsWeaknessAdapter mAdapter;
    /**
     * Sentence list from the latest report; retryWeakness indexes into it with adapter positions,
     * so it must be the same list handed to the adapter.
     */
    private List<PassLevelsReportBean.SentenceBean> weaknessList;
    private String levelId;
    private String courseId; // Course ID for navigation
    /**
     * Starts as an empty string and is replaced by the intent extra, or later by a non-empty
     * is_vip from the level list response.
     */
    private String courseIsVip = ""; // Course's is_vip flag

    // Navigation: Level list
    private List<String> allLevelIds; // All level IDs in the same course

    // Dynamic data from API
    private float accuracy = 0f;
    /**
     * The scores keep their previous values when the report returns an empty string, and drop to 0
     * only when a non-empty string fails to parse.
     */
    private float fluency = 0f;
    private float completeness = 0f;

    // Performance details
    private int totalCount = 0;
    /**
     * Same rule as the scores: an empty string keeps the last count, and an unparseable one sets
     * it to 0.
     */
    private int goodCount = 0;
    private int poorCount = 0;

    /**
     * Overload without a VIP flag; it passes null, which the other overload leaves out of the
     * bundle.
     */
    public static void newInstance(Context context, String levelId, String courseId) {
        newInstance(context, levelId, courseId, null);
    }

    public static void newInstance(Context context, String levelId, String courseId, String courseIsVip) {
        Intent intent = new Intent(context, PassLevelsResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_LEVEL_ID, levelId);
        // An empty course ID or VIP flag is left out of the bundle, so onInitView reads null for
        // the course and the empty-string default for the flag.
        if (!TextUtils.isEmpty(courseId)) {
            bundle.putString(KEY_COURSE_ID, courseId);
        }
        if (!TextUtils.isEmpty(courseIsVip)) {
            bundle.putString(KEY_COURSE_IS_VIP, courseIsVip);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        // Get level ID and course ID from intent
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            levelId = bundle.getString(KEY_LEVEL_ID);
            courseId = bundle.getString(KEY_COURSE_ID);
            // The empty-string default keeps courseIsVip non-null when the extra is absent.
            courseIsVip = bundle.getString(KEY_COURSE_IS_VIP, "");
            
            // Get level list from intent
            java.util.ArrayList<String> idsList = bundle.getStringArrayList("all_level_ids");
            // Neither newInstance overload adds this list or the current_level_index extra, so
            // both arrive only when the caller builds the intent with them. An empty list is
            // ignored so that the course's levels are fetched instead, and a missing index stays
            // at -1.
            if (idsList != null && !idsList.isEmpty()) {
                allLevelIds = new ArrayList<>(idsList);
            }
            
            // Get current level index if provided
            currentLevelIndex = bundle.getInt("current_level_index", -1);
        }

        // Without a level ID neither the report request nor any navigation can be built, so the
        // screen closes.
        if (TextUtils.isEmpty(levelId)) {
            ToastUtils.showLong("关卡ID不能为空");
            finish();
            return;
        }

        // Setup RecyclerView
        setupRecyclerView();

        // Get level list for navigation if not already from intent
        if ((allLevelIds == null || allLevelIds.isEmpty()) && !TextUtils.isEmpty(courseId)) {
            // This runs only when the intent carried no list and a course ID exists; nextLevel
            // also triggers the same fetch on demand.
            getPassLevelsDetail();
        }
    }

    @Override
    protected void onResume() {
        // Reloading here means that returning from a retake or a retry shows the new scores
        // without restarting the activity.
        super.onResume();
        // Refresh data every time the page is shown (including when returning from other activities)
        getPassLevelsReport();
    }

    @Override
    protected void onEvent() {
        // Back button
        click(mBinding.ivBack, view -> finish());

        // Share button
        click(mBinding.ivShare, view -> {
            shareResult();
        });

        // Retake button - Check task first before navigating
        click(mBinding.btnRetake, view -> {
            if (!TextUtils.isEmpty(levelId)) {
                // A null sentence ID asks the helper for the whole level rather than one sentence.
                PassLevelsNavigateHelper.checkTaskAndNavigate(
                        this, 
                        mPresenter,
                        levelId, 
                        null, 
                        courseId,
                        courseIsVip
                );
            }
        });

        // Next level button
        click(mBinding.btnNextLevel, view -> {
            nextLevel();
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_pass_levels_result;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * Get level report data from backend
     */
    private void getPassLevelsReport() {
        Map<String, Object> params = new HashMap<>();
        params.put("scenecourselistlevel_id", levelId);

        // Each successful response updates the six numeric fields, redraws the card and counts,
        // and replaces the adapter data, so repeated onResume loads do not stack rows.
        mPresenter.addPost2("6912d86ff0162", params, new ICallback<PassLevelsReportBean>() {
            @Override
            public void onSuccess(PassLevelsReportBean data) {
                if (data != null) {
                    // Parse assessment scores
                    if (!TextUtils.isEmpty(data.getPronAccuracy())) {
                        try {
                            accuracy = Float.parseFloat(data.getPronAccuracy());
                        } catch (NumberFormatException e) {
                            accuracy = 0f;
                        }
                    }

                    if (!TextUtils.isEmpty(data.getPronFluency())) {
                        try {
                            fluency = Float.parseFloat(data.getPronFluency());
                        } catch (NumberFormatException e) {
                            fluency = 0f;
                        }
                    }

                    if (!TextUtils.isEmpty(data.getPronCompletion())) {
                        try {
                            completeness = Float.parseFloat(data.getPronCompletion());
                        } catch (NumberFormatException e) {
                            completeness = 0f;
                        }
                    }

                    // Parse performance details
                    if (!TextUtils.isEmpty(data.getStudy_total_num())) {
                        try {
                            totalCount = Integer.parseInt(data.getStudy_total_num());
                        } catch (NumberFormatException e) {
                            totalCount = 0;
                        }
                    }

                    if (!TextUtils.isEmpty(data.getStudy_good_num())) {
                        try {
                            goodCount = Integer.parseInt(data.getStudy_good_num());
                        } catch (NumberFormatException e) {
                            goodCount = 0;
                        }
                    }

                    if (!TextUtils.isEmpty(data.getStudy_not_good_num())) {
                        try {
                            poorCount = Integer.parseInt(data.getStudy_not_good_num());
                        } catch (NumberFormatException e) {
                            poorCount = 0;
                        }
                    }

                    // Parse sentence pronunciation list
                    weaknessList = data.getList();

                    // Setup UI
                    setupScoreCard();
                    setupPerformanceView();

                    // Update RecyclerView
                    if (weaknessList != null) {
                        mAdapter.setNewInstance(weaknessList);
                    } else {
                        // A null list is swapped for an empty one so rows from a previous load
                        // disappear; weaknessList itself stays null, which retryWeakness checks.
                        mAdapter.setNewInstance(new ArrayList<>());
                    }
                } else {
                    ToastUtils.showLong("获取数据失败");
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // Falls back to a fixed message when the server sends none.
                ToastUtils.showLong(TextUtils.isEmpty(msg) ? "获取数据失败" : msg);
            }
        });
    }

    /**
     * Setup score card from API data
     */
    private void setupScoreCard() {
        // Accuracy and fluency show one decimal and completeness none; for example 87.46 becomes
        // "87.5" and 99.6 becomes "100". String.format uses the default locale, so the decimal
        // separator follows the device.
        mBinding.tvAccuracyValue.setText(String.format("%.1f", accuracy));
        mBinding.tvFluencyValue.setText(String.format("%.1f", fluency));
        mBinding.tvCompletenessValue.setText(String.format("%.0f", completeness));
    }

    /**
     * Setup performance view from API data
     */
    private void setupPerformanceView() {
        mBinding.tvTotalCount.setText(String.valueOf(totalCount));
        mBinding.tvGoodCount.setText(String.valueOf(goodCount));
        mBinding.tvPoorCount.setText(String.valueOf(poorCount));
    }

    /**
     * Setup RecyclerView with adapter
     */
    private void setupRecyclerView() {
        // Starts with an empty list; the report callback fills it, so mAdapter is created here in
        // onInitView before the first onResume response can arrive.
        mAdapter = new PassLevelsWeaknessAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvWeakness.setLayoutManager(layoutManager);
        mBinding.rvWeakness.setAdapter(mAdapter);

        // Add child click listeners
        mAdapter.addChildClickViewIds(R.id.btnRetry);
        // Only the retry button inside a row reacts, and its position maps directly into
        // weaknessList.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btnRetry) {
                retryWeakness(position);
            }
        });
    }

    /**
     * Share result action
     */
    private void shareResult() {
        // Navigate to share page
        PassLevelsShareActivity.newInstance(this);
    }

    /**
     * Retry specific weakness
     */
    private void retryWeakness(int position) {
        // The bounds check covers a click on a position that no longer exists after the list was
        // replaced.
        if (weaknessList != null && position >= 0 && position < weaknessList.size()) {
            PassLevelsReportBean.SentenceBean sentence = weaknessList.get(position);
            if (sentence != null) {
                // The sentence ID goes along with the level so the helper can open that one
                // sentence; it is passed even when empty.
                String sentenceId = sentence.getScenecourselistlevelsentence_id();
                // Navigate to training with the sentence ID
                if (!TextUtils.isEmpty(levelId)) {
                    PassLevelsNavigateHelper.checkTaskAndNavigate(
                            this, 
                            mPresenter, 
                            levelId, 
                            sentenceId,
                            courseId,
                            courseIsVip
                    );
                }
            }
        }
    }

    /**
     * Next level action
     */
    private void nextLevel() {
        // Check if we have level list
        if (allLevelIds == null || allLevelIds.isEmpty()) {
            // Try to get level list if we have courseId
            if (!TextUtils.isEmpty(courseId)) {
                // With no list yet, the first tap only starts the fetch; the user has to tap again
                // once the list has loaded.
                ToastUtils.showLong("正在获取关卡信息，请稍候");
                getPassLevelsDetail();
                return;
            } else {
                // If no level list and no courseId, just finish
                finish();
                return;
            }
        }

        // Calculate current level index if not already calculated
        if (currentLevelIndex < 0) {
            // An index from the intent or from getPassLevelsDetail is used as given; otherwise it
            // is found by matching levelId and stays -1 when there is no match.
            currentLevelIndex = findCurrentLevelIndex();
        }

        // Check if there is a next level
        if (currentLevelIndex >= 0 && currentLevelIndex < allLevelIds.size() - 1) {
            // Get next level ID
            String nextLevelId = allLevelIds.get(currentLevelIndex + 1);
            // Example: with the list [a, b, c] and current level b, the index is 1, which is below
            // size - 1 = 2, so c is opened. On c the index 2 fails that test and the last-level
            // toast shows, as it does for an unknown level with index -1.
            if (!TextUtils.isEmpty(nextLevelId)) {
                // Navigate to next level using unified navigation
                PassLevelsNavigateHelper.checkTaskAndNavigate(
                        this, 
                        mPresenter, 
                        nextLevelId, 
                        null, 
                        courseId,
                        courseIsVip
                );
                // The result page closes right after handing off to the helper, so going back
                // skips it.
                finish(); // Close current result page
            } else {
                ToastUtils.showShort("下一关卡ID为空");
            }
        } else {
            // Already at last level
            ToastUtils.showShort("已经是最后一关了");
        }
    }

    // Index of the current level in allLevelIds
    private int currentLevelIndex = -1;

    /**
     * Find current level index in the list
     */
    private int findCurrentLevelIndex() {
        // Returns the first matching position, or -1 when the list, the level ID or a match is
        // missing; -1 is the shared "unknown" value for currentLevelIndex.
        if (allLevelIds == null || allLevelIds.isEmpty() || TextUtils.isEmpty(levelId)) {
            return -1;
        }
        for (int i = 0; i < allLevelIds.size(); i++) {
            if (levelId.equals(allLevelIds.get(i))) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * Get level list from API for navigation
     */
    private void getPassLevelsDetail() {
        if (TextUtils.isEmpty(courseId)) {
            return; // Can't get level list without courseId
        }
        
        Map<String, Object> params = new HashMap<>();
        params.put("scenecourselist_id", courseId);

        mPresenter.addPost2("6911a5626c911", params, new ICallback<com.tortator.yuya.ui.home.bean.PassLevelsDetailBean>() {
            @Override
            public void onSuccess(com.tortator.yuya.ui.home.bean.PassLevelsDetailBean data) {
                // An empty or missing level list leaves the current list, index and VIP flag
                // unchanged.
                if (data != null && data.getLevel_list() != null && !data.getLevel_list().isEmpty()) {
                    // Get is_vip from response
                    if (!TextUtils.isEmpty(data.getIs_vip())) {
                        courseIsVip = data.getIs_vip();
                    }
                    
                    // Save level list for navigation
                    allLevelIds = new ArrayList<>();
                    // The list is rebuilt from scratch, skipping null levels and blank IDs, so
                    // positions refer to the filtered list. The index is then recomputed from it,
                    // replacing any value that came from the intent.
                    for (com.tortator.yuya.ui.home.bean.PassLevelsDetailBean.LevelBean level : data.getLevel_list()) {
                        if (level != null && !TextUtils.isEmpty(level.getAid())) {
                            allLevelIds.add(level.getAid());
                        }
                    }
                    // Update current level index
                    currentLevelIndex = findCurrentLevelIndex();
                }
            }

            // A failure leaves allLevelIds as it was, so nextLevel requests it again on the next
            // tap.
            @Override
            public void onFail(String code, String msg) {
                // Silently fail
            }
        });
    }
}
