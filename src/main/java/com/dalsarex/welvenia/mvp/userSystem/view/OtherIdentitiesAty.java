/*
 * Shows the user's organizations and the identities under each, and switches the active identity
 * when one is tapped. getData posts to the role-list endpoint and flattens each school followed by
 * its identities into one list for a multi-type adapter. It uses the school id and identity flag
 * saved in MyApp to mark the current choice. A tap, or an EventSwitchIdentity that carries a
 * department id, goes through submitChange. submitChange writes the new identity into MyApp and,
 * when the response has a token, posts tab and education events and closes the screen. EventBus
 * registration spans initView to onDestroy, and both back paths post EduEvent(509) before
 * finishing.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.adapter.OtherIdentitiesNewAdp;
import com.dalsarex.welvenia.mvp.main.bean.AllDepartBean;
import com.dalsarex.welvenia.mvp.main.bean.AllDepartdData;
import com.dalsarex.welvenia.mvp.main.bean.ChangeListData;
import com.dalsarex.welvenia.mvp.main.bean.ChangeSumitBean;
import com.dalsarex.welvenia.mvp.main.bean.ChangeSumitData;
import com.dalsarex.welvenia.mvp.main.bean.ChangleListBean;
import com.dalsarex.welvenia.mvp.main.bean.IdentitiesBean;
import com.dalsarex.welvenia.mvp.main.bean.IdentitiesDepartBean;
import com.dalsarex.welvenia.mvp.main.bean.SchoolListBean;
import com.dalsarex.welvenia.mvp.main.event.EventSwitchIdentity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherIdentitiesAty extends BaseRequActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private OtherIdentitiesNewAdp adp;
    /**
     * Flattened rows: each SchoolListBean is followed directly by its IdentitiesBean children. The
     * same list instance is given to the adapter and later filled by the loader.
     */
    List<MultiItemEntity> allList = new ArrayList<>();
    private int selectPosition;

    @Override
    public int setContentView() {
        return R.layout.aty_other_identities;
    }

    @Override
    public void initView() {
        // Registered before any request so EventSwitchIdentity can be received while the screen is
        // open; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initTitle();
        initAdapter();
    }

    private void initAdapter() {
        recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adp = new OtherIdentitiesNewAdp(allList);
        recycleView.setAdapter(adp);
        adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The row is read from the adapter's own data at the clicked position, so it may
                // be a school header or an identity.
                MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getData().get(position);
                switch (id) {
                    // Only the identity row's container is handled. Other child ids do nothing,
                    // and school header rows are also skipped by the instanceof check.
                    case R.id.ll_identities:
                        adp.setSelectPosition(position);
                        if(multiItemEntity instanceof IdentitiesBean) {
                            IdentitiesBean bean = (IdentitiesBean) multiItemEntity;
                            // The flag is uid followed by sname, for example uid "12" and sname
                            // "Math" give "12Math". submitChange stores the same format when no
                            // department id is sent, which lets the list highlight this identity
                            // again after reloading.
                            String flag = bean.uid+ bean.sname;
                            adp.setOnlyFlag(flag);
                            YLWLog.d("设置flag:" + flag);
                            bean.isSelect = true;
                            // parent is the school assigned to each identity while the list is
                            // loaded.
                            SchoolListBean parent = bean.parent;
                            parent.hasChoose =true;
                            List<IdentitiesBean> data = parent.data;
                            if (StringUtils.isNotNull(data)) {
                                IdentitiesBean identitiesBean = data.get(0);
                                // Since bean.isSelect was just set to true, the school is marked
                                // selected exactly when the tapped identity is the first one under
                                // it.
                                if (bean == identitiesBean && identitiesBean.isSelect) {
                                    parent.isSelect = true;
                                } else {
                                    parent.isSelect = false;
                                }
                            }
                            // The adapter highlights by school id plus flag, so both are set
                            // before the full redraw.
                            adp.setSelectSchool(parent.schoolid);
                            adp.notifyDataSetChanged();

                            int type = bean.type;
                            String childuserid = bean.childuserid;
                            // Type 1 identities are submitted without a child user id, and every
                            // other type sends bean.childuserid. The department id is always empty
                            // here, so the stored flag becomes uid plus sname.
                            if (type == 1) {
                                submitChange(bean, "", bean.sname,"");
                            } else {
                                submitChange(bean, "", bean.sname, childuserid);
                            }
                            List<IdentitiesDepartBean> data1 = bean.data;
                            YLWLog.d("sname:"+bean.sname);
                            // Runs right after the switch request is sent, not after its response,
                            // so the punch-card service is notified even if the switch later
                            // fails.
                            refreshAutoCardData();
                        }
                        break;
                }
            }
        });
    }

    private void initTitle() {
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
        // Loading the screen's data means only fetching the organization and identity list.
        initOrganizationSwitch();
    }

    /**
     * 单位、身份、部门切换
     */
    public void initOrganizationSwitch() {
        HashMap<String, Object> maps = new HashMap<>();
        // Posts with no parameters. Only login carries data, failure shows the message as a toast,
        // and noLogin does nothing.
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.USER_ROLE_LIST_NEW, maps, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.d("返回" + json);
                ChangeListData changeListData = gson.fromJson(json, ChangeListData.class);
                if (changeListData != null) {
                    ChangleListBean changeList = changeListData.getData();
                    if (changeList != null) {
                        changeList.getType();
                        List<SchoolListBean> list = changeList.getData();
                        if (!isListNull(list)) {
                            String organizationName = MyApp.getInstance().getOriganizationName();
                            String identityChildsId = MyApp.getInstance().getIdentityChildsId();
                            String identityDepartId = MyApp.getInstance().getIdentityDepartId();
                            String identityFlag = MyApp.getInstance().getIdentityFlag();
                            String schoolId = MyApp.getInstance().getSchoolId();
                            YLWLog.d("取flag:" + identityFlag +",取shoolId"+schoolId);
                            // With no saved organization name and no saved child id, the first
                            // school is marked as selected by default.
                            if(organizationName.equals("")&& identityChildsId.equals("")){
                                list.get(0).isSelect=true;
                            }
                            // Each school is appended, then each of its identities with a
                            // back-reference to that school and size set to its index (0 for the
                            // first). This is the parent and ordering used by the click handler.
                            for (int i = 0; i < list.size(); i++) {
                                SchoolListBean schoolListBean = list.get(i);
                                // Rows are appended to allList, which is not cleared first.
                                allList.add(schoolListBean);
                                List<IdentitiesBean> data = schoolListBean.data;
                                if (StringUtils.isNotNull(data)) {
                                    for (int j = 0; j < data.size(); j++) {
                                        IdentitiesBean identitiesBean = data.get(j);
                                        identitiesBean.parent = schoolListBean;
                                        identitiesBean.size = j;
                                        allList.add(identitiesBean);
                                    }
                                }
                            }
                            // The saved school id and flag, written by an earlier submitChange,
                            // decide which row starts highlighted.
                            adp.setSelectSchool(schoolId);
                            adp.setOnlyFlag(identityFlag);
                            adp.setNewData(allList);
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


    /***
     * 获取所有已分配的部门列表
     */
    public void requestAllAssignedDepart() {
        HashMap<String, Object> maps = new HashMap<>();
        // Posts with no parameters, parses the reply into AllDepartdData and reads its assigned
        // departments, and shows a toast on failure.
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.ALL_ASSIGNED_DEPART, maps, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.d("返回" + json);
                AllDepartdData data = gson.fromJson(json, AllDepartdData.class);
                if (data != null) {
                    AllDepartBean allDepartBean = data.getData();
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
     * 身份切换提交接口
     */
    private void submitChange(IdentitiesBean changeList, String departId, String schoolName, String childsId) {
        // The progress dialog is dismissed in each of the three callbacks below.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The school id always comes from the identity's parent school, so the identity must have
        // been linked to a parent while loading.
        map.put("schoolid", changeList.parent.schoolid);
        // The flag is saved before the request completes. It becomes departId when one is given,
        // else uid plus schoolName, for example uid "7" and "North" give "7North". A failed
        // request still leaves the new flag saved.
        if (!TextUtils.isEmpty(departId)) {
            map.put("departid", departId);
            MyApp.getInstance().setIdentityFlag(departId);
        } else {
            MyApp.getInstance().setIdentityFlag(changeList.uid+schoolName);
        }
        map.put("uid", changeList.uid);
        map.put("type", changeList.type);
        map.put("usertype", changeList.usertype);
        // childuserid is sent only when a child id is present; otherwise the key is left out of
        // the request.
        if (!TextUtils.isEmpty(childsId)) {
            map.put("childuserid", childsId);
        }
        map.put("oid", changeList.oid);
        YLWLog.d("返回参数：" + gson.toJson(map));
        ToolsUtil.needLogicIsLoginForPost(OtherIdentitiesAty.this, HttpUrlUtil.ROLE_CHANGE_SUBMIT, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.d("返回" + json);
                dissMissDialog();
                // The organization name and school id are saved for any successful response,
                // before its body is parsed.
                MyApp.getInstance().setOrganizationName(schoolName);
                MyApp.getInstance().setSchoolId(changeList.parent.schoolid );
                YLWLog.d("存flag:" + changeList.uid+schoolName+",存shoolId"+changeList.parent.schoolid);
                // Setting a child identity clears the stored depart id, so only one of the two is
                // active. Without a child id, the child id is cleared and the department sent kept.
                if (!TextUtils.isEmpty(childsId)) {
                    MyApp.getInstance().setIdentityChildsId(childsId);
                    MyApp.getInstance().setIdentityDepartId("");
                } else {
                    MyApp.getInstance().setIdentityChildsId("");
                    MyApp.getInstance().setIdentityDepartId(departId);
                }
                // The success toast shows even if the body has no token. Only a non-empty token
                // saves the session fields, posts ChangeTabEvent(1) and EduEvent(-2), and closes
                // the screen; otherwise the screen stays open.
                ChangeSumitData data = gson.fromJson(json, ChangeSumitData.class);
                MyApp.getInstance().ShowToast("切换成功");
                if (data != null) {
                    ChangeSumitBean bean = data.getData();
                    if (bean != null) {
                        String token = bean.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            MyApp.getInstance().setToken(token);
                            MyApp.getInstance().setUserType(bean.getUsertype());
                            MyApp.getInstance().setSmajor(bean.getSmajor());
                            MyApp.getInstance().setChildName(bean.getChildname());
                            EventBus.getDefault().post(new ChangeTabEvent(1));
                            EventBus.getDefault().post(new EduEvent(-2));
                            finish();
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the dialog is closed and the server message is shown, but the flag
                // saved before the request remains.
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void refreshAutoCardData(){
        // The punch-card service is looked up by route path. When none is found it returns null
        // and nothing is sent; otherwise it receives AutoPunchCardState set to 1.
        IBasicArouterService impl =  (IBasicArouterService) ARouterHelper.getInstance().buildService("/teachManage/attendancePunchcard/service/AttendanceAutoPunchCardImpl");
        if(impl != null) {
            Bundle data = new Bundle();
            data.putInt("AutoPunchCardState", 1);
            impl.setData(data);
        }
    }

    /**
     * Delivered on the main thread because submitChange shows a dialog and may finish the
     * activity. The event's department id is used with no child id, so the flag becomes departId
     * and the stored child id is cleared on success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSwitchIdentity(EventSwitchIdentity event) {
        String departId = event.getDepartId();
        IdentitiesBean changeList = event.getChangeList();
        submitChange(changeList, departId, changeList.sname,"");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as the title bar back button, and returning
        // true stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        // The event is posted before finish so listeners hear of the exit while this activity
        // still exists.
        EventBus.getDefault().post(new EduEvent(509));
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus holds no reference to this activity
        // after destruction.
        EventBus.getDefault().unregister(this);
    }
}
