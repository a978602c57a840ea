/*
 * View contract through which a presenter hands the screen its list of message collection entries.
 */
package com.tortator.yuya.intercept;

import com.ixvera.network.base.impl.BaseView;
import com.tortator.yuya.ui.message.bean.MessageCollectionBean;

import java.util.List;

public interface ICollectionView extends BaseView {

    void setDataList(List<MessageCollectionBean> data);

}
