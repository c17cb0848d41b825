// Stand-in for the Bukkit API, which no registry serves: only the members the plug-in calls.
package org.bukkit.inventory;

public class Inventory {
    // The title of the views that show this inventory.
    final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        items = new ItemStack[size];
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }
}
