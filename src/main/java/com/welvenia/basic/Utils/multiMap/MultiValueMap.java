/*
 * Declares a map contract whose keys each hold a List of values, with per-key list reads, indexed
 * single-value reads, key removal returning a list, and whole-map clearing.
 */
package com.welvenia.basic.Utils.multiMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MultiValueMap<K,V> {

    int size();
    boolean isEmpty();
    boolean containsKey(K key);
    Set<K> keySet();
    List<V> getValues(K key);
    V getValue(K key,int index);
    List<V> remove(K key);
    void add(K key, V value);
    void add(K key, List<V> values);
    void set(K key, V value);
    void set(Map<K, List<V>> values);
    void set(K key, List<V> values);
    List<V> values();
    void clear();
}
