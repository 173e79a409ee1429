/*
 * Lists question topics with a type label, the stem, a difficulty label, the options built as
 * child views, and a check icon. Tapping the icon flips the bean's check flag, notifies the
 * registered listener and redraws every row. Type codes 0 to 5 map to fixed labels; any other code
 * falls back to the single-choice label.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TopicDataBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TopicOptionBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseTopicAdapter extends RecyclerView.Adapter<ChooseTopicAdapter.ViewHolder> {

    private Context mcontext;
    private List<TopicDataBean> dataList = new ArrayList<>();

    public ChooseTopicAdapter(Context context, List<TopicDataBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.item_choose_topic_1, viewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        final TopicDataBean item = dataList.get(position);

        int type = item.getType();
        String labelStr = getTypeText(type);
        viewHolder.tv_type.setText(labelStr);

        viewHolder.tv_topic_title.setText(item.getStem());

        // Difficulty 0, 1 and 2 give easy, medium and hard. Any other value leaves the text from
        // this holder's previous bind.
        int diffcult = item.getDiffcult();
        if (diffcult == 0) {
            viewHolder.tv_degree.setText("简单");
        } else if (diffcult == 1) {
            viewHolder.tv_degree.setText("中等");
        } else if (diffcult == 2) {
            viewHolder.tv_degree.setText("困难");
        }

        // A recycled holder still holds the option rows of its last topic. Without clearing them,
        // options from different topics would pile up.
        viewHolder.ll_option.removeAllViews();
        List<TopicOptionBean> options = item.getOptions();
        if (options != null && options.size() > 0) {
            for (int i = 0; i < options.size(); i++) {
                TopicOptionBean optionBean = options.get(i);
                // Each row is inflated against ll_option without being attached, so it gets that
                // parent's layout params, and is then added in order.
                View convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_topic_option, viewHolder.ll_option, false);
                TextView tv_label = (TextView) convertView.findViewById(R.id.tv_label);
                TextView tv_optionName = (TextView) convertView.findViewById(R.id.tv_optionName);
                tv_label.setText(optionBean.getOptionNo());
                tv_optionName.setText(optionBean.getOptionName());
                viewHolder.ll_option.addView(convertView);
            }
        }

        if (item.isCheck()) {
            viewHolder.iv_check.setImageResource(R.mipmap.selected_icon_sele);
        } else {
            viewHolder.iv_check.setImageResource(R.mipmap.selected_icon_un_sele_gray);
        }

        // The listener is replaced on every bind and captures this row's bean, so a tap always
        // toggles the topic now shown.
        viewHolder.iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (item.isCheck()) {
                    item.setCheck(false);
                } else {
                    item.setCheck(true);
                }

                // onItemCheck carries no data. The receiver has to read the check flags from the
                // beans, which this adapter shares with whoever supplied the list.
                if(onItemClickListener != null){
                    onItemClickListener.onItemCheck();
                }

                // Every row is redrawn, not just the tapped one, so the icon updates from the flag
                // just changed.
                notifyDataSetChanged();
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;
        private TextView tv_topic_title;
        private LinearLayout ll_option;
        private TextView tv_degree;
        private ImageView iv_check;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_topic_title = (TextView) itemView.findViewById(R.id.tv_topic_title);
            ll_option = (LinearLayout) itemView.findViewById(R.id.ll_option);
            tv_degree = (TextView) itemView.findViewById(R.id.tv_degree);
            iv_check = (ImageView) itemView.findViewById(R.id.iv_check);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

        public void setDataList(List<TopicDataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void onItemCheck();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The label starts as single choice, so codes outside 0 to 5 still get a label.
     */
    private String getTypeText(int type){
        String result = "单选题";
        if (type == 0) {
            result = "单选题";
        } else if (type == 1) {
            result = "多选题";
        } else if (type == 2) {
            result = "判断题";
        } else if (type == 3) {
            result = "填空题";
        } else if (type == 4) {
            result = "问答题";
        } else if (type == 5) {
            result = "操作题";
        }

        return result;
    }
}
