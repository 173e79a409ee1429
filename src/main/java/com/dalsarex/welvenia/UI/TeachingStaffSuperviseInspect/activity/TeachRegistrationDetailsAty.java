/*
 * Shows one supervised teacher's details and lets the user choose a registration identity, write a
 * remark and attach photos, then returns the collected record to the calling screen with the
 * original list position. getData reads the teacher bean, position, any earlier SubmitClsAryBean
 * and the target type from the launching intent's "bundle" extra, fills the header, restores the
 * earlier remark, images and post id, and then queries that teacher's identity list. The identity
 * comes from that query or from the identity screen opened with request code 1500, and both paths
 * set mIdentityDataBean, which submitting requires.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.IdentityBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.IdentityDataBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.SubmitClsAryBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeachersDataBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeachRegistrationDetailsAty  extends BaseRequActivity {

    @BindView(R.id.img_user_head_ico_1)
    RImageView imgUserHeadIco1;
    @BindView(R.id.tv_type_1_name)
    TextView tvType1Name;
    @BindView(R.id.tv_type_2_name)
    TextView tvType2Name;
    @BindView(R.id.tv_type_2_work_station)
    TextView tvType2WorkStation;
    @BindView(R.id.ll_type_2)
    LinearLayout llType2;
    @BindView(R.id.tv_identity_hint)
    TextView tvIdentityHint;
    @BindView(R.id.img_identity)
    ImageView imgIdentity;
    @BindView(R.id.tvIdentity)
    TextView tvIdentity;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.img_listll)
    ScrollHorizontalListView imgListll;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Teacher row passed in; its showAreaType of "2" or "1" decides which header layout is shown
     * and which ids are copied into the result.
     */
    private TeachersDataBean mItem;
    /**
     * Sent back unchanged in the result so the caller can tell which row the record belongs to.
     */
    private int mPostion;
    private String mTargetType ="";
    private String mTid=""; //被教督对象 (传入的是老师的id获取身份)
    /**
     * Post id of an earlier saved record; when non-empty, the identity query reselects the entry
     * with this pid instead of taking the first one.
     */
    private String mPid="";

    /**
     * Must exist before getData restores saved images, because that restore calls into it.
     */
    private HorizontalPicView mPicView;
    public final static int TAKE_PIC_REQUEST_CODE = 1111; // 拍照
    public final static int SELECT_PIC_REQUEST_CODE = 1112; //选择图片通过相册

    private IdentityDataBean mIdentityDataBean;
    /**
     * A single instance is reused, so each submit overwrites the fields it sets and leaves the
     * others at their earlier or default values.
     */
    private SubmitClsAryBean mSubmitClsAryBean = new SubmitClsAryBean();


    @Override
    public int setContentView() {
        return R.layout.aty_teach_registration_details;
    }

    @Override
    public void initView() {
        initTitle();
        // Caps the remark at 200 characters.
        etRemark.addTextChangedListener(new MaxLengthWatcher(200, etRemark, this));
        mPicView = new HorizontalPicView(this, imgListll, TAKE_PIC_REQUEST_CODE, SELECT_PIC_REQUEST_CODE);
        mPicView.setImgeList(null);

        rlIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { //选择登记身份
                Bundle bundle = new Bundle();
                bundle.putString("targetType", mTargetType);
                bundle.putSerializable("teachersDataBean", mItem);
                // Request code 1500 matches the branch in onActivityResult that reads the
                // "identity" extra.
                NewIntentUtil.haveResultNewActivity(TeachRegistrationDetailsAty.this, RegistrationIdentityAty.class, 1500, bundle);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { //保存并返回登记结果

                // Ignores rapid repeat taps so the result is not set and finish is not called
                // twice.
                if(ViewUtil.isFastDoubleClick())return;
                String mark = etRemark.getText().toString().trim();
                // mIdentityDataBean is set only by the identity lookup or by the identity screen;
                // if neither has filled it, tapping submit only asks for an identity.
                if(mIdentityDataBean==null){
                    MyApp.getInstance().ShowToast("请选择登记身份");
                    return;
                }
                // Both ids come from the chosen identity rather than from the teacher row.
                mSubmitClsAryBean.setCid(mIdentityDataBean.getSid()); //被监督对象id  就是教师id
                mSubmitClsAryBean.setPid(mIdentityDataBean.getPid()); //监督的岗位id

                // Area type "2" copies the course, class and room ids; type "1" puts the station
                // id into the room field and the statn value into station; any other value sends
                // only the identity ids, remark and images.
                String showAreaType = mItem.getShowAreaType();
                if(showAreaType.equals(String.valueOf(2))){
                    mSubmitClsAryBean.setCourse(mItem.getCourid()); //课程id
                    mSubmitClsAryBean.setClassid(mItem.getCid()); //班级id
                    mSubmitClsAryBean.setRoomid(mItem.getRoomid()); //教室id
                }else if (showAreaType.equals(String.valueOf(1))){
                    mSubmitClsAryBean.setRoomid(mItem.getStationid());
                    mSubmitClsAryBean.setStation(mItem.getStatn()); //岗位id 身份或者是岗位  也是岗位id
                }
                mSubmitClsAryBean.setMark(mark);
                mSubmitClsAryBean.setImgs(mPicView.getPicList());
                Intent intent = new Intent();
                intent.putExtra("postion", mPostion);
                intent.putExtra("submitClsAryBean", mSubmitClsAryBean);
                // The caller gets result code 1 with the "postion" and "submitClsAryBean" extras.
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    public void getData() { //被教督对象
        // Without a "bundle" extra nothing is loaded and no identity query is sent, so mItem stays
        // null.
        if(getIntent().getBundleExtra("bundle")==null)return;
        mItem = (TeachersDataBean) getIntent().getBundleExtra("bundle").getSerializable("teachersDataBean");
        mPostion = getIntent().getBundleExtra("bundle").getInt("postion");

        SubmitClsAryBean  submitBean= (SubmitClsAryBean) getIntent().getBundleExtra("bundle").getSerializable("submitClsAryBean");

        mTargetType = getIntent().getBundleExtra("bundle").getString("targetType");
        if(mItem==null)return;
        mTid =mItem.getTid();
        ImageLoadUtils.load(this,imgUserHeadIco1,mItem.getUserimg());
        // Type "2" shows the name together with course and class text in the second layout;
        // otherwise only the first name view is shown, and INVISIBLE keeps the second layout's
        // space.
        if(mItem.getShowAreaType().equals(String.valueOf(2))){
            llType2.setVisibility(View.VISIBLE);
            tvType1Name.setVisibility(View.GONE);
            tvType2Name.setText(mItem.getTname());
            // Course and class names are joined with no separator.
            tvType2WorkStation.setText(mItem.getCourn()+mItem.getCn());
        }else {
            llType2.setVisibility(View.INVISIBLE);
            tvType1Name.setVisibility(View.VISIBLE);
            tvType1Name.setText(mItem.getTname());
        }

        // Reopening an earlier entry restores its remark and images, and its pid lets the identity
        // query pick the same identity again.
        if(submitBean!=null){
            etRemark.setText(submitBean.getMark());
            if(submitBean.getImgs()!=null)
                mPicView.setImgeList(submitBean.getImgs());

            mPid = submitBean.getPid();
        }

        // Always runs after the header is filled, with the loading dialog shown.
        getIdentityListFromNet(true);

    }


    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("登记详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    /**
     * 获取身份
     */
    private void getIdentityListFromNet(boolean isShowDailog) {
        // The dialog appears only when asked for, but every callback dismisses it.
        if(isShowDailog){
            showDialog();
        }
        Map<String, Object> map = new HashMap<>();
        // The teacher id and target type together select which identities the server lists.
        map.put("userid", mTid);
        map.put("targetType", mTargetType);
        ToolsUtil.needLogicIsLoginForPost(TeachRegistrationDetailsAty.this, "https://server.example:32070/educiotteach/teacher/check/queryPostDepartListByUserId", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.i("TAG", "返回记录：" + returnStr);
                dissMissDialog();
                // Uses the gson instance provided by the base activity.
                IdentityBean idBean = gson.fromJson(returnStr, IdentityBean.class);
                if(idBean.getData()!=null){
                    List<IdentityDataBean> da = idBean.getData();
                    // With a saved pid the first entry whose pid matches is chosen and the loop
                    // ends; for example mPid "7" against pids "3","7" picks the second entry,
                    // while no match leaves the identity unchanged.
                    if(!TextUtils.isEmpty(TeachRegistrationDetailsAty.this.mPid)){
                        for(int i=0;i<da.size();i++){
                            IdentityDataBean in=da.get(i);

                            if(TeachRegistrationDetailsAty.this.mPid.equals(in.getPid())){
                                mIdentityDataBean =in;
                                tvIdentity.setText(mIdentityDataBean.getDname() + "(" + mIdentityDataBean.getPname() + ")");
                                return;
                            }
                        }

                    }else if(!da.isEmpty()){
                        // An empty data list leaves the identity unselected.
                        mIdentityDataBean = idBean.getData().get(0);
                        if (mIdentityDataBean != null) {
                            tvIdentity.setText(mIdentityDataBean.getDname() + "(" + mIdentityDataBean.getPname() + ")");
                        }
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
                // The error text is shown to the user as a toast.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }



    /**
     * 处理相机权限申请的结果
     * requestCode ： 请求码，使用拍照请求码TAKE_PIC_REQUEST_CODE=1111
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case TeachRegistrationDetailsAty.TAKE_PIC_REQUEST_CODE:
                // Only the camera request is handled here and the first grant result decides it;
                // all other codes go to the base class.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView.showCamera(mPicView.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch passes control to HorizontalPicView without reading data, while picked
        // files arrive as the "files" string list.
        if (requestCode == TeachRegistrationDetailsAty.TAKE_PIC_REQUEST_CODE) {
            HorizontalPicView.setTakePicResult(TeachRegistrationDetailsAty.this, mPicView);
        } else if (requestCode == TeachRegistrationDetailsAty.SELECT_PIC_REQUEST_CODE) {
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(TeachRegistrationDetailsAty.this, mPicView, bundPhotoList);
            }
        } else if (requestCode == 1500){ //登记身份
            // An identity returned from the identity screen replaces whatever the query chose, and
            // the label shows it as dname(pname).
            if (data != null && data.getSerializableExtra("identity") != null) {

                mIdentityDataBean= (IdentityDataBean) data.getSerializableExtra("identity");
                if (mIdentityDataBean != null) {
                    tvIdentity.setText(mIdentityDataBean.getDname()+"("+mIdentityDataBean.getPname()+")");
                }
            }
        }
    }
}
