/*
 * Groups a day's events with its name, date, description and color, either deserialized by Gson or
 * built directly, and presents itself as a CellItem with view type 112. The cell title, subtitle,
 * description and color map to name, date, description and color. The event list is held by
 * reference: getEventList returns the stored list, and setEventList and the full constructor keep
 * the caller's list, so changes on either side are shared.
 */
package com.telvenix.tedxpuravida.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EventDay implements CellItem {
    public static final int TYPE = 112;
    @SerializedName(value = "id")
    private String _id;
    @SerializedName(value = "_name")
    private String _name;
    @SerializedName(value = "description")
    private String _description;
    @SerializedName(value = "date")
    private String _date;
    @SerializedName(value = "color")
    private String _color;
    /**
     * Package-private, unlike the other fields; Gson replaces the default list with the parsed
     * array when "events" is present.
     */
    @SerializedName(value = "events")
    List<Event> _eventList;

    /**
     * Starts with an empty list, so getEventList is non-null when "events" is missing from the
     * JSON or the object is built by hand.
     */
    public EventDay() {
        this._eventList = new ArrayList<>();
    }

    /**
     * Stores eventList as given, without copying it or checking it for null.
     */
    public EventDay(String id, String name, String description, String date, List<Event> eventList) {
        this._id = id;
        this._name = name;
        this._description = description;
        this._date = date;
        this._eventList = eventList;
    }

    public String getId() {
        return _id;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        this._name = name;
    }

    public void setId(String id) {
        this._id = id;
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String description) {
        this._description = description;
    }

    public String getDate() {
        return _date;
    }

    public void setDate(String date) {
        this._date = date;
    }

    public String getColor() {
        return _color;
    }

    public void setColor(String color) {
        this._color = color;
    }

    public List<Event> getEventList() {
        return _eventList;
    }

    public void setEventList(List<Event> eventList) {
        this._eventList = eventList;
    }

    @Override
    public String getCellTitle() {
        return _name;
    }

    @Override
    public String getCellSubtitle() {
        return _date;
    }

    @Override
    public String getCellDescription() {
        return _description;
    }

    @Override
    public String getCellColor() {
        return _color;
    }

    @Override
    public int getViewType() {
        return TYPE;
    }
}
