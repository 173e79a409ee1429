/*
 * Lists StudentBean search results as item_applicant_level_two_no_sele rows, each with the
 * student's photo, real name and the text from getPname(). A tapped row is reported with its bean
 * and position. The list is held by reference; setDataList replaces it and redraws every row,
 * which is how new results reach the screen.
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
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.StudentBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private Context mcontext;
    private List<StudentBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Stores the caller's list itself rather than a copy, so the field's initial empty list is
     * discarded.
     */
    public SearchAdapter(Context context, List<StudentBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public SearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_applicant_level_two_no_sele, parent, false);
        return new SearchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchAdapter.ViewHolder viewHolder, int position) {
        StudentBean bean = dataList.get(position);
        viewHolder.tv_name.setText(bean.getRealname());
        viewHolder.tv_position.setText(bean.getPname());
        // The photo goes through ImageLoadUtils together with img_head_defaut, the same drawable
        // the other people lists in this package pass.
        ImageLoadUtils.load(mcontext, viewHolder.img_icon, bean.getImg(), R.mipmap.img_head_defaut);
        // The whole row is the tap target. The listener set here captures this bind's bean and
        // position and is replaced on each rebind.
        viewHolder.ll_choose_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener makes the tap do nothing. A listener set later is still picked
                // up because the field is read at tap time.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    public void setDataList(List<StudentBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_choose_teacher;
        private RImageView img_icon;
        private TextView tv_name;
        private TextView tv_position;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_choose_teacher = itemView.findViewById(R.id.ll_choose_teacher);
            img_icon = itemView.findViewById(R.id.img_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_position = itemView.findViewById(R.id.tv_position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(StudentBean bean, int position);
    }
}
