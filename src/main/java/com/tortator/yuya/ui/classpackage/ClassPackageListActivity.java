/*
 * Shows a horizontal category strip above a paged, refreshable package list that is filtered by
 * the selected category. onInitView reads an optional package id from the launch intent, wires
 * both lists, then fetches categories. A successful category fetch selects the first one and
 * triggers a list refresh, which calls getPackageList with the page number supplied by the custom
 * recycler view. The category click handler and the list loader share selectedCatePos and
 * currentCateId, so changing category only needs those two updated before autoRefresh. A toolbar
 * button opens a redeem dialog whose confirmed code is posted and, on success, reloads the list.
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
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityClassPackageListBinding;
import com.tortator.yuya.dialog.ClassPackageRedeemDialog;
import com.tortator.yuya.ui.classpackage.adapter.ClassPackageCateAdapter;
import com.tortator.yuya.ui.classpackage.adapter.ClassPackageListAdapter;
import com.tortator.yuya.ui.classpackage.bean.ClassPackageCateBean;
import com.tortator.yuya.ui.classpackage.bean.ClassPackageListBean;
import com.tortator.yuya.ui.classpackage.helper.ClassPackageNavigateHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassPackageListActivity extends BaseMVPActivity<ActivityClassPackageListBinding> {

    /**
     * Sent as list_rows on every page request, while the page number comes unchanged from the
     * recycler view.
     */
    private static final int PAGE_SIZE = 10;

    private ClassPackageCateAdapter cateAdapter;
    private ClassPackageListAdapter listAdapter;
    /**
     * Null until categories load; while it is empty, getPackageList finishes with an empty list
     * and sends no request.
     */
    private String currentCateId;
    /**
     * Defaults to 0, so a tap on position 0 before categories arrive is ignored by the
     * same-position check.
     */
    private int selectedCatePos;
    /**
     * Set from the launch extra, and replaced by the aid of the last tapped package.
     */
    private String preferredPackageId;

    public static void newInstance(Context context) {
        newInstance(context, null);
    }

    /**
     * Only a non-empty id is attached, so onInitView reads null both when no id is given and when
     * an empty string is passed.
     */
    public static void newInstance(Context context, String packageId) {
        Intent intent = new Intent(context, ClassPackageListActivity.class);
        if (!TextUtils.isEmpty(packageId)) {
            intent.putExtra("preferred_package_id", packageId);
        }
        context.startActivity(intent);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onInitView() {
        if (getIntent() != null) {
            preferredPackageId = getIntent().getStringExtra("preferred_package_id");
        }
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

    private void showRedeemDialog() {
        // Logged-out users are sent to the login screen instead of seeing the dialog.
        if (!AccountManger.getInstance().isLogin()) {
            openActivity(LoginActivity.class);
            return;
        }
        ClassPackageRedeemDialog dialog = new ClassPackageRedeemDialog(this);
        // The dialog passes itself back with the entered code, which lets the success callback
        // dismiss it.
        dialog.setOnConfirmListener(this::exchangeCoursePackage);
        dialog.show();
    }

    private void exchangeCoursePackage(ClassPackageRedeemDialog dialog, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        ((BaseMVPPresenter) mPresenter).addPost2("6a7d5f7aee33a", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort("兑换成功");
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Reloads the current category so the list reflects the redemption.
                mBinding.crvList.autoRefresh();
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void initCate() {
        cateAdapter = new ClassPackageCateAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvCate.setLayoutManager(layoutManager);
        mBinding.rvCate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on the category that is already selected does nothing, which avoids a
            // redundant reload.
            if (selectedCatePos == position) {
                return;
            }
            List<ClassPackageCateBean> data = cateAdapter.getData();
            // The bounds check guards the old index in case the data was replaced by a shorter
            // list.
            if (selectedCatePos >= 0 && selectedCatePos < data.size()) {
                data.get(selectedCatePos).setSelected(false);
                cateAdapter.notifyItemChanged(selectedCatePos);
            }
            data.get(position).setSelected(true);
            cateAdapter.notifyItemChanged(position);
            selectedCatePos = position;
            currentCateId = data.get(position).getAid();
            // autoRefresh leads to refresh(page) in the listener set in initList, which reads the
            // new currentCateId.
            mBinding.crvList.autoRefresh();
        });
    }

    private void initList() {
        listAdapter = new ClassPackageListAdapter();
        mBinding.crvList.setAdapter(listAdapter);
        mBinding.crvList.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getPackageList(page);
            }

            @Override
            public void load(int page) {
                getPackageList(page);
            }
        });
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassPackageListBean bean = listAdapter.getData().get(position);
            // Null rows and rows without an aid are ignored, because the detail navigation needs
            // the aid.
            if (bean == null || TextUtils.isEmpty(bean.getAid())) {
                return;
            }
            preferredPackageId = bean.getAid();
            // The helper chooses the destination from bean.isBought().
            ClassPackageNavigateHelper.openDetailByBuyState(this, bean.getAid(), bean.isBought());
        });
    }

    private void getCateList() {
        mPresenter.addPost2("6a54c39bd147e", new HashMap<>(), new ICallback<List<ClassPackageCateBean>>() {
            @Override
            public void onSuccess(List<ClassPackageCateBean> data) {
                // With no categories, both adapters are cleared and no list request follows,
                // because currentCateId stays unset.
                if (data == null || data.isEmpty()) {
                    cateAdapter.setNewInstance(new ArrayList<>());
                    listAdapter.setNewInstance(new ArrayList<>());
                    return;
                }
                // Only the first category is flagged, matching selectedCatePos and currentCateId;
                // for example, three categories get true, false, false.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelected(i == 0);
                }
                selectedCatePos = 0;
                currentCateId = data.get(0).getAid();
                cateAdapter.setNewInstance(data);
                mBinding.crvList.autoRefresh();
            }

            // On failure both lists stay as they were and no list load starts.
            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void getPackageList(int page) {
        // Even without a category, finishRefresh is called with an empty list so the refresh cycle
        // still ends.
        if (TextUtils.isEmpty(currentCateId)) {
            mBinding.crvList.finishRefresh(new ArrayList<>());
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", currentCateId);
        // Page and size are sent as strings; for example, page 2 sends page "2" and list_rows
        // "10".
        map.put("page", String.valueOf(page));
        map.put("list_rows", String.valueOf(PAGE_SIZE));
        mPresenter.addPost2("6a54c41d5ddc1", map, new ICallback<ListBean<ClassPackageListBean>>(false) {
            @Override
            public void onSuccess(ListBean<ClassPackageListBean> data) {
                // A null response or null data becomes an empty list, so finishRefresh always
                // receives a non-null list.
                List<ClassPackageListBean> items = data == null ? null : data.getData();
                if (items == null) {
                    items = new ArrayList<>();
                }
                mBinding.crvList.finishRefresh(items);
            }

            @Override
            public void onFail(String code, String msg) {
                // A failure finishes with an empty list, ending the cycle the same way as an empty
                // page does.
                mBinding.crvList.finishRefresh(new ArrayList<>());
            }
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_class_package_list;
    }
}
