/*
 * Keeps the name collections on Core (famous, twitch, youtuber, donorslist, staff) matched to the
 * permissions of whoever is online. For each online player, checkList runs the same
 * add-then-remove pair for each category, asking hasPermission whether the matching node is
 * granted. Names in Core.hiding are kept out of a category only at the moment they would be added.
 */
package me.wpm.customlist;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachmentInfo;

public class UpdateList {
    /**
     * Only online players are examined, so names of players who have left stay in the lists.
     */
    public void checkList() {
        for (Player p : Bukkit.getServer().getOnlinePlayers()) {
            if (!Core.famous.contains(p.getName()) && hasPermission(p, "customlist.famous")) {
                Core.famous.add(p.getName());
                // A hidden player is added and then removed in the same pass. For example, a
                // hiding player granted customlist.twitch and not yet listed ends the call still
                // absent from Core.twitch. A hidden name that is already listed is left in place.
                if (Core.hiding.contains(p.getName()) && Core.famous.contains(p.getName())) {
                    Core.famous.remove(p.getName());
                }
            }
            // Drops the name once the node is gone or no longer true.
            if (Core.famous.contains(p.getName()) && !hasPermission(p, "customlist.famous")) {
                Core.famous.remove(p.getName());
            }

            if (!Core.twitch.contains(p.getName()) && hasPermission(p, "customlist.twitch")) {
                Core.twitch.add(p.getName());
                if (Core.hiding.contains(p.getName()) && Core.twitch.contains(p.getName())) {
                    Core.twitch.remove(p.getName());
                }
            }
            if (Core.twitch.contains(p.getName()) && !hasPermission(p, "customlist.twitch")) {
                Core.twitch.remove(p.getName());
            }

            if (!Core.youtuber.contains(p.getName()) && hasPermission(p, "customlist.youtube")) {
                Core.youtuber.add(p.getName());
                if (Core.hiding.contains(p.getName()) && Core.youtuber.contains(p.getName())) {
                    Core.youtuber.remove(p.getName());
                }
            }
            if (Core.youtuber.contains(p.getName()) && !hasPermission(p, "customlist.youtube")) {
                Core.youtuber.remove(p.getName());
            }

            if (!Core.donorslist.contains(p.getName()) && hasPermission(p, "customlist.donor")) {
                Core.donorslist.add(p.getName());
                if (Core.hiding.contains(p.getName()) && Core.donorslist.contains(p.getName())) {
                    Core.donorslist.remove(p.getName());
                }
            }
            if (Core.donorslist.contains(p.getName()) && !hasPermission(p, "customlist.donor")) {
                Core.donorslist.remove(p.getName());
            }

            if (!Core.staff.contains(p.getName()) && hasPermission(p, "customlist.staff")) {
                Core.staff.add(p.getName());
                if (Core.hiding.contains(p.getName()) && Core.staff.contains(p.getName())) {
                    Core.staff.remove(p.getName());
                }
            }
            if (Core.staff.contains(p.getName()) && !hasPermission(p, "customlist.staff")) {
                Core.staff.remove(p.getName());
            }
        }
    }

    public boolean hasPermission(Player player, String permission) {
        for (PermissionAttachmentInfo perm : player.getEffectivePermissions()) {
            // The node name is compared case-insensitively, and a node set to false counts as not
            // granted.
            if (perm.getPermission().equalsIgnoreCase(permission) && perm.getValue()) {
                return true;
            }
        }
        return false;
    }
}
