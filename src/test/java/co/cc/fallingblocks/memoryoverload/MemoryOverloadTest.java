/*
 * Captures the plugin logger's output across a quick enable/disable and then a 3.3 second enable,
 * and checks for exactly one report header, a MaxRAM line in rounded MiB, and taskID reset to 0.
 */
package co.cc.fallingblocks.memoryoverload;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.logging.*;
import org.junit.Test;

public class MemoryOverloadTest {
    @Test
    public void reportsOnceAfterThreeSecondsAndStopsOnDisable() throws Exception {
        MemoryOverload plugin = new MemoryOverload();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Handler handler = new StreamHandler(out, new SimpleFormatter());
        plugin.getLogger().addHandler(handler);
        plugin.onEnable();
        plugin.onDisable();
        plugin.onEnable();
        Thread.sleep(3300);
        plugin.onDisable();
        handler.flush();
        String log = out.toString();
        // One header splits the log into two pieces, so a report from the first enable would give
        // three.
        assertEquals(2, log.split("Starting Current Memory Usage Report").length);
        assertTrue(log.contains("MaxRAM: " + Math.round(Runtime.getRuntime().maxMemory() / 1048576.0) + System.lineSeparator()));
        assertEquals(0, plugin.taskID);
    }
}
