/*
 * A base ItemTouchHelper callback that enables left and right swipes with no drag directions.
 * onMove returns false, so subclasses supply only onSwiped.
 */
package com.evdevo.utils;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeLeftAndRightCallback extends ItemTouchHelper.SimpleCallback {

    public SwipeLeftAndRightCallback() {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }
}
