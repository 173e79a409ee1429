/*
 * Lets a student rate several teachers together across pages of questions and then submit the
 * result. initView reads the teacher list, task id, title and end time from the intent bundle.
 * getData posts the task id with every teacher's rid and loads the returned pages into
 * fillEvalDatas and one shared GoCommentAdapter. The next and back buttons move pos through the
 * pages; when the response enables comments, an extra comment page sits at the index equal to the
 * page count. Each choice arrives as a sticky PositionIdData event and is written into the page at
 * pos, and after a confirm dialog submitincident groups the chosen dids by teacher rid and posts
 * them as JSON.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Evaluation.FillEval;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalData;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalDataItem;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalDataItemSon;
import com.dalsarex.welvenia.Model.Evaluation.PositionIdData;
import com.dalsarex.welvenia.Model.Evaluation.TeachingItemData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.GoCommentAdapter;
import com.dalsarex.welvenia.UI.Evaluation.bean.IncidentData;
import com.dalsarex.welvenia.UI.Evaluation.bean.ResualtData;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.Custorm.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学生一起评价多位老师
 */
public class TogetherActivity extends BaseRequActivity{
    @BindView(R.id.listview)
    ListViewForScrollView listview;
    @BindView(R.id.return_icon)
    ImageView return_icon;
    @BindView(R.id.next_icon)
    ImageView next_icon;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.num_number)
    TextView numNumber;
    @BindView(R.id.textvuews)
    TextView textvuews;
    @BindView(R.id.title_comment)
    TextView titleComment;
    @BindView(R.id.text_time_end)
    TextView text_time_end;
    private TextDialog confeirDeleteDialog;
    /**
     * Index of the page being shown. Rating pages run from 0 to size-1, and the comment page (when
     * enabled) is at size. The step that opens the confirm dialog goes one past the last page
     * until a dialog button brings it back.
     */
    private int pos = 0;
    List<IncidentData> incidentdata = new ArrayList<>();
    IncidentData inda = new IncidentData();
    List<String> ids = new ArrayList<>();
    List<String> idsString = new ArrayList<>();
    List<Integer>staeslist = new ArrayList<>();
    boolean isAllWrite = false;
    List<FillEvalDataItemSon> data = new ArrayList<>();
    //控制是否显示评价内容
    boolean isShowComment = false;
    String commenttip = "";
    //保存评价内容数据
    List<FillEvalDataItem> commentData = new ArrayList<>();
    private GoCommentAdapter goCommentAdapter;
    //是否能提交
    boolean isOk = true;
    Map<String,FillEvalDataItemSon>map = new HashMap<>();
    private List<FillEvalData> fillEvalDatas;
    private FillEval mFillEval;
    /**
     * 老师列表
     */
    private List<TeachingItemData>teachering1;
    /**
     * Task id sent with the page request.
     */
    private String tid;

    @Override
    public int setContentView() {
        return R.layout.activity_together;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The intent must carry a "bundle" extra holding a serialized teacher list under
        // "teachering1", plus tid, title and endtime.
        teachering1 = (List<TeachingItemData>) getIntent().getBundleExtra("bundle").getSerializable("teachering1");
        tid = getIntent().getBundleExtra("bundle").getString("tid");
        String title = getIntent().getBundleExtra("bundle").getString("title");
        String endtime = getIntent().getBundleExtra("bundle").getString("endtime");
        textvuews.setText(title);
        text_time_end.setText(endtime);
        // Collects one rid per teacher, in list order; the request sends them as a JSON array.
        for(int i = 0;i<teachering1.size();i++){
            ids.add(teachering1.get(i).getRid());
        }
        // One adapter serves all pages; setPositon selects which page's items it shows.
        goCommentAdapter = new GoCommentAdapter(this);
    }

    @Override
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("tid",tid);
        map.put("ids",ToolsUtil.list2JsonArray(ids));
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/wxw/eva/tostudentevaluate", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                mFillEval = gson.fromJson(returnStr, FillEval.class);
                if(null!=mFillEval){
                    // Comments are enabled only when showcomment is 1; commenttip then becomes the
                    // heading of the comment page.
                    if(mFillEval.getShowcomment()==1){
                        isShowComment = true;
                        commenttip = mFillEval.getCommenttip();
                    }
                    fillEvalDatas = mFillEval.getData();
                    goCommentAdapter.setNums(mFillEval.getNum());
                    goCommentAdapter.setData(fillEvalDatas);
                    if(isShowComment){
                        // The comment rows are taken from the first page's items, so there is one
                        // row per item of that page, each keyed by its rid.
                        commentData = fillEvalDatas.get(0).getData();
                        goCommentAdapter.setCommentData(commentData);
                        goCommentAdapter.setCommenttip(commenttip);
                    }else {
                        // Without a comment page and with a single rating page, the first page is
                        // also the last, so the next button shows the submit icon straight away.
                        if(fillEvalDatas.size() == 1){
                            next_icon.setImageResource(R.mipmap.submission_icon_last);
                        }
                    }
                    listview.setAdapter(goCommentAdapter);
                    // Starts on page 0, matching the initial pos.
                    goCommentAdapter.setPositon(0);
                    goCommentAdapter.setFillEvalDatas(fillEvalDatas);
                    ListViewSetParamsUtil.setParams(listview);
                }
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


    @OnClick({R.id.return_icon, R.id.next_icon})
    public void onCLick(View v) {
        // Both buttons do nothing until the page data has loaded.
        if (fillEvalDatas == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.return_icon:
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                int sizes1 = fillEvalDatas.size();

                // With one rating page and no comment page there is nothing to go back to, so the
                // button does nothing.
                if(sizes1 != 1 || isShowComment){
                    pos = pos - 1;
                    if(pos==0){
                        textvuews.setVisibility(View.VISIBLE);
                        text_time_end.setVisibility(View.VISIBLE);
                    }else {
                        textvuews.setVisibility(View.GONE);
                        text_time_end.setVisibility(View.GONE);
                    }
                    // Landing on the comment page index shows the top bar with the tip and a count
                    // of num/num.
                    if(pos==sizes1){
                        llTop.setVisibility(View.VISIBLE);
                        titleComment.setText(mFillEval.getCommenttip());
                        numNumber.setText(mFillEval.getNum()+"/"+mFillEval.getNum());
                    }else if (pos<sizes1){
                        llTop.setVisibility(View.GONE);
                    }
                    Log.i("TAG", "当前位置：" + pos);
                    // Going back from page 0 would give -1, so pos is clamped to 0 and the
                    // first-page back icon is shown.
                    if (pos <= 0) {
                        /**
                         * 当前位置控制
                         */
                        pos = 0;
                        return_icon.setImageResource(R.mipmap.before_icon);
                    }
                    // After any back step at least one page lies ahead, so the next icon returns
                    // to the plain arrow.
                    next_icon.setImageResource(R.mipmap.after_icon);
                    goCommentAdapter.setPositon(pos);
                    goCommentAdapter.notifyDataSetChanged();
                    goCommentAdapter.setViewType("1");
                }
                break;
            case R.id.next_icon:


                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                Log.i("TAG", "当前位置：" + pos);
                int sizes = fillEvalDatas.size();
                pos = pos + 1;
                // Example with comments and 2 rating pages: next from 0 shows page 1. Next from 1
                // shows the comment page (pos 2) with view type "2" and the submit icon. Next from
                // 2 makes pos 3, which opens the confirm dialog.
                if(isShowComment){
                    if(pos==0){
                        textvuews.setVisibility(View.VISIBLE);
                        text_time_end.setVisibility(View.VISIBLE);
                    }else {
                        textvuews.setVisibility(View.GONE);
                        text_time_end.setVisibility(View.GONE);
                    }
                    // Past the comment page, nothing else in this branch runs after the dialog
                    // opens, since pos is neither equal to nor below sizes.
                    if(pos>sizes){
                        initDiolog();
                        goCommentAdapter.setIsfasle(true);
                    }
                    if(pos==sizes){
                        llTop.setVisibility(View.VISIBLE);
                        titleComment.setText(mFillEval.getCommenttip());
                        numNumber.setText(mFillEval.getNum()+"/"+mFillEval.getNum());
                        next_icon.setImageResource(R.mipmap.submission_icon_last);
                        goCommentAdapter.setViewType("2");
                        goCommentAdapter.setPositon(pos);
                        goCommentAdapter.notifyDataSetChanged();
                        // Returns early so the comment page setup is not followed by the
                        // rating-page branch.
                        return;
                    }else if (pos<sizes){
                        llTop.setVisibility(View.GONE);
                        next_icon.setImageResource(R.mipmap.after_icon);
                        return_icon.setImageResource(R.mipmap.before_icon_last);
                        goCommentAdapter.setViewType("1");
                        goCommentAdapter.setPositon(pos);
                        goCommentAdapter.notifyDataSetChanged();
                    }
                }else {
                    // Example without comments and 3 pages: next from 1 shows page 2 with the
                    // submit icon, because pos is sizes-1. Next from 2 makes pos 3, which equals
                    // sizes and opens the confirm dialog instead of moving the adapter.
                    llTop.setVisibility(View.GONE);
                    // Title and end time stay visible only on the first page.
                    if(pos>0){
                        textvuews.setVisibility(View.GONE);
                        text_time_end.setVisibility(View.GONE);
                    }
                    if(pos == sizes){
                        initDiolog();
                        goCommentAdapter.setIsfasle(true);
                    }
                    if(pos<sizes){
                        next_icon.setImageResource(R.mipmap.after_icon);
                        return_icon.setImageResource(R.mipmap.before_icon_last);
                        goCommentAdapter.setViewType("1");
                        goCommentAdapter.setPositon(pos);
                        goCommentAdapter.notifyDataSetChanged();
                    }
                    // The last rating page gets the submit icon and the tip and count texts, so
                    // the next press goes to submission.
                    if(pos == sizes-1){
                        titleComment.setText(mFillEval.getCommenttip());
                        numNumber.setText(mFillEval.getNum()+"/"+mFillEval.getNum());
                        next_icon.setImageResource(R.mipmap.submission_icon_last);
                    }

                }
                break;
        }
    }

    /**
     * 确认提交弹窗
     */
    private void initDiolog() {

        // A new dialog is created each time submission is confirmed.
        confeirDeleteDialog = new TextDialog(this);
        confeirDeleteDialog.initThinkAboutDialog("确认提交", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {

            }

            @Override
            public void leftActionCallback() {
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                confeirDeleteDialog.dismiss();
                // Cancel undoes the extra step made by the next button, so pos points at the last
                // page again.
                pos = pos - 1;

            }

            @Override
            public void rightActionCallback() {
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                submitincident();
                confeirDeleteDialog.dismiss();
                // Also steps pos back after starting the submission, so when submission is refused
                // for missing answers the user stays on the last page.
                pos = pos - 1;
            }
        });
        confeirDeleteDialog.show();

    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMessage(PositionIdData positionIdData) {
        // Records the choice into the page at pos: the event's position picks the item, and its
        // id, score and state become the item's did, score and state. This needs fillEvalDatas
        // loaded and pos on a rating page.
        List<FillEvalDataItem> list = fillEvalDatas.get(pos).getData();
        FillEvalDataItem mFillEvalDataItem = list.get(positionIdData.getPosition());
        mFillEvalDataItem.setDid(positionIdData.getId());
        mFillEvalDataItem.setScore(positionIdData.getScore());
        mFillEvalDataItem.setState(positionIdData.getState());
        list.set(positionIdData.getPosition(), mFillEvalDataItem);
        fillEvalDatas.get(pos).setData(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registered in initView; unregistering here stops further PositionIdData deliveries to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 提交信息
     */
    private void submitincident() {
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        idsString.clear();
        // Builds one IncidentData per item of page 0, each with its own new empty id list, so page
        // 0's rids define which teachers are submitted.
        incidentdata = new ArrayList<>();
        List<FillEvalDataItem> tearch =
                fillEvalDatas.get(0).getData();
        FillEvalDataItem fillEvalDataItem = null;
        for(int i = 0;i<tearch.size();i++){
            fillEvalDataItem = tearch.get(i);
            inda = new IncidentData();
            inda.setRid(fillEvalDataItem.getRid());
            idsString = new ArrayList<>();
            inda.setIds(idsString);
            incidentdata.add(inda);
        }
        List<ResualtData>resualtDataList = new ArrayList<>();
        // Flattens every page's items into rid/did pairs.
        for(int i = 0;i<fillEvalDatas.size();i++){
            List<FillEvalDataItem> fillevaldata =
                    fillEvalDatas.get(i).getData();
            for(int j = 0;j<fillevaldata.size();j++){
                String rid = fillevaldata.get(j).getRid();
                String did = fillevaldata.get(j).getDid();
                ResualtData resualtData = new ResualtData();
                resualtData.setRid(rid);
                resualtData.setDid(did);
                resualtDataList.add(resualtData);
            }
        }
        if(resualtDataList !=null&&resualtDataList.size()>0){
            for(ResualtData resualtData:resualtDataList){
                // A single item without a did is enough to block submission.
                if(TextUtils.isEmpty(resualtData.getDid())){
                    isOk = false;
                }
                // Non-empty dids are appended to the IncidentData with the same rid. For example,
                // with teachers A and B over 3 pages, A's list gathers up to 3 dids, one per page.
                for(IncidentData incidentdatum:incidentdata){
                    if(incidentdatum.getRid().equals(resualtData.getRid())){
                        if(!TextUtils.isEmpty(resualtData.getDid())){
                            incidentdatum.getIds().add(resualtData.getDid());
                        }

                    }
                }
            }
            // Comment text comes from the adapter's current comment rows and is stored as the
            // remark of the IncidentData whose rid matches.
            if(isShowComment){
                commentData = goCommentAdapter.getCommentData();
                if(commentData.size()>0){
                    for(FillEvalDataItem commentDatum:commentData){
                        if(incidentdata.size()>0){
                            for(int i = 0;i<incidentdata.size();i++){
                                if(incidentdata.get(i).getRid().equals(commentDatum.getRid())){
                                    IncidentData incidentData = incidentdata.get(i);
                                    incidentData.setRemark(commentDatum.getContent());
                                    incidentdata.set(i,incidentData);
                                }
                            }
                        }
                    }
                }
            }
        }
        if(!isOk){
            MyApp.getInstance().ShowToast("请完善评教信息");
            // Reset so that the next attempt is checked again instead of staying blocked.
            isOk =true;
        }else {
            showDialog();
            // The body is the JSON array of IncidentData: one per teacher, with rid, ids and an
            // optional remark.
            ToolsUtil.postToJson(TogetherActivity.this, "https://api.example:32070/wxw/eva/submitstudentevaluateteacher",
                    gson.toJson(incidentdata), new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {

                            dissMissDialog();
                            MyApp.getInstance().ShowToast("提交成功");
                            // Result code 11 tells the caller the evaluation was submitted, before
                            // this screen closes.
                            setResult(11);
                            finish();
                        }

                        @Override
                        public void onFailure(String err) {

                            dissMissDialog();
                            MyApp.getInstance().ShowToast(err);
                        }
                    });
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Request code 10 returns an edited comment item under "content". It is handed to the
            // adapter, and its text is also set as inda's remark.
            if(requestCode == 10){
                Bundle bundle = data.getExtras();
                FillEvalDataItem fillEvalDataItems = (FillEvalDataItem)
                        bundle.getSerializable("content");
                String content = fillEvalDataItems.getContent();
                inda.setRemark(content);
                goCommentAdapter.setFs(fillEvalDataItems);
            }
        }
    }


}
