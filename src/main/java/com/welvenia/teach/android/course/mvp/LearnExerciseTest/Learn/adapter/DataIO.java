/*
 * Contract for list-backed adapters: insert, remove, replace and query items by value or index,
 * plus access to the full list; CommonRecycleViewAdapter implements it over its item list.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import java.util.List;

public interface DataIO<T> {
    void add(T t);
    void addAt(int index, T t);
    void addAll(List<T> t);
    void addAllAt(int index, List<T> t);
    void remove(T t);
    void removeAt(int index);
    void removeAll(List<T> t);
    void clear();
    void replace(T old, T newT);
    void replaceAt(int index, T newT);
    void replaceAll(List<T> newData);
    T get(int position);
    List<T> getAll();
    int getSize();
    boolean contains(T t);
}
