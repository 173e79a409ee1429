/*
 * Loads a list of evaluation targets from the server, groups them by their S value and shows them
 * through a grouped list adapter. For types 2 and 3 it also adds a list header where the user
 * picks a leader, the accompanying people and their own post. initView reads type, title and cid
 * from the "bundle" extra and wires the clicks, and getData rebuilds keyList and targetMap from
 * the response. Picker screens report back through onActivityResult by result code, and each
 * choice is mirrored into MyApp's shared state, which GoBack resets before finishing.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelPartolSendManAty;
import com.dalsarex.welvenia.UI.Examine.adapter.TargetParentAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班级自治
 */
public class ClassAutoAty extends BaseRequActivity {
    @BindView(R.id.info_list)
    ListView recyclerView;
    @BindView(R.id.imgFab)
    ImageView imgFab;

    /**
     * Defaults to 1 when the extra is missing; 2 and 3 turn on the header and button, and 4 adds
     * the trid request parameter.
     */
    private int type = 1;
    private String title = "";

    /**
     * Group keys in the order they were first seen, because the HashMap below keeps no order; the
     * adapter walks this list to order the groups.
     */
    private ArrayList<String> keyList = new ArrayList<>();
    private HashMap<String, ArrayList<TargetMode>> targetMap = new HashMap<>();
    private TargetParentAdp targetParentAdp;

    private TextView tvDepartment, tvNames, tvMeNames,tvLeader;  //负责人 门岗/重点干部 ，人员...(邀)
    private RelativeLayout relLeader, relPeople,relMe;
    /**
     * Both are copied from the chosen leader in onActivityResult.
     */
    private String departName = "", departId = "";
    private Person selLeader;
    /**
     * Post id of the person starting the record; while it is empty the floating button only shows
     * a toast.
     */
    private String sendMeId = "";
    private ArrayList<Person> jumpSededPersons = new ArrayList<>();  //跳转页面选择的人员
    private ArrayList<Person> dbSededPersons = new ArrayList<>();    //数据库已选择的人员

    /**
     * A non-empty list makes the people row open the intermediate SelectedAccomAty instead of a
     * fresh picker.
     */
    private ArrayList<String> selPersonsSid = new ArrayList<>();
    private String cid = "";


    @Override
    public int setContentView() {
        return R.layout.frag_class_autonomy;
    }

    @Override
    public void initView() {
        // getBundleExtra("bundle") must be present, or this line fails; title and cid become null
        // if their keys are absent.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        title = getIntent().getBundleExtra("bundle").getString("title");
        cid = getIntent().getBundleExtra("bundle").getString("cid");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                ExamineRecordActivity.startRecordAty(ClassAutoAty.this, type);
            }
        });

        // The adapter holds the same targetMap instance that getData later fills.
        targetParentAdp = new TargetParentAdp<>(this, targetMap, type);
        // The header views are assigned only inside this branch, so for other types tvLeader,
        // tvNames and tvMeNames stay null.
        if (type ==2 ||type==3) {
            imgFab.setVisibility(View.VISIBLE);
            getSendMeId();

            View headerView = LayoutInflater.from(this).inflate(R.layout.header_accom_top, null);
            tvLeader = headerView.findViewById(R.id.tvLeader);
            tvDepartment = headerView.findViewById(R.id.tvDepartment);
            tvNames = headerView.findViewById(R.id.tvNames);
            tvMeNames = headerView.findViewById(R.id.tvMeNames);
            relLeader = headerView.findViewById(R.id.relLeader);
            relPeople = headerView.findViewById(R.id.relPeople);
            relMe = headerView.findViewById(R.id.relMe);
            // The header is added before setAdapter further down, the order older ListView
            // versions require.
            recyclerView.addHeaderView(headerView);

            // Cached people decide which picker the people row opens when nothing has been chosen
            // yet.
            dbSededPersons = (ArrayList<Person>) cacheDao.findAllPerson();

            relLeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ViewUtil.isFastDoubleClick()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        // The current leader is passed in so the picker can show it as already
                        // selected.
                        if (selLeader !=null) {
                            bundle.putSerializable("selLeader", selLeader);
                        }
                        NewIntentUtil.haveResultNewActivity(ClassAutoAty.this, SelectLeaderAty.class, 1, bundle);
                    }
                }
            });
            relPeople.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ViewUtil.isFastDoubleClick()) {
                        // People can only be chosen after a leader, because the fresh picker needs
                        // the leader's sid.
                        if (selLeader == null) {
                            MyApp.getInstance().ShowToast("请先选择主导人");
                        } else {
                            //先跳转到中转页面
                            if (selPersonsSid != null && selPersonsSid.size() > 0) {
                                // Route 1: people were already returned with sids, so the existing
                                // selection is reopened with jumpType 2.
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", type);
                                bundle.putSerializable("selPersons", jumpSededPersons);
                                bundle.putInt("jumpType", 2);
                                NewIntentUtil.haveResultNewActivity(ClassAutoAty.this, SelectedAccomAty.class, 1, bundle);
                            } else {
                                if (dbSededPersons != null && dbSededPersons.size() > 0) {
                                    // Route 2: nothing is chosen yet but the cache holds people,
                                    // so the history picker opens.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", type);
                                    bundle.putSerializable("selPersons", jumpSededPersons);
                                    bundle.putSerializable("selPersonsSid", selPersonsSid);
                                    NewIntentUtil.haveResultNewActivity(ClassAutoAty.this, HisTorySelectAccomAty.class, 1, bundle);
                                } else {
                                    // Route 3: no selection and an empty cache, so the full picker
                                    // opens, scoped by the leader's sid.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", type);
                                    bundle.putSerializable("selPersons", jumpSededPersons);
                                    bundle.putSerializable("selPersonsSid", selPersonsSid);
                                    bundle.putString("leaderSid", selLeader.getSid());
                                    NewIntentUtil.haveResultNewActivity(ClassAutoAty.this, SelectAccomAty.class, 1, bundle);
                                }
                            }
                        }
                    }
                }
            });

            //本人发起
            relMe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ViewUtil.isFastDoubleClick()) {
                        Bundle bundle = new Bundle();
                        // This row always sends type 1, whatever this screen's type is.
                        bundle.putInt("type", 1);
                        NewIntentUtil.haveResultNewActivity(ClassAutoAty.this, SelPartolSendManAty.class, 1, bundle);
                    }
                }
            });

            imgFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ViewUtil.isFastDoubleClick()) {
                        // sendMeId is filled either by getSendMeId or by the result carrying
                        // selSendMan.
                        if (!TextUtils.isEmpty(sendMeId)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", type);
                            bundle.putString("postid", sendMeId);
                            NewIntentUtil.haveResultNewActivity(ClassAutoAty.this, MyExamineRecordAty.class, 1, bundle);
                        } else {
                            MyApp.getInstance().ShowToast("请选择职务");
                        }
                    }
                }
            });
        }




        recyclerView.setAdapter(targetParentAdp);

    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);

        // Only type 4 sends cid, under the name trid.
        if (type == 4) {
            map.put("trid", cid);
        }

        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/wxw/task/moral/recordtargetnew", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // Both containers are emptied before refilling so a repeated load does not append
                // duplicate groups.
                if (targetMap != null && targetMap.size() > 0) {
                    targetMap.clear();
                }
                if (keyList != null && keyList.size() > 0) {
                    keyList.clear();
                }
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                ArrayList<TargetMode> targetModes = gsonUtil.fromJsonList(gson.toJson(base.getData()), TargetMode.class);

                // Example: items with S values A, B, A give keyList [A, B] and targetMap A to
                // [first, third], B to [second]. Items whose sname equals the literal above get
                // siteId 2 before being cached.
                for (TargetMode item : targetModes) {
                    if (item.getSname().equals("校园活动")){
                        item.setSiteId(2);
                    }
                    // Each item is written to the cache under the current type before grouping.
                    cacheDao.saveTargetMode(type,item);   // 新增缓存列表
                    ArrayList<TargetMode> tempList = targetMap.get(item.getS());
                    if (tempList == null) {
                        keyList.add(item.getS());
                        tempList = new ArrayList<>();
                        tempList.add(item);
                    } else {
                        tempList.add(item);
                    }
                    // For an existing key the list is already in the map; the put is what stores a
                    // newly created list.
                    targetMap.put(item.getS(), tempList);
                }

                // cid and the key order are set before setData so the adapter sees them when it is
                // handed the new map.
                targetParentAdp.setCid(cid);
                targetParentAdp.setKeyList(keyList);
                targetParentAdp.setData(targetMap);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 107 and 108 carry both the chosen people and their sids; the people row text is
        // then refreshed.
        if (resultCode == 107||resultCode==108) {
            jumpSededPersons = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            selPersonsSid = (ArrayList<String>) data.getSerializableExtra("selPersonsSid");
            setDepartInfo();
        }

        //选择负责人 班主任
        if (resultCode == 122) {
            // Code 122 carries the leader; the department id and name are taken from that person.
            selLeader = (Person) data.getSerializableExtra("selLeader");
            if (selLeader!=null){
                tvLeader.setText(selLeader.getSname());
                departId=selLeader.getDid();
                departName=selLeader.getDname();
                tvDepartment.setText(departName);
                MyApp.getInstance().setSelLeader(selLeader);
                MyApp.getInstance().setDepartId(departId);
            }
        }

        //获取发起人职务
        if (resultCode == 129) {
            // Code 129 carries the chosen post, replacing the one loaded by getSendMeId.
            Person pp = (Person) data.getSerializableExtra("selSendMan");
            if (pp != null) {
                sendMeId = pp.getPid();
                tvMeNames.setText(pp.getSname() + "(" + pp.getS() + ")");
                MyApp.getInstance().setSendMeId(sendMeId);
            }
        }
    }

    //选中成员 回来设置显示文本
    private void setDepartInfo() {
        //1级人员信息--------------------------------
        if (jumpSededPersons != null && jumpSededPersons.size() > 0) {
            // Example: three people, the first named Li, show as "Li等3人"; one person shows just
            // the name, and none clears the text.
            int size = jumpSededPersons.size();
            Person pp = jumpSededPersons.get(0);
            if (size == 1) {
                tvNames.setText(pp.getSname());
            } else {
                tvNames.setText(pp.getSname() + "等" + size + "人");
            }
        } else {
            tvNames.setText("");
        }

        //如果 出现了二级人员选择器，将人员选择结果传过去
        if (selPersonsSid != null && selPersonsSid.size() > 0) {
            MyApp.getInstance().setSelPersonsSid(selPersonsSid);
            MyApp.getInstance().setSelPersons(jumpSededPersons);
        }
    }

    /**
     * Asks the server for the user's posts and takes the first as the default initiator post; an
     * empty list leaves sendMeId empty.
     */
    private void getSendMeId() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/wxw/task/check/getmypostdepart", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                List<Person> persons = gsonUtil.fromJsonList(gson.toJson(base.getData()), Person.class);
                if (persons != null && persons.size() != 0) {
                    Person pp = persons.get(0);
                    sendMeId = pp.getPid();
                    tvMeNames.setText(pp.getSname() + "(" + pp.getS() + ")");
                    MyApp.getInstance().setSendMeId(sendMeId);
                } else {
                    ArrayList<Person> personArra = new ArrayList<>();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // Failures show the error text, unlike getData, which only closes the dialog.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through GoBack so the shared selection is reset, matching the header's
        // back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears the MyApp selection state set by this screen; note the send id is reset to "0", not
     * to an empty string.
     */
    private void GoBack() {
        MyApp.getInstance().setSelLeader(null);
        MyApp.getInstance().setSelPersons(new ArrayList<Person>());
        MyApp.getInstance().setSelPersonsSid(new ArrayList<String>());
        MyApp.getInstance().setSendMeId("0");
        finish();
    }
}
