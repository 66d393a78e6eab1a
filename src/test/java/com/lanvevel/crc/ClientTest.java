/*
 * Exercises the mod through the host's combined client and integrated server by feeding it console
 * lines and reading what it prints. All tests share one Start instance, and JUnit fixes no order,
 * so players joined in one test stay in both worlds for the others; each test therefore joins its
 * own player. The checks cover the cindercosmetic command and its tab completion, icon sync to the
 * client on login, tracking, respawn and dimension change, NBT and storage round trips, the
 * settings packet, and drawing of the icon. Output is captured by swapping System.out after setup,
 * and run clears it before each batch of lines.
 */
package com.lanvevel.crc;

import static org.junit.Assert.*;

import com.lanvevel.crc.capabilities.CrcCapabilities;
import com.lanvevel.crc.capabilities.SettingsCapabilities;
import com.lanvevel.crc.network.capabilities.PacketCapabilitySettings;
import com.lanvevel.crc.network.capabilities.SchedulePacketCapabilitiesSettings;
import com.lanvevel.crc.proxy.ClientProxy;

import host.Start;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import org.junit.BeforeClass;
import org.junit.Test;

// The client with its integrated server; Steve joins first, so he is this client's own player.
public class ClientTest
{
    /**
     * Expected reply to each malformed cindercosmetic line; the newline comes from println in the
     * server's sendMessage.
     */
    private static final String USAGE = "Usage: /cindercosmetic add <player> <icon> or /cindercosmetic remove <player>\n";
    /**
     * Shared by all tests, so run resets it before each batch, and an assertion sees only its own
     * lines' output.
     */
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private static Start game;
    private static World server, client;

    @BeforeClass
    public static void start() throws Exception
    {
        game = new Start(false);
        server = game.server.world;
        client = game.client.field_71441_e;
        game.run("join Steve");
        // Redirected only after Steve joins, so mod loading and his join print to the real console
        // and are never captured.
        System.setOut(new PrintStream(out));
    }

    /**
     * Each game.run call ends with a client tick, so work that the client queued for these lines
     * has already run when the text is returned.
     */
    private static String run(String... lines)
    {
        out.reset();
        for (String line : lines)
            game.run(line);
        return out.toString();
    }

    /**
     * Looks the name up in that world's own player list; it gives null when absent, and settings
     * then throws a NullPointerException.
     */
    private static EntityPlayer player(World world, String name)
    {
        for (EntityPlayer player : world.field_73010_i)
            if (player.name.equals(name))
                return player;
        return null;
    }

    private static SettingsCapabilities settings(World world, String name)
    {
        return player(world, name).getCapability(CrcCapabilities.CRC_SETTINGS, null);
    }

    @Test
    public void startLoadsClientProxyAndAttachesSettings()
    {
        // A client start makes the loader pick ClientProxy; ServerTest checks the dedicated case.
        assertTrue(CindersCosmetics.proxy instanceof ClientProxy);
        assertNotNull(settings(server, "Steve"));
        assertNotNull(settings(client, "Steve"));
    }

    @Test
    public void addSetsIconEverywhereAndDrawsIt()
    {
        String out = run("join Ann", "cindercosmetic add Ann bighaticon_2", "render");
        assertEquals("bighaticon_2", settings(server, "Ann").getIconName());
        assertEquals("bighaticon_2", settings(client, "Ann").getIconName());
        // One quad of 4 vertices drawn with the icon's texture in the crc domain; the line must
        // directly follow Ann's name, which Start.render prints before posting her render event.
        assertTrue(out.contains("Ann\n  drew 4 vertices with crc:textures/items/bighaticon_2.png\n"));
        // Done is the add command's reply and comes first because add runs before render; an
        // absent texture file would print a missing texture line from TextureManager.
        assertTrue(out.startsWith("Done\n") && !out.contains("missing"));
    }

    @Test
    public void removeClearsIconAndDrawsNothing()
    {
        String out = run("join Ben", "cindercosmetic add Ben bighaticon_1", "cindercosmetic remove Ben", "render");
        // An empty name means no icon, so render prints Ben's name with no drew line under it.
        assertEquals("", settings(client, "Ben").getIconName());
        assertTrue(out.contains("Ben\n") && !out.contains("Ben\n  drew"));
    }

    @Test
    public void tabCompletesSubcommandsPlayersAndIconsAfterAddOnly()
    {
        // One list per tab line: the first word offers both subcommands, St after add matches only
        // Steve because no other test's player starts with st, big after add lists all six icons,
        // and remove offers no icon even for an empty third word.
        assertEquals("[add, remove]\n[Steve]\n[bighaticon_1, bighaticon_2, bighaticon_3, bighaticon_4, bighaticon_5, bighaticon_6]\n[]\n[]\n",
                run("tab cindercosmetic ", "tab cindercosmetic add St", "tab cindercosmetic add Steve big", "tab cindercosmetic remove Steve big", "tab cindercosmetic remove Steve "));
    }

    @Test
    public void loginAndTrackingSendIconsToTheClient()
    {
        run("join Cid", "cindercosmetic add Cid bighaticon_3");
        EntityPlayer steve = player(server, "Steve"), cid = player(server, "Cid");
        // All three go to this one client: Steve logging in, Steve starting to track Cid, and Cid
        // starting to track Steve.
        for (Event event : new Event[] {new PlayerLoggedInEvent(steve), new PlayerEvent.StartTracking(steve, cid), new PlayerEvent.StartTracking(cid, steve)})
        {
            // Blanking the client copy first means a pass shows that this single event resent
            // Cid's icon; the tick then runs whatever the client queued.
            settings(client, "Cid").setIconName("");
            MinecraftForge.EVENT_BUS.post(event);
            game.client.runTick();
            assertEquals("bighaticon_3", settings(client, "Cid").getIconName());
        }
    }

    @Test
    public void iconSurvivesRespawnAndDimensionChange()
    {
        // Respawn gives Dan fresh player objects on both sides, so the icon has to be carried over
        // from the old server player and sent to the new client one.
        run("join Dan", "cindercosmetic add Dan bighaticon_4", "respawn Dan");
        assertEquals("bighaticon_4", settings(server, "Dan").getIconName());
        assertEquals("bighaticon_4", settings(client, "Dan").getIconName());
        // Dimension change keeps the server player but still swaps in a fresh client player, so
        // the icon has to be sent again here too.
        run("dimension Dan");
        assertEquals("bighaticon_4", settings(client, "Dan").getIconName());
    }

    @Test
    public void settingsSurviveNbtAndStorageAndMissingDataMeansNoIcon()
    {
        run("join Eve", "cindercosmetic add Eve bighaticon_5", "join Flo");
        SettingsCapabilities eve = settings(server, "Eve"), flo = settings(server, "Flo");
        flo.deserializeNBT(eve.serializeNBT());
        assertEquals("bighaticon_5", flo.getIconName());
        // An empty compound clears the icon to the empty string rather than keeping Eve's copied
        // value.
        flo.deserializeNBT(new NBTTagCompound());
        assertEquals("", flo.getIconName());
        SettingsCapabilities.Storage storage = new SettingsCapabilities.Storage();
        // The storage round trip must give the same result as the direct NBT one; the facing
        // argument is passed as null.
        storage.readNBT(CrcCapabilities.CRC_SETTINGS, flo, null, storage.writeNBT(CrcCapabilities.CRC_SETTINGS, eve, null));
        assertEquals("bighaticon_5", flo.getIconName());
    }

    @Test
    public void commandRefusesUnknownIconsMissingArgumentsAndUnknownPlayers()
    {
        run("join Gus", "cindercosmetic add Gus bighaticon_6");
        // An unknown icon is refused with this message and leaves Gus's earlier icon unchanged on
        // the client.
        assertEquals("No such icon; the icons are bighaticon_1 to bighaticon_6\n", run("cindercosmetic add Gus nosuch"));
        assertEquals("bighaticon_6", settings(client, "Gus").getIconName());
        // No subcommand, add without an icon and an unknown subcommand each print the usage once.
        assertEquals(USAGE + USAGE + USAGE, run("cindercosmetic", "cindercosmetic add Gus", "cindercosmetic wipe Gus"));
        assertEquals("Player not found: Nobody\n", run("cindercosmetic remove Nobody"));
    }

    @Test
    public void packetCarriesSettingsAndSkipsPlayersNotLoaded()
    {
        run("join Hal", "cindercosmetic add Hal bighaticon_6");
        // A random UUID matches no player in either world, which is the case under test.
        PacketCapabilitySettings sent = new PacketCapabilitySettings(UUID.randomUUID(), settings(server, "Hal"));
        PacketCapabilitySettings received = new PacketCapabilitySettings();
        ByteBuf buf = Unpooled.buffer();
        sent.toBytes(buf);
        received.fromBytes(buf);
        assertEquals(sent.playerId, received.playerId);
        // The settings travel as an NBT compound under the key iconName.
        assertEquals("bighaticon_6", received.settingsCap.func_74779_i("iconName"));
        // Runs the task directly rather than through a client tick; it must skip the unknown UUID
        // instead of applying Hal's icon to another player, so Steve's stays empty.
        new SchedulePacketCapabilitiesSettings(received).run();
        assertEquals("", settings(client, "Steve").getIconName());
    }
}
