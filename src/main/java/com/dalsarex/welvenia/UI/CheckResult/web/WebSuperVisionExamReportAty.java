/*
 * Hosts a JS-bridge WebView that shows a report page picked by the integer `type`, builds that
 * page's query string from the launching bundle, and lets the page open native detail screens.
 * `initView` copies the intent's "bundle" extra into fields and wires up the settings, the chrome
 * client, `MyWebViewClient` and the bridge handlers. `getData` reads those fields: it either loads
 * a passed-in URL with the token appended, or fetches a list of configured URLs and loads the
 * entry whose type matches. File inputs on the page go through a two-choice dialog (file picker or
 * camera). The pending WebView callback is held in `uploadMessage` or `mUploadMessage` until
 * `onActivityResult` or the permission result completes it. An EventBus string event lets another
 * screen make the page refresh its vote state.
 */
package com.dalsarex.welvenia.UI.CheckResult.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.imagecompress.Flora;
import com.dalsarex.welvenia.Base.imagecompress.callback.Callback;
import com.dalsarex.welvenia.Interface.ClickCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.MainData.SchoolNotify;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.ShareDialog;
import com.dalsarex.welvenia.UI.Examine.activity.ExamDetailAty;
import com.dalsarex.welvenia.UI.Examine.activity.FlowPartrolHisDetailAty;
import com.dalsarex.welvenia.UI.Examine.activity.PerForErrorDetailAty;
import com.dalsarex.welvenia.UI.MainTool.activity.AddressActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.ClassPerformanceAty;
import com.dalsarex.welvenia.UI.MainTool.activity.TypeParticularsAty;
import com.dalsarex.welvenia.UI.MainUser.activity.AppedDetailsActivity;
import com.dalsarex.welvenia.UI.ResponsInve.activity.ResponsInveAty;
import com.dalsarex.welvenia.UI.StuPerformance.activity.ApplyDetailActivity;
import com.dalsarex.welvenia.UI.StuPerformance.activity.PersonFunctionalCheckResultActivity;
import com.dalsarex.welvenia.Utils.LongPic.DrawLongPictureUtil;
import com.dalsarex.welvenia.Utils.LongPic.ImageUtil;
import com.dalsarex.welvenia.Utils.LongPic.Info;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.mvp.vote.view.TeacherHelpStudentVoteAty;
import com.dalsarex.welvenia.mvp.vote.view.VoteDetailsActivity;
import com.dalsarex.welvenia.mvp.vote.view.VotingStatisticsAty;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every setting, load, bridge handler and client hangs off the bound `webview`. Nearly all state
 * lives in fields that `initView` fills and later callbacks read.
 */
public class WebSuperVisionExamReportAty extends BaseRequActivity {

    @BindView(R.id.class_find_layout)
    RelativeLayout mRlRoot;
    /**
     * Receives every `loadUrl` call and both bridge handlers, and is drawn into a bitmap by
     * `share`.
     */
    @BindView(R.id.webview)
    BridgeWebView webview;
    /**
     * Its visibility is switched by `isShowBackIcon` and by `onPageFinished`. `onKeyDown` reads it
     * to choose between closing the screen and stepping back in the page history.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * The page address. `getData` branches on whether it is empty (null counts as empty for
     * `TextUtils`). `onPageFinished` compares finished URLs against it, and the permission handler
     * takes its host from it.
     */
    private String tempUrl = "";
    /**
     * Compared with `SchoolNotify.getType()` in `getData` to pick the configured URL. It also
     * selects which query parameters get appended.
     */
    private int type = 0;
    /**
     * Query values copied from the bundle. The ones read without a default (`uid`, `cid`,
     * `relationid`, `time`) stay null when absent, and would then be concatenated as the text
     * "null".
     */
    private String userId = "-1",token="",classId = "-1",  typeid,
            starttime, endtime, uid, relationid, cid, time;
    /**
     * Pending single-Uri callback for the `openFileChooser` variants. It is set in
     * `openFileChooserImpl` and cleared after a value is delivered or the dialog is cancelled.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * `shareType` is set by the share dialog buttons (1 or 0). `rtype` picks the index in type 19
     * and adds a parameter in type 28. `state` is sent as `state` or `atype` depending on type.
     */
    private int shareType, userType = 1,state,rtype;
    /**
     * `btns` adds `&btns=true` for type 27. `showBack` sets the back icon's starting visibility.
     */
    private boolean btns = false, showBack = true;
    /**
     * `getInt("from")` without a default returns 0 when the key is absent, so -1 survives only
     * until `initView` runs.
     */
    private int from = -1;
    /**
     * `isLoadSuccess` turns true in `onPageFinished` and is not reset in this class, so
     * `loadFindWeb` loads at most until the first page finishes. `isForceLoad` makes `getData`
     * load `tempUrl` without adding token parameters.
     */
    private boolean isLoadSuccess = false,isForceLoad=false;

    /**
     * Gives the base activity the layout id, which must contain the three bound views.
     */
    @Override
    public int setContentView() {
        return R.layout.aty_web_super_vision_exam_report;
    }

    /**
     * Handles request code 1, which comes only from `takeCamera`. `grantResults[0]` is the CAMERA
     * entry because CAMERA is first in the requested array. A value of 0 equals
     * `PERMISSION_GRANTED`, and then the camera intent that was held back starts.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==1){
            if (grantResults.length > 0 && grantResults[0]==0){
                dispatchTakePictureIntent();
            }else{
                // On denial, both pending callbacks are completed and cleared, so the page's file
                // input gets an answer instead of waiting.
                MyApp.getInstance().ShowToast("请允许育联网APP访问您的相机!");
                if (uploadMessage != null) {
                    // The Lollipop-style callback takes a `Uri` array, so "nothing chosen" is an
                    // empty array here, while the older callback gets null.
                    uploadMessage.onReceiveValue(new Uri[0]);
                    uploadMessage = null;
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
        }
    }

    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void initView() {
        token = MyApp.getInstance().getToken();
        userType = MyApp.getInstance().getUserType();
        // Passing the current field as the default keeps `type` at 0 when the key is missing. Type
        // 0 has no branch in `getData`.
        type = getIntent().getBundleExtra("bundle").getInt("type", type);
        userId = getIntent().getBundleExtra("bundle").getString("userId", "-1");
        classId = getIntent().getBundleExtra("bundle").getString("classId", "-1");
        btns = getIntent().getBundleExtra("bundle").getBoolean("btns", false);
        showBack = getIntent().getBundleExtra("bundle").getBoolean("showBack", true);
        isForceLoad = getIntent().getBundleExtra("bundle").getBoolean("isForceLoad", false);
        typeid = getIntent().getBundleExtra("bundle").getString("typeid", "-1");
        starttime = getIntent().getBundleExtra("bundle").getString("startTime", "");
        endtime = getIntent().getBundleExtra("bundle").getString("endTime", "");
        uid = getIntent().getBundleExtra("bundle").getString("uid");
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        relationid = getIntent().getBundleExtra("bundle").getString("relationid");
        // May be null or empty. In that case `getData` fetches the URL list instead of loading
        // directly.
        tempUrl = getIntent().getBundleExtra("bundle").getString("tempUrl");
        time = getIntent().getBundleExtra("bundle").getString("time");
        // `state`, `rtype` and `from` fall back to 0 when absent, because `getInt` without a
        // default returns 0.
        state = getIntent().getBundleExtra("bundle").getInt("state");
        rtype = getIntent().getBundleExtra("bundle").getInt("rtype");
        from = getIntent().getBundleExtra("bundle").getInt("from");
        WebViewBugUtil.assistActivity(this);


        isShowBackIcon(showBack);

        // Needed for `onEventMainThread` to receive posts. It is paired with the `unregister` in
        // `onDestroy` so the bus drops this activity when it is destroyed.
        EventBus.getDefault().register(this);


        WebSettings webSettings = webview.getSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // `MIXED_CONTENT_ALWAYS_ALLOW` lets an https page load http sub-resources.
            // `enableSlowWholeDocumentDraw` makes `draw()` render the whole document rather than
            // only the visible part, which the full-height capture in `share` depends on.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            //允许绘制整个网页内容
            WebView.enableSlowWholeDocumentDraw();
        }
        // JavaScript must be on for the JsBridge handlers and for the `changeVoteState` call in
        // `onEventMainThread`. DOM storage and database support let the page keep client-side
        // state within a session.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.setWebChromeClient(new WebChromeClient());

        // `LOAD_NO_CACHE` fetches every load from the network, so reports always reflect the
        // server's current data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //不使用缓存
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 启用内置缩放装置

        // Clears all Web Storage data at each start, so pages do not see values stored in earlier
        // sessions.
        WebStorage.getInstance().deleteAllData();

        //返回按钮
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goback();
            }
        });

        // Installs the bridge-aware client, which shows a loading dialog and switches the back
        // icon per page. This client replaces the default one, so any further page callbacks
        // belong in `MyWebViewClient`.
        webview.setWebViewClient(new MyWebViewClient(webview));
        // Replaces the plain chrome client set above. It adds permission handling and the
        // file-chooser hooks for both old and new WebView versions.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                Log.i("", "|> onPermissionRequest");
                runOnUiThread(new Runnable() {
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void run() {
                        Log.i("", "|> onPermissionRequest run");
                        Uri origin = request.getOrigin();
                        // Example: `tempUrl` host `a.example` and origin host `A.EXAMPLE` gives a
                        // grant. Origin host `b.example` gives a deny. A null or empty `tempUrl`
                        // makes `host` null, which also denies.
                        String host = TextUtils.isEmpty(tempUrl) ? null : Uri.parse(tempUrl).getHost();
                        if (origin != null && host != null && host.equalsIgnoreCase(origin.getHost())) {
                            request.grant(request.getResources());
                        } else {
                            request.deny();
                        }
                    }
                });

            }

            // These `openFileChooser` overloads carry no `@Override`. They are the signatures that
            // WebView versions before `onShowFileChooser` look up by name, so the parameter lists
            // must stay as they are. All three end in `openFileChooserImpl`.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                Log.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg)");
                openFileChooserImpl(uploadMsg);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                Log.d(TAG, "openFileChoose( ValueCallback uploadMsg, String acceptType )");
                openFileChooserImpl(uploadMsg);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                openFileChooserImplForAndroid5(filePathCallback);
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                Log.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
                openFileChooserImpl(uploadMsg);
            }
        });
        // Runs after the clients are installed, so the bridge handlers attach to the configured
        // WebView.
        bridge();
    }
    /**
     * Pending multi-Uri callback from `onShowFileChooser`. The camera path (`setTakePicResult`,
     * camera cancellation, permission denial) completes this one as well.
     */
    private ValueCallback<Uri[]> uploadMessage;
    /**
     * Request codes for `onActivityResult`. The value 1 is also used, separately, as the
     * permission request code in `takeCamera` and `onRequestPermissionsResult`.
     */
    private static final int REQUEST_SELECT_FILE = 2;
    private static final int FILECHOOSER_RESULTCODE = 1;
    private static final int REQUEST_GET_THE_THUMBNAIL = 3;
    private final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 4;
        public String TAG = "WebSuperVisionExamReportAty";
    /**
     * Set by `createImageFile` before the camera starts, and read back when
     * `REQUEST_GET_THE_THUMBNAIL` returns, to find or delete the photo.
     */
    private String mCurrentPhotoPath="";
    /**
     * Dialog entries: index 0 opens the system file picker, index 1 the camera. Both chooser
     * dialogs find the tapped entry by comparing it with these strings.
     */
    private String[] items = new String[]{"文件管理", "拍照"};


    /**
     * Older-WebView chooser. It keeps the callback, then offers the two choices. A file pick
     * returns under `FILECHOOSER_RESULTCODE`, with any MIME type allowed. The camera goes through
     * `takeCamera` and may first ask for permission.
     */
    private void openFileChooserImpl(final ValueCallback<Uri> uploadMsg) {
        Log.d(TAG, "openFileChooserImpl: 1");
        mUploadMessage = uploadMsg;
        Log.d(TAG, "openFileChooserImpl: 2");
        new AlertDialog.Builder(this)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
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
                Log.v(TAG, TAG + " # onCancel");
                mUploadMessage = null;
                dialog.dismiss();
            }
        }).show();

        Log.d(TAG, "openFileChooserImpl: 3");
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            Uri photoFile = null;
            try {
                // If file creation throws, the trace is printed and the intent still starts, with
                // a null output Uri.
                photoFile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, "com.welvenia.basic.fileprovider", createImageFile()) : Uri.fromFile(createImageFile());
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    photoFile);
            startActivityForResult(takePictureIntent, REQUEST_GET_THE_THUMBNAIL);
        }
    }
    /**
     * From API 23, CAMERA must be granted at runtime. If it is missing, camera and storage
     * permissions are requested with code 1, and `onRequestPermissionsResult` restarts
     * `dispatchTakePictureIntent` after a grant. Only CAMERA is checked before launching. Below
     * 23, install-time permissions apply and the camera starts directly.
     */
    private void takeCamera() {
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            }else {
                dispatchTakePictureIntent();
            }
        }else{
            dispatchTakePictureIntent();
        }
    }
    /**
     * Creates an empty JPEG under a fixed folder on external storage, creating the folder if
     * needed. The name is `JPEG_` plus a `yyyyMMdd_HHmmss` stamp plus `_`, with random characters
     * added by `createTempFile` before `.jpg`, so two shots within one second do not collide. The
     * path is stored for `onActivityResult`.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/don_test/");
        if (!storageDir.exists()){
            storageDir.mkdirs();
        }
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Save the path for use when the camera returns
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Lollipop-and-later chooser. A file pick goes through a system chooser with
     * `EXTRA_ALLOW_MULTIPLE`, so several files can come back as `ClipData` under
     * `REQUEST_SELECT_FILE`. The camera path returns under `REQUEST_GET_THE_THUMBNAIL`.
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        uploadMessage = uploadMsg;
        Log.d(TAG, "openFileChooserImplForAndroid5: 1");
            new AlertDialog.Builder(this)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (items[which].equals(items[0])) {
                                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                                contentSelectionIntent.setType("*/*");
                                contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                                startActivityForResult(chooserIntent, REQUEST_SELECT_FILE);
                            } else if (items[which].equals(items[1])) {
                                takeCamera();
                            }
                            dialog.dismiss();
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Log.v(TAG, TAG + " # onCancel");
                    // Cancelling the dialog completes the callback with an empty array, so the
                    // page's input is answered with "nothing selected".
                    uploadMessage.onReceiveValue(new Uri[0]);
                    uploadMessage = null;
                    dialog.dismiss();
                }
            }).show();
        Log.d(TAG, "openFileChooserImplForAndroid5: 2");

    }

    /**
     * `GONE` rather than `INVISIBLE`, so a hidden icon takes no layout space.
     */
    public void isShowBackIcon(boolean isShow)
    {
        if (isShow){
            ivBack.setVisibility(View.VISIBLE);
        }else{
            ivBack.setVisibility(View.GONE);
        }
    }

    /**
     * Loads `tempUrl` only while no page has finished loading yet, which turns a repeated call
     * into a no-op after the first success.
     */
    public void loadFindWeb()
    {
        if (!isLoadSuccess){
            webview.loadUrl(tempUrl);
        }
    }

    @Override
    public void getData() {
        if (!TextUtils.isEmpty(tempUrl)) {
            if (!isForceLoad){
                String space = tempUrl.contains("?") ? "&" : "?";
                tempUrl += space+"token=" + token+"&bang=1";
            }
            webview.loadUrl(tempUrl);
        } else {
            showDialog();
            Map<String, Object > map = new HashMap();
            map.put("client", 2);
            ToolsUtil.needLogicIsLoginForPost(this, "https://school-platform.example:32070/platform/som/student/config/webUrl", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    Log.i("TAG", "返回数据：" + returnStr);
                    dissMissDialog();
                    // The response's data field is turned back into JSON and parsed as a list of
                    // `SchoolNotify`. Each entry carries a type and a base URL.
                    BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                    List<SchoolNotify> urls = gsonUtil.fromJsonList(gson.toJson(base.getData()), SchoolNotify.class);
                    if (!BaseRequActivity.isListNull(urls)) {
                        // Scans for entries whose type equals `type`. Branches that `return`
                        // (types 1–4 and 20–27) stop at the first match. The other branches keep
                        // scanning, so several matching entries would each be loaded in turn, and
                        // the last load wins. A `type` with no branch here (such as 0) loads
                        // nothing.
                        for (int i1 = 0; i1 < urls.size(); i1++) {
                            if (urls.get(i1).getType() == type) {
                                // The base URL always gets `?token=...&bang=1`, so configured URLs
                                // are expected to carry no query string. Every branch below
                                // appends `&`-separated parameters to this.
                                String url = urls.get(i1).getUrl() + "?token=" + token+"&bang=1";
                                if (type == 1) {
                                    tempUrl = url + "&userType=" + userType;
                                    webview.loadUrl(tempUrl);
                                    return;
                                } else if (type == 2) {
                                    tempUrl = url + "&id=" + userId;
                                    webview.loadUrl(tempUrl);
                                    return;
                                } else if (type == 3) {
                                    tempUrl = url + "&id=" + userId;
                                    webview.loadUrl(tempUrl);
                                    return;
                                } else if (type == 4) {
                                    tempUrl = url + "&userType=" + userType + "&classID=" + classId;
                                    webview.loadUrl(tempUrl);
                                    return;
                                } else if (type == 5) {
                                    tempUrl = url;
                                    webview.loadUrl(tempUrl);
                                } else if (type == 6) {
                                    tempUrl = url;

                                    webview.loadUrl(tempUrl);
                                } else if (type == 7) {
                                    tempUrl = url;

                                    webview.loadUrl(tempUrl);
                                } else if (type == 8) {
                                    tempUrl = url;

                                    webview.loadUrl(tempUrl);
                                } else if (type == 9) {
                                    // `typeid` "1" adds `&btns=true`. It defaults to "-1" when the
                                    // bundle lacks it, so the plain `rid` form is the default.
                                    if (typeid.equals("1")) {
                                        tempUrl = url + "&rid=" + userId + "&btns=true";

                                    } else {
                                        tempUrl = url + "&rid=" + userId;

                                    }

                                    webview.loadUrl(tempUrl);
                                } else if (type == 10) {

                                    tempUrl = url;
                                    webview.loadUrl(tempUrl);
                                } else if (type == 11) {

                                    tempUrl = url;
                                    webview.loadUrl(tempUrl);
                                } else if (type == 12) {

                                    tempUrl = url;
                                    webview.loadUrl(tempUrl);
                                } else if (type == 13) {

                                    tempUrl = url;
                                    webview.loadUrl(tempUrl);
                                } else if (type == 14) {

                                    // Example: start `S`, end `E`, uid `U` gives
                                    // `url&type=2&start=S&end=E&uid=U`. Missing dates default to
                                    // empty strings, giving `&start=&end=`.
                                    tempUrl = url + "&type=2&start=" + starttime + "&end=" + endtime + "&uid=" + uid;
                                    webview.loadUrl(tempUrl);
                                } else if (type == 15) {

                                    tempUrl = url + "&cid=" + cid;
                                    webview.loadUrl(tempUrl);
                                } else if (type == 16) {

                                    tempUrl = url + "&cid=" + cid;
                                    webview.loadUrl(tempUrl);
                                } else if (type == 17) {

                                    tempUrl = url + "&cid=" + cid;
                                    webview.loadUrl(tempUrl);
                                } else if (type == 18) {

                                    tempUrl = url + "&state=" + state+"&relationid=" + relationid+"&time=" + time;
                                    Log.i("TAG", "检查结果报告返回网页链接：");
                                    webview.loadUrl(tempUrl);
                                } else if (type == 19) {
                                    // Maps `rtype` 1, 2, 3 to `index` 0, 1, 2; any other `rtype`
                                    // keeps `index` 0. The bundle fields are reused under other
                                    // names: `state` as `atype`, `relationid` as `year`, `time` as
                                    // `num`.
                                    int index = 0;
                                    if (rtype == 1){
                                        index = 0;
                                    }else if (rtype == 2){
                                        index = 1;
                                    }else if (rtype == 3){
                                        index = 2;
                                    }
                                    tempUrl = url + "&atype=" + state + "&year=" + relationid+ "&num=" + time+ "&rtype=" + rtype+ "&index=" + index;
                                    Log.i("TAG", "量化考核返回网页链接：");
                                    webview.loadUrl(tempUrl);
                                } else if (type == 20) {
                                    tempUrl = url + "&userType=" + userType;
                                    webview.loadUrl(tempUrl);
                                    return;
                                }else if (type == 21) {
                                    tempUrl = url + "&userType=" + userType;
                                    webview.loadUrl(tempUrl);
                                    return;
                                }else if (type == 22) {
                                    tempUrl = url + "&userType=" + userType;
                                    webview.loadUrl(tempUrl);
                                    return;
                                }else if (type == 23) {
                                    tempUrl = url + "&userType=" + userType;
                                    webview.loadUrl(tempUrl);
                                    return;
                                }else if (type == 24) {
                                    tempUrl = url + "&userType=" + userType;
                                    webview.loadUrl(tempUrl);
                                    return;
                                }else if (type == 25) {
                                    tempUrl = url + "&userType=" + userType;
                                    webview.loadUrl(tempUrl);
                                    return;
                                }else if (type == 26) {
                                    tempUrl = url + "&userType=" + userType;
                                    webview.loadUrl(tempUrl);
                                    return;
                                } else if (type == 27) {
                                    // `btns` is appended only when true, which gives `&btns=true`.
                                    // When false, the parameter is left out rather than sent as
                                    // false.
                                    if (btns)
                                        tempUrl = url + "&nid=" + cid + "&btns=" + btns;
                                    else
                                        tempUrl = url + "&nid=" + cid;

                                    webview.loadUrl(tempUrl);
                                    return;
                                }else if (type == 28) {
                                    tempUrl = url;
                                    // `rtype` 999 selects the publish-scope form by adding
                                    // `&type=0`. The web page's "选择发布范围" message then returns its
                                    // choice through `setResult`.
                                    if (rtype==999)
                                    {
                                    tempUrl+="&type=0";
                                        Log.i("YAG", "返回范围选择的链接：");
                                    }
                                    webview.loadUrl(tempUrl);
                                }else if (type == 29) {
                                    tempUrl = url;
                                    webview.loadUrl(tempUrl);
                                }else if (type == 30) {
                                    tempUrl = url;
                                    webview.loadUrl(tempUrl);
                                }else if (type == 31) {
                                    tempUrl = url;
                                    webview.loadUrl(tempUrl);
                                }else if (type ==32){
                                    tempUrl = url;
                                    webview.loadUrl(tempUrl);
                                }
                            }
                        }
                    }

                }

                // Not logged in: only the dialog is dismissed, and the WebView stays blank.
                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                // Request failure: the dialog closes and the error text is shown as a toast. No
                // page is loaded.
                @Override
                public void onFailure(String err) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ivBack.getVisibility() == View.VISIBLE)
                Goback();
            else
                webview.goBack();              //后退
            return true;              //已处理
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Shared exit path for the icon, the back key, the bridge "goBack" message and the
     * publish-scope result.
     */
    private void Goback() {
        finish();
    }

    /**
     * Does nothing if the photo file is missing, which leaves the callback pending. Otherwise it
     * runs the compression task behind a loading dialog. When it finishes, it asks the media
     * scanner to index the photo and hands the original file's Uri (not the callback string) to
     * `uploadMessage`.
     */
    private void setTakePicResult(String photoPath){
        final File file = new File(photoPath);
        if (file.exists()){
            showDialog();
            Flora.with(this).maxFileSize(400).compressTaskNum(1).safeMemory(2).diskDirectory(MyApp.getApp().getTempFile()).load(file).compress(new Callback<String>() {
                @Override
                public void callback(String s) {
                    dissMissDialog();
                    Uri localUri = Uri.fromFile(file);
                    Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                    sendBroadcast(localIntent);
                    Uri result = Uri.fromFile(file);
                    uploadMessage.onReceiveValue(new Uri[]{result});
                    uploadMessage = null;
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);


        if (requestCode == REQUEST_GET_THE_THUMBNAIL) {
            if (resultCode == RESULT_OK) {
                // On a non-OK camera result, the empty file that `createImageFile` made is
                // deleted. The page then gets an empty array, meaning no file.
                setTakePicResult(mCurrentPhotoPath);
            } else {
                File file = new File(mCurrentPhotoPath);
                Log.v(TAG, TAG + " # file=" + file.exists());
                if (file.exists()) {
                    file.delete();
                }
                uploadMessage.onReceiveValue(new Uri[0]);
                uploadMessage = null;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null && intent == null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }else if (uploadMessage != null && intent != null) {

                    // A single pick comes back in `getData()`, and `parseResult` turns it into a
                    // one-element array, or null when the result is not OK. A multi-pick comes
                    // back as `ClipData`. If the intent has neither, the callback is cleared
                    // without a value.
                    if (intent.getData() != null) {
                        uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    } else if (intent.getClipData() != null) {
                        // Example: three files in `ClipData` give a `Uri` array of length 3,
                        // filled in `ClipData` order.
                        Uri[] uris = new Uri[intent.getClipData().getItemCount()];
                        for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                            uris[i] =  intent.getClipData().getItemAt(i).getUri();
                        }
                        uploadMessage.onReceiveValue(uris);
                    }
                    uploadMessage = null;
                }else{
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null && intent == null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }else if (mUploadMessage != null && intent != null) {
                // A non-OK result delivers null even when the intent carries data.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }else{
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        } else
            MyApp.getInstance().ShowToast("Failed to Upload Image");

    }

    /**
     * Two handlers. "submitFromWeb" only logs what it receives. The default handler takes every
     * other message: the literal strings "share" and "goBack", or a JSON object whose `goNext`
     * names the native screen to open.
     */
    private void bridge()
    {
        webview.registerHandler("submitFromWeb", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("TAG", "接收到的消息：" + data);
            }

        });
        webview.setDefaultHandler(new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "DefaultHandler接收全部来自web的数据：" + data);
                JSONObject jsonObject;
                try {

                        // Shows the share dialog, whose buttons only record `shareType`. Then
                        // execution continues into the JSON parse. That parse fails on the text
                        // "share", and the exception is caught, so the reply at the end is still
                        // sent.
                        if (data.equals("share")) {

                            new ShareDialog.Builder(WebSuperVisionExamReportAty.this)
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
                        // Closes the screen and returns before the reply at the end, so the page's
                        // JavaScript callback gets no answer for "goBack".
                        if (!TextUtils.isEmpty(data) && "goBack".equals(data)) {
                            Goback();
                            return;
                        }

                        // Any non-JSON message, or JSON without `goNext`, throws `JSONException`.
                        // It is caught below and the reply is still sent.
                        jsonObject = new JSONObject(data);
                        String goNext = jsonObject.getString("goNext");
                        Bundle bundle = new Bundle();
                        Log.e("TAG", "" + goNext);

                                if (goNext.equals("班级通讯录")) {
                                    NewIntentUtil.noParamtoNewActivity(WebSuperVisionExamReportAty.this, AddressActivity.class);
                                } else if (goNext.equals("选择发布范围")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("data", data);
                                    setResult(RESULT_FIRST_USER, intent);
                                    Goback();
                                } else if(goNext.equals("文件选择")){
                                    String url = jsonObject.getString("url");
                                    if (url.equals("image")){

                                    }else if (url.equals("text")){

                                    }
                                }else if(goNext.equals("附件下载")){
                                    // Opens the attachment viewer with the page's `url`. Like the
                                    // other native screens here, it starts with request code 1,
                                    // whose result this class does not handle.
                                    String url = jsonObject.getString("url");
                                    bundle.putString("url", url);
                                    NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class,1, bundle);
                                }else if(goNext.equals("考勤统计详情")){
                                    // The local `cid` and `type` hide the fields of the same name.
                                    // A numeric `type` of 1 opens the check-result screen with
                                    // fixed `state` 1 and `taskId` "0". A `type` of 0 opens the
                                    // attendance report. Any other value opens nothing.
                                    String cid = jsonObject.getString("cid");
                                    int type = jsonObject.getInt("type");
                                    bundle.putString("id", cid);
                                    if (type==1){
                                        bundle.putInt("state", 1);
                                        bundle.putString("taskId", "0");
                                        bundle.putString("relationid", cid);
                                        NewIntentUtil.haveResultNewActivity(WebSuperVisionExamReportAty.this, PersonFunctionalCheckResultActivity.class,1, bundle);
                                    }else if (type==0){
                                        NewIntentUtil.haveResultNewActivity(WebSuperVisionExamReportAty.this, AttendanceReportInfoActivity.class,1,bundle);
                                    }

                                }else if (goNext.equals("干部履职详情")) {
                                    String type = jsonObject.getString("type");
                                    String relateid = jsonObject.getString("relateid");
                                    Log.e("TAG", relateid + "干部");
                                    // Matches on the exact label text. Each case passes `relateid`
                                    // under the key that its target screen reads: `id`, `fid`,
                                    // `cid` (with type "1") or `aid`. The fourth label includes a
                                    // trailing space, so the page must send it with that space. An
                                    // unmatched label opens nothing.
                                    switch (type) {
                                        case "差错登记":
                                            bundle.putString("id", relateid);
                                            NewIntentUtil.haveResultNewActivity(WebSuperVisionExamReportAty.this, PerForErrorDetailAty.class, 1,bundle);
                                            break;
                                        case "被申诉":
                                            bundle.putString("fid", relateid);
                                            NewIntentUtil.haveResultNewActivity(WebSuperVisionExamReportAty.this, ApplyDetailActivity.class, 1,bundle);
                                            break;
                                        case "被投诉":
                                            bundle.putString("cid", relateid);
                                            bundle.putString("type", "1");
                                            NewIntentUtil.haveResultNewActivity(WebSuperVisionExamReportAty.this, AppedDetailsActivity.class,1, bundle);
                                            break;
                                        case "被追责 ":
                                            bundle.putString("aid", relateid);
                                            NewIntentUtil.haveResultNewActivity(WebSuperVisionExamReportAty.this, ResponsInveAty.class,1, bundle);
                                            break;
                                    }
                                } else if(goNext.equals("考核加扣分详情")){
                                    // Same target and fixed extras as attendance type 1, but the
                                    // relation id comes from `stuscoreid`.
                                    String stuscoreid = jsonObject.getString("stuscoreid");
                                    bundle.putInt("state", 1);
                                    bundle.putString("taskId", "0");
                                    bundle.putString("relationid", stuscoreid);
                                    NewIntentUtil.haveResultNewActivity(WebSuperVisionExamReportAty.this, PersonFunctionalCheckResultActivity.class,1, bundle);
                                } else if(goNext.equals("查看成绩单")){
                                    String classid = jsonObject.getString("classid");
                                    bundle.putString("cid", classid);
                                    NewIntentUtil.haveResultNewActivity(WebSuperVisionExamReportAty.this, ClassPerformanceAty.class,1, bundle);
                                } else if (goNext.equals("班级日志考核加扣分详情")) {
                                    String cid = jsonObject.getString("cid");
                                        // `classid` and `ruleid` are read only for the presence
                                        // check: `getString` throws when a key is missing, and
                                        // that skips navigation. Only `cid` reaches `startDetail`,
                                        // with fixed "0" and 0 arguments and a final 2.
                                        jsonObject.getString("classid");
                                        jsonObject.getString("ruleid");
                                        bundle.putString("fid", cid);

                                        ExamDetailAty.startDetail(WebSuperVisionExamReportAty.this, cid, "0", "0", "0", 0, "0", 2);

                                } else if (goNext.equals("奖惩荣誉详情")) {
                                    String rid = jsonObject.getString("rid");
                                    int type = jsonObject.getInt("type");
                                    bundle.putString("id", rid);
                                    // The numeric `type` is passed on as a string, because the
                                    // target screen receives it as a String extra.
                                    bundle.putString("type",type+"");
                                    NewIntentUtil.haveResultNewActivity(WebSuperVisionExamReportAty.this, TypeParticularsAty.class, 1,bundle);
                                } else if (goNext.equals("流动巡查记录")) {
                                    // The JSON `id` becomes `fcheckId`, the key the patrol detail
                                    // screen is given.
                                    String fcheckId = jsonObject.getString("id");
                                    bundle.putString("fcheckId", fcheckId);
                                    NewIntentUtil.haveResultNewActivity(WebSuperVisionExamReportAty.this, FlowPartrolHisDetailAty.class,1, bundle);
                                } else if (goNext.equals("在线投票")) {
                                    // `flag` is read only so that a message without it throws and
                                    // is skipped. `type` "0" is a class vote and `type` "1" opens
                                    // the statistics screen. Any other type opens nothing.
                                    jsonObject.getString("flag");
                                    String rid = jsonObject.getString("rid");
                                    String classId;
                                    String status;
                                    String type = jsonObject.getString("type");
                                    //0是班级投票需要判断跳转现在点详情还是等待助力页面
                                    if (type.equals("0")) {
                                        classId = jsonObject.getString("cid");
                                        status = jsonObject.getString("status");
                                        // `status` "12" shows a one-button notice and returns
                                        // early, which also skips the reply to the page.
                                        // Otherwise, `htrecord` "0" opens the vote details with an
                                        // empty `vote_uid`, and "1" opens the teacher-help screen
                                        // with the class id.
                                        if ("12".equals(status)) {
                                            TextDialog dialog = new TextDialog(WebSuperVisionExamReportAty.this);
                                            dialog.initSingleTitleTextAndButton("", "该投票已被关闭，不可操作", "我知道了", new ClickCallBack() {
                                                @Override
                                                public void onClick() {
                                                    dialog.dismiss();
                                                }
                                            });
                                            dialog.show();
                                            return;
                                        } else {
                                            String htrecord = jsonObject.getString("htrecord");
                                            if (htrecord.equals("0")) {
                                                bundle.putString("id", rid);
                                                bundle.putString("vote_uid", "");
                                                bundle.putBoolean("webview_into_vote", true);
                                                NewIntentUtil.haveResultNewActivity(WebSuperVisionExamReportAty.this, VoteDetailsActivity.class, 1,bundle);
                                            } else if (htrecord.equals("1")) {
                                                bundle.putString("rid", rid);
                                                bundle.putString("classId", classId);
                                                NewIntentUtil.haveResultNewActivity(WebSuperVisionExamReportAty.this, TeacherHelpStudentVoteAty.class,1, bundle);
                                            }
                                        }
                                    } else if (type.equals("1")) {
                                        bundle.putString("id", rid);
                                        NewIntentUtil.haveResultNewActivity(WebSuperVisionExamReportAty.this, VotingStatisticsAty.class,1, bundle);
                                    }
                                }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e)
                {
                e.printStackTrace();
                }
                // Every message that does not return early is answered with the same fixed text,
                // whatever was handled.
                function.onCallBack("DefaultHandler收到Web发来的数据，回传数据给你");
            }
        });

    }

    /**
     * 分享
     */
    private void share(int shareType) {
        showDialog();
        DrawLongPictureUtil drawLongPictureUtil = new DrawLongPictureUtil(this);

        drawLongPictureUtil.setListener(new DrawLongPictureUtil.Listener() {
            @Override
            public void onSuccess(String path) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("长图生成完成");
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(WebSuperVisionExamReportAty.this, "cc.shinichi.drawlongpicturedemo.fileprovider",
                                    new File(path));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            uri = Uri.fromFile(new File(path));
                        }
                        intent.setDataAndType(uri, "*/*");
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFail() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

            }
        });
        float scale = webview.getScale();
        // Bitmap height is the content height times the current zoom. Example: content height 2000
        // at scale 1.5 gives a 3000-pixel-tall bitmap as wide as the view. This relies on
        // `enableSlowWholeDocumentDraw` from `initView` to paint beyond the visible area.
        int webViewHeight = (int) (webview.getContentHeight() * scale);
        Bitmap bitmap = Bitmap.createBitmap(webview.getWidth(), webViewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        webview.draw(canvas);
        String fileName = null;
        try {
            try {
                FileOutputStream fos = null;
                // A fixed file name on external storage, so each capture overwrites the previous
                // one. JPEG quality 100 keeps the capture at full quality for the long-picture
                // step.
                fileName = Environment.getExternalStorageDirectory().getPath() + "/" + "webview_capture"
                        + ".jpg";
                fos = new FileOutputStream(fileName);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                Log.e("TAG", "截屏成功:");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {

            // Recycled in `finally`, so the large bitmap's memory is released even when writing
            // fails. It must not be used after this point.
            bitmap.recycle();

        }

        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), Environment.getExternalStorageDirectory().getPath(), fileName, null);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));

        Info info = new Info();
        info.setContent("测试");
        List<String> images = new ArrayList<>();
        // The image list stays empty if no file name was built, so the long picture would carry
        // only the text content.
        if (!TextUtils.isEmpty(fileName))
            images.add(fileName);
        info.setImageList(images);
        drawLongPictureUtil.setData(info);

        // Reads back the stored image's dimensions; index 1 is the height, which is only logged.
        int[] captureHeight = ImageUtil.getWidthHeight(fileName);
        Log.e("TAG", "captureHeight: " + captureHeight[1]);

        drawLongPictureUtil.startDraw();
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread. Only
     * "vote_finished_succ" has an effect: it calls the page's `changeVoteState` function so the
     * page can update its vote display. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String msg) {
        if (!TextUtils.isEmpty(msg) && msg.equals("vote_finished_succ")) {
            webview.loadUrl("javascript:changeVoteState()");
        }
    }

    /**
     * Unregisters after `super.onDestroy`, matching the registration in `initView`.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Extends the bridge client so bridge traffic keeps being handled through the super calls. It
     * adds the loading dialog per page load and decides the back icon's visibility from the
     * finished URL.
     */
    private class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shown for every load, including redirects and in-page navigations that start a new
            // page. `onPageFinished` dismisses it.
            showDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dissMissDialog();
            isLoadSuccess =true;
            if (!tempUrl.equals(url)) {

                ivBack.setVisibility(View.GONE);
            } else {

                ivBack.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling means a page with a certificate error does not load. The WebView then
            // reports the failure as an error rather than showing the content.
            handler.cancel();
        }

        /**
         * Load errors are not acted on. The loading dialog is dismissed only through
         * `onPageFinished`.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Keeps the bridge client's URL handling, which it needs to read messages sent from
            // the page. Any custom routing added here must still fall through to `super`.
            return super.shouldOverrideUrlLoading(view, url);
        }

    }
}
