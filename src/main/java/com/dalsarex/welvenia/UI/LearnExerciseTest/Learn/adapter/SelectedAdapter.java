/*
 * Lists the chosen TopicDataBean questions in a RecyclerView. Each row shows the type label, stem,
 * difficulty word and option rows, as in the question picker, plus a delete control. Deleting
 * removes the bean from the list reference the adapter holds, which is the object the caller
 * passed in, and then redraws every row.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TopicDataBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TopicOptionBean;

import java.util.List;

/**
 * 已选择的题目
 */

public class SelectedAdapter extends RecyclerView.Adapter<SelectedAdapter.ViewHolder>  {

    /**
     * Must not be null, since getItemCount calls size on it.
     */
    private List<TopicDataBean> dataList;
    private Context mcontext;

    public SelectedAdapter(Context mcontext,List<TopicDataBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_selected_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewholder, final int position) {
        final TopicDataBean item = dataList.get(position);

        int type=item.getType();
        String labelStr = getTypeText(type);
        viewholder.tv_type.setText(labelStr);
        viewholder.tv_topic_title.setText(item.getStem());

        int diffcult=item.getDiffcult();//题目难度，0容易，1较容易，2一般，3较困难，4困难
        // Difficulty codes outside 0–4 set no text, so a recycled row keeps the previous
        // question's word.
        if(diffcult==0) {
            viewholder.tv_degree.setText("容易");
        } else if(diffcult==1) {
            viewholder.tv_degree.setText("较容易");
        } else if(diffcult==2) {
            viewholder.tv_degree.setText("一般");
        } else if(diffcult==3) {
            viewholder.tv_degree.setText("较困难");
        } else if(diffcult==4) {
            viewholder.tv_degree.setText("困难");
        }

        // Emptied before refilling, because a recycled holder still carries the previous
        // question's option views.
        viewholder.ll_option.removeAllViews();
        //单选题多选题判断题有选项
        if(type==0||type==1||type==2) {
            // Only types 0, 1 and 2 reach here. Each TopicOptionBean becomes one item_topic_option
            // view with its number and name, and a null or empty list adds nothing.
            List<TopicOptionBean> options= item.getOptions();
            if(options!=null&&options.size()>0) {
                for(int i=0;i<options.size();i++) {
                    TopicOptionBean optionBean=options.get(i);
                    View optionView = LayoutInflater.from(mcontext).inflate(R.layout.item_topic_option, viewholder.ll_option, false);
                    TextView tv_label = (TextView) optionView.findViewById(R.id.tv_label);
                    TextView tv_optionName = (TextView) optionView.findViewById(R.id.tv_optionName);

                    tv_label.setText(optionBean.getOptionNo());
                    tv_optionName.setText(optionBean.getOptionName());

                    viewholder.ll_option.addView(optionView);
                }
            }
        }


        // Removes by the position captured at bind time, then redraws every row. The redraw
        // rebinds all holders, so the next tap uses fresh positions.
        viewholder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dataList.remove(position);
                notifyDataSetChanged();
            }
        });


    }

    /**
     * Replaces the list reference without copying and redraws every row.
     */
    public void setDataList(List<TopicDataBean> dataList){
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

        public ViewHolder(View itemView) {
            super(itemView);

            tv_type = itemView.findViewById(R.id.tv_type);
            tv_topic_title = itemView.findViewById(R.id.tv_topic_title);
            ll_option = itemView.findViewById(R.id.ll_option);
            tv_degree = itemView.findViewById(R.id.tv_degree);
            tv_delete=itemView.findViewById(R.id.tv_delete);
        }
    }


    /**
     * Same mapping as in the picker: codes 0–5 go to their labels, and anything else gets the
     * type-0 label.
     */
    private String getTypeText(int type) {
        String labelStr="单选题";

        if (type == 0) {
            labelStr = "单选题";
        } else if(type==1) {
            labelStr = "多选题";
        } else if(type==2) {
            labelStr = "判断题";
        } else if(type==3) {
            labelStr = "填空题";
        } else if(type==4) {
            labelStr = "问答题";
        } else if(type==5) {
            labelStr = "操作题";
        }

        return labelStr;
    }
}
