/*
 * Drives a form for adding or editing a shipping address and sends the result through
 * PointsCenterPresenter, whose callbacks show a toast and, on success, close the screen.
 * onInitView reads the mode and the address id from the intent, then requests the label list. In
 * edit mode the label-list callback then requests the address detail, so the detail's saved label
 * is matched against a list that is already loaded. The picked region, gender, default flag and
 * selected label position are kept in fields that the save handler reads when it builds the add or
 * edit request.
 */
package com.ixvera.frame.wallet.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.ixvera.base.dialog.AddLabelDialog;
import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.basic.bean.AddressLebalBean;
import com.ixvera.basic.bean.AddressManagementListBean;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.adapter.AddressLebalAdapter;
import com.ixvera.frame.wallet.databinding.ActivityAddAddressBinding;
import com.ixvera.frame.wallet.presenter.PointsCenterPresenter;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class AddEditAddressActivity extends BaseBindingActivity<PointsCenterPresenter, ActivityAddAddressBinding> implements PointsCenterPresenter.PointsCenterView {
    /**
     * Only 0 is treated as add: onInitView and the save handler treat every other value as edit.
     */
    public int type = 0; // 0添加，1编辑
    // 正在添加的标签名
    private String mAddingLabelName;
    // 标签列表
    private List<AddressLebalBean> addressLebalBeanList = new ArrayList<>();

    /**
     * A new dialog replaces this one each time the add-label icon is tapped.
     */
    private AddLabelDialog addLabelDialog;

    // 地址ID
    private String mId;
    // 收货人名称
    private String mName;
    // 收货人手机号
    private String mPhone;
    // 地址省份名
    private String mProvince;
    // 地址城市名
    private String mCity;
    // 地址区/县/镇名
    private String mArea;
    // 地址省份代码
    private String mProvinceCode;
    // 地址城市代码
    private String mCityCode;
    // 地址区/县/镇代码
    private String mDistrictCode;
    // 详细地址
    private String mDetailedAddress;
    // 地址标签
    private AddressLebalAdapter mAdapter;
    // 选择的标签下标
    private int selectorPosition = 0;
    /**
     * 性别
     * 1.男2.女
     */
    private int mInsideType = 1;

    /**
     * 是否设置为默认地址：是1；否0
     */
    private boolean mIsDefault;

    @Override
    public PointsCenterPresenter setPresenter() {
        return new PointsCenterPresenter();
    }

    /**
     * @param context
     * @param type    0增加地址，1编辑地址
     */
    public static void newInstance(Context context, int type) {
        // No id is passed, so mId stays null; this overload suits type 0.
        Intent intent = new Intent(context, AddEditAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param type    0增加地址，1编辑地址
     */
    public static void newInstance(Context context, int type, String id) {
        // The id comes back as mId in onInitView and is used for the detail, edit and delete
        // requests.
        Intent intent = new Intent(context, AddEditAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void onInitView() {
        // When there are no extras, type stays 0 and mId stays null, so the screen opens in add
        // mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            mId = bundle.getString("id");
        }
        if (type == 0) {
            mBinding.bar.setTitleText("添加地址");
        } else {
            mBinding.bar.setTitleText("编辑地址");
            mBinding.llDelete.setVisibility(View.VISIBLE);
        }
        // The adapter is created before the label request, because the label callbacks and the
        // save handler read mAdapter.
        initAdapter();
        // Both modes load the labels; edit mode also shows the detail-address row at once, since
        // the detail callback fills in the region.
        if (type == 0) {
            getAddressLebalList();
        } else {
            getAddressLebalList();
            mBinding.view2.setVisibility(View.VISIBLE);
            mBinding.llDetailAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onEvent() {
        // 删除地址
        click(mBinding.llDelete, v -> {
            // The left button does nothing; the right button sends the delete request for mId, and
            // the screen finishes only in the delete success callback.
            AppDialogUtils.showTwoBTDialog("", "确定删除该地址?", getResources().getString(R.string.cancel), getResources().getString(R.string.string_ok), new CommonDialog.OnClickListener() {
                @Override
                public void leftOnClick() {

                }

                @Override
                public void rightOnClick() {
                    setAddressDelete(mId);
                }
            });
        });
        // 选择男
        click(mBinding.llSex1, v -> {
            // 选择性别
            selectorType(1);

        });
        // 选择女
        click(mBinding.llSex2, v -> {
            // 选择性别
            selectorType(2);

        });
        // 添加标签
        click(mBinding.ivAddLebal, v -> {
            showAllAppDialog();
        });
        // 省市区
        click(mBinding.llArea, v -> {
            AppDialogUtils.showAddressDialog(this, new OnAddressPickedListener() {
                @Override
                public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                    // Names are kept for display, while the codes are what the save handler sends.
                    mProvince = province.getName();
                    mCity = city.getName();
                    mArea = county.getName();
                    // If reading a code throws, the names are used as codes, so the save handler's
                    // non-empty code check can still pass.
                    try {
                        mProvinceCode = province.getCode();
                        mCityCode = city.getCode();
                        mDistrictCode = county.getCode();
                    } catch (Exception e) {
                        // 获取代码失败时用名称代替
                        mProvinceCode = province.getName();
                        mCityCode = city.getName();
                        mDistrictCode = county.getName();
                    }
                    mBinding.tvArea.setText(province.getName() + city.getName() + county.getName());
                    // The detail-address row appears only once the region text is non-empty.
                    if (mBinding.tvArea.getText() != null) {
                        if (!TextUtils.isEmpty(mBinding.tvArea.getText().toString())) {
                            mBinding.view2.setVisibility(View.VISIBLE);
                            mBinding.llDetailAddress.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        });
        // 设为默认地址
        mBinding.swhStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsDefault = isChecked;
            }
        });
        // 保存
        click(mBinding.save, v -> {
            // Checks run in this order: name, phone, region text, detail, region codes. The first
            // one that fails shows a toast and stops the save; text inputs are trimmed first.
            mName = mBinding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(mName)) {
                ToastUtils.showShort("请输入收货人");
                return;
            }
            mPhone = mBinding.edtPhone.getText().toString().trim();
            // mPhone is stored before validation; validity is decided by edtPhone.checkPhone, not
            // by the trimmed string.
            if (!mBinding.edtPhone.checkPhone()) {
                ToastUtils.showShort("请输入正确手机号");
                return;
            }
            if (TextUtils.isEmpty(mBinding.tvArea.getText().toString())) {
                ToastUtils.showShort("请选择所在地区");
                return;
            }
            mDetailedAddress = mBinding.etDetailAddress.getText().toString().trim();
            if (TextUtils.isEmpty(mDetailedAddress)) {
                ToastUtils.showShort("请输入详细地址");
                return;
            }
            // The region text can be set while the codes are empty, so the codes are checked
            // separately before sending.
            if (TextUtils.isEmpty(mProvinceCode) || TextUtils.isEmpty(mCityCode) || TextUtils.isEmpty(mDistrictCode)) {
                ToastUtils.showShort("请选择所在地区");
                return;
            }
            // The label is the name at selectorPosition in the adapter's data, or "" when there
            // are no labels; for example, with labels [A, B] and selectorPosition 1 it sends "B".
            String label = mAdapter.getData().isEmpty() ? "" : mAdapter.getData().get(selectorPosition).getName();
            if (type == 0) {
                getAddressAdd(label, mProvinceCode, mCityCode, mDistrictCode, mDetailedAddress, mIsDefault, mName, mPhone, mInsideType);
            } else {
                getAddressEdit(mId, label, mProvinceCode, mCityCode, mDistrictCode, mDetailedAddress, mIsDefault, mName, mPhone, mInsideType);
            }
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }


    /**
     * Pending toasts are cancelled so they don't appear after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastUtils.cancel();
    }

    /**
     * 初始化标签
     */
    private void initAdapter() {
        mAdapter = new AddressLebalAdapter();
        mBinding.crvView.setAdapter(mAdapter);
        // Keeps a single selection: a tap on the current item is ignored; otherwise the old item
        // is unchecked and the tapped item checked, and both rows are refreshed. For example, with
        // 0 selected, tapping 2 unchecks 0, checks 2 and sets selectorPosition to 2.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (selectorPosition == position) {
                    return;
                }
                // 之前的未选择
                mAdapter.getData().get(selectorPosition).setCheck(false);
                mAdapter.notifyItemChanged(selectorPosition);
                // 正在选择的
                mAdapter.getData().get(position).setCheck(true);
                mAdapter.notifyItemChanged(position);
                // 更新当前选择的标签
                selectorPosition = position;
            }
        });
    }

    /**
     * 添加标签
     */
    private void showAllAppDialog() {
        // The text entered in the dialog goes to getLebalAdd, which sends it to the server.
        addLabelDialog = new AddLabelDialog(new AddLabelDialog.OnDataReceivedListener() {
            @Override
            public void onDataReceived(String editTextValue) {
                getLebalAdd(editTextValue);
            }
        });
        addLabelDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 选择性別
     */
    private void selectorType(int i) {
        // Callers pass 1 or 2; any other value is still stored, but then neither option is shown
        // as selected.
        mInsideType = i;
        mBinding.cvNan.switchover(i == 1);
        mBinding.cvNv.switchover(i == 2);
    }

    /**
     * 添加地址
     */
    public void getAddressAdd(String label, String provinceCode, String cityCode, String districtCode, String detailAddress, boolean isDefault, String name, String phone, int insideType) {
        // The argument order differs from this method's: insideType becomes a string, and
        // isDefault becomes "1" or "0".
        mPresenter.addAddress(name, phone, detailAddress, String.valueOf(insideType), label, isDefault ? "1" : "0", provinceCode, cityCode, districtCode);
    }

    @Override
    public void onAddAddressSuccess(AddressManagementListBean.RecordsBean bean) {
        ToastUtils.showShort("添加地址成功");
        // The screen closes only after the server confirms the add; on failure it stays open with
        // the entered values.
        finish();
    }

    @Override
    public void onAddAddressFail(String code, String msg) {
        ToastUtils.showShort(msg == null ? "添加地址失败" : msg);
    }
    /**
     * 编辑地址
     */
    public void getAddressEdit(String addressId, String label, String provinceCode, String cityCode, String districtCode, String detailAddress, boolean isDefault, String name, String phone, int insideType) {
        // Same conversions as the add request, with the address id sent first.
        mPresenter.editAddress(addressId, name, phone, detailAddress, String.valueOf(insideType), label, isDefault ? "1" : "0", provinceCode, cityCode, districtCode);
    }
    @Override
    public void onEditAddressSuccess(AddressManagementListBean.RecordsBean bean) {
        ToastUtils.showShort("修改地址成功");
        finish();
    }

    @Override
    public void onEditAddressFail(String code, String msg) {
        ToastUtils.showShort(msg == null ? "修改地址失败" : msg);
    }
    /**
     * 删除地址
     */
    public void setAddressDelete(String id) {
        mPresenter.setAddressDelete(id);
    }
    @Override
    public void onSetAddressDeleteSuccess(AddressManagementListBean bean) {
        ToastUtils.showShort("删除成功！");
        finish();
    }
    @Override
    public void onSetAddressDeleteFail(String code, String msg) {
        ToastUtils.showShort(msg == null ? "删除地址失败" : msg);
    }
    /**
     * 添加地址标签
     *
     * @param label
     */
    public void getLebalAdd(String label) {
        // The name is remembered here because the success callback builds the new item from it and
        // does not use the returned bean.
        mAddingLabelName = label;
        mPresenter.addAddressLabel(label);
    }

    @Override
    public void onAddAddressLabelSuccess(AddressLebalBean bean) {
        // The new label goes to the top, checked, with every other item unchecked, and
        // selectorPosition is set to 0 to match. Clearing the pending name means a repeated
        // success callback adds nothing.
        if (!TextUtils.isEmpty(mAddingLabelName)) {
            AddressLebalBean ab = new AddressLebalBean();
            ab.setName(mAddingLabelName);
            ab.setCheck(true);
            for (AddressLebalBean a : addressLebalBeanList) {
                a.setCheck(false);
            }
            addressLebalBeanList.add(0, ab);
            mAdapter.setNewData(addressLebalBeanList);
            selectorPosition = 0;
            mAddingLabelName = null;
        }
    }

    @Override
    public void onAddAddressLabelFail(String code, String msg) {
        ToastUtils.showShort(msg == null ? "添加标签失败" : msg);
    }
    /**
     * 获取标签
     */
    public void getAddressLebalList() {
        mBinding.crvView.iniRefresh(1);
        mPresenter.getAddressLabelList();
    }

    @Override
    public void onGetAddressLabelListSuccess(List<AddressLebalBean> addressLebalBeanList) {
        // Replaces the field with the received list, and later inserts change this same list. In
        // add mode the first label is checked to match selectorPosition 0. In edit mode the list
        // is not shown yet, because the detail request is chained here so the saved label can be
        // matched against it.
        this.addressLebalBeanList = addressLebalBeanList;
        if (type == 0) {
            if (!addressLebalBeanList.isEmpty()) {
                addressLebalBeanList.get(0).setCheck(true);
            }
            mBinding.crvView.finishRefresh(addressLebalBeanList);
        } else {
            getAddressDetail(mId);
        }
    }

    @Override
    public void onGetAddressLabelListFail(String code, String msg) {
        // On failure neither list display nor detail request happens, so in edit mode the form
        // stays empty.
        ToastUtils.showShort(msg == null ? "获取标签列表失败" : msg);
    }
    /**
     * 获取地址详情
     */
    public void getAddressDetail(String id) {
        mPresenter.getAddressDetail(id);
    }

    @Override
    public void onGetAddressDetailSuccess(AddressManagementListBean.RecordsBean bean) {
        // A null bean leaves the form unfilled and the label list not shown.
        if (bean != null) {
            String labelName = bean.getLabel_name();
            if (!TextUtils.isEmpty(labelName)) {
                // A linear search picks the first label whose name equals the saved one; for
                // example, with saved "Home" and the list [Work, Home], position becomes 1.
                int position = -1;
                for (int i = 0; i < addressLebalBeanList.size(); i++) {
                    if (labelName.equals(addressLebalBeanList.get(i).getName())) {
                        position = i;
                        break;
                    }
                }
                // When the saved label is not in the list, it is added at the head and selected,
                // so saving keeps the address's current label.
                if (position == -1) {
                    for (AddressLebalBean a : addressLebalBeanList) {
                        a.setCheck(false);
                    }
                    AddressLebalBean ab = new AddressLebalBean();
                    ab.setName(labelName);
                    ab.setCheck(true);
                    addressLebalBeanList.add(0, ab);
                    selectorPosition = 0;
                    mBinding.crvView.finishRefresh(addressLebalBeanList);
                } else {
                    for (AddressLebalBean a : addressLebalBeanList) {
                        a.setCheck(false);
                    }
                    addressLebalBeanList.get(position).setCheck(true);
                    selectorPosition = position;
                    mBinding.crvView.finishRefresh(addressLebalBeanList);
                }
            } else {
                // No saved label: as in add mode the first label is checked, matching
                // selectorPosition 0, which save sends.
                if (!addressLebalBeanList.isEmpty()) {
                    addressLebalBeanList.get(0).setCheck(true);
                }
                mBinding.crvView.finishRefresh(addressLebalBeanList);
            }
            mBinding.etName.setText(bean.getReal_name());
            // The gender view and mInsideType follow the saved value through the same path as a
            // tap.
            selectorType(bean.getSexInt());
            // 手机号
            mBinding.edtPhone.setText(bean.getMobile());

            mProvince = bean.getProvince();
            mCity = bean.getCity();
            mArea = bean.getDistrict();
            // Saved ids are sent back unchanged on save unless the user picks a new region.
            mProvinceCode = bean.getProvince_id();
            mCityCode = bean.getCity_id();
            mDistrictCode = bean.getDistrict_id();
            // Missing ids fall back to the names, as in the picker's failure path, so the save
            // handler's code check passes.
            if (TextUtils.isEmpty(mProvinceCode)) {
                mProvinceCode = mProvince;
            }
            if (TextUtils.isEmpty(mCityCode)) {
                mCityCode = mCity;
            }
            if (TextUtils.isEmpty(mDistrictCode)) {
                mDistrictCode = mArea;
            }
            // 省市区
            mBinding.tvArea.setText(mProvince + mCity + mArea);
            // 详细地址
            mBinding.etDetailAddress.setText(bean.getDetail());
            // 默认地址
            mBinding.swhStatus.setChecked(bean.isIsDefault());
            // 当没有触发切换事件的时候也需要赋值
            mIsDefault = mBinding.swhStatus.isChecked();

        }

    }
    @Override
    public void onGetAddressDetailFail(String code, String msg) {
        ToastUtils.showShort(msg == null ? "获取地址详情失败" : msg);
        // The label list is still shown on failure, so labels stay selectable even though the
        // fields are not filled.
        mBinding.crvView.finishRefresh(addressLebalBeanList);
    }
}
