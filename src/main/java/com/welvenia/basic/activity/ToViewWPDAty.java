/*
 * Shows a link passed in the intent's "bundle" extra in one of three modes, chosen from the URL's
 * lowercased extension. Images go to an ImageView, listed document extensions open in a
 * TbsReaderView once storage permission is granted, and anything else loads in the X5 web view
 * after a delayed handler message. loadStyle records the mode and drives both the header share
 * button and shareFile. For a remote document, the file is downloaded first and url is replaced by
 * the local path before openFile runs. openFile retries once after re-initialising X5, and
 * otherwise hands the file to an external viewer and closes.
 */
package com.welvenia.basic.activity;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.imagecompress.Flora;
import com.welvenia.basic.Base.imagecompress.callback.Callback;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.FileDownload;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.TBSWebView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.TbsReaderView;
import com.ycbjie.webviewlib.utils.X5WebUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/*******
 *查看 office
 */

public class ToViewWPDAty extends BaseRequActivity {


    @BindView(R.id.x5WebView)
    TBSWebView x5WebView;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.look_pictter)
    ImageView look_pictter;

    private HeadLayoutModel headLayoutModel;


    /**
     * Local file path reported by the image loader on success; image sharing does nothing until
     * this file exists.
     */
    private File imageFile;


    /**
     * Set to true only in document mode; showWordList returns early unless it is true.
     */
    private boolean isOpenFile;

    //是否允许分享
    private boolean isReadyShare = false;
    /**
     * Read from the bundle's "isUseShare" int; any value other than 1 adds the share button to the
     * header.
     */
    int isUseShare ;//1为 不显示分享按钮



    /**
     * 1:图片查看
     * 2:地址分享
     * 3:office 文档分享
     */
    private int loadStyle = 0;

    //只做以下几种文件类型支持
    private String fileType[] = {".pdf", ".doc", ".docx", ".dot", "dotx", ".ppt", ".pptx", ".xls", ".xlt", ".xlsx",
            ".xltx", ".txt", ".text"};


    //office 文档阅读
    private TbsReaderView tbsReaderView;

    /**
     * Passed to the TbsReaderView constructor; every reader action is ignored.
     */
    TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer integer, Object o, Object o1) {
        }
    };

    /**
     * Source address; in document mode it is overwritten with the downloaded local path before
     * openFile reads it.
     */
    private String url;
    private String name;

    @Override
    public int setContentView() {
        return R.layout.activity_to_view_wpdaty;

    }

    @Override
    public void initView() {

        // Exact, case-sensitive lookup against urlType, which keeps its leading dot and has
        // already been lowercased.
        List<String> types = Arrays.asList(fileType);
        headLayoutModel = new HeadLayoutModel(this);

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                ToViewWPDAty.this.finish();
            }
        });

        // Exposes JsObject to page scripts under the name "android".
        x5WebView.addJavascriptInterface(new JsObject(), "android");

        getIntent().getStringExtra("title");
        // Each of these reads dereferences the "bundle" extra directly, so the intent must carry
        // it.
        url = getIntent().getBundleExtra("bundle").getString("url");
        name = getIntent().getBundleExtra("bundle").getString("name");
        isUseShare = getIntent().getBundleExtra("bundle").getInt("isUseShare");

        String urlType = "";

        if (!TextUtils.isEmpty(url) && url.contains(".")) {
            urlType = url.substring(url.lastIndexOf("."));
            if (!TextUtils.isEmpty(urlType)){
                urlType = urlType.toLowerCase();
            }
        }

        if (urlType.equals(".jpg") || urlType.equals(".png") || urlType.equals(".gif") ||urlType.equals(".jpeg")) {
            //1:图片查看
            loadStyle = 1;
            isOpenFile = false;
            isReadyShare = true;
            // Hides the web/document container and shows the ImageView; sharing is allowed at
            // once, but it still waits for imageFile.
            rlRoot.setVisibility(View.GONE);
            look_pictter.setVisibility(View.VISIBLE);
            setImageBg(look_pictter, url);

        } else if (types.contains(urlType)) {
            //3:office 文档分享
            loadStyle = 3;

            isOpenFile = true;

            look_pictter.setVisibility(View.GONE);
            rlRoot.setVisibility(View.VISIBLE);
            // Created here but only attached to rlRoot inside showWordList.
            tbsReaderView = new TbsReaderView(this, readerCallback);

            RxPermissions rxPermissions = new RxPermissions(this);

            // The document loads only after both storage permissions are granted; on refusal a
            // toast is shown and nothing loads.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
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
            //2:地址分享
            loadStyle = 2;

            isOpenFile = false;
            isReadyShare =true;

            look_pictter.setVisibility(View.GONE);
            rlRoot.setVisibility(View.VISIBLE);
            // Message 1001 makes the handler load url into the web view 500 ms later; showWordList
            // and onDestroy remove it.
            handler.sendEmptyMessageDelayed(1001, 500);
        }

        //是否允许分享 1:不显示分享
        if(isUseShare!=1){
            headLayoutModel.setRightImgParams(R.mipmap.share_icon);
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    // In document mode isReadyShare only becomes true when a download finishes.
                    // Sharing earlier, or sharing a document that was already local, shows the
                    // failure toast.
                    if (isReadyShare && !TextUtils.isEmpty(url)) {
                        if (loadStyle == 1) {
                            if (imageFile != null && imageFile.exists()) {
                                showDialog();
                                // The image is compressed into the app's temp directory with
                                // maxFileSize 400.0f and one task, and the callback receives the
                                // compressed file's path to share.
                                Flora.with(ToViewWPDAty.this)
                                        .maxFileSize(400.0f)
                                        .compressTaskNum(1)
                                        .safeMemory(2)
                                        .diskDirectory(MyApp.getInstance().getTempFile())
                                        .load(imageFile)
                                        .compress(new Callback<String>() {
                                            @Override
                                            public void callback(String fileTemp) {
                                                dissMissDialog();
                                                shareFile(fileTemp);
                                            }
                                        });
                            }
                        } else {
                            // Both branches pass url; shareFile itself branches on loadStyle,
                            // sending text in web mode and the file in document mode.
                            if (loadStyle == 2) {
                                shareFile(url);
                            } else {
                                shareFile(url);
                            }
                        }
                    } else {
                        MyApp.getInstance().ShowToast("获取文件路径失败,未找到路径");
                    }

                }
            });
        }
    }


    /**
     * Attaches the reader view full-size to rlRoot and opens the document. It downloads the
     * document first unless url already contains the external storage root path.
     */
    private void showWordList() {
        if (TextUtils.isEmpty(url))
            return;

        if (!isOpenFile) return;

        // Drops any pending 1001 web-load message.
        handler.removeMessages(1001);

        rlRoot.addView(tbsReaderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        //本地文件直接打开,否则先下载
        if (url.contains(Environment.getExternalStorageDirectory().getAbsolutePath())) {
            openFile();
        } else {
            FileDownload fileDown = new FileDownload(this, new FileDownload.DownloadResul() {
                @Override
                public void onDownLoadResult(final String filepath) {
                    // openFile works with views, so it is posted to the UI thread after url has
                    // been switched to the downloaded path.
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

            String fileName = name;

            if (TextUtils.isEmpty(fileName)) {
                if (!TextUtils.isEmpty(url)) {
                    if (url.indexOf("/") != -1) {
                        fileName = url.substring(url.lastIndexOf("/") + 1);
                    } else {
                        fileName = url;
                    }
                }
            } else {
                if (fileName.indexOf("/") != -1) {
                    fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
                }
            }

            fileDown.downLoad(url, fileName);
        }
    }

    /**
     * Opens the file at url in the reader view, keyed by the text after the last dot of its last
     * path segment.
     */
    private void openFile() {
        try {
            File file = new File(url);

            if (!file.exists()) {
                MyApp.getInstance().ShowToast("文件不存在");
            }

            Bundle bundle = new Bundle();
            bundle.putString("filePath", url);
            // tempPath is the external storage root.
            bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
            // If preOpen rejects the format, X5 is re-initialised and openFile recurses once,
            // guarded by isReTryOpenFile. A second rejection falls back to an external app.
            if (tbsReaderView.preOpen(parseFormat(parseName(url)), false)) {
                tbsReaderView.openFile(bundle);
            } else if (!isReTryOpenFile) {
                isReTryOpenFile = true;
                X5WebUtils.init(MyApp.getInstance());
                openFile();
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(ToViewWPDAty.this, MyApp.getInstance().getBuildConfigFieldByKey("APPLICATION_ID") + ".fileprovider", file);
                } else {
                    uri = Uri.fromFile(file);
                }
                intent.setDataAndType(uri, FileUtil.getMIMEType(file));
                startActivity(intent);
                // Closes this screen, because the external viewer now shows the file.
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Script bridge registered as "android"; navigateTo does nothing.
     */
    class JsObject {
        @JavascriptInterface
        public void navigateTo(String toast) {
        }
    }


    /**
     * Returns the text after the last dot without the dot, or "" for empty input or no dot;
     * "a.tar.gz" gives "gz".
     */
    private String getFileType(String fileName) {
        String str = "";
        if (TextUtils.isEmpty(fileName)) {
            return str;
        }
        int i = fileName.lastIndexOf('.');
        if (i <= -1) {
            return str;
        }
        str = fileName.substring(i + 1);
        return str;
    }


    private String parseName(String url) {
        String fileName = null;
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } catch (Throwable e) {
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
            throw e;
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = String.valueOf(System.currentTimeMillis());
        }
        return fileName;
    }





    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void finish() {
        super.finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        x5WebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        x5WebView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The pending web load is removed before the handler reference is cleared, so it cannot
        // fire after teardown.
        handler.removeMessages(1001);
        handler = null;
        x5WebView.reload();
        x5WebView.clearCache(true);
        x5WebView.clearFormData();
        x5WebView.destroy();
        // tbsReaderView exists only in document mode.
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
        super.onDestroy();
    }

    @Override
    public void getData() {

    }

    /**
     * 延时加载网页地址
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only message 1001 is handled; returning false lets Handler's own handleMessage run
            // as well.
            if (msg.what == 1001) {
                x5WebView.loadUrl(url);
            }
            return false;
        }
    });

    /**
     * Set on the first failed preOpen, so X5 is re-initialised at most once per activity.
     */
    boolean isReTryOpenFile;


    /**
     * Text after the last dot. With no dot lastIndexOf gives -1, so the whole name is returned,
     * such as a timestamp from parseName.
     */
    private String parseFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }


    /**
     * 加载图片
     */
    private void setImageBg(ImageView imgview, String imgpath) {
        // The first load only reports the local path. On success imageFile is recorded and the
        // image is loaded again at screen width.
        ImageLoadUtils.load(this, imgview, imgpath, new UpLoadPicCallback() {
            @Override
            public void onFailure(String str) {
            }

            @Override
            public void onSuccess(String str) {
                imageFile = new File(str);
                ImageLoadUtils.load(ToViewWPDAty.this, imgview, imgpath, MyApp.getInstance().getScreenWidth(), true);
            }
        });
    }


    private void shareFile(String fileUrl) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (loadStyle == 2) {
            shareIntent.setType("text/plain");//纯文本
            shareIntent.putExtra(Intent.EXTRA_TEXT, fileUrl);
            startActivity(Intent.createChooser(shareIntent, "分享链接"));
        } else {
            File f = new File(fileUrl);
            if (f.exists()) {
                shareIntent.setType("*/*");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri photoURI = FileProvider.getUriForFile(ToViewWPDAty.this, MyApp.getInstance().getBuildConfigFieldByKey("APPLICATION_ID") + ".fileprovider", f);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    //添加这一句表示对目标应用临时授权该Uri所代表的文件
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    Uri uri = Uri.parse("file://" + fileUrl);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                }
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "发送文件...");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "发送文件...");
                startActivity(Intent.createChooser(shareIntent, "分享文件"));
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 500 closes this screen whatever the result.
        if (requestCode == 500) {
            finish();
        }
    }
}
