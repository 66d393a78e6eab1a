// Stand-in for the game: loads the mod, starts the server, runs input lines.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Start
{
    public final MinecraftServer server = new MinecraftServer();
    public final Minecraft client;

    public Start(boolean dedicated) throws Exception
    {
        client = dedicated ? null : new Minecraft();
        Loader.load(dedicated ? Side.SERVER : Side.CLIENT);
        Loader.post(new FMLServerStartingEvent(server));
    }

    public static void main(String[] args) throws Exception
    {
        Start start = new Start(args.length > 0 && args[0].equals("server"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine())
            start.run(line);
    }

    public void run(String line)
    {
        String[] words = line.split(" ", 2);
        if (words[0].equals("join"))
            join(words[1]);
        else if (words[0].equals("respawn") || words[0].equals("dimension"))
            replace(words[1], words[0].equals("respawn"));
        else if (words[0].equals("render") && client != null)
            render();
        else if (words[0].equals("tab"))
            System.out.println(server.tabComplete(words[1]));
        else
            server.execute(line);
        // Every line ends with a client tick that drains queued tasks, so synced values are
        // visible at once; the real client ticks on its own loop.
        if (client != null)
            client.runTick();
    }

    /**
     * The real client world gets its players from server spawn packets; here each join adds a
     * separate client player directly, the first joined becomes the client's own, and the login
     * and both-way tracking events are posted here.
     */
    private void join(String name)
    {
        if (client != null)
        {
            EntityPlayer player = new EntityPlayer(client.field_71441_e, name);
            client.field_71441_e.field_73010_i.add(player);
            if (client.field_71439_g == null)
                client.field_71439_g = player;
        }
        EntityPlayerMP player = new EntityPlayerMP(server.world, name);
        server.world.field_73010_i.add(player);
        post(new EntityJoinWorldEvent(player));
        post(new PlayerLoggedInEvent(player));
        for (EntityPlayer other : server.world.field_73010_i)
        {
            if (other != player)
            {
                post(new PlayerEvent.StartTracking(player, other));
                post(new PlayerEvent.StartTracking(other, player));
            }
        }
    }

    private void replace(String name, boolean respawn)
    {
        if (client != null)
        {
            EntityPlayer fresh = new EntityPlayer(client.field_71441_e, name);
            if (client.field_71441_e.field_73010_i.set(indexOf(client.field_71441_e, name), fresh) == client.field_71439_g)
                client.field_71439_g = fresh;
        }
        List<EntityPlayer> players = server.world.field_73010_i;
        int index = indexOf(server.world, name);
        if (respawn)
        {
            EntityPlayerMP player = new EntityPlayerMP(server.world, name);
            post(new PlayerEvent.Clone(player, players.set(index, player)));
            post(new EntityJoinWorldEvent(player));
            post(new PlayerRespawnEvent(player));
        }
        else
            post(new PlayerChangedDimensionEvent(players.get(index)));
    }

    private static int indexOf(World world, String name)
    {
        int index = 0;
        while (!world.field_73010_i.get(index).name.equals(name))
            index++;
        return index;
    }

    private void render()
    {
        for (EntityPlayer player : client.field_71441_e.field_73010_i)
        {
            System.out.println(player.name);
            post(new RenderLivingEvent.Specials.Post<EntityLivingBase>(player, 0, 0, 0));
        }
    }

    private static void post(Event event)
    {
        MinecraftForge.EVENT_BUS.post(event);
    }
}
