/*
 * Lists action-plan rows in one of two modes, chosen by the type string. With
 * "send_replay_record", rows are editable: row buttons report clicks to the base adapter, move
 * arrows are shown based on position, and the person and time fields come from the bean's own
 * fields. With "replay_record_detail", rows are read-only and their values come from the bean's
 * childs list. Any other type runs neither branch. In every mode, one TextWatcher per bind writes
 * edits back into item.content and is stored in the view tag, so the next bind of the recycled
 * view can remove it.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.PlansBean;

import java.util.List;

public class ActionPlanAdp extends BaseQuickAdapter<PlansBean, BaseViewHolder> {


    /**
     * Defaults to empty, which matches neither mode. Call setType before the list binds; setType
     * does not refresh rows by itself.
     */
    String type = "";

    public ActionPlanAdp(@Nullable List<PlansBean> data) {
        super((R.layout.teach_item_action_plan), data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PlansBean item) {

        // Shows the bean's own index. Detail mode replaces this with the position plus one.
        helper.setText(R.id.tv_index, item.index + "");

        EditText et_input_action = helper.getView(R.id.et_input_action);
        et_input_action.addTextChangedListener(new MaxLengthWatcher(5000, et_input_action, mContext));

        // drop the watcher left by a previous bind of this recycled view
        if (et_input_action.getTag() instanceof TextWatcher) {
            et_input_action.removeTextChangedListener((TextWatcher) et_input_action.getTag());
        }

        KeyValueView key_exec_person = helper.getView(R.id.key_exec_person);
        KeyValueView key_report_person = helper.getView(R.id.key_report_person);
        KeyValueView key_complete_time = helper.getView(R.id.key_complete_time);

        ImageView iv_move_up = helper.getView(R.id.iv_move_up);
        ImageView iv_move_down = helper.getView(R.id.iv_move_down);
        ImageView iv_edit_action = helper.getView(R.id.iv_edit_action);
        ImageView iv_delete = helper.getView(R.id.iv_delete);

        if ("send_replay_record".equals(type)) {

            // Clicks on these children go through the base adapter's child-click mechanism;
            // nothing here handles them.
            helper.addOnClickListener(R.id.key_exec_person)
                    .addOnClickListener(R.id.key_report_person)
                    .addOnClickListener(R.id.key_complete_time)
                    .addOnClickListener(R.id.iv_move_up)
                    .addOnClickListener(R.id.iv_move_down)
                    .addOnClickListener(R.id.iv_edit_action)
                    .addOnClickListener(R.id.iv_delete);

            List<PlansBean> data = getData();

            // Fewer than two rows hides both arrows. Otherwise the first row only moves down, the
            // last only moves up, and middle rows get both. With three rows: position 0 shows
            // down, position 1 shows both, position 2 shows up.
            if (data != null && data.size() >= 2) {
                int layoutPosition = helper.getLayoutPosition();
                if (layoutPosition == 0) {
                    iv_move_down.setVisibility(View.VISIBLE);
                    iv_move_up.setVisibility(View.GONE);
                } else if (layoutPosition == data.size() - 1) {
                    iv_move_up.setVisibility(View.VISIBLE);
                    iv_move_down.setVisibility(View.GONE);
                } else {
                    iv_move_down.setVisibility(View.VISIBLE);
                    iv_move_up.setVisibility(View.VISIBLE);
                }
            } else {
                iv_move_down.setVisibility(View.GONE);
                iv_move_up.setVisibility(View.GONE);
            }


            iv_edit_action.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.VISIBLE);


            // This runs after the old watcher is removed and before the new one is added, so
            // setting the text does not write back into item.content. The next line then copies
            // content into title.
            et_input_action.setText(item.content);
            item.title = item.content;


            // Builds "name(post)", or just the name when the post is empty, or an empty string
            // when the name is empty. For example, userName "A" and postName "B" give "A(B)". The
            // next line formats the report person the same way.
            key_exec_person.setValue(TextUtils.isEmpty(item.userName) ? "" : item.userName + (TextUtils.isEmpty(item.postName) ? "" : "(" + item.postName + ")"));
            key_report_person.setValue(TextUtils.isEmpty(item.reportUserName) ? "" : item.reportUserName + (TextUtils.isEmpty(item.reportPostName) ? "" : "(" + item.reportPostName + ")"));
            key_complete_time.setValue(TextUtils.isEmpty(item.showTime) ? "" : item.showTime);
            // Copies showTime into finishtime, so the value shown and the value kept on the bean
            // match at bind time.
            item.finishtime = item.showTime;


        } else if ("replay_record_detail".equals(type)) {

            helper.setText(R.id.tv_index, (helper.getLayoutPosition() + 1) + "");

            et_input_action.setText(item.title);
            // Turning focus off makes the text read-only in detail mode.
            et_input_action.setFocusable(false);


            List<ChildBean> childs = item.childs;

            // Reads childs by fixed index: 0 for the executor, 1 for the reporter, 2 for the
            // completion time. The list therefore needs at least three entries.
            if (StringUtils.isNotNull(childs)) {
                key_exec_person.setValue(childs.get(0).st);
                key_report_person.setValue(childs.get(1).st);
                key_complete_time.setValue(childs.get(2).st);
            }

            key_exec_person.setClickable(false);
            key_report_person.setViewEdit(false);
            key_complete_time.setViewEdit(false);

            key_exec_person.setRightImageVisibility(false);
            key_report_person.setRightImageVisibility(false);
            key_complete_time.setRightImageVisibility(false);

        }


        // Only afterTextChanged does work. It copies the full current text into the bean captured
        // for this bind.
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                item.content = s.toString();

            }
        };

        et_input_action.addTextChangedListener(textWatcher);
        // Keeping the watcher in the tag is what lets the check before the mode branches find and
        // remove it on the next bind.
        et_input_action.setTag(textWatcher);

    }

    public void setType(String type) {
        this.type = type;
    }
}
