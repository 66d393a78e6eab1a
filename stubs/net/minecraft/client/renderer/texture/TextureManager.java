// Stand-in for Minecraft's texture manager: binds and reports missing textures.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation texture)
    {
        bound = texture;
        if (getClass().getResource("/assets/" + texture.domain + "/" + texture.path) == null)
            System.out.println("  missing texture " + texture);
    }
}
