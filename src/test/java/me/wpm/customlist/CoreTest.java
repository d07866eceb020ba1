/*
 * Drives the plug-in on the stub server: each test resets the static lists, the server and
 * config.yml, gives players customlist.* nodes or op, then either loads the plug-in and ticks or
 * calls UpdateList directly, and compares all five lists by their printed form.
 */
package me.wpm.customlist;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class CoreTest {
    private static final String[] NODES = {"famous", "youtube", "twitch", "donor", "staff"};
    private static final String NONE = "[[], [], [], [], []]";
    /**
     * Holds the live static lists, so toString shows their current contents, in the same order as
     * NODES, whose youtube node feeds Core.youtuber.
     */
    private static final List<List<String>> LISTS = List.of(Core.famous, Core.youtuber, Core.twitch, Core.donorslist, Core.staff);
    private final Server server = new Server();
    private final File config = new File("plugins/CustomList/config.yml");

    @Before
    public void setUp() {
        // The static lists outlive each test, and deleting config.yml makes saveDefaultConfig copy
        // the bundled default again.
        LISTS.forEach(List::clear);
        Core.hiding.clear();
        Bukkit.setServer(server);
        config.delete();
    }

    private Player join(String name, String... nodes) {
        Player player = server.join(name);
        for (String node : nodes) {
            player.setPermission("customlist." + node, true);
        }
        return player;
    }

    private void ticks(int count) {
        for (int tick = 0; tick < count; tick++) {
            server.tick();
        }
    }

    private static void assertLists(String expected) {
        assertEquals(expected, LISTS.toString());
    }

    @Test
    public void enableSavesConfigAndListsPlayersOnline() throws Exception {
        join("Alice", "famous", "twitch");
        Core core = (Core) server.loadPlugin();
        assertTrue(config.exists() && core.famousEnabled && core.youtuberEnabled);
        // Alice joined before loading, so the check run from onEnable lists her without any tick.
        assertLists("[[Alice], [], [Alice], [], []]");
    }

    @Test
    public void timerSyncsListsFromTheTenthTick() throws Exception {
        server.loadPlugin();
        join("Alice", NODES);
        // The lists stay empty through tick 9 and fill on tick 10, so the first timed pass lands
        // there; Bob appears within the next ten ticks.
        ticks(9);
        assertLists(NONE);
        server.tick();
        assertLists("[[Alice], [Alice], [], [Alice], [Alice]]");
        join("Bob", "staff");
        ticks(10);
        assertEquals("[Alice, Bob]", Core.staff.toString());
    }

    @Test
    public void timerSwitchSetFalseKeepsListEmpty() throws Exception {
        config.getParentFile().mkdirs();
        // With both switches off, the timer leaves famous, youtuber and twitch empty while donor
        // and staff still fill.
        Files.writeString(config.toPath(), "famousEnabled: false\nyoutuberEnabled: false\n");
        server.loadPlugin();
        join("Alice", NODES);
        ticks(10);
        assertLists("[[], [], [], [Alice], [Alice]]");
    }

    @Test
    public void timerSkipsHidingDropsLostNodesAndKeepsOperatorsInStaffOnly() throws Exception {
        server.loadPlugin();
        Core.hiding.add("Hidden");
        join("Hidden", NODES);
        Player dave = join("Dave", "donor", "staff");
        // Oscar has op but no nodes, and the timer puts him in staff alone; Dave drops out on the
        // pass after his nodes are removed.
        server.join("Oscar").setOp(true);
        ticks(10);
        assertLists("[[], [], [], [Dave], [Dave, Oscar]]");
        dave.unsetPermission("customlist.donor");
        dave.unsetPermission("customlist.staff");
        ticks(10);
        assertLists("[[], [], [], [], [Oscar]]");
    }

    @Test
    public void updateListAddsAndDropsSkippingHidingAndOperatorsWithoutNodes() {
        Player alice = join("Alice", NODES);
        Core.hiding.add("Hidden");
        join("Hidden", NODES);
        // Unlike the timer, UpdateList leaves an operator without nodes out of every list.
        server.join("Oscar").setOp(true);
        new UpdateList().checkList();
        assertLists("[[Alice], [Alice], [Alice], [Alice], [Alice]]");
        for (String node : NODES) {
            alice.setPermission("customlist." + node, false);
        }
        new UpdateList().checkList();
        assertLists(NONE);
    }

    @Test
    public void hasPermissionCountsOnlyNodesSetTrue() {
        Player alice = join("Alice", "famous");
        alice.setPermission("customlist.donor", false);
        UpdateList update = new UpdateList();
        // UpdateList is expected to match node names ignoring case and to count only nodes whose
        // value is true.
        assertTrue(update.hasPermission(alice, "CustomList.Famous"));
        assertFalse(update.hasPermission(alice, "customlist.donor"));
        assertFalse(update.hasPermission(alice, "customlist.staff"));
    }
}
