/*
 * Shows the courses of one evaluation and returns either one tapped course or a set of checked
 * ones to the caller. getData reads the launch bundle (mode, teaching id, tid, echo_data), hides
 * the bottom bar in single mode, and fills the list from echo_data or else from GET_COURSE_LIST.
 * In single mode a tap finishes with that bean under result code SELECT_TYPE_SINGLE. In multiple
 * mode taps update the count, and the confirm button returns the selected beans under
 * SELECT_TYPE_MULTIPLE. The count text opens EvaSelectedCourseAty, whose result re-marks which
 * selected courses stay selected.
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
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaCourseSelectAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CourseSelectBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CourseSelectDataBean;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.LatelyUseFunctionUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaCourseSelectAty extends BaseRequActivity {

    /**
     * tv_confirm : 确定
     */


    @BindView(R.id.lv_selected)
    RecyclerView lvSelected;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Mode values read from the bundle's select_type; they are also passed to setResult as result
     * codes, so the caller can tell which kind of result it got.
     */
    public static final int  SELECT_TYPE_SINGLE = 1;
    public static final int  SELECT_TYPE_MULTIPLE = 2;
    /**
     * Stays 0 when no bundle is passed, and any value other than SELECT_TYPE_SINGLE behaves as
     * multiple mode.
     */
    private int SELECT_TYPE;
    private EvaCourseSelectAdp mEvaCourseSelectAdp;
    private HeadLayoutModel mHeadLayoutModel;
    private String mTeachingId;
    private String mTId;
    private List<CourseSelectDataBean> mData;
    /**
     * Rebuilt from each EvaSelectedCourseAty result, mapping courid to course name.
     */
    private HashMap<String,String> mMap = new HashMap<>();

    @Override
    public int setContentView() {
        return R.layout.aty_eva_course_select;
    }

    @Override
    public void initView() {
        initTitleBar();
        tvSelectNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Sends the currently selected beans to EvaSelectedCourseAty; its reply comes back
                // through onActivityResult under request 701.
                bundle.putSerializable("data", (Serializable) mEvaCourseSelectAdp.getSelectedData());
                NewIntentUtil.haveResultNewActivity(EvaCourseSelectAty.this,EvaSelectedCourseAty.class,701,bundle);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("result_data", (Serializable) mEvaCourseSelectAdp.getSelectedData());
                setResult(SELECT_TYPE_MULTIPLE,intent);
                finish();
            }
        });

        mEvaCourseSelectAdp = new EvaCourseSelectAdp(R.layout.item_eva_course_select);
        lvSelected.setLayoutManager(new LinearLayoutManager(this));
        lvSelected.setAdapter(mEvaCourseSelectAdp);

        mEvaCourseSelectAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The checkbox, its wrapper and the whole row all toggle the same item, and the
                // new checked state is written both to the bean and to the adapter's
                // position-keyed mStateMap.
                if (id == R.id.img_select||id== R.id.ll_img_select_action
                        ||id==R.id.root_view) {

                    CourseSelectDataBean item = mEvaCourseSelectAdp.getItem(position);
                    SCheckBox imgSelect = (SCheckBox) adapter.getViewByPosition(lvSelected, position, R.id.img_select);
                    imgSelect.toggle();
                    if (imgSelect.isChecked()){
                        item.setSelected(true);
                        mEvaCourseSelectAdp.mStateMap.put(position, true);
                    }else {
                        item.setSelected(false);
                        mEvaCourseSelectAdp.mStateMap.put(position, false);
                    }
                    // In single mode the first tap ends the screen with that bean, even when the
                    // tap has just unchecked it.
                    if (SELECT_TYPE == SELECT_TYPE_SINGLE){
                        Intent intent = new Intent();
                        intent.putExtra("result_data", item);
                        setResult(SELECT_TYPE_SINGLE,intent);
                        finish();
                    }else{
                        // The count uses the size of the adapter's selected list after the toggle,
                        // e.g. "已选择:3人" for three checked courses.
                        tvSelectNum.setText("已选择:" + mEvaCourseSelectAdp.getSelectedData().size()+"人");
                    }
                }
            }
        });
    }

    @Override
    public void getData() {
        // Every launch value comes from the "bundle" extra. Without it the mode stays 0, and the
        // teaching id, tid and echo data stay null.
        if (getIntent().getBundleExtra("bundle")!=null){
            SELECT_TYPE = getIntent().getBundleExtra("bundle").getInt("select_type");
            mTeachingId = getIntent().getBundleExtra("bundle").getString("teaching_id");
            mTId = getIntent().getBundleExtra("bundle").getString("tid");
            // A null or empty tid becomes "", so the course request sends an empty tid rather than
            // none.
            if (TextUtils.isEmpty(mTId)){
                mTId = "";
            }
            mData = (List<CourseSelectDataBean>) getIntent().getBundleExtra("bundle").getSerializable("echo_data");
        }

        if (SELECT_TYPE == SELECT_TYPE_SINGLE){
            rlBottom.setVisibility(View.GONE);
        }else{
            rlBottom.setVisibility(View.VISIBLE);
        }
        // Echoed courses skip the network request and set the count from their number; otherwise
        // the list is fetched.
        if (mData==null||mData.size()==0){
            getTeacherListFromNet(true);
        }else{
            mEvaCourseSelectAdp.setNewData(mData);
            tvSelectNum.setText("已选择:" + mData.size()+"人");
        }
        LatelyUseFunctionUtil.getInstance().signUseFunction(this,mTId);

    }

    /**
     * Posts evalid and tid to GET_COURSE_LIST through a login-checked request. The dialog is
     * dismissed on success, on no-login and on failure.
     */
    private void getTeacherListFromNet(boolean showDialog) {
        if(showDialog) {
            showDialog();
        }
        Map<String,Object> map = new HashMap<>();
        map.put("evalid",mTeachingId);
        map.put("tid",mTId);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_COURSE_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("xxxfff", "login: "+returnStr);
                dissMissDialog();
                CourseSelectBean courseSelectBean = gson.fromJson(returnStr, CourseSelectBean.class);
                mData = courseSelectBean.getData();
                // An empty reply returns early and leaves the list as it was.
                if (mData==null||mData.size()==0){
                    return;
                }
                mEvaCourseSelectAdp.setNewData(mData);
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

    private void initTitleBar(){
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("选择课程");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 701 is handled for any result code as long as data is present.
        if (requestCode == 701&&data!=null){
            if(data.getExtras().get("result_data")!=null){
                List<CourseSelectDataBean> echoList = (List<CourseSelectDataBean>)data.getExtras().get("result_data");
                if(mMap.size()!=0){
                    mMap.clear();
                }
                for (int i =0;i<echoList.size();i++){
                    CourseSelectDataBean courseSelectDataBean = echoList.get(i);
                    mMap.put(courseSelectDataBean.getCourid(), courseSelectDataBean.getCourn());
                }
                List<CourseSelectDataBean> selectedData = mEvaCourseSelectAdp.getSelectedData();
                for (int i = 0; i < selectedData.size(); i++) {
                    CourseSelectDataBean teacherSelectDataBean = selectedData.get(i);
                    String courid = teacherSelectDataBean.getCourid();
                    String courn = teacherSelectDataBean.getCourn();
                    // A selected course stays selected only if its courid is a key in mMap and its
                    // name appears as any value, each checked separately; e.g. with {c1→Math,
                    // c2→Art} a course c1/Art stays selected. Only beans in getSelectedData are
                    // revisited here.
                    if (mMap.containsKey(courid)&& mMap.containsValue(courn)){
                        teacherSelectDataBean.setSelected(true);
                    }else {
                        teacherSelectDataBean.setSelected(false);
                    }
                }
                mEvaCourseSelectAdp.notifyDataSetChanged();
                tvSelectNum.setText("已选择:" + mEvaCourseSelectAdp.getSelectedData().size()+"人");

            }
        }

    }
}
