/*
 * Shows one patrol task, chosen by the "checkid" bundle extra: a header with the person, time,
 * title and description, and under it a list that switches between two tabs. getData fetches the
 * header first and loads the list for the current tab only after that request succeeds. Tapping
 * tvUnComplete or tvComplete sets isLeft and reloads the list from the matching endpoint. Both
 * requests share checkid, the progress dialog and the adapter built in initView. Back, from the
 * header button or the hardware key, finishes the activity.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolUser;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDom;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.adapter.ExamPartolClsDomAdp;
import com.dalsarex.welvenia_student.mvp.main.adapter.PartolProcessAdp;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeFuturePartolAty extends BaseRequActivity {

    @BindView(R.id.list_view)
    RecyclerView lvData;

    private ExamPartolClsDomAdp examPartolClsDomAdp;
    private PartolProcessAdp partolProcessAdp;

    /**
     * Id of the patrol record, sent with every request in this class.
     */
    private String checkid;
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


    /**
     * Passed to the adapter once, at construction, and not changed in this class.
     */
    private int jumpType = 1;//跳转类型
    /**
     * True selects the tvUnComplete tab and CHECK_USER_AREAS, false selects tvComplete and
     * CHECK_USER_TARGET; the screen starts on the left tab.
     */
    private boolean isLeft = true;//是否显示左边

    private List<PartolUser> partolUsers;
    /**
     * Starts empty so the adapter has a list before any response; each list response replaces it
     * with a new one.
     */
    private List<PartolGraDom> examList = new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.aty_me_future_partol;
    }

    @Override
    public void initView() {
        checkid = getIntent().getBundleExtra("bundle").getString("checkid");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("流动巡查详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        lvData.setLayoutManager(new LinearLayoutManager(this));
        examPartolClsDomAdp = new ExamPartolClsDomAdp(this, examList, jumpType);
        examPartolClsDomAdp.setDeleteType(false);
        lvData.setAdapter(examPartolClsDomAdp);

        // The tabs only set isLeft and reload; getPartalList updates which tab looks selected.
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
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("checkid", checkid);
        String url = HttpUrlUtil.TASK_PARTOL_DETAIL;
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                BaseMode bm = ToolsUtil.jsonToBaseMode(response);

                List<PartolUser> partolUsers = gsonUtil.fromJsonList(gson.toJson(bm.getData()), PartolUser.class);
                // The header shows the first user in the response; an empty list leaves the header
                // views as laid out.
                PartolUser partolUser = partolUsers.isEmpty() ? null : partolUsers.get(0);
                if (partolUser != null) {
                    ImageLoadUtils.load(MeFuturePartolAty.this, imgUserHeadico, partolUser.getUserimg(), R.mipmap.img_head_defaut);
                    tvName.setText(partolUser.getUsername());
                    tvTime.setText("完成于" + partolUser.getRtime());
                    tvTitle.setText(partolUser.getTaskname());
                    tvContentTime.setText("(" + partolUser.getTime() + ")");
                    tvContentDetail.setText(partolUser.getDescriot());
                }

                // The list loads only after the header response arrives; noLogin and onFailure do
                // not load it.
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
     * Requests the list for one tab and marks that tab selected before the response arrives, so
     * the highlight moves even if the request fails.
     */
    private void getPartalList(boolean isLeft) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("checkid", checkid);
        String url = isLeft ? HttpUrlUtil.CHECK_USER_AREAS : HttpUrlUtil.CHECK_USER_TARGET;

        tvUnComplete.setSelected(isLeft);
        tvComplete.setSelected(!isLeft);


        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                BaseMode bm = ToolsUtil.jsonToBaseMode(response);


                // A fresh list replaces the field instead of being filled in place, so it is
                // handed to the adapter again through setData.
                examList = gsonUtil.fromJsonList(gson.toJson(bm.getData()), PartolGraDom.class);

                // The callback reads the parameter, not the field, so the icon mode matches the
                // tab this request was sent for: 1 for the complete tab, 0 for the uncomplete tab.
                if (!isLeft) {
                    examPartolClsDomAdp.setIsShowIcon(1);
                } else {
                    examPartolClsDomAdp.setIsShowIcon(0);
                }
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

    /**
     * Back is consumed here so it always goes through Goback; other keys fall through to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Goback();
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
