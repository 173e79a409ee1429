/*
 * Compound list-row view that inflates one layout into itself and then fills its title, time,
 * avatar, status, bottom rows and child rows through setters called by its owner. initView must
 * run before any setter, because every setter reaches a view field that initView assigns. There
 * are two data paths: setData(Record) fills the title, avatar and child rows, while
 * setData(CheckResultNew) also chooses between an option list in a RecyclerView and the detail
 * rows. Options whose ot is 1000 are held back in cardOpts rather than listed. The content click
 * listener reads cardOpts at click time and routes to a common page with its mid and pid, or falls
 * back to the caller's callback when cardOpts is null.
 */
package com.dalsarex.welvenia.mvp.common.waitapproval.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.BaseLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.basic.Widget.commonFormExt.bean.ResultOpts;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.waitapproval.adapter.OptsAdp;
import com.dalsarex.welvenia.mvp.common.waitapproval.bean.Record;

import java.util.ArrayList;
import java.util.List;

public class HostWaitNotifyItemView extends BaseLinearLayout {

    private TextView tvTime, tvTitle, tvState, tvLbState, tvRbState;

    private ImageView ivState, ivTime;

    private View redPoint;

    private RelativeLayout relDetail, relMoreDetail;

    private LinearLayout llContent;

    private LinearLayout linChild;

    private ImageView ivLeftIcon;

    private TextView mTvHasReplyContent;

    private ImageView imgUserHeadico;

    /**
     * Holds the context passed to initView for the option list's layout manager; the inflater and
     * resources use the base class's context field instead.
     */
    private Context mContext;

    private Resources res;

    private RecyclerView rvOpts;
    private OptsAdp mOptsAdp;
    /**
     * Last option with ot 1000 from the most recent setData(CheckResultNew) call, or null; the
     * content click listener reads it.
     */
    private ResultOpts cardOpts;

    private Record item;

    private TextView tvBottomText, tvRightBottomContent,tvBottomState;

    private ImageView ivBottom, ivBottomIcon, ivBottomTime;

    public HostWaitNotifyItemView(Context context) {
        super(context);
        // Only this constructor calls initView directly; the two attribute-taking constructors do
        // not call it in this class.
        initView(context);
    }

    public HostWaitNotifyItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HostWaitNotifyItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {
    }

    @Override
    public void initView(Context context) {
        // Resources come from the base class's context field, while the context parameter is
        // stored in mContext.
        res = this.context.getResources();
        mContext = context;
        // Inflated with attachToRoot false and attached by addView at the end, so the layout's
        // root becomes a child of this view.
        View root = LayoutInflater.from(this.context).inflate(R.layout.host_view_wait_notify_item, this, false);
        tvTime = (TextView) root.findViewById(R.id.tvTime);
        tvTitle = (TextView) root.findViewById(R.id.tvTitle);
        tvState = (TextView) root.findViewById(R.id.tvState);
        tvLbState = (TextView) root.findViewById(R.id.tvLbState);
        tvRbState = (TextView) root.findViewById(R.id.tvRbState);
        ivState = (ImageView) root.findViewById(R.id.iv_icon);
        ivTime = (ImageView) root.findViewById(R.id.ivTime);
        redPoint = root.findViewById(R.id.right_corner);
        relDetail = (RelativeLayout) root.findViewById(R.id.relDetail);
        llContent = (LinearLayout) root.findViewById(R.id.llContent);
        linChild = (LinearLayout) root.findViewById(R.id.linChild);
        ivLeftIcon = (ImageView) root.findViewById(R.id.ivLeftIcon);
        mTvHasReplyContent = root.findViewById(R.id.tv_has_reply_content);
        relMoreDetail = root.findViewById(R.id.rel_more_detail);

        ivBottomIcon = root.findViewById(R.id.iv_bottom_icon);
        tvBottomText = root.findViewById(R.id.tv_bottom_text);
        ivBottom = root.findViewById(R.id.img_bottom);
        tvRightBottomContent = root.findViewById(R.id.tv_right_bottom_content);
        tvBottomState = root.findViewById(R.id.tv_bottom_state);
        ivBottomTime = root.findViewById(R.id.iv_bottom_time);
        imgUserHeadico = (ImageView) root.findViewById(R.id.imgUserHeadico);

        rvOpts = (RecyclerView) root.findViewById(R.id.rvOpts);

        addView(root);
    }

    public void setData(Record item) {
        // Clears any padding on tvTime; setTime then receives two spaces, which is non-empty, so
        // they are shown as given.
        tvTime.setPadding(0, 0, 0, 0);
        this.item = item;
        setTime("  ");
        // The title is sname followed by rcontent, and a null or empty rcontent adds nothing; for
        // example, sname "A" with rcontent "B" gives "AB", and with rcontent null gives "A".
        setTitle(item.getSname() + "" + (TextUtils.isEmpty(item.getRcontent()) ? "" : item.getRcontent()));
        // A non-empty avatar address is loaded with the default user image passed alongside it;
        // otherwise the default image is set directly.
        if (!TextUtils.isEmpty(item.getSavtar())) {
            ImageLoadUtils.load(context, imgUserHeadico, item.getSavtar(), R.mipmap.img_circle_deffaut_user);
        } else {
            imgUserHeadico.setImageResource(R.mipmap.img_circle_deffaut_user);
        }
        // getChilds must not return null, since createChildItem calls size on the list.
        createChildItem(item.getChilds());

    }

    public void setData(CheckResultNew item) {

        setTime(item.getTmsg());
        setTitle(item.getTitle());
        createChildItem(item.getChilds());

        // With items present, the detail rows are hidden and the options are listed; without them,
        // cardOpts is cleared so that a content click goes to the caller's callback instead of a
        // page route.
        if (item.getItems() != null) {
            relDetail.setVisibility(GONE);
            relMoreDetail.setVisibility(GONE);
            rvOpts.setVisibility(VISIBLE);
            // getOpts must be non-null, because initOptsAdp iterates it.
            initOptsAdp(item.getItems().getOpts());


            // The state icon is set only when states exist, and an empty icon string also leaves
            // the state views as they were.
            if (item.getItems().getStates() != null) {
                setIvState(item.getItems().getStates().getIcon());
            }
        } else {
            cardOpts = null;
            rvOpts.setVisibility(GONE);
            relDetail.setVisibility(VISIBLE);
            relMoreDetail.setVisibility(VISIBLE);
        }
    }

    /**
     * Splits opts into the adapter list and cardOpts, then builds a fresh adapter and layout
     * manager on each call.
     */
    private void initOptsAdp(List<ResultOpts> opts) {
        List<ResultOpts> list = new ArrayList<>();
        cardOpts = null;
        // Each option with ot 1000 overwrites cardOpts, so the last one wins; for example, ot
        // values 1000, 2, 1000, 5 leave the second 1000 item in cardOpts and list only the 2 and 5
        // items.
        for (ResultOpts item : opts) {
            if (item.getOt() == 1000) // 该类型不显示在adp
                cardOpts = item;
            else
                list.add(item);
        }

        mOptsAdp = new OptsAdp(list);
        rvOpts.setLayoutManager(new LinearLayoutManager(mContext));
        rvOpts.setAdapter(mOptsAdp);

        mOptsAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // position indexes the filtered list given to the adapter, not the original opts.
                ResultOpts item = list.get(position);
                if (item == null)
                    return;
                // Only clicks on the item root route to the common page; clicks on other child
                // views do nothing here.
                if (viewId == R.id.relRootItem) { // 点击条目
                    toCommonFunctionPage(item.getMid(), item.getPid());
                }
            }
        });
    }

    public void toCommonFunctionPage(String mid, String pid) {
        Bundle bundle = new Bundle();
        // mid travels under the key cid, alongside pid, to the page built from this route path.
        bundle.putString("cid", mid);
        bundle.putString("pid", pid);
        ARouterHelper.getInstance().build("/Component/framework/main/CommonComponentPagePartitionAty", bundle);
    }

    public void setTime(String time) {
        // null and empty both clear the text.
        if (TextUtils.isEmpty(time)) {
            tvTime.setText("");
        } else {
            tvTime.setText(time);
        }
    }

    public void setReplyContent(String replyContent) {
        // The view is hidden when the text is null or empty, but the text is set either way.
        mTvHasReplyContent.setVisibility(TextUtils.isEmpty(replyContent) ? GONE : VISIBLE);
        mTvHasReplyContent.setText(replyContent);
    }

    public void setTimeVisiable(boolean visiable, String timeContent) {
        // The text is set even when the view is being hidden.
        tvTime.setText(timeContent);
        tvTime.setVisibility(visiable ? VISIBLE : GONE);
    }

    /**
     * The int parameter res shadows the Resources field here and is a drawable id, with -1 meaning
     * no icon. The left text is always colored tips_red, and this method can only show the left
     * icon, never hide it.
     */
    public void setRedIconLbContent(String left, int res) {
        tvLbState.setText(TextUtils.isEmpty(left) ? "" : left);
        setLeftBottomTextColor(R.color.tips_red);

        if (res != -1) {
            setLeftIconVisible(true);
            ivLeftIcon.setImageResource(res);
        }

    }

    public void setBottomState(String left, boolean showTime, String bottomState) {
        tvLbState.setText(TextUtils.isEmpty(left) ? "" : left);
        tvRbState.setText(TextUtils.isEmpty(bottomState) ? "" : bottomState);
        // showTime both shows the clock icon and turns the right text tips_red; otherwise the text
        // uses main_text.
        ivTime.setVisibility(showTime ? VISIBLE : GONE);
        if (showTime) {
            tvRbState.setTextColor(res.getColor(R.color.tips_red));
        } else {
            tvRbState.setTextColor(res.getColor(R.color.main_text));
        }
    }

    public void setBottomMoreViewVisible(boolean visibility) {
        relMoreDetail.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setBottomMoreView(String left, boolean showTime, String bottomState) {
        tvBottomText.setText(TextUtils.isEmpty(left) ? "" : left);
        tvRightBottomContent.setText(TextUtils.isEmpty(bottomState) ? "" : bottomState);
        tvRbState.setTextColor(res.getColor(showTime ? R.color.tips_red : R.color.main_text));
        ivBottomTime.setVisibility(showTime ? VISIBLE : GONE);
    }


    /**
     * color is a color resource id resolved through res, not a raw ARGB value.
     */
    public void setRightBottomTextColor(int color) {
        tvRbState.setTextColor(res.getColor(color));
    }

    public void setLeftBottomTextColor(int color) {
        tvLbState.setTextColor(res.getColor(color));
    }

    public void setMoreRightBottomTextColor(int color) {
        tvRightBottomContent.setTextColor(res.getColor(color));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Tag 1 shows the text state, tags 2 and 3 both show the icon state, and any other value
     * leaves both views unchanged.
     */
    public void setState(int tag) {
        if (tag == 1) {
            tvState.setVisibility(VISIBLE);
            ivState.setVisibility(GONE);
        } else if (tag == 2) {
            tvState.setVisibility(GONE);
            ivState.setVisibility(VISIBLE);
        } else if (tag == 3) {
            tvState.setVisibility(GONE);
            ivState.setVisibility(VISIBLE);
        }
    }

    public void showRedPoint(boolean isShow) {
        redPoint.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void createChildItem(List<RecordChild> recordChild) {
        // Clears earlier rows first, so repeated calls replace the rows rather than append to
        // them. One row is inflated per child, with sp on the left and st on the right. An empty
        // list leaves linChild empty.
        linChild.removeAllViews();
        for (int i = 0; i < recordChild.size(); i++) {
            RecordChild childInfoModel = recordChild.get(i);
            View root = LayoutInflater.from(context).inflate(R.layout.host_view_wait_spst, linChild, false);
            TextView tvLeft = (TextView) root.findViewById(R.id.tv_left);
            TextView tvRight = (TextView) root.findViewById(R.id.tv_right);
            tvLeft.setText(childInfoModel.getSp());
            tvRight.setText(childInfoModel.getSt());
            linChild.addView(root);
        }
    }

    /**
     * 创建自定义颜色的子条目
     *
     * @param recordChild
     * @param leftColor
     * @param rightColor
     */
    public void createChildItem(List<RecordChild> recordChild, int leftColor, int rightColor) {
        linChild.removeAllViews();
        for (int i = 0; i < recordChild.size(); i++) {
            RecordChild childInfoModel = recordChild.get(i);
            View root = LayoutInflater.from(context).inflate(R.layout.host_view_wait_spst, linChild, false);
            TextView tvLeft = (TextView) root.findViewById(R.id.tv_left);
            TextView tvRight = (TextView) root.findViewById(R.id.tv_right);

            // Both colors are resource ids, resolved again for each row.
            tvLeft.setTextColor(context.getResources().getColor(leftColor));
            tvRight.setTextColor(context.getResources().getColor(rightColor));

            tvLeft.setText(childInfoModel.getSp());
            tvRight.setText(childInfoModel.getSt());
            linChild.addView(root);
        }
    }

    public void setOnClickDetailListener(final onDetailCheck callBack) {
        relDetail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // callBack must be non-null by the time the detail row is clicked.
                callBack.onClick();
            }
        });
    }

    public void setOnClickLinContentListener(final onLinContentCheck onLinContentCheck) {
        llContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // cardOpts is read at click time, so a later setData call changes where an already
                // set listener routes.
                if (cardOpts != null)  // 该类型不显示在adp，点击内容时跳转
                    toCommonFunctionPage(cardOpts.getMid(), cardOpts.getPid());
                else
                    onLinContentCheck.onClick();
            }
        });
    }

    public void setStatus(int status) {

        // -1 hides both state views; any other value is used as a drawable resource id.
        if (status == -1) {
            tvState.setVisibility(GONE);
            ivState.setVisibility(GONE);
        } else {
            ivState.setVisibility(VISIBLE);
            tvState.setVisibility(GONE);
            ivState.setImageResource(status);
        }

    }

    public void setStatus(String text) {
        // A null or empty text hides both views; otherwise only the text view shows.
        if (TextUtils.isEmpty(text)) {
            tvState.setVisibility(GONE);
            ivState.setVisibility(GONE);
        } else {
            tvState.setVisibility(VISIBLE);
            ivState.setVisibility(GONE);
            tvState.setText(text);
        }
    }

    public void setIvState(String icon) {
        // An empty icon returns without touching visibility, so whichever state view was showing
        // stays.
        if (TextUtils.isEmpty(icon))
            return;
        ivState.setVisibility(VISIBLE);
        tvState.setVisibility(GONE);
        // The icon is loaded with icon_audit_pass passed as the default image.
        ImageLoadUtils.load(context, ivState, icon, R.mipmap.icon_audit_pass);
    }

    public void setRightTopScore(String score) {
        // Shows the score text in a fixed color but leaves the visibility of ivState alone.
        tvState.setVisibility(VISIBLE);
        tvState.setTextColor(context.getResources().getColor(R.color.color_333333));
        tvState.setText(score);
    }

    public void setRightTopScoreState(boolean isVisible) {
        tvState.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setTopIconState(boolean isVisible) {
        imgUserHeadico.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setLeftIconVisible(boolean isVisible) {
        ivLeftIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Callback fired when relDetail is clicked.
     */
    public interface onDetailCheck {
        void onClick();
    }

    /**
     * Callback fired on a content click while no ot-1000 option is held.
     */
    public interface onLinContentCheck {
        void onClick();
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }
}
