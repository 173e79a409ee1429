/*
 * Shows the full record of one accountability case loaded from the server. initView reads the
 * "aid" and "stype" extras, creates the list adapters and sets click listeners. getData posts aid
 * and stype, parses the reply into the responsDetail field and fills every section from it inside
 * the login callback. The callback writes into adapters that initView creates, so initView has to
 * run first. The relScore listener and the per-section click handlers all read the shared
 * responsDetail, so they do nothing useful until a response has been parsed.
 */
package com.dalsarex.welvenia_student.mvp.respons_inve.view;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.dalsarex.welvenia_student.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.Model.ResponsInve.ResponsDetail;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.view.ReviewAssignAty;
import com.dalsarex.welvenia_student.mvp.examine.adapter.ReviewPicAdp;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.ProvinceAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.StuToolsUtil;
import com.dalsarex.welvenia_student.mvp.old_class.adapter.AccountPeopleAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.adapter.SchSupCheckAdp;
import com.dalsarex.welvenia_student.mvp.old_class.adapter.SupCheckManAdp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *责任追究详情
 */
@Route(path = "/studentModule/main_user/ResponsInveAty", name = "责任追究详情")
public class ResponsInveAty extends BaseRequActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    /**
     * tvADetail and tvBDetail are filled according to responsDetail.getE(). Types 1 and 2 show
     * counts, and types 3 and 4 show a status word. For type 1 with a positive real-name count,
     * the text is also made clickable.
     */
    @BindView(R.id.tvADetail)
    TextView tvADetail;
    @BindView(R.id.tvBDetail)
    TextView tvBDetail;
    @BindView(R.id.tvDirectMan)
    TextView tvDirectMan;
    /**
     * Shows the aname entries through popClassManAdp, each as a pre-selected Student.
     */
    @BindView(R.id.gvMan)
    ScrolGridView gvMan;
    /**
     * Shows the aimgs pictures through reviewPicAdp.
     */
    @BindView(R.id.gvPhoto)
    ScrolGridView gvPhoto;
    @BindView(R.id.tvManagerMan)
    TextView tvManagerMan;
    /**
     * Shows at most two pre-selected entries through popClassManAdp2: the nature type, then the
     * severity.
     */
    @BindView(R.id.gvXz)
    ScrolGridView gvXz;
    @BindView(R.id.tvLeaderMan)
    TextView tvLeaderMan;

    /**
     * Receives the first four child rows. Any rows beyond four go into linContent2.
     */
    @BindView(R.id.linContent)
    LinearLayout linContent;
    /**
     * Holds child rows five onward. Its visibility is toggled by relExpan.
     */
    @BindView(R.id.linContent2)
    LinearLayout linContent2;
    @BindView(R.id.imgExpan)
    ImageView imgExpan;
    @BindView(R.id.relExpan)
    RelativeLayout relExpan;
    @BindView(R.id.relScore)
    RelativeLayout relScore;

    /**
     * Feeds gvXz. It is a separate instance from popClassManAdp, so the two grids keep independent
     * lists.
     */
    private SupCheckManAdp popClassManAdp2;
    private SupCheckManAdp popClassManAdp;
    private SchSupCheckAdp schSupCheckAdp;
    private ReviewPicAdp reviewPicAdp;
    /**
     * The initializer 1 is replaced in initView by the "stype" extra, which falls back to 0 when
     * the extra is absent. The value is sent with the detail request.
     */
    private int stype=1;
    /**
     * Sent as the request parameter "aid" and passed to ResponsShareDetailAty under the key "id".
     * It is null if the extra was not supplied.
     */
    private String aid;


    @Override
    public int setContentView() {
        return R.layout.aty_respons_inve_detali_new;
    }

    /**
     * Shows the "登记N人/实名M人" summary built from getNum() and getRnum().
     */
    @BindView(R.id.item_me_text_2)
    TextView item_me_text_2;
    /**
     * Filled with the same num/rnum summary as item_me_text_2, in the section whose grid is
     * grid_record.
     */
    @BindView(R.id.item_2_2)
    TextView item_2_2;

    /**
     * Shows getStudents2() in three columns. Its adapter is only set when that list is non-empty.
     */
    @BindView(R.id.grid_record)
    ScrolGridView grid_record;

    /**
     * Shows getStudents() in three columns and is made visible only when that list has entries.
     */
    @BindView(R.id.grid_record_1)
    ScrolGridView grid_record_1;

    @BindView(R.id.linear_layout_2)
    LinearLayout linear_layout_2;

    @BindView(R.id.linear_layout_1)
    LinearLayout linear_layout_1;

    @BindView(R.id.linear_xiangqing_2)
    LinearLayout linear_xiangqing_2;

    @BindView(R.id.linear_xiangqing_1)
    LinearLayout linear_xiangqing_1;

    @BindView(R.id.text_content_1_me)
    TextView text_content_1_me;


    @BindView(R.id.text_content_1)
    TextView text_content_1;


    /**
     * Lists the getSimgs2() pictures. Tapping one opens the album viewer at that position.
     */
    @BindView(R.id.accountality_img1)
    HorizontalListView accountality_img1;

    /**
     * Lists the getAimgs() pictures. Tapping one opens the album viewer at that position.
     */
    @BindView(R.id.accountality_img1_me)
    HorizontalListView accountality_img1_me;


    private List<String> imgs;
    /**
     * Stays null until a response has been parsed successfully. Click listeners read it later, so
     * a failed or empty reply leaves them inert.
     */
    private ResponsDetail responsDetail;

    @Override
    public void initView() {
        aid = getIntent().getStringExtra("aid");
        stype=getIntent().getIntExtra("stype",0);
        // The header back action and the hardware back key both end in Goback.
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("责任追究详情");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        popClassManAdp=new SupCheckManAdp(this, 1, false);
        gvMan.setAdapter(popClassManAdp);

        reviewPicAdp=new ReviewPicAdp(this);
        gvPhoto.setAdapter(reviewPicAdp);
        popClassManAdp2=new SupCheckManAdp(this, 1, false);
        gvXz.setAdapter(popClassManAdp2);

        // Flips between collapsed and expanded on each click, using isShowExPan. Because that flag
        // starts false, the first click expands linContent2 and switches the arrow to point up.
        relExpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isShowExPan){
                    imgExpan.setImageResource(R.drawable.ic_arrow_small_up_999999);
                    linContent2.setVisibility(View.VISIBLE);
                    isShowExPan=true;
                }else {
                    imgExpan.setImageResource(R.drawable.ic_arrow_small_down_999999);
                    linContent2.setVisibility(View.GONE);
                    isShowExPan=false;
                }
            }
        });

        // Ignores clicks until responsDetail is loaded. It then opens the share detail screen with
        // request code 1 and aid under "id".
        relScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (responsDetail!=null){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",aid);
                    NewIntentUtil.haveResultNewActivity(ResponsInveAty.this,ResponsShareDetailAty.class,1,bundle);
                }
            }
        });

    }

    @Override
    public void getData() {
        // Every callback branch below dismisses this dialog, so the dialog never outlives the
        // request.
        showDialog();
        Map<String, Object>  maps = new HashMap<>();
        maps.put("aid",aid);
        maps.put("stype",stype);
        // login receives the response JSON. noLogin only closes the dialog, and onFailure also
        // toasts the message.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_INVE_DETAIL, maps, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                // A null parse result skips all rendering below, leaving the layout's initial
                // content in place.
                responsDetail=gsonUtil.getRequestEntity(json,ResponsDetail.class);
                if (responsDetail!=null){
                    //标题
                    tvTitle.setText(responsDetail.getTitle());
                    //总分
                    tvScore.setText(responsDetail.getScore());

                    //备注
                    if (!TextUtils.isEmpty(responsDetail.getRemark())){
                        // The remark is only written when it is non-empty, so otherwise the
                        // layout's own text stays.
                        tvRemark.setText(responsDetail.getRemark());
                    }

                    //直接责任人
                    tvDirectMan.setText(responsDetail.getAuser());
                    //管理责任人
                    tvManagerMan.setText(responsDetail.getBuser());
                    //领导责任人
                    tvLeaderMan.setText(responsDetail.getCuser());

                    // getChilds() must return a list. For example, six children put rows 0–3 into
                    // linContent and rows 4–5 into linContent2 and show relExpan. Exactly four
                    // children all go into linContent, and relExpan is not made visible here.
                    List<RecordChild> childs=responsDetail.getChilds();
                    int lastSize=childs.size();
                    if (lastSize>4){
                        relExpan.setVisibility(View.VISIBLE);
                        for (int i = 0; i <4 ; i++) {
                            RecordChild recordChild=childs.get(i);
                            addContentView(linContent,recordChild);
                        }
                        for (int i = 4; i <childs.size() ; i++) {
                            RecordChild recordChild=childs.get(i);
                            addContentView(linContent2,recordChild);
                        }
                    }else {
                        for (int i = 0; i <lastSize ; i++) {
                            RecordChild recordChild=childs.get(i);
                            addContentView(linContent,recordChild);
                        }
                    }

                    // Type 1 shows people counts, and type 2 shows registration counts in times.
                    // Types 3 and 4 map codes to words through setChiltTargetTypeSth. Any other
                    // value leaves both detail texts untouched.
                    int type=responsDetail.getE();
                    if (type==1){//考核类型人
                        if (responsDetail.getRnum2()>0){
                            // With num2=5 and rnum2=3, this shows "登记5人，" as plain text followed
                            // by a coloured "实名3人".
                            formTextView(tvADetail, "登记"+responsDetail.getNum2()+"人，", "实名"+responsDetail.getRnum2()+"人");
                            // The A side opens ReviewAssignAty with the second data set (aremark2,
                            // students2, simgs2) in review mode with request code 1.
                            tvADetail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("checktype",responsDetail.getCtype());
                                    bundle.putString("className", responsDetail.getCname());
                                    bundle.putString("targetName", responsDetail.getRname());
                                    bundle.putString("remark", responsDetail.getAremark2());
                                    // The cast only succeeds if getStudents2() returns a list
                                    // class that implements Serializable. Otherwise a
                                    // ClassCastException is thrown on click.
                                    bundle.putSerializable("students", (Serializable) responsDetail.getStudents2());
                                    bundle.putSerializable("moralImgs", (Serializable) StuToolsUtil.getReviewAssImg(responsDetail.getSimgs2()));
                                    bundle.putBoolean("isReview",true);
                                    NewIntentUtil.haveResultNewActivity(ResponsInveAty.this, ReviewAssignAty.class, 1, bundle);
                                }
                            });
                        }else {
                            tvADetail.setText("登记"+responsDetail.getNum2()+"人，实名"+responsDetail.getRnum2()+"人");
                        }

                        if (responsDetail.getRnum()>0){
                            formTextView(tvBDetail, "登记"+responsDetail.getNum()+"人，", "实名"+responsDetail.getRnum()+"人");
                            // The B side mirrors the A side but passes the first data set:
                            // aremark, students and simgs.
                            tvBDetail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("checktype",responsDetail.getCtype());
                                    bundle.putString("className", responsDetail.getCname());
                                    bundle.putString("targetName", responsDetail.getRname());
                                    bundle.putString("remark", responsDetail.getAremark());
                                    bundle.putSerializable("students", (Serializable) responsDetail.getStudents());
                                    bundle.putSerializable("moralImgs", (Serializable) StuToolsUtil.getReviewAssImg(responsDetail.getSimgs()));
                                    bundle.putBoolean("isReview",true);
                                    NewIntentUtil.haveResultNewActivity(ResponsInveAty.this, ReviewAssignAty.class, 1, bundle);
                                }
                            });
                        }else {
                            tvBDetail.setText("登记"+responsDetail.getNum()+"人，实名"+responsDetail.getRnum()+"人");
                        }
                    }else if (type==2){//考核主体次
                        tvADetail.setText("登记"+responsDetail.getNum2()+"次");
                        tvBDetail.setText("登记"+responsDetail.getNum()+"次");
                    }else if (type==3||type==4){
                        // getNum2() becomes the A value and getNum() the B value, matching the
                        // order used for types 1 and 2.
                        setChiltTargetTypeSth(type,responsDetail.getNum2(),responsDetail.getNum());
                    }



                    // The man grid's data is only set when aname has entries. The nature/severity
                    // grid is always given its list, which may be empty.
                    List<String> aname=responsDetail.getAname();
                    List<Student> mans=new ArrayList<>();
                    List<Student> xzs=new ArrayList<>();
                    if (aname!=null&&aname.size()>0){
                        for (String item:aname) {
                            Student student=new Student(item);
                            student.setSelect(true);
                            mans.add(student);
                        }
                        popClassManAdp.setData(mans);
                    }
                    if (!TextUtils.isEmpty(responsDetail.getNaturetype())){
                        Student student=new Student(responsDetail.getNaturetype());
                        student.setSelect(true);
                        xzs.add(student);
                    }
                    if (!TextUtils.isEmpty(responsDetail.getSeverity())){
                        Student student=new Student(responsDetail.getSeverity());
                        student.setSelect(true);
                        xzs.add(student);
                    }
                    popClassManAdp2.setData(xzs);

                    // Each picture address is wrapped in a MoralImg. The adapter is left untouched
                    // when aimgs is null or empty.
                    List<MoralImg> imgList=new ArrayList<>();
                    imgs = responsDetail.getAimgs();
                    if (imgs != null && imgs.size() > 0){
                        for (String img:imgs) {
                            MoralImg moralImg = new MoralImg();
                            moralImg.setAddress(img);
                            imgList.add(moralImg);
                        }
                        reviewPicAdp.setData(imgList);
                    }
                }

                if (responsDetail!=null){

                    responsDetail.getStudents();
                    // For num=5 and rnum=3, the text reads "登记5人/实名3人".
                    item_me_text_2.setText("登记"+responsDetail.getNum()+
                            "人/实名"+responsDetail.getRnum()+"人");

                    // getStudents() must be non-null here and again when it is passed to the
                    // adapter below.
                    if (responsDetail.getStudents().size() >0){
                        grid_record_1.setVisibility(View.VISIBLE);
                    }

                    if (responsDetail.getAimgs() != null && responsDetail.getAimgs().size()>0){
                        accountality_img1_me.setVisibility(View.VISIBLE);
                    }

                    // Only null is tested, so an empty remark still makes the section visible with
                    // blank text.
                    if (responsDetail.getAremark() != null){
                        linear_xiangqing_2.setVisibility(View.VISIBLE);
                        text_content_1_me.setText(responsDetail.getAremark());
                    }

                    AccountPeopleAdapter   accountPeopleAdapter1 = new AccountPeopleAdapter(ResponsInveAty.this);
                    accountPeopleAdapter1.setData(responsDetail.getStudents());
                    grid_record_1.setAdapter(accountPeopleAdapter1);
                    grid_record_1.setNumColumns(3);

                    if (responsDetail.getSimgs() != null){
                        for (int i=0;i<responsDetail.getSimgs().size();i++){
                            ProvinceAdapter adapter = new ProvinceAdapter(ResponsInveAty.this,responsDetail.getAimgs());
                            accountality_img1_me.setAdapter(adapter);
                            adapter.setonClicklisntener(new ProvinceAdapter.onClicklisntener() {
                                @Override
                                public void onClicklist(int position) {
                                    // Opens the album viewer at the tapped position with the aimgs
                                    // list. The cast requires getAimgs() to return an ArrayList.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("imgposition", position);
                                    bundle.putStringArrayList("imgList", (ArrayList<String>) responsDetail.getAimgs());
                                    NewIntentUtil.haveResultNewActivityDown(ResponsInveAty.this, AlbmWatcherAty.class, 1, bundle);

                                }
                            });
                        }
                    }
                }
                if (responsDetail!=null){
                    item_2_2.setText("登记"+responsDetail.getNum()+
                            "人/实名"+responsDetail.getRnum()+"人");
                    // grid_record becomes visible whenever data has loaded, even if students2 is
                    // empty and no adapter is attached below.
                    grid_record.setVisibility(View.VISIBLE);

                    if (responsDetail.getSimgs2() != null && responsDetail.getSimgs2().size()>0){
                        accountality_img1.setVisibility(View.VISIBLE);
                    }

                    if (responsDetail.getAremark2() != null){
                        linear_xiangqing_1.setVisibility(View.VISIBLE);
                        text_content_1.setText(responsDetail.getAremark2());
                    }
                }


                // getStudents2() must be non-null. text_content_1 is set again here with aremark2,
                // independent of the null test above.
                if (responsDetail!=null && responsDetail.getStudents2().size()>0){
                    text_content_1.setText(responsDetail.getAremark2());

                    AccountPeopleAdapter   accountPeopleAdapter = new AccountPeopleAdapter(ResponsInveAty.this);
                    accountPeopleAdapter.setData(responsDetail.getStudents2());
                    grid_record.setAdapter(accountPeopleAdapter);
                    grid_record.setNumColumns(3);

                    if (responsDetail.getSimgs2() != null){
                        for (int i=0;i<responsDetail.getSimgs2().size();i++){
                            ProvinceAdapter adapter = new ProvinceAdapter(ResponsInveAty.this,responsDetail.getSimgs2());
                            accountality_img1.setAdapter(adapter);
                            adapter.setonClicklisntener(new ProvinceAdapter.onClicklisntener() {
                                @Override
                                public void onClicklist(int position) {
                                    // Opens the album viewer at the tapped position over the
                                    // simgs2 list. The cast requires an ArrayList.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("imgposition", position);
                                    bundle.putStringArrayList("imgList", (ArrayList<String>) responsDetail.getSimgs2());
                                    NewIntentUtil.haveResultNewActivityDown(ResponsInveAty.this, AlbmWatcherAty.class, 1, bundle);

                                }
                            });
                        }

                    }
                }
            }

            @Override
            public void noLogin() {
                // No message is shown when the session is not logged in. Only the dialog is
                // closed.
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
     * Used for the type-1 counts, where the coloured part marks text that opens the review screen
     * on tap.
     */
    private void formTextView(TextView tvTarget, String plainText, String highlightText) {
        // Only highlightText is coloured. Both parts go through Html.fromHtml, so markup characters in
        // either string are parsed rather than shown literally.
        tvTarget.setText(Html.fromHtml(plainText+"<font color='#2bbfff'>"+highlightText+"</font>"));
    }

    /**
     * Type 3 maps 1 to "合格", 2 to "不合格" and anything else to "正常". Type 4 maps 1 to "表扬", 2 to
     * "批评" and anything else to "正常". For example, type 4 with num=2 and num2=7 gives A "批评" and B
     * "正常". Any other type changes nothing.
     */
    private void setChiltTargetTypeSth(int type,int num,int num2){
        switch (type){
            case 3:
                if (num==1){
                    tvADetail.setText("合格");
                }else if (num==2){
                    tvADetail.setText("不合格");
                }else{
                    tvADetail.setText("正常");
                }

                if (num2==1){
                    tvBDetail.setText("合格");
                }else if (num2==2){
                    tvBDetail.setText("不合格");
                }else{
                    tvBDetail.setText("正常");
                }
                break;
            case 4:
                if (num==1){
                    tvADetail.setText("表扬");
                }else if (num==2){
                    tvADetail.setText("批评");
                }else{
                    tvADetail.setText("正常");
                }

                if (num2==1){
                    tvBDetail.setText("表扬");
                }else if (num2==2){
                    tvBDetail.setText("批评");
                }else{
                    tvBDetail.setText("正常");
                }
                break;
        }
    }

    /**
     * Inflates one label/value row and appends it to the given container. The four trailing spaces
     * separate the label from the value.
     */
    private void addContentView(LinearLayout content, RecordChild recordChild) {
        // Inflating with a null parent means the row root's layout_* attributes are not applied,
        // so the container's default layout params are used.
        View itemContent = LayoutInflater.from(this).inflate(R.layout.check_result_detail_content_2, null);
        TextView tvLeft = (TextView) itemContent.findViewById(R.id.tvLeft);
        TextView tvRight = (TextView) itemContent.findViewById(R.id.tvRight);
        // For a null child, the row is inflated but never added, so nothing appears.
        if (recordChild != null){
            tvLeft.setText(recordChild.getSp() + "    ");
            tvRight.setText(recordChild.getSt());
            content.addView(itemContent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed through Goback, so super never sees it.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
    /**
     * Expansion state for linContent2. It is shared only with the relExpan click listener.
     */
    private boolean isShowExPan=false;
    /**
     * Only closes the screen. The header back action and the back key both call it.
     */
    private void Goback() {
           finish();
        }
    }
