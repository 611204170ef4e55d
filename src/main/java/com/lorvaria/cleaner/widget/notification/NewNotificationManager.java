/*
 * Keeps one shared NotificationView reference in an eagerly created singleton. It reads as null
 * until setNotificationView is called, and each set replaces the previous view.
 */
package com.lorvaria.cleaner.widget.notification;

/**
 * Holds the view of the resident notification while it shows.
 */
public class NewNotificationManager {

    private static final NewNotificationManager INSTANCE = new NewNotificationManager();

    private NotificationView notificationView;

    public static NewNotificationManager getInstance() {
        return INSTANCE;
    }

    public NotificationView getNotificationView() {
        return notificationView;
    }

    public void setNotificationView(NotificationView notificationView) {
        this.notificationView = notificationView;
    }
}
