/*
 * Fills one grid cell per Photo of a single TimeSet: a thumbnail, a play icon and duration for
 * videos, and an optional checkbox. Thumbnails come from a disk cache keyed by the thumbnail URL
 * when present, otherwise from ImageLoadUtils with a default placeholder. Checkbox state is
 * persisted through SharedPreUtils as a map keyed "group_item", read back on every bind and
 * rewritten on each change, then reported to OnCheckBoxListener. Tapping a photo opens
 * PreviewPhotoAty2 with the photo and the album. The outer adapter creates a new instance per
 * bind; update swaps the photo list in place.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.BitmapUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ImageUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SharedPreUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.activity.PreviewPhotoAty2;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.ClassAlbumBean;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.Photo;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.disklrucache.DiskLruCacheUtils;

import java.util.List;
import java.util.Map;

/**
 * Description: 查看相册照片的gridview
 */

public class LookPhotoExpandableListChildAdapter extends BaseAdapter {

    /**
     * Singleton disk cache; readCache is queried with the thumbnail URL before any network load.
     */
    DiskLruCacheUtils diskLruCacheUtils = DiskLruCacheUtils.getInstance();

    /**
     * Reassigned on every getView; the per-cell holder lives in the cell view's tag.
     */
    private ViewHolder viewHolder = null;

    private Context context;
    private List<Photo> photos;
    private boolean isShowCheckBox;
    private OnCheckBoxListener onCheckBoxListener;

    // 相册
    private ClassAlbumBean classAlbumBean;
    // 时间点
    private ClassAlbumBean.TimeSet timeSet;
    /**
     * Index of this grid's group in the outer list; combined with the item position to build the
     * persisted checkbox keys.
     */
    private int groupPosition;

    /**
     * Takes the album, its TimeSet and that TimeSet's photos separately; the checkbox flag is
     * fixed for this instance's lifetime.
     */
    public LookPhotoExpandableListChildAdapter(Context context, int groupPosition,
                                               ClassAlbumBean classAlbumBean,
                                               ClassAlbumBean.TimeSet timeSet,
                                               List<Photo> photos, boolean isShowCheckBox) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.isShowCheckBox = isShowCheckBox;
        this.classAlbumBean = classAlbumBean;
        this.timeSet = timeSet;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos == null ? null : photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.aty_look_photo_content_grid_item, null);
            viewHolder = new ViewHolder();

            viewHolder.iv_lookPhotoContentGridItem_photo = convertView.findViewById(R.id.iv_lookPhotoContentGridItem_photo);
            viewHolder.cb_lookPhotoContentGridItem_choice = convertView.findViewById(R.id.cb_lookPhotoContentGridItem_choice);
            // 视频播放图标和时长
            viewHolder.iv_lookPhotoContentGridItem_play = convertView.findViewById(R.id.iv_lookPhotoContentGridItem_play);
            viewHolder.iv_lookPhotoContentGridItem_playTime = convertView.findViewById(R.id.iv_lookPhotoContentGridItem_playTime);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 给视图控件赋值
        Photo photo = photos.get(position);

        // 给图片添加点击监听
        viewHolder.iv_lookPhotoContentGridItem_photo.setTag(R.id.lookPhotoChildIndexTag, "checkItem_" + position);
        // The position travels in the view tag as "checkItem_<position>" and is parsed at click
        // time, e.g. "checkItem_3".split("_")[1] gives 3, which then indexes photos.
        viewHolder.iv_lookPhotoContentGridItem_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String indexstr = v.getTag(R.id.lookPhotoChildIndexTag).toString();
                int index = Integer.valueOf(indexstr.split("_")[1]);
                Photo photo = photos.get(index);

                Bundle bundle = new Bundle();
                // Preview gets the tapped photo, the album id and the whole album bean so it can
                // page through the rest.
                bundle.putSerializable("photo", photo);
                bundle.putString("aid", classAlbumBean.getAid());
                bundle.putSerializable("photos", classAlbumBean);
                NewIntentUtil.ParamtoNewActivity(context, PreviewPhotoAty2.class, bundle);
            }
        });

        // 给图片赋值
        if (photo.getType() == FileBean.FILE_IMAGE_TYPE) {

		// Cache hit: the bitmap is scaled to 120x120, compressed and set as the background with
		// the foreground cleared; cache miss: the URL is loaded into the foreground with the
		// default icon as placeholder.
		Bitmap cacheBitmap = diskLruCacheUtils.readCache(photo.getTsrc());
            YLWLog.d(":::::::::::: url= " + photo.getTsrc() + " ::: cache.img.isNull= " + (cacheBitmap == null));
            if (cacheBitmap != null) {
                Bitmap realBitmap = BitmapUtil.zoomImage(cacheBitmap, 120, 120);
                realBitmap = BitmapUtil.compressImage(realBitmap);
                Drawable drawable = ImageUtils.bitmap2Drawable(realBitmap);
                viewHolder.iv_lookPhotoContentGridItem_photo.setBackground(drawable);
                viewHolder.iv_lookPhotoContentGridItem_photo.setImageDrawable(null);
            } else {

		ImageLoadUtils.load(context, viewHolder.iv_lookPhotoContentGridItem_photo, photo.getTsrc(), R.mipmap.img_look_photo_icon_default);
            }

            // Image cells hide the video overlays, which a recycled video cell may have made
            // visible.
            viewHolder.iv_lookPhotoContentGridItem_play.setVisibility(View.GONE);
            viewHolder.iv_lookPhotoContentGridItem_playTime.setVisibility(View.GONE);
        } else {    // 视频
            viewHolder.iv_lookPhotoContentGridItem_play.setVisibility(View.VISIBLE);
            viewHolder.iv_lookPhotoContentGridItem_playTime.setVisibility(View.VISIBLE);
            // leng is a numeric string parsed with Integer.valueOf and formatted by getTimeSecond;
            // when empty, the duration text is not updated.
            if (!TextUtils.isEmpty(photo.getLeng())) {
                String playTime = TimerUtil.getTimeSecond(Integer.valueOf(photo.getLeng()));
                viewHolder.iv_lookPhotoContentGridItem_playTime.setText(playTime);
            }

		// Video thumbnails use the same cache-then-load path as images.
		Bitmap cacheBitmap = diskLruCacheUtils.readCache(photo.getTsrc());
            YLWLog.d(":::::::::::: url= " + photo.getTsrc() + " ::: cache.img.isNull= " + (cacheBitmap == null));
            if (cacheBitmap != null) {
                Bitmap realBitmap = BitmapUtil.zoomImage(cacheBitmap, 120, 120);
                realBitmap = BitmapUtil.compressImage(realBitmap);
                Drawable drawable = ImageUtils.bitmap2Drawable(realBitmap);
                viewHolder.iv_lookPhotoContentGridItem_photo.setBackground(drawable);
                viewHolder.iv_lookPhotoContentGridItem_photo.setImageDrawable(null);
            } else {

                ImageLoadUtils.load(context, viewHolder.iv_lookPhotoContentGridItem_photo, photo.getTsrc(), R.mipmap.img_look_photo_icon_default);
            }
        }

        // 设置CheckBox状态
        if (isShowCheckBox) {
            viewHolder.cb_lookPhotoContentGridItem_choice.setVisibility(View.VISIBLE);
            // Position is carried in the tag as "checkBox_<position>" and parsed back in the
            // listener the same way as the click tag.
            viewHolder.cb_lookPhotoContentGridItem_choice.setTag("checkBox_" + position);
            // 给CheckBox添加监听
            viewHolder.cb_lookPhotoContentGridItem_choice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String indexstr = buttonView.getTag().toString();
                    int index = Integer.valueOf(indexstr.split("_")[1]);
                    // Key joins group and item, e.g. group 2, item 5 gives "2_5", so equal item
                    // positions in different groups stay apart.
                    String key = groupPosition + "_" + index;
                    Map<String, Boolean> statusMap = SharedPreUtils.getLookPhotoAlbumCheckboxStatus();
                    // Checking stores true, while unchecking removes the key rather than storing
                    // false, so a missing key means unchecked; the map is saved only when it
                    // actually changed.
                    if (isChecked) {
                        statusMap.put(key, true);
                        SharedPreUtils.setLookPhotoAlbumCheckboxStatus(statusMap);
                    } else {
                        if (statusMap.containsKey(key)) {
                            statusMap.remove(key);
                            SharedPreUtils.setLookPhotoAlbumCheckboxStatus(statusMap);
                        }
                    }
                    YLWLog.d("onCheckedChanged:::::::::::: isChecked= " + isChecked + " ::: key= " + key);

                    if (null != onCheckBoxListener) {
                        // Reports the TimeSet id, the group index (as childViewPosition) and the
                        // item index within the grid.
                        onCheckBoxListener.OnCheckedListener(timeSet.getId(), groupPosition, index, isChecked);
                    }
                }
            });
            // 从Sp.Map中读取保存的CheckBox状态
            String key = groupPosition + "_" + position;
            // On read, a null map or a missing key both yield unchecked.
            Map<String, Boolean> statusMap = SharedPreUtils.getLookPhotoAlbumCheckboxStatus();
            boolean isStatusChecked = false;
            if (statusMap != null && statusMap.containsKey(key)) {
                isStatusChecked = statusMap.get(key);
            }
            YLWLog.d("onCheckedChanged::::::11111:::::: isChecked=  " + isStatusChecked + " ::: key= " + key);
            viewHolder.cb_lookPhotoContentGridItem_choice.setChecked(isStatusChecked);

        } else {
            // Hidden cells keep whatever listener and checked state they last had.
            viewHolder.cb_lookPhotoContentGridItem_choice.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView iv_lookPhotoContentGridItem_photo;
        CheckBox cb_lookPhotoContentGridItem_choice;
        ImageView iv_lookPhotoContentGridItem_play;
        TextView iv_lookPhotoContentGridItem_playTime;
    }

    public void setOnCheckBoxListener(OnCheckBoxListener onCheckBoxListener) {
        this.onCheckBoxListener = onCheckBoxListener;
    }

    // CheckBox点击监听器
    public interface OnCheckBoxListener {
        /**
         * timeSetId is TimeSet.getId(); childViewPosition is the outer group index; itemPosition
         * is the cell index in that group's grid.
         */
        void OnCheckedListener(int timeSetId, int childViewPosition, int itemPosition, boolean isChecked);
    }

    /**
     * Only the photo list is replaced; groupPosition, timeSet and the checkbox flag stay as
     * constructed.
     */
    public void update(List<Photo> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }
}
