package com.xm.ark.base.common.ad;

/**
 * The doubling request that the opener of the winning dialog hands it.
 */
public interface IGeneralDialogDoubleRequest {

    void doRequest(IDoubleListener listener);
}
