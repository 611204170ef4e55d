package com.xm.ark.base.common.ad;

/**
 * Holds the doubling request that the winning dialog's opener saves before opening it.
 */
public class DoubleRequestSaver {

    private static IGeneralDialogDoubleRequest request;

    public static void save(IGeneralDialogDoubleRequest doubleRequest) {
        request = doubleRequest;
    }

    public static IGeneralDialogDoubleRequest peek() {
        return request;
    }
}
