/*
 * Shows one approval item and lets the user approve or reject it with a written reason. initView
 * reads fid and cid from the intent. getData posts them to the detail endpoint and fills the
 * avatar, name, first child's times, reviewer progress list and clist list from the reply, and
 * keeps the reply's type. Tapping agree or reject sets pass and opens a bottom input dialog. When
 * the dialog sends its text, submitAppeal posts type, fid, cid, the text and pass as JSON and
 * closes the screen on success.
 */
package com.dalsarex.welvenia.UI.FacultyPerforError.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.MainData.AttReportCdata;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.FacultyPerforError.adapter.FacultyApprovalAdp;
import com.dalsarex.welvenia.UI.FacultyPerforError.bean.AudioDetailBean;
import com.dalsarex.welvenia.UI.FacultyPerforError.bean.AudioDetailData;
import com.dalsarex.welvenia.UI.FacultyPerforError.bean.ClistBean;
import com.dalsarex.welvenia.UI.FacultyPerforError.bean.SubmitApprovalBean;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.dalsarex.welvenia.Widget.ScrolListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FacultyApprovalAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener{

    /**
     * Created once in initView and reused for both agree and reject; only its hint and the pass
     * value differ.
     */
    private ComonChatInputDialog dialog;
    private String fid;
    private String cid;

    @Override
    public int setContentView() {
        return R.layout.aty_faculty_approval;
    }

    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvADetail)
    TextView tvADetail;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;
    @BindView(R.id.linExpectationValue)
    LinearLayout linExpectationValue;
    @BindView(R.id.scroll_list_view)
    ScrolListView scrollListView;
    @BindView(R.id.tvType)
    TextView tvType;

    private List<SimpleBean> mDataList = new ArrayList<>();
    @BindView(R.id.sv)
    NestedScrollView sv;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    @Override
    public void initView() {
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // Callers must put a Bundle under "bundle" holding fid and cid. Both are sent with the
        // detail request and again with the decision.
        fid = getIntent().getBundleExtra("bundle").getString("fid");
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("审批详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    /**
     * Set from the detail reply and null until then, so an avatar tap before the data arrives
     * opens nothing.
     */
    private String userimg;
    @Override
    public void getData() {
        // The loading dialog shown here is closed in each of the three callbacks: login, noLogin
        // and onFailure.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("fid",fid);
        map.put("cid",cid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/teachapi/teacher/check/auditdetail", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                Log.e("TAG", "接口：" + returnStr);
                AudioDetailData audioDetailData = (AudioDetailData) gsonUtil.getRequestEntity(returnStr,AudioDetailData.class);

                AudioDetailBean bean = audioDetailData.getData();
                if (bean != null){
                    // Kept for the submit request; it stays 0 until this reply has been parsed.
                    type = bean.getType();
                    cid1 = bean.getCid();
                    userimg = bean.getUserimg();
                    ImageLoadUtils.load(FacultyApprovalAty.this,imgUserHeadico,userimg);

                    tvName.setText(bean.getRealname());

                    List<AudioDetailBean.ChildsBean> childs= bean.getChilds();

                    if (!isListNull(childs)){
                        // Only the first child supplies the time title and the submit time.
                        AudioDetailBean.ChildsBean childsBean = childs.get(0);
                        tvTimeTitle.setText(childsBean.getSp());
                        tvSubmitTime.setText(childsBean.getSt());
                    }

                    List<AttReportInfoReviewerMold> userList = bean.getUser();
                    if (!isListNull(userList)){
                        // mDataList receives the same reviewer objects as userList, so the bean
                        // types that convertData sets next are also seen by the adapter built over
                        // mDataList.
                        mDataList.addAll(userList);

                        convertData(userList);
                        ReviewProgressAdapter progressAdapter = new ReviewProgressAdapter(FacultyApprovalAty.this,mDataList);
                        ArrayList<AttReportCdata> mCopyData = (ArrayList<AttReportCdata>) bean.getCrusers();
                        progressAdapter.setCdata(mCopyData);
                        reviewProgressHlv.setAdapter(progressAdapter);

                    }

                    List<ClistBean> clistList = bean.getClist();
                    if (!isListNull(clistList)){
                        FacultyApprovalAdp approvalAdp = new FacultyApprovalAdp(FacultyApprovalAty.this);
                        approvalAdp.setData(clistList);
                        scrollListView.setAdapter(approvalAdp);

                    }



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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private int type;
    /**
     * Marks the first reviewer with bean type 1 and every later one with 2. For three reviewers
     * the types become 1, 2, 2; an empty list changes nothing.
     */
    public void convertData(List<AttReportInfoReviewerMold> resData){
        int i=0;
        for(i=0;i<resData.size();i++){
            if(i==0){
                resData.get(i).setBeanType(1);
            }else{
                resData.get(i).setBeanType(2);
            }
        }
    }
    private String cid1;
    /**
     * 1 for agree and 2 for reject. It is set by the button tap before the dialog opens and read
     * when the dialog sends its text.
     */
    private int pass;
    @OnClick({R.id.btn_ok, R.id.btn_cancle, R.id.imgUserHeadico})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                pass = 1;
                showInputDialog("请输入同意理由，100字以内，必填。");

                break;
            case R.id.btn_cancle:
                pass = 2;
                showInputDialog("请输入拒绝理由，100字以内，必填。");
                break;
            case R.id.imgUserHeadico:
                if(!TextUtils.isEmpty(userimg)){
                    Bundle bundle = new Bundle();
                    // The viewer gets a single image: position 0, with the avatar URL as its list
                    // string.
                    bundle.putInt("imgposition",0);
                    bundle.putString("imgList",userimg);
                    NewIntentUtil.haveResultNewActivityDown(this,AlbmWatcherStrAty.class, 1,bundle);
                }

                break;
        }
    }


    private void showInputDialog(String value) {
        dialog.setMaxLength(100);
        dialog.show();
        dialog.setEditTextHint(value);
        //设置不显示发布至圈子选项
        dialog.setShowLinCheck(false);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager wm = this.getWindowManager();
        Display d = wm.getDefaultDisplay();
        // 设置宽度
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // After show, the dialog's window sits at the bottom with the mystyle animation and is
        // widened to the default display's width.
        lp.width = d.getWidth();
        dialog.getWindow().setAttributes(lp);

    }

    @Override
    public void onSendMsgClick(String msg) {
        submitAppeal(msg);
    }

    private void submitAppeal(String content) {
        // A null or empty reason stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("审批理由不能为空");
            return;
        }
        showDialog();
        // pass is whichever button opened the dialog; type comes from the detail reply.
        SubmitApprovalBean submit = new SubmitApprovalBean(type, fid, cid, content, pass);
        ToolsUtil.postToJson(this, "https://school-api.example:32070/teachapi/teacher/check/submitaudit", gson.toJson(submit), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // Dismissing the loading dialog is posted with runOnUiThread, so it runs on the UI
                // thread whichever thread calls back.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast("提交成功");
                // On success the screen closes. On failure, below, it stays open and shows the
                // error as a toast.
                finish();
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public void onDismissClick() {

    }
    @Override
    protected void hideKeyboard() {
        // Besides the base behaviour, this closes the input dialog if it has been created.
        super.hideKeyboard();

        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
