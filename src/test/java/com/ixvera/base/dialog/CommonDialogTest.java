/*
 * Exercises three dialogs from the dialog package under Robolectric: the two-button and one-button
 * CommonDialog that AppDialogUtils builds, CommonBottomListDialog with its list of rows, and
 * WheelViewDialog. Each test first sets up an AppCompatActivity, then shows a dialog, taps one of
 * its views with performClick, and reads the outcome from a list or one-element array that the
 * callbacks write into. The AppDialogUtils calls take no context argument, so the activity setup
 * only has to run before them.
 */
package com.ixvera.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.base.dialog.bean.BottomListBean;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.dialog.bean.WheelBaseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The dialogs show their content and call back on each button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class CommonDialogTest {

    @Test
    public void buttonsCloseTheDialogAndCallBack() {
        // The activity is not kept; it only has to exist before showTwoBTDialog runs.
        Robolectric.setupActivity(AppCompatActivity.class);
        List<String> clicks = new ArrayList<>();
        CommonDialog.OnClickListener listener = new CommonDialog.OnClickListener() {
            @Override
            public void leftOnClick() {
                clicks.add("left");
            }

            @Override
            public void rightOnClick() {
                clicks.add("right");
            }
        };
        CommonDialog dialog = AppDialogUtils.showTwoBTDialog("提示", "确定删除吗？", "取消", "确定", listener);
        // The right button is tapped first, so the expected order "right", "left" proves that each
        // button called its own callback and that the two were not swapped.
        dialog.tvRight.performClick();
        assertFalse(dialog.isShowing());
        // A second dialog is shown because the first was dismissed by the tap above; clicks keeps
        // the entries from both dialogs.
        dialog = AppDialogUtils.showTwoBTDialog("提示", "确定删除吗？", "取消", "确定", listener);
        dialog.tvLeft.performClick();
        assertEquals(Arrays.asList("right", "left"), clicks);

        // One-button form: the left button is hidden.
        CommonDialog one = AppDialogUtils.showOneBTDialog("提示", "已在其他设备登录", "确定", listener);
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        assertEquals(View.GONE, one.tvLeft.getVisibility());
    }

    @Test
    public void bottomListReportsTheTappedRow() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        List<BottomListBean> rows = Arrays.asList(new BottomListBean("修改头像"), new BottomListBean("拍照"), new BottomListBean("相册"));
        // A one-element array because a lambda can only capture effectively final locals; -1 stays
        // there if no row callback ever runs.
        int[] tapped = {-1};
        CommonBottomListDialog dialog = new CommonBottomListDialog(activity, rows);
        dialog.setOnClickListener(position -> tapped[0] = position);
        dialog.show();
        ShadowLooper.idleMainLooper();
        // The list is taken as child index 1 of the dialog's root, so reordering that layout
        // breaks this cast.
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) dialog.root.getChildAt(1);
        // findViewHolderForAdapterPosition only finds rows created by a layout pass, so the list
        // is measured (both specs 0, i.e. UNSPECIFIED) and laid out by hand in a 1000x1000 box.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Position 2 is the third row; the listener must report that adapter position.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, tapped[0]);
    }

    @Test
    public void wheelDialogReturnsThePickedItem() {
        Robolectric.setupActivity(AppCompatActivity.class);
        // Each lambda implements WheelBaseBean by returning its wheelContent text.
        List<WheelBaseBean> items = Arrays.asList(() -> "10", () -> "20");
        String[] picked = {null};
        WheelViewDialog dialog = AppDialogUtils.showWheelViewDialog("每页显示", items,
                (bean, position) -> picked[0] = position + ":" + bean.wheelContent());
        // Child index 2 of the root is tapped to confirm; picked is built as position + ":" +
        // text, so "1:20" means index 1, the second bean, was reported without any scrolling.
        dialog.root.getChildAt(2).performClick();
        assertEquals("1:20", picked[0]);
        assertFalse(dialog.isShowing());
    }
}
