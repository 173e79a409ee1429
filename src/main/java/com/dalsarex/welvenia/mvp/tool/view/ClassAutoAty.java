/*
 * Shows a grouped list of targets fetched from the server for the `type` passed in the launch
 * bundle. For types 2 and 3 it also shows a header where the user picks a leader, people and a
 * sender. `getData` posts a request, groups the returned `TargetMode` items by `getS()` into
 * `targetMap`, records key order in `keyList`, and hands both to the `TargetParentAdp` that
 * `initView` created. Each header row opens a picker with request code 1. `onActivityResult` reads
 * the picked values back by result code and copies them into the `MyApp` singleton. `GoBack`,
 * reached from the title bar and the back key, resets those `MyApp` values before finishing, so
 * the next screen starts clean.
 */
package com.dalsarex.welvenia.mvp.tool.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia.Dao.EdciotCacheDao;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.tool.adapter.TargetParentAdp;
import com.dalsarex.welvenia.mvp.tool.bean.TargetMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassAutoAty extends BaseRequActivity{

    @BindView(R.id.info_list)
    ListView recyclerView;

    @BindView(R.id.imgFab)
    ImageView imgFab;

    /**
     * Read from the launch bundle with default 1. Values 2 and 3 enable the selection header and
     * floating button, and 4 adds `trid` to the request in `getData`.
     */
    private int type = 1;
    private String title = "";

    private TargetParentAdp targetParentAdp;
    /**
     * `keyList` holds each group key in the order it first appears in the response, and
     * `targetMap` maps each key to its modes. Both are refilled on every successful load.
     */
    private ArrayList<String> keyList = new ArrayList<>();
    private HashMap<String, ArrayList<TargetMode>> targetMap = new HashMap<>();

    private RelativeLayout relLeader,relPeople,relMe;
    private TextView  tvLeader,tvDepartment,tvNames,tvMeNames;

    private String departName = "";
    private String departId = "";

    private String sendMeId = "";
    /**
     * `jumpSededPersons` and `selPersonsSid` come back from the people pickers. `dbSededPersons`
     * is read from the local cache and only decides which picker flow the people row opens.
     */
    private ArrayList<Person> jumpSededPersons = new ArrayList<>();
    private ArrayList<Person>  dbSededPersons = new ArrayList<>();
    private ArrayList<String>   selPersonsSid = new ArrayList<>();
    /**
     * Set from the leader picker result. The people row refuses to open while this is null.
     */
    private Person selLeader;

    boolean isAddMenus;
    private String cid = "";

    @Override
    public void initView() {

        // Every launch value comes from the nested extra named "bundle", so the caller must put
        // that bundle in the intent.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        title = getIntent().getBundleExtra("bundle").getString("title");
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        isAddMenus = getIntent().getBundleExtra("bundle").getBoolean("is_add_menus");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);

        headLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle_22_22);

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                GoBack();
            }
        });

        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("record", type);
                // The record screen receives this screen's type under the key "record".
                ARouterHelper.getInstance().build(ClassAutoAty.this, "/studentModule/examine/ExamineRecordActivity", bundle,1);
            }

        });

        // The adapter is built over the same `targetMap` instance that `getData` clears and
        // refills. `setData` is still called afterwards to refresh it.
        targetParentAdp = new TargetParentAdp(this, targetMap,type);
        targetParentAdp.setAddMenus(isAddMenus);

        if (type == 2 || type == 3 ) {

            imgFab.setVisibility(View.VISIBLE);
            // Requests the default sender now. Its success callback writes into `tvMeNames`, which
            // is assigned from the header a few lines below.
            getSendMeId();

            View inflate = LayoutInflater.from(this).inflate(R.layout.header_accom_top, null);

            tvLeader =  inflate.findViewById(R.id.tvLeader);
            tvDepartment = inflate.findViewById(R.id.tvDepartment);
            tvNames =  inflate.findViewById(R.id.tvNames);
            tvMeNames = inflate.findViewById(R.id.tvMeNames);

            relLeader = inflate.findViewById(R.id.relLeader);
            relPeople = inflate.findViewById(R.id.relPeople);
            relMe = inflate.findViewById(R.id.relMe);

            // The header is added before `setAdapter` at the end of this method, which older
            // `ListView` versions require.
            recyclerView.addHeaderView(inflate);

            dbSededPersons = (ArrayList<Person>) EdciotCacheDao.getInstance().findAllPerson();

            relLeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ignores rapid repeat taps so the picker is not opened twice. The other click
                    // handlers use the same guard.
                    if (ViewUtil.isFastDoubleClick()) return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",type);
                    // The current leader is passed along so the picker can show the existing
                    // choice.
                    if(selLeader != null) bundle.putSerializable("selLeader", selLeader);
                    ARouterHelper.getInstance().build(ClassAutoAty.this, "/studentModule/examine/SelectLeaderAty",bundle,1);
                }
            });

            relPeople.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ViewUtil.isFastDoubleClick()) return;

                    if (selLeader == null) {
                        MyApp.getInstance().ShowToast("请先选择主导人");
                        return;
                    }

                    // If people were already picked, opens the review screen with the current
                    // picks and `jumpType` 2 instead of a history picker.
                    if (selPersonsSid != null && selPersonsSid.size() > 0) {

                        Bundle bundle = new Bundle();
                        bundle.putInt("type",type);
                        bundle.putSerializable("selPersons", jumpSededPersons);
                        bundle.putInt("jumpType", 2);
                        ARouterHelper.getInstance().build(ClassAutoAty.this, "/studentModule/main/SelectedAccomAty",bundle,1);

                    }else {

                        // A non-empty cache opens the history picker without a leader id.
                        // Otherwise the same screen is opened with the chosen leader's sid as
                        // `leaderSid`.
                        if (!ToolsUtil.isListNull(dbSededPersons)) {

                            Bundle bundle = new Bundle();
                            bundle.putInt("type",type);
                            bundle.putSerializable("selPersons",jumpSededPersons);
                            bundle.putSerializable("selPersonsSid",selPersonsSid);
                            ARouterHelper.getInstance().build(ClassAutoAty.this, "/studentModule/examine/HisTorySelectAccomAty",bundle,1);

                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putInt("type",type);
                        bundle.putSerializable("selPersons",jumpSededPersons);
                        bundle.putSerializable("selPersonsSid",selPersonsSid);
                        bundle.putString("leaderSid",selLeader.getSid());
                        ARouterHelper.getInstance().build(ClassAutoAty.this, "/studentModule/examine/HisTorySelectAccomAty",bundle,1);
                    }
                }
            });

            relMe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ViewUtil.isFastDoubleClick()) return;
                    Bundle bundle = new Bundle();
                    // This picker is always opened with type 1, whatever this screen's own type
                    // is.
                    bundle.putInt("type",1);
                    ARouterHelper.getInstance().build(ClassAutoAty.this, "/studentModule/examine/SelPartolSendManAty",bundle,1);

                }
            });


            imgFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ViewUtil.isFastDoubleClick()) return;

                    // `sendMeId` is filled either by `getSendMeId` or by a result with code 129.
                    // Until one of them succeeds, the button only shows a toast.
                    if (!TextUtils.isEmpty(sendMeId)) {

                        Bundle bundle = new Bundle();
                        bundle.putInt("type",type);
                        bundle.putString("postid", sendMeId);
                        ARouterHelper.getInstance().build(ClassAutoAty.this, "/studentModule/examine/MyExamineRecordAty",bundle,1);

                    } else MyApp.getInstance().ShowToast("请选择职务");
                }
            });

        }

        recyclerView.setAdapter(targetParentAdp);
    }

    @Override
    public void getData() {
        // Every callback branch below dismisses this dialog.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("stype", 1);

        // For type 4 the request also carries `cid` as `trid`.
        if (type == 4) {
            map.put("trid",cid);
        }

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RECORD_TARGETNEW, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // Old groups and keys are cleared first so a repeated load does not append
                // duplicates.
                if (targetMap != null && targetMap.size() > 0) {
                    targetMap.clear();
                }
                if (keyList != null && keyList.size() > 0) {
                    keyList.clear();
                }
                BaseMode mBaseMode = ToolsUtil.jsonToBaseMode(result);
                List<TargetMode> targetModes = gsonUtil.fromJsonList(gson.toJson(mBaseMode.getData()), TargetMode.class);

                for (TargetMode mode : targetModes) {

                    // A mode whose `sname` equals this fixed label gets `siteId` 2 before it is
                    // cached and grouped.
                    if(mode.getSname().equals("校园活动")){
                        mode.setSiteId(2);
                    }

                    // Each mode is cached under the current type before grouping.
                    EdciotCacheDao.getInstance().saveTargetMode(type,mode);

                    // Groups modes by `getS()`. For example, modes m1, m2, m3 with keys A, B, A
                    // give `keyList` [A, B] and `targetMap` A→[m1, m3], B→[m2].
                    ArrayList<TargetMode> targetModeList = targetMap.get(mode.getS());
                    if (targetModeList == null) {
                        keyList.add(mode.getS());
                        targetModeList = new ArrayList<>();
                        targetModeList.add(mode);
                    } else {
                        targetModeList.add(mode);
                    }
                    targetMap.put(mode.getS(), targetModeList);
                }

                // `cid` and the key order are set on the adapter before `setData` hands it the
                // grouped map.
                targetParentAdp.setCid(cid);
                targetParentAdp.setKeyList(keyList);
                targetParentAdp.setData(targetMap);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();

            }
        });

    }

    @Override
    public int setContentView() {
        return R.layout.frag_class_autonomy;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result codes 107 and 108 both return the picked persons and their sids. These replace
        // the current selection and update the people label.
        if (resultCode == 107 || resultCode == 108) {

            jumpSededPersons = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            selPersonsSid = (ArrayList<String>) data.getSerializableExtra("selPersonsSid");

            setDepartInfo();
        }

        // Result code 122 returns the leader. The department id and name are taken from that
        // leader and shown in the header.
        if(resultCode == 122 ){
            selLeader = (Person) data.getSerializableExtra("selLeader");

            if(selLeader != null){
                tvLeader.setText(selLeader.getSname());
                departId =  selLeader.getDid();
                departName = selLeader.getDname();
                tvDepartment.setText(departName);

                // The leader and department are mirrored into `MyApp`, which `GoBack` resets.
                MyApp.getInstance().setSelLeader(selLeader);
                MyApp.getInstance().setDepartId(departId);
            }

        }

        // Result code 129 returns a chosen sender, which overrides the one `getSendMeId` loaded.
        if(resultCode == 129 ){
            Person sendMan = (Person) data.getSerializableExtra("selSendMan");

            if(sendMan != null){

                sendMeId = sendMan.getPid();
                // The label reads as the sender's `sname` followed by `getS()` in parentheses.
                tvMeNames.setText(sendMan.getSname()+"("+ sendMan.getS() +")");

                MyApp.getInstance().setSendMeId(sendMeId);
            }
        }
    }

    /**
     * Builds the people label from the first picked person. With one person it shows that person's
     * `sname` X. With three it shows "X等3人". With none it shows an empty string.
     */
    private void setDepartInfo() {

        if (jumpSededPersons != null && jumpSededPersons.size() > 0) {

            int size = jumpSededPersons.size();
            Person person = jumpSededPersons.get(0);

            if (size == 1) tvNames.setText(person.getSname());
            else tvNames.setText(person.getSname() + "等" + size + "人");

        } else tvNames.setText("");

        // `MyApp` is updated only when the sid list is non-empty. An empty result leaves the
        // previously stored lists in place.
        if (selPersonsSid != null && selPersonsSid.size() > 0) {

            MyApp.getInstance().setSelPersonsSid(selPersonsSid);
            MyApp.getInstance().setSelPersons(jumpSededPersons);
        }

    }

    /**
     * Posts an empty parameter map and takes the first returned person's `pid` as the default
     * sender. It also shows that person in the header and stores the id in `MyApp`.
     */
    private void getSendMeId() {

        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_POST_DEPART, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode mBaseMode = ToolsUtil.jsonToBaseMode(result);
                List<Person> personList = gsonUtil.fromJsonList(gson.toJson(mBaseMode.getData()), Person.class);
                // An empty or null list returns early, leaving `sendMeId` and its label unchanged.
                if (personList == null || personList.size() == 0) {
                    personList = new ArrayList<>();
                    return;
                }

                Person person = personList.get(0);
                sendMeId = person.getPid();
                tvMeNames.setText(person.getSname()+"("+ person.getS() +")");

                MyApp.getInstance().setSendMeId(sendMeId);

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                // Unlike `getData`, a failure here also shows the server message.
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key goes through `GoBack` so the shared selection is reset. Returning true
        // stops the default back handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears the leader, persons and sids stored in `MyApp`, and sets the sender id to "0" rather
     * than empty, then finishes.
     */
    private void GoBack(){

        MyApp.getInstance().setSelLeader(null);
        MyApp.getInstance().setSelPersons(new ArrayList<Person>());
        MyApp.getInstance().setSelPersonsSid(new ArrayList<String>());
        MyApp.getInstance().setSendMeId("0");

        finish();
    }
}
