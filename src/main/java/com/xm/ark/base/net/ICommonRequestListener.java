/*
 * Generic request callback: a typed result on success, a message on failure.
 */
package com.xm.ark.base.net;

public interface ICommonRequestListener<T> {

    void onSuccess(T result);

    void onFail(String msg);
}
