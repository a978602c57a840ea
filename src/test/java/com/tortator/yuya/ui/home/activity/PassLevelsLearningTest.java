package com.tortator.yuya.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvera.frame.base.Standin;
import com.ixvera.frame.base.manager.AccountManger;
import com.tortator.yuya.R;
import com.tortator.yuya.Screens;
import com.tortator.yuya.ui.home.widget.CustomPickerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** Scene lessons: course page, daily goal, the learning screen and its VIP gate, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class PassLevelsLearningTest {

    @BeforeClass
    public static void server() {
        StandInServer.ensureStarted();
    }

    @After
    public void logOut() {
        AccountManger.getInstance().clearUserInfo();
    }

    private static String texts(View root) {
        List<String> t = new ArrayList<>();
        Screens.texts(root, t);
        return t.toString();
    }

    /** Sets a daily goal (the course page sends a user without one there), then starts the course's first level. */
    private static PassLevelsLearningActivity startCourse(String courseId, String isVip) throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PassLevelsSettingActivity.newInstance(home);
        PassLevelsSettingActivity goal = Standin.start(PassLevelsSettingActivity.class, Standin.nextStarted());
        CustomPickerView days = goal.findViewById(R.id.pickerDays);
        Standin.until(() -> {
            days.setSelectedIndex(1);
            return days.getSelectedIndex() == 1;
        });
        Standin.click(goal, R.id.btnComplete);
        Standin.toast("设置成功");

        PassLevelsDetailActivity.newInstance(home, courseId, isVip);
        PassLevelsDetailActivity course = Standin.start(PassLevelsDetailActivity.class, Standin.nextStarted());
        View root = course.findViewById(android.R.id.content);
        Standin.until(() -> texts(root).contains("共2个关卡"));
        Standin.click(course, R.id.btnStartLearning);
        return Standin.start(PassLevelsLearningActivity.class, Standin.nextStarted());
    }

    @Test
    public void freeLessonSentenceBySentenceThenTheNextLevel() throws Exception {
        Standin.logIn(Standin.newPhoneUser());
        PassLevelsLearningActivity a = startCourse("601", "0");
        View root = a.findViewById(android.R.id.content);
        Standin.until(() -> texts(root).contains("I'd like to check in, please.") && texts(root).contains("1/2"));

        Standin.clickAgain(a, R.id.btnNextSentence);
        Standin.until(() -> texts(root).contains("2/2") && texts(root).contains("继续学习"));
        Standin.clickAgain(a, R.id.btnNextSentence);
        Intent next = Standin.nextStarted();
        assertEquals(PassLevelsLearningActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6102", next.getStringExtra("level_id"));
    }

    @Test
    public void vipLessonStaysLockedForANonVip() throws Exception {
        Standin.logIn(Standin.newPhoneUser());
        PassLevelsLearningActivity a = startCourse("602", "1");
        View root = a.findViewById(android.R.id.content);
        Standin.until(() -> texts(root).contains("开通会员解锁全部内容"));
        Standin.clickAgain(a, R.id.btnNextSentence);
        assertTrue(texts(root).contains("1/2"));
    }
}
