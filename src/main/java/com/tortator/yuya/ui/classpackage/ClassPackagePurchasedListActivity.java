/*
 * Shows the user's purchased class packages filtered by category: on start it builds a horizontal
 * category strip and a refreshable package list, then requests the categories. The category
 * response selects the first entry, stores its index and id in selectedCatePos and currentCateId,
 * and only then requests packages. Later category taps update those two fields and trigger a list
 * refresh, whose callback fetches packages for currentCateId. The toolbar's right button opens a
 * redeem dialog for logged-in users, and a successful redemption closes it and refreshes the list.
 * Package responses are parsed whether they arrive as a bare JSON array or as an object wrapping
 * the data.
 */
package com.tortator.yuya.ui.classpackage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.login.LoginActivity;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityClassPackagePurchasedListBinding;
import com.tortator.yuya.dialog.ClassPackageRedeemDialog;
import com.tortator.yuya.ui.classpackage.adapter.ClassPackageCateAdapter;
import com.tortator.yuya.ui.classpackage.adapter.ClassPackageListAdapter;
import com.tortator.yuya.ui.classpackage.bean.ClassPackageCateBean;
import com.tortator.yuya.ui.classpackage.bean.ClassPackageListBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * class：ClassPackagePurchasedListActivity
 * describe:已购课程包列表页：顶部为分类列表，下方为已购课程包列表，标题栏右侧按钮打开兑换码弹窗
 */
public class ClassPackagePurchasedListActivity extends BaseMVPActivity<ActivityClassPackagePurchasedListBinding> {

    private ClassPackageCateAdapter cateAdapter;
    private ClassPackageListAdapter listAdapter;
    /**
     * Category id sent as cate_id when fetching packages; while it is empty, getBuyList ends the
     * refresh with an empty list and sends no request.
     */
    private String currentCateId;
    /**
     * Index of the highlighted category; a tap on this same index is ignored, and the old index is
     * cleared only when it lies inside the current data range.
     */
    private int selectedCatePos;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, ClassPackagePurchasedListActivity.class));
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onInitView() {
        // Both adapters must exist before getCateList runs, because its callback fills them and
        // then calls getBuyList.
        initCate();
        initList();
        getCateList();
    }

    @Override
    protected void onEvent() {
        mBinding.toolbar.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {
                showRedeemDialog();
            }
        });
    }

    /**
     * 显示兑换码输入弹窗
     */
    private void showRedeemDialog() {
        // Users who are not logged in are sent to the login screen and no dialog is shown.
        if (!AccountManger.getInstance().isLogin()) {
            openActivity(LoginActivity.class);
            return;
        }
        ClassPackageRedeemDialog dialog = new ClassPackageRedeemDialog(this);
        // The dialog hands back itself and the entered code, so the request callback can close it.
        dialog.setOnConfirmListener(this::exchangeCoursePackage);
        dialog.show();
    }

    /**
     * 兑换课程包
     *
     * @param dialog 兑换弹窗
     * @param code   兑换码
     */
    private void exchangeCoursePackage(ClassPackageRedeemDialog dialog, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        // The entered code is posted as "code"; on success the dialog closes and the list
        // refreshes so a newly redeemed package can appear under the current category.
        mPresenter.addPost2("6a7d5f7aee33a", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShort("兑换成功");
                if (dialog != null) {
                    dialog.dismiss();
                }
                // autoRefresh fires the refresh listener set in initList, which calls getBuyList.
                mBinding.crvList.autoRefresh();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 初始化分类列表
     */
    private void initCate() {
        cateAdapter = new ClassPackageCateAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvCate.setLayoutManager(manager);
        mBinding.rvCate.setAdapter(cateAdapter);
        // Example: with category 0 highlighted, tapping 2 clears item 0's flag and redraws it,
        // sets item 2's flag and redraws it, stores 2 and that item's aid, then refreshes the
        // package list.
        cateAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectedCatePos == position) {
                return;
            }
            List<ClassPackageCateBean> data = cateAdapter.getData();
            if (selectedCatePos >= 0 && selectedCatePos < data.size()) {
                data.get(selectedCatePos).setSelected(false);
                cateAdapter.notifyItemChanged(selectedCatePos);
            }
            data.get(position).setSelected(true);
            cateAdapter.notifyItemChanged(position);
            selectedCatePos = position;
            currentCateId = data.get(position).getAid();
            mBinding.crvList.autoRefresh();
        });
    }

    /**
     * 初始化已购课程包列表
     */
    private void initList() {
        listAdapter = new ClassPackageListAdapter();
        mBinding.crvList.setAdapter(listAdapter);
        // Both pull-to-refresh and load-more call getBuyList with the same cate_id, and each
        // result is handed to finishRefresh.
        mBinding.crvList.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getBuyList();
            }

            @Override
            public void load(int page) {
                getBuyList();
            }
        });
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassPackageListBean bean = listAdapter.getData().get(position);
            // Rows without an aid are ignored, since the detail screen is opened by that id.
            if (bean == null || TextUtils.isEmpty(bean.getAid())) {
                return;
            }

            // 跳转到已购课程包详情
            ClassPackagePurchasedDetailActivity.newInstance(this, bean.getAid());

        });
    }

    /**
     * 获取课程包分类列表
     */
    private void getCateList() {
        mPresenter.addPost2("6a54c39bd147e", new HashMap<>(), new ICallback<List<ClassPackageCateBean>>() {
            @Override
            public void onSuccess(List<ClassPackageCateBean> list) {
                // An empty or null category response clears both lists and requests no packages.
                if (list == null || list.isEmpty()) {
                    cateAdapter.setNewInstance(new ArrayList<>());
                    listAdapter.setNewInstance(new ArrayList<>());
                    return;
                }
                // 默认选中第一个分类
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(i == 0);
                }
                selectedCatePos = 0;
                currentCateId = list.get(0).getAid();
                cateAdapter.setNewInstance(list);
                // 确定分类后，再加载课程
                getBuyList();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 获取已购课程包列表
     */
    private void getBuyList() {
        // Ending the refresh here stops the refresh indicator even though no request is made.
        if (TextUtils.isEmpty(currentCateId)) {
            mBinding.crvList.finishRefresh(new ArrayList<>());
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", currentCateId);
        mPresenter.addPost2("6a55efc64b208", map, new ICallback<String>(false) {
            @Override
            public void onSuccess(String result) {
                List<ClassPackageListBean> list = parseBuyList(result);
                mBinding.crvList.finishRefresh(list);
            }

            @Override
            public void onFail(String code, String msg) {
                // A failed request also ends the refresh with an empty list so the indicator
                // stops.
                mBinding.crvList.finishRefresh(new ArrayList<>());
            }
        });
    }

    /**
     * 解析已购课程包列表数据
     *
     * @param result 接口返回
     * @return 已购课程包列表
     */
    private static List<ClassPackageListBean> parseBuyList(String result) {
        List<ClassPackageListBean> list = new ArrayList<>();
        // A blank body or the literal text null, in any case after trimming, yields an empty list.
        if (TextUtils.isEmpty(result) || "null".equalsIgnoreCase(result.trim())) {
            return list;
        }
        try {
            Gson gson = new Gson();
            JsonElement element = JsonParser.parseString(result);
            if (element == null || element.isJsonNull()) {
                return list;
            }
            if (element.isJsonArray()) {
                // A bare array is bound directly to the bean list; a null result keeps the empty
                // list.
                List<ClassPackageListBean> array = gson.fromJson(element, new TypeToken<List<ClassPackageListBean>>() {
                }.getType());
                if (array != null) {
                    list = array;
                }
                return list;
            }
            if (element.isJsonObject()) {
                // An object is read in the ListBean shape and its data list returned, or the empty
                // list when the wrapper or its data is null.
                ListBean<ClassPackageListBean> bean = gson.fromJson(element, new TypeToken<ListBean<ClassPackageListBean>>() {
                }.getType());
                return bean != null && bean.getData() != null ? bean.getData() : list;
            }
        } catch (Exception e) {
            // Any parse or binding error yields an empty list, so a malformed body shows an empty
            // page instead of throwing.
            return list;
        }
        // JSON primitives, such as a lone number or string, reach here and give an empty list.
        return list;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_class_package_purchased_list;
    }
}
