/*
 * Client proxy that returns the client's current world to network code and adds a render event
 * handler to the common registrations.
 */
package com.lanvevel.crc.proxy;

import com.lanvevel.crc.RenderEventHandler;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.FMLClientHandler;

public class ClientProxy extends CommonProxy
{
    @Override
    public World getClientWorld()
    {
        return FMLClientHandler.instance().getClient().field_71441_e;
    }

    @Override
    public void registerEventHandlers()
    {
    	// Calling super first keeps CapabilitiesHandler registered on the client as well.
    	super.registerEventHandlers();
    	
    	MinecraftForge.EVENT_BUS.register(new RenderEventHandler());
    }
}
