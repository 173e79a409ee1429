/*
 * Lists the teachers of one evaluation and lets the user pick them in single or multiple mode, as
 * chosen by the caller's select_type. getData reads the caller's bundle and either shows echoed
 * selections or fetches the list from the server. In single mode a tap returns the tapped teacher
 * at once with result code 1. Multiple mode tracks selections, shows a count and returns the list
 * with result code 2 on confirm. The count label opens a review screen whose answer re-syncs the
 * selection flags in onActivityResult.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.SCheckBox;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaTeacherSelectAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeacherSelectBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeacherSelectDataBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaTeacherSelectAty extends BaseRequActivity {

    @BindView(R.id.lv_selected)
    RecyclerView lvSelected;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    //单选
    public static final int SELECT_TYPE_SINGLE = 1;
    //多选
    public static final int SELECT_TYPE_MULTIPLE = 2;
    /**
     * Set from the bundle in getData; without a bundle it stays 0, which is not
     * SELECT_TYPE_SINGLE, so taps follow the multiple-selection path.
     */
    private int SELECT_TYPE;
    private String mTeachingId;
    /**
     * Optional course filter sent with the teacher-list request; an empty value is sent as "".
     */
    private String mCourid;
    private HeadLayoutModel mHeadLayoutModel;
    private EvaTeacherSelectAdp mEvaSelectAdp;
    /**
     * Beans checked in multiple mode, kept free of duplicates; only its size is shown.
     */
    private List<TeacherSelectDataBean> mResult = new ArrayList<>();
    private List<TeacherSelectDataBean> mData = new ArrayList<>();
    /**
     * Reused lookup from tid to name for the beans returned by the review screen.
     */
    private HashMap<String,String> mMap = new HashMap<>();

    @Override
    public int setContentView() {
        return R.layout.aty_eva_select;
    }

    @Override
    public void initView() {
        initTitleBar();
        // Opens the review screen with the adapter's selected beans; its reply arrives under
        // request 601.
        tvSelectNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) mEvaSelectAdp.getSelectedData());
                NewIntentUtil.haveResultNewActivity(EvaTeacherSelectAty.this,EvaSelectedTeacherAty.class,601,bundle);

            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                List<TeacherSelectDataBean> selectedData = mEvaSelectAdp.getSelectedData();
                intent.putExtra("result_data", (Serializable) selectedData);
                // Result code 2 tells the caller that a list of beans was returned, not a single
                // bean.
                setResult(2, intent);
                finish();
            }
        });
        mEvaSelectAdp = new EvaTeacherSelectAdp(R.layout.item_eva_teacher_select);
        lvSelected.setLayoutManager(new LinearLayoutManager(this));
        lvSelected.setAdapter(mEvaSelectAdp);

        mEvaSelectAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // The checkbox, the row and the checkbox's wrapper all toggle the same row.
                    case R.id.img_select:
                    case R.id.root_view:
                    case R.id.ll_img_select_action:
                        TeacherSelectDataBean teacherSelectDataBean = mEvaSelectAdp.getItem(position);
                        // The checkbox is read back from the visible row and toggled, and its new
                        // state is copied into the bean and into the adapter's per-position state
                        // map so both hold the same value.
                        SCheckBox viewByPosition =(SCheckBox) adapter.getViewByPosition(lvSelected, position, R.id.img_select);
                        viewByPosition.toggle();
                        if(viewByPosition.isChecked()){
                            teacherSelectDataBean.setSelected(true);
                            mEvaSelectAdp.mStateMap.put(position,true);
                        }else{
                            teacherSelectDataBean.setSelected(false);
                            mEvaSelectAdp.mStateMap.put(position,false);
                        }
                        // Single mode returns the tapped bean right away, whatever its new checked
                        // state, and closes.
                        if(SELECT_TYPE == SELECT_TYPE_SINGLE){
                            Intent intent = new Intent();
                            intent.putExtra("result_data",teacherSelectDataBean);
                            setResult(1,intent);
                            finish();
                        }else{
                            // A checking tap adds the bean and an unchecking tap removes it.
                            if(teacherSelectDataBean.isSelected()){
                                if(!mResult.contains(teacherSelectDataBean)){
                                    mResult.add(teacherSelectDataBean);
                                }
                            }else{
                                mResult.remove(teacherSelectDataBean);
                            }
                            // The label counts mResult, so checking two teachers and then
                            // unchecking one shows a count of 1.
                            tvSelectNum.setText("已选择:"+mResult.size()+"人");
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void getData() {

        if(getIntent().getBundleExtra("bundle")!=null){

            // All inputs come from a nested Bundle stored under the key "bundle".
            SELECT_TYPE = getIntent().getBundleExtra("bundle").getInt("select_type");
            mTeachingId = getIntent().getBundleExtra("bundle").getString("teaching_id");
            mCourid = getIntent().getBundleExtra("bundle").getString("courid");
            if(TextUtils.isEmpty(mCourid)){
                mCourid = "";
            }
            // echo_data carries a previous selection; when it is present it is shown instead of
            // the server list.
            mData = (List<TeacherSelectDataBean>) getIntent().getBundleExtra("bundle").getSerializable("echo_data");
        }

        // The bottom bar with the count and the confirm button is only shown in multiple mode.
        if(SELECT_TYPE == SELECT_TYPE_SINGLE){
            rlBottom.setVisibility(View.GONE);
        }else{
            rlBottom.setVisibility(View.VISIBLE);
        }

        if(mData == null || mData.size()==0){
            getTeacherListFromNet(true);
        }else{
            mEvaSelectAdp.setNewData(mData);
            // Every echoed bean is counted as selected.
            tvSelectNum.setText("已选择:"+mData.size()+"人");
        }
    }

    private void getTeacherListFromNet(boolean isShow){

        if(isShow){
            showDialog();
        }

        Map<String,Object> map = new HashMap<>();
        map.put("evalid",mTeachingId);
        map.put("courid",mCourid);
        // The callback separates success, a not-logged-in state and failure; every branch closes
        // the dialog.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_TEACHER_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                Log.d("xxxfff", "login: " + result);
                dissMissDialog();
                TeacherSelectBean teacherSelectBean = gson.fromJson(result, TeacherSelectBean.class);
                List<TeacherSelectDataBean> data = teacherSelectBean.getData();
                // An empty result keeps whatever the adapter already shows.
                if(data != null && data.size()!=0){
                    mEvaSelectAdp.setNewData(data);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String result) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(result);
            }
        });
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("选择老师");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the review screen is accepted, as long as result_data is present.
        if(requestCode == 601 ){
                if(data!=null && data.getExtras().get("result_data")!=null){
                    List<TeacherSelectDataBean> result = (List<TeacherSelectDataBean>) data.getExtras().get("result_data");
                    // mMap is emptied so that only beans in this reply count.
                    if(mMap.size()!=0){
                        mMap.clear();
                    }
                    for(int i = 0; i<result.size(); i++){
                        TeacherSelectDataBean teacherSelectDataBean = result.get(i);
                        String tid = teacherSelectDataBean.getTid();
                        String name = teacherSelectDataBean.getName();
                        mMap.put(tid,name);
                    }
                    List<TeacherSelectDataBean> data1 = mEvaSelectAdp.getSelectedData();
                    for(int j = 0; j<data1.size(); j++){
                        TeacherSelectDataBean teacherSelectDataBean = data1.get(j);
                        String tid = teacherSelectDataBean.getTid();
                        String name = teacherSelectDataBean.getName();

                        // A selected bean stays selected only if its tid is a key and its name
                        // appears among the map's values; a reply [{t1, A}] with selected beans
                        // {t1, A} and {t2, B} keeps the first and unselects the second.
                        if(mMap.containsKey(tid) && mMap.containsValue(name)){
                            teacherSelectDataBean.setSelected(true);
                        }else{
                            teacherSelectDataBean.setSelected(false);
                        }
                    }


                        mEvaSelectAdp.notifyDataSetChanged();
                    // The count is recomputed from the adapter after the flags change.
                    tvSelectNum.setText("已选择:"+mEvaSelectAdp.getSelectedData().size()+"人");
                }
        }
    }
}
