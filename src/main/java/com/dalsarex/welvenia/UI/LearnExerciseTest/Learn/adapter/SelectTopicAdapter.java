/*
 * Builds ListView rows for TopicDataBean questions taken from getItem. Each row shows a type
 * label, the stem, a difficulty word, the answer options for option-based types and a check icon.
 * Tapping the icon flips the bean's check flag, calls an optional no-argument listener and redraws
 * the list. The host therefore reads the chosen questions back from the beans' isCheck flags.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TopicDataBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TopicOptionBean;

import java.util.List;

/**
 * 选择题目
 */

public class SelectTopicAdapter<T> extends BaseAdapter {

    private Context mContext;

    public SelectTopicAdapter(Context ctx) {
        super(ctx);
        mContext = ctx;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

       // Every item must be a TopicDataBean; the cast fails otherwise.
       final TopicDataBean item = (TopicDataBean) getItem(position);

        ViewHolder viewHolder;

        // The holder is stored in the view's tag on first inflate and read back when a row is
        // recycled, so findViewById runs once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_topic_1, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        int type=item.getType();
        String labelStr = getTypeText(type);
        viewHolder.tv_type.setText(labelStr);
        viewHolder.tv_topic_title.setText(item.getStem());

        int diffcult=item.getDiffcult();//题目难度，0容易，1较容易，2一般，3较困难，4困难
        // Values outside 0–4 set no text, so a recycled row keeps the previous question's
        // difficulty word.
        if(diffcult==0) {
            viewHolder.tv_degree.setText("容易");
        } else if(diffcult==1) {
            viewHolder.tv_degree.setText("较容易");
        } else if(diffcult==2) {
            viewHolder.tv_degree.setText("一般");
        } else if(diffcult==3) {
            viewHolder.tv_degree.setText("较困难");
        } else if(diffcult==4) {
            viewHolder.tv_degree.setText("困难");
        }

        // Cleared first, because a recycled row would otherwise keep and add to the previous
        // question's option views.
        viewHolder.ll_option.removeAllViews();
        //单选题多选题判断题有选项
        if(type==0||type==1||type==2) {
            // Each option becomes one inflated item_topic_option view showing its number and name;
            // a null or empty list adds none.
            List<TopicOptionBean> options= item.getOptions();
            if(options!=null&&options.size()>0) {
                for(int i=0;i<options.size();i++) {
                    TopicOptionBean optionBean=options.get(i);
                    View optionView = LayoutInflater.from(mContext).inflate(R.layout.item_topic_option, viewHolder.ll_option, false);
                    TextView tv_label = (TextView) optionView.findViewById(R.id.tv_label);
                    TextView tv_optionName = (TextView) optionView.findViewById(R.id.tv_optionName);

                    tv_label.setText(optionBean.getOptionNo());
                    tv_optionName.setText(optionBean.getOptionName());

                    viewHolder.ll_option.addView(optionView);
                }
            }
        }

        // The icon reflects isCheck again on every bind, so recycled rows show the correct state.
        if(item.isCheck()) {
            viewHolder.iv_check.setImageResource(R.mipmap.selected_icon_sele);
        } else {
            viewHolder.iv_check.setImageResource(R.mipmap.selected_icon_un_sele_gray);
        }

        // The listener closes over this bind's item and is reassigned on each bind, so a recycled
        // row toggles its current question.
        viewHolder.iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if(item.isCheck()) {
                   item.setCheck(false);
               } else {
                   item.setCheck(true);
               }

                // The callback carries no data, so the host has to scan the beans' isCheck flags
                // to learn the selection.
                if(onItemClickListener!=null){
                    onItemClickListener.onItemCheck();
                }

               // Redraws so the toggled icon is rebound from the new flag.
               notifyDataSetChanged();


            }
        });

        return convertView;
    }



    public class ViewHolder  {
        private TextView tv_type;
        private TextView tv_topic_title;
        private LinearLayout ll_option;
        private TextView tv_degree;
        private ImageView iv_check;


        ViewHolder(View itemView) {
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_topic_title = itemView.findViewById(R.id.tv_topic_title);
            ll_option = itemView.findViewById(R.id.ll_option);
            tv_degree = itemView.findViewById(R.id.tv_degree);
            iv_check=itemView.findViewById(R.id.iv_check);

        }
    }


    /**
     * Maps type codes 0–5 to their labels: single choice, multiple choice, true/false, fill in the
     * blank, question and answer, and operation. Unknown codes get the type-0 label.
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


    /**
     * Holds a listener of ChooseTopicAdapter's OnItemClickListener type, which is what the setter
     * accepts. While it is null, taps only toggle and redraw.
     */
    private ChooseTopicAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(ChooseTopicAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemCheck();
    }


}
