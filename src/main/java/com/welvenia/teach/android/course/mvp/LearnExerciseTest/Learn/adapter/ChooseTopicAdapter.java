/*
 * Binds a list of TopicDataBean questions to RecyclerView rows. Each row shows a type label, the
 * stem, a difficulty label, an option list built at bind time and a check icon. The list passed to
 * the constructor or to setDataList is used directly, and the adapter writes selection state back
 * into its beans. Tapping a check icon flips that bean's flag, notifies the optional
 * OnItemClickListener, then redraws every row so the icons match the beans.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TopicDataBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TopicOptionBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseTopicAdapter extends RecyclerView.Adapter<ChooseTopicAdapter.ViewHolder> {

    private Context mcontext;
    private List<TopicDataBean> dataList = new ArrayList<>();

    public ChooseTopicAdapter(Context context,List<TopicDataBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ChooseTopicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_choose_topic_1, parent, false);
        ChooseTopicAdapter.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ChooseTopicAdapter.ViewHolder holder, final int position) {
        final TopicDataBean item = dataList.get(position);
        String typeStr  = getTypeText(item.getType());
        holder.tv_type.setText(typeStr);
        holder.tv_topic_title.setText(item.getStem());
        // Difficulty codes 0, 1 and 2 pick the easy, medium and hard labels; any other value sets
        // no text, so the row keeps whatever label the view last showed.
        int diffcult = item.getDiffcult();
        if (diffcult == 0 ){
            //简单
            holder.tv_degree.setText("简单");
        }else if (diffcult == 1){
            //中等
            holder.tv_degree.setText("中等");
        }else if (diffcult == 2 ){
            holder.tv_degree.setText("困难");
        }

        // Rows are recycled, so option views left from the previously bound question must be
        // cleared before adding this question's; a null or empty option list leaves the container
        // empty.
        holder.ll_option.removeAllViews();
        List<TopicOptionBean> options = item.getOptions();
        if (options != null && options.size() > 0){
            for(int i=0; i<options.size(); i++){
                TopicOptionBean bean = options.get(i);
                // Each option gets its own inflated row, attached to ll_option only through the
                // addView below; inflating with attachToRoot false still gives it the parent's
                // layout params.
                View view = LayoutInflater.from(mcontext).inflate(R.layout.item_topic_option,holder.ll_option,false);
                TextView tv_label = (TextView) view.findViewById(R.id.tv_label);
                TextView tv_optionName = (TextView) view.findViewById(R.id.tv_optionName);
                tv_label.setText(bean.getOptionNo());
                tv_optionName.setText(bean.getOptionName());
                holder.ll_option.addView(view);
            }
        }

        if (item.isCheck()){
            holder.iv_check.setImageResource(R.drawable.ic_checkbox_true_fill_00ccff);
        }else {
            holder.iv_check.setImageResource(R.drawable.ic_checkbox_false_fill_dddddd);
        }

        // The listener closes over this item bean rather than the position, so the toggle always
        // hits the question that was bound when the row was drawn.
        holder.iv_check.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (item.isCheck()){
                    item.setCheck(false);
                }else {
                    item.setCheck(true);
                }
                // The callback takes no arguments and runs after the flag flips, so a listener
                // reading the beans sees the new selection.
                if (onItemClickListener != null){
                    onItemClickListener.onItemCheck();
                }
                // A full refresh rebinds every row, and that rebind is what swaps the check icon
                // on the tapped row.
                notifyDataSetChanged();
            }
        });
    }

    public void setDataList(List<TopicDataBean> list){
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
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

    // 声明自定义的接口
    public interface OnItemClickListener {
        void onItemCheck();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Maps type codes 0 to 5 to question-type labels; the initial value doubles as the fallback,
     * so an unknown code such as 9 shows the same label as type 0.
     */
    private String getTypeText(int type) {
        String typename = "单选题";
       if(type == 0){
           //单选
           typename = "单选题";
       }else if (type == 1){
           //多选
           typename = "多选题";
       }else if (type == 2){
           //判断
           typename = "判断题";
       }else if (type == 3){
           //填空
           typename = "填空题";
       }else if (type == 4 ){
           //问答
           typename = "问答题";
       }else if (type == 5){
           //操作
           typename = "操作题";
       }
       return typename;
    }
}
