/*
 * Binds family-meeting issue beans to rows that show a tag, theme, conclusion, a status checkbox
 * and an editable conclusion box. Tapping the theme row flips the bean's expand flag and redraws
 * the list. What an expanded row shows depends on the user type and publish type given through the
 * setters. A single shared TextWatcher writes typed text back into the bean at etFocusPos, which
 * the focus listener sets. The watcher is removed while a row is rebound or detached and added
 * again when the row is attached.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

import java.util.List;

/**
 * 编辑汇总 议题
 */

public class EditIssueAdapter extends BaseQuickAdapter<FMIssuesLibBean, BaseViewHolder> {

    /**
     * Read in convert together with mUserType: for the host (user type 1), a value of 1 or 2
     * disables the status checkbox and shows read-only text instead of the edit box.
     */
    private int pubType = 0;//发布状态 0、未发布 1、主持人已发布 2、服务人员已发布

    InputMethodManager inputMethodManager;
    /**
     * Adapter position of the EditText that last gained focus, or -1 before any has. The shared
     * watcher uses it as the index into getData(), so it has to name a real row before any text
     * changes.
     */
    int etFocusPos = -1;
    private int mUserType;//登录者的类型:   0、家长 1、主持人 2、副主持人 3、服务人员

    /**
     * The InputMethodManager is kept so the keyboard can be hidden when the focused row is rebound
     * or leaves the window.
     */
    public EditIssueAdapter(@Nullable List<FMIssuesLibBean> data, InputMethodManager inputMethodManager) {
        super(R.layout.item_edit_record_issue, data);


        this.inputMethodManager = inputMethodManager;
    }


    public void setPubType(int pubType) {
        this.pubType = pubType;
    }

    public int getUserType() {
        return mUserType;
    }

    public void setUserType(int userType) {
        mUserType = userType;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FMIssuesLibBean item) {

        helper.setText(R.id.tv_tag, item.getUtype());
        helper.setText(R.id.tv_item_theme, item.getName());
        helper.setText(R.id.tv_item_conclusion, item.getContent());

        // The label text is fixed; only its colour follows the status (blue for status 0, grey
        // otherwise).
        helper.setText(R.id.tv_state, "待解决");
        SCheckBox cb = helper.getView(R.id.cb);
        // Status 0 shows as checked, and the listener below maps checked back to 0 and unchecked
        // to 1.
        cb.initChecked(item.getStatus() == 0);
        TextView tvState = helper.getView(R.id.tv_state);
        if (item.getStatus() == 0) {
            tvState.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
        } else {
            tvState.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }

        helper.setGone(R.id.ll_top_tip, false);
        // Only the host on an unpublished meeting gets a listener that changes the bean's status;
        // after publishing the checkbox is disabled instead.
        if (mUserType == 1) {//主持人
            if (pubType == 0) {
                cb.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChange(View v, boolean isChecked) {
                        item.setStatus(isChecked == true ? 0 : 1);
                        notifyDataSetChanged();
                    }
                });
            } else {
                cb.setEnabled(false);
            }
        }

        // The position is captured at bind time, and that value is what the focus listener stores
        // in etFocusPos.
        final int position = helper.getAdapterPosition();
        EditText editText = helper.getView(R.id.edt_issue);

        // The watcher comes off before setText so that loading this bean's content is not written
        // into the row named by etFocusPos. If this row held focus, the keyboard is hidden.
        editText.removeTextChangedListener(textWatcher);
        editText.clearFocus();
        if (etFocusPos == helper.getAdapterPosition()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editText.setTag(position);
        editText.setText(item.getContent());
        // Caps the input at 2000 characters, the same limit the watcher cuts to.
        ViewUtil.setEditTextFilterInputMaxLength(editText, 2000);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etFocusPos = position;
                }
            }
        });

        // Expanded: the state bar is shown. The host on an unpublished meeting sees the edit box.
        // The host after publishing, and every other user type, sees the read-only conclusion.
        // Collapsed rows hide all four parts.
        if (item.isExpand()) {
            helper.setGone(R.id.ll_state, true);
            helper.setGone(R.id.ll_top_tip, false);
            if (mUserType == 1) {
                if (pubType == 1 || pubType == 2) {
                    helper.setGone(R.id.tv_item_conclusion, true);
                } else {
                    helper.setGone(R.id.edt_issue, true);
                    helper.setGone(R.id.ll_top_tip, false);
                }
            } else {
                helper.setGone(R.id.tv_item_conclusion, true);
            }
        } else {
            helper.setGone(R.id.ll_state, false);
            helper.setGone(R.id.ll_top_tip, false);
            helper.setGone(R.id.edt_issue, false);
            helper.setGone(R.id.tv_item_conclusion, false);
        }

        helper.getView(R.id.ll_theme).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles only this bean and redraws the whole list, which rebinds every row.
                item.setExpand(!item.isExpand());
                notifyDataSetChanged();
            }
        });

        // The bottom view is made visible only on the last row, e.g. on position 4 of a five-item
        // list.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.v_bottom, true);

        } else {
            helper.setGone(R.id.v_bottom, false);
        }
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        EditText editText = holder.getView(R.id.edt_issue);
        editText.removeTextChangedListener(textWatcher);
        editText.clearFocus();
        if (etFocusPos == holder.getAdapterPosition()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        EditText editText = holder.getView(R.id.edt_issue);
        editText.addTextChangedListener(textWatcher);
        if (etFocusPos == holder.getAdapterPosition()) {
            editText.requestFocus();
            editText.setSelection(editText.getText().length());
        }
    }


    /**
     * One watcher is shared by every row; afterTextChanged stores the whole current text into the
     * bean at etFocusPos.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Longer text is cut before it is stored: a 2050-character string keeps characters 0
            // to 1999.
            if (s.length() > 2000) {
                String ss = s.toString().substring(0, 2000);
                getData().get(etFocusPos).setContent(ss);
            } else {
                String ss = s.toString();
                getData().get(etFocusPos).setContent(ss);
            }


        }
    };
}
