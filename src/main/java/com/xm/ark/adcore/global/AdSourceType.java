/*
 * Two kinds of ad a loader can report; AdLoader's default reports null.
 */
package com.xm.ark.adcore.global;

public enum AdSourceType {
    REWARD_VIDEO,
    INTERACTION
}
