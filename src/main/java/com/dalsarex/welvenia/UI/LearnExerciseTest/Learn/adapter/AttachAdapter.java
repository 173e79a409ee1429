/*
 * Lists correction attachments as thumbnails with a play badge, choosing the look from each
 * CorrectAttachBean's type. Type 1 loads the path in fn as a local image file and hides the badge.
 * Types 2 and 3 show the badge without loading a thumbnail. The delete button is hidden on every
 * bind, and a tap on a row passes the bean and its position to the registered listener.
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
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CorrectAttachBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AttachAdapter extends RecyclerView.Adapter<AttachAdapter.ViewHolder> {

    private List<CorrectAttachBean> dataList = new ArrayList<>();
    private Context mcontext;
    private OnItemClickListener onItemClickListener;

    public AttachAdapter(Context context, List<CorrectAttachBean> data) {
        mcontext = context;
        // The caller's list is kept, not copied, so removals made by this adapter change that same
        // list.
        dataList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_media_type_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final CorrectAttachBean bean = dataList.get(position);
        // Because the button is hidden on each bind, the delete listener set below fires only if
        // something else makes it visible.
        viewHolder.iv_del.setVisibility(View.GONE);

        int ftype = bean.getType();
        if (ftype == 1) {  //图片
            // fn is read as a path on the device and wrapped in a File for ImageLoadUtils.
            File fileSource = new File(bean.getFn());
            ImageLoadUtils.load(mcontext, viewHolder.iv_head, fileSource);
            viewHolder.iv_play.setVisibility(View.GONE);

        } else if (ftype == 3) {
            // Type 3 and type 2 are treated alike: the badge is shown, and this method loads no
            // image into iv_head.
            viewHolder.iv_play.setVisibility(View.VISIBLE);

        } else if (ftype == 2) {
            viewHolder.iv_play.setVisibility(View.VISIBLE);
        }

        //item的点击事件
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener registered, a tap on the row does nothing.
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(bean, position);
                        }
                    }
                });

        //删除item
        viewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the item at the position captured when this holder was bound, then
                // redraws the whole list.
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    public void setDataList(List<CorrectAttachBean> datas) {
        dataList = datas;
        // The whole list is replaced and redrawn, so any earlier removals apply only to the old
        // list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private TextView tv_title;
        private ImageButton iv_del;
        private RImageView iv_head;
        private ImageView iv_play;

        public ViewHolder(final View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_del = itemView.findViewById(R.id.iv_del);
            iv_play = itemView.findViewById(R.id.iv_play);
        }
    }

    // ------------------item的点击事件-------------------------
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(CorrectAttachBean bean, int position);
    }
}
