package com.ixvera.base.widget.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.app.CommonApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The toolbars show their title and right button; back closes the screen unless the page takes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class ToolBarViewTest {

    @Test
    public void backFinishesAndRightButtonCallsBack() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        ToolBarView bar = new ToolBarView(activity);
        activity.setContentView(bar);
        int[] right = {0};
        bar.setTitleText("扫一扫");
        bar.setRightTitle("相册");
        bar.setOnRightClick(() -> right[0]++);

        assertEquals("扫一扫", bar.tvTitle.getText().toString());
        bar.tvRight.performClick();
        assertEquals(1, right[0]);
        bar.getBackView().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void twoViewHandsBackToThePage() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        ToolBarTwoView bar = new ToolBarTwoView(activity);
        activity.setContentView(bar);
        int[] left = {0};
        bar.setOnRightClick(new ToolBarTwoView.OnToolBarClick() {
            @Override
            public void leftClick() {
                left[0]++;
            }

            @Override
            public void rightClick() {
            }
        });
        bar.getBackView().performClick();
        assertEquals(1, left[0]);
        assertFalse(activity.isFinishing());
    }
}
