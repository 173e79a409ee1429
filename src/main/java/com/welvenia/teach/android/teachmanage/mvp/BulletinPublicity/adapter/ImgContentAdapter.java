/*
 * Shows a list of content items, each an image with a description, using the item_img_content row
 * layout. A tap on a row hands its bean and position to the listener, if one is set. The
 * constructor takes no data, so setDataList must supply a list before the RecyclerView asks for
 * the item count.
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

public class ImgContentAdapter extends RecyclerView.Adapter<ImgContentAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * Null until setDataList is called.
     */
    private List<ContentItemBean> dataList;

    public ImgContentAdapter(Context mcontext) {
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_img_content, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ContentItemBean contentItemBean = dataList.get(position);

        // Loads the item image into the view named iv_head, with img_head_defaut as the fallback.
        ImageLoadUtils.load(mcontext, holder.iv_head, contentItemBean.getImg(), R.mipmap.img_head_defaut);

        holder.tv_describe.setText(contentItemBean.getDescribe());


        holder.rl_item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while no listener is set.
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(contentItemBean,position);
                }
            }
        });
    }

 /**
  * Replaces the list reference and redraws all rows.
  */
 public void setDataList(List<ContentItemBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads the list set by setDataList and fails if none has been set yet.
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
