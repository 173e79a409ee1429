/*
 * Shows an accountability screen that sets the results of a check (CheckDetail) beside the
 * matching item from another record (ChildTarget or ChildTargetClass), and lets the user submit or
 * view an accountability entry. initView reads everything from the intent's "bundle" extra, fills
 * both comparison sides and picks read-only mode (isSupCheck) or edit mode. getData then either
 * loads the saved entry or loads the level choices, and getResponsResult asks the server which
 * students are responsible. Submitting runs an asynchronous chain: submit, setMoImg, ssSupCheck,
 * setSMoImg and submitSupCheck, with two upload index fields shared across the callbacks.
 */
package com.dalsarex.welvenia_student.mvp.SupCheck.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.Model.SupCheck.CheckDetail;
import com.dalsarex.welvenia_student.Model.SupCheck.ResponTip;
import com.dalsarex.welvenia_student.Model.SupCheck.ResponsResultTip;
import com.dalsarex.welvenia_student.Model.SupCheck.SValue;
import com.dalsarex.welvenia_student.Model.SupCheck.SubmitSupCheck;
import com.dalsarex.welvenia_student.Model.SupCheck.SupCheck;
import com.dalsarex.welvenia_student.Model.SupCheck.SupCheckLever;
import com.dalsarex.welvenia_student.Model.SupCheck.SupChecked;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.SupCheck.adapter.AccountPeopleAdapter;
import com.dalsarex.welvenia_student.mvp.SupCheck.adapter.SupCheckManAdp;
import com.dalsarex.welvenia_student.mvp.check_result.view.ReviewAssignAty;
import com.dalsarex.welvenia_student.mvp.examine.adapter.ReviewPicAdp;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.ProvinceAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.StuToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * getData and the submit chain read checkDetail, the adapters and the record fields that initView
 * sets, so initView must have run before any of them.
 */
public class SupCheckAty extends BaseRequActivity {


    @BindView(R.id.item_me_text_2)
    TextView item_me_text_2;
    @BindView(R.id.linear_layout_1)
    LinearLayout linear_layout_1;
    @BindView(R.id.grid_record)
    ScrolGridView grid_record;
    @BindView(R.id.text_content_1)
    TextView text_content_1;
    @BindView(R.id.item_2_2)
    TextView item_2_2;
    @BindView(R.id.linear_layout_2)
    LinearLayout linear_layout_2;
    @BindView(R.id.grid_record_1)
    ScrolGridView grid_record_1;
    @BindView(R.id.text_content_1_me)
    TextView text_content_1_me;
    @BindView(R.id.accountality_img1)
    HorizontalListView accountality_img1;
    @BindView(R.id.accountality_img1_me)
    HorizontalListView accountality_img1_me;
    @BindView(R.id.linear_xiangqing_1)
    LinearLayout linear_xiangqing_1;
    @BindView(R.id.linear_xiangqing_2)
    LinearLayout linear_xiangqing_2;
    @BindView(R.id.tvTarget)
    TextView tvTarget;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.tvMan)
    TextView tvMan;
    /**
     * Submit button; hidden in read-only mode, and also hidden when the responsibility lookup
     * answers with state 2.
     */
    @BindView(2131500300)
    TextView tvSubmit;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.gv_man)
    ScrolGridView gvMan;
    /**
     * Hidden in both branches of initView's mode switch.
     */
    @BindView(2131495451)
    LinearLayout linInfo;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.gv_xz)
    ScrolGridView gvXz;
    @BindView(R.id.gv_cd)
    ScrolGridView gvCd;
    @BindView(R.id.gv_photo)
    ScrolGridView gvPhoto;

    //图片视图控制类
    private PictureSelectorView pictureSelectorView;
    @BindView(R.id.tvBDetail) //登记 实名
    TextView tvBDetail;
    @BindView(R.id.tvADetail)
    TextView tvADetail;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;   //调用系统相机请求码
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;   //调用系统相册请求码
    private List<String> picList = new ArrayList<>();//图片路径集合
    /**
     * Adapter for gvMan, listing the students held responsible; every entry is marked selected
     * before it is shown.
     */
    private SupCheckManAdp popClassManAdp;
    /**
     * Adapter for gvXz, the scope-of-impact choices; a tap stores the chosen item in student2.
     */
    private SupCheckManAdp popClassManAdp2;
    /**
     * Adapter for gvCd, the severity choices; a tap stores the chosen item in student3.
     */
    private SupCheckManAdp popClassManAdp3;
    /**
     * Set to the check's e value in edit mode; e selects headcount (1), registration count (2) or
     * outcome (3, 4) comparisons.
     */
    private int detailType;
    /**
     * True opens the screen read-only on a saved accountability entry, and false opens it for
     * creating one.
     */
    private boolean isSupCheck;
    private SupCheck supCheck;
    private String targetName;
    private ReviewPicAdp reviewPicAdp;
    /**
     * Image paths of the saved entry, filled by getData in read-only mode and passed to the photo
     * viewer when a gvPhoto item is tapped.
     */
    private List<String> imgs;
    private String targetId;
    private ChildTarget childTarget;
    private String classId;
    private CheckDetail checkDetail;
    private ChildTargetClass childTargetClass;
    /**
     * Overwritten in initView with the bundle value, whose default is 1; a value of 2 labels the
     * target as a dormitory rather than a class, and the value is sent as type on submit.
     */
    private int checktype = 0;
    /**
     * Overwritten in initView with the bundle value (default 1); forwarded to ReviewAssignAty and
     * sent as stype on submit.
     */
    private int tabType = 0;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * Responsible students from getResponsResult; submit turns each one into an SValue, so while
     * it is still empty the request carries an empty data list.
     */
    private List<Student> ssList = new ArrayList<>();
    /**
     * Used only after a successful submit to store the returned aid on the cached record.
     */
    private CacheDao cacheDao;


    @Override
    public int setContentView() {
        return R.layout.aty_check_detail;
    }

    @Override
    public void initView() {


        // ChildTarget and ChildTargetClass are alternatives: the class variant is read only when
        // no ChildTarget was passed, so at most one of them is non-null; an exception here leaves
        // both null.
        try {
            cacheDao = new CacheDao();
            childTarget = (ChildTarget) getIntent().getBundleExtra("bundle").getSerializable("ChildTarget");
            if (childTarget == null) {
                childTargetClass = (ChildTargetClass) getIntent().getBundleExtra("bundle").getSerializable("ChildTargetClass");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Each of these reads goes through getBundleExtra("bundle") again, so the caller must
        // always supply that extra.
        checkDetail = (CheckDetail) getIntent().getBundleExtra("bundle").getSerializable("CheckDetail");
        supCheck = (SupCheck) getIntent().getBundleExtra("bundle").getSerializable("supCheck");
        isSupCheck = getIntent().getBundleExtra("bundle").getBoolean("isSupCheck");
        targetName = getIntent().getBundleExtra("bundle").getString("targetName");
        targetId = getIntent().getBundleExtra("bundle").getString("targetId");
        classId = getIntent().getBundleExtra("bundle").getString("classId");
        // getInt returns 1 when the key is missing; Integer.valueOf boxes the value and the
        // assignment unboxes it back to int.
        checktype = Integer.valueOf(getIntent().getBundleExtra("bundle").getInt("checktype", 1));
        tabType = Integer.valueOf(getIntent().getBundleExtra("bundle").getInt("tabType", 1));

        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("追责");
        // The header back arrow and the hardware back key both end in Goback, so both leave the
        // screen the same way.
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {

                Goback();
            }
        });


        // Fills the right-hand views from ChildTargetClass: summary text, student grid, image
        // strip and remark.
        if (childTargetClass != null) {

            if (childTargetClass != null) {
                // With num 5 and rnum 3 this shows "登记5人/实名3人", the registered count followed by
                // the real-name count.
                item_me_text_2.setText("登记" + childTargetClass.getNum() + "人/实名" + childTargetClass.getRnum() + "人");
            }

            // The grid is made visible only for a non-empty list, but its adapter is set further
            // down in every case.
            if (childTargetClass.getData() != null && childTargetClass.getData().size() > 0) {
                grid_record_1.setVisibility(View.VISIBLE);
            }

            if (childTargetClass.getDescImgs() != null && childTargetClass.getDescImgs().size() > 0) {
                if (childTargetClass.getDescImgs().size() != 0) {
                    accountality_img1_me.setVisibility(View.VISIBLE);
                }

            }

            Log.e("aaaaaaaaaaaaaa", String.valueOf(childTargetClass.getRemark()));
            // The remark row appears for any non-null remark, including an empty string.
            if (childTargetClass.getRemark() != null) {
                linear_xiangqing_2.setVisibility(View.VISIBLE);
                text_content_1_me.setText(childTargetClass.getRemark());
            }
            AccountPeopleAdapter adapter = new AccountPeopleAdapter(this);
            adapter.setData(childTargetClass.getData());
            grid_record_1.setAdapter(adapter);
            grid_record_1.setNumColumns(3);


            if (childTargetClass.getDescImgs() != null) {
                accountality_img1_me.setVisibility(View.VISIBLE);
                // Each pass installs a new ProvinceAdapter over the whole image list on
                // accountality_img1_me, so the adapter from the last pass is the one left on the
                // view.
                for (int i = 0; i < childTargetClass.getDescImgs().size(); i++) {
                    int fd =i;
                    ProvinceAdapter adapter1 = new ProvinceAdapter(this, childTargetClass.getDescImgs());
                    accountality_img1_me.setAdapter(adapter1);

                    // A tap opens AlbmWatcherAty with the full list under imgList and the loop
                    // index captured in fd under imgposition.
                    adapter1.setonClicklisntener(new ProvinceAdapter.onClicklisntener() {
                        @Override
                        public void onClicklist(int position) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", fd);
                            bundle.putStringArrayList("imgList", (ArrayList<String>) childTargetClass.getDescImgs());
                            NewIntentUtil.haveResultNewActivityDown(SupCheckAty.this, AlbmWatcherAty.class, 1, bundle);
                        }
                    });

                }
            }

        }

        // Same filling as above for a ChildTarget; since the two record types exclude each other,
        // only one of these blocks writes the shared views.
        if (childTarget != null) {

            if (childTarget != null) {
                item_me_text_2.setText("登记" + childTarget.getNum() + "人/实名" + childTarget.getRnum() + "人");
            }

            // Unlike the check side, these views need a non-empty list before they are shown.
            if (childTarget.getData() != null && childTarget.getData().size() > 0) {
                grid_record_1.setVisibility(View.VISIBLE);
            }
            if (childTarget.getDescImgs() != null && childTarget.getDescImgs().size() != 0) {
                accountality_img1_me.setVisibility(View.VISIBLE);
            }
            Log.e("aaaaaaaaaaaaaa", String.valueOf(childTarget.getRemark()));
            if (childTarget.getRemark() != null) {
                linear_xiangqing_2.setVisibility(View.VISIBLE);
                text_content_1_me.setText(childTarget.getRemark());
            }
            AccountPeopleAdapter adapter = new AccountPeopleAdapter(this);
            adapter.setData(childTarget.getData());
            grid_record_1.setAdapter(adapter);
            grid_record_1.setNumColumns(3);


            if (childTarget.getDescImgs() != null) {
                accountality_img1_me.setVisibility(View.VISIBLE);
                for (int i = 0; i < childTarget.getDescImgs().size(); i++) {
                    int fd =i;
                    ProvinceAdapter adapter1 = new ProvinceAdapter(this, childTarget.getDescImgs());
                    accountality_img1_me.setAdapter(adapter1);

                    adapter1.setonClicklisntener(new ProvinceAdapter.onClicklisntener() {
                        @Override
                        public void onClicklist(int position) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", fd);
                            bundle.putStringArrayList("imgList", (ArrayList<String>) childTarget.getDescImgs());
                            NewIntentUtil.haveResultNewActivityDown(SupCheckAty.this, AlbmWatcherAty.class, 1, bundle);
                        }
                    });

                }
            }

        }

        // Shows the left-hand views for the check: student grid, image strip and remark row.
        if (checkDetail != null) {


            // Here a non-null list is enough to show the grid, even if the list is empty.
            if (checkDetail.getData() != null) {
                grid_record.setVisibility(View.VISIBLE);
            }
            if (checkDetail.getImgList() != null && checkDetail.getImgList().size() != 0) {
                accountality_img1.setVisibility(View.VISIBLE);
            }
            Log.e("aaaaaaaaaaaaaa", String.valueOf(checkDetail.getContent()));
            if (checkDetail.getRemark() != null) {
                linear_xiangqing_1.setVisibility(View.VISIBLE);
                text_content_1.setText(checkDetail.getRemark());
            }

        }

        // The summary text, remark and student grid for the check are filled only when the check
        // carries a student list.
        if (checkDetail.getData() != null) {
            AccountPeopleAdapter adapter = null;
            item_2_2.setText("登记" + checkDetail.getNum() + "人/实名" + checkDetail.getRnum() + "人");
            text_content_1.setText(checkDetail.getRemark());
            adapter = new AccountPeopleAdapter(this);
            adapter.setData(checkDetail.getData());
            grid_record.setAdapter(adapter);
            grid_record.setNumColumns(3);


            if (checkDetail.getImgList() != null) {
                for (int i = 0; i < checkDetail.getImgList().size(); i++) {
                    int fd =i;
                    // As on the other side, the adapter from the last loop pass stays on
                    // accountality_img1, and its click handler opens the photo viewer with the
                    // loop index it captured.
                    ProvinceAdapter adapter1 = new ProvinceAdapter(this, checkDetail.getImgList());
                    accountality_img1.setAdapter(adapter1);
                    //获取每一项的下标
                    adapter1.setonClicklisntener(new ProvinceAdapter.onClicklisntener() {
                        @Override
                        public void onClicklist(int position) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", fd);
                            bundle.putStringArrayList("imgList", (ArrayList<String>) checkDetail.getImgList());
                            NewIntentUtil.haveResultNewActivityDown(SupCheckAty.this, AlbmWatcherAty.class, 1, bundle);
                        }
                    });

                }
            }
        }

        // Header labels come from supCheck: indicator name, time range (with tname appended when
        // present) and grade/major/class path.
        if (checkDetail != null) {
            tvTarget.setText("追责指标 : " + targetName);
            if (supCheck.getTname() != null) {
                tvTime.setText("追责时间段 : " + supCheck.getTime() + " " + supCheck.getTname());
            } else {
                tvTime.setText("追责时间段 : " + supCheck.getTime());
            }

            // checktype 2 switches the label to "被登记宿舍" (dormitory); any other value uses "被登记班级"
            // (class).
            if (checktype != 2) {
                tvClass.setText("被登记班级 : " + supCheck.getGname() + "/" + supCheck.getMname() + "/" + supCheck.getCname());
            } else {
                tvClass.setText("被登记宿舍 : " + supCheck.getGname() + "/" + supCheck.getMname() + "/" + supCheck.getCname());
            }


            // In edit mode tvADetail holds the check's figures and tvBDetail the other record's,
            // in a format chosen by the check's e value.
            if (!isSupCheck) {
                if (checkDetail.getE() == 1) {
                    // When any students were registered by real name, the real-name part is shown
                    // in blue and the text becomes a link to ReviewAssignAty in review mode with
                    // the check's students and images; otherwise plain text is shown.
                    if (checkDetail.getRnum() > 0) {
                        formTextView(tvADetail, "登记" + checkDetail.getNum() + "人，", "实名" + checkDetail.getRnum() + "人");
                        tvADetail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("tabType", tabType);
                                bundle.putInt("checktype", checktype);
                                bundle.putString("classId", classId);
                                bundle.putString("className", supCheck.getGname() + "/" + supCheck.getMname() + "/" + supCheck.getCname());
                                bundle.putString("targetName", targetName);
                                bundle.putString("remark", checkDetail.getRemark());
                                bundle.putSerializable("students", ((Serializable) checkDetail.getData()));
                                bundle.putSerializable("moralImgs", ((Serializable) StuToolsUtil.getReviewAssImg(checkDetail.getImgs())));
                                bundle.putBoolean("isReview", true);
                                NewIntentUtil.haveResultNewActivity(SupCheckAty.this, ReviewAssignAty.class, 1, bundle);
                            }
                        });

                    } else {
                        tvADetail.setText("登记" + checkDetail.getNum() + "人，实名" + checkDetail.getRnum() + "人");
                    }


                    // The other side's numbers, remark and students come from ChildTarget when
                    // present, otherwise from ChildTargetClass; the students are parsed from a
                    // JSON string and stay an empty list when that string is empty.
                    int rm = 0, num = 0;
                    String reMark = null;

                    List<Student> students = new ArrayList<>();
                    if (childTarget != null) {
                        rm = childTarget.getRealNameCount();
                        num = childTarget.getPersonNum();
                        reMark = childTarget.getRemark();
                        if (!TextUtils.isEmpty(childTarget.getStudentJsonArr())) {
                            students = GsonUtil.getInstance().fromJsonList(childTarget.getStudentJsonArr(), Student.class);
                        }

                    } else {
                        rm = childTargetClass.getRealNameCount();
                        num = childTargetClass.getPersonNum();
                        reMark = childTargetClass.getRemark();
                        if (!TextUtils.isEmpty(childTargetClass.getStudentJsonArr())) {
                            students = GsonUtil.getInstance().fromJsonList(childTargetClass.getStudentJsonArr(), Student.class);
                        }

                    }
                    if (rm > 0) {
                        formTextView(tvBDetail, "登记" + num + "人，", "实名" + rm + "人");
                        // Effectively final copies, because the anonymous listener below can only
                        // capture variables that are not reassigned.
                        String finalReMark = reMark;
                        List<Student> finalStudents = students;
                        tvBDetail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("tabType", tabType);
                                bundle.putInt("checktype", checktype);
                                bundle.putString("classId", classId);
                                bundle.putString("className", supCheck.getGname() + "/" + supCheck.getMname() + "/" + supCheck.getCname());
                                bundle.putString("targetName", targetName);
                                bundle.putString("remark", finalReMark);
                                bundle.putSerializable("students", (Serializable) finalStudents);
                                // Unlike the check side, the images here come from getimgs, which
                                // parses the record's JSON image list.
                                bundle.putSerializable("moralImgs", ((Serializable) StuToolsUtil.getReviewAssImg(getimgs())));
                                bundle.putBoolean("isReview", true);
                                NewIntentUtil.haveResultNewActivity(SupCheckAty.this, ReviewAssignAty.class, 1, bundle);
                            }
                        });

                    } else {
                        tvBDetail.setText("登记" + num + "人，实名" + rm + "人");
                    }


                } else if (checkDetail.getE() == 2) {
                    // For e 2 both sides show counts of times ("次") instead of people.
                    int n = 0;
                    if (childTarget != null) {
                        n = childTarget.getPersonNum();
                    } else {
                        n = childTargetClass.getPersonNum();
                    }
                    tvADetail.setText("登记" + checkDetail.getNum() + "次");
                    tvBDetail.setText("登记" + n + "次");
                } else if (checkDetail.getE() == 3 || checkDetail.getE() == 4) {
                    // For e 3 or 4 the check's num is an outcome code, and the other record's
                    // qualified value is passed along with it for setChiltTargetTypeSth to map to
                    // text.
                    int chiltTargetTypes = 0;
                    if (childTarget != null) {
                        chiltTargetTypes = childTarget.getQualified();
                    } else {
                        chiltTargetTypes = childTargetClass.getQualified();
                    }
                    setChiltTargetTypeSth(checkDetail.getE(), checkDetail.getNum(), chiltTargetTypes);
                }
            }

            InputFilter contentFilter = new InputFilter() {
                // The character class is negated, so the pattern matches any character outside the
                // allowed letters, digits, CJK range and punctuation.
                Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．。，\n]");

                @Override
                public CharSequence filter(CharSequence source, int start, int end,
                                           Spanned dest, int dstart, int dend) {


                    // If the inserted text contains even one disallowed character, the whole
                    // insertion is dropped by returning an empty string and a toast is shown;
                    // returning null keeps the input as typed.
                    Matcher matcher = pattern.matcher(source);
                    if (matcher.find()) {
                        MyApp.getInstance().ShowToast("非法字符！");
                        return "";
                    }
                    return null;
                }
            };

            edContent.setFilters(new InputFilter[]{contentFilter});
            // Passes 200 together with the edit field to MaxLengthWatcher.
            edContent.addTextChangedListener(new MaxLengthWatcher(200, edContent, this));

            // The picker drives recycler_picture; submit reads its selected paths, and
            // onActivityResult forwards results to it.
            pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
            popClassManAdp = new SupCheckManAdp(this, 1, false);
            gvMan.setAdapter(popClassManAdp);

            popClassManAdp2 = new SupCheckManAdp(this, 1, true);
            gvXz.setAdapter(popClassManAdp2);

            popClassManAdp3 = new SupCheckManAdp(this, 1, true);
            gvCd.setAdapter(popClassManAdp3);

            // Read-only mode hides the editor, photo picker and submit button, and shows the saved
            // remark and saved photos instead.
            if (isSupCheck) {
                tvSubmit.setVisibility(View.GONE);
                recycler_picture.setVisibility(View.GONE);
                gvPhoto.setVisibility(View.VISIBLE);
                tvRemark.setVisibility(View.VISIBLE);
                edContent.setVisibility(View.GONE);
                linInfo.setVisibility(View.GONE);
                reviewPicAdp = new ReviewPicAdp(this);
                gvPhoto.setAdapter(reviewPicAdp);

                gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", i);
                        bundle.putStringArrayList("imgList", (ArrayList<String>) imgs);
                        NewIntentUtil.haveResultNewActivityDown(SupCheckAty.this, AlbmWatcherAty.class, 1, bundle);
                    }
                });
            } else {
                // Edit mode shows the editor, photo picker and submit button, and hides the
                // read-only remark and photos.
                tvRemark.setVisibility(View.GONE);
                edContent.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.VISIBLE);
                recycler_picture.setVisibility(View.VISIBLE);
                gvPhoto.setVisibility(View.GONE);
                linInfo.setVisibility(View.GONE);
                detailType = checkDetail.getE();

                gvXz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        edContent.clearFocus();
                        student2 = (Student) popClassManAdp2.getItem(i);
                        popClassManAdp2.setSelPosition(i);
                        popClassManAdp2.notifyDataSetChanged();
                    }
                });

                gvCd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        edContent.clearFocus();
                        student3 = (Student) popClassManAdp3.getItem(i);
                        popClassManAdp3.setSelPosition(i);
                        popClassManAdp3.notifyDataSetChanged();
                    }
                });


                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit();
                    }
                });
            }
        }


    }

    /**
     * Parses the current record's JSON image list; it returns an empty list when there is no
     * record or the string is empty.
     */
    private List<String> getimgs() {
        List<String> imgs = new ArrayList<>();
        if (childTarget != null) {
            if (!TextUtils.isEmpty(childTarget.getJsonImageSrc())) {
                imgs = gsonUtil.fromJsonList(childTarget.getJsonImageSrc(), String.class);
            }
        } else {
            if (childTargetClass != null) {
                if (!TextUtils.isEmpty(childTargetClass.getJsonImageSrc())) {
                    imgs = gsonUtil.fromJsonList(childTargetClass.getJsonImageSrc(), String.class);
                }
            }
        }
        return imgs;
    }

    /**
     * Example: ("登记5人，", "实名3人") shows the first part plain and "实名3人" in #2bbfff, because
     * Html.fromHtml turns the font tag into a colour span.
     */
    private void formTextView(TextView tv_tag, String con1, String con2) {
        String html = con1 + "<font color='#2bbfff'>" + con2 + "</font>";
        Spanned spanned_push = Html.fromHtml(html);
        tv_tag.setText(spanned_push);
    }


    /**
     * The two sides use different codes. The check's code is 1 for qualified or praise, 2 for
     * unqualified or criticism, and anything else for normal. The other record's qualified value
     * is -1 for normal, 0 for qualified or praise, and anything else for the negative result. Case
     * 3 maps to pass/fail text and case 4 to praise/criticism text.
     */
    private void setChiltTargetTypeSth(int counttType, int unqualified, int qualified) {
        switch (counttType) {
            case 3:
                if (unqualified == 1) {
                    tvADetail.setText("合格");
                } else if (unqualified == 2) {
                    tvADetail.setText("不合格");
                } else {
                    tvADetail.setText("正常");
                }
                if (qualified == -1) {
                    tvBDetail.setText("正常");
                } else if (qualified == 0) {
                    tvBDetail.setText("合格");
                } else {
                    tvBDetail.setText("不合格");
                }
                break;
            case 4:
                if (unqualified == 1) {
                    tvADetail.setText("表扬");
                } else if (unqualified == 2) {
                    tvADetail.setText("批评");
                } else {
                    tvADetail.setText("正常");
                }
                if (qualified == -1) {
                    tvBDetail.setText("正常");
                } else if (qualified == 0) {
                    tvBDetail.setText("表扬");
                } else {
                    tvBDetail.setText("批评");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Read-only mode posts the check's accid and targetId to load the saved entry; edit mode posts
     * type "1" to load the selectable levels.
     */
    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "";
        if (isSupCheck) {
            url = HttpUrlUtil.SUPER_CHECKED_LEVER;
            map.put("accid", checkDetail.getAccid());
            map.put("tid", targetId);
        } else {
            map.put("type", "1");
            url = HttpUrlUtil.SUPER_CHECKING_LEVER;
        }

        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                if (isSupCheck) {
                    // The saved scope and severity each become a one-item, pre-selected list, so
                    // the grids show only the stored choice.
                    SupChecked supChecked = GsonUtil.getInstance().getRequestEntity(returnStr, SupChecked.class);
                    tvMan.setVisibility(View.VISIBLE);
                    tvMan.setText("追责发起人 : " + supChecked.getLeader());
                    tvRemark.setText(supChecked.getRemark());
                    List<String> names = supChecked.getName();

                    List<Student> students1 = new ArrayList<>();
                    List<Student> students2 = new ArrayList<>();
                    List<Student> students3 = new ArrayList<>();
                    if (!TextUtils.isEmpty(supChecked.getNaturetype())) {
                        Student student = new Student(supChecked.getNaturetype());
                        student.setSelect(true);
                        students2.add(student);
                        popClassManAdp2.setData(students2);
                    }
                    if (!TextUtils.isEmpty(supChecked.getSeverity())) {
                        Student student = new Student(supChecked.getSeverity());
                        student.setSelect(true);
                        students3.add(student);
                        popClassManAdp3.setData(students3);
                    }

                    // Saved names fill the responsible grid, and setSignSel(false) is called on
                    // that adapter before the data is set, as getResponsResult also does.
                    if (names != null && names.size() > 0) {
                        for (String name : names) {
                            Student student = new Student(name);
                            student.setSelect(true);
                            students1.add(student);
                        }
                        popClassManAdp.setSignSel(false);
                        popClassManAdp.setData(students1);
                    }
                    // The saved image paths are wrapped as MoralImg objects for reviewPicAdp, and
                    // the same list is kept in imgs for the viewer.
                    List<MoralImg> moralImgs1 = new ArrayList<>();
                    imgs = supChecked.getImgs();
                    if (imgs != null && imgs.size() > 0) {
                        MoralImg moralImg;
                        for (String imgPath : imgs) {
                            moralImg = new MoralImg();
                            moralImg.setAddress(imgPath);
                            moralImgs1.add(moralImg);
                        }
                        reviewPicAdp.setData(moralImgs1);

                    }
                } else {
                    SupCheckLever supChecklever = GsonUtil.getInstance().getRequestEntity(returnStr, SupCheckLever.class);
                    // The responsibility lookup starts before the level grids are filled; it opens
                    // its own loading dialog and runs as a separate request.
                    getResponsResult();
                    if (supChecklever.getDdata() != null && supChecklever.getDdata().size() > 0) {
                        popClassManAdp2.setData(supChecklever.getDdata());
                    }
                    if (supChecklever.getCdata() != null && supChecklever.getCdata().size() > 0) {
                        popClassManAdp3.setData(supChecklever.getCdata());
                    }
                }


            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Sends both sides' figures to the server, which answers with the suggested responsible
     * students and a state value.
     */
    private void getResponsResult() {
        showDialog();
        ResponTip tip = new ResponTip();
        int e = checkDetail.getE();
        String num = checkDetail.getNum() + "";
        String rnum = checkDetail.getRnum() + "";
        List<String> users = new ArrayList<>();
        List<String> users2 = new ArrayList<>();
        if (checkDetail.getData() != null && checkDetail.getData().size() > 0) {
            for (Student student : checkDetail.getData()) {
                users.add(student.getSid());
            }
        }
        String num2 = "";
        String rnum2 = "";
        int qualified = 0;
        // The other side's figures and student ids come from whichever record type is present.
        if (childTarget != null) {
            num2 = childTarget.getPersonNum() + "";
            rnum2 = childTarget.getRealNameCount() + "";
            qualified = childTarget.getQualified();
            if (childTarget.getData() != null && childTarget.getData().size() > 0) {
                for (Student student : childTarget.getData()) {
                    users2.add(student.getSid());
                }
            }
        } else {
            num2 = childTargetClass.getPersonNum() + "";
            rnum2 = childTargetClass.getRealNameCount() + "";
            qualified = childTargetClass.getQualified();
            if (childTargetClass.getData() != null && childTargetClass.getData().size() > 0) {
                for (Student student : childTargetClass.getData()) {
                    users2.add(student.getSid());
                }
            }
        }
        tip.setE(e + "");

        // For e 1, tip's num and rnum carry the other record's counts and num2 and rnum2 the
        // check's, while users holds the check's student ids and users2 the other record's.
        if (e == 1) {
            tip.setNum(num2);
            tip.setRnum(rnum2);
            tip.setNum2(num);
            tip.setRnum2(rnum);
            tip.setUsers(users);
            tip.setUsers2(users2);
        } else if (e == 2) {
            tip.setNum(num2);
            tip.setNum2(num);
        } else if (e == 3 || e == 4) {
            tip.setNum2(num);
            if (qualified == -1) {//正常
                tip.setNum("0");
            } else if (qualified == 0) {
                tip.setNum("1");
            } else {
                tip.setNum("2");
            }

        }

        ToolsUtil.postToJson(this, HttpUrlUtil.GET_RESPONS_RESULT_TIPS, gson.toJson(tip), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // UI work in this callback is wrapped in runOnUiThread before touching views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        ResponsResultTip responsResultTip = gsonUtil.getRequestEntity(returnStr, ResponsResultTip.class);
                        if (responsResultTip != null) {
                            // State 2 removes the submit button, so this entry cannot be submitted
                            // from this screen.
                            if (responsResultTip.getState() == 2) {
                                tvSubmit.setVisibility(View.GONE);
                            }
                            // The response data is serialized back to JSON and parsed again as
                            // Student objects; a null result becomes an empty list so submit can
                            // still loop over ssList.
                            ssList = gsonUtil.fromJsonList(gson.toJson(responsResultTip.getData()), Student.class);
                            if (ssList == null) {
                                ssList = new ArrayList<>();
                            } else {
                                for (int i = 0; i < ssList.size(); i++) {
                                    ssList.get(i).setSelect(true);
                                }
                            }
                            popClassManAdp.setSignSel(false);
                            popClassManAdp.setData(ssList);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and handled like the header back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回退出
     */
    private void Goback() {
            finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so the picture selector can pick up camera and album results.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Chosen scope (student2) and severity (student3); both stay null until the user taps an item,
     * and submit refuses to continue while either is null.
     */
    private Student student2, student3;

    /**
     * Builds the request from the check, the intent extras and the remark, adds one SValue per
     * responsible student, then starts the photo upload chain with an empty name list.
     */
    private void submit() {
        if (student2 == null) {
            MyApp.getInstance().ShowToast("请选择影响范围");
            return;
        }
        if (student3 == null) {
            MyApp.getInstance().ShowToast("请选择严重程度");
            return;
        }
        showDialog();
        SubmitSupCheck submitSupCheck = new SubmitSupCheck();
        submitSupCheck.setCid(String.valueOf(checkDetail.getCid()));
        submitSupCheck.setUid(checkDetail.getUserid());
        submitSupCheck.setTid(targetId);
        submitSupCheck.setAid(classId);
        submitSupCheck.setCsid(checkDetail.getScoreid());
        submitSupCheck.setType(checktype + "");
        submitSupCheck.setStype(tabType + "");
        submitSupCheck.setRemark(edContent.getText().toString().trim());
        // Only the level of each chosen item is sent.
        submitSupCheck.setNaturetype(student2.getLevel());
        submitSupCheck.setSeverity(student3.getLevel());
        List<SValue> svalues = new ArrayList<>();
        for (Student student : ssList) {
            SValue sValue = new SValue();
            sValue.setSid(student.getSid());
            sValue.setSname(student.getSname());
            sValue.setValue(student.getValue());
            svalues.add(sValue);
        }
        submitSupCheck.setData(svalues);

        List<String> fns = new ArrayList<>();

        setMoImg(submitSupCheck, pictureSelectorView.getSelectData(), fns);

    }

    /**
     * This field holds the chain's position between asynchronous callbacks. A failed upload and
     * submitSupCheck reset it to 0, so a later retry starts again from the first photo.
     */
    int upDataImgPosition = 0;

    /**
     * Uploads the picked photos one at a time. Each successful upload advances upDataImgPosition and
     * calls this method again, so the next upload starts only after the previous one has answered.
     * When the index passes the last photo, or there are no photos, the chain moves on to
     * ssSupCheck with the names collected so far.
     */
    private void setMoImg(SubmitSupCheck submitSupCheck, List<String> imgs, List<String> fns) {
        if (imgs != null && imgs.size() > 0) {
            if (upDataImgPosition <= (imgs.size() - 1)) {
                String imgPath = imgs.get(upDataImgPosition);
                // returnPhotoName gives the upload name for the local path, and the callback
                // carries on with the chain.
                ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(imgPath), imgPath, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        // Because uploads run strictly one after another, the server names in fns
                        // follow the same order as the picked photos.
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(submitSupCheck, imgs, fns);
                    }

                    @Override
                    public void onFailure(String msg) {
                        upDataImgPosition = 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(msg);
                    }
                });
            } else {
                ssSupCheck(submitSupCheck, fns);
            }
        } else {
            ssSupCheck(submitSupCheck, fns);
        }
    }

    /**
     * Adds the uploaded names as imgs only when at least one photo was uploaded, then attaches the
     * other record's image paths, student ids and remark.
     */
    private void ssSupCheck(SubmitSupCheck submitSupCheck, List<String> fns) {
        if (fns != null && fns.size() > 0) {
            submitSupCheck.setImgs(fns);
        }

        List<String> imgs = new ArrayList<>();
        if (childTarget != null) {
            if (!TextUtils.isEmpty(childTarget.getJsonImageSrc())) {
                imgs = gsonUtil.fromJsonList(childTarget.getJsonImageSrc(), String.class);
            }
            // Student ids are set only when the record has a student JSON string, so when it is
            // empty the request has no students value.
            if (!TextUtils.isEmpty(childTarget.getStudentJsonArr())) {
                List<Student> studentList = GsonUtil.getInstance().fromJsonList(childTarget.getStudentJsonArr(), Student.class);
                List<String> users = new ArrayList<>();
                for (Student student : studentList) {
                    users.add(student.getSid());
                }
                submitSupCheck.setStudents(users);
            }
            submitSupCheck.setAremark(childTarget.getRemark());
        } else {
            if (!TextUtils.isEmpty(childTargetClass.getJsonImageSrc())) {
                imgs = gsonUtil.fromJsonList(childTargetClass.getJsonImageSrc(), String.class);
            }
            if (!TextUtils.isEmpty(childTargetClass.getStudentJsonArr())) {
                List<Student> studentList = GsonUtil.getInstance().fromJsonList(childTargetClass.getStudentJsonArr(), Student.class);
                List<String> users = new ArrayList<>();
                for (Student student : studentList) {
                    users.add(student.getSid());
                }
                submitSupCheck.setStudents(users);
            }
            submitSupCheck.setAremark(childTargetClass.getRemark());
        }


        List<String> fns2 = new ArrayList<>();
        // Starts the second upload chain with a new name list, so the two image sets stay separate
        // in the request.
        setSMoImg(submitSupCheck, imgs, fns2);
    }


    /**
     * This index is kept separate from upDataImgPosition because this second chain runs after the
     * first one has finished. The two indexes are reset together in submitSupCheck and on a failed
     * upload.
     */
    int upDataSMoImgPosition = 0;

    /**
     * Uploads the other record's images in order, the same way setMoImg does, and skips empty
     * paths without a request. Example: paths ["a.jpg", "", "b.jpg"] upload a.jpg, skip the empty
     * entry, upload b.jpg, and reach submitSupCheck with two names.
     */
    public void setSMoImg(SubmitSupCheck submitSupCheck, List<String> imgs, List<String> fns) {
        if (imgs != null && imgs.size() > 0) {
            if (upDataSMoImgPosition <= (imgs.size() - 1)) {
                String imgPath = imgs.get(upDataSMoImgPosition);
                if (!TextUtils.isEmpty(imgPath)) {
                    ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(imgPath), imgPath, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            fns.add(code.getFn());
                            upDataSMoImgPosition++;
                            setSMoImg(submitSupCheck, imgs, fns);
                        }

                        @Override
                        public void onFailure(String msg) {
                            // Both indexes are reset so that a new submit restarts the first chain
                            // as well as this one.
                            upDataImgPosition = 0;
                            upDataSMoImgPosition = 0;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dissMissDialog();
                                }
                            });
                            MyApp.getInstance().ShowToast(msg);
                        }
                    });
                } else {
                    upDataSMoImgPosition++;
                    setSMoImg(submitSupCheck, imgs, fns);
                }
            } else {
                submitSupCheck(submitSupCheck, fns);
            }
        } else {
            submitSupCheck(submitSupCheck, fns);
        }
    }

    /**
     * Final step of the chain: attaches the second image set, posts the request, and on success
     * stores the returned aid on the record.
     */
    public void submitSupCheck(SubmitSupCheck submitSupCheck, List<String> fns) {
        if (fns != null && fns.size() > 0) {
            submitSupCheck.setSimgs(fns);
        }
        ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_SUPCHECK, gson.toJson(submitSupCheck), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {

                // ToolsUtil.jsonToBaseMode parses the response, and its aid is copied onto the
                // cached record below.
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                upDataImgPosition = 0;
                upDataSMoImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // The cached record updated is the one this screen was opened with: ChildTarget
                // when no ChildTargetClass was passed.
                if(childTargetClass==null){
                    childTarget.setAid(baseMode.getAid());
                    cacheDao.updateChildTarget(childTarget);
                }else{
                    childTargetClass.setAid(baseMode.getAid());
                    cacheDao.updateChildTargetClass(childTargetClass);
                }

                MyApp.getInstance().ShowToast("提交成功");
                // Returns result code 106 to the calling screen before closing.
                setResult(106);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                upDataImgPosition = 0;
                upDataSMoImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }


}
