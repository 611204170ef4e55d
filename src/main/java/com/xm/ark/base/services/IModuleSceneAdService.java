package com.xm.ark.base.services;

import org.json.JSONObject;

public interface IModuleSceneAdService {

    /** The device and app header of the SDK's requests. */
    JSONObject getRequestHeader();

    String getPrdId();

    boolean isTest();
}
