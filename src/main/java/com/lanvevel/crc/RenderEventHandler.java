/*
 * Client-side drawing of a player's chosen icon as a textured square floating above the player.
 * After each living entity's specials pass, the listener reads the settings capability of player
 * entities. When an icon name is set, it calls doRender with the event's render position, and
 * doRender draws one quad with alpha blending.
 */
package com.lanvevel.crc;

import com.lanvevel.crc.capabilities.CrcCapabilities;
import com.lanvevel.crc.capabilities.SettingsCapabilities;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import org.lwjgl.opengl.GL11;

public class RenderEventHandler
{

    /**
     * With HIGHEST priority and receiveCanceled, the icon is still drawn when another listener
     * cancels the event.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST, receiveCanceled = true)
    public void onRenderSpecialsPost(RenderLivingEvent.Specials.Post<EntityLivingBase> event)
    {
        if (event.getEntity() instanceof EntityPlayer)
        {
            EntityPlayer targetPlayer = (EntityPlayer) event.getEntity();
            SettingsCapabilities cap = targetPlayer.getCapability(CrcCapabilities.CRC_SETTINGS, null);
            // An empty icon name means no icon is chosen, so nothing is drawn.
            if (cap == null || cap.getIconName().isEmpty()) return;
            doRender(event.getX(), event.getY() , event.getZ(), cap.getIconName());
        }
    }

    public void doRender(double x, double y, double z, String iconName)
    {
        // The icon name is used as a file name: for example, "star" gives
        // crc:textures/items/star.png.
        ResourceLocation texture = new ResourceLocation(CindersCosmetics.MOD_ID, "textures/items/" + iconName + ".png");

        GlStateManager.func_179094_E();

        // The y argument is raised by 2.8 blocks over the event's position, placing the icon above
        // the player.
        GlStateManager.func_179137_b(x, y + 2.8, z);

        RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
        // The three angle-and-axis calls use values from the render manager, so the quad follows
        // the viewer. The second angle's sign flips when that setting equals 2, and the last call
        // turns the quad 180 degrees about the y axis.
        GlStateManager.func_179114_b(-renderManager.field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b((renderManager.field_78733_k.field_74320_O == 2 ? -1 : 1) * renderManager.field_78732_j, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);

        GlStateManager.func_179140_f();
        GlStateManager.func_179147_l();
        // Standard alpha blending weights the source by its alpha and the destination by one minus
        // it, so transparent texture pixels show what lies behind.
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        // Each vertex carries a position and a texture coordinate, with four vertices making the
        // one quad.
        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);

        // Half the side length: corners run from -0.4 to 0.4, so the square is 0.8 blocks wide,
        // centred on the offset point.
        double size = 0.4;
        // The v coordinate is 1 on the two lower corners and 0 on the two upper ones, matching
        // image rows that run from top to bottom.
        bufferbuilder.func_181662_b(-size, -size, 0.0D).func_187315_a(0.0D, 1.0D).func_181675_d();
        bufferbuilder.func_181662_b(size, -size, 0.0D).func_187315_a(1.0D, 1.0D).func_181675_d();
        bufferbuilder.func_181662_b(size, size, 0.0D).func_187315_a(1.0D, 0.0D).func_181675_d();
        bufferbuilder.func_181662_b(-size, size, 0.0D).func_187315_a(0.0D, 0.0D).func_181675_d();

        tessellator.func_78381_a();

        // These calls pair with the state changes made before drawing, in reverse order, so that
        // state does not carry into later rendering.
        GlStateManager.func_179084_k();
        GlStateManager.func_179145_e();

        GlStateManager.func_179121_F();
    }
}
