/*
 * An Android screen that compares two registration records for one check target and, unless it is
 * opened read-only, lets the user start an accountability entry for them. initView reads both
 * records and display options from the intent bundle and fills the two comparison columns. getData
 * then asks the server either for an existing entry to show read-only, or for the scope and
 * severity options, followed by getResponsResult to fetch the people involved. submit checks that
 * both options are picked. It then uploads the user's photos one at a time through setMoImg.
 * ssSupCheck and setSMoImg add and upload the local record's own images, and submitSupCheck posts
 * everything, stores the returned aid through CacheDao and finishes with result 106.
 */
package com.dalsarex.welvenia.UI.SupCheck.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Dao.CacheDao;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Model.SupCheck.CheckDetail;
import com.dalsarex.welvenia.Model.SupCheck.ResponTip;
import com.dalsarex.welvenia.Model.SupCheck.ResponsResultTip;
import com.dalsarex.welvenia.Model.SupCheck.SValue;
import com.dalsarex.welvenia.Model.SupCheck.SubmitSupCheck;
import com.dalsarex.welvenia.Model.SupCheck.SupCheck;
import com.dalsarex.welvenia.Model.SupCheck.SupCheckLever;
import com.dalsarex.welvenia.Model.SupCheck.SupChecked;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.activity.ReviewAssignAty;
import com.dalsarex.welvenia.UI.Examine.adapter.ReviewPicAdp;
import com.dalsarex.welvenia.UI.MainTask.adapter.ProvinceAdapter;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.SupCheck.adapter.AccountPeopleAdapter;
import com.dalsarex.welvenia.UI.SupCheck.adapter.SupCheckManAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.ScrolGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds on BaseRequActivity, which supplies the setContentView, initView and getData overrides as
 * well as the showDialog, dissMissDialog, gson and gsonUtil members used here without being
 * declared in this class.
 */
public class SupCheckAty extends BaseRequActivity {
    /**
     * HorizontalPicView is built with this code and TAKE_PIC_REQUEST_CODE_1, and both codes come
     * back through onRequestPermissionsResult and onActivityResult to route camera and album
     * results to it.
     */
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    @BindView(R.id.text_content_1)
    TextView text_content_1;
    @BindView(R.id.text_content_1_me)
    TextView text_content_1_me;
    @BindView(R.id.item_2_2)
    TextView item_2_2;
    @BindView(R.id.item_me_text_2)
    TextView item_me_text_2;
    @BindView(R.id.accountality_img1_me)
    HorizontalListView accountality_img1_me;
    @BindView(R.id.linear_xiangqing_1)
    LinearLayout linear_xiangqing_1;
    @BindView(R.id.linear_xiangqing_2)
    LinearLayout linear_xiangqing_2;
    @BindView(R.id.linear_layout_1)
    LinearLayout linear_layout_1;
    @BindView(R.id.linear_layout_2)
    LinearLayout linear_layout_2;
    @BindView(R.id.linInfo)
    LinearLayout linInfo;
    @BindView(R.id.tvTarget)
    TextView tvTarget;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.tvMan)
    TextView tvMan;
    @BindView(R.id.tvADetail)
    TextView tvADetail;
    @BindView(R.id.tvBDetail)
    TextView tvBDetail;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.gv_man)
    ScrolGridView gvMan;
    @BindView(R.id.gv_xz)
    ScrolGridView gvXz;
    @BindView(R.id.gv_cd)
    ScrolGridView gvCd;
    @BindView(R.id.gv_photo)
    ScrolGridView gvPhoto;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.grid_record)
    ScrolGridView grid_record;
    @BindView(R.id.grid_record_1)
    ScrolGridView grid_record_1;
    @BindView(R.id.accountality_img1)
    HorizontalListView accountality_img1;
    private CacheDao cacheDao;
    /**
     * At most one of childTarget and childTargetClass is read from the bundle: ChildTargetClass is
     * only looked up when ChildTarget is missing, so every later branch falls back to
     * childTargetClass whenever childTarget is null.
     */
    private ChildTarget childTarget;
    private ChildTargetClass childTargetClass;
    /**
     * The compared record from the intent; its getE() picks the comparison style: 1 compares
     * registered and real-name people counts, 2 compares registration counts, and 3 or 4 compare
     * status values.
     */
    private CheckDetail checkDetail;
    private SupCheck supCheck;
    /**
     * Handed to mPicView_1 as its image list; submit reads the pictures to upload back through
     * mPicView_1.getPicList().
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Image addresses from the read-only server reply; the photo grid's click handler passes this
     * list to the image viewer, so it stays null until getData succeeds.
     */
    private List<String> imgs;
    private HorizontalPicView mPicView_1;
    /**
     * Adapters for the people grid, the nature-type choices in gvXz and the severity choices in
     * gvCd; getData fills them once the server replies.
     */
    private SupCheckManAdp popClassManAdp;
    private SupCheckManAdp popClassManAdp2;
    private SupCheckManAdp popClassManAdp3;
    private ReviewPicAdp reviewPicAdp;
    /**
     * Options picked in gvXz and gvCd; submit refuses to go on while either is null, and their
     * getLevel() values become the naturetype and severity fields.
     */
    private Student student2;
    private Student student3;
    /**
     * True opens an existing accountability entry read-only; false shows the editable form with
     * the remark box, photo picker and submit button.
     */
    private boolean isSupCheck;
    private String targetName;
    private String targetId;
    private String classId;
    /**
     * Both type values default to 1 when the bundle lacks them; checktype 2 switches the location
     * label to dormitory wording, and both values are sent on with the submission and to
     * ReviewAssignAty.
     */
    private int checktype = 0;
    private int tabType = 0;
    /**
     * Set from checkDetail.getE() when the form is editable.
     */
    private int e;
    /**
     * People returned by getResponsResult, each marked selected; submit turns every entry into an
     * SValue, so an empty list sends no data entries.
     */
    private List<Student> ssList = new ArrayList<>();

    @Override
    public int setContentView() {
        // Layout inflated by the base activity for this screen.
        return R.layout.aty_check_detail;
    }

    @Override
    public void initView() {
        // Only the two record lookups sit inside the try, so a failure there is printed and the
        // screen carries on with both records null.
        try {
            cacheDao = new CacheDao();
            childTarget = (ChildTarget) getIntent().getBundleExtra("bundle").getSerializable("ChildTarget");
            if (childTarget == null) {
                childTargetClass = (ChildTargetClass) getIntent().getBundleExtra("bundle").getSerializable("ChildTargetClass");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These reads are outside the try, so the intent must carry the "bundle" extra or they
        // throw.
        checkDetail = (CheckDetail) getIntent().getBundleExtra("bundle").getSerializable("CheckDetail");
        supCheck = (SupCheck) getIntent().getBundleExtra("bundle").getSerializable("supCheck");
        isSupCheck = getIntent().getBundleExtra("bundle").getBoolean("isSupCheck");
        targetName = getIntent().getBundleExtra("bundle").getString("targetName");
        targetId = getIntent().getBundleExtra("bundle").getString("targetId");
        classId = getIntent().getBundleExtra("bundle").getString("classId");
        // getInt already returns an int; the default of 1 applies only when the key is absent.
        checktype = Integer.valueOf(getIntent().getBundleExtra("bundle").getInt("checktype", 1));
        tabType = Integer.valueOf(getIntent().getBundleExtra("bundle").getInt("tabType", 1));
        // The header's back action and the hardware back key in onKeyDown both end in Goback,
        // which just finishes the activity.
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("追责");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        // This block fills the local column (text_content_1_me, grid_record_1,
        // accountality_img1_me) from childTargetClass; the block at 220 does the same from
        // childTarget, and at most one of the two runs.
        if(childTargetClass != null) {
            if (childTargetClass != null) {
                // Label shows both counts, for example num 5 and rnum 3 give the registered 5 /
                // real-name 3 wording.
                item_me_text_2.setText("登记" + childTargetClass.getNum() + "人/实名" + childTargetClass.getRnum() + "人");
            }
            // The people grid is only made visible when the list has at least one entry; a null or
            // empty list leaves its layout visibility unchanged.
            if (childTargetClass.getData() != null && childTargetClass.getData().size()> 0) {
                grid_record_1.setVisibility(View.VISIBLE);
            }

            if (childTargetClass.getDescImgs() != null && childTargetClass.getDescImgs().size() > 0) {
                if (childTargetClass.getDescImgs().size() != 0) {
                    accountality_img1_me.setVisibility(View.VISIBLE);
                }
            }
            Log.e("aaaaaaaaaaaaaa",String.valueOf(childTargetClass.getRemark()));
            if (childTargetClass.getRemark() != null) {
                linear_xiangqing_2.setVisibility(View.VISIBLE);
                text_content_1_me.setText(childTargetClass.getRemark());
            }
            // Lists the local record's registered people in a three-column grid.
            AccountPeopleAdapter accountPeopleAdapter = new AccountPeopleAdapter(SupCheckAty.this);
            accountPeopleAdapter.setData(childTargetClass.getData());
            grid_record_1.setAdapter(accountPeopleAdapter);
            grid_record_1.setNumColumns(3);
            // Binds a ProvinceAdapter over the description images; tapping an image opens
            // AlbmWatcherAty with request code 1, passing the whole list under "imgList" along
            // with an "imgposition" index.
            if (childTargetClass.getDescImgs() != null ) {
                accountality_img1_me.setVisibility(View.VISIBLE);
                for (int i = 0; i < childTargetClass.getDescImgs().size(); i++) {
                    int finalI = i;
                    ProvinceAdapter provinceAdapter = new ProvinceAdapter(SupCheckAty.this, childTargetClass.getDescImgs());
                    accountality_img1_me.setAdapter(provinceAdapter);
                    provinceAdapter.setonClicklisntener(new ProvinceAdapter.onClicklisntener() {
                        @Override
                        public void onClicklist(int postion) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", finalI);
                            bundle.putStringArrayList("imgList", (ArrayList<String>) childTargetClass.getDescImgs());
                            NewIntentUtil.haveResultNewActivityDown(SupCheckAty.this, AlbmWatcherAty.class, 1, bundle);
                        }
                    });
                }
            }

        }

        // Same filling of the local column as above, taken from childTarget instead of
        // childTargetClass.
        if (childTarget != null) {

            if (childTarget != null) {
                item_me_text_2.setText("登记" + childTarget.getNum() + "人/实名" + childTarget.getRnum() + "人");
            }
            if (childTarget.getData() != null && childTarget.getData().size() > 0) {
                grid_record_1.setVisibility(View.VISIBLE);
            }

            if (childTarget.getDescImgs() != null && childTarget.getDescImgs().size() != 0) {
                accountality_img1_me.setVisibility(View.VISIBLE);//登记图片
            }
            Log.e("aaaaaaaaaaaaaa",String.valueOf(childTarget.getRemark()));
            if (childTarget.getRemark() != null) {
                linear_xiangqing_2.setVisibility(View.VISIBLE);
                text_content_1_me.setText(childTarget.getRemark());
            }
            AccountPeopleAdapter accountPeopleAdapter = new AccountPeopleAdapter(SupCheckAty.this);
            accountPeopleAdapter.setData(childTarget.getData());
            grid_record_1.setAdapter(accountPeopleAdapter);
            grid_record_1.setNumColumns(3);
            if (childTarget.getDescImgs() != null ) {
                accountality_img1_me.setVisibility(View.VISIBLE);
                for (int i = 0; i < childTarget.getDescImgs().size(); i++) {
                    int finalI = i;
                    ProvinceAdapter provinceAdapter = new ProvinceAdapter(SupCheckAty.this, childTarget.getDescImgs());
                    accountality_img1_me.setAdapter(provinceAdapter);
                    provinceAdapter.setonClicklisntener(new ProvinceAdapter.onClicklisntener() {
                        @Override
                        public void onClicklist(int postion) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", finalI);
                            bundle.putStringArrayList("imgList", (ArrayList<String>) childTarget.getDescImgs());
                            NewIntentUtil.haveResultNewActivityDown(SupCheckAty.this, AlbmWatcherAty.class, 1, bundle);
                        }
                    });
                }
            }

        }
        // Fills the compared column (grid_record, accountality_img1, text_content_1) from
        // checkDetail; unlike the local column, the people grid is shown for any non-null list,
        // empty or not.
        if(checkDetail != null){
            if (checkDetail.getData() != null) {
                grid_record.setVisibility(View.VISIBLE);
            }
            if (checkDetail.getImgList() != null && checkDetail.getImgList().size() != 0) {
                accountality_img1.setVisibility(View.VISIBLE);//登记图片
            }
            Log.e("aaaaaaaaaaaaaa",String.valueOf(checkDetail.getContent()));
            if (checkDetail.getRemark() != null) {
                linear_xiangqing_1.setVisibility(View.VISIBLE);
                text_content_1.setText(checkDetail.getRemark());
            }
        }
        // With people present, the compared column also gets its count label, its remark and a
        // three-column people grid, and its image strip opens the viewer the same way as the local
        // one.
        if (checkDetail.getData() != null) {
            item_2_2.setText("登记" + checkDetail.getNum() + "人/实名" + checkDetail.getRnum() + "人");
            text_content_1.setText(checkDetail.getRemark());
            AccountPeopleAdapter accountPeopleAdapter = new AccountPeopleAdapter(SupCheckAty.this);
            accountPeopleAdapter.setData(checkDetail.getData());
            grid_record.setAdapter(accountPeopleAdapter);
            grid_record.setNumColumns(3);
            if (checkDetail.getImgList() != null ) {
                for (int i = 0; i < checkDetail.getImgList().size(); i++) {
                    int finalI = i;
                    ProvinceAdapter provinceAdapter = new ProvinceAdapter(SupCheckAty.this, checkDetail.getImgList());
                    accountality_img1.setAdapter(provinceAdapter);
                    provinceAdapter.setonClicklisntener(new ProvinceAdapter.onClicklisntener() {
                        @Override
                        public void onClicklist(int postion) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", finalI);
                            bundle.putStringArrayList("imgList", (ArrayList<String>) checkDetail.getImgList());
                            NewIntentUtil.haveResultNewActivityDown(SupCheckAty.this, AlbmWatcherAty.class, 1, bundle);
                        }
                    });
                }
            }


        }
        // Header lines: the target name, the time window with tname appended when present, and the
        // location path built as gname/mname/cname.
        if (checkDetail != null) {
            tvTarget.setText("追责指标 : " + targetName);
            if (supCheck.getTname() != null) {
                tvTime.setText("追责时间段 : " + supCheck.getTime() + " " + supCheck.getTname());
            } else {
                tvTime.setText("追责时间段 : " + supCheck.getTime());
            }
            // checktype 2 labels the same gname/mname/cname path as a dormitory rather than a
            // class.
            if (checktype != 2) {
                tvClass.setText("被登记班级 : " + supCheck.getGname() + "/" + supCheck.getMname() + "/" + supCheck.getCname());
            } else {
                tvClass.setText("被登记宿舍 : " + supCheck.getGname() + "/" + supCheck.getMname() + "/" + supCheck.getCname());
            }
            // The side-by-side comparison in tvADetail (compared record) and tvBDetail (local
            // record) is only built when the form is editable.
            if (!isSupCheck) {
                if (checkDetail.getE() == 1) {
                    // With at least one real-name person, the real-name part is highlighted and
                    // the text opens ReviewAssignAty in review mode with that record's students,
                    // remark and images; with zero it stays plain, unclickable text.
                    if (checkDetail.getRnum() > 0) {
                        formTextView(tvADetail, "登记" + checkDetail.getNum() + "人，", "实名" + checkDetail.getRnum() + "人");
                        tvADetail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("tabType", tabType);
                                bundle.putInt("checktype", checktype);
                                bundle.putString("classId", classId);
                                bundle.putString("className", supCheck.getGname() + "/" + supCheck.getMname() + "/" + supCheck.getCname());
                                bundle.putString("targetName", targetName);
                                bundle.putString("remark", checkDetail.getRemark());
                                bundle.putSerializable("students", (Serializable) checkDetail.getData());
                                // The compared record's images go through
                                // ToolsUtil.getReviewAssImg before being passed as "moralImgs".
                                bundle.putSerializable("moralImgs", (Serializable) ToolsUtil.getReviewAssImg(checkDetail.getImgs()));
                                bundle.putBoolean("isReview", true);
                                NewIntentUtil.haveResultNewActivity(SupCheckAty.this, ReviewAssignAty.class, 1, bundle);
                            }
                        });
                    } else {
                        tvADetail.setText("登记" + checkDetail.getNum() + "人，实名" + checkDetail.getRnum() + "人");
                    }
                    // The local side's counts and remark come from its getters; its students are
                    // parsed from the stored JSON string, and an empty string leaves the list
                    // empty.
                    int realCount;
                    int pnum;
                    String reMark;
                    List<Student> students = new ArrayList<>();
                    if (childTarget != null) {
                        realCount = childTarget.getRealNameCount();
                        pnum = childTarget.getPersonNum();
                        reMark = childTarget.getRemark();
                        if (!TextUtils.isEmpty(childTarget.getStudentJsonArr()))
                            students = GsonUtil.getInstance().fromJsonList(childTarget.getStudentJsonArr(), Student.class);
                    } else {
                        realCount = childTargetClass.getRealNameCount();
                        pnum = childTargetClass.getPersonNum();
                        reMark = childTargetClass.getRemark();
                        if (!TextUtils.isEmpty(childTargetClass.getStudentJsonArr()))
                            students = GsonUtil.getInstance().fromJsonList(childTargetClass.getStudentJsonArr(), Student.class);

                    }

                    if (realCount > 0) {
                        formTextView(tvBDetail, "登记" + pnum + "人，", "实名" + realCount + "人");
                        // Copied into effectively final locals because the anonymous click
                        // listener below captures them.
                        String finalReMark = reMark;
                        List<Student> finalStudents = students;
                        tvBDetail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("tabType", tabType);
                                bundle.putInt("checktype", checktype);
                                bundle.putString("classId", classId);
                                bundle.putString("className", supCheck.getGname() + "/" + supCheck.getMname() + "/" + supCheck.getCname());
                                bundle.putString("targetName", targetName);
                                bundle.putString("remark", finalReMark);
                                bundle.putSerializable("students", (Serializable) finalStudents);
                                bundle.putSerializable("moralImgs", (Serializable) ToolsUtil.getReviewAssImg(getimgs()));
                                bundle.putBoolean("isReview", true);
                                NewIntentUtil.haveResultNewActivity(SupCheckAty.this, ReviewAssignAty.class, 1, bundle);
                            }
                        });
                    } else {
                        tvBDetail.setText("登记" + pnum + "人，实名" + realCount + "人");
                    }
                } else if (checkDetail.getE() == 2) {
                    int pnum;
                    if (childTarget != null) {
                        pnum = childTarget.getPersonNum();
                    } else {
                        pnum = childTargetClass.getPersonNum();
                    }
                    tvADetail.setText("登记" + checkDetail.getNum() + "次");
                    tvBDetail.setText("登记" + pnum + "次");
                } else if (checkDetail.getE() == 3 || checkDetail.getE() == 4) {
                    int qualified = 0;
                    if (childTarget != null) {
                        qualified = childTarget.getQualified();
                    } else {
                        qualified = childTargetClass.getQualified();
                    }
                    setChiltTargetTypeSth(checkDetail.getE(), checkDetail.getNum(), qualified);
                }

            }

            // The pattern is a negated character class, so find() hits on the first character
            // outside the allowed set; returning "" then drops the whole inserted chunk (pasting
            // three characters with one disallowed drops all three) and shows a toast, while null
            // keeps the input unchanged.
            InputFilter inputFilter = new InputFilter() {
                Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e\u3002\uff0c\n]");

                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    Matcher matcher = pattern.matcher(source);
                    if (matcher.find()) {
                        MyApp.getInstance().ShowToast("非法字符！");
                        return "";
                    } else {
                        return null;
                    }
                }
            };
            // setFilters replaces any filters already on the view, so the length is capped only by
            // MaxLengthWatcher at 200 characters.
            edContent.setFilters(new InputFilter[]{inputFilter});
            edContent.addTextChangedListener(new MaxLengthWatcher(200, edContent, SupCheckAty.this));
            // The picker view drives the camera and the album using both request codes, and keeps
            // the chosen paths used later by submit.
            mPicView_1 = new HorizontalPicView(SupCheckAty.this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
            mPicView_1.setImgeList(picList);

            popClassManAdp = new SupCheckManAdp(SupCheckAty.this, 1, false);
            gvMan.setAdapter(popClassManAdp);
            popClassManAdp2 = new SupCheckManAdp(SupCheckAty.this, 1, true);
            gvXz.setAdapter(popClassManAdp2);
            popClassManAdp3 = new SupCheckManAdp(SupCheckAty.this, 1, true);
            gvCd.setAdapter(popClassManAdp3);
            // Read-only mode hides every editing control and shows the stored remark and a photo
            // grid instead.
            if (isSupCheck) {
                tvSubmit.setVisibility(View.GONE);
                imgListLL.setVisibility(View.GONE);
                gvPhoto.setVisibility(View.VISIBLE);
                tvRemark.setVisibility(View.VISIBLE);
                edContent.setVisibility(View.GONE);
                linInfo.setVisibility(View.GONE);
                reviewPicAdp = new ReviewPicAdp(SupCheckAty.this);
                gvPhoto.setAdapter(reviewPicAdp);
                // Tapping a photo passes the imgs field, which getData fills; a tap before the
                // reply arrives passes a null list.
                gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", position);
                        bundle.putStringArrayList("imgList", (ArrayList<String>) imgs);
                        NewIntentUtil.haveResultNewActivityDown(SupCheckAty.this, AlbmWatcherAty.class, 1, bundle);
                    }
                });
            } else {
                tvRemark.setVisibility(View.GONE);
                edContent.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.VISIBLE);
                imgListLL.setVisibility(View.VISIBLE);
                gvPhoto.setVisibility(View.GONE);
                linInfo.setVisibility(View.GONE);
                this.e = checkDetail.getE();
                // Picking an option stores the item, marks its position as selected in the adapter
                // and redraws; focus leaves the remark box first.
                gvXz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        edContent.clearFocus();
                        student2 = (Student) popClassManAdp2.getItem(position);
                        popClassManAdp2.setSelPosition(position);
                        popClassManAdp2.notifyDataSetChanged();
                    }
                });
                gvCd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        edContent.clearFocus();
                        student3 = (Student) popClassManAdp3.getItem(position);
                        popClassManAdp3.setSelPosition(position);
                        popClassManAdp3.notifyDataSetChanged();
                    }
                });
                // Submit is wired only in editable mode, where student2 and student3 can be
                // chosen.
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submit();
                    }
                });
            }
        }

    }

    /**
     * Parses the local record's stored JSON image paths; a missing record or an empty string
     * yields an empty list.
     */
    private List<String> getimgs() {
        List<String> imgs = new ArrayList<>();
        if (childTarget != null) {
            if (!TextUtils.isEmpty(childTarget.getJsonImageSrc()))
                imgs = gsonUtil.fromJsonList(childTarget.getJsonImageSrc(), String.class);
        } else {
            if (childTargetClass != null && !TextUtils.isEmpty(childTargetClass.getJsonImageSrc()))
                imgs = gsonUtil.fromJsonList(childTargetClass.getJsonImageSrc(), String.class);
        }
        return imgs;
    }

    /**
     * Wraps only the second part in a font tag, for example "A" and "B" become A<font
     * color='#2bbfff'>B</font>, and renders it with Html.fromHtml so B shows highlighted.
     */
    private void formTextView(TextView tv, String oneTxt, String twoTxt) {
        String html = oneTxt + "<font color='#2bbfff'>" + twoTxt + "</font>";
        tv.setText(Html.fromHtml(html));
    }

    /**
     * The compared num uses 1 and 2 for the first and second status, while the local qualified
     * value uses 0 and 1, with -1 for normal; getResponsResult applies the same shift before
     * sending. Type 3 uses pass and fail words, type 4 praise and criticism, and any other type
     * leaves both texts as they are.
     */
    private void setChiltTargetTypeSth(int cType, int num, int qualified) {
        switch (cType) {
            case 3:
                if (num == 1) {
                    tvADetail.setText("合格");
                } else if (num == 2) {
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
                if (num == 1) {
                    tvADetail.setText("表扬");
                } else if (num == 2) {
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
        }
    }

    @Override
    public void getData() {

        // The loading dialog is shown here and dismissed in each of the three callbacks.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url;
        // Read-only mode looks up the existing entry by the record's accid and the target id;
        // editable mode asks for the option levels with type "1".
        if (isSupCheck) {
            url = "https://school.example:32070/wxw/app/hasrespons";
            map.put("accid", checkDetail.getAccid());
            map.put("tid", targetId);
        } else {
            map.put("type", "1");
            url = "https://school.example:32070/wxw/app/responslevel";
        }
        ToolsUtil.needLogicIsLoginForPost(SupCheckAty.this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                if (isSupCheck) {
                    // Fills the read-only view: the initiator, the remark, a single pre-selected
                    // item each for nature type and severity, every named person marked selected,
                    // and the image addresses wrapped as MoralImg for the photo grid.
                    SupChecked supChecked = (SupChecked) GsonUtil.getInstance().getRequestEntity(returnStr, SupChecked.class);
                    tvMan.setVisibility(View.VISIBLE);
                    tvMan.setText("追责发起人 : " + supChecked.getLeader());
                    tvRemark.setText(supChecked.getRemark());
                    List<String> names = supChecked.getName();
                    List<Student> students = new ArrayList<>();
                    List<Student> students2 = new ArrayList<>();
                    List<Student> students3 = new ArrayList<>();

                    if (!TextUtils.isEmpty(supChecked.getNaturetype())) {
                        // Student serves here only as a labelled, selectable item for
                        // SupCheckManAdp.
                        Student st2 = new Student(supChecked.getNaturetype());
                        st2.setSelect(true);
                        students2.add(st2);
                        popClassManAdp2.setData(students2);
                    }
                    if (!TextUtils.isEmpty(supChecked.getSeverity())) {
                        Student st3 = new Student(supChecked.getSeverity());
                        st3.setSelect(true);
                        students3.add(st3);
                        popClassManAdp3.setData(students3);
                    }
                    if (names != null && names.size() > 0) {
                        for (String item : names) {
                            Student st = new Student(item);
                            st.setSelect(true);
                            students.add(st);
                        }
                        popClassManAdp.setSignSel(false);
                        popClassManAdp.setData(students);
                    }
                    List<MoralImg> moralImgs = new ArrayList<>();
                    imgs = supChecked.getImgs();
                    if (imgs != null && imgs.size() > 0) {
                        for (String img : imgs) {
                            MoralImg mo = new MoralImg();
                            mo.setAddress(img);
                            moralImgs.add(mo);
                        }
                        reviewPicAdp.setData(moralImgs);
                    }
                } else {
                    // Editable mode starts getResponsResult, which shows its own dialog after the
                    // one above was dismissed, then fills the nature-type grid from Ddata and the
                    // severity grid from Cdata, each only when non-empty.
                    SupCheckLever supCheckLever = (SupCheckLever) GsonUtil.getInstance().getRequestEntity(returnStr, SupCheckLever.class);

                    getResponsResult();

                    if ( supCheckLever.getDdata()!= null && supCheckLever.getDdata().size() > 0 )
                        popClassManAdp2.setData(supCheckLever.getDdata());

                    if (supCheckLever.getCdata() != null && supCheckLever.getCdata().size() > 0)
                        popClassManAdp3.setData(supCheckLever.getCdata());
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Builds a ResponTip comparing the two records, posts it as JSON, and uses the reply to fill
     * the people grid and possibly hide submit.
     */
    private void getResponsResult() {

        showDialog();

        ResponTip tips = new ResponTip();
        // Values from checkDetail go into the "2" fields, and values from the local record go into
        // the unsuffixed fields.
        int typeE = checkDetail.getE();
        String num2 = checkDetail.getNum() + "",
                rnum2 = checkDetail.getRnum() + "";

        // users holds the student ids of the compared record and users2 those of the local record.
        List<String> users = new ArrayList<>(), users2 = new ArrayList<>();

        if (checkDetail.getData() != null && checkDetail.getData().size() > 0) {
            List<Student> peoples = checkDetail.getData();
            for (Student student : peoples) {
                users.add(student.getSid());
            }
        }

        String num, rnum;
        int qualified;
        if (childTarget != null) {
            num = childTarget.getPersonNum() + "";
            rnum = childTarget.getRealNameCount() + "";
            qualified = childTarget.getQualified();
            if (childTarget.getData() != null && childTarget.getData().size() > 0) {
                List<Student> peoples = childTarget.getData();
                for (Student student : peoples) {
                    users2.add(student.getSid());
                }
            }
        } else {
            num = childTargetClass.getPersonNum() + "";
            rnum = childTargetClass.getRealNameCount() + "";
            qualified = childTargetClass.getQualified();
            if (childTargetClass.getData() != null && childTargetClass.getData().size() > 0) {
                List<Student> peoples = childTargetClass.getData();
                for (Student student : peoples) {
                    users2.add(student.getSid());
                }
            }
        }

        tips.setE(typeE + "");
        // Type 1 sends both pairs of counts and both id lists, and type 2 sends only the two
        // counts. Types 3 and 4 send num2 raw and shift the local qualified value onto the
        // compared scale, for example qualified 0 becomes "1" and -1 becomes "0".
        if (typeE == 1) {
            tips.setNum(num);
            tips.setRnum(rnum);
            tips.setNum2(num2);
            tips.setRnum2(rnum2);
            tips.setUsers(users);
            tips.setUsers2(users2);
        } else if (typeE == 2) {
            tips.setNum(num);
            tips.setNum2(num2);
        } else if (typeE == 3 || typeE == 4) {
            tips.setNum2(num2);
            if (qualified == -1) tips.setNum("0");
            else if (qualified == 0) tips.setNum("1");
            else tips.setNum("2");
        }

        ToolsUtil.postToJson(SupCheckAty.this, "https://school.example:32070/wxw/app/responsresulttips", gson.toJson(tips), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String returnStr) {
                // Every view change in the reply handler is posted with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        ResponsResultTip responsResulttip = (ResponsResultTip) gsonUtil.getRequestEntity(returnStr, ResponsResultTip.class);
                        if(responsResulttip!= null){
                            // A reply state of 2 hides the submit button, so no new entry can be
                            // sent from this screen.
                            if (responsResulttip.getState() == 2)
                                tvSubmit.setVisibility(View.GONE);
                            // The reply data is serialized back to JSON and reparsed to get a
                            // typed Student list, and every person is marked selected; a null
                            // parse becomes an empty list, so submit still has a list to loop
                            // over.
                            ssList = gsonUtil.fromJsonList(gson.toJson(responsResulttip.getData()), Student.class);
                            if (ssList == null)
                                ssList = new ArrayList<>();
                            else {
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
            public void onFailure(String err) {
                // The error toast is shown directly, and only the dialog dismissal is posted to
                // the UI thread.
                MyApp.getInstance().ShowToast(err);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });

    }

    /**
     * 取消 键执行事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back ends the screen through Goback; every other key keeps the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        this.finish();
    }

    /**
     * Only the camera request code is handled: when permission is granted the camera opens with a
     * URI from the picker view, otherwise a toast asks for camera access.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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

    /**
     * The camera result and the album's "files" list are both handed to mPicView_1; an album
     * result without that extra is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(SupCheckAty.this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(SupCheckAty.this, mPicView_1, bundPhotoList);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requires a nature type and then a severity, showing a toast for the first one missing. It
     * then copies ids from checkDetail, the target and class ids, both type values, the trimmed
     * remark and the two levels into the request. Each ssList person becomes an SValue, and the
     * photo upload chain starts.
     */
    private void submit() {

        if (student2 == null) {
            MyApp.getInstance().ShowToast("请选择影响范围");
        } else if (student3 == null) {
            MyApp.getInstance().ShowToast("请选择严重程度");
        } else {

            showDialog();
            SubmitSupCheck ssc = new SubmitSupCheck();
            ssc.setCid(checkDetail.getCid() + "");
            ssc.setUid(checkDetail.getUserid());
            ssc.setTid(targetId);
            ssc.setAid(classId);
            ssc.setCsid(checkDetail.getScoreid());
            ssc.setType(checktype + "");
            ssc.setStype(tabType + "");
            ssc.setRemark(edContent.getText().toString().trim());
            ssc.setNaturetype(student2.getLevel());
            ssc.setSeverity(student3.getLevel());

            List<SValue> svList = new ArrayList<>();

            for (Student st : ssList) {
                SValue sv = new SValue();
                sv.setSid(st.getSid());
                sv.setSname(st.getSname());
                sv.setValue(st.getValue());
                svList.add(sv);
            }
            ssc.setData(svList);

            // Collects the server file names returned for each uploaded photo.
            List<String> fns = new ArrayList<>();
            setMoImg(ssc, mPicView_1.getPicList(), fns);

        }

    }

    /**
     * Index of the next picked photo to upload. It moves forward after every upload, successful or
     * not, and is reset to 0 only when the final post answers.
     */
    int upDataImgPosition = 0;

    /**
     * Uploads picked photos one at a time by calling itself from the upload callback. With three
     * photos it uploads index 0, 1 and 2, and when the index reaches 3, past size minus 1, it
     * moves on to ssSupCheck. A failed upload is skipped, so fns can hold fewer names than there
     * are photos.
     */
    private void setMoImg(final SubmitSupCheck ssc, final List<String> picList, final List<String> fns) {
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // The returned Code's fn is the stored name that goes into the request's
                        // imgs list.
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(ssc, picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition++;
                        setMoImg(ssc, picList, fns);
                    }
                });
            } else ssSupCheck(ssc, fns);
        } else ssSupCheck(ssc, fns);
    }

    /**
     * Attaches the photo names only when at least one upload succeeded. It then reads the local
     * record's stored image paths, its student ids from the stored JSON and its remark into the
     * request before starting the second upload chain.
     */
    private void ssSupCheck(SubmitSupCheck ssc, List<String> fns) {
        if (fns != null && fns.size() > 0)
            ssc.setImgs(fns);
        List<String> imgs = new ArrayList<>();
        if (childTarget != null) {
            if (!TextUtils.isEmpty(childTarget.getJsonImageSrc()))
                imgs = gsonUtil.fromJsonList(childTarget.getJsonImageSrc(), String.class);
            if (!TextUtils.isEmpty(childTarget.getStudentJsonArr())) {
                List<Student> dbStudents = GsonUtil.getInstance().fromJsonList(childTarget.getStudentJsonArr(), Student.class);
                List<String> stList = new ArrayList<>();
                for (Student st:dbStudents){
                    String id = st.getSid();
                    stList.add(id);
                }
                ssc.setStudents(stList);
            }
            ssc.setAremark(childTarget.getRemark());
        } else {
            if (!TextUtils.isEmpty(childTargetClass.getJsonImageSrc()))
                imgs = gsonUtil.fromJsonList(childTargetClass.getJsonImageSrc(), String.class);
            if (!TextUtils.isEmpty(childTargetClass.getStudentJsonArr())) {
                List<Student> dbStudents = GsonUtil.getInstance().fromJsonList(childTargetClass.getStudentJsonArr(), Student.class);
                List<String> stList = new ArrayList<>();
                for (Student st:dbStudents){
                    String id = st.getSid();
                    stList.add(id);
                }
                ssc.setStudents(stList);
            }
            ssc.setAremark(childTargetClass.getRemark());
        }
        List<String> sFns = new ArrayList<>();
        setSMoImg(ssc, imgs, sFns);
    }

    /**
     * Index for the second upload chain, following the same advance and reset rules as
     * upDataImgPosition.
     */
    int upDataSMoImgPosition = 0;

    /**
     * Works like setMoImg but skips empty paths without uploading. For example, ["a", "", "b"]
     * uploads a, skips index 1 and uploads b, then hands at most two names to submitSupCheck.
     */
    public void setSMoImg(final SubmitSupCheck ssc, final List<String> imgs, final List<String> sFns) {
        if (imgs != null && imgs.size() > 0) {
            if (upDataSMoImgPosition <= imgs.size() - 1) {
                String moItem = imgs.get(upDataSMoImgPosition);
                if (!TextUtils.isEmpty(moItem)) {
                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            sFns.add(code.getFn());
                            upDataSMoImgPosition++;
                            setSMoImg(ssc, imgs, sFns);
                        }

                        @Override
                        public void onFailure(String err) {
                            upDataSMoImgPosition++;
                            setSMoImg(ssc, imgs, sFns);
                        }
                    });
                } else {
                    upDataSMoImgPosition++;
                    setSMoImg(ssc, imgs, sFns);
                }
            } else submitSupCheck(ssc, sFns);
        } else submitSupCheck(ssc, sFns);
    }

    /**
     * Adds the stored-image names when there are any and posts the full request. Success and
     * failure both reset the two upload indexes, so a retry uploads every image again.
     */
    public void submitSupCheck(SubmitSupCheck ssc, List<String> sFns) {
        if (sFns != null && sFns.size() > 0) ssc.setSimgs(sFns);
        ToolsUtil.postToJson(SupCheckAty.this, "https://school.example:32070/wxw/app/responssubmit", gson.toJson(ssc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // The returned aid is written into whichever local record is present and saved
                // through CacheDao, so later screens can read the record's new state from the
                // cache.
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                upDataImgPosition = 0;
                upDataSMoImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // A null childTargetClass means the screen was opened with childTarget, since
                // exactly one of them is read from the bundle.
                if (childTargetClass == null) {
                    childTarget.setAid(base.getAid());
                    cacheDao.updateChildTarget(childTarget);
                } else {
                    childTargetClass.setAid(base.getAid());
                    cacheDao.updateChildTargetClass(childTargetClass);
                }
                MyApp.getInstance().ShowToast("提交成功");
                // Result code 106 tells the calling screen that an entry was submitted before this
                // one finishes.
                SupCheckAty.this.setResult(106);
                finish();

            }

            @Override
            public void onFailure(String err) {
                upDataImgPosition = 0;
                upDataSMoImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
