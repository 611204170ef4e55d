/*
 * Carries the entrance and source strings between components as a Parcelable.
 */
package com.xm.ark.base.common.ad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where an ad is asked from: the entrance and the source of the page.
 */
public class SceneAdPath implements Parcelable {

    private String activityEntrance;

    private String activitySource;

    public SceneAdPath() {
    }

    /**
     * Copies both fields; a null argument leaves both fields null, as with the empty constructor.
     */
    public SceneAdPath(SceneAdPath other) {
        if (other != null) {
            activityEntrance = other.activityEntrance;
            activitySource = other.activitySource;
        }
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; swapping either side would
     * exchange entrance and source.
     */
    protected SceneAdPath(Parcel in) {
        activityEntrance = in.readString();
        activitySource = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityEntrance);
        dest.writeString(activitySource);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only two strings and no file descriptors.
        return 0;
    }

    public static final Creator<SceneAdPath> CREATOR = new Creator<SceneAdPath>() {
        @Override
        public SceneAdPath createFromParcel(Parcel in) {
            return new SceneAdPath(in);
        }

        @Override
        public SceneAdPath[] newArray(int size) {
            return new SceneAdPath[size];
        }
    };
}
