/*
 * Mod entry point. During pre-initialisation it registers the settings capability, the network
 * messages under the mod id, and the side-specific event handlers; when a server starts, it
 * registers the mod's command.
 */
package com.lanvevel.crc;

import com.lanvevel.crc.capabilities.SettingsCapabilities;
import com.lanvevel.crc.network.PacketHandler;
import com.lanvevel.crc.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = CindersCosmetics.MOD_ID)
public class CindersCosmetics
{
    public static final String MOD_ID = "crc";
    /**
     * Filled with a ClientProxy or CommonProxy instance depending on the running side.
     */
    @SidedProxy(clientSide = "com.lanvevel.crc.proxy.ClientProxy", serverSide = "com.lanvevel.crc.proxy.CommonProxy")
    public static CommonProxy proxy;


    @Mod.EventHandler
    public void onPreInit(FMLPreInitializationEvent event)
    {
        // The capability is registered before the handlers, so CRC_SETTINGS can be injected before
        // any player has it attached.
        SettingsCapabilities.register();
        PacketHandler.registerMessages(MOD_ID);
        proxy.registerEventHandlers();
    }

    @Mod.EventHandler
    public static void initServer(FMLServerStartingEvent event)
    {
        CommandsRegisterHandler.registerCommands(event);
    }
}
