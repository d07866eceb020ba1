/*
 * Keeps name lists on the shared core in step with online players' permissions, through a
 * repeating task that checkList starts. Each pass adds a player to a list when they hold its
 * permission, drops them again at once if core.hiding holds their name, and at the end strips ops
 * from the donor, famous and youtuber lists.
 */
package me.wpm.customlist;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Runnable {

   Core core;

    public Runnable(Core core) {
        this.core = core;
    }

    /**
     * runTaskTimer(core, 10, 10) runs the task on the server thread, first after 10 ticks and then
     * every 10 ticks; each call to this method starts one more timer.
     */
    public void checkList(){
        new BukkitRunnable(){
            @Override
            public void run() {
                for (Player p : Bukkit.getServer().getOnlinePlayers()){
                    // The famous and youtuber lists only gain names while their enabled flags are
                    // set, and losing the permission never takes a name out of them.
                    if(!core.famous.contains(p.getName()) && p.hasPermission("customlist.famous") && core.famousEnabled){
                        core.famous.add(p.getName());
                        // The hiding check runs only right after an add, so a player who is
                        // already listed stays listed when they start hiding.
                        if (core.hiding.contains(p.getName()) && core.famous.contains(p.getName())){
                            core.famous.remove(p.getName());
                        }
                    }
                    if(!core.youtuber.contains(p.getName()) && p.hasPermission("customlist.youtube") && core.youtuberEnabled){
                        core.youtuber.add(p.getName());
                        if (core.hiding.contains(p.getName()) && core.youtuber.contains(p.getName())){
                            core.youtuber.remove(p.getName());
                        }
                    }
                    if(!core.donorslist.contains(p.getName()) && p.hasPermission("customlist.donor")){
                        core.donorslist.add(p.getName());
                        if (core.hiding.contains(p.getName()) && core.donorslist.contains(p.getName())){
                            core.donorslist.remove(p.getName());
                        }
                    }
                    // Donor and staff names are dropped as soon as the permission is gone.
                    if(core.donorslist.contains(p.getName()) && !p.hasPermission("customlist.donor")){
                        core.donorslist.remove(p.getName());
                    }

                    if(!core.staff.contains(p.getName()) && p.hasPermission("customlist.staff")){
                        core.staff.add(p.getName());
                        if (core.hiding.contains(p.getName()) && core.staff.contains(p.getName())){
                            core.staff.remove(p.getName());
                        }
                    }

                    if(core.staff.contains(p.getName()) && !p.hasPermission("customlist.staff")){
                        core.staff.remove(p.getName());
                    }
                    // The staff list is left alone here, so an op with the staff permission stays
                    // on it.
                    if (p.isOp()){
                        core.donorslist.remove(p.getName());
                        core.famous.remove(p.getName());
                        core.youtuber.remove(p.getName());
                    }
                }
            }
        }.runTaskTimer(core, 10, 10);
    }
}
