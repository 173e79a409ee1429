/*
 * Lets a user pick students from a grid for one inspection item, add a remark and pictures, and
 * return the result to the calling screen. initView reads the bundle and chooses the item type by
 * checktype: 3 and 4 use the ChildTargetClass form, and every other value uses ChildTarget. It
 * fills the grid and restores earlier picks, from the local cache in edit mode or from the passed
 * item in review mode. Grid clicks keep selectStudents and the adapter's real-name count in step.
 * onViewClicked writes the picks, remark and images into the same item object, saves it to the
 * cache in edit mode, and returns it with result code 101.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Widget.HeaderGridView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.Model.Photo.ReleaseImg;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.AssignPeopleAdp;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 指派人员
 */
public class AssignPeopleAty extends BaseRequActivity {
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.gv_man)
    HeaderGridView gvMan;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * Upper bound for the grid height: the screen height divided by 2.5, truncated to an int, so a
     * 2000 px screen gives 800.
     */
    private int screenHeightHalf = (int) (MyApp.getInstance().getScreenHeight() / 2.5);

    /**
     * Full student list from the bundle. Each item carries its own selected flag, which the
     * adapter draws.
     */
    private List<Student> students;
    /**
     * Students picked so far, in pick order. Entries are matched to grid items by sid, not by
     * identity, because restored picks are separate objects parsed from JSON or taken from the
     * item.
     */
    private List<Student> selectStudents = new ArrayList<>();
    private int itemWidth;
    private int addImgWidth;
    private AssignPeopleAdp popClassManAdp;
    private PictureSelectorView pictureSelectorView; //图片选择器

    /**
     * childTarget is the item passed in. dbChildTarget is the cached copy found in edit mode, or
     * the same object when nothing is cached.
     */
    private ChildTarget childTarget;
    private ChildTargetClass childTargetClass;
    private CacheDao cacheDao;
    private ChildTarget dbChildTarget;
    private ChildTargetClass dbChildTargetClass;

    private String classId = "";
    private String className = "";
    private String gradeId = "";
    private String gradeName = "";
    private String targetName;
    /**
     * When above zero, this caps how many students may be picked, and zero means no cap. On submit
     * in edit mode, a zero is replaced by the pick count.
     */
    private int personNum;  //登记的人数
    /**
     * Seeds the adapter's running count. After that the adapter holds the live value.
     */
    private int realNameNum;  //期初实名指派人数
    private int tabType;
    private boolean isReview;
    /**
     * Chooses which item type the bundle carries and which cache lookup applies. It defaults to 1
     * when the extra is missing.
     */
    private int checktype = 0;


    @Override
    public int setContentView() {
        return R.layout.pop_assign_people;
    }

    @Override
    public void initView() {
        cacheDao = new CacheDao();
        checktype = Integer.valueOf(getIntent().getBundleExtra("bundle").getInt("checktype", 1));
        students = (List<Student>) getIntent().getBundleExtra("bundle").getSerializable("students");
        isReview = getIntent().getBundleExtra("bundle").getBoolean("isReview", false);
        // The "childTarget" extra holds a different type depending on checktype. In the class (3)
        // and dorm (4) case, the header shows the item's own sname and the name comes from the
        // "targetName" extra.
        if (checktype != 3 && checktype != 4) {
            childTarget = (ChildTarget) getIntent().getBundleExtra("bundle").getSerializable("childTarget");
            classId = getIntent().getBundleExtra("bundle").getString("classId");
            className = getIntent().getBundleExtra("bundle").getString("className");
            // In this form the header shows the class name passed in and the item's own sname as
            // the target.
            targetName = childTarget.getSname();
            personNum = childTarget.getPersonNum();
            realNameNum = childTarget.getRealNameCount();
            tabType = childTarget.getTabType();
        } else {
            childTargetClass = (ChildTargetClass) getIntent().getBundleExtra("bundle").getSerializable("childTarget");
            gradeId = getIntent().getBundleExtra("bundle").getString("gradeId");
            gradeName = getIntent().getBundleExtra("bundle").getString("gradeName");
            targetName = getIntent().getBundleExtra("bundle").getString("targetName");
            personNum = childTargetClass.getPersonNum();
            realNameNum = childTargetClass.getRealNameCount();
            tabType = childTargetClass.getTabType();
            className = childTargetClass.getSname();
        }

        //设置标题
        HeadLayoutModel partStuAty = new HeadLayoutModel(this);
        partStuAty.setTitle("检查编辑");
        partStuAty.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        //加载图片选择器
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0); //图片选择器

        // The header is added to the grid before the adapter is set.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_assign, null);
        TextView tvClassName = (TextView) headerView.findViewById(R.id.tvClassName);
        TextView tvTarget = (TextView) headerView.findViewById(R.id.tvTarget);
        tvClassName.setText(className);
        tvTarget.setText(targetName);
        popClassManAdp = new AssignPeopleAdp(this, checktype);
        gvMan.addHeaderView(headerView);
        popClassManAdp.setData(students);
        popClassManAdp.setRealNameNum(realNameNum);
        gvMan.setAdapter(popClassManAdp);

        //计算总高度，超过上限时固定为上限高度
        int totalHeight = ListViewSetParamsUtil.getGridViewHight(gvMan, 4);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gvMan.getLayoutParams();
        if (totalHeight >= screenHeightHalf) {
            params.height = screenHeightHalf;
        } else {
            params.height = totalHeight + headerView.getMeasuredHeight() + 80;
        }
        gvMan.setLayoutParams(params);

        gvMan.setNumColumns(3);
        gvMan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click that yields no student does nothing.
                Student student = (Student) parent.getItemAtPosition(position);

                if (null != student) {
                    if (student.isSelect()) {
                        // Deselect removes the entry found by sid, then lowers the adapter count
                        // by one, never below zero.
                        int index = removeSelectStd(student);
                        if (index >= 0) {
                            selectStudents.remove(index);
                        }
                        student.setSelect(false);
                        if (popClassManAdp.getRealNameNum() > 0) {
                            popClassManAdp.setRealNameNum(popClassManAdp.getRealNameNum() - 1);
                        }
                    } else {
                        //检验实名人数
                        if (personNum > 0 && popClassManAdp.getRealNameNum() >=
                                personNum) {
                            MyApp.getInstance().ShowToast("选择的实名人数不能超过登记的人数");
                            return;
                        }
                        // With checktype 2, students whose ctype is 1 cannot be picked, and the
                        // click is dropped without a message.
                        if (checktype == 2 && student.getCtype() == 1) {
                            return;
                        }
                        popClassManAdp.setRealNameNum(popClassManAdp.getRealNameNum() + 1);
                        student.setSelect(true);
                        selectStudents.add(student);
                    }
                    popClassManAdp.notifyDataSetChanged();
                }
            }
        });

        // Rejects a whole insertion, typed or pasted, if any character in it lies outside the
        // pattern's allowed set. find() on the negated class succeeds at the first such character,
        // a toast is shown, and returning "" drops the inserted text; returning null keeps the
        // input as entered.
        InputFilter filter = new InputFilter() {
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e\u3002\uff0c\n]");
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                Matcher matcher = pattern.matcher(source);
                if (!matcher.find()) {
                    return null;
                } else {
                    MyApp.getInstance().ShowToast("非法字符！");
                    return "";
                }
            }
        };
        edContent.setFilters(new InputFilter[]{filter});  //特殊字符屏蔽
        edContent.addTextChangedListener(new MaxLengthWatcher(200, edContent, this));  //内容输入字数监听

        // The grid sits inside the ScrollView. While a touch is down or moving, the ScrollView is
        // told not to intercept, so the grid scrolls itself; on release the parent gets touches
        // back. Returning false leaves item clicks to the grid.
        gvMan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        // Edit mode prefers the locally cached copy of the item, keyed by tab type and the item's
        // ids, and falls back to the passed item when nothing is cached.
        if (!isReview) {//编辑状态
            if (checktype != 3 && checktype != 4) {
                dbChildTarget = cacheDao.findChildTarget(tabType, childTarget.getParentId(),
                        childTarget.getSid(), childTarget.getClassId());
                if (null == dbChildTarget) {
                    dbChildTarget = childTarget;
                }

                edContent.setText(dbChildTarget.getRemark());
                if (selectStudents != null && selectStudents.size() > 0) {
                    // Restoring always starts from an empty selection.
                    selectStudents.clear();
                }
                // Stored picks are a JSON array of Student. Each one is added to selectStudents,
                // and every grid student with the same sid is marked selected, so stored A and C
                // on a grid of A, B and C mark A and C.
                if (!TextUtils.isEmpty(dbChildTarget.getStudentJsonArr())) {
                    List<Student> students = GsonUtil.getInstance().fromJsonList(dbChildTarget.getStudentJsonArr(), Student.class);
                    List<String> stuSids = new ArrayList<>();
                    for (Student student : students) {
                        selectStudents.add(student);
                        stuSids.add(student.getSid());
                    }
                    for (Student student : this.students) {
                        if (stuSids.contains(student.getSid())) {
                            student.setSelect(true);
                        }
                    }
                }
                // Stored image paths, a JSON array of strings, are loaded back into the picture
                // selector.
                if (!TextUtils.isEmpty(dbChildTarget.getJsonImageSrc())) {
                    ArrayList<String> releaseImgs = GsonUtil.getInstance().fromJsonList(dbChildTarget.getJsonImageSrc(),
                            String.class);
                    pictureSelectorView.addLocalMediaString(releaseImgs);
                }
            } else {
                // The class form is looked up by tab type, parent id, grade id, target id and sid.
                // The steps after that mirror the branch above.
                dbChildTargetClass = cacheDao.findChildTargetClass(tabType, childTargetClass.getParentId(),
                        childTargetClass.getGradeId(), childTargetClass.getTargetId(), childTargetClass.getSid());
                if (null == dbChildTargetClass) {
                    dbChildTargetClass = childTargetClass;
                }
                edContent.setText(dbChildTargetClass.getRemark());
                if (selectStudents != null && selectStudents.size() > 0) {
                    selectStudents.clear();
                }
                if (!TextUtils.isEmpty(dbChildTargetClass.getStudentJsonArr())) {
                    List<Student> students = GsonUtil.getInstance().fromJsonList(dbChildTargetClass.getStudentJsonArr(), Student.class);
                    List<String> stuSids = new ArrayList<>();
                    for (Student student : students) {
                        selectStudents.add(student);
                        stuSids.add(student.getSid());
                    }
                    for (Student student : this.students) {
                        if (stuSids.contains(student.getSid())) {
                            student.setSelect(true);
                        }
                    }
                }
                if (!TextUtils.isEmpty(dbChildTargetClass.getJsonImageSrc())) {
                    ArrayList<String> releaseImgs = GsonUtil.getInstance().fromJsonList(dbChildTargetClass.getJsonImageSrc(),
                            String.class);
                    pictureSelectorView.addLocalMediaString(releaseImgs);
                }
            }
        } else if (checktype != 3 && checktype != 4) {//审核状态

            edContent.setText(childTarget.getRemark());
            if (selectStudents != null && selectStudents.size() > 0) {
                selectStudents.clear();
            }
            List<Student> students = childTarget.getData();
            if (null != students && students.size() > 0) {
                List<String> stuSids = new ArrayList<>();
                for (Student student : students) {
                    selectStudents.add(student);
                    stuSids.add(student.getSid());
                }
                for (Student student : this.students) {
                    if (stuSids.contains(student.getSid())) {
                        student.setSelect(true);
                    }
                }
            }

            if (null == childTarget.getImgs()) return;

        } else {
            // Same steps as the review branch above, for the class form.
            edContent.setText(childTargetClass.getRemark());
            if (selectStudents != null && selectStudents.size() > 0) {
                selectStudents.clear();
            }

            List<Student> students = childTargetClass.getData();
            if (null != students && students.size() > 0) {
                List<String> stuSids = new ArrayList<>();
                for (Student student : students) {
                    selectStudents.add(student);
                    stuSids.add(student.getSid());
                }
                for (Student student : this.students) {
                    if (stuSids.contains(student.getSid())) {
                        student.setSelect(true);
                    }
                }
            }

            if (null == childTargetClass.getImgs()) return;
        }
    }

    /**
     * Returns the index of the first entry in selectStudents whose sid equals the given student's,
     * or -1 when the list is empty or nothing matches.
     */
    private int removeSelectStd(Student student) {
        if (selectStudents != null && selectStudents.size() > 0) {
            int size = selectStudents.size();
            for (int i = 0; i < size; i++) {
                Student stud = selectStudents.get(i);
                if (student.getSid().equals(stud.getSid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Nothing is loaded here, because all data arrives through the bundle.
     */
    @Override
    public void getData() {
    }


    /**
     * Handles the submit button, which needs at least one picked student.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                if (selectStudents.size() <= 0) {
                    MyApp.getInstance().ShowToast("请选择学生");
                    return;
                }
                String content = edContent.getText().toString().trim();
                if ((!content.equals("") || pictureSelectorView.getSelectData().size() > 0)
                        && selectStudents.size() <= 0) {
                    MyApp.getInstance().ShowToast("请选择学生");
                    return;
                }

                List<String> imgStrings = new ArrayList<>();
                List<ReleaseImg> releaseImgs = new ArrayList<>();
                int sizei = pictureSelectorView.getSelectData().size();

                Intent intent = new Intent();
                if (!isReview) {
                    // Each picture becomes a ReleaseImg with complete 0 and its list index as id,
                    // and its path is also kept in a plain string list. Both lists are stored as
                    // JSON on the item, with the remark and the picked students.
                    for (int i = 0; i < sizei; i++) {
                        String url = pictureSelectorView.getSelectData().get(i);
                        ReleaseImg img = new ReleaseImg();
                        img.setComplete(0);
                        img.setImgUrl(url);
                        img.setId(i);
                        releaseImgs.add(img);
                        imgStrings.add(url);
                    }
                    //更新缓存
                    if (checktype != 3 && checktype != 4) {
                        childTarget.setPicComplete(0);
                        childTarget.setJsonReleaseImgSrc(gson.toJson(releaseImgs));
                        childTarget.setJsonImageSrc(gson.toJson(imgStrings));
                        childTarget.setRemark(content);
                        childTarget.setStudentJsonArr(gson.toJson(selectStudents));
                        // personNum is only filled in when it was zero, so a registered count is
                        // kept. realNameCount always becomes the pick count, so 2 picks on an item
                        // with personNum 0 set both to 2.
                        if (childTarget.getPersonNum() == 0) {
                            childTarget.setPersonNum(selectStudents.size());
                        }

                        childTarget.setRealNameCount(selectStudents.size());
                        childTarget.setClassName(className);
                        childTarget.setClassId(classId);
                        childTarget.setUserId(MyApp.getInstance().getUserId_2());
                        // Only the ChildTarget form gets a class name, class id and lock value of
                        // 1. The class form stores none of these.
                        childTarget.setLock(1);
                        // The cache is written before returning, so a later edit of the same item
                        // restores these values.
                        cacheDao.updateChildTarget(childTarget);
                        intent.putExtra("modifyChildTarget", childTarget);
                    } else {
                        childTargetClass.setPicComplete(0);
                        childTargetClass.setJsonReleaseImgSrc(gson.toJson(releaseImgs));
                        childTargetClass.setJsonImageSrc(gson.toJson(imgStrings));
                        childTargetClass.setRemark(content);
                        childTargetClass.setStudentJsonArr(gson.toJson(selectStudents));
                        if (childTargetClass.getPersonNum() == 0) {
                            childTargetClass.setPersonNum(selectStudents.size());
                        }

                        childTargetClass.setRealNameCount(selectStudents.size());
                        childTargetClass.setUserId(MyApp.getInstance().getUserId_2());
                        cacheDao.updateChildTargetClass(childTargetClass);
                        intent.putExtra("modifyChildTarget", childTargetClass);
                    }

                    // The caller receives the updated item under "modifyChildTarget" with result
                    // code 101. Review mode uses the same code and key.
                    this.setResult(101, intent);
                } else {//审核状态
                    // In review mode, a path containing "http" is treated as an image already held
                    // remotely and is skipped. Only the other paths are wrapped as MoralImg and
                    // added.
                    List<MoralImg> addImgList = new ArrayList<>();
                    for (int i = 0; i < sizei; i++) {
                        String img = pictureSelectorView.getSelectData().get(i);
                        if (!img.contains("http")) {
                            MoralImg moralImg = new MoralImg();
                            moralImg.setAddress(img);
                            addImgList.add(moralImg);
                        }
                    }

                    if (checktype != 3 && checktype != 4) {
                        List<MoralImg> imgs = childTarget.getImgs();
                        // A missing or empty image list is replaced by a new one. Otherwise the
                        // new images are appended to the item's existing list.
                        if (null == imgs || imgs.size() <= 0) {
                            imgs = new ArrayList();
                        }
                        imgs.addAll(addImgList);
                        childTarget.setData(selectStudents);
                        // rnum and realNameCount both become the pick count, and the cache is not
                        // written in review mode.
                        childTarget.setRnum(selectStudents.size());
                        childTarget.setRealNameCount(selectStudents.size());
                        childTarget.setRemark(edContent.getText().toString().trim());
                        childTarget.setImgs(imgs);
                        intent.putExtra("modifyChildTarget", childTarget);
                    } else {
                        List<MoralImg> imgs = childTargetClass.getImgs();
                        if (null == imgs || imgs.size() <= 0) {
                            imgs = new ArrayList();
                        }
                        imgs.addAll(addImgList);
                        childTargetClass.setData(selectStudents);
                        childTargetClass.setRnum(selectStudents.size());
                        childTargetClass.setRealNameCount(selectStudents.size());
                        childTargetClass.setRemark(edContent.getText().toString().trim());
                        childTargetClass.setImgs(imgs);
                        intent.putExtra("modifyChildTarget", childTargetClass);
                    }
                    this.setResult(101, intent);
                }
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from choosing or taking a picture go on to the picture selector, which handles
        // them.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
