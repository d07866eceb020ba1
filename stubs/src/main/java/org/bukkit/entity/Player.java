// Stand-in for the Bukkit API: a player with an op flag and the permission nodes set on it.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.bukkit.permissions.PermissionAttachmentInfo;

public class Player {
    private final String name;
    private final Map<String, Boolean> nodes = new HashMap<>();
    private boolean op;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public void setPermission(String node, boolean value) {
        nodes.put(node, value);
    }

    public void unsetPermission(String node) {
        nodes.remove(node);
    }

    /** The value set on the player, else isOp(). */
    public boolean hasPermission(String node) {
        // Case-sensitive here; Bukkit lowercases node names first.
        return nodes.getOrDefault(node, op);
    }

    /**
     * Only directly set nodes here; Bukkit also lists defaults and children.
     */
    public Set<PermissionAttachmentInfo> getEffectivePermissions() {
        Set<PermissionAttachmentInfo> set = new HashSet<>();
        nodes.forEach((node, value) -> set.add(new PermissionAttachmentInfo(node, value)));
        return set;
    }
}
