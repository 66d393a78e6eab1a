// Stand-in for FML's buffer helpers: an NBT compound as length-prefixed strings.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
    /**
     * Writes string pairs with short length prefixes rather than FML's binary NBT, and a null tag
     * throws here.
     */
    public static void writeTag(ByteBuf buf, NBTTagCompound tag)
    {
        buf.writeShort(tag.tags.size());
        for (Map.Entry<String, String> entry : tag.tags.entrySet())
        {
            writeString(buf, entry.getKey());
            writeString(buf, entry.getValue());
        }
    }

    public static NBTTagCompound readTag(ByteBuf buf)
    {
        NBTTagCompound tag = new NBTTagCompound();
        for (int count = buf.readShort(); count > 0; count--)
            tag.func_74778_a(readString(buf), readString(buf));
        return tag;
    }

    private static void writeString(ByteBuf buf, String text)
    {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        buf.writeShort(bytes.length);
        buf.writeBytes(bytes);
    }

    private static String readString(ByteBuf buf)
    {
        return buf.readCharSequence(buf.readShort(), StandardCharsets.UTF_8).toString();
    }
}
