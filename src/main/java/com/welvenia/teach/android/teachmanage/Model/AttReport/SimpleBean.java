package com.welvenia.teach.android.teachmanage.Model.AttReport;

/**
 * Implementers return a type code that picks the row layout.
 */
public interface SimpleBean {

    /**
     * The codes are 1 and 2. SimpleBeanImp returns 0, which is neither.
     */
    int TYPE_NORMAL=1;

    int TYPE_SPECIAL=2;
    /**
     * 返回bean类型
     *
     * @return 根据类型渲染不同布局
     */
    int getBeanType();

    /**
     * 返回图片头像
     *
     * @return imgPath,网络或本地都可以
     */
    String getAvatar();

    /**
     * 返回名字
     */
    String getUserName();

    /**
     * 返回时间
     *
     * @return 时间
     */
    String getDate();

    /**
     * 返回审核级别
     *
     * @return 一级审核级别，二级审核级别等
     */
    String getLevel();

    /**
     * 返回状态
     *
     * @return 已审核，未审核，通过，不通过等等
     */
    String getStatus();

    /**
     * 返回审核备注
     *
     * @return 备注
     */
    String getNote();
    /**
     * 返回审核第几步
     *
     * @return 第一步，第二步等等
     */
    String getStep();

}
