// Stand-in for Minecraft's NBT compound, holding string entries.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
    /**
     * Holds string values only, unlike Minecraft's typed tags.
     */
    public final Map<String, String> tags = new LinkedHashMap<String, String>();

    public void func_74778_a(String key, String value)
    {
        tags.put(key, value);
    }

    public boolean func_74764_b(String key)
    {
        return tags.containsKey(key);
    }

    public String func_74779_i(String key)
    {
        return func_74764_b(key) ? tags.get(key) : "";
    }
}
