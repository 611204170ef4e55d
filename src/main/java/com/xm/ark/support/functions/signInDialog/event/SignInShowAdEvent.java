package com.xm.ark.support.functions.signInDialog.event;

/**
 * Asks the winning dialog to show its close ad (1, when the data says to show it) or to close (2).
 */
public class SignInShowAdEvent {

    private final int what;

    private final ShowAdData data;

    public SignInShowAdEvent(int what, ShowAdData data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public ShowAdData getData() {
        return data;
    }

    public static class ShowAdData {

        private final int isShow;

        public ShowAdData(int isShow) {
            this.isShow = isShow;
        }

        public int getIsShow() {
            return isShow;
        }
    }
}
