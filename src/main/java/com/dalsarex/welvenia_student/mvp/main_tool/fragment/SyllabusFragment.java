/*
 * Shows the course list of one syllabus entry in a RecyclerView, or an empty-state layout when
 * that list has no courses. newFragment packs a typeId and the whole SyllabusDataitem list into
 * the fragment arguments. onViewCreated reads them back, builds a SyllabusAdapter and calls
 * initView(), which picks the entry whose index is one less than typeId. The views must already be
 * bound through initView(View) by then, because initView() writes to linear_2 and recyclerView.
 * Tapping a course goes to jumpAty, which picks the next activity from that course's conflict
 * value.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.Model.MainUser.Courselist;
import com.dalsarex.welvenia_student.Model.MainUser.SyllabusDataitem;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.CourseExchangeAty;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.RequestSubstituteAty;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.SyllabusAdapter;

import java.io.Serializable;
import java.util.List;

public class SyllabusFragment extends BasicFragment {

    /**
     * Bound by ButterKnife in initView(View); it shows the selected courses and is set to GONE
     * when that list is empty.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Empty-state layout, shown in place of recyclerView when the selected course list has no
     * items.
     */
    @BindView(R.id.liner_2)
    LinearLayout linear_2;
    private SyllabusAdapter syllabusAdapter;
    /**
     * Selects the entry of syllablist to show: "1" picks index 0 and so on up to "7" for index 6;
     * null or any other value selects none.
     */
    private String typeId;
    private List<SyllabusDataitem> syllablist;


    /**
     * The list is stored as one Serializable argument, so the caller's List implementation must
     * itself be Serializable or the cast throws ClassCastException; an ArrayList, for example,
     * passes.
     */
    public static SyllabusFragment newFragment(String typeId,List<SyllabusDataitem> syllabusDataitem) {
        SyllabusFragment fragment = new SyllabusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId",typeId);
        bundle.putSerializable("syllabus", (Serializable) syllabusDataitem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() returns null unless arguments were set, so this fragment has to be built
        // through newFragment or given the same two keys.
        typeId= getArguments().getString("typeId");
        // Unchecked cast back to the list stored under "syllabus" by newFragment.
        syllablist= (List<SyllabusDataitem>) getArguments().getSerializable("syllabus");
        // The adapter must exist before initView(), because each branch there fills it and sets
        // its click callback.
        syllabusAdapter = new SyllabusAdapter(getActivity());
        initView();
    }

    private void initView() {

        // Each branch maps typeId to the list index one below it: typeId "3" reads
        // syllablist.get(2). The list must hold at least that many entries, and the chosen entry's
        // course list must be non-null, or get() or size() throws. The seven branches differ only
        // in that index and the type string handed to setCourList.
        if (typeId!=null&&typeId.equals("1")){
            // An empty list shows the empty-state layout and skips setCourList, so the adapter is
            // not given this entry's courses.
            if (syllablist.get(0).getCourseList().size()==0){
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else {
                linear_2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                syllabusAdapter.setCourList(syllablist.get(0).getCourseList(),"1");
                syllabusAdapter.notifyDataSetChanged();
            }
            // The click callback is set whether or not the list is empty; every branch sends the
            // tapped course to jumpAty.
            syllabusAdapter.setOnClick(new SyllabusAdapter.onClickCallBack() {
                @Override
                public void onClick(int pos, Courselist courselist) {
                    jumpAty(courselist);
                }
            });
        }else if (typeId!=null&&typeId.equals("2")){
            if (syllablist.get(1).getCourseList().size()==0){
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else {
                linear_2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                syllabusAdapter.setCourList(syllablist.get(1).getCourseList(),"2");
                syllabusAdapter.notifyDataSetChanged();
            }
            syllabusAdapter.setOnClick(new SyllabusAdapter.onClickCallBack() {
                @Override
                public void onClick(int pos, Courselist courselist) {
                    jumpAty(courselist);

                }
            });
        }else if (typeId!=null&&typeId.equals("3")){
            if (syllablist.get(2).getCourseList().size()==0){
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else if (syllablist.get(2).getCourseList().size()>0){
                linear_2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                syllabusAdapter.setCourList(syllablist.get(2).getCourseList(),"3");
                syllabusAdapter.notifyDataSetChanged();
            }
            syllabusAdapter.setOnClick(new SyllabusAdapter.onClickCallBack() {
                @Override
                public void onClick(int pos, Courselist courselist) {
                    jumpAty(courselist);
                }
            });
        }else if (typeId!=null&&typeId.equals("4")){
            if (syllablist.get(3).getCourseList().size()==0){
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else {
                linear_2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                syllabusAdapter.setCourList(syllablist.get(3).getCourseList(),"4");
                syllabusAdapter.notifyDataSetChanged();
            }
            syllabusAdapter.setOnClick(new SyllabusAdapter.onClickCallBack() {
                @Override
                public void onClick(int pos, Courselist courselist) {
                    jumpAty(courselist);
                }
            });
        }else if (typeId!=null&&typeId.equals("5")){
            if (syllablist.get(4).getCourseList().size()==0){
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else {
                linear_2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                syllabusAdapter.setCourList(syllablist.get(4).getCourseList(),"5");
                syllabusAdapter.notifyDataSetChanged();
            }
            syllabusAdapter.setOnClick(new SyllabusAdapter.onClickCallBack() {
                @Override
                public void onClick(int pos, Courselist courselist) {
                    jumpAty(courselist);

                }
            });
        }else if (typeId!=null&&typeId.equals("6")){
            if (syllablist.get(5).getCourseList().size()==0){
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else {
                linear_2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                syllabusAdapter.setCourList(syllablist.get(5).getCourseList(),"6");
                syllabusAdapter.notifyDataSetChanged();
            }
            syllabusAdapter.setOnClick(new SyllabusAdapter.onClickCallBack() {
                @Override
                public void onClick(int pos, Courselist courselist) {
                    jumpAty(courselist);
                }
            });
        }else if (typeId!=null&&typeId.equals("7")){
            if (syllablist.get(6).getCourseList().size()==0){
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else {
                linear_2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                syllabusAdapter.setCourList(syllablist.get(6).getCourseList(),"7");
                syllabusAdapter.notifyDataSetChanged();
            }
            syllabusAdapter.setOnClick(new SyllabusAdapter.onClickCallBack() {
                  @Override
                  public void onClick(int pos, Courselist courselist) {
                      jumpAty(courselist);
                  }
              });
        }

        // Runs for every typeId, unmatched ones included, so the RecyclerView always gets a
        // vertical layout manager and the adapter, even when no branch filled it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(syllabusAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_syllabus;
    }

    @Override
    protected void initView(View fragmentRootView) {
        // Fills the @BindView fields from the fragment's root view; initView() needs this to have
        // run before onViewCreated reaches it.
        ButterKnife.bind(this,fragmentRootView);
        }


    //判断跳转临时调课或临时代课
    private void jumpAty(Courselist courselist){
        String conflict=courselist.getConflict();
        // The conflict value decides the target: "1" opens CourseExchangeAty, "2" opens
        // RequestSubstituteAty, and null or any other value opens nothing. Writing
        // "1".equals(conflict) keeps a null conflict from throwing.
        if ("1".equals(conflict)){
            // Both targets get the same keys, a title string and the tapped course under
            // "courselist_bean", so the course reaches either screen the same way.
            Bundle dataBundle=new Bundle();
            dataBundle.putString("title","临时调课");
            dataBundle.putSerializable("courselist_bean", courselist);
            // Started for a result from the inherited mAct; both targets use request code 1, so
            // any result comes back under that one code.
            NewIntentUtil.haveResultNewActivity(mAct,CourseExchangeAty.class,1, dataBundle);
        }else if ("2".equals(conflict)){

            Bundle dataBundle=new Bundle();
            dataBundle.putString("title","临时代课");
            dataBundle.putSerializable("courselist_bean", courselist);
            NewIntentUtil.haveResultNewActivity(mAct,RequestSubstituteAty.class,1, dataBundle);

        }
    }
}
