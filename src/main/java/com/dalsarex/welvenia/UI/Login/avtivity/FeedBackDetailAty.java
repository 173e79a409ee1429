/*
 * Shows a feedback detail screen with a reply box, a comment list and a horizontal strip of
 * attached pictures. HorizontalPicView handles taking and choosing pictures under two request
 * codes, which onActivityResult passes back to it. uploadpic sends the strip's pictures one at a
 * time, collecting each returned name in mImgAdressList, and calls UploadFinish when none are
 * left. queryDetail and replyFeedBack send their requests through ToolsUtil and report failures as
 * toasts.
 */
package com.dalsarex.welvenia.UI.Login.avtivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.UI.Login.adapter.FeedBackCommentAdapter;
import com.dalsarex.welvenia.UI.SafetyWarning.bean.EmgCommentBean;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackDetailAty extends BaseRequActivity implements TextView.OnEditorActionListener {

    private HeadLayoutModel mHeadLayoutModel;

    @BindView(R.id.ll_detail_container)
    LinearLayout ll_detail_container;

    @BindView(R.id.ll_img_gallery)
    LinearLayout ll_img_gallery; // 图片容器

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview; // 评论列表

    @BindView(R.id.no_data_view)
    LinearLayout no_data_view;

    @BindView(R.id.et_reply)
    EditText et_reply;

    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL; //附件的横滚式图片

    private HorizontalPicView mPicView; //附件条数据
    private FeedBackCommentAdapter adapter;
    private String rid;

    private List<EmgCommentBean> dataList = new ArrayList<>();
    private List<String> mImgAdressList = new ArrayList<>();
    /**
     * Index of the next picture for uploadpic to send. It only moves forward after a successful
     * upload and is never reset in this class, so a later call resumes where the last one stopped.
     */
    private int upDataImgPosition = 0;


    //选择图片请求码
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1901;
    /**
     * The two request codes must differ, because onActivityResult tells a camera result from a
     * gallery result only by this value.
     */
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1902;

    @Override
    public int setContentView() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    public void initView() {
        // The starting Intent must carry a Bundle extra named "bundle"; if it does not,
        // getBundleExtra returns null and this line throws.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        initTitleBar();
        //图片条
        mPicView = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);

        mPicView.setOnPicSizeListener(new HorizontalPicView.OnPicSizeListener() {
            @Override
            public void onSize(int size) { //图片条的监听事件
                // Hides the strip when no pictures are attached and shows it as soon as one is, so
                // an empty strip takes up no space.
                if (size == 0)
                    imgListLL.setVisibility(View.GONE);
                else
                    imgListLL.setVisibility(View.VISIBLE);
            }
        });

        // Together with setHorizontallyScrolling(false), this lets a long reply wrap over as many
        // lines as it needs instead of scrolling sideways on one line.
        et_reply.setMaxLines(Integer.MAX_VALUE);
        // Attaches a MaxLengthWatcher with 200 as its limit to the reply text.
        et_reply.addTextChangedListener(new MaxLengthWatcher(200, et_reply, this));
        et_reply.setHorizontallyScrolling(false);
        et_reply.setOnEditorActionListener(this);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new CommItemDecoration(mContext, 1, getResources().getColor(R.color.line_gray), 1));
        adapter = new FeedBackCommentAdapter(this, dataList);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void getData() {
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Consumes every editor action except IME_ACTION_SEND. For example, actionId
        // IME_ACTION_DONE returns true, while IME_ACTION_SEND returns false so the system's
        // default handling still runs.
        boolean handled = true;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND://输入法的发送键不拦截
                handled = false;
                break;
        }
        return handled;
    }


    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("反馈详情");
    }

    /**
     * The binding class routes btn_add_pic taps here, and the picture view then shows its popup
     * for taking or choosing a picture.
     */
    @OnClick({R.id.btn_add_pic})
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_add_pic:
                mPicView.showSelPicPop();
                break;
            default:
                break;
        }
    }


    private void updateView() {
        // Clearing both containers before inflating keeps repeated calls from stacking up rows;
        // each call leaves exactly five detail rows and five picture items.
        ll_detail_container.removeAllViews();
        for (int i = 0; i < 5; i++) {
            View view_detail = LayoutInflater.from(this).inflate(R.layout.view_left_right_default,
                    ll_detail_container, false);
            ll_detail_container.addView(view_detail);
        }


        ll_img_gallery.removeAllViews();
        //图片添加测试
        for (int i = 0; i < 5; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, ll_img_gallery, false);
            RImageView view1 = (RImageView) view.findViewById(R.id.img);
            ll_img_gallery.addView(view);
        }
    }

    //查询详情
    public void queryDetail() {
        Map<String, Object> mHashMaps = new HashMap<>();
        mHashMaps.put("rid", this.rid);

        // Sends rid under the key "rid". A logged-in response is only written to the log, and a
        // failure message is shown as a toast.
        ToolsUtil.needLogicIsLoginForPost(FeedBackDetailAty.this, "", mHashMaps, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("returnStr==", returnStr);
            }


            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //对反馈进行回复
    public void replyFeedBack() {
        String url = "https://service.example:32070/service/app/som/emergencies/reply";
        ToolsUtil.postToJson(FeedBackDetailAty.this, url, "", new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Log.d("replyFeedBack succ==", returnStr);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                // The toast is posted to the UI thread with runOnUiThread, because the callback
                // may arrive on another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }

    /**
     * Uploads one picture per call and calls itself again from the success callback, so uploads
     * run in order and never overlap. With three pictures and the index at 0, it sends indices 0,
     * 1 and 2, and when the index reaches 3 it is past size - 1, so onUploadFinish runs. On
     * failure the chain stops without calling onUploadFinish.
     */
    public void uploadpic(final UploadFinish uploadFinish) {
        List<String> picList = mPicView.getPicList();
        Log.d("picList==", picList.toString());
        // An empty picture list finishes at once, so callers can always wait on onUploadFinish
        // even when nothing is attached.
        if (picList == null || picList.size() <= 0) {
            uploadFinish.onUploadFinish();
        } else {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(FeedBackDetailAty.this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        // The file name parsed from the server's Code reply is stored, so
                        // mImgAdressList lines up with the order of picList.
                        mImgAdressList.add(code.getFn());
                        upDataImgPosition += 1;
                        uploadpic(uploadFinish);
                    }

                    @Override
                    public void onFailure(final String err) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Dismisses the progress dialog and tells the user the upload
                                // failed; names already uploaded stay in mImgAdressList.
                                dissMissDialog();
                                ToastUtil.showLogToast(mContext, "上传文件失败");
                            }
                        });
                    }
                });
            } else {
                uploadFinish.onUploadFinish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result is handed to the picture view without reading data, while a gallery
        // result is used only when data has a "files" string list; otherwise it is ignored.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data
                        .getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView,
                        bundPhotoList);
            }
        }
    }

    /**
     * Called by uploadpic once every picture is uploaded, or at once when none is attached; it is
     * not called when an upload fails.
     */
    public interface UploadFinish {
        void onUploadFinish();
    }
}
