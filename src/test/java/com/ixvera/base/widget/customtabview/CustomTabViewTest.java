package com.ixvera.base.widget.customtabview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.tabandviewpage.ViewpagerFragmentAdapter;
import com.ixvera.base.text.view.CustomTimeDeadTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The tab view switches its pages; the search box and the code button do their jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class CustomTabViewTest {

    @Test
    public void tabsAndPagerFollowEachOther() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        LinearLayout root = new LinearLayout(activity);
        CustomTabView tabView = new CustomTabView(activity);
        ViewPager pager = new ViewPager(activity);
        pager.setId(android.view.View.generateViewId());
        root.addView(tabView);
        root.addView(pager);
        activity.setContentView(root);
        List<Fragment> pages = Arrays.asList(new Fragment(), new Fragment());
        pager.setAdapter(new ViewpagerFragmentAdapter(activity.getSupportFragmentManager(), pages));
        List<TabStringBean> tabs = Arrays.asList(new TabStringBean("单词"), new TabStringBean("句子"));
        List<Integer> selected = new ArrayList<>();
        tabView.setDatas(tabs);
        tabView.setListener(selected::add);
        tabView.setContent(pager);

        tabView.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Arrays.asList(1), selected);
        assertTrue(tabs.get(1).isSelector());

        pager.setCurrentItem(0);
        assertTrue(tabs.get(0).isSelector());
        assertFalse(tabs.get(1).isSelector());
    }

    @Test
    public void searchBoxHandsOverTheKeywordAndCodeButtonCountsDown() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        SearchEditText search = new SearchEditText(activity);
        List<String> keywords = new ArrayList<>();
        search.setOnEditorCallBackListener(keywords::add);
        search.getEditText().setText("apple");
        search.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList("apple"), keywords);

        CustomTimeDeadTextView code = new CustomTimeDeadTextView(activity);
        code.setText("获取验证码");
        code.startTimeDead();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertFalse(code.isEnabled());
        assertTrue(code.getText().toString().endsWith("s"));
        code.cancelTimeDead();
        assertTrue(code.isEnabled());
        assertEquals("获取验证码", code.getText().toString());
    }
}
