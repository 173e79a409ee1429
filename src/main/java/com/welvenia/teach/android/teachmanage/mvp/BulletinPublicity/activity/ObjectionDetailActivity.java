/*
 * Shows one objection in detail and lets the user post a reply with optional pictures. initView
 * reads oid, rid and the endpoint selector from the launching intent, and getData then posts oid
 * to one of two detail endpoints. The response is flattened into one mixed list: header, child
 * entries, pictures, files, a divider, comments and, when replying is allowed, a trailing
 * reply-input item. Tapping commit reads that trailing item, asks for confirmation, uploads the
 * selected pictures one at a time, then posts the reply; on success it broadcasts ReplyFinishEven
 * and closes. mType picks the endpoint for both the detail load and the reply.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.ObjectDetailAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.CommentsBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.NoContentBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.ObjectionCommitBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.ObjectionDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.event.ReplyFinishEven;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.net.Api;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.MessageDialog;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CostItemPic;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ItemCostHead;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.LineBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(name = "张榜公示查看异议",path = "/teachManage/BulletinPublicity/ObjectionDetailActivity")
public class ObjectionDetailActivity extends BaseRequActivity {


    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private ObjectDetailAdapter mAdapter;
    /**
     * Backing list for the adapter; each load clears and refills it, then passes it to setNewData.
     */
    List<MultiItemEntity> mList=new ArrayList<>();

    private String oid;
    private ObjectionCommitBean mCommitBean;
    /**
     * Index into localImg of the picture being uploaded; it is reset to 0 before each submit.
     */
    private int tagUpload=0;
    /**
     * Server file names returned by each upload, in upload order; they become the reply's oimgs.
     */
    private List<String> imgs=new ArrayList<>();

    private int mType=0;//0表示objectionDetail接口，1表示objectionDetail_Home_School接口
    private int mReplyType;

    /**
     * Paths of the pictures chosen in the reply item's picture selector, read when the confirm
     * dialog is accepted.
     */
    private List<String> localImg;
    private String rid;

    @Override
    public int setContentView() {
        return R.layout.activity_objection_detail;
    }
    @Override
    public void initView() {
        Bundle bundle =getIntent().getExtras() ;

        // Values may be nested: when there are no extras, or the extras hold a "bundle" entry, all
        // values are read from that inner bundle instead.
        if(bundle == null ||bundle.containsKey("bundle")){
            bundle =getIntent().getBundleExtra("bundle");
        }
        oid=bundle.getString("oid");
        rid=bundle.getString("rid");
        // getInt returns 0 for a missing key, so a caller that omits "type" gets the first
        // endpoint pair.
        mType=bundle.getInt("type");
        mReplyType=bundle.getInt("reply_type");
        HeadLayoutModel headLayoutModel= new HeadLayoutModel(this);
        headLayoutModel.setTitle("异议详情");

        tvCommit.setBackgroundColor(getResources().getColor(R.color.main_color));

        initAdapter();
    }

    private void initAdapter() {
        mAdapter=new ObjectDetailAdapter(mList);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        initNet();
    }

    private void initNet() {
        String url="";
        if(mType==0){
            url= Api.objectionDetail;
        }else if(mType==1){
            url= Api.objectionDetail_Home_School;
        }
        // The loading dialog opened here is dismissed in each of the three callbacks: login,
        // noLogin and onFailure.
        showDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("oid",oid);


        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String json) {

                // runOnUiThread makes the dismissal run on the UI thread, whichever thread
                // delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // Clearing instead of replacing keeps the same list instance that the adapter was
                // built with.
                if(mList==null){
                    mList=new ArrayList<>();
                }else {
                    mList.clear();
                }

                ObjectionDetailBean bean=gson.fromJson(json,ObjectionDetailBean.class);
                // The list is rebuilt only for status 200; any other status adds nothing and shows
                // no message.
                if(bean.getStatus()==200){
                    ObjectionDetailBean.DataBean dataBean = bean.getData();



                    // Items are added in on-screen order: header with the submitter's avatar and
                    // name, child entries, one picture block only if oimgs is non-empty, attached
                    // files, a divider that is always present, and then the comments.
                    ItemCostHead costHead=new ItemCostHead();
                    costHead.setReviewerIconUrl(dataBean.getUserimg());
                    costHead.setReviewerName(dataBean.getName());
                    costHead.setRevieweTitle("提交的异议");
                    mList.add(costHead);

                    mList.addAll(dataBean.getChilds());

                    if(StringUtils.isNotNull(dataBean.getOimgs())){
                        CostItemPic costPicBean=new CostItemPic();
                        costPicBean.setmPicList(dataBean.getOimgs());
                        mList.add(costPicBean);
                    }


                    mList.addAll(dataBean.getFiles());

                    mList.add(new LineBean());
                    List<CommentsBean> comments = dataBean.getComments();
                    if(StringUtils.isNotNull(comments)){
                        mList.addAll(comments);
                    }

                    //没有评论且不能回复时，列表显示无内容
                    if(!StringUtils.isNotNull(comments)&&dataBean.getCanReply()==0){
                        mList.add(new NoContentBean());
                    }
                    // A canReply of 1 shows the commit button and appends an ObjectionCommitBean
                    // as the very last item, and onViewClicked relies on that position. A value
                    // that is neither 0 nor 1 leaves the button as it was and adds no input item.
                    if(dataBean.getCanReply()==0){
                        tvCommit.setVisibility(View.GONE);
                    }else if(dataBean.getCanReply()==1){
                        tvCommit.setVisibility(View.VISIBLE);
                        mList.add(new ObjectionCommitBean());
                    }


                    mAdapter.setNewData(mList);
                }



            }

            @Override
            public void noLogin() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }

            @Override
            public void onFailure(String err) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });

            }
        });

    }

    /**
     * Activity results are forwarded to the picture selector inside the adapter's reply item; the
     * null checks skip this while no selector exists yet.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mAdapter != null && mAdapter.getPictureSelectorView() != null) {
            mAdapter.getPictureSelectorView().onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // The reply text is read from the last adapter item, which is the
                // ObjectionCommitBean appended when canReply was 1; the button is visible only in
                // that case.
                mCommitBean = (ObjectionCommitBean) mAdapter.getItem(mAdapter.getData().size()-1);
                // An empty reply stops here with a toast, before any dialog or upload happens.
                if(StringUtils.isNullOrEmpty(mCommitBean.getObjection())){
                    MyApp.getInstance().ShowToast("请输入回复内容~");
                    return;
                }
                new MessageDialog.Builder(ObjectionDetailActivity.this)
                        .setTitle("")
                        .setMessage("回复后不能修改")
                        .setConfirm("确定回复")
                        .setCancel("取消")
                        .setAutoDismiss(false)
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();

                                showDialog();

                                localImg = mAdapter.getPictureSelectorView().getSelectData();

                                // Resetting the index and the results lets a retry after a failed
                                // upload start again from the first picture.
                                tagUpload=0;
                                imgs.clear();

                                if(StringUtils.isNotNull(localImg)){
                                    upLoadPic();
                                }else {
                                    reply();
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                                dialog.dismiss();
                            }
                        })
                        .show();

                break;
        }
    }

    private void upLoadPic() {
        // Uploads localImg at index tagUpload under a name built from the current time and that
        // index, for example "<millis>tag_2.png" for the third picture. Each success starts the
        // next upload, so imgs stays in selection order.
        ToolsUtil.upLoadFile(this, System.currentTimeMillis() + "tag_" + tagUpload + ".png", localImg.get(tagUpload), 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String json) {

                Code code = gson.fromJson(json, Code.class);

                imgs.add(code.getFn());

                // Only after the last picture, at index size-1, are the names attached and the
                // reply sent. For example, with 3 pictures, successes at 0 and 1 recurse and the
                // success at 2 triggers reply.
                if (tagUpload == localImg.size() - 1) {

                    mCommitBean.setOimgs(imgs);
                    reply();
                    return;
                }
                tagUpload++;
                upLoadPic();

            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("图片上传失败~");
                    }
                });

            }
        });
    }

    /**
     * Posts mCommitBean as JSON to the commit endpoint for mType. Here any mType other than 0
     * selects the second endpoint.
     */
    private void reply(){

        String url;
        if(mType==0){
            url=Api.objectionCommit;
        }else{
            url=Api.objectionCommit_Home_School;
        }
        Log.i("TAG","url==>"+url);

        // rid and oid come from the launch extras, and type is always sent as "1".
        mCommitBean.setRid(rid);
        mCommitBean.setOid(oid);
        mCommitBean.setType("1");

        String json = gson.toJson(mCommitBean);
        Log.i("TAG",json);

        ToolsUtil.postToJson(ObjectionDetailActivity.this, url, json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String json) {
                // Toast, dismissal, the ReplyFinishEven broadcast and finish all run together on
                // the UI thread, so after success the screen closes and cannot resubmit.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast("提交成功");
                        dissMissDialog();
                        //发送回复完成事件
                        EventBus.getDefault().post(new ReplyFinishEven());
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                // On failure the activity stays open, so commit can be tapped again, which repeats
                // any uploads.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast(err);
                        dissMissDialog();
                    }
                });

            }
        });
    }
}
