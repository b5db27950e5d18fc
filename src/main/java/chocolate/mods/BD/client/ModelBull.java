/*
 * Defines a horned quadruped model by rebuilding the six inherited ModelQuadruped parts with its
 * own box sizes and positions and adding six horn boxes. The constructor sets each part's box,
 * pivot, texture size, mirroring flag and rotation, and passes every horn to field_78150_a.
 * Rendering first calls the superclass render, then func_78087_a, then draws each of the six main
 * parts at scale f5.
 */
package chocolate.mods.BD.client;

import net.minecraft.client.model.ModelQuadruped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBull extends ModelQuadruped
{
    public ModelBull()
    {
		super(12, 0);
		// Each part goes through the same steps: texture offset in the constructor, then box
		// origin and size, pivot point, texture size 64 by 32, mirroring flag and rotation.
		// Assigning the inherited field replaces whatever part the superclass constructor stored
		// there.
		field_78150_a = new ModelRenderer(this, 0, 0);
		field_78150_a.func_78789_a(-4F, -4F, -6F, 8, 8, 6);
		field_78150_a.func_78793_a(0F, 0F, -8F);
		field_78150_a.func_78787_b(64, 32);
		field_78150_a.field_78809_i = true;
		setRotation(field_78150_a, 0F, 0F, 0F);
		field_78148_b = new ModelRenderer(this, 18, 4);
		field_78148_b.func_78789_a(-6F, -10F, -7F, 12, 18, 10);
		field_78148_b.func_78793_a(0F, 1F, 2F);
		field_78148_b.func_78787_b(64, 32);
		field_78148_b.field_78809_i = true;
		// The body is the only part turned a quarter turn, PI/2 radians about x, so its 18-long
		// side, set along y, no longer stands upright.
		setRotation(field_78148_b, ((float)Math.PI / 2F), 0F, 0F);
		field_78149_c = new ModelRenderer(this, 0, 16);
		field_78149_c.func_78789_a(-3F, 0F, -2F, 4, 12, 4);
		// Rear legs pivot at z 7 and front legs at z -5, all at height 8. An x of -3 or 3 sets the
		// two legs of each pair on either side of the centre line.
		field_78149_c.func_78793_a(-3F, 8F, 7F);
		field_78149_c.func_78787_b(64, 32);
		field_78149_c.field_78809_i = true;
		setRotation(field_78149_c, 0F, 0F, 0F);
		field_78146_d = new ModelRenderer(this, 0, 16);
		// Starting the right leg's box at x -1 instead of -3 makes it span -1 to 3, the x mirror
		// of the left leg's -3 to 1.
		field_78146_d.func_78789_a(-1F, 0F, -2F, 4, 12, 4);
		field_78146_d.func_78793_a(3F, 8F, 7F);
		field_78146_d.func_78787_b(64, 32);
		field_78146_d.field_78809_i = true;
		setRotation(field_78146_d, 0F, 0F, 0F);
		field_78147_e = new ModelRenderer(this, 0, 16);
		field_78147_e.func_78789_a(-3F, 0F, -3F, 4, 12, 4);
		field_78147_e.func_78793_a(-3F, 8F, -5F);
		field_78147_e.func_78787_b(64, 32);
		field_78147_e.field_78809_i = true;
		setRotation(field_78147_e, 0F, 0F, 0F);
		field_78144_f = new ModelRenderer(this, 0, 16);
		field_78144_f.func_78789_a(-1F, 0F, -3F, 4, 12, 4);
		field_78144_f.func_78793_a(3F, 8F, -5F);
		field_78144_f.func_78787_b(64, 32);
		field_78144_f.field_78809_i = true;
		setRotation(field_78144_f, 0F, 0F, 0F);
		// All six horns share pivot (0, -1, -3) and the same small x tilt, so they keep one fixed
		// pose as a group. Left and right boxes mirror in x: horn1 spans -4 to -2 and horn2 spans
		// 2 to 4.
		horn1 = new ModelRenderer(this, 22, 0);
		horn1.func_78789_a(-4F, -3F, -5F, 2, 2, 2);
		horn1.func_78793_a(0F, -1F, -3F);
		horn1.func_78787_b(64, 32);
		horn1.field_78809_i = true;
		setRotation(horn1, -0.0569039F, 0F, 0F);
		horn11 = new ModelRenderer(this, 22, 0);
		horn11.func_78789_a(-5F, -4F, -6F, 2, 2, 2);
		horn11.func_78793_a(0F, -1F, -3F);
		horn11.func_78787_b(64, 32);
		horn11.field_78809_i = true;
		setRotation(horn11, -0.0569039F, 0F, 0F);
		horn12 = new ModelRenderer(this, 22, 0);
		// horn12 and horn22 are thinner and longer than the other horns, 1 by 1 by 3, and start at
		// z -9, furthest forward of all the horn boxes.
		horn12.func_78789_a(-5F, -4F, -9F, 1, 1, 3);
		horn12.func_78793_a(0F, -1F, -3F);
		horn12.func_78787_b(64, 32);
		horn12.field_78809_i = true;
		setRotation(horn12, -0.0569039F, 0F, 0F);
		// These match the 64 by 32 given to each part through func_78787_b.
		field_78090_t = 64;
		field_78089_u = 32;
		horn22 = new ModelRenderer(this, 22, 0);
		horn22.func_78789_a(4F, -4F, -9F, 1, 1, 3);
		horn22.func_78793_a(0F, -1F, -3F);
		horn22.func_78787_b(64, 32);
		horn22.field_78809_i = true;
		setRotation(horn22, -0.0569039F, 0F, 0F);
		horn21 = new ModelRenderer(this, 22, 0);
		horn21.func_78789_a(3F, -4F, -6F, 2, 2, 2);
		horn21.func_78793_a(0F, -1F, -3F);
		horn21.func_78787_b(64, 32);
		horn21.field_78809_i = true;
		setRotation(horn21, -0.0569039F, 0F, 0F);
		horn2 = new ModelRenderer(this, 22, 0);
		horn2.func_78789_a(2F, -3F, -5F, 2, 2, 2);
		horn2.func_78793_a(0F, -1F, -3F);
		horn2.func_78787_b(64, 32);
		horn2.field_78809_i = true;
		setRotation(horn2, -0.0569039F, 0F, 0F);
        	
            // No render call in this class names a horn field directly, so the horns are drawn
            // only by way of field_78150_a.
            this.field_78150_a.func_78792_a(horn1);
            this.field_78150_a.func_78792_a(horn11);
            this.field_78150_a.func_78792_a(horn12);
            this.field_78150_a.func_78792_a(horn2);
            this.field_78150_a.func_78792_a(horn21);
            this.field_78150_a.func_78792_a(horn22);

	}
	ModelRenderer horn22;
	ModelRenderer horn21;
	ModelRenderer horn2;
	ModelRenderer horn12;
	ModelRenderer horn1;
	ModelRenderer horn11;

	/**
	 * The superclass render runs before this class's own steps. func_78087_a then gets the same
	 * arguments, and the six main parts are drawn at scale f5; the horns are not in this list.
	 */
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
        this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
        this.field_78150_a.func_78785_a(f5);
        this.field_78148_b.func_78785_a(f5);
        this.field_78149_c.func_78785_a(f5);
        this.field_78146_d.func_78785_a(f5);
        this.field_78147_e.func_78785_a(f5);
        this.field_78144_f.func_78785_a(f5);
	}

	/**
	 * Sets the three rotation fields in x, y, z order. Every part in the constructor goes through
	 * it, even with all three at zero.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Only delegates, so the pose comes entirely from the superclass. func_78088_a in this class
	 * calls it once per render.
	 */
	public void func_78087_a(float par1, float par2, float par3, float par4, float par5, float par6, Entity par7Entity)
    {
        super.func_78087_a(par1, par2, par3, par4, par5, par6, par7Entity);
    }
	
}
