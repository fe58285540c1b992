// Stand-in for Bukkit's move event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, this move event extends the join event.
 */
public class PlayerMoveEvent extends PlayerJoinEvent {
    private boolean cancelled;

    public PlayerMoveEvent(Player player) { super(player); }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
