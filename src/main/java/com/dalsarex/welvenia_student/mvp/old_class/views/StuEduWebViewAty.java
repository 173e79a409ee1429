/*
 * Shows a web page in an X5 web view and links it to native screens. initView reads the launch
 * Bundle and configures the view and its two clients. It then either loads a supplied tempUrl
 * directly or asks the presenter for one, which arrives through setUrl. Messages from the page
 * reach the bridge's default handler, which recolours the back arrow, shares a screenshot, closes
 * the screen, or parses JSON and routes on its goNext key. File inputs in the page open a
 * file-manager or camera dialog, and the page's callback waits in mUploadMessage or uploadMessage
 * until a picker result, a permission refusal or the compressed photo answers it.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.imagecompress.Flora;
import com.welvenia.basic.Base.imagecompress.callback.Callback;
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
import com.welvenia.basic.activity.ToViewWPDAty;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.web.IEduWebContract;
import com.dalsarex.welvenia_student.mvp.check_result.web.presenter.EduWebPresenter;
import com.dalsarex.welvenia_student.mvp.dialogs.ShareDialog;
import com.dalsarex.welvenia_student.mvp.evaluation.view.EvaluationResultNotifyNewAty;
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
 * Registered under this route path so other modules can open the screen by path; the extras read
 * in getIntentData may arrive either flat in the Intent or nested under a "bundle" extra.
 */
@Route(name = "网页", path = "/studentModule/old_class/StuEduWebViewAty")
public class StuEduWebViewAty extends BaseActivity<IEduWebContract.Presenter> implements IEduWebContract.View {

    /**
     * URL treated as the home page. It is set from the launch Bundle, rewritten by getData and
     * replaced by setUrl. onPageFinished compares decoded page URLs against it to toggle the back
     * icon, and onPermissionRequest grants only to origins sharing its host.
     */
    private String tempUrl = "";

    /**
     * These defaults stand when no Bundle is found; most of these values are only forwarded to the
     * presenter's getWebViewUrl.
     */
    private int type = 0;
    private String userId = "-1";
    private String token = "";
    private String classId = "-1";
    private int userType = 1;
    private boolean btns = false;
    /**
     * Only sets the initial back icon visibility; onPageFinished changes it afterwards, and
     * onKeyDown reads the current visibility rather than this flag.
     */
    private boolean showBack = true;
    private int from = -1;
    /**
     * When true, tempUrl is loaded exactly as given; when false, getData appends the token and
     * bang=1 parameters first.
     */
    private boolean isForceLoad = false;

    /**
     * These filled only when a Bundle exists; they stay null otherwise and are passed on to the
     * presenter unchanged.
     */
    private String typeid;
    private String starttime;
    private String endtime;

    /**
     * The int fields among these are read with getInt without a default, so a missing key gives 0.
     */
    private String uid;
    private String cid;
    private String relationid;
    private String time;
    private int state;
    private int rtype;
    private String cname;

    private int shareType;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.webview)
    X5WebView webview;
    @BindView(R.id.progress)
    WebProgress progress;


    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_edu_webview;
    }

    @Override
    protected IEduWebContract.Presenter setPresenter() {
        return new EduWebPresenter();
    }

    /**
     * Order matters: getIntentData fills the fields that initData reads for the back icon and
     * getData reads to choose a URL, and createWebView attaches both clients before getData starts
     * a load.
     */
    @Override
    protected void initView() {
        super.initView();
        getIntentData();
        initData();
        getData();
        bridge();
    }

    /**
     * Token and user type always come from the application singleton, not the Intent. The Intent's
     * own extras are used unless they are absent or contain a "bundle" key; in either of those
     * cases the nested Bundle under "bundle" is read instead.
     */
    private void getIntentData() {
        token = MyApp.getInstance().getToken();
        userType = MyApp.getInstance().getUserType();

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = this.getIntent().getBundleExtra("bundle");
        } else if (bundle.containsKey("bundle")) {
            bundle = this.getIntent().getBundleExtra("bundle");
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

            uid = bundle.getString("uid");
            cid = bundle.getString("cid");
            relationid = bundle.getString("relationid");
            tempUrl = bundle.getString("tempUrl");
            time = bundle.getString("time");
            state = bundle.getInt("state");
            rtype = bundle.getInt("rtype");

            from = bundle.getInt("from");
            cname = bundle.getString("cname");
            // Sent back to the caller together with the raw message when the page sends 选择发布范围; it
            // defaults to the NONE type.
            formActivityResultType = bundle.getInt("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType());
        }
    }

    private void initData() {
        WebViewBugUtil.assistActivity(this);
        // Applies the showBack flag before any page loads; the web view client takes over the
        // visibility once a page finishes.
        isShowBackIcon(showBack);
        createWebView();
    }

    private void createWebView() {
        // Renders the web view on a hardware layer, and the scrollbar style keeps the scrollbars
        // drawn over the content.
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        //声明WebSettings子类
        setWebSettings(webview);

        //如果页面中链接，如果希望点击链接继续在当前browser中响应
        setWebViewClient(webview);

        setWebChromeClient(webview);
    }


    /**
     * There are two paths. A non-empty tempUrl is loaded at once, with "token=<token>&bang=1"
     * appended to whatever StringUtils.checkUrlFormat returns unless isForceLoad is set; for
     * example, token abc adds token=abc&bang=1. An empty tempUrl shows the progress bar in
     * main_color and asks the presenter, which answers through setUrl.
     */
    private void getData() {
        if(!TextUtils.isEmpty(tempUrl)){
            if(!isForceLoad){
                tempUrl = StringUtils.checkUrlFormat(tempUrl) + "token=" + token + "&bang=1";
            }
            webview.loadUrl(tempUrl);
        }else {
            progress.show();
            progress.setColor(getResources().getColor(R.color.main_color));
            // tempUrl is always empty on this branch; the other launch values decide the URL the
            // presenter builds.
            mPresenter.getWebViewUrl(tempUrl, type, token, userType, userId, typeid, starttime, endtime, uid, cid, state, relationid, time, rtype, btns, cname,classId);
        }
    }

    private WebSettings webSettings;
    private void setWebSettings(X5WebView view){
        // Kept in a field so the settings object stays reachable after setup.
        webSettings  = view.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Exists only from API 21, hence the guard. It asks the platform WebView to draw the
            // whole document rather than only the visible part, which matters when webSharePicture
            // draws the full content height.
            WebView.enableSlowWholeDocumentDraw();
        }
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        // 设置WebView加载网页是否阻塞网络图片
        webSettings.setBlockNetworkImage(false);
        //设置js是否能打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        // The extension settings object may be null, and any Throwable from setDisplayCutoutEnable
        // is only printed, so setup continues either way.
        if (view.getSettingsExtension()!=null){
            try {
                view.getSettingsExtension().setDisplayCutoutEnable(true);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        //清除网页存储数据
        WebStorage.getInstance().deleteAllData();
    }

    private void setWebChromeClient(X5WebView view) {
        // Both clients get the same interWebListener, so progress and error events from either one
        // update the same progress bar.
        EduX5WebChromeClient webChromeClient = new EduX5WebChromeClient(view,this);
        view.setWebChromeClient(webChromeClient);
        webChromeClient.setWebListener(interWebListener);
    }

    private void setWebViewClient(X5WebView view) {
        EduX5WebViewClient webViewClient = new EduX5WebViewClient(view,this);
        view.setWebViewClient(webViewClient);
        webViewClient.setWebListener(interWebListener);
    }

   /**
    * Receives events from both clients. Only progress, hide-progress and error events have visible
    * effects; the title and page-finished events are ignored here.
    */
   private InterWebListener interWebListener = new InterWebListener() {
        @Override
        public void hindProgressBar() {
            progress.hide();
        }

        @Override
        public void showErrorView(int type) {
            // Only error type 1001 gives feedback, a toast with the str_net_err string; every
            // other type is ignored.
            switch (type) {
                case 1001:
                    MyApp.getInstance().ShowToast(getString(R.string.str_net_err));
                    break;

                default:
                    break;
            }
        }

        @Override
        public void showTitle(String title) {
        }

        @Override
        public void startProgress(int newProgress) {
            YLWLog.e(progress + "<<==========");
            // Passes the 0–100 percentage through to the progress bar; the log line above prints
            // the progress view itself, not the number.
            progress.setWebProgress(newProgress);
        }

        @Override
        public void onPageFinished(String url) {
        }
    };

    public void isShowBackIcon(boolean bool) {
        // GONE rather than INVISIBLE, so the icon takes no space when hidden; onKeyDown reads this
        // visibility to decide what the back key does.
        ivBack.setVisibility(bool ? View.VISIBLE : View.GONE);
    }


    @OnClick({R.id.ivBack})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                Goback();
                break;
        }
    }

    /**
     * Presenter callback for getData's empty-URL path. It stores the URL in tempUrl before loading
     * it, so onPageFinished and onPermissionRequest compare against the new URL. Nothing happens
     * once onDestroy has nulled the view.
     */
    @Override
    public void setUrl(String url) {
        if(webview != null){
            tempUrl = url;
            webview.loadUrl(url);
        }
    }

    //设置fdtoken
    @Override
    public void setFDToken(String fdToken) {
        // Answer to the token renewal requested from the bridge. JSONObject.quote wraps the token
        // in double quotes and escapes quotes and backslashes, so a token such as ab"c still
        // becomes a valid string literal for the page's refreshToken function.
        webview.loadUrl("javascript:refreshToken("+JSONObject.quote(fdToken)+")");
    }

    /**
     * Runs on the main thread for every String event posted on EventBus; only the exact string
     * vote_finished_succ has an effect, making the page run changeVoteState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String info) {
        if(!TextUtils.isEmpty(info) && info.equals("vote_finished_succ")){
            webview.loadUrl("javascript:changeVoteState()");
        }
    }

    /**
     * The back key is always consumed. While ivBack is visible it closes the screen through
     * Goback, which posts the EduEvent. While the icon is hidden, which onPageFinished does on
     * pages other than tempUrl, it steps back in the web view's history with pageGoBack instead.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(ivBack.getVisibility() == View.VISIBLE){
                Goback();
            }else {
                webview.pageGoBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Adds logging and back-icon control on top of the library's JS-bridge client; each override
     * calls super first so the base client's own handling still runs.
     */
    private class EduX5WebViewClient extends JsX5WebViewClient {


        public EduX5WebViewClient(X5WebView webView, Context context) {
            super(webView, context);
        }

        @Override
        public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            YLWLog.i("对比网址  onPageStarted url ： " + url);
            YLWLog.i("对比网址 onPageFinished tempUrl： " + tempUrl);
        }

        @Override
        public void onLoadResource(com.tencent.smtt.sdk.WebView webView, String s) {
            super.onLoadResource(webView, s);
            YLWLog.d("WebView3:"+webView.getUrl()+"\\n URL3:"+s);
        }

        @Override
        public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
            super.onPageFinished(view, url);
            YLWLog.i("对比网址  onPageFinished url ： " + url);
            // Decodes percent escapes and '+' before comparing with tempUrl, which is stored
            // undecoded. For example, a URL ending in ?n=a%20b decodes to ?n=a b.
            String urlDecode = URLDecoder.decode(url);
            YLWLog.i("对比网址 onPageFinished urlDecode： " + urlDecode);
            YLWLog.i("对比网址 onPageFinished tempUrl： " + tempUrl);

            // The back icon shows only on the home page: a decoded URL equal to tempUrl shows it
            // and any other page hides it. This also switches onKeyDown between closing the screen
            // and going back in page history.
            if(!tempUrl.equals(urlDecode)){
                ivBack.setVisibility(View.GONE);
            }else {
                ivBack.setVisibility(View.VISIBLE);
            }

            // The site root followed by "#/" also counts as home and forces the icon visible. It
            // is matched ignoring case against the raw URL, not the decoded one.
            if(url.equalsIgnoreCase(HttpUrlUtil.BASE_URL + "#/")){
                ivBack.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Handles page permission requests and routes every file-chooser entry point into the two
     * dialog helpers below.
     */
    private class EduX5WebChromeClient extends X5WebChromeClient {

        public EduX5WebChromeClient(com.tencent.smtt.sdk.WebView webView, Context context) {
            super(webView, context);
        }


        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            super.onPermissionRequest(request);
            YLWLog.d("", "|> onPermissionRequest");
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

        // For Lollipop 5.0+ Devices
        @Override
        public boolean onShowFileChooser(final com.tencent.smtt.sdk.WebView webView,
                                         final com.tencent.smtt.sdk.ValueCallback<Uri[]> uploadMsg,
                                         com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the web view the app has taken the Uri[] callback and will
            // answer it later, from the picker, camera or cancel paths.
            openFileChooserImplForAndroid5(uploadMsg);
            return true;
        }

        @Override
        public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> uploadMsg) {
            YLWLog.d(TAG,"openFileChoose(ValueCallback<Uri> uploadMsg)");
            openFileChooserImpl(uploadMsg);
        }

        @Override
        public void openFileChooser(com.tencent.smtt.sdk.ValueCallback uploadMsg, String acceptType) {
            YLWLog.d(TAG,"openFileChoose( ValueCallback uploadMsg, String acceptType )");
            openFileChooserImpl(uploadMsg);
        }

        @Override
        public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            YLWLog.d(TAG,"openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            openFileChooserImpl(uploadMsg);
        }
    }

    /**
     * These are the pending page callbacks: mUploadMessage for the single-Uri path and
     * uploadMessage for the Uri[] path. The answering code sets each back to null after calling
     * it.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> uploadMessage;
    private static final int FILECHOOSER_RESULTCODE = 1;
    private static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 4;
    public String TAG = StuEduWebViewAty.class.getSimpleName();
    /**
     * Set by createImageFile before the camera starts. onActivityResult either passes this path to
     * setTakePicResult or deletes the file when the capture is cancelled.
     */
    private String mCurrentPhotoPath = "";

    /**
     * Stores the callback, then offers the two items. Index 0 starts an ACTION_GET_CONTENT picker
     * for any MIME type under FILECHOOSER_RESULTCODE, and index 1 goes through takeCamera.
     * Cancelling the dialog clears mUploadMessage.
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        YLWLog.d(TAG,"openFileChooserImpl: 1");
        mUploadMessage = uploadMsg;
        YLWLog.d(TAG,"openFileChooserImpl: 2");
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The two item strings differ, so this value comparison is the same as testing
                // which == 0, and the next test the same as which == 1.
                if (items[which].equals(items[0])) {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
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
        YLWLog.d(TAG,"openFileChooserImpl: 3");
    }

    /**
     * Request codes read by onActivityResult: 1 for the single-Uri picker, 2 for the multi-select
     * picker and 3 for the camera. The camera permission request also uses 1, but permission
     * results arrive through onRequestPermissionsResult, not onActivityResult.
     */
    private static final int REQUEST_GET_THE_THUMBNAIL = 3;
    private static final int REQUEST_SELECT_FILE = 2;

    /**
     * The camera starts only when some activity resolves ACTION_IMAGE_CAPTURE. From API 24 the
     * output file is passed as a content URI through the FileProvider authority, because file URIs
     * may not be handed to other apps there; older versions use a plain file URI. If
     * createImageFile throws, photoURI stays null and the camera is started without an output
     * location.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            Uri photoURI = null;
            try {
                File photoFile = createImageFile();
                photoURI = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, "com.welvenia.basic.fileprovider", photoFile) : Uri.fromFile(photoFile);
            } catch (IOException ex) {
                ex.printStackTrace();
                // Error occurred while creating the File...
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_GET_THE_THUMBNAIL);
        }
    }

    /**
     * Runtime permission is needed only from API 23. The check looks at CAMERA alone, but the
     * request asks for CAMERA and both storage permissions; the photo is then started from
     * onRequestPermissionsResult.
     */
    private void takeCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_CAMERA);

            } else {
                dispatchTakePictureIntent();
            }
        }else {
            dispatchTakePictureIntent();
        }
    }

    /**
     * Only grantResults[0], the CAMERA entry, decides. If it was granted, the camera starts. If it
     * was denied, or the result array is empty because the request was interrupted, the pending
     * callbacks are answered empty.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchTakePictureIntent();
            } else {
                cancelUploadCallbacks();
            }
        }
    }

    /**
     * Answers whichever callback is waiting, with an empty array on the Uri[] path or null on the
     * single-Uri path, then clears both so the page receives its reply.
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

    /**
     * The file name is JPEG_ plus a yyyyMMdd_HHmmss timestamp plus '_', and createTempFile adds a
     * unique part before .jpg, so two photos taken within the same second still get separate
     * files. The don_test folder under the external storage root is created when it is missing.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/don_test/");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Shared by both chooser dialogs, which act on the index: 0 opens the file manager and 1 the
     * camera.
     */
    private String[] items = {"文件管理","拍照"};
    /**
     * Same dialog as openFileChooserImpl, except that the file picker allows multiple selection
     * and is wrapped in an explicit ACTION_CHOOSER under REQUEST_SELECT_FILE. Cancelling the
     * dialog answers uploadMessage with an empty array before clearing it.
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        uploadMessage = uploadMsg;
        YLWLog.d(TAG,"openFileChooserImplForAndroid5: 1");

        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (items[which].equals(items[0])) {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                    startActivityForResult(chooserIntent, REQUEST_SELECT_FILE);
                }else if(items[which].equals(items[1])){
                    takeCamera();
                }

                dialog.dismiss();
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                YLWLog.d(TAG, TAG + " # onCancel");
                uploadMessage.onReceiveValue(new Uri[]{});
                uploadMessage = null;
                dialog.dismiss();
            }
        }).show();

        YLWLog.d(TAG,"openFileChooserImplForAndroid5: 2");
    }

    /**
     * Three kinds of result share this method. A camera success hands mCurrentPhotoPath to
     * setTakePicResult, which answers later after compression; a camera cancel deletes the temp
     * file and answers both callbacks empty. From API 21 only REQUEST_SELECT_FILE continues past
     * the camera branch. Below API 21 only FILECHOOSER_RESULTCODE is handled, and any other code
     * shows a failure toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == REQUEST_GET_THE_THUMBNAIL){
            if (resultCode == RESULT_OK) {    //resultCode为Activity.RESULT_OK可判断为成功
                // 拍照成功，处理照片
                setTakePicResult(mCurrentPhotoPath);

            }else {
                //取消拍照，删除临时文件
                File file = new File(mCurrentPhotoPath);
                YLWLog.d(TAG, TAG + " # file=" + file.exists());
                if (file.exists()) {
                    file.delete();
                }
                cancelUploadCallbacks();
            }
        }
        // For Android 5.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Camera results also return here, since they were fully handled above.
            if (requestCode != REQUEST_SELECT_FILE)
                return;
            // A cancelled picker usually returns no Intent; the pending callback then receives
            // null and is cleared.
            if (uploadMessage == null || null == intent) {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                }
                uploadMessage = null;
                return;
            }

            // A single pick arrives in getData and is turned into an array by the platform helper,
            // which gives null unless resultCode is RESULT_OK. Several picks arrive as ClipData
            // and are copied one Uri per item, so three selected files give a three-element array.
            if (intent.getData() != null) {
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            } else if (intent.getClipData() != null) {
                Uri[] uris = new Uri[intent.getClipData().getItemCount()];
                for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                    uris[i] = intent.getClipData().getItemAt(i).getUri();
                }
                uploadMessage.onReceiveValue(uris);
            }
            uploadMessage = null;
        } else {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage || null == intent) {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                    }
                    mUploadMessage = null;
                    return;
                }

                Uri result = null;

                // intent is already known to be non-null here; the Uri is taken only on RESULT_OK,
                // and null is delivered otherwise.
                if (intent != null && resultCode == RESULT_OK) {
                    result = intent.getData();
                }

                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }else {
                MyApp.getInstance().ShowToast("Failed to Upload Image");
            }
        }
    }



    /**
     * Permission request code, kept apart from the activity-result codes because permission
     * results come through their own callback.
     */
    private final static int MY_PERMISSIONS_REQUEST_CAMERA = 1;
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();//返回类型

    /**
     * Registers two bridge handlers, and submitFromWeb only logs. In the default handler, the
     * plain strings white and black recolour the back arrow, share captures and shares the page,
     * and goBack closes the screen. Any other message is parsed as JSON and dispatched on its
     * goNext value. JSON errors and missing keys are caught and printed, and the fixed reply is
     * sent after every message except goBack and a closed vote.
     */
    private void bridge(){
        webview.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                YLWLog.d("TAG","接收到的消息："+data);
            }
        });

        //setDefaultHandler方法可以接收所有来源web传来的数据
        webview.setDefaultHandler(new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                YLWLog.d("TAG","DefaultHandler接收全部来自web的数据："+data);
                try {
                    if (!TextUtils.isEmpty(data)) {
                        // white and black only swap the arrow drawable; the message then still
                        // reaches the JSON parse below, which throws for a plain word and is
                        // caught, so no navigation follows.
                        switch (data) {
                            case "white":
                                ivBack.setImageResource(R.drawable.ic_arrow_small_left_ffffff_25_25);
                                break;
                            case "black":
                                ivBack.setImageResource(R.drawable.ic_arrow_small_left_002fa7);
                                break;
                        }
                    }

                    if(data.equals("share")){
                        // Captures the page and opens the share dialog; the word then also fails
                        // the JSON parse and ends in the catch.
                        webSharePicture();
                    }

                    if (!TextUtils.isEmpty(data) && "goBack".equals(data)) {
                        // Returns before parsing and before the bridge reply.
                        Goback();
                        return;
                    }

                    JSONObject object = new JSONObject(data);
                    // getString throws JSONException when goNext is missing, which ends the
                    // handling of this message in the catch.
                    String goNext = object.getString("goNext");

                    Bundle bundle = new Bundle();
                    YLWLog.d("TAG",goNext);
                    if (goNext.equals("班级通讯录")) {//班级通讯录
                        // Navigates by path alone, with no extras.
                        ARouterHelper.getInstance().build("/studentModule/main_tool/AddressActivity");
                    } else if (goNext.equals("选择发布范围")){//日志范围、事件发布范围
                        // Returns the whole raw message and formActivityResultType to the caller
                        // with result code 1, then closes through Goback.
                        Intent intent = new Intent();
                        intent.putExtra("data", data);
                        intent.putExtra("formActivityResultType", formActivityResultType);
                        setResult(1, intent);
                        Goback();
                    } else if (goNext.equals("文件选择")){//选择文件
                        String url = object.getString("url");
                        if (url.equals("image")){

                        }else if (url.equals("text")){

                        }
                    } else if (goNext.equals("附件下载") || goNext.equals(getString(R.string.str_jump_external_links))){//文件打开解析
                        // Both labels open ToViewWPDAty with the url from the page, under request
                        // code 1.
                        bundle.putString("url",object.getString("url"));
                        NewIntentUtil.haveResultNewActivity(StuEduWebViewAty.this, ToViewWPDAty.class, 1, bundle);

                    } else if (goNext.equals("考勤统计详情")) {//考勤统计详情
                        // cid is used as both id and relationid. Type 1 opens the check-result
                        // screen with state 1 and taskId "0", type 0 opens the attendance report,
                        // and any other type does nothing.
                        String id = object.getString("cid");
                        int stype = object.getInt("type");
                        bundle.putString("id", id);
                        if (stype == 1){//请假详情
                            bundle.putInt("state", 1);
                            bundle.putString("taskId", "0");
                            bundle.putString("relationid", id);
                            ARouterHelper.getInstance().build(StuEduWebViewAty.this,"/teachManage/StuPerformance/PersonFunctionalCheckResultActivity",bundle,1);
                        }else {//日志统计详情
                            if (stype == 0) {
                                ARouterHelper.getInstance().build("/teachManage/AttReport/AttendanceReportInfoActivity", bundle);
                            }
                        }
                    } else if (goNext.equals("干部履职详情")) {//干部履职详情
                        // Each case puts relateid under the key its target screen reads: id, fid,
                        // cid with type "1", or aid. The labels must match exactly, including the
                        // trailing space in the 被追责 case.
                        String type = object.getString("type");
                        String relateid = object.getString("relateid");
                        YLWLog.e("TAG",relateid+"干部");
                        switch (type) {
                            case "差错登记":
                                bundle.putString("id", relateid);
                                ARouterHelper.getInstance().build(StuEduWebViewAty.this,"/studentModule/examine/PerForErrorDetailAty",bundle,1);
                                break;
                            case "被申诉":
                                bundle.putString("fid", relateid);
                                ARouterHelper.getInstance().build("/studentModule/stu_performance/ApplyDetailActivity",bundle);
                                   break;
                            case "被投诉":
                                bundle.putString("cid", relateid);
                                bundle.putString("type", "1");
                                ARouterHelper.getInstance().build("/studentModule/main_user/AppedDetailsActivity",bundle);
                                break;
                            case "被追责 ":
                                bundle.putString("aid", relateid);
                                ARouterHelper.getInstance().build("/studentModule/main_user/ResponsInveAty",bundle);
                                break;

                        }
                    } else if(goNext.equals("考核加扣分详情")){//考核加扣分详情
                        // Opens the same check-result screen as the type 1 attendance case, with
                        // stuscoreid as relationid.
                        String stuscoreid = object.getString("stuscoreid");
                        bundle.putInt("state", 1);
                        bundle.putString("taskId", "0");
                        bundle.putString("relationid", stuscoreid);
                        ARouterHelper.getInstance().build(StuEduWebViewAty.this,"/teachManage/StuPerformance/PersonFunctionalCheckResultActivity",bundle,1);
                    } else if (goNext.equals("查看成绩单")) {//查看成绩单
                        // The page's classid is passed under the key cid.
                        bundle.putString("cid", object.getString("classid"));
                        ARouterHelper.getInstance().build("/studentModule/main_user/ClassPerformanceAty",bundle);
                    } else if (goNext.equals("班级日志考核加扣分详情")) {//班级日志考核加扣分详情
                        // Besides the three ids, the target gets fixed values: childcheck 0,
                        // source "0" and type 2.
                        String cid = object.getString("cid");
                        String classid = object.getString("classid");
                        String ruleid = object.getString("ruleid");
                        bundle.putString("fid", cid);
                        bundle.putString("classid", classid);
                        bundle.putString("ruleid", ruleid);
                        bundle.putInt("childcheck", 0);
                        bundle.putString("source", "0");
                        bundle.putInt("type", 2);
                        ARouterHelper.getInstance().build("/studentModule/examine/ExamDetailAty",bundle);
                    } else if (goNext.equals("奖惩荣誉详情")) {//奖惩荣誉详情
                        // Opens the same screen as 查看成绩单, but with id and type. The int type is
                        // sent as a string, so 3 becomes "3".
                        String id = object.getString("rid");
                        int type = object.getInt("type");
                        bundle.putString("id", id);
                        bundle.putString("type", type + "");
                        ARouterHelper.getInstance().build("/studentModule/main_user/ClassPerformanceAty",bundle);
                    } else if (goNext.equals("流动巡查记录")) {
                        bundle.putString("fcheckId", object.getString("id"));
                        ARouterHelper.getInstance().build("/studentModule/examine/FlowPartrolHisDetailAty",bundle);
                    }  else if (goNext.equals("在线投票")) {
                        // The flag value is not kept, but a missing flag key still aborts the
                        // message through JSONException.
                        object.getString("flag");
                        String rid = object.getString("rid");
                        String type = object.getString("type");
                        String stype = object.getString("stype");//区分1计名还是0不计名
                        if (type.equals("0")){
                            String cid = object.getString("cid");
                            String status = object.getString("status");
                            // Status "12" shows the closed-vote notice and returns without the
                            // bridge reply; otherwise htrecord picks the target screen, and other
                            // htrecord values do nothing.
                            if ("12".equals(status)) {
                                TextDialog dialog = new TextDialog(StuEduWebViewAty.this);
                                dialog.initSingleTitleTextAndButton("", "该投票已被关闭，不可操作", "我知道了", new ClickCallBack() {
                                    @Override
                                    public void onClick() {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                                return;
                            }
                            String htrecord = object.getString("htrecord");
                            //0:学生投票
                            // 1:班主任帮助学生投票
                            if (htrecord.equals("0")){
                                bundle.putString("id", rid);//去完成
                                bundle.putString("vote_uid", "");
                                bundle.putBoolean("webview_into_vote", true);
                                bundle.putString("stype", stype);
                                ARouterHelper.getInstance().build(StuEduWebViewAty.this,"/homeschool/vote/VoteDetailsActivity",bundle,1);
                            }else if (htrecord.equals("1")){
                                bundle.putString("rid", rid);//去完成
                                bundle.putString("classId", cid);
                                ARouterHelper.getInstance().build("/teachManage/vote/TeacherHelpStudentVoteAty", bundle);
                            }
                        } else if (type.equals("1")){
                            bundle.putString("id", rid);//去完成
                            // loadFlag is the inverse of stype: stype "1" gives 0, and any other
                            // value gives 1.
                            bundle.putInt("loadFlag", "1".equals(stype) ? 0 : 1);
                            ARouterHelper.getInstance().build(StuEduWebViewAty.this,"/teachManage/vote/TeacherHelpStudentVoteAty", bundle, 1);
                        }
                    } else if (goNext.equals("采购申请发布页面")) {//采购申请发布页面
                        ARouterHelper.getInstance().build("/teachManage/AdministrationManager/PurchaseRequisitionAty",bundle);
                    }else if (goNext.equals("token过期请求续约")) {//token过期请求续约
                        // Builds the parameter map for getFDToken from the stored account, the MD5
                        // of the stored password, the device id, name and OS version and the APK's
                        // MD5, plus fixed code, client and version values. The presenter answers
                        // through setFDToken, which passes the new token to the page.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("account", MyApp.getInstance().getAccount());
                        params.put("version", "2.6.1");
                        params.put("pwd", ToolsUtil.md5(MyApp.getInstance().getUserPw()));
                        params.put("code", String.valueOf(0));
                        params.put("client", 2);
                        params.put("no", DeviceCodeUtil.getDeviceUUID(StuEduWebViewAty.this));
                        params.put("cn", DeviceCodeUtil.getDeviceName());
                        params.put("so", DeviceCodeUtil.getDeviceVersion());
                        params.put("md5", MyApp.getInstance().getApkMd5());
                        mPresenter.getFDToken(params);
                    }else if (goNext.equals("学校大事记详情")) {//学校大事记详情
                        String id = object.getString("rid");
                        // Uses the key/value overload of build, passing rid under the key eid.
                        ARouterHelper.getInstance().build("/teachManage/schoolEvent/SchoolEventDetailAty","eid",id);

                    }else if (goNext.equals("在校表现")){
                        String sid = object.getString("sid");
                        Bundle mbundle = new Bundle();
                        // Uses its own Bundle holding only sid.
                        mbundle.putString("sid", sid);
                        ARouterHelper.getInstance().build("/studentModule/stu_school_perform/Stu_StudentSchoolPerformAty", mbundle);
                    }else if (goNext.equals("校历关联")){//校历关联
                        //校历关联操作
                        Notify.getInstance().notify(11, data);
                        // Calls finish directly rather than Goback, so no EduEvent is posted in
                        // this case; the raw message was already handed to Notify with code 11.
                        finish();
                    }else if (goNext.equals("toClassAuto")){
                        String dataObj = object.getString("data");
                        // The data key holds a JSON string, not a nested object, so it is parsed a
                        // second time before cid, stime and etime are read.
                        JSONObject data_object = new JSONObject(dataObj);
                        String cid = data_object.getString("cid");
                        String stime = data_object.getString("stime");
                        String etime = data_object.getString("etime");
                        bundle.putString("cid", cid);
                        bundle.putString("stime", stime);
                        bundle.putString("etime", etime);
                        ARouterHelper.getInstance().build("/studentModule/examinestatistic/Stu_ExamineStatisticDetailsActivity",bundle);
                    }else if (goNext.equals("EvaluationResultList")){//查看评价结果列表
                        int flag = object.getInt("type");
                        String evaid = object.getString("evaid");
                        String evaName = object.getString("evaName");
                        Bundle mBundle = new Bundle();
                        mBundle.putString("teaching_name", evaName);
                        mBundle.putString("teaching_id", evaid);
                        // Type 2 is sent as 10002 and every other type is passed unchanged: type 2
                        // gives 10002 and type 1 gives 1.
                        mBundle.putInt("teaching_state", flag == 2 ? 10002 : flag);
                        ARouterHelper.getInstance().build(getActivity(),"/studentModule/evaluation/EvaluationResultAty", mBundle, 1);
                    }else if (goNext.equals("EvaluationResultDetail")){//查看评价结果
                        // Type 0 picks a startAty overload by subType. Only subType 3 passes
                        // subTitle and evTitle, only subType 2 passes img, and other subTypes do
                        // nothing. Any other type opens the notify screen with showType set to the
                        // type.
                        int subType = 0;
                        int type = object.getInt("type");
                        String evaid = object.getString("evaid");//总记录ID

                        if(type==0){//综合评价通知
                            subType = object.getInt("subType");//1:积分 2：底分 3：等级
                            String title = object.getString("title");
                            String scorTitle = object.getString("scorTitle");
                            // optString returns "" for missing keys instead of throwing, so these
                            // fields are optional, while title and scorTitle are required.
                            String subTitle = object.optString("subTitle");
                            String evTitle = object.optString("evTitle");
                            String img = object.optString("img");
                            String relationid = object.optString("relationid");

                            if (subType==1){
                                EvaluationResultNotifyNewAty.startAty(getActivity(), evaid, title, 1, relationid, 0, scorTitle, "");
                            }else if (subType==2){
                                EvaluationResultNotifyNewAty.startAty(getActivity(), evaid, title, 2, relationid, 0, scorTitle, "", "", img);
                            }else if (subType==3){
                                EvaluationResultNotifyNewAty.startAty(getActivity(), evaid, title, 3, relationid, 0, scorTitle, subTitle, evTitle, "");
                            }
                        }else{//社团评价、班级评价
                            String relationid = object.optString("relationid");
                            Bundle mBundle = new Bundle();
                            mBundle.putInt("showType",type);
                            mBundle.putString("evaid",evaid);
                            mBundle.putString("id",relationid);

                            // Type 1 adds the society name and tname, type 10002 adds evatitle,
                            // and other types send only showType, evaid and id.
                            if(type==1){//社团评价
                                String societyname = object.getString("title");
                                String tname = object.optString("tname");
                                mBundle.putString("societyname",societyname);
                                mBundle.putString("tname",tname);
                            }else if(type==10002){
                                String evatitle = object.optString("evTitle");
                                mBundle.putString("evatitle",evatitle);
                            }
                            ARouterHelper.getInstance().build(getActivity(),"/studentModule/evaluation/EvaluationDetailNotifyAty", mBundle, 1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Fixed acknowledgement sent back to the page once the branch above has run or
                // failed.
                function.onCallBack("DefaultHandler收到Web发来的数据，回传数据给你");
            }

        });
    }

    /**
     * Written by webSharePicture and read later by the share listeners when the user picks a
     * target.
     */
    String fileName = null;

    /**
     * The bitmap height is the content height times the zoom scale, rounded: content 1000 at scale
     * 2.625 gives (int)2625.5 = 2625 pixels. At 4 bytes per ARGB_8888 pixel, a 1080-wide page of
     * that height needs about 11.3 MB. The page is drawn in full, written as JPEG at quality 100
     * to long_webshare.jpg in the external storage root, and the bitmap is recycled in finally.
     */
    private void webSharePicture(){
        float scale = webview.getScale();
        int height = (int) (webview.getContentHeight() * scale + 0.5);
        Bitmap bitmap = Bitmap.createBitmap(webview.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        webview.draw(canvas);
        try {
            fileName = Environment.getExternalStorageDirectory().getPath()+"/long_webshare.jpg";
            FileOutputStream fos = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            bitmap.recycle();
        }
        // Auto-dismiss is off, so each listener dismisses the dialog itself. The shareWechat and
        // shareQQ calls both pass fileName with empty title and text.
        new ShareDialog.Builder(this)
                .setAutoDismiss(false)
                .setListener(new ShareDialog.OnListener() {
                    @Override
                    public void wechatShare(BaseDialog dialog) {
                        PlatformShareManager platformShareManager = new PlatformShareManager(StuEduWebViewAty.this);
                        platformShareManager.shareWechat("","",fileName);
                        dialog.dismiss();
                    }
                    @Override
                    public void qqShare(BaseDialog dialog) {
                        PlatformShareManager platformShareManager = new PlatformShareManager(StuEduWebViewAty.this);
                        platformShareManager.shareQQ("","",fileName);
                        dialog.dismiss();
                    }
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }


    /**
     * Runs only when the photo file exists. It shows a loading indicator and compresses the file
     * with Flora in one task into the app's temp directory. On completion it hides the indicator
     * and broadcasts a media scan of the photo. It then answers the Uri[] callback if one is set,
     * or else the single-Uri one, with a file URI of the photo, and clears both.
     */
    private void setTakePicResult(String imagePath) {
        File f = new File(imagePath);
        if (f.exists()){
            showLoading("");
            Flora.with(this).maxFileSize(400f)
                    .compressTaskNum(1).safeMemory(2).diskDirectory(MyApp.getApp().getTempFile())
                    .load(f).compress(new Callback<String>() {
                @Override
                public void callback(String result) {
                    hideLoading();

                    Uri mUri = Uri.fromFile(f);
                    Intent mMediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, mUri);
                    sendBroadcast(mMediaScanIntent);


                    Uri mUr = Uri.fromFile(f);
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(new Uri[]{mUr});
                    } else if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(mUr);
                    }
                    uploadMessage = null;
                    mUploadMessage = null;
                }
            });
        }
    }



    /**
     * Posts EduEvent(509) on the default EventBus before finishing, so subscribers receive it
     * first. It is used by the back icon, the back key while the icon shows, the goBack message
     * and 选择发布范围.
     */
    private void Goback() {
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    /**
     * Removes the web view from its parent before destroying it and then nulls the field, which
     * setUrl's null check relies on. Exceptions are only logged, and super.onDestroy runs last in
     * every case.
     */
    @Override
    protected void onDestroy() {
        if(webview != null){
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
                YLWLog.e("X5WebViewActivity", e.getMessage());
            }
        }

        super.onDestroy();
    }
}
