/*
 * Wraps a single URL, read by Gson from the "url" key or set through the constructor or setter.
 */
package com.telvenix.tedxpuravida.model;

import com.google.gson.annotations.SerializedName;

public class WebLink {

    @SerializedName(value = "url")
    private String _url;

    public WebLink() {

    }

    public WebLink(String url) {
        this._url = url;
    }

    public String getUrl() {
        return _url;
    }

    public void setUrl(String url) {
        this._url = url;
    }
}
