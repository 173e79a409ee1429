/*
 * Lets the user switch between organizations and the identities held in each. When data is
 * requested, the role list is flattened into allList, with each organization row followed by its
 * identity rows, and the adapter's highlight is restored from the school id and flag cached in
 * MyApp. Tapping an identity row, or receiving an EventSwitchIdentity for a department, goes
 * through submitChange. submitChange posts the choice and caches the new organization and ids in
 * MyApp. When a token comes back it also updates the session, notifies other screens through
 * EventBus and closes the page. Registration with EventBus in initView is paired with
 * unregistration in onDestroy.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ChangeListData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ChangeSumitBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ChangeSumitData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ChangleListBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.DepartBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.IdentitiesBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SchoolListBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.OtherIdentitiesNewAdp;
import com.welvenia.teach.android.teachmanage.mvp.Main.bean.AllDepartBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.bean.AllDepartdData;
import com.welvenia.teach.android.teachmanage.mvp.Main.event.EventSwitchIdentity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 多组织切换页面
 */
public class OtherIdentitiesAty extends BaseRequActivity {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    private OtherIdentitiesNewAdp adp;
    /**
     * Flattened rows shown by the adapter: SchoolListBean organization rows, each followed by its
     * IdentitiesBean rows. The same list object is handed to the adapter at construction and again
     * in setNewData, and rows are only ever appended to it.
     */
    List<MultiItemEntity> allList = new ArrayList<>();
    private int selectPosition;


    @Override
    public int setContentView() {
        return R.layout.aty_other_identities;
    }

    @Override
    public void initView() {
        // Must run before any EventSwitchIdentity is posted, or onEventSwitchIdentity never sees
        // the department choice; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initTitle();
        initAdapter();
    }

    private void initAdapter() {
        recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adp = new OtherIdentitiesNewAdp(allList);
        recycleView.setAdapter(adp);
        adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // position indexes the adapter's data, which is allList, so the entity may be
                // either an organization row or an identity row.
                MultiItemEntity entity = (MultiItemEntity) adapter.getData().get(position);
                // Only taps on the ll_identities child act. The selected position moves for any
                // row, but only identity rows go on to submit a switch.
                if (R.id.ll_identities == viewId) {
                    adp.setSelectPosition(position);
                    if (entity instanceof IdentitiesBean) {
                        IdentitiesBean changeList = (IdentitiesBean) entity;

                        String sname = changeList.sname;
                        // The flag joins uid and sname, so uid 12 and sname "A" give "12A".
                        // submitChange caches the same string so initOrganizationSwitch can
                        // restore this highlight next time.
                        String flagAll = changeList.uid + changeList.sname;
                        adp.setOnlyFlag(flagAll);
                        YLWLog.d("设置flag:" + flagAll);

                        changeList.isSelect = true;//改变 bean选中状态
                        // parent is the back-link set while flattening. The organization is marked
                        // chosen, and marked selected only when the tapped identity is the very
                        // same object as its first child, since isSelect was just set to true.
                        SchoolListBean parent = changeList.parent;
                        parent.hasChoose = true;
                        List<IdentitiesBean> schoolChild = parent.data;
                        if(StringUtils.isNotNull(schoolChild)){
                            IdentitiesBean identitiesBean = schoolChild.get(0);
                            if(changeList==identitiesBean && identitiesBean.isSelect){
                                parent.isSelect = true;
                            }else {
                                parent.isSelect = false;
                            }
                        }
                        // The adapter is told the organization and flag before the request
                        // answers, so the highlight moves even if the switch fails.
                        adp.setSelectSchool(parent.schoolid);
                        adapter.notifyDataSetChanged();

                        int type = changeList.type;
                        String childuserid = changeList.childuserid;
                        // Type 1 sends no child user id. Any other type passes childuserid, which
                        // submitChange adds to the request and caches only when it is non-empty.
                        if (type == 1) {
                            submitChange(changeList, "", sname, "");
                        } else {
                            submitChange(changeList, "", sname, childuserid);
                        }

                        List<DepartBean> data = changeList.data;
                        YLWLog.d("sname:" + sname);

                    }
                }
            }
        });
    }

    private void initTitle() {

        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("其他身份消息");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                GoBack();
            }

        });

    }

    @Override
    public void getData() {
        // The two posts are independent of each other; only the role list feeds the rows shown.
        initOrganizationSwitch();
        requestAllAssignedDepart();
    }

    /**
     * 获取身份列表数据
     */
    public void initOrganizationSwitch() {
        HashMap<String, Object> map = new HashMap<>();

        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.USER_ROLE_LIST_NEW, map, new IsLoginCallback() {
            @Override
            public void login(String returnData) {
                YLWLog.d("返回" + returnData);
                // A null parse result, null data or an empty school list leaves allList untouched.
                ChangeListData changeListData = gson.fromJson(returnData, ChangeListData.class);

                if (changeListData != null) {
                    ChangleListBean data = changeListData.getData();
                    if (data != null) {
                        data.getType();
                        List<SchoolListBean> schoolList = data.getData();
                        if (!isListNull(schoolList)) {
                            String organizationName = MyApp.getInstance().getOriganizationName();
                            String identityChildsId = MyApp.getInstance().getIdentityChildsId();
                            MyApp.getInstance().getIdentityDepartId();
                            String flag = MyApp.getInstance().getIdentityFlag();
                            String schoolId = MyApp.getInstance().getSchoolId();
                            YLWLog.d("取flag:" + flag + ",取shoolId" + schoolId);
                            // With neither an organization name nor a child id cached, no switch
                            // has been made yet, so the first organization is marked selected.
                            if (organizationName.equals("") && identityChildsId.equals("")) {
                                //未切换过身份时默认选中第一个组织
                                schoolList.get(0).isSelect = true;
                            }
                            //组织与其下身份平铺成一个列表
                            for (int i = 0; i < schoolList.size(); i++) {
                                // Each organization is added, then its identities, each given a
                                // parent back-link and its index inside the organization in size.
                                // For example, organization A with two identities and B with none
                                // give [A, A0, A1, B].
                                SchoolListBean schoolListBean = schoolList.get(i);
                                allList.add(schoolListBean);
                                List<IdentitiesBean> identities = schoolListBean.data;
                                if (StringUtils.isNotNull(identities)) {
                                    for (int j = 0; j < identities.size(); j++) {
                                        IdentitiesBean identitiesBean = identities.get(j);
                                        identitiesBean.parent = schoolListBean;
                                        identitiesBean.size = j;
                                        allList.add(identitiesBean);
                                    }
                                }
                            }
                            // The adapter keeps the same list object; the cached school id and
                            // flag then pick the highlighted organization and identity.
                            adp.setNewData(allList);
                            adp.setSelectSchool(schoolId);
                            adp.setOnlyFlag(flag);
                        }
                    }
                }

            }

            @Override
            public void onFailure(String canshu) {
                MyApp.getInstance().ShowToast(canshu);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    public void requestAllAssignedDepart() {
        // Sent with an empty parameter map, like the role-list request.
        HashMap<String, Object> map = new HashMap<>();

        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.ALL_ASSIGNED_DEPART, map, new IsLoginCallback() {
            @Override
            public void login(String returnData) {
                YLWLog.d("返回" + returnData);
                AllDepartdData changeListData = gson.fromJson(returnData, AllDepartdData.class);

                if (changeListData != null) {
                    AllDepartBean bean = changeListData.getData();
                    if (bean != null) {
                        bean.getAssigned();
                    }
                }
            }

            @Override
            public void onFailure(String canshu) {
                MyApp.getInstance().ShowToast(canshu);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * 提交选择身份
     *
     * @param changeList
     * @param content
     * @param sname
     */
    private void submitChange(IdentitiesBean changeList, String content, String sname, String childsId) {
        // The dialog opened here is closed in each of the three callbacks.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("schoolid", changeList.parent.schoolid);
        // content is a department id from onEventSwitchIdentity and is empty for a plain identity
        // tap. When present, it is sent as departid and becomes the cached flag. Otherwise the
        // flag is uid plus sname, matching the one built on tap.
        if (!TextUtils.isEmpty(content)) {
            map.put("departid", content);
            MyApp.getInstance().setIdentityFlag(content);
        } else {
            MyApp.getInstance().setIdentityFlag(changeList.uid + sname);
        }
        // uid, type, usertype and oid come straight from the identity, while schoolid comes from
        // its parent organization, so parent must already be set.
        map.put("uid", changeList.uid);
        map.put("type", changeList.type);
        map.put("usertype", changeList.usertype);

        // childuserid is left out of the request rather than sent empty.
        if (!TextUtils.isEmpty(childsId)) {
            map.put("childuserid", childsId);
        }
        map.put("oid", changeList.oid);
        YLWLog.d("返回参数：" + gson.toJson(map));

        String role_change = HttpUrlUtil.ROLE_CHANGE_SUBMIT;
        ToolsUtil.needLogicIsLoginForPost(this, role_change, map, new IsLoginCallback() {
            @Override
            public void login(String returnData) {
                YLWLog.d("返回" + returnData);
                // The cache is updated on any successful answer, before the body is checked for a
                // token.
                dissMissDialog();
                //缓存组织名称
                MyApp.getInstance().setOrganizationName(sname);

                MyApp.getInstance().setSchoolId(changeList.parent.schoolid);
                YLWLog.d("存flag:" + changeList.uid + sname + ",存shoolId" + changeList.parent.schoolid);
                // A child id and a department id exclude each other: whichever was sent is cached
                // and the other is cleared. A department switch therefore stores content and an
                // empty child id.
                if (!TextUtils.isEmpty(childsId)) {
                    MyApp.getInstance().setIdentityChildsId(childsId);
                    MyApp.getInstance().setIdentityDepartId("");
                } else {
                    MyApp.getInstance().setIdentityChildsId("");
                    MyApp.getInstance().setIdentityDepartId(content);
                }

                // The success toast shows even when no token comes back. Only a non-empty token
                // updates the session fields, notifies other screens and closes the page;
                // otherwise the user stays here.
                ChangeSumitData changeSumitData = gson.fromJson(returnData, ChangeSumitData.class);
                MyApp.getInstance().ShowToast("切换成功");

                if (changeSumitData != null) {
                    ChangeSumitBean data = changeSumitData.getData();
                    if (data != null) {
                        String token = data.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            MyApp.getInstance().setToken(token);

                            MyApp.getInstance().setUserType(data.getUsertype());
                            MyApp.getInstance().setSmajor(data.getSmajor());
                            MyApp.getInstance().setChildName(data.getChildname());

                            // Both events are posted after the new token and user fields are
                            // cached, so subscribers reading MyApp see the switched identity.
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
            public void onFailure(String canshu) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(canshu);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSwitchIdentity(EventSwitchIdentity event) {
        // Runs on the main thread. The event carries the department id and the identity it belongs
        // to, and the empty child id makes submitChange clear any cached child id.
        String content = event.getDepartId();
        {
            IdentitiesBean changeList = event.getChangeList();
            submitChange(changeList, content, changeList.sname, "");//部门
        }
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is handled like the title back arrow, so both post EduEvent(509)
        // before closing.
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
        super.onDestroy();
        // Pairs with the register call in initView so a destroyed page receives no further events.
        EventBus.getDefault().unregister(this);
    }
}
