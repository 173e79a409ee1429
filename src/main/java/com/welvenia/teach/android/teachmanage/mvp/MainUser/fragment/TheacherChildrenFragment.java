/*
 * Loads the signed-in user's child records from the server and shows them in a RecyclerView, where
 * each row's name, birthday, sex and two further fields can be changed. Name and the two further
 * fields are edited in CommonModifyActivity and come back through onActivityResult under request
 * codes 133, 136 and 137. Birthday and sex are picked in place. The pickers set sendValueTemp,
 * senddata and a row id, then initvalue posts the change and, on success, writes adapter column 2
 * or 3. Because those fields are shared, senddata and sendValueTemp must be set before each
 * initvalue call.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.NullDataRelative;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.Model.MainUser.TeacherChildrenData;
import com.welvenia.teach.android.teachmanage.Model.MainUser.TeacherChildrenDatalist;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.activity.CommonModifyActivity;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.theaChrenAdaper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TheacherChildrenFragment extends BasicFragment {


    @BindView(R.id.recy_choldren)
    RecyclerView recy_children;
    @BindView(R.id.relklklklklklkl)
    NullDataRelative relative;
    /**
     * One Intent is reused by every row click. Each click overwrites the same six extras and the
     * target class before starting the activity, so no value from an earlier row survives.
     */
    Intent intent = new Intent();

    private String typeId;
    private String userId;
    private List<TeacherChildrenDatalist> datalists;
    private theaChrenAdaper tea;
    private WheelBottomPopWindow mPopupSexWindow;
    private DatePicker picker;// 日期选择器
    /**
     * Holds the value last chosen in a picker, either a date string or a sex label. initvalue
     * sends it, and its success callback writes it to the adapter.
     */
    private String sendValueTemp;
    /**
     * Selects which update initvalue performs: 134 is the birthday, 135 is sex "0" and 138 is sex
     * "1".
     */
    private int senddata;
    /**
     * Row id for the birthday update, parsed from the row's id string when its birthday is tapped.
     */
    private long idtime;
    /**
     * Row id for the sex update, set the same way when the row's sex is tapped. It is kept apart
     * from idtime so that one picker never retargets the other.
     */
    private long idsex;
    private List<GradeTarget> sexData = new ArrayList<>();

    /**
     * Stores typeId in the arguments so it survives fragment recreation. onViewCreated reads it
     * back.
     */
    public static TheacherChildrenFragment newFragment(String typeId){
        TheacherChildrenFragment fragment = new TheacherChildrenFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId",typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must have been set, as newFragment does, because getArguments is read
        // without a null check.
        typeId = getArguments().getString("typeId");
        userId =  MyApp.getInstance().getUserIdTeacher();
        setData();
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        // Without a stored user id the request is sent with an empty map.
        if (userId!=null) {
            map.put("userId", userId);
        }
        // Only type "3" sends the request. For any other type nothing is loaded and the
        // RecyclerView never gets an adapter.
        if (typeId.equals("3")){
            ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_TEACHER_INFORNATION_CHILDREN, map, new IsLoginCallback() {
                @Override
                public void login(String result) {
                        TeacherChildrenData teacherChildrenData = gsonUtil.getRequestEntity(result,TeacherChildrenData.class);

                    // The layout manager, the adapter and all five row listeners are set up only
                    // after the list arrives, so clicks can only reach rows from this response.
                    datalists = teacherChildrenData.getData();
                    recy_children.setLayoutManager(new LinearLayoutManager(TheacherChildrenFragment.this.getActivity()));// 布局管理器。
                    // The adapter is given datalists itself, so the position passed to each
                    // listener indexes the same list that the handlers read ids and names from.
                    tea = new theaChrenAdaper(getActivity(),datalists);
                    recy_children.setAdapter(tea);
                    tea.setOnClickListenter(new theaChrenAdaper.onClickListenter() {
                        @Override
                        public void OnClick(int position) {
                            // The row's id string must parse as a long. It goes out as the "ids"
                            // extra, "fid" and "roleType" go out empty, and both the title and the
                            // content carry the name.
                            long fid = Long.parseLong(datalists.get(position).getIdStr());
                            intent.putExtra("mType", 133);
                            intent.putExtra("mTitle", datalists.get(position).getRealname());
                            intent.putExtra("mContent", datalists.get(position).getRealname());
                            intent.putExtra("fid", "");
                            intent.putExtra("ids", fid);
                            intent.putExtra("roleType", "");
                            intent.setClass(getActivity(), CommonModifyActivity.class);
                            startActivityForResult(intent, 133);
                        }
                    });

                    tea.setOnClickListenter1(new theaChrenAdaper.onClickListenter1() {
                        @Override
                        public void OnClick1(int position) {
                            String birthdayStr = datalists.get(position).getBirthdayStr();
                            String idStr = datalists.get(position).getIdStr();
                            idtime = Long.parseLong(idStr);
                            // Builds a fresh picker for this row, preselecting its stored
                            // birthday, before it is shown.
                            intDataTicker(birthdayStr);
                            if (picker!=null){
                                picker.show();
                            }
                        }
                    });

                    tea.setOnClickListenter2(new theaChrenAdaper.onClickListenter2() {
                        @Override
                        public void OnClick2(int position, View view) {
                            String sex = datalists.get(position).getSex();
                            String idStr = datalists.get(position).getIdStr();
                            // The id is saved before intSex so that the Confirm callback, which
                            // runs later, knows which row to update.
                            idsex = Long.parseLong(idStr);
                            intSex(sex);
                            if (mPopupSexWindow != null) {
                                mPopupSexWindow.showPopWindow(view);
                            }
                        }
                    });
                    tea.setOnClickListenter3(new theaChrenAdaper.onClickListenter3() {
                        @Override
                        public void OnClick3(int position) {
                            // Same launch as the name edit, but with type and request code 136, so
                            // onActivityResult writes the result to column 4.
                            long fid = Long.parseLong(datalists.get(position).getIdStr());
                            intent.putExtra("mType", 136);
                            intent.putExtra("mTitle", datalists.get(position).getRealname());
                            intent.putExtra("mContent", datalists.get(position).getRealname());
                            intent.putExtra("fid", "");
                            intent.putExtra("ids", fid);
                            intent.putExtra("roleType", "");
                            intent.setClass(getActivity(), CommonModifyActivity.class);
                            startActivityForResult(intent, 136);
                        }
                    });

                    tea.setOnClickListenter4(new theaChrenAdaper.onClickListenter4() {
                        @Override
                        public void OnClick4(int position) {
                            // Same launch again with type and request code 137, so the result
                            // lands in column 5.
                            long fid = Long.parseLong(datalists.get(position).getIdStr());
                            intent.putExtra("mType", 137);
                            intent.putExtra("mTitle", datalists.get(position).getRealname());
                            intent.putExtra("mContent", datalists.get(position).getRealname());
                            intent.putExtra("fid", "");
                            intent.putExtra("ids", fid);
                            intent.putExtra("roleType", "");
                            intent.setClass(getActivity(), CommonModifyActivity.class);
                            startActivityForResult(intent, 137);
                        }
                    });


                }

                @Override
                public void onFailure(String result) {
                    // Only the server's no-data message swaps the list for the empty view. Any
                    // other failure leaves the views as they are and shows nothing.
                    if (result.equals("查无数据")){
                        recy_children.setVisibility(View.GONE);
                        relative.setVisibility(View.VISIBLE);
                    }
                }
                @Override
                public void noLogin() {

                }
            });

        }
    }

    private void intSex(String sex) {
        // Clearing first keeps repeated opens from stacking duplicate entries. The sids "0" and
        // "1" are the values later sent as sex.
        sexData.clear();
        sexData.add(new GradeTarget("0", "女"));
        sexData.add(new GradeTarget("1", "男"));
        // A new window is built on every tap, so its Confirm callback always works with the idsex
        // set just before.
        mPopupSexWindow = new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget bean = (GradeTarget) o;
                // The adapter gets column 3, the sex, with the chosen label before the request is
                // sent; after a successful save, initvalue writes column 3 again.
                tea.setData(bean.sname,3);
                // sid "0" selects update 135 and sid "1" selects 138. Both post to the same URL
                // and differ only in the sex value sent.
                if (bean.getSid().equals("0")){
                    senddata = 135;
                }else  if (bean.getSid().equals("1")){
                    senddata = 138;
                }
                sendValueTemp = bean.sname;
                initvalue();
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupSexWindow.setData(sexData);
    }

    /**
     * 选择生日日期
     */
    private void intDataTicker(String birthdayStr) {
        Calendar cal = Calendar.getInstance();// 获取当前日期
        // A new picker replaces the previous one on every tap, so its range always ends on the
        // current date and its selection matches the tapped row.
        picker = new DatePicker(getActivity(), 0);// 年月日模式
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        int yearNum = cal.get(Calendar.YEAR);// 获取年
        // Calendar months count from zero, so one is added to match the picker's one-based month.
        int monthNum = cal.get(Calendar.MONTH) + 1;// 获取月
        int dayNum = cal.get(Calendar.DAY_OF_MONTH);// 获取日

        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);

        picker.setRangeStart(1990, 1, 1);// 起始年月日
        picker.setRangeEnd(yearNum,monthNum, dayNum);// 结束年月日

        if (TextUtils.isEmpty(birthdayStr)){
            picker.setSelectedItem(2019,1, 1);// 默认日期
        }else {
            // A stored birthday is split on hyphens into year, month and day, each parsed as an
            // integer. It therefore needs at least three numeric parts.
            String[] birth = birthdayStr.split("-");
            picker.setSelectedItem(Integer.parseInt(birth[0]),Integer.parseInt(birth[1]), Integer.parseInt(birth[2]));// 默认选中生日

        }

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The date is rebuilt in the same hyphen-joined year-month-day form that stored
                // birthdays are split from.
                String date = year + "-" + month + "-" + day;
                sendValueTemp = date;
                senddata = 134;
                initvalue();
            }
        });
    }

    private void initvalue(){
        showDialog();
        // url would stay empty only if senddata matched no case. Both callers set 134, 135 or 138
        // first.
        String url = "";
        Map<String, Object> map = new HashMap<>();
        switch (senddata){
            case 134:
                url = HttpUrlUtil.RESPONS_ZINV;
                // 修改生日
                map.put("birthdayStr",sendValueTemp);
                map.put("id",idtime);
                break;
            case 135:
                url = HttpUrlUtil.RESPONS_ZINV;
                // 修改亲属性别
                map.put("sex","0");
                map.put("id",idsex);
                break;
            case 138:
                url = HttpUrlUtil.RESPONS_ZINV;
                // 修改亲属性别
                map.put("sex","1");
                map.put("id",idsex);
                break;
        }

        ToolsUtil.needLogicIsLoginForPost(getActivity(), url, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // Success updates only the adapter's local copy: column 2 for the birthday, and
                // column 3 for either sex value. On failure the server's message is shown as a
                // toast.
                switch (senddata){
                    case 134:
                        tea.setData(sendValueTemp,2);
                        break;
                    case 135:
                        tea.setData(sendValueTemp,3);
                        break;
                    case 138:
                        tea.setData(sendValueTemp,3);
                        break;
                }
            }

            @Override
            public void onFailure(String result) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(result);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent changes nothing. Any intent that does come back is applied whatever
        // the result code is.
        if (data == null) {
            return;
        }
        String valueTemp = data.getStringExtra("valueTemp");
        // Request codes map to adapter columns (133 to 1, 136 to 4, 137 to 5), each set from the
        // "valueTemp" extra.
        switch (requestCode) {

            case 133:
                tea.setData(valueTemp,1);
                break;

            case 136:
                tea.setData(valueTemp,4);
                break;

            case 137:
                tea.setData(valueTemp,5);
                break;
        }
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this,view);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_theacher_children;
    }
    public void showDialog() {
        // Shows the shared wait dialog only if it exists and is hidden, so repeated calls do not
        // show it twice.
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }

    @Override
    public void dissMissDialog() {
        // Dismisses the dialog only while it is showing. Each of the three request outcomes in
        // initvalue calls this, so the dialog is closed after any reply.
        if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }
}
