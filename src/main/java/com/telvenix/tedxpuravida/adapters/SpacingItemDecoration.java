/*
 * Item decoration that adds the same pixel inset on all four sides of every RecyclerView child,
 * sized from an integer resource taken as dp.
 */
package com.telvenix.tedxpuravida.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    /**
     * spacingResId is an integer resource id; its value is read with getInteger and then treated
     * as dp.
     */
    public SpacingItemDecoration(Context context, int spacingResId) {
        this.spacing = toPixels(context.getResources().getInteger(spacingResId), context.getResources().getDisplayMetrics());
    }

    /**
     * Multiplies dp by densityDpi / 160 and rounds to the nearest pixel; for example, 8 dp at 480
     * dpi gives 24 px.
     */
    public int toPixels(int dp, DisplayMetrics displaymetrics) {
        return Math.round(dp * (displaymetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Neighbouring items each add their own inset, so the gap between two items is twice
        // spacing.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
