/*
 * Shows an attachment whose address arrives in the launch intent's "bundle" extra under "url".
 * Image extensions go to an ImageView; any other file is shown in a TbsReaderView added inside
 * rlRoot. The same url is also loaded into the web view 500 ms after creation through the handler.
 * Local files under external storage open directly, while other urls are first downloaded with
 * FileDownload, and the callback swaps the url field for the local path before openFile runs on
 * the UI thread. On API 23 and above, showing the document waits for the storage permission
 * result.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.FileDownload;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.TBSWebView;
import com.welvenia.teach.android.teachmanage.R;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class WatchPdfActivity extends AppCompatActivity {

    /**
     * 检测文件读写的申请码
     */
    private static int REQUEST_PERMISSION_CODE = 1;
    /**
     * Both permissions are requested together in onCreate under the EXTERNAL_STORAGE code, not
     * REQUEST_PERMISSION_CODE.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @BindView(R.id.x5WebView)
    TBSWebView x5WebView;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.look_pictter)
    ImageView look_pictter;

    /**
     * Holds the intent's address at first; each finished download overwrites it with the local
     * file path, which openFile and parseName then read.
     */
    private String url;
    TbsReaderView tbsReaderView;
    /**
     * True only for non-image extensions, and showWordList returns early when it is false, so an
     * image never gets a reader view.
     */
    private boolean isOpenFile;
    /**
     * Request code that onRequestPermissionsResult matches to decide whether to show the document.
     */
    private final int EXTERNAL_STORAGE = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_view_wpdaty);
        ButterKnife.bind(this);
        HeadLayoutModel headModel= new HeadLayoutModel(this);
        headModel.setTitle("导出PDF");
        headModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                WatchPdfActivity.this.finish();
            }
        });
        headModel.setRightImgParams(R.mipmap.ic_export_file);
        headModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // The download uses whatever url holds now, which after an earlier download is
                // already a local path. url1 is a snapshot because the callback overwrites url.
                String photoName =  ToolsUtil.returnPhotoName(url);
                String url1 = url;
                new FileDownload(WatchPdfActivity.this, new FileDownload.DownloadResul() {
                    @Override
                    public void onDownLoadResult(String filepath) {
                        // runOnUiThread runs the update on the main thread, so url and the reader
                        // view are only touched there, whatever thread delivers the result.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("aaaaaaaaaaaa",filepath);
                                url = filepath;
                                openFile();
                            }
                        });
                    }
                }).downLoad(url1,photoName);
            }
        });

        // Exposes JsObject to page scripts under the name "android"; its only method, navigateTo,
        // has an empty body.
        x5WebView.addJavascriptInterface(new JsObject(),"android");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        url = bundle.getString("url");
        // The extension is everything from the last dot and is compared case-sensitively, so
        // "a.jpg" shows as an image but "a.JPG" goes to the reader. A url with no dot makes
        // lastIndexOf return -1, and substring(-1) throws StringIndexOutOfBoundsException.
        String substring = url.substring(url.lastIndexOf("."));
        if(substring.equals(".jpg") || substring.equals(".png") || substring.equals(".gif") || substring.equals(".jpeg")){
            isOpenFile = false;
            rlRoot.setVisibility(View.GONE);
            look_pictter.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(this,look_pictter,url);
        }else{
            isOpenFile = true;
            look_pictter.setVisibility(View.GONE);
            rlRoot.setVisibility(View.VISIBLE);
        }
        // Sent for every file type. The handler answers message 1001 by loading url into the web
        // view, and onDestroy removes it if still pending.
        handler.sendEmptyMessageDelayed(1001,500);
        // Built before the permission request so the view exists when the granted callback reaches
        // showWordList and adds it to rlRoot.
        tbsReaderView = new TbsReaderView(this, readerCallback);

        // Below API 23, storage access comes with the install, so the document is shown at once.
        // Otherwise showWordList runs only from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showWordList();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, EXTERNAL_STORAGE);
        }
    }
    /**
     * 显示文档
     */
    private void showWordList() {
        // Returns for images and for an empty url, leaving rlRoot without a reader view.
        if (TextUtils.isEmpty(url) || !isOpenFile){
            return;
        }
        handler.removeMessages(10001);
        rlRoot.addView(tbsReaderView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A url containing the external storage root is treated as a local file and opened
        // directly. For example, root + "/Download/a.pdf" skips the download.
        if (url.contains(Environment.getExternalStorageDirectory().getAbsolutePath())){
            openFile();
        }
        else{
            String photoName =  ToolsUtil.returnPhotoName(url);
            String url1 = url;
            new FileDownload(WatchPdfActivity.this, new FileDownload.DownloadResul() {
                @Override
                public void onDownLoadResult(String filepath) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("aaaaaaaaaaaa",filepath);
                            url = filepath;
                            openFile();
                        }
                    });
                }
            }).downLoad(url1,photoName);
        }
    }

    /**
     * 打开文件
     */
    private void openFile() {

        // A missing file only raises a toast; the method still goes on to preOpen and may open the
        // reader.
        if (!new File(url).exists()) {
            MyApp.getInstance().ShowToast("文件不存在");
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", url);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // The format is the text after the last dot of the file name. For example,
        // "/sdcard/x/report.pdf" gives parseName "report.pdf" and then parseFormat "pdf". openFile
        // is called only when preOpen returns true.
        boolean result = tbsReaderView.preOpen(parseFormat(parseName(url)), false);
        if (result) {
            tbsReaderView.openFile(bundle);
        }
    }

    /**
     * 通过文件路径获取名为
     */
    private String parseName(String url) {
        String fileName = null;
        try {
            // Having no "/" yields the whole string (-1 + 1 = 0), while a trailing "/" yields an
            // empty name.
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            // Runs in finally, so an empty name falls back to the current time in milliseconds. If
            // url is null, the NullPointerException still propagates after this block.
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
    /**
     * Every reader action is ignored.
     */
    TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer integer, Object o, Object o1) {

        }
    };
    /**
     * Only message 1001 does anything. Returning false lets the Handler's own handleMessage run
     * afterwards.
     */
    Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 1001:
                    x5WebView.loadUrl(url);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        x5WebView.onResume();
    }

    class JsObject
    {
        @JavascriptInterface
        public void navigateTo(String page)
        {
        }
    }
    /**
     * Forwarded so the web view pauses and resumes along with the activity.
     */
    protected void onPause() {
        super.onPause();
        x5WebView.onPause();
    }

    protected void onDestroy() {
        // The pending delayed load is removed before the handler reference is dropped. Then the
        // web view is cleared and destroyed, and the reader is stopped before super.onDestroy.
        handler.removeMessages(1001);
        handler = null;
        x5WebView.reload();
        x5WebView.clearCache(true);
        x5WebView.clearFormData();
        x5WebView.destroy();
        tbsReaderView.onStop();
        super.onDestroy();
    }

    /**
     * 根据文件路径获取格式
     */
    private String parseFormat(String path) {
        // With no dot, lastIndexOf gives -1, so the whole path is returned.
        return path.substring(path.lastIndexOf(".") + 1);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE:
                // Only the first requested permission,
                // read storage, is checked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showWordList();
                } else {
                    MyApp.getInstance().ShowToast("读写权限禁用了,请务必开启应用读写权限!");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
