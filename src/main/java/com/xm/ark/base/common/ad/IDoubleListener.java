/*
 * The outcome of a doubling request: a coin count on success, a message on failure.
 */
package com.xm.ark.base.common.ad;

public interface IDoubleListener {

    void onSuccess(int totalCoin);

    void onFail(String errMsg);
}
