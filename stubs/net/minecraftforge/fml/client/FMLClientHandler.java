// Stand-in for FML's client handler.
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;

public class FMLClientHandler
{
    public static FMLClientHandler instance()
    {
        // A new object on each call, while FML returns one shared instance.
        return new FMLClientHandler();
    }

    public Minecraft getClient()
    {
        return Minecraft.func_71410_x();
    }
}
