/*
 * Binds question rows for a list view. Each row shows the question type, the stem, a difficulty
 * label, the options for choice and true/false questions, and a check icon. Tapping the check icon
 * flips the item's own check flag, tells the registered listener and redraws every row. The host
 * can therefore read the selection straight from the items.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TopicDataBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TopicOptionBean;

import java.util.List;

public class SelectTopicAdapter<T> extends BaseAdapter {
    private ChooseTopicAdapter.OnItemClickListener onItemClickListener;
    private Context mContext;

    public SelectTopicAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem must return a TopicDataBean, or the cast throws.
        final TopicDataBean item = (TopicDataBean) getItem(position);
        ViewHolder holder = null;

        // A new row is inflated and its holder stored as the tag only when no view is being
        // reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.course_item_choose_topic_1, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int type = item.getType();
        String typeString = getTypeText(type);
        holder.tv_type.setText(typeString);
        holder.tv_topic_title.setText(item.getStem());
        int diffcult = item.getDiffcult();
        // Difficulty 0 to 4 maps to easy, fairly easy, moderate, fairly hard and hard; any other
        // value sets no text, so a reused row keeps its earlier label.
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

        // Clearing comes first because a reused row still holds the option views of the item it
        // showed before.
        holder.ll_option.removeAllViews();
        // Only types 0, 1 and 2 (single choice, multiple choice, true/false) list options; a type
        // 3 question, for example, leaves the container empty.
        if (type == 0 || type == 1 || type == 2) {
            List<TopicOptionBean> data = item.getOptions();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    TopicOptionBean optionBean = data.get(i);
                    View view = LayoutInflater.from(mContext).inflate(R.layout.course_item_topic_option, holder.ll_option, false);
                    TextView tv_label = view.findViewById(R.id.tv_label);
                    TextView tv_optionName = view.findViewById(R.id.tv_optionName);
                    tv_label.setText(optionBean.getOptionNo());
                    tv_optionName.setText(optionBean.getOptionName());
                    holder.ll_option.addView(view);
                }
            }
        }

        if (item.isCheck()) {
            holder.iv_check.setImageResource(R.mipmap.course_selected_icon_sele);
        } else {
            holder.iv_check.setImageResource(R.drawable.ic_checkbox_false_fill_dddddd);
        }
        // The click listener is replaced on every bind so that it captures this position's item.
        holder.iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isCheck()) {
                    item.setCheck(false);
                } else {
                    item.setCheck(true);
                }
                // The listener runs after the flag has changed, so it sees the new state;
                // notifyDataSetChanged then swaps the icon.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemCheck();
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row.
     */
    public class ViewHolder {
        private TextView tv_type;
        private TextView tv_topic_title;
        private LinearLayout ll_option;
        private TextView tv_degree;
        private ImageView iv_check;

        ViewHolder(View view) {
            tv_type = view.findViewById(R.id.tv_type);
            tv_topic_title = view.findViewById(R.id.tv_topic_title);
            ll_option = view.findViewById(R.id.ll_option);
            tv_degree = view.findViewById(R.id.tv_degree);
            iv_check = view.findViewById(R.id.iv_check);
        }
    }

    /**
     * The stored listener uses ChooseTopicAdapter's interface type.
     */
    public void setOnItemClickListener(ChooseTopicAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Maps types 0 to 5 to single choice, multiple choice, true/false, fill-in-the-blank,
     * question-and-answer and operation; unknown values fall back to single choice.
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

    public interface OnItemClickListener{
        void onItemCheck();
    }
}
