/*
 * Shows four message entries, each with an unread badge. On each resume one request loads the
 * counts. Entries in the message part are routed by msg_type to the system, like or comment badge,
 * and the system row also shows its newest item. The article part fills the announcement row.
 * setRed turns each count into badge text and visibility, and taps open the matching list screen.
 */
package com.tortator.yuya.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityMyMessageBinding;
import com.tortator.yuya.intercept.IMyMessageView;
import com.tortator.yuya.ui.message.bean.SystemMsgTypeBean;

import java.util.HashMap;
import java.util.List;

/**
 * 我的消息：点赞、评论、系统通知、平台公告四个入口，各带未读数；
 * 系统通知和公告行显示最新一条。每次回到本页重新取未读数。
 */
public class MyMessageActivity extends BaseMVPActivity<ActivityMyMessageBinding> implements IMyMessageView {

    public static void toIntent(Context context) {
        context.startActivity(new Intent(context, MyMessageActivity.class));
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onInitView() {
        mBinding.tvTitleToolbar.setText("消息");
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvBackToolbar, v -> finish());
        // The int picks the list in MessageCommentActivity: 1 here for likes, 0 below for
        // comments, matching MessageCommentAdapter, where 0 reads as a comment.
        click(mBinding.llLike, v -> MessageCommentActivity.newInstance(this, 1));
        click(mBinding.llComment, v -> MessageCommentActivity.newInstance(this, 0));
        click(mBinding.llSystem, v -> openActivity(MessageTwoActivity.class));
        click(mBinding.llSystem2, v -> openActivity(MessageActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume, not once at creation, updates the badges each time the user
        // comes back from a message list.
        getSystemMsgType();
    }

    /**
     * 各类消息的未读数：msg_type 1 系统通知，3 点赞，4 评论；article 为平台公告
     */
    private void getSystemMsgType() {
        mPresenter.addPost2(MessageRequestApi.URL_GET_SYSTEM_MSG_TYPE, new HashMap<>(), new ICallback<SystemMsgTypeBean>(false) {
            @Override
            public void onSuccess(SystemMsgTypeBean data) {
                if (data == null) {
                    return;
                }
                // The message part may be missing; the article part is still processed below.
                if (data.getMessage() != null) {
                    for (SystemMsgTypeBean.MessageTypeBean typeBean : data.getMessage()) {
                        // Types other than "1", "3" and "4" match no case and change nothing.
                        switch (typeBean.getMsg_type()) {
                            case "1":
                                // Besides the badge, the system row takes its name from this entry
                                // and, when present, only the first new_msg item for preview and
                                // time.
                                setRed(mBinding.tvSystemRed, typeBean.getNum());
                                mBinding.name.setText(typeBean.getName());
                                List<SystemMsgTypeBean.NewMsgInfoBean> newMsg = typeBean.getNew_msg();
                                if (newMsg != null && !newMsg.isEmpty()) {
                                    mBinding.content.setText(newMsg.get(0).getTitle());
                                    mBinding.tvTime.setText(newMsg.get(0).getCreate_time());
                                }
                                break;
                            case "3":
                                setRed(mBinding.tvCollectionRed, typeBean.getNum());
                                break;
                            case "4":
                                setRed(mBinding.tvCommentRed, typeBean.getNum());
                                break;
                        }
                    }
                }
                // Read from a separate part of the response, so the announcement row updates even
                // when the message part is absent.
                SystemMsgTypeBean.ArticleBean article = data.getArticle();
                if (article != null) {
                    setRed(mBinding.tvSystemRed2, article.getNum());
                    mBinding.name2.setText(article.getName());
                    if (article.getNew_msg() != null && !article.getNew_msg().isEmpty()) {
                        mBinding.content2.setText(article.getNew_msg().get(0).getTitle());
                        mBinding.tvTime2.setText(article.getNew_msg().get(0).getCreate_time());
                    }
                }
            }

            // Failures are ignored; the views keep whatever the last successful call set.
            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * Example: 5 shows "5", 150 shows "99+", and 0 is set to "0" but hidden, as is any negative
     * count.
     */
    private void setRed(TextView tvRed, int num) {
        tvRed.setText(num > 99 ? "99+" : String.valueOf(num));
        tvRed.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }
}
