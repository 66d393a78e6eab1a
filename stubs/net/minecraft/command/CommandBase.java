// Stand-in for Minecraft's command base and its helpers.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;

public abstract class CommandBase
{
    public abstract String func_71517_b();

    public abstract String func_71518_a(ICommandSender sender);

    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    public abstract int func_82362_a();

    public abstract List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos);

    /**
     * Only the sender gets the message here; Minecraft also notifies operators.
     */
    public static void func_152373_a(ICommandSender sender, CommandBase command, String key, Object... args)
    {
        sender.sendMessage(Loader.translate(key, args));
    }

    /**
     * Matches exact player names only; Minecraft also accepts selectors and UUIDs.
     */
    public static Entity func_184885_b(MinecraftServer server, ICommandSender sender, String target) throws CommandException
    {
        for (EntityPlayer player : server.world.field_73010_i)
            if (player.name.equals(target))
                return player;
        throw new CommandException("Player not found: " + target);
    }

    public static List<String> func_175762_a(String[] args, Collection<?> candidates)
    {
        String last = args[args.length - 1];
        List<String> matches = new ArrayList<String>();
        for (Object candidate : candidates)
            if (candidate.toString().regionMatches(true, 0, last, 0, last.length()))
                matches.add(candidate.toString());
        return matches;
    }

    public static List<String> func_71530_a(String[] args, String... candidates)
    {
        return func_175762_a(args, Arrays.asList(candidates));
    }
}
