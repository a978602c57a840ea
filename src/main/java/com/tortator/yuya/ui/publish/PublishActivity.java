/*
 * Screen for creating a post. It can be launched with an integer type extra, and once its views
 * are bound it opens a selector dialog when the type field is tapped.
 */
package com.tortator.yuya.ui.publish;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixvera.base.dialog.SelectorTableDialog;
import com.ixvera.base.dialog.bean.BaseSelectorStringBean;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActiviytPublishBinding;

import java.util.List;

/**
 * 创建动态
 */
public class PublishActivity extends BaseMVPActivity<ActiviytPublishBinding> {


    /**
     * Starts the screen from any context and stores the type under the "type" extra key; nothing
     * in this class reads it back.
     */
    public static void toIntent(Context context, int type){
        Intent intent = new Intent(context,PublishActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView() {
        mBinding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog();
            }
        });
    }

    private void showTypeDialog() {
        // A new dialog is built on every tap. Both the confirm and the cancel callbacks are empty,
        // so making a selection does not change the screen.
        SelectorTableDialog tableDialog  = new SelectorTableDialog(this);
        tableDialog.setSelectorListener(new SelectorTableDialog.SelectorListener() {
            @Override
            public void sure( List<BaseSelectorStringBean> list) {

            }

            @Override
            public void cancel() {

            }
        });
        tableDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activiyt_publish;
    }
}
