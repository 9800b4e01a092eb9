// Stand-in for the Bukkit server and scheduler: runs the plugin that plugin.yml names.
package org.bukkit;

import java.util.*;
import java.util.concurrent.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    List<Future<?>> tasks = new ArrayList<>();

    public Server getScheduler() {
        return this;
    }

    public int scheduleAsyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(executor.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS));
        return tasks.size();
    }

    /**
     * A taskID with no task, such as 0, throws here, unlike Bukkit's scheduler, which ignores it.
     */
    public void cancelTask(int taskID) {
        tasks.get(taskID - 1).cancel(false);
    }

    public static void main(String[] args) throws Exception {
        Properties yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine() && !console.nextLine().equals("stop")) {
        }
        plugin.onDisable();
        System.exit(0);
    }
}
