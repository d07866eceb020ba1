// Stand-in for the Bukkit API and the server: online players, ticks, scheduled tasks, plug-in loading.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Player> players = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private long ticks;

    public Collection<? extends Player> getOnlinePlayers() {
        return players;
    }

    public Player join(String name) {
        Player player = new Player(name);
        players.add(player);
        return player;
    }

    public void schedule(Runnable run, long delay, long period) {
        tasks.add(new Task(run, ticks + delay, period));
    }

    public void tick() {
        ticks++;
        for (Task task : tasks) {
            // Delay 0 here first runs a full period later and period 0 throws ArithmeticException;
            // Bukkit's scheduler runs both on the next tick.
            if (ticks >= task.first && (ticks - task.first) % task.period == 0) {
                task.run.run();
            }
        }
    }

    /** Enables the main class that plugin.yml names. */
    public Plugin loadPlugin() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        Plugin plugin = (Plugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    private record Task(Runnable run, long first, long period) {
    }
}
