/*
 * Picks pushes by time of day: find scans a list from an index and returns the first push whose
 * start–end window, in minutes since midnight, holds the current minute, including windows that
 * wrap past midnight. findFirstPushBean must run before findSecondPushBean, which starts scanning
 * just after the first pick; onNoPushData clears both picks. Daily show counts live in preferences
 * under a key built from the push id and today's date, so each day starts from zero.
 */
package unnamed;

import com.noah.pushactivity.PushBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Finds the push whose daily window holds now, in two stages, and counts its shows of the day.
 */
public final class PushScheduler {

    public static PushBean firstPushBean;

    public static PushBean secondPushBean;

    /** The first stage: the first push whose window holds now. */
    public static boolean findFirstPushBean(ArrayList<PushBean> beans) {
        firstPushBean = find(beans, 0);
        return firstPushBean != null;
    }

    /** The second stage: the next push after the first one whose window holds now. */
    public static boolean findSecondPushBean(ArrayList<PushBean> beans) {
        // If the first pick is null or not in the list, indexOf gives -1 and the scan starts at
        // index 0.
        secondPushBean = find(beans, beans.indexOf(firstPushBean) + 1);
        return secondPushBean != null;
    }

    public static boolean isWithinShowLimit(PushBean bean) {
        // A null push is never within the limit; a missing count reads as 0, so a limit of 0 never
        // allows a show.
        return bean != null && AppPreferences.getInstance().preferences().getInt(showCountKey(bean), 0) < bean.showLimit;
    }

    public static void onShown(PushBean bean) {
        String key = showCountKey(bean);
        int shows = AppPreferences.getInstance().preferences().getInt(key, 0);
        AppPreferences.getInstance().preferences().edit().putInt(key, shows + 1).apply();
    }

    public static void onNoPushData() {
        firstPushBean = null;
        secondPushBean = null;
    }

    private static String showCountKey(PushBean bean) {
        // For example, id 7 gives "push_shows_7_" followed by eight yyyyMMdd digits; Locale.ROOT
        // keeps those digits plain.
        return "push_shows_" + bean.id + "_" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
    }

    private static PushBean find(ArrayList<PushBean> beans, int from) {
        Calendar now = Calendar.getInstance();
        // For example, 14:05 gives 14*60+5 = 845.
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        for (int i = from; i < beans.size(); i++) {
            PushBean bean = beans.get(i);
            int start = minuteOfDay(bean.startTime);
            int end = minuteOfDay(bean.endTime);
            // When start is after end the window wraps: 22:00–06:00 is 1320 > 360, so 23:30 (1410)
            // and 05:00 (300) match but 12:00 (720) does not; both ends count as inside.
            boolean inWindow = start <= end ? minute >= start && minute <= end : minute >= start || minute <= end;
            if (inWindow) {
                return bean;
            }
        }
        return null;
    }

    private static int minuteOfDay(String time) {
        // Expects hours and minutes separated by a colon, such as "9:30"; text without a colon or
        // with non-digits throws.
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}
