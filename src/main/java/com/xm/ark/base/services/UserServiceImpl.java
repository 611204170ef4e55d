package com.xm.ark.base.services;

import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.RewardServer;

/**
 * The user service: asks the reward server for the user's coins.
 */
public class UserServiceImpl implements IUserService {

    @Override
    public void getUserInfoFromNet(ICommonRequestListener<UserInfoBean> listener) {
        RewardServer.getInstance().getUserInfo(listener);
    }
}
