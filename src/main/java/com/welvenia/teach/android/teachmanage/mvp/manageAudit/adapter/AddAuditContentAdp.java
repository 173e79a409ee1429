/*
 * Binds a list of editable audit item rows and writes each row's typed text back into its
 * AuditItemBean. Each bind detaches the watcher stored in the EditText tag before setting the
 * text, then attaches a new watcher and stores it in the tag. The delete icon is shown only while
 * more than one row exists, and its clicks go to the adapter's child click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditItemBean;

import java.util.List;

/**
 * Des:添加单个审核细则的Adapter
 */

public class AddAuditContentAdp extends BaseQuickAdapter<AuditItemBean, BaseViewHolder> {
    public AddAuditContentAdp(@Nullable List<AuditItemBean> data) {
        super(R.layout.item_audit_content, data);
    }

    String type = "";

    @Override
    protected void convert(BaseViewHolder helper, AuditItemBean item) {
        helper.setText(R.id.tv_index, item.index);
        helper.addOnClickListener(R.id.iv_delete);
        EditText etInput = helper.getView(R.id.et_input_audit);
        // The old watcher must come off before setText, or the new text would be written into the
        // bean this recycled view was last bound to.
        if (etInput.getTag() instanceof TextWatcher) {
            etInput.removeTextChangedListener((TextWatcher) etInput.getTag());
        }
        // setText runs while no content watcher is attached, so loading the stored text never
        // writes it back.
        etInput.setText(item.content);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        if (getData().size() > 1) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.iv_delete);

        etInput.addTextChangedListener(new MaxLengthWatcher(30, etInput, mContext));

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so leading or trailing spaces never reach item.content.
                String content = etInput.getText().toString().trim();
                item.content = content;
            }
        };

        etInput.addTextChangedListener(textWatcher);
        // Keeps this watcher in the tag so the next bind of this view can remove it.
        etInput.setTag(textWatcher);
    }

    public void setType(String type) {
        this.type = type;
    }

}
