// Stand-in for the Minecraft client: world, own player, managers, queued tasks.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft
{
    private static Minecraft instance;
    public EntityPlayer field_71439_g;
    public World field_71441_e = new World(true);
    private final RenderManager renderManager = new RenderManager();
    private final TextureManager textureManager = new TextureManager();
    private final Queue<Runnable> tasks = new ArrayDeque<Runnable>();

    public Minecraft()
    {
        instance = this;
    }

    public static Minecraft func_71410_x()
    {
        return instance;
    }

    /**
     * Always queues, even on the client thread, where Minecraft runs it at once; tasks run only in
     * runTick.
     */
    public void func_152344_a(Runnable task)
    {
        tasks.add(task);
    }

    public void runTick()
    {
        while (!tasks.isEmpty())
            tasks.poll().run();
    }

    public RenderManager func_175598_ae()
    {
        return renderManager;
    }

    public TextureManager func_110434_K()
    {
        return textureManager;
    }
}
