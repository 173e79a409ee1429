/*
 * Shows one cell per RightOptUserBean with the user's name and a round image view.
 * EssayOptionAdapter creates one for each option row that has users and places it in a six-column
 * grid. The list comes from the constructor or setDataList and is held by reference; setDataList
 * rebinds every cell.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RightOptUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ImgTextAdapter extends RecyclerView.Adapter<ImgTextAdapter.ViewHolder> {

    /**
     * The constructor replaces this with its argument; the empty list only covers the time before
     * that assignment.
     */
    private List<RightOptUserBean> dataList = new ArrayList<>();
    private Context mcontext;
    private OnItemClickListener onItemClickListener;

    public ImgTextAdapter(Context context, List<RightOptUserBean> datas) {
        this.mcontext = context;
        this.dataList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_gv_img_text, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        RightOptUserBean bean = dataList.get(position);

        // The bean supplies only the name text for the cell.
        holder.tv_name.setText(bean.getUname());

        ImageLoadUtils.load(mcontext, holder.iv_item, "", R.mipmap.img_head_defaut);


    }

    public void setDataList(List<RightOptUserBean> datas) {
        this.dataList = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_item;
        private TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            iv_item = view.findViewById(R.id.iv_item);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        /**
         * Click listener
         *
         * @param item
         * @param position
         */
        void onItemClick(RightOptUserBean item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
