// Stand-in for a Bukkit player: holds every permission, as an operator does.
package org.bukkit.entity;

import org.bukkit.World;

public record Player(String getName, World getWorld) {
    public boolean hasPermission(String permission) { return true; }
    public void sendMessage(String message) { System.out.println(getName + ": " + message); }
}
