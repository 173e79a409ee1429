/*
 * Shows a list of schools and their identities, and each identity can expand into a grid of
 * departments driven by a nested AllDepartAdp. Highlighting depends on selectSchoolId and flag,
 * which callers set before refreshing. Tapping a department does four things: it stores the
 * department id in MyApp, posts an EventSwitchIdentity, marks the identity's selectDepart, and
 * refreshes both the outer and inner adapters. flag is read in two ways: as a '?'-separated value
 * whose first part is checked against "0", and as text tested for CJK characters.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.DepartBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.IdentitiesBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SchoolListBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.event.EventSwitchIdentity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 注意：这里是一些联动，逻辑谨慎修改
 * 返回切换身份界面 adapter
 * 学校--》身份－－》部门 三级嵌套模式
 */
public class OtherIdentitiesNewAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These view type ids are registered with addItemType, and convert handles only these two
     * values.
     */
    public final static int ITEM_SCHOOL = 111;
    public final static int ITEM_IDENTITIES = 112;

    int selectPosition;//默认选择第一个item


    /**
     * Empty until setSelectSchool is called, so no school matches and every marker stays hidden.
     * It must not be null, because setUpItemIdentities calls equals on it.
     */
    String selectSchoolId = "";
    /**
     * Empty by default, which skips the school-row colouring. It must not be set to null, because
     * check and equals are called on it for every identity row.
     */
    String flag = "";

    boolean needShowTwoColumns;

    public OtherIdentitiesNewAdp( List<MultiItemEntity> data ) {
        super( data );
        addItemType( ITEM_SCHOOL, R.layout.item_other_identities_school );
        addItemType( ITEM_IDENTITIES, R.layout.item_other_identities );
    }


    @Override
    protected void convert( BaseViewHolder helper, MultiItemEntity item ) {

        switch (helper.getItemViewType()) {
            case ITEM_SCHOOL:
                // The casts require each item's class to match its type: ITEM_SCHOOL items must be
                // SchoolListBean and ITEM_IDENTITIES items IdentitiesBean, or ClassCastException
                // follows.
                setUpItemSchool( helper, (SchoolListBean) item );
                break;
            case ITEM_IDENTITIES:
                setUpItemIdentities( helper, (IdentitiesBean) item );
                break;
        }

    }

    /**
     * 身份 item
     */
    private void setUpItemIdentities( BaseViewHolder helper, IdentitiesBean item ) {
        helper.addOnClickListener( R.id.ll_identities );
        helper.setText( R.id.tv_identity, item.sname );

        TextView textView = helper.getView( R.id.view_choose );
        int adapterPosition = helper.getAdapterPosition();
        int selectPosition = this.selectPosition;
        SchoolListBean parent = item.parent;
        List<IdentitiesBean> data = parent.data;


        int color1 = mContext.getResources().getColor( R.color.main_color );
        int color2 = mContext.getResources().getColor( R.color.color_C2F3FF );

        // sign joins uid and sname with no separator, so uid "7" and sname "X" give "7X"; only
        // that exact text in flag highlights this row.
        String sign = item.uid + item.sname;
        boolean check = check( flag );
        YLWLog.d( "selectSchoolId:" + selectSchoolId + ",parent.shcoolid:" + parent.schoolid+",check"+check );
        List<DepartBean> beanList = item.data;
        // Only identities under the selected school show a marker. If flag contains a CJK
        // character, the identity whose sign equals flag gets the main colour; otherwise any
        // identity that has departments does.
        if (selectSchoolId.equals( parent.schoolid )) {
            textView.setVisibility( View.VISIBLE );
            if (check) {
                YLWLog.d( "flag:" + flag + "\nsign:" + sign );
                textView.setBackgroundColor( flag.equals( sign ) ? color1 : color2 );
            } else {
                textView.setBackgroundColor( StringUtils.isNotNull( beanList )?color1 : color2 );
            }
        } else {
            textView.setVisibility( View.GONE );
        }


        //下面发现达到6的就直接两列显示
        RecyclerView rvInCharge = helper.getView( R.id.rv_in_charge );
        List<DepartBean> data1 = item.data;
        if (StringUtils.isNotNull( data1 )) {
            rvInCharge.setVisibility( View.VISIBLE );
            //确定所有部门中是否有字数达到6的（达到6需要换行）
            needShowTwoColumns = false;
            for (int i = 0; i < data1.size(); i++) {
                if (data1.get( i ).name.length() >= 6) {
                    needShowTwoColumns = true;
                    break;
                }
            }

            if (needShowTwoColumns) {
                rvInCharge.setLayoutManager( new GridLayoutManager( mContext, 2 ) );
            } else {
                rvInCharge.setLayoutManager( new GridLayoutManager( mContext, 3 ) );
            }
            if (rvInCharge.getItemDecorationCount() == 0) {//避免添加多个
                rvInCharge.addItemDecoration( new CommonItemDecoration( DensityUtil.dip2px( mContext, 12 ),
                        DensityUtil.dip2px( mContext, 12 ) ) );
            }
            // A fresh inner adapter is created on every bind, so its selected position starts over
            // each time; only item.selectDepart stays on the data.
            AllDepartAdp allDepartAdp = new AllDepartAdp( R.layout.item_all_depart_view, data1 );
            rvInCharge.setAdapter( allDepartAdp );
            allDepartAdp.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick( BaseQuickAdapter adapter, View view, int position ) {
                    setSelectPosition( helper.getLayoutPosition() );
                    OtherIdentitiesNewAdp.this.notifyDataSetChanged();
                    DepartBean o = (DepartBean) adapter.getData().get( position );
                    MyApp.getInstance().setIdentityDepartId( o.departid );
                    //还有二级列表，发射三级，给出id就行
                    EventBus.getDefault().post( new EventSwitchIdentity( o.departid, item ) );
                    allDepartAdp.setSelectPosition( position );
                    item.selectDepart = true;
                    adapter.notifyDataSetChanged();

                }
            } );
        } else {
            rvInCharge.setVisibility( View.GONE );
        }
    }

    /**
     * 顶部 学校层级
     */
    private void setUpItemSchool( BaseViewHolder helper, SchoolListBean item ) {
        helper.setText( R.id.tv_school_name, item.name );
        TextView textView = helper.getView( R.id.view_choose );
        TextView tv_msg_num = helper.getView( R.id.tv_msg_num );
        tv_msg_num.setVisibility( View.GONE );
        if (item.schoolid.equals( selectSchoolId )) {
            textView.setVisibility( View.VISIBLE );
            //需要解析服务器字段
            if (!TextUtils.isEmpty( flag )) {
                YLWLog.d( "位置flag:" + flag );
                // Only the text before the first '?' counts. "0?abc" gives "0" and the main
                // colour, while "3?abc" gives "3", the light colour and the count badge. Without a
                // '?', the whole flag is compared.
                String s = flag.split( "\\?" )[0];
                YLWLog.d( "位置：" + s );
                if ("0".equals( s )) {
                    textView.setBackgroundColor( mContext.getResources().getColor( R.color.main_color ) );
                } else {
                    textView.setBackgroundColor( mContext.getResources().getColor( R.color.color_C2F3FF ) );
                    // The badge can show only in the non-zero branch and only when num is not 0.
                    // It was hidden at the top of this method, so recycled rows start hidden.
                    tv_msg_num.setVisibility( item.num==0?View.GONE:View.VISIBLE );
                    tv_msg_num.setText( "" + item.num );
                }
            }
        } else {
            textView.setVisibility( View.GONE );
        }
    }

    public void setSelectPosition( int selectPosition ) {
        this.selectPosition = selectPosition;
    }

    public void setSelectSchool( String selectSchoolId ) {
        this.selectSchoolId = selectSchoolId;
    }

    public void setOnlyFlag( String flag ) {
        this.flag = flag;
    }


    /**
     * Returns true when the text contains at least one character in the CJK Unified Ideographs
     * range U+4E00 to U+9FA5. An empty string gives false, and null throws.
     */
    public boolean check( String stringValue ) {
        String regex = "[\u4e00-\u9fa5]";
        Pattern pattern = Pattern.compile( regex );
        Matcher matcher = pattern.matcher( stringValue );
        if (matcher.find()) {
            return true;
        } else {
            return false;
        }
    }

}
