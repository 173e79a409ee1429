/*
 * Shows one page of a three-page welcome, where the "position" argument taken modulo three picks
 * the picture, title and body text. On the third page a five-item tip row appears. Tapping an item
 * calls setState, which restyles the old and new items and swaps in that item's body text.
 * currentIndex is the state shared between initView and the click path, with -1 meaning no item is
 * highlighted yet.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.homeschool.R;

public class ParentWelcomeFragment extends BaseFragment {
    String[] content ;
    String[] title ;
    String[] content2 ;
    @BindView(R.id.img_wel)
    ImageView imgWel;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.wel_title)
    TextView welTitle;
    @BindView(R.id.ll_tip)
    LinearLayout ll_tip;

    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.view_v_01)
    View viewV01;
    @BindView(R.id.ll_01)
    LinearLayout ll01;

    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.view_v_02)
    View viewV02;
    @BindView(R.id.ll_02)
    LinearLayout ll02;

    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.view_v_03)
    View viewV03;
    @BindView(R.id.ll_03)
    LinearLayout ll03;

    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.view_v_04)
    View viewV04;
    @BindView(R.id.ll_04)
    LinearLayout ll04;

    @BindView(R.id.tv_05)
    TextView tv05;
    @BindView(R.id.view_v_05)
    View viewV05;
    @BindView(R.id.ll_05)
    LinearLayout ll05;

    /**
     * Holds the drawables for the three pages, and its length is also the modulus used to index
     * content and title, so all three arrays must stay the same size.
     */
    int[] resources = {R.mipmap.homeschool_family_wel_01, R.mipmap.homeschool_family_wel_02, R.mipmap.homeschool_family_meeting_wel_03};
    private int seleState = 0;
    private LinearLayout[] mLlArr;
    private TextView[] mTvArr;
    private View[] mVArr;
    /**
     * Holds the index of the highlighted tip item, or -1 until setState first runs.
     */
    private int currentIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_parent_wel;
    }

    @Override
    protected void initView(View view) {
        // Bundle.getInt returns 0 when the key is absent, so a missing argument shows the first
        // page, while a negative value gives a negative index and throws.
        int position = getArguments().getInt("position");
         content= new String[]{getString(R.string.str_family_wel_01),getString(R.string.str_family_wel_02),getString(R.string.str_family_wel_03)};
         content2= new String[]{getString(R.string.str_family_wel_03),getString(R.string.str_family_wel_03_01),getString(R.string.str_family_wel_03_02),getString(R.string.str_family_wel_03_03),getString(R.string.str_family_wel_03_04)};
         title= new String[]{"欢迎来到家庭会议","为什么要开家庭会议？","更有效的家庭会议\n有以下五个原则"};
        mLlArr=new LinearLayout[]{ll01,ll02,ll03,ll04,ll04};
        mTvArr=new TextView[]{tv01,tv02,tv03,tv04,tv05};
        mVArr=new View[]{viewV01,viewV02,viewV03,viewV04,viewV05};
        imgWel.setImageResource(resources[position%resources.length]);
        mTvContent.setText(content[position%resources.length]);
        welTitle.setText(title[position%resources.length]);
        // For example, position 5 gives 5 % 3 = 2, the tips page. setState(0) then replaces the
        // body with content2[0] and highlights the first item.
        if (position%resources.length==2){
            ll_tip.setVisibility(View.VISIBLE);
            setState(0);
        }else {
            ll_tip.setVisibility(View.GONE);
        }

    }

    @OnClick({ R.id.ll_01, R.id.ll_02, R.id.ll_03, R.id.ll_04, R.id.ll_05})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_01) {
            setState(0);
        } else if (id == R.id.ll_02) {
            setState(1);
        } else if (id == R.id.ll_03) {
            setState(2);
        } else if (id == R.id.ll_04) {
            setState(3);
        } else if (id == R.id.ll_05) {
            setState(4);
        }

    }

    private void setState(int currentPosition) {
        // Re-tapping the highlighted item does nothing. Otherwise, for example, moving from 0 to 3
        // shrinks tv01 back to 15sp and hides viewV01, then enlarges tv04 to 18sp, shows viewV04
        // and sets the body to content2[3].
        if (currentPosition!=currentIndex){
            if (currentIndex!=-1){
                mTvArr[currentIndex].setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                mVArr[currentIndex].setVisibility(View.GONE);}
            mTvContent.setText(content2[currentPosition]);
            mTvArr[currentPosition].setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            mVArr[currentPosition].setVisibility(View.VISIBLE);
            currentIndex=currentPosition;
        }
    }


}
