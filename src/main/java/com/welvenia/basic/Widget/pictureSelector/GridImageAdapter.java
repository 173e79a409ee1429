/*
 * Adapts a list of selected media for a RecyclerView grid with a trailing add cell. The add cell
 * appears while fewer than selectMax items are present. Media cells load a thumbnail with Glide,
 * or show a fixed background for audio, and show a duration badge for video and audio. The delete
 * badge removes the entry from the shared list, notifies the RecyclerView and then the delete
 * listener. The add cell calls either the add-picture listener or the ClickViewCallBack, depending
 * on isClickLayout.
 */
package com.welvenia.basic.Widget.pictureSelector;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welvenia.basic.Interface.ClickViewCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.TimeUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;


    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    // 最大选择数量
    private int selectMax = 9;
    /**
     * When false and a callBack is set, taps on the add cell go to callBack instead of the
     * add-picture listener.
     */
    public  boolean isClickLayout = true;
    private Context context;
    private boolean isHideAdd = false;
    private boolean isHideDelete = false;
    public ClickViewCallBack callBack;

    /**
     * Drawable ids for the delete badge and the add cell; the setters only take effect on cells
     * bound afterwards.
     */
    private int deleteRes = R.drawable.picture_del ;
    private int addRes = R.drawable.ic_add_rect_fill_f2f2f2_44_44;

    public void setClickLayout(boolean isClickLayout, ClickViewCallBack cb) {
        this.isClickLayout = isClickLayout;
        this.callBack = cb;
    }

    /**
     * 点击添加图片跳转
     */
    private onAddPicClickListener mOnAddPicClickListener;

    private PictureSelectorDeleteLinstener deleteLinstener;


    public void setDeleteRes(@DrawableRes int deleteRes) {
        this.deleteRes = deleteRes;
    }

    public void setAddRes(int addRes) {
        this.addRes = addRes;
    }

    public void setmOnAddPicClickListener(onAddPicClickListener mOnAddPicClickListener) {
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setDeleteLinstener(PictureSelectorDeleteLinstener deleteLinstener) {
        this.deleteLinstener = deleteLinstener;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface PictureSelectorDeleteLinstener {
        void delete(int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, PictureSelectorDeleteLinstener deleteLinstener, boolean isHideAdd, boolean isHideDelete) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.deleteLinstener = deleteLinstener;
        this.isHideAdd = isHideAdd;
        this.isHideDelete = isHideDelete;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The caller's list object is kept, not copied, so deletions in this adapter also change it;
     * null is replaced by an empty list.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
        if (this.list == null){
            this.list = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the add cell while below the limit. With selectMax 9, 3
        // items give 4 cells; 9 items give 9 cells and no add cell.
        if (list == null) return 0;
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Only the slot just past the last media item is the add cell; its existence is ensured by
        // getItemCount.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Both view types use the same layout; onBindViewHolder decides what each part shows.
        View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {

        int size = list == null ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_CAMERA) {
            viewHolder.mImg.setVisibility(isHideAdd ? View.GONE : View.VISIBLE);
            viewHolder.mImg.setImageResource(addRes);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ( callBack != null && !isClickLayout ){
                        callBack.onClick(v);
                    }else {
                        mOnAddPicClickListener.onAddPicClick();
                    }

                }
            });

            // INVISIBLE rather than GONE hides the badge on the add cell while keeping the cell's
            // size.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);


        } else {

            viewHolder.iv_del.setImageResource(deleteRes);
            viewHolder.ll_del.setVisibility(isHideDelete ? View.GONE : View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because earlier deletions shift items
                    // without rebinding this holder.
                    int index = viewHolder.getAdapterPosition();
                    // 布局未完成时可能返回 NO_POSITION，此时不做处理
                    if (index != RecyclerView.NO_POSITION) {
                        if (list != null) {
                            list.remove(index);
                        }

                        notifyItemRemoved(index);
                        // Rebinds the items from the removed index to the end. Removing index 1 of
                        // 4 leaves 3, giving range (1, 3).
                        notifyItemRangeChanged(index, list == null ? 0 : list.size());
                        if (deleteLinstener != null)
                            deleteLinstener.delete(index);
                    }
                }
            });

            LocalMedia media = list == null ? null : list.get(position);
            int pictureType = media == null ? PictureMimeType.ofImage() : media.getMimeType();
            String path = "";
            long playTime = 0;
            boolean isVideoOrAudio = false;

            if (media != null) {
                // Path choice: cut but not compressed uses the cut path; any compressed item uses
                // the compressed path; otherwise the original path is used.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || media.isCut() && media
                        .isCompressed()) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {//原图
                    path = media.getPath();
                }
                if (media.isCompressed()){
                    Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                    Log.i("压缩地址::", TextUtils.isEmpty(media.getCompressPath()) ? "空" : media.getCompressPath());
                }

                Log.i("原图地址::", media.getPath() == null || TextUtils.isEmpty(media.getPath()) ? "空" : media.getPath());
                // The picture type string is mapped to a number that is then compared with 2 and
                // 3.
                int mediaType = PictureMimeType.isPictureType(media.getPictureType());
                if (media.isCut()) {
                    Log.i("裁剪地址::", media.getCutPath() == null || TextUtils.isEmpty(media.getCutPath()) ? "空" : media.getCutPath());
                }
                //如果是视频
                boolean isVideo = mediaType == 2;
                //如果是音频
                boolean isAudio = mediaType == 3;
                isVideoOrAudio = isVideo || isAudio;
                playTime = media.getDuration();

            }
            viewHolder.ll_duration.setVisibility(isVideoOrAudio ? View.VISIBLE : View.GONE);
            // intValue keeps only the low 32 bits of the long duration.
            Integer playIntTime = BigInteger.valueOf(playTime).intValue();
            String timeLong = TimeUtil.getTimeSecond(playIntTime);
            viewHolder.tv_duration_playTime.setText(timeLong);
            // Audio has no thumbnail, so the image is cleared and a fixed background shown.
            if (pictureType == PictureMimeType.ofAudio()){
                viewHolder.mImg.setImageBitmap(null);
                viewHolder.mImg.setBackgroundResource(R.drawable.img_audio_bg);
            }else{
                // The background is cleared because a recycled holder may still carry the audio
                // background.
                viewHolder.mImg.setBackground(null);
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(viewHolder.itemView.getContext()).load(path).apply(options).into(viewHolder.mImg);
            }

            //itemView 的点击事件
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }

        }

    }

    /**
     * Holds the cell's image, delete badge and duration badge, found once per inflated view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        ImageView iv_del;
        LinearLayout ll_duration;
        TextView tv_duration_playTime;


        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
            iv_del = (ImageView) view.findViewById(R.id.iv_del);
            ll_duration = (LinearLayout) view.findViewById(R.id.ll_duration);
            tv_duration_playTime = (TextView) view.findViewById(R.id.tv_duration_playTime);

        }
    }

    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {

        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {

        void onItemClick(int position, View v);
    }
}
