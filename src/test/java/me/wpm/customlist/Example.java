/*
 * Runs the plug-in by hand on the stub server: three players join with one node each and one with
 * op, the plug-in loads, and ten ticks reach the first timed check before the lists print.
 */
package me.wpm.customlist;

import org.bukkit.Bukkit;
import org.bukkit.Server;

/** The start: plays a server with the stand-in of stubs/ and prints the lists. */
public class Example {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        server.join("Alice").setPermission("customlist.famous", true);
        server.join("Carol").setPermission("customlist.twitch", true);
        server.join("Dave").setPermission("customlist.donor", true);
        server.join("Oscar").setOp(true);
        // Any config.yml an earlier run left on disk is kept.
        server.loadPlugin();
        for (int tick = 0; tick < 10; tick++) {
            server.tick();
        }
        System.out.println("famous " + Core.famous + ", youtuber " + Core.youtuber + ", twitch " + Core.twitch
                + ", donors " + Core.donorslist + ", staff " + Core.staff);
    }
}
