/*
 * Lists leave-duration options as single-choice rows, each with a check icon, a title and a block
 * of detail lines rebuilt on every bind. The type set through setDataList picks the detail source:
 * 0 shows the bean's SpstBean children as left/right text pairs, and 1 shows its time strings in
 * the left text only. Selection lives in each AgreeOptionBean's checked value, 1 for chosen and 0
 * otherwise. A tap resets all options, marks one, notifies the OnItemSelectListener and redraws.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AgreeOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

public class LeaveDurationAdp extends RecyclerView.Adapter<LeaveDurationAdp.ViewHolder> {

    private Context mContext;
    private List<AgreeOptionBean> dataList = new ArrayList<>();
    /**
     * Starts at 0, and only setDataList changes it, so a list given through the constructor is
     * drawn as type 0.
     */
    private int type;

    public LeaveDurationAdp(Context mContext,List<AgreeOptionBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_leave_duration, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        AgreeOptionBean bean = dataList.get(position);
        holder.tv_option_title.setText(bean.getContent());

        // Only a checked value of exactly 1 shows the checked icon; any other number shows the
        // unchecked one.
        if (bean.getChecked() == 1){
            holder.iv_checkbox.setBackgroundResource(R.mipmap.teach_ic_check_small);
        }else{
            holder.iv_checkbox.setBackgroundResource(R.mipmap.teach_ic_uncheck_small);
        }

        if (this.type == 0){
            //全天
            List<SpstBean> childs =  bean.getChilds();
            // Rows are recycled, so the detail lines from an earlier bind are removed first;
            // without this, each rebind would append another copy.
            holder.ll_spst_child.removeAllViews();
            if (childs != null && childs.size() > 0){
                for (SpstBean child :  childs){
                    // Inflating with the container as parent but without attaching gives the child
                    // LinearLayout-compatible layout params before addView.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.view_left_right_default, holder.ll_spst_child, false);
                    TextView tv_left = view.findViewById(R.id.tv_left);
                    TextView tv_right = view.findViewById(R.id.tv_right);

                    tv_left.setText(child.getSp());
                    tv_right.setText(child.getSt());
                    holder.ll_spst_child .addView(view);
                }
            }
        }else if (this.type == 1){
            //分时
            List<String> times =  bean.getTimes();
            holder.ll_spst_child.removeAllViews();
            if (times != null && times.size() > 0){
                for (String time :  times){
                    View view = LayoutInflater.from(mContext).inflate(R.layout.view_left_right_default, holder.ll_spst_child, false);
                    TextView tv_left = view.findViewById(R.id.tv_left);
                    TextView tv_right = view.findViewById(R.id.tv_right);
                    // A time entry is a single string, so the right-hand text is hidden.
                    tv_right.setVisibility(View.GONE);

                    tv_left.setText(time);
                    holder.ll_spst_child .addView(view);
                }
            }
        }

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing every option before setting the tapped one leaves exactly one option at
                // 1 after a tap. For example, options [1,0,0] tapped at index 2 become [0,0,1],
                // followed by onItemCheck(bean, 2).
                for (int i = 0;i < dataList.size();i++){
                    dataList.get(i).setChecked(0);
                }
                bean.setChecked(1);
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemCheck(bean,position);
                }

                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Replaces the list and the detail mode together and redraws, so the new type applies to every
     * row at once.
     */
    public void setDataList(List<AgreeOptionBean> dataList,int type) {
        this.dataList = dataList;
        this.type = type;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        ImageView iv_checkbox;
        TextView tv_option_title;
        LinearLayout ll_spst_child;

        public ViewHolder(View itemView) {
            super(itemView);

            ll_item = itemView.findViewById(R.id.ll_item);
            iv_checkbox = itemView.findViewById(R.id.iv_checkbox);
            tv_option_title = itemView.findViewById(R.id.tv_option_title);
            ll_spst_child = itemView.findViewById(R.id.ll_spst_child);



        }


    }

    public interface OnItemSelectListener {
        void onItemCheck(AgreeOptionBean bean,int position);
    }

    public OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }



}
