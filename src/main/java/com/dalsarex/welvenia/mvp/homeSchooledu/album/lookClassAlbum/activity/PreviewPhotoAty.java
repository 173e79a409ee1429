/*
 * Shows one album photo full screen and lets the user switch to the full-resolution image, save
 * the shown image, or make it the album cover. initView requests storage permissions. Only a
 * granted result in onRequestPermissionsResult runs initDatas, which opens the disk cache, reads
 * the photo and album id from the intent's "bundle" extra and does the first loadPhoto. loadPhoto
 * first tries a bitmap read from the disk cache under the photo's tsrc, and falls back to loading
 * src through Glide. Cover requests are passed to the presenter.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.BitmapUtil;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ImageUtils;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.Photo;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.contract.PreviewPhotoContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.disklrucache.DiskLruCacheUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.disklrucache.SavePhotoUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.presenter.PreviewPhotoPresenter;

/**
 * <p>
 * 描述:预览图片界面
 */
public class PreviewPhotoAty extends BaseActivity<PreviewPhotoContract.Presenter> implements
    PreviewPhotoContract.View {

  /**
   * Set in initDatas. It stays null until permission is granted; loadPhoto shows the default image
   * when it is null.
   */
  private Photo photo;

  private DiskLruCacheUtils diskLruCacheUtils = DiskLruCacheUtils.getInstance();

  /**
   * Starts false, so loadPhoto prefers the cached image. onHighClick toggles it.
   */
  private boolean isHighDefinition = false;

  /**
   * Album id, sent together with the photo's fid in a cover request.
   */
  private String aid;

  @OnClick(R.id.tv_preview_photo_highDefinition)
  void onHighClick() {
    // The button is hidden right after this, so in practice the flag flips from false to true once
    // and loadPhoto takes the Glide path.
    isHighDefinition = !isHighDefinition;
    loadPhoto();
    tv_preview_photo_highDefinition.setVisibility(View.INVISIBLE);
  }

  @OnClick(R.id.lv_preview_photo_save)
  void onSave() {
    SavePhotoUtils.getInstance().isPermission(this, iv_preview_photo);
  }

  @OnClick(R.id.lv_preview_photo_cover)
  void onCover() {
    // All three values must be present, or the tap does nothing; for example, before initDatas has
    // run, aid and photo are still null.
    if (!TextUtils.isEmpty(aid) && photo != null && !TextUtils.isEmpty(photo.getFid())) {
      mPresenter.setClassAlbumCover(aid, photo.getFid());
    }
  }

  @BindView(R.id.iv_preview_photo)
  ImageView iv_preview_photo;

  @BindView(R.id.tv_preview_photo_highDefinition)
  TextView tv_preview_photo_highDefinition;

  @BindView(R.id.lv_preview_photo_cover)
  LinearLayout lv_preview_photo_cover;

  @BindView(R.id.lv_preview_photo_save)
  LinearLayout lv_preview_photo_save;

  @Override
  protected PreviewPhotoContract.Presenter setPresenter() {
    return new PreviewPhotoPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.aty_preview_photo;
  }

  @Override
  public void initView() {
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // The request code 1024 is matched in onRequestPermissionsResult, which loads the data;
    // nothing is shown until then.
    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1024);

  }

  private void initDatas() {
    // The cache is initialised before loadPhoto reads from it.
    diskLruCacheUtils.initCache();
    Bundle bundle = getIntent().getBundleExtra("bundle");
    // If the intent has no "bundle" extra, bundle is null and this line throws.
    photo = (Photo) bundle.getSerializable("photo");
    aid = bundle.getString("aid");

    tv_preview_photo_highDefinition.setAlpha(0.6F);
    loadPhoto();
  }


  private void loadPhoto() {
    // Without a tsrc value nothing is loaded, even if src is set.
    if (photo == null || StringUtils.isNullOrEmpty(photo.getTsrc())) {
      iv_preview_photo.setBackgroundResource(R.drawable.img_preview_photo_default);
    } else {
      if (!isHighDefinition) {
        Bitmap bt = diskLruCacheUtils.readCache(photo.getTsrc());
        // The cached bitmap is scaled to the screen's width and height in pixels, compressed and
        // wrapped as a Drawable. A null draw sends the load to the Glide path.
        Drawable draw = ImageUtils.bitmap2Drawable(BitmapUtil.compressImage(
            BitmapUtil
                .zoomImage(bt, DensityUtil.getWidthInPx(this), DensityUtil.getHeightInPx(this))));
        // Cleared first so an earlier background does not remain when draw is null.
        iv_preview_photo.setBackground(null);
        if (draw != null) {
          iv_preview_photo.setBackground(draw);
        } else {
          loadHighDefinitionPhoto();
        }
      } else {
        loadHighDefinitionPhoto();
      }
    }
  }

  private void loadHighDefinitionPhoto() {
    // With no disk or memory caching and SIZE_ORIGINAL, each load fetches src at full size; the
    // default drawable shows while loading and on error.
    RequestOptions options = new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
        .placeholder(R.drawable.img_preview_photo_default)
        .error(R.drawable.img_preview_photo_default);

    // Glide sets the image content, not the background, so the background is cleared to keep a
    // cached or default image from showing behind it.
    iv_preview_photo.setBackground(null);
    Glide.with(this)
        .load(photo.getSrc())
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(options)
        .into(iv_preview_photo);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 1024) {
      // An empty result leaves the screen with no data loaded and the activity still open.
      if (grantResults != null && grantResults.length > 0) {
        // Only the first entry, READ_EXTERNAL_STORAGE, decides the outcome.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          initDatas();
        } else {
          // When the permission is denied, the activity shows a long toast and closes.
          Toast.makeText(this, "没获取到sd卡权限，无法播放本地视频哦", Toast.LENGTH_LONG).show();
          finish();
        }
      }
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back closes the activity and consumes the key; other keys return false without being passed
    // to super.
    boolean consumed = true;
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        finish();
        break;
      default:
        consumed = false;
        break;
    }
    return consumed;
  }

  @Override
  public void setClassAlbumCoverSuccess() {

  }
}
