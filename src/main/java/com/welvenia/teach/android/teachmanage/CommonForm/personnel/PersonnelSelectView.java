/*
 * Form field that lets the user pick teachers and students, then turns the picks into submission
 * data. setAttr reads the form attributes to set the style, title, hint, endpoint, required flag
 * and size limit. A click starts one of two picker activities, chosen by showType, passing this
 * view's random request code. About 400 ms later the click also broadcasts event 9 with the
 * previous picks. The picker answers with event 6. onChange accepts only payloads carrying this
 * view's request code, rebuilds personSelUser from them and refreshes the display.
 * createSubmitData and isCheckData read personSelUser. In read-only mode the layout is replaced by
 * a LabelView.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.LabelView;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonSelUserBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildList;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildUDI;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.bean.FormData;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity.FormSelPersonAty;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity.FormSelSearchPersonAty;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.util.PersonBuildUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PersonnelSelectView extends BaseObserverLinearLayout {

    private Handler mHandler;
    private KeyValueView kvRelatedPerson;//相关人员
    private String url;
    private String tn;
    /**
     * This value is both the activity request code and the key that onChange matches against
     * listKey[2]. Two views holding the same value would both accept the same result.
     */
    private int requCode;//返回标识
    /**
     * Comes back from the picker in listKey[3] and is sent again with event 9 the next time the
     * picker opens.
     */
    private int index = 0;
    private String waringLocation = "";
    private boolean mPersonSelLimit = true;
    /**
     * Integer.MAX_VALUE means no limit. The limit is passed to the picker and to
     * PersonBuildUtil.buildFormName.
     */
    private int mMaxSeleSize = Integer.MAX_VALUE;
    /**
     * The last teacher list and student list from the picker. They are kept so that reopening the
     * picker can show them as already chosen.
     */
    private List<PersonSelUserBean> mTeaList = new ArrayList<>();
    private List<PersonSelUserBean> mStuList = new ArrayList<>();

    private int showType = 0;  //0默认是下一级选择器  1是当前人员多选器
    private LabelView labelView;
    /**
     * Teachers followed by students, as merged by onChange. haveContent, isCheckData and
     * createSubmitData all read this list.
     */
    private List<PersonSelUserBean> personSelUser = new ArrayList<>();
    /**
     * Kept so that viewIsEdit can build a LabelView after construction.
     */
    private Context context;


    public PersonnelSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }


    public int getRequCode() {
        return requCode;
    }

    public PersonnelSelectView(Context context) {
        this(context, null);
    }

    public PersonnelSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void initView(final Context context) {
        mHandler = new Handler();
        requCode = TimeUtil.getRandomInt(5);
        // The layout is inflated without being attached so that its root is added once,
        // explicitly, at the end of initView.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_select_grade, this, false);
        kvRelatedPerson = (KeyValueView) rootView.findViewById(R.id.kv_select_grade);
        kvRelatedPerson.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard is closed before leaving the form for the picker.
                ToolsUtil.hideInput(context);
                Bundle bundle = new Bundle();
                bundle.putInt("showType", showType);
                bundle.putString("url", url);
                bundle.putString("tn", tn);
                // The picker title is taken from the key text shown on this field.
                bundle.putString("title", kvRelatedPerson.getLeftValue());
                bundle.putSerializable("FormData", getFormData());
                bundle.putInt("requCode", getRequCode());
                bundle.putInt("mMaxSeleSize", mMaxSeleSize);
                // Style 0 opens the search picker, and any other showType opens the plain picker.
                if (showType == 0) {
                    NewIntentUtil.haveResultNewActivity(context, FormSelSearchPersonAty.class, getRequCode(), bundle);
                } else {
                    NewIntentUtil.haveResultNewActivity(context, FormSelPersonAty.class, getRequCode(), bundle);
                }
                // 延迟发送已选人员，供选择页面回显
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The payload is positional: the index first, then the teacher list, then
                        // the student list.
                        Notify.getInstance().notify(9,
                                index, mTeaList, mStuList);
                    }
                }, 400);
            }
        });
        addView(rootView);
    }

    public void setTitle(String title) {//设置标题
        // In read-only mode this relies on viewIsEdit(false) having created labelView, and on
        // formData already being set; otherwise it throws NullPointerException.
        if (viewIsEdit) {
            kvRelatedPerson.setKey(title);
        } else {
            labelView.isSpecialStyle(true);
            labelView.setViewEdit(viewIsEdit);
            labelView.setAttr(formData, dt);
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(title);
            labelView.setValue(formData.getValue());
        }
    }

    public void setValue(String value) {
        kvRelatedPerson.setValue(value, R.color.main_text);
    }

    public void setTip(boolean fristRed, boolean restRed) {//设置提示
        kvRelatedPerson.hasTip(fristRed, restRed);
    }

    public interface OnViewClickListener {//监听事件
        void onViewClick(PersonnelSelectView view);
    }

    public OnViewClickListener onViewClickListener;

    public void setOnViewClickListener(OnViewClickListener listener) {
        onViewClickListener = listener;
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

    public void setHint(String hint) {
        kvRelatedPerson.setEtHint(hint);
    }

    public void mustInput(String mustInput) {//是否必填：0：否；1：是
        // A value other than "0" or "1" keeps the current kvHasStar, which is still applied to the
        // star.
        if ("0".equals(mustInput)) {
            kvHasStar = false;
        } else if ("1".equals(mustInput)) {
            kvHasStar = true;
        }
        kvRelatedPerson.hasSatr(kvHasStar);
    }

    private void setMaxLimit(int maxLimit) {//人员选择个数限制：0：不限制；10：10人；1：1人；20：20人；
        // Only 0, 1, 10 and 20 are recognised; any other value keeps the previous limit. For
        // example, 5 after a fresh construction leaves Integer.MAX_VALUE.
        if (maxLimit == 0) {
            mMaxSeleSize = Integer.MAX_VALUE;
        } else if (maxLimit == 1) {
            mMaxSeleSize = 1;
        } else if (maxLimit == 10) {
            mMaxSeleSize = 10;
        } else if (maxLimit == 20) {
            mMaxSeleSize = 20;
        }
    }

    public void checkViewStyle(int style) {//风格样式：0：下一级人员选择；1：当前级别人员选择
        // Values other than 0 and 1 leave showType unchanged.
        if (style == 0) {
            showType = 0;
        } else if (style == 1) {
            showType = 1;
        }
    }


    /**
     * 设置人员选择特有的属性
     */
    @Override
    public void setAttr(FormData formData, Map<String, Object> argMap) {
        // Base handling runs first. Then each attribute's code at picks a setter for its value tv,
        // and a later attribute with the same code overrides an earlier one.
        super.setAttr(formData, argMap);

        List<FormData.AttributeBean> list = formData.getAttribute();
        // The attribute list must not be null, since size() is called on it directly.
        for (int i = 0, len = list.size(); i < len; i++) {
            int at = list.get(i).getAt();
            String tv = list.get(i).getTv();
            switch (at) {
                case 0:// 风格样式：0：下一级人员选择；1：当前级别人员选择
                    // Integer.parseInt throws on a non-numeric tv for attributes 0 and 30; an
                    // empty tv is skipped.
                    if (!TextUtils.isEmpty(tv))
                        checkViewStyle(Integer.parseInt(tv));
                    break;
                case 3:// 表单名称
                    viewExplainTitle = tv;
                    setTitle(tv);
                    break;
                case 27: // 请输入提示
                    setHint(tv);
                    break;
                case 18:
                    // Both the URL (from tv) and tn (from the same attribute) are forwarded to the
                    // picker on click.
                    setUrl(tv);
                    setTn(list.get(i).getTn());
                    break;
                case 28:
                    mustInput(tv);
                    break;
                case 25: //填写说明
                    viewIsExplain = true;
                    // For this attribute the roles are swapped: tn holds the explanation text and
                    // tv holds its style.
                    viewExplainStr = list.get(i).getTn();
                    viewExplainStyle = list.get(i).getTv();
                    break;
                case 30:// 人员选择个数限制：0：不限制；10：10人；1：1人；20：20人；
                    if (!TextUtils.isEmpty(tv))
                        setMaxLimit(Integer.parseInt(tv));
                    break;
                case 20://选择人员限制：0：全部人员；1：只有老师人员；
                    if (!TextUtils.isEmpty(tv))
                        mPersonSelLimit = Integer.parseInt(tv) == 1 ? true : false;
                    break;
                default:
                    break;
            }
        }
        // The explanation is anchored to the star when the field is required, and to the key text
        // otherwise. kvHasStar here reflects whatever attribute 28 set in the loop above.
        if (kvHasStar) {
            addViewExplain(kvRelatedPerson.getTvStar(), "0");
        } else {
            addViewExplain(kvRelatedPerson.getKeyTxt(), "0");
        }
    }


    /**
     * 是否有内容
     */
    public boolean haveContent() {
        return !ToolsUtil.isListNull(personSelUser);
    }


    /**
     * 提交表单时检验数据是否正确   返回Bool值
     */
    public boolean isCheckData() {
        if (kvHasStar) {
            // Only a required field can fail. On failure a toast names the field by its label and
            // false is returned.
            if (!haveContent()) {
                MyApp.getInstance().ShowToast("请选择" + kvRelatedPerson.getLeftValue());
                return false;
            }
        }
        return true;
    }


    /**
     * 当前布局是否显示
     */
    public boolean isVisibility() {
        if (viewIsEdit) {
            // In read-only mode the view never counts as visible, whatever its actual visibility.
            return getVisibility() == VISIBLE;
        } else {
            return false;
        }
    }

    /**
     * 设置选中的数据
     */
    public void setSelPerson(List<PersonSelUserBean> personSelUser) {
        // The list is kept by reference. A later onChange clears and refills this same object, so
        // the caller's list changes with it.
        this.personSelUser = personSelUser;
        kvRelatedPerson.setValue(PersonBuildUtil.buildFormName(this.personSelUser, mMaxSeleSize));
    }

    public SubmitForm createSubmitData() {
        // Returns null when no formData is set. With formData but no selection, it returns a form
        // with no entries added.
        SubmitForm submitForm = null;
        if (formData != null) {
            submitForm = new SubmitForm(formData);
            submitForm.setGroupKey(groupKey);
            if (!ToolsUtil.isListNull(personSelUser)) {
                int size = personSelUser.size();
                SubmitBuildList submitBuildList = new SubmitBuildList();
                submitBuildList.setDt(15);
                // Each selected person becomes one entry holding the userid; classid and postid
                // are set only when non-empty. For example, two people give one list with two
                // entries.
                for (int i = 0; i < size; i++) {
                    SubmitBuildUDI submitBuildUDI = new SubmitBuildUDI();
                    PersonSelUserBean mBean = personSelUser.get(i);
                    if (!TextUtils.isEmpty(mBean.getCid()))
                        submitBuildUDI.setClassid(mBean.getCid());
                    if (!TextUtils.isEmpty(mBean.getPid()))
                        submitBuildUDI.setPostid(mBean.getPid());
                    submitBuildUDI.setUserid(mBean.getUserid());
                    submitBuildList.getAv().add(submitBuildUDI);
                }
                submitForm.getData().add(submitBuildList);
            }
        }
        return submitForm;
    }


    /**
     * 切换编辑和查看模式
     */
    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
        // Leaving edit mode swaps the whole layout for a new LabelView. A call with true changes
        // nothing, so the original layout is not restored.
        if (!viewIsEdit) {
            labelView = new LabelView(context);
            removeAllViews();
            addView(labelView);
        }
    }

    @Override
    protected Integer[] getObserverEventType() {
        // Event 6 is the only event this view receives, so onChange sees no other type.
        return new Integer[]{6};
    }

    @Override
    protected void onChange(int typeKey, Object... listKey) {
        if (typeKey == 6
                && requCode == (int) listKey[2]) {
            index = (int) listKey[3];
            mTeaList = (List<PersonSelUserBean>) listKey[0];
            mStuList = (List<PersonSelUserBean>) listKey[1];
            YLWLog.i("选好了的数据 老师：" + GsonUtil.getInstance().getGson().toJson(mTeaList));
            YLWLog.i("选好了的数据 学生：" + GsonUtil.getInstance().getGson().toJson(mStuList));
            // Clearing before adding makes each picker result replace the earlier selection
            // instead of appending to it.
            cleanData();
            addPersons(mTeaList);
            addPersons(mStuList);
            setSelPerson(personSelUser);
        }
    }

    private void cleanData() {
        if (!ToolsUtil.isListNull(personSelUser))
            personSelUser.clear();
    }

    private void addPersons(List<PersonSelUserBean> list) {
        if (!ToolsUtil.isListNull(list))
            personSelUser.addAll(list);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            // Drops a pending delayed event 9 notify if the view is detached within the 400 ms
            // window.
            mHandler.removeCallbacksAndMessages(null);
        }
    }


}
