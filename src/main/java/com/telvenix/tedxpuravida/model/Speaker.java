/*
 * Describes one speaker, filled by Gson from the name, profession, imageurl and description keys,
 * and passed between Android components as a Parcelable. Writing and reading are delegated to
 * SpeakerParcelizer, which handles all five string fields, _id included, in one fixed order.
 * CREATOR builds an empty Speaker and lets the parcelizer fill it.
 */
package com.telvenix.tedxpuravida.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Speaker implements Parcelable {
    /**
     * Fields are package-private so that SpeakerParcelizer, in the same package, can read and
     * assign them directly.
     */
    @SerializedName(value = "name")
    String _name;
    @SerializedName(value = "profession")
    String _profession;
    @SerializedName(value = "imageurl")
    String _imageurl;
    @SerializedName(value = "description")
    String _description;

    /**
     * Has no SerializedName, so Gson matches it to the JSON key "_id" by field name; it is still
     * written to and read from parcels.
     */
    String _id;

    public String getId() {
        return _id;
    }

    public void setId(String id) {
        this._id = id;
    }

    // scheduleid and streamid are accepted but not stored
    public Speaker(String id, String name, String profession, String imageurl, String scheduleid, String streamid, String description) {
        this._name = name;
        this._profession = profession;
        this._imageurl = imageurl;
        this._description = description;
        this._id = id;
    }

    /**
     * Used by CREATOR before the fields are read from a parcel.
     */
    public Speaker() {

    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        this._name = name;
    }

    public String getProfession() {
        return _profession;
    }

    public void setProfession(String profession) {
        this._profession = profession;
    }

    public String getImageurl() {
        return _imageurl;
    }

    public void setImageurl(String imageurl) {
        this._imageurl = imageurl;
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String description) {
        this._description = description;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        SpeakerParcelizer.writeToParcel(this, parcel, i);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel contents are plain strings with no file descriptors.
        return 0;
    }

    public static final Creator<Speaker> CREATOR = new Creator<Speaker>() {
        @Override
        public Speaker createFromParcel(Parcel parcel) {
            Speaker speaker = new Speaker();
            SpeakerParcelizer.readFromParcel(speaker, parcel);
            return speaker;
        }

        @Override
        public Speaker[] newArray(int i) {
            // Returns an array of i null entries, as the Parcelable contract expects.
            return new Speaker[i];
        }
    };
}
