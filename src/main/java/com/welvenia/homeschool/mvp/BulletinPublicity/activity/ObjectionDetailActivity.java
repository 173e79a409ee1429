/*
 * Shows the detail of one objection and lets the user reply to it. initView reads the objection
 * id, reply id and type from the intent bundle and sets up the list. getData posts the objection
 * id to the detail endpoint that the type selects. It then flattens the response into one list of
 * mixed items for ObjectDetailAdapter: a header, child entries, pictures, files, a divider, then
 * comments or an empty marker, plus a reply-input item when replies are allowed. Submitting reads
 * the reply-input item from the end of the list and asks for confirmation. It then uploads any
 * selected pictures one at a time, posts the reply as JSON, broadcasts a ReplyFinishEven and
 * closes.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.Code;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.MessageDialog;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.ObjectDetailAdapter;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CommentsBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CostItemPic;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.ItemCostHead;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.LineBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.NoContentBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.ObjectionCommitBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.ObjectionDetailBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.event.ReplyFinishEven;
import com.welvenia.homeschool.mvp.BulletinPublicity.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ObjectionDetailActivity extends BaseRequActivity {
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Flat list of mixed item types that the adapter shows; it is cleared and refilled on each
     * detail load.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private String oid;
    private ObjectDetailAdapter mAdapter;

    /**
     * Index into localImg of the picture being uploaded; it is reset to 0 before each submit and
     * advanced after each successful upload.
     */
    private int tagUpload = 0;

    private String rid;//回复异议时使用的标识

    /**
     * The reply-input item taken from the last list position when submitting; upLoadPic and reply
     * fill in its image names and ids before it is serialised.
     */
    private ObjectionCommitBean mCommitBean;
    /**
     * Local paths of the pictures chosen in the adapter's picture selector, read at the moment the
     * user confirms.
     */
    private List<String> localImg;
    /**
     * Server file names returned by the uploads, in upload order; cleared before each submit so
     * that earlier names are not carried over.
     */
    private List<String> imgs = new ArrayList<>();

    private int mType = 0;  //默认0，决定详情和回复所用的接口

    @Override
    public int setContentView() {
        return R.layout.homeschool_activity_objection_detail;
    }

    @Override
    public void initView() {
        // The intent must carry a bundle under "bundle", since getBundleExtra returns null when it
        // is absent and this line would then throw; a missing "type" reads as 0.
        oid = getIntent().getBundleExtra("bundle").getString("oid");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        mType = getIntent().getBundleExtra("bundle").getInt("type");

        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("异议详情");
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new ObjectDetailAdapter(mList);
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
            url = Api.objectionDetail;
        }else if (mType==1){
            url = Api.objectionDetail_Home_School;
        }
        showDialog();
        Map<String,Object> params = new HashMap<>();
        params.put("oid",oid);
        ToolsUtil.needLogicIsLoginForPost(this, url, params,new IsLoginCallback() {
            @Override
            public void login(String data) {
                // The loading dialog is closed before parsing, so it also closes when the status
                // is not 200 and nothing new is shown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

                // Clearing keeps the same list object the adapter was built with, and setNewData
                // below receives that same instance again.
                if (mList==null){
                    mList=new ArrayList<>();
                }else {
                    mList.clear();
                }

                ObjectionDetailBean objectionDetailBean = gson.fromJson(data, ObjectionDetailBean.class);
                // Only status 200 fills the list; for any other status the list stays cleared and
                // setNewData is not called.
                if (objectionDetailBean.getStatus() == 200) {
                    ObjectionDetailBean.DataBean dataBean = objectionDetailBean.getData();
                    ItemCostHead itemCostHead = new ItemCostHead();
                    itemCostHead.setReviewerIconUrl(dataBean.getUserimg());
                    itemCostHead.setReviewerName(dataBean.getName());
                    itemCostHead.setRevieweTitle("提交的异议");
                    mList.add(itemCostHead);
                    // Item order builds the screen from top to bottom: the header, the objection's
                    // child entries, an optional picture grid, attached files, then a divider
                    // before the comments.
                    mList.addAll(dataBean.getChilds());

                    if (StringUtils.isNotNull(dataBean.getOimgs())) {
                        CostItemPic costItemPic = new CostItemPic();
                        costItemPic.setmPicList(dataBean.getOimgs());
                        mList.add(costItemPic);
                    }

                    mList.addAll(dataBean.getFiles());
                    LineBean lineBean=new LineBean();
                    mList.add(lineBean);
                    List<CommentsBean> comments = dataBean.getComments();
                    if (StringUtils.isNotNull(comments)){
                        mList.addAll(comments);
                    }
                    // The empty marker is added only when there are no comments and replying is
                    // closed; when replying is open, the reply-input item is appended at the end
                    // instead.
                    if(!StringUtils.isNotNull(comments)&&dataBean.getCanReply()==0){
                        NoContentBean noContentBean=new NoContentBean();
                        mList.add(noContentBean);
                    }

                    //1==可回复    0=不可回复
                    if (dataBean.getCanReply() == 0) {
                        tvCommit.setVisibility(View.GONE);
                    } else if (dataBean.getCanReply() == 1) {
                        tvCommit.setVisibility(View.VISIBLE);
                        // This item must stay the last element, because onViewClicked reads the
                        // reply from the last adapter position.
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
                        MyApplication.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes picker results on to the adapter's picture selector view; skipped while the
        // adapter or that view does not exist.
        if (mAdapter!=null && mAdapter.getPictureSelectorView()!=null){
            mAdapter.getPictureSelectorView().onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:

                    // Casts the last item to the reply input; the button is visible only when
                    // canReply is 1, which is also the only case that appends this item.
                    mCommitBean = (ObjectionCommitBean) mAdapter.getItem(mAdapter.getData().size() - 1);
                    // An empty reply text stops here, before any dialog or upload.
                    if(StringUtils.isNullOrEmpty(mCommitBean.getObjection())){
                        MyApplication.getInstance().ShowToast("请输入回复内容~");
                        return;
                    }

                    new MessageDialog.Builder(this)
                            // 标题可以不用填写
                            .setTitle("")
                            .setMessage("回复后不能修改")
                            // 确定按钮文本
                            .setConfirm("确定回复")
                            .setCancel("取消")
                            // 设置点击按钮后不关闭对话框
                            .setAutoDismiss(false)
                            .setListener(new MessageDialog.OnListener() {

                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    dialog.dismiss();
                                    showDialog();
                                    localImg = mAdapter.getPictureSelectorView().getSelectData();
                                    // Upload state is reset here, so a confirmation after a failed
                                    // upload starts again from the first picture with no leftover
                                    // names.
                                    tagUpload = 0;
                                    imgs.clear();
                                    // With no pictures selected, the reply is posted directly and
                                    // setOimgs is not called.
                                    if (StringUtils.isNotNull(localImg)) {
                                        upLoadPic();
                                    } else {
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

    private int mReplyType;

    // 依次上传选中的图片，全部完成后提交回复
    private void upLoadPic() {
        // Each upload is named from the current time plus its index, so index 2 gives a name of
        // the form <millis>tag_2.png.
        ToolsUtil.upLoadFile(this, System.currentTimeMillis() + "tag_" + tagUpload + ".png", localImg.get(tagUpload), 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String s1) {
                // Each success parses the stored file name and appends it. With three pictures,
                // indexes 0 and 1 start the next upload, and index 2 attaches all three names and
                // calls reply().
                Code bean = gson.fromJson(s1, Code.class);
                imgs.add(bean.getFn());
                if (tagUpload == localImg.size() - 1) {

                    mCommitBean.setOimgs(imgs);

                    reply();
                } else {
                    tagUpload++;
                    upLoadPic();
                }
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApplication.getInstance().ShowToast("图片上传失败~");
                    }
                });
            }
        });

    }

    /**
     * Type 0 posts to objectionCommit and every other type posts to the home-school commit
     * endpoint.
     */
    private void reply() {
        String url = "";
        if (mType == 0) {
            url = Api.objectionCommit;
        } else {
            url = Api.objectionCommit_Home_School;
        }
        Log.i("TAG","url==>"+url);
        // The objection id and reply id from the intent are copied onto the bean on every call,
        // together with type "1", before gson serialises it.
        mCommitBean.setRid(rid);
        mCommitBean.setOid(oid);

        mCommitBean.setType("1");

        String json = gson.toJson(mCommitBean);
        Log.i("TAG", json);
        ToolsUtil.postToJson(this, url, json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String s1) {
                // On success the toast, dialog close, ReplyFinishEven broadcast and finish all run
                // on the UI thread, so subscribers to that event are notified before this activity
                // closes.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApplication.getInstance().ShowToast("提交成功");
                        dissMissDialog();
                        EventBus.getDefault().post(new ReplyFinishEven());
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                // On failure the activity stays open and shows the error text passed to the
                // callback, so the user can confirm the reply again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApplication.getInstance().ShowToast(err);
                        dissMissDialog();
                    }
                });
            }
        });
    }
}
