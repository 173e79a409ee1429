/*
 * Shows a grid of image entries, each with a picture and a description, and reports a tap on a row
 * with its bean and position. The list starts empty and is supplied through setDataList, which
 * redraws every row.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.ContentItemBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * The adapter holds no selection state; each tap is handed straight to the listener.
 */
public class ImgContentAdapter extends RecyclerView.Adapter<ImgContentAdapter.ViewHolder> {
    private Context mcontext;
    private List<ContentItemBean> dataList;
    private OnItemClickListener onItemClickListener;

    public ImgContentAdapter(Context context) {
        mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_img_content, viewGroup, false);
        return new ViewHolder(view);

    }



    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Binding only happens once a list is set, because the item count is 0 before that.
        final ContentItemBean bean = dataList.get(position);
        // The picture goes into iv_head, with the default head image passed as the fallback
        // resource.
        ImageLoadUtils.load(mcontext,viewHolder.iv_head,bean.getImg(),R.mipmap.img_head_defaut);
        viewHolder.tv_describe.setText(bean.getDescribe());
        viewHolder.rl_item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Passes the bean and the position captured at bind time.
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    public void setDataList(List<ContentItemBean> dataList) {
        // The list is stored directly and a full redraw follows.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // list stays null until setDataList is called
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_item_root;
        private TextView tv_describe;
        private RImageView iv_head;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_describe = (TextView) itemView.findViewById(R.id.tv_describe);
            rl_item_root = (RelativeLayout) itemView.findViewById(R.id.rl_item_root);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ContentItemBean bean, int position);
    }

}
