/*
 * Shows one entry of a syllabus list as a course list in a RecyclerView, or an empty-state layout
 * when that entry has no courses, and opens a follow-up screen when a course is tapped.
 * newFragment packs a type id and the whole list into the fragment arguments. onViewCreated reads
 * them back and hands off to the no-arg initView, which picks the entry for the type id, fills
 * SyllabusAdapter and routes its clicks to jumpAty. jumpAty branches on the course's conflict flag
 * to start one of two activities with a request code.
 */
package com.dalsarex.welvenia.UI.MainTool.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Model.MainUser.Courselist;
import com.dalsarex.welvenia.Model.MainUser.SyllabusDataitem;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.CourseExchangeAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.RequestSubstituteAty;
import com.dalsarex.welvenia.UI.MainTool.adapter.SyllabusAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.io.Serializable;
import java.util.List;

public class SyllabusFragment extends BasicFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Empty-state container shown in place of the RecyclerView when the selected course list has
     * no items.
     */
    @BindView(R.id.liner_2)
    LinearLayout linear_2;
    private SyllabusAdapter syllabusAdapter;
    /**
     * Holds the whole list taken from the arguments; initView reads only the one entry chosen by
     * typeId.
     */
    private List<SyllabusDataitem> syllablist;
    private String typeId;

    /**
     * Use this instead of the constructor so the values are kept in the arguments Bundle. The list
     * is cast to Serializable, so the List implementation passed in must itself be Serializable or
     * the cast throws ClassCastException. typeId needs to be one of "1" to "7" for initView to
     * fill the list.
     */
    public static SyllabusFragment newFragment(String type, List<SyllabusDataitem> list) {

        final SyllabusFragment fragment = new SyllabusFragment();
        final Bundle args = new Bundle();
        args.putString("typeId", type);
        args.putSerializable("syllabus", (Serializable) list);
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() returns a Bundle only when arguments were set, as newFragment does.
        typeId = getArguments().getString("typeId");
        syllablist = (List<SyllabusDataitem>) getArguments().getSerializable("syllabus");
        // The adapter is created before initView because every branch there writes into it; it is
        // attached to recyclerView only at the end of initView.
        syllabusAdapter = new SyllabusAdapter(getActivity());
        initView();
    }

    /**
     * Maps typeId "1" to "7" onto list index 0 to 6; for example typeId "3" reads
     * syllablist.get(2). The list therefore needs at least as many entries as the typeId number,
     * or get throws IndexOutOfBoundsException. For a null or any other typeId no branch runs, so
     * the adapter is attached without a course list or click callback being set here.
     */
    private void initView() {
        if (typeId != null && typeId.equals("1")) {
            // getCourseList() must not be null here; a size of 0 shows linear_2 and hides the
            // list, anything larger does the reverse.
            if (syllablist.get(0).getCourseList().size() == 0) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                linear_2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // The same type string as typeId is handed to the adapter along with the courses.
                syllabusAdapter.setCourList(syllablist.get(0).getCourseList(), "1");
                syllabusAdapter.notifyDataSetChanged();
            }

            // The click callback is set whether or not the list is empty; each row tap passes that
            // row's Courselist to jumpAty.
            syllabusAdapter.setOnClick(new SyllabusAdapter.onClickCallBack() {
                @Override
                public void onClick(int positon, Courselist item) {
                    jumpAty(item);
                }
            });
        } else if (typeId != null && typeId.equals("2")) {
            if (syllablist.get(1).getCourseList().size() == 0) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                linear_2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                syllabusAdapter.setCourList(syllablist.get(1).getCourseList(), "2");
                syllabusAdapter.notifyDataSetChanged();
            }

            syllabusAdapter.setOnClick(new SyllabusAdapter.onClickCallBack() {
                @Override
                public void onClick(int positon, Courselist item) {
                    jumpAty(item);
                }
            });
        } else if (typeId != null && typeId.equals("3")) {
            if (syllablist.get(2).getCourseList().size() == 0) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else if (syllablist.get(2).getCourseList().size() > 0) {
                linear_2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                syllabusAdapter.setCourList(syllablist.get(2).getCourseList(), "3");
                syllabusAdapter.notifyDataSetChanged();
            }
            syllabusAdapter.setOnClick(new SyllabusAdapter.onClickCallBack() {
                @Override
                public void onClick(int positon, Courselist item) {
                    jumpAty(item);
                }
            });
        } else if (typeId != null && typeId.equals("4")) {
            if (syllablist.get(3).getCourseList().size() == 0) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                linear_2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                syllabusAdapter.setCourList(syllablist.get(3).getCourseList(), "4");
                syllabusAdapter.notifyDataSetChanged();
            }

            syllabusAdapter.setOnClick(new SyllabusAdapter.onClickCallBack() {
                @Override
                public void onClick(int positon, Courselist item) {
                    jumpAty(item);
                }
            });
        } else if (typeId != null && typeId.equals("5")) {
            if (syllablist.get(4).getCourseList().size() == 0) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                linear_2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                syllabusAdapter.setCourList(syllablist.get(4).getCourseList(), "5");
                syllabusAdapter.notifyDataSetChanged();
            }

            syllabusAdapter.setOnClick(new SyllabusAdapter.onClickCallBack() {
                @Override
                public void onClick(int positon, Courselist item) {
                    jumpAty(item);
                }
            });
        } else if (typeId != null && typeId.equals("6")) {
            if (syllablist.get(5).getCourseList().size() == 0) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                linear_2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                syllabusAdapter.setCourList(syllablist.get(5).getCourseList(), "6");
                syllabusAdapter.notifyDataSetChanged();
            }

            syllabusAdapter.setOnClick(new SyllabusAdapter.onClickCallBack() {
                @Override
                public void onClick(int positon, Courselist item) {
                    jumpAty(item);
                }
            });
        } else if (typeId != null && typeId.equals("7")) {
            if (syllablist.get(6).getCourseList().size() == 0) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                linear_2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                syllabusAdapter.setCourList(syllablist.get(6).getCourseList(), "7");
                syllabusAdapter.notifyDataSetChanged();
            }

            syllabusAdapter.setOnClick(new SyllabusAdapter.onClickCallBack() {
                @Override
                public void onClick(int positon, Courselist item) {
                    jumpAty(item);
                }
            });
        }
        // Layout manager and adapter are attached after the branches so this happens for every
        // typeId, matched or not.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(syllabusAdapter);

    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_syllabus;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Conflict "1" opens CourseExchangeAty titled 临时调课 and "2" opens RequestSubstituteAty titled
     * 临时代课, each with the tapped Courselist under "courselist_bean". A null or any other conflict
     * value does nothing. Writing "1".equals(conflict) keeps a null conflict from throwing
     * NullPointerException.
     */
    private void jumpAty(Courselist item) {
        String conflict = item.getConflict();
        if ("1".equals(conflict)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "临时调课");
            bundle.putSerializable("courselist_bean", item);
            // Both branches use request code 1, so the two screens cannot be told apart by request
            // code alone.
            NewIntentUtil.haveResultNewActivity(mAct, CourseExchangeAty.class, 1, bundle);
        } else if ("2".equals(conflict)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "临时代课");
            bundle.putSerializable("courselist_bean", item);

            NewIntentUtil.haveResultNewActivity(mAct, RequestSubstituteAty.class, 1, bundle);
        }
    }
}
