/*
 * Shows the detail of a patrol the user started, in a ListView with an inflated header that holds
 * the summary and two tabs. getData fills the header from the first progress entry and then calls
 * getPartalList. The first getPartalList call fetches the completion data once into partolBase,
 * which holds both tab lists. Later tab switches read the cached lists without a new request. An
 * EduEvent with action 117, delivered on the main thread, opens TaskPartolExamPop for the tapped
 * row. The screen registers with EventBus in initView and unregisters in onDestroy.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.PartolPerson.PartolBase;
import com.dalsarex.welvenia.Model.PartolPerson.PartolUser;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.adapter.PartolProcessAdp;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.TaskPartolExamPop;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我发起的
 */
public class MeSendPartolAty extends BaseRequActivity {

    @BindView(R.id.lvPartol)
    ListView lvPartol;


    /**
     * These views live in the list header layout, not the activity layout, so initView finds them
     * with findViewById on the inflated header.
     */
    private RImageView imgUserHeadico;
    private TextView tvName;
    private TextView tvTime;
    private TextView tvTitle;
    private TextView tvContentTime;
    private TextView tvContentDetail;
    private TextView tvUnComplete;
    private TextView tvComplete;

    /**
     * Null until the first successful completion response; after that it caches both lists, and
     * getPartalList serves tabs from it without a request.
     */
    private PartolBase partolBase;
    private PartolProcessAdp partolProcessAdp;
    private String checkid;
    private boolean isLeft = true;

    private TaskPartolExamPop taskPartolExamPop;

    @Override
    public int setContentView() {
        return R.layout.aty_me_send_partol;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so events reach EventCallBack while the
        // activity exists.
        EventBus.getDefault().register(this);
        checkid = getIntent().getBundleExtra("bundle").getString("checkid");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("流动巡查详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        partolProcessAdp = new PartolProcessAdp(this);
        lvPartol.setAdapter(partolProcessAdp);

        // The header is inflated with no parent, so it is attached only through addHeaderView
        // below.
        View headerView= LayoutInflater.from(this).inflate(R.layout.head_lv_partol_detail,null);
        imgUserHeadico = headerView.findViewById(R.id.imgUserHeadico);
        tvName = headerView.findViewById(R.id.tvName);
        tvTime = headerView.findViewById(R.id.tvTime);
        tvTitle = headerView.findViewById(R.id.tvTitle);
        tvContentTime = headerView.findViewById(R.id.tvContentTime);
        tvContentDetail = headerView.findViewById(R.id.tvContentDetail);
        tvUnComplete = headerView.findViewById(R.id.tvUnComplete);
        tvComplete = headerView.findViewById(R.id.tvComplete);

        lvPartol.addHeaderView(headerView);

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
        // One popup is created per screen and given the check id up front; each event only updates
        // its states before showing it.
        taskPartolExamPop = new TaskPartolExamPop(this);
        taskPartolExamPop.setCheckid(checkid);
    }

    @Override
    public void getData() {
        // The dialog is dismissed in every callback branch, so it closes whatever the outcome.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("checkid", checkid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus-api.example:32070/check/sponsors/view/progress", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                // The data is written back to JSON and then parsed as a PartolUser list, turning
                // the untyped getData() value into typed entries.
                List<PartolUser> partolUserList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), PartolUser.class);
                // Only the first progress entry fills the header; an empty or missing response list
                // leaves the header unfilled.
                PartolUser partolUser = (partolUserList != null && !partolUserList.isEmpty()) ? partolUserList.get(0) : null;
                if (partolUser!=null){
                    ImageLoadUtils.load(MeSendPartolAty.this,imgUserHeadico,partolUser.getUserimg(),R.mipmap.img_head_defaut);
                    tvName.setText(partolUser.getUsername());
                    tvTime.setText("完成于"+partolUser.getRtime());
                    tvTitle.setText(partolUser.getTaskname());
                    tvContentTime.setText("("+partolUser.getTime()+")");
                    tvContentDetail.setText(partolUser.getDescriot());
                }
                // Called only on success, so the tab list loads after the header request and never
                // after noLogin or onFailure.
                getPartalList(isLeft);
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

    private void getPartalList(boolean isLeft) {
        // The two tabs are kept mutually exclusive as selected.
        tvUnComplete.setSelected(isLeft);
        tvComplete.setSelected(!isLeft);

        // The adapter is told the tab before any data is set, on both the cached path and the
        // request path.
        partolProcessAdp.setLeft(isLeft);
        // Once partolBase is cached, a tab switch just swaps between getData1 (left) and getData2
        // (right) and returns without a network call.
        if(partolBase!=null){
            if (isLeft) partolProcessAdp.setData(partolBase.getData1());
            else partolProcessAdp.setData(partolBase.getData2());
            return;
        }

        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("checkid", checkid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus-api.example:32070/check/task/completion", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // Unlike getData, the whole response is parsed straight into PartolBase, which
                // carries both lists.
                partolBase = gsonUtil.getRequestEntity(returnStr,PartolBase.class);
                // A tab label gains a count only when its list is non-empty: for example, three
                // entries in getData1 give "未完成(3)". Otherwise the label keeps its layout text.
                if(partolBase.getData1()!=null&&partolBase.getData1().size()>0)tvUnComplete.setText("未完成("+partolBase.getData1().size()+")");
                if(partolBase.getData2()!=null&&partolBase.getData2().size()>0)tvComplete.setText("已完成("+partolBase.getData2().size()+")");

                // The first response fills the list from getData1, the uncompleted list.
                partolProcessAdp.setData(partolBase.getData1());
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key routes closing through Goback.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private  void Goback(){
        MeSendPartolAty.this.finish();
    }

    /**
     * 点击事件 显示巡查弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        // Only action 117 is handled; other actions fall through the switch and do nothing.
        switch (event.getAction()) {
            // The event position is the tapped row of the list adapter.
            case 117://菜单展示PopWindow 执行流动巡查
                // The event carries the position that is passed to the adapter's getItem; when
                // that item is null, no popup is shown.
                PartolUser partoluser = (PartolUser) partolProcessAdp.getItem(event.getPosition());
                if (partoluser!=null){
                    // The row's cstate and dstate are copied into the popup before it opens,
                    // anchored on the completed-tab label.
                    taskPartolExamPop.setCstate(partoluser.getCstate());
                    taskPartolExamPop.setDstate(partoluser.getDstate());
                    taskPartolExamPop.showPopWindow(tvComplete);
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
