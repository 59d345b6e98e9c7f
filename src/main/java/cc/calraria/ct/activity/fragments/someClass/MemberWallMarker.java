/*
 * Declares an empty interface; implementing it only tags a class as a MemberWallMarker.
 */
package cc.calraria.ct.activity.fragments.someClass;

public interface MemberWallMarker {}
