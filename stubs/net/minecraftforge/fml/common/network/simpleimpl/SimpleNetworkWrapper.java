// Stand-in for FML's channel: encodes messages, delivers to this JVM's client.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Integer, Class<?>> types = new HashMap<Integer, Class<?>>();
    private final Map<Integer, Class<?>> clientHandlers = new HashMap<Integer, Class<?>>();

    /**
     * The channel name is ignored, unlike FML.
     */
    public SimpleNetworkWrapper(String channel) {}

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side)
    {
        discriminators.put(type, discriminator);
        types.put(discriminator, type);
        if (side == Side.CLIENT)
            clientHandlers.put(discriminator, handler);
    }

    public void sendTo(IMessage message, EntityPlayerMP player)
    {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        Minecraft client = Minecraft.func_71410_x();
        // FML sends to the player's connection, but here a handler runs only when the local client
        // player matches player by func_110124_au, and otherwise the message is dropped.
        if (client == null || client.field_71439_g == null || !client.field_71439_g.func_110124_au().equals(player.func_110124_au()))
            return;
        try
        {
            int discriminator = buf.readByte();
            IMessage received = (IMessage) types.get(discriminator).newInstance();
            received.fromBytes(buf);
            ((IMessageHandler) clientHandlers.get(discriminator).newInstance()).onMessage(received, new MessageContext());
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }
}
