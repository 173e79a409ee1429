/*
 * Keeps an editable list of duty items in which each row's EditText writes straight back into its
 * DutyMattersBean. A TextWatcher kept in the view tag is swapped on every bind so that a recycled
 * row edits only its current item.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyMattersBean;

import java.util.List;

/**
 * The row layout comes from the caller and must contain et_content and iv_delete.
 */
public class AddDutyMatterAdp extends BaseQuickAdapter<DutyMattersBean, BaseViewHolder> {

    public AddDutyMatterAdp(int layoutResId, @Nullable List<DutyMattersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DutyMattersBean item) {
        EditText etContent = helper.getView(R.id.et_content);
        // A recycled EditText still holds the previous item's watcher in its tag, and it is
        // removed before setText so that the new text is not written into the old item's content.
        if (etContent.getTag() instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) etContent.getTag());
        }
        etContent.setText(item.content);
        ImageView imageView = helper.getView(R.id.iv_delete);
        // The delete icon is shown only while the list holds more than one item, and it is hidden
        // when one item or none is left.
        if (getData().size() > 1) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Taps on the delete icon go to the adapter's child-click listener, which also receives
        // the position.
        helper.addOnClickListener(R.id.iv_delete);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // At 200 characters or more the text is cut back to the first 200, so a paste of
                // 230 runs delete(200, 230), and the toast is shown.
                if (s.length() >= 200) {
                    s.delete(200, s.length());
                    MyApp.getInstance().ShowToast("字数限制200字");
                } else {
                    etContent.setEnabled(true);
                }
                // The bean is updated on every edit, so getData() holds what the user typed
                // without any separate save step.
                item.content = s.toString();

            }
        };
        etContent.addTextChangedListener(textWatcher);
        // The tag keeps this watcher so that the next convert on this view can find it and remove
        // it.
        etContent.setTag(textWatcher);
    }
}
