/*
 * Shows who has read a school event, split into staff, student and parent tabs, each backed by its
 * own child EventReadFragment. newInstance stores the event bean and a read type in the arguments.
 * initView reads them, sets the three tab labels to a name plus count, and flattens the bean's
 * people lists into ReadExpBean lists. It then builds the three children and shows the staff one
 * first. Tab clicks go to onClickEvent, which marks one tab and its underline as selected and
 * calls switchFragment. switchFragment adds a child the first time it is shown and afterwards only
 * hides and shows, so each child keeps its state.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.IEmptyContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ReadChildBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ReadExpBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ReadStudentBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ReadTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchoolEventReadBean;

import java.util.ArrayList;
import java.util.List;

public class SchoolEventReadFragment extends BaseFragment<IEmptyContract.Presenter>
        implements IEmptyContract.View {

    /**
     * The keys "data" and "type" must match the ones initView reads back; the bean is stored as a
     * Serializable.
     */
    public static SchoolEventReadFragment newInstance(SchoolEventReadBean dataBean, int readType) {
        SchoolEventReadFragment fragment = new SchoolEventReadFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", dataBean);
        args.putInt("type", readType);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tab_teacher)
    RelativeLayout tab_teacher;
    @BindView(R.id.tab_student)
    RelativeLayout tab_student;
    @BindView(R.id.tab_parent)
    RelativeLayout tab_parent;

    @BindView(R.id.line_teacher)
    TextView line_teacher;
    @BindView(R.id.line_student)
    TextView line_student;
    @BindView(R.id.line_parent)
    TextView line_parent;

    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    @BindView(R.id.tv_student)
    TextView tv_student;
    @BindView(R.id.tv_parent)
    TextView tv_parent;


    /**
     * Tracks the child shown last. It starts as a plain Fragment that is never added, rather than
     * null.
     */
    private Fragment currentFragment = new Fragment();
    private EventReadFragment teacherFragment;
    private EventReadFragment studentFragment;
    private EventReadFragment parentFragment;
    private SchoolEventReadBean data;
    /**
     * Default of 1 matches the fallback initView passes to getInt when the argument is missing.
     */
    private int readType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_school_event_read;
    }

    @Override
    protected void initView(View rootView) {

        data = (SchoolEventReadBean) getArguments().getSerializable("data");
        readType = getArguments().getInt("type", 1);
        // With no data, no child fragments are created, so the tab fields stay null and tab
        // clicks are ignored.
        if (data == null) return;

        // The counts come from the bean's own totals, not from the sizes of the lists built below.
        int ts = data.getTs();
        int ss = data.getSs();
        int ps = data.getPs();

        // Each tab label is a fixed prefix, a space and the count; for example, ts of 12 gives the
        // staff prefix followed by " 12".
        tv_teacher.setText("教职工 " + ts);
        tv_student.setText("学生 " + ss);
        tv_parent.setText("家长 " + ps);

        // The staff tab and its underline start selected, matching the staff child that is shown
        // first at the end of this method.
        tab_teacher.setSelected(true);
        tab_student.setSelected(false);
        tab_parent.setSelected(false);

        line_teacher.setSelected(true);
        line_student.setSelected(false);
        line_parent.setSelected(false);


        // A null list is replaced by an empty one, so that tab still gets a child fragment, with
        // no entries.
        List<ReadTeacherBean> teachers = data.getTeachers();
        if (teachers == null) teachers = new ArrayList<>();
        ArrayList<ReadExpBean> teacherList = new ArrayList<>();
        // Each teacher becomes exactly one ReadExpBean, copying the name, user id and image.
        for (ReadTeacherBean teacherBean : teachers) {
            ReadExpBean readExpBean = new ReadExpBean();
            readExpBean.setUname(teacherBean.getName());
            readExpBean.setUid(teacherBean.getUserid());
            readExpBean.setUserimg(teacherBean.getImg());
            teacherList.add(readExpBean);
        }


        // Students are flattened through each bean's child list. For example, two student beans
        // with 2 and 0 children give 2 entries. A bean with a null or empty child list adds
        // nothing.
        List<ReadStudentBean> stus = data.getStudents();
        if (stus == null) stus = new ArrayList<>();
        ArrayList<ReadExpBean> stuList = new ArrayList<>();
        for (ReadStudentBean studentBean : stus) {
            List<ReadChildBean> child = studentBean.getChild();
            if (child != null && child.size() > 0) {
                for (ReadChildBean childBean : child) {
                    ReadExpBean readExpBean = new ReadExpBean();
                    readExpBean.setUname(childBean.getName());
                    readExpBean.setUid(childBean.getUserid());
                    readExpBean.setUserimg(childBean.getImg());
                    stuList.add(readExpBean);
                }
            }
        }


        // Parents go through the same child-list flattening as students, since both are
        // ReadStudentBean lists.
        List<ReadStudentBean> parents = data.getParents();
        if (parents == null) parents = new ArrayList<>();
        ArrayList<ReadExpBean> parentList = new ArrayList<>();
        for (ReadStudentBean parentBean : parents) {
            List<ReadChildBean> child = parentBean.getChild();
            if (child != null && child.size() > 0) {
                for (ReadChildBean childBean : child) {
                    ReadExpBean readExpBean = new ReadExpBean();
                    readExpBean.setUname(childBean.getName());
                    readExpBean.setUid(childBean.getUserid());
                    readExpBean.setUserimg(childBean.getImg());
                    parentList.add(readExpBean);
                }
            }
        }


        // The 1, 2 and 3 passed here tell apart the staff, student and parent lists; readType is
        // passed on unchanged to all three.
        teacherFragment = EventReadFragment.newInstance(teacherList, 1, readType);
        studentFragment = EventReadFragment.newInstance(stuList, 2, readType);
        parentFragment = EventReadFragment.newInstance(parentList, 3, readType);

        // switchFragment only builds the transaction; the commit here is what shows the first tab.
        switchFragment(teacherFragment).commit();
    }


    @OnClick({R.id.tab_teacher, R.id.tab_student, R.id.tab_parent})
    public void onClickEvent(View v) {
        // All three children are created together, so checking one is enough to ignore clicks when
        // initView returned early with no data.
        if (teacherFragment == null) return;
        int id = v.getId();
        // In every branch, exactly one tab and its matching underline end up selected.
        if (id == R.id.tab_teacher) {

            tab_teacher.setSelected(true);
            tab_student.setSelected(false);
            tab_parent.setSelected(false);

            line_teacher.setSelected(true);
            line_student.setSelected(false);
            line_parent.setSelected(false);

            switchFragment(teacherFragment).commit();

        } else if (id == R.id.tab_student) {

            tab_teacher.setSelected(false);
            tab_student.setSelected(true);
            tab_parent.setSelected(false);

            line_teacher.setSelected(false);
            line_student.setSelected(true);
            line_parent.setSelected(false);

            switchFragment(studentFragment).commit();

        } else if (id == R.id.tab_parent) {

            tab_teacher.setSelected(false);
            tab_student.setSelected(false);
            tab_parent.setSelected(true);

            line_teacher.setSelected(false);
            line_student.setSelected(false);
            line_parent.setSelected(true);

            switchFragment(parentFragment).commit();

        }
    }

    /**
     * Returns an uncommitted transaction, so every caller must call commit. currentFragment is
     * updated before the commit runs.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // First visit: the previous child is hidden and the target is added. For example, teacher
        // then student adds both, with teacher hidden.
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            // The tag is the class name, the same string for all three children because they share
            // one class.
            String targetTag = targetFragment.getClass().getName();
            ft.add(R.id.fm_child_container, targetFragment, targetTag);
        } else {
            // Later visits only hide and show. For example, going back from student to teacher
            // hides student and shows the existing teacher child without recreating it.
            ft.hide(currentFragment).show(targetFragment);
        }
        this.currentFragment = targetFragment;
        return ft;
    }


}
