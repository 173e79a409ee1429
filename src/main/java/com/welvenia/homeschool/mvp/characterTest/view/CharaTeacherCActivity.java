/*
 * Screen showing two five-column grids of CharaTeacherBaseBean items for a chosen term and class;
 * tapping an item opens CharaSponsorAty. Loading runs as a chain: initView asks the presenter for
 * terms, showTermList selects the first term and requests its classes, and showClassList selects
 * the first class and requests both grids. showTeacherbean then fills the upper grid for type 1
 * and the lower grid for type 0. The two wheel pickers restart the chain from their own step.
 * termid and classid hold the current selection and are sent with every grid request, so a term
 * change must refresh classid before the grids reload.
 */
package com.welvenia.homeschool.mvp.characterTest.view;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.characterTest.ICharaTeacherContract;
import com.welvenia.homeschool.mvp.characterTest.adapter.CharaTeacherCAdp;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaTeacherBaseBean;
import com.welvenia.homeschool.mvp.characterTest.presenter.CharaTeacherPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/homeschool/characterTest/CharaTeacherCActivity", name = "性格画像-入口班主任列表")
public class CharaTeacherCActivity extends BaseActivity<ICharaTeacherContract.Presenter> implements ICharaTeacherContract.View {

    @BindView(R.id.view_explain)
    ImageView viewExplain;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.recy_bottom)
    RecyclerView recy_bottom;
    @BindView(R.id.tv_no_data_buttom)
    TextView TvNoDataButtom;
    @BindView(R.id.dowm_view)
    LinearLayout dowmView;
    @BindView(R.id.linear_upspring)
    RelativeLayout linear_Upspring;
    @BindView(R.id.linear_class)
    LinearLayout linearClass;
    @BindView(R.id.linear_term)
    LinearLayout linearTerm;
    @BindView(R.id.text_class)
    TextView textClass;
    @BindView(R.id.text_term)
    TextView textTerm;
    @BindView(R.id.text_explain)
    TextView textExplpain;//本学期工作安排概括
    @BindView(R.id.linear_null)
    LinearLayout linearNull;
    @BindView(R.id.null_text )
    TextView NullText;//没有学期，空数据文本

    /**
     * Both lists are replaced by the response lists, so they can become null when a response
     * passes null.
     */
    List<GradeTarget> termlist = new ArrayList<>();
    List<GradeTarget> calsslist = new ArrayList<>();

    private WheelBottomPopWindow mPopClasswindow;
    private WheelBottomPopWindow mPopupRelationWindow;
    private CharaTeacherCAdp charaTeacherCAdp;
    private CharaTeacherCAdp buttomcharaTeacherCAdp;
    /**
     * The current selection, set from the first entry of each response or from a picker confirm,
     * and read by getCharadetails and getButtoomdetails.
     */
    private String classid;
    private String termid;
    /**
     * Overwritten on each grid item tap with the tapped item's child id.
     */
    private String childid;
    /**
     * Request types for the upper grid (1) and the lower grid (0); the shown code only ever
     * assigns these values, and showTeacherbean routes results by them.
     */
    private int type=1;
    private int bottomtype=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chara_teacher_c;
    }

    @Override
    protected ICharaTeacherContract.Presenter setPresenter() {
        return new CharaTeacherPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Colours the first four characters of the explanation text; setSpan throws
        // IndexOutOfBoundsException if the layout text is shorter than four characters.
        String condition1 = textExplpain.getText().toString();
        SpannableString ss = new SpannableString(condition1);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#00CCFF")),
                0,4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textExplpain.setText(ss, TextView.BufferType.SPANNABLE);
        viewExplain.setVisibility(View.VISIBLE);//本学期工作安排收起按钮
        // Both grids use the same adapter class and item layout with five columns; they differ
        // only in which list showTeacherbean feeds them and in their tap handlers.
        charaTeacherCAdp = new CharaTeacherCAdp(R.layout.chara_teacher_viewhoulder);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(CharaTeacherCActivity. this, 5);
        recy.setLayoutManager(gridLayoutManager);
        recy.setAdapter(charaTeacherCAdp);

        buttomcharaTeacherCAdp = new CharaTeacherCAdp(R.layout.chara_teacher_viewhoulder);
        GridLayoutManager buttomgridLayoutManager = new GridLayoutManager(CharaTeacherCActivity. this, 5);
        recy_bottom.setLayoutManager(buttomgridLayoutManager);
        recy_bottom.setAdapter(buttomcharaTeacherCAdp);


        charaTeacherCAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.frame:
                        // 班主任列表
                        CharaTeacherBaseBean Teacherbean=(CharaTeacherBaseBean)adapter.getData().get(position);
                        String teamid = Teacherbean.getTermid();
                        childid = Teacherbean.getChildid();
                        CharaSponsorAty.start(CharaTeacherCActivity.this, "2", childid, teamid,teamid,"","",false );
                        break;
                }
            }
        });
        buttomcharaTeacherCAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.frame:
                        // 时间轴列表
                        CharaTeacherBaseBean Teacherbean=(CharaTeacherBaseBean)adapter.getData().get(position);
                        childid = Teacherbean.getChildid();
                        // Items without a child id fall back to the logged-in user's id before the
                        // detail screen is opened.
                        if (TextUtils.isEmpty(childid)){
                            childid= MyApplication.getInstance().getUserId_2();
                        }
                        // Unlike the upper grid, no term id is passed, and the "timeview" marker
                        // takes the following argument slot.
                        CharaSponsorAty.start(CharaTeacherCActivity.this, "2", childid, "","timeview","","",false );
                        break;
                }
            }
        });


        // The adapters must already be attached here, since the responses this request leads to
        // call setNewData on them.
        mPresenter.getTermlist("");
        setClassPop();//班级选择器
        setTeamPop();//学期选择器

    }


    //班级选择器
    private void setClassPop() {
        // Confirming a class stores its id and label and reloads both grids for the unchanged
        // term; cancelling does nothing.
        mPopClasswindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Cancle() {
            }
            @Override
            public void Confirm(Object o) {
                GradeTarget obj = (GradeTarget) o;
                classid = obj.getSid();
                textClass.setText(obj.getSname());
                type=1;
                getCharadetails(type);//楼上
                bottomtype=0;
                getButtoomdetails(bottomtype);//楼下
            }

        });
    }

    //学期选择器
    private void setTeamPop() {
        // Confirming a term only requests that term's classes; the grids are reloaded later by
        // showClassList, once a class for the new term is selected.
        mPopupRelationWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Cancle() {
            }

            @Override
            public void Confirm(Object o) {
                GradeTarget obj = (GradeTarget) o;
                termid = obj.getSid();
                textTerm.setText(obj.getSname());
                mPresenter.getClassList(termid);
            }

        });

    }

    /**
     * Toggles between the expanded explanation panel (linear_Upspring) and the collapsed bar
     * (dowmView), opens the two pickers and handles back.
     */
    @OnClick({R.id.view_explain, R.id.linear_upspring, R.id.top_image_bounce, R.id.button_upspring, R.id.linear_class,R.id.linear_term,R.id.title_view,R.id.iv_headForm_back,R.id.null_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_explain:
                linear_Upspring.setVisibility(View.VISIBLE);
                dowmView.setVisibility(View.GONE);
                break;

            case R.id.linear_upspring:
                linear_Upspring.setVisibility(View.VISIBLE);
                break;

            case R.id.top_image_bounce:
            case R.id.button_upspring:
                linear_Upspring.setVisibility(View.GONE);
                dowmView.setVisibility(View.VISIBLE);
                break;

            case R.id.linear_class:
                // The class picker stays closed until showClassList has set a class id, which
                // first needs a term whose classes have loaded.
                if (TextUtils.isEmpty(classid)){
                    ToastUtil.showLogToast(this,"请先选择学期");
                    return;
                }
                if (mPopClasswindow != null) {
                    mPopClasswindow.showPopWindow(linearClass);
                }
                break;

            case R.id.linear_term:
                if (mPopupRelationWindow != null) {
                    mPopupRelationWindow.showPopWindow(linearTerm);
                }
                break;

            case R.id.iv_headForm_back:
                finish();
                break;

            case R.id.null_text:
                linear_Upspring.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void showTeacherbean(List<CharaTeacherBaseBean> list,int type) {
        if (type==1){
            charaTeacherCAdp.setNewData(list);
        }else if (type==0){
            buttomcharaTeacherCAdp.setNewData(list);

            // Example: an upper grid with 3 items and an empty lower list hides both no-data
            // texts, while an empty upper and lower grid shows both.
            if (charaTeacherCAdp.getData().size() == 0&&buttomcharaTeacherCAdp.getData().size() == 0){
                linearNull.setVisibility(View.GONE);
                TvNoDataButtom.setVisibility(View.VISIBLE);
                NullText.setVisibility(View.VISIBLE);
            }else {
                TvNoDataButtom.setVisibility(View.GONE);
                NullText.setVisibility(View.GONE);
            }
            // linearNull ends up visible exactly when the lower grid has items, whatever the
            // branch above set.
            if (buttomcharaTeacherCAdp.getData().size() != 0){
                linearNull.setVisibility(View.VISIBLE);
            }else {
                linearNull.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showClassList(List<GradeTarget> bean) {
        calsslist = bean;
        // With a null or empty list, the class selector is hidden, and classid and both grids are
        // cleared.
        if (calsslist!=null&&calsslist.size()>0){
            linearClass.setVisibility(View.VISIBLE);
        }else {
            linearClass.setVisibility(View.GONE);
            classid=null;
            showTeacherbean(new ArrayList<CharaTeacherBaseBean>(),1);
            showTeacherbean(new ArrayList<CharaTeacherBaseBean>(),0);
        }

        // Example: for classes [A, B], A becomes the selection and label, the picker gets both
        // entries, and two grid requests go out with the current termid and A's id.
        if (calsslist!=null&&calsslist.size()!=0){
            classid=calsslist.get(0).getSid();
            textClass.setText(calsslist.get(0).getSname());
            mPopClasswindow.setData(calsslist);
            getCharadetails(type);//楼上
            getButtoomdetails(bottomtype);//楼下
        }
    }

    @Override
    public void showTermList(List<GradeTarget> bean) {
        termlist = bean;
        // A null or empty term list shows the no-data texts and hides the term selector; no class
        // or grid request follows.
        if (termlist!=null&&termlist.size()>0){
            linearTerm.setVisibility(View.VISIBLE);
        }else {
            TvNoDataButtom.setVisibility(View.VISIBLE);
            NullText.setVisibility(View.VISIBLE);
            linearTerm.setVisibility(View.GONE);
        }
        if (termlist!=null){
            // Copies each term's termid and termname into sid and sname, the fields that the
            // picker confirm handler and the code below read.
            for (int i = 0; i < termlist.size(); i++) {
                GradeTarget bean1 = termlist.get(i);
                bean1.setSid(bean1.getTermid());
                bean1.setSname(bean1.getTermname());
            }
        }

        // Runs even for a null list, so the picker's data is reset to the latest response.
        mPopupRelationWindow.setData(termlist);
        if (termlist!=null&&termlist.size()!=0){
            termid=termlist.get(0).getSid();
            textTerm.setText(termlist.get(0).getSname());
            mPresenter.getClassList(termid);
        }

    }

    /**
     * Both helpers send the same term and class ids and differ only in the type passed through.
     */
    private void getCharadetails(int type){
        mPresenter.getTeacherdata(termid,classid,type);
    }

    private void getButtoomdetails(int bottomtype){
        mPresenter.getTeacherdata(termid,classid,bottomtype);
    }



}
