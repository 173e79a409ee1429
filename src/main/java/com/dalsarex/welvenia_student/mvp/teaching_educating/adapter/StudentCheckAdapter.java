/*
 * Binds users into rows showing a head image and a name, and reports row taps to an optional
 * listener. The list stays null until setDataList is called, and until then getItemCount returns
 * 0.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.StuExUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class StudentCheckAdapter extends RecyclerView.Adapter<StudentCheckAdapter.ViewHolder> {
    private Context mcontext;


    //数据源
    private List<StuExUserBean> dataList;
    //item点击的接口
    private OnItemClickListener onItemClickListener;


    public StudentCheckAdapter(Context mcontext) {
        this.mcontext = mcontext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater
                .from(mcontext)
                .inflate(R.layout.stu_item_check_member, parent, false);
        return new ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        StuExUserBean bean = dataList.get(position);
        //头像
        ImageLoadUtils.load(mcontext, holder.iv_head, bean.getUserimg(), R.mipmap.img_head_defaut);
        //文本值
        holder.tv_uname.setText(bean.getUname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time instead of using the bound one, so an item that
                // has moved since binding still reports where it is now. NO_POSITION, which is
                // seen while layout is pending, is skipped.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    // The listener's first argument is named id, but it is given the user's name.
                    onItemClickListener.onItemClick(dataList.get(pos).getUname(), pos);
                }
            }
        });
    }

    //设置数据
    public void setDataList(List<StuExUserBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Guards against the list not being set yet, so the RecyclerView sees zero rows instead of
        // throwing.
        return dataList == null ? 0 : dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_head;
        private TextView tv_uname;

        public ViewHolder(View itemView) {
            super(itemView);
            //初始化控件
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_uname = itemView.findViewById(R.id.tv_uname);
        }
    }


    //item的点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String id, int position);
    }
}
