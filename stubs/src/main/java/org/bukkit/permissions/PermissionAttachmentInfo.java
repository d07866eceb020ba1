// Stand-in for the Bukkit API: one node set on a player, with its value.
package org.bukkit.permissions;

/**
 * Lacks Bukkit's getPermissible and getAttachment.
 */
public record PermissionAttachmentInfo(String getPermission, boolean getValue) {
}
