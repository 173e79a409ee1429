/*
 * Binds a list of Photo entries to grid cells for viewing a class album. Each cell shows an image
 * taken from a disk cache or loaded by ImageLoadUtils, a play icon and duration for non-image
 * entries, and an optional checkbox. Tapping a cell opens PreviewPhotoAty2 with that photo and the
 * whole album. Checkbox state is kept in a SharedPreUtils map keyed by grid position; it is
 * written on every change and read back on each bind, and each change is also reported to an
 * OnCheckBoxListener if one is set. Positions travel through view tags so that recycled cells
 * report the row they currently show.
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
 * 班级相册查看 图片适配器
 */
public class LookPhotoGridChildAdapter extends BaseAdapter {

    private Context context;
    private List<Photo> photos;
    /**
     * Fixed at construction; when false every cell hides its checkbox and no check state is read
     * or written.
     */
    private boolean isShowCheckBox;
    /**
     * Source of the album id and the object passed whole to the preview screen on a tap.
     */
    private ClassAlbumBean classAlbumBean;

    private OnCheckBoxListener onCheckBoxListener;

    /**
     * Shared disk cache queried with each photo's tsrc before falling back to ImageLoadUtils.
     */
    DiskLruCacheUtils diskLruCacheUtils = DiskLruCacheUtils.getInstance();

    public LookPhotoGridChildAdapter(Context context, ClassAlbumBean classAlbumBean, List<Photo> photos, boolean isShowCheckBox) {
        this.context = context;
        this.classAlbumBean = classAlbumBean;
        this.photos = photos;
        this.isShowCheckBox = isShowCheckBox;
    }

    @Override
    public int getCount() {
        // A null list yields an empty grid rather than an exception.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos == null ? null : photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever update supplies a reordered list.
        return position;
    }

    /**
     * 设置 CheckBox按钮选中监听
     *
     * @param onCheckBoxListener 监听
     */
    public void setOnCheckBoxListener(OnCheckBoxListener onCheckBoxListener) {
        this.onCheckBoxListener = onCheckBoxListener;
    }

    /**
     * 刷新数据
     *
     * @param photos 数据
     */
    public void update(List<Photo> photos) {
        // Swaps the reference without copying, so later edits to the caller's list show up on the
        // next bind.
        this.photos = photos;
        notifyDataSetChanged();
    }

    /**
     * Reassigned on each getView call, so it only holds the holder of the cell being bound at that
     * moment.
     */
    private ViewHolder viewHolder = null;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating once and caching the child views in the tag avoids repeated findViewById calls
        // when the grid recycles cells.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.aty_look_photo_content_grid_item, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_lookPhotoContentGridItem_photo = convertView.findViewById(R.id.iv_lookPhotoContentGridItem_photo);
            viewHolder.cb_lookPhotoContentGridItem_choice = convertView.findViewById(R.id.cb_lookPhotoContentGridItem_choice);
            viewHolder.iv_lookPhotoContentGridItem_play = convertView.findViewById(R.id.iv_lookPhotoContentGridItem_play);
            viewHolder.iv_lookPhotoContentGridItem_playTime = convertView.findViewById(R.id.iv_lookPhotoContentGridItem_playTime);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Photo photo = photos.get(position);

        // Rewritten on every bind because recycled cells keep their old tag; for example, position
        // 7 stores checkItem_7, which the click handler splits on the underscore to get 7.
        viewHolder.iv_lookPhotoContentGridItem_photo.setTag(R.id.lookPhotoChildIndexTag, "checkItem" + "_" + (position));
        viewHolder.iv_lookPhotoContentGridItem_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tag = view.getTag(R.id.lookPhotoChildIndexTag).toString();
                int indexOf = Integer.valueOf(tag.split("_")[1]);
                // Reads from the adapter's current list at click time, so a list swapped in by
                // update is what gets previewed.
                Photo photo = photos.get(indexOf);
                Bundle bundle = new Bundle();
                bundle.putSerializable("photo", photo);
                bundle.putString("aid", classAlbumBean.getAid());
                // The whole album bean goes under the key photos, alongside the tapped photo and
                // the album id.
                bundle.putSerializable("photos", classAlbumBean);
                NewIntentUtil.ParamtoNewActivity(context, PreviewPhotoAty2.class, bundle);
            }
        });

        // Only the image type hides the play overlay; any other type value is drawn as playable
        // media with a duration label.
        if (photo.getType() == FileBean.FILE_IMAGE_TYPE) {
            Bitmap bitmap = diskLruCacheUtils.readCache(photo.getTsrc());
            YLWLog.d(":::::::::::: url= " + photo.getTsrc() + " ::: cache.img.isNull= " + (bitmap == null));
            if (bitmap != null) {
                // A cached bitmap is scaled to 120 by 120 and compressed before becoming the
                // background, and the foreground image is cleared so nothing from an earlier bind
                // sits on top.
                Drawable drawable = ImageUtils.bitmap2Drawable(BitmapUtil.compressImage(BitmapUtil.zoomImage(bitmap, 120, 120)));
                viewHolder.iv_lookPhotoContentGridItem_photo.setBackground(drawable);
                viewHolder.iv_lookPhotoContentGridItem_photo.setImageDrawable(null);
            } else {
                // Clearing the background matters because a recycled cell could still carry
                // another photo's cached drawable behind the loaded image.
                viewHolder.iv_lookPhotoContentGridItem_photo.setBackground(null);
                ImageLoadUtils.load(context, viewHolder.iv_lookPhotoContentGridItem_photo, photo.getTsrc(), R.mipmap.img_look_photo_icon_default);
            }
            viewHolder.iv_lookPhotoContentGridItem_play.setVisibility(View.GONE);
            viewHolder.iv_lookPhotoContentGridItem_playTime.setVisibility(View.GONE);
        } else {
            viewHolder.iv_lookPhotoContentGridItem_play.setVisibility(View.VISIBLE);
            viewHolder.iv_lookPhotoContentGridItem_playTime.setVisibility(View.VISIBLE);
            // The length is formatted only when present; a non-numeric value makes Integer.valueOf
            // throw NumberFormatException.
            if (!TextUtils.isEmpty(photo.getLeng())) {
                String timeSecond = TimerUtil.getTimeSecond(Integer.valueOf(photo.getLeng()));
                viewHolder.iv_lookPhotoContentGridItem_playTime.setText(timeSecond);
            }
            Bitmap bitmap = diskLruCacheUtils.readCache(photo.getTsrc());
            YLWLog.d(":::::::::::: url= " + photo.getTsrc() + " ::: cache.img.isNull= " + (bitmap == null));
            if (bitmap != null) {
                Drawable drawable = ImageUtils.bitmap2Drawable(BitmapUtil.compressImage(BitmapUtil.zoomImage(bitmap, 120, 120)));
                viewHolder.iv_lookPhotoContentGridItem_photo.setBackground(drawable);
                viewHolder.iv_lookPhotoContentGridItem_photo.setImageDrawable(null);
            } else {
                viewHolder.iv_lookPhotoContentGridItem_photo.setBackground(null);
                ImageLoadUtils.load(context, viewHolder.iv_lookPhotoContentGridItem_photo, photo.getTsrc(), R.mipmap.img_look_photo_icon_default);
            }
        }

        if (isShowCheckBox) {
            viewHolder.cb_lookPhotoContentGridItem_choice.setVisibility(View.VISIBLE);
            viewHolder.cb_lookPhotoContentGridItem_choice.setTag("checkBox" + "_" + (position));
            // The listener is attached before the saved state is restored below, so restoring a
            // state that differs from the cell's current one fires it once for this position.
            viewHolder.cb_lookPhotoContentGridItem_choice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The position comes from the tag rather than a captured variable; for
                    // example, checkBox_3 gives 3.
                    int tag = Integer.valueOf(buttonView.getTag().toString().split("_")[1]);

                    //设置保存之前勾选状态
                    String key = tag + "";
                    Map<String, Boolean> checkboxStatus = SharedPreUtils.getLookPhotoAlbumCheckboxStatus();
                    if (isChecked) {
                        checkboxStatus.put(key, true);
                        SharedPreUtils.setLookPhotoAlbumCheckboxStatus(checkboxStatus);
                    } else {
                        // Unchecking saves only when the key existed, which avoids a write for an
                        // entry that is already absent.
                        if (checkboxStatus.containsKey(key)) {
                            checkboxStatus.remove(key);
                            SharedPreUtils.setLookPhotoAlbumCheckboxStatus(checkboxStatus);
                        }
                    }
                    YLWLog.d("onCheckedChanged:::::::::::: isChecked= " + isChecked + " ::: key= " + key);
                    /** 选中监听 */
                    if (onCheckBoxListener != null) onCheckBoxListener.OnCheckedListener(tag, isChecked);
                }
            });
            //恢复保存的勾选状态
            String key = position + "";
            Map<String, Boolean> checkboxStatus = SharedPreUtils.getLookPhotoAlbumCheckboxStatus();
            // A missing map, a missing key or a false value all count as unchecked.
            boolean isChecked = checkboxStatus != null && checkboxStatus.containsKey(key) && checkboxStatus.get(key);
            YLWLog.d("onCheckedChanged::::::11111:::::: isChecked= " + " " + isChecked + " ::: key= " + key);
            viewHolder.cb_lookPhotoContentGridItem_choice.setChecked(isChecked);
        } else {
            viewHolder.cb_lookPhotoContentGridItem_choice.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds a cell's child views so that rebinding skips the lookups; one holder is stored per
     * inflated cell.
     */
    class ViewHolder {
        ImageView iv_lookPhotoContentGridItem_photo;
        ImageView iv_lookPhotoContentGridItem_play;
        TextView iv_lookPhotoContentGridItem_playTime;
        CheckBox cb_lookPhotoContentGridItem_choice;
    }

    /**
     * Item当前选中状态监听
     */
    public interface OnCheckBoxListener {
        /**
         * 选中监听
         *
         * @param position 当前Item 位置
         * @param isChecked  当前Item 选中状态
         */
        void OnCheckedListener(int position, boolean isChecked);
    }

}
