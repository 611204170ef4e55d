/*
 * Holds a coin count and a cash balance, both fixed at construction. getUserCoin returns whatever
 * was passed in, including null.
 */
package com.xm.ark.base.common.account;

/**
 * The user's coins and cash balance.
 */
public class UserInfoBean {

    private final UserCoin userCoin;

    private final double balance;

    public UserInfoBean(UserCoin userCoin, double balance) {
        this.userCoin = userCoin;
        this.balance = balance;
    }

    public UserCoin getUserCoin() {
        return userCoin;
    }

    public double getBalance() {
        return balance;
    }

    public static class UserCoin {

        private final int coin;

        public UserCoin(int coin) {
            this.coin = coin;
        }

        public int getCoin() {
            return coin;
        }
    }
}
