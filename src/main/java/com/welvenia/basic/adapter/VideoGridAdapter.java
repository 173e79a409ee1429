/*
 * Shows videos in a grid with thumbnails and a checkbox on each that displays the order in which
 * the video was picked. onBindViewHolder reads each Video's check flag and the pick number in
 * indexMap, then shows a cached thumbnail or asks VideosUtil to load one asynchronously.
 * OnPhotoClick changes the flag and indexMap, keeps the pick numbers running 1..n, and caps the
 * number of selections. After each tap it calls notifyDataSetChanged, so every row is rebound with
 * its new state.
 */
package com.welvenia.basic.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.VideosUtil;
import com.welvenia.basic.bean.Video;
import com.welvenia.basic.constant.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VideoGridAdapter extends RecyclerView.Adapter<VideoGridAdapter.ViewHolder> {

    private List<Video> dataList = new ArrayList<>();
    private Context mcontext;
    /**
     * Thumbnails keyed by video id, filled only when an async load is actually shown.
     */
    private Map<Integer, Bitmap> map = new HashMap<>();
    /**
     * Maps list position to its 1-based pick number; onBindViewHolder unboxes the entry for each
     * checked video, so a checked video needs an entry here.
     */
    private Map<Integer, Integer> indexMap = new HashMap<>();
    /**
     * Added to the count of checked videos when the selection limit is checked.
     */
    int mSelectedFileSize;

    public VideoGridAdapter(Context mcontext, List<Video> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_videos, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(VideoGridAdapter.ViewHolder viewHolder, int i) {

        Video video = dataList.get(i);
        if (video.isCheck()){
            viewHolder.checkBox.setChecked(true);
            int index = indexMap.get(i);
            viewHolder.checkBox.setText(index + "");
        }else {
            viewHolder.checkBox.setChecked(false);
            viewHolder.checkBox.setText("");
        }

        final int id = video.getId();
        // The id tag lets the async callback tell whether this view still shows the same video.
        viewHolder.imageView.setTag(id);
        Bitmap bm = map.get(id);

        if (bm != null) {
            viewHolder.imageView.setImageBitmap(bm);
        } else {
            VideosUtil.getImageForVideo(id, new VideosUtil.ResultCallback() {
                @Override
                public void callback(Bitmap bm) {
                    // only apply if the view has not been rebound to another video meanwhile
                    if ((int) viewHolder.imageView.getTag() == id) {
                        viewHolder.imageView.setImageBitmap(bm);
                        map.put(id, bm);
                    }
                }
            });
        }

        // Built on each bind with this position and checkbox; notifyDataSetChanged after a tap
        // rebinds every row, so the captured positions are refreshed.
        viewHolder.ll_item.setOnClickListener(new OnPhotoClick(i, viewHolder.checkBox));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout ll_item;
        private ImageView imageView;
        private CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            ll_item = (RelativeLayout) view.findViewById(R.id.ll_item);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        }
    }


    public void setSelectedFileSize(int size) {
        this.mSelectedFileSize = size;
    }

    class OnPhotoClick implements View.OnClickListener {

        int position;
        CheckBox checkBox;

        public OnPhotoClick(int position, CheckBox checkBox) {
            this.position = position;
            this.checkBox = checkBox;
        }

        @Override
        public void onClick(View view) {

            Video photoInfo = dataList.get(position);
            // The checkbox, not the Video flag, decides whether this tap unchecks or checks.
            boolean b = checkBox.isChecked();

            if (b) {
                photoInfo.setCheck(false);
                // Moves each selection picked after the removed one up by one, so the remaining
                // numbers keep the order they were picked in.
                Set<Map.Entry<Integer, Integer>> entries = indexMap.entrySet();
                Iterator<Map.Entry<Integer, Integer>> iterator = entries.iterator();
                // Example: positions 3, 7 and 5 picked as 1, 2 and 3; unchecking 7 drops its entry
                // and 5 becomes 2. Putting a new value for a key that already exists does not
                // change the map's structure, so the loop's iterator stays valid.
                Integer removedIndex = indexMap.get(position);
                while (iterator.hasNext()) {
                    Map.Entry<Integer, Integer> next = iterator.next();
                    if (next.getKey() == position) {
                        iterator.remove();
                    } else if (removedIndex != null && next.getValue() > removedIndex) {
                        indexMap.put(next.getKey(), next.getValue() - 1);
                    }
                }
                // Other rows' numbers may have changed, so the whole grid is rebound.
                notifyDataSetChanged();
                return;
            }

            // Counts the currently checked videos by scanning every flag.
            int count = 0;
            for (int i = 0; i < dataList.size(); i++) {
                Video video = dataList.get(i);
                if (video.isCheck())
                    count++;
            }

            // If the maximum were 9, then with 4 already selected and 5 checked the sum is 9, so
            // the tap is refused.
            if (mSelectedFileSize + count >= Constant.MAX_SELECT_PHOTO_SIZE) {
                // The toast tells the user the maximum number of files they can select.
                MyApp.getInstance().ShowToast("您最多能选择" + Constant.MAX_SELECT_PHOTO_SIZE + "文件");
                return;
            }
            photoInfo.setCheck(true);
            // The new pick gets the next number after the existing ones, which holds because the
            // numbers are kept running from 1 to count.
            indexMap.put(position, ++count);//选中的size + 1
            notifyDataSetChanged();
        }
    }
}
