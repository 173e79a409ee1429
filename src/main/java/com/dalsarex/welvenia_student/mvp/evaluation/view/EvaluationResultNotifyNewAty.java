/*
 * Shows the result of one evaluation as two lists, a ranking list and a detail list, and lets the
 * user re-sort each. Callers start it through either startAty overload, which packs the arguments
 * into a Bundle. initView unpacks them, sets up both RecyclerViews and adapters, and adapts
 * headers and sections to the type value 1, 2 or 3. It then asks the presenter for the first load,
 * which comes back through evaCourseRankDetailCallback; that fills the adapters and decides
 * whether the ranking section stays visible. Tapping a sort row flips that list's flag and
 * requests again, and tapping a detail row opens the detail page.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.ICourseRankDetailContract;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaCourseDataDetailAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaCourseRankProgressAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultNotifyBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultNotifyDown;
import com.dalsarex.welvenia_student.mvp.evaluation.presenter.CourseRankDetailPresenter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评测结果页面
 */
public class EvaluationResultNotifyNewAty extends BaseActivity<ICourseRankDetailContract.Presenter> implements ICourseRankDetailContract.View {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.ivTeacher)
    RImageView ivTeacher;
    @BindView(R.id.tvResultTitle)
    TextView tvResultTitle;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.courseTtLayout)
    LinearLayout courseTtLayout;
    @BindView(R.id.reclerview1)
    RecyclerView reclerview1;
    @BindView(R.id.reclerview2)
    RecyclerView reclerview2;

    @BindView(R.id.llTeacherInfo)
    LinearLayout llTeacherInfo;
    @BindView(R.id.tvTname)
    TextView tvTname;
    @BindView(R.id.llEvaInfo)
    LinearLayout llEvaInfo;
    @BindView(R.id.tvSubjectCount)
    TextView tvSubjectCount;
    @BindView(R.id.tvClassCount)
    TextView tvClassCount;

    @BindView(R.id.tvPrName)
    TextView tvPrName;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.rankLayout)
    LinearLayout rankLayout;
    @BindView(R.id.divLine)
    View divLine;
    @BindView(R.id.detailHead)
    LinearLayout detailHead;

    @BindView(R.id.llClassTitle)
    LinearLayout llClassTitle;
    @BindView(R.id.tvEvaTitle)
    TextView tvEvaTitle;

    @BindView(R.id.ivRankSort)
    ImageView ivRankSort;
    @BindView(R.id.ivDetailSort)
    ImageView ivDetailSort;

    /**
     * Both adapters start with null data in initView and are filled only by
     * evaCourseRankDetailCallback.
     */
    private EvaCourseRankProgressAdp progressAdp;
    private EvaCourseDataDetailAdp dataDetailAdp;
    /**
     * Filled from the launching Bundle in initView; a missing string becomes "", so the
     * TextUtils.isEmpty checks on score, tName and evaTitle treat absent and empty alike.
     */
    private String evaid, title, relationid,score,tName,tImg,evaTitle;
    /**
     * Selects the layout variant in initView (1, 2 or 3, default 1) and goes out with every
     * presenter request; the callback's own type parameter shadows it, hence this.type there.
     */
    private int type;

    /**
     * Not used for layout here; it is only forwarded to the detail page when a detail row is
     * tapped.
     */
    private int showType=0;

    //评测结果排名排序方式 0-升序；1-降序
    private int rankSortFlag = 1;
    //评测结果详情排序方式 0-升序；1-降序
    private int detailSortFlag = 1;

    /**
     * Starts the page without evaTitle or img, so initView reads both as "": type 3 then shows no
     * class title and type 2 hands an empty path to the image loader.
     */
    public static void startAty(Context ctx, String evaid, String title, int type,
                                String relationid, int showType, String score,String tName){
        Bundle bundle = new Bundle();
        bundle.putString("evaid", evaid);
        bundle.putString("title", title);
        bundle.putString("relationid", relationid);
        bundle.putInt("type", type);
        bundle.putInt("showType", showType);
        bundle.putString("score", score);
        bundle.putString("tName", tName);

        NewIntentUtil.ParamtoNewActivity(ctx,EvaluationResultNotifyNewAty.class,bundle);
    }

    /**
     * Same as the shorter overload plus evaTitle and img, which feed the type 3 class title and
     * the type 2 teacher image.
     */
    public static void startAty(Context ctx, String evaid, String title, int type,
                                String relationid, int showType, String score,String tName,String evaTitle,String img){
        Bundle bundle = new Bundle();
        bundle.putString("evaid", evaid);
        bundle.putString("title", title);
        bundle.putString("relationid", relationid);
        bundle.putInt("type", type);
        bundle.putInt("showType", showType);
        bundle.putString("score", score);
        bundle.putString("tName", tName);
        bundle.putString("evaTitle", evaTitle);
        bundle.putString("img", img);

        NewIntentUtil.ParamtoNewActivity(ctx,EvaluationResultNotifyNewAty.class,bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_evaluation_notify_result;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // Reads the extras directly unless they are absent or contain a nested "bundle" entry, in
        // which case that nested Bundle is used instead.
        if(bundle == null || bundle.containsKey("bundle")){
            bundle = getIntent().getBundleExtra("bundle");
        }
        evaid = bundle.getString("evaid", "");
        title = bundle.getString("title", "");
        relationid = bundle.getString("relationid", "");
        type = bundle.getInt("type", 1);
        score = bundle.getString("score", "");
        tName = bundle.getString("tName", "");
        evaTitle = bundle.getString("evaTitle", "");
        tImg = bundle.getString("img", "");
        showType=bundle.getInt("showType", 0);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvResultTitle.setText(title);
        // An empty score is left for the callback, which fills it from the server average for type
        // 2.
        if(!TextUtils.isEmpty(score))
            tvScore.setText(score);
        reclerview1.setLayoutManager(new LinearLayoutManager(this));
        CommItemDecoration didecoration = new CommItemDecoration(this, 1,
                getResources().getColor(R.color.line_color), 1);
        reclerview1.addItemDecoration(didecoration);
        progressAdp = new EvaCourseRankProgressAdp(null, type);
        reclerview1.setAdapter(progressAdp);

        reclerview2.setLayoutManager(new LinearLayoutManager(this));
        CommItemDecoration diclerdecoration = new CommItemDecoration(this, 1,
                getResources().getColor(R.color.line_color), 1);
        reclerview2.addItemDecoration(diclerdecoration);
        dataDetailAdp = new EvaCourseDataDetailAdp(null);
        reclerview2.setAdapter(dataDetailAdp);
        // Opens the detail page through the router for the tapped row, passing this page's evaid
        // and showType along with the row id.
        dataDetailAdp.setOnItemClickEventListener(new EvaCourseDataDetailAdp.OnItemClickEventListener() {
            @Override
            public void onItemClick(EvaResultNotifyDown info) {
                Bundle bundle = new Bundle();
                bundle.putInt("showType", showType);
                bundle.putString("evaid", evaid);
                bundle.putString("id",info.getId());
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/evaluation/EvaluationDetailNotifyAty", bundle, 1);
            }
        });
        // Each type relabels the shared column headers; type 2 also reveals the summary counts and
        // teacher image, and type 3 hides the ranking and detail headers.
        if (type == 1) {
            tvPrName.setText("任课老师");
            tv2.setText("任课老师");
            tv3.setText("班级");
            courseTtLayout.setVisibility(View.GONE);
        }else if (type == 2) {
            tvPrName.setText("课程名称");
            tv2.setText("课程名称");
            tv3.setText("班级");

            llEvaInfo.setVisibility(View.VISIBLE);
            ivTeacher.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(getActivity(), ivTeacher, tImg, R.mipmap.img_head_defaut);
        } else if(type == 3){
            tvPrName.setText("课程名称");
            tv2.setText("课程名称");
            tv3.setText("任课老师");
            rankLayout.setVisibility(View.GONE);
            divLine.setVisibility(View.GONE);
            detailHead.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(tName)){
                llTeacherInfo.setVisibility(View.VISIBLE);
                tvTname.setText(tName.replace("：", "  "));
            }
            if(!TextUtils.isEmpty(evaTitle)){
                llClassTitle.setVisibility(View.VISIBLE);
                tvEvaTitle.setText(evaTitle);
            }
        }
        // First load: sort flag 1 (descending), isOrderFlag false so the callback fills both
        // lists, and -1 as the target list, which the callback does not read when isOrderFlag is
        // false.
        mPresenter.evaCourseRankDetail(evaid, relationid, type, 1, false, -1);

    }

    /**
     * Handles both the first load and re-sorts. On the first load a null list leaves its adapter
     * untouched; on a re-sort only the list named by type (0 ranking, 1 detail) is replaced, and a
     * null list becomes empty so old rows are cleared. Example: a detail re-sort returning down =
     * null empties reclerview2 while the ranking adapter keeps its rows.
     */
    @Override
    public void evaCourseRankDetailCallback(EvaResultNotifyBean bean, boolean isOrderFlag, int type) {
        List list1 = bean.getUp();
        List list2 = bean.getDown();

        if(!isOrderFlag){
            if(list1!=null)
                progressAdp.setNewData(list1);
            if(list2!=null)
                dataDetailAdp.setNewData(list2);
        }else{
            //type=0：表示排名排序，1：表示评测结果排序
            if(type==0){
                if(list1==null)
                    list1=new ArrayList<>();
                progressAdp.setNewData(list1);
            }else if(type==1){
                if(list2==null)
                    list2=new ArrayList<>();
                dataDetailAdp.setNewData(list2);
            }
        }
        // Type 2 fills the summary: score falls back to the server average only if none was passed
        // in, and the counts are the sizes of this response's up and down lists.
        if(this.type==2){
            if(TextUtils.isEmpty(score))
                tvScore.setText(bean.getAvg());
            if(list1!=null)
                tvSubjectCount.setText(list1.size()+"");
            if(list2!=null)
                tvClassCount.setText(list2.size()+"");
        }

        /**
         * 当list1==null或者list1.size<2时，不显示排名
         * */
        reclerview1.setVisibility(View.VISIBLE);
            // The check uses this response's up list even on a detail re-sort, so any response
            // with fewer than two up entries hides the ranking section; e.g. one ranked entry
            // means no ranking is shown.
            if(list1==null || list1.size()<2){
                rankLayout.setVisibility(View.GONE);
                divLine.setVisibility(View.GONE);
                reclerview1.setVisibility(View.GONE);
            }
    }

    /**
     * Each tap flips that list's flag between 1 and 0, shows the matching arrow icon and
     * re-requests with isOrderFlag true; the last argument (0 for ranking, 1 for detail) matches
     * the type values the callback branches on.
     */
    @OnClick({R.id.llRankSort, R.id.llDetailSort})
    public void onClickEvent(View view){
        if(view.getId() == R.id.llRankSort){
            if(rankSortFlag==1){
                rankSortFlag=0;
                ivRankSort.setBackgroundResource(R.mipmap.stu_up_rank);
            }else{
                rankSortFlag=1;
                ivRankSort.setBackgroundResource(R.mipmap.stu_down_rank);
            }
            mPresenter.evaCourseRankDetail(evaid, relationid, type, rankSortFlag, true, 0);
        }else if(view.getId() == R.id.llDetailSort){
            if(detailSortFlag==1){
                detailSortFlag=0;
                ivDetailSort.setBackgroundResource(R.mipmap.stu_up_rank);
            }else{
                detailSortFlag=1;
                ivDetailSort.setBackgroundResource(R.mipmap.stu_down_rank);
            }
            mPresenter.evaCourseRankDetail(evaid, relationid, type, detailSortFlag, true, 1);

        }
    }

    @Override
    protected ICourseRankDetailContract.Presenter setPresenter() {
        return new CourseRankDetailPresenter();
    }
}
