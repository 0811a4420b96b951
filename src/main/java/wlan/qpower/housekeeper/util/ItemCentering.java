/*
 * Linear search for the smallest distance. Callers build one Item per candidate, and findClosest
 * returns the nearest one, or null for an empty list. On a tie the earlier item wins, since only a
 * strictly smaller distance replaces it.
 */
package wlan.qpower.housekeeper.util;

import java.util.List;

/**
 * Picks, among candidate items, the one whose middle lies closest to the centre line.
 */
public class ItemCentering {

    public static class Item {
        public final int position;
        final int distance;

        public Item(int position, int distance) {
            this.position = position;
            this.distance = distance;
        }
    }

    public static Item findClosest(List<Item> items) {
        Item closest = null;
        for (Item item : items) {
            if (closest == null || item.distance < closest.distance) {
                closest = item;
            }
        }
        return closest;
    }
}
