// Stand-in for the Bukkit server: one plugin, ticks at once; main(TIME STORM PLAYER...) plays one night.
package org.bukkit;

import net.welletra.easySleep.EasySleep;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;

public final class Bukkit {
    private static final Bukkit SERVER = new Bukkit();
    private Listener listener;

    public static Bukkit getPluginManager() { return SERVER; }
    public static Bukkit getScheduler() { return SERVER; }
    /**
     * Keeps only the last listener, unlike Bukkit, which registers each one; main then invokes all
     * its handler methods with the bed event.
     */
    public void registerEvents(Listener listener, Object plugin) { this.listener = listener; }
    public void runTask(Object plugin, Runnable task) { task.run(); }

    public static void main(String[] args) throws Exception {
        new EasySleep().onEnable();
        var world = new World();
        world.setTime(Long.parseLong(args[0]));
        world.setStorm(Boolean.parseBoolean(args[1]));
        for (int i = 2; i < args.length; i++) world.getPlayers().add(new Player(args[i], world));
        var event = new PlayerBedEnterEvent(world.getPlayers().get(0), PlayerBedEnterEvent.BedEnterResult.OK);
        for (var method : SERVER.listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class)) method.invoke(SERVER.listener, event);
        System.out.println("time " + world.getTime() + ", storm " + world.hasStorm() + ", weather " + world.weatherDuration);
    }
}
