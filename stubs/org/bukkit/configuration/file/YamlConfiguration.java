// Stand-in for Bukkit's YAML configuration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader r = new FileReader(file, StandardCharsets.UTF_8)) {
            YamlConfiguration c = new Yaml().loadAs(r, YamlConfiguration.class);
            return c == null ? new YamlConfiguration() : c;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
