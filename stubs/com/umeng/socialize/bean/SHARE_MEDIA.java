/*
 * Stand-in for UMeng's share SDK's platforms (not served by any registry).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
