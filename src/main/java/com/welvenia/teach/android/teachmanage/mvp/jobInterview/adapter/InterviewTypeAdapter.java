/*
 * Shows interview types as a single-choice row of labels, where the check flag on each
 * InterviewTypeBean decides the highlighted style. A click marks only the tapped entry as checked,
 * clears all others, reports the bean and position to the registered listener, then redraws the
 * whole list. setDataList has to be called before the list is laid out, because getItemCount reads
 * the list's size directly.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.InterviewTypeBean;

import java.util.List;

public class InterviewTypeAdapter extends RecyclerView.Adapter<InterviewTypeAdapter.ViewHolder> {

    /**
     * setDataList keeps the passed list and getDataList returns that same list, so check flags
     * changed here are visible to whoever holds it.
     */
    private List<InterviewTypeBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;

    public InterviewTypeAdapter(Context mcontext) {
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_interview_type,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final InterviewTypeBean typeBean = dataList.get(position);
        holder.tv_type_name.setText(typeBean.getTitle());

        // Checked entries get the blue background with white text, unchecked ones a grey outline
        // with the main text colour.
        if (typeBean.isCheck()) {
            holder.tv_type_name.setBackgroundResource(R.drawable.bg_btn_blue_5);
            holder.tv_type_name.setTextColor(mcontext.getResources().getColor(R.color.white));
        } else {
            holder.tv_type_name.setBackgroundResource(R.drawable.bg_corner_grey_line);
            holder.tv_type_name.setTextColor(mcontext.getResources().getColor(R.color.main_text));

        }

        holder.ll_child_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rewrites every entry's flag instead of toggling one, so exactly one entry is
                // checked after any click, even if several were checked before.
                for (int i=0;i<dataList.size();i++){
                    InterviewTypeBean interviewTypeBean = dataList.get(i);
                    if (i == position) {
                        interviewTypeBean.setCheck(true);
                    } else {
                        interviewTypeBean.setCheck(false);
                    }
                }
                // The listener is optional; the flags are already updated when it runs, and the
                // redraw follows it.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(typeBean, position);
                }
                // A full refresh is used because the previously checked row may be anywhere in the
                // list.
                notifyDataSetChanged();

            }
        });
    }


    public void setDataList(List<InterviewTypeBean> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    public List<InterviewTypeBean> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_type_name;
        private LinearLayout ll_child_item;


        public ViewHolder(View view) {
            super(view);
            ll_child_item = view.findViewById(R.id.ll_child_item);
            tv_type_name = view.findViewById(R.id.tv_type_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Called on a tap with the tapped bean, already marked checked, and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(InterviewTypeBean typeBean, int position);
    }
}
