// Stand-in for Bukkit and a Minecraft server, fed from standard input.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static Listener listener;

    public static Bukkit getPluginManager() { return new Bukkit(); }

    /**
     * Only the last listener is kept, unlike Bukkit, which calls every registered listener.
     */
    public void registerEvents(Listener l, JavaPlugin plugin) { listener = l; }

    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] w = line.trim().split(" +");
            if (w.length < 2) continue;
            Player player = new Player(w[0]);
            if (w[1].startsWith("/")) {
                String name = w[1].substring(1);
                plugin.onCommand(player, () -> name, name, Arrays.copyOfRange(w, 2, w.length));
                continue;
            }
            PlayerJoinEvent e = w[1].equals("move") ? new PlayerMoveEvent(player) : new PlayerJoinEvent(player);
            for (var m : listener.getClass().getMethods())
                if (m.isAnnotationPresent(EventHandler.class) && List.of(m.getParameterTypes()).equals(List.of(e.getClass())))
                    m.invoke(listener, e);
            if (e instanceof PlayerMoveEvent move) System.out.println(move.isCancelled() ? "cancelled" : "moved");
        }
    }
}
