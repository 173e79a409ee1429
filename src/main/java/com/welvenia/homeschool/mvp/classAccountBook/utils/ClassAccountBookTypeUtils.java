/*
 * Holds the integer codes used by the class account book. A record is either expenditure (0) or
 * income (1). Cost categories are all (0), the four named kinds (1 to 4) and a user-defined kind
 * (-1).
 */
package com.welvenia.homeschool.mvp.classAccountBook.utils;

/**
 * @api {} 功能描述:班级记账本模块类型定义工具类
 */
public class ClassAccountBookTypeUtils {

    /**
     * @api {} 功能描述:予算，支出　＝　０；收入　＝　１
     */
    public enum IncomeOrExpenditureTypeEnum {

        EXPENDITURE(0),/**予算，支出　*/
        INCOME(1),/**收入　*/
        ;

        int type;

        IncomeOrExpenditureTypeEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * @api {} 功能描述:收入支出费用的种类：全部=0；学习用品=1；班费=2；集体活动=3；奖励=4；自定义=-1
     */
    public enum IncomeOrExpenditureCostTypeEnum {

        ALL(0),/**全部*/
        LEARN_ARTICLES(1),/**学习用品*/
        CLASS_FEE(2),/**班费*/
        COLLECTIVE_ACTIVITY(3),/**集体活动*/
        REWARD(4),/**奖励*/
        USER_DEFINED(-1),/**自定义*/
        ;

        int ftype;

        IncomeOrExpenditureCostTypeEnum(int ftype) {
            this.ftype = ftype;
        }

        public int getFtype() {
            return ftype;
        }
    }

}
