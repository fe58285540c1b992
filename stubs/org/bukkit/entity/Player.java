// Stand-in for Bukkit's player, printing what it is sent.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;

    public Player(String name) { this.name = name; }

    public String getName() { return name; }

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }

    public void sendMessage(String message) { System.out.println(name + " < " + message); }

    /**
     * No range check, unlike Bukkit, which rejects speeds outside -1 to 1.
     */
    public void setWalkSpeed(float speed) { sendMessage("walk speed " + speed); }

    public void kickPlayer(String message) { sendMessage("kicked: " + message); }
}
