/*
 * Screen listing app permissions with their descriptions and grant state, reachable through the
 * router path or newInstance. The list is built once in onInitView from getData, and tapping a row
 * either requests that permission group or, when it is already granted, opens the system settings
 * page. A granted request marks the row's item granted and redraws that row, while onResume
 * rebinds every row after the user comes back to the screen.
 */
package com.ixvera.settings.permission;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.common.PerMissionMannger;
import com.ixvera.base.permission.PermissionTool;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.R;
import com.ixvera.settings.databinding.ActivityPermissionManagerBinding;
import com.ixvera.settings.permission.adapter.PermissionManagerAdapter;
import com.ixvera.settings.permission.bean.PermissionItem;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/settings/PermissionManagerActivity")
public class PermissionManagerActivity extends BaseMVPActivity<ActivityPermissionManagerBinding> {
    /**
     * Starts the screen with a plain explicit Intent rather than through the router.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, PermissionManagerActivity.class));
    }
    private PermissionManagerAdapter mAdapter;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_permission_manager;
    }

    @Override
    protected void onInitView() {
        initRvAndAdapter();
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds all rows on each return to the screen, such as after the settings page opened by
        // a row tap; mAdapter must already be set by onInitView before this runs.
        mAdapter.notifyDataSetChanged();
    }

    private void initRvAndAdapter() {
        mAdapter = new PermissionManagerAdapter();
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.addNewData(getData());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //判断是否显示开启权限、去设置
            if (!PermissionTool.isGranted(this, mAdapter.getItem(position).getPermissionGroup())) {
                performRequestPermission(position);
            } else {
                //打开设置页面
                PerMissionMannger.goToSetting(this);
            }
        });
    }

    private void performRequestPermission(int position) {
        PermissionTool.getInstance().requestPermission(this, new PermissionTool.OnPermissionListener() {
            @Override
            public void agreePermission() {
                // Only the grant outcome is handled here: the item's flag is set and just that
                // position is redrawn.
                mAdapter.getItem(position).setGranted(true);
                mAdapter.notifyItemChanged(position);
            }
        }, mAdapter.getItem(position).getPermissionGroup());
    }

    /**
     * 权限展示包含：
     * 1、相机、开启权限
     * 2、存储、开启权限
     * @return
     */
    private List<PermissionItem> getData() {
        // Each item's granted flag is read once here; within this activity it is changed
        // afterwards only by the request callback.
        List<PermissionItem> list = new ArrayList<>();
        PermissionItem locationItem = new PermissionItem();
        locationItem.setName(getResources().getString(R.string.prosition_info));
        locationItem.setDescription(getResources().getString(R.string.prosition_info_alarm));
        locationItem.setPermissionGroup(PermissionTool.PERMISSION_LOCATION);
        locationItem.setGranted(PermissionTool.isGranted(this, PermissionTool.PERMISSION_LOCATION));

        PermissionItem cameraItem = new PermissionItem();
        cameraItem.setName(getResources().getString(R.string.permission_camera));
        cameraItem.setDescription(getResources().getString(R.string.permission_camera_alarm));
        cameraItem.setPermissionGroup(PermissionTool.PERMISSION_CAMERA);
        cameraItem.setGranted(PermissionTool.isGranted(this, PermissionTool.PERMISSION_CAMERA));
        // Order of addition decides row order, camera first and then storage, which is what the
        // click handler's positions index into.
        list.add(cameraItem);

        PermissionItem storageItem = new PermissionItem();
        storageItem.setName(getResources().getString(R.string.permission_storage));
        storageItem.setDescription(getResources().getString(R.string.permission_storage_alarm));
        storageItem.setPermissionGroup(PermissionTool.PERMISSION_IMAGE_VIDEO);
        storageItem.setGranted(PermissionTool.isGranted(this, PermissionTool.PERMISSION_IMAGE_VIDEO));
        list.add(storageItem);
        return list;
    }

}
