/*
 * Runs a two-pane screen for appointing people to posts and removing them. A left list of
 * categories drives a right list of posts, each post holding its assigned persons. The launching
 * bundle's "sid" picks one of five modes, and each mode uses its own request chain. Mode 21 uses a
 * grade, pro and class picker cascade, then getClassposts groups the class's posts under three
 * fixed left tabs. Mode 24 switches between two left lists through getMyFlow and getFlowStudtns,
 * and modes 22, 23 and 25 chain getMySociet, getMySocietyorg and getMySocietyStu. Removals arrive
 * as an EduEvent, pass a confirmation dialog and go to cancleCadre, while additions come back
 * through onActivityResult and edit rightSelList in place.
 */
package com.dalsarex.welvenia.UI.CadreAppoint.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.CadreAppoint.Classpost;
import com.dalsarex.welvenia.Model.CadreAppoint.SubClassCadre;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CadreAppoint.adapter.RightCadreAdp;
import com.dalsarex.welvenia.UI.CadreAppoint.adapter.SelCadreAdp;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用途：任命
 */

public class CadreAppointAty extends BaseRequActivity {
    @BindView(R.id.btn_grade)
    Button btnGrade;
    @BindView(R.id.btn_pro)
    Button btnPro;
    @BindView(R.id.btn_class)
    Button btnClass;
    @BindView(R.id.linClass)
    LinearLayout linClass;
    @BindView(R.id.lv_targetType)
    ListView lvTargetType;
    @BindView(R.id.lv_class)
    ListView lvClass;
    @BindView(R.id.linDorm)
    LinearLayout linDorm;
    @BindView(R.id.tvFlower)
    TextView tvFlower;
    @BindView(R.id.tvDormer)
    TextView tvDormer;
    @BindView(R.id.relSociety)
    RelativeLayout relSociety;
    @BindView(R.id.tvSociety)
    TextView tvSociety;

    /**
     * Grade, pro and class popups form a cascade: confirming one fills the next popup's data and
     * clears the choices below it. They are built only by setDefaultInfo, so they stay null
     * outside mode 21.
     */
    private WheelBottomPopWindow mPopupGradeWindow;
    private WheelBottomPopWindow mPopupProWindow;
    private WheelBottomPopWindow mPopupClassWindow;
    /**
     * Built anew by each getMySociet call; the relSociety click shows it only once it exists.
     */
    private WheelBottomPopWindow mSocietPopupWindow;

    /**
     * Mode read from the launching bundle; getData, the left-item click, every request builder and
     * cancleCadre branch on it. The local variables named sid in getMyFlow and onViewClicked are
     * String item ids and hide this field inside those blocks.
     */
    private int sid;
    private String title;
    private String societyName;
    /**
     * In mode 25 a non-empty value makes loading use this society id instead of the first one
     * returned.
     */
    private String sidFromSocietyMember;

    /**
     * An empty string means no grade is chosen; onViewClicked opens the pro popup only once
     * gradeId is non-empty.
     */
    private String gradeId = "";
    private String gradeName = "";

    private String proId = "";
    private String proName = "";

    private String classId = "";
    private String className = "";

    /**
     * Mode 21 holds the three fixed tabs here. Mode 24 holds the type 1 list here and the type 2
     * list in leftTabs2, and modes 22, 23 and 25 hold the org list returned by getMySocietyorg.
     * Keeping both mode 24 lists lets the toggle in onViewClicked reuse a loaded list without a
     * new request.
     */
    private List<Classpost> leftTabs = new ArrayList<>();
    private List<Classpost> leftTabs2 = new ArrayList<>();
    /**
     * The list currently bound to rightCadreAdp. cancleCadre and onActivityResult index it with
     * parentPos, so it must be the same list the adapter shows. In mode 21 it is the very list
     * stored in rightTabMaps, so edits made through it also show in the map.
     */
    private List<Classpost> rightSelList;

    /**
     * Remembered selected index for each of the two mode 24 lists; it is restored when the user
     * toggles back.
     */
    private int floorPosition = 0;
    private int dormPosition = 0;
    private SelCadreAdp selCadreAdp;
    private RightCadreAdp rightCadreAdp;
    /**
     * Each label at index i becomes a tab with st = i + 1, so the tabs carry st 1, 2 and 3, which
     * are the keys looked up in rightTabMaps.
     */
    private String[] arrLeftTabStr = {"班委", "课代表", "小组长"};
    private List<Classpost> classposts;
    /**
     * getClassposts skips its request when the given class id equals this value, which starts
     * empty.
     */
    private String curClassId = "";
    /**
     * Mode 21 posts grouped by their st value, so each left tab maps to its own list of posts.
     */
    private Map<Integer, List<Classpost>> rightTabMaps = new HashMap<>();
    /**
     * True while the first mode 24 list (type 1) is active and false for the second (type 2); it
     * picks the cached list, the stored position and the cancel type.
     */
    private boolean isSelFlow = true;
    /**
     * Set at the start of getMySocietyorg; sent later as sid in getMySocietyStu and as rid in
     * cancleCadre.
     */
    private String curSocietyId = "";
    /**
     * rid of the first item from getMySociet in modes 22 and 23; sent as relation when loading
     * persons.
     */
    private String curULCrId = "";
    /**
     * sid of the chosen left item in modes 22, 23 and 25; sent as rid when loading persons and as
     * relation when cancelling.
     */
    private String curleftDormId = "";
    private GradeTarget classGradeTarget;

    @Override
    public int setContentView() {
        return R.layout.aty_cadre_appiont;
    }

    @Override
    public void initView() {
        // Registration lets EventCallBack receive removal events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // The launching intent must carry a bundle under "bundle". An absent "sid" reads as 0,
        // which matches no branch in getData, so nothing is loaded.
        sid = getIntent().getBundleExtra("bundle").getInt("sid");
        title = getIntent().getBundleExtra("bundle").getString("title");
        societyName = getIntent().getBundleExtra("bundle").getString("societyName");
        sidFromSocietyMember = getIntent().getBundleExtra("bundle").getString("sidFromSocietyMember");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title + "任命");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // Adapters are created here because every later request callback, and the popups built in
        // setDefaultInfo, push data into them.
        selCadreAdp = new SelCadreAdp<Classpost>(this);
        lvTargetType.setAdapter(selCadreAdp);
        lvTargetType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A click does different work per mode. Mode 21 swaps the right list to the posts
                // whose st matches the tab, and mode 24 reloads the right side for the active
                // list. Modes 22, 23 and 25 reload persons for the clicked org item.
                Classpost ct = (Classpost) parent.getItemAtPosition(position);
                if (ct != null) {
                    if (sid == 21) {
                        // When the class has no post with this st, the map lookup returns null and
                        // that null becomes the right list.
                        rightSelList = rightTabMaps.get(ct.getSt());
                        rightCadreAdp.setData(rightSelList);
                    } else if (sid == 24) {//楼长
                        // The position goes to the slot of whichever list is active, so toggling
                        // back restores this selection.
                        if (isSelFlow) {
                            floorPosition = position;
                            getFlowStudtns(1, ct.getSid());
                        } else {
                            dormPosition = position;
                            getFlowStudtns(2, ct.getSid());
                        }
                    } else if (sid == 22 || sid == 25 || sid == 23) {
                        // Saved here so a later cancel sends the left item the user actually chose
                        // as relation.
                        curleftDormId = ct.getSid();
                        getMySocietyStu(curSocietyId, curleftDormId);
                    }
                }
                // The highlight moves even when the clicked item is null.
                selCadreAdp.setSelectPosition(position);
                selCadreAdp.notifyDataSetChanged();
            }
        });
        rightCadreAdp = new RightCadreAdp<Classpost>(this);
        lvClass.setAdapter(rightCadreAdp);


    }

    /**
     * Builds the three cascade popups. Called only in mode 21, and before getMyClass, whose
     * callback fills these popups.
     */
    private void setDefaultInfo() {

        mPopupGradeWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget mGradeTarget = (GradeTarget) obj;
                gradeId = mGradeTarget.getSid();
                gradeName = mGradeTarget.getSname();
                btnGrade.setSelected(true);
                btnGrade.setText(mGradeTarget.getSname());
                // Lower choices are cleared before the pro popup is refilled, so a pro or class
                // from a previous grade cannot remain selected.
                cleanProInfo();
                cleanClassInfo();
                mPopupProWindow.setData(mGradeTarget.getData());
            }

            @Override
            public void Cancle() {
            }
        });

        mPopupProWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget mGradeTarget = (GradeTarget) obj;
                proId = mGradeTarget.getSid();
                proName = mGradeTarget.getSname();
                btnPro.setSelected(true);
                btnPro.setText(mGradeTarget.getSname());
                cleanClassInfo();
                mPopupClassWindow.setData(mGradeTarget.getData());
            }

            @Override
            public void Cancle() {
            }
        });

        mPopupClassWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                classGradeTarget = (GradeTarget) obj;
                classId = classGradeTarget.getSid();
                className = classGradeTarget.getSname();
                btnClass.setSelected(true);
                btnClass.setText(classGradeTarget.getSname());
                // The adapter is given the class context before the posts arrive, so items it
                // binds can refer to the chosen class.
                rightCadreAdp.setClassInfo(sid, classId, className);
                getClassposts(-1, classId);
            }

            @Override
            public void Cancle() {
            }
        });
    }

    private void cleanClassInfo() {
        classId = "";
        className = "";
        btnClass.setSelected(false);
        btnClass.setText("");
        classGradeTarget = null;
    }

    private void cleanProInfo() {
        proId = "";
        proName = "";
        btnPro.setSelected(false);
        btnPro.setText("");
    }

    private void selFlowOrDorm() {
        tvFlower.setSelected(isSelFlow);
        tvDormer.setSelected(!isSelFlow);
    }

    @Override
    public void getData() {
        // Each mode shows only its own controls. Mode 21 reveals the cascade row, mode 24 the
        // floor/dorm toggle, and mode 25 the society picker; modes 22 and 23 load societies
        // without showing a picker.
        if (sid == 21) {//班级的
            linClass.setVisibility(View.VISIBLE);
            //左边数据
            for (int i = 0; i < arrLeftTabStr.length; i++) {
                Classpost cl = new Classpost();
                // For example "班委" at index 0 gets st 1, the key under which getClassposts stores
                // posts with st 1.
                cl.setSt(i + 1);
                cl.setSname(arrLeftTabStr[i]);
                leftTabs.add(cl);
            }
            selCadreAdp.setData(leftTabs);
            // Popups must exist before getMyClass returns, because its success callback calls
            // setData on them.
            setDefaultInfo();
            getMyClass();
        } else if (sid == 22) {
            getMySociet();
        } else if (sid == 23) {
            getMySociet();
        } else if (sid == 24) {//楼长
            linDorm.setVisibility(View.VISIBLE);
            selFlowOrDorm();
            getMyFlow(isSelFlow);
        } else if (sid == 25) {
            relSociety.setVisibility(View.VISIBLE);
            tvSociety.setHint("请选择社团");
            getMySociet();
        }
    }

    /**
     * Asks for the user's classes with type, gid and mid set to -1, and gets back a tree of
     * grades, each with pros, each with classes. Choices are filled in automatically only along a
     * single path. With one grade holding one pro that has three classes, the first class is
     * selected, the class popup receives all three and its posts load. With two grades, only the
     * grade popup is filled and the user must pick.
     */
    public void getMyClass() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", -1);
        map.put("gid", -1);
        map.put("mid", -1);

        ToolsUtil.needLogicIsLoginForPost(this, "https://campus-api.example:32070/wxw/org/action/myclasses", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                GradeTarget gradeSelGrade = gsonUtil.getRequestEntity(returnStr, GradeTarget.class);
                // An empty or null tree leaves every picker empty, so the button handlers never
                // open a popup.
                if (gradeSelGrade.getData() != null && gradeSelGrade.getData().size() > 0) {
                    if (gradeSelGrade.getData().size() == 1) {
                        GradeTarget defaultGrade = gradeSelGrade.getData().get(0);
                        gradeId = defaultGrade.getSid();
                        gradeName = defaultGrade.getSname();
                        btnGrade.setSelected(true);
                        btnGrade.setText(defaultGrade.getSname());
                        mPopupGradeWindow.setData(gradeSelGrade.getData());
                        mPopupProWindow.setData(defaultGrade.getData());
                        if (defaultGrade.getData().size() == 1) {
                            GradeTarget defaultPro = defaultGrade.getData().get(0);
                            proId = defaultPro.getSid();
                            proName = defaultPro.getSname();
                            btnPro.setSelected(true);
                            btnPro.setText(defaultPro.getSname());
                            // With no classes under the single pro, the class stays unset and no
                            // posts are requested.
                            if (defaultPro.getData() != null && defaultPro.getData().size() > 0) {
                                classGradeTarget = defaultPro.getData().get(0);
                                classId = classGradeTarget.getSid();
                                className = classGradeTarget.getSname();
                                btnClass.setSelected(true);
                                btnClass.setText(classGradeTarget.getSname());
                                rightCadreAdp.setClassInfo(sid, classId, className);
                                mPopupClassWindow.setData(defaultPro.getData());
                                getClassposts(-1, classId);
                            }
                        }
                    } else {
                        mPopupGradeWindow.setData(gradeSelGrade.getData());
                    }
                }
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
     * Loads a class's posts and groups them by st. For example, posts with st 1, 1 and 3 become
     * {1: [a, b], 3: [c]}. The right side then shows the st 1 group, and the first left tab is
     * highlighted.
     */
    private void getClassposts(int type, String classid) {
        if (!classid.equals(curClassId)) {
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("classid", classid);

            ToolsUtil.needLogicIsLoginForPost(this, "https://campus-api.example:32070/wxw/org/action/classposts", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    // Clearing first keeps posts from a previously chosen class out of the new
                    // grouping.
                    rightTabMaps.clear();
                    BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                    classposts = gsonUtil.fromJsonList(gson.toJson(base.getData()), Classpost.class);
                    if (classposts != null && classposts.size() > 0) {
                        int size = classposts.size();
                        for (int i = 0; i < size; i++) {
                            Classpost item = classposts.get(i);
                            List<Classpost> classItemList = rightTabMaps.get(item.getSt());
                            // The first post with a given st creates that st's list; later ones
                            // are appended to it.
                            if (classItemList == null) {
                                classItemList = new ArrayList<Classpost>();
                            }
                            classItemList.add(item);
                            rightTabMaps.put(item.getSt(), classItemList);

                        }
                    }
                    if (rightTabMaps != null && rightTabMaps.size() > 0) {
                        // leftTabs holds the fixed tabs in this mode, so index 0 is the st 1 tab.
                        // If no post has st 1, the lookup yields null.
                        rightSelList = rightTabMaps.get(leftTabs.get(0).getSt());
                    } else {
                        rightSelList = new ArrayList<Classpost>();
                    }
                    rightCadreAdp.setData(rightSelList);
                    selCadreAdp.setSelectPosition(0);
                    selCadreAdp.notifyDataSetChanged();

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
    }

    /**
     * Requests type 1 or type 2 left items, stores them in leftTabs or leftTabs2, and then loads
     * the right side for the remembered position of that list. The parameter hides the field, so
     * the callback routes the response by the type asked for even if the user toggles while the
     * request is running.
     */
    public void getMyFlow(final boolean isSelFlow) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        if (isSelFlow) {
            map.put("type", 1);
        } else {
            map.put("type", 2);
        }
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus-api.example:32070/wxw/org/action/myfloors", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (isSelFlow) {
                    leftTabs = gsonUtil.fromJsonList(gson.toJson(base.getData()), Classpost.class);
                    // A null parse becomes an empty list, so the size check below and later
                    // toggles see an empty list.
                    if (leftTabs == null) {
                        leftTabs = new ArrayList<Classpost>();
                    }
                    selCadreAdp.setData(leftTabs);
                    if (leftTabs != null && leftTabs.size() > 0) {
                        // The stored position is reused, so a re-fetched list reopens at the item
                        // picked earlier.
                        String sid = leftTabs.get(floorPosition).getSid();
                        getFlowStudtns(1, sid);
                    }
                } else {
                    leftTabs2 = gsonUtil.fromJsonList(gson.toJson(base.getData()), Classpost.class);
                    if (leftTabs2 == null) {
                        leftTabs2 = new ArrayList<Classpost>();
                    }
                    selCadreAdp.setData(leftTabs2);
                    if (leftTabs2 != null && leftTabs2.size() > 0) {
                        String sid = leftTabs2.get(dormPosition).getSid();
                        getFlowStudtns(2, sid);
                    }

                }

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
     * Loads the right-side entries for one left item. type 1 and type 2 use different server
     * paths, and both send the item id as bid.
     */
    private void getFlowStudtns(final int type, final String ssid) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("bid", ssid);

        String url = "";
        if (type == 1) {
            url = "https://campus-api.example:32070/wxw/org/action/floorposts";
        } else {
            url = "https://campus-api.example:32070/wxw/org/action/mydormitorys";
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                rightSelList = gsonUtil.fromJsonList(gson.toJson(base.getData()), Classpost.class);
                if (rightSelList == null) {
                    rightSelList = new ArrayList<Classpost>();
                }
                // The adapter gets the left item id and the type, so its rows know which list they
                // belong to.
                rightCadreAdp.setClassInfo(sid, ssid, "");
                rightCadreAdp.setType(type);
                rightCadreAdp.setData(rightSelList);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                // On failure the right list is emptied, so persons from the previous left item are
                // not left on screen.
                rightSelList = new ArrayList<Classpost>();
                rightCadreAdp.setData(rightSelList);
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * Loads the user's societies for modes 22, 23 and 25, each on its own path, always with type
     * 1. Modes 22 and 23 take the first result on their own. Mode 25 fills the picker, whose
     * confirm relabels it, rehighlights row 0 and loads that society's org list.
     */
    public void getMySociet() {
        mSocietPopupWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget mGradeTarget = (GradeTarget) obj;
                tvSociety.setText(mGradeTarget.getSname());
                selCadreAdp.setSelectPosition(0);
                selCadreAdp.notifyDataSetChanged();
                getMySocietyorg(mGradeTarget.getSid());
            }

            @Override
            public void Cancle() {
            }
        });
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "";
        if (sid == 22) {
            url = "https://campus-api.example:32070/wxw/org/mystudents/myULCCollege";
        } else if (sid == 23) {
            url = "https://campus-api.example:32070/wxw/org/mystudents/mySUCollege";
        } else if (sid == 25) {
            url = "https://campus-api.example:32070/wxw/org/mystudents/mysocieties";
        }
        map.put("type", 1);
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                List<GradeTarget> gradeTargets = gsonUtil.fromJsonList(gson.toJson(base.getData()), GradeTarget.class);
                // A null parse becomes an empty list, so an empty response loads nothing further.
                if (gradeTargets == null) {
                    gradeTargets = new ArrayList<GradeTarget>();
                }
                if (gradeTargets != null && gradeTargets.size() > 0) {
                    GradeTarget item = gradeTargets.get(0);
                    if (sid == 22 || sid == 23) {
                        // Kept for getMySocietyStu, which sends it as relation in modes 22 and 23.
                        curULCrId = item.getRid();
                        getMySocietyorg(item.getSid());
                    } else if (sid == 25) {
                        // For sid 25 the first society is loaded, unless the launching bundle
                        // named a society. In that case only the named one is loaded, and the
                        // label shows societyName.
                        mSocietPopupWindow.setData(gradeTargets);
                        if (!TextUtils.isEmpty(sidFromSocietyMember)) {
                            tvSociety.setText(societyName);
                            getMySocietyorg(sidFromSocietyMember);
                        } else {
                            tvSociety.setText(item.getSname());
                            getMySocietyorg(item.getSid());
                        }

                    }
                }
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
     * Loads the left org list for one society and then loads persons for its first item. The id is
     * stored before the request, so getMySocietyStu and cancleCadre use it even if this request
     * fails.
     */
    public void getMySocietyorg(final String sids) {
        curSocietyId = sids;
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "";
        if (sid == 22) {
            url = "https://campus-api.example:32070/wxw/org/mystudents/myULCOrg";
        } else if (sid == 23) {
            url = "https://campus-api.example:32070/wxw/org/mystudents/mySUOrg";
        } else if (sid == 25) {
            url = "https://campus-api.example:32070/wxw/org/mystudents/mysocietyOrg";
        }
        map.put("sid", sids);
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                leftTabs = gsonUtil.fromJsonList(gson.toJson(base.getData()), Classpost.class);
                if (leftTabs == null) {
                    leftTabs = new ArrayList<Classpost>();
                }
                selCadreAdp.setData(leftTabs);
                if (leftTabs != null && leftTabs.size() > 0) {
                    // The first item becomes the current left item, matching the default row 0
                    // highlight.
                    curleftDormId = leftTabs.get(0).getSid();
                    getMySocietyStu(curSocietyId, curleftDormId);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                // On failure the left list is emptied, so rows from an earlier society are not
                // shown.
                leftTabs = new ArrayList<Classpost>();
                selCadreAdp.setData(leftTabs);
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Loads the posts and persons for one org item. Modes 22 and 23 also send curULCrId as
     * relation; mode 25 sends only sid and rid.
     */
    private void getMySocietyStu(final String socId, final String rid) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "";
        if (sid == 22) {
            url = "https://campus-api.example:32070/wxw/org/mystudents/myULCOrgps";
            map.put("sid", socId);
            map.put("rid", rid);
            map.put("relation", curULCrId);
        } else if (sid == 23) {
            url = "https://campus-api.example:32070/wxw/org/mystudents/mySUOrgps";
            map.put("sid", socId);
            map.put("rid", rid);
            map.put("relation", curULCrId);
        } else if (sid == 25) {
            url = "https://campus-api.example:32070/wxw/org/mystudents/mysocietyOrgps";
            map.put("sid", socId);
            map.put("rid", rid);
        }

        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                rightSelList = gsonUtil.fromJsonList(gson.toJson(base.getData()), Classpost.class);
                if (rightSelList == null) {
                    rightSelList = new ArrayList<Classpost>();
                }
                // The adapter receives the society id and left item id, the context for items it
                // binds.
                rightCadreAdp.setClassInfo(sid, curSocietyId, rid);
                rightCadreAdp.setData(rightSelList);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                // Failure clears the right list, in the same way as in getFlowStudtns.
                rightSelList = new ArrayList<Classpost>();
                rightCadreAdp.setData(rightSelList);
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    /**
     * Picker buttons open only when their popup holds data, and the pro button also needs a chosen
     * grade. The floor/dorm toggles reuse a cached list at its stored position, or else reset that
     * position to 0 and fetch the list.
     */
    @OnClick({R.id.btn_grade, R.id.btn_pro, R.id.btn_class, R.id.tvFlower, R.id.tvDormer, R.id.relSociety})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_grade:
                if (mPopupGradeWindow != null && mPopupGradeWindow.getData() != null && mPopupGradeWindow.getData().size() > 0) {
                    mPopupGradeWindow.showPopWindow(btnGrade);
                }
                break;
            case R.id.btn_pro:
                if (mPopupProWindow != null && !TextUtils.isEmpty(gradeId) && mPopupProWindow.getData() != null && mPopupProWindow.getData().size() > 0) {
                    mPopupProWindow.showPopWindow(btnPro);
                }
                break;
            case R.id.btn_class:
                if (mPopupClassWindow != null && mPopupClassWindow.getData() != null && mPopupClassWindow.getData().size() > 0) {
                    mPopupClassWindow.showPopWindow(btnClass);
                }
                break;
            case R.id.tvFlower:
                isSelFlow = true;
                selFlowOrDorm();
                if (leftTabs != null && leftTabs.size() > 0) {
                    // Selection is set before the data, so the redraw from setData already shows
                    // the remembered row.
                    selCadreAdp.setSelectPosition(floorPosition);
                    selCadreAdp.setData(leftTabs);
                    if (leftTabs != null && leftTabs.size() > 0) {
                        String sid = leftTabs.get(floorPosition).getSid();
                        getFlowStudtns(1, sid);
                    }
                } else {
                    floorPosition = 0;
                    selCadreAdp.setSelectPosition(floorPosition);
                    getMyFlow(true);
                }

                break;
            case R.id.tvDormer://舍长

                isSelFlow = false;
                selFlowOrDorm();
                if (leftTabs2 != null && leftTabs2.size() > 0) {
                    selCadreAdp.setSelectPosition(dormPosition);
                    selCadreAdp.setData(leftTabs2);
                    if (leftTabs2 != null && leftTabs2.size() > 0) {
                        String sid = leftTabs2.get(dormPosition).getSid();
                        getFlowStudtns(2, sid);
                    }
                } else {
                    dormPosition = 0;
                    selCadreAdp.setSelectPosition(dormPosition);
                    getMyFlow(false);
                }
                break;
            case R.id.relSociety:
                if (mSocietPopupWindow != null) {
                    mSocietPopupWindow.showPopWindow(view);
                }
                break;
        }
    }

    /**
     * The hardware back key takes the same Goback path as the header back action and consumes the
     * event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView; without it the bus would keep this finished
        // activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends a request that removes one person from the post at parentPos, with the person's sid as
     * a one-element list. The fields sent depend on the mode. On success the person is removed
     * locally, so the screen updates without a reload. A null person does nothing.
     */
    private void cancleCadre(final Person pp, final int parentPos) {
        if (pp != null) {
            showDialog();
            SubClassCadre scc = new SubClassCadre();
            // The post is read from the adapter at parentPos, and the later removal reads
            // rightSelList at the same index; both are the same list.
            final Classpost item = (Classpost) rightCadreAdp.getItem(parentPos);
            ArrayList<String> sidList = new ArrayList<>();
            sidList.add(pp.getSid());

            scc.setSid(sidList);
            String url = "";
            if (sid == 21) {
                url = "https://campus-api.example:32070/wxw/org/action/canclepost";
                scc.setCid(classId);
                scc.setPid(item.getSid());
                scc.setRid(item.getRid());
            } else if (sid == 24) {
                url = "https://campus-api.example:32070/wxw/org/action/cancledompost";
                // With the first list active, the post's own type 1 or 2 is copied, and any other
                // value leaves type unset. The second list always sends 3.
                if (isSelFlow) {
                    if (item.getType() == 1) {
                        scc.setType(1);
                    } else if (item.getType() == 2) {
                        scc.setType(2);
                    }
                } else {
                    scc.setType(3);
                }

                scc.setPid(item.getPid());
                scc.setRid(item.getRid());
            } else if (sid == 22 || sid == 23 || sid == 25) {
                url = "https://campus-api.example:32070/wxw/org/action/commonCancleAppoint";
                // Modes 22, 23 and 25 share one path and differ only in the type number. They send
                // the society id as rid and the chosen left item as relation.
                if (sid == 22) {
                    scc.setType(12);
                } else if (sid == 23) {
                    scc.setType(11);
                } else if (sid == 25) {
                    scc.setType(10);
                }
                scc.setRid(curSocietyId);
                scc.setRelation(curleftDormId);
                scc.setPid(item.getSid());
                scc.setCaid("0");
            }
            ToolsUtil.postToJson(this, url, gson.toJson(scc), new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {
                    // Dialog dismissal and adapter refresh are posted with runOnUiThread, so these
                    // view updates run on the main thread whichever thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                    MyApp.getInstance().ShowToast("取消成功");
                    Classpost rightItem = rightSelList.get(parentPos);
                    if (rightItem != null && rightItem.getStudents() != null && rightItem.getStudents().size() > 0) {
                        List<Person> stus = rightItem.getStudents();
                        int size = stus.size();
                        for (int i = 0; i < size; i++) {
                            Person stu = stus.get(i);
                            // Persons match by sid. Only the first match is removed, and the loop
                            // stops right after so it does not step past the shortened list.
                            if (stu.getSid().equals(pp.getSid())) {
                                stus.remove(i);
                                break;
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rightCadreAdp.notifyDataSetChanged();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(String err) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }


    }

    /**
     * Branches on resultCode, not requestCode, and expects data to be non-null for both codes. A
     * missing parentPos defaults to 0, the first post.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 108) {//多选干部
            List<Person> seledCadres = (List<Person>) data.getSerializableExtra("seledCadres");
            int parentPos = data.getIntExtra("parentPos", 0);
            if (seledCadres != null && seledCadres.size() > 0) {
                // The post's persons are replaced as a whole; an empty or null returned list
                // leaves them unchanged.
                rightSelList.get(parentPos).setStudents(seledCadres);
                rightCadreAdp.notifyDataSetChanged();
            }

        }
        // Add the returned person to the post unless already present
        if (resultCode == 126) {
            Person pp = (Person) data.getSerializableExtra("Person");
            int parentPos = data.getIntExtra("parentPos", 0);
            if (pp != null) {
                // The post's person list must be non-null, since the person is added to it
                // directly.
                List<Person> stus = rightSelList.get(parentPos).getStudents();
                if (stus.size() != 0) {
                    boolean isHave = false;
                    for (Person person : stus) {
                        // Matching by sid means the same person returned twice is added only once.
                        if (person.getSid().equals(pp.getSid())) {
                            isHave = true;
                            break;
                        }
                    }
                    if (!isHave) {
                        stus.add(pp);
                        rightCadreAdp.notifyDataSetChanged();

                    }
                } else {
                    stus.add(pp);
                    rightCadreAdp.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Delivered on the main thread. Only action 125 is handled: it asks for confirmation, showing
     * the person's name and the post's name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(final EduEvent event) {
        if (event.getAction() == 125) {
            final Person pp = event.getPerson();
            // The post is looked up by the event's parent position, the same index cancleCadre
            // later uses.
            Classpost item = (Classpost) rightCadreAdp.getItem(event.getParentPosition());
            final TextDialog confeirDeleteDialog = new TextDialog(this);
            confeirDeleteDialog.initThinkAboutDialog("确定要撤销\"" + pp.getSname() + "\"的" + item.getSname() + "职务吗?",
                    "取消", "确定", new DialogActionCallBack() {
                        @Override
                        public void buttonActionCallback() {
                        }

                        @Override
                        public void leftActionCallback() {
                            confeirDeleteDialog.dismiss();
                        }

                        @Override
                        public void rightActionCallback() {
                            // The dialog closes before the cancel request starts; the left button
                            // only closes it.
                            confeirDeleteDialog.dismiss();
                            cancleCadre(pp, event.getParentPosition());
                        }
                    });
            confeirDeleteDialog.show();
        }
    }
}
