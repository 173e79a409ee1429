/*
 * Lets a user pick students for one check target, add a remark and photos, and hand the edited
 * target back to the calling screen. initView reads everything from the "bundle" extra. Checktype
 * 3 and 4 use a ChildTargetClass and all other types use a ChildTarget. It then fills the header
 * and grid and restores earlier picks, from the local cache in check mode or from the target's own
 * data in review mode. Grid taps keep selectStudents and the adapter's real-name counter in step.
 * Submit writes picks, remark and photo paths onto the same target object and returns it with
 * result code 101.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.Model.Photo.ReleaseImg;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.AssignPeopleAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.HeaderGridView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 选择指派人页面
 */
public class AssignPeopleAty extends BaseRequActivity {


    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * These request codes are shared by the picture view, onRequestPermissionsResult and
     * onActivityResult. The camera code also keys the permission callback, so all three places
     * must use the same value.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 0x03E9;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    /**
     * Horizontal photo strip built in initView over imgListLL. It launches the camera and album
     * itself and gets their results back through the static HorizontalPicView helpers called in
     * onActivityResult.
     */
    private HorizontalPicView mPicView_1;
    private int addImgWidth;

    /**
     * Students currently picked, in tap order. Entries restored from JSON are separate objects
     * from the grid's roster, so removeSelectStd matches entries by sid rather than by identity.
     */
    private List<Student> selectStudents = new ArrayList<>();
    /**
     * Photo path list first given to mPicView_1. Submit reads its entries to build the image JSON
     * in check mode or the MoralImg list in review mode.
     */
    private List<String> picList = new ArrayList<>();


    @BindView(R.id.gv_man)
    HeaderGridView gvMan;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Full roster from the bundle. These Student objects are the grid items, so calling setSelect
     * on them drives what the grid shows as picked.
     */
    private List<Student> students;

    /**
     * Holds the target only when checktype is neither 3 nor 4, while childTargetClass holds it
     * otherwise. The other one stays null, so each branch below tests checktype before touching
     * either.
     */
    private ChildTarget childTarget;
    /**
     * Copy found in the cache in check mode. It is used only as the source for restoring remark,
     * students and images, while submit writes to childTarget itself.
     */
    private ChildTarget dbChildTarget;
    private ChildTargetClass dbChildTargetClass;
    private int tabType;
    private ChildTargetClass childTargetClass;
    private String classId = "";
    private String className = "";
    private String gradeId = "";
    private String gradeName = "";
    private int checktype = 0;
    /**
     * Registered head count for the target. When it is above zero it caps how many students may be
     * picked; zero means no cap.
     */
    private int personNum;
    private AssignPeopleAdp popClassManAdp;
    private String targetName;
    /**
     * Real-name count carried by the target. It seeds the adapter's counter, which grid taps then
     * raise and lower.
     */
    private int realNameNum;
    private int itemWidth;
    private boolean isReview;//true:审核编辑    false:检查编辑

    @Override
    public int setContentView() {
        return R.layout.pop_assign_people;
    }

    /**
     * Upper bound for the grid height: screen height divided by 2.5, so a 2000 px screen gives 800
     * px. It is computed when the activity object is built.
     */
    private int screenHeightHalf = (int) (MyApp.getInstance().getScreenHeight() / 2.5);

    @Override
    public void initView() {
        // Every extra comes from the "bundle" Bundle, so callers must always supply it;
        // getBundleExtra returns null without it. checktype defaults to 1 when absent.
        checktype = Integer.valueOf(getIntent().getBundleExtra("bundle").getInt("checktype", 1));
        //学生列表
        students = (List<Student>) getIntent().getBundleExtra("bundle").getSerializable("students");
        isReview = getIntent().getBundleExtra("bundle").getBoolean("isReview", false);
        // Checktype 3 (class) and 4 (dorm) read a ChildTargetClass with grade fields. Every other
        // type reads a ChildTarget and class fields. The restore logic below follows the same split.
        if (checktype != 3 && checktype != 4) {
            // Here targetName, personNum, realNameNum and tabType come from the target itself. The
            // class branch below instead reads targetName from the bundle and takes className from
            // the target's sname.
            childTarget = (ChildTarget) getIntent().getBundleExtra("bundle").getSerializable("childTarget");
            classId = getIntent().getBundleExtra("bundle").getString("classId");
            className = getIntent().getBundleExtra("bundle").getString("className");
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

        // The title text is the same in both modes. The back action only closes the page, so the
        // caller receives no result through it.
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("检查编辑");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        // Created before any restore step, so the later setImgeList calls have a view to feed.
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);
        //初始化班级学生数据
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_assign, null);
        TextView tvClassName = (TextView) headerView.findViewById(R.id.tvClassName);
        TextView tvTarget = (TextView) headerView.findViewById(R.id.tvTarget);
        tvClassName.setText(className);
        tvTarget.setText(targetName);

        // The adapter also receives checktype, and its real-name counter starts from the target's
        // count before any tap.
        popClassManAdp = new AssignPeopleAdp(this, checktype);
        gvMan.addHeaderView(headerView);
        popClassManAdp.setData(students);
        popClassManAdp.setRealNameNum(realNameNum);
        gvMan.setAdapter(popClassManAdp);
        // The value returned for argument 4 decides the height. At or above screenHeightHalf it is
        // capped there. Otherwise the header's measured height plus 80 is added; for example, grid
        // 500, cap 800 and header 60 give 640.
        int gridViewHight = ListViewSetParamsUtil.getGridViewHight(gvMan, 4);
        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) gvMan.getLayoutParams();
        if (gridViewHight >= screenHeightHalf) {
            params4.height = screenHeightHalf;
        } else {
            params4.height = gridViewHight + headerView.getMeasuredHeight() + 80;
        }
        gvMan.setLayoutParams(params4);
        gvMan.setNumColumns(3);
        gvMan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The null check ignores any tap whose position yields no item, so only real
                // Student rows reach the selection logic.
                Object item = parent.getItemAtPosition(position);
                if (item != null) {
                    Student clo = (Student) item;
                    // Deselect path: drop the entry with the same sid from selectStudents, clear
                    // the flag and lower the adapter counter, which never goes below zero.
                    if (clo.isSelect()) {
                        int index = removeSelectStd(clo);
                        if (index >= 0) {
                            selectStudents.remove(index);
                        }
                        clo.setSelect(false);

                        //判断真实人数有没有大于0 大于0 -1
                        if (popClassManAdp.getRealNameNum() > 0) {
                            popClassManAdp.setRealNameNum(popClassManAdp.getRealNameNum() - 1);
                        }
                    } else {
                        // Select path: with a registered count, a new pick is refused once the
                        // counter reaches it. For example, personNum 3 with a counter of 3 shows
                        // the toast and changes nothing.
                        if (personNum > 0 && popClassManAdp.getRealNameNum() >= personNum) {
                            MyApp.getInstance().ShowToast("选择的实名人数不能超过登记的人数");
                            return;
                        }

                        // For checktype 2, a student whose ctype is 1 cannot be picked. The return
                        // leaves both the counter and the list unchanged.
                        if (checktype == 2) {
                            if (clo.getCtype() == 1)
                                return;
                        }
                        popClassManAdp.setRealNameNum(popClassManAdp.getRealNameNum() + 1);
                        clo.setSelect(true);
                        selectStudents.add(clo);
                    }
                    popClassManAdp.notifyDataSetChanged();
                }
            }
        });
        // Checks each insertion against a negated character class, so the pattern matches any
        // character outside the allowed set. Returning an empty string drops the whole insertion,
        // and returning null keeps it. The matcher scans the whole source, not only start to end.
        InputFilter inputFilter = new InputFilter() {
            //创建正则表达式对象 ^不允许输入的字符
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．。，\n]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                if (matcher.find()) {
                    MyApp.getInstance().ShowToast("非法字符！");
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters set in the layout. MaxLengthWatcher is then given the
        // limit 200.
        edContent.setFilters(new InputFilter[]{inputFilter});
        edContent.addTextChangedListener(new MaxLengthWatcher(200, edContent, this));

        // While a finger is on the grid, the outer ScrollView is told not to intercept, so the
        // grid can scroll itself. On ACTION_UP the ScrollView gets its touches back. Returning
        // false still lets the grid handle the event and its item clicks.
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
        // Check mode restores from the local cache, while review mode restores from the target
        // that was passed in.
        if (!isReview) {
            if (checktype == 3 || checktype == 4) {
                // Looks up a cached copy by tab type, parent id, grade id, target id and sid. When
                // none exists, the incoming target itself serves as the source.
                dbChildTargetClass = cacheDao.findChildTargetClass(tabType, childTargetClass.getParentId(),
                        childTargetClass.getGradeId(), childTargetClass.getTargetId(), childTargetClass.getSid());
                if (dbChildTargetClass == null) {
                    dbChildTargetClass = childTargetClass;
                }
                // The cached remark pre-fills the input. The input filter also runs on this text.
                edContent.setText(dbChildTargetClass.getRemark());
                //////学生相关/////
                //已选学生清除
                if (selectStudents != null && selectStudents.size() > 0) {
                    selectStudents.clear();
                }
                //学生数组
                if (!TextUtils.isEmpty(dbChildTargetClass.getStudentJsonArr())) {
                    // studentJsonArr holds the students saved by an earlier submit. Each one is
                    // added to selectStudents, and every roster student whose sid appears among
                    // them is flagged as picked.
                    List<Student> dbStudents = GsonUtil.getInstance().fromJsonList(dbChildTargetClass.getStudentJsonArr(), Student.class);
                    List<String> studentIds = new ArrayList<>();
                    for (Student ss : dbStudents) {
                        selectStudents.add(ss);
                        studentIds.add(ss.getSid());
                    }
                    for (Student st : students) {
                        if (studentIds.contains(st.getSid())) {
                            st.setSelect(true);
                        }
                    }
                }

                /////图片相关/////
                if (!TextUtils.isEmpty(dbChildTargetClass.getJsonImageSrc())) {
                    // Saved image paths replace the picture view's list. When nothing was saved,
                    // the empty picList is used.
                    ArrayList<String> dbSelectPic = GsonUtil.getInstance().fromJsonList(dbChildTargetClass.getJsonImageSrc(), String.class);
                    mPicView_1.setImgeList(dbSelectPic);
                } else {
                    mPicView_1.setImgeList(picList);
                }
            } else {
                // The personal lookup key is tab type, parent id, sid and class id; when nothing
                // is found, the incoming target is used instead.
                dbChildTarget = cacheDao.findChildTarget(tabType, childTarget.getParentId(), childTarget.getSid(), childTarget.getClassId());
                if (dbChildTarget == null) {
                    dbChildTarget = childTarget;
                }
                edContent.setText(dbChildTarget.getRemark());
                //////学生相关/////
                //已选学生清除
                if (selectStudents != null && selectStudents.size() > 0) {
                    selectStudents.clear();
                }
                //学生数组
                if (!TextUtils.isEmpty(dbChildTarget.getStudentJsonArr())) {
                    List<Student> dbStudents = GsonUtil.getInstance().fromJsonList(dbChildTarget.getStudentJsonArr(), Student.class);
                    List<String> studentIds = new ArrayList<>();
                    for (Student ss : dbStudents) {
                        selectStudents.add(ss);
                        studentIds.add(ss.getSid());
                    }
                    for (Student st : students) {
                        if (studentIds.contains(st.getSid())) {
                            st.setSelect(true);
                        }
                    }
                }

                /////图片相关/////
                if (!TextUtils.isEmpty(dbChildTarget.getJsonImageSrc())) {
                    ArrayList<String> dbSelectPic = GsonUtil.getInstance().fromJsonList(dbChildTarget.getJsonImageSrc(), String.class);
                    mPicView_1.setImgeList(dbSelectPic);
                } else {
                    mPicView_1.setImgeList(picList);
                }
            }
        } else {
            // In review mode the picks come from the target's data list instead of JSON, and
            // nothing is read from the cache.
            if (checktype == 3 || checktype == 4) {//班级
                edContent.setText(childTargetClass.getRemark());
                //////学生相关/////
                //已选学生清除
                if (selectStudents != null && selectStudents.size() > 0) {
                    selectStudents.clear();
                }
                //学生数组
                List<Student> dbStudents = childTargetClass.getData();
                if (dbStudents != null && dbStudents.size() > 0) {
                    List<String> studentIds = new ArrayList<>();
                    for (Student ss : dbStudents) {
                        selectStudents.add(ss);
                        studentIds.add(ss.getSid());
                    }
                    for (Student st : students) {
                        if (studentIds.contains(st.getSid())) {
                            st.setSelect(true);
                        }
                    }
                }
                List<MoralImg> imgs = childTargetClass.getImgs();
            } else {//个人
                // Same restore steps as the class branch, applied to the personal target's remark
                // and data list.
                edContent.setText(childTarget.getRemark());
                //////学生相关/////
                //已选学生清除
                if (selectStudents != null && selectStudents.size() > 0) {
                    selectStudents.clear();
                }
                //学生数组
                List<Student> dbStudents = childTarget.getData();
                if (dbStudents != null && dbStudents.size() > 0) {
                    List<String> studentIds = new ArrayList<>();
                    for (Student ss : dbStudents) {
                        selectStudents.add(ss);
                        studentIds.add(ss.getSid());
                    }
                    for (Student st : students) {
                        if (studentIds.contains(st.getSid())) {
                            st.setSelect(true);
                        }
                    }
                }
                List<MoralImg> imgs = childTarget.getImgs();
            }

        }
    }


    @Override
    public void getData() {

    }

    /**
     * Returns the index in selectStudents of the first entry whose sid equals st's, or -1 when the
     * list is empty or has no match. st's sid must be non-null, because equals is called on it.
     */
    private int removeSelectStd(Student st) {
        if (selectStudents != null && selectStudents.size() > 0) {
            int size = selectStudents.size();
            for (int i = 0; i < size; i++) {
                Student ss = selectStudents.get(i);
                if (st.getSid().equals(ss.getSid())) {
                    return i;
                }
            }
        }
        return -1;
    }


    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit://提交
                // Submitting needs at least one picked student; otherwise a toast is shown and
                // nothing is returned.
                if (selectStudents.size() <= 0) {
                    MyApp.getInstance().ShowToast("请选择学生");
                    return;
                }
                String remark = edContent.getText().toString().trim();
                if (remark.equals("") && picList.size() <= 0 || selectStudents.size() > 0) {
                    // imgList collects the plain paths. The loop below also builds ReleaseImg
                    // entries numbered by position and marked with completion 0.
                    List<String> imgList = new ArrayList<>();
                    int size = picList.size();
                    final Intent intent = new Intent();
                    if (!isReview) {//检查
                        List<ReleaseImg> releaseImgList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            String img = picList.get(i);
                            ReleaseImg relImg = new ReleaseImg();
                            relImg.setComplete(0);
                            relImg.setImgUrl(img);
                            relImg.setId(i);
                            releaseImgList.add(relImg);
                            imgList.add(img);
                        }
                        // Personal target: picks, images and remark are stored as JSON fields and
                        // lock is set to 1. personNum is filled with the pick count only when it
                        // was 0, so 3 picks give 3. The target is saved through cacheDao before
                        // being returned.
                        if (checktype != 3 && checktype != 4) {//个人
                            childTarget.setPicComplete(0);
                            childTarget.setJsonReleaseImgSrc(gson.toJson(releaseImgList));
                            childTarget.setJsonImageSrc(gson.toJson(imgList));
                            childTarget.setRemark(remark);
                            childTarget.setStudentJsonArr(gson.toJson(selectStudents));
                            if (childTarget.getPersonNum() == 0) {
                                childTarget.setPersonNum(selectStudents.size());
                            }
                            childTarget.setRealNameCount(selectStudents.size());
                            childTarget.setClassName(className);
                            childTarget.setClassId(classId);
                            childTarget.setUserId(MyApp.getInstance().getUserId_2());
                            childTarget.setLock(1);
                            cacheDao.updateChildTarget(childTarget);
                            intent.putExtra("modifyChildTarget", childTarget);
                        } else {//班级
                            // Class target: same steps as the personal branch, but without class
                            // name, class id or lock.
                            childTargetClass.setPicComplete(0);
                            childTargetClass.setJsonReleaseImgSrc(gson.toJson(releaseImgList));
                            childTargetClass.setJsonImageSrc(gson.toJson(imgList));
                            childTargetClass.setRemark(remark);
                            childTargetClass.setStudentJsonArr(gson.toJson(selectStudents));
                            if (childTargetClass.getPersonNum() == 0) {
                                childTargetClass.setPersonNum(selectStudents.size());
                            }
                            childTargetClass.setRealNameCount(selectStudents.size());
                            childTargetClass.setUserId(MyApp.getInstance().getUserId_2());
                            cacheDao.updateChildTargetClass(childTargetClass);
                            intent.putExtra("modifyChildTarget", childTargetClass);
                        }
                        // The caller gets result code 101 with the edited target under
                        // "modifyChildTarget". Its type follows checktype.
                        setResult(101, intent);
                    } else {//审核   这里只考虑新增图片
                        // Review mode only appends pictures: paths containing "http" are skipped,
                        // and the rest become MoralImg entries added to the target's existing list
                        // or to a new list.
                        List<MoralImg> releaseImgList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            String img = picList.get(i);
                            if (!img.contains("http")) {
                                MoralImg moralImg = new MoralImg();
                                moralImg.setAddress(img);
                                releaseImgList.add(moralImg);
                            }
                        }
                        if (checktype != 3 && checktype != 4) {//个人
                            List<MoralImg> imgss = childTarget.getImgs();
                            if (imgss == null || imgss.size() <= 0) {
                                imgss = new ArrayList<>();
                            }
                            imgss.addAll(releaseImgList);
                            // setData stores the picks, and both rnum and realNameCount take their
                            // count. Nothing is written to the cache in this mode.
                            childTarget.setData(selectStudents);
                            childTarget.setRnum(selectStudents.size());
                            childTarget.setRealNameCount(selectStudents.size());
                            childTarget.setRemark(edContent.getText().toString().trim());
                            childTarget.setImgs(imgss);
                            intent.putExtra("modifyChildTarget", childTarget);
                        } else {//班级
                            List<MoralImg> imgss = childTargetClass.getImgs();
                            if (imgss == null || imgss.size() <= 0) {
                                imgss = new ArrayList<>();
                            }
                            imgss.addAll(releaseImgList);
                            childTargetClass.setData(selectStudents);
                            childTargetClass.setRnum(selectStudents.size());
                            childTargetClass.setRealNameCount(selectStudents.size());
                            childTargetClass.setRemark(edContent.getText().toString().trim());
                            childTargetClass.setImgs(imgss);
                            intent.putExtra("modifyChildTarget", childTargetClass);
                        }
                        setResult(101, intent);
                    }
                    finish();
                } else {
                    MyApp.getInstance().ShowToast("请选择学生");
                }
                break;
        }
    }


    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // On a granted camera permission, the camera opens with a URI from the picture view; a
            // denial shows a toast. Any other request code goes to the base class.
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and album results both go to the picture view helpers. The album result is used
        // only when data carries a "files" list.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {//相机返回
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {//相册返回
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
            }
        }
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
