/*
 * Shows a web page inside this activity using an X5 WebView and lets that page drive native
 * screens. initView reads the login token and launch extras. It then configures the view and
 * either loads a given URL, with the token appended, or asks the presenter to build one; setUrl is
 * the view callback that loads a URL and records it. Pages talk back through the JS bridge default
 * handler, which parses plain strings or JSON carrying a goNext label and opens other screens,
 * renews the token, or screenshots the page for sharing. File uploads keep a pending page callback
 * in mUploadMessage or uploadMessage until onActivityResult, the permission result or the image
 * compressor answers and clears it.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.imagecompress.Flora;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.ClickCallBack;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.DeviceCodeUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.WebViewBugUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.CommonShareDialog;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.ShareDialog;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.IHostEduWebContract;
import com.dalsarex.welvenia.mvp.userSystem.presenter.HostEduWebPresenter;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.ycbjie.webviewlib.base.X5WebChromeClient;
import com.ycbjie.webviewlib.client.JsX5WebViewClient;
import com.ycbjie.webviewlib.inter.BridgeHandler;
import com.ycbjie.webviewlib.inter.CallBackFunction;
import com.ycbjie.webviewlib.inter.InterWebListener;
import com.ycbjie.webviewlib.view.X5WebView;
import com.ycbjie.webviewlib.widget.WebProgress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专用于app内load 网页
 */
public class HostEduWebViewAty extends BaseActivity<IHostEduWebContract.Presenter> implements IHostEduWebContract.View {
    @BindView(R.id.webView)
    X5WebView webview;
    @BindView(R.id.progress)
    WebProgress progress;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    private WebSettings webSettings;
    /**
     * Request code for the single-file chooser; onActivityResult checks it only below API 21.
     */
    private final static int FILECHOOSER_RESULTCODE     = 1;
    private final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 4;
    /**
     * Pending single-Uri callback from the older openFileChooser overloads. cancelUploadCallbacks,
     * setTakePicResult or onActivityResult answers it and then sets it to null.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-Uri callback from onShowFileChooser. It is handled the same way, and gets an
     * empty array rather than null when cancelled.
     */
    private ValueCallback<Uri[]> uploadMessage;

    /**
     * The page URL this activity considers its own. onPageFinished compares it to decide the back
     * icon, and onPermissionRequest takes its host to gate grants. getString("tempUrl") leaves it
     * null when the key is missing, which TextUtils.isEmpty treats like empty.
     */
    private String tempUrl = "";

    private int type = 0;
    private String userId = "-1";
    private String token = "";
    private String classId = "-1";
    /**
     * Launch parameters that getData passes unchanged to the presenter when no tempUrl is
     * supplied.
     */
    private String typeid, starttime, endtime, uid, cid, relationid, time, cname;
    private int state, rtype;
    private int userType = 1;
    private boolean btns = false;
    /**
     * Initial visibility of the back icon; onPageFinished later overrides it for each loaded page.
     */
    private boolean showBack = true;
    private int from = -1;
    /**
     * When true, tempUrl is loaded exactly as given, without the token and bang query suffix.
     */
    private boolean isForceLoad = false;


    public String TAG = HostEduWebViewAty.class.getSimpleName();


    @Override
    protected IHostEduWebContract.Presenter setPresenter() {
        return new HostEduWebPresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        getIntentData();
        initData();
        getData();
        bridge();
    }

    private void getIntentData() {
        // Falls back to the guest token when no user token is stored, so loaded pages always
        // receive whichever token MyApp holds.
        token = TextUtils.isEmpty(MyApp.getInstance().getToken()) ? MyApp.getInstance().getGuestToken() : MyApp.getInstance().getToken();

        userType = MyApp.getInstance().getUserType();

        Bundle bundle = getIntent().getExtras();
        // Extras may arrive flat or nested under the key "bundle". The nested one is used when the
        // extras are absent or contain that key; if it is missing too, every field keeps its
        // default.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        if (bundle != null) {
            type = bundle.getInt("type", type);
            userId = bundle.getString("userId", "-1");
            classId = bundle.getString("classId", "-1");
            btns = bundle.getBoolean("btns", false);
            showBack = bundle.getBoolean("showBack", true);

            isForceLoad = bundle.getBoolean("isForceLoad", false);

            typeid = bundle.getString("typeid", "-1");
            starttime = bundle.getString("startTime", "");
            endtime = bundle.getString("endTime", "");
            // getString without a default yields null for missing keys, and the getInt calls below
            // yield 0, so uid, cid, time and similar fields can be null.
            uid = bundle.getString("uid");
            cid = bundle.getString("cid");
            relationid = bundle.getString("relationid");
            tempUrl = bundle.getString("tempUrl");
            time = bundle.getString("time");
            state = bundle.getInt("state");
            rtype = bundle.getInt("rtype");
            from = bundle.getInt("from");
            cname = bundle.getString("cname");
            // Echoed back unchanged in the result intent of the publish-scope branch of the bridge
            // handler.
            formActivityResultType = bundle.getInt("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType());
        }

    }

    private void initData() {
        WebViewBugUtil.assistActivity(this);
        isShowBackIcon(showBack); // 判断是否需要显示返回icon
        createWebView();
    }

    /**
     * Installs settings first, then the view client and chrome client; both clients report to the
     * shared interWebListener.
     */
    private void createWebView() {
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //设置X5webSettings
        setWebSettings(webview);
        setWebViewClient(webview);
        setWebChromeClient(webview);
    }

    private void getData() {
        // Direct URL path. For example, with isForceLoad false, the text returned by
        // StringUtils.checkUrlFormat is followed directly by "token=<token>&bang=1". The progress
        // bar is not shown on this path.
        if (!TextUtils.isEmpty(tempUrl)) {
            if(!isForceLoad) {
                tempUrl = StringUtils.checkUrlFormat(tempUrl) + "token=" + token + "&bang=1";
            }
            webview.loadUrl(tempUrl);
            return;
        }
        // Without a URL, the progress bar is shown and the presenter is asked to build one. The
        // page itself loads only when setUrl is called.
        progress.show();
        progress.setColor(getResources().getColor(R.color.main_color));
        mPresenter.getWebViewUrl(tempUrl, type, token, userType, userId, typeid, starttime, endtime, uid, cid, state, relationid, time, rtype, btns,cname,classId);
    }

    private void setWebSettings(X5WebView webView) {
        webSettings = webView.getSettings();
        // A static platform WebView switch, enabled only on API 21 and above, that concerns
        // drawing the whole document rather than only the visible part.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {   //api 21以上设置个属性
            WebView.enableSlowWholeDocumentDraw();
        }
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //允许加载资源
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//js 允许自动开启
        //不加载cache中的内容
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //x5的
        webSettings.setPluginState(WebSettings.PluginState.ON);
        WebStorage.getInstance().deleteAllData();     // 清理WebStorage缓存
    }

    private void setWebChromeClient(X5WebView webView) {
        EduX5WebChromeClient eduX5WebChromeClient = new EduX5WebChromeClient(webView, this);
        webView.setWebChromeClient(eduX5WebChromeClient);
        eduX5WebChromeClient.setWebListener(interWebListener);
    }
    private void setWebViewClient(X5WebView webView) {
        EduX5WebViewClient eduX5WebViewClient = new EduX5WebViewClient(webView, this);
        webView.setWebViewClient(eduX5WebViewClient);
        eduX5WebViewClient.setWebListener(interWebListener);
    }

    /**
     * Shared by both clients. Progress callbacks drive the WebProgress bar; error types, titles
     * and page-finished notices are received but not acted on.
     */
    private InterWebListener interWebListener = new InterWebListener() {
        @Override
        public void hindProgressBar() {
            progress.hide();
        }
        @Override
        public void showErrorView(int type) {
            switch (type) {
                case INTENT_ERROR:
                    break;
                case LOAD_ERROR:
                    break;
            }
        }
        @Override
        public void startProgress(int newProgress) {
            YLWLog.d(progress + "<<==========");
            progress.setWebProgress(newProgress);
        }
        @Override
        public void showTitle(String title) {

        }
        @Override
        public void onPageFinished(String url) {

        }
    };

    public void isShowBackIcon(boolean showBack) {
        // GONE rather than INVISIBLE, so the icon frees its layout space.
        ivBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.host_aty_edu_webview;
    }
    @OnClick({R.id.ivBack})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                Goback();
                break;
        }
    }

    @Override
    public void setUrl(String url) {
        // webview is null after onDestroy, so a late presenter response is ignored. Storing the
        // URL makes onPageFinished treat this page as the root page.
        if (webview != null) {
            tempUrl = url;
            webview.loadUrl(url);
        }
    }
    @Override
    public void setFDToken(String fd) {
        // JSONObject.quote escapes the token and wraps it in double quotes, so it reaches the
        // page's refreshToken function as a JS string literal; for example ab"c becomes "ab\"c".
        webview.loadUrl("javascript:refreshToken(" + JSONObject.quote(fd) + ")");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String eventTag) {
        if (!TextUtils.isEmpty(eventTag)) {
            if (eventTag.equals("vote_finished_succ")) {
                webview.loadUrl("javascript:changeVoteState()");
            }
        }
    }

    /********************************返回KEY键事件处理 Start*******************************************/

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the back icon visible the activity closes; otherwise the key first steps back in
        // web history and closes only when pageGoBack reports nothing to go back to. Returning
        // true stops the system from also finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(ivBack.getVisibility() == View.VISIBLE){
                Goback();
            } else {
                if (!webview.pageGoBack()) {
                    Goback();
                }
            }
            return true; //如果为true则按钮不进行任何响应
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    /********************************返回KEY键事件处理 end*********************************************/

    /*******************************选择图片   Start***************************************************/
    private class EduX5WebChromeClient extends X5WebChromeClient {
        public EduX5WebChromeClient(com.tencent.smtt.sdk.WebView webView, Context context) {
            super(webView, context);
        }
        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            super.onPermissionRequest(request);
            YLWLog.d("", "|> onPermissionRequest");
            // Decides on the UI thread. If tempUrl's host equals the request origin's host
            // ignoring case, all requested resources are granted; a null origin, an empty tempUrl
            // or a different host leads to deny.
            runOnUiThread(new Runnable() {
                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void run() {
                    YLWLog.d("", "|> onPermissionRequest run");
                    Uri origin = request.getOrigin();
                    String host = TextUtils.isEmpty(tempUrl) ? null : Uri.parse(tempUrl).getHost();
                    if (origin != null && host != null && host.equalsIgnoreCase(origin.getHost())) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                }
            });
        }
        @Override
        public void openFileChooser(com.tencent.smtt.sdk.ValueCallback uploadMsg, String acceptType) {
            YLWLog.d(TAG, "openFileChoose( ValueCallback uploadMsg, String acceptType )");
            // Each of the three legacy overloads ignores acceptType and capture and uses the same
            // single-file dialog.
            openFileChooserImpl(uploadMsg);
        }
        @Override
        public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> uploadMsg) {
            YLWLog.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg)");
            openFileChooserImpl(uploadMsg);
        }

        @Override
        public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            YLWLog.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            openFileChooserImpl(uploadMsg);
        }
        @Override
        public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true claims filePathCallback, so this activity must later answer it, with
            // an empty array or null if the user cancels.
            openFileChooserImplForAndroid5(filePathCallback);
            return true;
        }
    }
    private class EduX5WebViewClient extends JsX5WebViewClient {

        public EduX5WebViewClient(X5WebView webView, Context context) {
            super(webView, context);
        }

        @Override
        public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
            super.onPageFinished(webView, s);
            String res  = URLDecoder.decode(s);
            if(!tempUrl.equals(res)){
                ivBack.setVisibility(View.GONE);
            } else {
                ivBack.setVisibility(View.VISIBLE);
            }

            if(s.equalsIgnoreCase(HttpUrlUtil.BASE_URL+"#/")){
                ivBack.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onLoadResource(com.tencent.smtt.sdk.WebView webView, String s) {
            super.onLoadResource(webView, s);
            YLWLog.d("WebView3:"+webView.getUrl()+"\\n URL3:"+s);
        }
    }

    /**
     * Stores the callback before the dialog shows, because the answer arrives later in
     * onActivityResult or after the camera permission result. Cancelling the dialog drops the
     * stored callback.
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        YLWLog.d(TAG, "openFileChooserImpl: 1");
        mUploadMessage = uploadMsg;
        YLWLog.d(TAG, "openFileChooserImpl: 2");
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Comparing the chosen label with items[0] and items[1] works like checking which,
                // since the two labels differ. Index 0 opens the system content picker for any
                // MIME type; index 1 goes to the camera.
                if (items[which].equals(items[0])) {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    startActivityForResult(
                            Intent.createChooser(i, "File Chooser"),
                            FILECHOOSER_RESULTCODE);
                } else if (items[which].equals(items[1])) {
                    takeCamera();
                }
                dialog.dismiss();
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                YLWLog.d(TAG, TAG + " # onCancel");
                mUploadMessage = null;
                dialog.dismiss();
            }
        }).show();
        YLWLog.d(TAG, "openFileChooserImpl: 3");
    }

    private static final int REQUEST_GET_THE_THUMBNAIL = 3;

    /**
     * Does nothing unless some app handles image capture. On API 24 and above the output file is
     * shared as a FileProvider content Uri, because file Uris in intents are rejected there.
     * createImageFile also sets mCurrentPhotoPath, which onActivityResult reads when the camera
     * returns.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            Uri photoURI = null;
            try {
                photoURI = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, "com.welvenia.basic.fileprovider", createImageFile()) : Uri.fromFile(createImageFile());
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // If createImageFile threw, photoURI stays null and the camera receives a null output
            // extra.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_GET_THE_THUMBNAIL);
        }
    }

    /**
     * Path of the file created for the latest camera capture; it stays "" until the first capture.
     */
    private String mCurrentPhotoPath = "";
    private void takeCamera() {
        // From API 23, only CAMERA is checked, but three permissions are requested with code 1.
        // The capture then resumes from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                //没有获得权限
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            } else {
                dispatchTakePictureIntent();
            }
        } else {    //6.0以下
            dispatchTakePictureIntent();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0], which is CAMERA because it comes first in the request array,
        // decides. A denial answers the page's pending callbacks so its file input is not left
        // waiting.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchTakePictureIntent();
            } else {
                cancelUploadCallbacks();
            }
        }
    }

    /**
     * The multi callback gets an empty array and the single callback gets null. Both fields are
     * then cleared, so a later chooser starts fresh.
     */
    private void cancelUploadCallbacks() {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(new Uri[]{});
        }
        uploadMessage = null;
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
        }
        mUploadMessage = null;
    }
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name is "JPEG_", a yyyyMMdd_HHmmss timestamp and "_". createTempFile then adds a
        // unique number and ".jpg", so two captures within the same second still get different
        // files.
        String imageFileName = "JPEG_" + timeStamp + "_";

        // Stored in a don_test folder at the external storage root, which is created on first use.
        File tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/don_test/");
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                tempFile      /* directory */
        );
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }
    /**
     * The order is relied on: index 0 is the file manager and index 1 is the camera, in both
     * chooser dialogs.
     */
    private String items[] = {"文件管理", "拍照"};
    /**
     * Same flow as openFileChooserImpl for the multi-file callback. The picker allows multiple
     * selection, is wrapped in ACTION_CHOOSER and returns under REQUEST_SELECT_FILE; cancelling
     * answers the page with an empty array.
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        uploadMessage = uploadMsg;
        YLWLog.d(TAG, "openFileChooserImplForAndroid5: 1");
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (items[which].equals(items[0])) {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    Intent intentChooser = new Intent(Intent.ACTION_CHOOSER);
                    intentChooser.putExtra(Intent.EXTRA_INTENT, i);
                    intentChooser.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                    startActivityForResult( intentChooser, REQUEST_SELECT_FILE);
                } else if (items[which].equals(items[1])) {
                    takeCamera();
                }
                dialog.dismiss();
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                YLWLog.d(TAG, TAG + " # onCancel");
                uploadMessage.onReceiveValue(new Uri[0]);
                uploadMessage = null;
                dialog.dismiss();
            }
        }).show();
        YLWLog.d(TAG, "openFileChooserImplForAndroid5: 2");
    }

    private final static int REQUEST_SELECT_FILE = 2;

    /**
     * Defaults to NONE until getIntentData reads the launch value.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();


    private void setTakePicResult(final String picPath) {
        // Runs only when the captured file exists; otherwise no callback is answered here.
        // Compression runs as a single task with a loading indicator shown.
        final File file = new File(picPath);
        if (file.exists()) {
            showLoading("");
            Flora.with(this)
                    .maxFileSize(400)
                    .compressTaskNum(1)
                    .safeMemory(2)
                    .diskDirectory(MyApp.getApp().getTempFile())
                    .load(file)
                    .compress(new com.welvenia.basic.Base.imagecompress.callback.Callback<String>() {
                        @Override
                        public void callback(String path) {
                            hideLoading();
                            // The media scan makes the photo visible to gallery apps. The Uri
                            // handed to the page is built from the original capture file, so the
                            // compressor's path argument is not used. The multi callback takes
                            // precedence, and both fields are cleared afterwards.
                            Uri uri = Uri.fromFile(file);
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                            sendBroadcast(intent);

                            Uri uriD = Uri.fromFile(file);
                            if (uploadMessage != null) {
                                uploadMessage.onReceiveValue(new Uri[]{uriD});
                            } else if (mUploadMessage != null) {
                                mUploadMessage.onReceiveValue(uriD);
                            }
                            uploadMessage = null;
                            mUploadMessage = null;
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Camera results are handled first, regardless of API level. A cancelled capture deletes
        // the empty file createImageFile made and releases the page's callbacks.
        if (requestCode == REQUEST_GET_THE_THUMBNAIL) {
            if (resultCode == RESULT_OK) {
                setTakePicResult(mCurrentPhotoPath);
            } else {  //取消的时候 将原文件删除
                File file = new File(mCurrentPhotoPath);
                YLWLog.d(TAG, TAG + " # file=" + file.exists());
                if (file.exists()) {
                    file.delete();
                }
                cancelUploadCallbacks();
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                // A missing intent, for example when the picker is backed out of, answers null. A
                // missing callback just resets the field.
                if (uploadMessage == null || intent == null) {
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                    }
                    uploadMessage = null;
                    return;
                }
                if (intent.getData() != null) {
                    // For a single pick, parseResult returns null unless resultCode is RESULT_OK.
                    // A multi-pick arrives as ClipData; for example, three selected files give a
                    // three-element Uri array in selection order.
                    uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                } else if (intent.getClipData() != null) {
                    ClipData clipData = intent.getClipData();
                    Uri[] results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                    uploadMessage.onReceiveValue(results);
                }
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) { /**API 20 以下*/
            if (mUploadMessage == null || intent == null) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                }
                mUploadMessage = null;
                return;
            }
            // intent was already checked above, so the result here is null only when resultCode is
            // not RESULT_OK.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else {
            // Below API 21, any request code other than the chooser's ends here, including returns
            // from screens opened by the bridge.
            MyApp.getInstance().ShowToast("Failed to Upload Image");
        }
    }

    /**
     * Path of the last screenshot written by webSharePicture; the share buttons read it after the
     * dialog opens.
     */
    String fileName = null;
    private void bridge() {
        // 监听web端的数据
        webview.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                YLWLog.d("TAG", "接收到的消息：" + data);
            }
        });
        webview.setDefaultHandler(new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                YLWLog.d("TAG", "DefaultHandler接收全部来自web的数据：" + data);

                // Data can be a plain keyword or JSON. Keywords such as share, white and black
                // fall through to new JSONObject, which throws; the catch swallows that so the
                // reply below is still sent. Only the goBack and closed-vote returns skip the
                // reply.
                try {
                    if(data.equals("share")) {
                        new CommonShareDialog.Builder(HostEduWebViewAty.this)
                                .setAutoDismiss(false)
                                .setListener(new CommonShareDialog.OnShareTypeListener() {
                                    @Override
                                    public void onShareType(View shareView, int shareType) {
                                        // Maps the dialog's share type into the shareType field: 0
                                        // becomes 1, 3 becomes 0, and any other type leaves it
                                        // unchanged.
                                        if (shareType == 0) {
                                            HostEduWebViewAty.this.shareType = 1;
                                        } else if (shareType == 3) {
                                            HostEduWebViewAty.this.shareType = 0;
                                        }
                                    }
                                    @Override
                                    public void onCancel() {
                                    }
                                }).show();
                    }


                    if(!TextUtils.isEmpty(data)) {
                        if("white".equals(data)) {
                            ivBack.setImageResource(R.drawable.ic_arrow_small_left_ffffff_25_25);
                        } else if("black".equals(data))  {
                            ivBack.setImageResource(R.drawable.ic_arrow_small_left_002fa7);
                        }
                    }


                    // Returns before the reply because the activity is finishing.
                    if(!TextUtils.isEmpty(data) && "goBack".equals(data)) {
                        Goback();
                        return;
                    }




                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws when goNext is missing, which ends handling through the
                    // catch. isUseShare stays -1 unless the page sends it.
                    String str = jsonObject.getString("goNext");
                    int isUseShare = -1;
                    if(jsonObject.has("isUseShare")) {
                        isUseShare = jsonObject.getInt("isUseShare");
                    }

                    if(jsonObject.has("white")) {
                        ivBack.setImageResource(R.drawable.ic_arrow_small_left_ffffff_25_25);
                    } else if(jsonObject.has("black")) {
                        ivBack.setImageResource(R.drawable.ic_arrow_small_left_002fa7);
                    }

                    Bundle bundle = new Bundle();
                    YLWLog.d("TAG", str);

                    // Dispatches on the goNext label. A label with no branch does nothing apart
                    // from the reply at the end.
                    if (str.equals("班级通讯录")) {
                        ARouterHelper.getInstance().build("/studentModule/main_tool/AddressActivity");
                    } else if (str.equals("选择发布范围")) {
                        // Hands the page's raw JSON and the launch formActivityResultType back to
                        // the caller with result code 1, then closes through Goback.
                        Intent intent = new Intent();
                        intent.putExtra("data", data);

                        intent.putExtra("formActivityResultType",formActivityResultType);

                        setResult(1, intent);
                        Goback();
                    } else if (str.equals("文件选择")) {
                        String fileType = jsonObject.getString("url");
                        if (fileType.equals("image")) {
                        } else if (fileType.equals("text")) {

                        }
                    } else if (str.equals("附件下载") || str.equals(getString(R.string.str_jump_external_links))) {

                        // Downloads and external links open in ToViewWPDAty for a result with
                        // request code 1, forwarding the url and the isUseShare flag.
                        bundle.putString("url", jsonObject.getString("url"));
                        bundle.putInt("isUseShare", isUseShare);
                        NewIntentUtil.haveResultNewActivity(HostEduWebViewAty.this, ToViewWPDAty.class, 1, bundle);
                    } else if (str.equals("考勤统计详情")) {
                        String cid = jsonObject.getString("cid");
                        int type = jsonObject.getInt("type");

                        bundle.putString("id", cid);
                        // Type 1 opens the personal check result for a result and uses cid as both
                        // id and relationid; type 0 opens the attendance report. Any other number
                        // opens nothing.
                        if (type == 1) {
                            bundle.putInt("state", 1);
                            bundle.putString("taskId", "0");
                            bundle.putString("relationid", cid);
                            ARouterHelper.getInstance().build(HostEduWebViewAty.this, "/teachManage/StuPerformance/PersonFunctionalCheckResultActivity", bundle, 1);
                        } else if (type == 0) {
                            ARouterHelper.getInstance().build("/teachManage/AttReport/AttendanceReportInfoActivity", bundle);
                        }
                    } else if (str.equals("干部履职详情")) {
                        String type = jsonObject.getString("type");  // 先接一个详情的参数进行跳转
                        String relateid = jsonObject.getString("relateid");
                        YLWLog.d("TAG", relateid + "干部");
                        // The type string must equal a case label character for character; any
                        // unmatched value opens nothing.
                        switch (type) {
                            case "被申诉":  // 被申诉
                                bundle.putString("fid", relateid);
                                ARouterHelper.getInstance().build("/studentModule/stu_performance/ApplyDetailActivity", bundle);
                                break;
                            case "被投诉":// 被投诉
                                bundle.putString("cid", relateid);
                                bundle.putString("type", "1"); //注意写java时数值不加""
                                ARouterHelper.getInstance().build("/studentModule/main_user/AppedDetailsActivity", bundle);
                                break;
                            case "被追责 ":// 被追责 aid
                                bundle.putString("aid", relateid);
                                ARouterHelper.getInstance().build("/studentModule/main_user/ResponsInveAty", bundle);
                                break;
                            case "差错登记":// 差错登记
                                bundle.putString("id", relateid);
                                ARouterHelper.getInstance().build(HostEduWebViewAty.this, "/studentModule/examine/PerForErrorDetailAty", bundle, 1);
                                break;
                        }

                    } else if (str.equals("考核加扣分详情")) {
                        String stuscoreid = jsonObject.getString("stuscoreid");
                        bundle.putInt("state", 1);
                        bundle.putString("taskId", "0");
                        bundle.putString("relationid", stuscoreid);
                        ARouterHelper.getInstance().build(HostEduWebViewAty.this, "/teachManage/StuPerformance/PersonFunctionalCheckResultActivity", bundle, 1);   // 学生个人的
                    } else if (str.equals("查看成绩单")) {
                        bundle.putString("cid", jsonObject.getString("classid"));
                        ARouterHelper.getInstance().build("/studentModule/main_user/ClassPerformanceAty", bundle);   // 班级的
                    } else if (str.equals("班级日志考核加扣分详情")) {
                        String id = jsonObject.getString("cid");
                        String classid = jsonObject.getString("classid");
                        String ruleid = jsonObject.getString("ruleid");
                        bundle.putString("fid", id);
                        bundle.putString("classid", classid);
                        bundle.putString("ruleid", ruleid);
                        bundle.putInt("childcheck", 0);
                        bundle.putString("source", "0");
                        bundle.putInt("type", 2);
                        ARouterHelper.getInstance().build("/studentModule/examine/ExamDetailAty", bundle);
                    } else if (str.equals("奖惩荣誉详情")) {
                        String id = jsonObject.getString("rid");
                        int type = jsonObject.getInt("type");
                        bundle.putString("id", id);
                        bundle.putString("type", type + "");
                        ARouterHelper.getInstance().build("/studentModule/main_user/ClassPerformanceAty", bundle);   // 班级的
                    } else if (str.equals("流动巡查记录")) {//流动巡查的详情
                        bundle.putString("fcheckId", jsonObject.getString("id"));
                        ARouterHelper.getInstance().build("/studentModule/examine/FlowPartrolHisDetailAty", bundle);
                    } else if (str.equals("在线投票")) {//在线投票相关
                        // For service votes (type "0"), status "12" shows a closed notice and
                        // returns without a reply. Otherwise htrecord "0" opens the vote details
                        // for a result, and "1" opens the screen for voting on behalf of students
                        // in class cid.
                        String flag = jsonObject.getString("flag");//区分是否从投票提醒进入
                        String rid = jsonObject.getString("rid");//关联投票编号
                        String type = jsonObject.getString("type");
                        String stype = jsonObject.getString("stype");

                        if (type.equals("0")) {//服务投票

                            String cid = jsonObject.getString("cid");

                            // 投票已关闭，不可参与
                            if ("12".equals(jsonObject.getString("status"))) {

                                final TextDialog codeDialog = new TextDialog(HostEduWebViewAty.this);
                                codeDialog.initSingleTitleTextAndButton("", "该投票已被关闭，不可操作", "我知道了", new ClickCallBack() {
                                    @Override
                                    public void onClick() {
                                        codeDialog.dismiss();
                                    }
                                });
                                codeDialog.show();
                                return;
                            }

                            String htrecord = jsonObject.getString("htrecord");//为1时允许代他人投票


                            if (htrecord.equals("0")) {
                                bundle.putString("id", rid);
                                bundle.putString("vote_uid", "");
                                bundle.putBoolean("webview_into_vote", true);
                                bundle.putString("stype", stype);
                                ARouterHelper.getInstance().build(HostEduWebViewAty.this, "/homeschool/vote/VoteDetailsActivity", bundle, 1);

                            } else if (htrecord.equals("1")) {
                                //代投票
                                bundle.putString("rid", rid);
                                bundle.putString("classId", cid);
                                ARouterHelper.getInstance().build("/teachManage/vote/TeacherHelpStudentVoteAty", bundle);
                            }


                        } else if (type.equals("1")) {//班级投票

                            bundle.putString("id", rid);
                            // For class votes, loadFlag is 0 only when stype is "1"; for example,
                            // stype "2" or a missing value gives 1.
                            bundle.putInt("loadFlag", !"1".equals(stype) ? 1 : 0);
                            ARouterHelper.getInstance().build(HostEduWebViewAty.this, "/teachManage/vote/TeacherHelpStudentVoteAty", bundle, 1);

                        }

                    } else if (str.equals("采购申请发布页面")) {
                        ARouterHelper.getInstance().build("/teachManage/AdministrationManager/PurchaseRequisitionAty", bundle);
                    } else if (str.equals("token过期请求续约")){
                        // Rebuilds a login request from the stored account, an md5 of the stored
                        // password and device identifiers. The presenter performs it; setFDToken
                        // is the view method that passes a new token into the page.
                        HashMap<String,Object> map = new HashMap<>();
                        map.put("account", MyApp.getInstance().getAccount());
                        map.put("version", "2.6.1");
                        map.put("pwd", ToolsUtil.md5(MyApp.getInstance().getUserPw()));
                        map.put("code", String.valueOf(0));
                        map.put("client", 2);
                        map.put("no", DeviceCodeUtil.getDeviceUUID(HostEduWebViewAty.this));
                        map.put("cn", DeviceCodeUtil.getDeviceName());
                        map.put("so", DeviceCodeUtil.getDeviceVersion());
                        map.put("md5", MyApp.getInstance().getApkMd5());
                        mPresenter.getFDToken(map);




                    } else if (str.equals("学校大事记详情")) {
                        String rid = jsonObject.getString("rid");
                        ARouterHelper.getInstance().build("/teachManage/schoolEvent/SchoolEventDetailAty", "eid", rid);
                    } else if (str.equals("校历关联")) {
                        // Passes the raw JSON to Notify observers under id 11, then calls finish
                        // directly, so no EduEvent 509 is posted.
                        Notify.getInstance().notify(11, data);
                        finish();
                    } else if (str.equals("toClassAuto")) {
                        // {"goNext":"toClassAuto","data":"{\"cid\":\"45\",\"stime\":1534694400000,\"etime\":1534781699000}"}
                        String dataJson = jsonObject.getString("data");
                        // The inner data arrives as a JSON string and is parsed a second time.
                        // getString also accepts the numeric stime and etime, returning their
                        // decimal text.
                        JSONObject dataObj = new JSONObject(dataJson);

                        String cid = dataObj.getString("cid");
                        String stime = dataObj.getString("stime");
                        String etime = dataObj.getString("etime");
                        bundle.putString("cid", cid);
                        bundle.putString("stime", stime);
                        bundle.putString("etime", etime);

                        ARouterHelper.getInstance().build("/studentModule/examinestatistic/Stu_ExamineStatisticDetailsActivity", bundle);
                    } else if (str.equals("cutScreen")) {
                        webSharePicture();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A fixed acknowledgement reaches the page after every branch except the early
                // returns.
                function.onCallBack("DefaultHandler收到Web发来的数据，回传数据给你");
            }
        });
    }

    private int shareType;
    /**
     * Captures the whole page, not just the visible area. For example, contentHeight 1001 at scale
     * 1.5 gives (int)(1501.5 + 0.5) = 1502 pixels of height. The bitmap holds 4 bytes per pixel,
     * so tall pages need large allocations.
     */
    private void webSharePicture( ) {

        //获取 webview
        float scale = webview .getScale();
        int webviewheight = (int) (webview.getContentHeight() * scale + 0.5);
        Bitmap bitmap = Bitmap.createBitmap( webview.getWidth(),webviewheight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        webview.draw(canvas);
        try {
            // Always the same file at the external storage root, so each capture overwrites the
            // previous one. The JPEG is written at quality 100, and the bitmap is recycled in
            // finally once written.
            fileName = Environment.getExternalStorageDirectory().getPath() +"/long_webshare" + ".jpg";
            FileOutputStream fos = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();

        }finally {
            bitmap.recycle();
        }

        // The share dialog opens even if saving failed; both share actions send the file at
        // fileName.
        new ShareDialog.Builder(HostEduWebViewAty.this)
                .setAutoDismiss(false)
                .setListener(new ShareDialog.OnListener() {
                    @Override
                    public void wechatShare(BaseDialog dialog) {
                        new PlatformShareManager(HostEduWebViewAty.this).shareWechat("", "", fileName);
                        dialog.dismiss();
                    }
                    @Override
                    public void qqShare(BaseDialog dialog) {
                        new PlatformShareManager(HostEduWebViewAty.this).shareQQ("", "", fileName);
                        dialog.dismiss();
                    }
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    private void Goback() {
        // Posts EduEvent 509 before finishing so subscribers learn the page closed. It is used by
        // the back icon, the back key, the bridge goBack message and the publish-scope branch.
        EventBus.getDefault().post(new EduEvent(509));
        finish();

    }

    @Override
    protected void onDestroy() {
        // Detaches the view from its parent before destroy, then nulls the field that setUrl
        // checks. Any exception is logged so super.onDestroy still runs.
        if (webview != null) {
            try {
                if (webview != null) {
                    ViewGroup parent = (ViewGroup) webview.getParent();
                    if (parent != null) {
                        parent.removeView(webview);
                    }
                    webview.removeAllViews();
                    webview.destroy();
                    webview = null;
                }
            } catch (Exception e) {
                YLWLog.d("X5WebViewActivity", e.getMessage());
            }
        }
        super.onDestroy();
    }
}
