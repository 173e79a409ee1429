/*
 * Fills one grid of photo and video thumbnails for a single group of an expandable album list,
 * with an optional selection checkbox on each item. getView reuses rows through a ViewHolder and
 * looks up each thumbnail in the disk cache, keyed by its thumbnail URL, before falling back to
 * the network loader. Tapping an item opens a photo or video preview. Checkbox state is kept in a
 * shared-preferences map keyed by group and child position, so checks survive row recycling, and
 * each change is reported to the OnCheckBoxListener with the time set id.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.BitmapUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ImageUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.SharedPreUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.activity.PreviewPhotoAty;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.activity.PreviewVideoAty2;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.ClassAlbumBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.Photo;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.disklrucache.DiskLruCacheUtils;

import java.util.List;
import java.util.Map;

public class LookPhotoExpandableListChildAdapter extends BaseAdapter {

    private Context context;
    /**
     * Forms the first half of every checkbox key, so it must match this grid's index in the outer
     * list.
     */
    private int groupPosition;
    private List<Photo> photos;
    /**
     * Reassigned on every getView call, so it holds the holder of whichever row is being bound at
     * that moment.
     */
    private ViewHolder viewHolder = null;
    /**
     * Set only at construction; it decides whether getView shows and wires the checkboxes.
     */
    private boolean isShowCheckBox;

    private OnCheckBoxListener onCheckBoxListener;
    private ClassAlbumBean classAlbumBean;
    /**
     * Only its id is used, and it is passed to the checkbox listener.
     */
    private ClassAlbumBean.TimeSet timeSet;

    /**
     * Shared singleton that is read on every bind to find cached thumbnails.
     */
    DiskLruCacheUtils diskLruCacheUtils = DiskLruCacheUtils.getInstance();

    public LookPhotoExpandableListChildAdapter(Context context, int groupPosition, ClassAlbumBean classAlbumBean,
                                               ClassAlbumBean.TimeSet timeSet, List<Photo> photos, boolean isShowCheckBox) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.isShowCheckBox = isShowCheckBox;
        this.classAlbumBean = classAlbumBean;
        this.timeSet = timeSet;
        this.photos = photos;
    }

    /**
     * Replaces the list reference without copying it, then redraws. Stored checkbox keys are not
     * remapped, so checks stay with an index rather than with a photo.
     */
    public void update(List<Photo> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row in that case.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos == null ? null : photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever update reorders the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // New rows are inflated once and their views are kept in a ViewHolder stored as the row
        // tag; recycled rows take that holder back instead of calling findViewById again.
        if (null == convertView) {
            // 获取每一个上传的图片
            convertView = LayoutInflater.from(context).inflate(R.layout.aty_look_photo_content_grid_item, null);
            viewHolder = new ViewHolder();

            viewHolder.iv_lookPhotoContentGridItem_photo = (ImageView) convertView.findViewById(R.id.iv_lookPhotoContentGridItem_photo);
            viewHolder.cb_lookPhotoContentGridItem_choice = (CheckBox) convertView.findViewById(R.id.cb_lookPhotoContentGridItem_choice);

            viewHolder.iv_lookPhotoContentGridItem_play = convertView.findViewById(R.id.iv_lookPhotoContentGridItem_play);
            viewHolder.iv_lookPhotoContentGridItem_playTime = convertView.findViewById(R.id.iv_lookPhotoContentGridItem_playTime);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final Photo photo = photos.get(position);

        // The position is stored as text on the view and parsed back in the handler, so a recycled
        // view reports its latest position. For example, position 4 gives "checkItem_4", and
        // splitting on "_" yields 4.
        viewHolder.iv_lookPhotoContentGridItem_photo.setTag(R.id.lookPhotoChildIndexTag, "checkItem_" + position);
        viewHolder.iv_lookPhotoContentGridItem_photo.setOnClickListener((view) -> {
            int pos = Integer.valueOf(view.getTag(R.id.lookPhotoChildIndexTag).toString().split("_")[1]);

            Photo bean = photos.get(pos);
            Bundle bundle = new Bundle();
            // Photo is Serializable, so the whole item goes into the Bundle together with the
            // album id.
            bundle.putSerializable("photo", bean);
            bundle.putString("aid", classAlbumBean.getAid());

            // Type 3 items open the video preview; every other type opens the photo preview.
            NewIntentUtil.ParamtoNewActivity(context,
                    bean.getType() != 3 ? PreviewPhotoAty.class : PreviewVideoAty2.class, bundle);
        });

        // Non-video items hide the play icon and duration text that a recycled video row may have
        // left visible.
        if (photo.getType() != 3) {
            //通过cacheKey获取对应的bitmap图片
            Bitmap bt = diskLruCacheUtils.readCache(photo.getTsrc());
            YLWLog.d(":::::::::::: url= " + photo.getTsrc() + " ::: cache.img.isNull= " + (bt == null));
            // On a cache hit the bitmap goes through zoomImage at 120 by 120 and then
            // compressImage, is set as the background, and the foreground image is cleared. On a
            // miss the URL goes to ImageLoadUtils with a default placeholder icon.
            if (bt != null) {
                Drawable draw = ImageUtils.bitmap2Drawable(BitmapUtil.compressImage(BitmapUtil.zoomImage(bt,
                        120.0, 120.0)));
                viewHolder.iv_lookPhotoContentGridItem_photo.setBackground(draw);
                viewHolder.iv_lookPhotoContentGridItem_photo.setImageDrawable(null);
            } else {
                ImageLoadUtils.load(context, viewHolder.iv_lookPhotoContentGridItem_photo, photo.getTsrc(), R.mipmap.img_look_photo_icon_default);
            }

            viewHolder.iv_lookPhotoContentGridItem_play.setVisibility(View.GONE);
            viewHolder.iv_lookPhotoContentGridItem_playTime.setVisibility(View.GONE);
        } else {
            // Videos show the play overlay and their length text from getLeng, then use the same
            // thumbnail lookup as photos.
            viewHolder.iv_lookPhotoContentGridItem_play.setVisibility(View.VISIBLE);
            viewHolder.iv_lookPhotoContentGridItem_playTime.setVisibility(View.VISIBLE);
            viewHolder.iv_lookPhotoContentGridItem_playTime.setText(photo.getLeng());

            //通过cacheKey获取对应的bitmap图片
            Bitmap bt = diskLruCacheUtils.readCache(photo.getTsrc());
            YLWLog.d(":::::::::::: url= " + photo.getTsrc() + " ::: cache.img.isNull= " + (bt == null));
            if (bt != null) {
                Drawable draw = ImageUtils.bitmap2Drawable(BitmapUtil.compressImage(BitmapUtil.zoomImage(bt,
                        120.0, 120.0)));
                viewHolder.iv_lookPhotoContentGridItem_photo.setBackground(draw);
                viewHolder.iv_lookPhotoContentGridItem_photo.setImageDrawable(null);
            } else {
                ImageLoadUtils.load(context, viewHolder.iv_lookPhotoContentGridItem_photo, photo.getTsrc(), R.mipmap.img_look_photo_icon_default);
            }
        }

        if (isShowCheckBox) {
            viewHolder.cb_lookPhotoContentGridItem_choice.setVisibility(View.VISIBLE);

            // Carries the position in the same "name_index" form as the image tag, so the listener
            // can read the current child index.
            viewHolder.cb_lookPhotoContentGridItem_choice.setTag("checkBox_" + position);
            viewHolder.cb_lookPhotoContentGridItem_choice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int childPos = Integer.valueOf(buttonView.getTag().toString().split("_")[1]);
                    // For example, group 2 and child 5 give the key "2_5".
                    String key = groupPosition + "_" + childPos;
                    // The whole map is read fresh and written back on each change, so all adapters
                    // sharing it see the latest state.
                    Map<String, Boolean> checkboxStatus = SharedPreUtils.getLookPhotoAlbumCheckboxStatus();
                    if (isChecked) {
                        checkboxStatus.put(key, true);
                        SharedPreUtils.setLookPhotoAlbumCheckboxStatus(checkboxStatus);
                    } else {
                        // Unchecking removes the key rather than storing false, and skips the
                        // write when the key was already absent.
                        if (checkboxStatus.containsKey(key)) {
                            checkboxStatus.remove(key);
                            SharedPreUtils.setLookPhotoAlbumCheckboxStatus(checkboxStatus);
                        }
                    }

                    YLWLog.d("onCheckedChanged:::::::::::: isChecked= " + isChecked + " ::: key= " + key);

                    // Without a listener the change is only saved to preferences.
                    if (onCheckBoxListener != null) {
                        onCheckBoxListener.OnCheckedListener(timeSet.getId(), groupPosition, childPos, isChecked);
                    }
                }
            });

            // Restores the saved state for this row; a missing key means unchecked.
            boolean isChecked = false;
            String key = groupPosition + "_" + position;
            Map<String, Boolean> checkboxStatus = SharedPreUtils.getLookPhotoAlbumCheckboxStatus();
            // A null map is treated as having no saved selections.
            if (checkboxStatus != null && checkboxStatus.containsKey(key)) {
                isChecked = checkboxStatus.get(key);
            }
            YLWLog.d("onCheckedChanged::::::11111:::::: isChecked=  " + isChecked + " ::: key= " + key);
            viewHolder.cb_lookPhotoContentGridItem_choice.setChecked(isChecked);
        } else {
            // With selection off, the checkbox is hidden and no listener is attached.
            viewHolder.cb_lookPhotoContentGridItem_choice.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setOnCheckBoxListener(OnCheckBoxListener onCheckBoxListener) {
        this.onCheckBoxListener = onCheckBoxListener;
    }

    // 传递点击回调
    public interface OnCheckBoxListener {
        /**
         * id is the time set id; the positions are the same pair used to build the preferences
         * key.
         */
        void OnCheckedListener(int id, int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * Caches the four child views of one grid item so that rebinding does not search the layout
     * again.
     */
    class ViewHolder {
        ImageView iv_lookPhotoContentGridItem_photo;
        CheckBox cb_lookPhotoContentGridItem_choice;

        ImageView iv_lookPhotoContentGridItem_play;
        TextView iv_lookPhotoContentGridItem_playTime;
    }
}
