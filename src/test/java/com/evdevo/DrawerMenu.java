package com.evdevo;

import android.content.Intent;

import com.google.android.material.navigation.NavigationView;

/**
 * The map screen's drawer menu as the driver uses it (a driver must be logged in): the map screen is
 * started with location granted, an item is tapped, and the intent that the tap sent is returned.
 */
public final class DrawerMenu {
    private DrawerMenu() {
    }

    public static Intent pick(int itemId) {
        NavigationView nav = Screens.drawer().get().findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        return Await.nextActivity();
    }
}
