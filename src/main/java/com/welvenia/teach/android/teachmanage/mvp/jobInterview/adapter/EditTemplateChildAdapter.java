/*
 * Shows the editable child rows of a score template, each with a title, a score label and a delete
 * button. The adapter keeps the caller's list reference, and edits change the beans in that list
 * directly. Title typing is written back by a TextWatcher that finds its row through the position
 * stored in the title view's tag. A score is chosen in a dialog, stored in the bean, and then
 * reported through OnChilItemListener. Delete clicks are only reported; the list is not changed
 * here, so removing the item and calling setDataList is left to the listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.Dialog.AddScoreDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreTemplateChildBean;

import java.util.ArrayList;
import java.util.List;

public class EditTemplateChildAdapter extends RecyclerView.Adapter<EditTemplateChildAdapter.ViewHolder> {

    private Context mcontext;

    /**
     * Replaced by the constructor and setDataList with the caller's list, so title and score edits
     * show up in the beans that list holds.
     */
    private List<ScoreTemplateChildBean> dataChildList = new ArrayList<>();

    /**
     * onDelete gets the position captured when the row was bound. onSetScore is called after the
     * bean already holds the new score.
     */
    public interface OnChilItemListener {
        void onDelete(int index);

        void onSetScore(String score, int index);
    }

    public EditTemplateChildAdapter.OnChilItemListener onChilItemListener;

    public EditTemplateChildAdapter(Context context, List<ScoreTemplateChildBean> list) {
        mcontext = context;
        dataChildList = list;
    }

    @Override
    public EditTemplateChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.teach_item_edit_template_child, parent, false);
        return new EditTemplateChildAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ScoreTemplateChildBean childBean = dataChildList.get(position);
        // The watcher holds only the holder, so the tag tells it which bean to update when a
        // recycled holder is bound to another position.
        holder.etTitle.setTag(position);
        holder.etTitle.setText(childBean.getTitle());

        //监听输入内容
        holder.etTitle.addTextChangedListener(new MyTextWatcher(holder));

        // The button is hidden first and shown again only when there is more than one row, so the
        // last remaining row offers no delete.
        holder.btnDel.setVisibility(View.GONE);
        // A null or empty score shows the not-set label; otherwise "分" is appended, so "5" shows
        // as "5分".
        if (TextUtils.isEmpty(childBean.getScore()))
            holder.tvChildScore.setText("未设置");
        else
            holder.tvChildScore.setText(childBean.getScore() + "分");


        if (getItemCount() > 1) {
            holder.btnDel.setVisibility(View.VISIBLE);
        }
        //删除事件
        holder.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChilItemListener != null) {
                    onChilItemListener.onDelete(position);
                }
            }
        });

        holder.llAddScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showScoreDialog(position);
            }
        });
    }

    private void showScoreDialog(int position) {
        // The cast requires the adapter to be built with an Activity context; any other Context
        // throws ClassCastException here.
        AddScoreDialog addScoreDialog = new AddScoreDialog((Activity) mcontext);
        addScoreDialog.initDialog(new AddScoreDialog.ResultCallback() {
            @Override
            public void callback(String data) {
                // Empty input only shows a toast; the bean keeps its old score and the listener is
                // not called.
                if (TextUtils.isEmpty(data)) {
                    ToastUtil.showLogToast(mcontext, "请填写分值");
                    return;
                } else {
                    // The bean is updated before the listener runs, so the listener reads the new
                    // score from the shared list.
                    dataChildList.get(position).setScore(data);
                    if (onChilItemListener != null) {
                        onChilItemListener.onSetScore(data, position);
                    }
                }
            }
        });
        addScoreDialog.show();
    }

    /**
     * Swaps in a new list reference and rebinds every row.
     */
    public void setDataList(List<ScoreTemplateChildBean> list) {
        dataChildList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // This count also decides whether delete buttons are shown.
        return dataChildList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView etTitle;
        private ImageButton btnDel;
        private LinearLayout llAddScore;
        private TextView tvChildScore;

        public ViewHolder(View view) {
            super(view);
            etTitle = view.findViewById(R.id.et_head_child_title);
            btnDel = view.findViewById(R.id.btn_del);
            llAddScore = view.findViewById(R.id.ll_add_score);
            tvChildScore = view.findViewById(R.id.tv_child_score);
        }
    }

    public void setOnChilItemListener(EditTemplateChildAdapter.OnChilItemListener listener) {
        onChilItemListener = listener;
    }

    private class MyTextWatcher implements TextWatcher {
        private ViewHolder mHolder;

        public MyTextWatcher(ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The trimmed text is stored, so typing "  A " saves the title "A".
            String value = mHolder.etTitle.getText().toString().trim();
            // The tag is always set in onBindViewHolder before the listener is added, so it holds
            // an Integer here.
            int position = (int) mHolder.etTitle.getTag();
            ScoreTemplateChildBean bean = dataChildList.get(position);
            bean.setTitle(value);
        }
    }
}
