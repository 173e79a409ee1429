/*
 * A form row with a label, a required star, a right-hand summary and an arrow, plus a column of
 * range cells below it that describe who a notice is addressed to. Tapping the row calls the
 * listener set through setOnclickListener, or else sends a Bundle to a routed service. setData and
 * setMeetingData read a returned Intent, branch on its integer type 1 to 6, and parse a
 * BulletinBean from its JSON "data". They store the chosen lists for the getters, build cells
 * through createRangeView and checkRangeStr, and fill seleStr and the 、-joined spaceStr. setAttr
 * applies form attributes, and viewIsEdit(false) swaps the row for a LabelView.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextSpanUtil;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.BulletinBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ButtetinRange;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ClassStudentTeacherBean;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaResultBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaUserBean;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FormSelectView extends BaseObserverLinearLayout {
    private static final String TAG = FormSelectView.class.getSimpleName();
    private Resources res;
    /**
     * Set by mustInput from the required attribute; it stays at its last value when mustInput gets
     * anything other than "0" or "1".
     */
    public boolean kvHasStar = false;
    private TextView tv1h;
    private TextView tvStar;
    private TextView tv2;
    /**
     * Every constructor assigns this before calling initView, because initView reads this.context
     * rather than its parameter.
     */
    private Context context;
    private LinearLayout ll_detail_content;
    private LabelView labelView;
    public BulletinBean bulletinBean;
    private ImageView imgArrow;
    private OnClickListener onClickListener;
    /**
     * Replaced during construction by TimeUtil.getRandomInt(5), so the initial 0 never reaches
     * getFormReqCode.
     */
    public int formReqCode = 0;

    public FormSelectView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public FormSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public FormSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public interface OnClickListener{
        void onClick(View view);
    }
    /**
     * Summary of the latest selection, returned by getText; each branch of setData or
     * setMeetingData overwrites it.
     */
    private String seleStr; //已经选择的内容
    /**
     * Branch chosen by the last setData or setMeetingData call; it is 0 when the Intent has no
     * "type" extra, and then no branch runs.
     */
    private int type = 0;
    List<MultiItemEntity> mList = new ArrayList<>();
    private List<ReportUserBean> mReceiverSeleUserList; //已经选择的班级学生
    private List<MultiItemEntity> mReceiverList;
    private List<DesignatedAreaResultBean> mAreaList;
    private List<DesignatedAreaUserBean> designatedAreaUserList;
    private List<ClassStudentTeacherBean> classStudentTeacherList;
    /**
     * Set true by the whole-school case, by type 3, and by setContentText when student groups are
     * present; only setData resets it.
     */
    private boolean isContainStu = false; //是否包含学生
    /**
     * Accumulates pieces separated by 、 and usually ends with one, e.g. "A、B、" for two named
     * students under type 3 of setData.
     */
    public String spaceStr = ""; //别于seleStr

    List<CommitteeChildBean> mCurrentCheckedPersonList;
    boolean isCheckedAllCommittee;

    List<MultiItemEntity> mStudentContactList;
    List<ParentContactBean> mCheckedParentContactBeans;

    GradeTarget mCurrentClassBean;

    public boolean isContainStu() {
        return isContainStu;
    }
    public int getType() {
        return type;
    }
    public boolean isCheckedAllCommittee() {
        return isCheckedAllCommittee;
    }

    public List<MultiItemEntity> getmList() {
        return mList;
    }

    public List<CommitteeChildBean> getmCurrentCheckedPersonList() {
        return mCurrentCheckedPersonList;
    }

    public List<MultiItemEntity> getmStudentContactList() {
        return mStudentContactList;
    }

    public List<ParentContactBean> getmCheckedParentContactBeans() {
        return mCheckedParentContactBeans;
    }

    public GradeTarget getmCurrentClassBean() {
        return mCurrentClassBean;
    }

    public List<ReportUserBean> getmReceiverSeleUserList() {
        return mReceiverSeleUserList;
    }

    public List<MultiItemEntity> getmReceiverList() {
        return mReceiverList;
    }

    public List<DesignatedAreaResultBean> getmAreaList() {
        return mAreaList;
    }

    public List<DesignatedAreaUserBean> getDesignatedAreaUserList() {
        return designatedAreaUserList;
    }

    public List<ClassStudentTeacherBean> getClassStudentTeacherList() {
        return classStudentTeacherList;
    }

    public void initView(Context context) {
        // Each instance draws its own code here, and getFormReqCode reads it back unchanged.
        formReqCode = TimeUtil.getRandomInt(5);
        res = this.context.getResources();
        // Inflated with this as parent for layout params but not attached; addView at the end
        // attaches it once the click handler is set.
        View v = LayoutInflater.from(this.context).inflate(R.layout.view_select_view, this, false);
        tv1h = v.findViewById(R.id.tv1h);
        tvStar = v.findViewById(R.id.tvStar);
        tv2 = v.findViewById(R.id.tv2);
        ll_detail_content = v.findViewById(R.id.ll_detail_content);
        imgArrow = v.findViewById(R.id.imgArrow);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener set through setOnclickListener takes precedence; the Bundle below is
                // sent only when none is set.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                } else {
                    Bundle bundle = new Bundle();
                    //需要发通知的内容项
                    bundle.putInt("type", 28);
                    //需要改变或操作表单项具体配置
                    bundle.putInt("formActivityResultType", getFormActivityResultType());
                    //表单项分组键值
                    bundle.putInt("formActivityResultGroupKey", groupKey);

                    // The service is looked up on every tap; the Bundle is dropped when the lookup
                    // returns nothing.
                    IBasicArouterService basicService = (IBasicArouterService) ARouterHelper.getInstance().buildService("/userModule/userSystem/HostEduWebViewAty");
                    if (basicService != null){
                        basicService.setData(bundle);
                    }
                }
            }
        });
        addView(v);
    }

    public void setOnclickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setLeftValue(String leftValue) {
        // In edit mode only the label text changes. Otherwise labelView must already exist, which
        // only viewIsEdit(false) ensures, and its value comes from formData.
        if (viewIsEdit) {
            tv1h.setText(leftValue);
        } else {
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(leftValue);
            labelView.setValue(formData.getValue());
        }

    }
    public void setLeftTextValue(String leftValue) {
        tv1h.setText(leftValue);
    }

    public void setRightIcon(@DrawableRes int resId){
        imgArrow.setImageResource(resId);
    }

    public void setRightValue(String rightValue) {
        tv2.setText(rightValue);
    }

    public void setRightHint(String rightHint){
        tv2.setHint(rightHint);
    }

    public void setStarState(boolean state) {
        if (state) {
            tvStar.setVisibility(VISIBLE);
        } else {
            tvStar.setVisibility(GONE);
        }
    }
    public void setLeftTextSize(int textSize) {
        tv1h.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public int getFormReqCode() {
        return formReqCode;
    }
    /**
     * 获得选择通知对象的值
     */
    public BulletinBean setData(Intent intent) {
        // All output state is cleared first, so a second call replaces the previous cells and
        // summaries instead of adding to them.
        spaceStr = "";
        isContainStu = false;
        ll_detail_content.removeAllViews();
        tv2.setText("");
        Bundle extras = intent.getExtras();
        type = intent.getIntExtra("type", 0);
        String data = intent.getStringExtra("data");
        bulletinBean = GsonUtil.getInstance().getRequestEntity(data, BulletinBean.class);
        // Nothing is shown unless the bean parsed and has a range; only type 1 inspects the first
        // range entry.
        if (bulletinBean != null && !ToolsUtil.isListNull(bulletinBean.getRangeList())) {
            ButtetinRange br = bulletinBean.getRangeList().get(0);
            if (type == 1) {
                // Type 1 acts only when both relationid and type of the first range are "0"; any
                // other range leaves the row empty and spaceStr "".
                if (br.getRelationid().equals("0") && br.getType().equals("0")) {
                    ll_detail_content.setVisibility(GONE);
                    tv2.setText("全校");
                    spaceStr = "全校";
                    isContainStu = true;
                }
            } else if (type == 2) {
                // These lists are only stored for the getters; the cells come from the bean's
                // three content and text pairs in setContentText.
                mAreaList = (List<DesignatedAreaResultBean>) intent.getSerializableExtra("designated_area_data");
                designatedAreaUserList = (List<DesignatedAreaUserBean>) intent.getSerializableExtra("DesignatedAreaUserBean");
                classStudentTeacherList = (List<ClassStudentTeacherBean>) intent.getSerializableExtra("ClassStudentTeacherBean");

                ll_detail_content.setVisibility(VISIBLE);
                seleStr = setContentText(bulletinBean);
                spaceStr += seleStr;
            } else if (type == 3) {

                mReceiverSeleUserList = (List<ReportUserBean>) intent.getExtras().getSerializable("range_student_list");
                ll_detail_content.setVisibility(VISIBLE);
                seleStr = setUpSeleData();
                isContainStu = true;
                // With empty content, createRangeView returns the names unchanged, so two students
                // "A" and "B" give seleStr "A、B、".
                seleStr = createRangeView("本班学生：", "", seleStr) + "、";
                spaceStr += seleStr;
            }
            if (type == 4) {
                ll_detail_content.setVisibility(VISIBLE);
                // Intent binder extras exist only from API 18, so on older devices type 4 shows an
                // empty visible detail area.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    ListBinder listBinder = (ListBinder) extras.getBinder("binder_data");
                    mList = listBinder.getData();
                    seleStr = listBinder.getSeleStr();
                    YLWLog.i(TAG, seleStr);
                    // Unlike type 3, the separator goes only into spaceStr; seleStr keeps the bare
                    // text from the binder.
                    spaceStr += seleStr + "、";
                    createRangeView("家长：", "", seleStr);
                }
            }

            if (type == 5) {
                ll_detail_content.setVisibility(VISIBLE);
                mCurrentCheckedPersonList = (List<CommitteeChildBean>) intent.getSerializableExtra("house_committee_selected_list");
                isCheckedAllCommittee = intent.getBooleanExtra("is_checked_all_committee", false);

                // The all-committee flag wins over any list sent with it.
                if (isCheckedAllCommittee) {
                    seleStr = "全校家委";
                } else if (StringUtils.isNotNull(mCurrentCheckedPersonList)) {
                    // For three members whose first has fname "X" and pname "Y", this gives
                    // "X(Y)等3人"; one member gives "X(Y)".
                    if (mCurrentCheckedPersonList.size() > 1) {
                        seleStr = mCurrentCheckedPersonList.get(0).getFname() + "(" + mCurrentCheckedPersonList.get(0).getPname() + ")等" + mCurrentCheckedPersonList.size() + "人";
                    } else {
                        seleStr = mCurrentCheckedPersonList.get(0).getFname() + "(" + mCurrentCheckedPersonList.get(0).getPname() + ")";
                    }

                } else {
                    seleStr = "";
                }
                spaceStr += seleStr + "、";
                createRangeView("家委：", "", seleStr);
            } else if (type == 6) {
                ll_detail_content.setVisibility(VISIBLE);
                mStudentContactList = (List<MultiItemEntity>) intent.getSerializableExtra("choose_parent_list");
                mCurrentClassBean = (GradeTarget) intent.getSerializableExtra("teacher_class_bean");
                mCheckedParentContactBeans = (List<ParentContactBean>) intent.getSerializableExtra("PARENT_CONTACT_CHECKED_LIST");

                // An empty or absent list leaves seleStr "" and adds neither a cell nor a spaceStr
                // piece, unlike type 5, which still adds a cell.
                if (StringUtils.isNotNull(mCheckedParentContactBeans)) {
                    if (mCheckedParentContactBeans.size() > 1) {
                        seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")等" + mCheckedParentContactBeans.size() + "人";
                    } else {
                        seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")";
                    }
                    spaceStr += seleStr + "、";
                    createRangeView("本班家委：", "", seleStr);
                } else {
                    seleStr = "";
                }
            }
        }

        // The parsed bean is returned even when its range list was empty and nothing was shown.
        return bulletinBean;

    }
    /**
     * 获得选择通知对象的值，会议通知
     */
    public BulletinBean setMeetingData(Intent intent) {
        // Unlike setData, isContainStu is not cleared here, so once set it stays true across later
        // calls.
        spaceStr = "";
        ll_detail_content.removeAllViews();
        tv2.setText("");
        Bundle extras = intent.getExtras();
        type = intent.getIntExtra("type", 0);
        String data = intent.getStringExtra("data");
        bulletinBean = GsonUtil.getInstance().getRequestEntity(data, BulletinBean.class);
        if (bulletinBean != null && !ToolsUtil.isListNull(bulletinBean.getRangeList())) {
            ButtetinRange br = bulletinBean.getRangeList().get(0);
            if (type == 1) {
                if (br.getRelationid().equals("0") && br.getType().equals("0")) {
                    ll_detail_content.setVisibility(GONE);
                    spaceStr = "全校";
                    tv2.setText("全校");
                    isContainStu = true;
                }
            } else if (type == 2) {
                mAreaList = (List<DesignatedAreaResultBean>) intent.getSerializableExtra("designated_area_data");
                designatedAreaUserList = (List<DesignatedAreaUserBean>) intent.getSerializableExtra("DesignatedAreaUserBean");
                classStudentTeacherList = (List<ClassStudentTeacherBean>) intent.getSerializableExtra("ClassStudentTeacherBean");

                ll_detail_content.setVisibility(VISIBLE);
                seleStr = setContentText(bulletinBean);
                spaceStr += seleStr;
            } else if (type == 3) {
                mReceiverSeleUserList = (List<ReportUserBean>) intent.getExtras().getSerializable("range_student_list");
                ll_detail_content.setVisibility(VISIBLE);
                seleStr = setUpSeleData();
                isContainStu = true;
                // Here type 3 neither suffixes seleStr nor adds it to spaceStr, so getSpaceStr
                // leaves out the student names.
                createRangeView("本班学生：", "", seleStr);
            }



            if (type == 4) {
                ll_detail_content.setVisibility(VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    ListBinder listBinder = (ListBinder) extras.getBinder("binder_data");
                    mList = listBinder.getData();
                    seleStr = listBinder.getSeleStr();
                    YLWLog.i(TAG, seleStr);
                    spaceStr +=seleStr +"、";
                    // Meeting cells for types 4 to 6 get an empty left label, unlike the labelled
                    // cells built by setData.
                    createRangeView("", "", seleStr);
                }
            }

            if (type == 5) {
                ll_detail_content.setVisibility(VISIBLE);
                mCurrentCheckedPersonList = (List<CommitteeChildBean>) intent.getSerializableExtra("house_committee_selected_list");
                isCheckedAllCommittee = intent.getBooleanExtra("is_checked_all_committee", false);

                if (isCheckedAllCommittee) {
                    seleStr = "全校家委";
                } else if (StringUtils.isNotNull(mCurrentCheckedPersonList)) {
                    if (mCurrentCheckedPersonList.size() > 1) {
                        seleStr = mCurrentCheckedPersonList.get(0).getFname() + "(" + mCurrentCheckedPersonList.get(0).getPname() + ")等" + mCurrentCheckedPersonList.size() + "人";
                    } else {
                        seleStr = mCurrentCheckedPersonList.get(0).getFname() + "(" + mCurrentCheckedPersonList.get(0).getPname() + ")";
                    }

                } else {
                    seleStr = "";
                }
                spaceStr += seleStr + "、";
                createRangeView("", "", seleStr);
            } else if (type == 6) {
                ll_detail_content.setVisibility(VISIBLE);
                mStudentContactList = (List<MultiItemEntity>) intent.getSerializableExtra("choose_parent_list");
                mCurrentClassBean = (GradeTarget) intent.getSerializableExtra("teacher_class_bean");
                mCheckedParentContactBeans = (List<ParentContactBean>) intent.getSerializableExtra("PARENT_CONTACT_CHECKED_LIST");

                if (StringUtils.isNotNull(mCheckedParentContactBeans)) {
                    if (mCheckedParentContactBeans.size() > 1) {
                        seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")等" + mCheckedParentContactBeans.size() + "人";
                    } else {
                        seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")";
                    }
                    spaceStr +=seleStr+"、";
                    createRangeView("", "", seleStr);
                } else {
                    seleStr = "";
                }
            }
        }
        return bulletinBean;
    }
    /**
     * 设置指定学生的用户数据
     */
    private String setUpSeleData() {
        // Writes the field as well as returning it; a null or empty list gives "".
        seleStr = "";
        if (StringUtils.isNotNull(mReceiverSeleUserList)) {
            if (mReceiverSeleUserList.size() == 1) {
                seleStr = mReceiverSeleUserList.get(0).getRealname();
            } else if (mReceiverSeleUserList.size() == 2) {
                seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname();
            } else if (mReceiverSeleUserList.size() == 3) {
                seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname() + "、" +
                        mReceiverSeleUserList.get(2).getRealname();
            } else {
                // Four or more students list the first three names plus the count, e.g. A to E
                // gives "A、B、C等5人".
                seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname()
                        + "、" + mReceiverSeleUserList.get(2).getRealname() + "等" + mReceiverSeleUserList.size() + "人";
            }
        }
        return seleStr;
    }

    /**
     * 获取指定范围的描述文字
     */
    public String getSeleStr() {
        // Each match appends its line to text, so every known rid in the list is described.
        String text = "";
        // Only type 2 fills mAreaList, so this is "" until such a result arrives; each line ends
        // with a newline, and unknown rid values add nothing.
        if (StringUtils.isNotNull(mAreaList)) {
            for (DesignatedAreaResultBean book : mAreaList) {

                if (book.rid.equals("1")) {
                    text += "全校职工：" + book.tips + "\n";
                } else if (book.rid.equals("101")) {
                    text += "行政架构：" + book.tips + "\n";
                } else if (book.rid.equals("102")) {
                    text += "职能线：" + book.tips + "\n";
                } else if (book.rid.equals("103")) {
                    text += "岗位层级：" + book.tips + "\n";
                } else if (book.rid.equals("104")) {
                    text += "院系：" + book.tips + "\n";
                } else if (book.rid.equals("105")) {
                    text += "教研组：" + book.tips + "\n";
                }

            }
        }


        return text;
    }

    /**
     * 组装所有选中的内容
     */
    public String setContentText(BulletinBean bulletinBean) {
        String content1 = bulletinBean.getContent1();
        String text1 = bulletinBean.getText1();
        String content2 = bulletinBean.getContent2();
        String text2 = bulletinBean.getText2();
        String content3 = bulletinBean.getContent3();
        String text3 = bulletinBean.getText3();
        // This local shadows the field; the callers assign the result to the field themselves.
        String seleStr = "";

        // A group is shown when either its content or its text is non-empty. Content1 "" with
        // text1 "T" gives "T、", and each group adds one cell.
        if (!TextUtils.isEmpty(content1) || !TextUtils.isEmpty(text1)) {
            seleStr = createRangeView("教职工：", content1, text1) + "、";
        }
        // The second and third groups mark that students are included.
        if (!TextUtils.isEmpty(content2) || !TextUtils.isEmpty(text2)) {
            seleStr += createRangeView("学生干部：", content2, text2) + "、";
            isContainStu = true;
        }
        if (!TextUtils.isEmpty(content3) || !TextUtils.isEmpty(text3)) {
            seleStr += createRangeView("学生：", content3, text3) + "、";
            isContainStu = true;
        }
        return seleStr;
    }

    /**
     * 组装view
     */

    public String createRangeView(String left, String content, String text) {
        // Inflated against ll_detail_content for layout params, then added explicitly, so each
        // call appends one cell below earlier ones.
        View v = LayoutInflater.from(context).inflate(R.layout.view_bulletin_range_cell, ll_detail_content, false);
        TextView tv_left = v.findViewById(R.id.tv_left);
        TextView tv_right = v.findViewById(R.id.tv_right);
        tv_left.setText(left);
        // The returned string is the combined right-hand text, which callers use as their summary.
        String rightStr = checkRangeStr(tv_right, content, text);
        ll_detail_content.addView(v);
        return rightStr;
    }

    /**
     * 根据三种条件，组装内容
     */
    private String checkRangeStr(TextView tv_right, String content, String text) {
        // Three cases: content and text give "content\ntext" with the content part recoloured;
        // text alone is shown in main_text; otherwise content alone, possibly "", is shown in
        // main_color.
        String right = "";
        tv_right.setTextColor(res.getColor(R.color.main_text));
        if (!TextUtils.isEmpty(content)) {
            right += content;
        }
        if (!TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(right)) {
                right += "\n" + text;
                // For content "C" and text "T" the cell reads "C" on one line and "T" below, with
                // only "C" coloured #002fa7.
                tv_right.setText(TextSpanUtil.getInstant().setColor(right, content, "#002fa7"));
            } else {
                right += text;
                tv_right.setText(text);
            }
        } else {
            tv_right.setTextColor(res.getColor(R.color.main_color));
            tv_right.setText(right);
        }
        return right;
    }

    /**
     * 必填
     */

    public void mustInput(String kvValue) {

        if ("0".equals(kvValue)) {
            kvHasStar = false;
        } else if ("1".equals(kvValue)) {
            kvHasStar = true;
        }

        // The star also needs the label visible, so a hidden label hides the star even when the
        // field is required.
        if (kvHasStar && tv1h.getVisibility() == VISIBLE) {
            tvStar.setVisibility(VISIBLE);
        } else {
            tvStar.setVisibility(GONE);
        }
    }

    /**
     * 获取值，并有赋值的方法
     */
    @Override
    public void setAttr(FormData formData, Map<String, Object> kvMap) {
        super.setAttr(formData, kvMap);

        // Attributes are applied in list order, and codes other than 28, 27 and 3 are ignored.
        List<FormData.AttributeBean> attribute = formData.getAttribute();
        // Runs after the base class has handled the form data.
        int size = attribute.size();
        for (int i = 0; i < size; i++) {
            int at = attribute.get(i).getAt();
            String tv = attribute.get(i).getTv();
            switch (at) {
                case 28: //*
                    mustInput(tv);
                    break;
                case 27:
                    setRightHint(tv);
                    break;
                case 3:
                    setLeftValue(tv);
                    break;
            }
        }
    }

    public BulletinBean getBullectData() {
        return bulletinBean;
    }

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
        // In read-only mode the whole inflated row is replaced by a fresh LabelView; later calls
        // to setters such as setRightValue still write to the detached views and show nothing.
        if (!viewIsEdit) {
            labelView = new LabelView(context);

            removeAllViews();
            addView(labelView);
        }
    }

    @Override
    protected Integer[] getObserverEventType() {
        // Registers no observer event types.
        return new Integer[0];
    }

    @Override
    protected void onChange(int eventType, Object... values) {

    }

    /**
     * 用、隔开的字符串
     */
    public String getSpaceStr() {
        // Usually ends with 、, so callers that display it may need to trim the last separator.
        return spaceStr;
    }
    /**
     * Returns the summary of the last branch run, which may lack the 、 suffix found in spaceStr.
     */
    public String getText() {
        return seleStr;
    }
}
