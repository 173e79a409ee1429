/*
 * Shows the detail of one appraisal record and lets the user agree or refuse with a written
 * message. initView reads idNo, aid and usertype from the launching Intent, sets up a horizontal
 * picture list and asks the presenter for two loads. checkDetail(idNo) fills the keyed rows, the
 * remark and the pictures through checkDetailCallback. getApproveDetails fills the header and
 * shows the bottom button bar when the record state is "0". Pressing ok or cancel stores 1 or 2 in
 * state and opens a shared input dialog; sending calls apply with aid, the text and that state,
 * and a 200 reply posts a ListEvent and closes the screen.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.Stu_IAppraiseListContract;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_AppraiseDetailBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_AppraiselistResponseBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_FamilyCommunincationChildBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_RecordDetailsBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.events.ListEvent;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.presenter.Stu_AppraisePresenter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Stu_FindappraiselistinfoAty extends BaseActivity<Stu_IAppraiseListContract.Presenter> implements Stu_IAppraiseListContract.View, ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.iv_head)
    RImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_apply_look)
    TextView tvApplyLook;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_key_01)
    TextView tvKey01;
    @BindView(R.id.tv_tea_type_01)
    TextView tvTeaType01;
    @BindView(R.id.tv_key_02)
    TextView tvKey02;
    @BindView(R.id.tv_tea_type_02)
    TextView tvTeaType02;
    @BindView(R.id.tv_key_03)
    TextView tvKey03;
    @BindView(R.id.tv_tea_type_03)
    TextView tvTeaType03;
    @BindView(R.id.tv_key_04)
    TextView tvKey04;
    @BindView(R.id.tv_tea_type_04)
    TextView tvTeaType04;
    @BindView(R.id.tv_key_05)
    TextView tvKey05;
    @BindView(R.id.tv_tea_type_05)
    TextView tvTeaType05;
    @BindView(R.id.tv_key_06)
    TextView tvKey06;
    @BindView(R.id.tv_tea_type_06)
    TextView tvTeaType06;
    @BindView(R.id.tv_key_07)
    TextView tvKey07;
    @BindView(R.id.tv_tea_type_07)
    TextView tvTeaType07;
    @BindView(R.id.tv_key_08)
    TextView tvKey08;
    @BindView(R.id.tv_tea_type_08)
    TextView tvTeaType08;
    @BindView(R.id.tv_key_09)
    TextView tvKey09;
    @BindView(R.id.tv_tea_type_09)
    TextView tvTeaType09;
    @BindView(R.id.tv_points_type)
    TextView tvPointsType;
    @BindView(R.id.tv_class_type)
    TextView tvClassType;
    @BindView(R.id.tv_dorm_type)
    TextView tvDormType;
    @BindView(R.id.tv_contenttv_oftv_exam)
    TextView tvContenttvOftvExam;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.ll_tea_stu)
    LinearLayout llTeaStu;
    @BindView(R.id.lin_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rv_pic_handle_result)
    RecyclerView mRvPicResult;

    /**
     * Created with no data and filled by setNewData in checkDetailCallback only when the detail
     * carries images.
     */
    private ResultPicAdapter mHandleAdapter;
    /**
     * One dialog built in initView and reused by both buttons; showInputDialog resets its hint,
     * length limit and window on every show.
     */
    private ComonChatInputDialog dialog;
    /**
     * Choice sent to apply as a string: ok sets 1 and cancel sets 2. The 0 default is never sent,
     * because the dialog only opens from those two buttons, after state is set.
     */
    private int state=0;
    private String idNo;
    private String aid;
    /**
     * Read with default 0; the value 1 selects one set of remind and hint texts, and any other
     * value selects the other set.
     */
    private int usertype;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_findappraiselistinfo;
    }

    @Override
    protected Stu_IAppraiseListContract.Presenter setPresenter() {
        return new Stu_AppraisePresenter();
    }

    @Override
    protected void initView() {
        idNo =getIntent().getStringExtra("idNo");
        aid =getIntent().getStringExtra("aid");
        usertype=getIntent().getIntExtra("usertype",0);
        // The adapter gets its item layout and a null list, so the row starts empty until detail
        // data arrives.
        mHandleAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation keeps all pictures in one sideways-scrolling row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPicResult.setLayoutManager(linearLayoutManager);
        mRvPicResult.setAdapter(mHandleAdapter);

        // The two requests fill separate views: the detail callback writes rows and pictures, and
        // the approve callback writes the header and bottom bar. Neither callback relies on the
        // other having run.
        mPresenter.checkDetail(idNo);
        mPresenter.getApproveDetails(true, idNo, aid);
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // Only the remind text differs by usertype here; the same split is used again for the
        // dialog hints.
        if (usertype==1){
            tvRemind.setText("同意后，家长便可以访问该条扣分记录详情。");
        }else
        {
            tvRemind.setText("同意后，家长便可以访问该条扣分记录详情。为更好地开展家校联育，您可以根据扣分事由酌情选择同意或拒绝。");
        }
    }

    /**
     * Required by the contract, but this screen shows no list, so list results are ignored.
     */
    @Override
    public void findAppraiseCallback(BaseResponse<Stu_AppraiselistResponseBean> response) {

    }

    /**
     * Joins array1 to array4, in that order, so each position maps to a fixed slot: indices 0 to 8
     * fill the key and value row pairs, and indices 9 to 11 fill the combined lines. For example,
     * array1 with 4 entries and array2 with 6 entries give 10 entries, which fill rows 01 to 09
     * and put array2's sixth entry in tvPointsType. A non-200 status only shows a toast and leaves
     * every view as it was.
     */
    @Override
    public void checkDetailCallback(BaseResponse<Stu_AppraiseDetailBean> response) {
        if (response.status==200){
            Stu_AppraiseDetailBean appraiseDetailBean=response.data;
            List<Stu_FamilyCommunincationChildBean>list=new ArrayList<>();

            list.addAll(appraiseDetailBean.getArray1());
            list.addAll(appraiseDetailBean.getArray2());
            list.addAll(appraiseDetailBean.getArray3());
            list.addAll(appraiseDetailBean.getArray4());

           // Each slot n is filled only when the list holds at least n entries, so with 3 entries
           // slots 01 to 03 get text. Slots not filled keep
           // their layout text.
           if (list.size()>0){
               // In every row, getSp goes to the key view and getSt goes to the paired value view.
               tvKey01.setText(list.get(0).getSp());
               tvTeaType01.setText(list.get(0).getSt());
           }
            if (list.size()>1){
                tvKey02.setText(list.get(1).getSp());
                tvTeaType02.setText(list.get(1).getSt());
            }
            if (list.size()>2){
                tvKey03.setText(list.get(2).getSp());
                tvTeaType03.setText(list.get(2).getSt());
            }
            if (list.size()>3){
                tvKey04.setText(list.get(3).getSp());
                tvTeaType04.setText(list.get(3).getSt());
            }
            if (list.size()>4){
                tvKey05.setText(list.get(4).getSp());
                tvTeaType05.setText(list.get(4).getSt());
            }
            if (list.size()>5){
                tvKey06.setText(list.get(5).getSp());
                tvTeaType06.setText(list.get(5).getSt());
            }
            if (list.size()>6){
                tvKey07.setText(list.get(6).getSp());
                tvTeaType07.setText(list.get(6).getSt());
            }
            if (list.size()>7){
                tvKey08.setText(list.get(7).getSp());
                tvTeaType08.setText(list.get(7).getSt());
            }
            if (list.size()>8){
                tvKey09.setText(list.get(8).getSp());
                tvTeaType09.setText(list.get(8).getSt());
            }
            // Entries 10 to 12 each go to one combined line, label plus value, and that line is
            // hidden when the value is empty or the list is too short. Index 9 is used only when
            // the list has at least 10 entries.
            if (list.size()>9){
                // Label and value are joined with no separator, and visibility depends only on
                // whether the value part is empty.
                tvPointsType.setText(list.get(9).getSp()+list.get(9).getSt());
                if (TextUtils.isEmpty(list.get(9).getSt())){
                    tvPointsType.setVisibility(View.GONE);
                }else
                {
                    tvPointsType.setVisibility(View.VISIBLE);
                }
            }else
            {
                tvPointsType.setVisibility(View.GONE);
            }
            if (list.size()>10){
                tvClassType.setText(list.get(10).getSp()+list.get(10).getSt());
                if (TextUtils.isEmpty(list.get(10).getSt())){
                    tvClassType.setVisibility(View.GONE);
                }else
                {
                    tvClassType.setVisibility(View.VISIBLE);
                }
            }else
            {
                tvClassType.setVisibility(View.GONE);
            }
            if (list.size()>11){
                tvDormType.setText(list.get(11).getSp()+list.get(11).getSt());
                if (TextUtils.isEmpty(list.get(11).getSt())){
                    tvDormType.setVisibility(View.GONE);
                }else
                {
                    tvDormType.setVisibility(View.VISIBLE);
                }
            }else
            {
                tvDormType.setVisibility(View.GONE);
            }



            // Only the first string of array5 is shown. Further entries are ignored, and an empty
            // list leaves the layout text.
            List<String>listS = appraiseDetailBean.getArray5();
            if (listS.size()>0){
                tvContenttvOftvExam.setText(listS.get(0));
            }
            // The picture row is shown and refilled only when getImgs passes
            // StringUtils.isNotNull; otherwise the whole row is hidden.
            if (StringUtils.isNotNull(appraiseDetailBean.getImgs())){
                mRvPicResult.setVisibility(View.VISIBLE);
                mHandleAdapter.setNewData(appraiseDetailBean.getImgs());
            }else
            {
                mRvPicResult.setVisibility(View.GONE);
            }
        }else {
            MyApp.getInstance().ShowToast("网络异常`");
        }

    }

    /**
     * Only the first record is used. A null or empty list, or a null first entry, changes nothing,
     * so the header keeps its layout text and the bottom bar keeps its layout visibility.
     */
    @Override
    public void getApproveDetailsCallBack(List<Stu_RecordDetailsBean> list) {
        if (list!=null&&list.size()>0){
            Stu_RecordDetailsBean stuRecordDetailsBean=list.get(0);
            if (stuRecordDetailsBean!=null){
                ImageLoadUtils.load(this,ivHead,stuRecordDetailsBean.getImg());
                tvName.setText(stuRecordDetailsBean.getUname());
                tvContent.setText(stuRecordDetailsBean.getContent());
                tvTime.setText(stuRecordDetailsBean.getTime());
                // The constant-first equals also handles a null state, so the button bar shows
                // only for "0" and is hidden for every other value, null included.
                if ("0".equals(stuRecordDetailsBean.getState())){
                    llBottom.setVisibility(View.VISIBLE);
                }else
                {
                    llBottom.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void applyCallback(BaseResponse response) {
        if (response.status==200){
            EventBus.getDefault().post(new ListEvent());
            finish();
        }else
        {
            MyApp.getInstance().ShowToast("网络异常");
        }
    }

    /**
     * Back closes the screen without sending anything to the presenter.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.btn_cancle)
    public void onBtnCancleClicked() {
        // State must be set before the dialog opens, because onSendMsgClick reads it when the
        // message is sent.
        state=2;
        if (usertype==1){
            showInputDialog("如果不希望公开扣分事项给家长，请写下你的原因哦~");
        }else
        {
            showInputDialog("建议班主任在这里写下您拒绝家长查看与此条扣分记录的原因，或给家长一些家庭教育的建议。");
        }

    }

    @OnClick(R.id.btn_ok)
    public void onBtnOkClicked() {
        // Same order as cancel: state 1 is stored first, then the input dialog opens with the
        // matching hint.
        state=1;
        if (usertype==1){
            showInputDialog("坦诚错误真的很棒！你也可以写下对家长的话，促成更加积极的沟通。");
        }else
        {
            showInputDialog("建议班主任在这里写下您对于家长与孩子沟通此事的一些教育方法的提醒。");
        }

    }

    /**
     * Limits input to 500 characters, hides the dialog's check row, pins the window to the bottom
     * with the animation style, and stretches its width to the default display's pixel width.
     */
    private void showInputDialog(String s) {
        dialog.setMaxLength(500);
        dialog.show();
        dialog.setEditTextHint(s);
        dialog.setShowLinCheck(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);  //添加动画
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕
        dialog.getWindow().setAttributes(p);  //设置生效
    }

    /**
     * Sends aid rather than idNo, with state turned into text, so 1 becomes "1".
     */
    @Override
    public void onSendMsgClick(String msg) {
            mPresenter.apply(aid,msg,state+"");
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
