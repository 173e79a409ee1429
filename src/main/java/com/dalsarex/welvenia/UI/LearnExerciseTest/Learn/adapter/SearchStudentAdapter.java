/*
 * Binds a list of StudentDataBean rows into a RecyclerView, one item_unfinish_member row per bean,
 * showing the name, a status text coloured by the numeric state, and a head image. The caller
 * supplies the list in the constructor or later through setDataList. A registered
 * OnitemClickListener receives the tapped bean together with the position it was bound at.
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
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.StudentDataBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索学生
 */

public class SearchStudentAdapter extends RecyclerView.Adapter<SearchStudentAdapter.ViewHolder>  {

    /**
     * The constructor replaces this empty list with its argument. That argument must not be null,
     * because getItemCount calls size on it.
     */
    private List<StudentDataBean> dataList = new ArrayList<>();
    private Context mcontext;

    /**
     * Optional; while it is null, row taps do nothing.
     */
    private SearchStudentAdapter.OnitemClickListener onitemClickListener;

    public SearchStudentAdapter(Context mcontext, List<StudentDataBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public SearchStudentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_unfinish_member, parent, false);
        return new SearchStudentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchStudentAdapter.ViewHolder viewholder, final int position) {
        // Captured as final so the click listener below reports the bean bound at this moment, not
        // whatever the row shows later.
        final StudentDataBean searchBean = dataList.get(position);
        viewholder.tv_uname.setText(searchBean.getUname());
        String status = searchBean.getStatus();
        viewholder.tv_state.setText(status);
        // Only state 0 gets the grey colour; every other value, negatives included, gets the main
        // colour.
        int state = searchBean.getState();
        if(state==0) {
            viewholder.tv_state.setTextColor(mcontext.getResources().getColor( R.color.main_grey_color));
        } else {
            viewholder.tv_state.setTextColor(mcontext.getResources().getColor( R.color.main_color));
        }


        // Passes img_head_defaut as the default image for the head view.
        ImageLoadUtils.load(mcontext,viewholder.iv_head,searchBean.getPhoto(),R.mipmap.img_head_defaut);

        // A new listener replaces the previous one on each bind, so a recycled row reports only
        // its current bean and position.
        viewholder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onitemClickListener!=null){
                    onitemClickListener.onItemClick(searchBean,position);
                }
            }
        });


    }

    /**
     * Stores the caller's list reference rather than a copy, then redraws every row.
     */
    public void setDataList(List<StudentDataBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private RImageView iv_head;
        private TextView tv_uname;
        private TextView tv_state;


        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_uname = (TextView) itemView.findViewById(R.id.tv_uname);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
        }
    }

    public void setOnitemClickListener(SearchStudentAdapter.OnitemClickListener onitemClickListener){
        this.onitemClickListener = onitemClickListener;
    }

    /**
     * Receives the bean and adapter position that were captured when the row was bound.
     */
    public interface OnitemClickListener {
        void onItemClick(StudentDataBean bean, int position);
    }

}
