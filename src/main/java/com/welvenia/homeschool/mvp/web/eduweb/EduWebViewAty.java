/*
 * Hosts a web page in an in-app web view and connects it to native screens. At startup, extras
 * from the starting intent fill the fields. The view is set up, and then either a URL from the
 * extras (with the login token appended) is loaded, or the presenter is asked for one and answers
 * through setUrl. Messages from the page arrive through the bridge's default handler and drive
 * result return, vote screens, downloads, sharing, screenshots and token renewal. File chooser
 * requests from the page are held in uploadMessage or mUploadMessage until onActivityResult, the
 * camera flow or a cancel delivers or clears them. tempUrl is the shared reference for back icon
 * visibility and for granting page permissions.
 */
package com.welvenia.homeschool.mvp.web.eduweb;

import com.welvenia.basic.Utils.WebViewBugUtil;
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
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.imagecompress.Flora;
import com.welvenia.basic.Base.imagecompress.callback.Callback;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.ClickCallBack;
import com.welvenia.basic.Utils.DeviceCodeUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.ShareDialog;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.view.TeacherHelpStudentVoteAty;
import com.welvenia.homeschool.mvp.vote.view.VoteDetailsActivity;
import com.welvenia.homeschool.mvp.vote.view.VotingStatisticsAty;
import com.welvenia.homeschool.mvp.web.eduweb.presenter.EduWebPresenter;
import com.welvenia.homeschool.utils.SoftHideKeyBoardUtil;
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

@Route(path = "/homeschool/eduweb/EduWebViewAty", name = "网页")
public class EduWebViewAty extends BaseActivity<IEduWebContract.Presenter> implements IEduWebContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.geoProgress)
    WebProgress progress;

    @BindView(R.id.webWv)
    X5WebView webview;

    /**
     * Starting URL of the page. getData appends the token to it, and setUrl replaces it.
     * onPageFinished and onPermissionRequest compare against it.
     */
    private String tempUrl = "";
    /**
     * Page kind sent to the presenter; the value 58 also swaps the back arrow drawable in
     * getIntentData.
     */
    private int type = 0;
    private String userId = "-1";
    private String token = "";
    private String classId = "-1";
    private int userType = 1;
    /**
     * Passed through to the presenter's URL request only; nothing else in this activity reads it.
     */
    private boolean btns = false;
    /**
     * Initial visibility of the back icon; onPageFinished later overrides it on every finished
     * page.
     */
    private boolean showBack = true;
    private int from = -1;

    private String typeid;
    private String starttime;
    private String endtime;
    private String uid;
    private String cid;
    private String relationid;
    private String time;
    private int state;
    private int rtype;
    private String cname;

    /**
     * When true, tempUrl is loaded exactly as given, without the token query appended in getData.
     */
    private boolean isForceLoad = false;

    private int shareType;//0是qq，1是微信

    /**
     * Kept after setWebSettings fills it, so the settings object of this web view stays reachable
     * from the field.
     */
    private WebSettings webSettings;
    public String TAG = EduWebViewAty.class.getSimpleName();

    //图片上传
    private final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Request code for the multi-select picker used by the Uri[] callback path; its result is only
     * handled on API 21 and above.
     */
    private final static int REQUEST_SELECT_FILE = 2;
    /**
     * Request code for the camera capture; its result is handled on every API level before the
     * picker branches.
     */
    private final static int REQUEST_GET_THE_THUMBNAIL = 3;
    private final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 4;
    /**
     * Single-URI callback from the openFileChooser overloads. It stays pending until a result, a
     * cancel or cancelUploadCallbacks clears it.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Absolute path of the file the camera was told to write to. createImageFile sets it and
     * onActivityResult reads it, so only one capture can be in flight at a time.
     */
    private String mCurrentPhotoPath = "";
    /**
     * Multi-URI callback from onShowFileChooser. setTakePicResult prefers it over mUploadMessage
     * when both are set.
     */
    private ValueCallback<Uri[]> uploadMessage;

    /**
     * Caller-supplied tag copied unchanged into the result intent when the page asks to return a
     * release range.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();

    @Override
    protected int getLayoutId() {
        return R.layout.aty_edu_webview;
    }

    @Override
    protected IEduWebContract.Presenter setPresenter() {
        return new EduWebPresenter();
    }

    @Override
    protected void initView() {
        // The order matters. getIntentData fills showBack, tempUrl and isForceLoad before initData
        // and getData read them. The web view gets its settings and clients before the first
        // loadUrl, and the bridge handlers are registered last.
        super.initView();
        getIntentData();
        initData();
        SoftHideKeyBoardUtil.assistActivity(this);
        getData();
        bridge();
    }

    /**
     * 获取前面aty传递过来数据
     */
    public  Bundle getBundleKey(String key) {
        // Returns the top-level extras when they hold the key, otherwise the nested "bundle"
        // extra, which may be null. Example: extras {bundle:{type:3}} lack "type", so the nested
        // bundle is returned and type becomes 3.
        Bundle b;
        if (getIntent().getExtras() != null) {
            b = getIntent().getExtras();
            if (!b.containsKey(key)) {
                b = getIntent().getBundleExtra("bundle");
            }
        } else {
            b = getIntent().getBundleExtra("bundle");
        }
        return b;
    }

    /**
     * Each value is read from whichever bundle getBundleKey finds, and falls back to a default
     * when that bundle is null or lacks the key. from falls back to 0 here, not to its field value
     * of -1.
     */
    private void getIntentData() {
        token = MyApplication.getInstance().getToken();
        userType = MyApplication.getInstance().getUserType();
        Bundle b1 = getBundleKey("type");
        type = ((b1 != null && b1.containsKey("type")) ? b1.getInt("type") : type);
        Bundle b2 = getBundleKey("userId");
        userId = ((b2 != null && b2.containsKey("userId")) ? b2.getString("userId") : "-1");
        Bundle b3 = getBundleKey("classId");
        classId = ((b3 != null && b3.containsKey("classId")) ? b3.getString("classId") : "-1");
        Bundle b4 = getBundleKey("btns");
        btns = ((b4 != null && b4.containsKey("btns")) ? b4.getBoolean("btns") : false);
        Bundle b5 = getBundleKey("showBack");
        showBack = ((b5 != null && b5.containsKey("showBack")) ? b5.getBoolean("showBack") : true);
        Bundle b6 = getBundleKey("isForceLoad");
        isForceLoad = ((b6 != null && b6.containsKey("isForceLoad")) ? b6.getBoolean("isForceLoad") : false);
        Bundle b7 = getBundleKey("typeid");
        typeid = ((b7 != null && b7.containsKey("typeid")) ? b7.getString("typeid") : "-1");
        Bundle b8 = getBundleKey("startTime");
        starttime = ((b8 != null && b8.containsKey("startTime")) ? b8.getString("startTime") : "");
        Bundle b9 = getBundleKey("endTime");
        endtime = ((b9 != null && b9.containsKey("endTime")) ? b9.getString("endTime") : "");
        Bundle b10 = getBundleKey("uid");
        uid = ((b10 != null && b10.containsKey("uid")) ? b10.getString("uid") : "");
        Bundle b11 = getBundleKey("cid");
        cid = ((b11 != null && b11.containsKey("cid")) ? b11.getString("cid") : "");
        Bundle b12 = getBundleKey("relationid");
        relationid = ((b12 != null && b12.containsKey("relationid")) ? b12.getString("relationid") : "");
        Bundle b13 = getBundleKey("tempUrl");
        tempUrl = ((b13 != null && b13.containsKey("tempUrl")) ? b13.getString("tempUrl") : "");
        Bundle b14 = getBundleKey("time");
        time = ((b14 != null && b14.containsKey("time")) ? b14.getString("time") : "");
        Bundle b15 = getBundleKey("state");
        state = ((b15 != null && b15.containsKey("state")) ? b15.getInt("state") : 0);
        Bundle b16 = getBundleKey("rtype");
        rtype = ((b16 != null && b16.containsKey("rtype")) ? b16.getInt("rtype") : 0);
        Bundle b17 = getBundleKey("from");
        from = ((b17 != null && b17.containsKey("from")) ? b17.getInt("from") : 0);
        Bundle b18 = getBundleKey("cname");
        cname = ((b18 != null && b18.containsKey("cname")) ? b18.getString("cname") : "");
        // formActivityResultType is read from the bundle found for "cname", with NONE as the
        // default when that bundle lacks the key.
        if(b18 != null) {
            formActivityResultType = b18.getInt("formActivityResultType" , FormActivityResultUtil.FormActivityResultType.NONE.getType());
        }

        // Runs after the fields are filled, so the white arrow set here applies only when the
        // caller passed type 58.
        if (type == 58) {
            ivBack.setImageResource(R.drawable.ic_arrow_small_left_ffffff);
        }
    }

    /**
     * WebViewBugUtil is applied to the activity before the back icon and the web view are
     * configured.
     */
    private void initData() {
        WebViewBugUtil.assistActivity(this);
        isShowBackIcon(showBack);
        createWebView();
    }

    /**
     * Settings are applied first, then both clients, each wired to the same interWebListener so
     * progress and error reports reach one place.
     */
    private void createWebView() {
        //开启硬件加速
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //设置垂直滚动条尽量不可见
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setWebSettings(webview);
        setWebViewClient(webview);
        setWebChromeClient(webview);
    }

    /**
     * There are two paths. A non-empty tempUrl is loaded right away and the method returns, so the
     * presenter is not asked. Otherwise the progress bar is shown and the presenter is asked for
     * the URL, which arrives later in setUrl.
     */
    private void getData() {
        if (!TextUtils.isEmpty(tempUrl)) {
            if (!isForceLoad) {
                StringBuilder sb = new StringBuilder();
                // The text "token=<token>&bang=1" is appended directly after whatever
                // checkUrlFormat returns. Example: with token abc, the suffix added is
                // "token=abc&bang=1".
                sb.append(StringUtils.checkUrlFormat(tempUrl));
                sb.append("token=");
                sb.append(token);
                sb.append("&bang=1");
                tempUrl = sb.toString();
            }
            webview.loadUrl(tempUrl);
            return;
        }
        progress.show();
        progress.setColor(getResources().getColor(R.color.main_color));
        // At this point tempUrl is always empty, since a non-empty value returned earlier.
        mPresenter.getWebViewUrl(tempUrl, type, token, userType, userId, typeid, starttime, endtime, uid, cid, state, relationid, time, rtype, btns, cname, classId);
    }

    /**
     * Whole-document drawing is enabled on API 21 and above so that webSharePicture can paint the
     * full page height into a bitmap, not just the visible area.
     */
    private void setWebSettings(X5WebView webView) {
        webSettings = webView.getSettings();
        //截长图时需要绘制整个页面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        //允许对文件进行操作
        webSettings.setAllowFileAccess(true);
        // 允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically( true );
        // No HTTP cache is used, and all web storage is wiped below, so each opening starts
        // without data stored by earlier pages.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //清空WebStorage数据
        WebStorage.getInstance().deleteAllData();
    }

    private void setWebChromeClient(X5WebView webView) {
        EduX5WebChromeClient wvcc = new EduX5WebChromeClient(webView, this);
        webView.setWebChromeClient(wvcc);
        wvcc.setWebListener(interWebListener);
    }

    private void setWebViewClient(X5WebView webView) {
        EduX5WebViewClient client = new EduX5WebViewClient(webView, this);
        webView.setWebViewClient(client);
        client.setWebListener(interWebListener);
    }


    /**
     * GONE rather than INVISIBLE, so the icon gives up its layout space. onKeyDown reads this same
     * visibility to choose between finishing and page history.
     */
    public void isShowBackIcon(boolean isShow) {
        ivBack.setVisibility(isShow ? View.VISIBLE : View.GONE);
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
     * Presenter callback with the resolved URL. It is stored in tempUrl first, so onPageFinished
     * and the permission check compare against it. It is ignored once onDestroy has set webview to
     * null.
     */
    @Override
    public void setUrl(String url) {
        if (webview != null) {
            tempUrl = url;
            webview.loadUrl(url);
        }
    }

    /**
     * JSONObject.quote turns the token into an escaped JavaScript string literal, so quotes or
     * backslashes in it cannot break the call to the page's refreshToken function.
     */
    @Override
    public void setFDToken(String token) {
        webview.loadUrl("javascript:refreshToken("+JSONObject.quote(token)+")");
    }

    /**
     * Handles plain string events on the main thread. Empty strings are dropped, and only
     * "vote_finished_succ" is acted on, by calling the page's changeVoteState function.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        if (event.equals("vote_finished_succ")) {
            webview.loadUrl("javascript:changeVoteState()");
        }
    }

    /**
     * Back always finishes when the icon is visible. When it is hidden (the current page differs
     * from tempUrl), back goes to the page's history instead. In both cases the key is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK ){
            if ( ivBack.getVisibility() == View.VISIBLE ) {
                Goback();
            } else {
                webview.pageGoBack();
            }
            return true;
        }
        return super.onKeyDown( keyCode, event );
    }

    /**
     * Index 0 opens the system file picker and index 1 opens the camera. The chooser dialogs
     * compare items[which] to these entries by text.
     */
    private String[] items = { "文件管理", "拍照" };
    /**
     * Path of the last long screenshot, held in a field so the share dialog's callbacks can read
     * it after webSharePicture returns.
     */
    String fileName = null;
    /**
     * 调用系统相册选择图片
     * 调用系统照相机拍摄图片
     * @param uploadMsg
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        // The callback is stored before the dialog shows, so the picker result or the camera flow
        // can deliver to it later. Cancelling the dialog clears it without delivering any value.
        YLWLog.d(TAG, "openFileChooserImpl: " + 1);
        mUploadMessage = uploadMsg;
        YLWLog.d(TAG, "openFileChooserImpl: " + 2);
        new AlertDialog.Builder(this)
                .setItems( items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface di, int which) {
                        if( items[which].equals(items[0])){
                            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            i.setType("*/*");
                            // This result comes back as FILECHOOSER_RESULTCODE, which
                            // onActivityResult handles only below API 21.
                            EduWebViewAty.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
                        }else if( items[which].equals(items[1])){
                            takeCamera();
                        }
                        di.dismiss();
                    }
                } )
                .setOnCancelListener( new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface di) {
                        YLWLog.d(TAG, TAG + " # " + "onCancel");
                        mUploadMessage = null;
                        di.dismiss();
                    }
                }).show();

        YLWLog.d(TAG, "openFileChooserImpl: " + 3);
    }

    /**
     * Launches only when some app can handle image capture. The photo URI goes in EXTRA_OUTPUT, so
     * the camera writes the full image to mCurrentPhotoPath instead of returning a thumbnail.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null ) {
            // Create the File where the photo should go
            File photoFile = null;
            Uri photoURI = null;
            try {
                photoFile = createImageFile();

                photoURI = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, "com.welvenia.basic.fileprovider", photoFile) : Uri.fromFile(photoFile);

            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_GET_THE_THUMBNAIL);
        }
    }

    /**
     * Below API 23 permissions are granted at install time, so the camera opens directly.
     * Otherwise camera and storage are requested with code 1, and the answer continues in
     * onRequestPermissionsResult.
     */
    private void takeCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                //先判断有没有权限 ，没有就在这里进行权限的申请
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }else {
                //说明已经获取到摄像头权限了
                dispatchTakePictureIntent();
            }
        }else {
            dispatchTakePictureIntent();
        }
    }

    /**
     * Only the first result, the camera permission, decides the outcome. A refusal cancels the
     * pending callbacks so the page's file input is not left waiting.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchTakePictureIntent();
            } else {
                cancelUploadCallbacks();
            }
        }
    }

    /**
     * The array callback gets an empty array and the single callback gets null. Both fields are
     * cleared so a late result cannot deliver a second time.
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
     * @throws IOException 创建一个图片文件
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name is "JPEG_" plus a yyyyMMdd_HHmmss stamp. createTempFile adds a unique random
        // part and ".jpg", so two captures in the same second still get different files.
        String imageFileName = "JPEG_" + timeStamp + "_";

        // The folder sits in external storage and is created on first use.
        File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/don_test/");
        if (!path.exists()) {
            path.mkdirs();
        }
        File file = File.createTempFile(imageFileName, ".jpg", path);
        mCurrentPhotoPath = file.getAbsolutePath();
        return file;
    }
    /**
     * 处理Android 5.0+
     * @param uploadMsg
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        // Same dialog as openFileChooserImpl, but the picker allows multiple selection. Here
        // cancelling delivers an empty array, which ends the page's pending file request.
        uploadMessage = uploadMsg;
        YLWLog.d(TAG, "openFileChooserImplForAndroid5: "+1);
        new AlertDialog.Builder(this)
                .setItems( items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface di, int which) {
                        if( items[which].equals(items[0])){
                            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            i.setType("*/*");
                            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                            chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
                            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                            // The picker is wrapped in an ACTION_CHOOSER intent with a title, and
                            // its result returns under REQUEST_SELECT_FILE.
                            EduWebViewAty.this.startActivityForResult(chooserIntent,REQUEST_SELECT_FILE);
                        }else if( items[which].equals(items[1])){
                            takeCamera();
                        }
                        di.dismiss();
                    }
                } )
                .setOnCancelListener( new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface di) {
                        YLWLog.d(TAG, TAG + " # " + "onCancel");
                        uploadMessage.onReceiveValue(new Uri[0]);
                        uploadMessage = null;
                        di.dismiss();
                    }
                }).show();
        YLWLog.d(TAG, "openFileChooserImplForAndroid5: "+2);
    }

    /**
     * 处理照相机返回的图片
     * @param path
     */
    private void setTakePicResult(String path) {

        //压缩
        final File file = new File(path);
        // Nothing happens unless the capture file exists. A loading indicator covers the
        // compression, which runs as a single task.
        if (file.exists()) {
            showLoading("");
            Flora.with(this)
                    .maxFileSize(400)
                    .compressTaskNum(1)
                    .safeMemory(2)
                    .diskDirectory(MyApplication.getApp().getTempFile())
                    .load(file).
                    compress(new Callback<String>() {
                @Override
                public void callback(String filePath) {
                    hideLoading();
                    // A media-scan broadcast makes the photo visible to gallery apps. The URI
                    // delivered to the page is built from the captured file's path.
                    Uri uri = Uri.fromFile(file);
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    sendBroadcast(intent);
                    Uri photoURI = Uri.fromFile(file);
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(new Uri[]{photoURI});
                    } else if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(photoURI);
                    }
                    uploadMessage = null;
                    mUploadMessage = null;
                }
            });
        }
    }

    /**
     * The camera code is checked first on every API level. An OK result goes to compression and
     * delivery. Otherwise any partial file is deleted and the callbacks are cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if(requestCode == REQUEST_GET_THE_THUMBNAIL){
            if (resultCode == RESULT_OK){
                setTakePicResult(mCurrentPhotoPath);
            } else {
                File file = new File(mCurrentPhotoPath);
                YLWLog.d(TAG, TAG + " # " + "file=" + file.exists());
                if ( file.exists() ) {
                    file.delete();
                }
                cancelUploadCallbacks();
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Android API >= 21
            if( requestCode == REQUEST_SELECT_FILE ) {
                if(uploadMessage == null || intent == null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                    return;
                }
                // A single pick arrives as getData and is parsed by FileChooserParams.parseResult.
                // A multi-pick arrives as ClipData, and each item's URI is copied: three picked
                // files give a Uri[3].
                if(intent.getData() != null){
                    uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                } else if(intent.getClipData() != null){
                    Uri[] files = new Uri[intent.getClipData().getItemCount()];
                    for (int i = 0;i < intent.getClipData().getItemCount();i++){
                        files[i] = intent.getClipData().getItemAt(i).getUri();
                    }
                    uploadMessage.onReceiveValue(files);
                }
                uploadMessage = null;
            }
        } else{
            // 兼容Android 5.0之前 上传图片的onActivityResult()方法
            if( requestCode == FILECHOOSER_RESULTCODE ) {
                if(mUploadMessage == null || intent == null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                    return;
                }
                // Only an OK result with data yields a URI; a cancelled picker delivers null.
                Uri uri = (intent == null || resultCode != RESULT_OK ? null : intent.getData() );
                mUploadMessage.onReceiveValue( uri );
                mUploadMessage = null;
            } else {
                // Below API 21, any request code other than FILECHOOSER_RESULTCODE reaches this
                // toast, including the camera code already handled above.
                MyApplication.getInstance().ShowToast("Failed to Upload Image");
            }
        } // end of if Build.VERSION...
    }

    /**
     * 接受js回传的消息,页面传递值回原生使用
     */
    private void bridge() {
        // Messages sent to "submitFromWeb" are only logged; all other page messages go to the
        // default handler below.
        webview.registerHandler("submitFromWeb", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                YLWLog.d("TAG","接收到的消息：" + data);
            }

        });
        webview.setDefaultHandler(new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                YLWLog.d("TAG","DefaultHandler接收全部来自web的数据：" + data);

                try {
                    // Plain keywords ("share", "white", "black", "goBack") are checked before JSON
                    // parsing. Other than "goBack", they then fail to parse as JSON, and that
                    // error is caught below.
                    if ("share".equals(data)){
                        // Tapping a platform here only records shareType. Auto-dismiss is off, so
                        // only cancel closes the dialog.
                        new ShareDialog.Builder(EduWebViewAty.this)
                                .setAutoDismiss(false)
                                .setListener(new ShareDialog.OnListener() {
                                    @Override
                                    public void wechatShare(BaseDialog dialog) {
                                        shareType = 1;
                                    }

                                    @Override
                                    public void qqShare(BaseDialog dialog) {
                                        shareType = 0;
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                    if (!TextUtils.isEmpty(data)) {
                        if ("white".equals(data)) {
                            ivBack.setImageResource(R.drawable.ic_arrow_small_left_ffffff_25_25);
                        } else if ("black".equals(data)) {
                            ivBack.setImageResource(R.drawable.ic_arrow_small_left_002fa7);
                        }
                    }
                    // Returns early, so no reply is sent to the page for "goBack".
                    if (!TextUtils.isEmpty(data) && "goBack".equals(data)) {
                        Goback();
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws when "goNext" is missing, so non-JSON text or objects
                    // without it end in the catch blocks and still get the reply at the end.
                    String goNext = jsonObject.getString("goNext");
                    Bundle bundle = new Bundle();
                    YLWLog.d("TAG",goNext);
                    // Hands the raw message and formActivityResultType back to the caller with
                    // result code 1, then finishes through Goback.
                    if (goNext.equals("选择发布范围")) {
                        Intent intent = new Intent();
                        //把返回数据存入Intent
                        intent.putExtra("data", data);
                        intent.putExtra("formActivityResultType", formActivityResultType);
                        //设置返回数据
                        setResult(1, intent);
                        //关闭Activity
                        Goback();
                    } else if (goNext.equals("文件选择")) {
                        String selectType = jsonObject.getString("url");
                        if (selectType.equals("image")) {
                        } else if (selectType.equals("text")) {
                        }
                    } else if (goNext.equals("附件下载")) {
                        bundle.putString("url", jsonObject.getString("url"));
                        // Opens the attachment viewer with the page-given URL, using request code
                        // 1.
                        NewIntentUtil.haveResultNewActivity(EduWebViewAty.this, ToViewWPDAty.class, 1, bundle);
                    } else if (goNext.equals("在线投票")) {
                        String flag = jsonObject.getString("flag");
                        String rid = jsonObject.getString("rid");
                        // These locals named type and cid shadow the fields of the same names;
                        // within this branch they hold the page's JSON values.
                        String type = jsonObject.getString("type");
                        String stype = jsonObject.getString("stype");
                        if (type.equals("0")) {
                            String cid = jsonObject.getString("cid");
                            //进入单独投票Activity
                            String status = jsonObject.getString("status");
                            // A status of "12" shows a one-button dialog and returns, so no reply
                            // is sent to the page in that case.
                            if ("12".equals(status)) {
                                TextDialog dialog = new TextDialog(EduWebViewAty.this);
                                dialog.initSingleTitleTextAndButton("", "该投票已被关闭，不可操作",
                                        "我知道了", new ClickCallBack() {
                                            @Override
                                            public void onClick() {
                                                dialog.dismiss();
                                            }
                                        });
                                dialog.show();
                                return;
                            }
                            String htrecord = jsonObject.getString("htrecord");
                            if (htrecord.equals("0")) {
                                //进入投票详情
                                Intent intent = new Intent();
                                intent.putExtra("id", rid);
                                intent.putExtra("vote_uid", "");
                                intent.putExtra("webview_into_vote", true);//web进入投票
                                intent.putExtra("stype", stype);
                                // The Intent is built only to collect the extras; its Bundle is
                                // what the vote details screen receives.
                                NewIntentUtil.haveResultNewActivity(EduWebViewAty.this, VoteDetailsActivity.class, 1, intent.getExtras());
                            } else if (htrecord.equals("1")) {
                                //进入老师帮助学生进行投票首页
                                bundle.putString("rid", rid);
                                bundle.putString("classId", cid);
                                NewIntentUtil.haveResultNewActivity(EduWebViewAty.this, TeacherHelpStudentVoteAty.class, 1, bundle);
                            }
                        } else if (type.equals("1")) {
                            bundle.putString("id", rid);
                            // loadFlag is 0 when stype is "1" and 1 for any other stype.
                            boolean isList = "1".equals(stype) ? true : false;
                            bundle.putInt("loadFlag", isList ? 0 : 1);
                            NewIntentUtil.haveResultNewActivity(EduWebViewAty.this, VotingStatisticsAty.class, 1, bundle);
                        }
                    } else if ("token过期请求续约".equals(goNext)) {
                        // Builds a login request from the stored account, the MD5 of the stored
                        // password and device details. The presenter's answer arrives in
                        // setFDToken, which hands the new token to the page.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("account", MyApplication.getInstance().getAccount());
                        map.put("version", "2.6.1");
                        map.put("pwd", ToolsUtil.md5(MyApplication.getInstance().getUserPw()));
                        map.put("code", String.valueOf(0));
                        map.put("client", 2);
                        map.put("no", DeviceCodeUtil.getDeviceUUID(EduWebViewAty.this));
                        map.put("cn", DeviceCodeUtil.getDeviceName());
                        map.put("so", DeviceCodeUtil.getDeviceVersion());
                        map.put("md5", MyApplication.getInstance().getApkMd5());
                        mPresenter.getFDToken(map);
                    } else if("webShare".equals(goNext)){//网页分享单个
                        YLWLog.d("WEBSHARE======");
                        // "data" holds the share fields as JSON text. Because getString also turns
                        // a nested object into text, a nested object works here too.
                        String data_ = jsonObject.getString("data");
                        JSONObject jsonObject1 = new JSONObject(data_);
                        String title = jsonObject1.getString("title");
                        String content = jsonObject1.getString("content");
                        String image = jsonObject1.getString("image");
                        String url = jsonObject1.getString("url");

                        webShare(title,content,image,url);
                    }else if("cutScreen".equals(goNext)){
                        webSharePicture();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sent after every path that does not return early, including after caught parse
                // errors.
                function.onCallBack("DefaultHandler收到Web发来的数据，回传数据给你");
            }
        });
    }

    /**
     *长图分享
     */
    private void webSharePicture() {

        // The bitmap height is the content height times the zoom, rounded. Example: 2000 × 1.5 +
        // 0.5 gives 3000. At 4 bytes per ARGB_8888 pixel, a 1080-wide capture of that height needs
        // about 13 MB.
        @SuppressWarnings("deprecation")
        float scale = webview.getScale(); //得到缩放倍数
        int bmHeight = (int) (webview.getContentHeight() * scale + 0.5); // 内容的高度乘以缩放倍数就是bitmap的高
        Bitmap bitmap = Bitmap.createBitmap(webview.getWidth(), bmHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        webview.draw(canvas);
        FileOutputStream outStream;
        try {
            // The file name is fixed, so each capture overwrites the previous one. The bitmap is
            // recycled in finally whether or not writing succeeded.
            fileName = Environment.getExternalStorageDirectory().getPath() + "/long_webshare.jpg";
            outStream = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }


        // The share dialog opens even if saving failed, and it passes the fileName path to the
        // chosen platform.
        new ShareDialog.Builder(this)
                .setAutoDismiss(false)
                .setListener(new ShareDialog.OnListener() {
                    @Override
                    public void wechatShare(BaseDialog dialog) {
                        PlatformShareManager platformShareManager = new PlatformShareManager(EduWebViewAty.this);
                        platformShareManager.shareWechat("","",fileName);
                        dialog.dismiss();
                    }

                    @Override
                    public void qqShare(BaseDialog dialog) {
                        PlatformShareManager platformShareManager = new PlatformShareManager(EduWebViewAty.this);
                        platformShareManager.shareQQ("", "",fileName);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The page's title, content, image and URL are shared as a link on the Wechat.NAME or QQ.NAME
     * platform, and the dialog closes after either choice.
     */
    private void webShare(String title, String content, String image, String url) {
        YLWLog.d("TAG","Webshare=====>");
        new ShareDialog.Builder(this)
                .setAutoDismiss(false)
                .setListener(new ShareDialog.OnListener() {
                    @Override
                    public void wechatShare(BaseDialog dialog) {
                        PlatformShareManager platformShareManager = new PlatformShareManager(EduWebViewAty.this);
                        platformShareManager.shareLink(title, content, image, url, Wechat.NAME);
                        dialog.dismiss();
                    }

                    @Override
                    public void qqShare(BaseDialog dialog) {
                        PlatformShareManager platformShareManager = new PlatformShareManager(EduWebViewAty.this);
                        platformShareManager.shareLink(title, content, image, url, QQ.NAME);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 重写 返回 事件
     */
    private void Goback() {
        // Posts EduEvent(509) before finishing, so subscribers hear about the exit. The back icon,
        // the back key, the "goBack" message and the release-range return all use it.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    /**
     * 网页加载监听回调
     */
    private InterWebListener interWebListener = new InterWebListener() {
        // Both web clients report to this one listener. Only error type 1001 shows the network
        // error toast; other types are ignored.
        @Override
        public void hindProgressBar() {
            progress.hide();
        }

        @Override
        public void showErrorView(int type) {
            switch (type){
                case 1001:
                    //网络异常
                    MyApplication.getInstance().ShowToast(EduWebViewAty.this.getString(R.string.str_net_err));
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
            // Forwards the page's load progress to the bar that getData shows and hindProgressBar
            // hides.
            progress.setWebProgress(newProgress);
        }

        @Override
        public void onPageFinished(String url) {

        }
    };

    /**
     * Routes the page's permission and file chooser requests to this activity's handlers.
     */
    private class EduX5WebChromeClient extends X5WebChromeClient {
        public EduX5WebChromeClient(com.tencent.smtt.sdk.WebView webView, Context activity) {
            super(webView, activity);
        }


        @Override
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            super.onPermissionRequest(permissionRequest);
            YLWLog.d("", "|> onPermissionRequest");
            final PermissionRequest request = permissionRequest;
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

        // for Android < 3.0
        @Override
        public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> uploadMsg) {
            YLWLog.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg)");
            // Every openFileChooser overload hands its single-URI callback to openFileChooserImpl;
            // the accept type and capture hints are not used.
            openFileChooserImpl(uploadMsg);
        }

        // for Android > 3.0
        @Override
        public void openFileChooser(com.tencent.smtt.sdk.ValueCallback valueCallback, String acceptType) {
            YLWLog.d(TAG, "openFileChoose( ValueCallback uploadMsg, String acceptType )");
            openFileChooserImpl(valueCallback);
        }

        //for andorid 4.1
        @Override
        public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            YLWLog.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            openFileChooserImpl(valueCallback);
        }

        //For Android > 5.0
        @Override
        public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the web view that this app will call filePathCallback itself,
            // through onActivityResult, the camera flow or a cancel.
            openFileChooserImplForAndroid5(filePathCallback);
            return true;
        }
    }

    /**
     * Keeps the back icon in step with navigation as each page finishes loading.
     */
    private class EduX5WebViewClient extends JsX5WebViewClient {
        public EduX5WebViewClient(X5WebView webView, Context context) {
            super(webView, context);
        }

        @Override
        public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
            super.onPageFinished(webView, url);
            // The loaded URL is decoded before the exact comparison with tempUrl. Any other page
            // hides the back icon, so onKeyDown then goes to page history.
            String decodedUrl = URLDecoder.decode(url);
            if (!tempUrl.equals(decodedUrl)) {
                ivBack.setVisibility(View.GONE);
            } else {
                ivBack.setVisibility(View.VISIBLE);
            }
            // The base URL followed by "#/" always shows the icon, even when it differs from
            // tempUrl.
            if (url.equalsIgnoreCase(MyApiService.BASE_URL + "#/")) {
                ivBack.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onLoadResource(com.tencent.smtt.sdk.WebView webView, String url) {
            super.onLoadResource(webView, url);
            YLWLog.d("WebView3:" + webView.getUrl() + "\\n URL3:" + url);
        }

    }

    @Override
    protected void onDestroy() {
        // The view is detached from its parent before destroy and removeAllViews. The field is
        // then set to null, so setUrl ignores any late presenter callback. Exceptions are logged,
        // and super.onDestroy always runs.
        if (webview != null) {
            if (null != webview) {
                try {
                    if (null != webview) {
                        ViewGroup viewGroup = ((ViewGroup) webview.getParent());
                        if (null != viewGroup) {
                            viewGroup.removeView(webview);
                        }
                        webview.removeAllViews();
                        webview.destroy();

                        webview = null;
                    }
                } catch (Exception ignored) {
                    YLWLog.e("X5WebViewActivity", ignored.getMessage());
                }

            }

        }
        super.onDestroy();
    }
}
