/*
 * Hosts two MembersFragment children, one with user type 1 and one with user type 2, behind a
 * two-tab header, and switches between them by hiding and showing. The owner calls setRid and
 * setQueryType before onActivityCreated, because both values are copied into the children only
 * there. A tab click updates the selected state, typeface and underline of each header, records
 * currentTab and commits the transaction built by switchFragment. The search icon, shown only when
 * the app's user type is 2, opens the search screen for currentTab, and setCount writes the two
 * counts into the tab labels.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.fragment;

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

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.activity.SearchStudentActivity;
import com.dalsarex.welvenia.UI.BulletinPublicity.activity.SearchTeachersActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

public class ReadFragment extends Fragment {

    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    @BindView(R.id.line_teacher)
    TextView line_teacher;
    @BindView(R.id.tv_student)
    TextView tv_student;
    @BindView(R.id.line_student)
    TextView line_student;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    /**
     * Starts as a placeholder Fragment that is never added; switchFragment then replaces it with
     * each child that it shows.
     */
    private Fragment currentFragment = new Fragment();
    private MembersFragment teacherFragment;
    private MembersFragment studentFragment;
    private Gson gson;
    /**
     * 0 is the teacher tab and 1 the student tab; it decides which search screen iv_search opens.
     */
    private int currentTab = 0;
    private int queryType = 1;
    private String rid = "";

    @Override     public void onCreate(@Nullable Bundle savedInstanceState) {         super.onCreate(savedInstanceState); }      

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_read, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        int usertype = MyApp.getInstance().getUserType();
        // Only user type 2 makes the search icon visible; for any other type it keeps the
        // visibility set in the layout.
        if (usertype == 2) {
            iv_search.setVisibility(View.VISIBLE);
        }

        currentTab = 0;
        tv_teacher.setSelected(true);
        tv_teacher.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        line_teacher.setVisibility(View.VISIBLE);
        tv_student.setSelected(false);
        tv_student.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        line_student.setVisibility(View.INVISIBLE);

        // After recreation the fragment manager restores the old children, and removing them stops
        // them from staying in the container next to the new instances added below.
        if (savedInstanceState != null) {
            List<Fragment> restored = getChildFragmentManager().getFragments();
            if (restored != null) {
                FragmentTransaction removal = getChildFragmentManager().beginTransaction();
                for (Fragment f : restored) {
                    if (f != null) {
                        removal.remove(f);
                    }
                }
                removal.commit();
            }
        }

        // New children are created each time, with rid and queryType copied now; later setRid or
        // setQueryType calls do not reach them.
        teacherFragment = new MembersFragment();
        teacherFragment.setQueryType(queryType);
        teacherFragment.setUserType(1);
        teacherFragment.setRid(rid);

        studentFragment = new MembersFragment();
        studentFragment.setQueryType(queryType);
        studentFragment.setUserType(2);
        studentFragment.setRid(rid);

        // The teacher child is added first, which matches the teacher tab selected above.
        switchFragment(teacherFragment).commit();
    }

    @OnClick({R.id.iv_search, R.id.tv_teacher, R.id.tv_student})
   public void onClickEvent(View view) {
       switch (view.getId()) {
           case R.id.iv_search:
               // rid and type 7 go to the search screen, which is started for a result with
               // request code 1.
               Bundle bundle = new Bundle();
               bundle.putString("rid", rid);
               bundle.putInt("type", 7);
               if (currentTab == 0) {
                  NewIntentUtil.haveResultNewActivity(getActivity(), SearchTeachersActivity.class, 1,bundle);
               } else if (currentTab == 1) {
                  NewIntentUtil.haveResultNewActivity(getActivity(), SearchStudentActivity.class, 1,bundle);
               }
               break;
           case R.id.tv_teacher:
               currentTab = 0;
               tv_teacher.setSelected(true);
               tv_teacher.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
               line_teacher.setVisibility(View.VISIBLE);
               tv_student.setSelected(false);
               tv_student.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
               line_student.setVisibility(View.INVISIBLE);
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
               switchFragment(studentFragment).commit();
               break;
           default:
               break;
       }
    }

    /**
     * 切换显示界面
     */
    private  FragmentTransaction switchFragment(Fragment targetFragment) {
        // Returns the transaction uncommitted, and each caller commits it. A target that is not
        // yet added is added under its class name after the current child is hidden; an added
        // target is shown while the current child is hidden.
        FragmentTransaction transaction =getChildFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String targentFragmentTag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_child_container, targetFragment,targentFragmentTag );
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        // Updated before the commit, so the next switch hides this target.
        currentFragment = targetFragment;
        return transaction;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    /**
     * rid is also read on each search click, so a later value reaches the search screens but not
     * the children.
     */
    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * Must be called after onCreateView has bound the tab labels; for example, a ts of 12 and an
     * ss of 340 show as 教职工 12 and 学生 340.
     */
    public void setCount(int ts,int ss) {
        tv_teacher.setText("教职工 " + ts);
        tv_student.setText("学生 " + ss);
    }


}
