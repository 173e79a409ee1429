/*
 * Shows one class-album photo full screen, in a lower-resolution or full-resolution form. Nothing
 * loads until the user answers the storage permission request. On a grant, initDatas reads the
 * stored map of photos already shown at full resolution, starts the disk cache and unpacks the
 * Photo and album id from the intent. loadPhoto then chooses one of three paths: a disk-cached
 * bitmap scaled to the screen, ImageLoadUtils with the Tsrc address, or an uncached Glide load of
 * Src. Tapping the label switches to the Glide load and saves the choice by Tsrc. The save and
 * cover buttons hand off to SavePhotoUtils and the presenter.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.BitmapUtil;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ImageUtils;
import com.welvenia.basic.Utils.SharedPreUtils;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.Photo;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.contract.PreviewPhotoContract;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.disklrucache.DiskLruCacheUtils;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.disklrucache.SavePhotoUtils;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.presenter.PreviewPhotoPresenter;

import java.util.Map;

/**
 * <p>预览照片</p>
 */

public class PreviewPhotoAty extends BaseActivity<PreviewPhotoContract.Presenter> implements PreviewPhotoContract.View{
    /**
     * PreviewPhotoAty_ViewBinding assigns these views and connects their clicks, so the fields
     * must not be private.
     */
    @BindView(R.id.iv_preview_photo)          ImageView iv_preview_photo;
    @BindView(R.id.tv_preview_photo_highDefinition) TextView tv_preview_photo_highDefinition;
    @BindView(R.id.lv_preview_photo_cover)    LinearLayout lv_preview_photo_cover;
    @BindView(R.id.lv_preview_photo_save)     LinearLayout lv_preview_photo_save;


    /**
     * initDatas must call initCache on this shared instance before loadPhoto calls readCache.
     */
    private DiskLruCacheUtils              diskLruCacheUtils = DiskLruCacheUtils.getInstance();
    /**
     * Becomes true from the stored map or from a tap, and nothing here sets it back to false. When
     * true, loadPhoto takes the Glide path.
     */
    private boolean                        isHighDefinition  = false;
    private String aid;

    /**
     * Maps a Tsrc to whether its Src image was loaded. It stays null until initDatas runs after
     * the permission grant.
     */
    private Map<String,Boolean> loadHighDefinitionPhotoStatus;

    private Photo                          photo;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_preview_photo;
    }

    @Override
    protected PreviewPhotoContract.Presenter setPresenter() {
        return new PreviewPhotoPresenter();
    }

    @Override
    public void initView() {
        // Data loading waits for onRequestPermissionsResult, which checks for the same 0x400
        // request code. Until the user answers, the screen shows only the layout.
        ActivityCompat.requestPermissions(PreviewPhotoAty.this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x400);
    }

    private void initDatas() {
        loadHighDefinitionPhotoStatus = SharedPreUtils.getLoadHighDefinitionPhotoStatus();
        diskLruCacheUtils.initCache();
        // The extras must carry a Bundle under "bundle" that holds a Serializable "photo" and a
        // String "aid".
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        photo = (Photo) bundleExtra.getSerializable("photo");
        aid = bundleExtra.getString("aid");
        tv_preview_photo_highDefinition.setAlpha(0.6f);
        if (photo != null && !TextUtils.isEmpty(photo.getTsrc())) {
            // 该图片是否已加载过原图
            isHighDefinition = loadHighDefinitionPhotoStatus.containsKey(photo.getTsrc()) && loadHighDefinitionPhotoStatus.get(photo.getTsrc());
            // If photo or its Tsrc is missing, the label keeps its layout text and
            // isHighDefinition stays false.
            tv_preview_photo_highDefinition.setText(isHighDefinition ? "已加载" : "加载原图");
        }
        // This call also runs when photo is null, and loadPhoto then falls back to the default
        // drawable.
        loadPhoto();
    }

    @SuppressLint("CheckResult")
    private void loadPhoto() {
        if (photo != null && !TextUtils.isEmpty(photo.getTsrc())) {
            if (!isHighDefinition) {
                // Looks up the cache by Tsrc; a null result means this photo is not cached.
                Bitmap bitmap = diskLruCacheUtils.readCache(photo.getTsrc());
                if (bitmap != null) {
                    // Scales the bitmap to the screen size in pixels and compresses it. The result
                    // is set as the view background, not its image, which is why
                    // loadHighDefinitionPhoto clears the background.
                    int width = DensityUtil.getWidthInPx(PreviewPhotoAty.this);
                    int height = DensityUtil.getHeightInPx(PreviewPhotoAty.this);
                    bitmap = BitmapUtil.zoomImage(bitmap, width, height);
                    Bitmap compressed = BitmapUtil.compressImage(bitmap);
                    Drawable background = ImageUtils.bitmap2Drawable(compressed);
                    if (background != null) {
                        iv_preview_photo.setBackground(background);
                    } else {
                        iv_preview_photo.setBackgroundResource(R.drawable.img_preview_photo_default);
                    }
                } else {
                    // The outer check makes Tsrc non-empty here, so Tsrc is the address passed,
                    // with the default drawable as the fallback.
                    ImageLoadUtils.load(PreviewPhotoAty.this,iv_preview_photo , TextUtils.isEmpty(photo.getTsrc()) ? photo.getSrc() : photo.getTsrc(), R.drawable.img_preview_photo_default);
                }
            } else {
                loadHighDefinitionPhoto();
            }
        } else {
            iv_preview_photo.setBackgroundResource(R.drawable.img_preview_photo_default);
        }
    }

    @SuppressLint("CheckResult")
    private void loadHighDefinitionPhoto() {
        // Disk and memory caching are both off, so each tap fetches Src again. SIZE_ORIGINAL stops
        // Glide from shrinking the image to the view size.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .override(Target.SIZE_ORIGINAL)
                .placeholder(R.drawable.img_preview_photo_default)
                .error(R.drawable.img_preview_photo_default);
        // Removes any cached bitmap set as the background, so it cannot show behind the newly
        // loaded image.
        iv_preview_photo.setBackground(null);
        Glide.with(PreviewPhotoAty.this)
                .load(photo.getSrc())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(iv_preview_photo);
    }

    /**
     * The guard makes repeat taps do nothing. The flag is set before loadPhoto so that it takes
     * the Glide branch. The whole map is then saved, so the same Tsrc opens already loaded next
     * time.
     */
    @OnClick(R.id.tv_preview_photo_highDefinition)
    void onHighClick() {
        if (!isHighDefinition) {
            isHighDefinition = true;
            loadPhoto();
            tv_preview_photo_highDefinition.setText("已加载");
            loadHighDefinitionPhotoStatus.put(photo.getTsrc(), true);
            SharedPreUtils.setLoadHighDefinitionPhotoStatus(loadHighDefinitionPhotoStatus);
        }
    }

    @OnClick(R.id.lv_preview_photo_save)
    void onSave() {
        // Passes the bound ImageView and the photo's Fname; SavePhotoUtils handles the permission
        // check and the saving.
        SavePhotoUtils.getInstance().isPermission(PreviewPhotoAty.this, iv_preview_photo, photo.getFname());
    }

    @OnClick(R.id.lv_preview_photo_cover)
    void onCover(){
        // Without an aid or an Fid the tap is ignored, and no request reaches the presenter.
        if (!TextUtils.isEmpty(aid) && photo != null && !TextUtils.isEmpty(photo.getFid())){
            mPresenter.setClassAlbumCover(aid,photo.getFid());
        }
    }

    @Override
    public void setClassAlbumCoverSuccess() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity at once and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, for the read permission, decides the outcome. An empty array, as
        // when the request is cancelled, changes nothing.
        if (requestCode == 0x400) {
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initDatas();
                } else {
                    // A denial shows a toast and closes the screen, because nothing can be shown
                    // without the data.
                    MyApplication.getInstance().ShowToast("没获取到sd卡权限, 无法播放本地视频哦!");
                    finish();
                }
            }
        }
    }
}
