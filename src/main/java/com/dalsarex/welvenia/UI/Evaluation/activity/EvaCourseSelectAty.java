/*
 * Lets the user pick courses to evaluate, in one of two modes set by select_type in the launch
 * bundle. In single mode a tap returns that course at once with result code SELECT_TYPE_SINGLE. In
 * multiple mode the bottom bar shows the count, and confirm returns the adapter's selected list
 * with result code SELECT_TYPE_MULTIPLE. Courses come from echo_data in the bundle, or from a POST
 * of evalid and tid when echo_data is missing or empty. Tapping the count opens
 * EvaSelectedCourseAty with request code 701, and onActivityResult then re-marks the selection
 * against the list that page sends back.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.EvaCourseSelectAdp;
import com.dalsarex.welvenia.UI.Evaluation.bean.CourseSelectBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.CourseSelectDataBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.SCheckBox;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *    选择评教课程的页面
 *
 */

public class EvaCourseSelectAty extends BaseRequActivity {

    @BindView(R.id.lv_selected)
    RecyclerView lvSelected;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * These mode values are also the result codes passed to setResult, so the caller can tell a
     * single course from a list.
     */
    public static final int SELECT_TYPE_SINGLE = 1;    //单选
    public static final int SELECT_TYPE_MULTIPLE = 2;  //多选
    /**
     * This stays 0 when the bundle is missing. 0 matches neither constant, so the screen behaves
     * as multiple mode: the bottom bar is shown and taps only update the count.
     */
    private int SELECT_TYPE;
    private EvaCourseSelectAdp mEvaCourseSelectAdp;
    private String mTeachingId;
    /**
     * Holds either the echoed list from the launcher or the list parsed from the network response;
     * either way it is the list handed to the adapter.
     */
    private List<CourseSelectDataBean> mData;
    /**
     * Maps courid to courn for the list returned from EvaSelectedCourseAty; it is rebuilt on each
     * such result.
     */
    private HashMap<String, String> mMap = new HashMap<>();
    /**
     * Normalised to an empty string when blank, so the request always sends a string for tid.
     */
    private String mTId;

    @Override
    public int setContentView() {
        return R.layout.aty_eva_course_select;
    }

    @Override
    public void initView() {
        initTitleBar();

        // Sends the current selection under "data" with request code 701; onActivityResult only
        // handles that code.
        tvSelectNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) mEvaCourseSelectAdp.getSelectedData());
                NewIntentUtil.haveResultNewActivity(EvaCourseSelectAty.this, EvaSelectedCourseAty.class, 701, bundle);
            }
        });

        // The selection goes back under "result_data" with SELECT_TYPE_MULTIPLE as the result
        // code, and the screen closes.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("result_data", (Serializable) mEvaCourseSelectAdp.getSelectedData());
                setResult(SELECT_TYPE_MULTIPLE, intent);
                finish();
            }
        });

        mEvaCourseSelectAdp = new EvaCourseSelectAdp(R.layout.item_eva_course_select);
        lvSelected.setLayoutManager(new LinearLayoutManager(this));
        lvSelected.setAdapter(mEvaCourseSelectAdp);

        // The three child ids in the case labels all share the same toggle handling, so tapping
        // the row, its icon area or the icon gives the same result.
        mEvaCourseSelectAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_img_select_action:
                    case R.id.root_view:
                    case R.id.img_select:

                        CourseSelectDataBean e = (CourseSelectDataBean) mEvaCourseSelectAdp.getItem(position);
                        // The checkbox is toggled first, and the bean and the adapter's mStateMap
                        // entry for this position are then set from its new checked state, so all
                        // three agree.
                        SCheckBox selectView = (SCheckBox) adapter.getViewByPosition(lvSelected, position, R.id.img_select);
                        selectView.toggle();
                        if (selectView.isChecked()) {
                            e.setSelected(true);
                            mEvaCourseSelectAdp.mStateMap.put(position, true);
                        } else {
                            e.setSelected(false);
                            mEvaCourseSelectAdp.mStateMap.put(position, false);
                        }

                        // In single mode the tapped bean is returned straight after the toggle and
                        // the screen closes; no confirm step is involved.
                        if (SELECT_TYPE == SELECT_TYPE_SINGLE) {
                            Intent intent = new Intent();
                            intent.putExtra("result_data", e);
                            setResult(SELECT_TYPE_SINGLE, intent);
                            finish();
                        } else {
                            // In multiple mode only the label changes, showing the adapter's
                            // selected count, for example "已选择:3人" for three selected items.
                            tvSelectNum.setText("已选择:" + mEvaCourseSelectAdp.getSelectedData().size() + "人");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void getData() {
        // Every launch value is read from the Bundle stored under "bundle". Without it, every
        // field keeps its default and the screen loads from the network in multiple mode.
        if (getIntent().getBundleExtra("bundle") != null) {
            SELECT_TYPE = getIntent().getBundleExtra("bundle").getInt("select_type");
            mTeachingId = getIntent().getBundleExtra("bundle").getString("teaching_id");
            mTId = getIntent().getBundleExtra("bundle").getString("tid");
            if (TextUtils.isEmpty(mTId)) {
                mTId = "";
            }
            mData = (List<CourseSelectDataBean>) getIntent().getBundleExtra("bundle").getSerializable("echo_data");
        }

        // Single mode hides the bottom bar because it has no confirm step.
        if (SELECT_TYPE == SELECT_TYPE_SINGLE) {
            rlBottom.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
        }

        // Echoed data skips the request. The label then shows the size of the whole echoed list,
        // so five echoed courses show "已选择:5人".
        if (mData == null || mData.size() == 0) {
            getTeacherListFromNet(true);
        } else {
            // This uses the adapter built in initView, so initView must have run before getData.
            mEvaCourseSelectAdp.setNewData(mData);
            tvSelectNum.setText("已选择:" + mData.size() + "人");
        }
    }

    /**
     * Fetches the course list for mTeachingId and mTId. The login, noLogin and onFailure callbacks
     * each dismiss the dialog, so it never stays open whichever way the request ends.
     */
    private void getTeacherListFromNet(boolean isShowDailog) {
        if (isShowDailog) {
            showDialog();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("evalid", mTeachingId);
        map.put("tid", mTId);
        // evalid and tid form the POST body. The helper routes the reply to login with the
        // response text, to noLogin, or to onFailure with an error message.
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/eva/get/courses", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("xxxfff", "login: "+ returnStr);
                dissMissDialog();
                // The response is parsed into CourseSelectBean and its data list replaces mData.
                // The adapter is updated only when that list is non-null and non-empty, so an
                // empty reply leaves the current rows in place.
                CourseSelectBean courseSelectBean = gson.fromJson(returnStr, CourseSelectBean.class);

                mData = courseSelectBean.getData();

                if (mData != null && mData.size() != 0) {
                    mEvaCourseSelectAdp.setNewData(mData);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // On failure the error text is shown as a toast.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * The title-bar back action closes the screen without calling setResult.
     */
    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("选择课程");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }


    /**
     * 当从下一个界面删除课程后再回到当前界面要处理的操作
     * @param requestCode 不同的请求码
     * @param resultCode  返回的码
     * @param data  数据
     *
     * 取出返回到此界面的课程数据 并存放到HashMap
     * 取出当前列表的课程数据  与返回的HashMap数据做判断
     * 不包含的说明已被删除 ,这时把该数据的选中状态设为false
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 701 with non-null data is handled; the result code is not checked.
        if (requestCode == 701 && data != null) {
            if (data.getExtras().get("result_data") != null) {
                List<CourseSelectDataBean> dataBeans = (List<CourseSelectDataBean>) data.getExtras().get("result_data");
                // Clearing first keeps entries from an earlier return from surviving into this
                // check.
                if (mMap.size() != 0) {
                    mMap.clear();
                }
                // Builds the courid-to-courn map from the courses still present on the
                // selected-course page.
                for (int i = 0; i < dataBeans.size(); i++) {
                    CourseSelectDataBean c = dataBeans.get(i);
                    mMap.put(c.getCourid(), c.getCourn());
                }
                List<CourseSelectDataBean> selectedData = mEvaCourseSelectAdp.getSelectedData();
                for (int i = 0; i < selectedData.size(); i++) {
                    CourseSelectDataBean bean = selectedData.get(i);
                    String id = bean.getCourid();
                    String courn = bean.getCourn();
                    // The id must be a key, and the name only has to appear somewhere among the
                    // values. For example, with a returned map {A:"Math", B:"Art"}, a selected
                    // bean B named "Math" stays selected, while a bean C named "Math" is
                    // deselected because C is not a key.
                    if (mMap.containsKey(id) && mMap.containsValue(courn)) {
                        //该课程信息仍然存在
                        bean.setSelected(true);
                    } else {
                        //该课程信息已被删除
                        bean.setSelected(false);
                    }
                }
                // The full refresh redraws the changed checkboxes, and the label is then recounted
                // from the adapter's selected data.
                mEvaCourseSelectAdp.notifyDataSetChanged();
                tvSelectNum.setText("已选择:" + mEvaCourseSelectAdp.getSelectedData().size() + "人");
            }
        }
    }
}
