/*
 * Shows a student's exam report, either a single-subject result or a multi-subject summary, after
 * the presenter delivers a StuNoteChildBean. starttask packs the arguments. initView reads them
 * back, picks the single or multi layout and asks the presenter for the matching data, then sets
 * up the two bottom lists. The presenter answers through showoneResult or showmoreResult. Each
 * fills the header rows, cards or subject table, the two bottom lists, the avatar and the name. A
 * null result or a score state of 3 hides the report sections and shows the missing-exam view
 * instead.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.decoration.SpaceItemDecoration;
import com.welvenia.basic.Widget.StickyScrollView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.INotStuParContract;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.adapter.DocoNotiStuParAdapter;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.adapter.NotiStuParAdapter1;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.adapter.NotiStuParAdapter2;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.bean.SourceBeanbean;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.bean.StuNoteChildBean;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.presenter.NotStuParPresenter;
import com.dalsarex.welvenia_student.mvp.main.Model.RecordChild;
import com.dalsarex.welvenia_student.mvp.schedule.utils.DateUtil;
import com.dalsarex.welvenia_student.widget.ShadowDrawable;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 *学生报告
 */
public class NotiStuParActivity extends BaseActivity<INotStuParContract.Presenter> implements INotStuParContract.View {

    @BindView(R.id.back)
    ImageView backview;

    @BindView(R.id.title_text)
    TextView text_title;

    @BindView(R.id.linear_cen)
    LinearLayout lineardata;

    @BindView(R.id.look_record)
    Button lookrecord;

    @BindView(R.id.iv_head)
    RImageView rImageView;

    @BindView(R.id.text_name)
    TextView textname;

    @BindView(R.id.recy_bottom)
    RecyclerView recy_bottom;

    @BindView(R.id.recyclerview)
    RecyclerView recyview;

    @BindView(R.id.normal_missing)
    LinearLayout nullMissing;

    @BindView(R.id.single_linear)
    LinearLayout linearsingle;

    @BindView(R.id.recy_doco)
    RecyclerView recy_doco;


    @BindView(R.id.doco_view)
    LinearLayout Docoview;

    @BindView(R.id.recy_bottom_age)
    RecyclerView recyclerViewage;//年龄
    /**
     * Report id taken from the launch bundle and passed to the presenter; it is an empty string
     * when the bundle has no "nid" entry.
     */
    private String nid;

    @BindView(R.id.view_line)
    View viewline;

    @BindView(R.id.textitle)
    TextView texttitle;

    @BindView(R.id.linears)
    LinearLayout linearLayout;

    @BindView(R.id.scrollview)
    StickyScrollView scrollview;

    /**
     * Both lists use the same adapter class: classadapter2 is filled from getArray1 into
     * recy_bottom, and ageadapter3 from getArray2 into recyclerViewage.
     */
    private NotiStuParAdapter2 classadapter2, ageadapter3;//年级，班级

    /**
     * Launches this screen for a result with request code 10001. status selects the layout: 0
     * means a single result and 1 means a multi-subject result. initView reads the values back
     * from the intent extra named "bundle".
     */
    public static void starttask(Context context, String nid, int status, int examtype, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("nid", nid);
        bundle.putInt("type", status);
        bundle.putInt("examtype", examtype);
        bundle.putString("title", title);
        NewIntentUtil.haveResultNewActivity(context, NotiStuParActivity.class, 10001, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noti_stu_par;
    }

    @Override
    protected void initView() {
        // The layout is already bound here, so the @BindView fields used below can be touched.
        super.initView();
        fullScreen(this);
        // Without the bundle no request is made, so the page keeps its layout defaults.
        if (getIntent().getBundleExtra("bundle") != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            nid = bundle.getString("nid", "");
            int type = bundle.getInt("type", -1);
            int examtype = bundle.getInt("examtype", -1);
            String title = bundle.getString("title");
            // Only types 0 and 1 trigger a request; any other value, including the default of -1,
            // leaves the page without data.
            if (type == 0) {
                linearsingle.setVisibility(View.VISIBLE);
                mPresenter.oneResultdata(nid);
            } else if (type == 1) {
                linearsingle.setVisibility(View.GONE);
                Docoview.setVisibility(View.VISIBLE);
                mPresenter.moreResultdata(nid);
            }
            texttitle.setText(title);
        }
        // The two bottom lists get their adapters right after the request is issued, in the same
        // call, so they are set before the result arrives in showoneResult or showmoreResult.
        initViews();
        initadapter2();
        initadapter3();
    }


    @OnClick({R.id.back, R.id.look_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.look_record:
                // A click on look_record reaches this case and performs no action.
                break;
            default:
                break;
        }
    }


    /**
     * Lets the content draw under the status bar. On API 21 and above it uses layout flags with a
     * transparent status bar colour. On API 19 and 20 it falls back to the translucent-status
     * window flag. Below API 19 the window is left unchanged.
     */
    @SuppressLint("ObsoleteSdkInt")
    private void fullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }


    private void initadapter2() {
        classadapter2 = new NotiStuParAdapter2(R.layout.note_stupro_adapter_2_item);
        recy_bottom.setLayoutManager(new LinearLayoutManager(NotiStuParActivity.this));
        // Adds 10 dp of spacing on two sides of each item, converted to pixels for the current
        // screen density.
        recy_bottom.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dip2px(this, 10), 0, DensityUtil.dip2px(this, 10)));
        recy_bottom.setAdapter(classadapter2);
    }

    private void initadapter3() {
        ageadapter3 = new NotiStuParAdapter2(R.layout.note_stupro_adapter_2_item);
        recyclerViewage.setLayoutManager(new LinearLayoutManager(NotiStuParActivity.this));
        recyclerViewage.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dip2px(this, 10), 0, DensityUtil.dip2px(this, 10)));
        recyclerViewage.setAdapter(ageadapter3);
    }

    @Override
    public void showoneResult(StuNoteChildBean stuNoteChildBean) {
        // A null bean means nothing came back for this report, so the whole report area is
        // replaced by the missing view.
        if (stuNoteChildBean != null) {
            if (stuNoteChildBean.getExaminfo() != null)
                initlayout1(stuNoteChildBean.getExaminfo());
            String coursename = stuNoteChildBean.getCoursename();
            String score = stuNoteChildBean.getScore();
            String identi = stuNoteChildBean.getIdentifi();
            String level = stuNoteChildBean.getLevel();
            // Builds the horizontal subject, score and level cards; only the single-result layout
            // shows them.
            initadapter1(identi, coursename, score, level);

            // An empty or absent list hides its RecyclerView rather than leaving a blank gap.
            if (stuNoteChildBean.getArray1() != null && stuNoteChildBean.getArray1().size() > 0)
                classadapter2.setNewData(stuNoteChildBean.getArray1());
            else
                recy_bottom.setVisibility(View.GONE);

            if (stuNoteChildBean.getArray2() != null && stuNoteChildBean.getArray2().size() > 0)
                ageadapter3.setNewData(stuNoteChildBean.getArray2());
            else {
                recyclerViewage.setVisibility(View.GONE);
                viewline.setVisibility(View.GONE);
            }
            ImageLoadUtils.load(this, rImageView, stuNoteChildBean.getUserimg());
            textname.setText(stuNoteChildBean.getSname());
            int scorestate = stuNoteChildBean.getScorestate();
            // Runs last so that a score state of 3 overrides every visibility set above.
            Missingexamin(scorestate);
        } else {
            initNullMissing();
        }

    }

    /**
     * Same flow as showoneResult, but the per-subject table from getCoursestat replaces the
     * single-subject cards.
     */
    @Override
    public void showmoreResult(StuNoteChildBean stuNoteChildBean) {
        if (stuNoteChildBean != null) {
            if (stuNoteChildBean.getExaminfo() != null)
                initlayout1(stuNoteChildBean.getExaminfo());

            if (stuNoteChildBean.getCoursestat() != null && stuNoteChildBean.getCoursestat().size() > 0)
                initdocoadapter(stuNoteChildBean.getCoursestat());

            if (stuNoteChildBean.getArray1() != null && stuNoteChildBean.getArray1().size() > 0)
                classadapter2.setNewData(stuNoteChildBean.getArray1());
            else
                recy_bottom.setVisibility(View.GONE);

            if (stuNoteChildBean.getArray2() != null && stuNoteChildBean.getArray2().size() > 0)
                ageadapter3.setNewData(stuNoteChildBean.getArray2());
            else {
                recyclerViewage.setVisibility(View.GONE);
                viewline.setVisibility(View.GONE);
            }
            ImageLoadUtils.load(this, rImageView, stuNoteChildBean.getUserimg());
            textname.setText(stuNoteChildBean.getSname());
            int scorestate = stuNoteChildBean.getScorestate();
            Missingexamin(scorestate);
        } else {
            initNullMissing();
        }

    }

    /**
     * Inflates one label/value row per record into lineardata. A row is attached only when its
     * value is non-empty, so records without a value leave no blank row.
     */
    private void initlayout1(List<RecordChild> listrecord) {
        for (int i = 0; i < listrecord.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.note_stu_pro_viewhoulder1, lineardata, false);
            TextView text_left = view.findViewById(R.id.text_1);
            TextView text_right = view.findViewById(R.id.text_2);
            RecordChild recordChild = listrecord.get(i);
            text_left.setText(recordChild.getSp());
            String st = recordChild.getSt();
            String trim;
            //去掉点
            if (st.indexOf(".") != -1) {
                trim = st.substring(0, st.length() - 2);
            } else {
                trim = st;
            }
            text_right.setText(trim);
            if (!TextUtils.isEmpty(recordChild.getSt()))
                lineardata.addView(view);

        }
    }

    /**
     * Builds up to three cards in a fixed order. The course card is always added; the score card
     * is added only if score is non-empty, and the level card only if level is non-empty. For
     * example, score "92.0" with level empty yields two cards: the course, then "92".
     */
    private void initadapter1(String identifi, String coursename, String score, String level) {
        List<RecordChild> listchild = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                RecordChild recordChild = new RecordChild();
                recordChild.setSt(coursename);
                recordChild.setSp("科目");
                listchild.add(recordChild);
            } else if (i == 1) {
                if (!TextUtils.isEmpty(score)) {
                    RecordChild recordChild = new RecordChild();
                    String sro = score + "分";
                    // The identifier is stored on the score card wrapped in a suffix, for example
                    // "A" becomes "分(A)".
                    if (!TextUtils.isEmpty(identifi)) {
                        String identi = "分(" + identifi + ")";
                        recordChild.setIdentifi(identi);
                    }
                    // Drops the last two characters of the score, such as ".0"; the score
                    // therefore needs at least two characters.
                    String substring = score.substring(0, score.length() - 2);
                    recordChild.setSt(substring);
                    recordChild.setSp("分数");
                    listchild.add(recordChild);
                }
            } else if (i == 2) {
                if (!TextUtils.isEmpty(level)) {
                    RecordChild recordChild = new RecordChild();
                    recordChild.setSt(level);
                    recordChild.setSp("等级");
                    listchild.add(recordChild);
                }
            }

        }
        NotiStuParAdapter1 adapter1 = new NotiStuParAdapter1(R.layout.note_stupro_adapter);
        LinearLayoutManager manager = new LinearLayoutManager(NotiStuParActivity.this);
        // The cards are laid out side by side in one horizontal row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyview.setLayoutManager(manager);
        // Each call adds another spacing decoration to recyview.
        recyview.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dip2px(this, 10), 0, DensityUtil.dip2px(this, 10)));
        recyview.setAdapter(adapter1);
        adapter1.setNewData(listchild);
    }

    /**
     * Creates the subject table with a column header row. Which header columns are visible is
     * decided only from the first entry. If that entry has no level, score or translation, the
     * matching column title is hidden for the whole table.
     */
    private void initdocoadapter(List<SourceBeanbean> sourceBeanbeans) {
        DocoNotiStuParAdapter stuParAdapter = new DocoNotiStuParAdapter(R.layout.stu_doco_viewhoulder_new);
        // Inflated with a null parent because the adapter attaches it as its header view.
        View view = LayoutInflater.from(this).inflate(R.layout.doco_head_viewhoulder, null);
        TextView tet_subject = view.findViewById(R.id.text_subject);
        TextView tet_levels = view.findViewById(R.id.tetx_levels);
        TextView tet_source = view.findViewById(R.id.text_source);
        stuParAdapter.addHeaderView(view);
        recy_doco.setLayoutManager(new LinearLayoutManager(NotiStuParActivity.this));
        recy_doco.setAdapter(stuParAdapter);
        stuParAdapter.setNewData(sourceBeanbeans);
        if (sourceBeanbeans.size() > 0) {
            SourceBeanbean sourceBeanbean = sourceBeanbeans.get(0);
            if (!TextUtils.isEmpty(sourceBeanbean.getLevel())) {
                tet_levels.setVisibility(View.VISIBLE);
            } else {
                tet_levels.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(sourceBeanbean.getScore())) {
                tet_source.setVisibility(View.VISIBLE);
            } else {
                tet_source.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(sourceBeanbean.getTranslation())) {
                tet_subject.setVisibility(View.VISIBLE);
            } else {
                tet_subject.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Maps exam types 1 to 9 to their names, and any other value to an empty name. The name is
     * then placed between the current year and the "考试" suffix, so an unknown type yields just the
     * year plus the suffix.
     */
    private String setttitle(int examtype) {
        String s = "";
        if (examtype == 1)
            s = "单元小测(单科测试)";
        else if (examtype == 2)
            s = "实训考试";
        else if (examtype == 3)
            s = "阶段性考试";
        else if (examtype == 4)
            s = "期中考试";
        else if (examtype == 5)
            s = "期末考试";
        else if (examtype == 6)
            s = "模拟考试";
        else if (examtype == 7)
            s = "实习考试";
        else if (examtype == 8)
            s = "毕业升学";
        else if (examtype == 9)
            s = "升学测试";

        return DateUtil.getCurrentYear() + s + "考试";
    }

    @Override
    protected INotStuParContract.Presenter setPresenter() {
        return new NotStuParPresenter();
    }

    /**
     * Hides every report section, the record button and the divider, and shows only the missing
     * view. Both null results and score state 3 end here.
     */
    private void initNullMissing() {
        linearsingle.setVisibility(View.GONE);
        Docoview.setVisibility(View.GONE);
        recy_bottom.setVisibility(View.GONE);
        recyclerViewage.setVisibility(View.GONE);
        lookrecord.setVisibility(View.GONE);
        viewline.setVisibility(View.GONE);
        nullMissing.setVisibility(View.VISIBLE);
    }

    /**
     * Only state 3 switches to the missing view; all other states leave the report as already laid
     * out.
     */
    private void Missingexamin(int scorestate) {
        if (scorestate == 3)
            initNullMissing();
    }

    /**
     * 初始化边框
     */
    private void initViews() {
        // Collects the shadow colour and the dp sizes, converted to pixels, that ShadowDrawable
        // attaches to the linears container.
        int color = ContextCompat.getColor(this, R.color.stu_color_cabbbbbb);
        int offetY = DensityUtil.dip2px(this, 5);
        int corner = DensityUtil.dip2px(this, 8);
        int edgeWidth = DensityUtil.dip2px(this, 8);
        // Reads the scroll view's height at setup time and converts it to pixels for the shadow's
        // parent height.
        int parentViewHeight = DensityUtil.dip2px(this, scrollview.getHeight());

        new ShadowDrawable()
                .setColor(color)
                .setOffsetY(offetY)
                .setRadius(corner)
                .setEdgeShadowWidth(edgeWidth)
                .setFilterColor(Color.WHITE)
                .setTopMargin(DensityUtil.dip2px(this, 3))
                .setParentHeight(parentViewHeight)
                .attach(linearLayout).build();
    }

}
