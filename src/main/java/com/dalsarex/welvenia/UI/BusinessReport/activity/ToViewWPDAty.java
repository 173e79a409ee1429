/*
 * Shows one attachment passed in the intent's "bundle" extra and picks how to display it from the
 * URL's extension. Images go into an ImageView, and listed document types are downloaded if needed
 * and opened in a TbsReaderView. Anything else is loaded as a web page in the TBSWebView after a
 * delayed handler message. initView sets loadStyle, isOpenFile and isReadyShare, and the header's
 * share button reads them later to decide what to send. The image and download callbacks set
 * imageFile and url, so a share uses the local copy once it exists.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.imagecompress.Flora;
import com.dalsarex.welvenia.Base.imagecompress.callback.Callback;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.FileDownload;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.TBSWebView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.TbsReaderView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 在线查看  图片/文档/附件
 */
public class ToViewWPDAty extends BaseRequActivity {
    @BindView(R.id.x5WebView)
    TBSWebView x5WebView;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.iv_back_action)
    View iv_back_action;
    @BindView(R.id.look_pictter)
    ImageView look_pictter;
    private String name;
    private String url;
    private TbsReaderView tbsReaderView;
    /**
     * True only on the document path; showWordList returns at once when it is false.
     */
    private boolean isOpenFile;
    private HeadLayoutModel headLayoutModel;
    /**
     * Gates the share action. The image and web paths set it at once, the document path only in
     * the download callback.
     */
    private boolean isReadyShare = false;
    /**
     * 获取当前文件的加载方式  0 为什么都没有  1为图片  2为网页连接
     */
    private int loadStyle = 0;
    /**
     * Local file reported by the image loader's success callback. The image share compresses this
     * file, and it stays null until that callback runs.
     */
    private File imageFile;
    /**
     * 文档格式
     */
    private String[] fileType = {
            ".pdf", ".doc", ".docx", ".dot", ".dotx", ".ppt", ".pptx", ".xls", ".xlt", ".xlsx", ".xltx", ".txt", ".text"
    };


    @Override
    public int setContentView() {
        return R.layout.activity_to_view_wpdaty;
    }

    @Override
    public void initView() {
        // Lets the extension be checked with contains; the list is fixed-size and backed by
        // fileType.
        List<String> fileTypeArr = Arrays.asList(fileType);
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        // Exposes JsObject to page scripts under the global name "android".
        x5WebView.addJavascriptInterface(new JsObject(), "android");
        getIntent().getStringExtra("title");
        // The caller must put a Bundle under the "bundle" extra holding a "url" string; "name" may
        // be absent.
        url = getIntent().getBundleExtra("bundle").getString("url");
        name = getIntent().getBundleExtra("bundle").getString("name");
        // The suffix runs from the last dot, dot included. For "/files/Report.PDF" it is ".PDF",
        // then lowercased to ".pdf", so matching ignores case. The url is expected to contain a
        // dot: with none, lastIndexOf gives -1 and substring throws.
        String suffix = url.substring(url.lastIndexOf("."));
        if (!TextUtils.isEmpty(suffix)) {
            suffix = suffix.toLowerCase();
        }

        //图片展示
        if (suffix.equals(".jpg") || suffix.equals(".png") || suffix.equals(".gif") || suffix.equals(".jpeg")) {//图片格式
            // Image path: the web container is hidden and the ImageView shown. Sharing is allowed
            // at once, but the image share also needs imageFile, which is set only after the
            // loader succeeds.
            loadStyle = 1;
            isOpenFile = false;
            isReadyShare = true;
            rlRoot.setVisibility(View.GONE);
            look_pictter.setVisibility(View.VISIBLE);
            setImageBg(look_pictter, url);
        } else if (fileTypeArr.contains(suffix))   //支持文件加载的格式
        {
            // Value 3 reaches the final else of the share action and the file branch of shareFile.
            loadStyle = 3;
            isOpenFile = true;
            look_pictter.setVisibility(View.GONE);
            rlRoot.setVisibility(View.VISIBLE);
            // The reader view is created now, but it is added to rlRoot only in showWordList,
            // after storage permission is granted.
            tbsReaderView = new TbsReaderView(this, readerCallback);
            RxPermissions rxPermissions = new RxPermissions(this);
            // Read and write storage are requested together, and the consumer gets true only when
            // both are granted. Only then does showWordList download or open the file.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                showWordList();
                            } else {
                                MyApp.getInstance().ShowToast("读写权限禁用了,请务必开启应用读写权限!");
                            }
                        }
                    });
        } else {
            // Any other extension is treated as a web link: message 1001, sent after 500 ms, makes
            // the handler load url in the web view.
            loadStyle = 2;
            isOpenFile = false;
            isReadyShare = true;
            rlRoot.setVisibility(View.VISIBLE);
            handler.sendEmptyMessageDelayed(1001, 500);
        }
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.share_icon);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {

                // Nothing is shared until the current path marks the file ready and url is
                // non-empty. On the document path that means after the download finishes.
                if (!isReadyShare || TextUtils.isEmpty(url)) {
                    MyApp.getInstance().ShowToast("获取文件路径失败,未找到路径");
                    return;
                }

                // Images are first compressed by Flora with maxFileSize 400.0F into the app's temp
                // directory, and the path it returns is what gets shared. If imageFile is not yet
                // set, the tap does nothing.
                if (loadStyle == 1) {
                    if (imageFile != null && imageFile.exists()) {
                        showDialog();
                        Flora.with(ToViewWPDAty.this)
                                .maxFileSize(400.0F)
                                .compressTaskNum(1)
                                .safeMemory(2)
                                .diskDirectory(MyApp.getInstance().getTempFile())
                                .load(imageFile)
                                .compress(new Callback<String>() {
                                    @Override
                                    public void callback(String s) {
                                        // Closes the dialog opened before compression, then starts
                                        // the share chooser.
                                        dissMissDialog();
                                        shareFile(s);
                                    }
                                });
                    }
                } else if (loadStyle == 2) {
                    shareFile(url);
                } else {
                    shareFile(url);
                }
            }
        });
    }

    @Override
    public void getData() {

    }

    /**
     * Called from the permission callback. It removes any pending message 1001 and adds the reader
     * to rlRoot. It then opens the file directly if the url lies under external storage, otherwise
     * it downloads the file first.
     */
    private void showWordList() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!isOpenFile) {
            return;
        }

        handler.removeMessages(1001);
        rlRoot.addView(tbsReaderView, new RelativeLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        //优先判断本地文件判断本地文件
        if (url.contains(Environment.getExternalStorageDirectory().getAbsolutePath())) {
            openFile();
        } else {
            String saveFileName = name;
            // Without a name extra, the saved file's name is derived from the url by
            // ToolsUtil.returnPhotoName.
            if (TextUtils.isEmpty(saveFileName)) {
                saveFileName = ToolsUtil.returnPhotoName(url);
            }
            String fileUrl = url;
            FileDownload fileDownload = new FileDownload(this, new FileDownload.DownloadResul() {
                @Override
                public void onDownLoadResult(String filepath) {
                    // The result is handed to the UI thread before openFile touches the reader
                    // view. Replacing url with the local path makes later shares send that file.
                    ToViewWPDAty.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            YLWLog.e(filepath);
                            isReadyShare = true;
                            url = filepath;
                            openFile();
                        }
                    });
                }
            });
            fileDownload.downLoad(fileUrl, saveFileName);
        }
    }

    /**
     * The format passed to preOpen is the text after the last dot of the file name:
     * "/sdcard/a/b.docx" gives name "b.docx" and format "docx". openFile is called only when
     * preOpen accepts that format. The bundle gives the file path and the storage root as the temp
     * path.
     */
    private void openFile() {
        File file = new File(url);
        if (!file.exists()) {
            MyApp.getInstance().ShowToast("文件不存在");
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", url);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        boolean result = tbsReaderView.preOpen(parseFormat(parseName(url)), false);
        if (result) {
            tbsReaderView.openFile(bundle);
        }
    }

    private String parseFormat(String fileName) {
        // With no dot, lastIndexOf gives -1 and the whole name is returned.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Takes the part after the last slash. An empty result, as for a url ending in "/", is
     * replaced by the current time in milliseconds.
     */
    private String parseName(String url) {
        String fileName = null;
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }

        return fileName;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The web view is resumed and paused together with the activity, so it follows the
        // activity's lifecycle.
        x5WebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        x5WebView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pending message 1001 is removed before the handler is dropped. The reader is stopped
        // only when the document path created it.
        handler.removeMessages(1001);
        handler = null;
        x5WebView.reload();
        x5WebView.clearCache(true);
        x5WebView.clearFormData();
        x5WebView.destroy();
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }

        super.onDestroy();
    }

    /**
     * Passed to TbsReaderView; it ignores every action.
     */
    TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer integer, Object o, Object o1) {
        }
    };

    /**
     * Created while the activity is constructed on the main thread, so message 1001 runs loadUrl
     * there. Returning false leaves the message marked as not handled by this callback.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1001:
                    x5WebView.loadUrl(url);
                    break;
            }
            return false;
        }

    });

    /**
     * The first load reports a local path on success, which is stored as imageFile for sharing,
     * and the view is then loaded again from imgPath. A failure leaves imageFile null, so the
     * image share does nothing.
     */
    private void setImageBg(final ImageView view, final String imgPath) {
        ImageLoadUtils.load(this, view, imgPath, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                imageFile = new File(returnStr);
                ImageLoadUtils.load(ToViewWPDAty.this, view, imgPath);
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * 分享文件到其他应用
     */
    private void shareFile(String filePath) {
        // loadStyle 2 shares the string as plain text. Other styles share the file as a stream,
        // and only if it exists on disk.
        Intent intentShareFile = new Intent(Intent.ACTION_SEND);
        if (loadStyle == 2) {
            intentShareFile.setType("text/plain");
            intentShareFile.putExtra(Intent.EXTRA_TEXT, filePath);
            startActivity(Intent.createChooser(intentShareFile, "分享链接"));
        } else {
            File fileWithinMyDir = new File(filePath);
            if (fileWithinMyDir.exists()) {
                intentShareFile.setType("*/*");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(this, "com.dalsarex.welvenia.release.fileprovider", fileWithinMyDir);
                    intentShareFile.putExtra(Intent.EXTRA_STREAM, contentUri);
                    intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    intentShareFile.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filePath));
                }
                intentShareFile.putExtra(Intent.EXTRA_SUBJECT, "发送文件...");
                intentShareFile.putExtra(Intent.EXTRA_TEXT, "发送文件...");
                startActivity(Intent.createChooser(intentShareFile, "分享文件"));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 500 closes this screen when the called activity returns, whatever its
        // result code.
        if (requestCode == 500) {
            finish();
        }
    }

    /**
     * Bound as "android" in initView. Page script can call navigateTo, but it does nothing.
     */
    class JsObject {
        @JavascriptInterface
        public void navigateTo(String jsonData) {

        }
    }
}
