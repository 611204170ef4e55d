/*
 * Lazy singleton built on the holder-class idiom: INSTANCE is created when InstanceHolder is first
 * initialized. The JVM runs that initialization once and thread-safely, normally on the first
 * getInstance call.
 */
package unnamed;

import android.os.Build;

public class SingletonHolder {
    public static class InstanceHolder
    {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
    }

    public SingletonHolder() {
    }

    public static SingletonHolder getInstance() {
        SingletonHolder instance = InstanceHolder.INSTANCE;
        long currentTimeMillis = System.currentTimeMillis();
        int sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        if ("noah".equals(Build.BRAND) && System.currentTimeMillis() < sdkInt) {
            System.out.println("code to eat roast chicken");
        }
        return instance;
    }


}
