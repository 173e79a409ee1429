/*
 * Hosts three paged read lists of one school event, for staff, students and parents, behind tabs
 * whose titles show each group's count. initView builds one EventReadMoreFragment per group, shows
 * the staff list, and requests the first page only to refresh the counts through updateReadView.
 * Tab clicks move the selected state, switch the visible child through switchFragment, and show
 * the search icon only on the staff tab. The search icon opens SearchTeacherFilterAty for this
 * event.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.IMoreReadContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchoolEventReadBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.presenter.MoreReadPresenter;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.SearchTeacherFilterAty;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园事件已阅详情
 */
public class MoreSchoolEventReadFragment extends BaseFragment<IMoreReadContract.Presenter> implements IMoreReadContract.View {

    @BindView(R.id.tab_teacher)
    RelativeLayout tab_teacher;
    @BindView(R.id.tab_student)
    RelativeLayout tab_student;
    @BindView(R.id.tab_parent)
    RelativeLayout tab_parent;

    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    @BindView(R.id.tv_student)
    TextView tv_student;

    @BindView(R.id.tv_parent)
    TextView tv_parent;

    @BindView(R.id.viewLine)
    View viewLine;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    /**
     * Created in initView only when data is present; onClickEvent ignores tab clicks while
     * teacherFragment is null.
     */
    private EventReadMoreFragment teacherFragment;
    private EventReadMoreFragment studentFragment;
    private EventReadMoreFragment parentFragment;

    private SchoolEventReadBean data;
    private String eid;
    /**
     * Starts as a bare placeholder Fragment so the first switchFragment has a non-null fragment to
     * hide; afterwards it tracks the child currently shown.
     */
    private Fragment currentFragment = new Fragment();

    private int rtype = 1;

    public static MoreSchoolEventReadFragment newInstance(SchoolEventReadBean datas,String eid, int rtype) {

        MoreSchoolEventReadFragment fragment = new MoreSchoolEventReadFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",datas);
        bundle.putString("eid",eid);
        bundle.putInt("rtype",rtype);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected IMoreReadContract.Presenter setPresenter() {
        return new MoreReadPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_event_view_more_read;
    }

    @Override
    protected void initView(View view) {

        eid = getArguments().getString("eid", "");
        data = (SchoolEventReadBean) getArguments().getSerializable("data");
        rtype = getArguments().getInt("rtype", 1);
        // Without data no tabs or child fragments are set up, and later tab clicks are ignored.
        if (data == null){
            return;
        }
        // ts, ss and ps are the staff, student and parent counts, as the tab titles they feed
        // show.
        int ts = data.getTs();
        int ss = data.getSs();
        int ps = data.getPs();
        // tab标签：教职工、学生、家长
        tv_teacher.setText("教职工 " + ts);
        tv_student.setText("学生 " + ss);
        tv_parent.setText("家长 " + ps);
        // Staff is the first tab selected, matching the child fragment added below.
        tab_teacher.setSelected(true);
        tab_student.setSelected(false);
        tab_parent.setSelected(false);
        viewLine.setVisibility(View.VISIBLE);

        teacherFragment = EventReadMoreFragment.newInstance(new ArrayList<>(), eid, 1,rtype);
        studentFragment = EventReadMoreFragment.newInstance(new ArrayList<>(), eid, 2,rtype);
        parentFragment = EventReadMoreFragment.newInstance(new ArrayList<>(), eid, 3,rtype);
        // The transaction that adds the staff list also removes every child fragment the manager
        // already holds, so leftover children from saved state do not stay on top of the new ones.
        FragmentTransaction transaction = switchFragment(teacherFragment);
        List<Fragment> restoredChildren = getChildFragmentManager().getFragments();
        if (restoredChildren != null) {
            for (Fragment restored : restoredChildren) {
                if (restored != null) {
                    transaction.remove(restored);
                }
            }
        }
        transaction.commit();
        iv_search.setVisibility(View.VISIBLE);

        // Asks for page 1 with size 20; the reply reaches updateReadView here, which uses only its
        // counts.
        mPresenter.schoolEventRead(eid, rtype, 1, 20);
    }


    @OnClick({R.id.tab_teacher, R.id.tab_student, R.id.tab_parent, R.id.iv_search})
    public void onClickEvent(View view) {
        // Without data no child fragments exist, so tab clicks return early; the search icon still
        // works because it needs only eid.
        if (teacherFragment == null && view.getId() != R.id.iv_search) return;
        switch (view.getId()) {
            case R.id.tab_teacher:
                tab_teacher.setSelected(true);
                tab_student.setSelected(false);
                tab_parent.setSelected(false);
                viewLine.setVisibility(View.VISIBLE);
                switchFragment(teacherFragment).commit();
                iv_search.setVisibility(View.VISIBLE);
                break;
            case R.id.tab_student:
                tab_teacher.setSelected(false);
                tab_student.setSelected(true);
                tab_parent.setSelected(false);
                viewLine.setVisibility(View.GONE);
                switchFragment(studentFragment).commit();
                iv_search.setVisibility(View.GONE);
                break;
            case R.id.tab_parent:
                tab_teacher.setSelected(false);
                tab_student.setSelected(false);
                tab_parent.setSelected(true);
                viewLine.setVisibility(View.GONE);
                switchFragment(parentFragment).commit();
                iv_search.setVisibility(View.GONE);
                break;
            case R.id.iv_search:
                SearchTeacherFilterAty.startSearchTeacherFilterAty(getActivity(),eid);
                break;
        }
    }

    /**
     * Rewrites the three tab titles in the same "label count" form that initView uses.
     */
    public void updateCount(int teacherNum, int stuNum, int parentNum) {

        tv_teacher.setText("教职工 " + teacherNum);
        tv_student.setText("学生 " + stuNum);
        tv_parent.setText("家长 " + parentNum);
    }

    @Override
    public void updateReadView(SchoolEventReadBean bean) {
        updateCount(bean.getTs(),bean.getSs(),bean.getPs());
    }



    /**
     * Adds the target the first time it is shown, tagged with its class name, and hides the
     * current child; later switches only hide the current child and show the target. The caller
     * must commit the returned transaction. Example: going from staff to student adds the student
     * list, and going back hides it and shows the staff list again.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }

            String targetTag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_child_container, targetFragment, targetTag);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }


}
