/*
 * Shows a two-level list of school rows, each followed by its identity rows. selectSchoolId and
 * flag, set by the caller, decide which rows show the choose bar and in which color. Identity rows
 * hold a nested grid of departments. Tapping a department stores its id in MyApp, posts an
 * EventSwitchIdentity and marks it selected in both adapters. The setters only store values, so
 * the caller must refresh the list after calling them.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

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
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Main.Model.DepartBean;
import com.welvenia.teach.android.course.mvp.Main.Model.IdentitiesBean;
import com.welvenia.teach.android.course.mvp.Main.bean.SchoolListBean;
import com.welvenia.teach.android.course.mvp.Main.event.EventSwitchIdentity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 其它身份
 */
public class OtherIdentitiesNewAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Holds the outer layout position given to setSelectPosition, which is also called when a
     * department is tapped.
     */
    int selectPosition;
    /**
     * School rows with this id, and identity rows whose parent has it, show the choose bar. It
     * must not be null, because setUpItemIdentities calls equals on it.
     */
    String selectSchoolId = "";
    /**
     * check tests this value for Chinese characters. When it has one, it is compared with each
     * identity's uid plus sname. When non-empty, the part before its first "?" picks the school
     * bar color. It must not be null, since check matches against it.
     */
    String flag = "";
    /**
     * 学校板块
     */
    public final static int ITEM_SCHOOL = 111;
    /**
     * 学校身份
     */
    public final static int ITEM_IDENTITIES = 112;

    /**
     * Reset for each row: true when one of its department names has six or more characters.
     */
    boolean needShowTwoColumns;/*当科室名字太长时，布局采用几列来显示*/

    /**
     * Maps each view type to its layout. BaseMultiItemQuickAdapter picks the layout from the item
     * type each MultiItemEntity reports.
     */
    public OtherIdentitiesNewAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_SCHOOL, R.layout.item_other_identities_school);
        addItemType(ITEM_IDENTITIES, R.layout.item_other_identities);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The cast follows the view type, so type 111 rows must hold a SchoolListBean and type 112
        // rows an IdentitiesBean. Other types bind nothing.
        switch (helper.getItemViewType()) {
            case ITEM_SCHOOL:
                setUpItemSchool(helper, (SchoolListBean) item);
                break;
            case ITEM_IDENTITIES:
                setUpItemIdentities(helper, (IdentitiesBean) item);
                break;
            default:
                break;
        }
    }


    private void setUpItemIdentities(BaseViewHolder helper, IdentitiesBean item) {
        helper.addOnClickListener(R.id.ll_identities);

        helper.setText(R.id.tv_identity, item.sname);
        TextView tvViewChoose = helper.getView(R.id.view_choose);

        int position = helper.getAdapterPosition();//当前同职位Item位置
        int selectP = selectPosition;//当前选择了的同职位的位置
        SchoolListBean parent = item.parent;
        List<IdentitiesBean> childList = parent.data;
        int colorBlue = mContext.getResources().getColor(R.color.main_color);
        int color_c2 = mContext.getResources().getColor(R.color.color_C2F3FF);
        // The uid and sname are joined as strings, so uid 12 with sname Head gives "12Head", which
        // is compared with flag.
        String sign = item.uid + item.sname;
        boolean check = check(flag);
        YLWLog.e("selectSchoolId:" + selectSchoolId + ",parent.shcoolid:" + parent.schoolid+
        ",check"+check);
        List<DepartBean> data = item.data;

        // Only identities under the selected school show the bar. With a Chinese flag, the one
        // whose sign equals flag is blue and the rest are light. Otherwise, identities whose
        // department list passes StringUtils.isNotNull are blue.
        if (selectSchoolId.equals(parent.schoolid)){//显示父布局底下正在选择中的学校的子布局
            tvViewChoose.setVisibility(View.VISIBLE);//子布局中正对选择了的身份
            if (check){
                YLWLog.e("flag:"+flag+"\nsign:"+sign);
                tvViewChoose.setBackgroundColor(flag.equals(sign)?colorBlue:color_c2);
            } else {
                tvViewChoose.setBackgroundColor(StringUtils.isNotNull(data)?colorBlue:color_c2);
            }
        } else {
            tvViewChoose.setVisibility(View.GONE);
        }

        //身份分管的科室部门
        RecyclerView mRvDepart = helper.getView(R.id.rv_in_charge);
        List<DepartBean> list = item.data;
        if (StringUtils.isNotNull(list)) {
            mRvDepart.setVisibility(View.VISIBLE);

            // For example, names of lengths 3, 4 and 6 stop the scan at the third and give two
            // columns, while names of five characters or fewer keep three.
            needShowTwoColumns = false;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).name.length() >= 6) {
                    needShowTwoColumns = true;
                    break;
                }
            }

            if (needShowTwoColumns) {
                mRvDepart.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                mRvDepart.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            // Recycled rows reuse the nested RecyclerView, so the 12dp spacing is added only when
            // it has no decoration yet.
            if (mRvDepart.getItemDecorationCount() == 0) {
                mRvDepart.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 12), DensityUtil.dip2px(mContext, 12)));
            }
            // A new adapter is built on each bind, so a selection set through the click below
            // belongs only to the adapter instance it was set on.
            AllDepartAdp allDepartAdp = new AllDepartAdp(R.layout.item_all_depart_view, list);
            mRvDepart.setAdapter(allDepartAdp);
            allDepartAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//科室部门的点击事件
                    // Uses the outer row's current layout position, not the inner position passed
                    // to this callback.
                    setSelectPosition(helper.getLayoutPosition());
                    OtherIdentitiesNewAdp.this.notifyDataSetChanged();
                    DepartBean departBean = (DepartBean) adapter.getData().get(position);
                    MyApp.getInstance().setIdentityDepartId(departBean.departid);
                    // The app-wide department id is set before the event is posted. The event
                    // carries the same id together with the identity item.
                    EventBus.getDefault().post(new EventSwitchIdentity(departBean.departid, item));
                    allDepartAdp.setSelectPosition(position);//视觉设置选中
                    item.selectDepart = true;//自己这边也置为选中了科室部门
                    adapter.notifyDataSetChanged();//让选择科室生效
                }
            });
        } else {
            mRvDepart.setVisibility(View.GONE);
        }
    }

    /*主要用来看学校布局*/
    private void setUpItemSchool(BaseViewHolder helper, SchoolListBean item) {
        helper.setText(R.id.tv_school_name, item.name);
        TextView viewChoose = helper.getView(R.id.view_choose);
        TextView tvMsgNum = helper.getView(R.id.tv_msg_num);
        tvMsgNum.setVisibility(View.GONE);
        if (item.schoolid.equals(selectSchoolId)) {
            viewChoose.setVisibility(View.VISIBLE);//外层学校布局中正在选中对状态
            if (!TextUtils.isEmpty(flag)){//根据flag中"?"前的第一段区分显示
                YLWLog.e("位置flag:"+flag);
                // The "?" is escaped because split takes a regex. Flag "0?x" gives prefix "0" and
                // the main color, "2?x" gives the light color, and a flag with no "?" is its own
                // prefix.
                String prefix = flag.split("\\?")[0];
                YLWLog.e("位置："+prefix);
                if ("0".equals(prefix)){
                    viewChoose.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                } else {
                    viewChoose.setBackgroundColor(mContext.getResources().getColor(R.color.color_C2F3FF));
                    // The count badge is shown only when num is not zero, and only in the
                    // light-color branch. In the other branches it stays hidden.
                    tvMsgNum.setVisibility(item.num == 0 ? View.GONE : View.VISIBLE);
                    tvMsgNum.setText(item.num + "");
                }
            }

        } else {
            viewChoose.setVisibility(View.GONE);
        }
    }

    /*点击后设置当前选中角色的position，以便于让改变那个角色的颜色*/
    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    /*设置当前选中的学校*/
    public void setSelectSchool(String schoolId) {
        this.selectSchoolId = schoolId;
    }

    public void setOnlyFlag(String sign){
        this.flag = sign;
    }

    /**
     * Returns true when the string holds any character from U+4E00 to U+9FA5. For example,
     * "12Head" and the empty string give false, and "12教师" gives true.
     */
    public boolean check(String flag){
        boolean isChinese = false;
        String word_pattern  =  "[\u4E00-\u9FA5]";
        Pattern pattern  =  Pattern.compile(word_pattern);
        Matcher matcher  =  pattern.matcher(flag);
        if  (matcher.find())
        {
            isChinese = true;
        }
        else
        {
            isChinese = false;
        }
        return isChinese;
    }
}
