// Stand-in for Minecraft's tessellator: draw prints the vertices and texture.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class Tessellator
{
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();

    public static Tessellator func_178181_a()
    {
        return INSTANCE;
    }

    public BufferBuilder func_178180_c()
    {
        return buffer;
    }

    /**
     * Prints vertex count and bound texture instead of drawing.
     */
    public void func_78381_a()
    {
        System.out.println("  drew " + buffer.vertices + " vertices with " + Minecraft.func_71410_x().func_110434_K().bound);
    }
}
