/*
 * Shows one society's membership summary and a list holding either its members or its pending join
 * applications, depending on the selected tab. The society id arrives through setCid and is reused
 * by getData. getData posts the id and uses the parsed response to fill the header counts, the
 * visibility of the tab and appoint controls, the red dot and the adapter's data. Each reload path
 * here clears the shared list first, because every response is appended to it; the first load in
 * initView starts with an empty list. Tab changes and two EventBus events received while the view
 * exists also trigger reloads.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CadreAppoint.activity.CadreAppointAty;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.UI.OrganizationManage.adapter.SocietyMemberAdp;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ApplysBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.MembersBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.StuSocietyListBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.StuSocietyListData;
import com.dalsarex.welvenia.UI.OrganizationManage.event.RefreshClubInfo;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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
    @BindView(R.id.tv_society_actual_number) //实际人数
            TextView tvSocietyActualNumber;
    @BindView(R.id.tv_society_allow_number) //允许人数
            TextView tvSocietyAllowNumber;
    @BindView(R.id.tv_society) //社团
            TextView tvSociety;
    /**
     * 1 selects the members tab and 2 the applications tab; getSocietyList reads it only when the
     * response arrives, so its value at that moment decides which list from the response is shown.
     */
    int showTab = 1;
    private SocietyMemberAdp adapter;
    @BindView(R.id.tv_title_change) TextView tvTitleChange;
    @BindView(R.id.ll_tab_switch) LinearLayout llTabSwitch;
    @BindView(R.id.tv_red_dot) TextView tvRedDot;
    /**
     * Raw list shared with the adapter; it holds MembersBean items when showTab is 1 and
     * ApplysBean items when it is 2, so it must be emptied whenever the tab or the society
     * changes.
     */
    private List list = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.frag_society_member;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // This registration is undone in onDestroyView, so each view lifetime holds one
        // registration.
        EventBus.getDefault().register(this);
        adapter = new SocietyMemberAdp(getActivity());
        lvList.setAdapter(adapter);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Clearing before getData matters because the response is appended to list;
                // without it, switching tabs would mix members and applications in one list.
                switch (i) {
                    case R.id.rb_left:
                        showTab = 1;
                        list.clear();
                        getData();
                        tvTitleChange.setText("入团时间");

                        break;
                    case R.id.rb_right:
                        showTab = 2;
                        list.clear();
                        tvTitleChange.setText("申请事项");
                        getData();
                        break;
                    default:
                        break;
                }
            }
        });
        tvSocietyAppoint.setOnClickListener(this);
        getData();


    }


    /**
     * 获取数据
     */
    public void getData() {
        // While no society id is set, nothing is requested and the list stays as it is.
        if (StringUtils.isNotNullOrEmpty(sid)) {
            getSocietyList(sid);
        }
    }

    private void getSocietyList(String sid) {
        Map<String,Object> map = new HashMap<>();
        map.put("sid",sid);
        // The login callback receives the response body. noLogin does nothing, and onFailure only
        // shows the message as a toast.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://campus-api.example:32070/portal/student/society/list", map, new IsLoginCallback() {
            @Override
            public void login(String s) {
                StuSocietyListData stuSocietyListData = gson.fromJson(s,StuSocietyListData.class);
                if(stuSocietyListData !=null ){
                    StuSocietyListBean societyListBean = stuSocietyListData.getData();
                    if(societyListBean !=null){
                        // Kept for onClick, which passes it on to the appointment screen; it stays
                        // null until a response with data arrives.
                        societyName = societyListBean.getSn();
                        tvSocietyActualNumber.setText(""+societyListBean.getExnum());
                        // Read together with the actual-count view, the header shows
                        // actual/allowed followed by a closing parenthesis; for example, exnum 12
                        // and snum 30 give "12" and "/30)".
                        tvSocietyAllowNumber.setText("/"+societyListBean.getSnum()+")");
                        tvManNumber.setText("男："+societyListBean.getBnum()+"人");
                        tvWomanNumber.setText("女："+societyListBean.getGnum()+"人");
                        // 按身份类型切换显示
                        int type = societyListBean.getType();
                        adapter.setTeacherStuType(type);
                        int teaType = societyListBean.getTeatype();
                        adapter.setTeacherType(teaType);
                        // A type of 1 hides the whole tab strip, so only members are shown. A type
                        // of 2 depends on teaType: 1 shows the strip, the appoint button and the
                        // applications tab, while 2 hides the applications tab and the appoint
                        // button. Any other value leaves the previous visibility untouched.
                        if(type == 1) {
                            llTabSwitch.setVisibility(View.GONE);
                        }else if(type == 2){
                            if(teaType ==1){
                                llTabSwitch.setVisibility(View.VISIBLE);
                                tvSocietyAppoint.setVisibility(View.VISIBLE);
                                rbRight.setVisibility(View.VISIBLE);
                            }else if(teaType ==2){
                                rbRight.setVisibility(View.GONE);
                                tvSocietyAppoint.setVisibility(View.GONE);
                            }
                        }

                        int isDot =  societyListBean.getReddot();
                        // Values other than 1 and 2 leave the red dot as it was.
                        if(isDot ==1){
                            tvRedDot.setVisibility(View.VISIBLE);
                        }else if(isDot ==2){
                            tvRedDot.setVisibility(View.GONE);
                        }

                        // Adapter type 0 renders members and type 1 renders applications. The
                        // adapter is reattached in both branches, and setData runs only when the
                        // response list has entries.
                        if (showTab == 1) { //社团成员
                            List<MembersBean> memBers = societyListBean.getMenbers();
                            adapter.setType(0);
                            adapter.setSid(societyListBean.getSid());
                            lvList.setAdapter(adapter);
                            if (memBers != null && memBers.size() > 0) {
                                list.addAll(memBers);
                                adapter.setData(list);
                                adapter.notifyDataSetChanged();
                            }
                        } else if (showTab == 2) {//加入申请
                            adapter.setType(1);
                            adapter.setSid(societyListBean.getSid());
                            lvList.setAdapter(adapter);
                            List<ApplysBean> applysBeans = societyListBean.getApplys();
                            if (applysBeans != null && applysBeans.size() > 0) {
                                list.addAll(applysBeans);
                                adapter.setData(list);
                                adapter.notifyDataSetChanged();
                            }
                        }


                    }
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the appoint view uses this listener, so every click here opens the appointment screen
     * with request code 1; the double-click check drops rapid repeats.
     */
    @Override
    public void onClick(View view) {
        if (!ViewUtil.isFastDoubleClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("sid", 25);
            bundle.putString("title", "社团干部");
            bundle.putString("societyName", societyName);
            // The society id is passed as a string under its own key, separate from the fixed
            // integer stored under "sid".
            bundle.putString("sidFromSocietyMember", sid);
            NewIntentUtil.haveResultNewActivity(getActivity(), CadreAppointAty.class, 1, bundle);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventPageFinish event) {
        // Both events are delivered on the main thread, where the views are updated, and reload
        // the current tab from scratch.
        list.clear();
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(RefreshClubInfo event) {
        list.clear();
        getData();
    }

    private String sid;
    private String societyName;
    /**
     * Unlike getData, this sends the request at once without checking the id for null or empty.
     */
    public void setCid(String id) {
        sid = id;
        list.clear();
        getSocietyList(id);
    }
}
