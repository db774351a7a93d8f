/*
 * Copies a Speaker's five string fields to and from a Parcel. readFromParcel must read in the
 * exact order writeToParcel wrote (name, profession, imageurl, description, id), or values land in
 * the wrong fields.
 */
package com.telvenix.tedxpuravida.model;

import android.os.Parcel;

public class SpeakerParcelizer {

    public static void writeToParcel(Speaker speaker, Parcel dest, int flags) {
        dest.writeString(speaker._name);
        dest.writeString(speaker._profession);
        dest.writeString(speaker._imageurl);
        dest.writeString(speaker._description);
        dest.writeString(speaker._id);
    }

    public static void readFromParcel(Speaker speaker, Parcel in) {
        speaker._name = in.readString();
        speaker._profession = in.readString();
        speaker._imageurl = in.readString();
        speaker._description = in.readString();
        speaker._id = in.readString();
    }

}
