/*
 * Turns a list of MediaFileBean items into RecyclerView tiles using item_media_type_view, showing
 * each item's source as the title. Type 0 loads the source as a local image file, while types 2
 * and 3 clear the picture and show the play button. A row click passes the bean and its bind-time
 * position to the click listener, and the delete button removes the item from the list and redraws
 * all rows without notifying anyone.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaFileBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaFileAdapter extends RecyclerView.Adapter<MediaFileAdapter.ViewHolder> {
    private Context mcontext;
    private List<MediaFileBean> dataList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    /**
     * The caller's list is stored, not copied, so deletes also shrink it; it must not be null.
     */
    public MediaFileAdapter(Context mcontext, List<MediaFileBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_media_type_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final int position = i;
        final MediaFileBean bean = dataList.get(position);
        viewHolder.tv_title.setText(bean.getSource());

        if (bean.getType() == 0) {
            // The source is read as a local file path and loaded as an image.
            File fileSource = new File(bean.getSource());
            ImageLoadUtils.load(mcontext, viewHolder.iv_head, fileSource);
            viewHolder.iv_play.setVisibility(View.GONE);
        } else if (bean.getType() == 2) {
            // Clears the picture so a holder recycled from a type 0 row does not keep its image.
            // Types other than 0, 2 and 3 change neither view and keep what the recycled holder
            // showed.
            viewHolder.iv_head.setImageDrawable(null);
            viewHolder.iv_play.setVisibility(View.VISIBLE);
        } else if (bean.getType() == 3) {
            viewHolder.iv_head.setImageDrawable(null);
            viewHolder.iv_play.setVisibility(View.VISIBLE);
        }

        //点击事件
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });

        //删除
        viewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured at bind time, then redraws every row; no
                // listener learns of the delete.
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Swaps in the new list reference and redraws all rows.
     */
    public void setDataList(List<MediaFileBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    //点击事件接口
    public interface OnItemClickListener {
        //参数：数据  位置
        public void onItemClick(MediaFileBean bean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    //视图类
    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private RImageView iv_head;
        private TextView tv_title;
        private ImageButton iv_del;
        private ImageView iv_play; //媒体文件播放 点击播放按钮

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (RelativeLayout) itemView.findViewById(R.id.ll_item);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            iv_del = (ImageButton) itemView.findViewById(R.id.iv_del);
            iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
        }
    }


}
