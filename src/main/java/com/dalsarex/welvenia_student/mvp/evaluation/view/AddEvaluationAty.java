/*
 * Screen for creating or editing a teaching evaluation in one of four modes chosen by an int type:
 * course (0), club (1), public (10001) and custom multi-group (10002). It collects a name, term,
 * start and end time, template and two switches. It then builds the payload for the current mode
 * from selections that other screens return, either through an EventBus event (course and club) or
 * through observer notifications 19 and 20 (public and custom). Returned selections are routed by
 * tags set on views and CheckPersonDetail holders. submit validates in a fixed order, fills one
 * SubmitEvaluation and sends it through the presenter after a confirmation dialog; in edit mode a
 * preview loaded at start refills every field.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.commonFormExt.CheckBoxView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.interfaces.CheckBoxCallBack;
import com.welvenia.basic.Widget.commonFormExt.interfaces.CheckBoxTipsCallBack;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.IAddEvaluationContract;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaCustModelAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ClassSubMultiItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaCustContentModel;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaTeachInfoDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaTeachInfoDataInnerBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.MajorMultiItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ParentBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SubJectMultiItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SubmitEvaCustom;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SubmitEvaCustomize;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SubmitEvaCustonTCname;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SubmitEvaTarget;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SubmitEvaluation;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SubmitPersonBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeacherBean;
import com.dalsarex.welvenia_student.mvp.evaluation.dialog.EvaHideScoreTipsDialog;
import com.dalsarex.welvenia_student.mvp.evaluation.dialog.EvaRandomTipsDialog;
import com.dalsarex.welvenia_student.mvp.evaluation.events.SeleEvaResultEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.presenter.AddEvaluationPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

/**
 * Activity bound to the add-evaluation contract; as a DataObserverCallBack it receives
 * notification types 19 and 20, the two listed by getObserverEventType, in onChange.
 */
@Route(path = "/studentModule/evaluation/AddEvaluationAty", name = "发起评课评教")
public class AddEvaluationAty extends BaseActivity<IAddEvaluationContract.Presenter> implements IAddEvaluationContract.View, DataObserverCallBack {

    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.key_reName)
    KeyEditTextView keyReName;
    @BindView(R.id.key_date)
    KeyValueView keyDate;
    @BindView(R.id.key_startTime)
    KeyValueView keyStartTime;
    @BindView(R.id.key_round)
    KeyValueView keyRound;
    @BindView(R.id.key_endTime)
    KeyValueView keyEndTime;
    @BindView(R.id.key_mould)
    KeyValueView keyMould;
    @BindView(R.id.relEvaSub)
    RelativeLayout relEvaSub;
    @BindView(R.id.tvSubName)
    TextView tvSubName;
    @BindView(R.id.tvSubTeacher)
    TextView tvSubTeacher;
    @BindView(R.id.relPubSelDetail)
    RelativeLayout relPubSelDetail;
    @BindView(R.id.tvPubSubName)
    TextView tvPubSubName;
    @BindView(R.id.imgPubDel)
    ImageView imgPubDel;
    @BindView(R.id.relEvaPubJoinObj)
    RelativeLayout relEvaPubJoinObj;
    @BindView(R.id.relPubJoinDetail)
    RelativeLayout relPubJoinDetail;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvPubJoinSubName)
    TextView tvPubJoinSubName;
    @BindView(R.id.rvCust)
    RecyclerView rvCust;
    @BindView(R.id.relAddCustContent)
    RelativeLayout relAddCustContent;
    @BindView(R.id.relEvaPubBeObj)
    RelativeLayout relEvaPubBeObj;
    @BindView(R.id.linType13)
    LinearLayout linType13;
    @BindView(R.id.linTypePub)
    LinearLayout linTypePub;
    @BindView(R.id.linTypePubJoin)
    LinearLayout linTypePubJoin;
    @BindView(R.id.linTypeCust)
    LinearLayout linTypeCust;
    @BindView(R.id.ckHideSocre)
    CheckBoxView ckHideSocre;
    @BindView(R.id.ckRandomOrder)
    CheckBoxView ckRandomOrder;
    @BindView(R.id.relSelSubDetail)
    RelativeLayout relSelSubDetail;
    @BindView(R.id.tvAreaTips)
    TextView tvAreaTips;


    private WheelBottomPopWindow dateTypePopupWindow;
    /**
     * Replaced wholesale by getTerm, which turns a null result into an empty list before handing
     * it to the term popup.
     */
    private List<GradeTarget> termData = new ArrayList<>();//学期数据

    /**
     * One request object reused across submit attempts: each attempt overwrites the common fields
     * and sets only the parameter field that matches the current type.
     */
    private SubmitEvaluation mSe = new SubmitEvaluation();
    private TimePickerView pvTimeStart;
    private TimePickerView pvTimeEnd;
    private Calendar currentDate, calendar;
    /**
     * Result code set before finishing, and only when an existing evaluation (mItem with a
     * teaching id) was submitted again.
     */
    public static final int EVA_EDIT = 1005;
    /**
     * The time category is fixed here; its sid "1" is what submit sends as the category.
     */
    private GradeTarget mTimeType = new GradeTarget("1", "按学期");
    /**
     * Id of the chosen term, sent as termId and passed to the course selection screen. It is
     * filled by the term popup, by the first term from getTerm, or by the edit preview.
     */
    private String dateTimeSid = "";
    /**
     * Template id sent on submit; set by the template screen result in onActivityResult or by the
     * edit preview.
     */
    private String templateId = "";
    /**
     * Non-null only in edit mode; its teaching id drives the preview load, is copied into the
     * request and decides whether EVA_EDIT is returned.
     */
    private EvaluationManage mItem;//编辑模板（需要将模板ID回传）

    /**
     * Course targets rebuilt from each course selection event or from the preview; submit requires
     * it to be non-empty for type 0.
     */
    private List<SubmitEvaTarget> mSubmitEvaTargetList = new ArrayList<>();//课程完整数据

    private List<SubmitEvaTarget> mSubmitEvaSocietList = new ArrayList<>();//社团完整数据

    /**
     * Public-mode payload: tid, cname and tname describe the judged teacher or course, and the
     * student, teacher and parent lists describe the participants.
     */
    private SubmitEvaCustom mSubmitEvaCustom = new SubmitEvaCustom();//自定义数据-单评完整数据

    /**
     * Cleared and rebuilt from mList on every custom-mode submit, one entry per evaluation group.
     */
    private List<SubmitEvaCustomize> mSubmitEvaCustomize = new ArrayList<>();//自定义数据-多评完整数据

    //入口类型：0课程 1社团 10001公共 10002 自定义
    private int intoType = 1;
    /**
     * One selection holder per area. subjectObj and societObj share relEvaSub's tag, while
     * pubBeObj and pubJoinObj each get their own, so results coming back from selection screens
     * can be matched to the right holder.
     */
    private CheckPersonDetail subjectObj = new CheckPersonDetail();
    private CheckPersonDetail societObj = new CheckPersonDetail();
    private CheckPersonDetail pubBeObj = new CheckPersonDetail();
    private CheckPersonDetail pubJoinObj = new CheckPersonDetail();
    public static final String EVA_MANAGE_ITEM_BEAN = "eva_manage_item_bean";

    /**
     * Last accepted picker values in outType form; the end picker compares against startTime, and
     * the edit preview fills both.
     */
    private String startTime = "", endTime = "";
    private String outType = "yyyy-MM-dd HH:mm";
    private EvaTeachInfoDataBean mDataBean;
    private boolean isOpenHideScore;//开启隐藏评教分数
    private boolean isOpenRandomOrder;//开启随机顺序
    private TextDialog mDialog;


    /**
     * Opens this screen in add mode. The type goes into a bundle under "into_type", which initView
     * reads back; no item is passed, so mItem stays null.
     */
    public static void startAty(Context context, int into_type) {
        Bundle pBundle = new Bundle();
        pBundle.putInt("into_type", into_type);
        NewIntentUtil.ParamtoNewActivity(context, AddEvaluationAty.class, pBundle);
    }

    /**
     * The back key is consumed here and simply finishes the activity, so no result code is set on
     * that path.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_add_evaluation;
    }

    @Override
    public void initView() {
        // The time calendar and the confirmation dialog are created before anything else so that
        // later steps, including submit, can use them.
        calendar = Calendar.getInstance();
        mDialog = new TextDialog(this);
        Bundle bundle = getIntent().getExtras();

        // The type and edit item may arrive either directly in the extras or nested under a
        // "bundle" extra; when the extras are missing or hold "bundle", the nested bundle is read
        // instead.
        if (bundle == null || bundle.containsKey("bundle"))
            bundle = getIntent().getBundleExtra("bundle"); // 获取Bundle

        // A missing bundle or key falls back to type 1 (club).
        intoType = bundle != null && bundle.containsKey("into_type") ? bundle.getInt("into_type") : 1;
        mItem = bundle != null ? (EvaluationManage) bundle.getSerializable(EVA_MANAGE_ITEM_BEAN) : null;
        // The title and section visibility are set before initData so the holders receive the
        // final intoType; for type 10002 this also builds the group list.
        setMainTitle(intoType);
        initData();
        //默认是添加
        if (mItem != null) {
            // An edit item switches the screen into edit mode: the presenter loads the stored
            // evaluation and answers through getEvaPreviewDate, which refills the form.
            mPresenter.getEvaPreviewTeachingFromNet(true, mItem.getTeachingId());
        }
        initDateType();
        initDatePicker();
        initCkState();

    }

    /**
     * Sets up the hide-score and random-order switches. Each switch starts from its boolean field,
     * mirrors every change back into it, and opens its own tips dialog; submit sends the two
     * fields as stype and otype.
     */
    private void initCkState() {
        ckHideSocre.setLeftValue(getString(R.string.student_eva_hide_score));
        ckHideSocre.setKeyTipsState(true);
        ckHideSocre.setCheckBoxState(isOpenHideScore);
        ckHideSocre.setCheckBoxTipsListener(new CheckBoxTipsCallBack() {
            @Override
            public void onCheckBoxTipsClick() {
                new EvaHideScoreTipsDialog.Builder(AddEvaluationAty.this).show();
            }
        });
        ckHideSocre.setCheckBoxChangedListener(new CheckBoxCallBack() {
            @Override
            public void onCheckedChange(boolean isChecked) {
                isOpenHideScore = isChecked;
            }
        });

        ckRandomOrder.setLeftValue(getString(R.string.student_eva_random_order));
        ckRandomOrder.setLineState(false);
        ckRandomOrder.setKeyTipsState(true);
        ckRandomOrder.setCheckBoxState(isOpenRandomOrder);
        ckRandomOrder.setCheckBoxTipsListener(new CheckBoxTipsCallBack() {
            @Override
            public void onCheckBoxTipsClick() {
                new EvaRandomTipsDialog.Builder(AddEvaluationAty.this).show();
            }
        });
        ckRandomOrder.setCheckBoxChangedListener(new CheckBoxCallBack() {
            @Override
            public void onCheckedChange(boolean isChecked) {
                isOpenRandomOrder = isChecked;
            }
        });
    }


    /**
     * Registers this activity for observer notifications and gives each selection holder a tag and
     * the current type. relEvaSub gets one random tag, from TimeUtil.getRandomInt(5), shared by
     * the course and club holders; the two public areas get one each.
     */
    private void initData() {
        setDataObserverCallBack(this);
        relEvaSub.setTag("" + TimeUtil.getRandomInt(5));
        // The holders copy the view's tag as a string, and onEventMainThread later compares an
        // event's tag against relEvaSub's tag, so both must stay equal.
        subjectObj.setTag(relEvaSub.getTag().toString());
        subjectObj.setIntoType(intoType);

        societObj.setTag(relEvaSub.getTag().toString());
        societObj.setIntoType(intoType);

        relEvaPubBeObj.setTag("" + TimeUtil.getRandomInt(5));
        relEvaPubJoinObj.setTag("" + TimeUtil.getRandomInt(5));
        pubBeObj.setTag(relEvaPubBeObj.getTag().toString());
        pubJoinObj.setTag(relEvaPubJoinObj.getTag().toString());
        pubBeObj.setIntoType(intoType);
        pubJoinObj.setIntoType(intoType);
    }

    /**
     * Sets the titles and tips for a type, then shows exactly one section group: the shared
     * course/club section for 0 and 1, both public sections for 10001, and the custom list for
     * 10002. Any other value shows none of them.
     */
    private void setMainTitle(int intoType) {
        switch (intoType) {
            case 0:
                titleView.setMainTitle(getString(R.string.student_eva_main_txt_1));
                titleView.setSecondTitle(getString(R.string.student_eva_main_txt_9));
                tvTips.setText(getString(R.string.student_eva_tips_1));
                tvAreaTips.setText("添加评教课程");
                break;
            case 1:
                titleView.setMainTitle(getString(R.string.student_eva_main_txt_5));
                titleView.setSecondTitle(getString(R.string.student_eva_main_txt_10));
                tvTips.setText(getString(R.string.student_eva_tips_2));
                tvAreaTips.setText("添加被评社团");
                break;
            case 10001:
                titleView.setMainTitle(getString(R.string.student_eva_main_txt_7));
                titleView.setSecondTitle(getString(R.string.student_eva_main_txt_12));
                break;
            case 10002:
                titleView.setMainTitle(getString(R.string.student_eva_main_txt_3));
                titleView.setSecondTitle(getString(R.string.student_eva_main_txt_11));
                // Only the custom type builds the group adapter, so evaCustModelAdp stays null for
                // the other types.
                setCustAdp();
                break;
            default:
                break;
        }

        // Visibility is set outside the switch so that a second call from the edit preview hides
        // sections left over from the first type.
        tvTips.setVisibility(intoType == 0 || intoType == 1 ? View.VISIBLE : View.GONE);
        linType13.setVisibility(intoType == 0 || intoType == 1 ? View.VISIBLE : View.GONE);
        linTypePub.setVisibility(intoType == 10001 ? View.VISIBLE : View.GONE);
        linTypePubJoin.setVisibility(intoType == 10001 ? View.VISIBLE : View.GONE);
        linTypeCust.setVisibility(intoType == 10002 ? View.VISIBLE : View.GONE);

        titleView.setTitleViewBackground(R.mipmap.stu_pkpj_bg);
    }


    /**
     * Adapter and backing list for custom-mode evaluation groups; every element of mList is an
     * EvaCustContentModel, which submit and the click handler cast to.
     */
    private EvaCustModelAdp evaCustModelAdp;
    private List<MultiItemEntity> mList = new ArrayList<>();

    //设置自定多评的各项数据
    private void setCustAdp() {
        // Builds the custom group list with a fixed spacing decoration, wires the per-row buttons
        // and the add button, and starts with one blank group.
        evaCustModelAdp = new EvaCustModelAdp(mList);
        rvCust.setLayoutManager(new LinearLayoutManager(this));
        rvCust.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(getActivity(), DensityUtil.dip2px(getActivity(), 4))));
        rvCust.setAdapter(evaCustModelAdp);
        evaCustModelAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // The row model is read through the adapter's data by position, so the position
                // must match mList.
                EvaCustContentModel item = (EvaCustContentModel) adapter.getData().get(position);
                if (item != null) {
                    if (viewId == R.id.ivEvaCustDel) {
                        // Removing a group also shows the add button again when the count drops
                        // below MAX_ADD_NUM.
                        mList.remove(position);
                        evaCustModelAdp.notifyDataSetChanged();
                        checkAddModelState();
                    } else if (viewId == R.id.relEvaPubBeObj) {
                        String tag = (String) view.getTag();
                        String[] split = tag.split("-");
                        // The tag must be in "row-column" form; a tag without a numeric part after
                        // the hyphen throws here, before the selection screen opens.
                        Integer.parseInt(split[1]);
                        // A fresh holder carries the row-column tag to the selection screen; the
                        // result comes back as notification 19 and is inserted into that row by
                        // onChange.
                        CheckPersonDetail pubBeObj = new CheckPersonDetail();
                        pubBeObj.setTag(tag);
                        pubBeObj.setIntoType(intoType);
                        SeleIndividuationAty.startSeleEcalua(AddEvaluationAty.this, pubBeObj);
                    } else if (viewId == R.id.relEvaPubJoinObj) {
                        // A new participant holder is attached to the row before the choice screen
                        // opens, so earlier participants for this row are replaced; its tag is the
                        // row position, which onChange 20 parses to refresh that row.
                        CheckPersonDetail pubJoinObj = new CheckPersonDetail();
                        item.setCustJoinObj(pubJoinObj);
                        pubJoinObj.setTag("" + position);
                        pubJoinObj.setIntoType(intoType);
                        StuTeaChoiceAty.startAty(AddEvaluationAty.this, pubJoinObj);
                    } else if (viewId == R.id.imgPubJoinDel) {
                        // Deleting participants detaches the holder, so submit reports this group
                        // as missing participants until a new choice is made.
                        item.setCustJoinObj(null);
                        evaCustModelAdp.notifyItemChanged(position);
                    } else if (viewId == R.id.relPubJoinDetail) {
                        // Tapping the summary reopens the choice screen with the row's existing
                        // holder, so earlier picks stay editable.
                        CheckPersonDetail pubJoinObj = item.getCustJoinObj();
                        StuTeaChoiceAty.startAty(AddEvaluationAty.this, pubJoinObj);
                    }

                }
            }
        });

        // Each tap appends a blank group and then rechecks the limit, which hides the button once
        // the tenth group exists.
        relAddCustContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCustContentModel();
                checkAddModelState();
            }
        });

        addCustContentModel();
    }

    /**
     * The add button stays visible while fewer than MAX_ADD_NUM groups exist: with 9 groups 9 <= 9
     * keeps it visible; after adding the tenth, 10 <= 9 fails and it is hidden.
     */
    private void checkAddModelState() {
        relAddCustContent.setVisibility(mList.size() <= MAX_ADD_NUM - 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Upper bound on custom evaluation groups, enforced only through the add button's visibility.
     */
    public static final int MAX_ADD_NUM = 10;

    /**
     * Appends a blank group and hands the full list back to the adapter so the new row is drawn.
     */
    private void addCustContentModel() {
        EvaCustContentModel evaCustContentModel = new EvaCustContentModel();
        mList.add(evaCustContentModel);
        evaCustModelAdp.setNewData(mList);
    }

    /**
     * Requests the term list from the presenter and builds the term popup; a confirmed pick shows
     * the term name and stores its sid in dateTimeSid.
     */
    private void initDateType() {
        mPresenter.getTerm();
        dateTypePopupWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object gradeNum) {
                GradeTarget gradeTarget = (GradeTarget) gradeNum;
                keyDate.setValue(gradeTarget.sname);
                dateTimeSid = gradeTarget.getSid();
            }

            @Override
            public void Cancle() {
            }
        });
    }

    /**
     * Builds the start and end pickers. Both allow dates from now onward with no upper limit and
     * start on the current time; picks are formatted with outType, so only the date, hour and
     * minute are kept.
     */
    private void initDatePicker() {
        currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());

        pvTimeStart = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String strDate = TimeUtil.transferTimeFromDate(date, outType);
                startTime = strDate;
                // With no end time yet, any start is accepted; once an end exists, a new start is
                // checked against it.
                if (TextUtils.isEmpty(endTime)) {
                    keyStartTime.setValue(strDate);
                } else {
                    // Only a comparison result of 3 accepts the pair; any other result leaves the
                    // displayed start unchanged and shows the end-time error toast.
                    boolean isTime = TimeUtil.timeContrast(strDate, endTime, outType) == 3;
                    if (isTime) {
                        startTime = strDate;
                        keyStartTime.setValue(startTime);
                    } else {
                        MyApp.getInstance().ShowToast(getString(R.string.str_cur_endtime_err));
                    }

                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setRangDate(currentDate, null).setDate(currentDate)
                .setType(new boolean[]{true, true, true, true, true, true, false}).isDialog(false)
                .setItemVisibleCount(5)
                .setCancelColor(getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(getResources().getColor(R.color.tab_select_color))
                .isCyclic(false).setTitleText("选择评教开始时间").setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        pvTimeEnd = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                String strDate = TimeUtil.transferTimeFromDate(date, outType);
                // The end is compared with the stored startTime, and only a result of 3 accepts
                // it; otherwise the previous end time stays and an error toast is shown.
                boolean isTime = TimeUtil.timeContrast(startTime, strDate, outType) == 3;
                if (isTime) {
                    endTime = strDate;
                    keyEndTime.setValue(endTime);
                } else {
                    MyApp.getInstance().ShowToast(getString(R.string.str_cur_endtime_err));

                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setRangDate(currentDate, null).setDate(currentDate)
                .setType(new boolean[]{true, true, true, true, true, true, false}).isDialog(false)
                .setItemVisibleCount(5)
                .setCancelColor(getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(getResources().getColor(R.color.tab_select_color))
                .isCyclic(false).setTitleText("选择评教截止时间").setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
    }

    /**
     * Single click handler for the fixed form views. Fast repeated taps are dropped, then the view
     * id selects the action: open a picker or popup, open a selection screen, clear a selection,
     * or submit.
     */
    @OnClick({R.id.key_date, R.id.key_startTime, R.id.key_endTime, R.id.key_mould, R.id.btnSubmit, R.id.relEvaSub, R.id.imgDelSub,
            R.id.tvSubName, R.id.relEvaPubBeObj, R.id.relPubSelDetail, R.id.imgPubDel,
            R.id.relEvaPubJoinObj, R.id.relPubJoinDetail, R.id.imgPubJoinDel})
    public void onViewClicked(View view) {
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.key_date) {//选择归属时间
            if (dateTypePopupWindow != null)
                dateTypePopupWindow.showPopWindow(view);
        } else if (i == R.id.key_startTime) {//选择开始时间
            if (pvTimeStart != null)
                pvTimeStart.show();
        } else if (i == R.id.key_endTime) {//选择结束时间
            // The end picker opens only after a start time is shown, because its result is
            // compared against startTime.
            if (TextUtils.isEmpty(keyStartTime.getRightValue())) {
                MyApp.getInstance().ShowToast("请选择评教开始时间！");
                return;
            }
            if (pvTimeEnd != null)
                pvTimeEnd.show();
        } else if (i == R.id.key_mould) {//模板
            // The template screen's answer arrives in onActivityResult with result code 127.
            EvaMouleNewAty.startAty(this, 2);
        } else if (i == R.id.tvSubName || i == R.id.relEvaSub) {
            // Course selection needs a term first, because dateTimeSid is passed to the course
            // screen; club selection has no such precondition.
            if (intoType == 0) {
                if (TextUtils.isEmpty(keyDate.getRightValue())) {
                    MyApp.getInstance().ShowToast("请选择归属时间");
                    return;
                }
                SeleEvaluationCourseAty.startSeleEcalua(this, dateTimeSid, "", 0, subjectObj);
            } else if (intoType == 1) {
                SeleEvaluationSocietAty.startSeleEcalua(this, societObj);
            }
        } else if (i == R.id.imgDelSub) {
            if (intoType == 0) {
                clearCourseData();
            } else if (intoType == 1) {
                clearSocietData();
            }
            relSelSubDetail.setVisibility(View.GONE);
            relEvaSub.setVisibility(View.VISIBLE);

        } else if (i == R.id.relEvaPubBeObj || i == R.id.relPubSelDetail) {//刷新选课并回显
            // Both the add button and the summary open the same screen with pubBeObj, so an
            // existing choice is shown for editing; the result comes back as notification 19.
            SeleIndividuationAty.startSeleEcalua(this, pubBeObj);
        } else if (i == R.id.imgPubDel) {//清空个人-课程数据
            // Clearing the judged object resets the holder and the payload's tid and names, so
            // submit asks for a judged object again.
            cleanPubData();
            relPubSelDetail.setVisibility(View.GONE);
            relEvaPubBeObj.setVisibility(View.VISIBLE);
        } else if (i == R.id.relEvaPubJoinObj || i == R.id.relPubJoinDetail) {//刷新公共-参评对象数据并回显
            // The choice screen edits pubJoinObj, and its result comes back as notification 20.
            StuTeaChoiceAty.startAty(this, pubJoinObj);
        } else if (i == R.id.imgPubJoinDel) {//清空公共-参评对象数据
            // Clearing participants empties both the holder and the payload lists, then shows the
            // add button again.
            clearPubJoinPerson();
            checkPubJoinHaveData(false);
        } else if (i == R.id.btnSubmit) {
            submit();
        }
    }

    /**
     * Resets the public judged-object choice: position 0 is restored as the default, names and
     * teacher are cleared, and the payload's tid, cname and tname are emptied to match.
     */
    private void cleanPubData() {
        if (pubBeObj != null) {
            pubBeObj.setCurrentDormPosition(0);//默认进入指定课程模式
            pubBeObj.setTeacherName("");
            pubBeObj.setLessionName("");
            pubBeObj.setLessionNameSele("");
            pubBeObj.setmTeacher(null);
            mSubmitEvaCustom.setTid("");
            mSubmitEvaCustom.setCname("");
            mSubmitEvaCustom.setTname("");
        }
    }


    /**
     * Clears the shown and selected lists of all three participant kinds on the holder, plus the
     * payload's three lists, so the holder and the request stay in step.
     */
    private void clearPubJoinPerson() {
        if (pubJoinObj != null) {
            pubJoinObj.getmStuShowList().clear();
            pubJoinObj.getmStuSeleList().clear();
            pubJoinObj.getmTeaShowList().clear();
            pubJoinObj.getmTeaSeleList().clear();
            pubJoinObj.getmParShowList().clear();
            pubJoinObj.getmParSeleList().clear();
            mSubmitEvaCustom.getPatriarch().clear();
            mSubmitEvaCustom.getTeachers().clear();
            mSubmitEvaCustom.getStudents().clear();
        }
    }

    //清除课程的全部数据
    private void clearCourseData() {
        // Empties the course selection maps and list together with the built targets, so a later
        // submit finds the course list empty.
        if (subjectObj != null) {
            subjectObj.getmList().clear();
            subjectObj.getTeacherIdMap().clear();
            subjectObj.getSubIdMap().clear();
            subjectObj.getmClassMap().clear();
            if (!ToolsUtil.isListNull(mSubmitEvaTargetList)) {
                mSubmitEvaTargetList.clear();
            }
        }
    }

    //清除社团的全部数据
    private void clearSocietData() {
        if (societObj != null) {
            societObj.getmList().clear();
            societObj.getTeacherIdMap().clear();
            societObj.getSubIdMap().clear();
            societObj.getmClassMap().clear();
            if (!ToolsUtil.isListNull(mSubmitEvaSocietList)) {
                mSubmitEvaSocietList.clear();
            }
        }
    }


    /**
     * Drops all custom groups; callers refresh the adapter themselves.
     */
    public void cleanCustData() {
        if (!ToolsUtil.isListNull(mList))
            mList.clear();
    }

    /**
     * Maps each selected teacher to a SubmitPersonBean holding only user id and name, keeping list
     * order; an empty input gives an empty list.
     */
    private List<SubmitPersonBean> getTeacherBeanData(List<TeaBean> mTeaSeleList) {
        List<SubmitPersonBean> teacherList = new ArrayList<>();
        SubmitPersonBean submitPersonBean;
        for (TeaBean teaBean : mTeaSeleList) {
            submitPersonBean = new SubmitPersonBean(teaBean.getUserid(), teaBean.getName());
            teacherList.add(submitPersonBean);
        }
        return teacherList;
    }

    private List<SubmitPersonBean> getStuBeanData(List<StuBean> mStuSeleList) {
        List<SubmitPersonBean> stuList = new ArrayList<>();
        SubmitPersonBean submitPersonBean;
        for (StuBean stuBean : mStuSeleList) {
            submitPersonBean = new SubmitPersonBean(stuBean.getUserid(), stuBean.getName());
            stuList.add(submitPersonBean);
        }
        return stuList;
    }

    private List<SubmitPersonBean> getParentBeanData(List<ParentBean> mStuSeleList) {
        List<SubmitPersonBean> stuList = new ArrayList<>();
        SubmitPersonBean submitPersonBean;
        for (ParentBean stuBean : mStuSeleList) {
            submitPersonBean = new SubmitPersonBean(stuBean.getUserid(), stuBean.getName());
            stuList.add(submitPersonBean);
        }
        return stuList;
    }


    /**
     * 判断是否是我们需要的数据
     */
    private List<SubJectMultiItemBean> getSubList(List<MultiItemEntity> list) {
        // Walks the three-level tree (major, class, subject) from the selection screen and
        // collects only subjects marked selected. Top-level entries that are not
        // MajorMultiItemBean are skipped, and a null or empty list gives an empty result.
        List<SubJectMultiItemBean> OKList = new ArrayList<>();
        if (StringUtils.isNotNull(list)) {
            for (MultiItemEntity entity : list) {
                if (entity instanceof MajorMultiItemBean) {
                    MajorMultiItemBean majorMultiItemBean = (MajorMultiItemBean) entity;
                    List<ClassSubMultiItemBean> classSubMultiItemBeans = majorMultiItemBean.getItems();
                    for (ClassSubMultiItemBean classSubMultiItemBean : classSubMultiItemBeans) {
                        List<SubJectMultiItemBean> items = classSubMultiItemBean.getItems();
                        for (SubJectMultiItemBean subJectMultiItemBean : items) {
                            if (subJectMultiItemBean.getSelected()) {
                                OKList.add(subJectMultiItemBean);
                            }
                        }
                    }
                }
            }
        }

        return OKList;
    }

    /**
     * 判断是否是我们需要的数据
     */
    private List<MajorMultiItemBean> getSocietList(List<MultiItemEntity> list) {
        // Unlike getSubList, only the top-level entries are checked: each selected
        // MajorMultiItemBean counts as one club.
        List<MajorMultiItemBean> OKList = new ArrayList<>();
        if (StringUtils.isNotNull(list)) {
            for (MultiItemEntity entity : list) {
                if (entity instanceof MajorMultiItemBean) {
                    MajorMultiItemBean majorMultiItemBean = (MajorMultiItemBean) entity;
                    if (majorMultiItemBean.getSelected()) {
                        OKList.add(majorMultiItemBean);
                    }
                }
            }
        }

        return OKList;
    }

    /**
     * Validates the form in a fixed order and stops at the first gap with a toast: name, term,
     * start, end, template, then the type-specific selection. It then copies every field into mSe
     * and asks for confirmation; only the dialog's right button sends the request.
     */
    private void submit() {
        String s = keyReName.getRightValue();
        if (TextUtils.isEmpty(s)) {
            MyApp.getInstance().ShowToast("请输入评教名称");
            return;
        }
        s = keyDate.getRightValue();
        if (TextUtils.isEmpty(s)) {
            MyApp.getInstance().ShowToast("请选择归属时间");
            return;
        }
        s = keyStartTime.getRightValue();
        if (TextUtils.isEmpty(s)) {
            MyApp.getInstance().ShowToast("请选择开始时间");
            return;
        }
        s = keyEndTime.getRightValue();
        if (TextUtils.isEmpty(s)) {
            MyApp.getInstance().ShowToast("请选择截止时间");
            return;
        }
        s = keyMould.getRightValue();
        if (TextUtils.isEmpty(s)) {
            MyApp.getInstance().ShowToast("请选择评教模板");
            return;
        }


        // Each type checks only its own data: course and club need a non-empty target list, public
        // needs a judged teacher or course name plus at least one participant of any kind, and
        // custom is checked group by group.
        if (intoType == 0) {
            //课程
            if (ToolsUtil.isListNull(mSubmitEvaTargetList)) {
                MyApp.getInstance().ShowToast("请添加评教课程");
                return;
            }
        } else if (1 == intoType) {
            //社团
            if (ToolsUtil.isListNull(mSubmitEvaSocietList)) {
                MyApp.getInstance().ShowToast("请添加社团评教");
                return;
            }
        } else if (10001 == intoType) {
            //公共
            if (TextUtils.isEmpty(mSubmitEvaCustom.getCname())
                    && TextUtils.isEmpty(mSubmitEvaCustom.getTname())) {
                MyApp.getInstance().ShowToast("请添加被评对象");
                return;
            }

            if (ToolsUtil.isListNull(mSubmitEvaCustom.getStudents()) && ToolsUtil.isListNull(mSubmitEvaCustom.getTeachers())
                    && ToolsUtil.isListNull(mSubmitEvaCustom.getPatriarch())) {
                MyApp.getInstance().ShowToast("请添加参评对象");
                return;
            }
        } else if (10002 == intoType) {
            //自定义
            mSubmitEvaCustomize.clear();
            // Groups are numbered from 1 in the messages, so a missing judged object in mList[1]
            // is reported as group 2.
            int size = mList.size();
            for (int i = 0; i < size; i++) {
                EvaCustContentModel evaCustContentModel = (EvaCustContentModel) mList.get(i);

                if (evaCustContentModel != null) {
                    List<SubmitEvaCustonTCname> submitEvaCustonTCnames = new ArrayList<>();
                    List<CheckPersonDetail> custBeObjs = evaCustContentModel.getCustBeObjs();
                    if (ToolsUtil.isListNull(custBeObjs)) {
                        MyApp.getInstance().ShowToast("请添加第" + (i + 1) + "评价组的被评对象");
                        return;
                    }
                    for (int j = 0; j < custBeObjs.size(); j++) {
                        SubmitEvaCustonTCname submitEvaCustonTCname = new SubmitEvaCustonTCname();
                        CheckPersonDetail checkPersonDetails = custBeObjs.get(j);
                        int currentDormPosition = checkPersonDetails.getCurrentDormPosition();//0 == 指定课程 1 == 非指定课程
                        // Position 0 needs a chosen teacher object, whose name and user id are
                        // sent. Any other position is treated as free text and needs a teacher
                        // name or a course name, and no tid is sent for it.
                        if (currentDormPosition == 0) {
                            if (checkPersonDetails.getmTeacher() == null) {
                                MyApp.getInstance().ShowToast("请添加第" + (i + 1) + "评价组的第" + (j + 1) + "项被评对象");
                                return;
                            }
                            submitEvaCustonTCname.setCname(checkPersonDetails.getLessionNameSele());
                            submitEvaCustonTCname.setTname(checkPersonDetails.getmTeacher().getName());
                            submitEvaCustonTCname.setTid(checkPersonDetails.getmTeacher().getUserid());
                        } else {
                            if (TextUtils.isEmpty(checkPersonDetails.getTeacherName())
                                    && TextUtils.isEmpty(checkPersonDetails.getLessionName())) {
                                MyApp.getInstance().ShowToast("请添加第" + (i + 1) + "评价组的第" + (j + 1) + "项被评对象");
                                return;
                            }
                            submitEvaCustonTCname.setCname(checkPersonDetails.getLessionName());
                            submitEvaCustonTCname.setTname(checkPersonDetails.getTeacherName());
                        }
                        submitEvaCustonTCnames.add(submitEvaCustonTCname);
                    }

                    // A group passes only with a participant holder that has at least one selected
                    // student, teacher or parent.
                    CheckPersonDetail mCustJoinObj = evaCustContentModel.getCustJoinObj();
                    if (mCustJoinObj == null) {
                        MyApp.getInstance().ShowToast("请添加第" + (i + 1) + "评价组的参评对象");
                        return;
                    }
                    if (ToolsUtil.isListNull(mCustJoinObj.getmStuSeleList())
                            && ToolsUtil.isListNull(mCustJoinObj.getmTeaSeleList())
                            && ToolsUtil.isListNull(mCustJoinObj.getmParSeleList())) {
                        MyApp.getInstance().ShowToast("请添加第" + (i + 1) + "评价组的参评对象");
                        return;
                    }

                    // Each group's request entry carries its targets and only the non-empty
                    // participant lists, so empty kinds are left unset.
                    SubmitEvaCustomize toLoadSubmitEvaCustomize = new SubmitEvaCustomize();

                    toLoadSubmitEvaCustomize.setTargets(submitEvaCustonTCnames);

                    List<TeaBean> teaSeleLists = mCustJoinObj.getmTeaSeleList();
                    List<TeaBean> teaSeleList = new ArrayList<>();

//                将选择好的老师按userid去重
                    Map<String, TeaBean> teacherMap = new HashMap<>();
                    // Teachers are de-duplicated by user id, keeping the first in order: picks
                    // with ids A, B, A send A and B.
                    if (StringUtils.isNotNull(teaSeleLists)) {
                        for (TeaBean item : teaSeleLists) {
                            if (!teacherMap.containsKey(item.getUserid())) {
                                teacherMap.put(item.getUserid(), item);
                                teaSeleList.add(item);
                            }
                        }
                    }
                    List<StuBean> stuSeleList = mCustJoinObj.getmStuSeleList();
                    List<ParentBean> parSeleList = mCustJoinObj.getmParSeleList();

                    if (!ToolsUtil.isListNull(stuSeleList)) {
                        toLoadSubmitEvaCustomize.setStudents(getStuBeanData(stuSeleList));
                    }

                    if (!ToolsUtil.isListNull(teaSeleList)) {
                        toLoadSubmitEvaCustomize.setTeachers(getTeacherBeanData(teaSeleList));
                    }
                    if (!ToolsUtil.isListNull(parSeleList)) {
                        toLoadSubmitEvaCustomize.setPatriarch(getParentBeanData(parSeleList));
                    }

                    // Entries are added in group order, so the server sees groups in the order
                    // they appear on screen.
                    mSubmitEvaCustomize.add(toLoadSubmitEvaCustomize);

                }
            }

        }

        // Only in edit mode is the teaching id copied, so the presenter's submit updates that
        // evaluation instead of creating a new one.
        if (mItem != null) {
            if (mItem.getTeachingId() != null) {
                mSe.setTeachingId(mItem.getTeachingId());
            }
        }

        String name = keyReName.getRightValue();
        mSe.setTeachingName(name);
        mSe.setStarttime(keyStartTime.getRightValue());
        mSe.setEndtime(keyEndTime.getRightValue());
        // The type goes out as a decimal string, matching the values the edit preview parses back.
        mSe.setType("" + intoType);
        // The category always comes from mTimeType, and the term from the popup, getTerm or the
        // preview.
        mSe.setCategory(mTimeType.getSid());
        mSe.setTermId(dateTimeSid);
        mSe.setTemplateId(templateId);
        // Switches are sent as 1 when on and 0 when off; the edit preview reads "1" as on.
        mSe.setStype(isOpenHideScore ? 1 : 0);
        mSe.setOtype(isOpenRandomOrder ? 1 : 0);


        //设置 targetparam  公共传 customparam 社团传 societyparam 自定义传 customizeParam
        if (intoType == 0)
            mSe.setTargetParam(mSubmitEvaTargetList);
        else if (1 == intoType)
            mSe.setSocieatyParam(mSubmitEvaSocietList);
        else if (10001 == intoType)
            mSe.setCustomParam(mSubmitEvaCustom);
        else if (10002 == intoType)
            mSe.setCustomizeParam(mSubmitEvaCustomize);

        // The dialog shows the start time reformatted from the stored yyyy-MM-dd HH:mm value to a
        // month, day and time pattern without the year; the text must parse in that pattern.
        String startTime = mSe.getStarttime();
        SimpleDateFormat sdfFew = new SimpleDateFormat("MM月dd日 HH:mm");
        startTime = sdfFew.format(DateUtils.parseDate(startTime, "yyyy-MM-dd HH:mm"));
        mDialog.simpleTextDialog("评教开始时间(" + startTime + ")将通知所有评教人,评教结束后，评教结果将通知管理层以上人员\n\n确认已检查清楚？",
                "取消", "确定", new DialogActionCallBack() {
                    @Override
                    public void leftActionCallback() {
                        mDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        // The dialog closes first, then the request is logged as JSON and sent
                        // through the presenter on the UI thread.
                        mDialog.dismiss();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                YLWLog.d(new Gson().toJson(mSe));
                                mPresenter.submitInfo(mSe);
                            }
                        });

                    }

                    @Override
                    public void buttonActionCallback() {

                    }
                });
        mDialog.show();
    }

    //-----------------------Presenter回调-----------------------------------
    @Override
    public void getTerm(List<GradeTarget> terms) {
        // Term callback from the presenter. A null list becomes empty; otherwise the first term,
        // when present, is preselected by setting the shown name and dateTimeSid. The popup always
        // receives the resulting list.
        termData = terms;
        if (termData == null) {
            termData = new ArrayList<>();
        } else {
            if (!ToolsUtil.isListNull(termData)) {
                GradeTarget gradeTarget = termData.get(0);
                if (gradeTarget != null) {
                    keyDate.setValue(gradeTarget.sname);
                    dateTimeSid = gradeTarget.getSid();
                }
            }
        }
        dateTypePopupWindow.setData(termData);
    }

    @Override
    public void getEvaPreviewDate(EvaTeachInfoDataBean evaTeachInfoDataBean) {
        // Edit-mode callback that refills the whole form from the stored evaluation. Common fields
        // come first, then the type is parsed into intoType and the title and section layout is
        // redone, and finally only the branch for that type rebuilds its selection and payload.
        this.mDataBean = evaTeachInfoDataBean;
        if (this.mDataBean != null) {
            keyReName.setRightValue(mDataBean.getTeachingName());
            keyDate.setValue(mDataBean.getTimeName());
            dateTimeSid = mDataBean.getTermId();
            keyStartTime.setValue(mDataBean.getStarttime());//选择开始时间
            keyEndTime.setValue(mDataBean.getEndtime());
            startTime = mDataBean.getStarttime();
            endTime = mDataBean.getEndtime();
            keyMould.setValue(mDataBean.getTemplateName());
            templateId = mDataBean.getTemplateId();
            String type = mDataBean.getType();
            // The stored type must be a decimal string; anything else makes parseInt throw before
            // the form is finished.
            intoType = Integer.parseInt(type);
            String stype = mDataBean.getStype();
            if (!TextUtils.isEmpty(stype)) {
                // A stored value of 1 turns a switch on, any other number turns it off, and an
                // empty value keeps the current state.
                isOpenHideScore = Integer.parseInt(stype) == 1;
                ckHideSocre.setCheckBoxState(isOpenHideScore);
            }
            String otype = mDataBean.getOtype();
            if (!TextUtils.isEmpty(otype)) {
                isOpenRandomOrder = Integer.parseInt(otype) == 1;
                ckRandomOrder.setCheckBoxState(isOpenRandomOrder);
            }

            // Called again because the stored type may differ from the one the screen opened with;
            // for type 10002 this also rebuilds the adapter, whose new blank group is cleared
            // below before groups are restored.
            setMainTitle(intoType);

            if ("0".equals(type)) {
                //课程
                clearCourseData();
                // The stored course targets are shown as a summary instead of the add button, and
                // the holder's class map and the target list are emptied before rebuilding.
                relSelSubDetail.setVisibility(View.VISIBLE);
                relEvaSub.setVisibility(View.GONE);
                if (subjectObj.getmClassMap().size() != 0) {
                    subjectObj.getmClassMap().clear();
                }
                if (!ToolsUtil.isListNull(mSubmitEvaTargetList)) {
                    mSubmitEvaTargetList.clear();
                }

                // Distinct classes, courses and teachers are counted with sets: targets (c1, s1,
                // t1) and (c1, s2, t1) give 1 class, 2 courses and 1 teacher.
                Set<String> classSet = new HashSet<>();
                Set<String> subSet = new HashSet<>();
                Set<String> teacherSet = new HashSet<>();

                List<EvaTeachInfoDataInnerBean> list = mDataBean.getTargets();
                for (EvaTeachInfoDataInnerBean item : list) {
                    classSet.add(item.getCid());
                    subSet.add(item.getSid());
                    teacherSet.add(item.getTid());

                    SubmitEvaTarget submitEvaTarget = new SubmitEvaTarget(item.getCname(), item.getSid(), item.getCn(), item.getCid(), item.getTname(), item.getTid());
                    mSubmitEvaTargetList.add(submitEvaTarget);
                }
                tvSubName.setText("已选择：" + classSet.size() + "个班级/" + subSet.size() + "门课(" + teacherSet.size() + "个老师)");

            } else if ("1".equals(type)) {
                clearSocietData();
                relSelSubDetail.setVisibility(View.VISIBLE);
                relEvaSub.setVisibility(View.GONE);
                if (societObj.getmClassMap().size() != 0) {
                    societObj.getmClassMap().clear();
                }
                if (!ToolsUtil.isListNull(mSubmitEvaSocietList)) {
                    mSubmitEvaSocietList.clear();
                }
                // Stored club targets are taken as they are, so the summary count is simply the
                // number of entries.
                List<SubmitEvaTarget> socieatyParam = mDataBean.getSocieatyParam();
                mSubmitEvaSocietList.addAll(socieatyParam);
                tvSubName.setText("已选择：" + socieatyParam.size() + "个社团");
            } else if ("10001".equals(type)) {
                // Both public areas are reset first, so only the stored values end up in the
                // holders and payload.
                cleanPubData();
                clearPubJoinPerson();

                relPubSelDetail.setVisibility(View.VISIBLE);
                relEvaPubBeObj.setVisibility(View.GONE);
                //设置已选择的数据项
                String tname = mDataBean.getTname();
                String cname = mDataBean.getCname();
                if (!TextUtils.isEmpty(cname)) {
                    // The judged object shows as the teacher name followed by the course name in
                    // book-title marks, or the teacher name alone when no course name is stored.
                    tvPubSubName.setText("任课老师：" + tname + "《" + cname + "》");
                } else {
                    tvPubSubName.setText("任课老师：" + tname);
                }

                mSubmitEvaCustom.setTname(tname);
                mSubmitEvaCustom.setCname(cname);
                mSubmitEvaCustom.setTid(mDataBean.getTid());


                List<SubmitPersonBean> studentsParam = mDataBean.getStudents();
                List<SubmitPersonBean> teachersParam = mDataBean.getTeachers();
                List<SubmitPersonBean> patriarchParam = mDataBean.getPatriarch();
                StringBuffer stringBuffer = new StringBuffer();
                // Each kind with entries shows the participant summary, adds its count text and
                // goes straight into the payload; getSpace puts "/" between parts, giving for
                // example 3 students/2 teachers.
                stringBuffer.append("已选择:");//19个学生/6个老师/4个家长

                if (!ToolsUtil.isListNull(studentsParam)) {
                    checkPubJoinHaveData(true);
                    stringBuffer.append(studentsParam.size() + "个学生");
                    mSubmitEvaCustom.setStudents(studentsParam);
                }
                if (!ToolsUtil.isListNull(teachersParam)) {
                    checkPubJoinHaveData(true);
                    stringBuffer.append(getSpace(stringBuffer) + teachersParam.size() + "个老师");
                    mSubmitEvaCustom.setTeachers(teachersParam);
                }
                if (!ToolsUtil.isListNull(patriarchParam)) {
                    checkPubJoinHaveData(true);
                    stringBuffer.append(getSpace(stringBuffer) + patriarchParam.size() + "个家长");
                    mSubmitEvaCustom.setPatriarch(patriarchParam);
                }

                tvPubJoinSubName.setText(stringBuffer.toString());

            } else if ("10002".equals(type)) {
                // Custom groups are rebuilt from the stored entries; when none are stored, the
                // list is left empty.
                cleanCustData();
                if (!ToolsUtil.isListNull(mSubmitEvaCustomize)) {
                    mSubmitEvaCustomize.clear();
                }

                List<SubmitEvaCustomize> customizeParam = mDataBean.getCustomizeParam();
                if (!ToolsUtil.isListNull(customizeParam)) {
                    mList.clear();
                    for (int i = 0; i < mDataBean.getCustomizeParam().size(); i++) {
                        SubmitEvaCustomize sc = mDataBean.getCustomizeParam().get(i);
                        EvaCustContentModel mCustModel = new EvaCustContentModel();
                        List<SubmitEvaCustonTCname> targets = sc.getTargets();
                        if (!ToolsUtil.isListNull(targets)) {
                            for (int j = 0; j < targets.size(); j++) {
                                SubmitEvaCustonTCname submitEvaCustonTCname = targets.get(j);
                                CheckPersonDetail tCheckPersonDetail = new CheckPersonDetail();
                                tCheckPersonDetail.setTeacherName(submitEvaCustonTCname.getTname());
                                tCheckPersonDetail.setLessionName(submitEvaCustonTCname.getCname());
                                // Tags follow the row-column form that onChange 19 splits, so a
                                // restored target can be matched to its group and slot.
                                tCheckPersonDetail.setTag(i + "-" + j);
                                tCheckPersonDetail.setIntoType(intoType);
                                // Restored targets are marked as free text (position 1): only
                                // teacher and course names are copied, so submit checks names
                                // rather than a teacher object.
                                tCheckPersonDetail.setCurrentDormPosition(1);
                                mCustModel.getCustBeObjs().add(tCheckPersonDetail);
                            }
                        }
                        // The participant holder is taken from the new model and filled in place,
                        // so this path relies on a fresh model already holding one; its tag is the
                        // group index that onChange 20 parses.
                        CheckPersonDetail cobj = mCustModel.getCustJoinObj();
                        cobj.setIntoType(intoType);
                        cobj.setTag(i + "");

                        List<SubmitPersonBean> students = sc.getStudents();
                        List<SubmitPersonBean> teachers = sc.getTeachers();
                        List<SubmitPersonBean> patriarch = sc.getPatriarch();

                        if (!ToolsUtil.isListNull(students)) {
                            for (SubmitPersonBean student : students) {
                                StuBean stuBean = new StuBean();
                                stuBean.setUserid(student.getUserid());
                                stuBean.setName(student.getName());
                                cobj.getmStuSeleList().add(stuBean);
                            }
                        }
                        if (!ToolsUtil.isListNull(teachers)) {
                            for (SubmitPersonBean teacher : teachers) {
                                TeaBean teaBean = new TeaBean();
                                teaBean.setUserid(teacher.getUserid());
                                teaBean.setName(teacher.getName());
                                cobj.getmTeaSeleList().add(teaBean);
                            }
                        }

                        if (!ToolsUtil.isListNull(patriarch)) {
                            for (SubmitPersonBean parent : patriarch) {
                                ParentBean parentBean = new ParentBean();
                                parentBean.setUserid(parent.getUserid());
                                parentBean.setName(parent.getName());
                                cobj.getmParSeleList().add(parentBean);
                            }
                        }
                        mList.add(mCustModel);
                    }
                    // The adapter is refreshed once after all groups are built, and the add button
                    // is hidden if the stored count reaches MAX_ADD_NUM.
                    evaCustModelAdp.setNewData(mList);
                    checkAddModelState();
                }
            }


        }
    }

    @Override
    public void submitInfoSuccess(BaseResponse baseResponse) {
        // The UI work runs on the main thread: in edit mode EVA_EDIT is set as the result, then a
        // success toast is shown and the screen finishes.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (mItem != null) {
                    if (mItem.getTeachingId() != null) {
                        setResult(EVA_EDIT);
                    }
                }
                MyApp.getInstance().ShowToast("评教发布成功");
                finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 127 is handled; it reads the chosen template from the selectMould extra
        // and ignores a missing one.
        if (resultCode == 127) {
            EvaluationManage extra = (EvaluationManage) data.getSerializableExtra("selectMould");
            if (extra != null) {
                keyMould.setValue(extra.getName());
                // The template id is taken from the returned item's teaching id.
                templateId = extra.getTeachingId();
            }

        }
    }

    @Override
    protected IAddEvaluationContract.Presenter setPresenter() {
        return new AddEvaluationPresenter();
    }

    /**
     * Course and club results from the selection screens, delivered on the main thread. Each event
     * replaces the holder's tree and id maps, then the target list and the summary text are
     * rebuilt from the selected entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SeleEvaResultEvent event) {
        if (event != null) {
            String tag = event.getTag();
            if (!TextUtils.isEmpty(tag)) {
                // Course and club share relEvaSub's tag, so intoType decides which holder an event
                // fills; an event with another tag, or one arriving while the type is public or
                // custom, is ignored.
                if (intoType == 0 && tag.equals(relEvaSub.getTag().toString())) {
                    subjectObj.setmList(event.getList());
                    subjectObj.setTeacherIdMap(event.getTeacherIdMap());
                    subjectObj.setSubIdMap(event.getSubIdMap());

                    relSelSubDetail.setVisibility(View.VISIBLE);
                    relEvaSub.setVisibility(View.GONE);
                    if (subjectObj.getmClassMap().size() != 0) {
                        subjectObj.getmClassMap().clear();
                    }
                    if (!ToolsUtil.isListNull(mSubmitEvaTargetList)) {
                        mSubmitEvaTargetList.clear();
                    }

                    // classMap maps class id to class name, filled from the selected subjects with
                    // the first entry per class kept; its size is the class count shown.
                    Map<String, String> classMap = subjectObj.getmClassMap();
                    List<SubJectMultiItemBean> subList = getSubList(subjectObj.getmList());

                    for (SubJectMultiItemBean item : subList) {
                        if (!classMap.containsKey(item.getCid())) {
                            classMap.put(item.getCid(), item.getCn());
                        }

                        SubmitEvaTarget submitEvaTarget = new SubmitEvaTarget(item.getCname(), item.getSid(), item.getCn(), item.getCid(), item.getTname(), item.getTid());
                        mSubmitEvaTargetList.add(submitEvaTarget);
                    }

                    // The class count comes from the selected subjects, while the course and
                    // teacher counts are the sizes of the maps carried by the event.
                    tvSubName.setText("已选择：" + classMap.size() + "个班级/" + subjectObj.getSubIdMap().size() + "门课(" + subjectObj.getTeacherIdMap().size() + "个老师)");

                } else if (intoType == 1 && tag.equals(relEvaSub.getTag().toString())) {
                    societObj.setmList(event.getList());
                    societObj.setTeacherIdMap(event.getTeacherIdMap());
                    societObj.setSubIdMap(event.getSubIdMap());

                    relSelSubDetail.setVisibility(View.VISIBLE);
                    relEvaSub.setVisibility(View.GONE);
                    if (societObj.getmClassMap().size() != 0) {
                        societObj.getmClassMap().clear();
                    }
                    if (!ToolsUtil.isListNull(mSubmitEvaSocietList)) {
                        mSubmitEvaSocietList.clear();
                    }

                    // Each selected club becomes a target built only from its id and name.
                    List<MajorMultiItemBean> societList = getSocietList(societObj.getmList());
                    for (MajorMultiItemBean item : societList) {
                        SubmitEvaTarget submitEvaSocietTarget = new SubmitEvaTarget(item.getSid(), item.getSname());
                        mSubmitEvaSocietList.add(submitEvaSocietTarget);
                    }

                    tvSubName.setText("已选择：" + mSubmitEvaSocietList.size() + "个社团");
                }
            }
        }
    }

    @Override
    public void onChange(int notifyType, Object... pram) {
        // Type 19 carries a judged-object holder and type 20 a participant holder; the holder's
        // own intoType chooses between the public fields and a custom group row.
        if (notifyType == 19) {
            CheckPersonDetail checkPersonDetail = (CheckPersonDetail) pram[0];
            if (checkPersonDetail.getIntoType() == 10001) {
                relPubSelDetail.setVisibility(View.VISIBLE);
                relEvaPubBeObj.setVisibility(View.GONE);
                // Position 1 means typed names and position 0 a chosen teacher; any other position
                // changes the visibility but leaves text and payload unchanged.
                if (checkPersonDetail.getCurrentDormPosition() == 1) {
                    String teahcerName = checkPersonDetail.getTeacherName();
                    String lessionName = checkPersonDetail.getLessionName();
                    if (!TextUtils.isEmpty(lessionName)) {
                        tvPubSubName.setText("任课老师：" + teahcerName + "《" + lessionName + "》");
                    } else {
                        tvPubSubName.setText("任课老师：" + teahcerName);
                    }
                    // tid is cleared, so a tid left from an earlier position-0 choice is not sent.
                    mSubmitEvaCustom.setTid("");
                    mSubmitEvaCustom.setCname(lessionName);
                    mSubmitEvaCustom.setTname(teahcerName);

                } else if (checkPersonDetail.getCurrentDormPosition() == 0) {
                    // The position-0 path reads the teacher object without a null check, so the
                    // holder must carry a teacher here; the teacher's user id becomes the payload
                    // tid.
                    String lessionName = checkPersonDetail.getLessionNameSele();
                    TeacherBean teacherBean = checkPersonDetail.getmTeacher();
                    if (!TextUtils.isEmpty(lessionName)) {
                        tvPubSubName.setText("任课老师：" + teacherBean.getName() + "《" + lessionName + "》");
                    } else {
                        tvPubSubName.setText("任课老师：" + teacherBean.getName());
                    }
                    mSubmitEvaCustom.setTid(teacherBean.getUserid());
                    mSubmitEvaCustom.setCname(lessionName);
                    mSubmitEvaCustom.setTname(teacherBean.getName());


                }

            } else if (checkPersonDetail.getIntoType() == 10002) {
                // The tag is "row-column": the row picks the group in the adapter, and the column
                // is the index where the holder is inserted.
                String tag = checkPersonDetail.getTag();
                String[] split = tag.split("-");

                int row = Integer.parseInt(split[0]);
                int col = Integer.parseInt(split[1]);

                EvaCustContentModel item = (EvaCustContentModel) evaCustModelAdp.getData().get(row);
                List<CheckPersonDetail> custBeObjs = item.getCustBeObjs();
                // add inserts at col and shifts later entries right: with two entries, col 2
                // appends, while col 3 throws.
                custBeObjs.add(col, checkPersonDetail);
                evaCustModelAdp.notifyItemChanged(row);

            }
        } else if (notifyType == 20) {
            // Participant result: public mode rebuilds the payload and summary from the holder,
            // while custom mode only redraws the row whose index is the tag, because the row
            // already holds this holder.
            CheckPersonDetail checkPersonDetail = (CheckPersonDetail) pram[0];
            if (checkPersonDetail.getIntoType() == 10001) {
                List<TeaBean> teaSeleList = checkPersonDetail.getmTeaSeleList();
                List<TeaBean> clearTea = new ArrayList<>();
//                将选择好的老师按userid去重
                Map<String, TeaBean> teacherMap = new HashMap<>();
                // Teachers are de-duplicated by user id with the first kept, so the count shown
                // and the list sent agree.
                if (StringUtils.isNotNull(teaSeleList)) {
                    for (TeaBean item : teaSeleList) {
                        if (!teacherMap.containsKey(item.getUserid())) {
                            teacherMap.put(item.getUserid(), item);
                            clearTea.add(item);
                        }
                    }
                }

                List<StuBean> stuSeleList = checkPersonDetail.getmStuSeleList();
                List<ParentBean> parSeleList = checkPersonDetail.getmParSeleList();

                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("已选择:");//19个学生/6个老师/4个家长

                // People no longer selected are dropped from the payload; each chosen side is set
                // again below.
                mSubmitEvaCustom.setStudents(null);
                mSubmitEvaCustom.setTeachers(null);
                mSubmitEvaCustom.setPatriarch(null);
                // A kind with no picks stays null in the payload. When no kind has picks, the
                // summary shows just the prefix and the add and summary views keep their current
                // visibility.
                if (!ToolsUtil.isListNull(stuSeleList)) {
                    checkPubJoinHaveData(true);
                    stringBuffer.append(stuSeleList.size() + "个学生");
                    mSubmitEvaCustom.setStudents(getStuBeanData(stuSeleList));
                }
                if (!ToolsUtil.isListNull(clearTea)) {
                    checkPubJoinHaveData(true);
                    stringBuffer.append(getSpace(stringBuffer) + clearTea.size() + "个老师");
                    mSubmitEvaCustom.setTeachers(getTeacherBeanData(clearTea));
                }
                if (!ToolsUtil.isListNull(parSeleList)) {
                    checkPubJoinHaveData(true);
                    stringBuffer.append(getSpace(stringBuffer) + parSeleList.size() + "个家长");
                    mSubmitEvaCustom.setPatriarch(getParentBeanData(parSeleList));
                }

                tvPubJoinSubName.setText(stringBuffer.toString());
            } else if (checkPersonDetail.getIntoType() == 10002) {
                // The tag for a custom participant holder is the plain group index set when the
                // choice screen opened.
                int row = Integer.parseInt(checkPersonDetail.getTag());
                evaCustModelAdp.notifyItemChanged(row);
            }
        }
    }

    /**
     * Returns the separator to put before the next summary part: "/" when the text already holds
     * something after the prefix, otherwise nothing. With only the prefix it gives "", and after 3
     * students it gives "/".
     */
    private String getSpace(StringBuffer stringBuffer) {
        String str = stringBuffer.toString();
        str = str.replaceAll("已选择:", "");
        return str.length() > 0 ? "/" : "";
    }

    /**
     * Swaps the participant add button and the participant summary, so only one of them is visible
     * at a time.
     */
    private void checkPubJoinHaveData(boolean isHave) {
        relEvaPubJoinObj.setVisibility(isHave ? View.GONE : View.VISIBLE);
        relPubJoinDetail.setVisibility(isHave ? View.VISIBLE : View.GONE);

    }

    @Override
    public Integer[] getObserverEventType() {
        // These are the two types onChange handles; any other notification type is ignored there.
        return new Integer[]{19, 20};
    }
}
