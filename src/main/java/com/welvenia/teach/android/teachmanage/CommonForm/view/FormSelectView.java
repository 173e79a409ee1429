/*
 * Shows a tappable form row for choosing who receives something, and after a choice comes back as
 * an Intent, it lists a summary of that choice under the row. initView inflates the row and sends
 * taps either to a caller-set OnClickListener or to EduWebViewAty, opened for a result under
 * formReqCode. setData and setMeetingData clear the summary area, parse the "data" JSON into a
 * BulletinBean and read the extras that match the Intent's "type". They keep those extras in
 * fields for the getters and add one summary row per line through createRangeView and
 * checkRangeStr. setAttr sets the title, hint and required star from FormData attributes, and
 * viewIsEdit(false) replaces the whole row with a read-only LabelView.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextSpanUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.LabelView;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.BulletinBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ButtetinRange;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ClassStudentTeacherBean;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaResultBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaUserBean;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/***通用表单中的选人视图****/
public class FormSelectView extends BaseObserverLinearLayout {
    /**
     * Only mustInput changes this: "0" clears it, "1" sets it, and any other value keeps the
     * previous state.
     */
    public boolean kvHasStar = false;
    public int formReqCode = 0;//用同一个表单对象,跳不同的选人界面,根据这个判断返回的结果
    public BulletinBean bulletinBean;
    private final static String TAG = FormSelectView.class.getSimpleName();
    /**
     * Kept from the constructor; initView and createRangeView inflate with this field rather than
     * with initView's parameter.
     */
    private Context context;
    /**
     * When null, a tap falls back to opening EduWebViewAty for a result.
     */
    private OnClickListener onClickListener;

    /**
     * These selection lists are filled from Intent extras, each by its own type branch, and are
     * not cleared when a different type arrives, so a getter can return data from an earlier
     * selection.
     */
    private List<DesignatedAreaResultBean> mAreaList;
    private List<DesignatedAreaUserBean> designatedAreaUserList;
    private List<ClassStudentTeacherBean> classStudentTeacherList;
    private List<ReportUserBean> mReceiverSeleUserList;
    private List<MultiItemEntity> mReceiverList;
    private TextView tv1h, tvStar, tv2;
    private LinearLayout ll_detail_content;
    /**
     * Stays null until viewIsEdit(false) creates it; the read-only branch of setLeftValue relies
     * on it.
     */
    private LabelView labelView;
    private Resources res;
    /**
     * The last "type" extra read by setData or setMeetingData, 0 when the extra is absent.
     */
    private int type = 0;
    /**
     * Summary text of the latest selection; setUpSeleData and the type 4, 5 and 6 branches write
     * it.
     */
    private String seleStr;

    /**
     * Starts as an empty list and is replaced by the binder's list when type 4 arrives.
     */
    List<MultiItemEntity> mList = new ArrayList<>();

    GradeTarget mCurrentClassBean;

    List<MultiItemEntity> mStudentContactList;

    List<CommitteeChildBean> mCurrentCheckedPersonList;

    List<ParentContactBean> mCheckedParentContactBeans;

    boolean isCheckedAllCommittee;//是否选择了全校家委,默认false

    /**
     * Set to true for a whole-school type 1 range, for type 3, and for type 2 when a student or
     * student-cadre row is added; setData clears it before reading.
     */
    private boolean isContainStu = false;

    /**
     * Rebuilt from "" on every setData or setMeetingData call, and only types 4 to 6 append to it.
     * setData adds a trailing "、", giving for example "X、", while setMeetingData appends seleStr
     * alone.
     */
    public String spaceStr = "";

    public BulletinBean getBullectData() {
        return bulletinBean;
    }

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

    /**
     * Does nothing, and getObserverEventType declares no event types for it to receive.
     */
    @Override
    protected void onChange(int eventType, Object... eventData) {
    }

    /**
     * In read-only mode all children, including the inflated row, are removed and a new LabelView
     * takes their place. tv1h and the other row views stay referenced but are no longer displayed.
     * Passing true changes nothing.
     */
    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
        if (!viewIsEdit) {
            labelView = new LabelView(context);
            removeAllViews();
            addView(labelView);
        }

    }

    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[]{};
    }

    /**
     * Each constructor stores context before initView, because initView reads the field and not
     * its argument.
     */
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

    /**
     * formReqCode is reassigned from TimeUtil.getRandomInt(5) on every init. The row is inflated
     * with attachToRoot false and then added with addView, which makes it this layout's child.
     */
    public void initView(Context cxt) {
        formReqCode = TimeUtil.getRandomInt(5);

        res = context.getResources();
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_view, this, false);

        tv1h = (TextView) view.findViewById(R.id.tv1h);
        tvStar = (TextView) view.findViewById(R.id.tvStar);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        ll_detail_content = (LinearLayout) view.findViewById(R.id.ll_detail_content);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A caller-supplied listener replaces the default launch completely.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                } else {
                    // The default path opens EduWebViewAty for a result under request code
                    // formReqCode. Its bundle carries a fixed type of 28 plus the inherited
                    // getFormActivityResultType() value and groupKey.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 28);
                    bundle.putInt("formActivityResultType", getFormActivityResultType());//标记跳进去的activity的结果返回
                    bundle.putInt("formActivityResultGroupKey", groupKey);
                    NewIntentUtil.haveResultNewActivity(context, EduWebViewAty.class, formReqCode, bundle);
                }
            }
        });
        addView(view);
    }

    public interface OnClickListener {
        void onClick(View v);
    }

    /**
     * Takes this class's own OnClickListener interface, not View.OnClickListener; passing null
     * brings back the default launch.
     */
    public void setOnclickListener(OnClickListener onclickListener) {
        this.onClickListener = onclickListener;
    }


    /**
     * In edit mode only tv1h changes. Otherwise it fills the LabelView with this title and
     * formData's value, so viewIsEdit(false) must already have run and formData must be set.
     */
    public void setLeftValue(String txt) {
        if (viewIsEdit) {
            tv1h.setText(txt);
        } else {
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(txt);
            labelView.setValue(formData.getValue());
        }

    }


    /**
     * Unlike setLeftValue, this always writes tv1h, whatever the mode.
     */
    public void setLeftTextValue(String txt) {
        tv1h.setText(txt);
    }


    public void setRightValue(String txt) {
        tv2.setText(txt);
    }

    public void setRightHint(String txt) {
        tv2.setHint(txt);
    }

    /**
     * Sets the star directly, ignoring kvHasStar and tv1h's visibility, unlike mustInput.
     */
    public void setStarState(boolean b) {
        tvStar.setVisibility(b ? VISIBLE : GONE);
    }

    /**
     * The size is read as scaled pixels (sp).
     */
    public void setLeftTextSize(int textSize) {
        tv1h.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public int getFormReqCode() {
        return formReqCode;
    }

    /**
     * Each call clears the detail rows, tv2, spaceStr and isContainStu, then reads "type" and the
     * "data" JSON. No summary is built unless the JSON gives a bean with a non-empty range list.
     * The parsed bean is returned and may be null.
     */
    public BulletinBean setData(Intent intent) {
        spaceStr = "";//先初始化
        isContainStu = false;
        ll_detail_content.removeAllViews();
        tv2.setText("");
        Bundle extras = intent.getExtras();
        type = intent.getIntExtra("type", 0);

        String jsonStr = intent.getStringExtra("data");
        bulletinBean = GsonUtil.getInstance().getRequestEntity(jsonStr, BulletinBean.class);
        if (bulletinBean != null && !ToolsUtil.isListNull(bulletinBean.getRangeList())) {
            ButtetinRange buttetinRange = bulletinBean.getRangeList().get(0);
            // Types 1 to 3 form one chain, type 4 stands alone and types 5 and 6 form another;
            // since type holds one value, at most one branch runs.
            if (type == 1) {
                // Only type 1 looks at the first range entry. The whole-school label appears only
                // when its relationid and type are both "0"; otherwise no row is added and tv2
                // stays empty.
                if (buttetinRange.getRelationid().equals("0") && buttetinRange.getType().equals("0")) {
                    ll_detail_content.setVisibility(GONE);
                    tv2.setText("全校");
                    isContainStu = true;
                }
            } else if (type == 2) {
                // Type 2 keeps three extra lists for the getters, and its rows come from the
                // bean's content and text pairs through setContentText.
                mAreaList = (List<DesignatedAreaResultBean>) intent.getSerializableExtra("designated_area_data");
                designatedAreaUserList = (List<DesignatedAreaUserBean>) intent.getSerializableExtra("DesignatedAreaUserBean");
                classStudentTeacherList = (List<ClassStudentTeacherBean>) intent.getSerializableExtra("ClassStudentTeacherBean");
                ll_detail_content.setVisibility(VISIBLE);
                setContentText(bulletinBean);
            } else if (type == 3) {
                // Type 3 summarises the chosen students with setUpSeleData, for example "A、B" for
                // two students.
                mReceiverSeleUserList = (List<ReportUserBean>) intent.getExtras().getSerializable("range_student_list");
                ll_detail_content.setVisibility(VISIBLE);
                seleStr = setUpSeleData();
                isContainStu = true;
                createRangeView("本班学生：", "", seleStr);
            }

            if (type == 4) {
                ll_detail_content.setVisibility(VISIBLE);
                // Bundle.getBinder exists only from API 18 (JELLY_BEAN_MR2), so on older devices
                // type 4 leaves the detail area visible but empty.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // The binder supplies both the selected list and a ready-made summary string.
                    ListBinder binder = (ListBinder) extras.getBinder("binder_data");
                    mList = binder.getData();
                    seleStr = binder.getSeleStr();
                    YLWLog.i(TAG, seleStr);
                    spaceStr = spaceStr + seleStr + "、";
                    createRangeView("家长：", "", seleStr);
                }
            }

            if (type == 5) {
                ll_detail_content.setVisibility(VISIBLE);
                mCurrentCheckedPersonList = (List<CommitteeChildBean>) intent.getSerializableExtra("house_committee_selected_list");
                isCheckedAllCommittee = intent.getBooleanExtra("is_checked_all_committee", false);
                // The whole-committee flag outranks the individual list, so even a filled list is
                // summarised only by the fixed label.
                if (isCheckedAllCommittee) {//选中了全校家委，其他单个就不显示了
                    seleStr = "全校家委";

                } else if (StringUtils.isNotNull(mCurrentCheckedPersonList)) {

                    // For example, three members whose first has Fname "A" and Pname "B" give
                    // "A(B)等3人", and a single member gives "A(B)".
                    if (mCurrentCheckedPersonList.size() > 1) {
                        seleStr = mCurrentCheckedPersonList.get(0).getFname() + "(" + mCurrentCheckedPersonList.get(0).getPname() + ")" + "等" + mCurrentCheckedPersonList.size() + "人";

                    } else {
                        seleStr = mCurrentCheckedPersonList.get(0).getFname() + "(" + mCurrentCheckedPersonList.get(0).getPname() + ")";

                    }
                } else {
                    // An empty summary still reaches createRangeView, and checkRangeStr then shows
                    // an empty right cell in main_color.
                    seleStr = "";
                }
                // Starting from "", spaceStr becomes seleStr followed by "、".
                spaceStr = spaceStr + seleStr + "、";
                createRangeView("家委：", "", seleStr);
            } else if (type == 6) {
                ll_detail_content.setVisibility(VISIBLE);
                mStudentContactList = (List<MultiItemEntity>) intent.getSerializableExtra("choose_parent_list");

                mCurrentClassBean = (GradeTarget) intent.getSerializableExtra("teacher_class_bean");
                // Type 6 also keeps the contact list and class bean for the getters. Its summary
                // uses Fname and Fdescrip in the same pattern as type 5, and when nothing is
                // checked seleStr is cleared and no row is added.
                mCheckedParentContactBeans = (List<ParentContactBean>) intent.getSerializableExtra("PARENT_CONTACT_CHECKED_LIST");
                if (StringUtils.isNotNull(mCheckedParentContactBeans)) {
                    if (mCheckedParentContactBeans.size() > 1) {
                        seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")" + "等" + mCheckedParentContactBeans.size() + "人";
                    } else {
                        seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")";
                    }
                    spaceStr = spaceStr + seleStr + "、";
                    createRangeView("本班家委：", "", seleStr);
                } else {
                    seleStr = "";
                }
            }
        }

        return bulletinBean;
    }

    /**
     * Reads the same extras as setData, but its rows have empty titles and spaceStr gets no
     * separator. It does not reset isContainStu, so a true value from an earlier call remains.
     */
    public BulletinBean setMeetingData(Intent intent) {
        spaceStr = "";//先初始化
        ll_detail_content.removeAllViews();
        tv2.setText("");
        Bundle extras = intent.getExtras();
        type = intent.getIntExtra("type", 0);

        String jsonStr = intent.getStringExtra("data");
        bulletinBean = GsonUtil.getInstance().getRequestEntity(jsonStr, BulletinBean.class);
        if (bulletinBean != null && !ToolsUtil.isListNull(bulletinBean.getRangeList())) {
            ButtetinRange buttetinRange = bulletinBean.getRangeList().get(0);
            if (type == 1) {
                if (buttetinRange.getRelationid().equals("0") && buttetinRange.getType().equals("0")) {
                    ll_detail_content.setVisibility(GONE);
                    tv2.setText("全校");
                    isContainStu = true;
                }
            } else if (type == 2) {
                mAreaList = (List<DesignatedAreaResultBean>) intent.getSerializableExtra("designated_area_data");
                designatedAreaUserList = (List<DesignatedAreaUserBean>) intent.getSerializableExtra("DesignatedAreaUserBean");
                classStudentTeacherList = (List<ClassStudentTeacherBean>) intent.getSerializableExtra("ClassStudentTeacherBean");
                ll_detail_content.setVisibility(VISIBLE);
                setContentText(bulletinBean);
            } else if (type == 3) {
                mReceiverSeleUserList = (List<ReportUserBean>) intent.getExtras().getSerializable("range_student_list");
                ll_detail_content.setVisibility(VISIBLE);
                seleStr = setUpSeleData();
                isContainStu = true;
                createRangeView("本班学生：", "", seleStr);
            }

            if (type == 4) {
                ll_detail_content.setVisibility(VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    ListBinder binder = (ListBinder) extras.getBinder("binder_data");
                    mList = binder.getData();
                    seleStr = binder.getSeleStr();
                    YLWLog.i(TAG, seleStr);
                    // With no "、" added, spaceStr ends up equal to seleStr.
                    spaceStr = spaceStr + seleStr;
                    // An empty title leaves the row's left cell blank.
                    createRangeView("", "", seleStr);
                }
            }

            if (type == 5) {
                ll_detail_content.setVisibility(VISIBLE);
                mCurrentCheckedPersonList = (List<CommitteeChildBean>) intent.getSerializableExtra("house_committee_selected_list");
                isCheckedAllCommittee = intent.getBooleanExtra("is_checked_all_committee", false);
                if (isCheckedAllCommittee) {//选中了全校家委，其他单个就不显示了
                    seleStr = "全校家委";

                } else if (StringUtils.isNotNull(mCurrentCheckedPersonList)) {

                    if (mCurrentCheckedPersonList.size() > 1) {
                        seleStr = mCurrentCheckedPersonList.get(0).getFname() + "(" + mCurrentCheckedPersonList.get(0).getPname() + ")" + "等" + mCurrentCheckedPersonList.size() + "人";

                    } else {
                        seleStr = mCurrentCheckedPersonList.get(0).getFname() + "(" + mCurrentCheckedPersonList.get(0).getPname() + ")";

                    }
                } else {
                    seleStr = "";
                }
                spaceStr = spaceStr + seleStr;
                createRangeView("", "", seleStr);
            } else if (type == 6) {
                ll_detail_content.setVisibility(VISIBLE);
                mStudentContactList = (List<MultiItemEntity>) intent.getSerializableExtra("choose_parent_list");

                mCurrentClassBean = (GradeTarget) intent.getSerializableExtra("teacher_class_bean");
                mCheckedParentContactBeans = (List<ParentContactBean>) intent.getSerializableExtra("PARENT_CONTACT_CHECKED_LIST");
                if (StringUtils.isNotNull(mCheckedParentContactBeans)) {
                    if (mCheckedParentContactBeans.size() > 1) {
                        seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")" + "等" + mCheckedParentContactBeans.size() + "人";
                    } else {
                        seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")";
                    }
                    spaceStr = spaceStr + seleStr;
                    createRangeView("", "", seleStr);
                } else {
                    seleStr = "";
                }
            }
        }

        return bulletinBean;
    }

    /**
     * Joins real names. One user gives "A", two give "A、B", three give "A、B、C", and more give the
     * first three plus a count, so five give "A、B、C等5人". The field seleStr is updated as well as
     * returned.
     */
    private String setUpSeleData() {
        seleStr = "";
        if (StringUtils.isNotNull(mReceiverSeleUserList)) {
            if (mReceiverSeleUserList.size() == 1) {
                seleStr = mReceiverSeleUserList.get(0).getRealname();
            } else if (mReceiverSeleUserList.size() == 2) {
                seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname();
            } else if (mReceiverSeleUserList.size() == 3) {
                seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" +
                        mReceiverSeleUserList.get(1).getRealname() + "、" + mReceiverSeleUserList.get(2).getRealname();
            } else {
                seleStr = mReceiverSeleUserList.get(0).getRealname() + "、" +
                        mReceiverSeleUserList.get(1).getRealname() + "、" + mReceiverSeleUserList.get(2).getRealname()
                        + "等" + mReceiverSeleUserList.size() + "人";
            }
        }

        return seleStr;
    }

    /**
     * Each matching area appends its line to str, so every recognised rid is described. Unknown
     * rids are skipped, and an empty or null list gives "".
     */
    public String getSeleStr() {
        // mAreaList is set only by the type 2 branch, so before any type 2 selection this returns
        // "".
        String str = "";
        if (StringUtils.isNotNull(mAreaList)) {
            for (DesignatedAreaResultBean bean : mAreaList) {
                // Lines follow mAreaList's order and each ends with "\n": rid "101" with tips "X"
                // followed by rid "105" with tips "Y" gives "行政架构：X\n教研组：Y\n".
                if (bean.rid.equals("1")) {
                    str += "全校职工：" + bean.tips + "\n";
                } else if (bean.rid.equals("101")) {
                    str += "行政架构：" + bean.tips + "\n";
                } else if (bean.rid.equals("102")) {
                    str += "职能线：" + bean.tips + "\n";
                } else if (bean.rid.equals("103")) {
                    str += "岗位层级：" + bean.tips + "\n";
                } else if (bean.rid.equals("104")) {
                    str += "院系：" + bean.tips + "\n";
                } else if (bean.rid.equals("105")) {
                    str += "教研组：" + bean.tips + "\n";
                }
            }
        }
        return str;
    }

    /**
     * The three content and text pairs become rows in a fixed order, each added when either half
     * is non-empty. For example, content2 "" with text2 "Y" gives a student-cadre row that shows
     * "Y" in plain text.
     */
    public void setContentText(BulletinBean bulletinBean) {
        String jszg = bulletinBean.getContent1();
        String text1 = bulletinBean.getText1();
        String content2 = bulletinBean.getContent2();
        String text2 = bulletinBean.getText2();
        String content3 = bulletinBean.getContent3();
        String text3 = bulletinBean.getText3();
        if (!TextUtils.isEmpty(jszg) || !TextUtils.isEmpty(text1)) {
            createRangeView("教职工：", jszg, text1);
        }
        if (!TextUtils.isEmpty(content2) || !TextUtils.isEmpty(text2)) {
            createRangeView("学生干部：", content2, text2);
            isContainStu = true;
        }
        if (!TextUtils.isEmpty(content3) || !TextUtils.isEmpty(text3)) {
            createRangeView("学生：", content3, text3);
            isContainStu = true;
        }
    }

    /**
     * Inflating with ll_detail_content as parent but attachToRoot false gives the row that
     * parent's layout params; adding it at the end keeps rows in call order.
     */
    public void createRangeView(String titleTxt, String content, String text) {
        View rangeView = LayoutInflater.from(context).inflate(R.layout.view_bulletin_range_cell, ll_detail_content, false);
        TextView tv_right = (TextView) rangeView.findViewById(R.id.tv_right);
        TextView tv_left = (TextView) rangeView.findViewById(R.id.tv_left);
        tv_left.setText(titleTxt);
        checkRangeStr(tv_right, content, text);
        ll_detail_content.addView(rangeView);
    }

    /**
     * Right-hand text rules. With both parts present, they are joined by a newline and content is
     * coloured. With only text, it is shown plainly. With no text, content or "" is shown in main_color
     * instead of main_text.
     */
    private void checkRangeStr(TextView tv, String content, String text) {
        String shownText = "";
        // The default colour is set first; only the case with no text switches to main_color.
        tv.setTextColor(res.getColor(R.color.main_text));
        if (!TextUtils.isEmpty(content)) {
            shownText = content;
        }
        if (!TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(shownText)) {
                shownText = shownText + "\n" + text;
                // For example, content "A" and text "B" give "A\nB", with the span matching
                // content passed to TextSpanUtil to be coloured #002fa7.
                tv.setText(TextSpanUtil.getInstant().setColor(shownText, content, "#002fa7"));
            } else {
                shownText = text;
                tv.setText(shownText);
            }
        } else {
            tv.setTextColor(res.getColor(R.color.main_color));
            tv.setText(shownText);
        }
    }


    /**
     * For example, "1" with tv1h visible shows the star, "1" with tv1h hidden hides it, and "2"
     * keeps the earlier kvHasStar.
     */
    public void mustInput(String kvHasStarStr) {
        if ("0".equals(kvHasStarStr)) {
            kvHasStar = false;
        } else if ("1".equals(kvHasStarStr)) {
            kvHasStar = true;
        }
        if (kvHasStar && tv1h.getVisibility() == View.VISIBLE) {
            tvStar.setVisibility(VISIBLE);
        } else {
            tvStar.setVisibility(GONE);
        }
    }

    @Override
    public void setAttr(FormData formData, Map<String, Object> params) {
        super.setAttr(formData, params);
        List<FormData.AttributeBean> attributes = formData.getAttribute();
        // getAttribute() must return a list, because size() is called on it without a check.
        int length = attributes.size();
        for (int i = 0; i < length; i++) {
            int at = attributes.get(i).getAt();
            String txt = attributes.get(i).getTv();
            switch (at) {
                case 3://name
                    setLeftValue(txt);
                    break;
                case 27:
                    setRightHint(txt);
                    break;
                case 28://必填
                    mustInput(txt);
                    break;
            }
        }
    }

}
