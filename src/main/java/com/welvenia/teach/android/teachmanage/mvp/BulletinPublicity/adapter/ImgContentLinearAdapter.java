/*
 * Works the same way as ImgContentAdapter but inflates the item_img_content_linear row layout, so
 * only the row's look differs. Each row loads the item's image with img_head_defaut as the
 * fallback and shows its description. A tap hands the bean and its bind-time position to the
 * listener. setDataList must be called before the count is read, as the constructor leaves the
 * list null.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.ContentItemBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ImgContentLinearAdapter extends RecyclerView.Adapter<ImgContentLinearAdapter.ViewHolder> {

    private Context mcontext;
    private List<ContentItemBean> dataList;

    public ImgContentLinearAdapter(Context mcontext) {
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The only difference from ImgContentAdapter is this layout.
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_img_content_linear, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The bean is captured final so the click handler reports the item this row showed at bind
        // time.
        final ContentItemBean contentItemBean = dataList.get(position);
        ImageLoadUtils.load(mcontext, holder.iv_head, contentItemBean.getImg(), R.mipmap.img_head_defaut);
        holder.tv_describe.setText(contentItemBean.getDescribe());
        holder.rl_item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped while no listener is set.
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(contentItemBean,position);
                }
            }
        });
    }

 /**
  * Takes the list by reference and redraws every row, so the caller must notify again after
  * changing the list in place.
  */
 public void setDataList(List<ContentItemBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Fails if setDataList has not been called yet.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_item_root;
        private RImageView iv_head;
        private TextView tv_describe;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_describe = (TextView) itemView.findViewById(R.id.tv_describe);
            rl_item_root = (RelativeLayout) itemView.findViewById(R.id.rl_item_root);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ContentItemBean content, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
