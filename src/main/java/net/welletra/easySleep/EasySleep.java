/*
 * Skips the night and can clear the weather when a player with the right permission gets into a
 * bed during night or a storm. onEnable reads the config into fields once, so config changes take
 * effect only on the next enable. The bed handler checks the bed result, the permission and the
 * time or weather, then schedules skipNight. skipNight moves the time back to the start of its
 * 24000-tick cycle and messages the players in that world.
 */
package net.welletra.easySleep;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class EasySleep extends JavaPlugin implements Listener {
    private boolean clearWeather;
    private int weatherDurationTicks;
    private boolean broadcastMessage;
    private String prefix;
    private String message_sleeping;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        loadSettings();
        Bukkit.getPluginManager().registerEvents(this, this);
        getLogger().info("EasySleep was activated.");
    }

    private void loadSettings() {
        this.clearWeather = getConfig().getBoolean("clear-weather", true);
        this.weatherDurationTicks = getConfig().getInt("weather-duration-ticks", 12000);
        this.broadcastMessage = getConfig().getBoolean("broadcast-message", true);
        this.prefix = getConfig().getString("message-prefix", "§6EasySleep §8» §6");
        this.message_sleeping = getConfig().getString("message-sleeping", "§f was sleeping. Good morning!");
    }

    /**
     * MONITOR priority with ignoreCancelled means it only reacts to bed entries that no other
     * handler cancelled.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onPlayerBedEnter(PlayerBedEnterEvent event) {
        if (event.getBedEnterResult() != PlayerBedEnterEvent.BedEnterResult.OK) return;

        Player player = event.getPlayer();
        if (!player.hasPermission("easysleep.sleep")) return;

        World world = player.getWorld();
        if (!isNightOrStorm(world)) return;

        // runTask runs skipNight on a later server tick, outside the event dispatch.
        Bukkit.getScheduler().runTask(this, () -> skipNight(world, player));
    }

    private void skipNight(World world, Player triggerPlayer) {
        // Rewind to the start of the current day cycle
        long time = world.getTime();
        // Example: time 30500 gives dayTicks 6500 and newTime 24000.
        long dayTicks = time % 24000L;
        long newTime = time - dayTicks;

        // Only a negative time makes dayTicks negative, e.g. -500, which is clamped to 0.
        if (dayTicks < 0) newTime = 0L;
        world.setTime(newTime);

        if (clearWeather) {
            world.setStorm(false);
            world.setThundering(false);
            // A zero or negative setting leaves the server's weather duration unchanged.
            if (weatherDurationTicks > 0) {
                world.setWeatherDuration(weatherDurationTicks);
            }
        }

        if (broadcastMessage) {
            // The parts are joined with no separator, so any spacing must come from the configured
            // strings.
            String msg = prefix + triggerPlayer.getName() + message_sleeping;
            world.getPlayers().forEach(player -> player.sendMessage(msg));
        }
    }

    private boolean isNightOrStorm(World world) {
        long dayTime = world.getTime() % 24000L;
        // The night window wraps past midnight, e.g. 13000 and 500 count as night, 6000 does not.
        boolean isNight = dayTime >= 12541L || dayTime <= 1000L;
        return isNight || world.isThundering() || world.hasStorm();
    }
}
