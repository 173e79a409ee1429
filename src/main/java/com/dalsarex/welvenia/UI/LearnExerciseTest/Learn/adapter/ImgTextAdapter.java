/*
 * Binds a list of RightOptUserBean entries to grid cells that each show a round image and the
 * user's name; JudgementAdapter creates one of these per option row to show who picked it. The
 * list is held by reference, and setDataList swaps in a new list and calls notifyDataSetChanged so
 * every visible cell is bound again.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RightOptUserBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ImgTextAdapter extends RecyclerView.Adapter<ImgTextAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * The empty list is replaced by whatever the constructor receives, so a null list passed there
     * or to setDataList makes getItemCount throw.
     */
    private List<RightOptUserBean> dataList=new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ImgTextAdapter(Context context, List<RightOptUserBean>  data) {
        this.mcontext = context;
        this.dataList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_gv_img_text,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Position comes from the RecyclerView and is always below getItemCount, so get() stays
        // inside the list.
        final RightOptUserBean bean = dataList.get(position);
        holder.tv_name.setText(bean.getUname());
        ImageLoadUtils.load(mcontext, holder.iv_item,"",R.mipmap.img_head_defaut);
    }

    public void setDataList(List<RightOptUserBean>  data) {
        this.dataList= data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the image and name views once per inflated cell, so binding only sets values on
     * cached views.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private RImageView iv_item;
        private TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_item = itemView.findViewById(R.id.iv_item);
            tv_name = itemView.findViewById(R.id.tv_name);

        }
    }

    public interface OnItemClickListener{
        void onItemClick(RightOptUserBean itemBean, int postion);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

}
