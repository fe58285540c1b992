/*
 * Gates players on a Bukkit server behind a per-name password kept in passwords.yml. On enable it
 * registers itself for events, copies the bundled passwords.yml into the data folder if none
 * exists there, and loads it into memory. Each join clears the player's logged-in mark, prompts
 * for register or login depending on whether the name has an entry, and sets walk speed to zero,
 * while move events are cancelled until the player's UUID is in the logged-in set. /register
 * stores the password, saves the file and kicks the player to rejoin, and /login compares the
 * argument and, on a match, marks the UUID and restores movement.
 */
package me.AlroTo.guardianauth;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    private FileConfiguration passwordsConfig;
    private File configFile;
    /**
     * UUIDs of players who passed /login in this run; held only in memory, so it starts empty
     * after each restart.
     */
    private final Set<UUID> loggedInPlayers = new HashSet<>();

    @Override
    public void onEnable() {
        getLogger().info("GuardianAuth activado!");
        Bukkit.getPluginManager().registerEvents(this, this);

        configFile = new File(getDataFolder(), "passwords.yml");
        if (!configFile.exists()) {
            // With false, an existing file is never overwritten.
            saveResource("passwords.yml", false);
        }
        // Loaded once; later writes change this in-memory copy and reach disk only through
        // savePasswords.
        passwordsConfig = YamlConfiguration.loadConfiguration(configFile);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();
        // Clearing here forces a new login every session, because nothing removes the UUID when a
        // player quits.
        loggedInPlayers.remove(player.getUniqueId());

        // Entries are keyed by player name, not UUID.
        if (!passwordsConfig.contains(player.getName())) {
            sendAuthMessage(player, "§6Regístrate con §a/register <contraseña>");
        } else {
            sendAuthMessage(player, "§6Inicia sesión con §a/login <contraseña>");
        }

        player.setWalkSpeed(0); // Congelar movimiento
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player player = e.getPlayer();
        if (!loggedInPlayers.contains(player.getUniqueId())) {
            // Applies to every move event, so the player stays in place until logged in.
            e.setCancelled(true); // No puede moverse sin registrarse e iniciar sesión
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("§cSolo jugadores pueden usar este comando.");
            return true;
        }

        Player player = (Player) sender;

        if (cmd.getName().equalsIgnoreCase("register")) {
            if (args.length == 0) {
                sendAuthMessage(player, "§cUsa: /register <contraseña>");
                return true;
            }

            if (passwordsConfig.contains(player.getName())) {
                sendAuthMessage(player, "§c¡Ya estás registrado!");
                return true;
            }

            // Only the first word is stored: "/register a b" saves "a".
            passwordsConfig.set(player.getName(), args[0]);
            savePasswords();

            sendAuthMessage(player, "§a¡Registro exitoso!");
            // Registering does not log in; the player must rejoin and use /login.
            player.kickPlayer(
                    "§6GuardianAuth §8> §a¡Gracias por registrarte!\n§eVuelve a iniciar sesión.");
            return true;
        }

        if (cmd.getName().equalsIgnoreCase("login")) {
            if (args.length == 0) {
                sendAuthMessage(player, "§cUsa: /login <contraseña>");
                return true;
            }

            // Returns null for an unregistered name, which the check below reports as a wrong
            // password.
            String storedPassword = passwordsConfig.getString(player.getName());

            if (storedPassword != null && storedPassword.equals(args[0])) {
                loggedInPlayers.add(player.getUniqueId());
                // 0.2 is the default Bukkit walk speed.
                player.setWalkSpeed(0.2f); // Restaurar movimiento
                sendAuthMessage(player, "§a¡Sesión iniciada correctamente!");
            } else {
                sendAuthMessage(player, "§cContraseña incorrecta.");
            }
            return true;
        }

        // False lets Bukkit send the command's usage message.
        return false;
    }

    private void sendAuthMessage(Player player, String message) {
        player.sendMessage("§8[§6GuardianAuth§8] §f" + message);
    }

    private void savePasswords() {
        try {
            passwordsConfig.save(configFile);
        } catch (IOException e) {
            getLogger().severe("Error al guardar passwords.yml: " + e.getMessage());
            // The entry set before saving stays in memory, so this run still treats the name as
            // registered.
            throw new UncheckedIOException(e);
        }
    }

}
