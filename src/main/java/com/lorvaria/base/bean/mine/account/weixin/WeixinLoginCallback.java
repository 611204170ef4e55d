package com.lorvaria.base.bean.mine.account.weixin;

import java.util.Map;

/**
 * Hears how a WeChat sign-in ended.
 */
public interface WeixinLoginCallback {

    void onSuccess(Map<String, String> userInfo);

    void onFailure(String message);
}
