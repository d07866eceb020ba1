// Stand-in for the Bukkit API: a plug-in whose config.yml lives in plugins/<name in plugin.yml>/.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private final Path config;
    private FileConfiguration loaded;

    protected JavaPlugin() {
        Map<String, Object> description = new Yaml().load(getResource("plugin.yml"));
        config = Path.of("plugins", (String) description.get("name"), "config.yml");
    }

    public void saveDefaultConfig() {
        if (Files.exists(config)) {
            return;
        }
        try (InputStream in = getResource("config.yml")) {
            Files.createDirectories(config.getParent());
            Files.copy(in, config);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (loaded == null) {
            // A missing file throws here, and no jar defaults are attached; Bukkit's getConfig
            // then uses the bundled config.yml values.
            try (InputStream in = Files.newInputStream(config)) {
                loaded = new FileConfiguration(new Yaml().load(in));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return loaded;
    }

    private InputStream getResource(String name) {
        return getClass().getClassLoader().getResourceAsStream(name);
    }
}
