/*
 * Registers the CommandCinderCosmetic server command on the server-starting event passed in.
 */
package com.lanvevel.crc;

import com.lanvevel.crc.commands.CommandCinderCosmetic;

import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class CommandsRegisterHandler
{

    public static void registerCommands(FMLServerStartingEvent event)
    {
        event.registerServerCommand(new CommandCinderCosmetic());
    }
}
