/*
 * A form field that lets the user pick a department identity on a separate screen, then shows and
 * submits the choice. Tapping the row routes to the identity picker with the title, the range url
 * and this view's random request code. The picker's answer comes back as observer event 8 and is
 * accepted only when its code matches requCode. An accepted identity is stored, formatted for
 * display by showType, and used to fetch related-form data. isCheckData and createSubmitData read
 * that stored identity at validation and submit time.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.utils.RelatedRecordUtil;
import com.welvenia.basic.bean.FormData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 身份选择器
 */
public class IdentitySelectView extends BaseObserverLinearLayout {

    private String url;
    /**
     * Request url for related-form data, set by attribute 94 and used after an identity is chosen.
     */
    private String seledReqUrl;

    /**
     * When false, taps only hide the keyboard and the picker is not opened.
     */
    private boolean isClick = true;
    private KeyValueView kvRelatedPerson;
    /**
     * Random code sent to the picker and echoed back in event 8, so several selectors on one form
     * each accept only their own result.
     */
    private int requCode;

    public int getRequCode() {
        return requCode;
    }

    /**
     * Set only from event 8; null means nothing is chosen, which drives haveContent, isCheckData
     * and createSubmitData.
     */
    private PersonIdentity personIdentity;
    private LabelView labelView;
    public OnViewClickListener onViewClickListener;
    private int showType = 0;//0=全部，1=姓名，2=部门，3=部门-身份

    private Context context;

    public IdentitySelectView(Context context) {
        this(context, null);
    }

    public IdentitySelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentitySelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public void initView(Context context) {
        requCode= TimeUtil.getRandomInt(5);
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_grade, this, false);
        kvRelatedPerson = view.findViewById(R.id.kv_select_grade);
        addView(view);
        kvRelatedPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolsUtil.hideInput(context);
                if (isClick) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title",    kvRelatedPerson.getLeftValue());
                    bundle.putString("url",url);
                    bundle.putInt("requCode",getRequCode());
                    // The picker returns no value here; its result arrives later through onChange.
                    ARouterHelper.getInstance().build( "/formModule/identity/FormIdentitySelAty", bundle);

                }
            }
        });
    }

    public void setViewClick(boolean isClick) {
        this.isClick = isClick;
    }

    public void setTitle(String title) {
        // In read mode this uses labelView, which only viewIsEdit(false) creates, so that call
        // must come first; the label then shows the form's saved value.
        if (viewIsEdit) {
            kvRelatedPerson.setKey(title);
        } else {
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


    public void setTip(boolean hasTip, boolean isAll) {
        kvRelatedPerson.hasTip(hasTip, isAll);
    }


    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public interface OnViewClickListener {
        void onViewClick(IdentitySelectView view);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;

    }

    //是否必填
    public void setHasStar(boolean hasSatr) {
        mustInput(hasSatr ? "1" : "0");
    }


    public void setHint(String value) {
        kvRelatedPerson.setEtHint(value);
    }


    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[]{8};
    }

    public void mustInput(String value) {
        // Values other than "0" and "1" keep the previous required state but still reapply it to
        // the row.
        if ("0".equals(value)) {
            kvHasStar = false;
        } else if ("1".equals(value)) {
            kvHasStar = true;
        }

        kvRelatedPerson.hasSatr(kvHasStar);
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    public void setAttr(FormData formData, Map<String, Object> childrenAtrMap) {
        super.setAttr(formData, childrenAtrMap);
        List<FormData.AttributeBean> dt = formData.getAttribute();
        for (int i = 0, size = dt.size(); i < size; i++) {
            int key = dt.get(i).getAt();
            String value = dt.get(i).getTv();
            switch (key) {
                case 3://标题
                    setTitle(value);
                    break;
                // Codes 17 and 18 both set the picker url, so whichever comes later in the list
                // wins.
                case 17://身份范围
                    setUrl(value);
                    break;
                case 18://默认身份
                    setUrl( value);
                    break;
                case 25:///提示方
                    // value must be non-null here; "2" selects the isAll variant of the tip.
                    setTip(true, value.equals("2"));
                    break;
                case 27://占位符
                    setHint(value);
                    break;
                case 28://必填
                    mustInput(value);
                    break;
                case 31:///显示类型：0=全部，1=姓名，2=部门，3=部门-身份
                    // Non-numeric values throw NumberFormatException; values outside 0 to 3 make
                    // setIdentity display an empty string.
                    showType = Integer.parseInt(value);
                    break;
                case 94://关联表单获取数据会用到--接口url1
                    seledReqUrl=value;
                    break;
                default:
                    break;
            }
        }
    }


    public boolean haveContent() {
        return personIdentity != null;
    }

    public boolean isVisibility() {
        // Read-only mode always reports not visible, whatever the view's own visibility is.
        return viewIsEdit ? (getVisibility() == View.VISIBLE) : false;
    }

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
        if (!viewIsEdit) {
            // Replaces the inflated row with a LabelView; kvRelatedPerson is still referenced but
            // no longer on screen.
            labelView = new LabelView(context);
            removeAllViews();
            addView(labelView);
        }
    }

    public boolean isCheckData() {
        // Only required fields are checked, and the toast prefixes the row's left label with
        // "请选择".
        if (kvHasStar) {
            if (!haveContent()) {
                MyApp.getInstance().ShowToast("请选择" + kvRelatedPerson.getLeftValue());
                return false;
            }
        }
        return true;
    }


    public SubmitForm createSubmitData() {
        if (formData != null) {
            // Without a chosen identity the form is still returned, but with no SubmitBuild entry.
            SubmitForm submitForm = new SubmitForm<>(formData);
            submitForm.setGroupKey(groupKey);
            if (personIdentity != null) {
                SubmitBuild submitBuild = new SubmitBuild();
                // Data type 16 carries the identity id in av and the department id in ar.
                submitBuild.setDt(16);
                submitBuild.setAv(personIdentity.getPid());//身份id
                submitBuild.setAr(personIdentity.getDid());//部门id
                submitForm.getData().add(submitBuild);
            }
            return submitForm;
        }
        return null;
    }

    public void setIdentity(PersonIdentity identity) {
        String value = "";
        // For example, with showType 0 an identity whose sname is A and pname is B displays as
        // "A(B)"; showType 3 gives dname-pname.
        if (showType == 0) {//0=全部，1=姓名，2=部门，3=部门-身份
            value = identity.getSname() + "(" + identity.getPname() + ")";
        } else if (showType == 1) {
            value = identity.getPname();
        } else if (showType == 2) {
            value = identity.getDname();
        } else if (showType == 3) {
            value = identity.getDname() + "-" + identity.getPname();
        }

        kvRelatedPerson.setValue(value);

    }

    @Override
    protected void onChange(int eventType, Object... args) {
        switch (eventType) {
            case 8://当前部门身份
                // args[0] is the chosen identity and args[1] the request code of the picker call;
                // a null identity or another view's code is ignored.
                if ( args[0]!=null&&requCode==(int) args[1] ){
                    personIdentity = (PersonIdentity) args[0];
                    setIdentity(personIdentity);

                    if(formData!=null){
                        HashMap<String, Object> params = new HashMap<>();
                        // The request key is the form's save field, mapped to the identity id; the
                        // returned disposable is kept in mDisposable, replacing any earlier
                        // reference.
                        params.put(formData.getSavefield(), personIdentity.getPid());
                        mDisposable = new RelatedRecordUtil()
                                .getSeledReqData(seledReqUrl, params);

                    }

                }
                break;
            default:
                break;

        }
    }
}
