/*
 * Fills the avatar grid of one level group. Each cell loads a member's photo, passing a default
 * head image to the loader, and shows the member's name. Taps on a cell go to the
 * OnItemClickListener, which ReportLevelAdapter sets so that they are forwarded to its own host.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ReportLevelBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 课堂学习-报告-习题/学习/普通课程测而难报告-分等级展示子adapter
 */
public class ReportLevelChildAdapter extends RecyclerView.Adapter<ReportLevelChildAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * Set by the constructor to the group list handed over by ReportLevelAdapter. There is no
     * setter, so a different group needs a new adapter, and ReportLevelAdapter makes one on each
     * bind.
     */
    private List<ReportLevelBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ReportLevelChildAdapter(Context mcontext, List<ReportLevelBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_gv_img_text, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final ReportLevelBean bean = dataList.get(position);

        ImageLoadUtils.load(mcontext,viewHolder.iv_item,bean.getSuserimg(),R.mipmap.img_head_defaut);
        viewHolder.tv_name.setText(bean.getSname());

        // The bean and position are captured when the cell is bound, so a tap reports the values
        // from that bind. With no listener set, taps do nothing.
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ReportLevelBean bean, int position);
    }

    /**
     * Looks up the cell's views once, when the holder is created, so each bind only sets their
     * contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout ll_item;
        private RImageView iv_item;
        private TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_item = itemView.findViewById(R.id.iv_item);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
