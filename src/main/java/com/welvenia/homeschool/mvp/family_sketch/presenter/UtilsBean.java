/*
 * Static helpers that turn numeric codes in FamilySketchWriteBean.BaseInfo into Chinese display
 * text, one for the zodiac sign and one for blood type. Each reads a single int through a getter
 * and maps it with a switch, returning an empty string for codes outside the handled set.
 */
package com.welvenia.homeschool.mvp.family_sketch.presenter;

import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;

 public class UtilsBean {

    /*生肖*/
    public static String showResultDetailszodiac(FamilySketchWriteBean.BaseInfo baseInfo) {
        // Codes 1 to 12 follow the traditional zodiac order from rat to pig, while 0, 13 or a
        // negative value leaves astro empty. baseInfo must be non-null because it is dereferenced
        // first.
        int zodiac = baseInfo.getZodiac();
        String astro = "";
        switch (zodiac) {

            case 1:
                //鼠
                astro = "鼠";

                break;
            case 2:
                //牛
                astro = "牛";

                break;

            case 3:
                //虎
                astro = "虎";

                break;
            case 4:
                //兔
                astro = "兔";

                break;

            case 5:
                //龙
                astro = "龙";

                break;
            case 6:
                //蛇
                astro = "蛇";

                break;

            case 7:
                //马
                astro = "马";

                break;
            case 8:
                //羊
                astro = "羊";

                break;

            case 9:
                //猴
                astro = "猴";

                break;
            case 10:

                //鸡
                astro = "鸡";

                break;

            case 11:
                //狗
                astro = "狗";

                break;
            case 12:
                //猪
                astro = "猪";

                break;
        }
        return astro;
    }

    /*血型*/
    public static String showResultDetailsbloodtype(FamilySketchWriteBean.BaseInfo baseInfo) {
        String blood = "";
        int bloodtype = baseInfo.getBloodtype();

        // Codes 1 to 4 map to A, B, AB and O, and 0 means other. Any other code, such as 5,
        // returns the empty string.
        switch (bloodtype) {
            case 1:
                blood = "A型";
                break;

            case 2:
                //B型
                blood = "B型";
                break;

            case 3:
                //AB型
                blood = "AB型";
                break;

            case 4:
                //O型
                blood = "O型";
                break;

            case 0:
                //其他
                blood = "其他";
                break;

        }
        return blood;
    }


}
