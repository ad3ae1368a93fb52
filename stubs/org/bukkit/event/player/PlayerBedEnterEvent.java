// Stand-in for Bukkit's PlayerBedEnterEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerBedEnterEvent(Player getPlayer, BedEnterResult getBedEnterResult) {
    /**
     * Only OK exists here; Bukkit also has failure results such as NOT_SAFE.
     */
    public enum BedEnterResult { OK }
}
