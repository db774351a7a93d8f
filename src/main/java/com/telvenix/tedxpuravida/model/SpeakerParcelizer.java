package com.telvenix.tedxpuravida.model;

import android.os.Parcel;

/**
 * Reads and writes Speaker fields directly, so it must stay in the same package.
 */
public class SpeakerParcelizer {

    /**
     * Order: name, profession, imageurl, description, id. readFromParcel must match it exactly. If
     * two are swapped, the values land in the wrong fields.
     */
    public static void writeToParcel(Speaker imageHolder, Parcel dest, int flags) {
        dest.writeString(imageHolder._name);
        dest.writeString(imageHolder._profession);
        dest.writeString(imageHolder._imageurl);
        dest.writeString(imageHolder._description);
        dest.writeString(imageHolder._id);
    }

    public static void readFromParcel(Speaker imageHolder, Parcel in) {
        imageHolder._name = in.readString();
        imageHolder._profession = in.readString();
        imageHolder._imageurl = in.readString();
        imageHolder._description = in.readString();
        imageHolder._id = in.readString();
    }

}
