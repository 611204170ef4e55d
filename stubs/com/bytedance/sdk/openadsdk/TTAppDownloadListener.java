/*
 * Stand-in for the Pangle (bytedance openadsdk) SDK, which no registry serves; the ad network is not rebuilt.
 * Nothing is downloaded here, so no callback is ever made.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
