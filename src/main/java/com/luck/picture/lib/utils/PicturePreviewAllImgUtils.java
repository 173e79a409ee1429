/*
 * Builds a strip of thumbnail views for a list of media items in timed batches rather than all at
 * once. initView resets the state, then a background thread splits the list into groups of 30 and
 * posts each group to a Handler on the calling thread, two seconds apart. The handler inflates one
 * view per item through loadUI and publishes it on RxBus with a running index. The created
 * containers are kept in imgs in creation order, and changeImgBorder and click handling look them
 * up by that same index to move the selection border.
 */
package com.luck.picture.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.hzw.doodle.util.ToolsUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welvenia.basic.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.rxbus2.RxBus;

import java.util.LinkedList;
import java.util.List;

//查看图片，全部图片插件工具类
public class PicturePreviewAllImgUtils {

    /**
     * Used to inflate each thumbnail layout and to fetch the border drawable.
     */
    private Context context;
    private List<LocalMedia> images;
    // 选中图片的位置
    private int selectPosition = 0;
    //用于判断当前图片是哪一个
    private int index = 0;
    // 从data的集合中分组逐个加载View，这些View存放在这里
    private LinkedList<LinearLayout> imgs = new LinkedList<>();
    //分组加载回调
    private MyHandler handler;

    private PicturePreviewAllImgListener picturePreviewAllImgListener;

    /**
     * Callbacks to the host: notifyDataSetChanged fires when initView discards the old views, and
     * the other two pass the LocalMedia together with its index in images.
     */
    public interface PicturePreviewAllImgListener {
        void notifyDataSetChanged();
        void onViewPagerSelectedItem(LocalMedia media,int pos);
        void onPreviewAllImgItemClick(LocalMedia media,int pos);
    }

    /**
     * Schedules the first batches immediately, so this must run on a thread with a Looper,
     * normally the main thread, because initView creates the Handler there.
     */
    public PicturePreviewAllImgUtils(Context context, List<LocalMedia> images, int selectPosition, PicturePreviewAllImgListener picturePreviewAllImgListener) {
        this.context = context;
        this.images = images;
        this.selectPosition = selectPosition;
        this.picturePreviewAllImgListener = picturePreviewAllImgListener;
        this.initView();
    }

    /**
     * Replacing the list restarts loading: pending groups from the previous list are dropped and
     * index restarts at 0.
     */
    public void setImages(List<LocalMedia> images) {
        this.images = images;
        this.initView();
    }

    /** 每30张一组，每组间隔2秒逐个加载图片 **/
    public void initView() {
        if (images==null)
            return;
        // Cancels messages still queued for the previous list; without this their views would be
        // appended to imgs after the clear.
        removeHandlerWhat();
        imgs.clear(); // 先清空数据
        if (picturePreviewAllImgListener!=null)
            picturePreviewAllImgListener.notifyDataSetChanged();
        index = 0;
        // A Handler binds to the Looper of the thread that creates it, so MyHandler is built here
        // on the calling thread and dispatches the delayed group messages there.
        final MyHandler groupHandler = new MyHandler();
        handler = groupHandler;
        // Only the grouping runs off the calling thread; every view is created later in
        // handleMessage on the handler's thread.
        new Thread(){
            @Override
            public void run() {
                List<List<LocalMedia>> imgs = ListGroupingUtils.fixedGrouping(images, 30);
                if (imgs!=null){
                    Log.e(PicturePreviewAllImgUtils.class.getName(), "initView >>>> imgs.size = " + imgs.size());
                    int i = 0;
                    for (List<LocalMedia> item : imgs) {
                        if (ToolsUtil.isListNull(item))
                            continue;
                        Message message = new Message();
                        message.what = i;
                        message.obj = item;
                        message.arg1 = i;
                        // The delay is i*2000 ms, so 75 images split as 30, 30 and 15 arrive at 0,
                        // 2000 and 4000 ms. i advances only for non-empty groups, so a skipped
                        // group leaves no gap in the schedule.
                        groupHandler.sendMessageDelayed(message,i*2000);
                        i++;
                    }
                }
            }
        }.start();
    }

    public class MyHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            // The identity check drops messages from a handler that a later initView replaced,
            // such as ones an older background thread posted after its queue was cleared.
            if (msg!=null&&msg.obj!=null&&this==handler){
                for (LocalMedia item : (List<LocalMedia>)msg.obj) {
                    if (item==null)
                        continue;
                    Log.d(PicturePreviewAllImgUtils.class.getName(),"Handler >>>> group pos = " + msg.arg1+" >>> index = "+index);
                    // Event code 2772 carries index and the inflated view. index runs across
                    // groups, so the first item of the second group gets 30. Null entries are
                    // skipped without advancing it.
                    RxBus.getDefault().post(new EventEntity(2772, index,
                            loadUI(item,index)));
                    index++;
                }
            }
        }
    }

    /**
     * removeCallbacksAndMessages(null) removes every queued message of this handler. Nulling the
     * field makes anything it still delivers fail the identity check in handleMessage.
     */
    public void removeHandlerWhat(){
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /** 逐个加载View **/
    public View loadUI(LocalMedia media,int index) {
        View view = LayoutInflater.from(context).inflate(R.layout.picture_image_preview_bottom, null);
        PhotoView imageView = (PhotoView) view.findViewById(R.id.preview_image_bottom);
        LinearLayout llImg = view.findViewById(R.id.ll_preview_imgBottom);
        // The click listener recovers the position from this "llImg_<index>" tag.
        llImg.setTag("llImg_"+index);
        if (index==selectPosition){
            llImg.setBackground(context.getResources().getDrawable(R.drawable.picture_preview_allimg_border));
        }
        // Appended in creation order, so a position in imgs equals the index passed to loadUI.
        imgs.add(llImg);
        if (media != null) {
            String pictureType = media.getPictureType();
            boolean isVideo = pictureType.startsWith("video");
            String path;
            // Cut but not compressed uses the cut path; compressed, whether cut or not, uses the
            // compressed path; anything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // gif加载
            boolean isGif = PictureMimeType.isGif(pictureType);
            // Both branches decode a 60x60 bitmap and set it as the PhotoView background, so a GIF
            // shows a single still frame.
            if (isGif && !media.isCompressed()) {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(view.getContext())
                        .asBitmap()
                        .load(path)
                        .apply(options)
                        .into(new SimpleTarget<Bitmap>(60,60) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                imageView.setBackground(new BitmapDrawable(resource));
                            }
                        });
            } else {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(view.getContext())
                        .asBitmap()
                        .load(path)
                        .apply(options)
                        .into(new SimpleTarget<Bitmap>(60,60) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                imageView.setBackground(new BitmapDrawable(resource));
                            }
                        });
            }
            llImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Splitting "llImg_12" on "_" yields 12, which indexes both imgs, through
                    // changeImgBorder, and images.
                    int pos = Integer.valueOf(v.getTag().toString().split("_")[1]);
                    changeImgBorder(pos);
                    if (picturePreviewAllImgListener!=null)
                        picturePreviewAllImgListener.onPreviewAllImgItemClick(images.get(pos),pos);
                }
            });
        }
        return view;
    }

    /** viewpager 页码选中
     * @param position : 新页码
     * **/
    public void onViewPagerSelectedItem(int position) {
        // A position beyond the list is ignored and the listener is not called.
        if (images!=null&&images.size()>position){
            LocalMedia media = images.get(position);
            if (picturePreviewAllImgListener!=null)
                picturePreviewAllImgListener.onViewPagerSelectedItem(media,position);
        }
    }

    public LinkedList<LinearLayout> getImgs(){
        return imgs;
    }

    /** 改变当前图片选中状态 **/
    public LinearLayout changeImgBorder(int position) {
        // Returns the bordered container, or null when position is past the end; in that case
        // every border is cleared.
        LinearLayout item = null;
        if (imgs!=null){
            if (imgs.size()>position){
                item = imgs.get(position);
                item.setBackground(context.getResources().getDrawable(R.drawable.picture_preview_allimg_border));
            }
            // i counts only non-null containers, so it matches the list position only while imgs
            // holds no nulls.
            int i = 0;
            for (LinearLayout img : imgs) {
                if (img==null)
                    continue;
                if (i != position){
                    img.setBackground(null);
                }
                i++;
            }
        }
        return item;
    }

}
