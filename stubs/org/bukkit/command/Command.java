// Stand-in for Bukkit's command.
package org.bukkit.command;

/**
 * An interface here, unlike Bukkit's abstract class.
 */
public interface Command {
    String getName();
}
