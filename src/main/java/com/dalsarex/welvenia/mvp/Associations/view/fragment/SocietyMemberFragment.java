/*
 * Shows a society's member counts and a list that switches between its members and its
 * applications, loaded by posting the society id set through setCid to STUDENT_SOCIETY_LIST.
 * initView binds the views, registers with EventBus and chooses which controls are visible by user
 * type. getSocietyList then fills the counts, refines visibility from the response's type, teatype
 * and reddot values, and appends the rows for the current tab to the shared list. The tab switch,
 * both event handlers and setCid clear that list before loading, because responses are appended
 * rather than replacing it. Tapping the appoint view opens the cadre appointment page, and
 * EventBus events trigger a fresh load.
 */
package com.dalsarex.welvenia.mvp.Associations.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.forward.androids.utils.ViewUtil;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.Associations.adapter.SocietyMemberAdp;
import com.dalsarex.welvenia.mvp.Associations.bean.ApplysBean;
import com.dalsarex.welvenia.mvp.Associations.bean.MembersBean;
import com.dalsarex.welvenia.mvp.Associations.bean.StuSocietyListBean;
import com.dalsarex.welvenia.mvp.Associations.bean.StuSocietyListData;
import com.dalsarex.welvenia.mvp.Associations.event.RefreshClubInfo;
import com.dalsarex.welvenia.mvp.form.common.eventbus.EventPageFinish;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社团成员
 */
public class SocietyMemberFragment extends BasicFragment implements View.OnClickListener {
    @BindView(R.id.tv_man_number)
    TextView tvManNumber;
    @BindView(R.id.tv_woman_number)
    TextView tvWomanNumber;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_society_appoint)
    TextView tvSocietyAppoint;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.tv_society_actual_number)
    TextView tvSocietyActualNumber;
    @BindView(R.id.tv_society_allow_number)
    TextView tvSocietyAllowNumber;
    @BindView(R.id.tv_society)
    TextView tvSociety;
    @BindView(R.id.tv_title_change)
    TextView tvTitleChange;
    @BindView(R.id.ll_tab_switch)
    LinearLayout llTabSwitch;
    @BindView(R.id.tv_red_dot)
    TextView tvRedDot;
    /**
     * Current tab: 1 for members, 2 for applications. It is read when a response arrives, so the
     * tab chosen at that moment decides which rows are added.
     */
    int showTab = 1;
    private SocietyMemberAdp adapter;
    private String societyName;
    private String sid;
    /**
     * Raw list shared with the adapter through setData. It holds MembersBean or ApplysBean rows
     * depending on showTab and grows only in getSocietyList.
     */
    private List list = new ArrayList<>();

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so the event handlers below run only
        // while the view exists.
        EventBus.getDefault().register(this);
        adapter = new SocietyMemberAdp(getActivity());
        lvList.setAdapter(adapter);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Both branches clear and notify before getData, so the old tab's rows disappear
                // at once and the new response is not appended after them. The request is sent
                // again even though only the tab changed.
                switch (checkedId) {
                    case R.id.rb_left:
                        //社团成员
                        showTab = 1;
                        list.clear();
                        adapter.notifyDataSetChanged();
                        getData();
                        tvTitleChange.setText("入团时间");
                        break;
                    case R.id.rb_right:
                        //申请事项
                        showTab = 2;
                        list.clear();
                        adapter.notifyDataSetChanged();
                        tvTitleChange.setText("申请事项");
                        getData();
                        break;
                }
            }
        });
        tvSocietyAppoint.setOnClickListener(this);
        // A userType of 21 hides the applications tab, red dot and appoint view. A userType of 1,
        // and every other value, shows them.
        int userType = MyApp.getInstance().getUserType();
        if(userType == 1){
            //社团老师可见
            rbRight.setVisibility(View.VISIBLE);
            tvRedDot.setVisibility(View.VISIBLE);
            tvSocietyAppoint.setVisibility(View.VISIBLE);
        }else if(userType == 21){
            //学生不可见
            rbRight.setVisibility(View.GONE);
            tvRedDot.setVisibility(View.GONE);
            tvSocietyAppoint.setVisibility(View.GONE);
        }else{
            //职能部门可见
            rbRight.setVisibility(View.VISIBLE);
            tvRedDot.setVisibility(View.VISIBLE);
            tvSocietyAppoint.setVisibility(View.VISIBLE);
        }
        // Without a society id there is nothing to badge. getData below sends no request in that
        // case either, so nothing loads until setCid supplies an id.
        if (TextUtils.isEmpty(sid)){//如果没有社团
            tvRedDot.setVisibility(View.GONE);
        }
        getData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.host_fragment_society_member;
    }

    /**
     * Loads only when sid has text. Callers that want a fresh list must clear it first, since the
     * response is appended.
     */
    public void getData() {
        if (StringUtils.isNotNullOrEmpty(sid)) {
            getSocietyList(sid);

        }
    }

    /**
     * 社团列表
     *
     * @param sid
     */
    private void getSocietyList(String sid) {
        Map<String, Object> pm = new HashMap<>();
        pm.put("sid", sid);
        // The JSON response body arrives in login, a failure message is shown as a toast, and the
        // noLogin case does nothing.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOCIETY_LIST, pm, new IsLoginCallback() {
            @Override
            public void login(String t) {
                StuSocietyListData sData = gson.fromJson(t, StuSocietyListData.class);
                if (sData != null) {
                    StuSocietyListBean sBean = sData.getData();
                    if (sBean != null) {
                        societyName = sBean.getSn();
                        // With exnum 12 and snum 30, the two views read "12" and "/30)". A bnum of
                        // 5 gives "男：5人".
                        tvSocietyActualNumber.setText("" + sBean.getExnum());
                        tvSocietyAllowNumber.setText("/" + sBean.getSnum() + ")");
                        tvManNumber.setText("男：" + sBean.getBnum()+ "人");
                        tvWomanNumber.setText("女：" + sBean.getGnum() + "人");
                        int type = sBean.getType();
                        adapter.setTeacherStuType(type);
                        int teatype = sBean.getTeatype();
                        adapter.setTeacherType(teatype);
                        // These checks run after initView's user-type choice and override it. A
                        // type other than 1 or 2, or a teatype other than 1 or 2 under type 2,
                        // leaves the earlier visibility as it was.
                        if (type == 1) {
                            //学生是社团长隐藏tab
                            llTabSwitch.setVisibility(View.GONE);
                        } else if (type == 2) {
                            //老师是社团指导老师
                            if (teatype == 1) {
                                llTabSwitch.setVisibility(View.VISIBLE);
                                tvSocietyAppoint.setVisibility(View.VISIBLE);
                                rbRight.setVisibility(View.VISIBLE);
                            } else if (teatype == 2) {
                                rbRight.setVisibility(View.GONE);
                                tvSocietyAppoint.setVisibility(View.GONE);
                                //申请事项及任命干部隐藏
                            }
                        }
                        int reddot = sBean.getReddot();
                        // reddot values other than 1 and 2 leave the dot as it was.
                        if (reddot == 1) {
                            //有申请事项，显示小红点
                            tvRedDot.setVisibility(View.VISIBLE);
                        } else if (reddot == 2) {
                            //没有申请事项
                            tvRedDot.setVisibility(View.GONE);
                        }
                        // The adapter's type follows the tab, 0 for members and 1 for
                        // applications. Setting the adapter on the ListView again makes the
                        // ListView take it afresh in that mode.
                        if (showTab == 1) {
                            List<MembersBean> menbers = sBean.getMenbers();
                            adapter.setType(0);
                            adapter.setSid(sBean.getSid());
                            lvList.setAdapter(adapter);
                            // A missing or empty member list skips setData, leaving the list as it
                            // was cleared before the request.
                            if (menbers != null && menbers.size() > 0) {
                                list.addAll(menbers);
                                adapter.setData(list);
                                adapter.notifyDataSetChanged();
                            }
                        } else if (showTab == 2) {
                            adapter.setType(1);
                            adapter.setSid(sBean.getSid());
                            lvList.setAdapter(adapter);
                            List<ApplysBean> applys = sBean.getApplys();
                            if (applys != null && applys.size() > 0) {
                                list.addAll(applys);
                                adapter.setData(list);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String strMsg) {
                MyApp.getInstance().ShowToast(strMsg);
            }

            @Override
            public void noLogin() {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing is read from the result; reloading relies on the event subscribers below.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        // Returns early when ViewUtil.isFastDoubleClick reports a repeated tap, so one tap opens
        // one page.
        if (ViewUtil.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        bundle.putInt("sid", 25);
        bundle.putString("title", "社团干部");
        bundle.putString("societyName", societyName);
        // The society's own id travels under sidFromSocietyMember. societyName comes from the last
        // response and is null until one has arrived. The page is opened with request code 1.
        bundle.putString("sidFromSocietyMember", sid);
        ARouterHelper.getInstance().build(getActivity(),"/studentModule/cadre_appoint/CadreAppointAty", bundle, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    //干部任命页面销毁刷新一下数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventPageFinish eventBack) {
        // The same clear-then-load sequence as a tab switch, keeping the current tab.
        list.clear();
        adapter.notifyDataSetChanged();
        getData();

    }

    //申请通过后刷新一下数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(RefreshClubInfo eventBack) {
        list.clear();
        adapter.notifyDataSetChanged();
        getData();

    }

    public void setCid(String sid) {

        // Stores the id and empties the rows at once. The adapter may still be null if initView
        // has not run yet, hence the check before notifying.
        this.sid = sid;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (getActivity() != null) { // else initView loads it
            getSocietyList(sid);
        }
    }
}
