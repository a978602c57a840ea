/*
 * Data-binding list adapter for channels that draws each row's name and icon and keeps the index
 * of one selected row. setSelectedPosition redraws only the old and new rows, not the whole list.
 * getSelectedChannel turns the stored index back into the bound item.
 */
package com.ixvera.frame.login.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.login.R;
import com.ixvera.frame.login.bean.ChannelBean;
import com.ixvera.frame.login.databinding.ItemSelectAcquisitionChannelBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class SelectAcquisitionChannelAdapter extends DBCommonQuickAdapter<ChannelBean, ItemSelectAcquisitionChannelBinding> {

    /**
     * -1 means nothing is selected; any other value is an index into getData().
     */
    private int selectedPosition = -1;
    private Context mContext;

    public SelectAcquisitionChannelAdapter(Context mContext) {
        super(R.layout.item_select_acquisition_channel);
        this.mContext = mContext;
    }

    /**
     * 设置选中的位置
     *
     * @param position 选中的位置
     */
    public void setSelectedPosition(int position) {
        // Example: moving from 2 to 5 redraws rows 2 and 5; from -1 to 3 redraws only row 3;
        // setting -1 redraws only the old row. The index is not range-checked here.
        int previousPosition = selectedPosition;
        selectedPosition = position;

        if (previousPosition != -1) {
            notifyItemChanged(previousPosition);
        }
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * 获取当前选中的位置
     *
     * @return 选中的位置，-1表示未选中
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 获取当前选中的渠道数据
     *
     * @return 选中的渠道数据，如果没有选中则返回null
     */
    public ChannelBean getSelectedChannel() {
        // The bounds check returns null rather than throwing when a stored index no longer fits
        // the current data, for example after the list shrinks.
        if (selectedPosition >= 0 && selectedPosition < getData().size()) {
            return getData().get(selectedPosition);
        }
        return null;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSelectAcquisitionChannelBinding> helper, ChannelBean item) {
        ItemSelectAcquisitionChannelBinding dataBinding = helper.getDataBinding();
        // Without a binding or an item there is nothing to draw, so the row is left as it is.
        if (dataBinding == null || item == null) {
            return;
        }

        // 设置渠道名称
        if (!TextUtils.isEmpty(item.getName())) {
            dataBinding.itemTvFunction.setText(item.getName());
        } else {
            // Setting "" clears a recycled row, so it does not keep the previous channel's name.
            dataBinding.itemTvFunction.setText("");
        }
        // 设置渠道图标
        if (!TextUtils.isEmpty(item.getThumb())) {
            // The thumb path is turned into a full URL by BaseRequestApi.getImageUrl, with
            // ic_default_wide passed as the placeholder.
            ImageLoader.loadNetImageOptimized(getContext(), BaseRequestApi.getImageUrl(item.getThumb()),
                    R.mipmap.ic_default_wide, dataBinding.ivImg,0,0);
        } else {
            // An empty thumb sets the placeholder directly, so a recycled row does not keep the
            // previous channel's icon.
            dataBinding.ivImg.setImageResource(R.mipmap.ic_default_wide);
        }

    }
}
