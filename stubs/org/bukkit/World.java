// Stand-in for a Bukkit world.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;

public class World {
    private final List<Player> players = new ArrayList<>();
    private long time;
    private boolean storm;
    private boolean thundering;
    int weatherDuration;

    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public boolean hasStorm() { return storm; }
    public void setStorm(boolean storm) { this.storm = storm; }
    public boolean isThundering() { return thundering; }
    public void setThundering(boolean thundering) { this.thundering = thundering; }
    public void setWeatherDuration(int ticks) { weatherDuration = ticks; }
    /**
     * Returns the live list, which main fills; Bukkit's getPlayers gives a copy.
     */
    public List<Player> getPlayers() { return players; }
}
