/*
 * Lets the user pick one kind of recipient range from a list of range types fetched by the
 * presenter, fill it in through a picker screen, and hand the choice back to the caller as an
 * activity result. The bundle's "rand_type" sets the mode: 0 for parent-style pickers, 1 to 3 for
 * publish-range pickers. Its "type" names the range type already chosen, whose stored selection is
 * restored before the list request so the callback can mark that row. Pickers report back through
 * onActivityResult or, for the student picker, a PeopleSureEvent, and each path rewrites the
 * shared fields, the summary text seleStr and the adapter rows. The sure button turns the fields
 * of the current type into result extras; in publish modes this includes a JSON BulletinBean whose
 * range list holds type and relation id pairs.
 */
package com.welvenia.homeschool.mvp.notice.view;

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
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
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
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.AttendanceDeclaration.activity.SelectPeopleAty;
import com.welvenia.homeschool.mvp.AttendanceDeclaration.events.PeopleSureEvent;
import com.welvenia.homeschool.mvp.AttendanceDeclaration.events.PeopleSureStickyEvent;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.BulletinBean;
import com.welvenia.homeschool.mvp.notice.ISelectorRandContract;
import com.welvenia.homeschool.mvp.notice.adapter.SelectorRandAdapter;
import com.welvenia.homeschool.mvp.notice.bean.RandTypeBean;
import com.welvenia.homeschool.mvp.notice.bean.TextLevelOneBean;
import com.welvenia.homeschool.mvp.notice.bean.TextLevelTwoBean;
import com.welvenia.homeschool.mvp.notice.presenter.SeletorRandPresenter;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the contract's view for the presenter's list callbacks and as the adapter's
 * child-click listener. All selection state lives in this activity's fields, so every picker
 * result must be written back into them before sure() reads them.
 */
public class SelectorRandAty extends BaseActivity<ISelectorRandContract.Presenter> implements ISelectorRandContract.View, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * One card per RandTypeBean row, filled only after the presenter's callback delivers the list.
     */
    @BindView(R.id.rv_rand)
    RecyclerView mRvRand;
    /**
     * Enabled once a type is set, either preset by the caller or chosen here; sure() acts on
     * whatever type is current when it is pressed.
     */
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Shows the RandTypeBean rows and can also hold a BulletinBean. That bean is set only for the
     * designated-area selection and is cleared by every other result path.
     */
    private SelectorRandAdapter mAdapter;
    /**
     * Tree of level-one and level-two entries that goes in and out through a ListBinder. It is
     * used by the binder-based picker: type 1 in mode 0 and type 4 in publish modes.
     */
    private List<MultiItemEntity> mList;
    /**
     * Readable summary of the current selection, shown as the result text of the matching row.
     * Each picker path rebuilds it in its own format.
     */
    private String seleStr;
    /**
     * Built by getRandContent from the three designated-area lists; it stays null until that
     * method runs.
     */
    private BulletinBean mBulletinBean;
    /**
     * Area results from the area chooser, each with an rid, a tip text and optional sub-areas;
     * read by getRandContent.
     */
    private List<DesignatedAreaResultBean> mAreaList;

    /**
     * Range type currently chosen; 0 means none yet, which keeps the sure button disabled at
     * start. The same number means different pickers depending on randType: 2 is the committee
     * picker in mode 0 but the designated-area picker in publish modes.
     */
    private int type = 0;//返回结果
    /**
     * Row last tapped; it is set and read only inside onItemChildClick.
     */
    private RandTypeBean mRandTypeBean;

    /**
     * Users picked on the student screen, filled from the caller's bundle or from a
     * PeopleSureEvent. sure() turns them into one range per user.
     */
    private List<ReportUserBean> mReceiverSeleUserList;//选择返回人的
    /**
     * Raw picker state of the student screen. It is posted back to that screen in a sticky event
     * so reopening it restores the previous choices.
     */
    private List<MultiItemEntity> mReceiverList;//选择人页面 存储点击数据  json

    /**
     * One request code for every picker started here, so onActivityResult tells results apart by
     * the returned "type" extra rather than by the code.
     */
    public static final int REQUST_CODE = 100;
    /**
     * Screen mode from the caller. Modes 1 to 3 behave alike here and differ only in the argument
     * passed to requestClockRandTypeList (0, 2 or 3) and in the title.
     */
    private int randType;//0 选择人 1发布范围

    //选人
    List<CommitteeChildBean> mCurrentCheckedPersonList;
    /**
     * When true, the committee choice covers the whole school: the summary becomes a fixed label
     * and sure() sends one range instead of one per person.
     */
    boolean isCheckedAllCommittee;
    /**
     * Passed unchanged as "choose_model" to the parent picker; nothing in this class changes it.
     */
    int mChooseModel = 2;
    /**
     * Parent picker state: the checked contacts, the full contact tree and the class they came
     * from travel together to and from ChoosePatriarchActivtiy, so the picker can reopen where it
     * left off.
     */
    List<ParentContactBean> mCheckedParentContactBeans;
    List<MultiItemEntity> mStudentContactList;
    GradeTarget mCurrentClassBean;
    /**
     * Start as empty lists so the area chooser and getRandContent have lists before any selection
     * arrives; incoming extras replace them with whatever the bundle holds, possibly null.
     */
    List<DesignatedAreaUserBean> designatedAreaUserList = new ArrayList<>();
    List<ClassStudentTeacherBean> classStudentTeacherList = new ArrayList<>();

    /**
     * Source tag of the last PeopleSureEvent; only tag 4 carries user lists into this screen.
     */
    private int mTagFrom = 4;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_selector_type;
    }

    @Override
    protected ISelectorRandContract.Presenter setPresenter() {
        return new SeletorRandPresenter();
    }

    /**
     * Reads the mode and preset type, builds the title and adapter, restores the preset selection,
     * then asks the presenter for the rows. The restore must run before the request so seleStr and
     * mBulletinBean are ready when randTypeListCallBack marks the preset row. initAdapter must
     * also come first, because that callback fills mAdapter.
     */
    @Override
    protected void initView() {
        super.initView();
        // The caller must pass a bundle under "bundle". Both ints default to 0, meaning no preset
        // type and mode 0.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getInt("type", 0);
        YLWLog.i("TYPE接收的值：" + type);
        randType = bundle.getInt("rand_type", 0);
        initTitleView();
        initAdapter();
        // The loading indicator is hidden by either presenter callback, success or failure.
        showLoading("");
        // A preset type means a selection already exists, so it can be confirmed at once without
        // visiting a picker.
        if (type == 0) {
            btnSure.setEnabled(false);
        } else {
            btnSure.setEnabled(true);
        }
        if (randType == 0) {
            initRandParent(bundle);
            mPresenter.requestRandTypeList();
        } else if (randType == 1) {
            //发布范围
            initPubRandParent(bundle);
            // The publish modes share one request and differ only in its argument.
            mPresenter.requestClockRandTypeList(0);
        } else if (randType == 2) {
            //发布范围 选择乘车名单
            initPubRandParent(bundle);
            mPresenter.requestClockRandTypeList(2);
        } else if (randType == 3) {
            //发布范围-选择家长
            initPubRandParent(bundle);
            mPresenter.requestClockRandTypeList(3);
        }
    }

    /**
     * 读取传入的发布范围已选数据
     */
    private void initPubRandParent(Bundle bundle) {
        // Restores the preset selection for publish modes. Type 1 needs no stored data because
        // sure() builds its single range without it.
        if (type == 1) {
            //选择指定人
        } else if (type == 2) {
            //选择指定区域
            mAreaList = (List<DesignatedAreaResultBean>) getIntent().getBundleExtra("bundle").getSerializable("designated_area_data");
            designatedAreaUserList = (List<DesignatedAreaUserBean>) getIntent().getBundleExtra("bundle").getSerializable("DesignatedAreaUserBean");
            classStudentTeacherList = (List<ClassStudentTeacherBean>) getIntent().getBundleExtra("bundle").getSerializable("ClassStudentTeacherBean");
            YLWLog.i("接收上一个页面的数据mAreaList：" + new Gson().toJson(mAreaList));
            YLWLog.i("接收上一个页面的数据designatedAreaUserList：" + new Gson().toJson(designatedAreaUserList));
            YLWLog.i("接收上一个页面的数据classStudentTeacherList：" + new Gson().toJson(classStudentTeacherList));
            getRandContent();

        } else if (type == 3) {
            //选择学生
            mReceiverList = (List<MultiItemEntity>) getIntent().getBundleExtra("bundle").getSerializable("receiver_list");
            mReceiverSeleUserList = (List<ReportUserBean>) getIntent().getBundleExtra("bundle").getSerializable("receiver_sele_list");
            // Up to three names are joined with the list separator; four or more show the first
            // three plus a count suffix. For example, users A to E give A、B、C followed by the
            // count 5.
            if (StringUtils.isNotNull(mReceiverSeleUserList)) {
                if (mReceiverSeleUserList.size() == 1) {
                    seleStr = mReceiverSeleUserList.get(0).getRealname();
                } else if (mReceiverSeleUserList.size() == 2) {
                    seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname();
                } else if (mReceiverSeleUserList.size() == 3) {
                    seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname() + "、" + mReceiverSeleUserList.get(2).getRealname();
                } else {
                    seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname() + "、" + mReceiverSeleUserList.get(2).getRealname()
                            + "等" + mReceiverSeleUserList.size() + "人";
                }
            }
        } else if (type == 4) {
            // Bundle.getBinder exists only from API 18, so on older devices the binder selection
            // is not restored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                ListBinder binder = (ListBinder) bundle.getBinder("binder_data");
                mList = binder.getData();
                seleStr = binder.getSeleStr();
            }
        } else if (type == 5) {
            //家委
            mCurrentCheckedPersonList = (List<CommitteeChildBean>) getIntent().getBundleExtra("bundle").getSerializable("house_committee_selected_list");
            isCheckedAllCommittee = getIntent().getBundleExtra("bundle").getBoolean("is_checked_all_committee", false);
            // The whole-committee flag takes precedence over the person list. Otherwise one person
            // shows just the name, and several show the first name with the total count.
            if (isCheckedAllCommittee) {
                seleStr = "全校家委";
            } else if (StringUtils.isNotNull(mCurrentCheckedPersonList)) {
                if (mCurrentCheckedPersonList.size() > 1) {
                    seleStr = mCurrentCheckedPersonList.get(0).getFname() + "等" + mCurrentCheckedPersonList.size() + "人";
                } else {
                    seleStr = mCurrentCheckedPersonList.get(0).getFname();
                }
            }
        } else if (type == 6) {
            //家长
            mStudentContactList = (List<MultiItemEntity>) getIntent().getBundleExtra("bundle").getSerializable("choose_parent_list");
            mCurrentClassBean = (GradeTarget) getIntent().getBundleExtra("bundle").getSerializable("teacher_class_bean");
            mCheckedParentContactBeans = (List<ParentContactBean>) getIntent().getBundleExtra("bundle").getSerializable("PARENT_CONTACT_CHECKED_LIST");
            // The parent summary shows the first contact's name with its description in brackets,
            // plus the total count when more than one is checked.
            if (StringUtils.isNotNull(mCheckedParentContactBeans)) {
                if (mCheckedParentContactBeans.size() > 1) {
                    seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")" + "等" + mCheckedParentContactBeans.size() + "人";
                } else {
                    seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")";
                }
            }
        }
    }

    /**
     * Merges the area, area-user and class-member selections into one BulletinBean: a range list
     * with every chosen item, three tip texts and three name summaries. State 0 users feed summary
     * 1 and state 1 users feed summary 2. State 2 users and every class member feed summary 3.
     * Each summary keeps only the first three names and appends the count when there are more; six
     * state 0 users A to F give A、B、C with the count 6, while exactly three give just the names.
     */
    private void getRandContent() {
        //指定区域
        String content1 = "";
        String content2 = "";
        String content3 = "";

        String text1 = "";
        String text2 = "";
        String text3 = "";

        int count1 = 0;
        int count2 = 0;
        int count3 = 0;

        //bean存储
        List<ButtetinRange> list = new ArrayList<>();
        // Each area result picks its tip slot by the first character of its rid. A result with
        // sub-areas adds one range per sub-area; a result without them adds one range of its own
        // rid with relation id "0".
        if (StringUtils.isNotNull(mAreaList)) {
            for (int i = 0; i < mAreaList.size(); i++) {
                DesignatedAreaResultBean bean = mAreaList.get(i);
                // A later result with the same leading character overwrites the earlier tip text.
                if (bean.rid.startsWith("1")) {
                    text1 = bean.tips;
                } else if (bean.rid.startsWith("2")) {
                    text2 = bean.tips;
                } else if (bean.rid.startsWith("3")) {
                    text3 = bean.tips;
                }
                if (StringUtils.isNotNull(bean.list)) {
                    for (DesignatedAreaBean areaBean : bean.list) {
                        ButtetinRange buttetinRange = new ButtetinRange();
                        buttetinRange.setType(areaBean.type);
                        buttetinRange.setRelationid(areaBean.relationid);
                        list.add(buttetinRange);
                    }
                } else {
                    ButtetinRange buttetinRange = new ButtetinRange();
                    buttetinRange.setRelationid("0");
                    buttetinRange.setType(bean.rid);
                    list.add(buttetinRange);
                }
            }
        }
        // One builder per summary, so names accumulate across loops; the third builder collects
        // from both the area users and the class members.
        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        StringBuilder sb3 = new StringBuilder();
        //指定区域
        if (StringUtils.isNotNull(designatedAreaUserList)) {
            for (DesignatedAreaUserBean bean : designatedAreaUserList) {
                ButtetinRange buttetinRange = new ButtetinRange();
                buttetinRange.setType(bean.type + "");
                buttetinRange.setRelationid(bean.rid);
                list.add(buttetinRange);
                // Counting goes on past three so the suffix can show the full total, while
                // resultSb is called only for the first three names.
                if (bean.state == 0) {
                    if (count1 < 3) {
                        content1 = resultSb(sb1, bean.name, count1).toString();
                    }
                    count1++;
                } else if (bean.state == 1) {
                    if (count2 < 3) {
                        content2 = resultSb(sb2, bean.name, count2).toString();
                    }
                    count2++;
                } else if (bean.state == 2) {
                    if (count3 < 3) {
                        content3 = resultSb(sb3, bean.name, count3).toString();
                    }
                    count3++;
                }
            }
        }
        // Each class member also adds a range, typed by its own type value and keyed by its rid,
        // just like the area users above.
        if (StringUtils.isNotNull(classStudentTeacherList)) {
            // 与 state == 2 的人员合并到第三组摘要中
            for (ClassStudentTeacherBean bean : classStudentTeacherList) {
                ButtetinRange buttetinRange = new ButtetinRange();
                buttetinRange.setType(bean.type + "");
                buttetinRange.setRelationid(bean.rid);
                list.add(buttetinRange);
                if (count3 < 3) {
                    content3 = resultSb(sb3, bean.name, count3).toString();
                }
                count3++;
            }
        }

        // The test is strictly more than three, because a count of exactly three is already fully
        // listed by name.
        if (count1 > 3) {
            content1 = content1 + "等" + count1 + "人";
        }
        if (count2 > 3) {
            content2 = content2 + "等" + count2 + "人";
        }
        if (count3 > 3) {
            content3 = content3 + "等" + count3 + "人";
        }
        YLWLog.i("返回的具体数据：content1" + content1);
        YLWLog.i("返回的具体数据：content2" + content2);
        YLWLog.i("返回的具体数据：content3" + content3);

        YLWLog.i("返回的具体数据：text1" + text1);
        YLWLog.i("返回的具体数据：text2" + text2);
        YLWLog.i("返回的具体数据：text3" + text3);
        // A new bean on each call, so ranges from an earlier call never carry into the next
        // result.
        mBulletinBean = new BulletinBean();
        mBulletinBean.setText1(text1);
        mBulletinBean.setText2(text2);
        mBulletinBean.setText3(text3);
        mBulletinBean.setContent1(content1);
        mBulletinBean.setContent2(content2);
        mBulletinBean.setContent3(content3);
        mBulletinBean.setRangeList(list);

    }

     /**
      * Appends one name to the builder, prefixed by the separator unless it is the first (index
      * 0). It returns the same builder so the caller can take its current text; calls with indices
      * 0, 1, 2 for A, B, C leave A、B、C.
      */
     private StringBuilder resultSb(StringBuilder sb, String content1, int index1) {
        if (index1 == 0) {
            sb.append(content1);
        } else {
            sb.append("、");
            sb.append(content1);
        }
        return sb;
    }


    /**
     * Mode 0 counterpart of initPubRandParent. Type 1 restores the binder tree, type 2 the
     * committee choice and type 3 the parent choice, each read from the keys its picker returns,
     * so the summary matches the earlier choice.
     */
    private void initRandParent(Bundle bundle) {
        if (type == 1) {
            //选择指定人
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                ListBinder binder = (ListBinder) bundle.getBinder("binder_data");
                mList = binder.getData();
                seleStr = binder.getSeleStr();
            }
        } else if (type == 2) {
            mCurrentCheckedPersonList = (List<CommitteeChildBean>) getIntent().getBundleExtra("bundle").getSerializable("house_committee_selected_list");
            isCheckedAllCommittee = getIntent().getBundleExtra("bundle").getBoolean("is_checked_all_committee", false);
            if (isCheckedAllCommittee) {
                seleStr = "全校家委";
            } else if (StringUtils.isNotNull(mCurrentCheckedPersonList)) {
                if (mCurrentCheckedPersonList.size() > 1) {
                    seleStr = mCurrentCheckedPersonList.get(0).getFname() + "等" + mCurrentCheckedPersonList.size() + "人";
                } else {
                    seleStr = mCurrentCheckedPersonList.get(0).getFname();
                }
            }
        } else if (type == 3) {
            mStudentContactList = (List<MultiItemEntity>) getIntent().getBundleExtra("bundle").getSerializable("choose_parent_list");
            mCurrentClassBean = (GradeTarget) getIntent().getBundleExtra("bundle").getSerializable("teacher_class_bean");
            mCheckedParentContactBeans = (List<ParentContactBean>) getIntent().getBundleExtra("bundle").getSerializable("PARENT_CONTACT_CHECKED_LIST");
            if (StringUtils.isNotNull(mCheckedParentContactBeans)) {
                if (mCheckedParentContactBeans.size() > 1) {
                    seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")" + "等" + mCheckedParentContactBeans.size() + "人";
                } else {
                    seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")";
                }
            }
        }
    }

    /**
     * The adapter starts with no data; rows arrive in randTypeListCallBack. Child clicks are
     * routed to onItemChildClick.
     */
    private void initAdapter() {
        mAdapter = new SelectorRandAdapter(null);
        mRvRand.setLayoutManager(new LinearLayoutManager(this));
        mRvRand.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }

    /**
     * The title depends only on randType, which is why initView reads the bundle before calling
     * this.
     */
    private void initTitleView() {
        WelveniaHeadLayout m_head = new WelveniaHeadLayout(this);
        if (randType == 0) {
            m_head.setTitle("选择家长");
        } else if (randType == 1) {
            m_head.setTitle("发布范围");
        } else if (randType == 2) {
            m_head.setTitle("选择乘车名单");
        } else if (randType == 3) {
            m_head.setTitle("选择家长");
        }
    }

    /**
     * Marks the row whose type equals the preset type as checked and gives it the restored
     * summary. For type 2 it attaches the area bean. In mode 0, type 2 is the committee picker:
     * mBulletinBean stays null there and the guard skips it.
     */
    @Override
    public void randTypeListCallBack(List<RandTypeBean> list) {
        hideLoading();
        for (RandTypeBean bean : list) {
            if (bean.getType() == type) {
                bean.setCheck(true);
                bean.setResult(seleStr);
            }
        }
        if (type == 2) {
            if (mBulletinBean != null) {
                mAdapter.setBulletinBean(mBulletinBean);
            }
        }
        mAdapter.setNewData(list);
    }

    /**
     * Only hides the loading indicator and shows the server message; the adapter stays empty.
     */
    @Override
    public void randTypeListCallBackFail(int code, String msg) {
        hideLoading();
        MyApplication.getInstance().ShowToast("网络请求错误：" + msg);
    }


    /**
     * EventBus delivers this on the main thread when the people picker confirms. Only tag 4
     * replaces the stored user lists, but any tag switches the current type to 3 and refreshes the
     * rows from whatever lists are stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureEvent event) {
        mTagFrom = event.getTagFrom();
        if (mTagFrom == 4) {
            mReceiverSeleUserList = event.getUserList();
            mReceiverList = event.getList();
            btnSure.setEnabled(true);
        }
        this.type = 3;
        setUpSeleData();

    }

    /**
     * A card tap opens the picker for that row's type and passes the current state so the picker
     * can reopen with it. A tap on the detail area opens the list of chosen area members. In
     * publish modes, type 1 needs no picker and is selected in place.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.cv_item_rand) {
            mRandTypeBean = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            YLWLog.i("TYPE mRandTypeBean 的值：" + mRandTypeBean.getType());
            bundle.putInt("type", mRandTypeBean.getType());
            if (randType == 0) {
                if (mRandTypeBean.getType() == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        // The picker receives the tree rebuilt by copy() when mList has data;
                        // otherwise it receives mList as it is.
                        bundle.putBinder("binder_data", new ListBinder(seleStr, StringUtils.isNotNull(mList) ? copy(mList) : mList));
                    }
                    NewIntentUtil.haveResultNewActivity(this, ChooseParentAty.class, REQUST_CODE, bundle);
                } else if (mRandTypeBean.getType() == 2) {
                    //选择家委
                    bundle.putSerializable("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
                    bundle.putBoolean("is_checked_all_committee", isCheckedAllCommittee);
                    NewIntentUtil.haveResultNewActivity(SelectorRandAty.this, HouseCommitteeSelectorAty.class, REQUST_CODE, bundle);
                } else if (mRandTypeBean.getType() == 3) {
                    //选择家长
                    bundle.putInt("choose_model", mChooseModel);
                    bundle.putSerializable("choose_parent_list", (Serializable) mStudentContactList);
                    bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans);
                    bundle.putSerializable("teacher_class_bean", mCurrentClassBean);
                    NewIntentUtil.haveResultNewActivity(SelectorRandAty.this, ChoosePatriarchActivtiy.class, REQUST_CODE, bundle);
                }
            } else if (randType == 1 || randType == 2 || randType == 3) {
                if (mRandTypeBean.getType() == 1) {
                    // The check flag flips, but type becomes 1 whichever way it flips. The area
                    // bean is cleared so its details stop showing under the rows.
                    mRandTypeBean.setCheck(!mRandTypeBean.isCheck());
                    this.type = mRandTypeBean.getType();
                    btnSure.setEnabled(true);
                    mAdapter.setBulletinBean(null);
                    mAdapter.notifyDataSetChanged();
                } else if (mRandTypeBean.getType() == 2) {
                    //选择指定区域
                    ChooseDesignatedAreaAty.startChooseDesignatedAreaAty(this, mAreaList, REQUST_CODE, 2, designatedAreaUserList, classStudentTeacherList);
                } else if (mRandTypeBean.getType() == 3) {
                    //选择学生
                    NewIntentUtil.noParamtoNewActivity(this, SelectPeopleAty.class);
                    EventBus.getDefault().postSticky(new PeopleSureStickyEvent(mReceiverList, mReceiverSeleUserList, 4, 2));
                } else if (mRandTypeBean.getType() == 4) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        bundle.putBinder("binder_data", new ListBinder(seleStr, StringUtils.isNotNull(mList) ? copy(mList) : mList));
                    }
                    NewIntentUtil.haveResultNewActivity(this, ChooseParentAty.class, REQUST_CODE, bundle);
                } else if (mRandTypeBean.getType() == 5) {
                    //选择家委
                    bundle.putSerializable("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
                    bundle.putBoolean("is_checked_all_committee", isCheckedAllCommittee);
                    NewIntentUtil.haveResultNewActivity(this, HouseCommitteeSelectorAty.class, REQUST_CODE, bundle);
                } else if (mRandTypeBean.getType() == 6) {
                    //选择家长
                    bundle.putInt("choose_model", mChooseModel);
                    bundle.putSerializable("choose_parent_list", (Serializable) mStudentContactList);
                    bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans);
                    bundle.putSerializable("teacher_class_bean", mCurrentClassBean);
                    NewIntentUtil.haveResultNewActivity(this, ChoosePatriarchActivtiy.class, REQUST_CODE, bundle);
                }

            }

        } else if (view.getId() == R.id.ll_detail_content) {
            // The member list opens only when at least one of the two lists passes
            // StringUtils.isNotNull.
            if (StringUtils.isNotNull(designatedAreaUserList) || StringUtils.isNotNull(classStudentTeacherList)) {
                CheckedClassStudentAty.startCheckedClassStudentAty(this, REQUST_CODE, 2, designatedAreaUserList, classStudentTeacherList, mAreaList);
            }
        }
    }

    /**
     * 克隆列表，去掉二级条目后按展开状态重新插入子项
     */
    private List<MultiItemEntity> copy(List<MultiItemEntity> list) {
        // Every entry left after the removal is cast to TextLevelOneBean, so the input may hold
        // only level-one and level-two items. For example, A expanded with a1 and a2, then B
        // collapsed, arrives flat as A, a1, a2, B. After removal A and B remain, and the result is
        // A, a1, a2, B, with the children taken from A's own child list.
        List<MultiItemEntity> cloneList = CloneObjectUtil.cloneList(list);
        Iterator<MultiItemEntity> iterator = cloneList.iterator();
        // Removal goes through the iterator; removing from the list inside a for-each loop would
        // throw ConcurrentModificationException.
        while (iterator.hasNext()) {
            MultiItemEntity entity = iterator.next();
            if (entity instanceof TextLevelTwoBean) {
                iterator.remove();
            }
        }
        List<MultiItemEntity> res = new ArrayList<>();
        for (MultiItemEntity item : cloneList) {
            TextLevelOneBean bean = (TextLevelOneBean) item;
            res.add(item);
            if (bean.isExpandable()) {
                res.addAll(bean.getChilds());
            }
        }
        return res;
    }


    /**
     * Turns the current type into a result and closes the screen. Publish modes 1 to 3 send a JSON
     * BulletinBean under "data" plus "type", and some types also return their raw lists so the
     * caller can pass them back next time. Mode 0 returns only raw selections. A type with no
     * branch leaves the screen open.
     */
    @OnClick(R.id.btn_sure)
    public void sure(View view) {
        Bundle bundle = new Bundle();

        if (randType == 1 || randType == 2 || randType == 3) {
            if (type == 1) {
                //指定人

                Intent data = new Intent();
                BulletinBean bulletinBean = new BulletinBean();
                List<ButtetinRange> list = new ArrayList<>();
                ButtetinRange buttetinRange = new ButtetinRange();
                // Type 1 sends a single range whose type and relation id are both "0".
                buttetinRange.setRelationid("0");
                buttetinRange.setType("0");
                list.add(buttetinRange);
                bulletinBean.setRangeList(list);

                Gson gson = new Gson();
                data.putExtra("data", gson.toJson(bulletinBean));

                data.putExtra("type", type);
                setResult(RESULT_OK, data);
                finish();

            } else if (type == 2) {
                // Recomputed here so the JSON reflects the latest lists, even if no area result
                // has arrived since the screen opened.
                getRandContent();
                //发布范围区域
                Intent data = new Intent();
                Gson gson = new Gson();
                data.putExtra("data", gson.toJson(mBulletinBean));
                data.putExtra("type", type);
                data.putExtra("designated_area_data", (Serializable) mAreaList);
                data.putExtra("DesignatedAreaUserBean", (Serializable) designatedAreaUserList);
                data.putExtra("ClassStudentTeacherBean", (Serializable) classStudentTeacherList);
                setResult(RESULT_OK, data);
                finish();
            } else if (type == 3) {
                //指定学生
                Intent data = new Intent();
                data.putExtra("range_student_list", (Serializable) mReceiverSeleUserList);
                data.putExtra("type", type);

                BulletinBean bulletinBean = new BulletinBean();
                List<ButtetinRange> rangeList = new ArrayList<>();
                // One range per selected user, keyed by user id under a fixed type code.
                for (ReportUserBean bean : mReceiverSeleUserList) {
                    ButtetinRange buttetinRange = new ButtetinRange();
                    buttetinRange.setRelationid(bean.getUserid());
                    buttetinRange.setType("30001");
                    rangeList.add(buttetinRange);
                }
                bulletinBean.setRangeList(rangeList);
                Gson gson = new Gson();
                data.putExtra("data", gson.toJson(bulletinBean));

                setResult(RESULT_OK, data);
                finish();
            } else if (type == 4) {

                List<ButtetinRange> list = new ArrayList<>();
                // The whole type 4 result is built only on API 18 and above, where
                // Bundle.putBinder exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    YLWLog.i("返回选择SelectorRandAty回传：" + seleStr);
                    bundle.putBinder("binder_data", new ListBinder(seleStr, mList));
                    bundle.putInt("type", type);
                    // A level-one item counts when its check state is 1 or 2; its level-two
                    // children count only when their own state is 2.
                    for (MultiItemEntity entity : mList) {
                        if (entity instanceof TextLevelOneBean) {
                            TextLevelOneBean bean = (TextLevelOneBean) entity;
                            if (bean.getCheckState() == 2 || bean.getCheckState() == 1) {
                                // A level-one item with rid "4" adds one range for the whole item.
                                // The break then ends the scan of mList, so items after it add
                                // nothing while ranges already added stay.
                                if (bean.getRid().equals("4")) {
                                    ButtetinRange buttetinRange = new ButtetinRange();
                                    buttetinRange.setType(bean.getRid());
                                    buttetinRange.setRelationid("0");
                                    list.add(buttetinRange);
                                    break;
                                } else {
                                    List<TextLevelTwoBean> levelTwoBeans = bean.getChilds();
                                    for (TextLevelTwoBean levelTwoBean : levelTwoBeans) {
                                        if (levelTwoBean.getCheckState() == 2) {
                                            if (!TextUtils.isEmpty(bean.getRid()) && !TextUtils.isEmpty(levelTwoBean.getId())) {

                                                ButtetinRange buttetinRange = new ButtetinRange();
                                                buttetinRange.setType(bean.getRid());
                                                // Show type 0 uses the child id as it is, and show
                                                // type 2 puts a fixed prefix before it. For any
                                                // other show type the relation id is not set.
                                                if (levelTwoBean.getShowType() == 0) {
                                                    buttetinRange.setRelationid(levelTwoBean.getId());
                                                } else if (levelTwoBean.getShowType() == 2) {
                                                    buttetinRange.setRelationid("403," + levelTwoBean.getId());
                                                }
                                                list.add(buttetinRange);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    BulletinBean bulletinBean = new BulletinBean();
                    bulletinBean.setRangeList(list);
                    Intent intent = new Intent();
                    Gson gson = new Gson();
                    String data = gson.toJson(bulletinBean);
                    YLWLog.i("YYYY传过去的数据：" + data);
                    bundle.putString("data", data);
                    bundle.putInt("type", 4);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();

                }

            } else if (type == 5) {
                //家委
                List<ButtetinRange> list = new ArrayList<>();
                // Choosing the whole committee collapses to one range with relation id "0".
                // Otherwise there is one range per CommitteeChildBean, carrying its fid and pid.
                if (isCheckedAllCommittee) {
                    ButtetinRange buttetinRange = new ButtetinRange();
                    buttetinRange.setType("5");
                    buttetinRange.setRelationid("0");
                    list.add(buttetinRange);
                } else {
                    for (MultiItemEntity entity : mCurrentCheckedPersonList) {
                        if (entity instanceof CommitteeChildBean) {
                            CommitteeChildBean committeeChildBean = (CommitteeChildBean) entity;
                            ButtetinRange buttetinRange = new ButtetinRange();
                            buttetinRange.setType("50001");
                            buttetinRange.setRelationid(committeeChildBean.getFid());
                            buttetinRange.setPid(committeeChildBean.getPid());
                            list.add(buttetinRange);
                        }
                    }
                }
                BulletinBean bulletinBean = new BulletinBean();
                bulletinBean.setRangeList(list);
                Intent data = new Intent();
                Gson gson = new Gson();
                data.putExtra("data", gson.toJson(bulletinBean));
                data.putExtra("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);

                data.putExtra("type", 5);
                data.putExtra("is_checked_all_committee", isCheckedAllCommittee);
                setResult(RESULT_OK, data);
                finish();
            } else if (type == 6) {
                //选择家长
                List<ButtetinRange> list = new ArrayList<>();
                // The result is set and the screen closes only when the checked parent list passes
                // StringUtils.isNotNull. Each range carries the contact's fid, sid and fpid.
                if (StringUtils.isNotNull(mCheckedParentContactBeans)) {
                    for (MultiItemEntity entity : mCheckedParentContactBeans) {
                        if (entity instanceof ParentContactBean) {
                            ParentContactBean bean = (ParentContactBean) entity;
                            ButtetinRange buttetinRange = new ButtetinRange();
                            buttetinRange.setType("40001");
                            buttetinRange.setRelationid(bean.getFid());
                            buttetinRange.setChildid(bean.getSid());
                            buttetinRange.setPid(bean.getFpid());
                            list.add(buttetinRange);
                        }
                    }
                    Intent data = new Intent();
                    BulletinBean bulletinBean = new BulletinBean();
                    bulletinBean.setRangeList(list);
                    data.putExtra("PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans);
                    data.putExtra("choose_parent_list", (Serializable) mStudentContactList);
                    data.putExtra("teacher_class_bean", mCurrentClassBean);
                    data.putExtra("type", 6);
                    Gson gson = new Gson();
                    data.putExtra("data", gson.toJson(bulletinBean));
                    setResult(RESULT_OK, data);
                    finish();
                }
            }

        }
        else {
            // Mode 0 needs a chosen type; the button is also disabled while type is still 0.
            if (randType == 0 && type != 0) {
                if (type == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        //返回数据
                        YLWLog.i("返回选择SelectorRandAty回传：" + seleStr);
                        // Returns mList itself, not a copy, together with the summary, so the
                        // caller can reopen this screen with the same tree.
                        bundle.putBinder("binder_data", new ListBinder(seleStr, mList));
                        bundle.putInt("type", type);
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();

                    }
                } else if (type == 2) {
                    //家委
                    Intent data = new Intent();
                    data.putExtra("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);

                    data.putExtra("type", 2);
                    data.putExtra("is_checked_all_committee", isCheckedAllCommittee);
                    setResult(RESULT_OK, data);
                    finish();
                } else if (type == 3) {
                    //家长
                    Intent data = new Intent();
                    data.putExtra("PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans);
                    data.putExtra("choose_parent_list", (Serializable) mStudentContactList);
                    data.putExtra("teacher_class_bean", mCurrentClassBean);
                    data.putExtra("type", 3);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        }
    }


    /**
     * Every picker uses REQUST_CODE, so the returned "type" extra decides which fields to refresh.
     * Each branch stores the new selection, rebuilds seleStr, clears every row's check flag,
     * blanks the result text of the other rows and then redraws.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUST_CODE) {
                // Pickers must return extras holding "type"; if the key is missing the type
                // becomes 0 and no branch below matches.
                Bundle bundle = data.getExtras();
                type = bundle.getInt("type", 0);
                // Any successful result enables confirmation; only an empty parent result below
                // disables it again.
                btnSure.setEnabled(true);
                if (randType == 0) {
                    if (type == 1) {
                        setUpParentData(bundle);
                    } else if (type == 2) {
                        mCurrentCheckedPersonList = (List<CommitteeChildBean>) data.getSerializableExtra("house_committee_selected_list");
                        isCheckedAllCommittee = data.getBooleanExtra("is_checked_all_committee", false);
                        YLWLog.i("返回数据是否是全校家长：" + isCheckedAllCommittee);
                        YLWLog.i("返回数据：" + new Gson().toJson(mCurrentCheckedPersonList));
                        if (isCheckedAllCommittee) {
                            seleStr = "全校家委";
                        } else if (StringUtils.isNotNull(mCurrentCheckedPersonList)) {
                            if (mCurrentCheckedPersonList.size() > 1) {
                                // On this path the committee summary also puts the pname in
                                // brackets after the name, unlike the restore path in
                                // initRandParent.
                                seleStr = mCurrentCheckedPersonList.get(0).getFname() + "(" + mCurrentCheckedPersonList.get(0).getPname() + ")" + "等" + mCurrentCheckedPersonList.size() + "人";
                            } else {
                                seleStr = mCurrentCheckedPersonList.get(0).getFname() + "(" + mCurrentCheckedPersonList.get(0).getPname() + ")";
                            }
                        }
                        // In mode 0 every check flag ends false, and only the result text marks
                        // the chosen row.
                        for (RandTypeBean randTypeBean : mAdapter.getData()) {
                            randTypeBean.setCheck(false);
                            if (type == randTypeBean.getType()) {
                                randTypeBean.setResult(seleStr);
                            } else {
                                randTypeBean.setResult("");
                            }
                        }
                        mAdapter.setBulletinBean(null);
                        mAdapter.notifyDataSetChanged();
                    } else if (type == 3) {
                        mStudentContactList = (List<MultiItemEntity>) data.getSerializableExtra("choose_parent_list");
                        mCurrentClassBean = (GradeTarget) data.getSerializableExtra("teacher_class_bean");
                        mCheckedParentContactBeans = (List<ParentContactBean>) data.getSerializableExtra("PARENT_CONTACT_CHECKED_LIST");
                        if (StringUtils.isNotNull(mCheckedParentContactBeans)) {
                            if (mCheckedParentContactBeans.size() > 1) {
                                seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")" + "等" + mCheckedParentContactBeans.size() + "人";
                            } else {
                                seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")";
                            }
                        }
                        for (RandTypeBean randTypeBean : mAdapter.getData()) {
                            randTypeBean.setCheck(false);
                            if (type == randTypeBean.getType()) {
                                randTypeBean.setResult(seleStr);
                            } else {
                                randTypeBean.setResult("");
                            }
                        }
                        mAdapter.setBulletinBean(null);
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (randType == 1 || randType == 2 || randType == 3) {
                    if (type == 1) {
                        //选择人，无需更新
                    } else if (type == 2) {
                        //发布范围
                        mAreaList = (List<DesignatedAreaResultBean>) data.getSerializableExtra("designated_area_data");
                        designatedAreaUserList = (List<DesignatedAreaUserBean>) data.getSerializableExtra("DesignatedAreaUserBean");
                        classStudentTeacherList = (List<ClassStudentTeacherBean>) data.getSerializableExtra("ClassStudentTeacherBean");
                        YLWLog.i("返回的数据mAreaList：" + new Gson().toJson(mAreaList));
                        YLWLog.i("返回的数据designatedAreaUserList：" + new Gson().toJson(designatedAreaUserList));
                        YLWLog.i("返回的数据classStudentTeacherList：" + new Gson().toJson(classStudentTeacherList));
                        getRandContent();
                        for (RandTypeBean randTypeBean : mAdapter.getData()) {
                            randTypeBean.setCheck(false);
                            // The area row keeps its previous result text while the others are
                            // blanked; its details come from the BulletinBean set next.
                            if (type != randTypeBean.getType()) {
                                randTypeBean.setResult("");
                            }
                        }
                        mAdapter.setBulletinBean(mBulletinBean);
                        mAdapter.notifyDataSetChanged();
                    } else if (type == 3) {
                        //指定学生
                    } else if (type == 4) {
                        setUpParentData(bundle);
                    } else if (type == 5) {
                        //家委
                        mCurrentCheckedPersonList = (List<CommitteeChildBean>) data.getSerializableExtra("house_committee_selected_list");
                        isCheckedAllCommittee = data.getBooleanExtra("is_checked_all_committee", false);
                        if (isCheckedAllCommittee) {
                            seleStr = "全校家委";
                        } else if (StringUtils.isNotNull(mCurrentCheckedPersonList)) {
                            if (mCurrentCheckedPersonList.size() > 1) {
                                seleStr = mCurrentCheckedPersonList.get(0).getFname() + "(" + mCurrentCheckedPersonList.get(0).getPname() + ")" + "等" + mCurrentCheckedPersonList.size() + "人";
                            } else {
                                seleStr = mCurrentCheckedPersonList.get(0).getFname() + "(" + mCurrentCheckedPersonList.get(0).getPname() + ")";
                            }
                        }
                        // In publish modes the chosen row is checked again right after the reset,
                        // so exactly one row stays checked.
                        for (RandTypeBean randTypeBean : mAdapter.getData()) {
                            randTypeBean.setCheck(false);
                            if (type == randTypeBean.getType()) {
                                randTypeBean.setCheck(true);
                                randTypeBean.setResult(seleStr);
                            } else {
                                randTypeBean.setResult("");
                            }
                        }
                        mAdapter.setBulletinBean(null);
                        mAdapter.notifyDataSetChanged();

                    } else if (type == 6) {
                        //选择家长
                        mStudentContactList = (List<MultiItemEntity>) data.getSerializableExtra("choose_parent_list");
                        mCurrentClassBean = (GradeTarget) data.getSerializableExtra("teacher_class_bean");
                        mCheckedParentContactBeans = (List<ParentContactBean>) data.getSerializableExtra("PARENT_CONTACT_CHECKED_LIST");
                        if (StringUtils.isNotNull(mCheckedParentContactBeans)) {
                            if (mCheckedParentContactBeans.size() > 1) {
                                seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")" + "等" + mCheckedParentContactBeans.size() + "人";
                            } else {
                                seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")";
                            }
                        } else {
                            // An empty parent result disables confirmation, because sure()
                            // finishes type 6 only when a checked list exists.
                            btnSure.setEnabled(false);
                        }
                        for (RandTypeBean randTypeBean : mAdapter.getData()) {
                            randTypeBean.setCheck(false);
                            if (type == randTypeBean.getType()) {
                                randTypeBean.setResult(seleStr);
                                randTypeBean.setCheck(true);
                            } else {
                                randTypeBean.setResult("");
                            }
                        }
                        mAdapter.setBulletinBean(null);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Takes the tree and summary from the returned binder, on API 18 and above to match putBinder
     * in the picker. It then makes the row of the current type the only checked one and the only
     * one with text.
     */
    private void setUpParentData(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ListBinder binder = (ListBinder) bundle.getBinder("binder_data");
            mList = binder.getData();
            seleStr = binder.getSeleStr();
            YLWLog.i("返回选择SelectorRandAty：" + seleStr);
        }
        for (RandTypeBean randTypeBean : mAdapter.getData()) {
            randTypeBean.setCheck(false);
            if (type == randTypeBean.getType()) {
                randTypeBean.setResult(seleStr);
                randTypeBean.setCheck(true);
            } else {
                randTypeBean.setResult("");
            }
        }
        mAdapter.setBulletinBean(null);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Rebuilds the student summary in the same format as initPubRandParent and applies it to the
     * row of the current type. It does nothing when the user list fails StringUtils.isNotNull.
     * Other rows lose their check flag but keep their result text.
     */
    private void setUpSeleData() {
        if (StringUtils.isNotNull(mReceiverSeleUserList)) {
            if (mReceiverSeleUserList.size() == 1) {
                seleStr = mReceiverSeleUserList.get(0).getRealname();
            } else if (mReceiverSeleUserList.size() == 2) {
                seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname();
            } else if (mReceiverSeleUserList.size() == 3) {
                seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname() + "、" + mReceiverSeleUserList.get(2).getRealname();
            } else {
                seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname() + "、" + mReceiverSeleUserList.get(2).getRealname()
                        + "等" + mReceiverSeleUserList.size() + "人";
            }
            //设置数据
            for (RandTypeBean randTypeBean : mAdapter.getData()) {
                randTypeBean.setCheck(false);
                if (randTypeBean.getType() == type) {
                    // An empty summary leaves the row's existing result text in place.
                    if (!TextUtils.isEmpty(seleStr)) {
                        randTypeBean.setResult(seleStr);
                    }
                }
            }
            mAdapter.setBulletinBean(null);
            mAdapter.notifyDataSetChanged();
        }
    }

}
