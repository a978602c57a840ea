/*
 * Presenter for a points store and its related screens: it builds request parameter maps for the
 * store's goods, exchange orders, delivery addresses, address labels, score and wallet records,
 * and the exchange rules. Each request goes out through one of the inherited helpers addPost,
 * addGet or addJsonPost, together with the map and an ICallback typed to the expected result bean.
 * Every callback except the one in getWalletRecord forwards the result to the matching success or
 * fail method of the attached PointsCenterView. The only shared state is the inherited mBaseView;
 * each callback checks it for null first. Apart from that field, the methods are independent and
 * can be called in any order.
 */
package com.ixvera.frame.wallet.presenter;

import com.ixvera.basic.bean.AddOrderBean;
import com.ixvera.basic.bean.AddressLebalBean;
import com.ixvera.basic.bean.AddressManagementListBean;
import com.ixvera.basic.bean.LogisticsBean;
import com.ixvera.basic.bean.ShopDetailBean;
import com.ixvera.frame.base.bean.MoneyDetailBean;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.wallet.bean.ConfirmOrderBean;
import com.ixvera.frame.wallet.bean.CreateIntegralOrderBean;
import com.ixvera.frame.wallet.bean.IntegralGoodsDetailBean;
import com.ixvera.frame.wallet.bean.IntegralGoodsListBean;
import com.ixvera.frame.wallet.bean.IntegralOrderBean;
import com.ixvera.frame.wallet.bean.IntegralOrderDetailBean;
import com.ixvera.frame.wallet.bean.ScoreLogBean;
import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binding the base presenter to PointsCenterView makes the inherited mBaseView that type, so
 * callbacks can call the view methods declared at the bottom of this class without casting.
 */
public class PointsCenterPresenter extends BasePresenter<PointsCenterPresenter.PointsCenterView> {

    /**
     * 获取用户积分信息
     */
    public void getUserAccountScore() {
        // No parameters are sent for this request, but an empty map is still passed rather than
        // null, as in every other method here.
        HashMap<String, Object> paramMap = new HashMap<>();
        // The ICallback type argument names the bean the success result arrives as; here it is
        // UserInfo, which is handed to the view unchanged.
        addPost("5c78c4772da97", paramMap, new ICallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                // The null check runs on both the success and the fail path in every forwarding
                // callback, so a result that arrives while no view is attached is dropped instead
                // of throwing.
                if (mBaseView != null) {
                    mBaseView.onGetUserAccountScoreSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetUserAccountScoreFail(code, msg);
                }
            }
        });
    }

    /**
     * 积分商品列表
     */
    public void getIntegralGoodsList(int page, int listRows, String name, String integralCategoryId) {
        Map<String, Object> paramMap = new HashMap<>();
        // page and list_rows are always sent, with no range check; page 2 with listRows 10 goes
        // out as page=2, list_rows=10.
        paramMap.put("page", page);
        paramMap.put("list_rows", listRows);
        // The name and category filters are added only when non-empty, so null and "" both leave
        // the key out of the request entirely.
        if (name != null && !name.isEmpty()) {
            paramMap.put("name", name);
        }
        if (integralCategoryId != null && !integralCategoryId.isEmpty()) {
            paramMap.put("integralcategory_id", integralCategoryId);
        }
        // The success result is the paged ListBean of goods, passed to the view as is, with no
        // unpacking of its paging fields.
        addPost("641457e74fa3e", paramMap, new ICallback<ListBean<IntegralGoodsListBean>>() {
            @Override
            public void onSuccess(ListBean<IntegralGoodsListBean> data) {
                if (mBaseView != null) {
                    mBaseView.onGetIntegralGoodsListSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetIntegralGoodsListFail(code, msg);
                }
            }
        });
    }

    /**
     * 兑换记录（我的订单）
     */
    public void getExchangeRecord(String type, int page, int listRows) {
        Map<String, Object> paramMap = new HashMap<>();
        // Unlike page and list_rows, the order type filter is optional: a null or empty type omits
        // the "type" key.
        if (type != null && !type.isEmpty()) {
            paramMap.put("type", type);
        }
        paramMap.put("page", page);
        paramMap.put("list_rows", listRows);
        addPost("6415318b455ed", paramMap, new ICallback<ListBean<IntegralOrderBean>>() {
            @Override
            public void onSuccess(ListBean<IntegralOrderBean> data) {
                if (mBaseView != null) {
                    mBaseView.onGetExchangeRecordSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetExchangeRecordFail(code, msg);
                }
            }
        });
    }

    /**
     * 获取积分商品详情
     */
    public void getIntegralGoodsDetail(String id, String userId) {
        Map<String, Object> paramMap = new HashMap<>();
        // The goods id is sent under the key "aid", not "id"; null or empty ids and user ids omit
        // their keys.
        if (id != null && !id.isEmpty()) {
            paramMap.put("aid", id);
        }
        if (userId != null && !userId.isEmpty()) {
            paramMap.put("user_id", userId);
        }
        addPost("6414599749e7f", paramMap, new ICallback<IntegralGoodsDetailBean>() {
            @Override
            public void onSuccess(IntegralGoodsDetailBean data) {
                if (mBaseView != null) {
                    mBaseView.onGetIntegralGoodsDetailSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetIntegralGoodsDetailFail(code, msg);
                }
            }
        });
    }

    /**
     * 加载兑换订单确认信息
     */
    public void confirmIntegralOrder(String goodsId, int number, String addressId) {
        Map<String, Object> paramMap = new HashMap<>();
        // A numeric goods id is sent as an Integer, so "42" goes out as the number 42. If parsing
        // throws, for example on "A42" or on "99999999999", which overflows int, the catch sends
        // the original string instead, so the key is still present.
        if (goodsId != null && !goodsId.isEmpty()) {
            try {
                paramMap.put("goods_id", Integer.parseInt(goodsId));
            } catch (Exception e) {
                paramMap.put("goods_id", goodsId);
            }
        }
        // number is always sent and is not checked, so zero or a negative count reaches the
        // request unchanged.
        paramMap.put("number", number);
        // The address id gets the same treatment as the goods id: an Integer when it parses, the
        // raw string when it does not, and no key at all when null or empty.
        if (addressId != null && !addressId.isEmpty()) {
            try {
                paramMap.put("address_id", Integer.parseInt(addressId));
            } catch (Exception e) {
                paramMap.put("address_id", addressId);
            }
        }
        // The confirmation bean is forwarded whole; this call only loads confirmation data and
        // sends nothing beyond the goods, count and address.
        addPost("6414631bc7cdf", paramMap, new ICallback<ConfirmOrderBean>() {
            @Override
            public void onSuccess(ConfirmOrderBean data) {
                if (mBaseView != null) {
                    mBaseView.onConfirmIntegralOrderSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onConfirmIntegralOrderFail(code, msg);
                }
            }
        });
    }

    /**
     * 创建积分兑换订单
     */
    public void createIntegralOrder(String goodsId, String addressId, String remark, int number, String payableMoney) {
        Map<String, Object> paramMap = new HashMap<>();
        // The goods and address ids are converted exactly as in confirmIntegralOrder, so the two
        // calls send the same value types for the same inputs.
        if (goodsId != null && !goodsId.isEmpty()) {
            try {
                paramMap.put("goods_id", Integer.parseInt(goodsId));
            } catch (Exception e) {
                paramMap.put("goods_id", goodsId);
            }
        }
        if (addressId != null && !addressId.isEmpty()) {
            try {
                paramMap.put("address_id", Integer.parseInt(addressId));
            } catch (Exception e) {
                paramMap.put("address_id", addressId);
            }
        }
        // remark is optional and sent as given only when non-empty.
        if (remark != null && !remark.isEmpty()) {
            paramMap.put("remark", remark);
        }
        // number is always present, even when remark and the other optional keys are left out.
        paramMap.put("number", number);
        // payable_money stays a String; unlike the ids, it is never parsed, so "12.50" goes out as
        // the text "12.50".
        if (payableMoney != null && !payableMoney.isEmpty()) {
            paramMap.put("payable_money", payableMoney);
        }
        // On success the view receives the CreateIntegralOrderBean as returned.
        addPost("641465fa0b5df", paramMap, new ICallback<CreateIntegralOrderBean>() {
            @Override
            public void onSuccess(CreateIntegralOrderBean data) {
                if (mBaseView != null) {
                    mBaseView.onCreateIntegralOrderSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onCreateIntegralOrderFail(code, msg);
                }
            }
        });
    }

    /**
     * 获取商品详情
     * 参数：id
     */
    public void getUserShopDetail(String id) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // The id is put without a null or empty check, so a null id is passed into the map as a
        // null value.
        paramMap.put("id", id);
        // This request goes through addGet with a path-style endpoint rather than a short key like
        // the other calls.
        addGet("user/user-goods/detail", paramMap, new ICallback<ShopDetailBean>() {
            @Override
            public void onSuccess(ShopDetailBean data) {
                if (mBaseView != null) {
                    mBaseView.onGetUserShopDetailSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetUserShopDetailFail(code, msg);
                }
            }
        });
    }

    /**
     * 获取地址列表
     * 参数：
     * page 页码
     * list_rows 每页数量
     */
    public void getAddressList(String page, String listRows) {
        // Here page and list_rows arrive as Strings and are put without checks, unlike the int
        // paging parameters of the list methods above.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", page);
        paramMap.put("list_rows", listRows);
        // The result is requested as a ListBean of address records and reshaped into
        // AddressManagementListBean before the view sees it.
        addGet("636f7683cf195", paramMap, new ICallback<ListBean<AddressManagementListBean.RecordsBean>>() {
            @Override
            public void onSuccess(ListBean<AddressManagementListBean.RecordsBean> data) {
                if (mBaseView != null) {
                    // Paging fields are copied across under new names: current_page becomes
                    // current, per_page becomes size and last_page becomes pages. For example
                    // total 23, current_page 1, per_page 10, last_page 3 become total 23, current
                    // 1, size 10, pages 3.
                    AddressManagementListBean addressBean = new AddressManagementListBean();
                    // 处理分页信息
                    addressBean.setTotal(data.getTotal());
                    addressBean.setCurrent(data.getCurrent_page());
                    addressBean.setSize(data.getPer_page());
                    addressBean.setPages(data.getLast_page());
                    // 处理地址列表
                    List<AddressManagementListBean.RecordsBean> records = data.getData();
                    if (records == null || records.isEmpty()) {
                        // If both lists are empty or null, whatever getRecords returns, possibly
                        // null, is set on the bean as is.
                        records = data.getRecords();
                    }
                    addressBean.setRecords(records);
                    // Only this reshaped bean reaches the view; the original ListBean is
                    // discarded.
                    mBaseView.onGetAddressListSuccess(addressBean);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetAddressListFail(code, msg);
                }
            }
        });
    }

    /**
     * 设置默认地址
     * 参数：address_id 地址id
     */
    public void setAddressDefault(String addressId) {
        Map<String, Object> paramMap = new HashMap<>();
        // The address id is put as given, even if null or empty.
        paramMap.put("address_id", addressId);
        // The address changes here (default, delete, add, edit and label add) go through
        // addJsonPost rather than addPost.
        addJsonPost("6389ad65f28d9", paramMap, new ICallback<AddressManagementListBean>() {
            @Override
            public void onSuccess(AddressManagementListBean data) {
                if (mBaseView != null) {
                    mBaseView.onSetAddressDefaultSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onSetAddressDefaultFail(code, msg);
                }
            }
        });
    }

    /**
     * 删除地址
     * 参数：address_id 地址id
     */
    public void setAddressDelete(String addressId) {
        Map<String, Object> paramMap = new HashMap<>();
        // Same parameter shape as setAddressDefault; only the endpoint and the view callback
        // differ.
        paramMap.put("address_id", addressId);
        addJsonPost("636f773e8d763", paramMap, new ICallback<AddressManagementListBean>() {
            @Override
            public void onSuccess(AddressManagementListBean data) {
                if (mBaseView != null) {
                    mBaseView.onSetAddressDeleteSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onSetAddressDeleteFail(code, msg);
                }
            }
        });
    }

    /**
     * 添加地址
     * 参数：
     * real_name 收货人姓名
     * mobile 手机号
     * detail 详细地址
     * sex 性别
     * label_name 标签
     * is_default 是否默认
     * province 省
     * city 市
     * district 县/区
     */
    public void addAddress(String realName, String mobile, String detail, String sex, String labelName, String isDefault, String province, String city, String district) {
        Map<String, Object> paramMap = new HashMap<>();
        // All nine fields are put without checks, so null values are kept in the map. sex and
        // is_default are passed as the Strings the caller gives.
        paramMap.put("real_name", realName);
        paramMap.put("mobile", mobile);
        paramMap.put("detail", detail);
        paramMap.put("sex", sex);
        paramMap.put("label_name", labelName);
        paramMap.put("is_default", isDefault);
        paramMap.put("province", province);
        paramMap.put("city", city);
        paramMap.put("district", district);
        // The success result is a single address record, not the list bean used for default and
        // delete.
        addJsonPost("637defdbd53ef", paramMap, new ICallback<AddressManagementListBean.RecordsBean>() {
            @Override
            public void onSuccess(AddressManagementListBean.RecordsBean data) {
                if (mBaseView != null) {
                    mBaseView.onAddAddressSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onAddAddressFail(code, msg);
                }
            }
        });
    }

    /**
     * 修改地址
     * 参数：
     * address_id 地址id
     * real_name 收货人姓名
     * mobile 手机号
     * detail 详细地址
     * sex 性别
     * label_name 标签
     * is_default 是否默认
     * province 省
     * city 市
     * district 县/区
     */
    public void editAddress(String addressId, String realName, String mobile, String detail, String sex, String labelName, String isDefault, String province, String city, String district) {
        Map<String, Object> paramMap = new HashMap<>();
        // Uses the same fields as addAddress, plus address_id to identify the record; every value
        // is put unchecked, so a partial edit must still supply all fields.
        paramMap.put("address_id", addressId);
        paramMap.put("real_name", realName);
        paramMap.put("mobile", mobile);
        paramMap.put("detail", detail);
        paramMap.put("sex", sex);
        paramMap.put("label_name", labelName);
        paramMap.put("is_default", isDefault);
        paramMap.put("province", province);
        paramMap.put("city", city);
        paramMap.put("district", district);
        // On success the view receives the edited address record.
        addJsonPost("637df1ea39d16", paramMap, new ICallback<AddressManagementListBean.RecordsBean>() {
            @Override
            public void onSuccess(AddressManagementListBean.RecordsBean data) {
                if (mBaseView != null) {
                    mBaseView.onEditAddressSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onEditAddressFail(code, msg);
                }
            }
        });
    }

    /**
     * 获取地址详情
     * 参数：address_id 地址id
     */
    public void getAddressDetail(String addressId) {
        Map<String, Object> paramMap = new HashMap<>();
        // The detail lookup uses addGet, with address_id as its only parameter.
        paramMap.put("address_id", addressId);
        addGet("636fd7826b3ee", paramMap, new ICallback<AddressManagementListBean.RecordsBean>() {
            @Override
            public void onSuccess(AddressManagementListBean.RecordsBean data) {
                if (mBaseView != null) {
                    mBaseView.onGetAddressDetailSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetAddressDetailFail(code, msg);
                }
            }
        });
    }

    /**
     * 添加地址标签
     * 参数：name 标签名称
     */
    public void addAddressLabel(String name) {
        Map<String, Object> paramMap = new HashMap<>();
        // The label name is sent unchecked; the view receives the created AddressLebalBean.
        paramMap.put("name", name);
        addJsonPost("641846b264ece", paramMap, new ICallback<AddressLebalBean>() {
            @Override
            public void onSuccess(AddressLebalBean data) {
                if (mBaseView != null) {
                    mBaseView.onAddAddressLabelSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onAddAddressLabelFail(code, msg);
                }
            }
        });
    }

    /**
     * 获取地址标签列表
     */
    public void getAddressLabelList() {
        Map<String, Object> paramMap = new HashMap<>();
        // No parameters are sent. The result is a plain List of labels rather than a paged
        // ListBean, so the view gets no paging data.
        addGet("5ff6859e3c4fd", paramMap, new ICallback<List<AddressLebalBean>>() {
            @Override
            public void onSuccess(List<AddressLebalBean> data) {
                if (mBaseView != null) {
                    mBaseView.onGetAddressLabelListSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetAddressLabelListFail(code, msg);
                }
            }
        });
    }

    /**
     * 产品下单
     * 参数：
     * userGoodsId 用户产品id
     * addressId 用户地址id
     */
    public void getUserOrderAdd(String userGoodsId, String addressId) {
        Map<String, Object> paramMap = new HashMap<>();
        // Keys here are camelCase (userGoodsId, addressId), unlike the snake_case keys used
        // elsewhere, and both values are put unchecked.
        paramMap.put("userGoodsId", userGoodsId);
        paramMap.put("addressId", addressId);
        // The result is typed as AddOrderBean and forwarded unchanged.
        addPost("641465fa0b5df", paramMap, new ICallback<AddOrderBean>() {
            @Override
            public void onSuccess(AddOrderBean data) {
                if (mBaseView != null) {
                    mBaseView.onGetUserOrderAddSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetUserOrderAddFail(code, msg);
                }
            }
        });
    }

    /**
     * 积分兑换详情
     */
    public void getIntegralOrderDetail(String orderSn) {
        Map<String, Object> paramMap = new HashMap<>();
        // The order number is sent as order_sn only when non-empty. The same optional-key pattern
        // is used by the cancel, remind, receive and delete calls below.
        if (orderSn != null && !orderSn.isEmpty()) {
            paramMap.put("order_sn", orderSn);
        }
        // On success the view receives the IntegralOrderDetailBean as returned.
        addPost("6415509c196eb", paramMap, new ICallback<IntegralOrderDetailBean>() {
            @Override
            public void onSuccess(IntegralOrderDetailBean data) {
                if (mBaseView != null) {
                    mBaseView.onGetIntegralOrderDetailSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetIntegralOrderDetailFail(code, msg);
                }
            }
        });
    }

    /**
     * 取消积分兑换订单
     */
    public void cancelIntegralOrder(String orderSn) {
        Map<String, Object> paramMap = new HashMap<>();
        if (orderSn != null && !orderSn.isEmpty()) {
            paramMap.put("order_sn", orderSn);
        }
        // The response body is typed as Object and ignored; the view is told only that the cancel
        // succeeded, through a no-argument callback.
        addPost("64155c02284ef", paramMap, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (mBaseView != null) {
                    mBaseView.onCancelIntegralOrderSuccess();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onCancelIntegralOrderFail(code, msg);
                }
            }
        });
    }

    /**
     * 提醒发货订单
     */
    public void remindIntegralOrder(String orderSn) {
        Map<String, Object> paramMap = new HashMap<>();
        if (orderSn != null && !orderSn.isEmpty()) {
            paramMap.put("order_sn", orderSn);
        }
        // As with cancel, any returned data is discarded and only success or the fail code and
        // message reach the view.
        addPost("64155d9464c1d", paramMap, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (mBaseView != null) {
                    mBaseView.onRemindIntegralOrderSuccess();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onRemindIntegralOrderFail(code, msg);
                }
            }
        });
    }

    /**
     * 确认收货
     */
    public void confirmIntegralOrderReceive(String orderSn) {
        Map<String, Object> paramMap = new HashMap<>();
        if (orderSn != null && !orderSn.isEmpty()) {
            paramMap.put("order_sn", orderSn);
        }
        // Receipt confirmation reports success without data, so a view that needs the new order
        // state has to fetch it again, for example through getIntegralOrderDetail.
        addPost("64156687686b5", paramMap, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (mBaseView != null) {
                    mBaseView.onConfirmIntegralOrderReceiveSuccess();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onConfirmIntegralOrderReceiveFail(code, msg);
                }
            }
        });
    }

    /**
     * 删除订单
     */
    public void deleteIntegralOrder(String orderSn) {
        Map<String, Object> paramMap = new HashMap<>();
        if (orderSn != null && !orderSn.isEmpty()) {
            paramMap.put("order_sn", orderSn);
        }
        // Deletion also ignores the response body and signals success with no argument.
        addPost("641568f194350", paramMap, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (mBaseView != null) {
                    mBaseView.onDeleteIntegralOrderSuccess();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onDeleteIntegralOrderFail(code, msg);
                }
            }
        });
    }

    /**
     * 获取物流信息
     * @param orderId 订单ID
     */
    public void getLogisticsDetail(int orderId) {
        Map<String, Object> paramMap = new HashMap<>();
        // The order id is a primitive int and is always sent; there is no empty case to skip.
        paramMap.put("order_id", orderId);
        addPost("68f82bbd1d0f7", paramMap, new ICallback<LogisticsBean>() {
            @Override
            public void onSuccess(LogisticsBean data) {
                if (mBaseView != null) {
                    mBaseView.onGetLogisticsDetailSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetLogisticsDetailFail(code, msg);
                }
            }
        });
    }

    /**
     * 获取积分记录
     */
    public void getScoreLog(int page, int listRows, int moneyType, String createTime, String endTime) {
        Map<String, Object> paramMap = new HashMap<>();
        // page, list_rows and the type filter are always sent; moneyType goes out under the key
        // "type" with no range check.
        paramMap.put("page", page);
        paramMap.put("list_rows", listRows);
        paramMap.put("type", moneyType);
        // The start of the time range is sent as start_time; both bounds are optional and omitted
        // when null or empty.
        if (createTime != null && !createTime.isEmpty()) {
            paramMap.put("start_time", createTime);
        }
        if (endTime != null && !endTime.isEmpty()) {
            paramMap.put("end_time", endTime);
        }
        // The paged score log is passed to the view unchanged.
        addPost("64145f67a43bf", paramMap, new ICallback<ListBean<ScoreLogBean>>() {
            @Override
            public void onSuccess(ListBean<ScoreLogBean> data) {
                if (mBaseView != null) {
                    mBaseView.onGetScoreLogSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetScoreLogFail(code, msg);
                }
            }
        });
    }

    /**
     * 获取钱包记录
     */
    public void getWalletRecord(int page, String createTime, String endTime, int moneyType, ICallback<ListBean<MoneyDetailBean>> callback) {
        // The caller supplies the callback, so the result goes straight to it and bypasses
        // mBaseView; any null check on a detached view is the caller's job.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", page);
        // Page size is fixed at 10; only the page number comes from the caller.
        paramMap.put("list_rows", 10);
        // Only 1 and 2 are passed through; every other value, for example 0, 5 or -1, is sent as
        // 0.
        paramMap.put("money_type", moneyType == 1 || moneyType == 2 ? moneyType : 0);
        if (createTime != null && !createTime.isEmpty()) {
            // The start bound goes out as create_time, while getScoreLog sends its start bound as
            // start_time.
            paramMap.put("create_time", createTime);
        }
        if (endTime != null && !endTime.isEmpty()) {
            paramMap.put("end_time", endTime);
        }
        // The caller's callback is handed to addPost directly, with no wrapping.
        addPost("636dfee37deef", paramMap, callback);
    }

    /**
     * 获取积分兑换规则
     */
    public void getIntegralRule() {
        Map<String, Object> paramMap = new HashMap<>();
        // The result is typed as Object because the rule text may come back as a map holding it or
        // as a plain string; onSuccess normalizes either form to a String.
        addPost("64156a0fd7451", paramMap, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (mBaseView != null) {
                    // 尝试提取规则字符串
                    String ruleContent = "";
                    if (data != null) {
                        // For a map response the "content" value is used, so {content="abc"}
                        // yields "abc". If that key is missing or null, the whole map's toString
                        // is shown instead.
                        if (data instanceof java.util.Map) {
                            Object contentObj = ((java.util.Map) data).get("content");
                            if (contentObj != null) {
                                ruleContent = contentObj.toString();
                            } else {
                                ruleContent = data.toString();
                            }
                        } else if (data instanceof String) {
                            ruleContent = (String) data;
                        } else {
                            ruleContent = data.toString();
                        }
                    }
                    // Any empty result, whether from a null response or an empty content string,
                    // is replaced with a fixed fallback text so the view never receives "".
                    if (ruleContent.isEmpty()) {
                        ruleContent = "\u6682\u65e0\u5151\u6362\u89c4\u5219";
                    }
                    // The view always receives a String here; a failed request goes to
                    // onGetIntegralRuleFail instead, so the fallback text only covers successful
                    // but empty responses.
                    mBaseView.onGetIntegralRuleSuccess(ruleContent);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // Failures are passed through with the code and message unchanged, the same as
                // every other request here.
                if (mBaseView != null) {
                    mBaseView.onGetIntegralRuleFail(code, msg);
                }
            }
        });
    }

    /**
     * Every callback has an empty default body, so a view overrides only the results it handles; a
     * result with no override is silently ignored.
     */
    public interface PointsCenterView extends BaseView {
        default void onGetUserAccountScoreSuccess(UserInfo userInfo) {
        }

        default void onGetUserAccountScoreFail(String code, String msg) {
        }

        default void onGetIntegralGoodsListSuccess(ListBean<IntegralGoodsListBean> data) {
        }

        default void onGetIntegralGoodsListFail(String code, String msg) {
        }

        default void onGetExchangeRecordSuccess(ListBean<IntegralOrderBean> data) {
        }

        default void onGetExchangeRecordFail(String code, String msg) {
        }

        default void onGetIntegralGoodsDetailSuccess(IntegralGoodsDetailBean data) {
        }

        default void onGetIntegralGoodsDetailFail(String code, String msg) {
        }

        default void onConfirmIntegralOrderSuccess(ConfirmOrderBean data) {
        }

        default void onConfirmIntegralOrderFail(String code, String msg) {
        }

        default void onCreateIntegralOrderSuccess(CreateIntegralOrderBean data) {
        }

        default void onCreateIntegralOrderFail(String code, String msg) {
        }

        default void onGetUserShopDetailSuccess(ShopDetailBean data) {
        }

        default void onGetUserShopDetailFail(String code, String msg) {
        }

        /**
         * This receives the bean rebuilt in getAddressList, not the raw paged response.
         */
        default void onGetAddressListSuccess(AddressManagementListBean data) {
        }

        default void onGetAddressListFail(String code, String msg) {
        }

        default void onSetAddressDefaultSuccess(AddressManagementListBean data) {
        }

        default void onSetAddressDefaultFail(String code, String msg) {
        }

        default void onSetAddressDeleteSuccess(AddressManagementListBean data) {
        }

        default void onSetAddressDeleteFail(String code, String msg) {
        }

        default void onAddAddressSuccess(AddressManagementListBean.RecordsBean data) {
        }

        default void onAddAddressFail(String code, String msg) {
        }

        default void onEditAddressSuccess(AddressManagementListBean.RecordsBean data) {
        }

        default void onEditAddressFail(String code, String msg) {
        }

        default void onGetAddressDetailSuccess(AddressManagementListBean.RecordsBean data) {
        }

        default void onGetAddressDetailFail(String code, String msg) {
        }

        default void onAddAddressLabelSuccess(AddressLebalBean data) {
        }

        default void onAddAddressLabelFail(String code, String msg) {
        }

        default void onGetAddressLabelListSuccess(List<AddressLebalBean> data) {
        }

        default void onGetAddressLabelListFail(String code, String msg) {
        }

        default void onGetUserOrderAddSuccess(AddOrderBean data) {
        }

        default void onGetUserOrderAddFail(String code, String msg) {
        }

        default void onGetIntegralOrderDetailSuccess(IntegralOrderDetailBean data) {
        }

        default void onGetIntegralOrderDetailFail(String code, String msg) {
        }

        /**
         * The cancel, remind, receive and delete successes take no argument because their requests
         * ignore the response body.
         */
        default void onCancelIntegralOrderSuccess() {
        }

        default void onCancelIntegralOrderFail(String code, String msg) {
        }

        default void onRemindIntegralOrderSuccess() {
        }

        default void onRemindIntegralOrderFail(String code, String msg) {
        }

        default void onConfirmIntegralOrderReceiveSuccess() {
        }

        default void onConfirmIntegralOrderReceiveFail(String code, String msg) {
        }

        default void onDeleteIntegralOrderSuccess() {
        }

        default void onDeleteIntegralOrderFail(String code, String msg) {
        }

        /**
         * The parameter type is written fully qualified but is the same LogisticsBean that is
         * imported above.
         */
        default void onGetLogisticsDetailSuccess(com.ixvera.basic.bean.LogisticsBean data) {
        }

        default void onGetLogisticsDetailFail(String code, String msg) {
        }

        default void onGetScoreLogSuccess(ListBean<ScoreLogBean> data) {
        }

        default void onGetScoreLogFail(String code, String msg) {
        }

        /**
         * ruleContent has already been through the extraction and empty-text fallback in
         * getIntegralRule.
         */
        default void onGetIntegralRuleSuccess(String ruleContent) {
        }

        default void onGetIntegralRuleFail(String code, String msg) {
        }
    }
}
