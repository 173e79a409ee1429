/*
 * Shows a list of inspection targets fetched from the server for one of four modes, chosen by the
 * "type" extra, and for modes 2 and 3 adds a list header where the user picks a leader,
 * accompanying people and a posting identity. initView reads the extras, sets the banner per type,
 * builds the adapter and, for types 2 and 3, inflates the header and wires its click handlers.
 * getData then posts a request and refills targetMap and keyList, which the adapter shares. Picker
 * screens hand their choices back through onActivityResult, which updates the header and copies
 * them into MyApp's global state. Leaving by the back key or the back icon resets that state
 * before finishing.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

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
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.partol.SelPartolSendManAty;
import com.dalsarex.welvenia_student.mvp.examine.adapter.TargetParentAdp;
import com.dalsarex.welvenia_student.mvp.teaching_educating.ui.StuRecordExamineAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under this ARouter path so other modules can open the screen by path rather than by
 * class.
 */
@Route(path = "/studentModule/examine/ClassAutoAty", name = "班级自治")
public class ClassAutoAty extends BaseRequActivity {


    @BindView(R.id.info_list)
    ListView recyclerView;

    @BindView(R.id.imgFab)
    ImageView imgFab;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    @BindView(R.id.img_banner)
    ImageView img_banner;
    @BindView(R.id.tv_remind_02)
    TextView tv_remind_02;

    private CacheDao cacheDao;
    /**
     * Defaults to 1 and is replaced by the "type" extra; it picks the banner, whether the header
     * exists and the request parameters.
     */
    private int type = 1;
    private String title = "";
    /**
     * Distinct group keys in the order they were first seen; the matching lists live in targetMap,
     * and the adapter reads both.
     */
    private ArrayList<String> keyList = new ArrayList<String>();
    private TargetParentAdp targetParentAdp;
    private HashMap<String, ArrayList<TargetMode>> targetMap = new HashMap<String, ArrayList<TargetMode>>();

    private TextView tvLeader;
    private TextView tvDepartment;
    private TextView tvNames;
    private TextView tvMeNames;
    private RelativeLayout relLeader;
    private RelativeLayout relPeople;
    private RelativeLayout relMe;

    private String departName = "";
    private String departId = "";
    /**
     * Stays null until a picker returns result 122; the people row refuses to open any picker
     * while it is null.
     */
    private Person selLeader;
    /**
     * Empty until getSendMeId or result 129 fills it; the floating button only opens the record
     * screen when it is non-empty.
     */
    private String sendMeId = "";
    /**
     * Selection returned by the people pickers; it is passed back into them so they can show the
     * current choice.
     */
    private ArrayList<Person> jumpSededPersons = new ArrayList<>();
    /**
     * People cached by CacheDao, read once in initView; a non-empty list routes the people row to
     * the history picker.
     */
    private ArrayList<Person> dbSededPersons = new ArrayList<>();
    /**
     * Sids of the chosen people; non-empty means a selection already exists.
     */
    private ArrayList<String> selPersonsSid = new ArrayList<>();
    private String remind = "";
    private String cid = "";
    boolean isAddMenus;


    @Override
    public int setContentView() {
        return R.layout.stu_frag_class_autonomy_new;
    }

    @Override
    public void initView() {
        cacheDao = new CacheDao();
        // Missing extras leave type at 1 and is_add_menus false, while title, cid and remind may
        // be null.
        type = getIntent().getIntExtra("type", 1);
        title = getIntent().getStringExtra("title");
        cid = getIntent().getStringExtra("cid");
        remind = getIntent().getStringExtra("remind");
        isAddMenus = getIntent().getBooleanExtra("is_add_menus", false);

        tv_title.setText(title);

        // Types 1 to 4 each get their own banner and two prompt lines; any other value keeps the
        // layout's defaults.
        if (type == 1) {
            img_banner.setBackgroundResource(R.mipmap.stu_class_bjzz_bg);
            tv_remind.setText("班主任/班干部/任课老师对本班的管理监督");
            tv_remind_02.setText("鼓励班级内自我检查 发挥班级自治管理\n" +
                    "自我管理是管理的最高境界  每个班管好了  学校就管理好了");
        } else if (type == 2) {
            img_banner.setBackgroundResource(R.mipmap.stu_znjc_bg_banner);
            tv_remind.setText("职能岗位教职工/学生干部可用 对所辖职责范围内的检查");
            tv_remind_02.setText("发挥职能岗位作用  做好监督检查工作");
        } else if (type == 3) {
            img_banner.setBackgroundResource(R.mipmap.stu_xzjc_bg_banner);
            tv_remind.setText("校领导(治理层/决策层/管理层)对学校事务进行的抽查或巡查");
            tv_remind_02.setText("来自上级领导对职能岗位工作结果的检查\n" +
                    "是对管理的管理 对监督的监督");
        } else if (type == 4) {
            img_banner.setBackgroundResource(R.mipmap.stu_liudongxuncha);
            tv_remind.setText("校领导/职能岗位 可指定检查内容人员范围 发布检查任务");
            tv_remind_02.setText("发布巡查任务  加强校园管理");

        }

        // The adapter holds the same targetMap instance that getData later clears and refills.
        targetParentAdp = new TargetParentAdp<>(this, targetMap, type);
        targetParentAdp.setAddMenus(isAddMenus);

        // type==1班级自治 type==2岗位监察 type==3校级监察 type==4流动巡查
        if (type == 2 || type == 3) {
            imgFab.setVisibility(View.VISIBLE);
            // Fetches the default posting identity at start so the floating button can work
            // without a manual pick.
            getSendMeId();
            View view = LayoutInflater.from(this).inflate(R.layout.stu_header_accom_top, null);
            tvLeader = (TextView) view.findViewById(R.id.tvLeader);
            tvDepartment = (TextView) view.findViewById(R.id.tvDepartment);
            tvNames = (TextView) view.findViewById(R.id.tvNames);
            tvMeNames = (TextView) view.findViewById(R.id.tvMeNames);
            relLeader = (RelativeLayout) view.findViewById(R.id.relLeader);
            relPeople = (RelativeLayout) view.findViewById(R.id.relPeople);
            relMe = (RelativeLayout) view.findViewById(R.id.relMe);
            // The header is added before the adapter is set at the end of this method, as older
            // ListView versions require.
            recyclerView.addHeaderView(view);

            dbSededPersons = (ArrayList<Person>) cacheDao.findAllPerson();

            relLeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rapid repeat taps are dropped so the picker is not opened twice.
                    if (ViewUtil.isFastDoubleClick()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    // A previous choice is passed on so the leader picker can show it.
                    if (selLeader != null) {
                        bundle.putSerializable("selLeader", selLeader);
                    }
                    NewIntentUtil.haveResultNewActivity(ClassAutoAty.this, SelectLeaderAty.class, 1, bundle);
                }
            });

            relPeople.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ViewUtil.isFastDoubleClick()) {
                        return;
                    }

                    // A leader must be chosen first, since one picker below needs the leader's
                    // sid.
                    if (null == selLeader) {
                        MyApp.getInstance().ShowToast("请先选择主导人");

                    } else {
                        // Three routes: an existing selection opens the selected-people screen
                        // with jumpType 2; otherwise cached people open the history picker;
                        // otherwise the full picker opens with the leader's sid. All use request
                        // code 1.
                        if (selPersonsSid != null && selPersonsSid.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", type);
                            bundle.putSerializable("selPersons", jumpSededPersons);
                            bundle.putInt("jumpType", 2);
                            ARouterHelper.getInstance().build(ClassAutoAty.this, "/studentModule/main/SelectedAccomAty", bundle, 1);

                        } else {
                            if (!ToolsUtil.isListNull(dbSededPersons)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", type);
                                bundle.putSerializable("selPersons", jumpSededPersons);
                                bundle.putSerializable("selPersonsSid", selPersonsSid);

                                NewIntentUtil.haveResultNewActivity(ClassAutoAty.this, HisTorySelectAccomAty.class, 1, bundle);

                            } else {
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
            });

            relMe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ViewUtil.isFastDoubleClick()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // Passes type 1 whatever this screen's type is.
                    bundle.putInt("type", 1);
                    NewIntentUtil.haveResultNewActivity(ClassAutoAty.this, SelPartolSendManAty.class, 1, bundle);
                }
            });

            imgFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ViewUtil.isFastDoubleClick()) {
                        return;
                    }
                    if (!TextUtils.isEmpty(sendMeId)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        bundle.putString("postid", sendMeId);
                        NewIntentUtil.haveResultNewActivity(ClassAutoAty.this, MyExamineRecordAty.class, 1, bundle);


                    } else {
                        MyApp.getInstance().ShowToast("请选择职务");

                    }
                }
            });


        }
        recyclerView.setAdapter(targetParentAdp);
    }


    @Override
    public void getData() {
        // Each of the three callbacks dismisses this dialog.
        showDialog();

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", type);
        // stype is always 1; only type 4 adds trid, taken from the cid extra.
        map.put("stype", 1);

        //流动巡查传trid(创建者检查项id)
        if (type == 4) {
            map.put("trid", cid);

        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RECORD_TARGETNEW, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                // Both collections are cleared first so a repeated call does not append
                // duplicates.
                if (targetMap != null && targetMap.size() > 0) {
                    targetMap.clear();
                }
                if (keyList != null && keyList.size() > 0) {
                    keyList.clear();
                }

                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);
                // The response's data field is re-serialised and parsed as a list of TargetMode.
                List<TargetMode> mmlList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), TargetMode.class);

                // Groups items by getS() value: for items with values A, B, A, keyList becomes [A,
                // B], A maps to the first and third items and B to the second.
                for (TargetMode bm : mmlList) {
                    // Items whose name equals this literal get site id 2 before being cached and
                    // grouped.
                    if (bm.getSname().equals("校园活动")) {
                        bm.setSiteId(2);
                    }
                    // Each item is also saved to the local cache under the current type.
                    cacheDao.saveTargetMode(type, bm);
                    ArrayList<TargetMode> trList = targetMap.get(bm.getS());
                    if (trList == null) {
                        keyList.add(bm.getS());
                        trList = new ArrayList<TargetMode>();
                        trList.add(bm);
                    } else {
                        trList.add(bm);
                    }

                    targetMap.put(bm.getS(), trList);
                }

                // The adapter gets cid, the key order and the map; key order decides the group
                // order shown.
                targetParentAdp.setCid(cid);
                targetParentAdp.setKeyList(keyList);
                targetParentAdp.setData(targetMap);

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String result) {
                dissMissDialog();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The request code is not checked; results are told apart only by result code: 107 or 108
        // carry people, 122 a leader and 129 a posting identity.
        if (resultCode == 107 || resultCode == 108) {
            jumpSededPersons = (ArrayList<Person>) intent.getSerializableExtra("selPersons");
            selPersonsSid = (ArrayList<String>) intent.getSerializableExtra("selPersonsSid");
            setDepartInfo();
        }

        if (resultCode == 122) {
            selLeader = (Person) intent.getSerializableExtra("selLeader");
            if (selLeader != null) {
                tvLeader.setText(selLeader.getSname());
                // The leader's department becomes the current department, shown in the header and
                // published to MyApp with the leader.
                departId = selLeader.getDid();
                departName = selLeader.getDname();
                tvDepartment.setText(departName);
                MyApp.getInstance().setSelLeader(selLeader);
                MyApp.getInstance().setDepartId(departId);

            }
        }

        if (resultCode == 129) {
            Person selSendMan = (Person) intent.getSerializableExtra("selSendMan");
            if (selSendMan != null) {
                sendMeId = selSendMan.getPid();
                tvMeNames.setText(selSendMan.getSname() + "(" + selSendMan.getS() + ")");
                MyApp.getInstance().setSendMeId(sendMeId);
            }
        }
    }

    private void setDepartInfo() {
        // One person shows just the name; three persons with the first named X show "X等3人"; an
        // empty or null list clears the text.
        if (jumpSededPersons != null && jumpSededPersons.size() > 0) {
            int seldPersonSize = jumpSededPersons.size();
            Person person = jumpSededPersons.get(0);
            if (seldPersonSize == 1) {
                tvNames.setText(person.getSname());
            } else {
                tvNames.setText(person.getSname() + "等" + seldPersonSize + "人");
            }
        } else {
            tvNames.setText("");
        }

        // MyApp is only updated for a non-empty sid list, so an empty return keeps the earlier
        // global selection.
        if (selPersonsSid != null && selPersonsSid.size() > 0) {
            MyApp.getInstance().setSelPersonsSid(selPersonsSid);
            MyApp.getInstance().setSelPersons(jumpSededPersons);
        }
    }

    /**
     * Posts an empty parameter map and takes the first returned entry as the default posting
     * identity; an empty list leaves sendMeId empty.
     */
    private void getSendMeId() {
        showDialog();
        HashMap<String, Object> map = new HashMap<String, Object>();
        ToolsUtil.needLogicIsLoginForPost(ClassAutoAty.this, HttpUrlUtil.MY_POST_DEPART, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                List<Person> departList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Person.class);
                if (null == departList || departList.size() == 0) {
                    new ArrayList<String>();
                } else {
                    Person meDepart = departList.get(0);
                    sendMeId = meDepart.getPid();
                    tvMeNames.setText(meDepart.getSname() + "(" + meDepart.getS() + ")");
                    MyApp.getInstance().setSendMeId(sendMeId);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String result) {
                dissMissDialog();
                // The failure text from the server is shown to the user.
                MyApp.getInstance().ShowToast(result);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through GoBack so the global selection is reset, and the event is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    private void GoBack() {
        MyApp.getInstance().setSelLeader(null);
        MyApp.getInstance().setSelPersons(new ArrayList<>());
        MyApp.getInstance().setSelPersonsSid(new ArrayList<>());
        // The global id is reset to "0", whereas the local field starts empty.
        MyApp.getInstance().setSendMeId("0");
        finish();
    }

    @OnClick(R.id.img_back)
    public void onImgBackClicked() {

        GoBack();
    }

    @OnClick(R.id.img_his_record)
    public void onImgHisRecordClicked() {
        // Opens the record screen for the same type as this screen.
        StuRecordExamineAty.startRecordAty(this, type);
    }
}
