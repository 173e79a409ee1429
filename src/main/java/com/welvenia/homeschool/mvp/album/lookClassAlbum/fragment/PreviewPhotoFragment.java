/*
 * Shows a single album item either as a picture in a bridge web view or as a video in a player.
 * The choice comes from the photo's type, which newInstance records as isPicture. For pictures,
 * the thumbnail source (tsrc) is shown from the disk cache or by URL. The full source (src) is
 * shown once a per-tsrc flag, stored in SharedPreferences, is set by the high-definition button.
 * Other clicks save the picture, set the album cover through the presenter, or start a guarded
 * video download. Back presses and destruction pause and release the player.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.SharedPreUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.Photo;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.contract.PreviewPhotoContract;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.disklrucache.DiskLruCacheUtils;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.disklrucache.SavePhotoUtils;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.disklrucache.WebViewUtils;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.presenter.PreviewPhotoPresenter;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.video.VideoDownloadManager;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.nc.videoplayer.NCVideoPlayer;
import com.nc.videoplayer.TxNCVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.Map;

public class PreviewPhotoFragment extends BackHandleFragment<PreviewPhotoContract.Presenter> implements PreviewPhotoContract.View {

    @BindView(R.id.rl_previewPhoto_picture)
    RelativeLayout rl_previewPhoto_picture;
    @BindView(R.id.webview_preview_photo)
    BridgeWebView webview_preview_photo;
    @BindView(R.id.tv_preview_photo_highDefinition)
    TextView tv_preview_photo_highDefinition;
    @BindView(R.id.lv_preview_photo_cover)
    LinearLayout lv_preview_photo_cover;
    @BindView(R.id.lv_preview_photo_save)
    LinearLayout lv_preview_photo_save;
    @BindView(R.id.rl_previewPhoto_video)
    RelativeLayout rl_previewPhoto_video;
    @BindView(R.id.vp_preview_video)
    NCVideoPlayer vp_preview_video;
    @BindView(R.id.ll_preview_video_save)
    LinearLayout ll_preview_video_save;

    /**
     * When empty, initView hides the high-definition, cover and save controls, and onCover returns
     * early.
     */
    private String aid;
    private Photo photo;
    private Context context;

    /**
     * initView calls initCache on this shared instance before loadPhoto reads from it.
     */
    private DiskLruCacheUtils diskLruCacheUtils = DiskLruCacheUtils.getInstance();
    /**
     * initDatas loads this from the persisted per-tsrc map, and onHighClick only ever sets it to
     * true.
     */
    private boolean isHighDefinition = false;
    private boolean isPicture = true; // true 表示加载的是图片, false表示加载的是视频

    /**
     * 图片加载监听
     */
    private WebViewUtils.WebViewLoadListener webViewLoadListener = new WebViewUtils.WebViewLoadListener() {
        @Override
        public void webviewLoadStart() {

        }

        @Override
        public void webviewLoadFinish() {

        }

        @Override
        public void webviewLoadError() {

        }

        @Override
        public void webviewLoadErrorSSL() {

        }
    };

    @Override
    protected PreviewPhotoContract.Presenter setPresenter() {
        return new PreviewPhotoPresenter();
    }

    public static PreviewPhotoFragment newInstance(String aid, Photo photo) {
        Bundle args = new Bundle();
        args.putString("aid", aid);
        args.putSerializable("photo", photo);
        // Only a non-null photo of type 1 is treated as a picture. For example, type 2 or a null
        // photo gives the video layout.
        args.putBoolean("isPicture", photo != null && photo.getType() == 1);
        PreviewPhotoFragment fragment = new PreviewPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        aid = bundle.getString("aid");
        photo = (Photo) bundle.getSerializable("photo");
        // The default of true applies only when the arguments lack the key; newInstance always
        // sets it.
        isPicture = bundle.getBoolean("isPicture", true);
        YLWLog.e("PreviewPhotoFragment >>>>>>> onCreate  ::::::::  isPicture= " + isPicture + "  >>>>>>> aid= " + aid + "   >>>>> fid= " + photo.getFid());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_preview_photo_fragment;
    }

    @Override
    protected void initView(View mainView) {
        // 上下文
        context = getActivity().getApplicationContext();

        /*************** 初始化本地缓存工具 diskLruCacheUtils ********************/
        diskLruCacheUtils.initCache();
        // The order matters here. context must be set before onSaveVideo can use it, initCache
        // must run before initDatas reaches loadPhoto, and the visible container is chosen before
        // its content is filled.
        setShowUI();
        // An ARGB value with alpha 0, so nothing is painted behind the image.
        webview_preview_photo.setBackgroundColor(Color.parseColor("#00000000"));
        tv_preview_photo_highDefinition.setAlpha(0.6f);
        initDatas();

        if (TextUtils.isEmpty(aid)) {
            tv_preview_photo_highDefinition.setVisibility(View.GONE);
            lv_preview_photo_cover.setVisibility(View.GONE);
            lv_preview_photo_save.setVisibility(View.GONE);
        }
    }

    public void setShowUI() {
        // Exactly one of the picture and video containers is visible at any time.
        if (isPicture) {
            rl_previewPhoto_picture.setVisibility(View.VISIBLE);
            rl_previewPhoto_video.setVisibility(View.GONE);
        } else {
            rl_previewPhoto_picture.setVisibility(View.GONE);
            rl_previewPhoto_video.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化视图数据
     */
    private void initDatas() {
        if (isPicture) {
            /************** 根据tsrc在本地缓存 判断图片是否为高清图, 底部按钮显示已加载 / 加载原图 *****************/
            if (photo != null && !TextUtils.isEmpty(photo.getTsrc())) {
                Map<String, Boolean> hashMap = SharedPreUtils.getLoadHighDefinitionPhotoStatus();
                // containsKey is checked first so a missing key never unboxes a null Boolean into
                // a NullPointerException.
                isHighDefinition = hashMap.containsKey(photo.getTsrc()) && hashMap.get(photo.getTsrc()); // 是否为高清图
                tv_preview_photo_highDefinition.setText(isHighDefinition ? "已加载" : "加载原图");
            }

            // Runs even when tsrc is empty; loadPhoto then takes its error-image branch.
            loadPhoto();
        } else {
            /************* 初始化 NCVideoPlayer 播放器 *****************/
            vp_preview_video.setPlayerType(111);
            TxNCVideoPlayerController controller = new TxNCVideoPlayerController(getActivity());
            vp_preview_video.setUp(photo.getSrc(), null);
            // The thumbnail tsrc becomes the player's poster image, with the default drawable as
            // placeholder.
            ImageLoadUtils.load(getActivity(), controller.imageView(), photo.getTsrc(), R.drawable.img_preview_photo_default);
            vp_preview_video.setController(controller);
        }
    }

    private void loadPhoto() {
        /************** 创建或重置 WebViewUtils 工具类 ***************/
        WebViewUtils webViewUtils = WebViewUtils.getInstance();
        // setWeb returns the view that each load call below uses. Every call passes a new
        // JSInterface with the same name pair.
        BridgeWebView webview = webViewUtils.setWeb(getActivity().getApplicationContext(), webview_preview_photo, BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.img_preview_photo_default)
                , webViewLoadListener, new JSInterface(), "closeAty_js", "closeAty()");

        // There are four cases. With no tsrc, the error image is shown. In high definition, src is
        // used, falling back to tsrc. Otherwise a cached bitmap keyed by tsrc is used, or failing
        // that a URL load.
        if (photo == null || TextUtils.isEmpty(photo.getTsrc())) {
            YLWLog.e(">>>>>>>>>>>>>>>>>>4444444");
            webViewUtils.loadErrorImg(getActivity().getApplicationContext(),
                    webview, BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.img_preview_photo_default),
                    new JSInterface(), "closeAty_js", "closeAty()");
        } else if (isHighDefinition) {
            YLWLog.e(">>>>>>>>>>>>>>>>>>3333333");
            // For example, with an empty src and a non-empty tsrc, the thumbnail URL is loaded
            // even in high definition.
            String src = TextUtils.isEmpty(photo.getSrc()) ? photo.getTsrc() : photo.getSrc();
            webViewUtils.loadUrl(getActivity().getApplicationContext(),
                    webview, src, new JSInterface(), "closeAty_js", "closeAty()");
        } else {
            Bitmap bitmap = diskLruCacheUtils.readCache(photo.getTsrc());
            if (bitmap != null) {
                YLWLog.e(">>>>>>>>>>>>>>>>>>1111111");
                webViewUtils.loadBitmap(getActivity(), webview, bitmap,
                        new JSInterface(), "closeAty_js", "closeAty()");
            } else {
                YLWLog.e(">>>>>>>>>>>>>>>>>>2222222");
                // The first branch has already ruled out an empty tsrc, so this resolves to tsrc.
                String src = TextUtils.isEmpty(photo.getTsrc()) ? photo.getSrc() : photo.getTsrc();
                webViewUtils.loadUrl(getActivity().getApplicationContext(),
                        webview, src, new JSInterface(), "closeAty_js", "closeAty()");
            }
        }
    }

    @OnClick(R.id.tv_preview_photo_highDefinition)
    void onHighClick() {
        // Only the first click acts. The flag is set before loadPhoto so that loadPhoto takes the
        // full-source branch.
        if (!isHighDefinition) {
            isHighDefinition = true;
            loadPhoto();
            tv_preview_photo_highDefinition.setText("已加载");

            // 缓存到 SharedPreferences
            Map<String, Boolean> hashMap = SharedPreUtils.getLoadHighDefinitionPhotoStatus();
            // The whole map is read, changed and written back, so later fragments for the same
            // tsrc open in high definition.
            hashMap.put(photo.getTsrc(), true);
            SharedPreUtils.setLoadHighDefinitionPhotoStatus(hashMap);
        }
    }

    @OnClick(R.id.lv_preview_photo_save)
    void onSavePicture() {
        // Hands the web view that shows the picture and the photo's file name to SavePhotoUtils.
        SavePhotoUtils.getInstance().isPermission(getActivity(), webview_preview_photo, photo.getFname());
    }

    @OnClick(R.id.lv_preview_photo_cover)
    void onCover() {
        // Needs both an album id and a photo id before asking the presenter to set the cover.
        if (TextUtils.isEmpty(aid) || photo == null || TextUtils.isEmpty(photo.getFid())) {
            return;
        }
        ((PreviewPhotoContract.Presenter) mPresenter).setClassAlbumCover(aid, photo.getFid());
    }

    @OnClick(R.id.ll_preview_video_save)
    void onSaveVideo() {
        if (photo == null || TextUtils.isEmpty(photo.getSrc())) {
            return;
        }

        // Allows one download at a time per fragment. A second click only shows a waiting toast
        // until the handler clears the flag.
        if (!isDownload) {
            isDownload = true;

            // 开始下载
            new VideoDownloadManager(context, photo.getSrc(), new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    if (null == msg) {
                        return;
                    }

                    // The status arrives in arg1 and is compared with the DownloadStatus values.
                    if (msg.arg1 == VideoDownloadManager.DownloadStatus.SUCCESSFUL.getStatus()) {
                        YLWLog.d("VideoDownloadManager :::: progress ======== " + msg.arg2);
                        MyApplication.getInstance().ShowToast("保存视频至手机成功!");
                    } else if (msg.arg1 == VideoDownloadManager.DownloadStatus.FAILED.getStatus()) {
                        MyApplication.getInstance().ShowToast("下载视频失败, 请重新下载!");
                    }

                    // Any non-null message that reaches the handler clears the flag, whatever its
                    // status.
                    isDownload = false; // 下载结束
                }
            });
        } else {
            MyApplication.getInstance().ShowToast("正在下载视频中, 请稍候......");
        }
    }

    private boolean isDownload = false;

    @Override
    public void onPause() {
        YLWLog.e("PreviewPhotoFragment >>>>>>>>>>>> onPause >>>>");
        super.onPause();
    }

    @Override
    public void onStop() {
        YLWLog.e("PreviewPhotoFragment >>>>>>>>>>>> onStop >>>>");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        YLWLog.e("PreviewPhotoFragment >>>>>>>>>>>> onDestroy >>>> isPicture= " + isPicture + " >>>>> vp_preview_video.isnull= " + (vp_preview_video == null));

        // The view is bound in both layouts, so this runs for pictures as well. The try block
        // ensures a player failure cannot skip super.onDestroy.
        if (vp_preview_video != null) {
            try {
                // 销毁播放器
                vp_preview_video.pause();
                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        YLWLog.e("PreviewPhotoFragment >>>>>>>>>>>> onBackPressed >>>> isPicture= " + isPicture + " >>>>> vp_preview_video.isnull= " + (vp_preview_video == null));

        // The player is paused and released first. The result then depends only on
        // NiceVideoPlayerManager.onBackPressd.
        if (vp_preview_video != null) {
            // 点击返回键后, 销毁 NiceVideoPlayer 视频播放器
            try {
                vp_preview_video.pause();
                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returns true only when a player view exists and the manager reports the back press
            // as handled. Every other case returns false.
            if (NiceVideoPlayerManager.instance().onBackPressd()) {
                YLWLog.e("PreviewPhotoFragment >>>>>>>>>>>> onBackPressed >>>> true");
                return true;
            }
        }

        YLWLog.e("PreviewPhotoFragment >>>>>>>>>>>> onBackPressed >>>> false");
        return false;
    }

    @Override
    public void setClassAlbumCoverSuccess() {
        // Shows the localized success string as a toast.
        ToastUtil.showLogToast(getActivity(), getActivity().getResources().getString(R.string.str_album_set_cover_success));
    }

    /**
     * 定义 JS 需要调用的方法
     * 被 JS 调用的方法必须加入 @JavascriptInterface 注解
     */
    private final class JSInterface {

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void closeAty() {
            getActivity().finish();
        }
    }
}
