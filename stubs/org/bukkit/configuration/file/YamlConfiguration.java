// Stand-in for Bukkit's YAML config.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader r = Files.newBufferedReader(file.toPath())) {
            var c = new Yaml().loadAs(r, YamlConfiguration.class);
            return c == null ? new YamlConfiguration() : c;
        } catch (IOException e) {
            // A missing file throws here, while Bukkit returns an empty configuration.
            throw new UncheckedIOException(e);
        }
    }
}
