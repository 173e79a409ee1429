/*
 * Shows one accountability-tracking record. initView reads "aid" and "stype" from the intent's
 * "bundle" extra, builds the header and the grid adapters, and wires the expand and score taps.
 * getData posts both values to the server and parses the JSON reply into responsDetail. The login
 * callback then fills every section from it. getData depends on initView having run first, because
 * it reads aid and stype and feeds the adapters created there. responsDetail is shared state: the
 * request callback writes it, and the click listeners read it later, so those listeners act only
 * once a reply has been parsed.
 */
package com.dalsarex.welvenia.UI.ResponsInve.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.Model.ResponsInve.ResponsDetail;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.activity.ReviewAssignAty;
import com.dalsarex.welvenia.UI.Examine.adapter.ReviewPicAdp;
import com.dalsarex.welvenia.UI.MainTask.adapter.ProvinceAdapter;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.SupCheck.adapter.AccountPeopleAdapter;
import com.dalsarex.welvenia.UI.SupCheck.adapter.SchSupCheckAdp;
import com.dalsarex.welvenia.UI.SupCheck.adapter.SupCheckManAdp;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ScrolGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 责任追究详情
 */
public class ResponsInveAty extends BaseRequActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.relScore)
    RelativeLayout relScore;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvDirectMan)
    TextView tvDirectMan;
    @BindView(R.id.tvManagerMan)
    TextView tvManagerMan;
    @BindView(R.id.tvLeaderMan)
    TextView tvLeaderMan;
    @BindView(R.id.linContent)
    LinearLayout linContent;
    @BindView(R.id.tvBDetail)
    TextView tvBDetail;
    @BindView(R.id.tvADetail)
    TextView tvADetail;
    @BindView(R.id.linContent2)
    LinearLayout linContent2;
    @BindView(R.id.imgExpan)
    ImageView imgExpan;
    @BindView(R.id.relExpan)
    RelativeLayout relExpan;
    @BindView(R.id.gv_man)
    ScrolGridView gvMan;
    @BindView(R.id.gv_photo)
    ScrolGridView gvPhoto;
    @BindView(R.id.gv_xz)
    ScrolGridView gvXz;



    /**
     * The views from here down form two groups. The "_me" group (accountality_img1_me,
     * text_content_1_me, linear_xiangqing_2, grid_record_1, item_me_text_2) is filled from the
     * first data set: students, aimgs, aremark. The other group (accountality_img1,
     * text_content_1, linear_xiangqing_1, grid_record, item_2_2) is filled mainly from the second
     * set: students2, simgs2, aremark2.
     */
    @BindView(R.id.accountality_img1)
    HorizontalListView accountality_img1;//查看图片
    @BindView(R.id.accountality_img1_me)
    HorizontalListView accountality_img1_me;//查看图片
    @BindView(R.id.text_content_1_me)
    TextView text_content_1_me;//说明
    @BindView(R.id.linear_xiangqing_2)
    LinearLayout linear_xiangqing_2;//查看图片和说明整个布局
    @BindView(R.id.grid_record_1)
    ScrolGridView grid_record_1;//老师
    @BindView(R.id.linear_layout_2)
    LinearLayout linear_layout_2;//老师图片看
    @BindView(R.id.item_me_text_2)
    TextView item_me_text_2;//登记

    @BindView(R.id.text_content_1)
    TextView text_content_1;//说明
    @BindView(R.id.linear_layout_1)
    LinearLayout linear_layout_1;//老师图片看
    @BindView(R.id.grid_record)
    ScrolGridView grid_record;//老师图片
    @BindView(R.id.linear_xiangqing_1)
    LinearLayout linear_xiangqing_1;//老师说明
    @BindView(R.id.item_2_2)
    TextView item_2_2;//登记



    /**
     * Stays null until a reply is parsed successfully. The score click and the detail-row clicks
     * read it at tap time rather than capturing a copy.
     */
    private ResponsDetail responsDetail;
    private SchSupCheckAdp schSupCheckAdp;
    private ReviewPicAdp reviewPicAdp;
    private SupCheckManAdp popClassManAdp;
    private SupCheckManAdp popClassManAdp2;
    /**
     * Holds the aimgs list from the latest reply. It is overwritten on each successful getData.
     */
    private  List<String>  imgs;
    private String aid;

    /**
     * Sent to the server as "stype". The default of 1 is replaced in initView, and Bundle.getInt
     * yields 0 when the key is absent.
     */
    private int stype = 1;
    /**
     * Tracks whether linContent2 (the overflow rows) is currently shown, so each tap on relExpan
     * flips it.
     */
    private boolean isShowExPan = false;
    @Override
    public int setContentView() {
        return R.layout.aty_respons_inve_detali_new;
    }

    @Override
    public void initView() {
        // Both values come from the same "bundle" extra, so the launching screen must supply that
        // bundle.
        aid = getIntent().getBundleExtra("bundle").getString("aid");
        stype = getIntent().getBundleExtra("bundle").getInt("stype");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("责任追究详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        // Two separate SupCheckManAdp instances are needed. gvMan lists the responsible names, and
        // gvXz lists the nature and severity tags, each with its own data.
        popClassManAdp = new SupCheckManAdp<Student>(this, 1, false);
        gvMan.setAdapter(popClassManAdp);
        reviewPicAdp = new ReviewPicAdp<MoralImg>(this);
        gvPhoto.setAdapter(reviewPicAdp);
        popClassManAdp2 = new SupCheckManAdp<Student>(this, 1, false);
        gvXz.setAdapter(popClassManAdp2);
        relExpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First tap shows the overflow rows with the close icon, the next tap hides them
                // with the open icon, and so on alternately.
                if(!isShowExPan){
                    imgExpan.setImageResource(R.mipmap.small_close_icon);
                    linContent2.setVisibility(View.VISIBLE);
                    isShowExPan = true;
                }else{
                    imgExpan.setImageResource(R.mipmap.small_open_icon);
                    linContent2.setVisibility(View.GONE);
                    isShowExPan = false;
                }
            }
        });

        relScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the score does nothing until detail has loaded. After that it opens
                // ResponsShareDetailAty with aid under the key "id", using request code 1.
                if(responsDetail != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",aid);
                    NewIntentUtil.haveResultNewActivity(ResponsInveAty.this,ResponsShareDetailAty.class,1,bundle);
                }
            }
        });
    }

    @Override
    public void getData() {
        showDialog();
        final Map<String, Object> map = new HashMap<>();
        map.put("aid", aid);
        map.put("stype", stype);
        // Each of the three callbacks (login, noLogin, onFailure) dismisses the dialog opened
        // above. Only onFailure also shows the error as a toast.
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/wxw/app/responsdetails", map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                // If parsing yields null, every block below is skipped and the screen keeps its
                // layout defaults.
                responsDetail = (ResponsDetail) gsonUtil.getRequestEntity(json, ResponsDetail.class);
                if(responsDetail != null){
                    tvTitle.setText(responsDetail.getTitle());
                    tvScore.setText(responsDetail.getScore());
                    // The remark is only written when it is non-empty, so an empty or null remark
                    // leaves whatever text the layout already holds.
                    if(!TextUtils.isEmpty(responsDetail.getRemark())){
                        tvRemark.setText(responsDetail.getRemark());
                    }

                    tvDirectMan.setText(responsDetail.getAuser());
                    tvManagerMan.setText(responsDetail.getBuser());
                    tvLeaderMan.setText(responsDetail.getCuser());

                    List<RecordChild> childs = responsDetail.getChilds();
                    int size = childs.size();
                    // At most four child rows go into the always-visible linContent. Everything
                    // from index 4 onward goes into linContent2 behind the expand toggle. With 7
                    // children, indices 0–3 land in linContent and 4–6 in linContent2. With
                    // exactly 4, all land in linContent and relExpan is not made visible here.
                    if(size >= 5){
                        relExpan.setVisibility(View.VISIBLE);
                        size = 4;
                        for (int i = 0; i < size; i++) {
                            RecordChild child = childs.get(i);
                            addContentView(linContent,child);
                        }
                        for (int i = 4; i < childs.size(); i++) {
                            RecordChild child = childs.get(i);
                            addContentView(linContent2,child);
                        }
                    }else{
                        for (int i = 0; i < size; i++) {
                            RecordChild child = childs.get(i);
                            addContentView(linContent,child);
                        }
                    }

                    // getE picks how the A and B detail rows are rendered. 1 gives people counts
                    // with optional drill-down, 2 gives counts of times, and 3 or 4 give status
                    // words. Any other value leaves both rows untouched.
                    int checkType = responsDetail.getE();
                    if(checkType == 1){
                        // With a positive real-name count, the real-name part is highlighted and
                        // the row becomes tappable. For num2=5 and rnum2=3 the row shows "登记5人，"
                        // followed by "实名3人" in the highlight colour.
                        if(responsDetail.getRnum2() > 0){ //实名
                            formTextView(tvADetail,"登记"+responsDetail.getNum2()+"人，",
                                    "实名"+responsDetail.getRnum2()+"人");
                            tvADetail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens ReviewAssignAty in review mode for the second data
                                    // set: students2, simgs2 converted by getReviewAssImg, and
                                    // aremark2. tvBDetail below does the same with the first set.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("checktype", responsDetail.getCtype());
                                    bundle.putString("className",responsDetail.getCname());
                                    bundle.putString("targetName",responsDetail.getRname());
                                    bundle.putString("remark", responsDetail.getAremark2());//说明
                                    bundle.putSerializable("students", (Serializable) responsDetail.getStudents2());
                                    bundle.putSerializable("moralImgs", (Serializable) ToolsUtil.getReviewAssImg(responsDetail.getSimgs2()));
                                    bundle.putBoolean("isReview",true);
                                    NewIntentUtil.haveResultNewActivity(ResponsInveAty.this, ReviewAssignAty.class,1,bundle);
                                }
                            });
                        }else{
                            // When the real-name count is 0 or less, the row gets plain text and
                            // no click listener.
                            tvADetail.setText("登记"+responsDetail.getNum2()+"人"+"，实名"+responsDetail.getRnum2()+"人");
                        }
                        if(responsDetail.getRnum() > 0){//实名
                            formTextView(tvBDetail,"登记"+responsDetail.getNum()+"人，",
                                    "实名"+responsDetail.getRnum()+"人");
                            tvBDetail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("checktype", responsDetail.getCtype());
                                    bundle.putString("className",responsDetail.getCname());
                                    bundle.putString("targetName",responsDetail.getRname());
                                    bundle.putString("remark", responsDetail.getAremark());//说明
                                    bundle.putSerializable("students", (Serializable) responsDetail.getStudents());
                                    bundle.putSerializable("moralImgs", (Serializable) ToolsUtil.getReviewAssImg(responsDetail.getSimgs()));
                                    bundle.putBoolean("isReview",true);
                                    NewIntentUtil.haveResultNewActivity(ResponsInveAty.this, ReviewAssignAty.class,1,bundle);
                                }
                            });
                        }else{
                            tvBDetail.setText("登记"+responsDetail.getNum()+"人"+"，实名"+responsDetail.getRnum()+"人");
                        }

                    }else if(checkType == 2){
                        tvADetail.setText("登记"+responsDetail.getNum2()+"次");
                        tvBDetail.setText("登记"+responsDetail.getNum()+"次");
                    }else if(checkType == 3 || checkType == 4){
                        // num2 feeds the A row and num the B row, each read as a status code by
                        // setChiltTargetTypeSth.
                        setChiltTargetTypeSth(checkType, responsDetail.getNum2(), responsDetail.getNum());
                    }
                    List<String> names = responsDetail.getAname();
                    List<Student> students = new ArrayList<>();
                    List<Student> students2 = new ArrayList<>();
                    // Each name becomes a pre-selected Student chip. gvMan's adapter only receives
                    // data when at least one name exists.
                    if(names != null && names.size()>0){
                        for (String item : names) {
                            Student st = new Student(item);
                            st.setSelect(true);
                            students.add(st);
                        }
                        popClassManAdp.setData(students);
                    }
                    // Nature type and severity each add a selected chip when non-empty, giving
                    // gvXz zero to two entries. setData is called even when the list is empty.
                    if(!TextUtils.isEmpty(responsDetail.getNaturetype())){
                        Student st = new Student(responsDetail.getNaturetype());
                        st.setSelect(true);
                        students2.add(st);
                    }
                    if(!TextUtils.isEmpty(responsDetail.getSeverity())){
                        Student st = new Student(responsDetail.getSeverity());
                        st.setSelect(true);
                        students2.add(st);
                    }
                    popClassManAdp2.setData(students2);


                    // Image URLs are wrapped as MoralImg addresses for the gvPhoto grid, which is
                    // only updated when the list is non-empty.
                    List<MoralImg> moralImgs = new ArrayList<>();
                    imgs = responsDetail.getAimgs();
                    if(imgs != null && imgs.size() > 0){
                        for (String img : imgs) {
                            MoralImg mo = new MoralImg();
                            mo.setAddress(img);
                            moralImgs.add(mo);
                        }
                        reviewPicAdp.setData(moralImgs);
                    }
                }
                if (responsDetail != null){
                    responsDetail.getStudents();
                    // Renders as "登记N人/实名M人". For num=6 and rnum=2 it reads "登记6人/实名2人".
                    item_me_text_2.setText("登记"+responsDetail.getNum()+"人"+"/"+"实名"+responsDetail.getRnum()+"人");
                    if (responsDetail.getStudents().size()>0){
                        grid_record_1.setVisibility(View.VISIBLE);
                    }
                    if (responsDetail.getAimgs() != null && responsDetail.getAimgs().size()>0){
                        accountality_img1_me.setVisibility(View.VISIBLE);
                    }
                    // Only a null check is made here, so an empty remark still reveals the section
                    // with blank text.
                    if (responsDetail.getAremark()!=null){
                        linear_xiangqing_2.setVisibility(View.VISIBLE);
                        text_content_1_me.setText(responsDetail.getAremark());
                    }
                    // The first data set's people are shown in a fresh three-column grid.
                    AccountPeopleAdapter accountPeopleAdapter = new AccountPeopleAdapter(ResponsInveAty.this);
                    accountPeopleAdapter.setData(responsDetail.getStudents());
                    grid_record_1.setAdapter(accountPeopleAdapter);
                    grid_record_1.setNumColumns(3);
                    if (responsDetail.getSimgs()!=null){
                        for (int i=0;i<responsDetail.getSimgs().size();i++){
                            final int finalI = i;
                            ProvinceAdapter provinceAdapter = new ProvinceAdapter(ResponsInveAty.this, responsDetail.getAimgs());
                            accountality_img1_me.setAdapter(provinceAdapter);
                            // A tap on an image opens AlbmWatcherAty at the tapped position,
                            // passing the whole aimgs list so the viewer can page through it.
                            provinceAdapter.setonClicklisntener(new ProvinceAdapter.onClicklisntener() {
                                @Override
                                public void onClicklist(int postion) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("imgposition", postion);
                                    bundle.putStringArrayList("imgList", (ArrayList<String>) responsDetail.getAimgs());
                                    NewIntentUtil.haveResultNewActivityDown(ResponsInveAty.this, AlbmWatcherAty.class,1,bundle);
                                }
                            });
                        }
                    }
                }
                if(responsDetail != null) {
                    item_2_2.setText("登记" + responsDetail.getNum() + "人" + "/" + "实名" + responsDetail.getRnum() + "人");
                    // Once detail exists, grid_record is made visible unconditionally. The image
                    // strip appears only when simgs2 has entries, and the remark section appears
                    // whenever aremark2 is non-null.
                    grid_record.setVisibility(View.VISIBLE);
                    if (responsDetail.getSimgs2() != null && responsDetail.getSimgs2().size() > 0) {
                        accountality_img1.setVisibility(View.VISIBLE);
                    }
                    if (responsDetail.getAremark2() != null) {
                        linear_xiangqing_1.setVisibility(View.VISIBLE);
                        text_content_1.setText(responsDetail.getAremark2());
                    }
                }
                // Only when the second people list is non-empty does this block attach the
                // three-column people grid and the image strip for the second set.
                if(responsDetail != null && responsDetail.getStudents2().size() > 0){
                    text_content_1.setText(responsDetail.getAremark2());
                    AccountPeopleAdapter accountPeopleAdapter = new AccountPeopleAdapter(ResponsInveAty.this);
                    accountPeopleAdapter.setData(responsDetail.getStudents2());
                    grid_record.setAdapter(accountPeopleAdapter);
                    grid_record.setNumColumns(3);
                    if (responsDetail.getSimgs2()!=null){
                        for (int i=0;i<responsDetail.getSimgs2().size();i++){
                            final int finalI = i;
                            ProvinceAdapter provinceAdapter = new ProvinceAdapter(ResponsInveAty.this, responsDetail.getSimgs2());
                            accountality_img1.setAdapter(provinceAdapter);
                            // Same as the first strip: the tapped position and the full simgs2
                            // list are passed to AlbmWatcherAty.
                            provinceAdapter.setonClicklisntener(new ProvinceAdapter.onClicklisntener(){
                                @Override
                                public void onClicklist(int postion) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("imgposition", postion);
                                    bundle.putStringArrayList("imgList", (ArrayList<String>) responsDetail.getSimgs2());
                                    NewIntentUtil.haveResultNewActivityDown(ResponsInveAty.this, AlbmWatcherAty.class,1,bundle);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    /**
     * Wraps twoTxt in a font tag with colour #2bbfff and renders the whole string through
     * Html.fromHtml. Only the second part is coloured; oneTxt keeps the view's own colour.
     */
    private void formTextView(TextView tv, String oneTxt, String twoTxt) {
        StringBuilder builder = new StringBuilder();
        builder.append(oneTxt);
        builder.append("<font color='#2bbfff'>");
        builder.append(twoTxt);
        builder.append("</font>");
        tv.setText(Html.fromHtml(builder.toString()));
    }

    /**
     * Maps code 1 and code 2 to a pair of opposite words and any other code to "正常". Type 3 uses
     * pass and fail, type 4 uses praise and criticism. The parameter names do not restrict the
     * values: both rows take any code. For example, with type 4, codes 2 and 7 give "批评" and "正常".
     */
    private void setChiltTargetTypeSth(int cType, int qualified, int unQualified) {
        switch (cType) {
            case 3: // 合格或不合格
                if (qualified == 1) {
                    tvADetail.setText("合格");
                } else if (qualified == 2) {
                    tvADetail.setText("不合格");
                } else {
                    tvADetail.setText("正常");
                }
                if (unQualified == 1) {
                    tvBDetail.setText("合格");
                } else if (unQualified == 2) {
                    tvBDetail.setText("不合格");
                } else {
                    tvBDetail.setText("正常");
                }
                break;
            case 4: // 表扬或批评
                if (qualified == 1) {
                    tvADetail.setText("表扬");
                } else if (qualified == 2) {
                    tvADetail.setText("批评");
                } else {
                    tvADetail.setText("正常");
                }
                if (unQualified == 1) {
                    tvBDetail.setText("表扬");
                } else if (unQualified == 2) {
                    tvBDetail.setText("批评");
                } else {
                    tvBDetail.setText("正常");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inflates one two-column row per child, with sp on the left padded by four spaces and st on
     * the right. A null child is inflated but never added, so it leaves no gap.
     */
    private void addContentView(LinearLayout linContent,RecordChild child) {
        View headerView = LayoutInflater.from(this).inflate(R.layout.check_result_detail_content_2, null);
        TextView tvLeft = ((TextView) headerView.findViewById(R.id.tvLeft));
        TextView tvRight = ((TextView) headerView.findViewById(R.id.tvRight));
        if (child != null) {
            tvLeft.setText(child.getSp()+"    ");
            tvRight.setText(child.getSt());
            linContent.addView(headerView);
        }
    }



    /**
     * The hardware back key goes through Goback and is consumed. All other keys fall through to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by the header back arrow and the hardware back key, so both exit the same way.
     */
    private void Goback() {
        finish();
    }


}
