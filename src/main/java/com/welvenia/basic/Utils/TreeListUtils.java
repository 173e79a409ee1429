/*
 * Holds string keys for tree chart item settings and three enums whose int codes name the
 * connector line type, the node shape and the kind of data a node shows. Each enum constant stores
 * its code in a field set by its constructor and returned by its getter. The codes run from 0
 * upward in declaration order, so they currently equal ordinal().
 */
package com.welvenia.basic.Utils;

public class TreeListUtils {

    /** 实体类中数据类型参数 **/

    public static String TREE_DATA_TYPE_KEY = "tree_dataType_key";
    public static String TREE_ITEM_HEIGHT_KEY = "tree_item_height_key";
    public static String TREE_IS_SHOW_CHILD_KEY = "tree_isShowChild_key";
    public static String TREE_IS_ROUNDED_KEY = "tree_isRounded_key";
    public static String TREE_ITEM_WIDTH_KEY = "tree_item_width_key";
    public static String TREE_TYPE_KEY = "tree_type_key";
    public static String TREE_STYLE_KEY = "tree_style_key";
    public static String TREE_SPACE_WIDTH_KEY = "tree_space_width_key";
    public static String TREE_SPACE_HEIGHT_KEY = "tree_space_height_key";


    // 统计表 - 连接线类型
    public enum TypeEnum {

        UP_DOWN_1(0),//连线样式 1第一节点在左侧,中间>0.5高
        UP_DOWN_2(1),//连线样式 2第一节点在左侧,中间<0.3高
        LEFT_RIGHT(2);//连线样式 3
        /**
         * getType returns this stored code, which stays fixed even if the constants are reordered,
         * unlike ordinal().
         */
        int type;
        TypeEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    // 统计表 - 节点形态
    public enum StyleEnum {

        RECT(0),//节点形态矩形
        CIRCLE(1);//节点形态圆圈

        int style;

        StyleEnum(int style) {
            this.style = style;
        }

        public int getStyle() {
            return style;
        }
    }

    // 统计表 - 展示数据类型
    public enum DataTypeEnum {

        TEXT(0),//文本
        NUMBER_ITEM(1),//节点 可以展开的节点（需要显示完成率和总数）
        NUMBER_CHILD(2);//节点 子节点（需要显示完成率和执行人总数）

        /**
         * Code returned by getDataType, distinguishing plain text, expandable nodes and child
         * nodes.
         */
        int dataType;

        DataTypeEnum(int dataType) {
            this.dataType = dataType;
        }

        public int getDataType() {
            return dataType;
        }
    }


}
