// Stand-in for Minecraft's command error, with a message key.
package net.minecraft.command;

public class CommandException extends Exception
{
    public CommandException(String key)
    {
        super(key);
    }
}
