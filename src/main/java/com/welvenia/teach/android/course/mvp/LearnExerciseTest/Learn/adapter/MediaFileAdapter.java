/*
 * Shows MediaFileBean entries in item_media_type_view rows, with the source path as the title and
 * a delete button that removes the row from the backing list. Type 0 rows load the source as a
 * local image file and hide the play icon. Types 2 and 3 clear the image and show the play icon.
 * Row clicks go to the optional listener with the bean and its bound position.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.MediaFileBean;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaFileAdapter extends RecyclerView.Adapter<MediaFileAdapter.ViewHolder> {
    private List<MediaFileBean> dataList = new ArrayList<>();
    private Context mcontext;

    public MediaFileAdapter(Context context, List<MediaFileBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_media_type_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final MediaFileBean bean = dataList.get(position);
        // The raw source string is shown as the title text.
        viewHolder.tv_title.setText(bean.getSource());


        // A type other than 0, 2 or 3 sets neither the image nor the play icon, so such a row
        // keeps what the recycled holder last showed.
        if (bean.getType() == 0) {
            File file = new File(bean.getSource());
            ImageLoadUtils.load(mcontext,viewHolder.iv_head, file);

            viewHolder.iv_play.setVisibility(View.GONE);
        } else if (bean.getType() == 2) {
            // Cleared because a recycled holder may still hold a picture from a type 0 row.
            viewHolder.iv_head.setImageDrawable(null);
            viewHolder.iv_play.setVisibility(View.VISIBLE);
        } else if (bean.getType() == 3) {
            viewHolder.iv_head.setImageDrawable(null);
            viewHolder.iv_play.setVisibility(View.VISIBLE);
        }


        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });

        viewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the item from the adapter's list, which is the same list the caller
                // passed in. It then rebinds all rows so later rows pick up their shifted
                // positions and click handlers. Example: removing position 1 of four items leaves
                // three, and the former position 2 is rebound as position 1.
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void setDataList(List<MediaFileBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private RImageView iv_head;
        private TextView tv_title;
        private ImageButton iv_del;
        private ImageView iv_play;

        public ViewHolder(View itemView) {
            super(itemView);

            ll_item = (RelativeLayout) itemView.findViewById(R.id.ll_item);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            iv_del = (ImageButton) itemView.findViewById(R.id.iv_del);
            iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
        }
    }


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(MediaFileBean bean, int position);
    }
}
