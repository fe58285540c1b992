// Stand-in for Bukkit's configuration, saved as YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends HashMap<String, Object> {
    /**
     * A dotted path is one flat key here, while Bukkit nests at each dot.
     */
    public boolean contains(String path) { return containsKey(path); }

    public void set(String path, Object value) { put(path, value); }

    public String getString(String path) { return Objects.toString(get(path), null); }

    public void save(File file) throws IOException {
        try (Writer w = Files.newBufferedWriter(file.toPath())) {
            new Yaml().dump(new HashMap<>(this), w);
        }
    }
}
