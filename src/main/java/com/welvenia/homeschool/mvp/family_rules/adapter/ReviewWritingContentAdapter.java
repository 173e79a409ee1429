/*
 * Binds review entries into text boxes and shows an accuracy line when the bean has one. A box is
 * editable only in edit mode, where its text is cut to the first four characters. As in the
 * new-rules adapter, a watcher stored in the box's tag copies typed text back into the bean and is
 * removed on the next bind. Selection, long press and the copy, cut and paste menu are all turned
 * off for the box.
 */
package com.welvenia.homeschool.mvp.family_rules.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.bean.BaseFrRules;

/**
 * 回顾-内容列表适配器
 */
public class ReviewWritingContentAdapter extends BaseQuickAdapter<BaseFrRules, BaseViewHolder> {


    public ReviewWritingContentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BaseFrRules item) {
        EditText et_input = helper.getView(R.id.et_input);
        LinearLayout ll_rb = helper.getView(R.id.ll_rb);
        TextView tv_rb = helper.getView(R.id.tv_rb);

        Object tag = et_input.getTag();

        // Removing the earlier watcher before setText keeps the old row's watcher from overwriting
        // this bean's name.
        if (et_input.getTag() instanceof TextWatcher) {
            et_input.removeTextChangedListener((TextWatcher) tag);
        }

        String name = item.getName();
        String accuracy = item.getAccuracy();

        //点击编辑时，最多显示4个字
        if (item.isEdit()){
            if (!TextUtils.isEmpty(name)) {
                if (name.length()>4){
                    String substring = name.substring(0, 4);
                    et_input.setText(substring);

                    item.setName(substring);
                }else {
                    et_input.setText(name);

                    item.setName(name);
                }
            }else {
                et_input.setText("");
                item.setName("");
            }
            et_input.setEnabled(true);
        }else {
            // Outside edit mode the full name is kept and the box is disabled; a null name is
            // stored back as "".
            if (!TextUtils.isEmpty(name)) {
                et_input.setText(name);

                item.setName(name);
            }else {
                et_input.setText("");
                item.setName("");
            }
            et_input.setEnabled(false);
        }

        // Accuracy "85" shows "正确率:85%"; an empty or null value hides the line.
        if (!TextUtils.isEmpty(accuracy)){
            ll_rb.setVisibility(View.VISIBLE);
            tv_rb.setText("正确率:"+accuracy + "%");
        }else {
            ll_rb.setVisibility(View.GONE);
            tv_rb.setText("正确率:0%");
        }

        //创建输入框文本监听器对象
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty text is ignored, so deleting every character leaves the bean's last non-empty
            // name.
            @Override
            public void afterTextChanged(Editable s) {
                Log.e("Tag", "FirstAdapter afterTextChanged name---" + item.getName() + ",---" + s);
                if (!TextUtils.isEmpty(s)) {
                    item.setName(s.toString());
                }
            }
        };

        //给输入框添加文本监听器对象
        et_input.addTextChangedListener(textWatcher);

        // Lets the next bind of this recycled view find the watcher.
        et_input.setTag(textWatcher);

        //让输入框在任何状态下都不出现粘贴,复制,剪切
        // 在添加粘贴,复制,剪切内容菜单时，进行拦截
        et_input.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            // Returning false here stops the selection action mode from starting, so no copy, cut
            // or paste menu appears.
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        // set要设置false，即不能选择
        et_input.setTextIsSelectable(false);
        // 长按不能出现剪切等选项
        et_input.setLongClickable(false);
    }
}
