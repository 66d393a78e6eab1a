package com.lanvevel.crc.network;

import com.lanvevel.crc.network.capabilities.PacketCapabilitySettings;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler
{
    public static SimpleNetworkWrapper INSTANCE;

    /**
     * Opens the mod's channel; the settings packet is sent by the server and handled on the client.
     */
    public static void registerMessages(String channel)
    {
        INSTANCE = new SimpleNetworkWrapper(channel);
        INSTANCE.registerMessage(PacketCapabilitySettings.ClientHandler.class, PacketCapabilitySettings.class, 0, Side.CLIENT);
    }
}
