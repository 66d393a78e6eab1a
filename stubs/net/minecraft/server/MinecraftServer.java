// Stand-in for Minecraft's server: its world, commands and console.
package net.minecraft.server;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class MinecraftServer implements ICommandSender
{
    /**
     * One world holds every player in all dimensions; Minecraft keeps one world per dimension.
     */
    public final World world = new World(false);
    private final Map<String, CommandBase> commands = new HashMap<String, CommandBase>();

    public String[] func_71213_z()
    {
        return world.field_73010_i.stream().map(player -> player.name).toArray(String[]::new);
    }

    public void registerCommand(CommandBase command)
    {
        commands.put(command.func_71517_b(), command);
    }

    public void execute(String line)
    {
        String[] words = line.trim().split(" +");
        CommandBase command = commands.get(words[0]);
        try
        {
            if (command == null)
                throw new CommandException("Unknown command: " + words[0]);
            command.func_184881_a(this, this, Arrays.copyOfRange(words, 1, words.length));
        }
        catch (CommandException e)
        {
            sendMessage(Loader.translate(e.getMessage()));
        }
    }

    public List<String> tabComplete(String line)
    {
        String[] words = line.split(" ", -1);
        CommandBase command = commands.get(words[0]);
        if (command == null)
            return Collections.emptyList();
        return command.func_184883_a(this, this, Arrays.copyOfRange(words, 1, words.length), null);
    }

    @Override
    public void sendMessage(String text)
    {
        System.out.println(text);
    }
}
