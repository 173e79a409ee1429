/*
 * Shows the detail of a roaming patrol: a header filled from the first progress entry, and below
 * it a list that switches between two tabs. getData posts the check id to the progress endpoint
 * and fills the header. On success it calls getPartalList for the current tab. Each tab click sets
 * isLeft and calls getPartalList again. getPartalList picks the areas endpoint for the left tab or
 * the target endpoint otherwise, then replaces the adapter's data. checkid is read in initView,
 * and both requests send it.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.PartolPerson.PartolUser;
import com.dalsarex.welvenia.Model.Target.PartolGraDom;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.adapter.ExamPartolClsDomAdp;
import com.dalsarex.welvenia.UI.Main.adapter.PartolProcessAdp;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 流动巡查详情 未完成/已完成
 */
public class MeFuturePartolAty extends BaseRequActivity {

    /**
     * Holds the list of PartolGraDom rows, shown one per line through ExamPartolClsDomAdp.
     */
    @BindView(R.id.list_view)
    RecyclerView lvData;

    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContentTime)
    TextView tvContentTime;
    @BindView(R.id.tvContentDetail)
    TextView tvContentDetail;
    @BindView(R.id.tvUnComplete)
    TextView tvUnComplete;
    @BindView(R.id.tvComplete)
    TextView tvComplete;

    private  List<PartolUser> partolUserList;
    private PartolProcessAdp partolProcessAdp;
    private ExamPartolClsDomAdp examPartolClsDomAdp;
    private String checkid;
    /**
     * Passed unchanged to the adapter's constructor and never reassigned here, so the adapter is
     * always built with 1.
     */
    private int jumpType =1;
    /**
     * True means the left (uncompleted) tab is selected and false the right (completed) one;
     * getData reads it so a reload keeps the chosen tab.
     */
    private boolean isLeft = true;
    /**
     * Starts empty so the adapter has a list before any response arrives; each list response
     * replaces it with a new parsed list.
     */
    private  List<PartolGraDom>  examList =new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.aty_me_future_partol;
    }

    @Override
    public void initView() {
        // The caller must put the id inside a bundle extra named "bundle"; every request on this
        // screen posts it under the key "checkid".
        checkid = getIntent().getBundleExtra("bundle").getString("checkid");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("流动巡查详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        lvData.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty examList and with deleting turned off, so rows here
        // are view-only.
        examPartolClsDomAdp = new ExamPartolClsDomAdp(this,examList,jumpType);
        examPartolClsDomAdp.setDeleteType(false);
        lvData.setAdapter(examPartolClsDomAdp);

        tvUnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updating the field before the call means a later getData reloads this same tab.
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
    }

    @Override
    public void getData() {
        // The dialog is dismissed in each of the three callbacks, so it closes on success, on a
        // logged-out result and on failure.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("checkid", checkid);
        ToolsUtil.needLogicIsLoginForPost(this,"https://campus-api.example:32070/check/sponsors/view/progress", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                // The response data is written back to JSON and parsed as a list, which turns the
                // untyped getData() value into PartolUser objects.
                List<PartolUser> partolUserList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), PartolUser.class);
                PartolUser partolUser = partolUserList.get(0);
                if (partolUser!=null){
                    ImageLoadUtils.load(MeFuturePartolAty.this, imgUserHeadico,partolUser.getUserimg(),R.mipmap.img_head_defaut);
                    tvName.setText(partolUser.getUsername());
                    tvTime.setText("完成于"+partolUser.getRtime());
                    tvTitle.setText(partolUser.getTaskname());
                    tvContentTime.setText("("+partolUser.getTime()+")");
                    tvContentDetail.setText(partolUser.getDescriot());
                 }
                // The list request is chained inside the success callback, so it starts only after
                // the header has loaded; it is not started after noLogin or onFailure.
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


    /**
     * The parameter shadows the field of the same name; callers pass the field, so both hold the
     * same value.
     */
    private void getPartalList(boolean isLeft){
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("checkid", checkid);

        // Exactly one tab is marked selected, so their selected-state styling stays opposite.
        tvUnComplete.setSelected(isLeft);
        tvComplete.setSelected(!isLeft);

        String url = "";
        // The tab decides the endpoint: for example, isLeft true posts to the areas path, and
        // false posts to the target path.
        if (isLeft) url = "https://campus-api.example:32070/check/user/areas";
        else url = "https://campus-api.example:32070/check/user/target";
        ToolsUtil.needLogicIsLoginForPost(this,url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                // The field is reassigned to the new parsed list, and that same list is then
                // handed to the adapter.
                examList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), PartolGraDom.class);
                // The completed tab passes 1 and the uncompleted tab passes 0 to the adapter's
                // icon flag.
                if (!isLeft) {
                    examPartolClsDomAdp.setIsShowIcon(1);
                }
                else examPartolClsDomAdp.setIsShowIcon(0);

                examPartolClsDomAdp.setData(examList);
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
        // Returning true consumes the back key, so closing goes through Goback instead of the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private  void Goback(){
        MeFuturePartolAty.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; the binding looks views up in the window's decor
        // view, so the layout must already be set by then.
        ButterKnife.bind(this);
    }
}
