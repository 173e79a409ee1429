/*
 * Shows the user's schools and the identities under each as one flat list, and switches the active
 * identity when a row is tapped or when an EventSwitchIdentity arrives. getData loads the role
 * list and flattens it into allList, a school followed by its identities. It then marks the
 * current choice using the identity flag and school id kept in MyApp. A tap or an event goes
 * through submitChange, which posts the switch and stores the new flag, school, child or
 * department id and token in MyApp. It then posts tab and Edu events and closes the screen. The
 * activity listens on EventBus from initView until onDestroy.
 */
package com.welvenia.teach.android.course.mvp.Main.view.activity;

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
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.Main.Model.DepartBean;
import com.welvenia.teach.android.course.mvp.Main.Model.IdentitiesBean;
import com.welvenia.teach.android.course.mvp.Main.adapter.OtherIdentitiesNewAdp;
import com.welvenia.teach.android.course.mvp.Main.bean.AllDepartBean;
import com.welvenia.teach.android.course.mvp.Main.bean.AllDepartdData;
import com.welvenia.teach.android.course.mvp.Main.bean.ChangeListData;
import com.welvenia.teach.android.course.mvp.Main.bean.ChangeSumitBean;
import com.welvenia.teach.android.course.mvp.Main.bean.ChangeSumitData;
import com.welvenia.teach.android.course.mvp.Main.bean.ChangleListBean;
import com.welvenia.teach.android.course.mvp.Main.bean.SchoolListBean;
import com.welvenia.teach.android.course.mvp.Main.event.EventSwitchIdentity;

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

    /**
     * Flat row list handed to the adapter: a SchoolListBean row is followed by its IdentitiesBean
     * rows, so a school with two identities takes three positions. Rows are appended in place, and
     * the adapter is given this same list again after loading.
     */
    List<MultiItemEntity> allList = new ArrayList<>();
    private OtherIdentitiesNewAdp adp;
    private int selectPosition;

    @Override
    public int setContentView() {
        return R.layout.aty_other_identities;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onEventSwitchIdentity receives events
        // only while this screen exists.
        EventBus.getDefault().register(this);

        initTitle();
        initAdapter();
    }

    private void initAdapter() {
        recycleView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        adp = new OtherIdentitiesNewAdp(allList);
        recycleView.setAdapter(adp);

        adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();

                // Rows are either schools or identities; a tap on a school row only moves the
                // adapter's selected position, and only identity rows go on to switch.
                MultiItemEntity bean = (MultiItemEntity)adapter.getData().get(position);
                switch (id){
                    case R.id.ll_identities:
                        adp.setSelectPosition(position);
                        if(bean instanceof IdentitiesBean){
                            IdentitiesBean b = (IdentitiesBean)bean;

                            // The flag is uid followed by school name, the same string
                            // submitChange saves in MyApp when no department id is given, so the
                            // adapter can match rows against the saved identity; uid 12 and name
                            // "A" give "12A".
                            String flag = b.uid + b.sname;
                            adp.setOnlyFlag(flag);
                            YLWLog.e("设置flag:"+flag);
                            b.isSelect = true;

                            SchoolListBean parent = b.parent;
                            parent.hasChoose = true;

                            List<IdentitiesBean> subList = parent.data;
                            if(StringUtils.isNotNull(subList)){

                                // The school is marked selected only when the tapped identity is
                                // the first one of its list; tapping any later identity clears the
                                // school's own mark.
                                IdentitiesBean first = subList.get(0);


                                if(b == first && first.isSelect){
                                    parent.isSelect = true;
                                }else {
                                    parent.isSelect = false;
                                }
                            }

                            adp.setSelectSchool(parent.schoolid);
                            adapter.notifyDataSetChanged();

                            int type = b.type;
                            String childuserid = b.childuserid;

                            // Type 1 identities switch without a child user id; any other type
                            // sends the row's childuserid, which submitChange then saves in place
                            // of a department id. No department id is passed from here, so the
                            // saved flag becomes uid plus school name.
                            if(type == 1){
                                submitChange(b,"",b.sname,"");
                            }else {
                                submitChange(b,"",b.sname,childuserid);
                            }

                            List<DepartBean> data = b.data;
                            YLWLog.e("sname:"+b.sname);

                        }

                        break;
                }
            }
        });

    }

    private void initTitle() {
        HeadLayoutModel headModel = new HeadLayoutModel(this);
        headModel.setTitle("其他身份消息");
        headModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });

    }

    @Override
    public void getData() {
        // Both requests start here; the department response is parsed but nothing from it is kept.
        initOrganizationSwitch();

        requestAllAssignedDepart();
    }

    public void initOrganizationSwitch() {
        Map<String,Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.USER_ROLE_LIST_NEW,map,new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.e("返回"+result);
                ChangeListData changeListData = gson.fromJson(result, ChangeListData.class);
                if (changeListData != null){
                    ChangleListBean changleListBean = changeListData.getData();
                    if (changleListBean != null){
                        changleListBean.getType();
                        List<SchoolListBean> list = changleListBean.getData();
                        if (!isListNull(list)){
                            String organizationName = MyApp.getInstance().getOriganizationName();//切换后的组织名

                            String childsId = MyApp.getInstance().getIdentityChildsId();
                            String departId = MyApp.getInstance().getIdentityDepartId();

                            String flag = MyApp.getInstance().getIdentityFlag();

                            String shoolId = MyApp.getInstance().getSchoolId();

                            YLWLog.e("取flag:"+flag+",取shoolId"+shoolId);

                            // With no saved organization name and no saved child id nothing has
                            // been switched yet, so the first school is marked as the default
                            // choice.
                            if(organizationName.equals("") && childsId.equals("")){//不点击切换时，初始化切换组织
                               SchoolListBean schoolListBean = list.get(0);
                                schoolListBean.isSelect = true;

                            }



                            // Each identity gets a back-reference to its school, which the click
                            // handler and submitChange use for schoolid, and size holds its index
                            // within that school: a school with identities X and Y yields the rows
                            // school, X with 0, Y with 1.
                            for (int i = 0; i < list.size(); i++) {
                                SchoolListBean bean = list.get(i);

                                allList.add(bean);

                                List<IdentitiesBean> subList = bean.data;
                                if(StringUtils.isNotNull(subList)){

                                    for (int i1 = 0; i1 < subList.size(); i1++) {
                                     IdentitiesBean b = subList.get(i1);
                                     b.parent = bean;
                                     b.size = i1;
                                     allList.add(b);
                                    }
                                }
                            }

                            // The adapter then highlights the rows whose school id and flag match
                            // the values last saved by submitChange.
                            adp.setNewData(allList);
                            adp.setSelectSchool(shoolId);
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

    public void requestAllAssignedDepart() {
        Map<String,Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.ALL_ASSIGNED_DEPART,map,new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.e("返回"+result);
                AllDepartdData allDepartdData = gson.fromJson(result, AllDepartdData.class);
                if (allDepartdData != null){
                    AllDepartBean departBean = allDepartdData.getData();
                    if (departBean != null){
                        departBean.getAssigned();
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
     * id is a department id or empty, schoolname becomes the saved organization name and part of
     * the flag, and childsId is optional. The progress dialog shown first is dismissed in each of
     * the three callbacks.
     */
    private void submitChange(IdentitiesBean changeList, String id,String schoolname,String childsId) {
        showDialog();
        Map<String,Object> map = new HashMap<>();

        map.put("schoolid",changeList.parent.schoolid);

        if (!TextUtils.isEmpty(id)){
            map.put("departid",id);
            // The flag is saved here, before the server answers, while organization name, school
            // id and child or department id are saved only in the success callback. With a
            // department id the flag is that id, otherwise uid plus school name as the click
            // handler builds it.
            MyApp.getInstance().setIdentityFlag(id);
        }else {
            MyApp.getInstance().setIdentityFlag(changeList.uid + schoolname);//存flag
        }

        map.put("uid",changeList.uid);
        map.put("type",changeList.type);
        map.put("usertype",changeList.usertype);
        if (!TextUtils.isEmpty(childsId)){
            map.put("childuserid",childsId);
        }


        map.put("oid",changeList.oid);


        YLWLog.e("返回参数："+gson.toJson(map));


        ToolsUtil.needLogicIsLoginForPost(this,HttpUrlUtil.ROLE_CHANGE_SUBMIT,map,new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.e("返回" + result );
                dissMissDialog();

                // Saved for any response that reaches login, before the response body is checked
                // for a token.
                MyApp.getInstance().setOrganizationName(schoolname);//存组织名

                MyApp.getInstance().setSchoolId(changeList.parent.schoolid);
                YLWLog.e("存flag:"+changeList.uid + schoolname+",存shoolId"+changeList.parent.schoolid);


                // A child id given clears the department id; without one the child id is cleared
                // and the department sent is kept.
                if (!TextUtils.isEmpty(childsId)){
                    MyApp.getInstance().setIdentityChildsId(childsId);
                    MyApp.getInstance().setIdentityDepartId("");
                } else {
                    MyApp.getInstance().setIdentityChildsId("");
                    MyApp.getInstance().setIdentityDepartId(id);
                }

                ChangeSumitData submitData = gson.fromJson(result, ChangeSumitData.class);
                // The success toast shows for every response that reaches login; the session is
                // replaced and the screen closed only when a non-empty token comes back.
                MyApp.getInstance().ShowToast("切换成功");
                if (submitData != null){
                    ChangeSumitBean data = submitData.getData();
                    if (data != null){

                        String admin_token = data.getToken();
                        if(!TextUtils.isEmpty(admin_token)) {
                            // The new token and user details replace the session values, then
                            // ChangeTabEvent(1) and EduEvent(-2) are posted for subscribers before
                            // this screen finishes.
                            MyApp.getInstance().setToken(admin_token);
                            MyApp.getInstance().setUserType(data.getUsertype());
                            MyApp.getInstance().setSmajor(data.getSmajor());
                            MyApp.getInstance().setChildName(data.getChildname());

                            EventBus.getDefault().post(new ChangeTabEvent(1));
                            EventBus.getDefault().post(new EduEvent(-2));
                            finish();
                        }
                    }
                }

            }

            @Override
            public void noLogin() {
                OtherIdentitiesAty.this.dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                OtherIdentitiesAty.this.dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

        });

    }

    /**
     * Delivered on the main thread because submitChange shows a dialog. It switches to a
     * department of the given identity, so the saved flag is the department id and no child id is
     * sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSwitchIdentity(EventSwitchIdentity event) {
        String id = event.getDepartId();
        IdentitiesBean model = event.getChangeList();

        submitChange(model,id,model.sname,"");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through GoBack, so it posts the same event as the
        // title bar's back action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        // Posts EduEvent(509) before finishing, for both the title back arrow and the hardware
        // back key.
        EventBus.getDefault().post(new EduEvent(509));
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
