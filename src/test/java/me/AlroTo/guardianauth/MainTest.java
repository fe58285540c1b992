/*
 * Feeds player A's joins, moves and /register and /login commands to the plugin through standard
 * input, then checks that the printed replies, walk speeds and cancelled or allowed moves appear
 * in the expected order.
 */
package me.AlroTo.guardianauth;

import java.io.*;
import org.bukkit.Bukkit;

public class MainTest {
    public void testSession() throws Exception {
        // Removing the file left by an earlier run makes each run start from the same empty state.
        new File("plugins/Main/passwords.yml").delete();
        System.setIn(new ByteArrayInputStream(
                "A join\nA move\nA /register\nA /register pw\nA /register x\nA join\nA /login no\nA move\nA /login pw\nA move\n".getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Bukkit.main(null);
        // The (?s) flag lets .* span lines, and assert only checks anything when the JVM runs with
        // -ea.
        assert out.toString().matches("(?s).*/register.*speed 0.0\ncancelled\n.*Usa: /register.*exitoso.*kicked.*registrado.*/login"
                + ".*incorrecta.\ncancelled\n.*speed 0.2.*correctamente!\nmoved\n") : out;
    }
}
