// Stand-in for the Bukkit API: a plug-in that the server enables.
package org.bukkit.plugin;

/**
 * Bukkit's Plugin also declares onDisable, getConfig and more.
 */
public interface Plugin {
    void onEnable();
}
