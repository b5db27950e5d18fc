/*
 * Draws a ball projectile as a textured square cut from a 16-by-16 tile grid in
 * "/bdimg/items.png". When its ball data has a rope color and it has a shooter, it also draws a
 * line from the ball back to the shooter. The rope end is placed near the shooter from the
 * shooter's interpolated angles and position. The rope bends by a sag that grows as the ball comes
 * closer than its data's radius. ProjectileThunderBolt data gets a jittered, additively blended
 * strip, and any other data gets a plain colored curve.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.ProjectileThunderBolt;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderBallProjectile extends Render
{

    private float scale;

    public RenderBallProjectile(float scale)
    {
        super();
        this.scale = scale;
    }

    public void doRenderBall(EntityBaseBall ball, double x, double y, double z, float yaw, float partialTicks)
    {

        // An index of -1 skips only the square; the rope below can still be drawn.
        int index = ball.getTextureIndex();

        Tessellator tessellator = Tessellator.field_78398_a;

        if (index != -1)
        {

            GL11.glPushMatrix();
            GL11.glTranslatef((float) x, (float) y, (float) z);

            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glEnable(GL11.GL_BLEND);
            float width = ball.getBallSize();
            GL11.glScalef(width, width, width);

            func_76985_a("/bdimg/items.png");

            // The index picks a 16-pixel tile in a 256-pixel sheet: index 17 is column 1, row 1,
            // so u and v both run from 16/256 to 32/256.
            float minx = ((index % 16) * 16 + 0) / 256f;
            float maxx = ((index % 16) * 16 + 16) / 256f;
            float miny = ((index / 16) * 16 + 0) / 256f;
            float maxy = ((index / 16) * 16 + 16) / 256f;
            // After glScalef by getBallSize the square is one unit wide; r centers it horizontally
            // and yoff places it from -0.25 to 0.75 vertically.
            width = 1f;
            float r = .5f;
            float yoff = 0.25F;
            GL11.glRotatef(180F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

            tessellator.func_78382_b();

            tessellator.func_78375_b(0F, 1F, 0F);
            // Lower vertices take maxy and upper ones miny, so the tile's top pixel row lands at
            // the top of the square.
            tessellator.func_78374_a(0F - r, 0F - yoff, 0, minx, maxy);
            tessellator.func_78374_a(width - r, 0F - yoff, 0, maxx, maxy);
            tessellator.func_78374_a(width - r, 1F - yoff, 0, maxx, miny);
            tessellator.func_78374_a(0F - r, 1F - yoff, 0, minx, miny);
            tessellator.func_78381_a();

            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
            GL11.glPopMatrix();

        }

        // The rope needs both a rope color other than -1 and a shooter, since the shooter supplies
        // the far end.
        if (ball.getBallData().getRopeColor() != -1 && ball.shootingEntity != null)
        {
            // Angles and positions below follow previous + (current - previous) * partialTicks, so
            // the end point moves smoothly between ticks; multiplying by 3.1415927F / 180F turns
            // degrees into radians.
            float swingProgress = ball.shootingEntity.func_70678_g(partialTicks);
            float swing = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * 3.1415927F);
            // The fixed offset (-0.5, 0.03, 0.8) is turned by the shooter's pitch and yaw, then by
            // the swing value, and added to the shooter's position.
            Vec3 vec3d = ball.field_70170_p.func_82732_R().func_72345_a(-0.5D, 0.03D, 0.8D);
            vec3d.func_72440_a(-(ball.shootingEntity.field_70127_C + (ball.shootingEntity.field_70125_A - ball.shootingEntity.field_70127_C) * partialTicks) * 3.1415927F / 180F);
            vec3d.func_72442_b(-(ball.shootingEntity.field_70126_B + (ball.shootingEntity.field_70177_z - ball.shootingEntity.field_70126_B) * partialTicks) * 3.1415927F / 180F);
            vec3d.func_72442_b(swing * 0.5F);
            vec3d.func_72440_a(-(swing * 0.7F));
            double endX = ball.shootingEntity.field_70169_q + (ball.shootingEntity.field_70165_t - ball.shootingEntity.field_70169_q) * partialTicks + vec3d.field_72450_a;
            double endY = ball.shootingEntity.field_70167_r + (ball.shootingEntity.field_70163_u - ball.shootingEntity.field_70167_r) * partialTicks + vec3d.field_72448_b;
            double endZ = ball.shootingEntity.field_70166_s + (ball.shootingEntity.field_70161_v - ball.shootingEntity.field_70166_s) * partialTicks + vec3d.field_72449_c;
            // No eye height is added for the entity in Minecraft.func_71410_x().field_71439_g;
            // every other shooter adds its func_70047_e value.
            double eyeHeight = ball.shootingEntity != Minecraft.func_71410_x().field_71439_g ? ball.shootingEntity.func_70047_e() : 0.0D;

            // When field_74320_O is above 0 or the shooter is another entity, the end point is
            // recomputed from body yaw, 0.35 and 0.85 along the yaw-rotated axes and 0.45 below
            // eye height.
            if ((field_76990_c.field_78733_k.field_74320_O > 0) || ball.shootingEntity != Minecraft.func_71410_x().field_71439_g)
            {
                float bodyYaw = ((ball.shootingEntity.field_70760_ar + (ball.shootingEntity.field_70761_aq - ball.shootingEntity.field_70760_ar) * partialTicks) * 3.1415927F) / 180F;
                double sinYaw = MathHelper.func_76126_a(bodyYaw);
                double cosYaw = MathHelper.func_76134_b(bodyYaw);

                endX = ball.shootingEntity.field_70169_q + (ball.shootingEntity.field_70165_t - ball.shootingEntity.field_70169_q) * partialTicks - cosYaw * 0.35D - sinYaw * 0.85D;
                endY = (ball.shootingEntity.field_70167_r + eyeHeight) + (ball.shootingEntity.field_70163_u - ball.shootingEntity.field_70167_r) * partialTicks - 0.45D;
                endZ = ball.shootingEntity.field_70166_s + (ball.shootingEntity.field_70161_v - ball.shootingEntity.field_70166_s) * partialTicks - sinYaw * 0.35D + cosYaw * 0.85D;
            }

            // The ball end is lifted 0.25 above its interpolated position; the desp values are
            // shooter end minus ball end, passed through float.
            double startX = ball.field_70169_q + (ball.field_70165_t - ball.field_70169_q) * partialTicks;
            double startY = ball.field_70167_r + (ball.field_70163_u - ball.field_70167_r) * partialTicks + 0.25D;
            double startZ = ball.field_70166_s + (ball.field_70161_v - ball.field_70166_s) * partialTicks;
            double despX = (float) (endX - startX);
            double despY = (float) (endY - startY);
            double despZ = (float) (endZ - startZ);
            // With texture and lighting off the line shows only its color; both are turned back on
            // after either branch.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);

            byte length = 16;
            // Sag is the data's radius minus the ball-to-shooter distance: radius 10 at distance 6
            // gives 4, while distance 9.9 gives 0.1, which drops to 0 so the rope runs straight;
            // negative values also become 0.
            double sag = ball.getBallData().getRadius() - ball.func_70032_d(ball.shootingEntity);
            if (sag < 0.2)
            {
                sag = 0.00;
            }

            if (ball.getBallData() instanceof ProjectileThunderBolt)
            {
                tessellator.func_78371_b(GL11.GL_LINE_STRIP);
                GL11.glLineWidth(3.0f);

                int color = ball.getBallData().getRopeColor();
                // Channels come from the low 24 bits of the rope color: 0x3366CC gives r 0.2, g
                // 0.4, b 0.8, drawn at alpha 0.6 with additive blending.
                float r = ((color & 0x00ff0000) >> 16) / (float) 0xff;
                float g = ((color & 0x0000ff00) >> 8) / (float) 0xff;
                float b = ((color & 0x000000ff) >> 0) / (float) 0xff;

                tessellator.func_78369_a(r, g, b, 0.6f);

                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

                Random random = new Random();

                // Seeding with the ball's field_70157_k makes Random repeat the same jitter each
                // frame while boltSteps is unchanged, so the bolt holds its shape.
                random.setSeed(ball.field_70157_k);

                // more segments the longer the bolt, at least 1 and capped at 64
                int boltSteps = (int) Math.max(1, Math.min(ball.func_70032_d(ball.shootingEntity) * 2f, 64));

                // Distance 10 gives 20 segments, 40 gives 64 and 0.3 gives 1; i = 0 sits at the
                // shooter end (x + despX) and i = boltSteps at the ball end (x).
                for (int i = 0; i <= boltSteps; i++)
                {
                    float v = ((float) i) / ((float) boltSteps);
                    // yy is 0 at both ends and -1 mid-way, so jitter of at most half a unit
                    // vanishes at the ends while sag lowers the middle.
                    double yy = -Math.sin((i * Math.PI) / boltSteps);
                    double diffx = (random.nextDouble() - 0.5D) * yy;
                    double diffz = (random.nextDouble() - 0.5D) * yy;
                    double diffy = (random.nextDouble() - 0.5D) * yy;
                    tessellator.func_78377_a(x + despX - despX * v + diffx, y + despY - despY * v + diffy + yy * sag, z + despZ - despZ * v + diffz);
                }

                tessellator.func_78381_a();
                GL11.glDisable(GL11.GL_BLEND);
            } else
            {
                tessellator.func_78371_b(GL11.GL_LINE_STRIP);
                tessellator.func_78378_d(ball.getBallData().getRopeColor());
                // The plain rope has 17 vertices, from the ball end at v = 0 to the shooter end at
                // v = 1.
                for (int q = 0; q <= length; q++)
                {
                    float v = ((float) q) / ((float) length);
                    // Same envelope scaled by sag gives a single sagging curve from ball to
                    // shooter.
                    double yy = -Math.sin((q * Math.PI) / length) * sag;
                    tessellator.func_78377_a(x + (despX * v), y + (despY * v) + yy, z + (despZ * v));
                }

                tessellator.func_78381_a();
            }

            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        }

    }

    /**
     * Every entity is cast to EntityBaseBall, so any other type throws ClassCastException.
     */
    public void func_76986_a(Entity entity, double d, double d1, double d2, float f,
            float f1)
    {
        doRenderBall((EntityBaseBall) entity, d, d1, d2, f, f1);
    }
}
