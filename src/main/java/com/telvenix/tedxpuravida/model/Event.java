/*
 * Holds one session, filled by Gson from JSON using the keys in each SerializedName annotation,
 * and exposes it through plain getters and setters and through the CellItem accessors. As a cell,
 * its title is the event title, its subtitle the speaker name and its description the event
 * description. It supplies no color and reports view type 111, which differs from EventDay's 112.
 */
package com.telvenix.tedxpuravida.model;

import com.google.gson.annotations.SerializedName;

public class Event implements CellItem {
    /**
     * Returned by getViewType, and differs from EventDay.TYPE (112), so the two item kinds report
     * distinct view types.
     */
    public static final int TYPE = 111;
    @SerializedName(value = "_sessionId")
    private String _sessionId;
    /**
     * The JSON key "id" maps here, while the session id comes from the separate "_sessionId" key;
     * when a key is absent, Gson leaves a primitive at its default of 0.
     */
    @SerializedName(value = "id")
    private int _id;
    @SerializedName(value = "_key")
    private String _key;
    @SerializedName(value = "time")
    private String _time;
    @SerializedName(value = "title")
    private String _eventTitle;
    @SerializedName(value = "name")
    private String _speakerName;
    @SerializedName(value = "description")
    private String _eventDescription;
    @SerializedName(value = "_day")
    private int _day;
    /**
     * Taken as sent in the JSON; nothing in this class derives it from rating_quantity.
     */
    @SerializedName(value = "rating_average")
    private float _rating_average;
    @SerializedName(value = "rating_quantity")
    private int _rating_quantity;


    public String getSessionId() {
        return _sessionId;
    }

    public void setSessionId(String sessionId) {
        this._sessionId = sessionId;
    }

    public String getKey() {
        return _key;
    }

    public void setKey(String key) {
        this._key = key;
    }

    public int getDay() {
        return _day;
    }

    public void setDay(int day) {
        this._day = day;
    }

    public String getDescription() {
        return _eventDescription;
    }

    public void setDescription(String eventDescription) {
        this._eventDescription = eventDescription;
    }

    public String getSpeaker() {
        return _speakerName;
    }

    public void setSpeaker(String speakerName) {
        this._speakerName = speakerName;
    }

    public String getTime() {
        return _time;
    }

    public void setTime(String time) {
        this._time = time;
    }

    public int getId() {
        return _id;
    }

    public void setId(int id) {
        this._id = id;
    }

    public float getRating_average() {
        return _rating_average;
    }

    public void setRating_average(float rating_average) {
        this._rating_average = rating_average;
    }

    public int getRating_quantity() {
        return _rating_quantity;
    }

    public void setRating_quantity(int rating_quantity) {
        this._rating_quantity = rating_quantity;
    }

    public void setTitle(String title) {
        this._eventTitle = title;
    }

    public String getTitle() {
        return _eventTitle;
    }

    @Override
    public String getCellTitle() {
        return _eventTitle;
    }

    @Override
    public String getCellSubtitle() {
        return _speakerName;
    }

    @Override
    public String getCellDescription() {
        return _eventDescription;
    }

    @Override
    public String getCellColor() {
        // No per-event color, so callers of getCellColor get null for every Event and must handle
        // it.
        return null;
    }

    @Override
    public int getViewType() {
        return TYPE;
    }
}
