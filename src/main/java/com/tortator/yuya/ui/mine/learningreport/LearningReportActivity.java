/*
 * Shows a user's learning report: a greeting with name and avatar, four summary counters, and a
 * two-series line chart that can be toggled between month and week views. Opening the screen asks
 * the presenter for the report, and the result comes back through the view callback. The callback
 * fills the header and counters, caches the bean, and always ends on the month tab. After that,
 * the tab clicks rebuild the chart from the cached bean without fetching again.
 */
package com.tortator.yuya.ui.mine.learningreport;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityLearningReportBinding;
import com.tortator.yuya.ui.mine.learningreport.bean.LearningReportBean;
import com.tortator.yuya.ui.mine.learningreport.presenter.LearningReportPresenter;
import com.tortator.yuya.ui.mine.learningreport.view.LineChartView;

import java.util.ArrayList;
import java.util.List;

public class LearningReportActivity extends BaseBindingActivity<LearningReportPresenter,
        ActivityLearningReportBinding> implements LearningReportPresenter.LearningReportView {

    /**
     * Tracks which tab is selected, so a click on the tab already selected does not redraw the
     * chart. It starts false, which matches the month tab that updateView selects once data
     * arrives.
     */
    private boolean isWeekMode = false;
    /**
     * Holds the last report received so that switching tabs can rebuild the chart locally. It
     * stays null until the first successful callback, and both chart builders then draw an empty
     * chart.
     */
    private LearningReportBean reportData;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, LearningReportActivity.class);
        context.startActivity(intent);
    }

    @Override
    public LearningReportPresenter setPresenter() {
        return new LearningReportPresenter();
    }




    @Override
    protected void onInitView() {
        // The request is asynchronous, so the views keep their layout defaults until
        // onGetLearningReportSuccess runs.
        mPresenter.getLearningReport();
    }

    @Override
    protected void onEvent() {
        click(mBinding.ivBack, v -> finish());
        click(mBinding.ivShare, v -> {
            ShareLearningReportActivity.newInstance(this);
        });
        click(mBinding.tvWeek, v -> {
            // Each tab click only acts when it would change the mode, so repeated taps on the
            // active tab neither rebuild the series nor restyle the tabs.
            if (!isWeekMode) {
                switchToWeek();
            }
        });
        click(mBinding.tvMonth, v -> {
            if (isWeekMode) {
                switchToMonth();
            }
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * Each counter falls back to "0", and the duration to "0h", when its string is null or empty.
     * The name and avatar are only set when present, so the layout defaults remain otherwise.
     */
    private void updateView(LearningReportBean data) {
        if (data == null) return;
        
        this.reportData = data;
        
        if (!TextUtils.isEmpty(data.getNickname())) {
            mBinding.tvUserName.setText("HI~" + data.getNickname());
        }
        
        if (!TextUtils.isEmpty(data.getAvatar())) {
            ImageLoader.loadNetImage(this, data.getAvatar(), 
                    R.mipmap.ava_default, mBinding.ivUserAvatar);
        }
        
        if (!TextUtils.isEmpty(data.getDuration())) {
            mBinding.tvTotalTime.setText(data.getDuration() + "h");
        } else {
            mBinding.tvTotalTime.setText("0h");
        }
        
        if (!TextUtils.isEmpty(data.getStudy_sentence_num())) {
            mBinding.tvSentenceCount.setText(data.getStudy_sentence_num());
        } else {
            mBinding.tvSentenceCount.setText("0");
        }
        
        if (!TextUtils.isEmpty(data.getStudy_word_num())) {
            mBinding.tvWordCount.setText(data.getStudy_word_num());
        } else {
            mBinding.tvWordCount.setText("0");
        }
        
        if (!TextUtils.isEmpty(data.getClockin_num())) {
            mBinding.tvCheckInDays.setText(data.getClockin_num());
        } else {
            mBinding.tvCheckInDays.setText("0");
        }
        
        // Every new report resets the tab to month, even if the user had selected week before the
        // data arrived.
        switchToMonth();
    }

    private void initMonthChart() {
        // With no cached report, or a null or empty month list, both series are cleared instead of
        // keeping the previous chart.
        if (reportData == null || reportData.getMonth_data() == null || reportData.getMonth_data().isEmpty()) {
            mBinding.lineChart.setData(new ArrayList<>(), new ArrayList<>());
            return;
        }
        
        List<LineChartView.DataPoint> speedData = new ArrayList<>();
        List<LineChartView.DataPoint> accuracyData = new ArrayList<>();
        
        for (LearningReportBean.MonthDataBean item : reportData.getMonth_data()) {
            String label = formatMonthString(item.getMonthstr());
            
            String scoreStr = item.getSuggestedScore();
            String accuracyStr = item.getAccuracy_rate();
            
            // Each value defaults to 0 and is only replaced by a successful parse, so an empty or
            // malformed string plots as 0 rather than throwing.
            float speed = 0f;
            float accuracy = 0f;
            
            try {
                if (!TextUtils.isEmpty(scoreStr)) {
                    speed = Float.parseFloat(scoreStr);
                }
            } catch (NumberFormatException e) {
                speed = 0f;
            }
            
            try {
                if (!TextUtils.isEmpty(accuracyStr)) {
                    // Strips the percent sign before parsing. For example, " 85.5% " becomes
                    // "85.5", then 85.5f.
                    String accuracyNum = accuracyStr.replace("%", "").trim();
                    accuracy = Float.parseFloat(accuracyNum);
                }
            } catch (NumberFormatException e) {
                accuracy = 0f;
            }
            
            // The int cast truncates toward zero, so 72.9 plots as 72 and 85.5 plots as 85. Both
            // series share the same label for each item, which keeps them aligned point for point.
            speedData.add(new LineChartView.DataPoint(label, (int) speed));
            accuracyData.add(new LineChartView.DataPoint(label, (int) accuracy));
        }
        
        mBinding.lineChart.setData(speedData, accuracyData);
    }
    
    // Turns "yyyy-MM" or "MM" into a month label such as "3月"
    private String formatMonthString(String monthStr) {
        if (TextUtils.isEmpty(monthStr)) {
            return "";
        }
        
        // For example, "X-03" splits into ["X", "03"], and the last part parses to 3, giving "3月".
        // A non-numeric last part is kept as text, so "X-ab" gives "ab月".
        if (monthStr.contains("-")) {
            String[] parts = monthStr.split("-");
            if (parts.length >= 2) {
                String monthPart = parts[parts.length - 1];
                try {
                    int month = Integer.parseInt(monthPart);
                    return month + "月";
                } catch (NumberFormatException e) {
                    return monthPart + "月";
                }
            }
        }
        
        // This is reached when there is no dash or the split yields fewer than two parts. "5-"
        // splits to ["5"], fails to parse as a whole, and becomes "5-月", while "03" becomes "3月".
        try {
            int month = Integer.parseInt(monthStr);
            return month + "月";
        } catch (NumberFormatException e) {
            return monthStr + "月";
        }
    }

    /**
     * The tab styling is applied before the data check, so the week tab looks selected even when
     * the chart is cleared. Week labels are passed through as-is, while month labels go through
     * formatMonthString. Otherwise the parsing matches initMonthChart.
     */
    private void switchToWeek() {
        isWeekMode = true;
        mBinding.tvWeek.setBackgroundResource(R.drawable.bg_chart_tab_selected);
        mBinding.tvWeek.setTextColor(getResources().getColor(R.color.white));
        mBinding.tvMonth.setBackgroundResource(R.drawable.bg_chart_tab_unselected);
        mBinding.tvMonth.setTextColor(getResources().getColor(R.color.color_666666));
        
        if (reportData == null || reportData.getWeek_data() == null || reportData.getWeek_data().isEmpty()) {
            mBinding.lineChart.setData(new ArrayList<>(), new ArrayList<>());
            return;
        }
        
        List<LineChartView.DataPoint> speedData = new ArrayList<>();
        List<LineChartView.DataPoint> accuracyData = new ArrayList<>();
        
        for (LearningReportBean.WeekDataBean item : reportData.getWeek_data()) {
            String label = item.getDaystr();
            
            String scoreStr = item.getSuggestedScore();
            String accuracyStr = item.getAccuracy_rate();
            
            float speed = 0f;
            float accuracy = 0f;
            
            try {
                if (!TextUtils.isEmpty(scoreStr)) {
                    speed = Float.parseFloat(scoreStr);
                }
            } catch (NumberFormatException e) {
                speed = 0f;
            }
            
            try {
                if (!TextUtils.isEmpty(accuracyStr)) {
                    String accuracyNum = accuracyStr.replace("%", "").trim();
                    accuracy = Float.parseFloat(accuracyNum);
                }
            } catch (NumberFormatException e) {
                accuracy = 0f;
            }
            
            speedData.add(new LineChartView.DataPoint(label, (int) speed));
            accuracyData.add(new LineChartView.DataPoint(label, (int) accuracy));
        }
        
        mBinding.lineChart.setData(speedData, accuracyData);
    }

    /**
     * Restyles the tabs, then rebuilds the month series from the cached report.
     */
    private void switchToMonth() {
        isWeekMode = false;
        mBinding.tvMonth.setBackgroundResource(R.drawable.bg_chart_tab_selected);
        mBinding.tvMonth.setTextColor(getResources().getColor(R.color.white));
        mBinding.tvWeek.setBackgroundResource(R.drawable.bg_chart_tab_unselected);
        mBinding.tvWeek.setTextColor(getResources().getColor(R.color.color_666666));
        initMonthChart();
    }



    @Override
    public void onGetLearningReportSuccess(LearningReportBean data) {
        // A null result is ignored, so whatever is already displayed stays in place.
        if (data != null) {
            updateView(data);
        }
    }

    @Override
    public void onGetLearningReportFail(String code, String msg) {
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_learning_report;
    }
}
