/*
 * Displays a two-level list of schools, each followed by its identities, and works out each row's
 * highlight from state the host sets through the setters. School rows show a marker, and possibly
 * a message count badge, only when their schoolid equals selectSchoolId. Identity rows color their
 * marker from flag and hold a nested grid of departments. Tapping a department stores its departid
 * on the app singleton, posts an EventSwitchIdentity on EventBus and redraws both lists. The
 * setters only store values, so the host must refresh the adapter before any change shows.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.dalsarex.welvenia_student.mvp.main.Model.DepartBean;
import com.dalsarex.welvenia_student.mvp.main.Model.IdentitiesBean;
import com.dalsarex.welvenia_student.mvp.main.Model.SchoolListBean;
import com.dalsarex.welvenia_student.mvp.main.event.EventSwitchIdentity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class OtherIdentitiesNewAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * convert casts each item by its view type, so an entity's getItemType must return ITEM_SCHOOL
     * for a SchoolListBean and ITEM_IDENTITIES for an IdentitiesBean, or the cast throws.
     */
    public static final int ITEM_SCHOOL = 111;
    public static final int ITEM_IDENTITIES = 112;


    /**
     * Holds the layout position of the identity row whose department was last tapped; only the
     * nested click handler sets it.
     */
    int selectPosition;
    /**
     * Shared scratch value that each identity bind recomputes, so it only reflects the row bound
     * most recently.
     */
    boolean needShowTwoColumns;
    /**
     * Both start as empty strings so the equals and isEmpty calls in the bind methods have a
     * non-null value until a setter replaces them.
     */
    String selectSchoolId = "", flag = "";

    public OtherIdentitiesNewAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_SCHOOL, R.layout.item_other_identities_school);
        addItemType(ITEM_IDENTITIES, R.layout.item_other_identities);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type not listed here leaves the row unbound.
        switch (helper.getItemViewType()) {
            case ITEM_SCHOOL:
                setUpItemSchool(helper, (SchoolListBean) item);
                break;

            case ITEM_IDENTITIES:
                setUpItemIdentities(helper, (IdentitiesBean) item);
                break;
        }

    }

    private void setUpItemIdentities(BaseViewHolder helper, IdentitiesBean item) {
        helper.addOnClickListener(R.id.ll_identities);
        helper.setText(R.id.tv_identity, item.sname);
        TextView view_choose = helper.getView(R.id.view_choose);
        int pos = helper.getAdapterPosition();
        int clickPos = selectPosition;
        SchoolListBean parent = item.parent;
        List<IdentitiesBean> data = parent.data;
        int colorSel = mContext.getResources().getColor(R.color.main_color);
        int colorUnSel = mContext.getResources().getColor(R.color.color_C2F3FF);
        //身份区分,下面是唯一的标记
        String sign = item.uid + item.sname;
        // A flag with a CJK character is treated as an identity sign and compared exactly with
        // uid+sname. Any other flag makes the marker show whether the identity has departments.
        // For example, uid "12" plus sname "A" gives "12A", and only the row whose sign equals
        // flag gets main_color.
        boolean check = check(flag);
        YLWLog.e("selectSchoolId:" + selectSchoolId + ",parent.shcoolid:" + parent.schoolid + ",check" + check);

        List<DepartBean> data1 = item.data;
        // Markers show only for identities under the selected school, so after selectSchoolId
        // changes and the list refreshes, the previous school's identity markers are hidden.
        if (selectSchoolId.equals(parent.schoolid)) {
            view_choose.setVisibility(View.VISIBLE);
            if (check) {
                YLWLog.e("flag:"+flag+"\nsign:"+sign);

                view_choose.setBackgroundColor(flag.equals(sign)? colorSel:colorUnSel);

            } else {
                view_choose.setBackgroundColor(StringUtils.isNotNull(data1) ? colorSel : colorUnSel);
            }
        } else {
            view_choose.setVisibility(View.GONE);
        }


        RecyclerView rv_in_charge = helper.getView(R.id.rv_in_charge);
        List<DepartBean> data2 = item.data;
        if (StringUtils.isNotNull(data2)) {
            rv_in_charge.setVisibility(View.VISIBLE);
            needShowTwoColumns = false;
            for (int i = 0; i < data2.size(); i++) {
                // Any department name of 6 or more characters switches this row to two columns.
                // The field is reset to false before each row is checked.
                if (data2.get(i).name.length() >= 6) {
                    needShowTwoColumns = true;
                    break;
                }
            }
            if (needShowTwoColumns) {
                rv_in_charge.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                rv_in_charge.setLayoutManager(new GridLayoutManager(mContext, 3));
            }

            // Recycled row views keep their decorations, so adding one on every bind would stack
            // the 12dp spacing.
            if (rv_in_charge.getItemDecorationCount() == 0) {
                rv_in_charge.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 12f), DensityUtil.dip2px(mContext, 12f)));
            }
            // A fresh nested adapter is built on each bind, so the nested selection made by
            // setSelectPosition lasts only until this row is bound again.
            final AllDepartAdp allDepartAdp = new AllDepartAdp(R.layout.item_all_depart_view, data2);
            rv_in_charge.setAdapter(allDepartAdp);
            allDepartAdp.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // helper is captured from this bind, so the stored position is the outer row
                    // holding the tapped department; the full refresh then redraws every marker.
                    setSelectPosition(helper.getLayoutPosition());
                    notifyDataSetChanged();

                    DepartBean bean = (DepartBean) adapter.getData().get(position);
                    // The departid is written to the app singleton before the event is posted, so
                    // subscribers that read the singleton see the new value.
                    MyApp.getInstance().setIdentityDepartId(bean.departid);

                    EventBus.getDefault().post(new EventSwitchIdentity(bean.departid, item));
                    allDepartAdp.setSelectPosition(position);
                    item.selectDepart = true;
                    adapter.notifyDataSetChanged();
                }
            });

        } else {
            rv_in_charge.setVisibility(View.GONE);
        }

    }

    private void setUpItemSchool(BaseViewHolder helper, SchoolListBean item) {
        helper.setText(R.id.tv_school_name, item.name);
        TextView view_choose = helper.getView(R.id.view_choose);
        TextView tv_msg_num = helper.getView(R.id.tv_msg_num);
        // The badge is hidden first so a recycled view does not keep a count from another school.
        tv_msg_num.setVisibility(View.GONE);
        String schoolid = item.schoolid;
        if (schoolid.equals(selectSchoolId)) {
            view_choose.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(flag)) {
                YLWLog.e("位置flag:" + flag);
                // Only the text before the first '?' is tested. "0?x" gives "0" and the main
                // color. "2?x" gives "2", the light color and the count badge. A flag with no '?'
                // is tested whole.
                String split = flag.split("\\?")[0];
                YLWLog.e("位置：" + split);
                if ("0".equals(split)) {
                    view_choose.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                } else {
                    view_choose.setBackgroundColor(mContext.getResources().getColor(R.color.color_C2F3FF));
                    // A count of 0 hides the badge. The badge is hidden at the start of each bind
                    // and shown only in this branch.
                    tv_msg_num.setVisibility(item.num == 0 ? View.GONE : View.VISIBLE);
                    tv_msg_num.setText(item.num + "");
                }
            }
        } else {
            view_choose.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the value; the click handler calls notifyDataSetChanged itself, but other
     * callers must refresh the list themselves.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setSelectSchool(String shcoolid) {
        this.selectSchoolId = shcoolid;
    }

    /**
     * An empty flag skips the school-row color branch and makes identity markers depend on whether
     * the identity has departments.
     */
    public void setOnlyFlag(String onlyFlag) {
        this.flag = onlyFlag;

    }
    /**
     * find searches anywhere in the string, so one character in U+4E00–U+9FA5 is enough to return
     * true. A null str would fail inside matcher. The pattern is compiled again on every call.
     */
    public boolean check(String str){
        Pattern p= Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m=p.matcher(str);
        if(m.find()){
            return true;
        }
        return false;
    }

}
