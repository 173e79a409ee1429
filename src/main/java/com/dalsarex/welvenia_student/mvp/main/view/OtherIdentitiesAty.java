/*
 * Shows the units (schools) the user belongs to, each followed by that user's identities in it,
 * and lets them switch to one. getData posts two requests; the role-list reply is flattened into
 * allList as a unit row followed by its identity rows, each identity linked back to its unit.
 * Tapping an identity, or receiving an EventSwitchIdentity, calls submitChange. A successful
 * submit saves the school, flag, child/department ids and new token in MyApp, posts events to
 * other screens and closes the activity. EventBus registration in initView is paired with
 * unregistering in onDestroy.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.ChangeTabEvent;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.ChangeListData;
import com.dalsarex.welvenia_student.mvp.main.Model.ChangeSumitBean;
import com.dalsarex.welvenia_student.mvp.main.Model.ChangeSumitData;
import com.dalsarex.welvenia_student.mvp.main.Model.ChangleListBean;
import com.dalsarex.welvenia_student.mvp.main.Model.DepartBean;
import com.dalsarex.welvenia_student.mvp.main.Model.IdentitiesBean;
import com.dalsarex.welvenia_student.mvp.main.Model.SchoolListBean;
import com.dalsarex.welvenia_student.mvp.main.adapter.OtherIdentitiesNewAdp;
import com.dalsarex.welvenia_student.mvp.main.bean.AllDepartBean;
import com.dalsarex.welvenia_student.mvp.main.bean.AllDepartdData;
import com.dalsarex.welvenia_student.mvp.main.event.EventSwitchIdentity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherIdentitiesAty extends BaseRequActivity {

    /**
     * The same list instance backs the adapter; initOrganizationSwitch appends to it without
     * clearing, so each reply adds rows to whatever is already there.
     */
    List<MultiItemEntity> allList = new ArrayList<>();


    @BindView(R.id.recycleView)
    RecyclerView recycleView;


    private OtherIdentitiesNewAdp adp;


    private int selectPosition;

    @Override
    public int setContentView() {
        return R.layout.aty_other_identities;
    }

    @Override
    public void initView() {
        // Registering here lets onEventSwitchIdentity receive events while the screen is alive.
        EventBus.getDefault().register(this);
        initTitle();
        initAdapter();
    }

    /**
     * 初始化组织架构切换的adapter
     */
    private void initAdapter() {
        recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The adapter is built over allList, which is later passed again to setNewData.
        adp = new OtherIdentitiesNewAdp(allList);
        recycleView.setAdapter(adp);
        adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The position indexes the adapter's data, the flattened list, so it may point at
                // a unit row or an identity row.
                List mlist = adapter.getData();
                MultiItemEntity multiItem = (MultiItemEntity) mlist.get(position);
                // Only taps on the ll_identities child act, and the instanceof check below makes
                // unit rows do nothing.
                if (R.id.ll_identities == id) {
                    adp.setSelectPosition(position);
                    if (multiItem instanceof IdentitiesBean) {
                        IdentitiesBean parentDepartBean = (IdentitiesBean) multiItem;
                        // Built as uid + sname, the same form submitChange stores as the identity
                        // flag when no department id is given. This lets the adapter match the
                        // stored flag the next time the screen opens.
                        String onlyFlag = parentDepartBean.uid + parentDepartBean.sname;
                        adp.setOnlyFlag(onlyFlag);
                        YLWLog.e("设置flag:" + onlyFlag);
                        // Only the tapped identity is marked; earlier selections are not cleared
                        // here.
                        parentDepartBean.isSelect = true;
                        SchoolListBean parent = parentDepartBean.parent;
                        parent.hasChoose = true;
                        List<IdentitiesBean> data = parent.data;
                        // 单位已选中，仅当所选为单位下第一条身份时
                        if (StringUtils.isNotNull(data)) {
                            IdentitiesBean identitiesBean = data.get(0);
                            // Example: tapping the identity at index 1 of a unit leaves
                            // parent.isSelect false, while tapping index 0 sets it true.
                            if (parentDepartBean == identitiesBean && identitiesBean.isSelect) {
                                parent.isSelect = true;
                            } else {
                                parent.isSelect = false;
                            }
                        }
                        // The adapter is told which school to highlight, then every row is redrawn
                        // to reflect the new flags.
                        adp.setSelectSchool(parent.schoolid);
                        adapter.notifyDataSetChanged();
                        int type = parentDepartBean.type;
                        String childsId = parentDepartBean.childuserid;
                        // Type 1 sends an empty child id, so childuserid is left out of the
                        // request and the stored child id is cleared on success. Other types send
                        // the identity's childuserid.
                        if(type==1){
                            submitChange(parentDepartBean, "", parentDepartBean.sname, "");
                        }else{
                            submitChange(parentDepartBean, "", parentDepartBean.sname, childsId);
                        }

                        List<DepartBean> data2 = parentDepartBean.data;
                        YLWLog.e("sname:"+parentDepartBean.sname);

                    }
                }

            }
        });

    }

    private void initTitle() {
        // The header's back action goes through GoBack, the same path as the hardware back key.
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("其他身份消息");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });
    }

    @Override
    public void getData() {
        // Both requests run independently, and their replies may arrive in either order.
        initOrganizationSwitch();
        requestAllAssignedDepart();
    }

    public void initOrganizationSwitch() {

        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.USER_ROLE_LIST_NEW, map, new IsLoginCallback() {
            @Override
            public void login(String serverData) {
                YLWLog.e("返回" + serverData);
                // The reply is parsed with Gson, and each level is null-checked before use.
                ChangeListData changeListData = gson.fromJson(serverData, ChangeListData.class);
                if (changeListData != null) {
                    ChangleListBean changleListBean = changeListData.getData();
                    if (changleListBean != null) {
                        changleListBean.getType();
                        List<SchoolListBean> data = changleListBean.getData();
                        if (!isListNull(data)) {

                            // These values come from the last successful submitChange and are used
                            // to restore the previous choice.
                            String organizationName = MyApp.getInstance().getOriganizationName();

                            String childsId = MyApp.getInstance().getIdentityChildsId();

                            MyApp.getInstance().getIdentityDepartId();
                            String flag = MyApp.getInstance().getIdentityFlag();
                            String schoolId = MyApp.getInstance().getSchoolId();
                            YLWLog.e("取flag:" + flag + ",取shoolId" + schoolId);
                            // When neither an organization name nor a child id has been saved, as
                            // before any switch, the first unit is marked selected.
                            if (organizationName.equals("") && childsId.equals("")) {
                                SchoolListBean schoolListBean = data.get(0);
                                schoolListBean.isSelect = true;
                            }
                            // Example: unit A with two identities and unit B with none become [A,
                            // A-id0, A-id1, B].
                            for (int i = 0; i < data.size(); i++) {
                                SchoolListBean parentDepart = data.get(i);
                                allList.add(parentDepart);
                                List<IdentitiesBean> departDatas = parentDepart.data;
                                if (StringUtils.isNotNull(departDatas)) {
                                    for (int j = 0; j < departDatas.size(); j++) {
                                        //身份关联所属单位
                                        IdentitiesBean departData = departDatas.get(j);
                                        departData.parent = parentDepart;
                                        // size holds the identity's index within its unit; index 0
                                        // is what the tap handler compares against.
                                        departData.size = j;
                                        allList.add(departData);
                                    }
                                }
                            }
                            // After loading, the adapter receives the saved school id and flag so
                            // the earlier choice shows as selected.
                            adp.setNewData(allList);
                            adp.setSelectSchool(schoolId);
                            adp.setOnlyFlag(flag);
                        }

                    }

                }

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Posts to ALL_ASSIGNED_DEPART and parses the reply into AllDepartdData; a failure shows the
     * server message as a toast.
     */
    public void requestAllAssignedDepart() {

        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.ALL_ASSIGNED_DEPART, map, new IsLoginCallback() {
            @Override
            public void login(String serverData) {
                YLWLog.e("返回" + serverData);
                AllDepartdData allDepartdData = gson.fromJson(serverData, AllDepartdData.class);
                if (allDepartdData != null) {
                    AllDepartBean allDepartBean = allDepartdData.getData();
                    if (allDepartBean != null) {
                        allDepartBean.getAssigned();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * 切换身份提交
     */

    private void submitChange(IdentitiesBean changeList, String departId, String schoolName, String childsId) {
        // changeList.parent must be set, which the flattening loop does for every identity. The
        // dialog shown here is dismissed in each callback.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        //学校
        map.put("schoolid", changeList.parent.schoolid);
        //部门id
        if (!TextUtils.isEmpty(departId)) {
            map.put("departid", departId);
            // The flag is saved before the request is sent: it is the department id if given,
            // otherwise uid + schoolName, matching the onlyFlag built on tap.
            MyApp.getInstance().setIdentityFlag(departId);
        } else {
            MyApp.getInstance().setIdentityFlag(changeList.uid + schoolName);
        }

        //用户id
        map.put("uid", changeList.uid);
        //角色
        map.put("type", changeList.type);

        //用户类型
        map.put("usertype", changeList.usertype);
        //子角色id，为空时不提交
        if (!TextUtils.isEmpty(childsId)) {
            map.put("childuserid", childsId);
        }

        map.put("oid", changeList.oid);
        YLWLog.e("返回参数：" + gson.toJson(map));

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ROLE_CHANGE_SUBMIT, map, new IsLoginCallback() {
            @Override
            public void login(String serverData) {
                YLWLog.e("返回" + serverData);
                // The dialog is dismissed before parsing, so it closes even if the body is
                // unusable.
                dissMissDialog();

                //保存本次选择的单位名称和学校id
                MyApp.getInstance().setOrganizationName(schoolName);
                // Example: switching to an identity whose sname is X under school S stores X as
                // the organization name and S as the school id.
                MyApp.getInstance().setSchoolId(changeList.parent.schoolid);
                YLWLog.e("存flag:" + changeList.uid + schoolName + ",存shoolId" + changeList.parent.schoolid);
                // A child id clears the depart id; a switch without one clears the child id and
                // keeps the department sent, if any.
                if (!TextUtils.isEmpty(childsId)) {
                    MyApp.getInstance().setIdentityChildsId(childsId);
                    MyApp.getInstance().setIdentityDepartId("");//提交之后将部门id去掉
                } else {
                    MyApp.getInstance().setIdentityChildsId("");
                    MyApp.getInstance().setIdentityDepartId(departId);
                }
                ChangeSumitData changeSumitData = gson.fromJson(serverData, ChangeSumitData.class);
                // The success toast appears whenever this callback runs, even if the body carries
                // no token.
                MyApp.getInstance().ShowToast("切换成功");
                if (changeSumitData != null) {
                    ChangeSumitBean data = changeSumitData.getData();
                    if (data != null) {
                        String token = data.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            // The stored token, user type, major and child name are replaced only
                            // when a non-empty token comes back.
                            MyApp.getInstance().setToken(token);

                            MyApp.getInstance().setUserType(data.getUsertype());
                            MyApp.getInstance().setSmajor(data.getSmajor());
                            MyApp.getInstance().setChildName(data.getChildname());
                            // Other screens subscribed to ChangeTabEvent and EduEvent react to the
                            // switch before this screen closes.
                            EventBus.getDefault().post(new ChangeTabEvent(1));
                            EventBus.getDefault().post(new EduEvent(-2));
                            // The activity closes only on the token path; otherwise it stays open
                            // with the new local selection.
                            finish();
                        }
                    }
                }

            }

            @Override
            public void noLogin() {
                // A not-logged-in result only closes the dialog.
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    /**
     * Delivered on the main thread because submitChange shows a dialog and touches UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSwitchIdentity(EventSwitchIdentity event) {
        String departId = event.getDepartId();
        IdentitiesBean changeList = event.getChangeList();
        // This path always passes an empty child id, so on success the stored child id is cleared
        // and departId is kept.
        submitChange(changeList, departId, changeList.sname, "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent through GoBack, so EduEvent(509) is posted before the
        // screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView, so a finished screen no longer receives switch
        // events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
