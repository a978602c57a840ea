/*
 * Hosts six order-list tabs inside a ViewPager driven by a custom tab bar, where each page is a
 * MyOrderFragment created with its tab index. The caller chooses the starting tab through the
 * "pageIndex" extra, which defaults to 0.
 */
package com.ixvera.frame.wallet.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvera.base.tabandviewpage.ViewpagerFragmentAdapter;
import com.ixvera.base.widget.customtabview.TabBean;
import com.ixvera.base.widget.customtabview.TabStringBean;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.databinding.ActivityMyOrderBinding;
import com.ixvera.frame.wallet.shop.fragment.MyOrderFragment;
import com.ixvera.network.mvp.activity.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseMVPActivity<ActivityMyOrderBinding> {

    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private int pageIndex = 0;

    public static void newInstance(Context context, int pageIndex) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pageIndex", pageIndex);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onInitView() {
        // 获取传入的 pageIndex
        if (getIntent().getExtras() != null) {
            pageIndex = getIntent().getExtras().getInt("pageIndex", 0);
        }
        initTabs();
    }

    @Override
    protected void onEvent() {

    }

    /**
     * 初始化TAB
     */
    private void initTabs() {
        String[] tabArr = {"全部", "待付款", "待发货", "待收货", "已完成", "已取消"};
        for (int i = 0; i < tabArr.length; i++) {
            // Fragment i matches tabArr[i], so the titles and the fragments must stay in the same
            // order.
            fragmentList.add(MyOrderFragment.newInstance(i));
        }

        List<TabBean> list = new ArrayList<>();
        for (String s : tabArr) {
            list.add(new TabStringBean(s));
        }
        list.get(0).setSelector(true);
        mBinding.xTabCourse2.setDatas(list);

        mBinding.mviewpaget.setAdapter(new ViewpagerFragmentAdapter(getSupportFragmentManager(), fragmentList));
        // A limit equal to the tab count keeps all six fragments alive while the user switches
        // tabs.
        mBinding.mviewpaget.setOffscreenPageLimit(fragmentList.size());
        mBinding.xTabCourse2.setListener(position -> mBinding.mviewpaget.setCurrentItem(position));
        mBinding.xTabCourse2.setContent(mBinding.mviewpaget);
        
        // 根据传入的 pageIndex 切换到对应页面
        mBinding.mviewpaget.setCurrentItem(pageIndex);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
}
