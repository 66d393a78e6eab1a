// Stand-in for Minecraft's world: client or server, and its players.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;

public class World
{
    public final boolean field_72995_K;
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();

    /**
     * Holds only the remote flag and players; no chunks or other entities.
     */
    public World(boolean remote)
    {
        field_72995_K = remote;
    }

    public EntityPlayer func_152378_a(UUID id)
    {
        for (EntityPlayer player : field_73010_i)
            if (player.func_110124_au().equals(id))
                return player;
        return null;
    }
}
