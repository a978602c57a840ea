/*
 * Sends the task screen's four requests through the base presenter's addPost, each keyed by a
 * fixed method identifier and a parameter map, and passes every success or failure on to the
 * attached TaskManagementView. Each callback checks mBaseView for null first, so a reply that
 * arrives after the view is detached is dropped. claimTaskReward and getTaskDetail reject a null
 * or blank task ID locally, reporting a failure with an empty code and sending no request.
 */
package com.tortator.yuya.ui.mine.task.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.callback.ICallback;
import com.tortator.yuya.ui.mine.task.bean.TaskBean;
import com.tortator.yuya.ui.mine.task.bean.TaskShareBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskManagementPresenter extends BasePresenter<TaskManagementPresenter.TaskManagementView> {
    // 获取任务列表
    public void getTaskList() {
        String METHOD_TASK_LIST = "691c134b44c58";
        
        // The list request sends an empty parameter map.
        Map<String, Object> params = new HashMap<>();
        
        addPost(METHOD_TASK_LIST, params, new ICallback<List<TaskBean>>() {
            @Override
            public void onSuccess(List<TaskBean> result) {
                if (mBaseView != null) {
                    mBaseView.onGetTaskListSuccess(result);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetTaskListFail(code, msg);
                }
            }
        });
    }

    // 领取任务奖励
    public void claimTaskReward(String taskId) {
        String METHOD_CLAIM_REWARD = "691c31d8658ba";
        
        if (taskId == null || taskId.trim().isEmpty()) {
            if (mBaseView != null) {
                mBaseView.onClaimTaskRewardFail("", "任务ID为空");
            }
            return;
        }
        
        Map<String, Object> params = new HashMap<>();
        try {
            // The server gets the trimmed ID under the key task_id, so " 12 " is sent as "12".
            params.put("task_id", taskId.trim());
        } catch (NumberFormatException e) {
            if (mBaseView != null) {
                mBaseView.onClaimTaskRewardFail("", "任务ID格式错误");
            }
            return;
        }
        
        addPost(METHOD_CLAIM_REWARD, params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (mBaseView != null) {
                    // The response body is not used; the view gets back the taskId argument
                    // exactly as passed, without trimming.
                    mBaseView.onClaimTaskRewardSuccess(taskId);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onClaimTaskRewardFail(code, msg);
                }
            }
        });
    }

    // 获取任务详情
    public void getTaskDetail(String taskId) {
        String METHOD_TASK_DETAIL = "6921683b5eeb1";
        
        if (taskId == null || taskId.trim().isEmpty()) {
            if (mBaseView != null) {
                mBaseView.onGetTaskDetailFail("", "任务ID为空");
            }
            return;
        }
        
        Map<String, Object> params = new HashMap<>();
        // The detail request sends the ID under aid, not task_id as the claim request does, also
        // trimmed.
        params.put("aid", taskId.trim());
        
        addPost(METHOD_TASK_DETAIL, params, new ICallback<TaskBean>() {
            @Override
            public void onSuccess(TaskBean result) {
                if (mBaseView != null) {
                    mBaseView.onGetTaskDetailSuccess(result);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetTaskDetailFail(code, msg);
                }
            }
        });
    }

    // 获取任务分享数据
    public void getTaskShareData(int type) {
        String METHOD_TASK_SHARE = "691fcb402368e";
        
        Map<String, Object> params = new HashMap<>();
        // type is passed through as an integer without any range check.
        params.put("type", type);
        
        addPost(METHOD_TASK_SHARE, params, new ICallback<TaskShareBean>() {
            @Override
            public void onSuccess(TaskShareBean result) {
                if (mBaseView != null) {
                    mBaseView.onGetTaskShareDataSuccess(result);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetTaskShareDataFail(code, msg);
                }
            }
        });
    }

    /**
     * Every callback has an empty default body, so a screen implements only the results it uses;
     * failures carry the server's code and message, or an empty code with a local message for a
     * blank ID.
     */
    public interface TaskManagementView extends BaseView {
        default void onGetTaskListSuccess(List<TaskBean> tasks) {
        }

        default void onGetTaskListFail(String code, String msg) {
        }

        default void onClaimTaskRewardSuccess(String taskId) {
        }

        default void onClaimTaskRewardFail(String code, String msg) {
        }

        default void onGetTaskDetailSuccess(TaskBean taskDetail) {
        }

        default void onGetTaskDetailFail(String code, String msg) {
        }

        default void onGetTaskShareDataSuccess(TaskShareBean shareData) {
        }

        default void onGetTaskShareDataFail(String code, String msg) {
        }
    }
}
