// Stand-in for Doodle (cn.hzw.doodle.core) IDoodleShape: what a brush stroke draws (hand writing, line, ...).
package cn.hzw.doodle.core;

public interface IDoodleShape {
}
