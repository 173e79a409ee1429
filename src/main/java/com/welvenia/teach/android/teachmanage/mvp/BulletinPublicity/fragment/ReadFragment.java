/*
 * Hosts two MembersFragment children, one for staff readers and one for students, behind a pair of
 * tab labels, and switches between them by hiding and showing inside fm_child_container. The owner
 * sets rid, type and queryType before onActivityCreated, which copies them into both children, so
 * later setter calls do not reach children already built. The staff tab starts selected, and a
 * search icon, shown only when the app's user type is 2, opens the staff search screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity.SearchTeachersActivity;

public class ReadFragment extends Fragment {

    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    @BindView(R.id.tv_student)
    TextView tv_student;

    @BindView(R.id.line_teacher)
    TextView line_teacher;
    @BindView(R.id.line_student)
    TextView line_student;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    /**
     * Both are built anew on every onActivityCreated; only the staff child is added then, the
     * student child on its first tab tap.
     */
    private MembersFragment teacherFragment;
    private MembersFragment studentFragment;
    /**
     * Starts as an unattached placeholder so currentFragment is never null on the first switch.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * 0 is the staff tab, 1 the student tab; the search click reads it.
     */
    private int currentTab = 0;

    private int queryType = 1;
    private String rid = "";
    private int type;
    private int readTotal = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_read, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only user type 2 shows the icon; otherwise it keeps the visibility from the layout.
        if (MyApp.getInstance().getUserType() == 2) {
            iv_search.setVisibility(View.VISIBLE);
        }


        // The staff tab is drawn selected to match the staff child added at the end of this
        // method.
        currentTab = 0;
        tv_teacher.setSelected(true);
        tv_teacher.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        line_teacher.setVisibility(View.VISIBLE);
        tv_student.setSelected(false);
        tv_student.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        line_student.setVisibility(View.INVISIBLE);

        // Children restored after a recreation are removed, as new ones are built below.
        if (savedInstanceState != null) {
            List<Fragment> restored = getChildFragmentManager().getFragments();
            if (restored != null) {
                FragmentTransaction removal = getChildFragmentManager().beginTransaction();
                for (Fragment f : restored) {
                    if (f != null) {
                        removal.remove(f);
                    }
                }
                // The removals are committed before the new children are added, and transactions
                // on one manager run in commit order, so the old children go first.
                removal.commit();
            }
        }

        // Role comes from setUserType: 1 gives the staff list, 2 the student list; both share the
        // same record parameters.
        teacherFragment = new MembersFragment();
        teacherFragment.setQueryType(queryType);
        teacherFragment.setUserType(1);
        teacherFragment.setRid(rid);
        teacherFragment.setType(type);

        studentFragment = new MembersFragment();
        studentFragment.setQueryType(queryType);
        studentFragment.setUserType(2);
        studentFragment.setRid(rid);
        studentFragment.setType(type);

        // Adding the staff child makes it run its own onActivityCreated, which loads its first
        // page.
        switchFragment(teacherFragment).commit();

    }

    @OnClick({R.id.tv_teacher, R.id.tv_student, R.id.iv_search})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_teacher:
                currentTab = 0;
                tv_teacher.setSelected(true);
                tv_teacher.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                line_teacher.setVisibility(View.VISIBLE);
                tv_student.setSelected(false);
                tv_student.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                line_student.setVisibility(View.INVISIBLE);

                // Tapping the active tab again hides and shows the same child, so nothing reloads.
                switchFragment(teacherFragment).commit();
                break;
            case R.id.tv_student:
                currentTab = 1;
                tv_teacher.setSelected(false);
                tv_teacher.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                line_teacher.setVisibility(View.INVISIBLE);
                tv_student.setSelected(true);
                tv_student.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                line_student.setVisibility(View.VISIBLE);

                // The first tap adds the student child, which then loads its first page; later
                // taps only show it.
                switchFragment(studentFragment).commit();
                break;
            case R.id.iv_search:

                // The search screen gets the same rid and type as the lists, read at click time.
                Bundle bundle = new Bundle();
                bundle.putString("rid", rid);
                bundle.putInt("type", type);
                // currentTab picks the search screen: 0 goes to staff search, 1 to student search,
                // each with request code 1.
                // Only staff readers can be searched here; the student tab has no search screen.
                if (currentTab == 0) {
                    NewIntentUtil.haveResultNewActivity(getActivity(), SearchTeachersActivity.class, 1, bundle);
                }
                break;


        }
    }

    /**
     * Returns the transaction uncommitted, so every caller must commit it. A child not yet added
     * is added with its class name as tag, which is the same MembersFragment name for both
     * children; an added one is shown while the current one is hidden.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_child_container, targetFragment, tag);
        } else {
            transaction.hide(currentFragment)
                    .show(targetFragment);
        }
        // Recorded before the commit so the next switch hides this child.
        currentFragment = targetFragment;
        return transaction;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    /**
     * queryType is read only in onActivityCreated, so it must be set before that runs.
     */
    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    /**
     * rid reaches the children only through onActivityCreated, but the search click reads it each
     * time, so a later call changes only the search.
     */
    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setType(int type) {
        this.type = type;

    }

    /**
     * Writes straight to the tab views, so it must run after onCreateView has bound them; (12,
     * 340) gives the labels "教职工 12" and "学生 340".
     */
    public void setCount(int teacherCount, int studentCount) {
        tv_teacher.setText("教职工 " + teacherCount);
        tv_student.setText("学生 " + studentCount);

    }

    /**
     * Only stores the count in readTotal.
     */
    public void setReadTotal(int count) {
        readTotal = count;
    }
}
