/*
 * Lists correction attachments as thumbnails. Type 1 entries load a local image file, types 2 and
 * 3 show a play overlay, and taps on a cell go to an optional listener. The adapter works on the
 * list it is given, so the delete handler's removals change the caller's list as well.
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
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CorrectAttachBean;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 纠错附件列表
 */
public class AttachAdapter extends RecyclerView.Adapter<AttachAdapter.ViewHolder> {

    /**
     * Held by reference from the constructor or setDataList, and the delete handler removes
     * entries from it directly.
     */
    private List<CorrectAttachBean> dataList = new ArrayList<>();
    private Context mcontext;

    public AttachAdapter(Context context, List<CorrectAttachBean> list) {
        mcontext = context;
        dataList = list;
    }

    private AttachAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(CorrectAttachBean data, int position);
    }

    @Override
    public AttachAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_media_type_view, parent, false);
        AttachAdapter.ViewHolder vh = new AttachAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(AttachAdapter.ViewHolder holder, int position) {
        CorrectAttachBean bean = dataList.get(position);
        // The delete button is hidden on every bind, whatever the type.
        holder.iv_del.setVisibility(View.GONE);
        int mediaType = bean.getType();
        // Type 1 loads bean.getFn() as a local file into the thumbnail. Types 2 and 3 show
        // the play overlay and clear the thumbnail. Any other type changes neither view.
        if(mediaType ==1){
            // getFn() is treated as a path to a file on the device, and ImageLoadUtils loads the
            // thumbnail from that File.
            File file = new File(bean.getFn());
            ImageLoadUtils.load(mcontext,holder.iv_head,file);
            holder.iv_play.setVisibility(View.GONE);
        }else if(mediaType ==3){
            // Clearing the image keeps a recycled cell from showing an earlier attachment's
            // thumbnail behind the play overlay.
            holder.iv_head.setImageDrawable(null);
            holder.iv_play.setVisibility(View.VISIBLE);
        }else if(mediaType ==2){
            holder.iv_head.setImageDrawable(null);
            holder.iv_play.setVisibility(View.VISIBLE);
        }

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });

        // Removes the entry at the position captured at bind time, then redraws every cell so the
        // entries that follow are bound to their new positions.
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Swaps in a new list and redraws; later removals by the delete handler then change this list.
     */
    public void setDataList(List<CorrectAttachBean> list) {
        this.dataList = list;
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

        public ViewHolder(View view) {
            super(view);
            ll_item = (RelativeLayout) view.findViewById(R.id.ll_item);
            iv_head = (RImageView) view.findViewById(R.id.iv_head);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            iv_del = (ImageButton) view.findViewById(R.id.iv_del);
            iv_play = (ImageView) view.findViewById(R.id.iv_play);
        }
    }

    /**
     * Passing null makes cell taps do nothing; the delete handler does not go through this
     * listener.
     */
    public void setOnItemClickListener(AttachAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
