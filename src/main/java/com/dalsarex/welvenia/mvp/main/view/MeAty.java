/*
 * Shows the "me" tab, with either a logged-in profile header or a logged-out placeholder, plus a
 * list of tool menu entries. changeUI is the central refresh, run from initView, every onResume,
 * tab-change and logout events, and tab results with codes 102 or -2. It checks login state,
 * requests profile details when logged in and reloads the tool menu in every case. The menu starts
 * from a JSON string cached in MyApp, and the server reply replaces both the adapter's data and
 * that cache. Profile replies are copied into MyApp and the local user store, then drawn by
 * showDetail, which falls back to the stored user when given null.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.ChangeTabEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.TabResultListen;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.google.gson.reflect.TypeToken;
import com.dalsarex.welvenia.Dao.EdciotCacheDao;
import com.dalsarex.welvenia.Event.EduLogoutEvent;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.main.adapter.MyToolMenuAdapter;
import com.dalsarex.welvenia.mvp.main.bean.MyToolMenuBean;
import com.dalsarex.welvenia.mvp.main.utils.MyToolMenuUtils;
import com.dalsarex.welvenia.mvp.userSystem.bean.User;
import com.dalsarex.welvenia.mvp.userSystem.bean.UserLoginBean;
import com.dalsarex.welvenia.mvp.userSystem.view.MyInfoAty;
import com.dalsarex.welvenia.mvp.userSystem.view.ParentInfomationAty;
import com.dalsarex.welvenia.mvp.userSystem.view.SelectIdentityAty;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.dalsarex.welvenia.net.WelveniaXRetrofit;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 我的界面
 */
public class MeAty extends BaseRequActivity implements TabResultListen {

    @BindView(R.id.rel_login)
    RelativeLayout relLogin;
    @BindView(R.id.rel_unlogin)
    RelativeLayout relUnLogin;
    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSchool)
    TextView tvSchool;
    @BindView(R.id.tvNickName_h)
    TextView tvNickNameH;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.img_me_v)
    ImageView imgMeV;
    @BindView(R.id.rv_my_tool)
    RecyclerView mRvMyTool;
    @BindView(R.id.rel_me_info)
    RelativeLayout relMeInfo;

    /**
     * Shared request code for the login screen and the image viewer; the info screens are started
     * with a literal 1 as well.
     */
    private static final int REQUEST_CODE = 1;
    private Integer userType;
    private boolean isMySchool;
    /**
     * Image of the user last drawn by showDetail; tapping the avatar opens the viewer only when
     * this is non-empty.
     */
    private String userImage;
    MyToolMenuAdapter mAdapter;
    /**
     * clickItem indexes this list by adapter position, so setMyToolMenu replaces it together with
     * the adapter's data to keep positions in step.
     */
    List<MyToolMenuBean> mList;

    @Override
    public int setContentView() {
        return R.layout.host_aty_me;
    }

    @Override
    public void initView() {
        // Registered for ChangeTabEvent and EduLogoutEvent here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        mList = new ArrayList<>();
        String myToolMenu = MyApp.getInstance().getMyToolMenu();
        if (!TextUtils.isEmpty(myToolMenu)) {
            // The cached menu lets entries appear before the network reply; with no cache the list
            // starts empty.
            mList = (List<MyToolMenuBean>) GsonUtil.fromJson(myToolMenu, new TypeToken<List<MyToolMenuBean>>() {}.getType());
        }
        mAdapter = new MyToolMenuAdapter(R.layout.host_item_me_tool, mList);
        mRvMyTool.setLayoutManager(new LinearLayoutManager(this));
        mRvMyTool.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickItem(adapter, view, position);
            }
        });

        changeUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeUI();
    }

    private void changeUI(){
        userType = MyApp.getInstance().getUserType();
        YLWLog.d("UserType:"+userType);
        // Logged-out users get the placeholder and default avatar, and no profile request is made.
        if (!ToolsUtil.checkLoginState()) {
            relUnLogin.setVisibility(View.VISIBLE);
            relLogin.setVisibility(View.GONE);
            imgUserHeadico.setImageResource(R.mipmap.img_head_defaut);
        }else {
            relUnLogin.setVisibility(View.GONE);
            relLogin.setVisibility(View.VISIBLE);
            getUserInfo();
        }
        // The menu is requested whether or not a user is logged in.
        getMyToolMenu();
    }

    // 点击我的事项模块响应事件
    private void clickItem(BaseQuickAdapter adapter, View view, int position) {
        MyToolMenuBean menuBean = mList.get(position);
        MyToolMenuUtils.getInstance().clickItem(this, menuBean);
    }

    // 获取我的事项模块列表
    private void getMyToolMenu() {
        // RxSchedulers supplies the threading, and only a successful reply reaches onResult, which
        // replaces the list.
        WelveniaXRetrofit.create(WelveniaApiService.class)
                        .getToolMenusByLoginUser()
                        .compose(RxSchedulers.observable())
                        .subscribe(new ResultObserver<BaseResponse<List<MyToolMenuBean>>>(){
                            @Override
                            protected void onResult(BaseResponse<List<MyToolMenuBean>> response) {
                                setMyToolMenu(response.data);
                            }
                        });
    }

    // 设置我的事项模块列表
    private void setMyToolMenu(List<MyToolMenuBean> mList) {
        this.mList = mList;
        mAdapter.setNewData(this.mList);
        // The new list is stored as JSON in MyApp so the next initView can show it before its own
        // request returns.
        MyApp.getInstance().setMyToolMenu(GsonUtil.getInstance().format(mList));
    }

    @Override
    public void getData() {
        // Logged out, nothing happens; logged in, showDetail(null) draws the user held in the
        // local store.
        if (!ToolsUtil.checkLoginState()) {
            return;
        }
        showDetail(null);
    }

    @OnClick({R.id.imgUserHeadico, R.id.rel_me_info})
    public void onViewClicked(View view) {
        // Any tap while logged out opens the login screen for a result instead of acting on the
        // tapped view.
        if (!ToolsUtil.checkLoginState()) {
            startActivityForResult(new Intent(this, UserLoginAty.class), REQUEST_CODE);
            return;
        }

        //查看大图浏览
        final Bundle bundle = new Bundle();
        // Without a bound organisation the info row leads to identity selection; with one it opens
        // the parent info screen for user type 21 and the personal info screen otherwise.
        if (!MyApp.getInstance().isBindOrg()) {
            switch (view.getId()) {
                case R.id.imgUserHeadico:
                    if (!TextUtils.isEmpty(userImage)){
                        // The viewer gets a single image string at position 0.
                        bundle.putInt("imgposition", 0);//图片位置
                        bundle.putString("imgList", userImage);
                        NewIntentUtil.haveResultNewActivityDown(this, AlbmWatcherStrAty.class, REQUEST_CODE, bundle);
                    }
                    break;
                case R.id.rel_me_info:
                    toSelIdentity();
                    break;
            }

        } else {
            switch (view.getId()) {
                case R.id.imgUserHeadico:

                    if (!TextUtils.isEmpty(userImage)) {
                        bundle.putInt("imgposition", 0);//图片位置
                        bundle.putString("imgList", userImage);
                        NewIntentUtil.haveResultNewActivityDown(this, AlbmWatcherStrAty.class, REQUEST_CODE, bundle);

                    }
                    break;

                case R.id.rel_me_info:
                    if (MyApp.getInstance().getUserType() == 21) {
                        NewIntentUtil.hasResultNewActivity(this, ParentInfomationAty.class, 1, bundle);
                    } else {
                        NewIntentUtil.hasResultNewActivity(this, MyInfoAty.class, 1, bundle);
                    }
                    break;

            }
        }

    }


    private String cn;
    /**
     * These parent fields are filled only from type 21 replies and are read by showDetail to
     * override the header; they keep their values until the next parent reply.
     */
    private String head;
    private String parentName;
    private String parentImg;
    private String parentNickname;
    private String relation;
    private String studentname;
    private String usertype;
    private String schoolname;

    /**
     * The endpoint is chosen by user type: 1 student, 2 teacher, 21 parent, anything else guest;
     * the request body is an empty map.
     */
    public void getUserInfo() {
        if (!ToolsUtil.checkLoginState()) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();

        String userUrl = "";
        if (MyApp.getInstance().getUserType() == 1) {
            userUrl = HttpUrlUtil.STUDENT_INFO;

        } else if (MyApp.getInstance().getUserType() == 2) {
            userUrl = HttpUrlUtil.TEACHER_INFO;
        } else if (MyApp.getInstance().getUserType() == 21) {
            userUrl = HttpUrlUtil.PARENTS_INFO;
        } else
            userUrl = HttpUrlUtil.GUEST_INFO;
        if (TextUtils.isEmpty(userUrl)) {
            return;
        }

        ToolsUtil.needLogicIsLoginForPost(this, userUrl, map, new IsLoginCallback() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void login(String string) {
                YLWLog.d("返回" + string);
                // -1 is stored as the bind flag unless the reply provides one.
                int hasOrg = -1;
                User user = null;
                if (MyApp.getInstance().getUserType() == 21) {
                    // Parent replies arrive wrapped in UserLoginBean, so the user is taken from
                    // its data field and the parent fields are copied from it.
                    UserLoginBean uslogin = gsonUtil.fromJson(string, UserLoginBean.class);
                    if (uslogin == null || uslogin.getData() == null) {
                        return;
                    }
                    if (uslogin != null) {


                         user = uslogin.getData();
                         parentName = user.getName();
                        parentNickname = user.getNickname();
                        relation = user.getRelation();
                        studentname = user.getStudentname();
                        usertype = user.getUsertype();
                        parentImg = user.getImg();
                        head = user.getHead();
                        hasOrg = user.getHasOrg();
                        String  myCommunity = user.getMyCommunity();
                    }
                } else {
                     // Other types parse straight to User, and their school, report and image
                     // flags go into MyApp.
                     user = GsonUtil.getInstance().getRequestEntity(string, User.class);
                    MyApp.getInstance().boolMyschool(user.mySchool);
                    MyApp.getInstance().getshowReport(user.showReport);
                    MyApp.getInstance().setimgStatus(user.getImgStatus());




                    hasOrg = user.getHasOrg();
                    String  myCommunity = user.getMyCommunity();
                }

                // A parent response that does not parse or carries no data returns before this
                // point, so user is set for the calls that follow.
                MyApp.getInstance().setHasOrg(hasOrg);//是否绑定

                MyApp.getInstance().seteduidea(user.getEduidea());
                MyApp.getInstance().setuserts(user.getUserts());
                MyApp.getInstance().boolMyschool(user.mySchool);
                MyApp.getInstance().setimgStatus(user.getImgStatus());
                MyApp.getInstance().setWorkTarget(user.getWorktarget());//工作目标
                MyApp.getInstance().setHomeTarget(user.getHometarget());//居家目标

                // The account is copied from MyApp before saving so the stored user carries it.
                user.setAccount(MyApp.getInstance().getAccount());
                EdciotCacheDao.saveUser(user);
                showDetail(user);
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                // The server message is replaced by the generic no-data string.
                MyApp.getInstance().ShowToast(getString(R.string.empty_no_data));
            }
        });


    }


    /**
     * With a null argument the stored user is loaded; if loading throws it is treated as no user,
     * and the logged-out placeholder is shown.
     */
    private void showDetail(User user) {

        if (user == null) {
            try {
                user = EdciotCacheDao.getUser();
            } catch (Exception e) {
                e.printStackTrace();
                user = null;
            }
        }


        if (user != null) {
            userImage = user.getImg();
            relUnLogin.setVisibility(View.GONE);
            relLogin.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(this, imgUserHeadico, user.getImg(), R.mipmap.img_head_defaut);
            tvName.setText(user.getName());
            // The school line joins school name and head, for example "A" and "B" give "A · B";
            // with only a head it starts with " · ".
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(user.getSchoolname())) {
                sb.append(user.getSchoolname());
            }
            if (!TextUtils.isEmpty(user.getHead())) {
                sb.append(" · ").append(user.getHead());
            }
            tvSchool.setText(sb.toString());
            if (TextUtils.isEmpty(user.getNickname())) {
                tvNickName.setText("您还没有设置昵称哦");
            } else {
                tvNickName.setText(user.getNickname());
            }
            // The verified badge shows only for attested users.
            if (user.isAttest()) {
                imgMeV.setVisibility(View.VISIBLE);
            } else {
                imgMeV.setVisibility(View.GONE);
            }
        } else {
            imgUserHeadico.setImageDrawable(getResources().getDrawable(R.mipmap.img_head_defaut));
            relUnLogin.setVisibility(View.VISIBLE);
            relLogin.setVisibility(View.GONE);
        }

        // For parents the header comes from the parent fields instead of the user argument. If no
        // parent reply has arrived yet, as when getData draws the stored user, those fields are
        // null, so the name is blank and the nickname and status texts fall back to their prompts.
        if (MyApp.getInstance().getUserType() == 21) {
            tvName.setText(relation);

            tvNickNameH.setText("姓名：");

            if (TextUtils.isEmpty(parentName)) {
                tvNickNameH.setText("昵称：");
                tvNickName.setText("您还没有昵称，快去添加吧");
            } else {
                tvNickName.setText(parentName);
            }
            if (TextUtils.isEmpty(head)) {
                tvSchool.setText("未认证");
            } else {
                tvSchool.setText(head);
            }
            // The parent image is loaded whenever it is non-null, even if empty.
            if (parentImg != null) {
                ImageLoadUtils.load(this, imgUserHeadico, parentImg, R.mipmap.img_head_defaut);
            }
        }
    }




    private void toSelIdentity(){
        Bundle bd = new Bundle();
        // The screen is opened with type "user_info_complete" and no result is awaited.
        bd.putString("type", "user_info_complete");
        NewIntentUtil.ParamtoNewActivity(MeAty.this, SelectIdentityAty.class, bd);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRueryEvent(ChangeTabEvent event) {
        changeUI();
    }


    /*退出登录时改变界面*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEduLogoutEvent(EduLogoutEvent event) {
        changeUI();
    }


    /***
     * 登录成功后刷新数据
     * @param resultCode
     */
    @Override
    public void onTabActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result codes 102 and -2 trigger a refresh; every other code is ignored.
        if (resultCode == 102 || resultCode == -2) {
            changeUI();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is forwarded to the parent activity's onKeyDown, and its return value is used.
            return getParent().onKeyDown(keyCode, event);//返回到上级Activity
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

}
