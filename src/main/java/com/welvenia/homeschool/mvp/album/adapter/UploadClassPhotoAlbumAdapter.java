/*
 * Shows the files chosen for a class album upload as a grid with one extra trailing cell that acts
 * as the add button. Image files show a rounded preview; videos show their thumbnail, a play mark
 * and a length built from minutes and seconds. Clicks go to the hosting
 * ClassPhotoAlbumUplaodActivity's onClickItem and deleteCheckClassPhoto, so taps only act when
 * that activity is the context.
 */
package com.welvenia.homeschool.mvp.album.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.view.ClassPhotoAlbumUplaodActivity;

import java.util.List;

/**
 * 班级相册待上传文件列表适配器，最后一项为添加按钮
 */
public class UploadClassPhotoAlbumAdapter extends RecyclerView.Adapter<UploadClassPhotoAlbumAdapter.ClassPhotoAlbumBeanViewHold> {

    /**
     * Kept by reference, not copied; setData swaps it, and the index mList.size() always means the
     * add cell.
     */
    List<FileBean> mList;
    /**
     * Must be a ClassPhotoAlbumUplaodActivity for clicks to reach it; with any other context the
     * taps do nothing.
     */
    Context mContext;

    public UploadClassPhotoAlbumAdapter(Context context, List<FileBean> list) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public ClassPhotoAlbumBeanViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassPhotoAlbumBeanViewHold(View.inflate(parent.getContext(), R.layout.item_upload_class_photo, null));
    }


    @Override
    public void onBindViewHolder(ClassPhotoAlbumBeanViewHold holder, @SuppressLint("RecyclerView") int position) {

        // The add cell sits one past the last file: with 3 files, positions 0 to 2 are files and 3
        // is the add button.
        holder.mIvAddTag.setVisibility(position == mList.size() ? View.VISIBLE : View.GONE);
        if (position == mList.size()) {
            // Cells are recycled, so every state a file cell sets (image, play mark, length,
            // delete button) is reset here for the add cell.
            holder.mIvUploadPhoto.setBackgroundResource(R.drawable.bg_concor_f2f2f2_5);
            holder.mIvUploadPhoto.setImageResource(0);
            holder.mIvPlay.setVisibility(View.GONE);
            holder.mTvLength.setVisibility(View.GONE);
            holder.mIbDelete.setVisibility(View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A null bean marks the add cell for the activity.
                    if (mContext instanceof ClassPhotoAlbumUplaodActivity) {
                        ((ClassPhotoAlbumUplaodActivity) mContext).onClickItem(holder.itemView, null, position);
                    }
                }
            });
        } else {
            holder.mIbDelete.setVisibility(View.VISIBLE);
            final FileBean bean = mList.get(position);
            if (bean.type == FileBean.FILE_IMAGE_TYPE) {
                holder.mIvPlay.setVisibility(View.GONE);
                holder.mTvLength.setVisibility(View.GONE);
                int with = (int) mContext.getResources().getDimension(R.dimen.dp5);
                ImageLoadUtils.loadRaound(mContext, holder.mIvUploadPhoto, bean.filePath, with);
            } else {
                holder.mIvPlay.setVisibility(View.VISIBLE);
                holder.mTvLength.setVisibility(View.VISIBLE);
                // Splits vidlen into minutes and seconds: 125 gives minute 2, second 5; a zero
                // length leaves the text empty.
                if (bean.vidlen != 0) {
                    int minute = (int) bean.vidlen / 60;
                    int second = (int) bean.vidlen % 60;
                    holder.mTvLength.setText(mContext.getString(R.string.str_video_time, minute, second));
                } else {
                    holder.mTvLength.setText("");

                }
                int with = (int) mContext.getResources().getDimension(R.dimen.dp5);
                ImageLoadUtils.loadRaound(mContext, holder.mIvUploadPhoto, bean.thumbnailPath, with);
            }

            // bean and position are captured at bind time, so a click reports the position this
            // cell had when it was last bound.
            holder.mIbDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext instanceof ClassPhotoAlbumUplaodActivity) {
                        ((ClassPhotoAlbumUplaodActivity) mContext).deleteCheckClassPhoto(bean, position);
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext instanceof ClassPhotoAlbumUplaodActivity) {
                        ((ClassPhotoAlbumUplaodActivity) mContext).onClickItem(holder.itemView, bean, position);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives 0, so not even the add cell appears; otherwise the count is the files
        // plus one, e.g. 4 for 3 files.
        return (mList == null || mList.size() < 0) ? 0 : mList.size() + 1;
    }


    /**
     * Replaces the list reference and rebinds every cell.
     */
    public void setData(List<FileBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    static class ClassPhotoAlbumBeanViewHold extends RecyclerView.ViewHolder {

        ImageView mIvUploadPhoto;
        ImageButton mIbDelete;
        ImageView mIvAddTag;
        ImageView mIvPlay;
        TextView mTvLength;
        ConstraintLayout mClClassPhoto;

        public ClassPhotoAlbumBeanViewHold(View itemView) {
            super(itemView);
            mIvUploadPhoto = itemView.findViewById(R.id.iv_upload_photo);
            mIbDelete = itemView.findViewById(R.id.ib_delete);
            mIvAddTag = itemView.findViewById(R.id.iv_add_tag);
            mIvPlay = itemView.findViewById(R.id.iv_play);
            mTvLength = itemView.findViewById(R.id.tv_len);
            mClClassPhoto = itemView.findViewById(R.id.cl_class_photo);
        }
    }

}
