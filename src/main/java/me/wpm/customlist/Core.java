/*
 * Keeps the name lists as statics shared across the plug-in; on enable it reads two switches from
 * config.yml, runs a one-time list check, then starts the repeating one.
 */
package me.wpm.customlist;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
    public static List<String> famous = new ArrayList<>();
    public static List<String> youtuber = new ArrayList<>();
    public static List<String> twitch = new ArrayList<>();
    public static List<String> donorslist = new ArrayList<>();
    public static List<String> staff = new ArrayList<>();
    /** Names of hiding players; filled by other code. */
    public static List<String> hiding = new ArrayList<>();

    public boolean famousEnabled;
    public boolean youtuberEnabled;

    @Override
    public void onEnable() {
        // saveDefaultConfig must run before getConfig so that a first start has a file on disk to
        // read.
        saveDefaultConfig();
        famousEnabled = getConfig().getBoolean("famousEnabled");
        youtuberEnabled = getConfig().getBoolean("youtuberEnabled");
        new UpdateList().checkList();
        new Runnable(this).checkList();
    }
}
