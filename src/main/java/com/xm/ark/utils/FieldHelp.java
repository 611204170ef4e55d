package com.xm.ark.utils;

import java.lang.reflect.Field;

public class FieldHelp {

    /**
     * The value of the field that the class declares under that name, read from the object.
     */
    public static Object getField(Object object, Class<?> declaringClass, String name) throws ReflectiveOperationException {
        Field field = declaringClass.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }
}
