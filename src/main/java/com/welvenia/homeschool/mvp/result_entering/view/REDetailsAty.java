/*
 * Shows result-entering statistics for one teacher, subject or class, chosen by the statistical
 * type passed at launch. initView reads the launch extras, shows the header and count rows for
 * that type and wires three lists, and the semester list's setup asks the presenter for all terms.
 * When terms arrive, a semester is selected and the presenter is asked for details directly for
 * teacher and subject, or first for the class list for class, whose callback then asks for
 * details. Details fill the counts and the info list; for the class type a positive entered count
 * also triggers a comparison request that fills the comparison section. semesterSelectPosition,
 * selectClass and selectGrade are shared across these callbacks, so the chosen semester, class and
 * grade combine in each details request.
 */
package com.welvenia.homeschool.mvp.result_entering.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.RegistrationtypePopuwindow;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.REDetailsContract;
import com.welvenia.homeschool.mvp.result_entering.adapter.REDetailsInfoAdp;
import com.welvenia.homeschool.mvp.result_entering.adapter.REDetailsSemesterAdp;
import com.welvenia.homeschool.mvp.result_entering.adapter.REStatisticsSummarizingTimeCountAdp;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringComparisonBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetClassBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetDetailsBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetGradeBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetTimeAllBean;
import com.welvenia.homeschool.mvp.result_entering.presenter.REDetailsPresenter;
import com.welvenia.homeschool.mvp.result_entering.utils.ResultEnteringHelpUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the details contract: it overrides five ...Success callbacks, and the responses to
 * the requests it sends through mPresenter arrive there.
 */
public class REDetailsAty extends BaseActivity<REDetailsContract.Presenter> implements REDetailsContract.View {

    @BindView(R.id.titleContent)
    TitleHeadView titleView;

    /**
     * The three top header blocks, one per statistical type; initView makes exactly one of them
     * visible for a teacher, subject or class type.
     */
    @BindView(R.id.ll_resultEnteringDetails_top_teacher)
    LinearLayout ll_resultEnteringDetails_top_teacher;
    @BindView(R.id.ll_resultEnteringDetails_top_subject)
    LinearLayout ll_resultEnteringDetails_top_subject;
    @BindView(R.id.ll_resultEnteringDetails_top_class)
    LinearLayout ll_resultEnteringDetails_top_class;

    /**
     * Count rows under the header. For a teacher, the _other and _admin rows are chosen later in
     * resultEnteringGetDetailsSuccess by whether rid is "-2".
     */
    @BindView(R.id.ll_resultEnteringDetails_timeCount_teacher_number)
    LinearLayout ll_resultEnteringDetails_timeCount_teacher_number;
    @BindView(R.id.ll_resultEnteringDetails_timeCount_teacher_number_other)
    LinearLayout ll_resultEnteringDetails_timeCount_teacher_number_other;
    @BindView(R.id.ll_resultEnteringDetails_timeCount_teacher_number_admin)
    LinearLayout ll_resultEnteringDetails_timeCount_teacher_number_admin;
    @BindView(R.id.ll_resultEnteringDetails_timeCount_subject_number)
    LinearLayout ll_resultEnteringDetails_timeCount_subject_number;
    @BindView(R.id.ll_resultEnteringDetails_timeCount_class_number)
    LinearLayout ll_resultEnteringDetails_timeCount_class_number;
    /**
     * Comparison section. It stays hidden unless the type is class, the details report an entered
     * count above zero and the comparison response has at least one type.
     */
    @BindView(R.id.ll_resultEnteringDetails_timeCount_class)
    LinearLayout ll_resultEnteringDetails_timeCount_class;
    @BindView(R.id.ll_resultEnteringDetails_timeCount)
    LinearLayout ll_resultEnteringDetails_timeCount;
    @BindView(R.id.ll_resultEnteringDetails_timeCount_enteringCount)
    LinearLayout ll_resultEnteringDetails_timeCount_enteringCount;

    @BindView(R.id.iv_resultEnteringDetails_head)
    RImageView iv_resultEnteringDetails_head;
    @BindView(R.id.iv_resultEnteringDetails_username)
    TextView iv_resultEnteringDetails_username;

    @BindView(R.id.tv_resultEnteringDetails_top_class_name)
    TextView tv_resultEnteringDetails_top_class_name;

    @BindView(R.id.tv_resultEnteringDetails_top_class_role)
    TextView tv_resultEnteringDetails_top_class_role;
    @BindView(R.id.tv_resultEnteringDetails_top_class_username)
    TextView tv_resultEnteringDetails_top_class_username;

    @BindView(R.id.tv_resultEnteringDetails_timeCount_teacher_name)
    TextView tv_resultEnteringDetails_timeCount_teacher_name;

    @BindView(R.id.tv_resultEnteringDetails_timeCount_subject_teacherNumber)
    TextView tv_resultEnteringDetails_timeCount_subject_teacherNumber;
    @BindView(R.id.tv_resultEnteringDetails_timeCount_subject_enteringNumber)
    TextView tv_resultEnteringDetails_timeCount_subject_enteringNumber;

    @BindView(R.id.tv_resultEnteringDetails_timeCount_class_name)
    TextView tv_resultEnteringDetails_timeCount_class_name;
    @BindView(R.id.tv_resultEnteringDetails_timeCount_class_courseNumber)
    TextView tv_resultEnteringDetails_timeCount_class_courseNumber;
    @BindView(R.id.tv_resultEnteringDetails_timeCount_class_enteringNumber)
    TextView tv_resultEnteringDetails_timeCount_class_enteringNumber;

    @BindView(R.id.tv_resultEnteringDetails_timeCount_teacher_courseNumber)
    TextView tv_resultEnteringDetails_timeCount_teacher_courseNumber;
    @BindView(R.id.tv_resultEnteringDetails_timeCount_teacher_enteringNumber)
    TextView tv_resultEnteringDetails_timeCount_teacher_enteringNumber;

    /**
     * Only the admin row (rid "-2") fills this, with Tnum alone.
     */
    @BindView(R.id.tv_resultEnteringDetails_timeCount_teacher_enteringNumbe_admin)
    TextView tv_resultEnteringDetails_timeCount_teacher_enteringNumbe_admin;

    @BindView(R.id.tv_resultEnteringDetails_timeCount_enteringCount_name)
    TextView tv_resultEnteringDetails_timeCount_enteringCount_name;
    @BindView(R.id.tv_resultEnteringDetails_timeCount_enteringCount)
    TextView tv_resultEnteringDetails_timeCount_enteringCount;

    /**
     * The arrow and the horizontal list are shown only when the comparison response has two or
     * more types.
     */
    @BindView(R.id.iv_resultEnteringDetails_timeCount_enteringCount_arrow)
    ImageView iv_resultEnteringDetails_timeCount_enteringCount_arrow;

    @BindView(R.id.recyclerView_resultEnteringDetails_timeCount)
    RecyclerView recyclerView_resultEnteringDetails_timeCount;
    @BindView(R.id.recyclerView_resultEnteringDetails_top_class_semester)
    RecyclerView recyclerView_resultEnteringDetails_top_class_semester;
    @BindView(R.id.recyclerView_resultEnteringDetails)
    RecyclerView recyclerView_resultEnteringDetails;

    @BindView(R.id.tv_resultEnteringDetails_top_subject_name)
    TextView tv_resultEnteringDetails_top_subject_name;
    @BindView(R.id.tv_resultEnteringDetails_top_subject_year)
    TextView tv_resultEnteringDetails_top_subject_year;
    @BindView(R.id.iv_resultEnteringDetails_top_subject_year_arrow)
    ImageView iv_resultEnteringDetails_top_subject_year_arrow;
    @BindView(R.id.iv_resultEnteringDetails_top_class_name_arrow)
    ImageView iv_resultEnteringDetails_top_class_name_arrow;

    /**
     * For a class launch, rid is the class id that seeds selectClass; for a teacher it is compared
     * with "-2"; for teacher and subject it is passed as the id in details requests.
     */
    private String rid;
    private String name;
    /**
     * Starts as TEACHER and is replaced in initView by the launch value, or by TEACHER again when
     * there is no bundle.
     */
    private int statisticalType = ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType();
    private String userHead;
    private String username;
    /**
     * beginTime and endTime are only forwarded to the comparison request.
     */
    private String beginTime;
    private String endTime;
    /**
     * gid and gname seed the selected grade for a subject launch, and gid is later matched against
     * the grade list to keep that grade selected.
     */
    private String gid;
    private String gname;
    /**
     * Tid of the term to preselect when the term list arrives; when empty, the current
     * semesterSelectPosition is kept.
     */
    private String semesterId;

    private REDetailsSemesterAdp semesterAdp;
    private REDetailsInfoAdp detailsInfoAdp;
    private REStatisticsSummarizingTimeCountAdp timeCountAdp;

    /**
     * Holds the last time-all response, stored before isFlag is checked, so it is updated on
     * failures too.
     */
    private ResultEnteringGetTimeAllBean timeData;

    /**
     * Packs every argument into a Bundle under the keys initView reads back; a renamed key here
     * must also change there, including the capitalised "StatisticalType".
     */
    public static void startActivity(Context context, String rid, String name, int statisticalType, String userHead, String username, String beginTime, String endTime, String gid, String gname, String semesterId) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        bundle.putString("name", name);
        bundle.putInt("StatisticalType", statisticalType);
        bundle.putString("userHead", userHead);
        bundle.putString("username", username);
        bundle.putString("beginTime", beginTime);
        bundle.putString("endTime", endTime);
        bundle.putString("gid", gid);
        bundle.putString("gname", gname);
        bundle.putString("semesterId", semesterId);
        NewIntentUtil.ParamtoNewActivity(context, REDetailsAty.class, bundle);
    }

    @Override
    protected REDetailsContract.Presenter setPresenter() {
        return new REDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_details;
    }

    @Override
    protected void initView() {
        super.initView();
        // The bundle is read from the "bundle" extra. Without it, rid and name fall back to "0",
        // the type to TEACHER and the other strings to "".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        rid = bundle == null ? "0" : bundle.getString("rid");
        name = bundle == null ? "0" : bundle.getString("name");
        statisticalType = bundle == null ? ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType() : bundle.getInt("StatisticalType");
        userHead = bundle == null ? "" : bundle.getString("userHead");
        username = bundle == null ? "" : bundle.getString("username");
        beginTime = bundle == null ? "" : bundle.getString("beginTime");
        endTime = bundle == null ? "" : bundle.getString("endTime");
        gid = bundle == null ? "" : bundle.getString("gid");
        gname = bundle == null ? "" : bundle.getString("gname");
        semesterId = bundle == null ? "" : bundle.getString("semesterId");
        // The title bar shows no main or second title, and its back action just finishes the
        // activity.
        titleView.setHeight(180);
        titleView.setBottomSpaceHeight(15);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);
        titleView.setTitleViewBackground(R.drawable.shape_bg_rect_002fa7);
        titleView.setMainTitle("");
        titleView.setSecondTitle("");
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        // Each branch shows one header block and the matching count rows. A type that matches no
        // branch leaves every section at its layout default.
        if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType()) { // 教工
            ll_resultEnteringDetails_top_teacher.setVisibility(View.VISIBLE);
            ll_resultEnteringDetails_top_subject.setVisibility(View.GONE);
            ll_resultEnteringDetails_top_class.setVisibility(View.GONE);
            ll_resultEnteringDetails_timeCount_teacher_number.setVisibility(View.VISIBLE);
            ll_resultEnteringDetails_timeCount_teacher_number_other.setVisibility(View.GONE);
            ll_resultEnteringDetails_timeCount_teacher_number_admin.setVisibility(View.GONE);
            ll_resultEnteringDetails_timeCount_subject_number.setVisibility(View.GONE);
            ll_resultEnteringDetails_timeCount_class_number.setVisibility(View.GONE);
            ll_resultEnteringDetails_timeCount_class.setVisibility(View.GONE);
            // For a teacher, the header shows the passed avatar and username, and the username is
            // repeated as the name in the count row.
            ImageLoadUtils.load(this, iv_resultEnteringDetails_head, userHead, R.mipmap.img_circle_deffaut_user);
            iv_resultEnteringDetails_username.setText(username);
            tv_resultEnteringDetails_timeCount_teacher_name.setText(username);
        } else if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType()) { // 任教统计 学科
            ll_resultEnteringDetails_top_teacher.setVisibility(View.GONE);
            ll_resultEnteringDetails_top_subject.setVisibility(View.VISIBLE);
            ll_resultEnteringDetails_top_class.setVisibility(View.GONE);
            ll_resultEnteringDetails_timeCount_teacher_number.setVisibility(View.GONE);
            ll_resultEnteringDetails_timeCount_subject_number.setVisibility(View.VISIBLE);
            ll_resultEnteringDetails_timeCount_class_number.setVisibility(View.GONE);
            ll_resultEnteringDetails_timeCount_class.setVisibility(View.GONE);
            // For a subject, the username extra is shown as the subject name and gname as the
            // grade text.
            tv_resultEnteringDetails_top_subject_name.setText(username);
            tv_resultEnteringDetails_top_subject_year.setText(gname);
            // selectGrade is seeded from the launch gid and gname, so a semester click before any
            // grade list arrives still has a grade cid to send.
            selectGrade = new ResultEnteringGetGradeBean();
            selectGrade.setCid(gid);
            selectGrade.setCname(gname);
        } else if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType()) { // 任教统计 班级
            ll_resultEnteringDetails_top_teacher.setVisibility(View.GONE);
            ll_resultEnteringDetails_top_subject.setVisibility(View.GONE);
            ll_resultEnteringDetails_top_class.setVisibility(View.VISIBLE);
            ll_resultEnteringDetails_timeCount_teacher_number.setVisibility(View.GONE);
            ll_resultEnteringDetails_timeCount_subject_number.setVisibility(View.GONE);
            ll_resultEnteringDetails_timeCount_class_number.setVisibility(View.VISIBLE);
            ll_resultEnteringDetails_timeCount_class.setVisibility(View.VISIBLE);
            tv_resultEnteringDetails_top_class_name.setText(name);
            tv_resultEnteringDetails_timeCount_class_name.setText(name);
            // selectClass is seeded from rid and name for the same reason: later details requests
            // read selectClass.getCid().
            selectClass = new ResultEnteringGetClassBean();
            selectClass.setCid(rid);
            selectClass.setCname(name);
        }
        // initSemester runs last because it sends the time-all request, and its callback uses
        // timeCountAdp and detailsInfoAdp through the details path, so these adapters are built
        // first.
        initClassTimeCount();
        initDetailsInfo();
        initSemester();
    }

    private void initClassTimeCount() {
        // Horizontal list for the comparison types after the first, fed in
        // resultEnteringComparisonSuccess.
        timeCountAdp = new REStatisticsSummarizingTimeCountAdp(REDetailsAty.this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_resultEnteringDetails_timeCount.setLayoutManager(mLayoutManager);
        recyclerView_resultEnteringDetails_timeCount.setAdapter(timeCountAdp);
    }

    /**
     * The class name, the grade text and their arrows are bound here.
     */
    @OnClick({R.id.tv_resultEnteringDetails_top_class_name
            , R.id.iv_resultEnteringDetails_top_class_name_arrow
            , R.id.tv_resultEnteringDetails_top_subject_year
            , R.id.iv_resultEnteringDetails_top_subject_year_arrow
    })
    void clickV(View view) {
        // Grade text or arrow opens the grade picker and class text or arrow opens the class
        // picker. Clicks do nothing while the matching list is null or empty. A popup is built
        // here only if no list callback has built it yet.
        if (view.getId() == R.id.tv_resultEnteringDetails_top_subject_year
                || view.getId() == R.id.iv_resultEnteringDetails_top_subject_year_arrow) {
            if (ToolsUtil.isListNull(gradeDatas)) return;
            if (gradePopupWindow == null) setGradePopupWindow();
            gradePopupWindow.showindow(view);
        } else if (view.getId() == R.id.tv_resultEnteringDetails_top_class_name
                || view.getId() == R.id.iv_resultEnteringDetails_top_class_name_arrow){
            if (ToolsUtil.isListNull(classDatas)) return;
            if (classPopupWindow == null) setClassPopupWindow();
            classPopupWindow.showindow(view);
        }
    }

    private void initDetailsInfo() {
        // The adapter is given statisticalType so it can lay out rows per type. Its child-click
        // listener does nothing.
        detailsInfoAdp = new REDetailsInfoAdp(REDetailsAty.this, R.layout.layout_result_entering_details_info, statisticalType);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_resultEnteringDetails.setLayoutManager(mLayoutManager);
        recyclerView_resultEnteringDetails.setAdapter(detailsInfoAdp);
        detailsInfoAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Builds the horizontal term list, installs its click handling, then sends the first request
     * of the screen, for all terms.
     */
    private void initSemester() {
        semesterAdp = new REDetailsSemesterAdp(R.layout.layout_result_entering_details_semester);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_resultEnteringDetails_top_class_semester.setLayoutManager(mLayoutManager);
        recyclerView_resultEnteringDetails_top_class_semester.setAdapter(semesterAdp);
        semesterAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight moves before the request, so the chosen term shows as selected
                // even while its details are loading.
                semesterAdp.setSelectPosition(position);
                if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType()) { // 教工
                    semesterSelectPosition = position;
                    // A teacher click always records the position and reloads details with grade
                    // "0".
                    mPresenter.resultEnteringGetDetails(semesterAdp.getItem(position).getTid(), statisticalType, rid, "0");
                } else if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType()) { // 任教统计 学科
                    // For a subject, both branches send the same request, with the clicked term's
                    // tid and the selected grade's cid; only a new position is recorded first.
                    if (semesterSelectPosition != position) {
                        semesterSelectPosition = position;
                        mPresenter.resultEnteringGetDetails(semesterAdp.getItem(position).getTid(), statisticalType, rid, selectGrade.getCid());
                    } else {
                        mPresenter.resultEnteringGetDetails(semesterAdp.getItem(position).getTid(), statisticalType, rid, selectGrade.getCid());
                    }
                } else if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType()) { // 任教统计 班级
                    // For a class, a new term reloads the class list (flag true), and the details
                    // follow from resultEnteringGetClassSuccess. Clicking the already selected
                    // term just reloads details for the current class.
                    if (semesterSelectPosition != position) {
                        semesterSelectPosition = position;
                        mPresenter.resultEnteringGetClass(semesterAdp.getItem(position).getTid(), true);
                    } else {
                        mPresenter.resultEnteringGetDetails(semesterAdp.getItem(position).getTid(), statisticalType, selectClass.getCid(), "0");
                    }
                }
            }
        });
        // Requests terms of the ALL time type; the response arrives in
        // resultEnteringGetTimeAllSuccess.
        mPresenter.resultEnteringGetTimeAll(ResultEnteringHelpUtil.TimeTypeEnum.ALL.getType(), 0);
    }

    @Override
    public void resultEnteringGetTimeAllSuccess(boolean isFlag, String msg, ResultEnteringGetTimeAllBean data) {
        // On failure only a toast is shown, and the term list and selection stay as they were.
        timeData = data;
        if (!isFlag) {
            ToastUtil.showLogToast(getActivity(), msg);
        } else {
            List<ResultEnteringGetTimeAllBean.TimeInfo> timeAllDatas;
            if (data == null || ToolsUtil.isListNull(data.getTerms())) {
                timeAllDatas = new ArrayList<>();
            } else {
                timeAllDatas = data.getTerms();
            }
            // A null response or a missing term list clears the adapter with an empty list.
            semesterAdp.setNewData(timeAllDatas);
            if (!TextUtils.isEmpty(semesterId)) {
                int i = 0;
                for (ResultEnteringGetTimeAllBean.TimeInfo item : timeAllDatas) {
                    // The first term whose tid equals semesterId becomes the selection.
                    if (item != null && item.getTid().contentEquals(semesterId)) {
                        // scroll the semester list by whole screens so the preset semester is visible
                        int a = i + 1;
                        // Example: a match at index i = 4 gives a = 5, x = 1 and x2 = 2, so the
                        // list scrolls by one screen width; index 0 or 1 gives x = 0 and no
                        // scroll.
                        int x = a / 3;
                        int x2 = a % 3;
                        YLWLog.e(REDetailsAty.class.getSimpleName(), " >>> x = " + x + " >>> x2 = " + x2 + " >>> all = " + (x + x2));
                        if (x >= 1) {
                            recyclerView_resultEnteringDetails_top_class_semester.scrollBy(DensityUtil.getScreenWidth(this) * x, 0);
                        }
                        semesterSelectPosition = i;
                        break;
                    }
                    i++;
                }
            }
            if (!ToolsUtil.isListNull(timeAllDatas)) {
                // A stored position is kept while it fits the new list, else reset to 0; e.g.
                // position 5 with three terms becomes 0.
                if (timeAllDatas.size() > semesterSelectPosition) {
                    semesterAdp.setSelectPosition(semesterSelectPosition);
                } else {
                    semesterAdp.setSelectPosition(semesterSelectPosition = 0);
                }
            }
            if (ToolsUtil.isListNull(timeAllDatas)) return;
            // The first load of each type follows the same routes as a semester click, using the
            // selected term's tid.
            if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType()) { // 教工
                // An empty timeAllDatas has already returned above, so getItem here always has an
                // item behind it.
                mPresenter.resultEnteringGetDetails(semesterAdp.getItem(semesterSelectPosition).getTid(), statisticalType, rid, "0");
            } else if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType()) { // 任教统计 学科
                mPresenter.resultEnteringGetDetails(semesterAdp.getItem(semesterSelectPosition).getTid(), statisticalType, rid, selectGrade.getCid());
            } else if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType()) { // 任教统计 班级
                // A class launch first fetches the classes of the term (flag false); the details
                // request follows in resultEnteringGetClassSuccess.
                mPresenter.resultEnteringGetClass(semesterAdp.getItem(semesterSelectPosition).getTid(), false);
            }
        }
    }

    /**
     * Index into semesterAdp's data that every later request reads for the term tid.
     * resultEnteringGetTimeAllSuccess resets it to 0 when the term list shrinks below it.
     */
    private int semesterSelectPosition = 0;

    private List<ResultEnteringGetClassBean> classDatas;
    private ResultEnteringGetClassBean selectClass;
    private RegistrationtypePopuwindow classPopupWindow;
    /**
     * The popup shows class names only. Confirm maps the chosen name back to a class and reloads
     * details for it with the current term.
     */
    public void setClassPopupWindow() {
        List<String> _tempList = new ArrayList<>();
        if (!ToolsUtil.isListNull(classDatas)) {
            for (ResultEnteringGetClassBean item : classDatas) {
                _tempList.add(item.getCname());
            }
        }
        classPopupWindow = new RegistrationtypePopuwindow<>(REDetailsAty.this, _tempList, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object obj) {
                String name = (String) obj;
                // The first class with the chosen name and a cid different from the current
                // selection is taken. Choosing the already selected class changes nothing and
                // sends no request.
                for (ResultEnteringGetClassBean item : classDatas) {
                    if (item.getCname().contentEquals(name)) {
                        if (selectClass == null || !item.getCid().contentEquals(selectClass.getCid())) {
                            selectClass = item;
                            tv_resultEnteringDetails_top_class_name.setText(item.getCname());
                            tv_resultEnteringDetails_timeCount_class_name.setText(item.getCname());
                            mPresenter.resultEnteringGetDetails(semesterAdp.getItem(semesterSelectPosition).getTid(), statisticalType, item.getCid(), "0");
                            break;
                        }
                    }
                }
            }

            @Override
            public void OtherTime() {
            }

            @Override
            public void Cancle() {
            }
        });
    }
    @Override
    public void resultEnteringGetClassSuccess(boolean isFlag, String msg, List<ResultEnteringGetClassBean> data, boolean isData) {
        // The list is replaced as received. With a null or empty list the previous selectClass,
        // such as the one seeded from the launch extras, stays and no popup is rebuilt.
        classDatas = data;
        if (!ToolsUtil.isListNull(classDatas)) {
            boolean isSelect = false;
            int i = 0;
            for (ResultEnteringGetClassBean item : classDatas) {
                // The class whose cid equals the launch rid wins on every reload, even over a
                // class picked earlier from the popup; with no match the first class is selected.
                if (item != null && !TextUtils.isEmpty(item.getCid()) && item.getCid().contentEquals(rid)) {
                    selectClass = classDatas.get(i);
                    isSelect = true;
                    break;
                }
                i++;
            }
            if (!isSelect && (selectClass == null || classDatas.size() > 0)) {
                selectClass = classDatas.get(0);
            }
            // The popup is rebuilt from each new list so its names match classDatas.
            setClassPopupWindow();
        }
        tv_resultEnteringDetails_top_class_name.setText(selectClass == null ? "" : selectClass.getCname());
        tv_resultEnteringDetails_timeCount_class_name.setText(selectClass == null ? "" : selectClass.getCname());
        // Details are requested only for a class launch, and only once terms are loaded, the
        // position is in range and a class is selected.
        if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType()) { // 班级
            if (!ToolsUtil.isListNull(semesterAdp.getData()) && semesterAdp.getData().size() > semesterSelectPosition
                    && selectClass != null) {
                mPresenter.resultEnteringGetDetails(semesterAdp.getItem(semesterSelectPosition).getTid(), statisticalType, selectClass.getCid(), "0");
            }
        }
    }


    /**
     * Grade list, current grade and grade picker, used only by the subject type and mirroring the
     * class fields above.
     */
    private List<ResultEnteringGetGradeBean> gradeDatas;
    private ResultEnteringGetGradeBean selectGrade;
    private RegistrationtypePopuwindow gradePopupWindow;
    /**
     * Same scheme as setClassPopupWindow: names in the popup, Confirm maps the first matching name
     * with a different cid back to a grade and reloads details with the launch rid and that grade
     * cid.
     */
    public void setGradePopupWindow() {
        List<String> _tempList = new ArrayList<>();
        if (!ToolsUtil.isListNull(gradeDatas)) {
            for (ResultEnteringGetGradeBean item : gradeDatas) {
                _tempList.add(item.getCname());
            }
        }
        gradePopupWindow = new RegistrationtypePopuwindow<>(REDetailsAty.this, _tempList, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object obj) {
                String name = (String) obj;
                for (ResultEnteringGetGradeBean item : gradeDatas) {
                    if (item.getCname().contentEquals(name)) {
                        if (selectGrade == null || !item.getCid().contentEquals(selectGrade.getCid())) {
                            selectGrade = item;
                            tv_resultEnteringDetails_top_subject_year.setText(item.getCname());
                            mPresenter.resultEnteringGetDetails(semesterAdp.getItem(semesterSelectPosition).getTid(), statisticalType, rid, item.getCid());
                            break;
                        }
                    }
                }
            }

            @Override
            public void OtherTime() {
            }

            @Override
            public void Cancle() {
            }
        });
    }
    @Override
    public void resultEnteringGetGradeSuccess(boolean isFlag, String msg, List<ResultEnteringGetGradeBean> data, boolean isData) {
        // A null or empty grade list leaves selectGrade as seeded from gid and gname and builds no
        // popup.
        gradeDatas = data;
        if (!ToolsUtil.isListNull(gradeDatas)) {
            boolean isSelect = false;
            int i = 0;
            for (ResultEnteringGetGradeBean item : gradeDatas) {
                // The grade whose cid equals the launch gid is preferred; with no match the first
                // grade is selected.
                if (item != null && !TextUtils.isEmpty(item.getCid()) && item.getCid().contentEquals(gid)) {
                    selectGrade = gradeDatas.get(i);
                    isSelect = true;
                    break;
                }
                i++;
            }
            if (!isSelect && (selectGrade == null || gradeDatas.size() > 0)) {
                selectGrade = gradeDatas.get(0);
            }
            setGradePopupWindow();
        }
        tv_resultEnteringDetails_top_subject_year.setText(selectGrade == null ? "" : selectGrade.getCname());
        // Details are requested only for a subject launch once a term at the stored position and a
        // grade both exist.
        if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType()) { // 学科
            if (!ToolsUtil.isListNull(semesterAdp.getData()) && semesterAdp.getData().size() > semesterSelectPosition
                    && selectGrade != null) {
                mPresenter.resultEnteringGetDetails(semesterAdp.getItem(semesterSelectPosition).getTid(), statisticalType, rid, selectGrade.getCid());
            }
        }
    }

    @Override
    public void resultEnteringGetDetailsSuccess(boolean isFlag, String msg, ResultEnteringGetDetailsBean data) {
        // A failure or a null response hides both the info list and the comparison section.
        if (!isFlag) {
            ToastUtil.showLogToast(getActivity(), msg);
            recyclerView_resultEnteringDetails.setVisibility(View.GONE);
            ll_resultEnteringDetails_timeCount_class.setVisibility(View.GONE);
        } else {
            if (data == null)  {
                recyclerView_resultEnteringDetails.setVisibility(View.GONE);
                ll_resultEnteringDetails_timeCount_class.setVisibility(View.GONE);
            } else {
                recyclerView_resultEnteringDetails.setVisibility(View.VISIBLE);
                // The comparison section is hidden here first; only the class branch may show it
                // again.
                ll_resultEnteringDetails_timeCount_class.setVisibility(View.GONE);
                if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType()) { // 教工
                    // For the "-2" id only Tnum is shown; for other ids Rnum fills the course
                    // count and Tnum the entered count.
                    if (!TextUtils.isEmpty(rid) && rid.contentEquals("-2")) { // 校务管理人员
                        ll_resultEnteringDetails_timeCount_teacher_number_other.setVisibility(View.GONE);
                        ll_resultEnteringDetails_timeCount_teacher_number_admin.setVisibility(View.VISIBLE);
                        tv_resultEnteringDetails_timeCount_teacher_enteringNumbe_admin.setText(data.getTnum());
                    } else { // 任教教师
                        ll_resultEnteringDetails_timeCount_teacher_number_other.setVisibility(View.VISIBLE);
                        ll_resultEnteringDetails_timeCount_teacher_number_admin.setVisibility(View.GONE);
                        tv_resultEnteringDetails_timeCount_teacher_courseNumber.setText(data.getRnum());
                        tv_resultEnteringDetails_timeCount_teacher_enteringNumber.setText(data.getTnum());
                    }
                } else if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType()) { // 学科
                    // For a subject, Rnum fills the teacher count and Tnum the entered count.
                    tv_resultEnteringDetails_timeCount_subject_teacherNumber.setText(data.getRnum());
                    tv_resultEnteringDetails_timeCount_subject_enteringNumber.setText(data.getTnum());
                } else if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType()) { // 班级
                    // The class header shows the name from the response, not the launch name.
                    tv_resultEnteringDetails_top_class_username.setText(data.getName());
                    tv_resultEnteringDetails_timeCount_class_courseNumber.setText(data.getRnum());
                    tv_resultEnteringDetails_timeCount_class_enteringNumber.setText(data.getTnum());
                    boolean isShow = false;
                    // The section shows only for a non-empty Tnum above zero: "0" or "" keep it
                    // hidden, "12" shows it and sends the comparison request.
                    if (TextUtils.isEmpty(data.getTnum())) isShow = false;
                    else {
                        if (Integer.valueOf(data.getTnum()) > 0) {
                            isShow = true;
                        } else isShow = false;
                    }
                    ll_resultEnteringDetails_timeCount_class.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    if (isShow) {
                        // The comparison uses the current term's tid, the selected class's cid,
                        // the SEMESTER time type and the launch begin and end times.
                        mPresenter.resultEnteringComparison(semesterAdp.getItem(semesterSelectPosition).getTid(), selectClass.getCid(), ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType(), beginTime, endTime);
                    }
                }

                List detailsInfos;
                // A null or empty list is replaced by an empty list, so the info list is cleared
                // rather than left showing the previous request's rows.
                if (data == null || ToolsUtil.isListNull(data.getList())) {
                    detailsInfos = new ArrayList<>();
                } else {
                    detailsInfos = data.getList();
                }
                detailsInfoAdp.setNewData(detailsInfos);
            }
        }
    }

    @Override
    public void resultEnteringComparisonSuccess(boolean isFlag, String msg, ResultEnteringComparisonBean data) {
        // A failed comparison or one with no types hides the whole section.
        if (!isFlag) {
            ll_resultEnteringDetails_timeCount_class.setVisibility(View.GONE);
        } else {
            if (ToolsUtil.isListNull(data.getTypes())) {
                ll_resultEnteringDetails_timeCount_class.setVisibility(View.GONE);
            } else {
                int count = ToolsUtil.isListNull(data.getTypes()) ? 0 : data.getTypes().size();
                if (count >= 1) {
                    ll_resultEnteringDetails_timeCount_class.setVisibility(View.VISIBLE);
                    // The first type goes into the header row, its number turned into text through
                    // string concatenation.
                    ResultEnteringComparisonBean.DataInfo enteringCountData = data.getTypes().get(0);
                    ll_resultEnteringDetails_timeCount_enteringCount.setVisibility(View.VISIBLE);
                    tv_resultEnteringDetails_timeCount_enteringCount.setText("" + enteringCountData.getNum());
                    tv_resultEnteringDetails_timeCount_enteringCount_name.setText(enteringCountData.getName());
                    // Further types fill the horizontal list; e.g. three types give one header
                    // entry and two list items, with the arrow shown.
                    if (count >= 2) {
                        iv_resultEnteringDetails_timeCount_enteringCount_arrow.setVisibility(View.VISIBLE);
                        recyclerView_resultEnteringDetails_timeCount.setVisibility(View.VISIBLE);
                        List<ResultEnteringComparisonBean.DataInfo> listDatas = new ArrayList<>();
                        int i = 0;
                        for (ResultEnteringComparisonBean.DataInfo info : data.getTypes()) {
                            if (i > 0)
                                listDatas.add(info);
                            i++;
                        }
                        timeCountAdp.setDatas(listDatas);
                    } else {
                        // With exactly one type, the arrow and the list are hidden and only the
                        // header row remains.
                        iv_resultEnteringDetails_timeCount_enteringCount_arrow.setVisibility(View.GONE);
                        recyclerView_resultEnteringDetails_timeCount.setVisibility(View.GONE);
                    }
                } else {
                    ll_resultEnteringDetails_timeCount_class.setVisibility(View.GONE);
                    recyclerView_resultEnteringDetails_timeCount.setVisibility(View.GONE);
                }
            }
        }
    }
}
