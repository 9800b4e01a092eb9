/*
 * Logs the JVM's free, max, used and total heap in MiB from a repeating background scheduler task;
 * onEnable keeps the task's id so onDisable can cancel it and reset the id.
 */
package co.cc.fallingblocks.memoryoverload;

import org.bukkit.plugin.java.JavaPlugin;

public class MemoryOverload extends JavaPlugin {
    int taskID = 0;
    Runtime runtime = Runtime.getRuntime();

    public void onEnable() {
        this.getLogger().info("MemoryOverload Enabled!");
        this.getLogger().info("Making new AsyncRepeatingTask");
        this.getLogger().info("Starting Logging after 3 seconds.");

        // The delay of 60 and the period of 1200 are server ticks, about 3 s and 60 s at the usual
        // 20 ticks per second, and the task runs off the main server thread.
        taskID = this.getServer().getScheduler().scheduleAsyncRepeatingTask(this, new Runnable() {
            public void run() {
                getLogger().info("--------------------");
	            getLogger().info("Starting Current Memory Usage Report");
	            // Long division truncates to whole MiB before rounding, e.g. 1,572,864 bytes /
	            // 1048576 gives 1.
	            // The divisors are doubles instead, so 1.5 MiB rounds to 2.
	            getLogger().info("FreeRAM: " + Math.round(runtime.freeMemory() / 1048576.0));
	            getLogger().info("MaxRAM: " + Math.round(runtime.maxMemory() / 1048576.0));
	            // Used is the difference of two separately rounded values, so it can be off by
	            // one: total 100.4 MiB and free 20.6 MiB give 100 - 21 = 79, not 80.
	            getLogger().info("UsedRAM: " + ((Math.round(runtime.totalMemory() / 1048576.0)) - (Math.round(runtime.freeMemory() / 1048576.0))));
	            getLogger().info("TotalRAM: " + Math.round(runtime.totalMemory() / 1048576.0));
                getLogger().info("End Of Current Memory Usage Report");
                getLogger().info("--------------------");
            }
        }, 60L, 1200L);
    }
	
    public void onDisable() {
	    this.getLogger().info("Disabling MemoryOverload");
	    this.getLogger().info("Cancelling AsyncRepeatingTask...");
	    this.getServer().getScheduler().cancelTask(taskID);

            this.getLogger().info("Resetting Variable 'taskID'");
	    taskID = 0;
	    this.getLogger().info("MemoryOverload Disabled!");
    }
}
