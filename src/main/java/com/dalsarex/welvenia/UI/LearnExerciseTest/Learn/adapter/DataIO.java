/*
 * Sets out a generic list-holding contract: read by size or index, add at the end or at an index,
 * replace whole lists or single items, remove items, clear, and check membership. Implementations
 * decide how each change is stored and refreshed.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import java.util.List;

public interface DataIO<T> {

    //0.1.返回数据集中元素的个数
    int getSize();

    //0.2返回指定下标的元素
    T get(int index);

    //0.3获取整个list
    List<T> getAll();

    //1.1在集合的末尾添加一个元素
    void add(T t);

    //1.2在指定索引的位置添加一个元素;
    void addAt(int index, T t);

    //1.3在集合的末尾添加一个列表
    void addAll(List<T> list);

    //1.4在指定索引的位置添加一个集合
    void addAllAt(int index, List<T> list);

    //2.1替换原数据集中的数据，用于全局刷新
    void replaceAll(List<T> t);

    //2.2替换列表中指定位置的数据
    void replaceAt(int index, T t);

    //2.3替换原列表中与新数据相同的Item
    void replace(T originData, T newData);

    //3.1移除指定的数据
    void remove(T t);

    //3.2移除指定索引的数据
    void removeAt(int index);

    //3.3移除集合中指定的数据集合
    void removeAll(List<T> list);

    //3.4清空整个集合
    void clear();

    //4.1判断当前数据集中是否包含指定的参数
    boolean contains(T t);
}
