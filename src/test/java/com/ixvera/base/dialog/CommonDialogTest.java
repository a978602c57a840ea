package com.ixvera.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.SpannableString;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.base.dialog.bean.BottomListBean;
import com.ixvera.base.dialog.bean.WheelBaseBean;
import com.ixvera.base.dialog.config.OperatingHintsDialogConfig;
import com.ixvera.base.dialog.config.WheelViewConfig;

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
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.title = new SpannableString("提示");
        config.content = new SpannableString("确定删除吗？");
        List<String> clicks = new ArrayList<>();
        CommonDialog dialog = new CommonDialog(activity, config);
        dialog.setOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void leftOnClick() {
                clicks.add("left");
            }

            @Override
            public void rightOnClick() {
                clicks.add("right");
            }
        });
        dialog.show();
        dialog.tvRight.performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.tvLeft.performClick();
        assertEquals(Arrays.asList("right", "left"), clicks);

        // One-button form: the left button is hidden.
        config.isLeftButtonShow = false;
        CommonDialog one = new CommonDialog(activity, config);
        one.show();
        assertEquals(View.GONE, one.tvLeft.getVisibility());
    }

    @Test
    public void bottomListReportsTheTappedRow() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        List<BottomListBean> rows = Arrays.asList(new BottomListBean("修改头像"), new BottomListBean("拍照"), new BottomListBean("相册"));
        int[] tapped = {-1};
        CommonBottomListDialog dialog = new CommonBottomListDialog(activity, rows);
        dialog.setOnClickListener(position -> tapped[0] = position);
        dialog.show();
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) dialog.root.getChildAt(1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, tapped[0]);
    }

    @Test
    public void wheelDialogReturnsThePickedItem() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        WheelViewConfig config = new WheelViewConfig();
        List<WheelBaseBean> items = Arrays.asList(() -> "10", () -> "20");
        config.setDatas(items);
        config.setTitle("每页显示");
        String[] picked = {null};
        WheelViewDialog dialog = new WheelViewDialog(activity);
        dialog.setConfig(config);
        dialog.setSelectorListener((bean, position) -> picked[0] = position + ":" + bean.wheelContent());
        dialog.show();
        dialog.root.getChildAt(2).performClick();
        assertEquals("1:20", picked[0]);
        assertFalse(dialog.isShowing());
    }
}
