/*
 * Lists the patrol groups for one check. initView reads checkid and jumpType from the "bundle"
 * extra, sets the title and attaches an ExamPartolClsDomAdp with an empty list. getData then posts
 * fcheckId to the class or dorm query URL and hands the parsed PartolGraDom list to that adapter.
 * jumpType picks the title, the URL and the adapter mode together: 2 means dorms and any other
 * value means classes. The adapter must exist before getData's success callback runs, because that
 * callback replaces its data.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDom;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.adapter.ExamPartolClsDomAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Classes (jumpType 1) or dorms (jumpType 2) of one patrol (checkid): groups (grades / buildings) that open to
 * their classes / rooms, as the server's patrol history holds them.
 */
public class ExamPartolClsDomAty extends BaseRequActivity {
    private RecyclerView rvData;
    private ExamPartolClsDomAdp adapter;
    private String checkid;
    private int jumpType;

    @Override
    public int setContentView() {
        return R.layout.aty_exam_partol_cls_dom;
    }

    @Override
    public void initView() {
        // Throws if the caller passed no Bundle under "bundle"; a missing checkid is sent as null.
        checkid = getIntent().getBundleExtra("bundle").getString("checkid");
        // A missing jumpType defaults to 1 (classes); only 2 selects dorms, so a value of 3, for
        // example, also shows classes.
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(jumpType == 2 ? "巡查宿舍" : "巡查班级");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        rvData = findViewById(R.id.data_list_view);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty so the list can render before data arrives; jumpType is passed on so the
        // rows match the chosen mode.
        adapter = new ExamPartolClsDomAdp(this, new ArrayList<PartolGraDom>(), jumpType);
        rvData.setAdapter(adapter);
    }

    @Override
    public void getData() {
        // Each of the three callbacks dismisses this dialog, so it closes however the request
        // ends.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("fcheckId", checkid);
        String url = jumpType == 2 ? HttpUrlUtil.FLOW_QUERY_DORM : HttpUrlUtil.FLOW_QUERY_CLASS;
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // The data part of the response is turned back into JSON and parsed again as a
                // PartolGraDom list.
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                List<PartolGraDom> list = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), PartolGraDom.class);
                // A null parse result is replaced by an empty list, so the adapter is not handed
                // null.
                adapter.setData(list == null ? new ArrayList<PartolGraDom>() : list);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String e) {
                dissMissDialog();
                // The failure text is shown as a toast and the list keeps whatever it held before.
                MyApp.getInstance().ShowToast(e);
            }
        });
    }
}
