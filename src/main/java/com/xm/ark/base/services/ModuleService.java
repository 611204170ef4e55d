package com.xm.ark.base.services;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The services of the SDK's modules, registered at app start under their interfaces.
 */
public class ModuleService {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    /** Registers the service; null takes the type's service out. */
    public static <T> void register(Class<T> type, T service) {
        if (service == null) {
            SERVICES.remove(type);
        } else {
            SERVICES.put(type, service);
        }
    }

    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
