// Stand-in for Doodle (cn.hzw.doodle.core) IDoodlePen: a kind of pen (brush, text, ...).
package cn.hzw.doodle.core;

public interface IDoodlePen {
}
