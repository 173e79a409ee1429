/*
 * Displays a patrol selection as a list of Depart rows, where each Depart holds PartolGraDom
 * children that in turn hold PartolGraDomChild entries. The selection arrives as a PartolDepartPer
 * inside the "bundle" extra and is unpacked into paired lists of objects and ids. Row deletes
 * change those lists through PartolSelUtil. Before each move to another screen, and before closing
 * with result 120, the lists are written back into the same PartolDepartPer. jumpType 4 and 5
 * instead load a read-only selection from the server and close without a result. EduEvent 109,
 * received over EventBus, marks a deletion and redraws the list.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia_student.Model.Target.Depart;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDom;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SeledPartolClsDomParentAdp;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.PartolSelUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeledClsDomParentAty extends BaseRequActivity {

    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.data_list_view)
    RecyclerView lvData;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    private int type = 1; // 1 班级，其他 宿舍
    private String title = "";
    private SeledPartolClsDomParentAdp seledPartolClsDomParentAdp;
    /**
     * Caller-supplied index that is only forwarded to the child screen as "parentPosition"; it is
     * never used to look up rows here.
     */
    private int position = 0;
    /**
     * Any jumpType other than 1, 2, 4 or 5 leaves the title empty and takes no branch in initView.
     */
    private int jumpType = 1;   // 1 已选 2 选择 4/5 巡查历史
    private List<Depart> departs;
    /**
     * Each object list here is paired with a list of ids, and the two are always handed to
     * PartolSelUtil or PartolDepartPer together, so a change to one list must be matched in the
     * other.
     */
    private List<Depart> selDepart = new ArrayList<>();
    private List<String> selDepartSid= new ArrayList<>();
    private List<PartolGraDomChild> selClsDoms = new ArrayList<>();
    private List<String> selClsDomsSid = new ArrayList<>();
    private List<PartolGraDom> selParentClsDoms = new ArrayList<>();
    private List<String> selParentClsDomsSid = new ArrayList<>();
    /**
     * Set by a row delete or by event 109. On leaving in modes other than 4 and 5, it makes Goback
     * post event 109 so other subscribers refresh.
     */
    private boolean isDelete = false;
    /**
     * fcheckId and groupId are read only in modes 4 and 5, where they are sent as request
     * parameters.
     */
    private String fcheckId;
    private String groupId;
    private Depart depart;
    /**
     * Carries the selection between screens. Its lists are refreshed from the fields before every
     * screen change and before returning a result.
     */
    private PartolDepartPer partolDepartPer;

    @Override
    public int setContentView() {
        return R.layout.aty_seled_cls_dom_parent;
    }

    @Override
    public void initView() {
        // Registration is needed to receive event 109, and onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Every extra is read from a nested Bundle stored under "bundle", so callers must always
        // supply that Bundle.
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);
        position = getIntent().getBundleExtra("bundle").getInt("position", 0);
        partolDepartPer = (PartolDepartPer) getIntent().getBundleExtra("bundle").getSerializable("partolDepartPer");
        // Without a PartolDepartPer, type stays 1 and the selection lists stay as the empty lists
        // they were created with.
        if(partolDepartPer != null){
            type = partolDepartPer.getType();
            selDepart = partolDepartPer.getSelDepart();
            selDepartSid = partolDepartPer.getSelDepartSid();
            selClsDoms = partolDepartPer.getSelClsDoms();
            selClsDomsSid = partolDepartPer.getSelClsDomsSid();
            selParentClsDoms = partolDepartPer.getSelParentClsDoms();
            selParentClsDomsSid = partolDepartPer.getSelParentClsDomsSid();
            departs = partolDepartPer.getDeparts();
        }

        String str = "班级";
        if (type == 1) {
            str = "班级";
        } else {
            str = "宿舍";
        }
        // Only mode 2 shows the bottom bar with the add button. In mode 1 the list can only be
        // viewed, edited by delete, or opened.
        if (jumpType == 2) {
            linBottom.setVisibility(View.VISIBLE);
            title = "选择巡查" + str;
            tvSubmit.setText("添加巡查" + str);
        } else if (jumpType == 1) {
            title = "已选巡查" + str;
        } else if (jumpType == 4 || jumpType == 5) {
            title = "巡查" + str;
            // The history modes build their list from the network response, not from the passed
            // selection, so the adapter is created later in getClsDormData.
            fcheckId = getIntent().getBundleExtra("bundle").getString("fcheckId");
            groupId = getIntent().getBundleExtra("bundle").getString("groupId");
            getClsDormData();
        }


        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle(title);
        // The header back arrow and the hardware back key both end in Goback, so either way the
        // result is the same.
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });


        lvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lvData.setHasFixedSize(true);
        // An empty selection gets no adapter here, except in mode 2 where entries can be added,
        // so otherwise the list stays blank and the item click listener is never set.
        if (selDepart != null && (selDepart.size() > 0 || jumpType == 2)) {
            // The delete callback removes a whole Depart subtree. The Depart, each of its
            // PartolGraDom children and each of their PartolGraDomChild entries is flagged with
            // setAdd(true) and passed, one level at a time, to PartolSelUtil along with the
            // matching object and id lists.
            seledPartolClsDomParentAdp = new SeledPartolClsDomParentAdp(SeledClsDomParentAty.this, type, selDepart, new ISpanClick() {
                @Override
                public void onClick(int position) {
                    isDelete = true;

                    // The callback's position is the row index into selDepart. The Depart is
                    // fetched before PartolSelUtil receives selDepart, so the reference stays
                    // valid for the child loops that follow.
                    Depart depart = selDepart.get(position);
                    // 删除自己
                    depart.setAdd(true);
                    PartolSelUtil.singleChangeSelClsDomDepartList(depart, selDepart, selDepartSid);

                    List<PartolGraDom> clsDoormChilds = depart.getChild();
                    for (PartolGraDom partolClsDoormChild : clsDoormChilds) {
                        partolClsDoormChild.setAdd(true);
                        PartolSelUtil.singleChangeSelClsDomParentList(partolClsDoormChild, selParentClsDoms, selParentClsDomsSid);
                        List<PartolGraDomChild> clsDoormChilds1 = partolClsDoormChild.getChild();
                        for (PartolGraDomChild partolClsDoormChild1 : clsDoormChilds1) {
                            partolClsDoormChild1.setAdd(true);
                            PartolSelUtil.singleChangeSelClsDomList(partolClsDoormChild1, selClsDoms, selClsDomsSid);
                        }
                    }
                    // The adapter is given selDepart again after the util calls so the changed
                    // list is redrawn.
                    seledPartolClsDomParentAdp.setData(selDepart);
                }
            });

            lvData.setAdapter(seledPartolClsDomParentAdp);


            // A row tap opens SeledClsDomChildAty with request code 1. "parentPosition" is this
            // activity's own field, reached through SeledClsDomParentAty.this because the
            // parameter shadows it. "childPosition" is the row tapped; for example, tapping the
            // third row sends childPosition 2.
            seledPartolClsDomParentAdp.setOnRecyclerViewItemClickListener(new SeledPartolClsDomParentAdp.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    Depart depart = selDepart.get(position);
                    if (depart != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putInt("jumpType", jumpType);
                        bundle.putString("parentId", depart.getDepartid());
                        bundle.putInt("parentPosition", SeledClsDomParentAty.this.position);
                        bundle.putInt("childPosition", position);
                        // The current lists are copied into partolDepartPer first, so the child
                        // screen starts from any deletes just made here.
                        partolDepartPer.setSelDepart(selDepart);
                        partolDepartPer.setSelDepartSid(selDepartSid);
                        partolDepartPer.setSelParentClsDoms(selParentClsDoms);
                        partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
                        partolDepartPer.setSelClsDoms(selClsDoms);
                        partolDepartPer.setSelClsDomsSid(selClsDomsSid);
                        partolDepartPer.setDeparts(departs);
                        bundle.putSerializable("partolDepartPer", partolDepartPer);
                        NewIntentUtil.haveResultNewActivity(SeledClsDomParentAty.this, SeledClsDomChildAty.class, 1, bundle);
                    }

                }
            });

        }
        // The submit button opens the group picker for the current type. That screen's result 113
        // is handled in onActivityResult, which also closes this screen.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                if (type == 1) {
                    bundle.putString("title", "选择巡查班级");
                } else {
                    bundle.putString("title", "选择巡查宿舍");
                }
                bundle.putInt("type", type);
                partolDepartPer.setSelDepart(selDepart);
                partolDepartPer.setSelDepartSid(selDepartSid);
                partolDepartPer.setSelParentClsDoms(selParentClsDoms);
                partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
                partolDepartPer.setSelClsDoms(selClsDoms);
                partolDepartPer.setSelClsDomsSid(selClsDomsSid);
                partolDepartPer.setDeparts(departs);
                bundle.putSerializable("partolDepartPer", partolDepartPer);
                NewIntentUtil.haveResultNewActivity(SeledClsDomParentAty.this, SelPartolClsDomGroupAty.class, 1, bundle);
            }
        });
    }

    @Override
    public void getData() {

    }

    /**
     * 巡查历史 已选班级宿舍
     */
    public void getClsDormData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("fcheckId", fcheckId);
        params.put("groupId", groupId);
        if (jumpType == 4) {
            params.put("type", 0);
        } else if (jumpType == 5) {
            params.put("type", 1);
        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.FLOW_PARTROL_HIS_CLS_DORM, params,
                new IsLoginCallback() {
                    @Override
                    public void onFailure(String errorMsg) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(errorMsg);
                    }

                    @Override
                    public void login(String userInfo) {
                        dissMissDialog();
                        BaseMode baseMode = ToolsUtil.jsonToBaseMode(userInfo);
                        // The response data is turned back into JSON and parsed as a list of
                        // Depart, so its shape must match Depart. A result that isListNull flags
                        // is replaced by an empty list, so the adapter still gets a list.
                        selDepart = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Depart.class);
                        if (isListNull(selDepart))
                            selDepart = new ArrayList<>();
                        // History rows cannot be deleted, so the delete callback does nothing. The
                        // adapter is told the jumpType, and setListener attaches the tap handler
                        // for history mode.
                        seledPartolClsDomParentAdp = new SeledPartolClsDomParentAdp(SeledClsDomParentAty.this, type, selDepart, new ISpanClick() {
                            @Override
                            public void onClick(int position) {

                            }
                        });
                        seledPartolClsDomParentAdp.setJumpType(jumpType);
                        lvData.setAdapter(seledPartolClsDomParentAdp);
                        setListener();
                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                    }
                });
    }


    /**
     * In history mode a tap passes only the tapped Depart's child list as "departList" and no
     * PartolDepartPer. The cast means that list must be Serializable at runtime.
     */
    private void setListener() {
        seledPartolClsDomParentAdp.setOnRecyclerViewItemClickListener(new SeledPartolClsDomParentAdp.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Depart depart = selDepart.get(position);
                if (depart != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putInt("jumpType", jumpType);
                    bundle.putSerializable("departList", (Serializable) depart.getChild());

                    NewIntentUtil.haveResultNewActivity(SeledClsDomParentAty.this, SeledClsDomChildAty.class, 1, bundle);
                }

            }
        });
    }

    /**
     * The back key is consumed by returning true, so the default finish does not run and Goback
     * decides the result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.KEYCODE_BACK == keyCode) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Modes 4 and 5 close without a result. All other modes write the lists back and return them
     * with result code 120, the same code this activity expects back from SeledClsDomChildAty.
     */
    private void Goback() {
        if (jumpType == 4 || jumpType == 5) {
            finish();
        } else {
            if (isDelete)
                EventBus.getDefault().post(new EduEvent(109));
            Intent intent = new Intent();
            partolDepartPer.setSelDepart(selDepart);
            partolDepartPer.setSelDepartSid(selDepartSid);
            partolDepartPer.setSelParentClsDoms(selParentClsDoms);
            partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
            partolDepartPer.setSelClsDoms(selClsDoms);
            partolDepartPer.setSelClsDomsSid(selClsDomsSid);
            partolDepartPer.setDeparts(departs);
            intent.putExtra("partolDepartPer", partolDepartPer);
            setResult(120, intent);
            finish();
        }

    }

    /**
     * Event 109 can come from other screens or from this screen's own Goback. Either way it sets
     * isDelete and redraws the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        switch (event.getAction()) {
            case 109:
                isDelete = true;
                // The adapter is null when mode 1 started with an empty selection.
                if (seledPartolClsDomParentAdp != null)
                    seledPartolClsDomParentAdp.notifyDataSetChanged();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Result 120 means a child screen edited the selection. The fields are reloaded from the
     * returned carrier and the list is redrawn, and the screen stays open. Writing the same lists
     * back also stores this screen's departs in the new carrier.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 120) {
            partolDepartPer = (PartolDepartPer) data.getSerializableExtra("partolDepartPer");
            selDepart = partolDepartPer.getSelDepart();
            selDepartSid = partolDepartPer.getSelDepartSid();
            selClsDoms = partolDepartPer.getSelClsDoms();
            selClsDomsSid = partolDepartPer.getSelClsDomsSid();
            selParentClsDoms = partolDepartPer.getSelParentClsDoms();
            selParentClsDomsSid = partolDepartPer.getSelParentClsDomsSid();
            partolDepartPer.setSelDepart(selDepart);
            partolDepartPer.setSelDepartSid(selDepartSid);
            partolDepartPer.setSelParentClsDoms(selParentClsDoms);
            partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
            partolDepartPer.setSelClsDoms(selClsDoms);
            partolDepartPer.setSelClsDomsSid(selClsDomsSid);
            partolDepartPer.setDeparts(departs);
            // The adapter must already exist here. That holds when a child screen was opened from
            // a row or when mode 2 started with any selection.
            seledPartolClsDomParentAdp.setData(selDepart);

        }
        // Result 113 comes from the group picker. The selection is reloaded and passed on with
        // result 120 before finishing, so it reaches the screen that opened this one.
        if (resultCode == 113) {
            partolDepartPer = (PartolDepartPer) data.getSerializableExtra("partolDepartPer");
            selDepart = partolDepartPer.getSelDepart();
            selDepartSid = partolDepartPer.getSelDepartSid();
            selClsDoms = partolDepartPer.getSelClsDoms();
            selClsDomsSid = partolDepartPer.getSelClsDomsSid();
            selParentClsDoms = partolDepartPer.getSelParentClsDoms();
            selParentClsDomsSid = partolDepartPer.getSelParentClsDomsSid();
            Intent intent = new Intent();
            partolDepartPer.setSelDepart(selDepart);
            partolDepartPer.setSelDepartSid(selDepartSid);
            partolDepartPer.setSelParentClsDoms(selParentClsDoms);
            partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
            partolDepartPer.setSelClsDoms(selClsDoms);
            partolDepartPer.setSelClsDomsSid(selClsDomsSid);
            partolDepartPer.setDeparts(departs);
            intent.putExtra("partolDepartPer", partolDepartPer);
            setResult(120, intent);
            finish();
        }
    }
}
