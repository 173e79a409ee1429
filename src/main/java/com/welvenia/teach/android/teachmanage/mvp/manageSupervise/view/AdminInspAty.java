/*
 * Drives an administrative inspection form. On start it asks the presenter for the note taker;
 * that callback asks for the inspection targets, which are grouped by their getS() value into
 * mTargetMap, with the first-seen key order kept in mKeyList, and shown in infoList through
 * TeachTargetParentAdp. The user picks a leader, accompanying people and a note taker on other
 * screens, each started with request code 1. onActivityResult tells their replies apart by result
 * code and stores them in fields. Tapping a target opens TeachExamineAty with those fields, but
 * only after a leader has been chosen.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelPartolSendManAty;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelectAccomAty;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelectLeaderAty;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.HisTorySelectAccomAty;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.SelectedAccomAty;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.TeachExamineAty;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter.TeachTargetParentAdp;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityDataBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TfUsers;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IAdminInspContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter.AdminInspPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdminInspAty extends BaseActivity<IAdminInspContract.Presenter> implements IAdminInspContract.View,
        View.OnClickListener {

    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_identity_hint)
    TextView tvIdentityHint;
    @BindView(R.id.img_identity)
    ImageView imgIdentity;
    @BindView(R.id.tvIdentity)
    TextView tvIdentity;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.tv_people_hint)
    TextView tvPeopleHint;
    @BindView(R.id.img_people)
    ImageView imgPeople;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.rl_people)
    RelativeLayout rlPeople;
    @BindView(R.id.tv_note_hint)
    TextView tvNoteHint;
    @BindView(R.id.img_note)
    ImageView imgNote;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.rl_note)
    RelativeLayout rlNote;
    @BindView(R.id.info_list)
    ListView infoList;
    @BindView(R.id.imgFab)
    ImageView imgFab;
    /**
     * Created in initAdapter; it holds the same mTargetMap instance and is refreshed with setData
     * whenever the map changes.
     */
    private TeachTargetParentAdp mParentAdp;
    /**
     * Copied into every TargetMode. getNoteTakerCallBack, getIdentityCallBack and the note-taker
     * result all write it, so whichever runs last wins; upDataRpid pushes a new value into targets
     * already loaded.
     */
    private String mRpid = "";
    /**
     * Targets grouped by getS(). The adapter was given this very instance, so the map is cleared
     * and refilled in place rather than replaced.
     */
    private HashMap<String, ArrayList<TargetMode>> mTargetMap = new HashMap<>();
    /**
     * Sent as "type" to the leader and people selection screens.
     */
    private int mType = 3;
    private IdentityDataBean mIdentityDataBean;
    /**
     * Null until a leader comes back with result code 122; the people picker and target taps
     * refuse to go on while it is null.
     */
    private Person mSelLeader;
    /**
     * People from the last selection result, passed back to the picker when it is reopened.
     */
    private ArrayList<Person> jumpSededPersons = new ArrayList<>();
    private ArrayList<Person> dbSededPersons = new ArrayList<>();
    /**
     * Ids from the last selection result. This can become null if a result lacks "selPersonsSid",
     * which is why onClick checks for null.
     */
    private ArrayList<String> selPersonsSid = new ArrayList<>();
    /**
     * Group keys in the order they were first met in the target data, given to the adapter
     * alongside the map.
     */
    private ArrayList<String> mKeyList = new ArrayList<>();
    private String mStype = "1004"; //行政巡查的type为1004
    private String mRid = "0";
    /**
     * Rebuilt on each people selection, with tuid taken from sid and tpostid from pid, and sent
     * with every target tap.
     */
    private ArrayList<TfUsers> mTfusers = new ArrayList<>();
    /**
     * Leader sid, pid and department id, filled from the leader result; luser stays "0" until
     * then.
     */
    private String mLuser = "0";
    private String mLpid = "";
    private String mLdepartid = "";


    /**
     * Opens this screen through NewIntentUtil.haveResultNewActivity with request code 1 and an
     * empty bundle.
     */
    public static void startAty(Context context) {
        NewIntentUtil.haveResultNewActivity(context, AdminInspAty.class, 1, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_admin_insp;
    }

    @Override
    protected IAdminInspContract.Presenter setPresenter() {
        return new AdminInspPresenter();
    }

    /**
     * The adapter must be attached before getData, because the data callbacks call setKeyList and
     * setData on mParentAdp.
     */
    @Override
    protected void initView() {
        super.initView();
        initAdapter();
        initEvent();
        getData();
    }

    private void initEvent() {
        rlIdentity.setOnClickListener(this);
        rlPeople.setOnClickListener(this);
        rlNote.setOnClickListener(this);
        imgLeft.setOnClickListener(this);
        imgRight.setOnClickListener(this);
    }

    /**
     * Starts the load chain: getNoteTakerCallBack calls getRecordTargetNew(true), and that
     * callback fills the list.
     */
    private void getData() {
        mPresenter.getNoteTaker(true);
    }


    private void initAdapter() {
        // For a tapped target, mode type 1 only gets a no-permission toast. Any other type needs
        // mSelLeader and then opens TeachExamineAty with the target and the current stype, rid,
        // selected users and leader fields.
        mParentAdp = new TeachTargetParentAdp(this, mTargetMap, new TeachTargetParentAdp.TeachTargetChildClick() {
            @Override
            public void onClick(int position, TargetMode mode) {
                if (mode.getType() == 1) {
                    MyApp.getInstance().ShowToast("你没有获得权限");
                } else {
                    if (mSelLeader == null) {
                        MyApp.getInstance().ShowToast("请先选择主导人");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("targetMode", mode);
                    bundle.putString("stype", mStype);
                    bundle.putString("rid", mRid);
                    bundle.putSerializable("tfusers", mTfusers);
                    bundle.putString("luser", mLuser);
                    bundle.putString("lpid", mLpid);
                    bundle.putString("ldepartid", mLdepartid);
                    NewIntentUtil.haveResultNewActivity(AdminInspAty.this, TeachExamineAty.class, 1, bundle);
                }
            }
        });
        infoList.setAdapter(mParentAdp);
    }

    /**
     * Handles taps from the listeners set in initEvent and from the binder's listener on the root
     * view, whose id matches no case.
     */
    @OnClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left: //返回
                finish();
                break;
            case R.id.img_right: //右边
                break;
            case R.id.rl_identity: //主导身份
                Bundle bundle = new Bundle();
                bundle.putInt("type", mType);
                if (mSelLeader != null) {
                    bundle.putSerializable("selLeader", mSelLeader);
                }
                NewIntentUtil.haveResultNewActivity(this, SelectLeaderAty.class, 1, bundle);
                break;
            case R.id.rl_people: //人员选择
                // The leader's sid is needed by the SelectAccomAty route below, so all routes wait
                // for a leader.
                if (mSelLeader == null) {
                    MyApp.getInstance().ShowToast("请先选择主导人");
                    return;
                }
                // Three routes. If ids from an earlier selection exist, SelectedAccomAty opens
                // with jumpType 2. Otherwise, if dbSededPersons holds people,
                // HisTorySelectAccomAty opens. Otherwise SelectAccomAty opens with the leader's
                // sid.
                if (null != selPersonsSid && selPersonsSid.size() > 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type", mType);
                    bundle1.putSerializable("selPersons", jumpSededPersons);
                    bundle1.putInt("jumpType", 2);
                    NewIntentUtil.haveResultNewActivity(this, SelectedAccomAty.class, 1, bundle1);
                } else if (!ToolsUtil.isListNull(dbSededPersons)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("type", mType);
                    bundle2.putSerializable("selPersons", jumpSededPersons);
                    bundle2.putSerializable("selPersonsSid", selPersonsSid);
                    NewIntentUtil.haveResultNewActivity(this, HisTorySelectAccomAty.class, 1, bundle2);
                } else {
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("type", mType);
                    bundle3.putSerializable("selPersons", jumpSededPersons);
                    bundle3.putSerializable("selPersonsSid", selPersonsSid);
                    bundle3.putString("leaderSid", mSelLeader.getSid());
                    NewIntentUtil.haveResultNewActivity(this, SelectAccomAty.class, 1, bundle3);
                }
                break;
            case R.id.rl_note: //巡查记录人
                Bundle bundle4 = new Bundle();
                // Type 1 is passed to SelPartolSendManAty; its reply carries "selSendMan".
                bundle4.putInt("type", 1);
                NewIntentUtil.haveResultNewActivity(this, SelPartolSendManAty.class, 1, bundle4);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every screen here is started with request code 1, so replies are told apart by result
        // code alone: 107 or 108 for people, 122 for the leader, 129 for the note taker.
        if (resultCode == 107 || resultCode == 108) {  //人员选择返回
            jumpSededPersons = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            selPersonsSid = (ArrayList<String>) data.getSerializableExtra("selPersonsSid");
            if (jumpSededPersons != null && jumpSededPersons.size() > 0) {  //当选择的人大于0
                int selCount = jumpSededPersons.size();
                Person person = jumpSededPersons.get(0);
                if (selCount == 1) {
                    tvPeople.setText(person.getSname()); //有且只有一个人,直接设置名字
                } else { //如果大于1个则显示 xxx【等 selCount 人】
                    // For example, three people whose first is named A show as "A等3人".
                    tvPeople.setText(person.getSname() + "等" + selCount + "人");
                }
                // mTfusers is rebuilt from the new selection, so earlier picks never linger. An
                // empty or missing selection clears both the text and mTfusers.
                if (mTfusers.size() != 0) {
                    mTfusers.clear();
                }
                for (int i = 0; i < jumpSededPersons.size(); i++) {
                    Person person1 = jumpSededPersons.get(i);
                    TfUsers tfUsers = new TfUsers();
                    tfUsers.setTuid(person1.getSid());
                    tfUsers.setTpostid(person1.getPid());
                    mTfusers.add(tfUsers);
                }
            } else {
                tvPeople.setText("");
                mTfusers.clear();
            }
        }
        if (resultCode == 122) {
            // A null leader leaves the earlier leader and its fields as they were.
            mSelLeader = (Person) data.getSerializableExtra("selLeader");
            if (mSelLeader != null) {
                // The label shows sname with dname in parentheses; luser, lpid and ldepartid go
                // into the bundle for target taps.
                tvIdentity.setText(mSelLeader.getSname() + "(" + mSelLeader.getDname() + ")");
                mLuser = mSelLeader.getSid();
                mLpid = mSelLeader.getPid();
                mLdepartid = mSelLeader.getDid();
            }
        }
        if (resultCode == 129) { //选择巡查记录人
            Person selSendMan = (Person) data.getSerializableExtra("selSendMan");
            if (null != selSendMan) {
                mRpid = selSendMan.getPid();
                tvNote.setText(selSendMan.getSname() + "(" + selSendMan.getS() + ")");
                // A new note taker changes rpid, so the targets already loaded must be rewritten.
                upDataRpid();
            }
        }
    }

    /**
     * Sets mRpid on every TargetMode in every group, then hands the same map back to the adapter
     * so it redraws.
     */
    private void upDataRpid() {
        Iterator it1 = mTargetMap.entrySet().iterator();
        ArrayList<TargetMode> dbList;
        while (it1.hasNext()) {
            Map.Entry<String, ArrayList<TargetMode>> entry2 = (Map.Entry<String, ArrayList<TargetMode>>) it1.next();
            dbList = entry2.getValue();
            for (TargetMode mode:dbList){
                mode.setRpid(mRpid);
            }
        }
        mParentAdp.setData(mTargetMap);
    }


    /**
     * Uses only the first identity: its pid becomes mRpid and the label shows sname(pname). The
     * targets are reloaded with false whether or not data came back.
     */
    @Override
    public void getIdentityCallBack(List<IdentityDataBean> data) {
        if (null != data && data.size() != 0) {
            mIdentityDataBean = data.get(0);
            mRpid = mIdentityDataBean.getPid();
            tvIdentity.setText(mIdentityDataBean.getSname() + "(" + mIdentityDataBean.getPname() + ")");
        }
        mPresenter.getRecordTargetNew(false);
    }

    /**
     * Rebuilds the grouping from scratch; null or empty data leaves the previous groups on screen.
     * Example: targets whose getS() values are "x", "y", "x" give mKeyList [x, y] and a map of x
     * to 2 targets and y to 1.
     */
    @Override
    public void getRecordTargetNewCallBack(List<TargetMode> data) {
        if (null != data && data.size() != 0) {
            if (mTargetMap != null && mTargetMap.size() > 0) {
                mTargetMap.clear();
            }
            if (mKeyList != null && mKeyList.size() > 0) {
                mKeyList.clear();
            }
            ArrayList<TargetMode> dbList;
            for (TargetMode am : data) {
                if (am.getSname().equals("校园活动")) {
                    am.setSiteId(2);
                }
                // Each target carries the current mRpid, so a later change of note taker needs
                // upDataRpid.
                am.setRpid(mRpid);
                dbList = mTargetMap.get(am.getS());
                if (dbList == null) {
                    mKeyList.add(am.getS());
                    dbList = new ArrayList<>();
                    dbList.add(am);
                } else {
                    dbList.add(am);
                }
                // The put matters only for a new list; for a key already present it stores the
                // same list again.
                mTargetMap.put(am.getS(), dbList);
            }
            mParentAdp.setKeyList(mKeyList);
            mParentAdp.setData(mTargetMap);
        }
    }

    /**
     * Uses only the first person: its pid becomes mRpid and the label shows sname(s). The targets
     * are loaded with true even when no note taker came back.
     */
    @Override
    public void getNoteTakerCallBack(List<Person> data) {
        if (null != data && data.size() != 0) {
            Person person = data.get(0);
            mRpid = person.getPid();
            tvNote.setText(person.getSname() + "(" + person.getS() + ")");
        }
        mPresenter.getRecordTargetNew(true);
    }
}
