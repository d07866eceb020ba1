// Stand-in for the Bukkit API: a plug-in whose config.yml lives in plugins/<name in plugin.yml>/.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private final File config;

    protected JavaPlugin() {
        Map<String, Object> description = new Yaml().load(getResource("plugin.yml"));
        config = new File("plugins/" + description.get("name"), "config.yml");
    }

    @Override
    public void onEnable() {
    }

    public void saveDefaultConfig() {
        if (config.exists()) {
            return;
        }
        config.getParentFile().mkdirs();
        try (InputStream in = getResource("config.yml")) {
            Files.copy(in, config.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        return new FileConfiguration(config);
    }

    private InputStream getResource(String name) {
        return getClass().getClassLoader().getResourceAsStream(name);
    }
}
