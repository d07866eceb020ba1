package me.wpm.customlist;

import org.bukkit.Bukkit;
import org.bukkit.Server;

/** The start: plays the server's part with the stand-in of stubs/, enables the plug-in and prints its lists. */
public class Example {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        server.join("Alice").setPermission("customlist.famous", true);
        server.join("Bob").setPermission("customlist.youtube", true);
        server.join("Carol").setPermission("customlist.twitch", true);
        server.join("Dave").setPermission("customlist.donor", true);
        server.join("Erin").setPermission("customlist.staff", true);
        server.join("Oscar").setOp(true);
        server.loadPlugin();
        for (int tick = 0; tick < 10; tick++) {
            server.tick();
        }
        System.out.println("famous: " + Core.famous + "\nyoutuber: " + Core.youtuber + "\ntwitch: " + Core.twitch
                + "\ndonors: " + Core.donorslist + "\nstaff: " + Core.staff);
    }
}
