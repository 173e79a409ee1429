/*
 * Binds UserGradeBean entries into item_gv_img_text cells showing the user's photo and name;
 * PassDetailAdapter uses it as the adapter for each group's nested grid. Cell clicks go to the
 * optional listener with the bean and its index in this list.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.UserGradeBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class PassDetailChildAdapter extends RecyclerView.Adapter<PassDetailChildAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the list passed in, which must not be null because
     * getItemCount calls size on it.
     */
    private List<UserGradeBean> dataList = new ArrayList<>();
    private Context mcontext;
    private OnItemClickListener onItemClickListener;


    public PassDetailChildAdapter(Context context, List<UserGradeBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_gv_img_text, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final UserGradeBean bean = dataList.get(position);

        ImageLoadUtils.load(mcontext, holder.iv_item, bean.getPhoto(), R.mipmap.img_head_defaut);

        holder.tv_name.setText(bean.getUname());

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks; with none set, clicks do nothing.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private RImageView iv_item;
        private TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);

            ll_item = (RelativeLayout) itemView.findViewById(R.id.ll_item);
            iv_item = (RImageView) itemView.findViewById(R.id.iv_item);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * PassDetailAdapter calls this on every bind to relay cell clicks outward.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(UserGradeBean bean, int position);
    }
}
