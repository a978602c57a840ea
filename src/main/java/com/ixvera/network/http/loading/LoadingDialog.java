/*
 * Shows a loading dialog whose text line is visible only when setContent was given a non-empty
 * message before the view is built. A null message is stored as an empty string, which hides the
 * line.
 */
package com.ixvera.network.http.loading;

import com.ixvera.base.widget.dialogfragment.BaseDialogFragment;
import com.ixvera.base.widget.dialogfragment.ViewHolder;
import com.ixvera.network.R;

public class LoadingDialog extends BaseDialogFragment {

    String content;

    public void setContent(String content) {
        if (content == null) {
            content = "";
        }
        this.content = content;
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_loding;
    }

    @Override
    protected void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        if (this.content != null && !this.content.isEmpty()) {
            holder.setVisibility(R.id.tv_loading, true);
        } else {
            holder.setVisibility(R.id.tv_loading, false);
        }
        holder.setText(R.id.tv_loading,content);
    }
}
