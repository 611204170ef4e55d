/*
 * Fetches the user's coins and balance and answers through the listener.
 */
package com.xm.ark.base.services;

import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.ICommonRequestListener;

public interface IUserService {

    void getUserInfoFromNet(ICommonRequestListener<UserInfoBean> listener);
}
