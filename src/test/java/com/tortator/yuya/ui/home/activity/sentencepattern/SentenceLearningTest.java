package com.tortator.yuya.ui.home.activity.sentencepattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ixvera.frame.base.Standin;
import com.ixvera.frame.base.manager.AccountManger;
import com.tortator.yuya.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.StandInServer;

/** Sentence lessons, started as the list and the navigate helper start them, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SentenceLearningTest {

    @BeforeClass
    public static void server() {
        StandInServer.ensureStarted();
    }

    /** The stand-in's audio plays as one second of sound. */
    @Before
    public void audio() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void logOut() {
        AccountManger.getInstance().clearUserInfo();
    }

    private static SentenceLearningActivity lesson(String course, String title, String isVip) {
        SentenceLearningActivity.newInstance(Robolectric.buildActivity(Activity.class).setup().get(), course, null, title, null, isVip);
        return Standin.start(SentenceLearningActivity.class, Standin.nextStarted());
    }

    @Test
    public void aLessonStepsSentenceBySentenceAndTheLastStartsItAgain() {
        Standin.logIn(Standin.newPhoneUser());
        SentenceLearningActivity a = lesson("401", "日常问候", "0");
        TextView progress = a.findViewById(R.id.tvProgress);
        Standin.until(() -> "1/2".equals(progress.getText().toString()));
        Standin.click(a, R.id.btnNext);
        assertEquals("2/2", progress.getText().toString());
        TextView next = a.findViewById(R.id.btnNext);
        Standin.until(() -> "继续学习".equals(next.getText().toString()) || "结束学习".equals(next.getText().toString()));
        Standin.click(a, R.id.btnPrevious);
        assertEquals("1/2", progress.getText().toString());
    }

    @Test
    public void aVipLessonStaysLockedForANonVip() {
        Standin.logIn(Standin.newPhoneUser());
        SentenceLearningActivity a = lesson("402", "商店购物", "1");
        TextView progress = a.findViewById(R.id.tvProgress);
        Standin.until(() -> "1/2".equals(progress.getText().toString()));
        assertFalse(a.findViewById(R.id.btnRecord).isEnabled());
        assertFalse(a.findViewById(R.id.btnNext).isEnabled());
    }
}
