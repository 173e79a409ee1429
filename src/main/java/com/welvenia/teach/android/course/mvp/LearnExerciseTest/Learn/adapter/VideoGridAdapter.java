/*
 * Shows videos in a RecyclerView grid, loads each thumbnail asynchronously into an in-memory
 * cache, and lets the user check videos up to a limit, numbering them in the order they were
 * picked. onBindViewHolder reads each Video's check flag and the position-to-number map to draw
 * the checkbox, then attaches an OnPhotoClick to the item. OnPhotoClick flips the Video's flag,
 * updates the number map and redraws the whole list, so the flags in dataList and the entries in
 * indexMap must change together. setSelectedFileSize supplies a count of files picked elsewhere,
 * and that count is added to the checked count before the limit test.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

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
import com.welvenia.basic.Utils.VideosUtil;
import com.welvenia.basic.bean.Video;
import com.welvenia.basic.constant.Constant;
import com.welvenia.teach.android.course.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VideoGridAdapter extends RecyclerView.Adapter<VideoGridAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * The constructor replaces this empty list with its argument and keeps that same list, so the
     * check flags set here on the Video objects are seen by the list's owner.
     */
    private List<Video> dataList = new ArrayList<>();
    /**
     * Thumbnail cache keyed by Video id; it is filled only by load callbacks whose view still
     * shows the same id.
     */
    private Map<Integer, Bitmap> map = new HashMap<>();
    /**
     * Maps an adapter position to its pick number, starting at 1 for the first checked video; it
     * is kept in step with the Video check flags so the numbers run 1..n without gaps.
     */
    private Map<Integer, Integer> indexMap = new HashMap<>();
    int mSelectedFileSize;

    public VideoGridAdapter(Context mcontext, List<Video> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mcontext).inflate(R.layout.item_videos, null);
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final Video video = dataList.get(position);

        if (video.isCheck()) {
            viewHolder.checkBox.setChecked(true);
            // A checked video shows its pick number, looked up by adapter position rather than by
            // video id.
            int selectStringIndex = indexMap.get(position);
            viewHolder.checkBox.setText(selectStringIndex + "");
        } else {
            viewHolder.checkBox.setChecked(false);
            viewHolder.checkBox.setText("");
        }

        final int thumbnailId = video.getId();
        // The tag records which video this recycled view currently shows, so a late callback can
        // tell whether the view has been rebound.
        viewHolder.imageView.setTag(thumbnailId);
        Bitmap bitmap = map.get(thumbnailId);
        if (bitmap != null) {
            viewHolder.imageView.setImageBitmap(bitmap);
        } else {
            VideosUtil.getImageForVideo(thumbnailId, new VideosUtil.ResultCallback() {
                @Override
                public void callback(Bitmap bmp) {
                    // If the holder was rebound to another video while the load ran, the tags
                    // differ and the bitmap is dropped without being cached, so the next bind of
                    // that id requests it again.
                    int boundId = (int) viewHolder.imageView.getTag();
                    if (boundId == thumbnailId) {
                        viewHolder.imageView.setImageBitmap(bmp);
                        map.put(thumbnailId, bmp);
                    }
                }
            });
        }


        // Each bind creates a new listener that captures this position; since every selection
        // change calls notifyDataSetChanged, the listeners are recreated with current positions.
        viewHolder.ll_item.setOnClickListener(new OnPhotoClick(position, viewHolder.checkBox));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * 设置已经选中的文件数量
     *
     * @param size 已选中的文件数量
     */
    public void setSelectedFileSize(int size) {
        // Only OnPhotoClick reads this value, adding it to the in-list checked count before the
        // limit test; setting it does not redraw the list.
        this.mSelectedFileSize = size;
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

    /**
     * Handles a tap on the whole item. The checkbox only displays the state, and its state from
     * the last bind decides whether the tap removes or adds a pick.
     */
    class OnPhotoClick implements android.view.View.OnClickListener {
        int position;
        CheckBox checkBox;

        public OnPhotoClick(int position, CheckBox checkBox) {
            this.position = position;
            this.checkBox = checkBox;
        }

        @Override
        public void onClick(View v) {

            Video video = dataList.get(position);
            boolean isAdd = checkBox.isChecked();
            if (isAdd) {
                video.setCheck(false);

                // 移除取消的项，其余项重新编号
                Integer removedIndex = indexMap.get(position);
                // Example: positions 3, 7 and 9 hold numbers 1, 2 and 3; unchecking 7 removes its
                // entry and lowers 9 to 2, while 3 keeps 1. Putting an existing key while
                // iterating the entry set is not a structural change to a HashMap, so the iterator
                // stays valid.
                Iterator<Map.Entry<Integer, Integer>> iterator = indexMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, Integer> entry = iterator.next();
                    if (entry.getKey() == position) {
                        iterator.remove();
                    } else if (removedIndex != null && entry.getValue() > removedIndex) {
                        indexMap.put(entry.getKey(), entry.getValue() - 1);
                    }
                }
                notifyDataSetChanged();
            } else {

                // The count comes from the Video flags, not from indexMap, and the new video takes
                // count + 1 as its number.
                int selectSize = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    Video item = dataList.get(i);
                    if (item.isCheck()) {
                        selectSize++;
                    }
                }
                // The test uses >= because the new pick would add one more: with 2 files picked
                // elsewhere and 3 checked here, a limit of 5 blocks the tap since 3 + 2 >= 5.
                if (selectSize + mSelectedFileSize >= Constant.MAX_SELECT_PHOTO_SIZE) {
                    MyApp.getInstance().ShowToast("您最多能选择" + Constant.MAX_SELECT_PHOTO_SIZE + "文件");
                    return;
                }

                video.setCheck(true);
                indexMap.put(position, selectSize + 1);
                notifyDataSetChanged();

            }

        }
    }
}
