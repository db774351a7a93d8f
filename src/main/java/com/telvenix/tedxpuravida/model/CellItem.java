/*
 * Common accessors through which differently typed items expose a title, subtitle, description,
 * color and view-type number.
 */
package com.telvenix.tedxpuravida.model;

public interface CellItem {
    String getCellTitle();

    String getCellSubtitle();

    String getCellDescription();

    String getCellColor();

    int getViewType();
}
