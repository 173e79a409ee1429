/*
 * Shows one appeal, found by the fid in the launch Intent's "bundle" extra, and lets the viewer
 * approve or reject it with a written reason. initView wires up the header, the adapter and the
 * input dialog, then posts fid to fetch the details. The login callback turns the JSON into a
 * header item, a middle item and any user items in the shared list, and keeps cid, rid, aid and
 * tid for later. A button press sets checkType and opens the dialog. The dialog's send callback
 * calls submitAppeal, which posts the saved ids with taskId, the reason and the type, then sets
 * result 105 and finishes.
 */
package com.dalsarex.welvenia.UI.StuPerformance.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ApplyDetailBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ApplyDetailsMiddleBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewDetailClassHeadBean;
import com.dalsarex.welvenia.UI.StuPerformance.adapter.ApplyAdapter;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/****申诉详情****/
public class ApplyDetailActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener{

    @BindView(R.id.rv_review_class)
    RecyclerView mRecyclerview;
    @BindView(R.id.lin_bottom)
    LinearLayout llBottom;
    /**
     * cid, rid, aid and tid stay null until the detail response arrives; submitAppeal sends
     * whatever they hold when it runs.
     */
    private String fid, rid, cid, tid, aid, taskid;
    //view
    private HeadLayoutModel headLayoutModel;
    private ApplyAdapter applyAdapter;
    /**
     * Backing list shared with applyAdapter. It is built in the constructor so it exists before
     * initView hands it to the adapter, and each detail response clears and refills it.
     */
    List<MultiItemEntity> list;
    private String sName;
    private ComonChatInputDialog dialog;
    /**
     * Set by the button handler just before the dialog opens, and sent by submitAppeal as the
     * request's type; it stays 0 until a button is pressed.
     */
    private int checkType = 0;// 同意为1 拒绝为2
    /**
     * Task id from the launch bundle, replaced by "0" when it is null or empty, so the submit
     * request always carries a value.
     */
    private String taskId;

    public ApplyDetailActivity() {
        list=new ArrayList<>();
    }

    @Override
    public int setContentView() {
        return R.layout.activity_apply_detail;
    }

    @Override
    public void initView() {
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // Requires the Intent to carry a "bundle" extra; without it getString is called on null.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        if (taskId==null||TextUtils.isEmpty(taskId)){
            taskId="0";
        }
        Bundle budle=getIntent().getBundleExtra("bundle");
        fid = budle.getString("fid");
        headLayoutModel=new HeadLayoutModel(this);
        //头布局添加点击事件
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        applyAdapter = new ApplyAdapter(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(applyAdapter);

        // The fetch starts only after the adapter is attached, so the callback's setNewData
        // reaches a RecyclerView that is already set up.
        initApplyData(fid);
    }


    /********************************handle方法*********************************/
    private void Goback() {
        finish();
    }

    /**************approval data begin******/
    private void initApplyData(String fid) {
        // The progress dialog opened here is closed in each of the three callback paths below.
        showDialog();
        Log.i("TAG","请求参数fid:"+fid);
        Log.i("TAG","请求参数url:https://api.example:32070/wxw/my/mynewappealdetails");
        Map<String, Object> map = new HashMap<>();
        map.put("fid", fid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/wxw/my/mynewappealdetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.i("TAG","申诉详情："+returnStr);
                dissMissDialog();
                // A null result, as gson gives for an empty body, skips the whole block and leaves
                // the list and screen as they were.
                ApplyDetailBean detailBean = gson.fromJson(returnStr, ApplyDetailBean.class);
                //实体赋值
                if (detailBean != null) {
                    list.clear();
                    ReviewDetailClassHeadBean headBean = new ReviewDetailClassHeadBean();
                    String avt = detailBean.getImg();
                    headBean.setReviewerIconUrl(avt);
                    headBean.setReviewerName(detailBean.getRealname());
                    headBean.setRevieweTitle(detailBean.getMessage());
                    headBean.setState(detailBean.getState());
                    // States 2 and 3 hide the approve/reject bar, so only other states can be
                    // acted on. Separately, state 1 gets the review title and every other state
                    // gets the appeal title.
                    if (headBean.getState() == 2 || headBean.getState() == 3) {
                        llBottom.setVisibility(View.GONE);
                    } else {
                        llBottom.setVisibility(View.VISIBLE);
                    }
                    if(headBean.getState()==1){
                        headLayoutModel.setTitle("审核详情");
                    }else{
                        headLayoutModel.setTitle("申诉详情");
                    }
                    List<ReviewDetailClassHeadBean.ChildsBean> childs = new ArrayList<>();
                    List<ApplyDetailBean.ChildsBean> childsBeanList = detailBean.getChilds();
                    // Only sp and st are copied for each child; with no children setList is
                    // skipped entirely.
                    if (childsBeanList != null && childsBeanList.size() > 0) {
                        for (int j = 0, size = childsBeanList.size(); j < size; j++) {
                            ApplyDetailBean.ChildsBean childsBean = childsBeanList.get(j);
                            ReviewDetailClassHeadBean.ChildsBean childsBean1 = new ReviewDetailClassHeadBean.ChildsBean();
                            childsBean1.setSp(childsBean.getSp());
                            childsBean1.setSt(childsBean.getSt());
                            childs.add(childsBean1);
                        }
                        headBean.setList(childs);
                    }
                    list.add(headBean);

                    // Kept for submitAppeal; aid is taken from the response's fid field.
                    cid = detailBean.getCid();
                    rid = detailBean.getRid();
                    aid = detailBean.getFid();
                    tid = detailBean.getTid();
                    sName = detailBean.getSname();
                    ApplyDetailsMiddleBean middleBean = new ApplyDetailsMiddleBean();
                    middleBean.setSname(detailBean.getSname());
                    middleBean.setClassscore(detailBean.getClassscore());
                    middleBean.setDormitory(detailBean.getDormitory());
                    middleBean.setStudentscore(detailBean.getStudentscore());
                    middleBean.setE(detailBean.getE());
                    middleBean.setNum(detailBean.getNum());
                    // rnum arrives as a string and is parsed only when StringUtils.isNotNull
                    // accepts it, so it must then be an integer string; otherwise middleBean's
                    // rnum is left unset.
                    if(StringUtils.isNotNull(detailBean.getRnum()))middleBean.setRnum(Integer.parseInt(detailBean.getRnum()));
                    middleBean.setViolationStuList(detailBean.getData());
                    middleBean.setRemark(detailBean.getRemark());
                    middleBean.setImgList(detailBean.getImgList());
                    middleBean.setEuser(detailBean.getEuser());
                    middleBean.setEtime(detailBean.getEtime());
                    middleBean.setContent(detailBean.getContent());
                    middleBean.setFimgs(detailBean.getFimgs());
                    middleBean.setHandle(detailBean.getHandle());
                    list.add(middleBean);
                    // The list was just cleared and given the header and middle items, so this
                    // passes 2; the user items appended next sit after that position.
                    applyAdapter.setGonePosition(list.size());
                    List<ApplyDetailBean.UsersBean> usersBeanList = detailBean.getUsers();
                    if (usersBeanList != null && usersBeanList.size() > 0) {
                        list.addAll(usersBeanList);
                    }
                    // Passes the same list instance back to the adapter so it redraws with the new
                    // items.
                    applyAdapter.setNewData(list);
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        // isFastDoubleClick drops rapid repeat taps, so one press sets checkType and opens the
        // dialog once.
        if(!PreventRepeatCilck.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.btn_ok:
                    checkType = 1;
                    showInputDialog("请输入同意理由，200字以内，必填。");
                    break;
                case R.id.btn_cancle:
                    checkType = 2;
                    showInputDialog("请输入拒绝理由，200字以内，必填。");
                    break;
            }
        }
    }

    private void submitAppeal( String content) {
        // An empty reason shows a toast and returns before the progress dialog or any request.
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();

        map.put("cid", cid);
        map.put("rid", rid);
        map.put("aid", aid);
        map.put("tid", tid);
        map.put("taskid", taskId);
        map.put("reason", content);
        // checkType comes from whichever button opened the input dialog.
        map.put("type", checkType);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/wxw/task/check/appealresult", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                // Only a successful post reaches here: it returns result code 105 to the caller
                // and closes the screen.
                setResult(105);
                finish();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }



    /**
     * 创建评论输入框
     *
     * @param hintStr
     */
    private void showInputDialog(String hintStr) {
        // Caps input at 200 characters, the same limit the hint strings state.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hintStr);
        dialog.setShowLinCheck(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Stretches the dialog to the display's full width; with BOTTOM gravity it then sits as a
        // bar along the bottom edge.
        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String msg) {
        // The dialog's send action is the only caller of submitAppeal, so a button must have set
        // checkType first.
        submitAppeal(msg);
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    protected void hideKeyboard() {
        // Adds closing the input dialog to the base keyboard hiding; the null check covers calls
        // made before initView creates the dialog.
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
