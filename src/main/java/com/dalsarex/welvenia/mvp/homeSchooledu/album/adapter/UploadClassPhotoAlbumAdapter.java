/*
 * Adapter for the upload grid. It shows one cell per selected file plus one trailing cell that
 * acts as the add button, so position mList.size() is the add cell. Photo cells (type 1) preview
 * filePath, and video cells (type 3) preview thumbnailPath with a play icon and a minutes/seconds
 * length. Cell and delete-button clicks go to the hosting ClassPhotoAlbumUplaodActivity with the
 * file and its position; the add cell passes a null file. setData swaps the list and redraws.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.FileBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.view.ClassPhotoAlbumUplaodActivity;

import java.util.List;

/**
 * 上传班级相册 最后一张是添加的按钮
 */
public class UploadClassPhotoAlbumAdapter extends RecyclerView.Adapter<UploadClassPhotoAlbumAdapter.ClassPhotoAlbumBeanViewHold> {

    /**
     * Holds the caller's list by reference. Changes made to it elsewhere show only after a notify
     * call, such as the one in setData.
     */
    List<FileBean> mList;
    /**
     * Clicks reach the host only when this is a ClassPhotoAlbumUplaodActivity; with any other
     * context they do nothing.
     */
    Context mContext;
    public UploadClassPhotoAlbumAdapter(Context context, List<FileBean> data) {
        mList=data;
        mContext=context;
    }

    @Override
    public ClassPhotoAlbumBeanViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout_ attributes are not resolved
        // against the RecyclerView.
        return new ClassPhotoAlbumBeanViewHold(View.inflate(parent.getContext(), R.layout.item_upload_class_photo, null));
    }

    @Override
    public void onBindViewHolder(final ClassPhotoAlbumBeanViewHold holder, final int position) {
        // Set on every bind, so a recycled holder shows the add marker only when it is the
        // trailing cell.
        holder.mIvAddTag.setVisibility(position==mList.size()? View.VISIBLE:View.GONE);
        if (position == mList.size()) {//最后一个
                //显示为最后一个添加按钮
            holder.mIvUploadPhoto.setBackgroundResource(R.drawable.bg_concor_f2f2f2_5);
            // Resource 0 clears any preview left over from a file cell that this holder showed
            // before.
            holder.mIvUploadPhoto.setImageResource(0);
            holder.mIvPlay.setVisibility(View.GONE);
            holder.mTvLength.setVisibility(View.GONE);
            holder.mIbDelete.setVisibility(View.GONE);
            // A null FileBean lets the host tell the add cell apart from a file cell.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mContext instanceof ClassPhotoAlbumUplaodActivity){
                        ((ClassPhotoAlbumUplaodActivity) mContext).onClickItem(holder.itemView,null,position);
                    }
                }
            });
        }  else {
            //1 图片 3 视频
            holder.mIbDelete.setVisibility(View.VISIBLE);
            // position is below mList.size() in this branch, so get stays in range.
            final FileBean bean = mList.get(position);
            // A type other than 1 or 3 matches neither branch, so the preview, play icon and
            // length keep what this holder showed last.
            if (bean.type == 1){
                holder.mIvPlay.setVisibility(View.GONE);
                holder.mTvLength.setVisibility(View.GONE);
                ImageLoadUtils.loadRaound(mContext,holder.mIvUploadPhoto,bean.filePath,(int)mContext.getResources().getDimension(R.dimen.dp5));

            }else if (bean.type == 3){
                //显示时长
                holder.mIvPlay.setVisibility(View.VISIBLE);
                holder.mTvLength.setVisibility(View.VISIBLE);
                if (bean.vidlen!=0){
                    // vidlen is divided as milliseconds. For example, 125000 gives 125 seconds,
                    // and the lines below give m = 2 and s = 5.
                    double media_s = bean.vidlen/1000;
                    // The cast applies before / and %, so the seconds are cut to a whole number
                    // before being split into minutes and the remainder.
                    int m = (int)media_s/60;
                    int s = (int)media_s%60;
                    // Formats the length through the str_video_time string resource with m and s
                    // as its arguments.
                    holder.mTvLength.setText(mContext.getString(R.string.str_video_time,m,s));
                }else {
                    // A zero length blanks the text, which also clears text left by a recycled
                    // holder.
                    holder.mTvLength.setText("");
                }
                // Videos preview their thumbnail path rather than the video file.
                ImageLoadUtils.loadRaound(mContext,holder.mIvUploadPhoto,bean.thumbnailPath,(int)mContext.getResources().getDimension(R.dimen.dp5));

            }
            // bean and position are captured at bind time, so the host gets the values from this
            // holder's latest bind.
            holder.mIbDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mContext instanceof ClassPhotoAlbumUplaodActivity){
                        ((ClassPhotoAlbumUplaodActivity) mContext).deleteCheckClassPhoto(bean,position);
                    }
                }

            });

            // The host receives the tapped view, the file and its position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mContext instanceof ClassPhotoAlbumUplaodActivity){
                        ((ClassPhotoAlbumUplaodActivity) mContext).onClickItem(holder.itemView, bean, position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // One more than the file count for the add cell. For example, 3 files give 4 items and an
        // empty list gives 1 (only the add cell), while a null list gives 0 and hides even the add
        // cell.
        return mList != null && mList.size() >= 0 ? (mList.size()+1): 0;
    }

    /**
     * Replaces the list reference and rebinds every cell, which also refreshes the positions
     * captured by the click listeners.
     */
    public void setData(List<FileBean> data) {
        mList=data;
        notifyDataSetChanged();
    }

     /**
      * Looks up each child view once, when the holder is created, so binding does not search the
      * view tree again.
      */
     static class  ClassPhotoAlbumBeanViewHold extends RecyclerView.ViewHolder {
        ImageView mIvUploadPhoto;
        ImageButton mIbDelete;
        ImageView mIvAddTag;
         ImageView mIvPlay;
         TextView mTvLength;
         ConstraintLayout mClClassPhoto;
         public ClassPhotoAlbumBeanViewHold(View itemView) {
             super(itemView);
             mIvUploadPhoto = (ImageView)itemView.findViewById(R.id.iv_upload_photo);
             mIbDelete = (ImageButton)itemView.findViewById(R.id.ib_delete);
             mIvAddTag = (ImageView)itemView.findViewById(R.id.iv_add_tag);
             mIvPlay = (ImageView)itemView.findViewById(R.id.iv_play);
             mTvLength = (TextView) itemView.findViewById(R.id.tv_len);
             mClClassPhoto = (ConstraintLayout)itemView.findViewById(R.id.cl_class_photo);
         }
     }

}
