/*
 * Shows a statistics screen with a date switcher, a department picker and a list of four rows: a
 * reading table, an exam table, an average-time table and a teacher ranking. initView reads the
 * arguments, builds the adapter and picker, and starts the date switcher, which reports a chosen
 * period through onDateItemCheck. That callback stores the range, resets mList to four zero-filled
 * rows with initListData and sends two presenter requests. analysisDataCallback then overwrites
 * rows 0–2 and teachersDataCallback replaces row 3, so both rely on initListData having filled
 * mList first. Choosing a department in the picker rewrites the filter ids that are already set
 * and reloads the same way.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Widget.pickerview.OptionsPickerView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.DateSwitcherView;
import com.welvenia.teach.android.teachmanage.mvp.regulation.ISchoolDepartGeneralContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationSchoolDepartAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegPersonAndTeamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStTableBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.DataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.SchoolDepartGeneralPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationPersonalStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationTeamStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.TeamMoreTeachersAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *  @Describe 学校/系部/班级/教研组/考试学科界面
 */
public class SchoolDepartFragment extends BaseFragment<ISchoolDepartGeneralContract.Presenter> implements ISchoolDepartGeneralContract.View
        ,DateSwitcherView.OnDateItemCheckListener{

    @BindView(R.id.dateSwicher)
    DateSwitcherView dateSwicher;
    @BindView(R.id.llChangeDepart)
    LinearLayout llChangeDepart;
    @BindView(R.id.tvDepart)
    TextView tvDepart;
    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;

    /**
     * The adapter is built around mList, and every later update changes mList in place. Index 0–3
     * always holds the same row kind: reading, exam, average time, then teacher ranking.
     */
    private RegulationSchoolDepartAdp adapter;
    private List<MultiItemEntity> mList = new ArrayList<>();
    private int date_type = 0;  // 时间类型 0-学年 1-学期 2-月份 3-周
    /**
     * Period index handed to the date switcher, along with selectDateStr and the period key chosen
     * from date_type.
     */
    private int datePosition = 0;
    private String selectDateStr;
    /**
     * initView falls back to 1 when the argument is missing.
     */
    private int etype;  // 默认1
    /**
     * Filter ids passed with every request. initView defaults the strings to "" and pushtype to
     * -1, which marks a filter as unset; the picker only replaces filters that are set.
     */
    private String departid;
    private String levelid;
    private String postid;
    private String modelid;
    private int pushtype;
    private String tuserid;
    /**
     * Picker entries, in the same order as the option names; mItemPosition picks the entry shown
     * first.
     */
    private List<DepartFilterBean> depList = new ArrayList<>();

    private int mItemPosition;

    /**
     * Period bounds and parts saved by onDateItemCheck so that a picker reload can repeat the same
     * query; they are null until a date has been chosen.
     */
    private String stime;
    private String etime;
    private String year;
    private String termid;
    private String month;
    private String week;

    /**
     * Stays null when tuserid is given or depList is empty, so the click handler checks it before
     * showing.
     */
    private OptionsPickerView picker;

    /**
     * Packs every argument under keys that initView reads back. depList is cast to Serializable,
     * so it must be a serializable list such as an ArrayList, or the cast throws
     * ClassCastException.
     */
    public static SchoolDepartFragment newInstance(int date_type, String selectDateStr, int datePosition,
                                                   int etype, String departid,String levelid,String postid,
                                                   String modelid, int pushtype, String tuserid, List<DepartFilterBean> depList,
                                                   int itemPosition){
        SchoolDepartFragment fragment = new SchoolDepartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("date_type",date_type);
        bundle.putString("selectDateStr",selectDateStr);
        bundle.putInt("datePosition",datePosition);
        bundle.putInt("etype",etype);
        bundle.putString("departid",departid);
        bundle.putString("levelid",levelid);
        bundle.putString("postid",postid);
        bundle.putString("modelid",modelid);
        bundle.putInt("pushtype",pushtype);
        bundle.putString("tuserid",tuserid);
        bundle.putSerializable("depList", (Serializable) depList);
        bundle.putInt("itemPosition",itemPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_school_depart;
    }

    @Override
    protected void initView(View view) {
        date_type = getArguments().getInt("date_type", 0);
        selectDateStr = getArguments().getString("selectDateStr");
        datePosition = getArguments().getInt("datePosition",0);
        etype = getArguments().getInt("etype",1);
        departid = getArguments().getString("departid","");
        levelid = getArguments().getString("levelid","");
        postid = getArguments().getString("postid","");
        modelid = getArguments().getString("modelid","");
        pushtype = getArguments().getInt("pushtype",-1);
        tuserid = getArguments().getString("tuserid","");
        // May be null when no list was stored; the null check further down covers that.
        depList = (List<DepartFilterBean>) getArguments().getSerializable("depList");
        mItemPosition = getArguments().getInt("itemPosition",0);

        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RegulationSchoolDepartAdp(mList);
        rvPersonStatistics.setAdapter(adapter);
        adapter.setOnItemClickEventListener(new RegulationSchoolDepartAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean bean, int itemPosition) {
                // A team item opens the team statistics screen with empty lists. Any other team
                // value opens the personal screen for the module id.
                if(bean.getTeam() == 1){    // 团体
                    ArrayList<DepartFilterBean> list = new ArrayList<>();
                    RegulationTeamStatisticsAty.startAty(getActivity(),"","",
                            bean.getModularid(),2,"",bean.getTitle(),list,0);
                }else{  // 个人
                    RegulationPersonalStatisticsAty.startAty(getActivity(),1,"",bean.getModularid(),bean.getTitle());
                }
            }

            @Override
            public void onItemClickMore() {
                // Uses the child list of the last teacher-ranking row found, or an empty list if
                // there is none. The event is posted as sticky before the screen starts, so that
                // screen can still receive it after it registers.
                List<RegModuleItemBean> list = new ArrayList<>();
                for (MultiItemEntity entity : mList) {
                    if(entity.getItemType() == RegulationSchoolDepartAdp.TYPE_ITEM_TEACHER_LEARN){
                        list = ((RegModuleStBean) entity).getChildList();
                    }
                }
                EventBus.getDefault().postSticky(new DataEvent(1122,list));
                TeamMoreTeachersAty.startAty(getActivity());
            }
        });

        // A given tuserid hides the department switcher and skips building the picker.
        if(!TextUtils.isEmpty(tuserid)){
            llChangeDepart.setVisibility(View.GONE);
        }else{
            llChangeDepart.setVisibility(View.VISIBLE);

            if(depList != null && depList.size() > 0){
                // mItemPosition must be a valid index into depList.
                DepartFilterBean bean = depList.get(mItemPosition);
                tvDepart.setText(bean.getName());

                initPickerView(depList);
            }
        }

        // 0年 1学期 2月 3周
        if(date_type == 3){
            // date_type chooses the period key for the switcher. A value outside 0–3 matches no
            // branch, so the switcher is never set up.
            dateSwicher.initDateViewData("week",selectDateStr, datePosition,this);
        }else if(date_type == 2){
            dateSwicher.initDateViewData("month",selectDateStr, datePosition,this);
        }else if(date_type == 1){
            dateSwicher.initDateViewData("term",selectDateStr, datePosition,this);
        }else if(date_type == 0){
            dateSwicher.initDateViewData("year",selectDateStr, datePosition,this);
        }
    }

    @Override
    public void onDateItemCheck(String year, String termid, String month, String week, int itemPosition,String stime,String etime) {
        YLWLog.d("onDateItemCheck=="+stime+">>>"+etime);
        // Saved so that a department change can query the same period again.
        this.stime = stime;
        this.etime = etime;
        this.year = year;
        this.termid = termid;
        this.month = month;
        this.week = week;
        // The presenter counts period types from 1; for example, week (3) is sent as 4.
        int type = date_type + 1;
        // Must run before the requests, because both callbacks read rows 0–3 of mList by index.
        initListData();
        // The two requests are independent, and either reply may come first; each callback only
        // touches its own rows.
        mPresenter.getSchoolDepartGeneralStatisticsData(type,etype,stime,etime,year,termid,month,week,departid,levelid,postid,modelid,pushtype,tuserid);
        mPresenter.getSchoolDepartTeachersStatisticsData(type,etype,stime,etime,year,termid,month,week,departid,levelid,postid,modelid,pushtype,tuserid);
    }

    @Override
    public void onDateItemCheck(String year, String day) {}

    @Override
    public void analysisDataCallback(RegPersonAndTeamBean bean) {

        // Rows 0–2 are reused rather than rebuilt, so their item types and order must match those
        // from initListData.
        RegulationStTableBean bean1 = (RegulationStTableBean) mList.get(0);
        bean1.setItemType(1);
        // Appending "" turns the rate into a string whatever its type.
        bean1.setRate1(bean.getRate1()+"");
        bean1.setRateSch1(bean.getRatea());
        bean1.setRankState1(bean.getState1());

        // getArr gives "0","0","0" for an empty field; otherwise it gives the comma-split parts.
        // For example, "12,3,4" becomes three cells. A value with fewer than three parts has its
        // missing cells filled with "0".
        String[] arr = getArr(bean.getAll());
        List<StTableItemBean> list = new ArrayList<>();
        list.add(new StTableItemBean("总人次",arr[0],arr[1],arr[2]));

        arr = getArr(bean.getNormal());
        list.add(new StTableItemBean("正常阅读",arr[0],arr[1],arr[2]));

        arr = getArr(bean.getOvertime());
        list.add(new StTableItemBean("超时阅读",arr[0],arr[1],arr[2]));

        arr = getArr(bean.getUnread());
        list.add(new StTableItemBean("未读人次",arr[0],arr[1],arr[2]));
        bean1.setChildList(list);

        mList.set(0,bean1);

        RegulationStTableBean bean2 = (RegulationStTableBean) mList.get(1);
        bean2.setItemType(2);
        bean2.setRate1(bean.getRate2()+"");
        bean2.setRateSch1(bean.getRateb());
        bean2.setRate2(bean.getRate3()+"");
        bean2.setRateSch2(bean.getRatec());
        bean2.setRankState2(bean.getState2());

        list = new ArrayList<>();

        arr = getArr(bean.getAll2());
        list.add(new StTableItemBean("总人次",arr[0],arr[1],arr[2]));

        arr = getArr(bean.getNormal2());
        list.add(new StTableItemBean("正常考试",arr[0],arr[1],arr[2]));

        arr = getArr(bean.getOvertime2());
        list.add(new StTableItemBean("超时考试",arr[0],arr[1],arr[2]));

        arr = getArr(bean.getUnread2());
        list.add(new StTableItemBean("未考试",arr[0],arr[1],arr[2]));
        bean2.setChildList(list);

        mList.set(1,bean2);

        RegulationStTableBean bean3 = (RegulationStTableBean) mList.get(2);
        bean3.setItemType(3);

        // The average-time row holds two-cell rows, so only the first two parts of each getArr
        // result are used. For example, "5,7,9" gives "5" and "7".
        bean3.setRate1(bean.getSleep3()+"");
        bean3.setRateSch1(bean.getSleep5());
        bean3.setRankState1(bean.getState3());

        bean3.setRate2(bean.getSleep4()+"");
        bean3.setRateSch2(bean.getSleep6());
        bean3.setRankState2(bean.getState4());

        list = new ArrayList<>();

        arr = getArr(bean.getSleep1());
        list.add(new StTableItemBean("查阅均时",arr[0],arr[1]));

        arr = getArr(bean.getSleep2());
        list.add(new StTableItemBean("考试均时",arr[0],arr[1]));

        bean3.setChildList(list);
        mList.set(2,bean3);

        // One refresh redraws all three tables after their data has changed.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void teachersDataCallback(List<DepartLevelBean> dbean) {
        // Builds a fresh ranking row that replaces the placeholder. Its map holds the same entries
        // as in initListData, so the two must be kept in sync.
        RegModuleStBean bean = new RegModuleStBean();
        bean.setItemType(8);
        Map<Integer, Integer> map = new HashMap<>();
        map.put(0,0);
        map.put(1,0);
        map.put(2,1);
        map.put(3,0);

        bean.setMap(map);

        List<RegModuleItemBean> list = new ArrayList<>();
        for (int i = 0; i < dbean.size(); i++) {
            DepartLevelBean subBean = dbean.get(i);
            RegModuleItemBean regModuleItemBean = new RegModuleItemBean();
            regModuleItemBean.setModularid(subBean.getKeyid());
            regModuleItemBean.setTitle(subBean.getName());
            // Rank follows the order of the server list: the first entry gets 1, the second 2, and
            // so on.
            regModuleItemBean.setRank(i+1);
            regModuleItemBean.setNormalrate(subBean.getRate1());
            regModuleItemBean.setNormalsleep(subBean.getSleep1());
            regModuleItemBean.setTestavg(subBean.getRate2());
            regModuleItemBean.setTestsleep(subBean.getSleep2());
            regModuleItemBean.setTeam(subBean.getTeam());
            list.add(regModuleItemBean);
        }

        bean.setChildList(list);
        // Needs four rows in mList, otherwise set throws IndexOutOfBoundsException.
        mList.set(3,bean);  // 教师统计

        adapter.notifyDataSetChanged();
    }

    private String[] getArr(String obj){
        // Cells the input does not fill stay "0".
        String[] arr = {"0","0","0"};
        if(!TextUtils.isEmpty(obj)){
            // split drops trailing empty parts, so "1,," gives one part and two "0" cells. "1,,3"
            // keeps an empty middle cell. Parts after the third are ignored: "1,2,3,4" gives 1, 2
            // and 3.
            String[] parts = obj.split(",");
            System.arraycopy(parts,0,arr,0,Math.min(parts.length,arr.length));
        }
        return arr;
    }

    @Override
    protected ISchoolDepartGeneralContract.Presenter setPresenter() {
        // Supplies the presenter that both statistics requests go through.
        return new SchoolDepartGeneralPresenter();
    }

    private void initListData(){
        // Clearing first means a reload never leaves rows from the last period. The four
        // zero-filled rows are shown until the replies arrive.
        mList.clear();

        RegulationStTableBean bean1 = new RegulationStTableBean();
        bean1.setItemType(1);
        bean1.setRate1("0");
        bean1.setRateSch1("0");
        // Rank state starts at 1 on the placeholder rows; the reply fills in the real state.
        bean1.setRankState1(1);

        List<StTableItemBean> list = new ArrayList<>();
        list.add(new StTableItemBean("总人次","0","0","0"));
        list.add(new StTableItemBean("正常阅读","0","0","0"));
        list.add(new StTableItemBean("超时阅读","0","0","0"));
        list.add(new StTableItemBean("未读人次","0","0","0"));
        bean1.setChildList(list);

        mList.add(bean1);

        RegulationStTableBean bean2 = new RegulationStTableBean();
        bean2.setItemType(2);
        bean2.setRate1("0");
        bean2.setRateSch1("0");
        bean2.setRate2("0");
        bean2.setRateSch2("0");
        bean2.setRankState2(1);

        list = new ArrayList<>();
        list.add(new StTableItemBean("总人次","0","0","0"));
        list.add(new StTableItemBean("正常考试","0","0","0"));
        list.add(new StTableItemBean("超时考试","0","0","0"));
        list.add(new StTableItemBean("未考试","0","0","0"));
        bean2.setChildList(list);

        mList.add(bean2);

        RegulationStTableBean bean3 = new RegulationStTableBean();
        bean3.setItemType(3);
        bean3.setRate1("0");
        bean3.setRateSch1("0");
        bean3.setRankState1(1);
        bean3.setRate2("0");
        bean3.setRateSch2("0");
        bean3.setRankState2(1);

        list = new ArrayList<>();
        list.add(new StTableItemBean("查阅均时","0","0"));
        list.add(new StTableItemBean("考试均时","0","0"));
        bean3.setChildList(list);

        mList.add(bean3);

        // The ranking placeholder has no children until teachersDataCallback replaces it.
        RegModuleStBean bean4 = new RegModuleStBean();
        bean4.setItemType(8);
        Map<Integer, Integer> map = new HashMap<>();
        map.put(0,0);
        map.put(1,0);
        map.put(2,1);
        map.put(3,0);

        bean4.setMap(map);
        mList.add(bean4);  // 教师统计

        // Gives the adapter the same mList it already holds, which makes it redraw the rebuilt
        // rows.
        adapter.setNewData(mList);

    }

    private void initPickerView(final List<DepartFilterBean> datas){

        // Option names are kept in the same index order as datas, so options1 selects from both
        // lists.
        final ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            list.add(datas.get(i).getName());
        }

        picker = new OptionsPickerView(getActivity());
        picker.setPicker(list);
        //设置标题
        picker.setTitle("");
        picker.setCyclic(false);
        picker.setCancelable(true);

        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String sexStr = list.get(options1);
                tvDepart.setText(sexStr);

                // The chosen rid becomes the new value of every filter that is already set.
                String rid = datas.get(options1).getRid();

                // 只替换原本已设置的筛选条件
                if(pushtype != -1){
                    // rid must be numeric here, or parseInt throws NumberFormatException.
                    pushtype = Integer.parseInt(rid);
                }

                if(!TextUtils.isEmpty(departid)){
                    departid = rid;
                }

                if(!TextUtils.isEmpty(levelid)){
                    levelid = rid;
                }

                if(!TextUtils.isEmpty(postid)){
                    postid = rid;
                }

                if(!TextUtils.isEmpty(modelid)){
                    modelid = rid;
                }

                if(!TextUtils.isEmpty(tuserid)){
                    tuserid = rid;
                }

                // Reloads with the saved period; before any date has been chosen, the bounds are
                // still null.
                initListData();
                int type = date_type + 1;
                mPresenter.getSchoolDepartGeneralStatisticsData(type,etype,stime,etime,year,termid,month,week,departid,levelid,postid,modelid,pushtype,tuserid);
                mPresenter.getSchoolDepartTeachersStatisticsData(type,etype,stime,etime,year,termid,month,week,departid,levelid,postid,modelid,pushtype,tuserid);

            }
        });

    }

    @OnClick({R.id.llChangeDepart})
    public void onClickEvent(View view) {
        // The only bound click is the department row; it opens the picker when one was built.
        switch (view.getId()) {
            case R.id.llChangeDepart:
                if (picker != null) {
                    picker.show();
                }
                break;
        }
    }

}
