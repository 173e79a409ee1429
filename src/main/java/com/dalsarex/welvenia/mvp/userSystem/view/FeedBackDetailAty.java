/*
 * Shows one feedback entry, identified by a sid string, and lets the user post a reply with
 * pictures. getData calls queryDetail, which posts the sid to the detail endpoint and passes the
 * parsed data to updateView. updateView rebuilds the label/value rows, the media strip, the
 * attachment list and the comment list. A reply starts in ReplyView's listener: uploadpic sends
 * the chosen pictures one at a time and collects each server response in mCodeList, then
 * replyFeedBack posts the text with those results and reloads the detail on success. mCodeList and
 * upDataImgPosition are shared by these steps and are reset at the start of each reply attempt.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.decoration.CommItemDecoration;
import com.welvenia.basic.Widget.ReplyView;
import com.welvenia.basic.Widget.VideoPlayer.VideoPlayerActivity;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.welvenia.basic.adapter.AccessoryAdapter;
import com.welvenia.basic.adapter.MediaAdapter;
import com.welvenia.basic.bean.FileBean;
import com.welvenia.basic.bean.MediaBean;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.adapter.FeedBackCommentAdapter;
import com.dalsarex.welvenia.mvp.userSystem.bean.CommentBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.ImageBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.SpStBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.SuggestCommentBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.SuggestDetailBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.SuggestDetailResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  意见反馈详情
 */

public class FeedBackDetailAty extends BaseRequActivity {

    @BindView(R.id.ll_detail_container)
    LinearLayout          ll_detail_container;
    @BindView(R.id.ll_pic_container)
    LinearLayout          ll_pic_container;
    @BindView(R.id.recycler_media)
    RecyclerView          recycler_media;
    @BindView(R.id.ll_file_layout)
    LinearLayout          ll_file_layout;
    @BindView(R.id.file_recycler)
    RecyclerView          file_recycler ;
    @BindView(R.id.recyclerview)
    RecyclerView          recyclerview;
    @BindView(R.id.no_data_view)
    LinearLayout          no_data_view;
    @BindView(R.id.replyView)
    ReplyView             replyView;

    private HeadLayoutModel     mHeadLayoutModel;
    /**
     * Key for both the detail query and the reply.
     */
    private String              sid ;
    private MediaAdapter mediaAdapter ;
    /**
     * Rebuilt from the server's image list on every updateView that has images.
     */
    private List<MediaBean>     mediaList = new ArrayList<>() ;
    /**
     * Starts empty for the adapter constructor and is replaced by the server's list, which may be
     * null, in updateView.
     */
    private List<FileBean> fileList = new ArrayList<>() ;
    private AccessoryAdapter accessoryAdapter ;
    private FeedBackCommentAdapter adapter ;
    private List<CommentBean>   commentList = new ArrayList<>() ;

    /**
     * Parsed upload responses for the current reply, in upload order; cleared before each attempt
     * and after a successful post.
     */
    private List<Code> mCodeList = new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    public void initView() {
        // getBundleExtra returns null when there is no "bundle" extra, so starting the activity
        // without it fails here.
        sid = getIntent().getBundleExtra("bundle").getString("sid");

        initTitleBar();

        file_recycler.setLayoutManager(new LinearLayoutManager(this));
        accessoryAdapter = new AccessoryAdapter(this,fileList);
        file_recycler.setAdapter(accessoryAdapter);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new CommItemDecoration(mContext,RecyclerView.VERTICAL,getResources().getColor(R.color.line_gray),1));
        adapter = new FeedBackCommentAdapter(this,commentList);
        recyclerview.setAdapter(adapter);

        replyView.setReplyListener(new ReplyView.ReplyListener() {
            @Override
            public void onToReply(String replyText) {
                // Both values are reset before uploading, so a retry after a failed upload starts
                // again from the first picture and does not carry over earlier results.
                mCodeList.clear();
                upDataImgPosition = 0;
                // replyFeedBack runs only after every picture has uploaded; a failed upload ends
                // the chain and sends no reply.
                uploadpic(new FeedBackDetailAty.UploadFinish() {
                    @Override
                    public void onUploadFinish() {
                        replyFeedBack(replyText);
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void getData() {
        queryDetail();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("反馈详情");
    }


    /**
     * Only non-empty lists from the server change the UI sections; a null or empty list hides its
     * section instead.
     */
    private void updateView(SuggestDetailBean data){
         List<SpStBean> childs = data.getChilds();
         if(childs != null && childs.size()>0){

             // The description row is appended to the server's own list, so it shows last. It is
             // added only when childs is non-empty, so without childs the description is not shown
             // and old rows stay.
             SpStBean questionItem = new SpStBean() ;
             questionItem.setSp("问题描述：");
             questionItem.setSt(data.getDescribe());
             childs.add(questionItem);

             // Existing rows are removed first so a reload after a reply does not duplicate them.
             ll_detail_container.removeAllViews();
             for(int i=0;i<childs.size();i++){
                 SpStBean item = childs.get(i);
                 //添加子布局
                 View view = LayoutInflater.from(this).inflate(R.layout.view_left_right_default,ll_detail_container,false);
                 TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
                 TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
                 tv_left.setText(item.getSp());
                 tv_right.setText(item.getSt());

                 ll_detail_container.addView(view);
             }
         }
         List<ImageBean> imgs = data.getImgs();
         if(imgs!=null && imgs.size()>0){
             ll_pic_container.setVisibility(View.VISIBLE);

             mediaList.clear();
             for(int i=0;i<imgs.size();i++){
                  ImageBean imageBean = imgs.get(i);
                  // Server type 0 becomes media type 1, which a tap opens in the image viewer, and
                  // server type 3 stays 3, which opens the video player; any other type is
                  // dropped.
                  if(imageBean.getFtype() == 0){
                      MediaBean mediaBean = new MediaBean(1,"",imageBean.getFn()) ;
                      mediaList.add(mediaBean);
                  }else if(imageBean.getFtype() == 3){
                      MediaBean mediaBean = new MediaBean(3,"",imageBean.getFn());
                      // The length is turned into text by concatenation, for example 15 becomes
                      // "15".
                      mediaBean.setLength(imageBean.getLen()+"");
                      mediaList.add(mediaBean);
                  }
             }
             // A new layout manager and adapter are created on every update that has images, which
             // replaces the previous ones.
             recycler_media.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
             mediaAdapter = new MediaAdapter(FeedBackDetailAty.this,mediaList);
             mediaAdapter.setDelButtonVisible(false);
             recycler_media.setAdapter(mediaAdapter);

             mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
                 @Override
                 public void onItemClick(MediaBean item, int pos) {
                     int ftype = item.getFtype();
                     if(ftype == 1){
                         if(!TextUtils.isEmpty(item.getSource())){
                             Bundle bundle = new Bundle() ;
                             // Only the tapped item's source is passed, as a single string at
                             // position 0, so the viewer shows that one image.
                             bundle.putInt("imgposition", 0);
                             bundle.putString("imgList", item.getSource());
                             NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                         }
                     }else if(ftype == 3){
                         Intent intent = new Intent();
                         intent.putExtra("url", item.getSource());
                         intent.setClass(mContext, VideoPlayerActivity.class);
                         mContext.startActivity(intent);
                     }
                 }
             });

         }else {
             ll_pic_container.setVisibility(View.GONE);
         }
         // When the new list is empty the adapter keeps its previous data, but the section is
         // hidden.
         fileList  = data.getFiles() ;
         if(fileList!=null && fileList.size()>0){
             ll_file_layout.setVisibility(View.VISIBLE);
             accessoryAdapter.setDataList(fileList);
         }else {
             ll_file_layout.setVisibility(View.GONE);
         }
         // An empty or missing comment list shows no_data_view in place of the list.
         commentList = data.getComments();
         if(commentList!=null && commentList.size()>0){
             recyclerview.setVisibility(View.VISIBLE);
             adapter.setDataList(commentList);
             no_data_view.setVisibility(View.GONE);
         }else {
             no_data_view.setVisibility(View.VISIBLE);
             recyclerview.setVisibility(View.GONE);
         }

    }


    /**
     * No dialog is shown for this request. A failure only shows a toast, and the noLogin branch
     * does nothing.
     */
    public void queryDetail(){

        Map<String,Object> map = new HashMap<>();
        map.put("sid",sid);
        ToolsUtil.needLogicIsLoginForPost(FeedBackDetailAty.this,HttpUrlUtil.SUGGEST_DETAIL, map, new IsLoginCallback() {
            @Override
            public void onFailure(String errString) {
                MyApp.getInstance().ShowToast(errString);
            }

            @Override
            public void login(String value) {
                YLWLog.d("returnStr==" + value);
                SuggestDetailResult result = gson.fromJson(value, SuggestDetailResult.class);
                SuggestDetailBean data = result.getData();
                // If the response has no data, the screen is left as it was.
                if(data != null){
                     updateView(data);
                }
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Shows a dialog and builds the comment from sid, the text and one ImageBean per uploaded
     * picture, each with type 0. The image list is attached only when at least one picture was
     * uploaded. Both outcomes switch to the UI thread before dismissing the dialog. Success clears
     * the uploads and the reply box and reloads the detail, so the new comment appears.
     */
    public void replyFeedBack(String content){

        showDialog();
        SuggestCommentBean commentBean = new SuggestCommentBean() ;
        commentBean.setSid(sid);
        commentBean.setDescribe(content);
        List<ImageBean> imgs = new ArrayList<>() ;
        if(mCodeList.size()>0){
            for(int i=0;i<mCodeList.size();i++){
                Code code = mCodeList.get(i);
                ImageBean imageBean = new ImageBean() ;
                imageBean.setFilename(code.getSource());
                imageBean.setFn(code.getFn());
                imageBean.setFtype(0);
                imgs.add(imageBean);
            }
            commentBean.setImgs(imgs);
        }
        String params = gson.toJson(commentBean);
        YLWLog.d("replyFeedBack json ===" + params);
        ToolsUtil.postToJson(FeedBackDetailAty.this, HttpUrlUtil.SUGGEST_COMMENT, params,  new UpLoadPicCallback() {
            @Override
            public void onFailure(String errString) {
                FeedBackDetailAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(errString);
                    }
                });

            }

            @Override
            public void onSuccess(String value) {
                YLWLog.d("replyFeedBack succ==" + value);
                FeedBackDetailAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        mCodeList.clear();
                        replyView.clear();
                        queryDetail();
                    }
                });
            }
        });


    }

    /**
     * Run once every picked picture is uploaded, or at once when none were picked.
     */
    public interface UploadFinish{
        void onUploadFinish();
    }

    /**
     * Index of the next picture to upload; it is reset at the start of each reply attempt.
     */
    private int upDataImgPosition = 0;

    /**
     * Works as a chain: each successful upload stores its Code, advances the index and calls this
     * method again on the UI thread. For two pictures, indexes 0 and 1 upload, then index 2 is
     * past the end, so the finish callback runs. The picture list is read from replyView again at
     * each step.
     */
    public void uploadpic(final FeedBackDetailAty.UploadFinish uploadFinish) {
        List<String> picList = replyView.getPicList();
        YLWLog.d("picList==" + picList.toString());
        if (picList != null && picList.size() > 0) {
            // True while the index still points at a picture in the list.
            if (upDataImgPosition <= picList.size() - 1) {
                String  source = picList.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(source),
                        source, 400, new UpLoadPicCallback() {
                            @Override
                            public void onSuccess(String value) {
                                Code code = GsonUtil.getInstance().getRequestEntity(value, Code.class);
                                mCodeList.add(code);
                                upDataImgPosition++;
                                FeedBackDetailAty.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadpic(uploadFinish);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String errString) {
                                // On failure the index stays at the failed picture and the finish
                                // callback never runs.
                                FeedBackDetailAty.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dissMissDialog();
                                        ToastUtil.showLogToast(mContext,"上传文件失败");
                                    }
                                });
                            }
                        });
            } else {
                FeedBackDetailAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadFinish.onUploadFinish();
                    }
                });
            }
        } else {
            // With no pictures the finish callback is still posted, so a text-only reply goes
            // through the same path.
            FeedBackDetailAty.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    uploadFinish.onUploadFinish();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // replyView receives every result here, whatever the request code.
        replyView.onActivityResult(requestCode,resultCode, data);

    }
}
