/*
 * Renders a faculty address book as an expandable tree with six levels, numbered 0 to 5. Each
 * level has its own layout and bean class. Levels 0 to 4 pass their bean fields to setViewContent.
 * That method makes a row either a department (type 1: name, member count and expand arrow) or a
 * person (avatar, name and post). Level 5 toggles the same sections but fills only the person
 * views and always registers the person click. Clicks on the department or person section reach
 * the host through the child-click listener.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookFiveBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookFourBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookOneBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookThreeBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookTwoBean;

import java.util.List;

public class FacultyAddressBookAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public FacultyAddressBookAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each number here must equal the item type of the matching bean, because convert casts to
        // that bean class by number.
        addItemType(0, R.layout.item_faculty_address_book);
        addItemType(1, R.layout.item_faculty_address_book_one);
        addItemType(2, R.layout.item_faculty_address_book_two);
        addItemType(3, R.layout.item_faculty_address_book_three);
        addItemType(4, R.layout.item_faculty_address_book_four);
        addItemType(5, R.layout.item_faculty_address_book_five);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case 0:
                setFacultyAddressBook(helper, (FacultyAddressBookBean) item);
                break;
            case 1:
                setFacultyAddressBookOne(helper, (FacultyAddressBookOneBean) item);
                break;
            case 2:
                setFacultyAddressBookTwo(helper, (FacultyAddressBookTwoBean) item);
                break;
            case 3:
                setFacultyAddressBookThree(helper, (FacultyAddressBookThreeBean) item);
                break;
            case 4:
                setFacultyAddressBookFour(helper, (FacultyAddressBookFourBean) item);
                break;
            case 5:
                setFacultyAddressBookFive(helper, (FacultyAddressBookFiveBean) item);
                break;
            default:
                break;
        }
    }

    private void setFacultyAddressBookFive(BaseViewHolder helper, FacultyAddressBookFiveBean item) {
        // When type is 1 the department section is shown, but this method never sets its text, and
        // it registers a click only on the person section.
        helper.getView(R.id.rl_department).setVisibility(item.type == 1 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rl_user_info).setVisibility(item.type == 2 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_arrow).setVisibility(item.type == 1? View.VISIBLE : View.GONE);

        int radius = (int) mContext.getResources().getDimension(R.dimen.dp5);
        // The avatar and text are filled whatever the type.
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.img,radius);
        helper.setText(R.id.tv_user_name, item.name);
        helper.setText(R.id.tv_user_post, item.pname);

        helper.addOnClickListener(R.id.rl_user_info);
    }

    private void setFacultyAddressBookFour(BaseViewHolder helper, FacultyAddressBookFourBean item) {
        setViewContent(helper, item.isExpanded(), item.type, item.name, item.img, item.pname, item.num);
    }

    private void setFacultyAddressBookThree(BaseViewHolder helper, FacultyAddressBookThreeBean item) {
        setViewContent(helper, item.isExpanded(), item.type, item.name, item.img, item.pname, item.num);
    }

    private void setFacultyAddressBookTwo(BaseViewHolder helper, FacultyAddressBookTwoBean item) {
        setViewContent(helper, item.isExpanded(), item.type, item.name, item.img, item.pname, item.num);
    }

    private void setFacultyAddressBookOne(BaseViewHolder helper, FacultyAddressBookOneBean item) {
        setViewContent(helper, item.isExpanded(), item.type, item.name, item.img, item.pname, item.num);
    }

    private void setFacultyAddressBook(BaseViewHolder helper, FacultyAddressBookBean item) {
        setViewContent(helper, item.isExpanded(), item.type, item.name, item.img, item.pname, item.num);
    }

    // type 1 shows a department row, otherwise a user row
    private void setViewContent(BaseViewHolder helper, boolean isExpanded, int type, String name, String img, String pname, int num) {
        // The user section shows only for type 2, while the content below uses else. So a type
        // other than 1 or 2 fills the person views while both sections stay hidden.
        helper.getView(R.id.rl_department).setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rl_user_info).setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_arrow).setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        if (type == 1) {
            helper.setText(R.id.tv_name, name);
            // num is put into the str_person_num_format string; for example, 12 is inserted
            // wherever that format takes its integer.
            String content = mContext.getResources().getString(R.string.str_person_num_format, num);
            helper.setText(R.id.tv_person_num, content);
            // The arrow points up when the bean is expanded and down when it is collapsed. It
            // follows a toggle only once the row is rebound.
            helper.setImageResource(R.id.iv_arrow, isExpanded ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);

            helper.addOnClickListener(R.id.rl_department);
        } else {
            // The dp5 dimension is turned into whole pixels for the rounded corners.
            int radius = (int) mContext.getResources().getDimension(R.dimen.dp5);
            ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head), img,radius);
            helper.setText(R.id.tv_user_name, name);
            helper.setText(R.id.tv_user_post, pname);

            helper.addOnClickListener(R.id.rl_user_info);
        }
    }
}
