/*
 * Shows video thumbnails in a RecyclerView grid where tapping a cell toggles its selection and a
 * selected cell's checkbox shows its selection number. Binding reads each Video's check flag and
 * the shared indexMap, which maps position to order number, to set the checkbox. Thumbnails come
 * from the map cache or, on a miss, from VideosUtil.getImageForVideo, whose callback fills the
 * cache. Each bound cell gets a click listener that flips the Video's flag, updates indexMap and
 * calls notifyDataSetChanged, so every visible cell rebinds with current numbers.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.Video;
import com.dalsarex.welvenia.Utils.VideosUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VideoGridAdapter extends RecyclerView.Adapter<VideoGridAdapter.ViewHolder> {


    private List<Video> dataList = new ArrayList<>();

    private Context mcontext;

    /**
     * Thumbnail cache keyed by video id. It is filled only in the VideosUtil callback and checked
     * before each load, so rebinding an id that is already loaded skips the request.
     */
    private Map<Integer, Bitmap> map = new HashMap<>();

    /**
     * Maps the adapter position of each selected video to its 1-based selection order, which is
     * shown as checkbox text. Positions are the keys, so the numbers only match while dataList
     * keeps its order.
     */
    private Map<Integer, Integer> indexMap = new HashMap<>();

    /**
     * Keeps a reference to the caller's list rather than copying it. Changes the caller makes to
     * that list show up here after a notify.
     */
    public VideoGridAdapter(Context context, List<Video> datas) {
        this.mcontext = context;
        this.dataList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_videos, null);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        Video video = dataList.get(i);

        // A checked video must have an entry in indexMap, because its number is unboxed from
        // there.
        if (video.isCheck()) {
            viewHolder.checkBox.setChecked(true);
            int value = indexMap.get(i);
            viewHolder.checkBox.setText(value + "");
        } else {
            viewHolder.checkBox.setChecked(false);
            viewHolder.checkBox.setText("");
        }


        final int thumbnailId = video.getId();
        // The tag records which video id this recycled holder now shows. The asynchronous callback
        // compares against it, so a holder that has been rebound to another id drops the stale
        // bitmap.
        viewHolder.imageView.setTag(thumbnailId);
        final Bitmap bmp = map.get(Integer.valueOf(thumbnailId));
        if (null != bmp) {
            viewHolder.imageView.setImageBitmap(bmp);
        } else {
            VideosUtil.getImageForVideo(thumbnailId, new VideosUtil.ResultCallback() {
                @Override
                public void callback(Bitmap bitmap) {
                    int id = (Integer) viewHolder.imageView.getTag();
                    // Example: a holder bound to id 7 starts a load, is scrolled away and rebound
                    // to id 9. When the bitmap for 7 arrives, the tag reads 9, so that bitmap is
                    // neither shown nor cached.
                    if (id == thumbnailId) {
                        viewHolder.imageView.setImageBitmap(bitmap);
                        map.put(thumbnailId, bitmap);
                    }
                }
            });
        }

        // A new listener is set on every bind, so it holds the holder's current position and
        // checkbox.
        viewHolder.ll_item.setOnClickListener(new OnPhotoClick(i, viewHolder.checkBox));

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class OnPhotoClick implements View.OnClickListener {

        int position;
        CheckBox checkBox;

        public OnPhotoClick(int position, CheckBox checkBox) {
            this.position = position;
            this.checkBox = checkBox;

        }

        @Override
        public void onClick(View v) {

            Video videos = dataList.get(position);

            // The checkbox's current state, not the Video flag, decides whether this tap deselects
            // or selects.
            if (checkBox.isChecked()) {
                videos.setCheck(false);
                Integer removed = indexMap.remove(position);
                Iterator<Map.Entry<Integer, Integer>> it = indexMap.entrySet().iterator();
                // Renumbers the remaining selections 1..n keeping their previous order, e.g. with
                // selections {0:1, 3:2, 5:3} and 3 removed, the result is {0:1, 5:2}.
                //重新更设置顺序
                while (it.hasNext()) {
                    Map.Entry<Integer, Integer> entry = it.next();
                    if (removed != null && entry.getValue() > removed) {
                        indexMap.put(entry.getKey(), entry.getValue() - 1);
                    }
                }
                notifyDataSetChanged();
            } else {
                videos.setCheck(true);
                // Counts every checked video after this one is set, so the new selection takes the
                // next number. With two already selected, this tap gets 3.
                int index = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    Video video1 = dataList.get(i);
                    if (video1.isCheck()) {
                        index++;
                    }
                }
                indexMap.put(position, index);
            }
            notifyDataSetChanged();
        }


    }

    /**
     * Holds the clickable container, the thumbnail and the numbered checkbox found in the item
     * layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private ImageView imageView;
        private CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);

            ll_item = itemView.findViewById(R.id.ll_item);
            imageView = itemView.findViewById(R.id.imageView);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }
}
