/*
 * Lets the user pick who a notice or selection applies to, then hands that choice back to the
 * caller through setResult. There are two flows: a parent-picking flow (randType 0) and a
 * publish-range flow (randType 1 to 4). initView restores the previous choice from the "bundle"
 * extra and asks the presenter for the option rows; randTypeListCallBack then marks the row whose
 * type matches the restored choice. Tapping a row either toggles it in place or opens a chooser,
 * whose answer returns through onActivityResult (keyed by the "type" extra) or through
 * PeopleSureEvent and DesignatedAreaResultEvent. The fields type, seleStr and the per-type lists
 * hold the latest choice, and sure() turns them into result extras, usually a Gson JSON of a
 * BulletinBean whose rangeList holds ButtetinRange rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.DesignatedAreaResultEvent;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.BulletinBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ButtetinRange;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ClassStudentTeacherBean;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaResultBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaUserBean;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.view.CheckedClassStudentAty;
import com.welvenia.basic.mvp.common.view.ChooseDesignatedAreaAty;
import com.welvenia.basic.mvp.common.view.ChoosePatriarchActivtiy;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.SelectPeopleAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.events.PeopleSureEvent;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.events.PeopleSureStickyEvent;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorRandContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter.SelectorRandAdapter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.RandTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.TextLevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.TextLevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter.SeletorRandPresenter;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  发布：选择范围/选择家长
 */

public class SelectorRandAty extends BaseActivity<ISelectorRandContract.Presenter> implements
        ISelectorRandContract.View,BaseQuickAdapter.OnItemChildClickListener{

    /**
     * This is the request code used for every child screen.
     * onActivityResult relies on the "type" extra, not the request code, to tell the results
     * apart.
     */
    public static final int REQUST_CODE = 100;
    /**
     * Confirm button. It is enabled when entry type is non-zero, after any chooser result and
     * after a receiver event. An empty parent-contact result in the publish flow disables it
     * again.
     */
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.rv_rand)
    RecyclerView mRvRand;
    /**
     * Renders the RandTypeBean rows. Only randTypeListCallBack replaces its data; every other
     * handler edits those same beans in place and then calls notifyDataSetChanged.
     */
    private SelectorRandAdapter mAdapter;
    /**
     * Travels in and out through ListBinder. copy() needs every entry that is not a
     * TextLevelTwoBean to be a TextLevelOneBean.
     */
    private List<MultiItemEntity> mList;//选择的家长列表传回[明细]
    /**
     * Summary text written onto the chosen row's result. Each restore path, result handler and
     * event rebuilds it for the current type.
     */
    private String seleStr;//选择的姓名（可能是多个姓名）
    private List<DesignatedAreaResultBean> mAreaList;//指定范围
    /**
     * These start as empty lists, but intent extras, chooser results or events replace them
     * wholesale, so they can become null. getRandContent checks each with StringUtils.isNotNull
     * before looping.
     */
    List<DesignatedAreaUserBean> designatedAreaUserList = new ArrayList<>();
    List<ClassStudentTeacherBean> classStudentTeacherList = new ArrayList<>();
    /**
     * Row last tapped in onItemChildClick. Its type, not the field type, decides which chooser
     * opens.
     */
    private RandTypeBean mRandTypeBean;
    /**
     * Current choice, where 0 means nothing is chosen yet. It is set on entry, by the whole-school
     * tap, by each chooser result's "type" extra and by the receiver event, and sure() branches on
     * it.
     */
    private int type = 0;
    /**
     * Selects the flow: 0 is the parent flow and 1 to 4 the publish-range flow. Only initView sets
     * it, and it drives the title, the row request and every branch of the click, result and
     * confirm handlers.
     */
    private int randType;
    /**
     * Designated-area detail built by getRandContent. The adapter shows it under the rows and
     * sure() serialises it for type 2.
     */
    private BulletinBean mBulletinBean;
    private String url;
    List<MultiItemEntity> mStudentContactList;//学生联系人列表
    GradeTarget mCurrentClassBean;//已选中的班级
    List<ParentContactBean> mCheckedParentContactBeans;//选中的家长联系人集合
    List<CommitteeChildBean> mCurrentCheckedPersonList;//选中的家委成员集合[明细]
    /**
     * Only forwarded to ChooseDesignatedAreaAty.
     */
    int intoType;//进入页面的类型
    /**
     * Never reassigned in this class, so choose_model is always sent as 2.
     */
    int mChooseModel = 2;//家长选择模式
    /**
     * When true, the committee summary and the type-5 range ignore mCurrentCheckedPersonList.
     */
    boolean isCheckedAllCommittee;//是否选中了全校家委
    private List<ReportUserBean> mReceiverSeleUserList;//选中的接收人
    private List<MultiItemEntity> mReceiverList;//选中的接收人列表
    /**
     * Overwritten by every PeopleSureEvent. Receivers are stored only when this equals 4.
     */
    private int mTagFrom = 4;//接收发送页面的TagFrom 用于识别是从哪个页面发来的事件

    @Override
    protected int getLayoutId() {
        return R.layout.teach_activity_selector_type;
    }

    @Override
    protected ISelectorRandContract.Presenter setPresenter() {
        // The presenter answers the row requests through randTypeListCallBack or
        // randTypeListCallBackFail, and both hide the loading view.
        return new SeletorRandPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // The launching intent must carry a "bundle" extra. Without it getBundleExtra returns null
        // and the getInt calls below throw.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getInt("type", 0);
        YLWLog.i("TYPE接收的值："+type);
        randType = bundle.getInt("rand_type", 0);
        intoType = bundle.getInt("intoType", 0);
        // The adapter must exist before the request below, because the presenter callback writes
        // into mAdapter.
        initTitleView();
        initAdapter();
        showLoading("");
        // type 0 means no previous choice, so confirming is blocked until a row produces one.
        if(type == 0){
            btnSure.setEnabled(false);
        }else {
            btnSure.setEnabled(true);
        }
        // Each branch restores the previous choice before requesting rows, so seleStr and
        // mBulletinBean are ready when randTypeListCallBack marks the matching row. randType 1
        // requests with argument 0, while 2, 3 and 4 pass their own value. Any other randType
        // restores and requests nothing.
        if(randType == 0){
            initRandParent(bundle);
            mPresenter.requestRandTypeList();
        }else if(randType== 1){
            initPubRandParent(bundle);
            mPresenter.requestClockRandTypeList(0);
        }else if(randType == 2){
            initPubRandParent(bundle);
            mPresenter.requestClockRandTypeList(2);
        }else if(randType == 3){
            initPubRandParent(bundle);
            mPresenter.requestClockRandTypeList(3);
        }else if(randType == 4){
            initPubRandParent(bundle);
            mPresenter.requestClockRandTypeList(4);
        }
    }


    /**
     * Restores a publish-range choice from the launch bundle. Types 2, 5 and 6 read Serializable
     * extras under the same keys sure() writes for them, type 3 reads receiver_list and
     * receiver_sele_list, type 4 reads the ListBinder, and type 1 keeps no state. Only type 2
     * builds mBulletinBean; types 3 to 6 compute seleStr.
     */
    private void initPubRandParent(Bundle bundle) {
        if(type == 1){

        }else if(type == 2){
            //指定范围
            mAreaList = (List<DesignatedAreaResultBean>) getIntent().getBundleExtra("bundle").getSerializable("designated_area_data");
            designatedAreaUserList = (List<DesignatedAreaUserBean>) getIntent().getBundleExtra("bundle").getSerializable("DesignatedAreaUserBean");
            classStudentTeacherList = (List<ClassStudentTeacherBean>) getIntent().getBundleExtra("bundle").getSerializable("ClassStudentTeacherBean");
            YLWLog.i("接收上一个页面的数据mAreaList："+new Gson().toJson(mAreaList));
            YLWLog.i("接收上一个页面的数据designatedAreaUserList："+new Gson().toJson(designatedAreaUserList));
            YLWLog.i("接收上一个页面的数据classStudentTeacherList："+new Gson().toJson(classStudentTeacherList));
            // Builds mBulletinBean now so randTypeListCallBack can show the area detail as soon as
            // rows arrive.
            getRandContent();
        }else if(type == 3){
            //选择接收人
            mReceiverList = (List<MultiItemEntity>) getIntent().getBundleExtra("bundle").getSerializable("receiver_list");
            mReceiverSeleUserList = (List<ReportUserBean>) getIntent().getBundleExtra("bundle").getSerializable("receiver_sele_list");
            // Joins up to three real names with 、 and adds 等N人 past three; for example, receivers
            // A, B, C and D give "A、B、C等4人". setUpSeleData applies the same rule to later event
            // results.
            if(StringUtils.isNotNull(mReceiverSeleUserList)){
                if(mReceiverSeleUserList.size() == 1){
                    seleStr = mReceiverSeleUserList.get(0).getRealname();
                }else if(mReceiverSeleUserList.size() == 2){
                    seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname();
                }else if(mReceiverSeleUserList.size() == 3){
                    seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname() + "、" + mReceiverSeleUserList.get(2).getRealname();
                }else {
                    seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname() + "、" + mReceiverSeleUserList.get(2).getRealname() + "等"+mReceiverSeleUserList.size()+"人";
                }
            }
        }else if(type == 4){
            //选择家长
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
                ListBinder binder = (ListBinder) bundle.getBinder("binder_data");
                mList = binder.getData();
                seleStr = binder.getSeleStr();
            }
        }else if(type == 5){
            //家委
            mCurrentCheckedPersonList = (List<CommitteeChildBean>) getIntent().getBundleExtra("bundle").getSerializable("house_committee_selected_list");
            isCheckedAllCommittee = getIntent().getBundleExtra("bundle").getBoolean("is_checked_all_committee",false);
            // A whole-school choice overrides any member list. Otherwise the summary is one first
            // name, or the first name plus 等N人; for example, three members led by A give "A等3人".
            if(isCheckedAllCommittee){
                seleStr = "全校家委";
            }else {
                if(StringUtils.isNotNull(mCurrentCheckedPersonList)){
                    if(mCurrentCheckedPersonList.size() > 1){
                        seleStr = mCurrentCheckedPersonList.get(0).getFname()+"等"+mCurrentCheckedPersonList.size()+"人";
                    }else {
                        seleStr = mCurrentCheckedPersonList.get(0).getFname();
                    }
                }
            }
        }else if(type == 6){
            //选择家长
            mStudentContactList = (List<MultiItemEntity>) getIntent().getBundleExtra("bundle").getSerializable("choose_parent_list");
            mCurrentClassBean = (GradeTarget) getIntent().getBundleExtra("bundle").getSerializable("teacher_class_bean");
            mCheckedParentContactBeans = (List<ParentContactBean>) getIntent().getBundleExtra("bundle").getSerializable("PARENT_CONTACT_CHECKED_LIST");
            // The summary is the first contact's name with its description in parentheses. If more
            // than one is checked, 等N人 is added; for example, three contacts led by A with
            // description D give "A(D)等3人".
            if(StringUtils.isNotNull(mCheckedParentContactBeans)){
                if(mCheckedParentContactBeans.size() > 1){
                    seleStr = mCheckedParentContactBeans.get(0).getFname()+ "("+mCheckedParentContactBeans.get(0).getFdescrip()+")" +"等"+mCheckedParentContactBeans.size()+"人";
                }else {
                    seleStr = mCheckedParentContactBeans.get(0).getFname()+"("+mCheckedParentContactBeans.get(0).getFdescrip()+")";
                }
            }
        }

    }

    /**
     * Rebuilds mBulletinBean from mAreaList, designatedAreaUserList and classStudentTeacherList.
     * Area entries supply the group headings text1 to text3; user entries are grouped by state
     * into content1 to content3, with at most three names each. Class entries all join the third
     * group. Every source also adds ButtetinRange rows to one shared rangeList. Runs on entry,
     * after each designated-list change and again in sure().
     */
    private void getRandContent() {
        String text1 ="";
        String text2 ="";
        String text3 ="";
        String content1 ="";
        String content2 ="";
        String content3 ="";
        List<ButtetinRange> rangeList = new ArrayList<>();
        //指定范围
        if(StringUtils.isNotNull(mAreaList)){
            for (int i = 0; i < mAreaList.size(); i++) {
                DesignatedAreaResultBean areaBean = mAreaList.get(i);
                // The heading is picked by the first character of rid, so a later entry with the
                // same leading digit overwrites an earlier heading. Other leading characters set
                // no heading but still add range rows. rid must be non-null.
                if(areaBean.rid.startsWith("1")){
                    text1 = areaBean.tips;
                }else if(areaBean.rid.startsWith("2")){
                    text2 = areaBean.tips;
                }else if(areaBean.rid.startsWith("3")){
                    text3 = areaBean.tips;
                }

                //没有下一级时关联ID为0
                if(StringUtils.isNotNull(areaBean.list)){
                    for (DesignatedAreaBean teaBean : areaBean.list) {
                        ButtetinRange bulletinRange = new ButtetinRange();
                        bulletinRange.setType(teaBean.type);
                        bulletinRange.setRelationid(teaBean.relationid);
                        rangeList.add(bulletinRange);
                    }
                }else {
                    ButtetinRange bulletinRange = new ButtetinRange();
                    bulletinRange.setRelationid("0");
                    bulletinRange.setType(areaBean.rid);
                    rangeList.add(bulletinRange);
                }
            }
        }
        // The counters keep counting past three, so the 等N人 suffix reports the full size of each
        // group rather than the number of names shown.
        int count1 = 0;
        int count2 = 0;
        int count3 = 0;
        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        StringBuilder sb3 = new StringBuilder();
        if(StringUtils.isNotNull(designatedAreaUserList)){
            for (DesignatedAreaUserBean userBean : designatedAreaUserList) {
                ButtetinRange bulletinRange = new ButtetinRange();
                bulletinRange.setType(userBean.type+"");
                bulletinRange.setRelationid(userBean.rid);
                rangeList.add(bulletinRange);
                //每组最多拼接前三个姓名
                if(userBean.state == 0){
                    if(count1 < 3){
                        sb1 = resultSb(sb1,userBean.name,count1);
                        content1 = sb1.toString();
                    }
                    count1++;
                }else if(userBean.state == 1){
                    if(count2 < 3){
                        sb2 = resultSb(sb2,userBean.name,count2);
                        content2 = sb2.toString();
                    }
                    count2++;
                }else if(userBean.state == 2){
                    if(count3 < 3){
                        sb3 = resultSb(sb3,userBean.name,count3);
                        content3 = sb3.toString();
                    }
                    count3++;
                }
            }
        }
        // Class entries share count3 and sb3 with state-2 users, so the third group lists those
        // users first and then the class entries.
        if(StringUtils.isNotNull(classStudentTeacherList)){
            for (ClassStudentTeacherBean studentBean : classStudentTeacherList) {
                ButtetinRange bulletinRange = new ButtetinRange();
                bulletinRange.setType(studentBean.type+"");
                bulletinRange.setRelationid(studentBean.rid);
                rangeList.add(bulletinRange);
                // For example, state-2 users X and Y followed by class entries Z and W give names
                // "X、Y、Z". count3 ends at 4, so content3 becomes "X、Y、Z等4人".
                if(count3 < 3){
                    sb3 = resultSb(sb3,studentBean.name,count3);
                    content3 = sb3.toString();
                }
                count3++;
            }
        }
        // The suffix is added only above three, so exactly three names get none.
        if(count1 > 3){
            content1 = content1 + "等" + count1 + "人";
        }
        if(count2 > 3){
            content2 = content2 + "等" + count2 + "人";
        }
        if(count3 > 3){
            content3 = content3 + "等" + count3 + "人";
        }
        YLWLog.i("返回的具体数据：content1"+content1);
        YLWLog.i("返回的具体数据：content2"+content2);
        YLWLog.i("返回的具体数据：content3"+content3);
        YLWLog.i("返回的具体数据：text1"+text1);
        YLWLog.i("返回的具体数据：text2"+text2);
        YLWLog.i("返回的具体数据：text3"+text3);
        // mBulletinBean is always replaced. With all lists empty it holds empty texts and an empty
        // rangeList.
        mBulletinBean = new BulletinBean();
        mBulletinBean.setText1(text1);
        mBulletinBean.setText2(text2);
        mBulletinBean.setText3(text3);
        mBulletinBean.setContent1(content1);
        mBulletinBean.setContent2(content2);
        mBulletinBean.setContent3(content3);
        mBulletinBean.setRangeList(rangeList);
    }

    /**
     * Appends to the builder it was given and returns that same builder, adding 、 before the name
     * unless index is 0. For example, A at index 0 then B at index 1 give "A、B".
     */
    private StringBuilder resultSb(StringBuilder sb1, String name,int index) {
        if(index == 0){
            sb1.append(name);
        }else {
            sb1.append("、");
            sb1.append(name);
        }
        return sb1;
    }

    /**
     * Parent-flow counterpart of initPubRandParent. Here type 1 is the ListBinder parent list, 2
     * the committee and 3 the student contacts; the publish-range flow uses types 4, 5 and 6 for
     * the same selections.
     */
    private void initRandParent(Bundle bundle) {
        if(type == 1){
            // Bundle.getBinder needs API 18. Below it mList and seleStr stay unset.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
                ListBinder binder = (ListBinder) bundle.getBinder("binder_data");
                mList = binder.getData();
                seleStr = binder.getSeleStr();
            }
        }else if(type == 2){
            //家委
            mCurrentCheckedPersonList = (List<CommitteeChildBean>) getIntent().getBundleExtra("bundle").getSerializable("house_committee_selected_list");
            isCheckedAllCommittee = getIntent().getBundleExtra("bundle").getBoolean("is_checked_all_committee",false);
            if(isCheckedAllCommittee){
                seleStr = "全校家委";
            }else {
                if(StringUtils.isNotNull(mCurrentCheckedPersonList)){
                    if(mCurrentCheckedPersonList.size() > 1){
                        seleStr = mCurrentCheckedPersonList.get(0).getFname()+"等"+mCurrentCheckedPersonList.size()+"人";
                    }else {
                        seleStr = mCurrentCheckedPersonList.get(0).getFname();
                    }
                }
            }



        }else if(type == 3){
            //学生联系人
            mStudentContactList = (List<MultiItemEntity>) getIntent().getBundleExtra("bundle").getSerializable("choose_parent_list");
            mCurrentClassBean = (GradeTarget) getIntent().getBundleExtra("bundle").getSerializable("teacher_class_bean");
            mCheckedParentContactBeans = (List<ParentContactBean>) getIntent().getBundleExtra("bundle").getSerializable("PARENT_CONTACT_CHECKED_LIST");
            if(StringUtils.isNotNull(mCheckedParentContactBeans)){
                if(mCheckedParentContactBeans.size() > 1){
                    seleStr = mCheckedParentContactBeans.get(0).getFname()+ "("+mCheckedParentContactBeans.get(0).getFdescrip()+")" +"等"+mCheckedParentContactBeans.size()+"人";
                }else {
                    seleStr = mCheckedParentContactBeans.get(0).getFname()+"("+mCheckedParentContactBeans.get(0).getFdescrip()+")";
                }
            }
        }
    }

    private void initAdapter() {
        // The adapter starts with no rows; they arrive in randTypeListCallBack. Taps on row
        // children reach onItemChildClick through the listener set below.
        mAdapter = new SelectorRandAdapter(null);
        mRvRand.setLayoutManager(new LinearLayoutManager(this));
        mRvRand.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Creates the header for this activity and picks its title from randType. randType 0 and 3
     * share one title and 1 and 4 share another; other values set no title.
     */
    private void initTitleView() {
        WelveniaHeadLayout headLayout = new WelveniaHeadLayout(this);
        if(randType == 0){
            headLayout.setTitle("选择家长");
        }else if(randType == 1){
            headLayout.setTitle("发布范围");
        }else if(randType == 2){
            headLayout.setTitle("选择乘车名单");
        }else if(randType == 3){
            headLayout.setTitle("选择家长");
        }else if(randType == 4){
            headLayout.setTitle("发布范围");
        }
    }


    //可选范围列表回调
    @Override
    public void randTypeListCallBack(List<RandTypeBean> list) {
        // Marks the row whose type equals the restored type and gives it the restored summary;
        // with type 0 no row matches. The area detail reaches the adapter only for type 2 with a
        // built mBulletinBean, which initPubRandParent creates only in the publish flow.
        hideLoading();
        for (RandTypeBean bean : list) {
            if(bean.getType() == type){
                bean.setCheck(true);
                bean.setResult(seleStr);
            }
        }
        if(type == 2 && mBulletinBean != null){
            mAdapter.setBulletinBean(mBulletinBean);
        }
        mAdapter.setNewData(list);

    }

    @Override
    public void randTypeListCallBackFail(int code, String msg) {
        // Only hides the loading view and shows the message; no rows are set, so the list stays
        // empty.
        hideLoading();
        MyApp.getInstance().ShowToast("网络请求错误："+msg);
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureEvent messageEvent) {
        mTagFrom = messageEvent.getTagFrom();
        if(mTagFrom == 4){
            mReceiverSeleUserList = messageEvent.getUserList();
            mReceiverList = messageEvent.getList();
            btnSure.setEnabled(true);
        }
        type = 3;
        setUpSeleData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Two child views react. The detail area opens CheckedClassStudentAty with the designated
        // lists; the row card opens the chooser for that row's type and passes along the current
        // selection for that type.
        switch (view.getId()){
            case R.id.ll_detail_content:
                // Opens only when at least one person list has content. The request code 100
                // equals REQUST_CODE, so an OK result from this screen also goes through
                // onActivityResult.
                if(StringUtils.isNotNull(designatedAreaUserList) || StringUtils.isNotNull(classStudentTeacherList)){
                    //展示所有对象
                    CheckedClassStudentAty.startCheckedClassStudentAty(this,100,2,designatedAreaUserList,classStudentTeacherList,mAreaList);
                }
                break;
            case R.id.cv_item_rand:
                mRandTypeBean = mAdapter.getItem(position);
                Bundle bundle = new Bundle();
                YLWLog.i("TYPE mRandTypeBean 的值："+mRandTypeBean.getType());
                // type travels to the chooser and is expected back in the result extras, where
                // onActivityResult reads it to pick the branch that handles the data.
                bundle.putInt("type",mRandTypeBean.getType());
                if(randType == 0){
                    //选择家长
                    if(mRandTypeBean.getType() == 1){
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
                            // The binder carries the list rebuilt by copy() rather than mList
                            // itself. A list that StringUtils.isNotNull rejects is passed as it
                            // is.
                            bundle.putBinder("binder_data",new ListBinder(seleStr, StringUtils.isNotNull(mList) ? copy(mList):mList));
                        }
                        //选择家长
                        NewIntentUtil.haveResultNewActivity(SelectorRandAty.this,ChooseParentAty.class,REQUST_CODE,bundle);
                    }else if(mRandTypeBean.getType() == 2){
                        //家委
                        bundle.putSerializable("house_committee_selected_list", (Serializable)mCurrentCheckedPersonList);
                        bundle.putBoolean("is_checked_all_committee",isCheckedAllCommittee);
                        NewIntentUtil.haveResultNewActivity(SelectorRandAty.this, HouseCommitteeSelectorAty.class,REQUST_CODE,bundle);
                    }else if(mRandTypeBean.getType() == 3){
                        //选择学生联系人
                        bundle.putInt("choose_model", mChooseModel);
                        // The mode, the full contact list, the checked contacts and the class are
                        // all sent, the same four values this screen later reads back from the
                        // result.
                        bundle.putSerializable("choose_parent_list", (Serializable) mStudentContactList);
                        bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans);
                        bundle.putSerializable("teacher_class_bean", mCurrentClassBean);
                        NewIntentUtil.haveResultNewActivity(SelectorRandAty.this, ChoosePatriarchActivtiy.class,REQUST_CODE,bundle);
                    }
                }else if(randType == 1 || randType == 2 || randType == 3 || randType == 4){
                    //发布范围
                    if(mRandTypeBean.getType() == 1){
                        //全校
                        mRandTypeBean.setCheck(!mRandTypeBean.isCheck());
                        type = mRandTypeBean.getType();
                        btnSure.setEnabled(true);
                        mAdapter.setBulletinBean(null);
                        mAdapter.notifyDataSetChanged();
                    }else if(mRandTypeBean.getType() == 2){
                        //指定范围
                        ChooseDesignatedAreaAty.startChooseDesignatedAreaAty(this,mAreaList,100,2,designatedAreaUserList,classStudentTeacherList,intoType);
                    }else if(mRandTypeBean.getType() == 3){
                        //选择接收人
                        EventBus.getDefault().postSticky(new PeopleSureStickyEvent(mReceiverList,mReceiverSeleUserList,4,2));
                        Intent intent = new Intent();
                        intent.setClass(this, SelectPeopleAty.class);
                        startActivity(intent);
                    }else if(mRandTypeBean.getType() == 4){
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
                            // Same binder hand-off as the parent flow, but triggered by the
                            // publish-range type 4 row.
                            bundle.putBinder("binder_data", new ListBinder(seleStr, StringUtils.isNotNull(mList) ? copy(mList):mList));
                        }
                        //选择家长
                        NewIntentUtil.haveResultNewActivity(SelectorRandAty.this,ChooseParentAty.class,REQUST_CODE,bundle);
                    }else if(mRandTypeBean.getType() == 5){
                        //家委
                        bundle.putSerializable("house_committee_selected_list", (Serializable)mCurrentCheckedPersonList);
                        bundle.putBoolean("is_checked_all_committee",isCheckedAllCommittee);
                        NewIntentUtil.haveResultNewActivity(SelectorRandAty.this, HouseCommitteeSelectorAty.class,REQUST_CODE,bundle);
                    }else if(mRandTypeBean.getType() == 6){
                        //选择学生联系人
                        bundle.putInt("choose_model", mChooseModel);
                        bundle.putSerializable("choose_parent_list", (Serializable) mStudentContactList);
                        bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans);
                        bundle.putSerializable("teacher_class_bean", mCurrentClassBean);
                        NewIntentUtil.haveResultNewActivity(SelectorRandAty.this, ChoosePatriarchActivtiy.class,REQUST_CODE,bundle);
                    }
                }
                break;
        }

    }

    //复制列表：去掉二级数据，再把展开的一级下的子项补回
    private List<MultiItemEntity> copy(List<MultiItemEntity> list) {
        // For example, [A, a1, a2, B], with A expandable and B not, first becomes [A, B] after the
        // removal pass. It ends as [A, A's getChilds(), B], and B's children are not restored.
        List res = CloneObjectUtil.cloneList(list);
        Iterator iteratorList = res.iterator();
        while (iteratorList.hasNext()) {
            if(((MultiItemEntity) iteratorList.next()) instanceof TextLevelTwoBean) {
                iteratorList.remove();
            }
        }
        List<MultiItemEntity> list1 = new ArrayList<>();
        Iterator iteratorList1 = res.iterator();
        while (iteratorList1.hasNext()) {
            // Every entry left after the removal pass must be a TextLevelOneBean, or this cast
            // throws ClassCastException.
            TextLevelOneBean root = (TextLevelOneBean) iteratorList1.next();
            list1.add(root);
            if (root.isExpandable()) {
                list1.addAll(root.getChilds());
            }
        }
        return list1;
    }

    /**
     * Builds the result for the current type and finishes. The parent flow returns raw selections;
     * the publish flow also returns "data", a Gson JSON of a BulletinBean whose rangeList says
     * whom the choice covers. Every returning branch puts "type". type 0, and any branch whose
     * guard fails, returns nothing and leaves the screen open.
     */
    @OnClick({R.id.btn_sure})
    public void sure(View view){
        Bundle bundle = new Bundle();
        if(randType == 0){
            if(type == 0){
            }else if(type == 1){
                // Below API 18 no binder can be put, so nothing is returned and the screen stays
                // open.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
                    YLWLog.i("返回选择SelectorRandAty回传："+seleStr);
                    bundle.putBinder("binder_data", new ListBinder(seleStr, mList));
                    bundle.putInt("type",type);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }else if(type == 2){
                //家委
                Intent intent = new Intent();
                // These keys match those initRandParent reads for the committee choice.
                intent.putExtra("house_committee_selected_list", (Serializable)mCurrentCheckedPersonList);
                intent.putExtra("type",2);
                intent.putExtra("is_checked_all_committee",isCheckedAllCommittee);
                setResult(RESULT_OK,intent);
                finish();
            }else if(type == 3){
                //学生联系人
                Intent intent = new Intent();
                intent.putExtra("PARENT_CONTACT_CHECKED_LIST", (Serializable)mCheckedParentContactBeans);
                intent.putExtra("choose_parent_list", (Serializable)mStudentContactList);
                intent.putExtra("teacher_class_bean", mCurrentClassBean);
                // The parent flow returns the contact lists without a JSON "data" extra, under the
                // keys initRandParent reads for type 3.
                intent.putExtra("type",3);
                setResult(RESULT_OK,intent);
                finish();
            }
        }else if(randType == 1 || randType == 2 || randType == 3 || randType == 4){
            //发布范围
            if(type == 1){
                // Whole school is sent as a single range row with type "0" and relationid "0".
                Intent intent = new Intent();
                BulletinBean bulletinBean = new BulletinBean();
                List<ButtetinRange> rangeList = new ArrayList<>();
                ButtetinRange mButtetinRange = new ButtetinRange();
                mButtetinRange.setRelationid("0");
                mButtetinRange.setType("0");
                rangeList.add(mButtetinRange);
                bulletinBean.setRangeList(rangeList);
                intent.putExtra("data",new Gson().toJson(bulletinBean));
                intent.putExtra("type",1);
                setResult(RESULT_OK,intent);
                finish();
            }else if(type == 2){
                // Recomputed here so the JSON uses the lists as they stand at confirm time,
                // including changes made through DesignatedAreaResultEvent.
                getRandContent();
                Intent intent = new Intent();
                intent.putExtra("data",new Gson().toJson(mBulletinBean));
                intent.putExtra("type",2);
                // The raw lists go back under the keys initPubRandParent reads for type 2.
                intent.putExtra("designated_area_data", (Serializable) mAreaList);
                intent.putExtra("DesignatedAreaUserBean", (Serializable) designatedAreaUserList);
                intent.putExtra("ClassStudentTeacherBean", (Serializable) classStudentTeacherList);
                setResult(RESULT_OK,intent);
                finish();
            }else if(type == 3){
                Intent intent = new Intent();
                //将接收人回传过去
                intent.putExtra("range_student_list", (Serializable)  mReceiverSeleUserList);
                intent.putExtra("type",3);
                BulletinBean bulletinBean = new BulletinBean();
                List<ButtetinRange> rangeList = new ArrayList<>();
                // Each receiver becomes one range row of type "30001" keyed by user id.
                // mReceiverSeleUserList must be non-null here, or the loop throws.
                for (ReportUserBean bean : mReceiverSeleUserList) {
                    ButtetinRange mButtetinRange = new ButtetinRange();
                    mButtetinRange.setRelationid(bean.getUserid());
                    mButtetinRange.setType("30001");
                    rangeList.add(mButtetinRange);
                }
                bulletinBean.setRangeList(rangeList);
                intent.putExtra("data",new Gson().toJson(bulletinBean));
                setResult(RESULT_OK,intent);
                finish();
            }else if(type == 4){
                List<ButtetinRange> rangeList = new ArrayList<>();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
                    YLWLog.i("返回选择SelectorRandAty回传："+seleStr);
                    bundle.putBinder("binder_data", new ListBinder(seleStr, mList));
                    bundle.putInt("type",type);
                    // Only level-one entries are scanned; their children are reached through
                    // getChilds(). A level-one entry counts when its check state is 1 or 2, and a
                    // child only when its state is 2 and both rid and id are non-empty.
                    for (MultiItemEntity item : mList) {
                        if(item instanceof TextLevelOneBean){
                            //这里只需要一级数据，然后根据一级里的子集二级去找有选中的
                            TextLevelOneBean levelOneItem = (TextLevelOneBean) item;
                            if(levelOneItem.getCheckState() == 2 || levelOneItem.getCheckState() == 1){
                                // A counting level-one entry with rid "4" adds one row with
                                // relationid "0" and ends the scan. Later level-one entries add
                                // nothing, while rows already collected are kept.
                                if(!levelOneItem.getRid().equals("4")){
                                    //第二层选中
                                    for (TextLevelTwoBean levelTwoItem : levelOneItem.getChilds()) {
                                        if(levelTwoItem.getCheckState() == 2 && !TextUtils.isEmpty(levelOneItem.getRid())
                                                && !TextUtils.isEmpty(levelTwoItem.getId())){
                                            ButtetinRange mButtetinRange = new ButtetinRange();
                                            mButtetinRange.setType(levelOneItem.getRid());//一级
                                            // showType 0 sends the child id as it is, and showType
                                            // 2 prefixes it with "403,". Any other showType adds a
                                            // row whose relationid is unset. For example, rid "2",
                                            // id "17" and showType 2 give type "2" with relationid
                                            // "403,17".
                                            if(levelTwoItem.getShowType() == 0){
                                                mButtetinRange.setRelationid(levelTwoItem.getId());//二级
                                            }else if(levelTwoItem.getShowType() == 2){
                                                mButtetinRange.setRelationid("403,"+levelTwoItem.getId());//二级
                                            }
                                            rangeList.add(mButtetinRange);
                                        }
                                    }

                                }else {
                                    ButtetinRange mButtetinRange = new ButtetinRange();
                                    mButtetinRange.setType(levelOneItem.getRid());//一级
                                    mButtetinRange.setRelationid("0");
                                    rangeList.add(mButtetinRange);
                                    break;
                                }
                            }
                        }
                    }
                    BulletinBean mBulletinBean = new BulletinBean();
                    mBulletinBean.setRangeList(rangeList);
                    Intent intent = new Intent();
                    String bulletin_json = new Gson().toJson(mBulletinBean);
                    YLWLog.i("YYYY传过去的数据："+bulletin_json);
                    // Unlike the other publish branches, data and type go into the bundle that
                    // also holds the binder, and that bundle is then copied into the intent.
                    bundle.putString("data",bulletin_json);
                    bundle.putInt("type",4);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }else if(type == 5){
                //家委
                List<ButtetinRange> rangeList = new ArrayList<>();
                // A whole-committee choice becomes a single row with type "5" and relationid "0".
                // Otherwise each CommitteeChildBean becomes type "50001" with its fid and pid.
                if(isCheckedAllCommittee){
                    ButtetinRange mButtetinRange = new ButtetinRange();
                    mButtetinRange.setType("5");
                    mButtetinRange.setRelationid("0");
                    rangeList.add(mButtetinRange);
                }else {
                    // mCurrentCheckedPersonList must be non-null when not all are checked, or this
                    // loop throws.
                    for (MultiItemEntity itemEntity : mCurrentCheckedPersonList) {
                        if(itemEntity instanceof CommitteeChildBean){
                            CommitteeChildBean currentCommitteeBean = ((CommitteeChildBean)itemEntity);
                            ButtetinRange mButtetinRange = new ButtetinRange();
                            mButtetinRange.setType("50001");
                            mButtetinRange.setRelationid(currentCommitteeBean.getFid());
                            mButtetinRange.setPid(currentCommitteeBean.getPid());
                            rangeList.add(mButtetinRange);
                        }
                    }

                }

                BulletinBean mbulletinBean = new BulletinBean();
                mbulletinBean.setRangeList(rangeList);
                Intent intent = new Intent();
                intent.putExtra("data",new Gson().toJson(mbulletinBean));
                intent.putExtra("house_committee_selected_list", (Serializable)mCurrentCheckedPersonList);
                intent.putExtra("type",5);
                intent.putExtra("is_checked_all_committee",isCheckedAllCommittee);
                setResult(RESULT_OK,intent);
                finish();
            }else if(type == 6){
                //选择家长
                List<ButtetinRange> rangeList = new ArrayList<>();
                // A result is returned only when StringUtils.isNotNull accepts the contact list;
                // otherwise the screen stays open. Each contact becomes type "40001" with
                // relationid fid, childid sid and pid fpid.
                if(StringUtils.isNotNull(mCheckedParentContactBeans)){
                    for (MultiItemEntity itemEntity : mCheckedParentContactBeans) {
                        if(itemEntity instanceof ParentContactBean){
                            ParentContactBean currentCommitteeBean = ((ParentContactBean)itemEntity);
                            ButtetinRange mButtetinRange = new ButtetinRange();
                            mButtetinRange.setType("40001");
                            mButtetinRange.setRelationid(currentCommitteeBean.getFid());
                            mButtetinRange.setChildid(currentCommitteeBean.getSid());
                            mButtetinRange.setPid(currentCommitteeBean.getFpid());
                            rangeList.add(mButtetinRange);
                        }

                    }
                    Intent intent = new Intent();
                    BulletinBean mbulletinBean = new BulletinBean();
                    mbulletinBean.setRangeList(rangeList);
                    intent.putExtra("PARENT_CONTACT_CHECKED_LIST", (Serializable)mCheckedParentContactBeans);
                    intent.putExtra("choose_parent_list", (Serializable)mStudentContactList);
                    intent.putExtra("teacher_class_bean", mCurrentClassBean);
                    intent.putExtra("type",6);
                    intent.putExtra("data",new Gson().toJson(mbulletinBean));
                    setResult(RESULT_OK,intent);
                    finish();
                }

            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles OK results from every chooser started with REQUST_CODE. The returned "type"
        // replaces the field, confirming is enabled, and each branch stores the selection,
        // rebuilds seleStr and resets the rows. Publish types 1 and 3 store nothing here.
        if(resultCode == RESULT_OK && requestCode == REQUST_CODE){
            // The chooser must return an intent; with null data, getExtras() throws.
            Bundle bundle = data.getExtras();
            type = bundle.getInt("type",0);
            btnSure.setEnabled(true);
            if(randType == 0){
                if(type == 1){
                    setUpParentData(bundle);
                }else if(type == 2){
                    //家委
                    mCurrentCheckedPersonList = (List<CommitteeChildBean>) data.getSerializableExtra("house_committee_selected_list");
                    isCheckedAllCommittee = data.getBooleanExtra("is_checked_all_committee",false);
                    YLWLog.i("返回数据是否是全校家长："+ isCheckedAllCommittee);
                    YLWLog.i("返回数据："+new Gson().toJson( mCurrentCheckedPersonList));
                    if(isCheckedAllCommittee){
                        seleStr = "全校家委";
                    }else {
                        if(StringUtils.isNotNull(mCurrentCheckedPersonList)){
                            if(mCurrentCheckedPersonList.size() > 1){
                                // Here the summary adds the first member's getPname() in
                                // parentheses; for example, two members led by A with pname B give
                                // "A(B)等2人". The entry summary shows only the first name.
                                seleStr = mCurrentCheckedPersonList.get(0).getFname()+"("+mCurrentCheckedPersonList.get(0).getPname()+")"+"等"+mCurrentCheckedPersonList.size()+"人";
                            }else {
                                seleStr = mCurrentCheckedPersonList.get(0).getFname()+"("+mCurrentCheckedPersonList.get(0).getPname()+")";
                            }
                        }
                    }
                    // In the parent flow every row ends unchecked, and only the matching row keeps
                    // a summary.
                    for (RandTypeBean bean : mAdapter.getData()) {
                        bean.setCheck(false);
                        if(type == bean.getType()){
                            bean.setResult(seleStr);
                        }else {
                            bean.setResult("");
                        }
                    }
                    mAdapter.setBulletinBean(null);
                    mAdapter.notifyDataSetChanged();
                }else if(type == 3){
                    //学生联系人
                    mStudentContactList = (List<MultiItemEntity>) data.getSerializableExtra("choose_parent_list");
                    mCurrentClassBean = (GradeTarget) data.getSerializableExtra("teacher_class_bean");
                    mCheckedParentContactBeans = (List<ParentContactBean>) data.getSerializableExtra("PARENT_CONTACT_CHECKED_LIST");
                    if(StringUtils.isNotNull(mCheckedParentContactBeans)){
                        if(mCheckedParentContactBeans.size() > 1){
                            seleStr = mCheckedParentContactBeans.get(0).getFname()+ "("+mCheckedParentContactBeans.get(0).getFdescrip()+")" +"等"+mCheckedParentContactBeans.size()+"人";
                        }else {
                            seleStr = mCheckedParentContactBeans.get(0).getFname()+"("+mCheckedParentContactBeans.get(0).getFdescrip()+")";
                        }
                    }
                    for (RandTypeBean bean : mAdapter.getData()) {
                        bean.setCheck(false);
                        if(type == bean.getType()){
                            bean.setResult(seleStr);
                        }else {
                            bean.setResult("");
                        }
                    }
                    mAdapter.setBulletinBean(null);
                    mAdapter.notifyDataSetChanged();

                }
            }else if(randType == 1 || randType == 2 || randType == 3 || randType == 4){
                //发布范围
                if(type == 1){

                }else if(type == 2){
                    //指定范围
                    mAreaList = (List<DesignatedAreaResultBean>) data.getSerializableExtra("designated_area_data");
                    designatedAreaUserList = (List<DesignatedAreaUserBean>) data.getSerializableExtra("DesignatedAreaUserBean");
                    classStudentTeacherList = (List<ClassStudentTeacherBean>) data.getSerializableExtra("ClassStudentTeacherBean");
                    // Rebuilds the area detail and shows it under the rows.
                    dealTeachersAndStudents();
                }else if(type == 3){
                    //选择接收人

                }else if(type == 4){
                    setUpParentData(bundle);
                }else if(type == 5){
                    //家委
                    mCurrentCheckedPersonList = (List<CommitteeChildBean>) data.getSerializableExtra("house_committee_selected_list");
                    isCheckedAllCommittee = data.getBooleanExtra("is_checked_all_committee",false);
                    if(isCheckedAllCommittee){
                        seleStr = "全校家委";
                    }else {
                        if(StringUtils.isNotNull(mCurrentCheckedPersonList)){
                            if(mCurrentCheckedPersonList.size() > 1){
                                seleStr = mCurrentCheckedPersonList.get(0).getFname()+"("+mCurrentCheckedPersonList.get(0).getPname()+")"+"等"+mCurrentCheckedPersonList.size()+"人";
                            }else {
                                seleStr = mCurrentCheckedPersonList.get(0).getFname()+"("+mCurrentCheckedPersonList.get(0).getPname()+")";
                            }
                        }
                    }
                    // In the publish flow the matching row is checked again after the reset, and
                    // the other rows lose their summaries.
                    for (RandTypeBean bean : mAdapter.getData()) {
                        bean.setCheck(false);
                        if(type == bean.getType()){
                            bean.setCheck(true);
                            bean.setResult(seleStr);
                        }else {
                            bean.setResult("");
                        }
                    }
                    mAdapter.setBulletinBean(null);
                    mAdapter.notifyDataSetChanged();
                }else if(type == 6){
                    //选择家长
                    mStudentContactList = (List<MultiItemEntity>) data.getSerializableExtra("choose_parent_list");
                    mCurrentClassBean = (GradeTarget) data.getSerializableExtra("teacher_class_bean");
                    mCheckedParentContactBeans = (List<ParentContactBean>) data.getSerializableExtra("PARENT_CONTACT_CHECKED_LIST");
                    // The contact summary follows the same name(description) rule as on entry.
                    if(StringUtils.isNotNull(mCheckedParentContactBeans)){
                        if(mCheckedParentContactBeans.size() > 1){
                            seleStr = mCheckedParentContactBeans.get(0).getFname()+ "("+mCheckedParentContactBeans.get(0).getFdescrip()+")" +"等"+mCheckedParentContactBeans.size()+"人";
                        }else {
                            seleStr = mCheckedParentContactBeans.get(0).getFname()+"("+mCheckedParentContactBeans.get(0).getFdescrip()+")";
                        }
                    }else {
                        // An empty return clears the summary and disables confirming, since sure()
                        // returns nothing for type 6 without contacts.
                        seleStr = "";
                        btnSure.setEnabled(false);
                    }
                    for (RandTypeBean bean : mAdapter.getData()) {
                        bean.setCheck(false);
                        if(type == bean.getType()){
                            bean.setResult(seleStr);
                            bean.setCheck(true);
                        }else {
                            bean.setResult("");
                        }
                    }
                    mAdapter.setBulletinBean(null);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    //指定范围数据变更后发来的事件
    @Subscribe
    public void deleteDesignatedDataEvent(DesignatedAreaResultEvent event){
        // Takes all three lists from the event, replacing the current ones even when they are
        // null, then redraws as after a designated-area result. No thread mode is given, so
        // EventBus calls this on the posting thread.
        if(event != null){
            mAreaList = event.mAreaList;
            designatedAreaUserList = event.designatedAreaUserList;
            classStudentTeacherList = event.classStudentTeacherList;
            dealTeachersAndStudents();
        }
    }

    /**
     * Rebuilds mBulletinBean and hands it to the adapter. All rows are unchecked, and rows other
     * than the current type lose their summary while the current row keeps its text.
     */
    private void dealTeachersAndStudents() {
        YLWLog.i("返回的数据mAreaList："+new Gson().toJson(mAreaList));
        YLWLog.i("返回的数据designatedAreaUserList："+new Gson().toJson(designatedAreaUserList));
        YLWLog.i("返回的数据classStudentTeacherList："+new Gson().toJson(classStudentTeacherList));
        //指定范围
        getRandContent();
        for (RandTypeBean bean : mAdapter.getData()) {
            bean.setCheck(false);
            if(type != bean.getType()){
                bean.setResult("");
            }
        }
        mAdapter.setBulletinBean(mBulletinBean);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the parent list and summary back from the binder (API 18 and up). It then makes the
     * row matching type the only checked one with a summary and hides the area detail. Used by
     * parent-flow type 1 and publish type 4.
     */
    private void setUpParentData(Bundle bundle) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
            ListBinder binder = (ListBinder) bundle.getBinder("binder_data");
            mList = binder.getData();
            seleStr = binder.getSeleStr();
            YLWLog.i("返回选择SelectorRandAty："+seleStr);
        }
        for (RandTypeBean bean : mAdapter.getData()) {
            bean.setCheck(false);
            if(type == bean.getType()){
                bean.setResult(seleStr);
                bean.setCheck(true);
            }else {
                bean.setResult("");
            }
        }
        mAdapter.setBulletinBean(null);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the receiver summary with the same three-name rule as on entry, then unchecks every
     * row and writes the summary to the row of the current type. Other rows keep their earlier
     * text. Nothing changes when StringUtils.isNotNull rejects the receiver list.
     */
    private void setUpSeleData() {
        if(StringUtils.isNotNull(mReceiverSeleUserList)){
            if(mReceiverSeleUserList.size() == 1){
                seleStr = mReceiverSeleUserList.get(0).getRealname();
            }else if(mReceiverSeleUserList.size() == 2){
                seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname();
            }else if(mReceiverSeleUserList.size() == 3){
                seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname() + "、" + mReceiverSeleUserList.get(2).getRealname();
            }else {
                seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname() + "、" + mReceiverSeleUserList.get(2).getRealname() + "等"+mReceiverSeleUserList.size()+"人";
            }
            for (RandTypeBean bean : mAdapter.getData()) {
                bean.setCheck(false);
                if(bean.getType() == type && !TextUtils.isEmpty(seleStr)){
                    bean.setResult(seleStr);
                }
            }
            mAdapter.setBulletinBean(null);
            mAdapter.notifyDataSetChanged();
        }

    }
}
