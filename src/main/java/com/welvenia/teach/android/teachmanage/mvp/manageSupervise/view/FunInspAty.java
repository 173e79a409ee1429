/*
 * Drives a supervision screen where the user picks a lead person, accompanying staff and a note
 * taker, then opens an examination screen for one entry of a grouped target list. Loading is
 * chained: initView asks the presenter for the note taker, and that callback then requests the
 * target list, which is grouped by TargetMode.getS() into mTargetMap and shown through
 * TeachTargetParentAdp. Each picker is started with request code 1 and reports back through
 * onActivityResult, which tells the pickers apart only by result code. mRpid is shared state that
 * is stamped into the TargetMode entries both when the targets are grouped and when a note taker
 * is picked.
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
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IFunInspContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter.FunInspPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 功能视导
 */

public class FunInspAty extends BaseActivity<IFunInspContract.Presenter> implements IFunInspContract.View,View.OnClickListener {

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
     * Post id written onto each TargetMode as its rpid; it starts empty and is overwritten by the
     * note-taker or identity callback and by a note taker chosen in SelPartolSendManAty.
     */
    private String mRpid = "";

    /**
     * Targets grouped by TargetMode.getS(); mKeyList holds the same keys in first-seen order,
     * because HashMap iteration order is not insertion order, and the two are handed to the
     * adapter together.
     */
    private HashMap<String, ArrayList<TargetMode>> mTargetMap = new HashMap<>();
    private TeachTargetParentAdp mParentAdp;

    /**
     * Passed as "type" to the leader and accompany pickers.
     */
    private int mType = 2;
    /**
     * Accompanying staff from the last 107/108 result, sent back to the pickers so they can show
     * the current choice.
     */
    private ArrayList<Person> jumpSededPersons = new ArrayList<>();     //陪同人员
    private ArrayList<Person> dbSededPersons = new ArrayList<>();     //陪同人员
    /**
     * Sid list from the same result; a non-empty list sends the next tap on rl_people to
     * SelectedAccomAty.
     */
    private ArrayList<String> selPersonsSid = new ArrayList<>();
    private ArrayList<String> mKeyList = new ArrayList<>();

    private String mStype = "1003";
    private String mRid = "0";  //目标id
    /**
     * One TfUsers per accompanying person (sid as tuid, pid as tpostid), forwarded to
     * TeachExamineAty.
     */
    private ArrayList<TfUsers> mTfusers = new ArrayList<>();
    private IdentityDataBean mIdentityDataBean;
    /**
     * Lead person; null until a 122 result, and both a target click and the accompany row refuse
     * to go on while it is null.
     */
    private Person mSelLeader;
    /**
     * Leader sid, pid and did copied from mSelLeader; they keep these defaults until a leader is
     * chosen.
     */
    private String mLuser = "0";
    private String mLpid = "";
    private String mLdepartid = "";

    /**
     * Opens with request code 1 and an empty bundle, so the caller can receive a result from this
     * screen.
     */
    public static void startAty(Context context) {
        NewIntentUtil.haveResultNewActivity(context, FunInspAty.class, 1, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_fun_insp;
    }

    @Override
    protected IFunInspContract.Presenter setPresenter() {
        return new FunInspPresenter();
    }

    /**
     * Order matters: the adapter must be attached before getData, because the load callbacks call
     * mParentAdp.setData.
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

    private void getData() {
        mPresenter.getNoteTaker(true);
    }

    /**
     * Target clicks are checked in order: type 1 entries are refused with a toast, then a leader
     * must be chosen; only then is TeachExamineAty opened with the target plus the leader and
     * accompany data collected here.
     */
    private void initAdapter() {
        mParentAdp = new TeachTargetParentAdp(this, mTargetMap, new TeachTargetParentAdp.TeachTargetChildClick() {
            @Override
            public void onClick(int position, TargetMode targetMode) {

                if (targetMode.getType() == 1) {
                    MyApp.getInstance().ShowToast("你没有获得权限");
                    return;
                }
                if (mSelLeader == null) {
                    MyApp.getInstance().ShowToast("请先选择主导人");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("targetMode", targetMode);

                bundle.putString("stype",mStype);
                bundle.putString("rid",mRid);
                bundle.putSerializable("tfusers",mTfusers);
                bundle.putSerializable("selLeader",mSelLeader);
                bundle.putString("luser",mLuser);
                bundle.putString("lpid",mLpid);
                bundle.putString("ldepartid",mLdepartid);

                NewIntentUtil.haveResultNewActivity(FunInspAty.this, TeachExamineAty.class, 1, bundle);
            }
        });
        infoList.setAdapter(mParentAdp);
    }

    /**
     * Handles both the listeners set in initEvent and the root-view click forwarded by the
     * binding, dispatching on view id.
     */
    @OnClick
    @Override
    public void onClick(View v) {
        int viewid = v.getId();
        if (viewid == R.id.img_left) {
            finish();
        } else if (viewid == R.id.img_right) {
            // no action for the right header button
        } else if (viewid == R.id.rl_identity) {
            Bundle bundle = new Bundle();
            bundle.putInt("type",mType);
            if (mSelLeader != null) {
                bundle.putSerializable("selLeader", mSelLeader);
            }
            NewIntentUtil.haveResultNewActivity(
                    FunInspAty.this,
                    SelectLeaderAty.class,
                    1,
                    bundle);
        } else if (viewid == R.id.rl_people) {

            if (mSelLeader == null) {
                MyApp.getInstance().ShowToast("请先选择主导人");
                return;
            }

            // Three routes: an existing sid selection opens SelectedAccomAty with jumpType 2;
            // otherwise a non-empty dbSededPersons opens HisTorySelectAccomAty; otherwise
            // SelectAccomAty, which also gets the leader's sid. The null check covers a result
            // that carried no sid list.
            if (selPersonsSid!=null && selPersonsSid.size()>0){
                Bundle bundle = new Bundle();
                bundle.putInt("type",mType);
                bundle.putSerializable("selPersons",jumpSededPersons);
                bundle.putInt("jumpType",2);
                NewIntentUtil.haveResultNewActivity(
                        FunInspAty.this,
                        SelectedAccomAty.class,
                        1,
                        bundle);
            } else if (!ToolsUtil.isListNull(dbSededPersons)){
                Bundle bundle = new Bundle();
                bundle.putInt("type",mType);
                bundle.putSerializable("selPersons",jumpSededPersons);
                bundle.putSerializable("selPersonsSid",selPersonsSid);
                NewIntentUtil.haveResultNewActivity(
                        FunInspAty.this,
                        HisTorySelectAccomAty.class,
                        1,
                        bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("type",mType);
                bundle.putSerializable("selPersons",jumpSededPersons);
                bundle.putSerializable("selPersonsSid",selPersonsSid);
                bundle.putString("leaderSid",mSelLeader.getSid());
                NewIntentUtil.haveResultNewActivity(
                        FunInspAty.this,
                        SelectAccomAty.class,
                        1,
                        bundle);
            }
        } else if (viewid == R.id.rl_note) {
            Bundle bundle = new Bundle();
            // The note-taker picker gets type 1 rather than mType.
            bundle.putInt("type",1);
            NewIntentUtil.haveResultNewActivity(
                    FunInspAty.this,
                    SelPartolSendManAty.class,
                    1,
                    bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All pickers share request code 1, so results are told apart by resultCode alone: 107/108
        // for accompanying staff, 122 for the leader, 129 for the note taker.
        if (resultCode == 107 || resultCode == 108) {
            jumpSededPersons = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            selPersonsSid = (ArrayList<String>) data.getSerializableExtra("selPersonsSid");

            // The label shows the first name alone for one person; for three people it shows the
            // first name followed by 等3人.
            if (jumpSededPersons!=null && jumpSededPersons.size()>0) {
                int size = jumpSededPersons.size();
                Person person = jumpSededPersons.get(0);
                if (size == 1) {
                    tvPeople.setText(person.getSname());
                } else {
                    tvPeople.setText(person.getSname()+"等"+size+"人");
                }

                // mTfusers is rebuilt from scratch so it mirrors the latest selection exactly. An
                // empty selection clears both the label and mTfusers.
                if (mTfusers.size()!=0){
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
            // The label shows sname(dname); a null extra sets mSelLeader to null but leaves the
            // label and the luser, lpid and ldepartid values unchanged.
            mSelLeader = (Person) data.getSerializableExtra("selLeader");
            if (mSelLeader != null) {
                tvIdentity.setText(mSelLeader.getSname()+"(" + mSelLeader.getDname()+")");
                mLuser = mSelLeader.getSid();
                mLpid = mSelLeader.getPid();
                mLdepartid = mSelLeader.getDid();
            }
        }

        if (resultCode == 129) {
            Person selSendMan = (Person) data.getSerializableExtra("selSendMan");
            if (selSendMan != null) {
                // A new note taker changes mRpid, so upDataRpid rewrites every loaded target and
                // refreshes the list.
                mRpid = selSendMan.getPid();
                tvNote.setText(selSendMan.getSname() + "(" + selSendMan.getS() + ")");
                upDataRpid();
            }
        }
    }

    /**
     * Walks each group in mTargetMap and sets rpid on every entry in place, then passes the same
     * map back to the adapter; the groups and mKeyList are unchanged.
     */
    private void upDataRpid() {
        Iterator<Map.Entry<String, ArrayList<TargetMode>>> entries = mTargetMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, ArrayList<TargetMode>> entry = entries.next();
            ArrayList<TargetMode> value = entry.getValue();
            for (TargetMode targetMode : value) {
                targetMode.setRpid(mRpid);
            }
        }
        mParentAdp.setData(mTargetMap);
    }

    @Override
    public void getIdentityCallBack(List<IdentityDataBean> identityDataBeans) {
        // Only the first entry is used; with none, mRpid keeps its value. The target list is
        // requested either way, with false rather than the true used after the note-taker
        // callback.
        if (identityDataBeans != null && identityDataBeans.size() != 0) {
            mIdentityDataBean = identityDataBeans.get(0);
            mRpid = mIdentityDataBean.getPid();
            tvIdentity.setText(mIdentityDataBean.getSname() + "(" + mIdentityDataBean.getPname() + ")");
        }
        mPresenter.getRecordTargetNew(false);
    }

    @Override
    public void getRecordTargetNewCallBack(List<TargetMode> targetModes) {
        // A null or empty result leaves the previous groups and keys on screen. Example: targets
        // with S values A, B, A give mKeyList [A, B], with A mapped to the first and third target
        // and B to the second.
        if (targetModes != null && targetModes.size() != 0) {
            if (mTargetMap != null && mTargetMap.size() > 0) {
                mTargetMap.clear();
            }
            if (mKeyList != null && mKeyList.size() > 0) {
                mKeyList.clear();
            }
            for (TargetMode targetMode : targetModes) {
                // Entries whose name is exactly "校园活动" get siteId 2 before grouping.
                if (targetMode.getSname().equals("校园活动")) {
                    targetMode.setSiteId(2);
                }
                targetMode.setRpid(mRpid);
                ArrayList<TargetMode> childList = mTargetMap.get(targetMode.getS());
                if (childList == null) {
                    mKeyList.add(targetMode.getS());
                    childList = new ArrayList<>();
                    childList.add(targetMode);
                } else {
                    childList.add(targetMode);
                }
                mTargetMap.put(targetMode.getS(), childList);
            }
            mParentAdp.setKeyList(mKeyList);
            mParentAdp.setData(mTargetMap);
        }
    }

    @Override
    public void getNoteTakerCallBack(List<Person> people) {
        // Second step of loading: the first note taker sets mRpid and the note label, then the
        // targets are requested, so they carry this rpid when grouped.
        if (people != null && people.size() != 0) {
            Person person = people.get(0);
            mRpid = person.getPid();
            tvNote.setText(person.getSname() + "(" + person.getS() + ")");
        }
        mPresenter.getRecordTargetNew(true);
    }
}
