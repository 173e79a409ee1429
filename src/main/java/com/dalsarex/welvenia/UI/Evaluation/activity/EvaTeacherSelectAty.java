/*
 * Lets the user pick teachers from a list, either one at a time or several at once, and hands the
 * choice back to the calling screen as an activity result. The calling intent's bundle supplies
 * the selection mode, the evaluation and course ids, and any previous picks. getData shows those
 * previous picks, or fetches the teacher list from the server when there are none. The checkbox
 * handler keeps each item's selected flag, the adapter's position map and a running list in step.
 * A secondary screen opened with request code 601 can revise the selection; onActivityResult
 * reconciles the adapter items against what it returns.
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
import com.dalsarex.welvenia.UI.Evaluation.adapter.EvaTeacherSelectAdp;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeacherSelectBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeacherSelectDataBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.SCheckBox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaTeacherSelectAty extends BaseRequActivity {
    @BindView(R.id.lv_selected)
    RecyclerView lvSelected;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    private HeadLayoutModel mHeadLayoutModel;
    private EvaTeacherSelectAdp mEvaSelectAdp;
    private String mTeachingId,mCourid;
    /**
     * Items picked through checkbox taps in multiple mode; its size drives the "已选择" counter text.
     */
    private List<TeacherSelectDataBean> mResult = new ArrayList<>();
    /**
     * Previously selected teachers passed in as echo_data; when this is non-empty it is shown
     * instead of fetching from the server.
     */
    private List<TeacherSelectDataBean> mData = new ArrayList<>();
    /**
     * Teacher id to name pairs from the list returned by the 601 screen, rebuilt on every such
     * result.
     */
    private HashMap<String, String> mMap = new HashMap<>();
    /**
     * Holds SELECT_TYPE_SINGLE or SELECT_TYPE_MULTIPLE from the bundle, or 0 when no bundle is
     * passed; any value other than SELECT_TYPE_SINGLE takes the multiple-selection path.
     */
    private int SELECT_TYPE;
    public static final int SELECT_TYPE_SINGLE = 1; //单选
    public static final int SELECT_TYPE_MULTIPLE = 2; //多选

    @Override
    public int setContentView() {
        return R.layout.aty_eva_select;
    }

    @Override
    public void initView() {
        initTitleBar();
        // Tapping the counter opens the selected-teacher screen for result with request code 601,
        // which onActivityResult handles.
        tvSelectNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The cast needs the adapter's selected list to be Serializable; the other screen
                // reads it under the key "data".
                bundle.putSerializable("data", (Serializable) mEvaSelectAdp.getSelectedData());
                NewIntentUtil.haveResultNewActivity(EvaTeacherSelectAty.this, EvaSelectedTeacherAty.class, 601, bundle);
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("result_data", (Serializable) mEvaSelectAdp.getSelectedData());
                // Result code 2 marks a multiple-selection confirm, while a single pick uses code
                // 1, so the caller can tell the two payloads apart (a list versus one item).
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
                // The checkbox, the row itself and its wrapper all act as the same toggle.
                switch (view.getId()) {
                    case R.id.img_select:
                    case R.id.root_view:
                    case R.id.ll_img_select_action:
                        TeacherSelectDataBean item = mEvaSelectAdp.getItem(position);
                        SCheckBox checkBox = (SCheckBox) (adapter.getViewByPosition(lvSelected, position, R.id.img_select));
                        // The state is toggled first and then read back, so the branches below act
                        // on the new state.
                        checkBox.toggle();
                        if (checkBox.isChecked()) {
                            item.setSelected(true);
                            // The adapter's state map is keyed by list position, so it must be
                            // updated along with the item flag.
                            mEvaSelectAdp.mStateMap.put(position, true);
                        } else {
                            item.setSelected(false);
                            mEvaSelectAdp.mStateMap.put(position, false);
                        }
                        // In single mode the first tap ends the screen at once, returning the
                        // tapped item with result code 1.
                        if (SELECT_TYPE == SELECT_TYPE_SINGLE) {
                            Intent intent = new Intent();
                            intent.putExtra("result_data", item);
                            setResult(1, intent);
                            finish();
                        } else {
                            // Adds or removes by the new checked state; removal relies on
                            // TeacherSelectDataBean equality to find the same item.
                            if (checkBox.isChecked()) {
                                mResult.add(item);
                            } else {
                                mResult.remove(item);
                            }
                            tvSelectNum.setText("已选择:" + mResult.size() + "人");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void getData() {
        if (getIntent().getBundleExtra("bundle") != null) {
            SELECT_TYPE = getIntent().getBundleExtra("bundle").getInt("select_type");
            mTeachingId = getIntent().getBundleExtra("bundle").getString("teaching_id");
            mCourid = getIntent().getBundleExtra("bundle").getString("courid");
            if (TextUtils.isEmpty(mCourid)){
                mCourid = "";
            }
            // A null or empty echo_data list falls through to the server request below.
            mData = (List<TeacherSelectDataBean>) getIntent().getBundleExtra("bundle").getSerializable("echo_data");
        }

        // The bottom bar with the counter and confirm button exists only for multiple selection.
        if (SELECT_TYPE == EvaTeacherSelectAty.SELECT_TYPE_SINGLE) {
            rlBottom.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
        }

        if (mData == null || mData.size() == 0) {
            getTeacherListFromNet(true);
        } else {
            mEvaSelectAdp.setNewData(mData);
            // The counter starts at the full size of the echoed list, for example 3 echoed
            // teachers shows "已选择:3人".
            tvSelectNum.setText("已选择:" + mData.size() + "人");
        }
    }

    /**
     * 从网络获取老师列表
     */
    private void getTeacherListFromNet(boolean isShowDailog) {
        if (isShowDailog) showDialog();

        Map<String, Object> map = new HashMap<>();
        // The server expects evalid and courid; courid was normalised to "" above, so it is never
        // sent as null.
        map.put("evalid", mTeachingId);
        map.put("courid", mCourid);

        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/eva/get/teachers", map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                Log.d("xxxfff","login: "+json);
                dissMissDialog();
                // The JSON response is parsed into TeacherSelectBean, and its data list becomes
                // the adapter contents.
                TeacherSelectBean teacherSelectBean = gson.fromJson(json, TeacherSelectBean.class);
                List<TeacherSelectDataBean> data = teacherSelectBean.getData();
                // A null or empty list from the server leaves whatever the adapter already shows.
                if (data != null && data.size() != 0){
                    mEvaSelectAdp.setNewData(data);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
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
        // Only results from the 601 screen are handled, and only when they carry an intent.
        if (requestCode == 601 && data != null) {

            if (data.getExtras().get("result_data") == null) {
                return;
            }

            List<TeacherSelectDataBean> dataBeans = (List<TeacherSelectDataBean>) data.getExtras().get("result_data");

            // Cleared so that teachers removed on the other screen do not linger from an earlier
            // result.
            if (mMap.size() != 0) {
                mMap.clear();
            }

            TeacherSelectDataBean c;
            for (int i = 0; i < dataBeans.size(); i++) {
                c = dataBeans.get(i);
                mMap.put(c.getTid(), c.getName());
            }

            List<TeacherSelectDataBean> selectedData = mEvaSelectAdp.getSelectedData();
            String courid, courn;
            TeacherSelectDataBean bean;
            for (int j = 0; j < selectedData.size(); j++) {
                bean = selectedData.get(j);
                courid = bean.getTid();
                courn = bean.getName();
                // A bean stays selected when its tid is a key and its name appears among any
                // returned names. For example, if {t1:"A"} comes back, a selected bean t2/"B" is
                // unselected.
                if (mMap.containsKey(courid) && mMap.containsValue(courn)) {
                    bean.setSelected(true);
                } else {
                    bean.setSelected(false);
                }
            }
            // Flags were changed on the beans directly, so a full refresh is needed to redraw the
            // checkboxes, and the counter is recounted from the adapter.
            mEvaSelectAdp.notifyDataSetChanged();
            tvSelectNum.setText("已选择:" + mEvaSelectAdp.getSelectedData().size() + "人");
        }
    }
}
