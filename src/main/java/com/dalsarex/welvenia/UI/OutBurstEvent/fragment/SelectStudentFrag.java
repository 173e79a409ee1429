/*
 * Lists majors so the user can pick students related to an event, then hands the current selection
 * to SelectOrSearchStudentAty. initView binds the views, wires the search bar, loads the major
 * list by POST and sets the hint text. Tapping a major posts the held list and check map as a
 * sticky SelStuEvent, then starts the student screen with that major's id. A SelStuEvent received
 * back replaces both collections. A positive result code from any started screen finishes the host
 * activity.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.OutBurstEvent.activity.SelectOrSearchStudentAty;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.StuLevelTwo;
import com.dalsarex.welvenia.UI.OutBurstEvent.event.SelStuEvent;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.activity.MajorSearchActivity;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.adapter.Registergradeadapter;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorClassData;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.RegisterGradeData;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectStudentFrag extends BasicFragment {
    @BindView(R.id.rv_studenet)
    RecyclerView rvStudenet;
    Unbinder unbinder;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;
    /**
     * Majors from the last successful load; click positions index into this list.
     */
    private List<RegisterGradeData.RegisterGradeDatalist> registerGradeDatalists;
    private List<MajorClassData.Childs> childses;

    /**
     * 已经选中的学生集合
     */
    private Map<String, StuLevelTwo> stuCheckMap = new HashMap<>();
    /**
     * Row list sent along with stuCheckMap in SelStuEvent; any received SelStuEvent replaces both.
     */
    private List<MultiItemEntity> stuList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.frag_select_student;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        initListener();
        initData();
        tvHint.setText("搜索并选择事件相关人");
    }

    private void initData() {
        // Passes null as the parameter map to the major list endpoint.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-api.example:32070/org/query/all/major/list", null, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.e("返回：" + returnStr);
                RegisterGradeData registerGradeData = gson.fromJson(returnStr, RegisterGradeData.class);
                // Only a non-null data list builds the adapter; otherwise the RecyclerView keeps
                // whatever it showed before.
                if (registerGradeData.getData() != null) {
                    registerGradeDatalists = registerGradeData.getData();
                    Registergradeadapter registergradeadapter = new Registergradeadapter(getActivity(), registerGradeData.getData());
                    rvStudenet.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvStudenet.setAdapter(registergradeadapter);
                    registergradeadapter.setType("2");
                    registergradeadapter.notifyDataSetChanged();
                    registergradeadapter.setOnClick(new Registergradeadapter.onClickListenter() {
                        @Override
                        public void onClick(int positon) {
                            Bundle bundle = new Bundle();
                            // Posted as sticky before the activity starts, so a subscriber that
                            // registers later still gets the latest selection. The event holds
                            // these same list and map instances, not copies.
                            EventBus.getDefault().postSticky(new SelStuEvent(stuList,stuCheckMap));
                            // The major id goes under the key "magorid"; the click position is
                            // looked up in registerGradeDatalists.
                            bundle.putString("magorid", registerGradeDatalists.get(positon).getMajorId());
                            // Uses request code 1; onActivityResult looks only at the result code.
                            NewIntentUtil.haveResultNewActivity(getActivity(), SelectOrSearchStudentAty.class, 1, bundle);
                        }
                    });
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void initListener() {
        relSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opens MajorSearchActivity with request code 1, the same code the student screen
                // uses, passing childses under "listremovelist".
                bundle.putSerializable("listremovelist", (Serializable) childses);
                NewIntentUtil.haveResultNewActivity(getActivity(), MajorSearchActivity.class, 1, bundle);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored, and any positive result code closes the host activity.
        // RESULT_OK is -1 and RESULT_CANCELED is 0, so neither standard code passes this check.
        if (resultCode > 0) {
            getActivity().finish();
        }
    }

    /**
     * Because the subscription is sticky, a SelStuEvent posted before this subscriber registers is
     * still delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventReturnSelStu(SelStuEvent event) {
        // Takes over the event's map and list instances, so the next sticky post from a major
        // click sends them on again.
        stuCheckMap = event.getCheckMap();
        stuList = event.getList();
    }
}
