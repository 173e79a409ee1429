/*
 * Shows the detail of one objection and lets the user post a reply to it. initView takes oid and
 * rid from the launching intent's "bundle" extra. getData loads the objection by oid and flattens
 * it into mList, a mixed list of header, child items, pictures, files, separator, comments and an
 * optional reply-input row for the adapter to render. Tapping the commit button reads that input
 * row, which must be the adapter's last item, uploads any chosen pictures one at a time and then
 * posts the reply. On success it posts ReplyFinishEven on EventBus and closes the screen.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.adapter.ObjectDetailAdapter;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.CommentsBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.NoContentBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.ObjectionCommitBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.ObjectionDetailBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.event.ReplyFinishEven;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.MessageDialog;
import com.dalsarex.welvenia.UI.FinancialManager.bean.CostItemPic;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ItemCostHead;
import com.dalsarex.welvenia.UI.FinancialManager.bean.LineBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 异议详情
 */

public class ObjectionDetailActivity extends BaseRequActivity {


    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    /**
     * Row models for the adapter in display order; they are cleared and rebuilt on every detail
     * load rather than appended to.
     */
    List<MultiItemEntity> mList = new ArrayList<>();


    private ObjectDetailAdapter mAdapter;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Request codes checked in onActivityResult to route a camera or gallery result to the
     * adapter's picture view.
     */
    public static final int TAKE_PIC_REQUEST_CODE = 1111;
    public static final int SELECT_PIC_REQUEST_CODE = 1112;
    private int mReplyType;
    /**
     * oid keys the detail request, and both oid and rid are copied into the reply body in reply().
     */
    private String oid;
    private String rid;

    @Override
    public int setContentView() {
        return R.layout.activity_objection_detail;
    }

    @Override
    public void initView() {
        // A "bundle" extra is required: getBundleExtra returns null when it is absent, and the
        // chained getString would then throw.
        oid = getIntent().getBundleExtra("bundle").getString("oid");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        new HeadLayoutModelNew(this).setTitle("异议详情");
        initAdapter();
    }

    private void initAdapter() {
         // The adapter is created with no data; rows arrive through setNewData once the detail
         // request succeeds.
         mAdapter = new ObjectDetailAdapter(mList);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        initNet();
    }

    private void initNet() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        // Sends only the objection id, and each of the three callback paths dismisses the loading
        // dialog shown above.
        ToolsUtil.needLogicIsLoginForPost(this, "https://backend.example:32070/educiotteach/publicity/comment/detail", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // Clearing first keeps a reload from duplicating rows.
                if (mList == null) {
                    mList = new ArrayList<>();
                } else {
                    mList.clear();
                }
                ObjectionDetailBean detailBean = gson.fromJson(returnStr, ObjectionDetailBean.class);
                // Only status 200 fills the list; any other status leaves mList cleared without
                // pushing it to the adapter.
                if (detailBean.getStatus() == 200) {
                    ObjectionDetailBean.DataBean dataBean = detailBean.getData();
                    // Row order is a header with the submitter's avatar and name, then child
                    // items, an optional picture strip, attached files, a separator line and the
                    // comments.
                    ItemCostHead costHead = new ItemCostHead();
                    costHead.setReviewerIconUrl(dataBean.getUserimg());
                    costHead.setReviewerName(dataBean.getName());
                    costHead.setRevieweTitle("提交的异议");
                    mList.add(costHead);
                    mList.addAll(dataBean.getChilds());
                    if (StringUtils.isNotNull(dataBean.getOimgs())) {
                        CostItemPic itemPic = new CostItemPic();
                        itemPic.setmPicList(dataBean.getOimgs());
                        mList.add(itemPic);
                    }
                    mList.addAll(dataBean.getFiles());
                    mList.add(new LineBean());
                    List<CommentsBean> commentsBeanList = dataBean.getComments();
                    if (StringUtils.isNotNull(commentsBeanList)) {
                        mList.addAll(commentsBeanList);
                    }
                    // The empty-comments placeholder appears only when replying is not allowed;
                    // with canReply 1 the reply row is added instead.
                    if (!StringUtils.isNotNull(commentsBeanList) && dataBean.getCanReply() == 0) {
                        mList.add(new NoContentBean());
                    }
                    // canReply 0 hides the commit button. 1 shows it and appends the
                    // ObjectionCommitBean input row last, which onViewClicked relies on. Any other
                    // value adds no input row and leaves the button as it was.
                    if (dataBean.getCanReply() == 0) {
                        tvCommit.setVisibility(View.GONE);
                    } else if (dataBean.getCanReply() == 1) {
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
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is passed on whatever the resultCode; gallery results need a non-null
        // intent carrying a "files" string list.
        if (requestCode == TAKE_PIC_REQUEST_CODE) {
            HorizontalPicView.setTakePicResult(this, mAdapter.getmPicView());
        } else if (requestCode == SELECT_PIC_REQUEST_CODE && data != null) {
            if (data.getStringArrayListExtra("files") == null) {
                return;
            }
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(this, mAdapter.getmPicView(), bundPhotoList);
        }
    }
    private ObjectionCommitBean mCommitBean;
    private List<String> localImg;
    private int tagUpload = 0;
    @OnClick({R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Takes the last adapter item as the reply-input row; this holds when canReply was
                // 1, the same case in which the button is made visible.
                mCommitBean = (ObjectionCommitBean) mAdapter.getItem(mAdapter.getData().size() - 1);
                if (StringUtils.isNullOrEmpty(mCommitBean.getObjection())){
                    MyApp.getInstance().ShowToast("请输入回复内容~");
                }else {
                    // Auto-dismiss is off, so both listener methods dismiss the dialog themselves.
                    new MessageDialog.Builder(this).setTitle("").setMessage("回复后不能修改").setConfirm("确定回复").setCancel("取消").setAutoDismiss(false).setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                            showDialog();
                            // Resets upload state before each attempt: tagUpload restarts at the
                            // first picture, and imgs is emptied so names from an earlier failed
                            // attempt are not sent again.
                            localImg = mAdapter.getmPicView().getPicList();
                            tagUpload = 0;
                            imgs.clear();
                            if (StringUtils.isNotNull(localImg)){
                                upLoadPic();
                            }else {
                                reply();
                            }

                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }

                break;
        }
    }
    private List<String> imgs = new ArrayList<>();
    /**
     * Uploads localImg[tagUpload], then calls itself for the next index, so pictures go up
     * strictly one after another and imgs holds the returned server names in the same order.
     */
    private void upLoadPic() {
        // The name joins the current time and the index, e.g. index 2 gives <millis>tag_2.png, so
        // pictures in one batch get distinct names.
        String photoName = System.currentTimeMillis() + "tag_" + tagUpload + ".png";
        String photoPath = localImg.get(tagUpload);
        ToolsUtil.upLoadFile(this, photoName, photoPath, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Code code = gson.fromJson(returnStr, Code.class);
                imgs.add(code.getFn());
                // Stops at the last index: with three pictures, indexes 0 and 1 recurse, and index
                // 2 equals size-1, so imgs is attached and the reply is posted.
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
                // A failed upload ends the chain without posting the reply; confirming again
                // restarts from the first picture.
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

    private void reply() {
        String url = "https://backend.example:32070/educiotteach/publicity/comment";
        Log.i("TAG", "url==>" + url);
        // The ids and type are set just before serializing, so they travel with the typed content
        // and pictures already held in the input row.
        mCommitBean.setRid(rid);
        mCommitBean.setOid(oid);
        mCommitBean.setType("1");
        String str = gson.toJson(mCommitBean);
        Log.i("TAG", str);
        ToolsUtil.postToJson(this, url, str, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast("提交成功");
                        dissMissDialog();
                        // Subscribers to ReplyFinishEven are notified before this screen finishes.
                        EventBus.getDefault().post(new ReplyFinishEven());
                        finish();
                    }
                });
            }
            @Override
            public void onFailure(String err) {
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
