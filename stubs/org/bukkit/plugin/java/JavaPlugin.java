// Stand-in for Bukkit's JavaPlugin: with no data folder, the jar's config.yml holds the settings.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.Logger;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Map<String, Object> config;

    public abstract void onEnable();
    public void saveDefaultConfig() { config = new Yaml().load(getClass().getResourceAsStream("/config.yml")); }
    public JavaPlugin getConfig() { return this; }
    /**
     * Keys are read flat and hard-cast; Bukkit follows dotted paths and gives def for a value of
     * the wrong type.
     */
    public boolean getBoolean(String path, boolean def) { return (Boolean) config.getOrDefault(path, def); }
    public int getInt(String path, int def) { return (Integer) config.getOrDefault(path, def); }
    public String getString(String path, String def) { return (String) config.getOrDefault(path, def); }
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
}
