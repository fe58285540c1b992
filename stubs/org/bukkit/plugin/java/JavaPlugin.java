// Stand-in for Bukkit's plugin base class.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.command.*;

public abstract class JavaPlugin {
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }

    /**
     * Named after the class, while Bukkit uses the name from plugin.yml.
     */
    public File getDataFolder() { return new File("plugins", getClass().getSimpleName()); }

    /**
     * replace is ignored, so an existing file throws, while Bukkit skips it.
     */
    public void saveResource(String path, boolean replace) {
        try (InputStream in = getClass().getResourceAsStream("/" + path)) {
            getDataFolder().mkdirs();
            Files.copy(in, new File(getDataFolder(), path).toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public abstract void onEnable();

    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
