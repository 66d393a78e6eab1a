/*
 * Base proxy defaults: getClientWorld returns null, and registerEventHandlers registers only
 * CapabilitiesHandler, which ClientProxy builds on.
 */
package com.lanvevel.crc.proxy;

import com.lanvevel.crc.CapabilitiesHandler;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class CommonProxy
{
    public World getClientWorld()
    {
        return null;
    }
    
    public void registerEventHandlers()
    {
    	MinecraftForge.EVENT_BUS.register(new CapabilitiesHandler());
    }
}
