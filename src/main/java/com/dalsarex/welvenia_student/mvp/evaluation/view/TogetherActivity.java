/*
 * Runs a paged teaching-evaluation screen. It loads the evaluation pages for a tid and a set of
 * rids, shows one page at a time through GoCommentAdapter, and submits the choices. initView reads
 * the intent bundle and registers with EventBus. getData then posts tid and ids and fills
 * mFillEval, fillEvalDatas and isShowComment. The arrow handler moves pos across the list pages,
 * an optional comment page and a confirmation dialog, while sticky PositionIdData events write
 * each pick into the page at pos. submitincident groups the dids by rid, adds comment remarks and
 * posts the result, finishing with result code 11 on success.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Custorm.ListViewForScrollView;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEval;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalData;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalDataItem;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalDataItemSon;
import com.dalsarex.welvenia_student.Model.Evaluation.PositionIdData;
import com.dalsarex.welvenia_student.Model.Evaluation.TeachingItemData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.GoCommentAdapter;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.IncidentData;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ResualtData;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.LatelyUseFunctionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TogetherActivity extends BaseRequActivity {
    private List<TeachingItemData> teachering1;
    @BindView(R.id.listview)
    ListViewForScrollView listview;
    private GoCommentAdapter goCommentAdapter;
    /**
     * Parsed server response; it stays null until getData succeeds and supplies the comment tip
     * and num for the page header.
     */
    private FillEval mFillEval;
    /**
     * Evaluation pages, one adapter page each; null until getData succeeds, which is what the null
     * check in onCLick relies on.
     */
    private List<FillEvalData> fillEvalDatas;
    @BindView(R.id.return_icon)
    ImageView return_icon;
    @BindView(R.id.next_icon)
    ImageView next_icon;
    private int ps;
    private String tid;
    /**
     * Index of the shown page. Values 0 to size-1 are list pages, and size is the comment page
     * when isShowComment is set. While the submit dialog is open, pos sits one beyond the last
     * page, and both dialog buttons step it back by one.
     */
    private int pos = 0;
    /**
     * Request body rebuilt by submitincident: one entry per rid of the first page, carrying that
     * rid's chosen dids and remark.
     */
    List<IncidentData> incidentdata = new ArrayList<>();
    IncidentData inda = new IncidentData();
    /**
     * Rids taken from teachering1 in initView, in order, and sent by getData as a JSON array.
     */
    List<String> ids = new ArrayList<>();
    List<String> idsString = new ArrayList<>();
    List<Integer> staeslist = new ArrayList<>();
    boolean isAllWrite = false; // 评价是否完成
    @BindView(R.id.textvuews)
    TextView textvuews;
    @BindView(R.id.text_time_end)
    TextView text_time_end;
    List<FillEvalDataItemSon> data = new ArrayList<>();
    private int satsson;
    /**
     * Set only when the server returns showcomment 1; it adds a comment page after the list pages.
     */
    boolean isShowComment = false;
    String commenttip = "";
    @BindView(R.id.title_comment)
    TextView titleComment;//评语
    @BindView(R.id.num_number)
    TextView numNumber;
    List<FillEvalDataItem> commentData = new ArrayList<>();
    /**
     * Cleared by submitincident when any item lacks a did; it is set back to true on that same
     * path, so each attempt starts from true.
     */
    boolean isOk = true;
    Map<String, FillEvalDataItemSon> map = new HashMap<>();
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    private TextDialog confeirDeleteDialog1;
    @Override
    public int setContentView() {
        return R.layout.activity_together;
    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy, so getMessage receives events only while this
        // activity is alive.
        EventBus.getDefault().register(this);
        // The intent must carry a "bundle" extra holding teachering1, tid, title and endtime;
        // getData later sends tid and the ids built below.
        teachering1 = (List<TeachingItemData>) getIntent().getBundleExtra("bundle").getSerializable("teachering1");
        tid = getIntent().getBundleExtra("bundle").getString("tid");
        String title = getIntent().getBundleExtra("bundle").getString("title");
        String endtime = getIntent().getBundleExtra("bundle").getString("endtime");
        textvuews.setText(title);
        text_time_end.setText(endtime);

        // Collects each rid in list order; an empty teachering1 sends an empty ids array.
        for (int i = 0; i < teachering1.size(); i++) {
            ids.add(teachering1.get(i).getRid());
        }
        //评语
        goCommentAdapter = new GoCommentAdapter(this);
        //添加日志
        LatelyUseFunctionUtil.getInstance().signUseFunction(this,tid);

    }


    /**
     * Both arrows share one handler. fillEvalDatas is set only after getData succeeds, so a click
     * before that does nothing.
     */
    @OnClick({R.id.return_icon, R.id.next_icon})
    public void onCLick(View v) {
        if (fillEvalDatas == null) {
            return;
        }
        switch (v.getId()) {
            //上一页
            case R.id.return_icon: {
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                int size = fillEvalDatas.size();
                // With a single page and no comment page there is nothing to go back to, so pos
                // stays unchanged.
                if(size==1 && !isShowComment){ //只有1个item不显示
                    return;
                }
                // On the first page pos becomes -1 here, and the clamp below returns it to 0.
                pos--;

                // The title and end time show only on the first page.
                if (pos == 0) {
                    textvuews.setVisibility(View.VISIBLE);
                    text_time_end.setVisibility(View.VISIBLE);
                } else {
                    textvuews.setVisibility(View.GONE);
                    text_time_end.setVisibility(View.GONE);
                }
                //有评语的时候最后一页复原到评语
                if (pos == size) {
                    llTop.setVisibility(View.VISIBLE);
                    titleComment.setText(mFillEval.getCommenttip());//评语的标题
                    numNumber.setText(mFillEval.getNum()+"/"+mFillEval.getNum());
                } else if (pos < size) {

                    llTop.setVisibility(View.GONE);
                }
                Log.i("TAG", "当前位置：" + pos);
                // Keeps pos at 0 or above and dims the left arrow on the first page.
                if (pos <= 0) {
                    pos = 0;
                    return_icon.setImageResource(R.drawable.ic_arrow_left_fill_72d8f2);
                }
                next_icon.setImageResource(R.drawable.ic_arrow_right_fill_00ccff);
                goCommentAdapter.setPositon(pos);
                goCommentAdapter.notifyDataSetChanged();
                goCommentAdapter.setViewType("1");
                break;
            }
            //下一页
            case R.id.next_icon: {

                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                Log.i("TAG","当前位置："+pos);
                int size = fillEvalDatas.size();
                // pos is advanced first, and the checks below choose what the new value shows.
                pos++;
                if (isShowComment) { //显示评语
                    if (pos == 0) {
                        textvuews.setVisibility(View.VISIBLE);
                        text_time_end.setVisibility(View.VISIBLE);
                    } else {
                        textvuews.setVisibility(View.GONE);
                        text_time_end.setVisibility(View.GONE);
                    }
                    //判断最后一页提交
                    if (pos > size) {
                        pos = size + 1;
                        initDiolog();
                        goCommentAdapter.setIsfasle(true);
                    }
                    if (pos == size) { //评语页不是列表
                        llTop.setVisibility(View.VISIBLE);
                        titleComment.setText(mFillEval.getCommenttip());//评语的标题
                        numNumber.setText(mFillEval.getNum()+"/"+mFillEval.getNum());
                        next_icon.setImageResource(R.mipmap.submission_icon_last);//最后一页换提交图标
                        goCommentAdapter.setViewType("2");
                        goCommentAdapter.setPositon(pos);
                        goCommentAdapter.notifyDataSetChanged();
                    } else if (pos < size) { //列表页
                        llTop.setVisibility(View.GONE);
                        next_icon.setImageResource(R.drawable.ic_arrow_right_fill_00ccff);
                        return_icon.setImageResource(R.drawable.ic_arrow_left_fill_00ccff);
                        goCommentAdapter.setViewType("1");
                        goCommentAdapter.setPositon(pos);
                        goCommentAdapter.notifyDataSetChanged();
                    }

                } else {//不显示评语列表页滑动
                    //列表页面
                    llTop.setVisibility(View.GONE);
                    if (pos > 0) {
                        textvuews.setVisibility(View.GONE);
                        text_time_end.setVisibility(View.GONE);
                    }
                    //判断提交
                    if (pos == size) {
                        initDiolog();
                        goCommentAdapter.setIsfasle(true);
                    }
                    if (pos < size) {
                        next_icon.setImageResource(R.drawable.ic_arrow_right_fill_00ccff);
                        return_icon.setImageResource(R.drawable.ic_arrow_left_fill_00ccff);
                        goCommentAdapter.setViewType("1");
                        goCommentAdapter.setPositon(pos);
                        goCommentAdapter.notifyDataSetChanged();
                    }

                    // The last list page doubles as the submit step, so it gets the submission
                    // icon. titleComment is filled even though llTop stays hidden in this branch.
                    if (pos == size - 1) {
                        titleComment.setText(mFillEval.getCommenttip());//评语的标题
                        numNumber.setText(mFillEval.getNum()+"/"+mFillEval.getNum());
                        next_icon.setImageResource(R.mipmap.submission_icon_last);
                    }
                }
                break;
            }
        }
    }
    /**
     * Builds a new confirm dialog on each call. Both buttons undo the pos step that opened it, and
     * only the right button submits.
     */
    private void initDiolog() {
        confeirDeleteDialog1 = new TextDialog(this);
        confeirDeleteDialog1.initThinkAboutDialog1("确认提交", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {


            }

            @Override
            public void leftActionCallback() {
                if (PreventRepeatCilck.isFastDoubleClick())return;
                confeirDeleteDialog1.dismiss();
                    pos--;


            }

            @Override
            public void rightActionCallback() {
                if (PreventRepeatCilck.isFastDoubleClick())return;
                // If validation fails, submitincident only shows a toast, and the pos-- below
                // still returns the user to the last page.
                submitincident();
                confeirDeleteDialog1.dismiss();
                pos--;


            }
        });
        confeirDeleteDialog1.show();


    }

    /**
     * Runs on the main thread. Copies the event's did, score and state into the item at
     * event.getPosition() on the page at pos, so a pick lands on the page currently shown.
     * fillEvalDatas must be loaded and the position must lie within that page.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMessage(PositionIdData event) {
        List<FillEvalDataItem> data1 = fillEvalDatas.get(pos).getData();
        FillEvalDataItem fillEvalDataItem = data1.get(event.getPosition());
        fillEvalDataItem.setDid(event.getId());
        fillEvalDataItem.setScore(event.getScore());
        fillEvalDataItem.setState(event.getState());
        data1.set(event.getPosition(), fillEvalDataItem);
        fillEvalDatas.get(pos).setData(data1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void submitincident() {
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        idsString.clear();
        // Fresh lists on every call keep a retry after a failed check from stacking entries.
        incidentdata = new ArrayList<>();
        // Only the first page seeds incidentdata, so a did reaches the body only if its rid also
        // appears on page 0.
        FillEvalData fillEvalData = fillEvalDatas.get(0);

        List<FillEvalDataItem> data1 = fillEvalData.getData();
        for (FillEvalDataItem fillEvalDataItem : data1) {
            inda = new IncidentData();
            inda.setRid(fillEvalDataItem.getRid());
            // Each entry gets its own ids list, so the dids of one rid are not shared with another
            // rid.
            idsString = new ArrayList<>();
            inda.setIds(idsString);
            incidentdata.add(inda);

        }

        // Flattens every page into rid/did pairs, in page order.
        List<ResualtData> data = new ArrayList<>();
        for (int i = 0; i < fillEvalDatas.size(); i++) {
            FillEvalData fillEvalData1 = fillEvalDatas.get(i);
            List<FillEvalDataItem> data2 = fillEvalData1.getData();
            for (int j = 0; j < data2.size(); j++) {
                String rid = data2.get(j).getRid();
                String did = data2.get(j).getDid();
                ResualtData resualtData = new ResualtData();
                resualtData.setRid(rid);
                resualtData.setDid(did);

                data.add(resualtData);

            }
        }

        if (data != null && data.size() > 0) {
            for (ResualtData datum : data) {
                // A blank did on any page fails the whole submit.
                if (TextUtils.isEmpty(datum.getDid())) {
                    isOk = false;
                }
                // Example: page 0 holds A:d1 and B:d2, and page 1 holds A:x and B:y. This loop
                // leaves A with [d1, x] and B with [d2, y].
                for (IncidentData incidentDatum : incidentdata) {
                    if (incidentDatum.getRid().equals(datum.getRid())) {
                        if (TextUtils.isEmpty(datum.getDid())) {
                        } else {
                            incidentDatum.getIds().add(datum.getDid());
                        }

                    }
                }
            }

            //有评语的时候

            if (isShowComment) {
                // Comment texts held by the adapter are matched to entries by rid and become each
                // entry's remark.
                commentData = goCommentAdapter.getCommentData();
                if (commentData.size() > 0) {
                    for (FillEvalDataItem commentDatum : commentData) {
                        if (incidentdata.size() > 0) {
                            for (int i = 0; i < incidentdata.size(); i++) {
                                if (incidentdata.get(i).getRid().equals(commentDatum.getRid())) {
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
        //判断是否选择完
        if (!isOk) {
            // Nothing is posted while isOk is false; resetting it lets the next attempt begin from
            // true.
            MyApp.getInstance().ShowToast("请完善评教信息");
            isOk = true;
            return;
        }
        //提交
        showDialog();
        // The body is incidentdata as JSON. Success sets result code 11 and closes the screen;
        // failure shows the returned message and keeps the screen open.
        ToolsUtil.postToJson(this, HttpUrlUtil.POST_SUBMIT_DENTEVAL, gson.toJson(incidentdata), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                setResult(11);
                finish();

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    @Override
    public void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("tid", tid);
        params.put("ids", ToolsUtil.list2JsonArray(ids));

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_STUDEENT_EVAL, params, new IsLoginCallback() {
            @Override
            public void login(String data) {
                mFillEval = gson.fromJson(data, FillEval.class);
                if (mFillEval != null) {
                    // Only showcomment == 1 turns on the comment page.
                    if(mFillEval.getShowcomment() ==1) {
                        isShowComment = true;
                        commenttip = mFillEval.getCommenttip();
                    }
                    fillEvalDatas = mFillEval.getData();
                    goCommentAdapter.setNums(mFillEval.getNum());

                    goCommentAdapter.setData(fillEvalDatas);
                    if (isShowComment) {
                        // With comments, the first page's items also serve as the comment rows.
                        commentData = fillEvalDatas.get(0).getData();
                        goCommentAdapter.setCommentData(commentData);
                        goCommentAdapter.setCommenttip(commenttip);
                    }else {
                        // With one page and no comment page, the first page is also the submit
                        // step, so the next arrow starts as the submit icon.
                        if(fillEvalDatas.size()==1){
                            next_icon.setImageResource(R.mipmap.submission_icon_last);
                        }
                    }
                    listview.setAdapter(goCommentAdapter);
                    // Starts at page 0, matching the initial value of pos.
                    goCommentAdapter.setPositon(0);
                    goCommentAdapter.setFillEvalDatas(fillEvalDatas);
                    ListViewSetParamsUtil.setParams(listview);
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that comes back with no data is ignored.
        if (data == null) return;
        // Request code 10 returns an edited FillEvalDataItem under "content". Its text becomes
        // inda's remark, and the whole item goes to the adapter.
        if (requestCode == 10) {
            FillEvalDataItem commentDatum = (FillEvalDataItem) data.getExtras().getSerializable("content");
            String content = commentDatum.getContent();
            inda.setRemark(content);
            goCommentAdapter.setFs(commentDatum);
        }

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
