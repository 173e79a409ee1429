/*
 * Hosts an H5 page in an X5 WebView and turns messages from that page into native actions. Launch
 * extras decide the first load: a ready URL is loaded directly, with the session token appended
 * unless forced, or else the presenter builds the URL and it arrives through setUrl. The bridge's
 * default handler reads each message from the page, usually a JSON object whose goNext value
 * selects a native screen, a share dialog, a token renewal or a result for the caller. File inputs
 * on the page are served by a picker or the camera. The pending upload callbacks sit in two fields
 * until onActivityResult, a permission result or a dialog cancel answers or clears them. After
 * each page load the back icon's visibility records whether the entry page is showing, and
 * onKeyDown reads that visibility to choose between closing and stepping back in web history.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.web;

import com.welvenia.basic.Utils.WebViewBugUtil;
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
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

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
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.PurchaseRequisitionAty;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.presenter.EduWebPresenter;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.ShareDialog;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.TypeParticularsAty;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.activity.PersonFunctionalCheckResultActivity;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.NewTeacherReportedCcAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyPersonalStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicySchoolStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTeamStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationPersonalStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationSchoolStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationTeamStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.vote.view.TeacherHelpStudentVoteAty;
import com.welvenia.teach.android.teachmanage.mvp.vote.view.VoteDetailsActivity;
import com.welvenia.teach.android.teachmanage.mvp.vote.view.VotingStatisticsAty;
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
import java.io.UnsupportedEncodingException;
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
 * Registered with ARouter under this path, which is how other modules open the page.
 */
@Route(path = "/teachManage/CheckResult/EduWebViewAty", name = "h5页面")
public class EduWebViewAty extends BaseActivity<IEduWebContract.Presenter> implements IEduWebContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.progress)
    WebProgress progress;
    @BindView(R.id.webview)
    X5WebView webview;


    /**
     * Entry URL of the page. Besides being loaded, it is the reference for the back-icon check in
     * onPageFinished and for the host check that grants page permission requests, so setUrl keeps
     * it in step with what was loaded.
     */
    private String tempUrl = "";
    private int type = 0;
    private String userId = "-1";
    private String token = "";
    private String classId = "-1";
    private int userType = 1;

    /**
     * Only passed through to the presenter when it builds the URL.
     */
    private boolean btns = false;

    private int shareType;

    /**
     * When false, the back icon is hidden at start and stays hidden after every page load.
     */
    private boolean showBack = true;
    private int from = -1;
    /**
     * When true, a supplied tempUrl is loaded exactly as given, without the token and bang
     * parameters being appended.
     */
    private boolean isForceLoad = false;

    public String TAG = EduWebViewAty.class.getSimpleName();

    /**
     * Path of the photo file the camera is asked to write; onActivityResult reads it to either
     * deliver that file or delete it.
     */
    private String mCurrentPhotoPath = "";


    private WebSettings webSettings;

    /**
     * The fields from here to cname only carry launch extras into the presenter call in getData.
     */
    private String time;
    private String uid;
    private String cid;
    private String relationid;

    private int state;
    private int rtype;

    private String typeid;
    private String starttime;
    private String endtime;
    private String cname;

    /**
     * Echoed back to the caller with the publish-range result, next to the raw message.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();


    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_edu_webview;
    }

    @Override
    protected IEduWebContract.Presenter setPresenter() {
        return new EduWebPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // The order matters. Extras must be read before initData uses showBack and before getData
        // reads tempUrl and isForceLoad. Bridge handlers are registered last, after the first load
        // has been requested.
        getIntentData();
        initData();
        getData();
        bridge();
    }

    private void getIntentData() {
        // Token and user type come from the application session rather than the extras, so they
        // belong to the logged-in user even when the caller passed none.
        token = MyApp.getInstance().getToken();
        userType = MyApp.getInstance().getUserType();


        Bundle bundle = getIntent().getExtras();
        // Extras arrive either flat on the intent or wrapped in a nested Bundle under the key
        // "bundle". When the key is present, or there are no flat extras at all, the nested Bundle
        // replaces the flat extras entirely.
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

            // A missing typeid becomes "-1", while missing start and end times become empty
            // strings.
            typeid = bundle.getString("typeid", "-1");
            starttime = bundle.getString("startTime", "");
            endtime = bundle.getString("endTime", "");


            uid = bundle.getString("uid");
            cid = bundle.getString("cid");
            relationid = bundle.getString("relationid");
            tempUrl = bundle.getString("tempUrl");
            time = bundle.getString("time");
            // getInt without a default gives 0 for a missing key, so state, rtype and from become
            // 0 here; this overrides from's initial -1 whenever any bundle was found.
            state = bundle.getInt("state");
            rtype = bundle.getInt("rtype");

            from = bundle.getInt("from");
            cname = bundle.getString("cname");

            formActivityResultType = bundle.getInt("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType());
        }
    }

    private void initData() {
        WebViewBugUtil.assistActivity(this);

        isShowBackIcon(showBack);

        createWebView();
    }

    private void createWebView() {
        // Renders the WebView on a hardware layer and draws its scrollbars over the content
        // instead of reserving space for them.
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Settings are applied before the clients are attached. Both clients receive the same
        // interWebListener, so progress and errors from either one reach the single progress bar.
        setWebSettings(webview);
        setWebViewClient(webview);
        setWebChromeClient(webview);
    }

    private void getData() {
        // With a ready URL, the tail "token=...&bang=1" is appended to whatever checkUrlFormat
        // returns; a token abc yields a URL ending in token=abc&bang=1. Without one, the presenter
        // is asked to build the URL from all launch parameters.
        if (!TextUtils.isEmpty(tempUrl)) {
            if (!isForceLoad) {
                tempUrl = StringUtils.checkUrlFormat(tempUrl) + "token=" + token + "&bang=1";
            }
            webview.loadUrl(tempUrl);
        } else {
            // The progress bar is shown explicitly only on the presenter path; on the direct path,
            // startProgress and hindProgressBar drive it from the clients.
            progress.show();
            progress.setColor(getResources().getColor(R.color.main_color));
            mPresenter.getWebViewUrl(tempUrl, type, token, userType, userId, typeid, starttime, endtime, uid, cid, state, relationid, time, rtype, btns, cname, classId);
        }
    }


    private void setWebSettings(X5WebView webView) {
        webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // enableSlowWholeDocumentDraw makes the platform WebView draw the whole document
            // rather than only its visible part, which webSharePicture needs to capture a long
            // image. The API exists from Lollipop on, hence the version check.
            WebView.enableSlowWholeDocumentDraw();
        }
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Every load bypasses the HTTP cache, and the next line clears all data held in the
        // platform's android.webkit WebStorage.
        webSettings.setCacheMode(webSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        WebStorage.getInstance().deleteAllData();
    }

    private void setWebChromeClient(X5WebView webView) {

        EduX5WebChromeClient mWebChromeClient = new EduX5WebChromeClient(webView, this);
        webView.setWebChromeClient(mWebChromeClient);
        mWebChromeClient.setWebListener(interWebListener);
    }

    private void setWebViewClient(X5WebView webView) {
        EduX5WebViewClient mWebViewClient = new EduX5WebViewClient(webView, this);
        webView.setWebViewClient(mWebViewClient);
        mWebViewClient.setWebListener(interWebListener);
    }

    public void isShowBackIcon(boolean isShow) {
        ivBack.setVisibility(isShow == true ? View.VISIBLE : View.GONE);
    }


    /**
     * Shared by both clients. Only the progress and error callbacks act here; title and
     * page-finished events are ignored, and the back-icon logic lives in
     * EduX5WebViewClient.onPageFinished instead.
     */
    private InterWebListener interWebListener = new InterWebListener() {
        @Override
        public void hindProgressBar() {
            progress.hide();
        }

        @Override
        public void showErrorView(int type) {
            switch (type) {
                // Only error type 1001 gives feedback, a network-error toast; any other type is
                // ignored.
                case 1001:
                    MyApp.getInstance().ShowToast(getString(R.string.str_net_err));
                    break;
            }
        }

        @Override
        public void showTitle(String title) {

        }

        @Override
        public void startProgress(int newProgress) {
            YLWLog.d(progress + "<<==========");
            // Forwards the page load percentage to the WebProgress bar.
            progress.setWebProgress(newProgress);
        }

        @Override
        public void onPageFinished(String url) {

        }
    };

    @OnClick(R.id.ivBack)
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                Goback();
                break;
        }
    }

    @Override
    public void setUrl(String url) {
        // Receives a URL built outside this class. The null check covers calls that arrive after
        // onDestroy has released the WebView. Storing the URL in tempUrl before loading keeps
        // onPageFinished and the permission host check pointed at the new entry page.
        if (webview != null) {
            tempUrl = url;
            webview.loadUrl(tempUrl);
        }
    }

    @Override
    public void setFDToken(String tk) {
        // Delivers a renewed token to the page by calling its refreshToken function.
        // JSONObject.quote wraps the token in double quotes and escapes quotes, backslashes and
        // control characters. A token abc therefore becomes javascript:refreshToken("abc"), and
        // any token arrives as one well-formed string literal.
        webview.loadUrl("javascript:refreshToken(" + JSONObject.quote(tk) + ")");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {    //接听事件方式
        // String events posted on EventBus arrive on the main thread. Only "vote_finished_succ" is
        // acted on, by calling the page's changeVoteState function.
        if (!TextUtils.isEmpty(event) && event.equals("vote_finished_succ")) {
            webview.loadUrl("javascript:changeVoteState()");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回按钮可见时直接关闭页面，否则网页内后退
            if (ivBack.getVisibility() == View.VISIBLE) {
                Goback();
            } else {
                webview.pageGoBack();
            }
            // Back is consumed in both branches, so the system never finishes the activity on its
            // own; a back press closes the page only through Goback and its event.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Chrome client that answers page permission requests and routes every file-input request to
     * the shared chooser dialogs.
     */
    private class EduX5WebChromeClient extends X5WebChromeClient {
        public EduX5WebChromeClient(com.tencent.smtt.sdk.WebView webView, Context context) {
            super(webView, context);

        }


        @Override
        public void onPermissionRequest(PermissionRequest request) {
            super.onPermissionRequest(request);

            YLWLog.d("", "|> onPermissionRequest");
            final PermissionRequest mRequest = request;
            // The grant or deny decision is made on the UI thread, after the library's own
            // handling in super.
            EduWebViewAty.this.runOnUiThread(new Runnable() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void run() {
                    YLWLog.d("", "|> onPermissionRequest run");
                    Uri origin = mRequest.getOrigin();
                    String host = TextUtils.isEmpty(tempUrl) ? null : Uri.parse(tempUrl).getHost();
                    // Resources are granted only when the requesting origin has the same host as
                    // tempUrl, compared without regard to case, so an upper-case origin host still
                    // matches a lower-case tempUrl host. An empty tempUrl, a null origin or a
                    // different host leads to denial.
                    if (origin != null && host != null && host.equalsIgnoreCase(origin.getHost())) {
                        mRequest.grant(mRequest.getResources());
                    } else {
                        mRequest.deny();
                    }
                }
            });
        }

        @Override
        public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback) {
            YLWLog.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg)");
            // All three legacy openFileChooser variants ignore acceptType and capture and take the
            // single-Uri path.
            openFileChooserImpl(valueCallback);
        }

        @Override
        public void openFileChooser(com.tencent.smtt.sdk.ValueCallback valueCallback, String acceptType) {
            YLWLog.d(TAG, "openFileChoose( ValueCallback uploadMsg, String acceptType )");
            openFileChooserImpl(valueCallback);
        }

        @Override
        public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            YLWLog.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            openFileChooserImpl(valueCallback);
        }

        @Override
        public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that this client has taken the request.
            // filePathCallback is then answered later from onActivityResult, a permission result
            // or the dialog cancel.
            openFileChooserImplForAndroid5(filePathCallback);
            return true;
        }
    }

    private class EduX5WebViewClient extends JsX5WebViewClient {

        public EduX5WebViewClient(X5WebView webView, Context context) {
            super(webView, context);
        }

        @Override
        public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
            super.onPageFinished(view, url);
            // With showBack false, the icon stays hidden on every load. Otherwise it shows only
            // when the finished URL, once decoded, equals the decoded tempUrl, so navigating
            // deeper hides it and returning to the entry page shows it again. The site root
            // BASE_URL + "#/" also shows it.
            if (!showBack) {
                ivBack.setVisibility(View.GONE);
            } else {
                try {
                    // Both sides are URL-decoded, so percent-encoded and plain forms of the same
                    // address compare equal; for example, %2F and / match.
                    String decodedUrl = URLDecoder.decode(url, "UTF-8");
                    if (!URLDecoder.decode(tempUrl, "UTF-8").equals(decodedUrl)) {
                        ivBack.setVisibility(View.GONE);
                    } else {
                        ivBack.setVisibility(View.VISIBLE);
                    }

                    if (url.equalsIgnoreCase(HttpUrlUtil.BASE_URL + "#/")) {
                        ivBack.setVisibility(View.VISIBLE);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onLoadResource(com.tencent.smtt.sdk.WebView view, String url) {
            super.onLoadResource(view, url);
            // Only logs each loaded resource next to the current page URL.
            YLWLog.d("WebView3:" + view.getUrl() + "\\n URL3:" + url);
        }
    }

    /**
     * Chooser dialog labels: index 0 opens a content picker and index 1 the camera. The click
     * handlers compare labels, which works as an index test because the two labels differ.
     */
    private String items[] = {"文件管理", "拍照"};

    /**
     * Android 5.0 以下
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        YLWLog.d(TAG, "openFileChooserImpl: 1");
        // Stored before the dialog shows, because the answer arrives later through
        // onActivityResult, the permission result or the cancel listener.
        mUploadMessage = uploadMsg;
        YLWLog.d(TAG, "openFileChooserImpl: 2");
        new android.app.AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (items[which].equals(items[0])) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    // Started with FILECHOOSER_RESULTCODE, which onActivityResult handles only
                    // below Lollipop, matching this single-Uri callback.
                    startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);
                } else if (items[which].equals(items[1])) {
                    takeCamera();
                }
                dialog.dismiss();
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                YLWLog.d(TAG, TAG + " # onCancel");
                // Cancelling with the back key or a touch outside clears the single-Uri callback
                // without invoking it.
                mUploadMessage = null;
                dialog.dismiss();
            }
        }).show();
        YLWLog.d(TAG, "openFileChooserImpl: 3");
    }

    /**
     * Path of the long screenshot written by webSharePicture. It is kept in a field because the
     * share dialog's listeners read it after that method returns.
     */
    String fileName = null;

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 确保有相机应用去处理意图
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // 创建相片保存的文件
            File photoFile = null;
            Uri data = null;
            try {
                photoFile = createImageFile();
                data = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, "com.welvenia.basic.fileprovider", photoFile) : Uri.fromFile(photoFile);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, data);
            // REQUEST_GET_THE_THUMBNAIL ties the camera's return to either setTakePicResult or the
            // cleanup branch in onActivityResult.
            startActivityForResult(takePictureIntent, REQUEST_GET_THE_THUMBNAIL);
        }
    }

    /**
     * 6.0以上处理权限问题
     */
    private void takeCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以上应当多检测拥有权限
            // Only CAMERA is checked, but all three permissions are requested together under
            // request code 1. The method returns without taking a picture, and
            // onRequestPermissionsResult continues from there.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            }
            dispatchTakePictureIntent();
        } else {//6.0以下便不需要我们检测和获取啦~
            dispatchTakePictureIntent();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only the first result decides, which is CAMERA given the order used in takeCamera.
            // An empty result array counts as denial, and then both upload callbacks are answered
            // as empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchTakePictureIntent();
            } else {
                cancelUploadCallbacks();
            }
        }
    }

    /**
     * Answers whichever upload callback is pending with nothing chosen: the array form gets an
     * empty array and the single form gets null. Both are then cleared so the next chooser starts
     * fresh; with neither set, only the clearing happens.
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

    /* 创建一个用于存储相片的文件 */
    private File createImageFile() throws IOException {
        // 创建一个独立的名字
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile puts a generated number between the prefix and ".jpg", so two photos
        // taken in the same second still get distinct names.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Photos go to a fixed folder on external storage, created together with any missing
        // parents on first use.
        File storageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/don_test/");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File image = File.createTempFile(imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir);      /* directory */
        // 保存一个文件路径
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }


    /**
     * 5.0+
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {

        // Holds the multi-Uri callback from onShowFileChooser. Unlike the legacy path, this picker
        // allows several files, and its cancel answers the page with an empty array.
        uploadMessage = uploadMsg;
        YLWLog.d(TAG, "openFileChooserImplForAndroid5: 1");

        new android.app.AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (items[which].equals(items[0])) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    // EXTRA_ALLOW_MULTIPLE lets the picker return several items as ClipData, which
                    // onActivityResult turns into a Uri array.
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                    // REQUEST_SELECT_FILE is handled in onActivityResult only on Lollipop and
                    // later.
                    startActivityForResult(chooserIntent, REQUEST_SELECT_FILE);

                } else if (items[which].equals(items[1])) {
                    takeCamera();
                }
                dialog.dismiss();
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                YLWLog.d(TAG, TAG + " # onCancel");
                // The page receives an empty array before the callback is cleared.
                uploadMessage.onReceiveValue(new Uri[]{});
                uploadMessage = null;
                dialog.dismiss();
            }
        }).show();

        YLWLog.d(TAG, "openFileChooserImplForAndroid5: 2");
    }

    /**
     * Nothing happens unless the file exists. Flora then compresses it as a single task into the
     * app temp directory while a loading indicator shows. In the callback, a media-scan broadcast
     * is sent for the photo, and the page gets the Uri of the original file, through the array
     * callback if set, else through the single one. Both callbacks are cleared afterwards.
     */
    private void setTakePicResult(String photoPath) {
        final File file = new File(photoPath);
        if (file.exists()) {
            showLoading("");
            Flora.with(this).maxFileSize(400).compressTaskNum(1).safeMemory(2).diskDirectory(MyApp.getApp().getTempFile()).load(file).compress(new Callback<String>() {
                @Override
                public void callback(String data) {
                    hideLoading();
                    // 发广播通知系统图库刷新数据
                    Uri contentUri = Uri.fromFile(file);
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri);
                    sendBroadcast(mediaScanIntent);
                    Uri uri = Uri.fromFile(file);
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(new Uri[]{uri});
                    } else if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(uri);
                    }
                    uploadMessage = null;
                    mUploadMessage = null;
                }
            });
        }
    }

    /**
     * Request codes for startActivityForResult. Code 1 is also used by every bridge navigation
     * below. Below Lollipop, a return from those screens reaches the FILECHOOSER_RESULTCODE
     * branch, where a null mUploadMessage makes it return early.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    private final static int REQUEST_SELECT_FILE = 2;
    private final static int REQUEST_GET_THE_THUMBNAIL = 3;
    private final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 4;
    /**
     * mUploadMessage serves the legacy openFileChooser path with one Uri; uploadMessage serves
     * onShowFileChooser with a Uri array. Each is set while a chooser is pending and nulled when
     * it ends.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> uploadMessage;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Camera return: success hands the photo to setTakePicResult. Any other result deletes the
        // file created for the camera, if it exists, and answers the page with nothing.
        if (requestCode == REQUEST_GET_THE_THUMBNAIL) {
            if (resultCode == RESULT_OK) {
                setTakePicResult(mCurrentPhotoPath);
            } else {
                File f = new File(mCurrentPhotoPath);
                YLWLog.d(TAG, TAG + " # file=" + f.exists());
                if (f.exists()) {
                    f.delete();
                }
                cancelUploadCallbacks();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                // With no pending callback or no result intent, the request ends: a pending
                // callback is answered with null and then cleared.
                if (uploadMessage == null || intent == null) {
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                    }
                    uploadMessage = null;
                    return;
                }
                if (intent.getData() != null) {
                    // parseResult returns the data Uri as a one-element array for RESULT_OK and
                    // null otherwise. When there is no single data Uri, each ClipData item becomes
                    // one entry, so three picked files give a three-element array.
                    uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                } else if (intent.getClipData() != null) {
                    Uri[] files = new Uri[intent.getClipData().getItemCount()];
                    for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                        ClipData.Item item = intent.getClipData().getItemAt(i);
                        files[i] = item.getUri();
                    }
                    uploadMessage.onReceiveValue(files);
                }
                uploadMessage = null;
            }
        } else {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (mUploadMessage == null || intent == null) {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                    }
                    mUploadMessage = null;
                    return;
                }
                // The result is null unless the picker returned RESULT_OK; intent is already known
                // to be non-null at this point.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            } else {
                MyApp.getInstance().ShowToast("Failed to Upload Image");
            }
        }
    }

    private void bridge() {
        // Handles messages sent to the named "submitFromWeb" handler. It only logs and never calls
        // function, so the page gets no reply.
        webview.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                YLWLog.d("TAG", "接收到的消息：" + data);
            }
        });
        // Receives every bridge message not sent to a named handler. The plain strings "white" and
        // "black" recolour the back arrow, "share" starts the long-screenshot share, and "goBack"
        // closes the page. Anything else is parsed as a JSON object and dispatched on its goNext
        // value.
        webview.setDefaultHandler(new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                YLWLog.d("TAG", "DefaultHandler接收全部来自web的数据：" + data);
                try {
                    if (!TextUtils.isEmpty(data)) {
                        if ("white".equals(data)) {
                            ivBack.setImageResource(R.drawable.ic_arrow_small_left_ffffff_25_25);
                        } else if ("black".equals(data)) {
                            ivBack.setImageResource(R.drawable.ic_arrow_small_left_002fa7);
                        }
                    }
                    // Messages other than "goBack", including "white", "black" and "share",
                    // continue into the JSON parsing below. A plain word is not valid JSON, so new
                    // JSONObject throws, the catch logs it, and the reply at the end is still
                    // sent.
                    if (data.equals("share")) {
                        webSharePicture();
                    }
                    if (!TextUtils.isEmpty(data) && "goBack".equals(data)) {
                        Goback();
                        // Returning here skips the reply at the end of the handler, as the
                        // closed-vote branch below also does.
                        return;
                    } else {
                        JSONObject obj = new JSONObject(data);
                        // getString throws JSONException when a key is missing. Every case below
                        // reads its own keys the same way, so one missing key abandons the whole
                        // message without any navigation.
                        String nextName = obj.getString("goNext");
                        // A single Bundle serves all cases; each case fills only the keys its
                        // target screen reads.
                        Bundle bundle = new Bundle();
                        YLWLog.d("TAG", nextName);
                        switch (nextName) {
                            case "班级通讯录":
                                break;
                            case "选择发布范围":
                                Intent intent = new Intent();
                                intent.putExtra("data", data);
                                intent.putExtra("formActivityResultType", formActivityResultType);
                                // Hands the raw JSON message and the echoed formActivityResultType
                                // back to the caller under result code 1, then closes through
                                // Goback.
                                setResult(1, intent);
                                Goback();
                                break;
                            case "文件选择":

                                // Reads url and matches it against image and text, but neither
                                // branch does anything.
                                String type = obj.getString("url");
                                switch (type) {
                                    case "image":
                                        break;
                                    case "text":
                                        break;
                                }
                                break;
                            case "附件下载":
                                String url = obj.getString("url");
                                bundle.putString("url", url);
                                // Opens the attachment viewer with the URL taken from the message.
                                NewIntentUtil.haveResultNewActivity(EduWebViewAty.this, ToViewWPDAty.class, 1, bundle);

                                break;
                            case "考勤统计详情":
                                String caa = obj.getString("cid");
                                int type1 = obj.getInt("type");
                                bundle.putString("id", caa);
                                // Only type 1 is handled. It opens the functional check result
                                // screen with state 1, taskId "0" and the cid as both id and
                                // relationid; other types set id and open nothing.
                                switch (type1) {
                                    case 1:
                                        bundle.putInt("state", 1);
                                        bundle.putString("taskId", "0");
                                        bundle.putString("relationid", caa);
                                        NewIntentUtil.haveResultNewActivity(EduWebViewAty.this, PersonFunctionalCheckResultActivity.class, 1, bundle);
                                        break;
                                }
                                break;
                            case "干部履职详情":
                                String compalintAndQues = obj.getString("type");
                                String relatedid = obj.getString("relateid");
                                YLWLog.d("TAG", relatedid + "干部");
                                // The type string selects one of four detail routes, each wanting
                                // relateid under a different key: id; cid with type "1"; fid; or
                                // aid.
                                switch (compalintAndQues) {
                                    case "差错登记":
                                        bundle.putString("id", relatedid);
                                        ARouterHelper.getInstance().build(EduWebViewAty.this, "/studentModule/examine/PerForErrorDetailAty", bundle, 1);

                                        break;
                                    //受到投诉
                                    case "被投诉":
                                        bundle.putString("cid", relatedid);
                                        bundle.putString("type", "1");
                                        ARouterHelper.getInstance().build(EduWebViewAty.this, "/studentModule/main_user/AppedDetailsActivity", bundle, 1);

                                        break;
                                    case "被申诉":
                                        bundle.putString("fid", relatedid);
                                        ARouterHelper.getInstance().build(EduWebViewAty.this, "/studentModule/stu_performance/ApplyDetailActivity", bundle, 1);

                                        break;
                                    case "被追责 ":
                                        //被追责
                                        bundle.putString("aid", relatedid);
                                        ARouterHelper.getInstance().build(EduWebViewAty.this, "/studentModule/main_user/ResponsInveAty", bundle, 1);
                                        break;
                                }


                                break;


                            case "考核加扣分详情":
                                String fid = obj.getString("stuscoreid");
                                bundle.putInt("state", 1);
                                bundle.putString("taskId", "0");
                                bundle.putString("relationid", fid);
                                // Opens the same screen with the same fixed state and taskId as
                                // the attendance case, keyed by stuscoreid.
                                NewIntentUtil.haveResultNewActivity(EduWebViewAty.this, PersonFunctionalCheckResultActivity.class, 1, bundle);
                                break;
                            case "查看成绩单":
                                String classid = obj.getString("classid");
                                bundle.putString("cid", classid);
                                ARouterHelper.getInstance().build(EduWebViewAty.this, "/studentModule/main_user/ClassPerformanceAty", bundle, 1);
                                break;
                            case "班级日志考核加扣分详情":
                                // Only cid comes from the page; the remaining keys get fixed
                                // values, and type 2 selects the exam detail variant.
                                String rcid = obj.getString("cid");
                                bundle.putString("cid", rcid);
                                bundle.putString("fid", "0");
                                bundle.putString("classid", "0");
                                bundle.putString("ruleid", "0");
                                bundle.putInt("childcheck", 0);
                                bundle.putString("source", "0");
                                bundle.putInt("type", 2);
                                ARouterHelper.getInstance().build(EduWebViewAty.this, "/studentModule/examine/ExamDetailAty", bundle, 1);

                                break;
                            case "奖惩荣誉详情":
                                String id = obj.getString("rid");
                                int type2 = obj.getInt("type");
                                bundle.putString("id", id);
                                // type is read as an int and passed on as its decimal string, so 3
                                // becomes "3".
                                bundle.putString("type", type2 + "");
                                NewIntentUtil.haveResultNewActivity(EduWebViewAty.this, TypeParticularsAty.class, 1, bundle);
                                break;
                            case "流动巡查记录":
                                String rid = obj.getString("id");
                                bundle.putString("fcheckId", rid);
                                ARouterHelper.getInstance().build(EduWebViewAty.this, "/studentModule/examine/FlowPartrolHisDetailAty", bundle, 1);
                                break;
                            case "在线投票":
                                String flag = obj.getString("flag");
                                String rid1 = obj.getString("rid");
                                String type3 = obj.getString("type");
                                String stype = obj.getString("stype");
                                // type "0" leads to the participation screens and "1" to the
                                // statistics screen. For type "0", a status of "12" shows a
                                // closed-vote notice and returns before any navigation or reply.
                                // Otherwise htrecord "0" opens VoteDetailsActivity and "1" opens
                                // TeacherHelpStudentVoteAty with the class id; other values open
                                // nothing.
                                if (type3.equals("0")) {
                                    String cid = obj.getString("cid");
                                    String state = obj.getString("status");
                                    if ("12".equals(state)) {
                                        TextDialog textDialog = new TextDialog(EduWebViewAty.this);
                                        textDialog.initSingleTitleTextAndButton("", "该投票已被关闭，不可操作", "我知道了", new ClickCallBack() {
                                            @Override
                                            public void onClick() {
                                                textDialog.dismiss();
                                            }
                                        });
                                        textDialog.show();
                                        return;
                                    }
                                    String htrecord = obj.getString("htrecord");
                                    if (htrecord.equals("0")) {
                                        bundle.putString("id", rid1);
                                        bundle.putString("vote_uid", "");
                                        bundle.putBoolean("webview_into_vote", true);
                                        bundle.putString("stype", stype);
                                        NewIntentUtil.haveResultNewActivity(EduWebViewAty.this, VoteDetailsActivity.class, 1, bundle);
                                    }
                                    else if (htrecord.equals("1")) {
                                        bundle.putString("rid", rid1);
                                        bundle.putString("classId", cid);
                                        NewIntentUtil.haveResultNewActivity(EduWebViewAty.this, TeacherHelpStudentVoteAty.class, 1, bundle);
                                    }
                                } else if (type3.equals("1")) {
                                    bundle.putString("id", rid1);
                                    // loadFlag is 0 when stype is "1" and 1 for any other value,
                                    // so "2" gives 1.
                                    bundle.putInt("loadFlag", "1".equals(stype) ? 0 : 1);
                                    NewIntentUtil.haveResultNewActivity(EduWebViewAty.this, VotingStatisticsAty.class, 1, bundle);
                                }
                                break;
                            case "采购申请发布页面":
                                NewIntentUtil.haveResultNewActivity(EduWebViewAty.this, PurchaseRequisitionAty.class, 1, bundle);
                                break;
                            case "token过期请求续约":
                                // Collects the account, an MD5 hash of the stored password, fixed
                                // version and code values, client 2, the device id, name and OS
                                // version, and the APK hash for mPresenter.getFDToken. setFDToken
                                // is the method that passes a renewed token to the page.
                                HashMap<String, Object> objectHashMap = new HashMap<>();
                                objectHashMap.put("account", MyApp.getInstance().getAccount());
                                objectHashMap.put("version", "3.0.1");
                                objectHashMap.put("pwd", ToolsUtil.md5(MyApp.getInstance().getUserPw()));
                                objectHashMap.put("code", String.valueOf(0));
                                objectHashMap.put("client", 2);
                                objectHashMap.put("no", DeviceCodeUtil.getDeviceUUID(EduWebViewAty.this));
                                objectHashMap.put("cn", DeviceCodeUtil.getDeviceName());
                                objectHashMap.put("so", DeviceCodeUtil.getDeviceVersion());
                                objectHashMap.put("md5", MyApp.getInstance().getApkMd5());

                                mPresenter.getFDToken(objectHashMap);
                                break;
                            case "学校大事记详情":
                                String id1 = obj.getString("rid");
                                // Routes to the event detail screen with the single extra eid.
                                ARouterHelper.getInstance().build("/teachManage/schoolEvent/SchoolEventDetailAty", "eid", id1);
                                break;
                            case "校历关联":
                                // Broadcasts the raw message under notification 11 and closes with
                                // finish directly, so unlike Goback, no EduEvent(509) is posted.
                                Notify.getInstance().notify(11, data);
                                finish();
                                break;
                            case "规章制度详情":
                                bundle.putInt("into_type", 2);
                                bundle.putString("rid", obj.getString("id"));
                                // etype must be a decimal integer string; anything else throws
                                // NumberFormatException, which the generic catch below logs. This
                                // case and the policy case differ only in into_type, 2 here and 5
                                // there.
                                bundle.putInt("eType", Integer.valueOf(obj.getString("etype")));
                                ARouterHelper.getInstance().build("/teachManage/regulation/RegulationsDetailsAty", bundle);
                                break;
                            case "政策宣贯详情":
                                bundle.putInt("into_type", 5);
                                bundle.putString("rid", obj.getString("id"));
                                bundle.putInt("eType", Integer.valueOf(obj.getString("etype")));
                                ARouterHelper.getInstance().build("/teachManage/regulation/RegulationsDetailsAty", bundle);
                                break;
                            //管理督导详情
                            case "管理督导详情":
                                // data holds a JSON object encoded as a string, so it is parsed a
                                // second time to read rid, cid and teacherid.
                                String jsonData = obj.getString("data");
                                JSONObject objTeacher = new JSONObject(jsonData);
                                bundle.putString("type", "1");
                                bundle.putString("rid", objTeacher.getString("rid"));
                                bundle.putString("cid", objTeacher.getString("cid"));
                                bundle.putString("teacherid", objTeacher.getString("teacherid"));
                                NewIntentUtil.ParamtoNewActivity(getActivity(), NewTeacherReportedCcAty.class, bundle);
                                break;
                            case "webShare":
                                String jsonShare = obj.getString("data");
                                // The same double parsing applies here; all four fields must be
                                // present before webShare opens.
                                JSONObject objShare = new JSONObject(jsonShare);
                                String title = objShare.getString("title");
                                String content = objShare.getString("content");
                                String image = objShare.getString("image");
                                String url1 = objShare.getString("url");
                                webShare(title, content, image, url1);
                                break;
                            //法规宣传 个人
                            case "RegulationsDataStatistics_person":
                                // Each statistics case opens its matching screen, and the team
                                // variants receive an empty second argument.
                                if (!TextUtils.isEmpty(nextName)) {
                                    RegulationPersonalStatisticsAty.startAty(EduWebViewAty.this);
                                }
                                break;
                            //法规宣传 团队
                            case "RegulationsDataStatistics_team":
                                if (!TextUtils.isEmpty(nextName)) {
                                    RegulationTeamStatisticsAty.startAty(EduWebViewAty.this, "");
                                }
                                break;
                            //法规宣传 学校
                            case "RegulationsDataStatistics_school":
                                if (!TextUtils.isEmpty(nextName)) {
                                    RegulationSchoolStatisticsAty.startAty(EduWebViewAty.this);
                                }
                                break;
                            //政策宣贯 个人
                            case "PolicyDataStatistics_person":
                                if (!TextUtils.isEmpty(nextName)) {
                                    PolicyPersonalStatisticsAty.startAty(EduWebViewAty.this);
                                }
                                break;
                            //政策宣贯 团队
                            case "PolicyDataStatistics_team":
                                if (!TextUtils.isEmpty(nextName)) {
                                    PolicyTeamStatisticsAty.startAty(EduWebViewAty.this, "");
                                }
                                break;
                            //政策宣贯 学校
                            case "PolicyDataStatistics_school":
                                if (!TextUtils.isEmpty(nextName)) {
                                    PolicySchoolStatisticsAty.startAty(EduWebViewAty.this);
                                }
                                break;
                            default:
                                break;

                        }
                    }

                } catch (JSONException e) {
                    // Missing keys and malformed JSON land here, while other runtime failures,
                    // such as a bad number, land in the next catch. Both only print the stack
                    // trace.
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Every message that reaches this point gets the same fixed reply, whether or not
                // it was acted on.
                function.onCallBack("DefaultHandler收到Web发来的数据，回传数据给你");

            }

        });

    }

    /**
     * 长图分享
     */
    private void webSharePicture() {
        // 获取webview缩放率
        float scale = webview.getScale();
        // 得到缩放后webview内容的高度
        int webViewHeight = (int) (webview.getContentHeight() * scale + 0.5);
        // The bitmap covers the full scaled content height, not just the visible area. Content
        // height times scale, plus 0.5 and then truncated, rounds to the nearest pixel: 333 at
        // scale 1.5 gives 499.5 + 0.5 = 500. At 4 bytes per ARGB_8888 pixel, a 1080 by 1500 image
        // takes about 6.5 MB.
        Bitmap bitmap = Bitmap.createBitmap(webview.getWidth(), webViewHeight, Bitmap.Config.ARGB_8888);
        // 将webview内容画到Canvas上生成图片
        Canvas canvas = new Canvas(bitmap);

        // Drawing the whole document relies on enableSlowWholeDocumentDraw, set in setWebSettings.
        webview.draw(canvas);
        try {
            // The image is written at full JPEG quality to one fixed file in the root of external
            // storage, replaced on each share. The bitmap is recycled in finally whether or not
            // the write succeeded.
            fileName = Environment.getExternalStorageDirectory().getPath() + "/long_webshare.jpg";
            FileOutputStream fos = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            bitmap.recycle();
        }

        // The dialog does not dismiss itself; each listener closes it after its action. Both
        // targets share the saved image file with empty title and text.
        new ShareDialog
                .Builder(this)
                .setAutoDismiss(false)
                .setListener(new ShareDialog.OnListener() {
                    // 微信分享
                    @Override
                    public void wechatShare(BaseDialog dialog) {
                        new PlatformShareManager(EduWebViewAty.this).shareWechat("", "", fileName);
                        dialog.dismiss();
                    }

                    // qq分享
                    @Override
                    public void qqShare(BaseDialog dialog) {
                        new PlatformShareManager(EduWebViewAty.this).shareQQ("", "", fileName);
                        dialog.dismiss();
                    }

                    // 取消
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();


    }

    /**
     * 链接分享
     *
     * @param title
     * @param content
     * @param image
     * @param url
     */
    private void webShare(String title, String content, String image, String url) {
        // Uses the same dialog pattern, but shares a link card built from the page's title,
        // content, image and url, with the platform chosen by Wechat.NAME or QQ.NAME.
        new ShareDialog
                .Builder(this)
                .setAutoDismiss(false)
                .setListener(new ShareDialog.OnListener() {
                    // 微信分享
                    @Override
                    public void wechatShare(BaseDialog dialog) {
                        new PlatformShareManager(EduWebViewAty.this).shareLink(title, content, image, url, Wechat.NAME);
                        dialog.dismiss();
                    }

                    // qq分享
                    @Override
                    public void qqShare(BaseDialog dialog) {
                        new PlatformShareManager(EduWebViewAty.this).shareLink(title, content, image, url, QQ.NAME);
                        dialog.dismiss();
                    }

                    // 取消
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * Closes started by the back icon, the back key, a goBack message or a publish-range result
     * all pass through here, posting EduEvent(509) before finishing.
     */
    private void Goback() {
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy, and the field is nulled so
        // setUrl's null check sees it is gone. Any exception during teardown is logged, and
        // super.onDestroy still runs.
        if (webview != null) {
            try {
                if (webview != null) {
                    ViewGroup vg = (ViewGroup) webview.getParent();
                    if (vg != null)
                        vg.removeView(webview);
                    webview.removeAllViews();
                    // 这里使用销毁WebView的方法destroy()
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
