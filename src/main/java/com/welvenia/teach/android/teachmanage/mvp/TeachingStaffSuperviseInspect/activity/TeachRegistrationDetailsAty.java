/*
 * Shows one teacher record handed in by the calling screen and lets the user pick an identity,
 * enter a remark and attach pictures. The filled SubmitClsAryBean goes back to the caller as an
 * activity result and is not sent to the server from here. getData reads the bundle, fills the
 * header views and restores any earlier remark, pictures and identity id, then requests the
 * identity list. The response either restores the identity whose pid matches the earlier one or
 * defaults to the first entry. A choice returned from RegistrationIdentityAty under request code
 * 1500 replaces it. getData uses pictureSelectorView, so initView must have run first.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityDataBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.SubmitClsAryBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeachersDataBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.net.Api;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 教学巡查登记详情
 */
public class TeachRegistrationDetailsAty extends BaseRequActivity {
    /**
     * These fields are filled from the given ids by TeachRegistrationDetailsAty_ViewBinding. They
     * are null before binding and after unbind.
     */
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
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    /**
     * Created in initView; getData and onActivityResult both use it.
     */
    private PictureSelectorView pictureSelectorView;
    //登记这记录的数据
    private TeachersDataBean mItem;
    //该记录在列表中的位置，返回时带回
    private int mPostion;
    //从网络获取到的对象
    private IdentityDataBean mIdentityDataBean;
    //授课类型
    private String mTargetType  = "";

    //教师ID
    private String mTid = "";

    //身份ID
    private String mPid = "";

    //提交的班级对象
    private SubmitClsAryBean  mSubmitClsAryBean = new SubmitClsAryBean();

    @Override
    public int setContentView() {
        return R.layout.teach_aty_teach_registration_details;
    }

    @Override
    public void initView() {
        initTitle();
        // Attaches a MaxLengthWatcher with a limit of 5000 to the remark box.
        etRemark.addTextChangedListener(new MaxLengthWatcher(5000,etRemark,this));
        // The selector shows its pictures in recycler_picture; it has to exist before getData
        // restores earlier images.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        rlIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the target type and the record to the identity picker under request code
                // 1500; onActivityResult reads its answer.
                Bundle bundle = new Bundle();
                bundle.putString("targetType", mTargetType);
                bundle.putSerializable("teachersDataBean", mItem);
                NewIntentUtil.haveResultNewActivity(TeachRegistrationDetailsAty.this, RegistrationIdentityAty.class, 1500, bundle);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //防快速提交事件
                if (ViewUtil.isFastDoubleClick()){
                    return;
                }
                String mark = etRemark.getText().toString().trim();


                //把用户信息，选择的用户身份信息，课程班级信息，备注信息，照片信息等等信息提交给 返回上一级界面

                if (mIdentityDataBean == null) {
                    MyApp.getInstance().ShowToast("请选择身份");
                    return;
                }
                // The bean's cid comes from the identity's sid, while classid below comes from the
                // record.
                mSubmitClsAryBean.setCid(mIdentityDataBean.getSid());
                mSubmitClsAryBean.setPid(mIdentityDataBean.getPid());

                // showAreaType is compared against "2" and "1"; any other value sets none of the
                // course, class, room or station fields.
                String showAreaType = mItem.getShowAreaType();


                //showAreaType == 2  时，登记课程、班级、教室信息
                if (showAreaType.equals(String.valueOf(2))){

                    //课程ID
                    mSubmitClsAryBean.setCourse(mItem.getCourid());

                    //班级ID
                    mSubmitClsAryBean.setClassid(mItem.getCid());

                    //教室Id
                    mSubmitClsAryBean.setRoomid(mItem.getRoomid());


                }else if (showAreaType.equals(String.valueOf(1))){

                    // For type 1 the room id slot carries the record's station id, and the station
                    // comes from statn.
                    mSubmitClsAryBean.setRoomid(mItem.getStationid());


                    //岗位
                    mSubmitClsAryBean.setStation(mItem.getStatn());



                }
                //备注
                mSubmitClsAryBean.setMark(mark);

                //图片路径
                mSubmitClsAryBean.setImgs(pictureSelectorView.getSelectData());


                // Result code 1 with the list position lets the caller put the bean back at the
                // same row.
                Intent intent = new Intent();
                intent.putExtra("postion",mPostion);
                intent.putExtra("submitClsAryBean",mSubmitClsAryBean);
                setResult(1,intent);
                finish();
            }
        });
    }

    @Override
    public void getData() {
        // With no "bundle" extra nothing is loaded and mItem stays null.
        if (getIntent().getBundleExtra("bundle") != null) {
            mItem = (TeachersDataBean) getIntent().getBundleExtra("bundle").getSerializable("teachersDataBean");
            // Bundle.getInt returns 0 when the key is missing.
            mPostion = getIntent().getBundleExtra("bundle").getInt("postion");
            //获取登记详情的对象
            SubmitClsAryBean submitBean = (SubmitClsAryBean) getIntent().getBundleExtra("bundle").getSerializable("submitClsAryBean");
            mTargetType = getIntent().getBundleExtra("bundle").getString("targetType");

            if (mItem != null) {
                // mTid becomes the userid parameter of the identity request.
                mTid = mItem.getTid();
                ImageLoadUtils.load(this, imgUserHeadIco1, mItem.getUserimg());
                // Type 2 shows the name over the course name and class name joined without a
                // separator. Other types show only the name, and INVISIBLE keeps the type 2
                // block's space in the layout.
                if (mItem.getShowAreaType().equals(String.valueOf(2))) {
                    llType2.setVisibility(View.VISIBLE);
                    tvType1Name.setVisibility(View.GONE);
                    tvType2Name.setText(mItem.getTname());
                    tvType2WorkStation.setText(mItem.getCourn() + mItem.getCn());
                } else {
                    llType2.setVisibility(View.INVISIBLE);
                    tvType1Name.setVisibility(View.VISIBLE);
                    tvType1Name.setText(mItem.getTname());
                }

                // A previous submission for this row restores its remark, pictures and pid. The
                // pid then drives the identity restore in the list response.
                if (submitBean != null){
                    etRemark.setText(submitBean.getMark());

                    if (submitBean.getImgs() != null){
                        pictureSelectorView.addLocalMediaString(submitBean.getImgs());
                    }

                    mPid = submitBean.getPid();

                }
                //获取身份数据
                getIdentityListFromNet(true);

            }
        }
    }

    private void initTitle() {
        // The back action finishes without setting a result, so the caller gets nothing back.
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("登记详情");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }


    /**
     * 获取教师身份
     */
    private void getIdentityListFromNet(boolean isShow) {
        // Each callback path dismisses the dialog, so it never stays open after the request ends.
        if (isShow) {
            showDialog();
        }
        Map<String, Object> parMap = new HashMap<>();
        parMap.put("userid", mTid);
        parMap.put("targetType", mTargetType);

        // The request is posted to GET_IDENTITY_LIST with the teacher id and target type. It
        // reports back through login on success, noLogin, or onFailure.
        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_IDENTITY_LIST, parMap, new IsLoginCallback() {
            @Override
            public void login(String result) {
                Log.i("TAG", "返回记录：" + result);
                dissMissDialog();
                // Parsed with the gson instance that the base activity provides.
                IdentityBean idbean = gson.fromJson(result, IdentityBean.class);
                // Null data leaves the current identity unchanged.
                if (idbean.getData() != null) {
                    List<IdentityDataBean> idlist = idbean.getData();

                    //如果进来过，就数据回显   判断依据有没有选过身份
                    if (!TextUtils.isEmpty(mPid)){
                        // Linear search by pid. For example, with mPid "7" and pids "3","7" the
                        // second entry is chosen and shown as "Dname(Pname)". With no match the
                        // identity stays unset.
                        for (int i = 0; i < idlist.size(); i++) {
                            IdentityDataBean identityDataBean = idlist.get(i);
                            if (mPid.equals(identityDataBean.getPid())) {
                                mIdentityDataBean = identityDataBean;
                                tvIdentity.setText(mIdentityDataBean.getDname() + "(" + mIdentityDataBean.getPname() + ")");
                                break;
                            }
                        }

                    }else if (!idlist.isEmpty()) {
                        //初步获取信息的时候，第一个获取到

                        mIdentityDataBean = idbean.getData().get(0);
                        // The first entry becomes the default when nothing was chosen before.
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
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picture results are forwarded first, whatever the request code.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        // Only a 1500 result that carries an "identity" extra replaces the selection; a cancelled
        // pick keeps the previous one.
        if (requestCode == 1500 && data != null && data.getSerializableExtra("identity") != null) {
            mIdentityDataBean = (IdentityDataBean) data.getSerializableExtra("identity");

            if (mIdentityDataBean != null) {
                tvIdentity.setText(mIdentityDataBean.getDname() + "(" + mIdentityDataBean.getPname() + ")");
            }


        }
    }
}
