/*
 * Shows the questions already chosen in a RecyclerView. Each row has the question type, the stem,
 * the difficulty and, for types 0 to 2, the options, plus a delete button. Delete removes the item
 * directly from the list the adapter holds, so a caller sharing that list sees it shrink.
 * setDataList swaps in another list and redraws.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TopicDataBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TopicOptionBean;

import java.util.List;

public class SelectedAdapter extends RecyclerView.Adapter<SelectedAdapter.ViewHolder> {
    private Context mcontext;
    private List<TopicDataBean> dataList;
    /**
     * The list is kept by reference and must be non-null, because getItemCount reads its size.
     */
    public SelectedAdapter(Context mcontext, List<TopicDataBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.course_item_selected_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TopicDataBean item = dataList.get(position);
        int type = item.getType();
        String typeString = getTypeText(type);
        holder.tv_type.setText(typeString);
        holder.tv_topic_title.setText(item.getStem());
        int diffcult = item.getDiffcult();
        // Difficulty 0 to 4 gives five labels from easy to hard; other values set no text.
        if (diffcult == 0) {
            holder.tv_degree.setText("容易");
        } else if (diffcult == 1) {
            holder.tv_degree.setText("较容易");
        } else if (diffcult == 2) {
            holder.tv_degree.setText("一般");
        } else if (diffcult == 3) {
            holder.tv_degree.setText("较困难");
        } else if (diffcult == 4) {
            holder.tv_degree.setText("困难");
        }

        // Reused holders still carry the old option views, so those are removed before this
        // question's options are added.
        holder.ll_option.removeAllViews();
        // A true/false question (type 2) with two options adds two option rows; type 3 and above
        // add none.
        if (type == 0 || type == 1 || type == 2) {
            List<TopicOptionBean> data = item.getOptions();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    TopicOptionBean optionBean = data.get(i);
                    View view = LayoutInflater.from(mcontext).inflate(R.layout.course_item_topic_option, holder.ll_option, false);
                    TextView tv_label = view.findViewById(R.id.tv_label);
                    TextView tv_optionName = view.findViewById(R.id.tv_optionName);
                    tv_label.setText(optionBean.getOptionNo());
                    tv_optionName.setText(optionBean.getOptionName());
                    holder.ll_option.addView(view);
                }
            }
        }

        // position is fixed when the row is bound. The full refresh after removal rebinds every
        // row, so each button captures its new index; deleting index 1 of three turns the old
        // index 2 into 1.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces the list reference and redraws all rows; later deletes act on the new list.
     */
    public void setDataList(List<TopicDataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;
        private TextView tv_topic_title;
        private LinearLayout ll_option;
        private TextView tv_degree;
        private TextView tv_delete;
        public ViewHolder(View view) {
            super(view);
            tv_type = view.findViewById(R.id.tv_type);
            tv_topic_title = view.findViewById(R.id.tv_topic_title);
            ll_option = view.findViewById(R.id.ll_option);
            tv_degree = view.findViewById(R.id.tv_degree);
            tv_delete = view.findViewById(R.id.tv_delete);
        }
    }

    /**
     * Uses the same type table as SelectTopicAdapter and falls back to single choice for unknown
     * types.
     */
    private String getTypeText(int type) {
        String typeString = "单选题";
        if (type == 0) {
            typeString = "单选题";
        } else if (type == 1) {
            typeString = "多选题";
        } else if (type == 2) {
            typeString = "判断题";
        } else if (type == 3) {
            typeString = "填空题";
        } else if (type == 4) {
            typeString = "问答题";
        } else if (type == 5) {
            typeString = "操作题";
        }
        return typeString;
    }
}
