/*
 * Form field for choosing people: tapping its key-value row opens a routed picker page and sends
 * the picker the previous choice, and the picker's result comes back as an observer event. The
 * click passes url, tn, title, form data, requCode and the selection limits in a Bundle, then 400
 * ms later broadcasts event 9 with index and the teacher and student lists. onChange accepts event
 * 6 only when its requCode matches. It rebuilds personSelUser from both lists and refreshes the
 * shown names. setAttr configures the field from FormData attribute codes, and createSubmitData
 * turns personSelUser into a SubmitForm. In read-only mode viewIsEdit swaps the content for a
 * LabelView.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonSelUserBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildList;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildUDI;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.utils.PersonBuildUtil;
import com.welvenia.basic.bean.FormData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 人员选择
 */
public class PersonnelSelectView extends BaseObserverLinearLayout {
    private KeyValueView kvRelatedPerson;
    private String url;
    private String tn;
    private Context context;
    private Handler mHandler;
    /**
     * Random value from TimeUtil.getRandomInt(5), sent to the picker and compared with data[2] in
     * onChange so that a result reaches only the view that opened the picker.
     */
    private int requCode;
    public int getRequCode() {
        return requCode;
    }
    /**
     * Picker position returned in data[3] and sent back with event 9 on the next open.
     */
    private int index = 0;
    private String waringLocation = "";
    private boolean mPersonSelLimit = true;
    /**
     * Set only by setMaxLimit; the default Integer.MAX_VALUE means no limit.
     */
    private int mMaxSeleSize = Integer.MAX_VALUE;
    /**
     * mTeaList and mStuList hold the last lists received in onChange and are re-broadcast on the
     * next click so the picker can preselect them.
     */
    private List<PersonSelUserBean> mTeaList = new ArrayList<>();
    private List<PersonSelUserBean> mStuList = new ArrayList<>();
    private LabelView labelView;

    //0是搜索框跳转
    //1是人员选择页跳转
    private int showType = 0;

    public interface OnViewClickListener {
        void onViewClick(PersonnelSelectView view);
    }

    public OnViewClickListener onViewClickListener;

    public PersonnelSelectView(Context context) {
        this(context, null);
    }

    public PersonnelSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PersonnelSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private List<PersonSelUserBean> personSelUser = new ArrayList<>();

    public void initView(final Context context) {
        mHandler = new Handler();
        requCode = TimeUtil.getRandomInt(5);
        View root = LayoutInflater.from(context).inflate(R.layout.view_select_grade, this, false);
        kvRelatedPerson = root.findViewById(R.id.kv_select_grade);
        kvRelatedPerson.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ToolsUtil.hideInput(context);
                Bundle data = new Bundle();
                data.putInt("showType", showType);
                data.putString("url", url);
                data.putString("tn", tn);
                data.putString("title", kvRelatedPerson.getLeftValue());
                data.putSerializable("FormData", getFormData());
                data.putInt("requCode", getRequCode());
                data.putInt("mMaxSeleSize", mMaxSeleSize);
                data.putBoolean("mPersonSelLimit", mPersonSelLimit);
                if (showType == 0) {
                    ARouterHelper.getInstance().build("/formModule/common/FormSelSearchPersonAty", data);
                } else {
                    ARouterHelper.getInstance().build("/formModule/common/FormSelPersonAty", data);
                }
                // Delayed so the broadcast goes out after the routed page has started and can
                // receive it; onDetachedFromWindow removes a pending post.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Notify.getInstance().notify(9, index, mTeaList, mStuList);
                    }
                }, 400);
            }
        });
        addView(root);
    }

    public void setTitle(String title) {
        // labelView is created only in viewIsEdit(false), so the read-only branch needs that call
        // to have run first; it also reads formData and dt from the base class.
        if (viewIsEdit) {
            kvRelatedPerson.setKey(title);
        } else {
            labelView.isSpecialStyle(true);
            labelView.setViewEdit(false);
            labelView.setAttr(formData, dt);
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(title);
            labelView.setValue(formData.getValue());
        }

    }

    public void setValue(String text) {
        kvRelatedPerson.setValue(text, R.color.main_text);
    }

    public void setTip(boolean is, boolean wrong) {
        kvRelatedPerson.hasTip(is, wrong);
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public String getWaringLocation() {
        return waringLocation;
    }

    public void setWaringLocation(String waringLocation) {
        this.waringLocation = waringLocation;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public void setHint(String text) {
        kvRelatedPerson.setEtHint(text);
    }

    /**
     * Only "0" and "1" change kvHasStar; any other value keeps the previous flag but still
     * reapplies it to the star.
     */
    public void mustInput(String value) {
        if ("0".equals(value)) {
            kvHasStar = false;
        } else if ("1".equals(value)) {
            kvHasStar = true;
        }
        kvRelatedPerson.hasSatr(kvHasStar);
    }

    /**
     * 最大选择的人数
     * size==0 表示全选
     * size==1 表示单选
     * size==10 最多选定10个人
     * size==20 最多选择20个人
     */
    private void setMaxLimit(int size) {
        // Only 0, 1, 10 and 20 are recognised; for example 30 leaves mMaxSeleSize as it was
        // (Integer.MAX_VALUE by default).
        if (size == 0) {
            mMaxSeleSize = Integer.MAX_VALUE;
        } else if (size == 1) {
            mMaxSeleSize = 1;
        } else if (size == 10) {
            mMaxSeleSize = 10;
        } else if (size == 20) {
            mMaxSeleSize = 20;
        }
    }

    /**
     * Values other than 0 and 1 leave showType unchanged.
     */
    public void checkViewStyle(int viewStyle) {
        //搜索框跳转
        if (viewStyle == 0) {
            showType = 0;
        } else if (viewStyle == 1) {
            //人员选择页跳转
            showType = 1;
        }

    }

    @Override
    public void setAttr(FormData formData, Map<String, Object> dt) {
        super.setAttr(formData, dt);
        List<FormData.AttributeBean> attribute = formData.getAttribute();
        int size = attribute.size();
        for (int j = 0; j < size; j++) {
            int maxData = attribute.get(j).getAt();
            String viewValue = attribute.get(j).getTv();
            switch (maxData) {
                case 3://传入属性标题
                    viewExplainTitle = viewValue;
                    setTitle(viewExplainTitle);
                    break;
                case 27://传入属性默认提示语
                    setHint(viewValue);
                    break;
                case 28://传入属性是否必填（0-否，1-是）
                    mustInput(viewValue);
                    break;
                case 0://视图样式（0-搜索框跳转，1-人员选择页跳转）
                    checkViewStyle(Integer.parseInt(viewValue));
                    break;
                case 18://传入属性人员选择的url
                    setUrl(viewValue);
                    setTn(attribute.get(j).getTn());
                    break;
                case 25://传入属性说明语
                    viewIsExplain = true;
                    viewExplainStr = attribute.get(j).getTn();
                    viewExplainStyle = attribute.get(j).getTv();
                    break;
                case 30://传入属性最大范围限制 0全部；10：10个，20：20个，1：1个
                    setMaxLimit(Integer.parseInt(viewValue));
                    break;
                case 20://传入属性人员选择限制（1-限制）
                    if (!TextUtils.isEmpty(viewValue)) {
                        // Only "1" turns the limit on; an empty value keeps the default true.
                        mPersonSelLimit = Integer.parseInt(viewValue) == 1;
                    }
                    break;
            }

        }
        if (kvHasStar) {
            addViewExplain(kvRelatedPerson.getTvStar(), "0");
        } else {
            addViewExplain(kvRelatedPerson.getKeyTxt(), "0");
        }

    }

    //判断是否有内容
    public boolean haveContent() {
        return !ToolsUtil.isListNull(personSelUser);
    }

    /**
     * Optional fields always pass; a required field with no people shows a toast asking the user
     * to choose the field's title and returns false.
     */
    public boolean isCheckData() {

        if (kvHasStar) {
            if (!haveContent()) {
                MyApp.getInstance().ShowToast("请选择" + kvRelatedPerson.getLeftValue());
                return false;
            }
        }

        return true;
    }

    //判断控件是否显示
    public boolean isVisibility() {
        // In read-only mode the field always reports not visible, whatever its real visibility.
        if (viewIsEdit) {
            return getVisibility() == View.VISIBLE;
        } else {
            return false;
        }

    }

    //设置选择的人员数据
    public void setSelPerson(List<PersonSelUserBean> bean) {
        // Keeps the caller's list itself, so later cleanData and addPersons calls change that same
        // list; the display text is built with mMaxSeleSize.
        this.personSelUser = bean;
        //获取到的数据显示在界面上
        //构建人员。显示
        kvRelatedPerson.setValue(PersonBuildUtil.buildFormName(personSelUser, mMaxSeleSize));
    }

    public SubmitForm createSubmitData() {
        // Returns null when formData is null. With no people, the form carries no person list.
        SubmitForm sf = null;
        if (formData != null) {
            sf = new SubmitForm(formData);
            sf.setGroupKey(groupKey);
            //添加人员信息
            if (!ToolsUtil.isListNull(personSelUser)) {
                // All people go into one SubmitBuildList with dt 15. For example, two people give
                // one list holding two SubmitBuildUDI entries; classid and postid are set only
                // when non-empty, and userid is always set.
                int size = personSelUser.size();
                SubmitBuildList buildList = new SubmitBuildList();
                buildList.setDt(15);
                for (int i = 0; i < size; i++) {
                    SubmitBuildUDI buildUDI = new SubmitBuildUDI();
                    PersonSelUserBean bean = personSelUser.get(i);
                    //班级cid
                    if (!TextUtils.isEmpty(bean.getCid())) {
                        buildUDI.setClassid(bean.getCid());
                    }
                    //部门pid
                    if (!TextUtils.isEmpty(bean.getPid())) {
                        buildUDI.setPostid(bean.getPid());
                    }
                    //userid
                    buildUDI.setUserid(bean.getUserid());
                    buildList.getAv().add(buildUDI);
                }
                sf.getData().add(buildList);
            }
        }
        return sf;
    }

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
        if (!viewIsEdit) {
            labelView = new LabelView(context);
            removeAllViews();
            addView(labelView);
        }
    }

    @Override
    protected void onChange(int tag, Object... data) {
        // data holds [teachers, students, requCode, index]; tag 6 is the only event type
        // registered in getObserverEventType.
        if (tag == 6) {
            if (requCode == (int) data[2]) {
                index = (int) data[3];
                mTeaList = (List<PersonSelUserBean>) data[0];
                mStuList = (List<PersonSelUserBean>) data[1];
                YLWLog.i("选好了的数据 老师：" + GsonUtil.getInstance().getGson().toJson(mTeaList));
                YLWLog.i("选好了的数据 学生：" + GsonUtil.getInstance().getGson().toJson(mStuList));
                // Clearing first replaces the old selection instead of adding to it; teachers are
                // then placed before students.
                cleanData();
                addPersons(mTeaList);
                addPersons(mStuList);
                setSelPerson(personSelUser);

            }
        }
    }

    private void cleanData() {
        if (!ToolsUtil.isListNull(personSelUser)) {
            personSelUser.clear();
        }
    }

    private void addPersons(List<PersonSelUserBean> mLists) {
        if (ToolsUtil.isListNull(mLists)) {
            return;
        }
        personSelUser.addAll(mLists);
    }

    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[]{6};
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
