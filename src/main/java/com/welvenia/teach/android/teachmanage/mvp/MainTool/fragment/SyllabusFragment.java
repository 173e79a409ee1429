/*
 * Shows one entry of a syllabus list as a scrolling course list and opens a follow-up screen when
 * a course is tapped. newFragment stores a type id and the whole list in the arguments.
 * onViewCreated reads them back, builds a fresh adapter and calls initView(), which maps type "1"
 * to "7" onto list index 0 to 6 and shows either the linear_2 layout or the recycler. The two
 * views are filled by initView(View) through ButterKnife, so that binding has to happen before
 * onViewCreated, or both fields are still null. jumpAty picks one of two activities from the
 * tapped course's conflict value and starts it for a result.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.fragment;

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
import com.welvenia.teach.android.teachmanage.Model.MainUser.Courselist;
import com.welvenia.teach.android.teachmanage.Model.MainUser.SyllabusDataitem;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.CourseExchangeAty;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.RequestSubstituteAty;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter.SyllabusAdapter;

import java.io.Serializable;
import java.util.List;

public class SyllabusFragment extends BasicFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Shown instead of the recycler when the selected course list is empty; the field name differs
     * from its id, liner_2.
     */
    @BindView(R.id.liner_2)
    LinearLayout linear_2;

    private SyllabusAdapter syllabusAdapter;
    /**
     * A string from "1" to "7" choosing which syllabus entry to show; any other value, or null,
     * hands no list to the adapter.
     */
    private String typeId;
    /**
     * The whole list as passed in; initView reads only the entry at index typeId minus one.
     */
    private List<SyllabusDataitem> syllablist;

    /**
     * The way to create this fragment, since onViewCreated calls getArguments() without a null
     * check. The list is cast to Serializable, so it must be an implementation such as ArrayList,
     * or the cast throws ClassCastException.
     */
    public static SyllabusFragment newFragment(String type, List<SyllabusDataitem> list) {
        SyllabusFragment fragment = new SyllabusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", type);
        bundle.putSerializable("syllabus", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read again on every view creation, so a recreated view sees the same arguments; the
        // unchecked cast assumes the stored value is the List put there by newFragment.
        typeId = getArguments().getString("typeId");
        syllablist = (List<SyllabusDataitem>) getArguments().getSerializable("syllabus");
        // A new adapter for each view, so it never carries items set for an earlier view.
        syllabusAdapter = new SyllabusAdapter(getActivity());
        initView();
    }

    private void initView() {

        // The seven branches differ only in the index: typeId "3" reads syllablist.get(2) and
        // passes "3" to the adapter. The list must hold at least that many entries or get throws
        // IndexOutOfBoundsException, and getCourseList() must not return null.
        if (typeId != null && typeId.equals("1")) {
            // An empty course list only switches visibility; no list is handed to the adapter in
            // that case.
            if (syllablist.get(0).getCourseList().size() == 0) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                linear_2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // The same type string goes to the adapter along with the list, and
                // notifyDataSetChanged redraws the rows from it.
                syllabusAdapter.setCourList(syllablist.get(0).getCourseList(), "1");
                syllabusAdapter.notifyDataSetChanged();
            }
            // Registered whether or not the list is empty; each tap hands the tapped Courselist to
            // jumpAty, and the position argument is not used.
            syllabusAdapter.setOnClick(new SyllabusAdapter.onClickCallBack() {
                @Override
                public void onClick(int position, Courselist courlist) {
                    jumpAty(courlist);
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
                public void onClick(int position, Courselist courlist) {
                    jumpAty(courlist);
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
                public void onClick(int position, Courselist courlist) {
                    jumpAty(courlist);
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
                public void onClick(int position, Courselist courlist) {
                    jumpAty(courlist);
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
                public void onClick(int position, Courselist courlist) {
                    jumpAty(courlist);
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
                public void onClick(int position, Courselist courlist) {
                    jumpAty(courlist);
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
                public void onClick(int position, Courselist courlist) {
                    jumpAty(courlist);
                }
            });
        }

        // Runs for every typeId, unmatched ones included, so the recycler always gets a vertical
        // layout manager and this adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(syllabusAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_syllabus;
    }

    @Override
    protected void initView(View v) {
        // Fills the two @BindView fields from v by the ids recycler_view and liner_2.
        ButterKnife.bind(this, v);
    }

    /**
     * 跳转相应的页面
     *
     * @param courlist
     */
    private void jumpAty(Courselist courlist) {
        // Only "1" and "2" lead anywhere; any other conflict value, null included, ignores the
        // tap, and the constant-first equals keeps a null from throwing.
        String conflict = courlist.getConflict();
        if ("1".equals(conflict)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "临时调课");
            bundle.putSerializable("courselist_bean", courlist);
            // Both targets get a title and the Courselist under "courselist_bean", so Courselist
            // has to be Serializable. Both use request code 1, so the code alone does not tell
            // which of the two screens returned a result.
            NewIntentUtil.haveResultNewActivity(mAct, CourseExchangeAty.class, 1, bundle);
        } else if ("2".equals(conflict)) {//需要申请
            Bundle bundle = new Bundle();
            bundle.putString("title", "临时代课");
            bundle.putSerializable("courselist_bean", courlist);
            NewIntentUtil.haveResultNewActivity(mAct, RequestSubstituteAty.class, 1, bundle);
        }
    }
}
