/*
 * Shows the detail of one patrol check, identified by the "checkid" string read from the "bundle"
 * extra, in a list whose header holds the assignee summary and two tabs. getData posts the detail
 * request, fills the header from the first returned user and then calls getPartalList.
 * getPartalList posts a second request and caches its two lists in partolBase, so later tab taps
 * only swap the adapter data. isLeft records which tab is active, and an EventBus event with
 * action 117 opens the popup for a tapped row; registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolBase;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolUser;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.adapter.PartolProcessAdp;
import com.dalsarex.welvenia_student.mvp.old_class.views.TaskPartolExamPop;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 我下发的工作流程查看详情页面
 */
public class MeSendPartolAty extends BaseRequActivity {

    @BindView(R.id.lvPartol)
    ListView lvPartol;

    /**
     * Header views are looked up from the inflated header layout rather than bound, because they
     * are not part of the activity's content view.
     */
    private RImageView imgUserHeadico;
    private TextView tvName, tvTime, tvTitle, tvContentTime, tvContentDetail, tvUnComplete, tvComplete;

    private PartolProcessAdp partolProcessAdp;
    private TaskPartolExamPop taskPartolExamPop;

    /**
     * Cached result of the completion request, null until the first successful response; while it
     * is null, every getPartalList call posts the request again.
     */
    private PartolBase partolBase;

    /**
     * True selects the first tab, backed by data1; false selects the second, backed by data2. The
     * screen starts on the first tab.
     */
    private boolean isLeft = true;
    private String checkid;

    @Override
    public int setContentView() {
        return R.layout.aty_me_send_partol;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Throws a NullPointerException if the starting intent has no "bundle" extra, so callers
        // must pass checkid inside a Bundle under that key.
        checkid = getIntent().getBundleExtra("bundle").getString("checkid");
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("流动巡查详情");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        partolProcessAdp = new PartolProcessAdp(this);
        lvPartol.setAdapter(partolProcessAdp);

        // Inflated with a null parent and then added as the list's header, so it scrolls together
        // with the rows.
        View headView = LayoutInflater.from(this).inflate(R.layout.head_lv_partol_detail, null);
        imgUserHeadico = headView.findViewById(R.id.imgUserHeadico);
        tvName = headView.findViewById(R.id.tvName);
        tvTime = headView.findViewById(R.id.tvTime);

        tvTitle = headView.findViewById(R.id.tvTitle);
        tvContentTime = headView.findViewById(R.id.tvContentTime);
        tvContentDetail = headView.findViewById(R.id.tvContentDetail);

        tvUnComplete = headView.findViewById(R.id.tvUnComplete);
        tvComplete = headView.findViewById(R.id.tvComplete);
        lvPartol.addHeaderView(headView);

        // Both tabs store the choice in isLeft first, so a later call from getData keeps showing
        // the tab that was tapped last.
        tvUnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLeft = true;
                getPartalList(isLeft);
            }
        });

        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLeft = false;
                getPartalList(isLeft);
            }
        });

        // The popup receives checkid once here; the per-row states are set on it just before each
        // show in EventCallBack.
        taskPartolExamPop = new TaskPartolExamPop(this);
        taskPartolExamPop.setCheckid(checkid);
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> maps = new HashMap<>();
        maps.put("checkid", checkid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.TASK_PARTOL_DETAIL, maps, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(data);
                // The envelope's data is serialized back to JSON and then parsed as a list of
                // PartolUser.
                List<PartolUser> datas = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), PartolUser.class);
                // Only the first entry fills the header; an empty or missing list leaves it
                // unfilled.
                PartolUser user = datas != null && !datas.isEmpty() ? datas.get(0) : null;
                if (user != null) {
                    ImageLoadUtils.load(MeSendPartolAty.this, imgUserHeadico, user.getUserimg(), R.mipmap.img_head_defaut);
                    tvName.setText(user.getUsername());
                    tvTime.setText("完成于" + user.getRtime());
                    tvTitle.setText(user.getTaskname());
                    tvContentTime.setText("(" + user.getTime() + ")");
                    tvContentDetail.setText(user.getDescriot());
                }

                // The completion list is requested only after the detail response has been
                // handled; on noLogin or failure it is not requested from here.
                getPartalList(isLeft);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String data) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(data);
            }
        });
    }

    /**
     * The parameter shadows the field, and the callback below reads the parameter, so the data
     * shown matches the tab that triggered the request.
     */
    private void getPartalList(boolean isLeft) {
        // Tab selection and the adapter mode change at once, before any data arrives, even while a
        // request is still pending.
        tvUnComplete.setSelected(isLeft);
        tvComplete.setSelected(!isLeft);
        partolProcessAdp.setLeft(isLeft);
        if (partolBase != null) {
            if (isLeft) {
                partolProcessAdp.setData(partolBase.getData1());
            } else {
                partolProcessAdp.setData(partolBase.getData2());
            }
        } else {
            showDialog();
            Map<String, Object> maps = new HashMap<>();
            maps.put("checkid", checkid);
            ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.TASK_PARTOL_CHECK_COMPLETION, maps, new IsLoginCallback() {
                @Override
                public void login(String data) {
                    dissMissDialog();
                    partolBase = gsonUtil.getRequestEntity(data, PartolBase.class);
                    // Counts are written only for non-empty lists, so a null or empty list keeps
                    // the layout's label; for example, three unfinished entries give "未完成(3)".
                    if (partolBase.getData1() != null && partolBase.getData1().size() > 0)
                        tvUnComplete.setText("未完成(" + partolBase.getData1().size() + ")");
                    if (partolBase.getData2() != null && partolBase.getData2().size() > 0)
                        tvComplete.setText("已完成(" + partolBase.getData2().size() + ")");

                    partolProcessAdp.setData(isLeft ? partolBase.getData1() : partolBase.getData2());
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void onFailure(String data) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(data);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and handled by Goback, the same as the header's back
        // action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent eduEvent) {
        int action = eduEvent.getAction();
        switch (action) {
            case 117:
                // The event position is the tapped row of the list adapter.
                PartolUser user = (PartolUser) partolProcessAdp.getItem(eduEvent.getPosition());
                // A null item skips the popup; otherwise the row's cstate and dstate are passed in
                // and the popup is anchored to the completed tab.
                if (user != null) {
                    taskPartolExamPop.setCstate(user.getCstate());
                    taskPartolExamPop.setDstate(user.getDstate());
                    taskPartolExamPop.showPopWindow(tvComplete);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus releases its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
